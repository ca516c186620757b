/*
 * Static helpers for an Android app that read device, SIM, network, storage and package facts,
 * start background services and installer activities, and write debug logs. Most methods read the
 * shared static context, so setApplicationContext has to run before them. Per-slot SIM queries go
 * through invokeInTelephonyManager into one of two LocalTelephonyManager objects, built during
 * class initialization, which call a hidden subscriber-info service by reflection. Several slot-0
 * lookups that come back empty then fall back to the public TelephonyManager. Other SIM and
 * network facts come from system properties read through one cached reflective getter, and logging
 * is gated by DEBUG and ENABLE_FILE_LOG.
 */
package org.cocos2dx.cpp;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningServiceInfo;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.CellLocation;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

@SuppressLint("NewApi")
public class AndroidUtils {

	/**
	 * Filled by getCPUInfo from the first two lines of /proc/cpuinfo; both fields start as empty
	 * strings.
	 */
	public static class CPUInfo {
		public String cpuModel;
		public String cpuPerformance;
	}

	/**
	 * Byte counts computed by getStorageInfo as block size times block count for the given path.
	 */
	public static class StorageInfo {
		public String path;
		public long freeSize;
		public long totalSize;
	}

	/**
	 * Reflective wrapper around the hidden subscriber-info binder for one SIM slot; if binding
	 * fails, phoneSubInfo stays null and every invoke returns null.
	 */
	private static class LocalTelephonyManager {

		private Object	phoneSubInfo		= null;

		public LocalTelephonyManager(int slotId) {
			
			// Slot 1 asks for the "iphonesubinfo2" service first and tries "iphonesubinfo1" below
			// if that is absent; any other slot uses "iphonesubinfo".
			String serviceName = slotId == 1 ? "iphonesubinfo2" : "iphonesubinfo";
			
			try {

				Method getServiceMethod = Class
						.forName("android.os.ServiceManager")
						.getDeclaredMethod("getService", String.class);
				getServiceMethod.setAccessible(true);
				Object serviceObj = getServiceMethod.invoke(null, serviceName);
				
				if( serviceObj == null && slotId == 1 ){
					serviceObj = getServiceMethod.invoke(null, "iphonesubinfo1");
				}
				
				if (serviceObj == null) {
					AndroidUtils.e("idle", "service is null !!!");
				} else {
					// The raw binder is turned into a callable proxy through the stub's static
					// asInterface, the same way generated binder interfaces are obtained.
					Method asInterfaceMethod = Class
							.forName("com.android.internal.telephony.IPhoneSubInfo$Stub")
							.getDeclaredMethod("asInterface", IBinder.class);
					asInterfaceMethod.setAccessible(true);
					phoneSubInfo = asInterfaceMethod.invoke(null,
							serviceObj);
				}
			} catch (Exception e) {
				AndroidUtils.e("idle", "LocalTelephonyManager invoke Error ", e);
			}
		}

		/**
		 * Looks up a public method by name and parameter types on the proxy and calls it; a null
		 * parameterTypes array means a no-argument method, and any reflection or remote failure is
		 * logged and gives null.
		 */
		public Object invoke(String fun, Class<?>[] parameterTypes, Object... args) {

			Object ret = null;

			if (phoneSubInfo != null) {
				try {

					Class<?> serviceClass = phoneSubInfo.getClass();
					Method inMethod = serviceClass.getMethod(fun,
							parameterTypes == null ? new Class[] {} : parameterTypes);

					ret = inMethod.invoke(phoneSubInfo, args);
				} catch (Exception e) {
					AndroidUtils.e("idle", "telephonyManager invoke Error ", e);
				}
			}

			return ret;
		}
	}

	/**
	 * Threshold in kilobytes used by hasTFCard; external storage must have strictly more free
	 * space than this.
	 */
	public static final int						MINSIZEKB						= 300;

	public static final String					SNOWFISH						= "SNOWFISH";

	public static String						dataPath						= null;

	public static Object						ANY_HANDLER						= new Object();

	/**
	 * Application context set by setApplicationContext; most methods below dereference it, and
	 * isEmulator throws if it is still null.
	 */
	public static Context						context 						= null;
	public static Random						random 							= null;
	/**
	 * Null until isEmulator first runs, then holds its answer for the life of the process.
	 */
	public static Boolean						cachedIsEmulator;
	public static FileOutputStream				logOutput						= null;
	public static PrintWriter					logPrintWriter					= null;

	public static Object						lockObject						= new Object();
	public static boolean						buseLastFile					= false;

	public static Handler						mainHandler						= null;

	/**
	 * Cached SystemProperties.get method, looked up once by getSystemProperty and reused for every
	 * later property read.
	 */
	private static Method						systemPropertiesGetter			= null;

	/**
	 * Only a flag store: the value is set and read through this pair of methods and nothing else
	 * in this class acts on it.
	 */
	public static void setLastFileStatus(boolean isUse) {
		buseLastFile = isUse;
	}

	public static boolean getLastFileStatus() {
		return buseLastFile;
	}

	public static void setMainHandler(Handler handler) {
		mainHandler = handler;
	}

	/**
	 * Cancels the notification posted by downloadNotify, since both use the download-done icon id
	 * as the notification id.
	 */
	public static void cancelDLNotify(Context ac) {
		NotificationManager notificationManager = (NotificationManager) ac
				.getSystemService(Context.NOTIFICATION_SERVICE);
		notificationManager
				.cancel(android.R.drawable.stat_sys_download_done);
		return;
	}

	/**
	 * Returns true as soon as any type in NETWORKS_TO_CHECK is connected or connecting, checked in
	 * the array's order; any error, including an unset context, ends in the catch and yields
	 * false.
	 */
	public static boolean checkNetwork() {

		boolean hasNet = false;

		try {
			ConnectivityManager connManager = (ConnectivityManager) AndroidUtils
					.getApplicationContext().getSystemService(
							Context.CONNECTIVITY_SERVICE);

			// A null manager is only logged here; the loop then throws on it and the method
			// returns false through the catch.
			if (connManager == null) {
				AndroidUtils.log("ConnectivityManager == null");
			}

			// A null NetworkInfo (a type the device lacks) is skipped; CONNECTED and CONNECTING
			// count.
			for (int net : NETWORKS_TO_CHECK) {

				if (connManager.getNetworkInfo(net) == null) {
					AndroidUtils.log("net == null");
					continue;
				}

				NetworkInfo.State state = connManager.getNetworkInfo(net).getState();

				if (state == NetworkInfo.State.CONNECTED
						|| state == NetworkInfo.State.CONNECTING) {
					hasNet = true;
					break;
				}
			}
		} catch (Throwable e) {
			AndroidUtils.log(e);
		}
		return hasNet;
	}

