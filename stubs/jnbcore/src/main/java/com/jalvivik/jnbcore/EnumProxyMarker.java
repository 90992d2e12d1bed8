// Stand-in of the Java/.NET bridge's runtime (see README).
package com.jalvivik.jnbcore;

/**
 * Implemented by the Java enums that stand for .NET enums. Such a constant crosses the bridge as
 * its ordinal: the n-th constant is the n-th value of the .NET enum in Enum.GetValues order.
 */
public interface EnumProxyMarker {
}
