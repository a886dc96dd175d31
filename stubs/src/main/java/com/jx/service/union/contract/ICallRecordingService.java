/* Stand-in for union's contract: call records. */
package com.jx.service.union.contract;

import java.util.List;

import com.jx.service.union.entity.CallRecording;

public interface ICallRecordingService {
	List<CallRecording> getCallRecordingList(String condition, int pageindex, int pagesize, String orderby) throws Exception;
}
