/*
 * Cocos2d-x activity that sets up the GL view and billing SDK, and exposes static entry points for
 * native game code. Purchase requests go through a Handler into BBXCostDemo, and results come back
 * through the native callbacks.
 */
package com.valroto.CrossLine.bbx;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;

import cn.cmgame.billing.api.GameInterface;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class CrossLine extends Cocos2dxActivity {

	private Cocos2dxGLSurfaceView mGLView;

	static {
		System.loadLibrary("game");
		// 加载此游戏的应该的.so动态库
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setPackageName(getApplication().getPackageName());
		setContentView(R.layout.game_demo);

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		mGLView = findViewById(R.id.game_gl_surfaceview);
		mGLView.setTextField(findViewById(R.id.textField));
		// Every static entry point below dereferences tSMS, so onCreate must have run before
		// native code calls them.
		tSMS = this;
		GameInterface.initializeApp(this);
	}

	/**
	 * Created during construction, so messages are handled on the activity's main thread.
	 */
	public Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			sendSMS(msg.what);
		}
	};

	@Override
	protected void onPause() {
		super.onPause();
		mGLView.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		mGLView.onResume();
	}

	public static CrossLine tSMS;

	public static void moreGame() {
		GameInterface.viewMoreGames(tSMS);
	}

	public static int bbxIsOpenSound() {
		// Returns an int rather than a boolean so native code gets 1 for enabled and 0 otherwise.
		if (GameInterface.isMusicEnabled()) {
			return 1;
		} else {
			return 0;
		}
	}

	public static void SMSExit() {
		GameInterface.exit(tSMS, new GameInterface.GameExitCallback() {

			public void onConfirmExit() {

				// Confirming exit ends the whole process; cancelling does nothing.
				System.exit(0);
			}

			public void onCancelExit() {

			}
		});
	}

	/**
	 * Posts the pay point to mHandler so billing starts on the main thread even when called from
	 * the game thread.
	 */
	public static void setSMSType(int payPointType) {
		Message msg = new Message();
		msg.what = payPointType;
		tSMS.mHandler.sendMessage(msg);
	}

	private void sendSMS(int payPointType) {
		BBXCostDemo.getInstance().sms(payPointType);
	}

	public static native void nativePaySuccess(int payInt);

	public static native void nativePayFail(int payInt);
}
