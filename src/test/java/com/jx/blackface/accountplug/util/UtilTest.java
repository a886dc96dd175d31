/*
 * Checks the text that the util lookups give for known and unknown codes, and how text becomes a
 * number.
 */
package com.jx.blackface.accountplug.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Order state names, order status texts, text to number. */
public class UtilTest {
	@Test
	public void orderStateNamesByIndex() {
		assertEquals("初始订单", Constants.OrderState.getOrderState(0));
		// Index 5 has no state name, so the lookup gives "".
		assertEquals("", Constants.OrderState.getOrderState(5));
	}

	@Test
	public void statusTexts() {
		assertEquals("下单成功", StatusTransferUtil.getStatestr(1));
		// Code 2 has no text.
		assertEquals("", StatusTransferUtil.getStatestr(2));
	}

	@Test
	public void stringToLong() {
		// Spaces are trimmed; text that is not a number and null both give -1.
		assertEquals(42L, StringUtils.stringToLong(" 42 "));
		assertEquals(-1L, StringUtils.stringToLong("4x2"));
		assertEquals(-1L, StringUtils.stringToLong(null));
	}
}
