package com.telvato.callback;

/**
 * Result of an SDK call: a result code (0 for success) and the call's value.
 */
public interface CallbackListener<T> {
	public void callback(int code, T result);
}
