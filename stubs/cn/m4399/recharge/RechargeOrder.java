// Stand-in for the 4399 SDK order: the goods recharge was given.
package cn.m4399.recharge;

public class RechargeOrder {

	private final String goods;

	public RechargeOrder(String goods) { this.goods = goods; }

	public String getGoods() { return goods; }

}
