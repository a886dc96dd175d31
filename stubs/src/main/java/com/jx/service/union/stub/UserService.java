/* Stand-in for union's UserService: employees in table employ, their seat states in emp_ext. */
package com.jx.service.union.stub;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.dbutils.handlers.BeanHandler;
import org.apache.commons.dbutils.handlers.BeanListHandler;

import com.jx.service.union.entity.EmployEntity;
import com.jx.spat.gaea.server.StubServer;

public class UserService extends StubServer implements com.jx.service.union.contract.UserService {
	public List<EmployEntity> getUserListByRoleId(String roleid) throws Exception {
		return query("select * from employ where LOCATE(?, roleids) > 0", new BeanListHandler<EmployEntity>(EmployEntity.class), roleid);
	}

	public EmployEntity getUserInfoByUserId(String empid) throws Exception {
		return query("select * from employ where empid=?", new BeanHandler<EmployEntity>(EmployEntity.class), empid);
	}

	public Map<String, String> getEmpExtValue(String empid) throws Exception {
		return query("select name, value from emp_ext where empid=?", rs -> {
			Map<String, String> values = new HashMap<String, String>();
			while (rs.next()) {
				values.put(rs.getString(1), rs.getString(2));
			}
			return values;
		}, empid);
	}
}
