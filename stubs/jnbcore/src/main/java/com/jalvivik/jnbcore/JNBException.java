// Stand-in of the Java/.NET bridge's runtime (see README).
package com.jalvivik.jnbcore;

/**
 * A .NET exception thrown by a call on the .NET side: its message names the .NET exception type,
 * then gives the .NET message.
 */
public class JNBException extends RuntimeException {
	public JNBException(String dotNetType, String message) {
		super(dotNetType + ": " + message);
	}
}
