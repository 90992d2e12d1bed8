/*
 * Lists the three assembly version compatibility levels as enum constants implementing
 * EnumProxyMarker.
 */
package system.Configuration.Assemblies;

import com.jalvivik.jnbcore.EnumProxyMarker;

public enum AssemblyVersionCompatibility implements EnumProxyMarker {SameMachine, SameProcess, SameDomain};
