/*
 * Starts Umeng analytics in game mode and forwards the activity's pause and resume to it. initSDK
 * takes the Application, reads DECODE_ID and DECODE_CHANNEL, and configures Umeng. init must
 * follow, since it passes those values to decode.init and saves the activity that onPause and
 * onResume use.
 */
package com.ads;

import android.app.Activity;
import android.app.Application;

import com.theKezi.decode;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.umeng.commonsdk.UMConfigure;

public class UMManager {

	private static Activity mActivity;
	private static String DECODE_ID;
	private static String DECODE_CHANNEL;

	public static void initSDK(Application application) {
		DECODE_ID = ADApplication.getPropertie("DECODE_ID");
		DECODE_CHANNEL = ADApplication.getPropertie("DECODE_CHANNEL");
		UMConfigure.init(application, UMConfigure.DEVICE_TYPE_PHONE, null);
		UMGameAgent.setScenarioType(application, MobclickAgent.EScenarioType.E_UM_GAME);
	}

	public static void init(Activity activity) {
		mActivity = activity;
		decode.init(mActivity, activity, DECODE_ID, DECODE_CHANNEL);
		UMGameAgent.init(mActivity);
	}

	public static void onPause() {
		UMGameAgent.onPause(mActivity);
	}

	public static void onResume() {
		UMGameAgent.onResume(mActivity);
	}

}
