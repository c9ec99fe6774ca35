/*
 * Checks the Lua and JavaScript bridges of the script wrapper through the lines the bridge classes
 * log. Lua gets code and message in one string for a numbered function, which is released after
 * that one call. JS gets the same pair, with the script's name as cmd, through
 * gtsdk.cocos_2dx_js_callback. Pay and charge are tried by parameter string and by item fields,
 * against the game's channel or a channel set through initWrapper that records or fails each
 * order.
 */
package com.telvato.wrapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.iiugame.gp.UgameSDK;
import com.telvato.SdkTestCase;
import com.telvato.callback.CallbackListener;
import com.telvato.constant.GTPayConstant;
import com.telvato.sdk.TelvaToSDK;
import com.telvato.vo.OrderVo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ScriptWrapperTest extends SdkTestCase {
	private static final String LUA = "Cocos2dxLuaJavaBridge";
	private static final String JS = "Cocos2dxJavascriptJavaBridge";
	/**
	 * custom has six '#' fields, enough for pay to go ahead; when paid, order-9 comes back as the
	 * message.
	 */
	private static final String ORDER = "orderId=order-9&itemUnitPrice=6&custom=a#b#c#d#gem#sku.gem";

	private static String js(String args) {
		// The exact line the JS bridge logs for one callback; args is the cmd, code and message
		// text.
		return "evalString gtsdk.cocos_2dx_js_callback('" + args + "')";
	}

	private static String uid() {
		return TelvaToScriptWrapper.getInstance().getSessionTokenId();
	}

	@Test
	public void luaInitCallsTheFunctionOnceThenReleasesIt() {
		startGame();
		TelvaToLuaScriptWrapper.initialization(7);

		// The Lua handle gets one call and is then released, so it answers only once.
		assertEquals(List.of("lua function 7 receives code=0&message=", "lua function 7 released"), logs(LUA));
	}

	@Test
	public void jsInitGivesTheScriptBackAsCmd() {
		startGame();
		TelvaToJSScriptWrapper.initialization("init");

		assertEquals(List.of(js("cmd=init&code=0&message=")), logs(JS));
	}

	@Test
	public void loginGivesTheUidToLuaAndJs() {
		startGame();
		TelvaToLuaScriptWrapper.initialization(1);
		TelvaToLuaScriptWrapper.login(2);
		// The login message is the session token, the same value getUid gives.
		assertTrue(logs(LUA).contains("lua function 2 receives code=0&message=" + uid()));

		TelvaToJSScriptWrapper.initialization("init");
		TelvaToJSScriptWrapper.login("login");
		assertTrue(logs(JS).contains(js("cmd=login&code=0&message=" + uid())));
		assertTrue(TelvaToScriptWrapper.isLogin());
	}

	@Test
	public void payAndChargeByParameterStringGiveTheOrderIdWhenPaid() {
		startGame();
		// Billing starts unpaid in each test, so it is set to paid for the purchase to complete
		// and the order id to come back.
		UgameSDK.getInstance().setPaid(true);
		TelvaToLuaScriptWrapper.initialization(1);
		TelvaToLuaScriptWrapper.pay(ORDER, 3);
		TelvaToLuaScriptWrapper.charge(ORDER, 4);
		assertTrue(logs(LUA).containsAll(List.of("lua function 3 receives code=0&message=order-9",
				"lua function 4 receives code=0&message=order-9")));

		TelvaToJSScriptWrapper.initialization("init");
		TelvaToJSScriptWrapper.pay(ORDER, "pay");
		TelvaToJSScriptWrapper.charge(ORDER, "charge");
		assertTrue(logs(JS).containsAll(List.of(js("cmd=pay&code=0&message=order-9"),
				js("cmd=charge&code=0&message=order-9"))));
	}

	@Test
	public void jsMessageEscapesQuotesAndBackslashes() {
		startGame();
		UgameSDK.getInstance().setPaid(true);
		TelvaToJSScriptWrapper.initialization("init");
		// As Java text this is it's\9; the JS message escapes the quote and the backslash, giving
		// it\'s\\9, so the single-quoted call stays well formed.
		TelvaToJSScriptWrapper.pay("orderId=it's\\9&custom=a#b#c#d#e#f", "pay");

		assertTrue(logs(JS).contains(js("cmd=pay&code=0&message=it\\'s\\\\9")));
	}

	/** A channel that answers each order at once with what it received. */
	static class RecordingChannel extends TelvaToSDK {
		/**
		 * Each pay adds a sorted copy of its order map and each charge a list of its arguments, in
		 * call order.
		 */
		final List<Object> received = new ArrayList<>();

		@Override
		public void pay(Map<String, String> order, CallbackListener<OrderVo> listener) {
			// A TreeMap copy makes toString list keys in sorted order, so the map can be compared
			// as text.
			received.add(new TreeMap<>(order));
			listener.callback(0, new OrderVo(order.get("orderId"), 0));
		}

		@Override
		public void charge(String roleId, String roleName, String itemName, int unitPrice, int defaultCount,
				String callBackInfo, String callBackUrl, CallbackListener<OrderVo> listener) {
			received.add(List.of(roleId, roleName, itemName, unitPrice, defaultCount, callBackInfo, callBackUrl));
			// Charge answers with the item name as order id, and that is what the scripts then
			// receive.
			listener.callback(0, new OrderVo(itemName, 0));
		}
	}

	@Test
	public void aFailureWithNoOrderStillAnswersEachScript() {
		TelvaToSDK.setContext(Robolectric.buildActivity(Activity.class).setup().get());
		TelvaToScriptWrapper.initWrapper(new TelvaToSDK() {
			@Override
			public void pay(Map<String, String> order, CallbackListener<OrderVo> listener) {
				// Fails with a null OrderVo; the test expects each script still to get code 1 with
				// an empty message.
				listener.callback(GTPayConstant.PAYRESULT_FAIL, null);
			}

			@Override
			public void charge(String roleId, String roleName, String itemName, int unitPrice, int defaultCount,
					String callBackInfo, String callBackUrl, CallbackListener<OrderVo> listener) {
				listener.callback(GTPayConstant.PAYRESULT_FAIL, null);
			}
		});

		TelvaToLuaScriptWrapper.initialization(1);
		TelvaToLuaScriptWrapper.pay(ORDER, 2);
		TelvaToLuaScriptWrapper.pay("order-1", "gems", "60 gems", "item-1", "6", "2", 3);
		TelvaToLuaScriptWrapper.charge(ORDER, 4);
		TelvaToLuaScriptWrapper.charge("user", "token", "item-2", "6", "3", 5);
		// Handles 2 to 5 each get code 1 with an empty message and are then released.
		for (int function = 2; function <= 5; function++) {
			assertTrue(logs(LUA).containsAll(List.of("lua function " + function + " receives code=1&message=",
					"lua function " + function + " released")));
		}
		TelvaToJSScriptWrapper.initialization("init");
		TelvaToJSScriptWrapper.pay("order-1", "gems", "60 gems", "item-1", "6", "2", "pay");
		TelvaToJSScriptWrapper.charge(ORDER, "charge");
		TelvaToJSScriptWrapper.charge("user", "token", "item-2", "7", "4", "chargeItem");
		assertEquals(List.of(js("cmd=pay&code=1&message="), js("cmd=charge&code=1&message="),
				js("cmd=chargeItem&code=1&message=")), logs(JS));
	}

	@Test
	public void itemDetailPayAndChargeReachTheChannelTyped() {
		RecordingChannel channel = new RecordingChannel();
		TelvaToSDK.setContext(Robolectric.buildActivity(Activity.class).setup().get());
		TelvaToScriptWrapper.initWrapper(channel);

		TelvaToLuaScriptWrapper.initialization(1);
		// By position, the item fields land as orderId, roleId, roleName, itemName, itemUnitPrice
		// and itemCount, with custom and notifyurl empty. A blank " " orderId ends up as a
		// generated id in UUID form.
		TelvaToLuaScriptWrapper.pay(" ", "gems", "60 gems", "item-1", "6", "2", 5);
		TelvaToLuaScriptWrapper.charge("user", "token", "item-2", "6", "3", 6);
		TelvaToJSScriptWrapper.initialization("init");
		TelvaToJSScriptWrapper.pay("order-1", "gems", "60 gems", "item-1", "6", "2", "pay");
		TelvaToJSScriptWrapper.charge("user", "token", "item-2", "7", "4", "charge");

		@SuppressWarnings("unchecked")
		String madeOrderId = ((Map<String, String>) channel.received.get(0)).remove("orderId");
		assertTrue(madeOrderId, madeOrderId.matches("[0-9a-f]{8}(-[0-9a-f]{4}){3}-[0-9a-f]{12}"));
		String order = "custom=, itemCount=2, itemName=item-1, itemUnitPrice=6, notifyurl=";
		assertEquals(List.of("{" + order + ", roleId=gems, roleName=60 gems}",
				List.of("user", "token", "item-2", 6, 3, "", ""),
				"{" + order + ", orderId=order-1, roleId=gems, roleName=60 gems}",
				List.of("user", "token", "item-2", 7, 4, "", "")), List.of(channel.received.get(0).toString(),
				channel.received.get(1), channel.received.get(2).toString(), channel.received.get(3)));
		// The Lua pay answer carries the generated id; the charge answers carry item-2, the item
		// name.
		assertTrue(logs(LUA).containsAll(List.of("lua function 5 receives code=0&message=" + madeOrderId,
				"lua function 6 receives code=0&message=item-2")));
		assertTrue(logs(JS).containsAll(List.of(js("cmd=pay&code=0&message=order-1"),
				js("cmd=charge&code=0&message=item-2"))));
	}
}
