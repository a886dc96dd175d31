/* Stand-in for union's CallRecordingService: call records in table call_recording. */
package com.jx.service.union.stub;

import java.util.List;

import org.apache.commons.dbutils.handlers.BeanListHandler;

import com.jx.service.union.contract.ICallRecordingService;
import com.jx.service.union.entity.CallRecording;
import com.jx.spat.gaea.server.StubServer;

public class CallRecordingService extends StubServer implements ICallRecordingService {
	public List<CallRecording> getCallRecordingList(String condition, int pageindex, int pagesize, String orderby) throws Exception {
		return query("select * from call_recording" + page(condition, pageindex, pagesize, orderby),
				new BeanListHandler<CallRecording>(CallRecording.class));
	}
}
