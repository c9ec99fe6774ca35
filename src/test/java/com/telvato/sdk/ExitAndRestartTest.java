/*
 * Checks exit and restart from the Unity, script and JNI entry points. On OK the exit dialog ends
 * the process with status -1, and cancel leaves the game running. Logout schedules an alarm aimed
 * at the launcher activity and exits with 2. TimerService does the same only when destroyed after
 * its reset time. catchSystemExit turns System.exit into a returned status, so the JVM keeps
 * running.
 */
package com.telvato.sdk;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static com.github.stefanbirkner.systemlambda.SystemLambda.catchSystemExit;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.ss.longzhu.dragonball;
import com.telvato.SdkTestCase;
import com.telvato.platformJniHelper.PlatformSDKJniHelper;
import com.telvato.wrapper.TelvaToScriptWrapper;
import com.telvato.wrapper.TelvaToUnityWrapper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class ExitAndRestartTest extends SdkTestCase {

	/**
	 * Drains the main looper so a dialog show posted there has run, then takes the newest dialog
	 * Robolectric recorded and requires it to be showing.
	 */
	private static AlertDialog shownExitDialog() {
		idle();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		return dialog;
	}

	private static int pressOk() throws Exception {
		AlertDialog dialog = shownExitDialog();
		// catchSystemExit fails the test if the click path never calls System.exit, and returns
		// the exit status when it does.
		int status = catchSystemExit(() -> {
			dialog.getButton(BUTTON_POSITIVE).performClick();
			idle();
		});
		// The caught exit leaves the dialog open, so it is dismissed before the next exit path is
		// tried.
		dialog.dismiss();
		return status;
	}

	@Test
	public void exitDialogOkEndsTheProcess() throws Exception {
		startGame();

		TelvaToUnityWrapper.exit();
		// Each of the three exit calls shows a dialog, and each OK ends with status -1.
		assertEquals(-1, pressOk());
		TelvaToScriptWrapper.exit();
		assertEquals(-1, pressOk());
		PlatformSDKJniHelper.exitGame();
		assertEquals(-1, pressOk());
	}

	@Test
	public void exitDialogCancelLeavesTheGameRunning() {
		dragonball game = startGame();
		TelvaToUnityWrapper.exit();
		AlertDialog dialog = shownExitDialog();

		dialog.getButton(BUTTON_NEGATIVE).performClick();
		idle();

		assertFalse(dialog.isShowing());
		assertFalse(game.isFinishing());
	}

	/** The game's launch activity, as the game's manifest declares it. */
	private static ComponentName declareLauncher(dragonball game) {
		// Registers dragonball with the MAIN action and LAUNCHER category in the shadow package
		// manager, so a launch lookup for the package finds it.
		ComponentName launcher = new ComponentName(game, dragonball.class);
		IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
		filter.addCategory(Intent.CATEGORY_LAUNCHER);
		shadowOf(game.getPackageManager()).addActivityIfNotPresent(launcher);
		shadowOf(game.getPackageManager()).addIntentFilterForActivity(launcher, filter);
		return launcher;
	}

	private static ComponentName restartAlarm(Context context) {
		AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		// Takes the component of the intent saved in the next scheduled alarm's PendingIntent.
		// With no alarm set, getNextScheduledAlarm gives null and this line throws.
		return shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent().getComponent();
	}

	@Test
	public void logoutSetsTheLaunchAlarmThenEndsWithTwo() throws Exception {
		dragonball game = startGame();
		ComponentName launcher = declareLauncher(game);

		// Both logout paths exit with status 2 and leave an alarm aimed at the launcher.
		assertEquals(2, catchSystemExit(TelvaToUnityWrapper::logout));
		assertEquals(launcher, restartAlarm(game));
		assertEquals(2, catchSystemExit(TelvaToScriptWrapper::logout));
		assertEquals(launcher, restartAlarm(game));
	}

	private static Intent resetAfter(long millis) {
		return new Intent().putExtra(TimerService.RESET_TIME, millis);
	}

	/** TimerService reads the wall clock, so this test waits for real. */
	@Test
	public void timerServiceRestartsOnlyWhenDestroyedPastTheResetTime() throws Exception {
		dragonball game = startGame();
		ComponentName launcher = declareLauncher(game);
		TimerService timer = Robolectric.buildService(TimerService.class).create().get();

		// First case: destroyed at once, before the 300 ms reset time, then again after 400 ms,
		// and the test expects no alarm at all. Second case: a new start with 300 ms, destroyed
		// only after 400 ms, exits with 2 and sets the launcher alarm.
		timer.onStartCommand(resetAfter(300), 0, 1);
		timer.onDestroy();
		Thread.sleep(400);
		timer.onDestroy();
		assertNull(shadowOf((AlarmManager) game.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm());

		timer.onStartCommand(resetAfter(300), 0, 2);
		Thread.sleep(400);
		assertEquals(2, catchSystemExit(timer::onDestroy));
		assertEquals(launcher, restartAlarm(game));
	}
}
