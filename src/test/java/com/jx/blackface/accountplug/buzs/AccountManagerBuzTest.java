package com.jx.blackface.accountplug.buzs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;

import org.apache.commons.dbutils.QueryRunner;
import org.apache.commons.dbutils.handlers.ColumnListHandler;
import org.junit.Before;
import org.junit.Test;

import com.jx.blackface.accountplug.frame.RSBLL;
import com.jx.spat.gaea.client.GaeaInit;

/** Assignment, role check, seat number and service clients on rows put into the stand-ins' tables (stubs/schema.sql). */
public class AccountManagerBuzTest {
	/**
	 * JDBC url used by the test's own statements; it is null if gaea.config was not loaded first.
	 */
	private static final String DB;
	static {
		// Touching RSBLL runs its static setup before the next line; GaeaInit's properties stay
		// empty until init is called, and getServer would then give null.
		RSBLL.rb_account.getClass(); // RSBLL reads gaea.config
		DB = GaeaInit.getServer("usercenter");
	}

	/**
	 * The one shared instance, the same object Example uses.
	 */
	private final AccountManagerBuz buz = AccountManagerBuz.account;

	@Before
	public void putRows() throws Exception {
		for (String table : "bf_login account_manager account_manager_his employ emp_ext call_recording lv_notice".split(" ")) {
			sql("delete from " + table);
		}
		// Customer 1001 with a phone, and employees whose roleids are '5,29' for 2001, '29' for
		// 2002 and '5' for 2003, so only 2001 and 2002 list 29; each has a seat account before
		// '@'.
		sql("insert into bf_login values (1001, 'zhangsan', '13800000001')",
				"insert into employ values (2001, '5,29', '8001@seat'), (2002, '29', '8002@seat'), (2003, '5', '8003@seat')");
	}

	/**
	 * Opens one connection, runs the statements in order on it, and closes it even if one fails.
	 */
	private static void sql(String... statements) throws Exception {
		try (Connection c = DriverManager.getConnection(DB)) {
			for (String statement : statements) {
				new QueryRunner().update(c, statement);
			}
		}
	}

	/**
	 * Gives the first column of every row as a list's text, for example "[2002]", or "[]" when no
	 * row matches.
	 */
	private static String rows(String query) throws Exception {
		try (Connection c = DriverManager.getConnection(DB)) {
			return String.valueOf(new QueryRunner().query(c, query, new ColumnListHandler<Object>()));
		}
	}

	/**
	 * Writes the two seat states as text rows; the tests use (1, 0) for a logged-in, free seat and
	 * (1, 1) for a busy one.
	 */
	private static void seat(int empid, int loginState, int busyState) throws Exception {
		sql("insert into emp_ext values (" + empid + ", 'moorLoginState', '" + loginState + "'), (" + empid
				+ ", 'moorBusyState', '" + busyState + "')");
	}

	@Test
	public void serviceClientsReachTheServersThatGaeaConfigNames() throws Exception {
		assertEquals("zhangsan", RSBLL.rb_account.getLoginService().getLoginEntityById(1001).getUsername());
	}

	@Test
	public void assignsTheOperatorWhoHoldsTheRole() throws Exception {
		buz.AssignmentStrategyByManagerSys("1001", "2001");
		// Operator 2001 lists 29, so the customer goes to the operator himself.
		assertEquals("[1001/2001]", rows("select concat_ws('/', userid, empid) from account_manager"));
		// The join on amid needs the history row to carry the key of the new assignment, with the
		// operator 2001 as optioner.
		assertEquals("[1001/2001/2001]", rows("select concat_ws('/', h.userid, h.empid, h.optioner) from account_manager_his h join account_manager using (amid)"));
		String notice = rows("select concat_ws('/', noticeid, params) from lv_notice");
		assertTrue(notice, notice.startsWith("[40003/") && notice.contains("username=zhangsan")
				&& notice.contains("userphone=13800000001") && notice.contains("empId=2001"));
	}

