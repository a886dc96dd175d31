/* Stand-in for usercenter's entity: a customer's login. */
package com.jx.blackface.gaea.usercenter.entity;

public class BFLoginEntity {
	private long userid;
	private String username;
	private String userphone;

	public long getUserid() {
		return userid;
	}

	public void setUserid(long userid) {
		this.userid = userid;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getUserphone() {
		return userphone;
	}

	public void setUserphone(String userphone) {
		this.userphone = userphone;
	}
}
