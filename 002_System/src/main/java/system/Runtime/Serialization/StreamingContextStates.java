/*
 * Java enum listing StreamingContextStates members, used for StreamingContext construction and its
 * State result.
 */
package system.Runtime.Serialization;

import com.jalvivik.jnbcore.EnumProxyMarker;

public enum StreamingContextStates implements EnumProxyMarker {
	CrossProcess, CrossMachine, File, Persistence, Remoting, Other, Clone, CrossAppDomain, All;
}
