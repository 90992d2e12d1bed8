package system.Collections;

/**
 * Java proxy for the .NET interface System.Collections.IEnumerator.
 */
public interface IEnumerator
{
	/**
	 * The non-generic Current, typed System.Object.
	 */
	public system.Object get_Current();
}
