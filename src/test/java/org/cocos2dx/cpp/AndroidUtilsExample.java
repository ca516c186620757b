/*
 * Drives each AndroidUtils job once against Robolectric's simulated device, the way the host game
 * would at start-up, and prints every result to standard output. The application context is handed
 * over first, because the jobs reach system services through it. The telephony, connectivity,
 * system-property and storage shadows are seeded next, so the SIM, network and storage calls have
 * something to report. DEBUG is switched on only for these calls and off again at the end, since
 * it is static and outlives the method.
 */
package org.cocos2dx.cpp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowSystemProperties;

/**
 * The host game's part, in Robolectric: hand AndroidUtils the application context, as the game
 * does at start, set the device's state, call each job once and print what comes back. Not part
 * of the test run; start it with: mvn -q test -Dtest=AndroidUtilsExample
 */
@RunWith(RobolectricTestRunner.class)
public class AndroidUtilsExample {

	@Test
	public void run() {
		Application app = RuntimeEnvironment.getApplication();
		// Every later call looks up its system services through this context, so it has to be set
		// before anything else.
		AndroidUtils.setApplicationContext(app);

		TelephonyManager telephony = app.getSystemService(TelephonyManager.class);
		shadowOf(telephony).setSubscriberId("460001234567890");
		shadowOf(telephony).setSimState(TelephonyManager.SIM_STATE_READY);
		ShadowSystemProperties.override("gsm.sim.state", "READY");
		ShadowSystemProperties.override("gsm.operator.alpha", "CHINA MOBILE");
		shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
				ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
						ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// StatFs figures are registered per path: the external card reports 10000 blocks in all,
		// with 5000 available.
		ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 10000, 5000, 5000);
		ShadowStatFs.registerStats("/", 20000, 8000, 8000);

		// Sends the logcat output that Robolectric captures to standard output, so the log line
		// below is visible.
		ShadowLog.stream = System.out;
		AndroidUtils.DEBUG = true;
		AndroidUtils.log("logging", 1);
		print("context", AndroidUtils.getApplicationContext() == app);
		print("looper", AndroidUtils.getCurrentLooper());
		print("network", AndroidUtils.checkNetwork());
		AndroidUtils.downloadNotify(app, "Download", "done");
		AndroidUtils.cancelDLNotify(app);
		AndroidUtils.notfiy(app, "Welcome");
		// The download notice is cancelled before the welcome notice is posted, so this prints 1.
		print("notifications", shadowOf(app.getSystemService(NotificationManager.class)).size());
		AndroidUtils.insertAPK(app, "/sdcard/update.apk");
		print("installer", shadowOf(app).getNextStartedActivity());
		print("helper service", AndroidUtils.getAHelperVersion() + " started " + AndroidUtils.startSomeService(app,
				AndroidUtils.getAHelperServiceName()) + " declared " + AndroidUtils.isHasServiceConfig());
		print("app", AndroidUtils.getAppId() + " " + AndroidUtils.getChannel(app) + " "
				+ AndroidUtils.getCustomer(app) + " v" + AndroidUtils.getVersionName(app));
		print("SIM", AndroidUtils.getIMSI(0) + " China Mobile " + AndroidUtils.isChinaMobileCard(0)
				+ " OK " + AndroidUtils.isSimcardOK(app) + " " + AndroidUtils.getNetworkOperator(0));
		AndroidUtils.StorageInfo sd = AndroidUtils.getExternalStorageInfo();
		print("storage", sd.path + " free " + sd.freeSize + " of " + sd.totalSize + ", TF card "
				+ AndroidUtils.hasTFCard() + ", memory " + AndroidUtils.getTotalMemory());
		byte[] buffer = { 0x3B };
		AndroidUtils.decodeBuffer(buffer, 1);
		// decodeBuffer rewrites the array in place, and rand(1, 7) stays within 1 to 6 because the
		// end of the range is exclusive.
		print("helpers", buffer[0] + " " + AndroidUtils.rand(1, 7) + " " + AndroidUtils.toInt("42"));
		AndroidUtils.DEBUG = false;
	}

	private static void print(String label, Object value) {
		System.out.println(label + ": " + value);
	}
}
