/* Stand-in for workflow's LvNoticeService: sends nothing, keeps each notice in table lv_notice. */
package com.jx.service.workflow.stub;

import java.util.Map;

import com.jx.service.workflow.contract.ILvNoticeService;
import com.jx.spat.gaea.server.StubServer;

public class LvNoticeService extends StubServer implements ILvNoticeService {
	public void notice(long noticeid, Map<String, Object> params) throws Exception {
		insert("insert into lv_notice (noticeid, params) values (?, ?)", noticeid, String.valueOf(params));
	}
}
