/*
 * Parses trimmed text to long, giving -1 for null, blank or unparseable input.
 */
package com.jx.blackface.accountplug.util;

public class StringUtils {
	public static long stringToLong(String temp) {
		long num = -1;
		if (null != temp && !"".equals(temp.trim())) {
			try {
				num = Long.valueOf(temp.trim());
			} catch (Exception ex) {
				ex.printStackTrace();				
			}
		}
		return num;
	}
}
