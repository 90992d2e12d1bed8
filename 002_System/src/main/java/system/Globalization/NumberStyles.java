/*
 * Lists number parsing style options as enum constants implementing EnumProxyMarker, where
 * combined names such as Integer, Number and Float are just their own constants.
 */
package system.Globalization;

import com.jalvivik.jnbcore.EnumProxyMarker;

public enum NumberStyles implements EnumProxyMarker {None, AllowLeadingWhite, AllowTrailingWhite, AllowLeadingSign, Integer, AllowTrailingSign, AllowParentheses, AllowDecimalPoint, AllowThousands, Number, AllowExponent, Float, AllowCurrencySymbol, Currency, Any, AllowHexSpecifier, HexNumber};
