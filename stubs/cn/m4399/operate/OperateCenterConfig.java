// Stand-in for the 4399 SDK config: build() logs the game key and name.
package cn.m4399.operate;

import android.app.Activity;
import android.util.Log;

/**
 * Only the key and name are kept, and build() just logs them.
 */
public class OperateCenterConfig {

	public static class Builder {
		private String gameKey;
		private String gameName;

		public Builder(Activity activity) {}

		public Builder setDebugEnabled(boolean debug) { return this; }

		public Builder setOrientation(int orientation) { return this; }

		public Builder setSupportExcess(boolean support) { return this; }

		public Builder setGameKey(String key) { gameKey = key; return this; }

		public Builder setGameName(String name) { gameName = name; return this; }

		public OperateCenterConfig build() {
			Log.i("OperateCenterConfig", "game key " + gameKey + ", game name " + gameName);
			return new OperateCenterConfig();
		}
	}

}
