/*
 * Checks the Unity wrapper against the started game and the UgameSDK billing. It covers the init
 * and login answers, and pay by parameter string or by item fields. It also covers when extra data
 * reaches the SDK, and the UDID given by three entry points. Callbacks are collected as text lines
 * in results.
 */
package com.telvato.wrapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import com.iiugame.gp.UgameSDK;
import com.ss.longzhu.dragonball;
import com.telvato.SdkTestCase;
import com.telvato.platformJniHelper.PlatformSDKJniHelper;
import com.telvato.sdk.TelvaToSDK;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class UnityWrapperTest extends SdkTestCase {
	/**
	 * In tests that start the Unity game, index 0 holds the init line, so later answers begin at
	 * index 1.
	 */
	private final List<String> results = new ArrayList<>();

	private void startUnityGame() {
		TelvaToUnityWrapper.initialization(startGame(), (state, message) -> results.add("init " + state + " '" + message + "'"));
	}

	@Test
	public void initializationAnswersZero() {
		startUnityGame();

		assertEquals(List.of("init 0 ''"), results);
		assertTrue(TelvaToUnityWrapper.getInstance().isInited());
	}

	@Test
	public void loginGivesTheUidAsSessionAndMessage() {
		startUnityGame();

		TelvaToUnityWrapper.login((state, sessionId, message) -> results.add(state + " " + sessionId + " " + message));

		String uid = TelvaToUnityWrapper.getUid();
		assertEquals(32, uid.length());
		// The uid comes back as both the session id and the message.
		assertEquals("0 " + uid + " " + uid, results.get(1));
		assertTrue(TelvaToUnityWrapper.isLogin());
	}

	@Test
	public void payByParameterStringGivesTheOrderIdOnlyWhenPaid() {
		startUnityGame();
		// A price of 4.99 is accepted on this path.
		String params = "orderId=order-7&itemUnitPrice=4.99&itemCount=1&custom=a#b#c#d#gem#sku.gem";

		TelvaToUnityWrapper.pay(params, (state, orderId) -> results.add("pay " + state + " " + orderId));
		assertEquals(1, results.size());
		// Unpaid, the purchase starts but gets no answer. The fifth and sixth '#' fields of custom
		// become item and product id, and the product id also goes as extra.
		assertTrue(logs("UgameSDK").contains(
				"googlePay item=gem title=\u6d4b\u8bd5 orderId=order-7 productId=sku.gem extra=sku.gem paid=false"));

		UgameSDK.getInstance().setPaid(true);
		TelvaToUnityWrapper.pay(params, (state, orderId) -> results.add("pay " + state + " " + orderId));
		// Once paid, the same order answers state 0 with its order id.
		assertEquals("pay 0 order-7", results.get(1));

		// With no custom, or fewer than six '#' fields in it, the pay fails at once and starts no purchase.
		TelvaToUnityWrapper.pay("orderId=order-8", (state, orderId) -> results.add("pay " + state + " " + orderId));
		TelvaToUnityWrapper.pay("orderId=order-9&custom=a#b", (state, orderId) -> results.add("pay " + state + " " + orderId));
		assertEquals(List.of("pay 1 order-8", "pay 1 order-9"), results.subList(2, 4));
		// Only the two orders with full custom reached googlePay.
		assertEquals(2, logs("UgameSDK").stream().filter(line -> line.startsWith("googlePay")).count());
	}

	@Test
	public void payWithItemDetailsMakesAnOrderIdWhenBlank() {
		startUnityGame();
		UgameSDK.getInstance().setPaid(true);

		// Unity's arguments reach the SDK by position: serverId is the count, roleId the custom field.
		TelvaToUnityWrapper.pay(" ", "gem pack", "role-1", "item-1", "gems", 6, 1, "a#b#c#d#gem#sku.gem", "url",
				(state, orderId) -> results.add(state + " " + orderId));

		// A blank orderId comes back as a generated id in UUID form.
		assertTrue(results.get(1), results.get(1).matches("0 [0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}"));
		assertTrue(logs("TelvaToSDK").stream().anyMatch(line -> line.contains("itemUnitPrice=\"6\"")
				&& line.contains("itemCount=\"1\"") && line.contains("itemId=\"item-1\"") && line.contains("roleId=\"gem pack\"")));
	}

	@Test
	public void extDataReachesTheSdkOnlyOnceItIsSetUp() {
		TelvaToUnityWrapper.setExtData("{\"level\":3}");
		TelvaToScriptWrapper.setExtData("{\"level\":3}");
		// Before the SDK exists, neither wrapper's setExtData logs an invoke line.
		assertFalse(logs("TelvaToSDK").contains("invoke method:setExtData(String extString)"));

		startGame();
		TelvaToUnityWrapper.setExtData("{\"level\":3}");
		TelvaToScriptWrapper.setExtData("{\"level\":4}");
		// After the game starts, each wrapper's call logs exactly one invoke line.
		assertEquals(2, logs("TelvaToSDK").stream().filter("invoke method:setExtData(String extString)"::equals).count());
	}

	@Test
	public void udidIsTheMacAddressAndDeviceId() {
		// With no context yet, the UDID is empty.
		assertEquals("", TelvaToUnityWrapper.getUDID());
		dragonball game = startGame();
		shadowOf((TelephonyManager) game.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("358240051111110");
		String mac = ((WifiManager) game.getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getMacAddress();

		// The UDID is the WiFi MAC address followed by the device id, and all three entry points
		// give the same value.
		String udid = mac + "358240051111110";
		assertEquals(List.of(udid, udid, udid), List.of(TelvaToUnityWrapper.getUDID(), TelvaToSDK.getSDK().getUDID(),
				PlatformSDKJniHelper.getUDID()));
	}
}
