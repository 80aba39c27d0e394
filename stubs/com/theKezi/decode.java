// Stand-in for an outside SDK: decodes nothing, logs its id and channel.
package com.theKezi;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class decode {

	public static void init(Context context, Activity activity, String id, String channel) {
		Log.i("decode", "id " + id + ", channel " + channel);
	}

}
