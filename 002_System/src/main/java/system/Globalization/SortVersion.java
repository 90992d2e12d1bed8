/*
 * Wraps a remote System.Globalization.SortVersion object so Java code can construct it, compare it
 * and read its properties. Every member follows the same path: it builds a type-name array and
 * converts the Java arguments with convertArgsFromJava. It then invokes the call through the side
 * proxy, using theObjID for instance members, and converts the result back to a Java type.
 * Instance members call checkDisposed before marshalling. Failures are handled the same way
 * throughout: JNBException goes to ExceptionFactory, Errors are rethrown as they are, and other
 * checked throwables are wrapped in JalviVikInternalError.
 */
package system.Globalization;

import system.Guid;
import system.IEquatable__1;
import system.Type;

import com.jalvivik.jnbcore.DotNetObjectBase;
import com.jalvivik.jnbcore.ExceptionFactory;
import com.jalvivik.jnbcore.InternalConstructorMarker;
import com.jalvivik.jnbcore.JNBException;
import com.jalvivik.jnbcore.JalviVikInternalError;

public final class SortVersion extends system.Object implements IEquatable__1 {
    /**
     * Taking an InternalConstructorMarker lets these constructors build the wrapper without the
     * construct call that the public constructor makes.
     */
    protected SortVersion(InternalConstructorMarker ic_m, String name) {
        super(ic_m, name);
    }

    protected SortVersion(InternalConstructorMarker ic_m, String name, long theID) {
        super(ic_m, name, theID);
    }

    /**
     * This string is used both for the remote construct call and for the type lookup in
     * GetDotNetClass.
     */
    private static final String dotNetType = "System.Globalization.SortVersion";
    private static Class cachedClass = null;
    /**
     * It is overwritten on every GetDotNetClass call, because that method always does the remote
     * lookup instead of returning a stored value.
     */
    private static Type s_dotNetClass = null;

    public static Type GetDotNetClass() {
        // The remote call below passes its own single-string argument list, not these empty
        // arrays.
        String [] typeArray = new String[0]; Object [] jnb$args = DotNetObjectBase.convertArgsFromJava(typeArray, new Object[0]);
        try {
            // The static getType call on ArgConverter resolves the type-name string remotely, and
            // the reply is converted to a Java Type.
            s_dotNetClass = (Type)DotNetObjectBase.convertObjToJava(DotNetObjectBase.getCurrentDotNetSideProxy().objectStaticCall("com.jalvivik.jnbcore.ArgConverter", "getType", new String[]{"System.String"}, new Object[]{dotNetType}), "System.Type", null); return(s_dotNetClass);
        } catch (Throwable t) {
            // The return after throwException is reached only if that call returns normally.
            if (t instanceof JNBException) { ExceptionFactory.throwException((JNBException)t, DotNetObjectBase.objMap); return(null); }
            // Errors propagate as they are. Any other checked throwable becomes a
            // JalviVikInternalError so that only unchecked exceptions leave.
            if (!(t instanceof RuntimeException)) { if (t instanceof Error) throw (Error)t; t = new JalviVikInternalError(t); }
            throw (RuntimeException)t;
        }
    }

    public String toString() {
        // The call takes no arguments, so both arrays are empty; checkDisposed runs before any
        // marshalling.
        checkDisposed(); String [] typeArray = new String[0]; Object [] jnb$args = DotNetObjectBase.convertArgsFromJava(typeArray, new Object[0]);
        try {
            // checkReference runs just before the virtual ToString call is sent for theObjID.
            checkReference(); return((String)DotNetObjectBase.convertObjToJava(myDotNetSideProxy.objectVirtualCall(theObjID, "ToString", typeArray, jnb$args), "java.lang.String", null));
        } catch (Throwable t) {
            if (t instanceof JNBException) { ExceptionFactory.throwException((JNBException)t, DotNetObjectBase.objMap); return(null); }
            if (!(t instanceof RuntimeException)) { if (t instanceof Error) throw (Error)t; t = new JalviVikInternalError(t); }
            throw (RuntimeException)t;
        }
    }

