/* Stand-in for the Gaea client's proxy builder: no TCP; for "tcp://server/Service" it returns
 * that server's stand-in of the service in this process, the class <contract's package>.stub.Service. */
package com.jx.spat.gaea.client.proxy.builder;

import com.jx.spat.gaea.client.GaeaInit;
import com.jx.spat.gaea.server.StubServer;

public class ProxyFactory {
	public static Object create(Class<?> type, String url) {
		String[] serverService = url.substring("tcp://".length()).split("/");
		String name = type.getPackage().getName().replace(".contract", ".stub.") + serverService[1];
		try {
			StubServer service = (StubServer) Class.forName(name).newInstance();
			service.db = GaeaInit.getServer(serverService[0]);
			return service;
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException("no stand-in for " + url, e);
		}
	}
}
