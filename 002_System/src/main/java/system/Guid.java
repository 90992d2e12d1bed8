package system;

import com.jalvivik.jnbcore.InternalConstructorMarker;

/**
 * Java proxy for a .NET System.Guid. Equals and GetHashCode forward to the .NET side.
 */
public final class Guid extends ValueType
{

	protected Guid(InternalConstructorMarker ic_m, String name)
	{
		super(ic_m, name);
	}
	protected Guid(InternalConstructorMarker ic_m, String name, long theID)
	{
		super(ic_m, name, theID);
	}
}
