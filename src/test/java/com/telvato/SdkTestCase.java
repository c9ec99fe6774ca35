/*
 * Base for the Robolectric SDK tests. Before each test it clears the library's static singletons
 * and context by reflection, sets the stub channel's billing to unpaid and makes paused AsyncTasks
 * run inline. Subclasses then start the game activity, drain the main looper and read log messages
 * by tag through the helpers.
 */
package com.telvato;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import com.iiugame.gp.UgameSDK;
import com.ss.longzhu.dragonball;
import com.telvato.sdk.TelvaToSDK;
import com.telvato.sdk.TelvaToSDKIIU;
import com.telvato.wrapper.TelvaToScriptWrapper;

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Each test starts as a freshly launched game would: no SDK, no context, billing unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class SdkTestCase {

	@Before
	public void freshProcess() throws Exception {
		// With these nulled, getSDK and getContext give null until startGame or setContext runs
		// again, so nothing set by an earlier test in the same JVM carries over.
		setStatic(TelvaToSDK.class, "_instance");
		setStatic(TelvaToSDK.class, "mContext");
		setStatic(TelvaToSDKIIU.class, "_instance");
		setStatic(TelvaToScriptWrapper.class, "_instance");
		setStatic(TelvaToScriptWrapper.class, "_currentLanguage");
		UgameSDK.getInstance().setPaid(false);
		// With Runnable::run as executor, an AsyncTask's work runs on the calling thread inside
		// execute(), so its result is in place before the test's next line.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	/**
	 * Nulls a static field even if it is private. getDeclaredField throws NoSuchFieldException
	 * when owner itself does not declare the name, which fails the setup.
	 */
	private static void setStatic(Class<?> owner, String name) throws Exception {
		Field field = owner.getDeclaredField(name);
		field.setAccessible(true);
		field.set(null, null);
	}

	/** The game starts: its main activity sets the SDK up from res/raw/channel. */
	protected static dragonball startGame() {
		return Robolectric.buildActivity(dragonball.class).setup().get();
	}

	protected static void idle() {
		shadowOf(getMainLooper()).idle();
	}

	/**
	 * Gives only the message text of each entry for one tag, in logging order, covering everything
	 * ShadowLog has collected so far in this test.
	 */
	protected static List<String> logs(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
	}
}
