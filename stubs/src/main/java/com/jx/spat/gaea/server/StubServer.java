/* Base of the stand-ins for the maker's usercenter, union and workflow servers, which can't be
 * had: each runs in this process on the MariaDB database that gaea.config names for its server. */
package com.jx.spat.gaea.server;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import org.apache.commons.dbutils.QueryRunner;
import org.apache.commons.dbutils.ResultSetHandler;
import org.apache.commons.dbutils.handlers.ScalarHandler;

public abstract class StubServer {
	/** JDBC url of the server's database, set by ProxyFactory */
	public String db;

	protected <T> T query(String sql, ResultSetHandler<T> handler, Object... params) throws SQLException {
		try (Connection c = DriverManager.getConnection(db)) {
			return new QueryRunner().query(c, sql, handler, params);
		}
	}

	/** @return the generated key */
	protected long insert(String sql, Object... params) throws SQLException {
		try (Connection c = DriverManager.getConnection(db)) {
			return new QueryRunner().insert(c, sql, new ScalarHandler<Number>(), params).longValue();
		}
	}

	/** where, order by and limit of a page; pageindex counts from 1 */
	protected static String page(String condition, int pageindex, int pagesize, String orderby) {
		return " where " + condition + (orderby == null ? "" : " order by " + orderby)
				+ " limit " + (pageindex - 1) * pagesize + "," + pagesize;
	}
}
