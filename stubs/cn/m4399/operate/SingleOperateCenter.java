// Stand-in for the 4399 billing SDK: every recharge answers unpaid.
package cn.m4399.operate;

import android.app.Activity;

import cn.m4399.recharge.RechargeOrder;

/**
 * recharge() tells the listener from init() that the goods aren't ready, then that the recharge
 * failed; destroy() clears the listener.
 */
public class SingleOperateCenter {

	private static final SingleOperateCenter INSTANCE = new SingleOperateCenter();
	private SingleRechargeListener listener;

	public interface SingleRechargeListener {
		void onRechargeFinished(boolean success, String msg);

		boolean notifyDeliverGoods(boolean ready, RechargeOrder order);
	}

	public static SingleOperateCenter getInstance() { return INSTANCE; }

	public void init(Activity activity, SingleRechargeListener listener) { this.listener = listener; }

	public void recharge(Activity activity, String money, String goods, String extra) {
		listener.notifyDeliverGoods(false, new RechargeOrder(goods));
		listener.onRechargeFinished(false, "unpaid: " + money + " " + goods + " " + extra);
	}

	public void destroy() { listener = null; }

}
