// Stand-in of the Java/.NET bridge's runtime (see README): the type of DotNetObjectBase.marker.
package com.jalvivik.jnbcore;

/**
 * Selects the proxies' internal constructors, which bind a proxy to a .NET object instead of
 * creating one.
 */
public final class InternalConstructorMarker {
	InternalConstructorMarker() {
	}
}
