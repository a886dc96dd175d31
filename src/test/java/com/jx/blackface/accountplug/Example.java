package com.jx.blackface.accountplug;

import com.jx.blackface.accountplug.buzs.AccountManagerBuz;

/** What a web app's controller does. Arguments: userid, the operator's empid, a phone. */
public class Example {
	/**
	 * Needs all three arguments; fewer throw ArrayIndexOutOfBoundsException.
	 */
	public static void main(String[] args) {
		AccountManagerBuz.account.AssignmentStrategyByManagerSys(args[0], args[1]);
		System.out.println("callnumber: " + AccountManagerBuz.account.callnumberByUserphone(args[2]));
	}
}
