/*
 * Java proxy of System.Object whose methods follow one pattern: check that the connection is open,
 * convert the arguments, make a virtual call on the .NET object by its id, member name and
 * parameter type names, then convert the answer. A JNBException from the .NET side goes to
 * ExceptionFactory with objMap, and the value returned after that call is used only if
 * throwException returns. Errors and RuntimeExceptions are rethrown unchanged. Other throwables,
 * such as the IOException of a broken connection, are wrapped in JalviVikInternalError.
 */
package system;

import com.jalvivik.jnbcore.DotNetObjectBase;
import com.jalvivik.jnbcore.ExceptionFactory;
import com.jalvivik.jnbcore.InternalConstructorMarker;
import com.jalvivik.jnbcore.JNBException;
import com.jalvivik.jnbcore.JalviVikInternalError;

/**
 * Java proxy for a .NET System.Object, the base of every proxy. A .NET object whose own type has
 * no proxy comes back as one of these.
 */
public class Object extends DotNetObjectBase
{

	protected Object(InternalConstructorMarker ic_m, String name)
	{
		super(ic_m, name);
	}
	protected Object(InternalConstructorMarker ic_m, String name, long theID)
	{
		super(ic_m, name, theID);
	}
	public String ToString()  
	{  
		// An empty type array picks the parameterless ToString overload on the .NET side.
		checkDisposed(); String [] typeArray = new String[0]; java.lang.Object [] jnb$args = DotNetObjectBase.convertArgsFromJava(typeArray, new java.lang.Object[0]);  
		try   
		{  
			return((String)DotNetObjectBase.convertObjToJava(myDotNetSideProxy.objectVirtualCall(theObjID, "ToString", typeArray, jnb$args), "java.lang.String", myDotNetSideProxy));  
		} catch (Throwable t) { if (t instanceof JNBException) { ExceptionFactory.throwException((JNBException)t, DotNetObjectBase.objMap); return(null); }  
		if (!(t instanceof RuntimeException)) { if (t instanceof Error) throw (Error)t; t = new JalviVikInternalError(t); }  
		throw (RuntimeException)t; }  
	}  
	public boolean Equals(system.Object obj)  
	{  
		// The type name selects Equals(object); obj crosses as its object id, or as null.
		checkDisposed(); String [] typeArray = new String[]{"System.Object"};  
		java.lang.Object [] jnb$args = DotNetObjectBase.convertArgsFromJava(typeArray, new java.lang.Object[]{obj});  
		try   
		{  
			return(myDotNetSideProxy.booleanVirtualCall(theObjID, "Equals", typeArray, jnb$args));  
		} catch (Throwable t) { if (t instanceof JNBException) { ExceptionFactory.throwException((JNBException)t, DotNetObjectBase.objMap); return((boolean) false); }  
		if (!(t instanceof RuntimeException)) { if (t instanceof Error) throw (Error)t; t = new JalviVikInternalError(t); }  
		throw (RuntimeException)t; }  
	}  
	public int GetHashCode()  
	{  
		checkDisposed(); String [] typeArray = new String[0]; java.lang.Object [] jnb$args = DotNetObjectBase.convertArgsFromJava(typeArray, new java.lang.Object[0]);  
		try   
		{  
			// The hash is computed on the .NET side, so proxies of equal .NET values agree.
			return(myDotNetSideProxy.intVirtualCall(theObjID, "GetHashCode", typeArray, jnb$args));  
		} catch (Throwable t) { if (t instanceof JNBException) { ExceptionFactory.throwException((JNBException)t, DotNetObjectBase.objMap); return((int) 0); }  
		if (!(t instanceof RuntimeException)) { if (t instanceof Error) throw (Error)t; t = new JalviVikInternalError(t); }  
		throw (RuntimeException)t; }  
	}  
}
