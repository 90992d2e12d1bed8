/*
 * Lists date-time parsing style options as enum constants implementing EnumProxyMarker, with no
 * numeric values attached here.
 */
package system.Globalization;

import com.jalvivik.jnbcore.EnumProxyMarker;

public enum DateTimeStyles implements EnumProxyMarker {None, AllowLeadingWhite, AllowTrailingWhite, AllowInnerWhite, AllowWhiteSpaces, NoCurrentDateDefault, AdjustToUniversal, AssumeLocal, AssumeUniversal, RoundtripKind};
