// Stand-in of the Java/.NET bridge's runtime (see README).
package com.jalvivik.jnbcore;

/**
 * Carries a checked throwable, such as a lost connection to the .NET side, out of a proxy method
 * that declares none.
 */
public class JalviVikInternalError extends RuntimeException {
	public JalviVikInternalError(Throwable cause) {
		super(cause);
	}
}
