/*
 * Checked exception whose four constructors pass message and cause on to the matching Exception
 * constructors, the same way ArgsTypeErrorException does.
 */
package com.telvato.exception;

public class CallbackListenerNullPointException extends Exception {
	public CallbackListenerNullPointException(String message, Throwable cause) {
		super(message, cause);
	}

	public CallbackListenerNullPointException(String message) {
		super(message);
	}

	public CallbackListenerNullPointException(Throwable cause) {
		super(cause);
	}
	
	public CallbackListenerNullPointException(){
		
	}

}