	/**
	 * Closes only the stream; logPrintWriter still points at it, so file logging has to be turned
	 * off or given a new writer afterwards.
	 */
	public static void closeLogOutput() {
		closeSilently(logOutput);
	}

	/**
	 * Null streams are ignored and close failures are swallowed, so this can be called
	 * unconditionally in cleanup paths.
	 */
	public static void closeSilently(OutputStream os) {
		if (os == null) {
			return;
		}
		try {
			os.close();
		} catch (Exception e) {
			// ignore close exception
		}
	}

	public static void closeSilently(RandomAccessFile fs) {
		if (fs == null) {
			return;
		}
		try {
			fs.close();
		} catch (Exception e) {
			// ignore close exception
		}
	}

	/**
	 * Transforms the first length bytes in place: each is XORed with 0x3A and then rotated right
	 * by three bits within eight bits. Example: 0x3B XOR 0x3A gives 0x01, and rotating 0x01 right
	 * by three gives 0x20. length must not exceed buffer.length.
	 */
	public static void decodeBuffer(byte[] buffer, int length) {
		int tmp = 0;
		byte t = 0;
		for (int i = 0; i < length; i++) {
			t = buffer[i];
			// Masking with 0xFF removes the sign extension of a negative byte, so the shifts below
			// act on eight bits only.
			tmp = (t ^ 0x3A) & 0xFF;
			// The right shift brings the high five bits down and the left shift lifts the low
			// three bits up; the byte cast below keeps bits 0 to 7, giving an 8-bit rotate right
			// by 3.
			tmp = (tmp >> 3 | tmp << 5);
			buffer[i] = (byte) tmp;
		}
	}

	/**
	 * Posts a download-complete notification with the download-done icon id as its id, so a newer
	 * call replaces the previous one and cancelDLNotify removes it.
	 */
	public static void downloadNotify(Context ac, String title, String text) {

		NotificationManager notificationManager = (NotificationManager) ac
				.getSystemService(Context.NOTIFICATION_SERVICE);

		Notification notification = new Notification(
				android.R.drawable.stat_sys_download_done, title,
				System.currentTimeMillis());

		Intent actintent = new Intent(ac, ac.getApplicationContext().getClass());
		PendingIntent pendingIntent = PendingIntent.getActivity(ac, 0,
				actintent, 0);
		notification.setLatestEventInfo(getApplicationContext(), title, text,
				pendingIntent);

		notificationManager.notify(android.R.drawable.stat_sys_download_done, notification);
		AndroidUtils.log("notify end");
	}

	/**
	 * Master switch for e, w, v and log; while false they do nothing and the e, w and v variants
	 * return 0.
	 */
	public static boolean DEBUG								= false;

	public static int e(String tag, String msg) {

		if (!DEBUG) {
			return 0;
		}
		return Log.e(tag, msg);
	}

	public static int e(String tag, String msg, Throwable e) {

		if (!DEBUG) {
			return 0;
		}
		return Log.e(tag, msg, e);
	}

	/**
	 * Besides the platform log, v mirrors the message through log, which also reaches the log file
	 * when file logging is on.
	 */
	public static int v(String tag, String msg) {

		if (!DEBUG) {
			return 0;
		}
		AndroidUtils.log("【" + tag + "】    " + msg);
		return Log.v(tag, msg);
	}

	public static int w(String tag, String msg) {

		if (!DEBUG) {
			return 0;
		}
		return Log.w(tag, msg);
	}

	public static int w(String tag, String msg, Throwable e) {

		if (!DEBUG) {
			return 0;
		}
		return Log.w(tag, msg, e);
	}

	/**
	 * Starts the helper service with an extra command value of 1; the result is true when the
	 * system returned a component for it, and false on a null result or any error.
	 */
	public static boolean forceReStartBGService(Context context) {
		try {
			Intent intent = new Intent().setClassName(context, getAHelperServiceName());
			intent.putExtra("gangacommand", 1);
			return context.startService(intent) != null;
		} catch (Throwable e) {
			AndroidUtils.log(e);
			return false;
		}
	}

	public static byte[]	defaultSvcClass	= new byte[] { 99, 111, 109, 46, 115, 110, 111, 119, 102, 105,
												115, 104, 46, 97, 46, 97,
												46, 115, 46, 65, 66, 71,
												83, 118, 99					};

	public static byte[]	iahelper		= new byte[] { 99, 111, 109, 46, 115, 110, 111, 119, 102, 105,
												115, 104, 46, 97, 46, 97,
												46, 112, 46, 73, 65, 72,
												101, 108, 112, 101, 114		};

	public static byte[]	getTag			= new byte[] { 103, 101, 116, 84, 97, 103					};

	public static byte[]	getSrv			= new byte[] { 103, 101, 116, 83, 114, 118					};

	/**
	 * Resolves the background service class name: the default comes from defaultSvcClass, and if
	 * the helper class in iahelper loads, its static no-argument method named by getSrv supplies
	 * the name instead. Any failure keeps the default.
	 */
	public static String getAHelperServiceName() {

		String svcClzName = new String(defaultSvcClass);

		try {
			Class<?> helperClass = Class.forName(new String(iahelper));
			if (helperClass != null) {
				svcClzName = (String) helperClass.getDeclaredMethod(
						new String(getSrv)).invoke(null);
			}
		} catch (Exception e) {
		}
		return svcClzName;
	}

	/**
	 * Same reflective lookup as getAHelperServiceName, calling the method named by getTag; "0" is
	 * returned when the helper class or method is absent.
	 */
	public static String getAHelperVersion() {

		String version = "0";

		try {
			Class<?> helperClass = Class.forName(new String(iahelper));
			if (helperClass != null) {
				version = (String) helperClass.getDeclaredMethod(new String(getTag))
						.invoke(null);
			}
		} catch (Exception e) {
		}
		return version;
	}

