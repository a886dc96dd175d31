/* Stand-in for usercenter's contract: customers' account managers. */
package com.jx.blackface.gaea.usercenter.contract;

import com.jx.blackface.gaea.usercenter.entity.AccountManagerEntity;

public interface IAccountManagerService {
	AccountManagerEntity getAccountManagerEntityByUserId(long userid) throws Exception;

	/** @return the new amid */
	long addAccountManagerEntity(AccountManagerEntity entity) throws Exception;

	int getCountAccountManagerEntity(String condition) throws Exception;
}
