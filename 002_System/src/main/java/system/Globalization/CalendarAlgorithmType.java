/*
 * Lists the four calendar algorithm kinds as enum constants that implement EnumProxyMarker.
 */
package system.Globalization;

import com.jalvivik.jnbcore.EnumProxyMarker;

public enum CalendarAlgorithmType implements EnumProxyMarker {Unknown, SolarCalendar, LunarCalendar, LunisolarCalendar};
