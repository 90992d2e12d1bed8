// Stand-in of the Java/.NET bridge's runtime (see README).
package com.jalvivik.jnbcore;

import java.util.Map;

public final class ExceptionFactory {
	private ExceptionFactory() {
	}

	/**
	 * Throws the .NET exception to the proxy's caller; it never returns. The exception is
	 * unchecked and names the .NET type and message.
	 */
	public static void throwException(JNBException e, Map<String, Class<?>> objMap) {
		throw e;
	}
}
