/*
 * Lists string comparison options as enum constants implementing EnumProxyMarker, in declaration
 * order.
 */
package system.Globalization;

import com.jalvivik.jnbcore.EnumProxyMarker;

public enum CompareOptions implements EnumProxyMarker {None, IgnoreCase, IgnoreNonSpace, IgnoreSymbols, IgnoreKanaType, IgnoreWidth, OrdinalIgnoreCase, StringSort, Ordinal};
