// Stand-in for the cocos2d-x engine's Cocos2dxActivity, whose Java half calls the engine's own
// native code: it only keeps the package name the game hands to the engine.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {

	private static String packageName;

	protected void setPackageName(String packageName) {
		Cocos2dxActivity.packageName = packageName;
	}
}
