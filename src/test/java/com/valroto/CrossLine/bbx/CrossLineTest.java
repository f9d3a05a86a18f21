/*
 * Robolectric tests that launch the CrossLine activity, check how it is wired, and drive the
 * static entry points the game calls: billing, more games, sound and exit. Each test gets a
 * freshly set-up activity from launch, but the billing stub keeps its paid and music flags in
 * statics, so reset puts them back to their defaults. The billing tests idle the main looper
 * before they read the result line logged under tag "game".
 */
package com.valroto.CrossLine.bbx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.WindowManager;

import cn.cmgame.billing.api.GameInterface;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CrossLineTest {

	private ActivityController<CrossLine> controller;
	private CrossLine activity;

	@Before
	public void launch() {
		// setup() runs the activity through create, start, resume and visible, so views and window
		// flags exist when a test starts.
		controller = Robolectric.buildActivity(CrossLine.class).setup();
		activity = controller.get();
		// Clearing the log leaves gameLog's first "game" entry as the one this test produced.
		ShadowLog.clear();
	}

	@After
	public void reset() {
		// The stub's flags are static and would otherwise carry a paid or muted state into later
		// tests.
		GameInterface.setPaid(false);
		GameInterface.setMusicEnabled(true);
	}

	@Test
	public void startsFromTheManifestWithGameViewAndBilling() {
		assertEquals(CrossLine.class.getName(), activity.getPackageManager()
				.getLaunchIntentForPackage(activity.getPackageName()).getComponent().getClassName());
		assertTrue(RuntimeEnvironment.getApplication() instanceof CmgameApplication);
		assertSame(activity, CrossLine.tSMS);
		Cocos2dxGLSurfaceView glView = activity.findViewById(R.id.game_gl_surfaceview);
		assertSame(activity.findViewById(R.id.textField), glView.getTextField());
		// A nonzero masked value means the keep-screen-on bit is set on the window.
		assertNotEquals(0, activity.getWindow().getAttributes().flags
				& WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		controller.pause().resume();
		assertFalse(activity.isFinishing());
	}

	private String gameLog() {
		// Throws IndexOutOfBoundsException if nothing was logged under "game", which fails the
		// calling test.
		return ShadowLog.getLogsForTag("game").get(0).msg;
	}

	@Test
	public void unpaidAnswerFromAnyThreadReachesGameAsFail() throws InterruptedException {
		// The call runs on a separate thread; the result must still reach the log once the main
		// looper is idled.
		Thread gameThread = new Thread(() -> CrossLine.setSMSType(1));
		gameThread.start();
		gameThread.join();
		shadowOf(Looper.getMainLooper()).idle();
		// The expected codes map index 1 to "002" and 3 to "004", which is the index plus one,
		// padded to three digits.
		assertEquals("002", GameInterface.getLastBillingIndex());
		assertEquals("pay fail 1", gameLog());
	}

	@Test
	public void paidAnswerReachesGameAsSuccess() {
		GameInterface.setPaid(true);
		CrossLine.setSMSType(3);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("004", GameInterface.getLastBillingIndex());
		assertEquals("pay success 3", gameLog());
	}

	@Test
	public void indexOutsidePayPointsIsBilledWithEmptyCode() {
		CrossLine.setSMSType(7);
		shadowOf(Looper.getMainLooper()).idle();
		// Index 7 still reaches doBilling, with an empty code, and is reported as a failure.
		assertEquals("", GameInterface.getLastBillingIndex());
		assertEquals("pay fail 7", gameLog());
	}

	@Test
	public void moreGameShowsTheMoreGamesView() {
		CrossLine.moreGame();
		assertEquals("More games", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void soundFlagFollowsTheSdk() {
		assertEquals(1, CrossLine.bbxIsOpenSound());
		GameInterface.setMusicEnabled(false);
		assertEquals(0, CrossLine.bbxIsOpenSound());
	}

	@Test
	public void cancellingExitLeavesTheGameRunning() {
		CrossLine.SMSExit();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		// In the stub, the negative button is "Cancel", which calls onCancelExit.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());
	}
}
