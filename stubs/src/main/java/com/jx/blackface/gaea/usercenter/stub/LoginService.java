/* Stand-in for usercenter's LoginService: logins in table bf_login. */
package com.jx.blackface.gaea.usercenter.stub;

import java.util.List;

import org.apache.commons.dbutils.handlers.BeanHandler;
import org.apache.commons.dbutils.handlers.BeanListHandler;

import com.jx.blackface.gaea.usercenter.contract.ILoginService;
import com.jx.blackface.gaea.usercenter.entity.BFLoginEntity;
import com.jx.spat.gaea.server.StubServer;

public class LoginService extends StubServer implements ILoginService {
	public BFLoginEntity getLoginEntityById(long userid) throws Exception {
		return query("select * from bf_login where userid=?", new BeanHandler<BFLoginEntity>(BFLoginEntity.class), userid);
	}

	public List<BFLoginEntity> getLoginEntity(String condition, int pageindex, int pagesize, String orderby) throws Exception {
		return query("select * from bf_login" + page(condition, pageindex, pagesize, orderby),
				new BeanListHandler<BFLoginEntity>(BFLoginEntity.class));
	}
}