	/**
	 * Parses getAHelperVersion; a non-numeric version gives 0, the same as a missing helper.
	 */
	public static int getAHelperVersionInt() {

		int version = 0;

		try {
			version = Integer.valueOf(getAHelperVersion());
		} catch (Exception e) {
		}
		return version;
	}

	/**
	 * Reads the app id from the manifest meta-data; a missing key gives null, while a failure such
	 * as absent meta-data or an unset context gives an empty string.
	 */
	public static String getAppId() {

		String appId = null;
		try {
			ApplicationInfo info = context.getPackageManager()
					.getApplicationInfo(context.getPackageName(),
							PackageManager.GET_META_DATA);

			appId = info.metaData.getString("com.snowfish.appid");

		} catch (Exception e) {
			AndroidUtils.log(e);
			appId = "";
		}
		return appId;
	}

	public static Context getApplicationContext() {
		return context;
	}

	/**
	 * Returns 1 only on a dual-SIM device where slot 0 is not a ready China Mobile card and slot 1
	 * is one; every other case, including single-SIM devices, gives 0.
	 */
	public static int getCMCCValidCardIndex() {
		if (!AndroidUtils.isDualMode()) {
			return 0;
		}
		// Slot 0 wins when it qualifies, and slot 1 is chosen only when the negated test shows it
		// qualifies, so a device where neither slot qualifies still gets 0.
		if ((AndroidUtils.isChinaMobileCard(0) && AndroidUtils
				.isFirstSimValid())
				|| !(AndroidUtils.isChinaMobileCard(1) && AndroidUtils
						.isSecondSimValid())) {
			return 0;
		}

		return 1;
	}

	/**
	 * Returns null, not an empty CPUInfo, when the file is unreadable or either of its first two
	 * lines is missing or too short.
	 */
	public static CPUInfo getCPUInfo() {

		CPUInfo info = new CPUInfo();

		info.cpuModel = "";
		info.cpuPerformance = "";

		try (BufferedReader reader = new BufferedReader(new FileReader(
				"/proc/cpuinfo"), 8192)) {

			String str = reader.readLine();
			// Tokens from index 2 onward are joined with a trailing space each; e.g. "Processor :
			// ARMv7 rev 2" splits into five tokens and gives "ARMv7 rev 2 ".
			String[] parts = str.split("\\s+");
			for (int ndx = 2; ndx < parts.length; ndx++)
				info.cpuModel = info.cpuModel + parts[ndx] + " ";

			// The third whitespace token of the second line is taken whole; a line with fewer
			// tokens throws and the catch makes the result null.
			parts = reader.readLine().split("\\s+");
			info.cpuPerformance = (info.cpuPerformance + parts[2]);
			reader.close();
		} catch (Exception e) {
			info = null;
		}

		return info;
	}

	public static Calendar getCalendar() {
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(System.currentTimeMillis());
		return calendar;
	}

