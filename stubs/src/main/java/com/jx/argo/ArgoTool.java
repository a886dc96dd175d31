/* Stand-in for the maker's Argo framework, which can't be had: only where the config folder
 * and namespace are, from system properties; by default stubs/accountplug under the project's root. */
package com.jx.argo;

public class ArgoTool {
	public static String getConfigFolder() {
		return System.getProperty("argo.config", "stubs/");
	}

	public static String getNamespace() {
		return System.getProperty("argo.namespace", "accountplug");
	}
}
