/*
 * Collects app analytics. initialize stores server, user and channel settings in static fields and
 * configures the StatService library. Each send method builds a MobileAnalysis protobuf record,
 * wraps its bytes in an angmar_common envelope of type mobile_analysis and queues it through
 * CdtvSocketService. The action senders also report the same fields to StatService as a custom
 * key-value event. getInstance creates the singleton together with a random session id, and a
 * Timer counts seconds spent in the background from onStop or onPause until stopTime resets it.
 */
package com.jalrirex.protollib.util;

import android.app.Application;
import android.content.Context;

import com.jalrirex.protollib.model.DeviceInfo;
import com.jalrirex.protollib.protobuf.AngmarCommon;
import com.jalrirex.protollib.protobuf.MobileAnalysis;
import com.jalrirex.protollib.service.CdtvSocketService;
import com.tencent.stat.StatConfig;
import com.tencent.stat.StatReportStrategy;
import com.tencent.stat.StatService;

import java.util.Properties;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public class MATool {
	private static String APP_KEY = "YOUR_APP_KEY";
	public static Application mApplication = null;
	/**
	 * Offset in seconds between the server clock and the device clock; getSystemTime multiplies it
	 * by 1000 before adding it.
	 */
	public static long mTimeDifference = 0;
	public static String SERVER_IP = "203.0.113.10";
	public static int SERVER_PORT = 3333;
	public static String location = "";
	/**
	 * Decimal user id string that every record parses with stringToInt; it is set to "0" whenever
	 * the supplied id is blank.
	 */
	public static String mUserId = "0";
	public static final int ONE_SESSION_TIME = 30;
	public static int CHANNEl_ID =1000;
	public static String MTA_KEY = "";
    /**
     * Static, so it is set only when getInstance first builds the singleton or when setSessionid
     * replaces it.
     */
    private static String sessionid = null;
	
	/**
	 * Checked first by every send method; while it is false they build and send nothing.
	 */
	static boolean flag = true;

	private static MATool instance = null;

	private Timer timer = null;

	/**
	 * Seconds counted by the timer task on the Timer's own thread, hence atomic.
	 */
	private final AtomicInteger backstageTime = new AtomicInteger(0);

	/**
	 * Must run before the action and error senders, which read mApplication, APP_KEY and the
	 * stored user id. A null, blank or "null" user id is stored as "0", and StatService is always
	 * configured in non-debug mode.
	 */
	public static void initialize(Application application, long timeDifference,
								  String appKey, String serverIp, int serverPort, String locate_str,
								  String user_id,String mtakey,int channelid) {
		mApplication = application;
		mTimeDifference = timeDifference;
		APP_KEY = appKey;
		SERVER_IP = serverIp;
		SERVER_PORT = serverPort;
		location = locate_str;
		MTA_KEY = mtakey;
		CHANNEl_ID = channelid;
		if (ObjTool.isNotNull(user_id)) {
			mUserId = user_id;
		} else {
			mUserId = "0";
		}
		initMTAConfig(false);
	}
	
	
	/**
	 * 初始化mta_key和配置信息
	 */
	
	private static void initMTAConfig(boolean isDebugMode){
		StatConfig.setAppKey(mApplication, MTA_KEY);
        StatConfig.setInstallChannel(mApplication,CHANNEl_ID+"");
        if(isDebugMode){
        	StatConfig.setDebugEnable(true);
        	StatConfig.setStatSendStrategy(StatReportStrategy.INSTANT);//调试时启用 INSTANT
        }else{
        	StatConfig.setDebugEnable(false);
        	StatConfig.setAutoExceptionCaught(true);
        	StatConfig.setStatSendStrategy(StatReportStrategy.APP_LAUNCH);
        }
	}

	/**
	 * Converts the second offset to milliseconds first: a clock of 1700000000000 with an offset of
	 * 5 gives 1700000005000.
	 */
	public static long getSystemTime() {
		return System.currentTimeMillis() + mTimeDifference * 1000;
	}

	/**
	 * The session id is created only together with the singleton, so one id spans the process
	 * unless setSessionid replaces it.
	 */
	public static synchronized MATool getInstance() {
		if (!ObjTool.isNotNull(instance)) {
			instance = new MATool();
			sessionid = UUID.randomUUID().toString();
		}
		return instance;
	}

	public int getBackstageTime() {
		return backstageTime.get();
	}

	public void setBackstageTime(int backstageTime) {
		this.backstageTime.set(backstageTime);
	}

	/**
	 * Cancels any running timer first so that only one counter ticks. The first tick runs at delay
	 * 0, so 3.5 seconds after the call the count reads 4.
	 */
	public void startTime() {
		stopTime();
		timer = new Timer();
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				backstageTime.incrementAndGet();
			}
		}, 0, 1000);
	}

	/**
	 * The count is reset only when a timer was started; the cancelled Timer stays referenced, so
	 * later calls cancel it and reset again.
	 */
	public void stopTime() {
		if (ObjTool.isNotNull(timer)) {
			timer.cancel();
			setBackstageTime(0);
		}
	}

	public String getSessionid() {
		return sessionid;
	}

	public void setSessionid(String sessionid) {
		this.sessionid = sessionid;
	}
	
	/**
	 * mta方法接口
	 * @param mContext
	 */
	public static void onResumeCdtv(Context mContext) {
		StatService.onResume(mContext);
	}

	/**
	 * mta方法接口
	 * @param mContext
	 * 
	 */
	public static void onStopCdtv(Context mContext) {
		// Starts the background counter only when the whole app has left the foreground, so
		// switching between its own activities is not counted.
		if( !AppUtil.isAppOnForeground()){
			getInstance().startTime();
			LogUtils.e("后台onStop");
		}
	}

	/**
	 * Updates the shared user id, with blank becoming "0". It then starts the background counter
	 * and logs a pageview that runs from startTime until now, before StatService is told the page
	 * paused.
	 */
	public static void onPauseCdtv(Context mContext,String pageName, String startTime,String userId){
		if(ObjTool.isNotNull(userId)){
			mUserId = userId;
		}
		else{
			mUserId = "0";
		}
		
		getInstance().startTime();
		LogUtils.e("锁屏onPause");
		getInstance().sendActionAddTimeLog(mContext, pageName, "pageview", "",startTime,mUserId);
		
		StatService.onPause(mContext);
		
	}
	
	/**
	 * mta方法接口
	 * @param pagename 页面名字
	 * @param action 点击事件
	 * @param extendinfo 扩展信息
	 */

	public void sendActionLog(Context mContext,String pagename, String action, String extendinfo) {
		if (flag) {
			String page = pagename;
			if (!ObjTool.isNotNull(page)) {
				page = "";
			}
			String act = action;
			if (!ObjTool.isNotNull(act)) {
				act = "";
			}
			String extend = extendinfo;
			if (!ObjTool.isNotNull(extend)) {
				extend = "";
			}
			// Keeps the first ten digits of the millisecond time, which are the seconds while the
			// value has thirteen digits: 1700000005123 becomes "1700000005".
			String datatime = String.valueOf(getSystemTime()).substring(0, 10);
			MobileAnalysis.action_log actionLog = MobileAnalysis.action_log.newBuilder()
					.setAppkey(APP_KEY)
					.setDatetime(datatime)
					.setUuid(PhoneTool.getDeviceId(mApplication))
					.setSessionid(getSessionid()).setUserId(stringToInt(mUserId))
					.setPagename(page).setExtendinfo(extend)
					.setAction(act)
					.setCtx(mContext.getClass().getName()).build();

			// The envelope names the record kind in msgRequest and carries its serialized bytes;
			// every sender in this class builds the same shape.
			AngmarCommon.angmar_common common = AngmarCommon.angmar_common
					.newBuilder()
					.setMsgData(actionLog.toByteString())
					.setMsgRequest("action_log").setMsgResponse(0)
					.setMsgType("mobile_analysis").build();
			
			// The properties use the raw arguments, so a null pagename or extendinfo appears here
			// as the text "null", while the protobuf record got an empty string.
			Properties prop=new Properties();
			prop.put("ctx", mContext.getClass().getName());
			prop.put("datetime", ""+datatime);
			prop.put("extendinfo", ""+extendinfo);
			prop.put("pagename", ""+pagename);
			prop.put("sessionid", ""+getSessionid());
			prop.put("userId", stringToInt(mUserId));
			prop.put("uuid", PhoneTool.getDeviceId(mApplication));
			// The event is named by the original action argument, not by the blank-replaced act.
			StatService.trackCustomKVEvent(mContext, action, prop);

			try {
				// This only queues the message; the network send happens later on the service's
				// thread pool.
				CdtvSocketService.getService().sendMessage(common);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 后台带时间的统计方法接口
	 * @param mContext
	 * @param pagename
	 * @param action
	 * @param extendinfo
	 * @param starttime 开始时间
	 * @param user_id 用户id
	 */
	private void sendActionAddTimeLog(Context mContext,String pagename, String action, String extendinfo,String starttime,String user_id) {
		if (flag) {
			String page = pagename;
			if (!ObjTool.isNotNull(page)) {
				page = "";
			}
			String act = action;
			if (!ObjTool.isNotNull(act)) {
				act = "";
			}
			String extend = extendinfo;
			if (!ObjTool.isNotNull(extend)) {
				extend = "";
			}
			String datatime = String.valueOf(getSystemTime()).substring(0, 10);
			// starttime goes in unchanged as datetime and the current seconds become the end
			// datetime. The StatService userId below reads mUserId rather than user_id, which
			// onPauseCdtv makes equal.
			MobileAnalysis.action_log actionLog = MobileAnalysis.action_log.newBuilder()
					.setAppkey(APP_KEY)
					.setDatetime(starttime)
					.setEndDatetime(datatime)
					.setUuid(PhoneTool.getDeviceId(mApplication))
					.setSessionid(getSessionid())
					.setUserId(stringToInt(user_id))
					.setPagename(page)
					.setExtendinfo(extend)
					.setAction(act)
					.setCtx(mContext.getClass().getName()).build();
			
			AngmarCommon.angmar_common common = AngmarCommon.angmar_common
					.newBuilder()
					.setMsgData(actionLog.toByteString())
					.setMsgRequest("action_log").setMsgResponse(0)
					.setMsgType("mobile_analysis").build();
			
			
			Properties prop=new Properties();
			prop.put("ctx", mContext.getClass().getName());
			prop.put("datetime", ""+starttime);
			prop.put("end_datetime", ""+datatime);
			prop.put("extendinfo", ""+extendinfo);
			prop.put("pagename", ""+pagename);
			prop.put("sessionid", ""+getSessionid());
			prop.put("userId", stringToInt(mUserId));
			prop.put("uuid", PhoneTool.getDeviceId(mApplication));
			StatService.trackCustomKVEvent(mContext, action, prop);

			try {
				CdtvSocketService.getService().sendMessage(common);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	
	/**
	 * mta方法接口
	 * @param classsName 类名
	 * @param errorInfo 错误信息
	 */

	public void sendErrorLog(String classsName, String errorInfo) {
		if (flag) {
			if (!ObjTool.isNotNull(errorInfo)) {
				errorInfo = "";
			}
			if (!ObjTool.isNotNull(classsName)) {
				classsName = "";
			}

			// Here datetime is the plain device clock in seconds, without the mTimeDifference
			// offset.
			MobileAnalysis.error_log errorLog = MobileAnalysis.error_log
					.newBuilder()
					.setAppkey(APP_KEY)
					.setDatetime(System.currentTimeMillis() / 1000 + "")
					.setUuid(PhoneTool.getDeviceId(mApplication))
					.setSessionid(getSessionid()).setUserId(stringToInt(mUserId))
					.setErrmsg(errorInfo).setCtx(classsName).build();

			AngmarCommon.angmar_common common = AngmarCommon.angmar_common
					.newBuilder()
					.setMsgData(errorLog.toByteString())
					.setMsgRequest("error_log").setMsgResponse(0)
					.setMsgType("mobile_analysis").build();

			try {
				CdtvSocketService.getService().sendMessage(common);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	
	/**
	 * mta方法接口
	 * @param mContext
	 */
	
	public void sendClientSession(Context mContext) {
		if (flag) {
			// Device details travel as one JSON string inside the session record, alongside the
			// app version and the numeric channel.
			String infoString = getPhoneInfo(mContext);
			String datatime = String.valueOf(getSystemTime()).substring(0, 10);

			MobileAnalysis.client_session cSession = MobileAnalysis.client_session
					.newBuilder().setAppkey(APP_KEY)
					.setAppVersion(PhoneTool.getApplicationVersion(mContext))
					.setChannel(CHANNEl_ID).setDatetime(datatime)
					.setDeviceInfo(infoString)
					.setUuid(PhoneTool.getDeviceId(mContext))
					.setSessionid(getSessionid()).setUserId(stringToInt(mUserId))
					.build();

			AngmarCommon.angmar_common common = AngmarCommon.angmar_common
					.newBuilder()
					.setMsgData(cSession.toByteString())
					.setMsgRequest("client_session").setMsgResponse(0)
					.setMsgType("mobile_analysis").build();

			try {
                CdtvSocketService.getService().sendMessage(common);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Resolution is width and height joined by an underscore, so 1080 and 1920 give "1080_1920".
	 * user_gps is whatever initialize stored in location.
	 */
	private String getPhoneInfo(Context mContext) {
		DeviceInfo deviceInfo = new DeviceInfo();
		deviceInfo.setDevice_number(PhoneTool.getDeviceId(mContext));
		deviceInfo.setMobile_model(PhoneTool.getPhoneModel());
		deviceInfo.setMobile_resolution(PhoneTool.getDMWidth(mContext) + "_"
				+ PhoneTool.getDMHeight(mContext));
		deviceInfo.setNetwork_operator(NetWorkUtil.getProviderId(mContext));
		deviceInfo.setNetwork_operator_name(NetWorkUtil.getProvider(mContext));
		deviceInfo.setNetwork_type(NetWorkUtil.getCurrentNetworkType(mContext));
		deviceInfo.setOperate_system("Android");
		deviceInfo.setSystem_version(PhoneTool.getPhoneVersion());
		deviceInfo.setUser_gps(location);
		deviceInfo.setIp(NetWorkUtil.getlocalip(mContext));
		return JSONHelper.toJSON(deviceInfo);
	}
	
	/**
	 * Parses a decimal string. Non-numeric text throws NumberFormatException to the send method,
	 * which catches errors only around sendMessage.
	 */
	public static int stringToInt(String intstr) {
		return Integer.valueOf(intstr).intValue();
	}

}
