/*
 * Assigns each customer an account manager (an employee holding role emptype) and resolves which
 * agent call number a caller's phone should reach. Assignment either takes an operator-chosen
 * employee or picks the role holder with the fewest assignments made today, then stores the link
 * and a history row and sends a notice. Routing goes from phone number to login, then to the
 * user's assigned manager, then to that manager's call state and call username. Any failed step
 * falls back to getAccountManager, which chooses among logged-in, idle role holders. All data
 * lives behind the RSBLL.rb_account services, and the class keeps no state of its own.
 */
package com.jx.blackface.accountplug.buzs;

import com.jx.blackface.accountplug.frame.RSBLL;
import com.jx.blackface.gaea.usercenter.entity.AccountManagerEntity;
import com.jx.blackface.gaea.usercenter.entity.AccountManagerHisEntity;
import com.jx.blackface.gaea.usercenter.entity.BFLoginEntity;
import com.jx.service.union.entity.CallRecording;
import com.jx.service.union.entity.EmployEntity;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;

public class AccountManagerBuz {

	/**
	 * Shared instance for callers; the class holds no per-instance state.
	 */
	public static AccountManagerBuz account = new AccountManagerBuz();

	/**
	 * Role id passed to the employee service, both to list managers and, through checkEmpRole, to
	 * test one employee's roles.
	 */
	public static final String emptype = "29";
	
	/**
	 * The given empid becomes the manager only when that employee holds the role. Otherwise it is
	 * dropped entirely, even from the history row, and a manager is picked automatically.
	 */
	public void AssignmentStrategyByManagerSys(String userid,String empid){
		if(checkEmpRole(empid)){
			AssignmentStrategyByManager(userid, empid, true);
		}else{			
			AssignmentStrategyByManager(userid, null, false);
		}
	}
	
