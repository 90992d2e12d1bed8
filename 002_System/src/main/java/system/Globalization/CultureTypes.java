/*
 * Lists culture category options as enum constants implementing EnumProxyMarker, with ordinals
 * following the listed order.
 */
package system.Globalization;

import com.jalvivik.jnbcore.EnumProxyMarker;

public enum CultureTypes implements EnumProxyMarker {NeutralCultures, SpecificCultures, InstalledWin32Cultures, AllCultures, UserCustomCulture, ReplacementCultures, WindowsOnlyCultures, FrameworkCultures};
