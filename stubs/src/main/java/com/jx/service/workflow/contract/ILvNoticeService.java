/* Stand-in for workflow's contract: notices. */
package com.jx.service.workflow.contract;

import java.util.Map;

public interface ILvNoticeService {
	void notice(long noticeid, Map<String, Object> params) throws Exception;
}
