/* Stand-in for usercenter's entity: one assignment in the history of account managers. */
package com.jx.blackface.gaea.usercenter.entity;

public class AccountManagerHisEntity {
	private long amid;
	private long userid;
	private long empid;
	private long optioner;

	public long getAmid() {
		return amid;
	}

	public void setAmid(long amid) {
		this.amid = amid;
	}

	public long getUserid() {
		return userid;
	}

	public void setUserid(long userid) {
		this.userid = userid;
	}

	public long getEmpid() {
		return empid;
	}

	public void setEmpid(long empid) {
		this.empid = empid;
	}

	public long getOptioner() {
		return optioner;
	}

	public void setOptioner(long optioner) {
		this.optioner = optioner;
	}
}
