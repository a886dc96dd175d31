/* Stand-in for usercenter's AccountManagerService: assignments in table account_manager. */
package com.jx.blackface.gaea.usercenter.stub;

import org.apache.commons.dbutils.handlers.BeanHandler;
import org.apache.commons.dbutils.handlers.ScalarHandler;

import com.jx.blackface.gaea.usercenter.contract.IAccountManagerService;
import com.jx.blackface.gaea.usercenter.entity.AccountManagerEntity;
import com.jx.spat.gaea.server.StubServer;

public class AccountManagerService extends StubServer implements IAccountManagerService {
	public AccountManagerEntity getAccountManagerEntityByUserId(long userid) throws Exception {
		return query("select * from account_manager where userid=?",
				new BeanHandler<AccountManagerEntity>(AccountManagerEntity.class), userid);
	}

	public long addAccountManagerEntity(AccountManagerEntity entity) throws Exception {
		return insert("insert into account_manager (userid, empid) values (?, ?)", entity.getUserid(), entity.getEmpid());
	}

	public int getCountAccountManagerEntity(String condition) throws Exception {
		return query("select count(*) from account_manager where " + condition, new ScalarHandler<Number>()).intValue();
	}
}
