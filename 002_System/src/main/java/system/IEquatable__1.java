package system;

/**
 * Java proxy for the .NET generic interface System.IEquatable`1; the implementing proxy holds the
 * typed Equals.
 */
public interface IEquatable__1
{
}
