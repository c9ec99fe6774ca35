/*
 * Checks the JNI-facing static helper against the started game. It covers login state and uid
 * before and after login, and opening a web page by starting WebViewActivity with the url as an
 * extra. It also checks how event splits its comma-separated argument between the gift flow and
 * the failed-bill check.
 */
package com.telvato.platformJniHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ss.longzhu.WebViewActivity;
import com.ss.longzhu.dragonball;
import com.telvato.SdkTestCase;
import com.telvato.sdk.TelvaToSDK;

import java.util.List;

import org.junit.Test;

public class PlatformSDKJniHelperTest extends SdkTestCase {

	@Test
	public void loginThenIsLoginAndUidTellTheResult() {
		startGame();
		assertFalse(PlatformSDKJniHelper.isLogin());
		assertEquals("", PlatformSDKJniHelper.getUid());

		PlatformSDKJniHelper.login();
		// Runs whatever login posted to the main looper before the state is checked.
		idle();

		assertTrue(PlatformSDKJniHelper.isLogin());
		assertEquals(TelvaToSDK.getSDK().getSessionTokenId(), PlatformSDKJniHelper.getUid());
		// The uid is the SDK's session token, which is 32 characters with this channel.
		assertEquals(32, PlatformSDKJniHelper.getUid().length());
	}

	@Test
	public void openWebPageStartsWebViewActivityFromTheGame() {
		dragonball game = startGame();

		PlatformSDKJniHelper.openWebPage("https://game.invalid/notice?id=3");
		idle();

		Intent started = shadowOf(game).getNextStartedActivity();
		assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
		assertEquals("https://game.invalid/notice?id=3", started.getStringExtra("url"));
	}

	@Test
	public void eventStartsTheGiftForFaceBookElseChecksTheFailedBill() {
		startGame();
		PlatformSDKJniHelper.login();
		idle();

		// When the second field is faceBook, only the server id goes to the gift flow. Otherwise
		// the failed bill is checked with server id, role id, the uid as sdkId and the third field
		// as extra.
		PlatformSDKJniHelper.event("s1,faceBook");
		PlatformSDKJniHelper.event("s2,role-9,level-3");
		idle();

		List<String> channel = logs("UgameSDK");
		// Only the last two UgameSDK lines are compared, since starting the game logs lines such
		// as onResume first.
		assertEquals(List.of("startForGift serverId=s1", "checkFailBill serverId=s2 roleId=role-9 sdkId="
				+ PlatformSDKJniHelper.getUid() + " extra=level-3"), channel.subList(channel.size() - 2, channel.size()));
	}
}