	@Test
	public void assignsTheManagerWithFewestAssignmentsTodayWhenTheOperatorLacksTheRole() throws Exception {
		// Today 2001 has two assignments and 2002 has one, while 2002 also has two from yesterday;
		// counting only today gives 2002 (1 against 2), and counting all time would give 2001 (2
		// against 3).
		sql("insert into account_manager (userid, empid) values (1, 2001), (2, 2001), (3, 2002)",
				"insert into account_manager (userid, empid, addtime) values (4, 2002, now() - interval 1 day), (5, 2002, now() - interval 1 day)");
		buz.AssignmentStrategyByManagerSys("1001", "2003");
		assertEquals("[2002]", rows("select empid from account_manager where userid = 1001"));
		// A system assignment is expected to record optioner 0.
		assertEquals("[0]", rows("select optioner from account_manager_his"));
	}

	@Test
	public void leavesACustomerWhoHasAManagerAlone() throws Exception {
		sql("insert into account_manager (userid, empid) values (1001, 2002)");
		// Even an operator who lists 29 does not replace an existing manager, and no notice is
		// sent.
		buz.AssignmentStrategyByManager("1001", "2001", true);
		assertEquals("[2002]", rows("select empid from account_manager"));
		assertEquals("[]", rows("select noticeid from lv_notice"));
	}

	@Test
	public void assignsNothingWithoutUseridOrManager() throws Exception {
		// A blank userid assigns nothing.
		buz.AssignmentStrategyByManager(" ", "2001", true);
		// Leaves only 2003, who does not list 29, so there is no operator or manager to assign.
		sql("delete from employ where empid <> 2003");
		buz.AssignmentStrategyByManagerSys("1001", "2003");
		assertEquals("[]", rows("select empid from account_manager"));
	}

	@Test
	public void checkEmpRoleFindsTheRole() {
		assertTrue(buz.checkEmpRole("2001"));
	}

	@Test
	public void checkEmpRoleRefusesNonHoldersAndBlankIds() {
		assertFalse(buz.checkEmpRole("2003"));
		assertFalse(buz.checkEmpRole("9999"));
		assertFalse(buz.checkEmpRole(" "));
	}

	@Test
	public void callnumberFindsTheCustomersManager() throws Exception {
		sql("insert into account_manager (userid, empid) values (1001, 2001)");
		seat(2001, 1, 0);
		assertEquals("8001", buz.callnumberByUserphone("13800000001"));
		// The expected number is the seat account before '@' ('8001@seat' gives 8001); a +86
		// prefix with a space is still expected to find customer 1001.
		assertEquals("8001", buz.callnumberByUserphone("+86 13800000001"));
	}

	@Test
	public void callnumberFallsBackToAFreeManager() throws Exception {
		sql("insert into account_manager (userid, empid) values (1001, 2001)");
		seat(2001, 1, 1);
		seat(2002, 1, 0);
		assertEquals("8002", buz.callnumberByUserphone("13800000001"));
		// Sets both of 2001's states to '0', so his seat is logged out instead of busy.
		sql("update emp_ext set value = '0' where empid = 2001");
		assertEquals("8002", buz.callnumberByUserphone("13800000001"));
		// A phone with no customer row also gets a free manager.
		assertEquals("8002", buz.callnumberByUserphone("13900000009"));
		// Sets both of 2002's states to '1', so his seat becomes busy and no free manager is left,
		// giving "".
		sql("update emp_ext set value = '1' where empid = 2002");
		assertEquals("", buz.callnumberByUserphone("13900000009"));
	}

	@Test
	public void callnumberRefusesInvalidPhones() throws Exception {
		seat(2002, 1, 0);
		// Invalid phones give "" even though 2002 is free.
		assertEquals("", buz.callnumberByUserphone("12345"));
		assertEquals("", buz.callnumberByUserphone(" "));
	}

	@Test
	public void callnumberChoosesAmongFreeManagersByTheirCalls() throws Exception {
		sql("insert into employ values (2004, '29', '8004@seat')");
		seat(2001, 1, 1);
		seat(2002, 1, 0);
		seat(2004, 1, 0);
		// 2001 is busy, while 2002 and 2004 are free and have no call records.
		assertEquals("8002", buz.callnumberByUserphone("13900000009"));
		// 8002's last call ended an hour before 8004's, and 8002 is still expected.
		sql("insert into call_recording (Exten, EndTime) values "
				+ "('8001', '2026-12-01 08:00:00'), ('8002', '2026-12-01 09:00:00'), ('8004', '2026-12-01 10:00:00')");
		assertEquals("8002", buz.callnumberByUserphone("13900000009"));
	}
}
