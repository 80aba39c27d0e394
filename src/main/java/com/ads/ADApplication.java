/*
 * Loads assets/config.properties into one static table before either SDK init call runs, then
 * exposes it through getPropertie.
 */
package com.ads;

import android.app.Application;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class ADApplication extends Application {

	private static Properties properties = new Properties();

	@Override
	public void onCreate() {
		super.onCreate();
		try (InputStream in = getAssets().open("config.properties")) {
			properties.load(in);
		} catch (IOException e) {
			e.printStackTrace();
		}
		SDKManager.initSDK(this);
		UMManager.initSDK(this);
	}

	public static String getPropertie(String key) {
		return properties.getProperty(key);
	}

}
