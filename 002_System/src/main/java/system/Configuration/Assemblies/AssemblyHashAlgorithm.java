/*
 * Lists the assembly hash algorithm choices as Java enum constants that implement EnumProxyMarker.
 */
package system.Configuration.Assemblies;

import com.jalvivik.jnbcore.EnumProxyMarker;

public enum AssemblyHashAlgorithm implements EnumProxyMarker {None, MD5, SHA1, SHA256, SHA384, SHA512};
