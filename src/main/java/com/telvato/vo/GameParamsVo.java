/*
 * Serializable bean holding a game ID, server name, role ID and an ExtVo extension object; each
 * field has a plain getter and setter with no checks, so any field may stay unset (0 or null).
 */
package com.telvato.vo;

import java.io.Serializable;

/**
 * 游戏参数Vo 
 */
public class GameParamsVo implements Serializable {

	private int gameId;
	private ExtVo ext;
	private String serverName;
	private String roleId;
	
	public int getGameId() {
		return gameId;
	}
	public void setGameId(int gameId) {
		this.gameId = gameId;
	}
	public ExtVo getExt() {
		return ext;
	}
	public void setExt(ExtVo ext) {
		this.ext = ext;
	}
	public String getServerName() {
		return serverName;
	}
	public void setServerName(String serverName) {
		this.serverName = serverName;
	}
	public String getRoleId() {
		return roleId;
	}
	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}
}
