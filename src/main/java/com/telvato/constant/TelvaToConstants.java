/*
 * Names that TelvaToSDK.getSDK uses to find and build the SDK object at runtime, plus script type
 * names, Cocos2d-x bridge class names and callback string templates.
 */
package com.telvato.constant;

/**
 * 常量类
 * 
 */
public class TelvaToConstants {

	// 获取SDK实例的静态方法名
	public static final String SDK_INSTANCE_METHOD = "getInstance";

	// 渠道配置中SDK实现类名的键
	public static final String SDK_CONFIG_CLASSNAME = "sdk.class";

	// 启动图片的目录名称
	public static final String SPLASH_DIR = "splash_images";

	// 启动脚本类型
	public static final String LUA = "lua";

	/**
	 * Unlike LUA, this value is upper case, so a case-sensitive comparison must use it exactly as
	 * written.
	 */
	public static final String JS = "JS";

	public static final String COCOS2DXLUAJAVABRIDGE = "org.cocos2dx.lib.Cocos2dxLuaJavaBridge";
	public static final String COCOS2DXJSJAVABRIDGE = "org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge";
	public static final String COCOS2DXHELPER = "org.cocos2dx.lib.Cocos2dxHelper";

	/**
	 * The single %s takes one string. The JS argument template below carries cmd, code and
	 * message, while the Lua one carries only code and message.
	 */
	public static final String COCOS2DX_JS_CALLBACK_FUN = "gtsdk.cocos_2dx_js_callback('%s')"; // callback
																								// method

	public static final String COCOS2DX_JS_ARGS = "cmd=%s&code=%s&message=%s";
	public static final String COCOS2DX_LUA_ARGS = "code=%s&message=%s";

	public static final String CHANNEL_FILE = "channel"; // 对应渠道文件
}
