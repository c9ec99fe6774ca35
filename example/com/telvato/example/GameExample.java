package com.telvato.example;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;

import com.ss.longzhu.dragonball;
import com.telvato.splash.GTSplashActivity;
import com.telvato.wrapper.TelvaToJSScriptWrapper;
import com.telvato.wrapper.TelvaToLuaScriptWrapper;
import com.telvato.wrapper.TelvaToUnityWrapper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * The start: what a game does with this library, with Robolectric as the Android host and the
 * stand-ins of stubs/ as the game, the engine and the channel SDK. It prints each result and the
 * library's log lines. Run: mvn -q test -Dtest=GameExample
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {

	/** The game's splash screen: plays assets/splash_images, then goes on to the game. */
	public static class GameSplash extends GTSplashActivity {
		@Override
		public void onSplashFinish() {
			System.out.println("splash: onSplashFinish");
			finish();
		}

		@Override
		public int getBackgroundColor() {
			return Color.BLACK;
		}
	}

	@Test
	public void run() {
		ShadowLog.stream = System.out;
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);

		System.out.println("== splash");
		Robolectric.buildActivity(GameSplash.class).setup();
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));

		System.out.println("== the game starts: dragonball sets the SDK up from res/raw/channel");
		dragonball game = Robolectric.buildActivity(dragonball.class).setup().get();

		System.out.println("== a Unity game");
		TelvaToUnityWrapper.initialization(game, (state, message) ->
				System.out.println("unity init: state=" + state + " message='" + message + "'"));
		TelvaToUnityWrapper.login((state, sessionId, message) ->
				System.out.println("unity login: state=" + state + " sessionId=" + sessionId));
		TelvaToUnityWrapper.pay("orderId=order-1&itemUnitPrice=6&itemCount=1&custom=1#2#3#4#gem60#sku.gem60",
				(state, message) -> System.out.println("unity pay: state=" + state + " orderId=" + message));
		System.out.println("unity getUid: " + TelvaToUnityWrapper.getUid());

		System.out.println("== a cocos2d-x Lua game (function handles 7 and 8)");
		TelvaToLuaScriptWrapper.initialization(7);
		TelvaToLuaScriptWrapper.login(8);

		System.out.println("== a cocos2d-x JS game");
		TelvaToJSScriptWrapper.initialization("init");
		TelvaToJSScriptWrapper.login("login");
		shadowOf(getMainLooper()).idle();
	}
}
