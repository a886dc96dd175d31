/* Stand-in for usercenter's AccountManagerHisService: history in table account_manager_his. */
package com.jx.blackface.gaea.usercenter.stub;

import com.jx.blackface.gaea.usercenter.contract.IAccountManagerHisService;
import com.jx.blackface.gaea.usercenter.entity.AccountManagerHisEntity;
import com.jx.spat.gaea.server.StubServer;

public class AccountManagerHisService extends StubServer implements IAccountManagerHisService {
	public long addAccountManagerHisEntity(AccountManagerHisEntity entity) throws Exception {
		return insert("insert into account_manager_his (amid, userid, empid, optioner) values (?, ?, ?, ?)",
				entity.getAmid(), entity.getUserid(), entity.getEmpid(), entity.getOptioner());
	}
}
