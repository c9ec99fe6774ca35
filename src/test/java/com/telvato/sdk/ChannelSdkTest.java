/*
 * Checks how TelvaToSDK gets its channel. That is from the class named in res/raw/channel when the
 * game activity starts, or from a class-name string. A wrong argument type or an unknown class
 * gives null, the wrong type with a logged error. Lifecycle calls reach the channel SDK.
 */
package com.telvato.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ss.longzhu.dragonball;
import com.telvato.SdkTestCase;
import com.telvato.wrapper.TelvaToScriptWrapper;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ChannelSdkTest extends SdkTestCase {

	@Test
	public void activityGetsTheChannelNamedInResRawChannel() {
		dragonball game = startGame();

		assertSame(TelvaToSDKIIU.getInstance(), TelvaToScriptWrapper.getInstance());
		assertSame(game, TelvaToSDK.getContext());
		// Once an SDK is set up, getSDK with any object returns that same instance, while with a
		// fresh state a wrong type gives null.
		assertSame(TelvaToSDKIIU.getInstance(), TelvaToSDK.getSDK(new Object()));
	}

	@Test
	public void classNameGetsThatChannel() {
		assertSame(TelvaToSDKIIU.getInstance(), TelvaToSDK.getSDK(TelvaToSDKIIU.class.getName()));
		// Picking by class name sets no context.
		assertNull(TelvaToSDK.getContext());
	}

	@Test
	public void wrongArgumentIsLoggedAndGivesNoSdk() {
		assertNull(TelvaToSDK.getSDK(42));
		assertTrue(logs("TelvaToSDK").contains("初始化SDK失败 参数类型错误"));
		assertNull(TelvaToSDK.getSDK());
		assertNull(TelvaToSDK.getSDK("com.telvato.sdk.NoSuchChannel"));
	}

	@Test
	public void lifecycleReachesTheChannelSdk() {
		// The pause step adds no UgameSDK line: the expected list holds only resume, stop and
		// destroy.
		Robolectric.buildActivity(dragonball.class).setup().pause().stop().destroy();

		assertEquals(List.of("onResume", "onStop", "onDestroy"), logs("UgameSDK"));
	}
}
