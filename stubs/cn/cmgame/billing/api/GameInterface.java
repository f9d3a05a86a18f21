// Stand-in for the carrier billing SDK's GameInterface. Billing answers unpaid unless a test's
// own call to setPaid says otherwise; nothing is charged.
package cn.cmgame.billing.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.widget.Toast;

public class GameInterface {

	public static final int PAID = 1;
	public static final int UNPAID = 2;

	private static boolean paid = false;
	private static boolean musicEnabled = true;
	private static String lastBillingIndex;

	public interface IPayCallback {
		void onResult(int resultCode, String billingIndex, Object cbInfo);
	}

	public interface GameExitCallback {
		void onConfirmExit();

		void onCancelExit();
	}

	public static void initializeApp(Activity activity) {
	}

	public static void doBilling(Context context, boolean useSms, boolean repeated, String billingIndex,
			String cpParam, IPayCallback callback) {
		lastBillingIndex = billingIndex;
		callback.onResult(paid ? PAID : UNPAID, billingIndex, null);
	}

	public static void viewMoreGames(Context context) {
		Toast.makeText(context, "More games", Toast.LENGTH_SHORT).show();
	}

	public static boolean isMusicEnabled() {
		return musicEnabled;
	}

	public static void exit(Context context, final GameExitCallback callback) {
		new AlertDialog.Builder(context).setMessage("Exit the game?")
				.setPositiveButton("Exit", (dialog, which) -> callback.onConfirmExit())
				.setNegativeButton("Cancel", (dialog, which) -> callback.onCancelExit())
				.show();
	}

	public static void setPaid(boolean paid) {
		GameInterface.paid = paid;
	}

	public static void setMusicEnabled(boolean musicEnabled) {
		GameInterface.musicEnabled = musicEnabled;
	}

	public static String getLastBillingIndex() {
		return lastBillingIndex;
	}
}
