/*
 * Serializable holder for an order's ID, amount, pay channel name and pay channel number. The pay
 * listeners in the wrapper package read only getOrderId, and fall back to an empty string when no
 * order is delivered. The two-argument constructor leaves the channel fields at null and 0.
 */
package com.telvato.vo;

import java.io.Serializable;

public class OrderVo implements Serializable {

	private String orderId;
	private float orderAmount;
	private String payChannelName;
	private int payChannel;
	
	public OrderVo()
	{
		
	}
	
	public OrderVo(String orderId,float orderAmount)
	{
		this.orderId = orderId;
		this.orderAmount = orderAmount;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public float getOrderAmount() {
		return orderAmount;
	}

	public void setOrderAmount(float orderAmount) {
		this.orderAmount = orderAmount;
	}

	public String getPayChannelName() {
		return payChannelName;
	}

	public void setPayChannelName(String payChannelName) {
		this.payChannelName = payChannelName;
	}

	public int getPayChannel() {
		return payChannel;
	}

	public void setPayChannel(int payChannel) {
		this.payChannel = payChannel;
	}
}
