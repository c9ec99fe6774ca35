/*
 * Checked exception that TelvaToSDK.getSDK creates and catches itself when its first argument is
 * neither a String nor an Activity.
 */
package com.telvato.exception;

public class ArgsTypeErrorException extends Exception {
	public ArgsTypeErrorException(String message, Throwable cause) {
		super(message, cause);
	}

	public ArgsTypeErrorException(String message) {
		super(message);
	}

	public ArgsTypeErrorException(Throwable cause) {
		super(cause);
	}
	
	public ArgsTypeErrorException(){
		
	}

}
