/* Stand-in for union's contract: employees and their seat states. */
package com.jx.service.union.contract;

import java.util.List;
import java.util.Map;

import com.jx.service.union.entity.EmployEntity;

public interface UserService {
	List<EmployEntity> getUserListByRoleId(String roleid) throws Exception;

	EmployEntity getUserInfoByUserId(String empid) throws Exception;

	/** @return the employee's name/value rows, such as moorLoginState and moorBusyState */
	Map<String, String> getEmpExtValue(String empid) throws Exception;
}
