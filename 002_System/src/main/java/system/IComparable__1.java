package system;

/**
 * Java proxy for the .NET generic interface System.IComparable`1; the implementing proxy holds
 * the typed CompareTo.
 */
public interface IComparable__1
{
}
