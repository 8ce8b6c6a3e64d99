package cn.cmgame.billing.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

/**
 * Stand-in for the carrier billing SDK, which cannot be had. It holds only the members the game
 * calls. Billing is never done: every purchase answers unpaid (result code 2), unless a test's own
 * call to answerNextForTest sets the code of the next answer.
 */
public class GameInterface {

	public interface IPayCallback {
		void onResult(int resultCode, String billingIndex, Object obj);
	}

	public interface GameExitCallback {
		void onConfirmExit();

		void onCancelExit();
	}

	private static final int UNPAID = 2;
	private static int nextResult = UNPAID;

	/** For tests only: the result code (1 paid, 2 failed, other cancelled) of the next purchase. */
	public static void answerNextForTest(int resultCode) {
		nextResult = resultCode;
	}

	public static void initializeApp(Activity activity) {
	}

	/** The SDK's music switch; the stand-in has no settings of its own, so it stays on. */
	public static boolean isMusicEnabled() {
		return true;
	}

	public static void doBilling(Context context, boolean useSms, boolean repeated,
			String billingIndex, String cpParam, IPayCallback callback) {
		int result = nextResult;
		nextResult = UNPAID;
		callback.onResult(result, billingIndex, null);
	}

	public static void viewMoreGames(Context context) {
		Toast.makeText(context, "More games", Toast.LENGTH_SHORT).show();
	}

	public static void exit(Context context, final GameExitCallback callback) {
		new AlertDialog.Builder(context).setMessage("Exit the game?")
				.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						callback.onConfirmExit();
					}
				}).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						callback.onCancelExit();
					}
				}).show();
	}
}
