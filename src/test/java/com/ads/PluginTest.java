/*
 * Drives SDKManager and UMManager on a Robolectric Activity and checks what the stub SDKs leave
 * behind: tagged log lines, the latest toast, and the billing listener read by reflection.
 */
package com.ads;

import static org.junit.Assert.*;

import android.app.Activity;

import cn.m4399.operate.SingleOperateCenter;
import cn.m4399.recharge.RechargeOrder;

import com.umeng.commonsdk.UMConfigure;

import java.util.List;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PluginTest {

	private Activity activity;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	@Test
	public void startAndInitConfigureSdks() {
		// This is checked before any init call in this test, so application startup must already
		// have set it.
		assertEquals("umeng-app-key", UMConfigure.sAppkey);
		SDKManager.init(activity);
		assertEquals("game key 4399-app-key, game name ADS Game", lastLog("OperateCenterConfig"));
	}

	@Test
	public void unpaidPayTellsGameItFailed() {
		SDKManager.init(activity);
		SDKManager.pay("old", 3, "gold");
		// Only the newest log entry is compared, so this second order must be the one reported.
		SDKManager.pay("sku1", 6, "gold");
		// The stub recharge joins money, goods and extra, so 6, gold and sku1 give this text.
		assertEquals("Pay: [unpaid: 6 gold sku1]", lastLog("onRechargeFinished"));
		assertEquals("AMenu.onPayFailed(sku1)", lastLog("UnityPlayer"));
		assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void paidOrderTellsGameItSucceeded() {
		SDKManager.init(activity);
		SDKManager.pay("sku1", 6, "gold");
		// The stub recharge always reports unpaid, so the success path is driven by calling the
		// listener directly.
		assertTrue(listener().notifyDeliverGoods(true, new RechargeOrder("gold")));
		assertEquals("AMenu.onPaySuccess(sku1)", lastLog("UnityPlayer"));
		assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void toastShowsOnlyAfterInit() {
		// Clears the stored activity so that showToast runs as it would before init.
		ReflectionHelpers.setStaticField(SDKManager.class, "mActivity", null);
		SDKManager.showToast("hi");
		assertNull(ShadowToast.getTextOfLatestToast());
		SDKManager.init(activity);
		SDKManager.showToast("hi");
		assertEquals("hi", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void destroyReleasesSdk() {
		SDKManager.init(activity);
		SDKManager.onDestroy();
		assertNull(listener());
	}

	@Test
	public void umengRunsWithDecodeSettings() {
		UMManager.init(activity);
		assertEquals("id decode-id, channel decode-channel", lastLog("decode"));
		// There is no assertion here: these calls only have to not throw.
		UMManager.onPause();
		UMManager.onResume();
	}

	private static String lastLog(String tag) {
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
		// Throws if the tag has no entry, since size() - 1 is then -1.
		return logs.get(logs.size() - 1).msg;
	}

	private static SingleOperateCenter.SingleRechargeListener listener() {
		return ReflectionHelpers.getField(SingleOperateCenter.getInstance(), "listener");
	}

}
