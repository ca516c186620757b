/*
 * Exercises each AndroidUtils job against Robolectric shadows for telephony, connectivity,
 * notifications, the package manager, storage and system properties. setUp hands over the
 * application context before every test and forces single-SIM mode. tearDown clears the static
 * switches and the emulator cache, so no test sees state left by another. Each test seeds the
 * shadows, calls AndroidUtils, and checks both the returned values and the side effects
 * Robolectric records, such as started activities and services or posted notifications.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.android.internal.telephony.ITelephony;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowSystemProperties;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;

/** Each job of AndroidUtils as the host game calls it, with Robolectric as the Android host. */
@RunWith(RobolectricTestRunner.class)
public class AndroidUtilsTest {

	private Application app;
	private TelephonyManager telephony;

	@Before
	public void setUp() {
		app = RuntimeEnvironment.getApplication();
		AndroidUtils.setApplicationContext(app);
		telephony = app.getSystemService(TelephonyManager.class);
		// A service added in one test stays in ServiceManager: each test starts single-SIM.
		ShadowServiceManager.setServiceAvailability("phone2", false);
	}

	@After
	public void tearDown() {
		// These switches are static, so a test that turns them on would otherwise leak them into
		// the next test. cachedIsEmulator must go back to null, or isEmulator keeps returning its
		// first answer.
		AndroidUtils.DEBUG = false;
		AndroidUtils.ENABLE_FILE_LOG = false;
		AndroidUtils.cachedIsEmulator = null;
	}

	/**
	 * Returns the live meta-data bundle of the app's installed package, so a put or remove here is
	 * seen by the next getChannel or getCustomer call.
	 */
	private Bundle metaData() {
		return shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
				.applicationInfo.metaData;
	}

	/**
	 * Registers a second phone binder. A null proxy is enough, because isDualMode only needs the
	 * service to be present and available.
	 */
	private static void addSecondPhone() {
		ShadowServiceManager.addBinderService("phone2", ITelephony.class,
				ReflectionHelpers.createNullProxy(ITelephony.class));
		ShadowServiceManager.setServiceAvailability("phone2", true);
	}

	@Test
	public void loggingGoesToLogcatAndFileOnlyWhenEnabled() throws IOException {
		AndroidUtils.v("tag", "hidden");
		assertTrue(ShadowLog.getLogsForTag("tag").isEmpty());

		AndroidUtils.DEBUG = true;
		AndroidUtils.ENABLE_FILE_LOG = true;
		StringWriter file = new StringWriter();
		AndroidUtils.logPrintWriter = new PrintWriter(file);
		// w writes to logcat only: the first line of the file comes from l, not from w.
		AndroidUtils.w("tag", "shown");
		AndroidUtils.l("key", "value");
		AndroidUtils.log(new IllegalStateException("boom"));

		assertEquals("shown", ShadowLog.getLogsForTag("tag").get(0).msg);
		// l joins key and value as "key = value" under the tag idle. It also writes that text to
		// the file after an [h:m:s] time prefix and two spaces.
		assertEquals("key = value", ShadowLog.getLogsForTag("idle").get(0).msg);
		String[] lines = file.toString().split("\\R");
		assertTrue(lines[0].matches("\\[\\d{1,2}:\\d{1,2}:\\d{1,2}\\]  key = value"));
		// An exception is written as an opening banner line, then its toString, then its stack
		// trace, then a closing banner.
		assertTrue(lines[1].endsWith("捕获到异常开始****************************"));
		assertEquals("java.lang.IllegalStateException: boom", lines[2]);
		assertTrue(lines[lines.length - 1].endsWith("结束*****************************"));

		File out = File.createTempFile("log", ".txt");
		AndroidUtils.logOutput = new FileOutputStream(out);
		// closeLogOutput closes the stream it holds. A write afterwards must throw IOException,
		// which is how the test can tell the stream was closed.
		AndroidUtils.closeLogOutput();
		try {
			AndroidUtils.logOutput.write(1);
			throw new AssertionError("logOutput is still open");
		} catch (IOException expected) {
		}
	}

