/*
 * Maps numeric order state codes to their display labels through one switch.
 */
package com.jx.blackface.accountplug.util;

public class StatusTransferUtil {
	/**
	 * @Title: getStatestr 
	 * @Description: 订单状态转换,其他状态返回""
	 * @param state 1.下单成功；-2客户未支付前取消；-3未完款取消；-4已退款取消；-5不退款取消；-6 客服改派取消
	 * 11.订单完款；12.订单线下完款；21.订单完成
	 * @return
	 */
	public static String getStatestr(int state) {
		String statestr= "";
		// Positive codes mark progress and negative codes mark cancellation reasons, e.g. -4 gives
		// "已退款取消".
		switch (state) {
		case 1:
			statestr = "下单成功";
			break;
		case 11:
			statestr = "订单完款";
			break;
		case 12:
			statestr = "订单线下完款";
			break;
		case -2:
			statestr = "客户未支付前取消";
			break;
		case -3:
			statestr = "未完款取消";
			break;
		case -4:
			statestr = "已退款取消";
			break;
		case -5:
			statestr = "不退款取消";
			break;
		case -6:
			statestr = "客服改派取消";
			break;
		case 21:
			statestr = "订单完成";
			break;		
		// Unlisted codes such as 0 or 2 leave the empty string unchanged.
		default:
			break;
		}
		return statestr;
	}

}
