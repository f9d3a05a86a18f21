/*
 * Loads the megjb native library when the application process starts.
 */
package com.valroto.CrossLine.bbx;

import android.app.Application;

public class CmgameApplication extends Application {

	@Override
	public void onCreate() {
		System.loadLibrary("megjb");
	}

}