	@Test
	public void keepsTheApplicationContextAndFindsTheLooper() throws InterruptedException {
		// getApplicationContext returns the application itself, not the wrapper that was passed
		// in.
		AndroidUtils.setApplicationContext(new ContextWrapper(app));
		assertSame(app, AndroidUtils.getApplicationContext());
		assertSame(Looper.getMainLooper(), AndroidUtils.getCurrentLooper());

		Looper[] found = new Looper[1];
		// A plain thread has no Looper of its own, so getCurrentLooper falls back to the main
		// Looper.
		Thread plain = new Thread(() -> found[0] = AndroidUtils.getCurrentLooper());
		plain.start();
		plain.join();
		assertSame(Looper.getMainLooper(), found[0]);
	}

	@Test
	public void checkNetworkSeesMobileWifiOrWimax() {
		ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
		for (int type : new int[] { ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI,
				ConnectivityManager.TYPE_WIMAX }) {
			shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(
					NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, NetworkInfo.State.DISCONNECTED));
		}
		// With mobile, Wi-Fi and WiMAX all disconnected, the device counts as offline.
		assertFalse(AndroidUtils.checkNetwork());
		// A device without WiMAX has no NetworkInfo for it, and is still offline.
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIMAX, null);
		assertFalse(AndroidUtils.checkNetwork());

		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIMAX, ShadowNetworkInfo.newInstance(
				NetworkInfo.DetailedState.CONNECTING, ConnectivityManager.TYPE_WIMAX, 0, true,
				NetworkInfo.State.CONNECTING));
		// A WiMAX link that is still CONNECTING is enough for checkNetwork to return true.
		assertTrue(AndroidUtils.checkNetwork());

		NetworkInfo active = ShadowNetworkInfo.newInstance(
				NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true,
				NetworkInfo.State.CONNECTED);
		active.setExtraInfo("cmnet");
		shadowOf(cm).setActiveNetworkInfo(active);
		// getCurrentAPN returns the active network's extra info, or the empty string when there is
		// no active network.
		assertEquals("cmnet", AndroidUtils.getCurrentAPN());
		shadowOf(cm).setActiveNetworkInfo(null);
		assertEquals("", AndroidUtils.getCurrentAPN());
	}

	@Test
	public void cancelDLNotifyRemovesOnlyTheDownloadNotification() {
		NotificationManager manager = app.getSystemService(NotificationManager.class);
		AndroidUtils.downloadNotify(app, "T", "X");
		assertEquals(1, shadowOf(manager).size());
		Notification download = shadowOf(manager).getAllNotifications().get(0);
		assertEquals("T", shadowOf(download).getContentTitle());
		assertEquals("X", shadowOf(download).getContentText());

		// notfiy posts under a different id from the download notice, so both stay posted.
		AndroidUtils.notfiy(app, "info");
		assertEquals(2, shadowOf(manager).size());
		AndroidUtils.cancelDLNotify(app);
		assertEquals(1, shadowOf(manager).size());
		// The notification left is id 1, the one from notfiy, so cancelDLNotify removes only the
		// download's id.
		assertEquals("info", shadowOf(shadowOf(manager).getNotification(1)).getContentTitle());
	}

	@Test
	public void opensTheInstallerUninstallerAndInstalledApps() {
		AndroidUtils.insertAPK(app, "/sdcard/game.apk");
		Intent install = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals(Uri.fromFile(new File("/sdcard/game.apk")), install.getData());
		assertEquals("application/vnd.android.package-archive", install.getType());
		// The installer intent carries only FLAG_ACTIVITY_NEW_TASK, which Android requires when an
		// activity is started from a non-activity context.
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, install.getFlags());

		AndroidUtils.setupApk(app, new File("/sdcard/other.apk"));
		Intent setup = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, setup.getAction());
		assertEquals(Uri.fromFile(new File("/sdcard/other.apk")), setup.getData());

		// uninsertAPK and openApplicateWithName are given an activity, so the intent they start is
		// read from that activity's shadow.
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		AndroidUtils.uninsertAPK(activity, "com.example.game");
		Intent delete = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_DELETE, delete.getAction());
		assertEquals(Uri.parse("package:com.example.game"), delete.getData());

		ComponentName main = new ComponentName("com.example.game", "com.example.game.Main");
		// openApplicateWithName resolves the package's MAIN/LAUNCHER activity through the package
		// manager, so both the activity and its intent filter must be registered.
		shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
		IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
		launcher.addCategory(Intent.CATEGORY_LAUNCHER);
		shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, launcher);
		AndroidUtils.openApplicateWithName(activity, "com.example.game");
		assertEquals(main, shadowOf(activity).getNextStartedActivity().getComponent());
	}

	@Test
	public void startsTheHelperServiceInTheAppsPackage() {
		String helper = AndroidUtils.getAHelperServiceName();
		ComponentName component = new ComponentName(app.getPackageName(), helper);
		// Here the helper version is "0" as a string and 0 as an int.
		assertEquals("0", AndroidUtils.getAHelperVersion());
		assertEquals(0, AndroidUtils.getAHelperVersionInt());
		assertTrue(AndroidUtils.isHasServiceConfig());

		AndroidUtils.startBGService(app);
		// startBGService starts the class named by getAHelperServiceName inside the app's own
		// package.
		assertEquals(component, shadowOf(app).getNextStartedService().getComponent());

		assertTrue(AndroidUtils.forceReStartBGService(app));
		Intent forced = shadowOf(app).getNextStartedService();
		assertEquals(component, forced.getComponent());
		// A forced restart targets the same component and adds the int extra gangacommand set to
		// 1.
		assertEquals(1, forced.getIntExtra("gangacommand", 0));

		ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
		running.service = component;
		ActivityManager.RunningServiceInfo other = new ActivityManager.RunningServiceInfo();
		other.service = new ComponentName("com.example.other", helper);
		shadowOf(app.getSystemService(ActivityManager.class)).setServices(Arrays.asList(running, other));
		// A running service with the app's package and the helper's class name counts as already
		// started: the call returns true and starts nothing.
		assertTrue(AndroidUtils.startAHelperService(app, helper));
		assertNull(shadowOf(app).getNextStartedService());

		// getServiceCount counts running services that match both arguments, and a null argument
		// matches anything. Leaving the package null therefore also counts com.example.other's
		// copy, while a class name that nothing runs gives 0.
		assertEquals(1, AndroidUtils.getServiceCount(app.getPackageName(), helper));
		assertEquals(2, AndroidUtils.getServiceCount(null, helper));
		assertEquals(1, AndroidUtils.getServiceCount("com.example.other", null));
		assertEquals(0, AndroidUtils.getServiceCount(null, "a.b.C"));
	}

	@Test
	public void readsTheAppConfiguration() {
		// getSDKResVersion and getVersion both read 1 here, and neither the custom-dialog flag nor
		// the multi-SDK flag is set.
		assertEquals("sample-app", AndroidUtils.getAppId());
		assertEquals("YJ_23_store", AndroidUtils.getChannel(app));
		assertEquals("sample-customer", AndroidUtils.getCustomer(app));
		assertEquals(1, AndroidUtils.getSDKResVersion());
		assertEquals(1, AndroidUtils.getVersion(app));
		assertEquals("1.0", AndroidUtils.getVersionName(app));
		assertFalse(AndroidUtils.usedCustomDialog(app));
		assertFalse(AndroidUtils.isMultiSDK());
	}

	@Test
	public void channelAndCustomerFallBackToSnowfish() {
		// A non-empty com.snowfish.channel entry is returned as it is. An empty string and a
		// missing key both give AndroidUtils.SNOWFISH.
		metaData().putString("com.snowfish.channel", "GOOGLE");
		assertEquals("GOOGLE", AndroidUtils.getChannel(app));
		metaData().putString("com.snowfish.channel", "");
		assertEquals(AndroidUtils.SNOWFISH, AndroidUtils.getChannel(app));
		metaData().remove("com.snowfish.channel");
		assertEquals(AndroidUtils.SNOWFISH, AndroidUtils.getChannel(app));

		// getCustomer applies the same fallback when com.snowfish.customer is empty or missing.
		metaData().putString("com.snowfish.customer", "");
		assertEquals(AndroidUtils.SNOWFISH, AndroidUtils.getCustomer(app));
		metaData().remove("com.snowfish.customer");
		assertEquals(AndroidUtils.SNOWFISH, AndroidUtils.getCustomer(app));
	}

	@Test
	public void readsSimAndCarrier() {
		shadowOf(telephony).setSubscriberId("460021234567890");
		shadowOf(telephony).setSimState(TelephonyManager.SIM_STATE_READY);
		shadowOf(telephony).setDeviceId("865000000000001");
		shadowOf(telephony).setSimSerialNumber("89860012345678901234");
		ShadowSystemProperties.override("gsm.sim.state", "READY");
		ShadowSystemProperties.override("gsm.operator.alpha", "CHINA MOBILE");
		ShadowSystemProperties.override("gsm.network.type", "LTE");
		ShadowSystemProperties.override("gsm.operator.isroaming", "true");

		// setUp made phone2 unavailable, so the device is single-SIM and slot 0 is the only slot
		// with data.
		assertFalse(AndroidUtils.isDualMode());
		assertEquals("460021234567890", AndroidUtils.getIMSI(0));
		assertEquals("460021234567890", AndroidUtils.getIMSI(app));
		// The PLMN is the first five digits of the IMSI, so 460021234567890 gives 46002.
		assertEquals("46002", AndroidUtils.getPLMN(0));
		assertTrue(AndroidUtils.isChinaMobileCard(0));
		assertTrue(AndroidUtils.isChinaMobileSimCard(app));
		assertTrue(AndroidUtils.isSimcardAvailable(app));
		assertTrue(AndroidUtils.isSimcardOK(app));
		assertTrue(AndroidUtils.isFirstSimValid());
		assertEquals(0, AndroidUtils.getCMCCValidCardIndex());
		assertEquals("865000000000001", AndroidUtils.getDeviceId(0));
		assertEquals("89860012345678901234", AndroidUtils.getSimSerialNumber(0));
		assertEquals("CHINA MOBILE", AndroidUtils.getNetworkOperator(0));
		assertEquals("LTE", AndroidUtils.getNetworkType(0));
		assertTrue(AndroidUtils.isNetworkRoaming(0));
		// In single-SIM mode slot 1 has nothing behind it: it never reports roaming and has no
		// IMSI.
		assertFalse(AndroidUtils.isNetworkRoaming(1));
		assertNull(AndroidUtils.getIMSI(1));
		assertNull(AndroidUtils.getCellLocation(0));
	}

	@Test
	public void simStateCodesReadTheFirstOfCommaSeparatedValues() {
		String[] states = { "ABSENT", "PIN_REQUIRED", "PUK_REQUIRED", "NETWORK_LOCKED", "READY" };
		for (int i = 0; i < states.length; i++) {
			// Only the text before the first comma counts. ABSENT, PIN_REQUIRED, PUK_REQUIRED,
			// NETWORK_LOCKED and READY map to codes 1 to 5, so "READY,ABSENT" gives 5.
			ShadowSystemProperties.override("gsm.sim.state", states[i] + ",ABSENT");
			assertEquals(i + 1, AndroidUtils.getSimState(0));
			assertEquals(i + 1, AndroidUtils.getFirstSimState());
		}
		ShadowSystemProperties.override("gsm.sim.state", "");
		// An empty property still yields SIM_STATE_READY from getFirstSimState.
		assertEquals(TelephonyManager.SIM_STATE_READY, AndroidUtils.getFirstSimState());

		// Slot 0 asks TelephonyManager about a state it does not know; slot 1 does not.
		ShadowSystemProperties.override("gsm.sim.state", "UNKNOWN");
		shadowOf(telephony).setSimState(TelephonyManager.SIM_STATE_PIN_REQUIRED);
		assertEquals(TelephonyManager.SIM_STATE_PIN_REQUIRED, AndroidUtils.getSimState(0));
		ShadowSystemProperties.override("gsm.sim.state.2", "UNKNOWN");
		assertEquals(0, AndroidUtils.getSimState(1));
		// getFirstSimState gives 0 for UNKNOWN, even though getSimState(0) asked TelephonyManager
		// about the same value.
		assertEquals(0, AndroidUtils.getFirstSimState());

		ShadowSystemProperties.override("gsm.sim.state_2", "UNKNOWN");
		ShadowSystemProperties.override("gsm.sim.state_1", "READY,ABSENT");
		// isSecondSimValid is true while gsm.sim.state_2 reads UNKNOWN and gsm.sim.state_1 starts
		// with READY.
		assertTrue(AndroidUtils.isSecondSimValid());
		ShadowSystemProperties.override("gsm.sim.state_2", "PUK_REQUIRED");
		// getSecondSimState reads gsm.sim.state_2, a different key from the gsm.sim.state.2 that
		// getSimState(1) reads.
		assertEquals(TelephonyManager.SIM_STATE_PUK_REQUIRED, AndroidUtils.getSecondSimState());
	}

	@Test
	public void carrierChecksMatchTheirPlmnPrefixes() {
		String[][] cards = { { "46000", "mobile" }, { "46002", "mobile" }, { "46007", "mobile" },
				{ "46001", "unicom" }, { "46003", "telecom" }, { "46011", "telecom" }, { "31026", "" } };
		for (String[] card : cards) {
			shadowOf(telephony).setSubscriberId(card[0] + "1234567890");
			// The PLMN decides the carrier: 46000, 46002 and 46007 pass only isChinaMobileCard,
			// 46001 only isChinaUnicomCard, 46003 and 46011 only isChinaTelecomCard, and 31026
			// passes none of them.
			assertEquals(card[0], "mobile".equals(card[1]), AndroidUtils.isChinaMobileCard(0));
			assertEquals(card[0], "unicom".equals(card[1]), AndroidUtils.isChinaUnicomCard(0));
			assertEquals(card[0], "telecom".equals(card[1]), AndroidUtils.isChinaTelecomCard(0));
		}
		shadowOf(telephony).setSubscriberId("4600");
		// An IMSI shorter than five digits comes back whole. A null IMSI gives a null PLMN and no
		// carrier match.
		assertEquals("4600", AndroidUtils.getPLMN(0));
		shadowOf(telephony).setSubscriberId(null);
		assertNull(AndroidUtils.getPLMN(0));
		assertFalse(AndroidUtils.isChinaMobileCard(0));
	}

	@Test
	public void dualSimTrustsAReadyChinaMobileSlot() {
		shadowOf(telephony).setSubscriberId("460001234567890");
		shadowOf(telephony).setSimState(TelephonyManager.SIM_STATE_ABSENT);
		ShadowSystemProperties.override("gsm.sim.state", "READY");
		// In single-SIM mode, isSimcardOK follows TelephonyManager's ABSENT state and ignores the
		// READY property.
		assertFalse(AndroidUtils.isSimcardOK(app));

		addSecondPhone();
		assertTrue(AndroidUtils.isDualMode());
		// In dual mode, a READY property on slot 0 plus an IMSI that passes isChinaMobileCard is
		// enough, so the same card now counts.
		assertTrue(AndroidUtils.isSimcardOK(app));
		assertEquals(0, AndroidUtils.getCMCCValidCardIndex());

		// Slot 0 is not a ready China Mobile card, and slot 1 has no China Mobile IMSI.
		ShadowSystemProperties.override("gsm.sim.state", "ABSENT");
		assertFalse(AndroidUtils.isSimcardOK(app));
		// Index 0 is also returned when no slot qualifies, so an index of 0 alone does not prove
		// that slot 0 is usable.
		assertEquals(0, AndroidUtils.getCMCCValidCardIndex());
	}

	@Test
	public void reportsDeviceAndStorage() {
		ShadowStatFs.registerStats("/", 1000, 400, 300);
		// registerStats takes total, free and available block counts. getRootStorageInfo reports
		// total and available, so freeSize is 300 blocks, not 400.
		AndroidUtils.StorageInfo root = AndroidUtils.getRootStorageInfo();
		assertEquals("/", root.path);
		assertEquals(1000L * ShadowStatFs.BLOCK_SIZE, root.totalSize);
		assertEquals(300L * ShadowStatFs.BLOCK_SIZE, root.freeSize);

		// While external storage is not mounted there is no card: the info is null and hasTFCard
		// is false.
		assertNull(AndroidUtils.getExternalStorageInfo());
		assertFalse(AndroidUtils.hasTFCard());
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		File sd = Environment.getExternalStorageDirectory();
		ShadowStatFs.registerStats(sd, 2000, 100, 100);
		assertEquals(2000L * ShadowStatFs.BLOCK_SIZE, AndroidUtils.getExternalStorageInfo().totalSize);
		assertTrue(AndroidUtils.hasTFCard());

		// The first answer is cached in cachedIsEmulator, so the cache is cleared before
		// ANDROID_ID is set. Without that reset, the second call would repeat true.
		assertTrue(AndroidUtils.isEmulator());
		AndroidUtils.cachedIsEmulator = null;
		Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
		assertFalse(AndroidUtils.isEmulator());

		assertNotNull(AndroidUtils.getCPUInfo());
		long memory = AndroidUtils.getTotalMemory();
		// Total memory only has to be positive and a whole multiple of 1024.
		assertTrue(memory > 0 && memory % 1024 == 0);
	}

	@Test
	public void sdCardSpaceMustExceedTheSizeInKb() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		File sd = Environment.getExternalStorageDirectory();
		// The card gets as many available blocks as MINSIZEKB kilobytes fill. hasTFCard refuses
		// that card, while a request one kilobyte smaller passes, so the free space must be
		// strictly greater than the size asked for.
		int kbPerBlock = ShadowStatFs.BLOCK_SIZE / 1024;
		ShadowStatFs.registerStats(sd, 1000, AndroidUtils.MINSIZEKB / kbPerBlock,
				AndroidUtils.MINSIZEKB / kbPerBlock);
		assertFalse(AndroidUtils.hasTFCard());
		assertTrue(AndroidUtils.isAvaiableSpaceSDCard(AndroidUtils.MINSIZEKB - 1));
	}

	@Test
	public void smallHelpers() {
		byte[] buffer = { 0x3B, 0x3B };
		AndroidUtils.decodeBuffer(buffer, 1);
		// Only the first length bytes are changed, in place; the second byte stays 0x3B.
		assertArrayEquals(new byte[] { 0x20, 0x3B }, buffer);

		assertEquals(42, AndroidUtils.toInt("42"));
		// toInt returns 0 for text that is not a number instead of throwing.
		assertEquals(0, AndroidUtils.toInt("forty-two"));
		assertEquals(1234L, AndroidUtils.getCalendar(1234L).getTimeInMillis());
		assertSame(AndroidUtils.getRandom(), AndroidUtils.getRandom());

		AndroidUtils.StorageInfo info = new AndroidUtils.StorageInfo();
		info.path = "/data";
		// getObjectProperty reads a field by name on the given class, and returns null for a field
		// that does not exist.
		assertEquals("/data", AndroidUtils.getObjectProperty(AndroidUtils.StorageInfo.class, info, "path"));
		assertNull(AndroidUtils.getObjectProperty(AndroidUtils.StorageInfo.class, info, "missing"));

		AndroidUtils.setLastFileStatus(true);
		assertTrue(AndroidUtils.getLastFileStatus());
		// The status is static, so it is set back to false for later tests.
		AndroidUtils.setLastFileStatus(false);
	}

	@Test
	public void randStaysInItsRangeAboveStart() {
		for (int i = 0; i < 1000; i++) {
			long up = AndroidUtils.rand(10, 20);
			assertTrue(up >= 10 && up < 20);
			// Reversed bounds still start at the first argument: rand(20, 10) lands in 20 to 29,
			// so the width of the range is the distance between the two bounds. The end is
			// exclusive either way.
			long down = AndroidUtils.rand(20, 10);
			assertTrue(down >= 20 && down < 30);
		}
	}
}
