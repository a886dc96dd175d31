/* Stand-in for the maker's Gaea RPC client, which can't be had: reads gaea.config, which names
 * for each server the database that its stand-in, run in this process, keeps its data in. */
package com.jx.spat.gaea.client;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.Properties;

public class GaeaInit {
	private static final Properties servers = new Properties();

	public static void init(String path) {
		try (Reader in = new FileReader(path)) {
			servers.load(in);
		} catch (IOException e) {
			throw new IllegalStateException("gaea.config not read: " + path, e);
		}
	}

	public static String getServer(String name) {
		return servers.getProperty(name);
	}
}
