package system;

import com.jalvivik.jnbcore.InternalConstructorMarker;

/**
 * Java proxy for a .NET System.Type, as the proxies' GetDotNetClass answers it.
 */
public class Type extends system.Object
{

	protected Type(InternalConstructorMarker ic_m, String name)
	{
		super(ic_m, name);
	}
	protected Type(InternalConstructorMarker ic_m, String name, long theID)
	{
		super(ic_m, name, theID);
	}
}