    /**
     * The wrapper is created first with the type name; then fullVersion is boxed, for example 5
     * becomes Integer 5, and sent with sortId as Int32 and Guid. The ID that construct returns is
     * passed to register.
     */
    public SortVersion(int fullVersion, Guid sortId) { super(DotNetObjectBase.marker, dotNetType); String [] typeArray = new String[]{"System.Int32", "System.Guid"};  Object [] jnb$args = DotNetObjectBase.convertArgsFromJava(typeArray, new Object[]{new Integer(fullVersion), sortId});  try  { register(myDotNetSideProxy.construct(dotNetType, typeArray, jnb$args)); return; } catch (Throwable t) { if (t instanceof JNBException) { ExceptionFactory.throwException((JNBException)t, DotNetObjectBase.objMap); return; } if (!(t instanceof RuntimeException)) { if (t instanceof Error) throw (Error)t; t = new JalviVikInternalError(t); } throw (RuntimeException)t; } }
    public boolean Equals(system.Object obj)
    {
        // Declaring the parameter as System.Object selects the remote Equals overload that takes
        // an object.
        checkDisposed(); String [] typeArray = new String[]{"System.Object"};
        Object [] jnb$args = DotNetObjectBase.convertArgsFromJava(typeArray, new Object[]{obj});
        try
        {
            return(myDotNetSideProxy.booleanVirtualCall(theObjID, "Equals", typeArray, jnb$args));
        } catch (Throwable t) { if (t instanceof JNBException) { ExceptionFactory.throwException((JNBException)t, DotNetObjectBase.objMap); return(false); }
        if (!(t instanceof RuntimeException)) { if (t instanceof Error) throw (Error)t; t = new JalviVikInternalError(t); }
        throw (RuntimeException)t; }
    }
    public boolean Equals(SortVersion other)
    {
        // Naming SortVersion as the parameter type selects the typed Equals overload rather than
        // the object one.
        checkDisposed(); String [] typeArray = new String[]{"System.Globalization.SortVersion"};
        Object [] jnb$args = DotNetObjectBase.convertArgsFromJava(typeArray, new Object[]{other});
        try
        {
            return(myDotNetSideProxy.booleanVirtualCall(theObjID, "Equals", typeArray, jnb$args));
        } catch (Throwable t) { if (t instanceof JNBException) { ExceptionFactory.throwException((JNBException)t, DotNetObjectBase.objMap); return(false); }
        if (!(t instanceof RuntimeException)) { if (t instanceof Error) throw (Error)t; t = new JalviVikInternalError(t); }
        throw (RuntimeException)t; }
    }
    /**
     * Unlike Java hashCode, this asks the remote object for its hash over the proxy each time it
     * is called.
     */
    public int GetHashCode()
    {
        checkDisposed(); String [] typeArray = new String[0]; Object [] jnb$args = DotNetObjectBase.convertArgsFromJava(typeArray, new Object[0]);
        try {
            return(myDotNetSideProxy.intVirtualCall(theObjID, "GetHashCode", typeArray, jnb$args));
        } catch (Throwable t) { if (t instanceof JNBException) { ExceptionFactory.throwException((JNBException)t, DotNetObjectBase.objMap); return(0); }
        if (!(t instanceof RuntimeException)) { if (t instanceof Error) throw (Error)t; t = new JalviVikInternalError(t); }
        throw (RuntimeException)t; }
    }
    public int Get_FullVersion()
    {
        checkDisposed(); String [] typeArray = new String[0]; Object [] jnb$args = DotNetObjectBase.convertArgsFromJava(typeArray, new Object[0]);
        try
        {
            // The FullVersion property is read with the int-specific property getter, so no result
            // conversion is needed.
            return(myDotNetSideProxy.getIntInstanceProperty(theObjID, "FullVersion", typeArray, jnb$args));
        }
        catch (Throwable t) { if (t instanceof JNBException) { ExceptionFactory.throwException((JNBException)t, DotNetObjectBase.objMap); return(0); }
        if (!(t instanceof RuntimeException)) { if (t instanceof Error) throw (Error)t; t = new JalviVikInternalError(t); }
        throw (RuntimeException)t; }
    }
    public Guid Get_SortId()
    {
        checkDisposed(); String [] typeArray = new String[0]; Object [] jnb$args = DotNetObjectBase.convertArgsFromJava(typeArray, new Object[0]);
        try
        {
            // The Guid comes back as an object and is converted with myDotNetSideProxy passed in,
            // whereas toString passes null.
            return((Guid)DotNetObjectBase.convertObjToJava(myDotNetSideProxy.getObjectInstanceProperty(theObjID, "SortId", "System.Guid", typeArray, jnb$args), "System.Guid", myDotNetSideProxy));
        }
        catch (Throwable t) { if (t instanceof JNBException) { ExceptionFactory.throwException((JNBException)t, DotNetObjectBase.objMap); return(null); }
        if (!(t instanceof RuntimeException)) { if (t instanceof Error) throw (Error)t; t = new JalviVikInternalError(t); }
        throw (RuntimeException)t; }
    }

}
