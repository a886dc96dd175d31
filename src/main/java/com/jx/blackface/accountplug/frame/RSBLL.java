package com.jx.blackface.accountplug.frame;

import com.jx.argo.ArgoTool;
import com.jx.blackface.gaea.usercenter.contract.IAccountManagerHisService;
import com.jx.blackface.gaea.usercenter.contract.IAccountManagerService;
import com.jx.blackface.gaea.usercenter.contract.ILoginService;
import com.jx.service.union.contract.ICallRecordingService;
import com.jx.service.union.contract.UserService;
import com.jx.service.workflow.contract.ILvNoticeService;
import com.jx.spat.gaea.client.GaeaInit;
import com.jx.spat.gaea.client.proxy.builder.ProxyFactory;

/**
 *资源中心类
 *
 */
public class RSBLL {
	
	/**
	 * 本类共享实例
	 */
	public static RSBLL rb_account = new RSBLL();
	static {
		// 初始化
		String url = ArgoTool.getConfigFolder() + ArgoTool.getNamespace() + "/gaea.config";
		// Because this runs during class initialisation, Gaea is set up before any caller can
		// reach a getter through rb_account.
		GaeaInit.init(url);
	}
	
	// 报文调用name
 	private String GAEA_UC = "usercenter";
	private final String GAEA_WF = "workflow";
	private final String GAEA_unionservice = "union";
	
	public ILoginService getLoginService() {
		return (ILoginService) ProxyFactory.create(ILoginService.class, "tcp://" + this.GAEA_UC + "/LoginService");
	}
	
	/**
	 * 查询
	 * @return
	 */
	public IAccountManagerService getAccountManagerService(){
		return (IAccountManagerService) ProxyFactory.create(IAccountManagerService.class, "tcp://" + GAEA_UC + "/AccountManagerService");
	}
	
	/**
	 * 查询
	 * @return
	 */
	public IAccountManagerHisService getAccountManagerHisService(){
		return (IAccountManagerHisService) ProxyFactory.create(IAccountManagerHisService.class, "tcp://" + GAEA_UC + "/AccountManagerHisService");
	}
	
	/**
	 * 员工服务全路径名称
	 * @return
	 */
	public UserService getEmpextService(){
		return (UserService) ProxyFactory.create(UserService.class, "tcp://" + GAEA_unionservice + "/UserService");
	}
	
	/**
	 * 录音服务全路径名称
	 * @return
	 */
	public ICallRecordingService getCallRecordService(){
		return (ICallRecordingService) ProxyFactory.create(ICallRecordingService.class, "tcp://" + GAEA_unionservice + "/CallRecordingService");
	}
	
	/**
	 * 通知服务全路径名称
	 * @return
	 */
	public ILvNoticeService getNoticeService(){
		return (ILvNoticeService) ProxyFactory.create(ILvNoticeService.class, "tcp://" + GAEA_WF + "/LvNoticeService");
	}
	
}
