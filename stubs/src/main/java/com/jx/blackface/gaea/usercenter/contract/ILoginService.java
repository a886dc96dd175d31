/* Stand-in for usercenter's contract: customers' logins. */
package com.jx.blackface.gaea.usercenter.contract;

import java.util.List;

import com.jx.blackface.gaea.usercenter.entity.BFLoginEntity;

public interface ILoginService {
	BFLoginEntity getLoginEntityById(long userid) throws Exception;

	List<BFLoginEntity> getLoginEntity(String condition, int pageindex, int pagesize, String orderby) throws Exception;
}
