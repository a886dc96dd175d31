/* Stand-in for union's entity: an employee. */
package com.jx.service.union.entity;

public class EmployEntity {
	private long empid;
	private String roleids;
	private String callusername;

	public long getEmpid() {
		return empid;
	}

	public void setEmpid(long empid) {
		this.empid = empid;
	}

	public String getRoleids() {
		return roleids;
	}

	public void setRoleids(String roleids) {
		this.roleids = roleids;
	}

	public String getCallusername() {
		return callusername;
	}

	public void setCallusername(String callusername) {
		this.callusername = callusername;
	}
}
