/*
 * Holds order-state enums that pair a display label with a numeric code, and looks up labels by
 * code.
 */
package com.jx.blackface.accountplug.util;

public final class Constants {
	
	/**** 订单状态 ****/
	public enum OrderState{
		INITIAL("初始订单", 0),
		CANCELED("已取消", 99);
    	
    	private String statename;
    	private long index;
    	
    	private OrderState(String name, int index){
    		this.statename = name;
    		// The int code is widened to long, so lookups compare against long values.
    		this.index = index;
    	}
    	
    	private String getStateName(){
    		return this.statename;
    	}
    	
    	private long getIndex(){
    		return this.index;
    	}
    	
    	/**
    	 * Scans all states linearly; an unknown code such as 5 returns "".
    	 */
    	public static String getOrderState(long index){
    		for (OrderState orderState : OrderState.values()) {
				if(orderState.getIndex() == index)
					return orderState.getStateName();
			}
    		return "";
    	}
	}
}
