/*
 * Wraps a .NET System.Globalization.SortKey so Java code can read its key bytes and source string,
 * compare two keys, and test equality and hashing. Each instance method runs checkDisposed, builds
 * an array of .NET parameter type names, converts the Java arguments, then calls through
 * myDotNetSideProxy with theObjID. The static members use the current side proxy instead. Results
 * come back through convertObjToJava or a typed call. On failure, a JNBException goes to
 * ExceptionFactory with objMap, an Error is rethrown, any other checked throwable is wrapped in
 * JalviVikInternalError, and RuntimeExceptions pass through.
 */
package system.Globalization;

import system.Type;

import com.jalvivik.jnbcore.DotNetObjectBase;
import com.jalvivik.jnbcore.ExceptionFactory;
import com.jalvivik.jnbcore.InternalConstructorMarker;
import com.jalvivik.jnbcore.JNBException;
import com.jalvivik.jnbcore.JalviVikInternalError;

/**
 * Java proxy for a .NET SortKey. Every member forwards to the .NET side through a side proxy and
 * holds no state of its own.
 */
public class SortKey extends system.Object  
{

	/**
	 * Hands the marker and name unchanged to system.Object and does no other setup.
	 */
	protected SortKey(InternalConstructorMarker ic_m, String name)
	{
		super(ic_m, name);
	}
	/**
	 * Same as above but also forwards theID. Nothing here checks its value.
	 */
	protected SortKey(InternalConstructorMarker ic_m, String name, long theID)
	{
		super(ic_m, name, theID);
	}
	/**
	 * This is the name GetDotNetClass passes to ArgConverter.getType to find the type.
	 */
	private static final String dotNetType = "System.Globalization.SortKey";  
	private static Class cachedClass = null;  
	/**
	 * Each GetDotNetClass call overwrites this field, even when it is already set.
	 */
	private static Type s_dotNetClass = null;  
	/**
	 * Resolves the .NET type by name on every call and stores the result in s_dotNetClass.
	 */
	public static Type GetDotNetClass()  
	{  
		String [] typeArray = new String[0]; Object [] jnb$args = DotNetObjectBase.convertArgsFromJava(typeArray, new Object[0]);  
		try   
		{  
			// Calls getType with one System.String argument, dotNetType. The result is converted
			// to a Type with a null proxy argument.
			s_dotNetClass = (Type)DotNetObjectBase.convertObjToJava(DotNetObjectBase.getCurrentDotNetSideProxy().objectStaticCall("com.jalvivik.jnbcore.ArgConverter", "getType", new String[]{"System.String"}, new Object[]{dotNetType}), "System.Type", null); return(s_dotNetClass);  
		} catch (Throwable t) { if (t instanceof JNBException) { ExceptionFactory.throwException((JNBException)t, DotNetObjectBase.objMap); return(null); }  
		// Errors pass through unchanged. Other checked throwables are wrapped so the method can
		// still throw unchecked.
		if (!(t instanceof RuntimeException)) { if (t instanceof Error) throw (Error)t; t = new JalviVikInternalError(t); }  
		// By this point t can only be a RuntimeException, because Errors were thrown and other
		// throwables wrapped, so the cast cannot fail.
		throw (RuntimeException)t; }  
	}  
	/**
	 * Unlike ToString, this also runs checkReference and converts the result with a null proxy
	 * argument.
	 */
	public String toString()  
	{  
		checkDisposed(); String [] typeArray = new String[0]; Object [] jnb$args = DotNetObjectBase.convertArgsFromJava(typeArray, new Object[0]);  
		try   
		{  
			// checkReference sits inside the try, so anything it throws goes through the same
			// handling as a failed remote call.
			checkReference(); return((String)DotNetObjectBase.convertObjToJava(myDotNetSideProxy.objectVirtualCall(theObjID, "ToString", typeArray, jnb$args), "java.lang.String", null));  
		} catch (Throwable t) { if (t instanceof JNBException) { ExceptionFactory.throwException((JNBException)t, DotNetObjectBase.objMap); return(null); }  
		if (!(t instanceof RuntimeException)) { if (t instanceof Error) throw (Error)t; t = new JalviVikInternalError(t); }  
		throw (RuntimeException)t; }  
	}  
	/**
	 * Static, so it uses the current side proxy rather than one bound to an instance. Both type
	 * names select the two-SortKey overload.
	 */
	public static int Compare(SortKey sortkey1, SortKey sortkey2)  
	{  
		// The order of the type names must match the order of the argument array on the next line.
		String [] typeArray = new String[]{"System.Globalization.SortKey", "System.Globalization.SortKey"};  
		Object [] jnb$args = DotNetObjectBase.convertArgsFromJava(typeArray, new Object[]{sortkey1, sortkey2});  
		try   
		{  
			// Returns the .NET result as it is: negative, zero or positive, as sortkey1 orders
			// before, equal to or after sortkey2.
			return(DotNetObjectBase.getCurrentDotNetSideProxy().intStaticCall("System.Globalization.SortKey", "Compare", typeArray, jnb$args));  
		} catch (Throwable t) { if (t instanceof JNBException) { ExceptionFactory.throwException((JNBException)t, DotNetObjectBase.objMap); return(0); }  
		// If throwException returns instead of throwing, the caller gets 0, which reads the same
		// as equal keys.
		if (!(t instanceof RuntimeException)) { if (t instanceof Error) throw (Error)t; t = new JalviVikInternalError(t); }  
		throw (RuntimeException)t; }  
	}  
	/**
	 * The "System.Object" type name selects the .NET Equals(Object) overload.
	 */
	public boolean Equals(system.Object value)  
	{  
		// The disposed check runs before any argument conversion, so a disposed proxy fails before
		// any cross-call work starts.
		checkDisposed(); String [] typeArray = new String[]{"System.Object"};  
		Object [] jnb$args = DotNetObjectBase.convertArgsFromJava(typeArray, new Object[]{value});  
		try   
		{  
			// Returns .NET equality. Java equals and == are not involved.
			return(myDotNetSideProxy.booleanVirtualCall(theObjID, "Equals", typeArray, jnb$args));  
		} catch (Throwable t) { if (t instanceof JNBException) { ExceptionFactory.throwException((JNBException)t, DotNetObjectBase.objMap); return(false); }  
		if (!(t instanceof RuntimeException)) { if (t instanceof Error) throw (Error)t; t = new JalviVikInternalError(t); }  
		throw (RuntimeException)t; }  
	}  
	/**
	 * Gives the .NET hash, which is separate from Java hashCode; this method does not override it.
	 */
	public int GetHashCode()  
	{  
		checkDisposed(); String [] typeArray = new String[0]; Object [] jnb$args = DotNetObjectBase.convertArgsFromJava(typeArray, new Object[0]);  
		try   
		{  
			return(myDotNetSideProxy.intVirtualCall(theObjID, "GetHashCode", typeArray, jnb$args));  
		} catch (Throwable t) { if (t instanceof JNBException) { ExceptionFactory.throwException((JNBException)t, DotNetObjectBase.objMap); return(0); }  
		if (!(t instanceof RuntimeException)) { if (t instanceof Error) throw (Error)t; t = new JalviVikInternalError(t); }  
		throw (RuntimeException)t; }  
	}  
	public String ToString()  
	{  
		checkDisposed(); String [] typeArray = new String[0]; Object [] jnb$args = DotNetObjectBase.convertArgsFromJava(typeArray, new Object[0]);  
		try   
		{  
			// Unlike toString, this passes myDotNetSideProxy to the conversion and skips
			// checkReference.
			return((String)DotNetObjectBase.convertObjToJava(myDotNetSideProxy.objectVirtualCall(theObjID, "ToString", typeArray, jnb$args), "java.lang.String", myDotNetSideProxy));  
		} catch (Throwable t) { if (t instanceof JNBException) { ExceptionFactory.throwException((JNBException)t, DotNetObjectBase.objMap); return(null); }  
		if (!(t instanceof RuntimeException)) { if (t instanceof Error) throw (Error)t; t = new JalviVikInternalError(t); }  
		throw (RuntimeException)t; }  
	}  
	public String Get_OriginalString()  
	{  
		checkDisposed(); String [] typeArray = new String[0]; Object [] jnb$args = DotNetObjectBase.convertArgsFromJava(typeArray, new Object[0]);  
		try   
		{  
			// Requests the property with its declared .NET type, System.String, then casts the
			// result to a Java String.
			return((String)DotNetObjectBase.convertObjToJava(myDotNetSideProxy.getObjectInstanceProperty(theObjID, "OriginalString", "System.String", typeArray, jnb$args), "java.lang.String", myDotNetSideProxy));  
		} catch (Throwable t) { if (t instanceof JNBException) { ExceptionFactory.throwException((JNBException)t, DotNetObjectBase.objMap); return(null); }  
		if (!(t instanceof RuntimeException)) { if (t instanceof Error) throw (Error)t; t = new JalviVikInternalError(t); }  
		throw (RuntimeException)t; }  
	}  
	/**
	 * The .NET byte array comes back as short[]. A Java short holds the full 0 to 255 range of an
	 * unsigned byte, which a Java byte cannot.
	 */
	public short[] Get_KeyData()  
	{  
		checkDisposed(); String [] typeArray = new String[0]; Object [] jnb$args = DotNetObjectBase.convertArgsFromJava(typeArray, new Object[0]);  
		try   
		{  
			// "[S" is the JVM descriptor for short[], which matches the cast. For example, a key
			// byte 0xFF arrives as 255, not as -1.
			return((short[])DotNetObjectBase.convertObjToJava(myDotNetSideProxy.getObjectInstanceProperty(theObjID, "KeyData", "System.Byte[]", typeArray, jnb$args), "[S", myDotNetSideProxy));  
		} catch (Throwable t) { if (t instanceof JNBException) { ExceptionFactory.throwException((JNBException)t, DotNetObjectBase.objMap); return(null); }  
		if (!(t instanceof RuntimeException)) { if (t instanceof Error) throw (Error)t; t = new JalviVikInternalError(t); }  
		throw (RuntimeException)t; }  
	}  
}
