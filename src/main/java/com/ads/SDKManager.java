/*
 * Connects in-game purchases to the 4399 single-player operate center and reports each result to
 * the Unity object "AMenu". initSDK reads the key and secret from application properties. init
 * must run after it, because it builds the config with that key and then registers the recharge
 * listener. pay records the item id under its name and starts a recharge. The listener maps the
 * order's goods value back to that id.
 */
package com.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;
import android.widget.Toast;

import cn.m4399.operate.OperateCenterConfig;
import cn.m4399.operate.SingleOperateCenter;
import cn.m4399.recharge.RechargeOrder;

import com.unity3d.player.UnityPlayer;

import java.util.HashMap;

public class SDKManager {

	/**
	 * Shared by pay and the delivery callback; a repeated name overwrites the earlier id.
	 */
	private static HashMap<String, String> skuMap = new HashMap<String, String>();
	/**
	 * Set by init and read by pay, the callback's toasts and showToast.
	 */
	private static Activity mActivity;
	public static String M4399_SDK_APP_KEY;
	public static String M4399_SDK_APP_SECRET;

	/**
	 * Only fills the static fields; init reads the key, so this must run first.
	 */
	public static void initSDK(Application application) {
		M4399_SDK_APP_KEY = ADApplication.getPropertie("M4399_SDK_APP_KEY");
		M4399_SDK_APP_SECRET = ADApplication.getPropertie("M4399_SDK_APP_SECRET");
	}

	public static void init(Activity activity) {
		mActivity = activity;

		new OperateCenterConfig.Builder(mActivity).setDebugEnabled(false)
				// 设置游戏的默认方向
				.setOrientation(0)
				// 是否支持超出屏幕的WAP界面
				.setSupportExcess(false).setGameKey(M4399_SDK_APP_KEY).setGameName(getAppName(mActivity)).build();

		SingleOperateCenter.SingleRechargeListener listener = new SingleOperateCenter.SingleRechargeListener() {
			@Override
			public void onRechargeFinished(boolean success, String msg) {
				// 充值完成，返回充值结果
				Log.e("onRechargeFinished", "Pay: [" + msg + "]");
			}

			// Synchronized, so deliveries on this listener run one at a time; per the SDK comment,
			// returning true marks the goods as delivered.
			@Override
			public synchronized boolean notifyDeliverGoods(boolean ready, RechargeOrder order) {
				// ready 为 true 时发放物品并返回 true，否则不发放并返回 false
				if (ready) {
					Log.e("notifyDeliverGoods", "单机充值发放物品, [" + order + "]");
					// If no pay call stored a name equal to the order's goods value, the lookup
					// yields null and Unity receives null.
					UnityPlayer.UnitySendMessage("AMenu", "onPaySuccess", skuMap.get(order.getGoods()));
					Toast.makeText(mActivity, "支付成功", Toast.LENGTH_SHORT).show();
					return true;
				} else {
					Log.e("notifyDeliverGoods", "单机充值查询到的订单状态不正常，建议不要发放物品");
					UnityPlayer.UnitySendMessage("AMenu", "onPayFailed", skuMap.get(order.getGoods()));
					Toast.makeText(mActivity, "支付失败", Toast.LENGTH_SHORT).show();
					return false;
				}
			}
		};

		SingleOperateCenter.getInstance().init(mActivity, listener);
	}

	public static void exit() {

	}

	public static void pay(String id, int price, String name) {
		skuMap.put(name, id);
		// The price is sent as its decimal string, so 6 becomes "6".
		SingleOperateCenter.getInstance().recharge(mActivity, price + "", name, id);
	}

	public static void patchOrder() {

	}

	public static void onDestroy() {
		SingleOperateCenter.getInstance().destroy();
	}

	public static void onPause() {

	}

	public static void onResume() {

	}

	public static void showToast(final String msg) {
		// Before init the toast is skipped; runOnUiThread lets callers on any thread use this.
		if (null != mActivity) {
			mActivity.runOnUiThread(new Runnable() {
				public void run() {
					Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
				}
			});
		}
	}

	/**
	 * 获取App的名称
	 *
	 * @param mContext
	 * @return 名称
	 */
	public static String getAppName(Context mContext) {
		// Stays empty if the lookup or label resource fails, so init still gets a name.
		String name = "";
		try {
			PackageManager packageManager = mContext.getPackageManager();
			PackageInfo packageInfo = packageManager.getPackageInfo(mContext.getPackageName(), 0);
			int labelRes = packageInfo.applicationInfo.labelRes;
			name = mContext.getResources().getString(labelRes);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return name;
	}

}
