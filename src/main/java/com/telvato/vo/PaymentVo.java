/*
 * Serializable holder for pay parameters: node server ID, recharge amount, role ID and name, and
 * an ExtVo of extended parameters. The accessors store and return the fields as given, with no
 * range checks, so the amount may be any float, including zero or negative.
 */
package com.telvato.vo;

import java.io.Serializable;

/**
 * 支付参数
 */
public class PaymentVo implements Serializable {
	/**
	 * 节点服务器ID
	 */
	private int serverId;
	/**
	 * 	充值金额
	 */
	private float amount;
	/**
	 * 角色ID
	 */
	private String roleId;
	/**
	 * 角色名
	 */
	private String roleName;
	/**
	 * 扩展参数
	 */
	private ExtVo ext;
	
	public int getServerId() {
		return serverId;
	}
	public void setServerId(int serverId) {
		this.serverId = serverId;
	}
	public float getAmount() {
		return amount;
	}
	public void setAmount(float amount) {
		this.amount = amount;
	}
	public String getRoleId() {
		return roleId;
	}
	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}
	public String getRoleName() {
		return roleName;
	}
	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}
	public ExtVo getExt() {
		return ext;
	}
	public void setExt(ExtVo ext) {
		this.ext = ext;
	}
}
