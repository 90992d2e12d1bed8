package system;

import com.jalvivik.jnbcore.InternalConstructorMarker;

/**
 * Java proxy for a .NET System.ValueType, the base of the value type proxies.
 */
public class ValueType extends system.Object
{

	protected ValueType(InternalConstructorMarker ic_m, String name)
	{
		super(ic_m, name);
	}
	protected ValueType(InternalConstructorMarker ic_m, String name, long theID)
	{
		super(ic_m, name, theID);
	}
}
