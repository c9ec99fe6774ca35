/*
 * Checks the static helpers of GameUtils. These are query-string parsing, map printing, the number
 * and empty-text rules, loading the channel properties, reflective static calls and the exit
 * dialog. The exit dialog needs a started game for context.
 */
package com.telvato.utils;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.telvato.SdkTestCase;
import com.telvato.sdk.TelvaToSDKIIU;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class GameUtilsTest extends SdkTestCase {

	@Test
	public void urlParamsSplitOnAmpersandAndEquals() {
		assertTrue(GameUtils.getURLParams("").isEmpty());
		assertTrue(GameUtils.getURLParams(null).isEmpty());
		// Pairs split on & and then on =. b with no = maps to "", c=x=y keeps only x, and a later
		// a=2 replaces a=1. Empty text and null both give an empty map.
		assertEquals(Map.of("a", "2", "b", "", "c", "x"), GameUtils.getURLParams("a=1&b&c=x=y&a=2"));
	}

	@Test
	public void mapToStringQuotesEachValueInOrder() {
		Map<String, String> map = new LinkedHashMap<>();
		assertEquals("", GameUtils.mapToString(map));
		map.put("a", "1");
		map.put("b", "2");
		// Values are quoted and pairs joined by comma and space, in the map's iteration order,
		// which is why a LinkedHashMap is used.
		assertEquals("a=\"1\", b=\"2\"", GameUtils.mapToString(map));
	}

	@Test
	public void numericAndEmptyRules() {
		// An optional sign, then digits with an optional point, so "+.5" and "7." pass. Empty
		// text, exponents, spaces, commas and a lone sign fail.
		for (String number : List.of("12", "-3.5", "+.5", "7.")) {
			assertTrue(number, GameUtils.isNumeric(number));
		}
		for (String text : List.of("", "1e5", " 1", "4,99", "-")) {
			assertFalse(text, GameUtils.isNumeric(text));
		}
		assertTrue(GameUtils.isEmpty(null));
		assertTrue(GameUtils.isEmpty(""));
		// Only null and "" count as empty, not a space.
		assertFalse(GameUtils.isEmpty(" "));
	}

	@Test
	public void propertiesComeFromTheChannelFileAndNotFromAMissingFile() {
		assertEquals("com.telvato.sdk.TelvaToSDKIIU",
				GameUtils.loadProperties(startGame()).getProperty("sdk.class"));
		// A missing file gives null, not empty Properties.
		assertNull(GameUtils.getProperties("/no/such/channel.properties"));
	}

	@Test
	public void invokeStaticMethodGivesNullOnFailure() throws Exception {
		String utils = GameUtils.class.getName();
		// The trailing types pick the method. A missing class, missing method, wrong argument
		// type, or null passed to isNumeric all give null instead of throwing.
		assertEquals(true, GameUtils.invokeStaticMethod(utils, "isEmpty", new Object[] { "" }, String.class));
		assertNull(GameUtils.invokeStaticMethod("com.telvato.NoSuchClass", "isEmpty", new Object[] { "" }, String.class));
		assertNull(GameUtils.invokeStaticMethod(utils, "noSuchMethod", new Object[0]));
		assertNull(GameUtils.invokeStaticMethod(utils, "isEmpty", new Object[] { 1 }, String.class));
		assertNull(GameUtils.invokeStaticMethod(utils, "isNumeric", new Object[] { null }, String.class));

		// The form without an argument array differs: a missing class throws
		// ClassNotFoundException instead of giving null.
		assertSame(TelvaToSDKIIU.getInstance(), GameUtils.invokeStaticMethod(TelvaToSDKIIU.class.getName(), "getInstance"));
		assertThrows(ClassNotFoundException.class, () -> GameUtils.invokeStaticMethod("com.telvato.NoSuchClass", "getInstance"));
		assertTrue(GameUtils.classIsExist(utils));
		assertFalse(GameUtils.classIsExist("com.telvato.NoSuchClass"));
	}

	@Test
	public void exitDialogWithTitleCallsBackOnOk() {
		List<String> results = new ArrayList<>();
		GameUtils.showExitDialog("Quit", "Leave the game?", (code, message) -> results.add(code + "'" + message + "'"));
		// Before a game is started there is no context, so no dialog shows and this first callback
		// never runs.
		assertNull(ShadowAlertDialog.getLatestDialog());

		startGame();
		GameUtils.showExitDialog("Quit", "Leave the game?", (code, message) -> results.add(code + "'" + message + "'"));
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("Quit", shadowOf(dialog).getTitle().toString());
		dialog.getButton(BUTTON_POSITIVE).performClick();
		idle();

		// OK answers once with code 0 and an empty message.
		assertEquals(List.of("0''"), results);
	}
}