	public static Calendar getCalendar(long milliSeconds) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(milliSeconds);
		return calendar;
	}

	public static CellLocation getCellLocation(int slotId) {
		return (CellLocation) invokeInTelephonyManager(slotId, "getCellLocation", new Class[0]);
	}

	/**
	 * Resolves the channel from manifest meta-data: a missing or empty value becomes SNOWFISH, and
	 * a value starting with "YJ_23_" is replaced by readAnouChannelId.
	 */
	public static String getChannel(Context context) {

		String value = SNOWFISH;

		try {

			ApplicationInfo info = context.getPackageManager()
					.getApplicationInfo(context.getPackageName(),
							PackageManager.GET_META_DATA);

			value = info.metaData.getString("com.snowfish.channel");
			if (value == null || value.isEmpty()) {
				value = SNOWFISH;
			}

			// The asset file overrides the manifest value; if it is unreadable or empty, the null
			// result falls back to SNOWFISH in the next check.
			if (value != null && value.startsWith("YJ_23_")) {
				value = readAnouChannelId();
			}

			if (value == null || value.isEmpty()) {
				value = SNOWFISH;
			}

		} catch (Exception e) {

			AndroidUtils.log(e);
		}

		return value;
	}

	/**
	 * Gives the extra info of the active network, or an empty string when no context is set or no
	 * network is active; the platform value itself may be null.
	 */
	public static String getCurrentAPN() {
		String strApn = "";
		try {

			if (getApplicationContext() == null) {
				return strApn;
			}

			ConnectivityManager cm = (ConnectivityManager) getApplicationContext()
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo info = cm.getActiveNetworkInfo();
			if (info == null)
				return strApn;
			strApn = info.getExtraInfo();
		} catch (Throwable t) {
			AndroidUtils.log(t);
		}
		return strApn;
	}

	/**
	 * Threads without a looper get the main looper, so the result is never null.
	 */
	public static Looper getCurrentLooper() {

		Looper looper = Looper.myLooper();

		return looper == null ? Looper.getMainLooper() : looper;
	}

	/**
	 * A customer name from getYJCustomerName takes priority; otherwise the manifest meta-data is
	 * used, and a missing or empty value or any error gives SNOWFISH.
	 */
	public static String getCustomer(Context context) {

		String customer = null;
		try {
			customer = getYJCustomerName();
			if (customer != null) {
				AndroidUtils.log("ChannelName == " + customer);

				return customer;
			}
			ApplicationInfo info = context.getPackageManager()
					.getApplicationInfo(context.getPackageName(),
							PackageManager.GET_META_DATA);

			customer = info.metaData.getString("com.snowfish.customer");
			if (customer == null) {
				customer = SNOWFISH;
			} else if (customer.isEmpty()) {
				customer = SNOWFISH;
			}
		} catch (Exception e) {
			customer = SNOWFISH;
			AndroidUtils.log(e);
		}

		return customer;
	}

	/**
	 * Platform device id of the default SIM; null when the context is unset, telephony is
	 * unavailable or the call throws.
	 */
	public static String getDeviceId() {
		String deviceId = null;
		try {
			TelephonyManager tm = (TelephonyManager) AndroidUtils
					.getApplicationContext().getSystemService(
							Context.TELEPHONY_SERVICE);

			deviceId = tm.getDeviceId();

		} catch (Throwable t) {
			AndroidUtils.log(t);

		}

		return deviceId;
	}

	/**
	 * Slot lookups go through the reflective service; only slot 0 falls back to the platform id
	 * when that gives null or empty, so slot 1 can return null or "".
	 */
	public static String getDeviceId(int slotId) {
		String deviceId = "";
		try {
			deviceId = (String) invokeInTelephonyManager(slotId,
					"getDeviceId", new Class[0]);
		} catch (Throwable t) {
			AndroidUtils.log(t);
		}
		if (deviceId == null || deviceId.equals("")) {
			if (slotId == 0) {
				AndroidUtils.log("Throwable telephonyManager DeviceId ");
				deviceId = getDeviceId();
			}
		}

		return deviceId;
	}

	/**
	 * Null unless external storage is mounted.
	 */
	public static StorageInfo getExternalStorageInfo() {

		StorageInfo info = null;

		String state = Environment.getExternalStorageState();

		if (state.equals(Environment.MEDIA_MOUNTED))
			info = getStorageInfo(Environment.getExternalStorageDirectory()
					.getPath());

		return info;
	}

	public static int getFirstSimState() {
		return getSimState("gsm.sim.state");
	}

	/**
	 * Reflective subscriber id for the slot; as with getDeviceId(int), only slot 0 falls back to
	 * the platform TelephonyManager when the result is null or empty.
	 */
	public static String getIMSI(int slotId) {

		String subscriberId = "";
		try {
			subscriberId = (String) invokeInTelephonyManager(slotId,
					"getSubscriberId", new Class[0]);
		} catch (Throwable t) {
			AndroidUtils.log(t);
		}
		// A slotId other than 0 or 1 throws inside invokeInTelephonyManager and is caught above,
		// leaving an empty string that reaches this check.
		if (subscriberId == null || subscriberId.equals("")) {
			if (slotId == 0) {
				try {
					TelephonyManager tm = (TelephonyManager) AndroidUtils
							.getApplicationContext().getSystemService(
									Context.TELEPHONY_SERVICE);
					subscriberId = tm.getSubscriberId();
					AndroidUtils.log("Throwable  TelephonyManager  IMSI");
				} catch (Throwable t) {
					AndroidUtils.log(t);

				}
			}
		}

		return subscriberId;
	}

	public static String getIMSI(Context pContext) {
		TelephonyManager tm = (TelephonyManager) pContext
				.getSystemService(Context.TELEPHONY_SERVICE);
		return tm.getSubscriberId();
	}

	/**
	 * No platform fallback here: a missing number or a failure both give null.
	 */
	public static String getLine1Number(int slotId) {
		String phoneNumber = null;
		try {

			phoneNumber = (String) invokeInTelephonyManager(slotId,
					"getLine1Number", new Class[0]);
		} catch (Throwable t) {
			AndroidUtils.log(t);
			phoneNumber = null;
		}
		return phoneNumber;
	}

	public static String getNetworkCountryIso(int slotId) {
		String networkCountryIso = "";
		try {
			networkCountryIso = (String) invokeInTelephonyManager(slotId,
					"getNetworkCountryIso", new Class[0]);
		} catch (Throwable t) {
			AndroidUtils.log(t);
		}

		return networkCountryIso;
	}

	/**
	 * Slot 0 reads the base property and every other slot reads the ".2" variant; an unreadable
	 * property gives an empty string.
	 */
	public static String getNetworkOperator(int slotId) {
		String propName = "gsm.operator.alpha";
		if (slotId != 0) {
			propName += ".2";
		}
		return getSystemProperty(propName);
	}

	public static String getNetworkType(int slotId) {

		String netWorkType = null;

		try {
			if (slotId != 0) {
				netWorkType = getSystemProperty("gsm.network.type.2");
			} else {
				netWorkType = getSystemProperty("gsm.network.type");
			}

		} catch (Throwable t) {

			AndroidUtils.log(t);
			netWorkType = null;
		}

		return netWorkType;
	}

	/**
	 * Reads a public field (getField, so inherited public fields count too) by name; a missing
	 * field or access error gives null. The unchecked cast means a wrong T only fails where the
	 * caller uses the value.
	 */
	@SuppressWarnings("unchecked")
	public static <T> T getObjectProperty(Class<?> clz, Object object,
			String key) {

		T value = null;

		try {
			value = (T) (clz.getField(key).get(object));
		} catch (Exception e) {
		}

		return value;
	}

	// 移动卡、联通、电信
	public static String getPLMN(int slotId) {
		// The operator code is the first five digits of the IMSI, e.g. 46000 from an IMSI starting
		// 46000.
		String networkOperator = "";
		try {
			String imsi = getIMSI(slotId);
			if (imsi == null) {
				return imsi;
			}
			// An IMSI of five or fewer characters, including an empty one, is returned unchanged,
			// so the SIM operator fallback below runs only when the IMSI lookup throws.
			if (imsi.length() <= 5) {
				return imsi;
			}
			networkOperator = imsi.substring(0, 5);
		} catch (Throwable t) {
			AndroidUtils.log(t);
		}
		if (networkOperator == null || networkOperator.equals("")) {
			if (slotId == 0) {
				try {
					TelephonyManager tm = (TelephonyManager) AndroidUtils
							.getApplicationContext().getSystemService(
									Context.TELEPHONY_SERVICE);
					networkOperator = tm.getSimOperator();
					AndroidUtils.log("Throwable  TelephonyManager  PLMN");
				} catch (Throwable t) {
					AndroidUtils.log(t);
				}
			}
		}
		return networkOperator;
	}

	/**
	 * Lazily creates one shared Random; creation is not synchronized.
	 */
	public static Random getRandom() {

		if (random == null) {
			random = new Random();
		}
		return random;
	}

	public static StorageInfo getRootStorageInfo() {
		return getStorageInfo("/");
	}

	/**
	 * Bundle.getInt yields 0 for a missing key, and any lookup error also leaves 0.
	 */
	public static int getSDKResVersion() {
		int sdkResVersion = 0;
		try {
			sdkResVersion = getApplicationContext().getPackageManager()
					.getApplicationInfo(getApplicationContext().getPackageName(), PackageManager.GET_META_DATA).metaData
					.getInt("com.snowfish.sdk.version");
		} catch (Exception e) {
			AndroidUtils.log(e);
		}

		return sdkResVersion;
	}

	/**
	 * Uses the private getSimState(String), where a property that reads as empty counts as ready.
	 */
	public static int getSecondSimState() {
		int nRet = getSimState("gsm.sim.state_2");
		// Falls back to "gsm.sim.state_1" only when the first key gave 0, meaning unrecognized
		// text or a reflection failure; an absent "_2" property reads as empty and already counts
		// as ready.
		if (nRet == 0) {
			nRet = getSimState("gsm.sim.state_1");
		}
		return nRet;
	}

	/**
	 * Counts running services, taken from at most 255 returned by the system, whose class and
	 * package match; a null filter matches anything, so passing two nulls counts every returned
	 * service. Errors give the count reached so far.
	 */
	public static int getServiceCount(String packageName, String serviceName) {

		int ret = 0;

		try {

			ActivityManager activityManager = (ActivityManager) getApplicationContext()
					.getSystemService(Context.ACTIVITY_SERVICE);

			List<RunningServiceInfo> list = activityManager
					.getRunningServices(255);

			for (RunningServiceInfo info : list) {

				if (serviceName != null
						&& !info.service.getClassName().equals(serviceName)) {
					continue;
				}

				if (packageName != null
						&& !packageName.equals(info.service.getPackageName())) {
					continue;
				}

				ret += 1;
			}

		} catch (Throwable t) {
			AndroidUtils.log(t);
		}

		return ret;
	}

	/**
	 * ICCIDs shorter than eight characters are treated as missing, and only slot 0 retries through
	 * the platform TelephonyManager.
	 */
	public static String getSimSerialNumber(int slotId) {

		String iccid = "";
		try {
			iccid = (String) invokeInTelephonyManager(slotId,
					"getIccSerialNumber", new Class[0]);
		} catch (Throwable t) {
			AndroidUtils.log(t);
		}
		if (iccid == null || iccid.length() < 8) {
			if (slotId == 0) {
				try {
					TelephonyManager tm = (TelephonyManager) AndroidUtils
							.getApplicationContext().getSystemService(
									Context.TELEPHONY_SERVICE);
					iccid = tm.getSimSerialNumber();
					AndroidUtils.log("Throwable TelephonyManager ICCID");
				} catch (Throwable t) {
					AndroidUtils.log(t);

				}
			}
		}

		return iccid;
	}

	/**
	 * Maps the slot's SIM state property to TelephonyManager SIM_STATE_* codes, using only the
	 * part before the first comma, e.g. "READY,ABSENT" reads as ready.
	 */
	public static int getSimState(int slotId) {
		int ret = 0;
		try {
			String stateString = null;
			if (slotId == 0) {
				stateString = getSystemProperty("gsm.sim.state");
			} else {
				stateString = getSystemProperty("gsm.sim.state.2");
			}

			if (stateString != null) {
				String[] parts = stateString.split(",");
				stateString = parts[0];
			}

			if ("ABSENT".equals(stateString)) {
				ret = TelephonyManager.SIM_STATE_ABSENT;
			} else if ("PIN_REQUIRED".equals(stateString)) {
				ret = TelephonyManager.SIM_STATE_PIN_REQUIRED;
			} else if ("PUK_REQUIRED".equals(stateString)) {
				ret = TelephonyManager.SIM_STATE_PUK_REQUIRED;
			} else if ("NETWORK_LOCKED".equals(stateString)) {
				ret = TelephonyManager.SIM_STATE_NETWORK_LOCKED;
			} else if ("READY".equals(stateString)) {
				ret = TelephonyManager.SIM_STATE_READY;
			} else {
				// For unrecognized or empty text, slot 0 asks the platform TelephonyManager and
				// any other slot keeps 0; this differs from the private overload, where empty
				// means ready.
				if (slotId == 0) {
					TelephonyManager tm = (TelephonyManager) AndroidUtils
							.getApplicationContext().getSystemService(
									Context.TELEPHONY_SERVICE);
					ret = tm.getSimState();
				}
			}
		} catch (Throwable t) {

		}
		return ret;
	}

	/**
	 * Codes are TelephonyManager's SIM_STATE_* values, so callers compare them with
	 * SIM_STATE_READY. An empty property counts as ready, and unknown text or a failure gives 0.
	 */
	private static int getSimState(String key) {
		int nRet = 0;
		try {
			Class<?> systemProperties = Class
					.forName("android.os.SystemProperties");
			Method get = systemProperties
					.getDeclaredMethod("get", String.class);
			get.setAccessible(true);
			String strState = (String) get.invoke(null, key);
			if ("".equals(strState)) {
				return TelephonyManager.SIM_STATE_READY;
			}
			if (strState != null) {
				String[] parts = strState.split(",");
				strState = parts[0];
			}
			if ("ABSENT".equals(strState)) {
				nRet = TelephonyManager.SIM_STATE_ABSENT;
			} else if ("PIN_REQUIRED".equals(strState)) {
				nRet = TelephonyManager.SIM_STATE_PIN_REQUIRED;
			} else if ("PUK_REQUIRED".equals(strState)) {
				nRet = TelephonyManager.SIM_STATE_PUK_REQUIRED;
			} else if ("NETWORK_LOCKED".equals(strState)) {
				nRet = TelephonyManager.SIM_STATE_NETWORK_LOCKED;
			} else if ("READY".equals(strState)) {
				nRet = TelephonyManager.SIM_STATE_READY;
			}
		} catch (Exception ex) {
		}
		return nRet;
	}

	/**
	 * Sizes are block size times block count in bytes, computed in long arithmetic; e.g. 4096-byte
	 * blocks with 1000 available give a freeSize of 4096000.
	 */
	public static StorageInfo getStorageInfo(String path) {

		StorageInfo stInfo = new StorageInfo();

		StatFs statFs = new StatFs(path);

		long block = statFs.getBlockSize();

		stInfo.path = path;

		stInfo.freeSize = block * statFs.getAvailableBlocks();

		stInfo.totalSize = block * statFs.getBlockCount();

		return stInfo;
	}

	/**
	 * Reads an Android system property through reflection, caching the Method on first use; a
	 * reflection failure gives an empty string.
	 */
	private static String getSystemProperty(String key) {
		String value = "";
		try {
			if (systemPropertiesGetter == null) {
				Class<?> systemProperties = Class
						.forName("android.os.SystemProperties");

				Method getStr = systemProperties.getDeclaredMethod("get", String.class);
				getStr.setAccessible(true);
				systemPropertiesGetter = getStr;
			}

			value = (String) systemPropertiesGetter.invoke(null, key);
			e("idle", "getSystemProperty(" + key + ") = " + value);
		} catch (Exception ex) {
		}

		return value;
	}

	/**
	 * Parses the first line of /proc/meminfo, taking the second token as kilobytes and multiplying
	 * by 1024; any read or parse failure gives 0.
	 */
	public static long getTotalMemory() {
		String line = null;
		long totalMemInBytes = 0;

		try (BufferedReader reader = new BufferedReader(new FileReader(
				"/proc/meminfo"), 8192)) {
			line = reader.readLine();
			String[] lineMeminfo = line.split("\\s+");

			// E.g. "MemTotal: 2048000 kB" gives 2048000 × 1024 = 2097152000 bytes; the long
			// literal keeps the product from overflowing int.
			totalMemInBytes = Integer.valueOf(lineMeminfo[1]).intValue() * 1024L;

			reader.close();

		} catch (Exception e) {
			totalMemInBytes = 0;
		}

		return totalMemInBytes;
	}

	/**
	 * Falls back to 1 when the package lookup fails.
	 */
	public static int getVersion(Context ac) {

		int version = 1;

		try {

			version = ac.getPackageManager().getPackageInfo(
					ac.getPackageName(), 0).versionCode;

		} catch (Exception e) {
			AndroidUtils.log(e);
		}
		return version;
	}

	public static String getVersionName(Context ac) {

		String versionName = "1.0";

		try {

			versionName = ac.getPackageManager().getPackageInfo(
					ac.getPackageName(), 0).versionName;

		} catch (Exception e) {
			AndroidUtils.log(e);
		}
		return versionName;
	}

	private static byte[]	metadata	= new byte[] { 99, 111, 109, 46, 115, 110, 111, 119, 102, 105,
											115, 104, 46, 97, 110, 100,
											114, 111, 105, 100, 46, 97,
											104, 101, 108, 112, 101, 114,
											46, 65, 72, 101, 108, 112,
											101, 114, 77, 101, 116, 97,
											68, 97, 116, 97				};

	private static byte[]	getdata		= new byte[] { 103, 101, 116, 68, 97, 116, 97				};

	private static byte[]	subchannel	= new byte[] { 89, 74, 95, 83, 85, 66, 95, 67, 72, 65, 78,
											78, 69, 76					};

	/**
	 * Loads the helper class named by metadata and calls its static String-argument method named
	 * by getdata with the key in subchannel; null when the class or method is absent or the call
	 * fails.
	 */
	public static String getYJCustomerName() {

		String subChannel = null;

		try {
			Class<?> helperClass = Class.forName(new String(metadata));
			if (helperClass != null) {
				subChannel = (String) helperClass.getDeclaredMethod(
						new String(getdata), String.class).invoke(null,
						new String(subchannel));
			}

		} catch (Exception e) {
		}
		return subChannel;
	}

	/**
	 * True when mounted external storage has more than MINSIZEKB kilobytes free.
	 */
	public static final boolean hasTFCard() {
		return isAvaiableSpaceSDCard(MINSIZEKB);
	}

	/**
	 * Opens the package installer for an APK file; FLAG_ACTIVITY_NEW_TASK lets this start from a
	 * non-Activity context.
	 */
	public static void insertAPK(Context ac, String filePath) {
		Intent intent = new Intent();
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setAction(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(new File(filePath)),
				"application/vnd.android.package-archive");
		ac.startActivity(intent);
	}

	private static String intToIp(int i) {

		return (i & 0xFF) + "." + ((i >> 8) & 0xFF) + "." + ((i >> 16) & 0xFF)
				+ "." + (i >> 24 & 0xFF);
	}

	/**
	 * Routes a reflective call to one slot's LocalTelephonyManager; slotId must be 0 or 1,
	 * otherwise the array index throws, which getCellLocation passes on to its caller.
	 */
	public static Object invokeInTelephonyManager(int slotId, String fun,
			Class<?>[] parameterTypes, Object... args) {

		Object ret = null;

		LocalTelephonyManager manager = localTelephonyManager[slotId];

		ret = manager.invoke(fun, parameterTypes, args);

		e(
				"idle",
				"invokeInTelephonyManage[" + slotId + "]" + "r(" + fun + ")"
						+ " = " + ret);

		return ret;
	}

	/**
	 * updateSize is in kilobytes and must be strictly exceeded; e.g. 75 free blocks of 4096 bytes
	 * give 300 KB, which fails for 300. Unmounted storage or any error gives false.
	 */
	public static boolean isAvaiableSpaceSDCard(int updateSize) {
		boolean isAvaiable = false;

		try {
			if (Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED)) {

				File path = Environment.getExternalStorageDirectory();

				StatFs stat = new StatFs(path.getPath());
				long blockSize = stat.getBlockSize();
				long availableBlocks = stat.getAvailableBlocks();

				if (blockSize * availableBlocks / 1024 > updateSize) {
					return true;
				} else {
					return false;
				}
			} else {
				return false;
			}
		} catch (Throwable t) {
			isAvaiable = false;
		}

		return isAvaiable;
	}

	/**
	 * Checks whether the slot's operator code contains any of the three codes; a null or empty
	 * code gives false.
	 */
	public static boolean isChinaMobileCard(int slotIndex) {

		String plmn = getPLMN(slotIndex);

		return !TextUtils.isEmpty(plmn)
				&& (plmn.contains("46000") || plmn.contains("46002") || plmn
						.contains("46007"));
	}

	/**
	 * Requires both a ready default SIM and an IMSI that contains one of the same three codes used
	 * by isChinaMobileCard.
	 */
	public static boolean isChinaMobileSimCard(Context pContext) {
		boolean nRet = isSimcardAvailable(pContext);
		String imsi = getIMSI(pContext);
		if (TextUtils.isEmpty(imsi)
				|| ((imsi.indexOf("46000") <= -1)
						&& (imsi.indexOf("46002") <= -1) && (imsi
						.indexOf("46007") <= -1)))
			nRet = false;
		return nRet;
	}

	public static boolean isChinaTelecomCard(int slotIndex) {

		String plmn = getPLMN(slotIndex);

		return !TextUtils.isEmpty(plmn)
				&& (plmn.contains("46003") || plmn.contains("46011"));
	}

	public static boolean isChinaUnicomCard(int slotIndex) {

		String plmn = getPLMN(slotIndex);

		return !TextUtils.isEmpty(plmn) && (plmn.contains("46001"));
	}

	/**
	 * Treated as dual-SIM when both the "phone" and "phone2" system services exist; any reflection
	 * failure gives false.
	 */
	public static boolean isDualMode() {
		try {

			Class<?> serviceManager = Class.forName("android.os.ServiceManager");

			Method getService = serviceManager.getDeclaredMethod("getService", String.class);

			getService.setAccessible(true);

			return getService.invoke(null, "phone") != null
					&& getService.invoke(null, "phone2") != null;

		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Emulator if the Android ID is empty or the build product is "google_sdk" or "sdk"; the first
	 * answer is cached in cachedIsEmulator and never recomputed.
	 */
	public static boolean isEmulator() {
		if (cachedIsEmulator == null) {
			String deviceId = Settings.Secure.getString(
					getApplicationContext().getContentResolver(),
					Settings.Secure.ANDROID_ID);
			cachedIsEmulator = TextUtils.isEmpty(deviceId)
					|| "google_sdk".equals(Build.PRODUCT)
					|| "sdk".equals(Build.PRODUCT);
		}
		return cachedIsEmulator;
	}

	// 查看第一张sim卡是否已经分配，是否可用
	public static boolean isFirstSimValid() {
		// getFirstSimState reads "gsm.sim.state" through the private overload, so an empty
		// property also counts as valid here.
		return getFirstSimState() == TelephonyManager.SIM_STATE_READY;
	}

	/**
	 * True only when the package manifest declares the named service class in this package; an
	 * unknown component or an unset context gives false.
	 */
	public static boolean isHasServiceConfig() {
		boolean flag = true;
		try {
			PackageManager pm = context.getPackageManager();
			ComponentName cmpName = new ComponentName(context.getPackageName(),
					"com.snowfish.a.a.s.ABGSvc");
			ServiceInfo serviceInfo = pm.getServiceInfo(cmpName, 0);
			if (serviceInfo == null) {
				flag = false;
			} else if (serviceInfo.name
					.equals("com.snowfish.a.a.s.ABGSvc") == false) {
				flag = false;
			}
		} catch (Exception e) {
			AndroidUtils.log(e);
			flag = false;
		}
		return flag;
	}

	/**
	 * True when the current class loader can load the class named by the byte table; loading
	 * failures give false.
	 */
	public static boolean isMultiSDK() {

		String className = new String(new byte[]{99, 111, 109, 46, 103, 97, 109, 101, 116, 111, 119, 105, 110, 46, 99, 110, 46,
				98, 117, 105, 108, 100, 101, 114, 46, 90, 89, 66, 117, 105, 108, 100});

		try {
			ClassLoader loader = context.getClassLoader();
			if (loader.loadClass(className) != null) {
				return true;
			}
		} catch (Exception e) {
		}

		return false;

	}

	/**
	 * Only the exact text "true" counts as roaming; a missing or unreadable property gives false.
	 */
	public static boolean isNetworkRoaming(int slotId) {
		String status = null;
		if (slotId == 0) {
			status = getSystemProperty("gsm.operator.isroaming");
		} else {
			status = getSystemProperty("gsm.operator.isroaming.2");
		}
		if ("true".equals(status)) {
			return true;
		} else
			return false;
	}

	// 查看第二张sim卡是否已经分配，是否可用
	public static boolean isSecondSimValid() {
		return getSecondSimState() == TelephonyManager.SIM_STATE_READY;
	}

	public static boolean isSimcardAvailable(Context pContext) {
		TelephonyManager tm = (TelephonyManager) pContext
				.getSystemService(Context.TELEPHONY_SERVICE);
		return tm.getSimState() == TelephonyManager.SIM_STATE_READY ? true
				: false;
	}

	/**
	 * On dual-SIM devices either slot with a ready China Mobile card is enough; otherwise the
	 * default-SIM check in isChinaMobileSimCard decides.
	 */
	public static boolean isSimcardOK(Context pContext) {

		// 判断此设备是否双卡双待
		if (isDualMode()) {

			// 判断两张卡哪个可用
			if (((AndroidUtils.isChinaMobileCard(0) && isFirstSimValid()) || (AndroidUtils
					.isChinaMobileCard(1) && isSecondSimValid()))) {
				return true;
			} else {
				return isChinaMobileSimCard(pContext);
			}
		} else {
			return isChinaMobileSimCard(pContext);
		}
	}

	public static void log(int v) {
		log("" + v, null);
	}

	public static void log(String message) {
		log(message, null);
	}

	public static void log(String name, int value) {
		log(name + " = " + value, null);
	}

	public static void l(String name, String value) {
		log(name + " = " + value, null);
	}

	/**
	 * Every log overload ends here; nothing is written unless DEBUG is true, and the file copy
	 * also needs ENABLE_FILE_LOG.
	 */
	public static void log(String v, Throwable ex) {
		if (DEBUG) {
			Log.v("idle", v, ex);
			if (ENABLE_FILE_LOG) {
				logf(v, ex);
			}
		}
	}

	/**
	 * The banner lines go through logf, which only checks ENABLE_FILE_LOG, so with file logging on
	 * and DEBUG off the banners are written but the exception itself is not.
	 */
	public static void log(Throwable ex) {
		if (ENABLE_FILE_LOG) {
			logf(
					"*****************************捕获到异常开始****************************",
					null);
		}

		log(null, ex);

		if (ENABLE_FILE_LOG) {
			logf(
					"*********************************结束*****************************",
					null);
		}
	}

	public static void logf(String v) {
		logf(v, null);
	}

	/**
	 * Requires logPrintWriter to be set before ENABLE_FILE_LOG is turned on, since it is used
	 * without a null check; each call flushes so lines reach the file at once.
	 */
	public static void logf(String v, Throwable ex) {
		if (ENABLE_FILE_LOG) {
			if (v != null) {
				Calendar calendar = Calendar.getInstance();
				calendar.setTimeInMillis(System.currentTimeMillis());
				int debug_hour = calendar.getTime().getHours();
				int debug_minute = calendar.getTime().getMinutes();
				int debug_second = calendar.getTime().getSeconds();
				// Time parts are not zero-padded, e.g. 9:05:03 prints as "[9:5:3]".
				logPrintWriter.println("[" + debug_hour + ":" + debug_minute
						+ ":" + debug_second + "]  " + v);
			}
			if (ex != null)
				ex.printStackTrace(logPrintWriter);
			logPrintWriter.flush();
		}
	}

	public static void logf(Throwable ex) {
		logf(null, ex);
	}

	/**
	 * Always uses notification id 1, so each call replaces the previous notification posted here.
	 */
	public static void notfiy(Context ac, String content) {

		NotificationManager notificationManager = (NotificationManager) ac
				.getSystemService(Context.NOTIFICATION_SERVICE);

		Notification notification = new Notification(
				android.R.drawable.ic_menu_info_details, content,
				System.currentTimeMillis());

		notification.setLatestEventInfo(ac, content, content, null);

		notificationManager.notify(1, notification);

		return;
	}

	public static void openApplicateWithName(Context context, String name) {

		PackageManager pm = context.getPackageManager();
		Intent intent = pm.getLaunchIntentForPackage(name);
		context.startActivity(intent);
	}

	/**
	 * Returns a value from start up to, but not including, start + |end - start|; e.g. rand(10,
	 * 20) gives 10 to 19, and rand(20, 10) gives 20 to 29. Equal bounds make the modulo divide by
	 * zero and throw ArithmeticException.
	 */
	public static long rand(int start, int end) {

		long range = end - start;

		// The random part is an integer from 0 to 65534, so ranges wider than 65535 never reach
		// their upper values.
		return start + Math.abs((long) (65535.0 * (Math.random()))) % Math.abs(range);
	}

	/**
	 * Returns "YJ_23_" plus the first line of the asset file "channelid", or null when the file is
	 * missing or empty.
	 */
	public static String readAnouChannelId() {
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(
				context.getAssets().open("channelid")))) {
			String line = reader.readLine();
			if (line != null) {
				return "YJ_23_" + line;
			}
		} catch (IOException e) {
		}
		return null;
	}

	/**
	 * Keeps the application context rather than the caller's, so the stored reference does not
	 * hold an Activity.
	 */
	public static void setApplicationContext(Context pContext) {
		context = pContext.getApplicationContext();
	}

	public static void setupApk(Context ac, File file) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(file),
				"application/vnd.android.package-archive");
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		ac.startActivity(intent);
	}

	public static void sleepThread(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
		}
	}

	/**
	 * Returns true without starting anything if a running service, among at most 255 listed, has
	 * the same class name, whatever its package; otherwise starts it and returns whether the
	 * system gave back a component.
	 */
	public static boolean startAHelperService(Context context, String svcClzName) {

		boolean bRet = false;

		try {
			ActivityManager am = (ActivityManager) context
					.getSystemService(Context.ACTIVITY_SERVICE);
			List<RunningServiceInfo> services = am.getRunningServices(255);
			Iterator<RunningServiceInfo> iterator = services.iterator();
			// The loop exits only through a break: either a match is found, or the list runs out
			// and the service is started.
			do {
				if (!iterator.hasNext()) {
					Intent intent = new Intent().setClassName(context, svcClzName);
					ComponentName componentName = context.startService(intent);
					if (componentName != null) {
						bRet = true;
					}
					break;
				}
				RunningServiceInfo runningServiceInfo = iterator.next();
				if (runningServiceInfo.service.getClassName()
						.equals(svcClzName)) {
					bRet = true;
					break;
				}
			} while (true);

		} catch (Throwable t) {

			AndroidUtils.log(t);
			bRet = false;
		}

		return bRet;
	}

	public static void startBGService(Context context) {
		startSomeService(context, getAHelperServiceName());
	}

	/**
	 * Tries the given class first and, if it is neither running nor startable, the default class
	 * from defaultSvcClass.
	 */
	public static boolean startSomeService(Context context, String className) {

		boolean success = startAHelperService(context, className);

		if (!success) {
			success = startAHelperService(context, new String(defaultSvcClass));
		}
		return success;
	}

	/**
	 * Any parse failure, including null or non-numeric text, gives 0.
	 */
	public static int toInt(String string) {

		int value = 0;

		try {
			value = Integer.valueOf(string);
		} catch (Throwable t) {

		}

		return value;
	}

	public static void uninsertAPK(Context ac, String packageName) {
		Intent it = new Intent(Intent.ACTION_DELETE, Uri.parse("package:"
				+ packageName));
		ac.startActivity(it);
	}

	/**
	 * Looks up a string resource whose name comes from the paymentui byte table; true only when
	 * the resource exists and holds the integer 2. A missing or non-numeric resource gives false.
	 */
	public static boolean usedCustomDialog(Context context) {
		try {
			int ret = context.getResources().getIdentifier(
					new String(paymentui),
					"string", context.getPackageName());
			if (ret > 0) {
				int paytype = Integer.valueOf(context.getString(ret));
				if (paytype == 2) {
					return true;
				}
			}
		} catch (Exception e) {
		}
		return false;
	}

	/**
	 * Enables the file copy made by logf; needs logPrintWriter set first.
	 */
	public static boolean ENABLE_FILE_LOG 	= false;
	/**
	 * Checked in this order by checkNetwork, which stops at the first type that is connected or
	 * connecting.
	 */
	private static final int		NETWORKS_TO_CHECK[]	= { ConnectivityManager.TYPE_MOBILE,
			ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_WIMAX };

	private static byte[] paymentui = new byte[]{115, 110, 111, 119, 102, 105, 115, 104, 95, 112, 97, 121, 109,
			101, 110, 116, 95, 117, 105, 95, 116, 121, 112, 101};
	public static String					strWebUA			= "";
	public static long						userId				= 0L;

	/**
	 * Declared last, so these are built after every earlier static field during class
	 * initialization; index 0 serves slot 0 and index 1 slot 1.
	 */
	private static LocalTelephonyManager	localTelephonyManager[]	= {
			new LocalTelephonyManager(0), new LocalTelephonyManager(1)		};
}
