// Stand-in for Umeng's game agent (no registry serves it) over the real MobclickAgent.
package com.umeng.analytics.game;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

public class UMGameAgent extends MobclickAgent {

	public static void init(Context context) {}

}
