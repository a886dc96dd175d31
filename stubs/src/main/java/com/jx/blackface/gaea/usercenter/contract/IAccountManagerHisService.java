/* Stand-in for usercenter's contract: the history of account-manager assignments. */
package com.jx.blackface.gaea.usercenter.contract;

import com.jx.blackface.gaea.usercenter.entity.AccountManagerHisEntity;

public interface IAccountManagerHisService {
	long addAccountManagerHisEntity(AccountManagerHisEntity entity) throws Exception;
}