	/**
	 * optioner is used as the manager only when opFlag is true. When opFlag is false but optioner
	 * is set, it is still written as the operator in the history row.
	 */
	public void AssignmentStrategyByManager(String userid,String optioner,boolean opFlag){
		if(StringUtils.isBlank(userid)){
			System.out.println("***********分派客户经理失败:userid为空或为0********");
			return ;
		}
		try {
			// An existing assignment ends the call, so this method never gives a user a second
			// manager. If the lookup throws, the error is printed and assignment goes on as if
			// none existed.
			if(null != RSBLL.rb_account.getAccountManagerService().getAccountManagerEntityByUserId(Long.valueOf(userid))){
				return ;
			}
			
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		
		AccountManagerEntity accountManagerE = new AccountManagerEntity();
		// A non-numeric userid throws NumberFormatException here, outside any try block, so it
		// reaches the caller.
		accountManagerE.setUserid(Long.valueOf(userid));	
		Long empid = 0L;
		if(StringUtils.isNotBlank(optioner) && opFlag){
			empid = Long.valueOf(optioner);
		}else{
			empid = AssignmentStrategy();
		}
		// AssignmentStrategy returns 0 when no role holder can be listed.
		if(empid<=0L){
			System.out.println("**********分派客户经理失败:获取客户经理id为空或为0，对应的客户id为："+userid+"************");
			return ;
		}
		accountManagerE.setEmpid(empid);
		try {
			// Only a positive id from this insert gets a history row.
			Long amid = RSBLL.rb_account.getAccountManagerService().addAccountManagerEntity(accountManagerE);
			if(amid>0){
				AccountManagerHisEntity accountManagerHisE = new AccountManagerHisEntity();
				accountManagerHisE.setAmid(amid);
				accountManagerHisE.setUserid(Long.valueOf(userid));
				accountManagerHisE.setEmpid(empid);
				if(StringUtils.isNotBlank(optioner)){
					accountManagerHisE.setOptioner(Long.valueOf(optioner));
				}
				RSBLL.rb_account.getAccountManagerHisService().addAccountManagerHisEntity(accountManagerHisE);
			}
			// The notice runs inside the same try, so a failure in either insert skips it. Notice
			// type 40003 carries the user's name, the phone number and the chosen employee id.
			BFLoginEntity loginEntity = RSBLL.rb_account.getLoginService().getLoginEntityById(Long.valueOf(userid));
			if(null != loginEntity){
				Map<String, Object> map = new HashMap<String, Object>();
				map.put("username", loginEntity.getUsername());
				map.put("userphone", loginEntity.getUserphone());
				map.put("empId", empid);
				RSBLL.rb_account.getNoticeService().notice(40003L, map);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Returns the id of the role holder with the fewest assignments added today, or 0 when none
	 * can be listed.
	 */
	private Long AssignmentStrategy()
	{
		List<EmployEntity> employersEList = null;
		try {
			employersEList = RSBLL.rb_account.getEmpextService().getUserListByRoleId(emptype);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if(null==employersEList || employersEList.isEmpty()){
			return 0L;
		}		
		Map<Integer, String> employerMap = new HashMap<Integer, String>();
		try{
			for(EmployEntity employerE:employersEList){
				// The filter compares only the date part, so it counts rows whose addtime falls on
				// the database's current day.
				int count = RSBLL.rb_account.getAccountManagerService().getCountAccountManagerEntity("date_format(addtime,'%Y-%m-%d')=date_format(now(),'%Y-%m-%d') and empid='"+employerE.getEmpid()+"'");
				// The map is keyed by count, so employees with equal counts overwrite each other
				// and the last one listed wins. For example, counts A=3, B=1, C=1 leave {3:A,
				// 1:C}. An exception stops the loop but keeps the entries already added.
				employerMap.put(count, String.valueOf(employerE.getEmpid()));
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		// The comparator never returns 0, so equal keys stay apart, and it sorts in ascending
		// order so the lowest count comes first; the example above yields C. Lookups by key would
		// not find entries in this map, so it is only iterated.
		TreeMap<Integer,String> treeMap = new TreeMap<Integer,String>(new Comparator<Integer>()  
	    {  
	        @Override  
	        public int compare(Integer o1, Integer o2)  
	        {  
	            if (o1 >= o2)  
	            {  
	                return 1;  
	            }  
	            else  
	            {  
	                return -1;  
	            }  
	        }  
	    });
		treeMap.putAll(employerMap);
		Iterator<String> iterator = treeMap.values().iterator();
		if(null != iterator && iterator.hasNext()){
			return Long.valueOf(iterator.next());
		}else{
			return 0L;
		}
	}
	
	/**
	 * A blank id or a failed lookup counts as not having the role. The check is a plain substring
	 * test on the roleids text.
	 */
	public boolean checkEmpRole(String empid){
		if(StringUtils.isBlank(empid)){
			return false;
		}
		try {
			EmployEntity employersEntity = RSBLL.rb_account.getEmpextService().getUserInfoByUserId(empid);
			if(null != employersEntity && StringUtils.contains(employersEntity.getRoleids(), AccountManagerBuz.emptype)){
				return true;
			}else{
				return false;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}
	
	/**
	 * 根据用户手机号获取客户经理绑定的坐席号码
	 */
	public String callnumberByUserphone(String userphone){
		/** 校验传入的手机号是否为空 */
		if(StringUtils.isBlank(userphone)){
			System.out.println("传输的用户手机号为空!");
			return "";
		}
		/** 判断手机号中是否带区号+86，如果有的话，就只保留手机号*/
		if(StringUtils.length(userphone) > 11 && StringUtils.contains(userphone, "+86")){
			userphone = StringUtils.substringAfter(userphone, "+86").trim();
		}
		/** 校验手机号是否通过正则表达式验证 */
		String regExp = "^1[3|4|5|7|8][0-9]\\d{8}$";
		Pattern p = Pattern.compile(regExp);
		if(!p.matcher(userphone).matches()){
			System.out.println("手机号通过正则表达式验证失败userphone:"+userphone);
			return "";
		}
		BFLoginEntity loginE = null;
		try {
			// Only the first matching login is used.
			List<BFLoginEntity> loginList = RSBLL.rb_account.getLoginService().getLoginEntity("userphone='"+userphone+"'", 1, 1, null);
			if(null != loginList && !loginList.isEmpty()){
				loginE = loginList.get(0);
			}
		}catch (Exception e) {
			System.out.println("通过手机号获取用户失败，userphone:"+userphone);
			e.printStackTrace();
		}
		if(null == loginE){
			return getAccountManager();
		}
		AccountManagerEntity amEntity = null;
		try {
			amEntity = RSBLL.rb_account.getAccountManagerService().getAccountManagerEntityByUserId(loginE.getUserid());
		}catch (Exception e) {
			System.out.println("根据用户id获取客户经理失败userid:"+loginE.getUserid());
			e.printStackTrace();
		}
		if(null == amEntity){
			return getAccountManager();
		}
		Map<String, String> empExtValue = null;
		try {
			empExtValue = RSBLL.rb_account.getEmpextService().getEmpExtValue(String.valueOf(amEntity.getEmpid()));
		}catch (Exception e) {
			System.out.println("根据empid获取客户经理的登录和接听状态失败,userid:"+amEntity.getEmpid());
			e.printStackTrace();
		}
		if(null == empExtValue || empExtValue.isEmpty()){
			return getAccountManager();
		}
		// Only an explicit logged-out or busy value sends the call elsewhere. Missing keys or
		// other values let it through, which is looser than the test in accountManagerIsFree.
		if("0".equals(empExtValue.get("moorLoginState")) || "1".equals(empExtValue.get("moorBusyState"))){
			return getAccountManager();
		}
		EmployEntity employersE = null;
		try {
			employersE = RSBLL.rb_account.getEmpextService().getUserInfoByUserId(String.valueOf(amEntity.getEmpid()));
		} catch (Exception e) {
			System.out.println("根据empid获取用户信息失败empid:"+amEntity.getEmpid());
			e.printStackTrace();
		}
		if(null == employersE){
			return getAccountManager();
		}
		if(StringUtils.isBlank(employersE.getCallusername())){
			return getAccountManager();
		}
		// The call number is the part of the call username before the first '@', or the whole
		// value when it has none.
		String callnumber = StringUtils.substringBefore(employersE.getCallusername(), "@");
		if(StringUtils.isBlank(callnumber)){
			return getAccountManager();
		}
		return callnumber;
	}
	
	/**
	 * 获取空闲客户经理的坐席号码
	 */
	protected String getAccountManager(){
		// Returns "" when no role holder is listed, none is free, or the chosen manager has no
		// usable call number.
		List<EmployEntity> employersEList  = null;
		try {
			employersEList = RSBLL.rb_account.getEmpextService().getUserListByRoleId(emptype);
		}catch (Exception e) {
			System.out.println("通过客户经理角色查询拥有角色的客户经理失败,sql条件为[LOCAT('"+emptype+"',roleids)]");
			e.printStackTrace();
		}
		if(null == employersEList || employersEList.isEmpty()){
			return "";
		}
		/** 筛选登录并且空闲的客户经理 */
		List<EmployEntity> empList  = new ArrayList<EmployEntity>();
		for(EmployEntity empEntity: employersEList){
			if(accountManagerIsFree(String.valueOf(empEntity.getEmpid()))){
				empList.add(empEntity);
			}
		}
		if(empList == null || empList.size() == 0){
			return "";
		}
		// A single free manager with a blank call number falls through to the final "".
		if(empList.size() == 1){
			EmployEntity empEntity = empList.get(0);
			if(empEntity != null){
				String callnumber = StringUtils.substringBefore(empEntity.getCallusername(), "@");
				if(StringUtils.isNotBlank(callnumber)){
					return callnumber;
				}
			}
		} else{
			Map<String,String> callnumberMap = new HashMap<String,String>();
			for(EmployEntity empE:empList){
				String callnumber = StringUtils.substringBefore(empE.getCallusername(), "@");
				if(StringUtils.isNotBlank(callnumber)){
					// Each call number starts with an empty end time, which is replaced by the
					// EndTime of its latest call when one is found.
					callnumberMap.put(callnumber, "");
					try{
						List<CallRecording> callList = RSBLL.rb_account.getCallRecordService().getCallRecordingList("Exten='"+callnumber+"'", 1, 1, "EndTime desc");
						if(null != callList && !callList.isEmpty()){
							CallRecording callRecord = callList.get(0);
							if(callRecord != null){
								callnumberMap.put(callnumber, callRecord.getEndTime());
							}
						}
					}catch(Exception e){
						System.out.println("通过客户经理的坐席号码获取最后一次的通话记录失败,sql条件(Exten='callnumber'),callnumber:"+callnumber);
						e.printStackTrace();
					}
				}
			}
			// Entries are ordered by key (the call number), ascending. compareTo >= 1 is the same
			// as > 0, and ties map to -1, so duplicates never merge. For keys "8002" and "8001"
			// the result is "8001", and the stored end times are never read.
			TreeMap<String,String> treeMap = new TreeMap<String,String>(new Comparator<String>()  
			{  
		        @Override  
		        public int compare(String o1, String o2)  
		        {  
		            if (o1.compareTo(o2) >= 1)  
		            {  
		                return 1;  
		            }  
		            else  
		            {  
		                return -1;  
		            }  
		        }  
		    });
			treeMap.putAll(callnumberMap);
			Iterator<String> iterator = treeMap.keySet().iterator();
			if(null != iterator && iterator.hasNext()){
				return iterator.next();
			}
		}
		return "";
	}
	
	
	/**
	 * Free means moorLoginState is "1" and moorBusyState is "0". A failed or empty lookup counts
	 * as not free.
	 */
	protected boolean accountManagerIsFree(String empid){
		Map<String, String> empExtValue = null;
		try {
			empExtValue = RSBLL.rb_account.getEmpextService().getEmpExtValue(empid);
		}catch (Exception e) {
			System.out.println("通过empid获取用户的登录和接听状态失败,empid:"+empid);
			e.printStackTrace();
		}
		if(null == empExtValue || empExtValue.isEmpty()){
			return false;
		}
		if("1".equals(empExtValue.get("moorLoginState")) && "0".equals(empExtValue.get("moorBusyState"))){
			/** 登录成功并且客户经理空闲 */
			return true;
		}
		return false;
	}
}
