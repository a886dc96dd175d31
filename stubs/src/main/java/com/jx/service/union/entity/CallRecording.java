/* Stand-in for union's entity: a call record. */
package com.jx.service.union.entity;

public class CallRecording {
	private String endTime;

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
}
