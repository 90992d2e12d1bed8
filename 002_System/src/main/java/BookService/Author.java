/*
 * Author is a Java wrapper around a .NET BookService.Author object, exposing its constructor, its
 * firstName and lastName fields, a static author list and the standard object methods. Each
 * instance method first runs checkDisposed, converts its Java arguments into the form the bridge
 * expects, and sends a call by name to myDotNetSideProxy, addressing the remote object by
 * theObjID. Static methods have no instance, so they go through
 * DotNetObjectBase.getCurrentDotNetSideProxy() instead. Results come back through convertObjToJava
 * with a Java type descriptor. Every remote call shares one catch pattern that turns remote
 * failures into Java exceptions.
 */
package BookService;

import system.IComparable__1;

import com.jalvivik.jnbcore.DotNetObjectBase;
import com.jalvivik.jnbcore.ExceptionFactory;
import com.jalvivik.jnbcore.InternalConstructorMarker;
import com.jalvivik.jnbcore.JNBException;
import com.jalvivik.jnbcore.JalviVikInternalError;

public class Author extends system.Object implements IComparable__1
{

	/**
	 * The remote type name, used both to construct new instances and to look up the .NET Type in
	 * GetDotNetClass.
	 */
	private static final String dotNetType = "BookService.Author"; 
	private static Class cachedClass; 
	/**
	 * Receives the Type each time GetDotNetClass runs, so it always holds the most recent lookup
	 * rather than a value fixed at class load.
	 */
	private static system.Type s_dotNetClass; 


	/**
	 * Passes the marker and proxy name to the base class without calling the remote constructor,
	 * unlike the public two-name constructor.
	 */
	protected Author(InternalConstructorMarker mk, String proxyName) 
	{
		super(mk, proxyName);
	}

	/**
	 * Like the constructor above but also hands the base class an existing object id, so the
	 * wrapper can refer to a remote object that already exists.
	 */
	protected Author(InternalConstructorMarker mk, String proxyName, long id) 
	{
		super(mk, proxyName, id);
	}

	/**
	 * Resolves the Type by making a static getType call on the converter class, passing the type
	 * name as a System.String, then casting the converted result to system.Type.
	 */
	public static system.Type GetDotNetClass() 
	{
		// The converted empty argument array is discarded here. The static call below builds its
		// own one-element argument array.
		DotNetObjectBase.convertArgsFromJava(new String[0], new Object[0]);

		try 
		{
			s_dotNetClass = (system.Type)DotNetObjectBase.convertObjToJava(DotNetObjectBase.getCurrentDotNetSideProxy().objectStaticCall("com.jalvivik.jnbcore.ArgConverter", "getType", new String[] {"System.String"}, new Object[] {dotNetType}), "System.Type", null);

			return s_dotNetClass;
		} 


		catch (java.lang.Throwable e) 
		{
			// Errors are rethrown unchanged, RuntimeExceptions pass through, and any other checked
			// throwable is wrapped in JalviVikInternalError, so the cast at the end only sees
			// unchecked types. The same pattern repeats in every method below.
			java.lang.Throwable e1 = e;
			if (e1 instanceof JNBException) 
			{
				// throwException maps the remote failure to a Java exception using objMap. The
				// return that follows runs only if that call returns normally.
				ExceptionFactory.throwException((JNBException)e1, DotNetObjectBase.objMap);
				return null;
			} 
			else 
			{
				if (!(e1 instanceof RuntimeException)) 
				{
					if (e1 instanceof java.lang.Error) 
					{
						throw (java.lang.Error)e1;
					} 
					else 
					{
						e1 = new JalviVikInternalError(e1);
					}
				}
			}
			throw (RuntimeException)e1;
		}
	}

	@Override
	public String toString() {
		// Checking for disposal first makes a disposed wrapper fail before any argument conversion
		// or remote traffic.
		checkDisposed();
		Object[] args = DotNetObjectBase.convertArgsFromJava(new String[0], new Object[0]);
		try {
			super.checkReference();
			// The .NET ToString is invoked as a virtual call, so an override on the remote Author
			// decides the text.
			return (String)DotNetObjectBase.convertObjToJava(myDotNetSideProxy.objectVirtualCall(theObjID, "ToString", new String[] {}, args), "java.lang.String", null);
		} catch (java.lang.Throwable oops) {
			if (oops instanceof JNBException) {
				ExceptionFactory.throwException((JNBException)oops, DotNetObjectBase.objMap);
				return null;
			} else {
				if (!(oops instanceof java.lang.RuntimeException)) {
					if (oops instanceof java.lang.Error) {
						throw (java.lang.Error)oops;
					} else {
						oops = new JalviVikInternalError(oops);
					}
				}
			}
			throw (java.lang.RuntimeException)oops;	
		}
	}

	/**
	 * Creates a new remote Author. construct returns the identity of the new object and register
	 * binds this wrapper to it, so no instance method can address the object until register has
	 * run.
	 */
	public  Author(String firstName, String lastName) 
	{
		super(DotNetObjectBase.marker, dotNetType);

		// The parameter type list lets the remote side choose the (String, String) constructor
		// overload by signature.
		String[] pTypes = {"System.String", "System.String"};
		Object[] args = DotNetObjectBase.convertArgsFromJava(pTypes, new Object[]{firstName, lastName});

		try 
		{
			register(myDotNetSideProxy.construct(dotNetType, pTypes, args));
		} 


		catch (java.lang.Throwable e) 
		{
			java.lang.Throwable e1 = e;
			if (e1 instanceof JNBException) 
			{
				ExceptionFactory.throwException((JNBException)e1, DotNetObjectBase.objMap);
				// If throwException returns instead of throwing, the constructor ends here and
				// register has not been called.
				return;
			} 
			else 
			{
				if (!(e1 instanceof RuntimeException)) 
				{
					if (e1 instanceof java.lang.Error) 
					{
						throw (java.lang.Error)e1;
					} 
					else 
					{
						e1 = new JalviVikInternalError(e1);
					}
				}
			}
			throw (RuntimeException)e1;
		}
	}

	/**
	 * Local copy of the last value read from or written to the remote field. The remote field
	 * stays authoritative and a getter call always refreshes this copy.
	 */
	private String m_firstName; 
	public String Get_firstName() {
		checkDisposed();
		DotNetObjectBase.convertArgsFromJava(new String[0],new Object[0]);
		try{
			// Reads the remote field by name instead of going through a property, so each call
			// makes a round trip and overwrites m_firstName.
			m_firstName = (String)DotNetObjectBase.convertObjToJava(myDotNetSideProxy.getObjectInstanceField(theObjID, "firstName", "System.String"), "java.lang.String", myDotNetSideProxy);
			return m_firstName;
		}

		catch (java.lang.Throwable e) 
		{
			java.lang.Throwable e1 = e;
			if (e1 instanceof JNBException) 
			{
				ExceptionFactory.throwException((JNBException)e1, DotNetObjectBase.objMap);
				return null;
			} 
			else 
			{
				if (!(e1 instanceof RuntimeException)) 
				{
					if (e1 instanceof java.lang.Error) 
					{
						throw (java.lang.Error)e1;
					} 
					else 
					{
						e1 = new JalviVikInternalError(e1);
					}
				}
			}
			throw (RuntimeException)e1;
		}
	}

	public void Set_firstName(String v) {
		checkDisposed();
		String[] pTypes = new String[] {"System.String"};
		Object[] args = DotNetObjectBase.convertArgsFromJava(pTypes,new Object[] {v});
		try{
			// args[0] is v after conversion to the declared System.String type.
			myDotNetSideProxy.setObjectInstanceField(theObjID, "firstName", "System.String", args[0]);
			// The cache changes only after the remote write succeeds. A failed write leaves the
			// previous cached value.
			m_firstName = v;
		}

		catch (java.lang.Throwable e) 
		{
			java.lang.Throwable e1 = e;
			if (e1 instanceof JNBException) 
			{
				ExceptionFactory.throwException((JNBException)e1, DotNetObjectBase.objMap);
				return;
			} 
			else 
			{
				if (!(e1 instanceof RuntimeException)) 
				{
					if (e1 instanceof java.lang.Error) 
					{
						throw (java.lang.Error)e1;
					} 
					else 
					{
						e1 = new JalviVikInternalError(e1);
					}
				}
			}
			throw (RuntimeException)e1;
		}
	}


	private String m_lastName; 
	public String Get_lastName() {
		checkDisposed();
		DotNetObjectBase.convertArgsFromJava(new String[0],new Object[0]);
		try{
			// Same pattern as Get_firstName: each call makes a remote read and overwrites
			// m_lastName.
			m_lastName = (String)DotNetObjectBase.convertObjToJava(myDotNetSideProxy.getObjectInstanceField(theObjID, "lastName", "System.String"), "java.lang.String", myDotNetSideProxy);
			return m_lastName;
		}

		catch (java.lang.Throwable e) 
		{
			java.lang.Throwable e1 = e;
			if (e1 instanceof JNBException) 
			{
				ExceptionFactory.throwException((JNBException)e1, DotNetObjectBase.objMap);
				return null;
			} 
			else 
			{
				if (!(e1 instanceof RuntimeException)) 
				{
					if (e1 instanceof java.lang.Error) 
					{
						throw (java.lang.Error)e1;
					} 
					else 
					{
						e1 = new JalviVikInternalError(e1);
					}
				}
			}
			throw (RuntimeException)e1;
		}
	}

	public void Set_lastName(String v) {
		checkDisposed();
		String[] pTypes = new String[] {"System.String"};
		Object[] args = DotNetObjectBase.convertArgsFromJava(pTypes,new Object[] {v});
		try{
			myDotNetSideProxy.setObjectInstanceField(theObjID, "lastName", "System.String", args[0]);
			// As with the first name, the local copy is updated only after the remote write
			// succeeds.
			m_lastName = v;
		}

		catch (java.lang.Throwable e) 
		{
			java.lang.Throwable e1 = e;
			if (e1 instanceof JNBException) 
			{
				ExceptionFactory.throwException((JNBException)e1, DotNetObjectBase.objMap);
				return;
			} 
			else 
			{
				if (!(e1 instanceof RuntimeException)) 
				{
					if (e1 instanceof java.lang.Error) 
					{
						throw (java.lang.Error)e1;
					} 
					else 
					{
						e1 = new JalviVikInternalError(e1);
					}
				}
			}
			throw (RuntimeException)e1;
		}
	}


	/**
	 * A static call on the remote class. The descriptor "[LBookService.Author;" tells the
	 * converter to return the result as an array of Author wrappers.
	 */
	public static Author[] getAuthors() {

		Object[] args = DotNetObjectBase.convertArgsFromJava(new String[0], new Object[0]);

		try {
			return (Author[])DotNetObjectBase.convertObjToJava(DotNetObjectBase.getCurrentDotNetSideProxy().objectStaticCall("BookService.Author", "getAuthors", new String[] {}, args), "[LBookService.Author;", null);
		} catch (java.lang.Throwable oops) {
			if (oops instanceof JNBException) {
				ExceptionFactory.throwException((JNBException)oops, DotNetObjectBase.objMap);
				return null;
			} else {
				if (!(oops instanceof java.lang.RuntimeException)) {
					if (oops instanceof java.lang.Error) {
						throw (java.lang.Error)oops;
					} else {
						oops = new JalviVikInternalError(oops);
					}
				}
			}
			throw (java.lang.RuntimeException)oops;	
		}

	}

	/**
	 * The remote CompareTo decides the ordering and its int result is returned unchanged. The 0 in
	 * the catch path is reached only if throwException returns.
	 */
	public int CompareTo(Author other) {
		checkDisposed();
		// other is declared as BookService.Author, so the remote side selects the typed CompareTo
		// overload.
		Object[] args = DotNetObjectBase.convertArgsFromJava(new String[] {"BookService.Author"}, new Object[] {other});
		try {
			return myDotNetSideProxy.intVirtualCall(theObjID, "CompareTo", new String[] {"BookService.Author"}, args);
		} catch (java.lang.Throwable oops) {
			if (oops instanceof JNBException) {
				ExceptionFactory.throwException((JNBException)oops, DotNetObjectBase.objMap);
				return 0;
			} else {
				if (!(oops instanceof java.lang.RuntimeException)) {
					if (oops instanceof java.lang.Error) {
						throw (java.lang.Error)oops;
					} else {
						oops = new JalviVikInternalError(oops);
					}
				}
			}
			throw (java.lang.RuntimeException)oops;	
		}

	}

	/**
	 * Runs the same remote ToString as toString for callers that use the .NET-style name. The
	 * proxy is passed to the result conversion here.
	 */
	@Override
	public String ToString() {
		checkDisposed();
		Object[] args = DotNetObjectBase.convertArgsFromJava(new String[0], new Object[0]);
		try {
			return (String)DotNetObjectBase.convertObjToJava(myDotNetSideProxy.objectVirtualCall(theObjID, "ToString", new String[] {}, args), "java.lang.String", myDotNetSideProxy);
		} catch (java.lang.Throwable oops) {
			if (oops instanceof JNBException) {
				ExceptionFactory.throwException((JNBException)oops, DotNetObjectBase.objMap);
				return null;
			} else {
				if (!(oops instanceof java.lang.RuntimeException)) {
					if (oops instanceof java.lang.Error) {
						throw (java.lang.Error)oops;
					} else {
						oops = new JalviVikInternalError(oops);
					}
				}
			}
			throw (java.lang.RuntimeException)oops;	
		}
	}

	/**
	 * Equality is decided by the remote Equals, with obj sent as System.Object, so any remote
	 * override determines the answer.
	 */
	@Override
	public boolean Equals(system.Object obj) {
		checkDisposed();
		Object[] args = DotNetObjectBase.convertArgsFromJava(new String[] {"System.Object"}, new Object[] {obj});
		try {
			return myDotNetSideProxy.booleanVirtualCall(theObjID, "Equals", new String[] {"System.Object"}, args);
		} catch (java.lang.Throwable oops) {
			if (oops instanceof JNBException) {
				ExceptionFactory.throwException((JNBException)oops, DotNetObjectBase.objMap);
				return false;
			} else {
				if (!(oops instanceof java.lang.RuntimeException)) {
					if (oops instanceof java.lang.Error) {
						throw (java.lang.Error)oops;
					} else {
						oops = new JalviVikInternalError(oops);
					}
				}
			}
			throw (java.lang.RuntimeException)oops;	
		}
	}

	@Override
	public int GetHashCode() {
		checkDisposed();
		Object[] args = DotNetObjectBase.convertArgsFromJava(new String[0], new Object[0]);
		try {
			return myDotNetSideProxy.intVirtualCall(theObjID, "GetHashCode", new String[] {}, args);
		} catch (java.lang.Throwable oops) {
			if (oops instanceof JNBException) {
				ExceptionFactory.throwException((JNBException)oops, DotNetObjectBase.objMap);
				return 0;
			} else {
				if (!(oops instanceof java.lang.RuntimeException)) {
					if (oops instanceof java.lang.Error) {
						throw (java.lang.Error)oops;
					} else {
						oops = new JalviVikInternalError(oops);
					}
				}
			}
			throw (java.lang.RuntimeException)oops;	
		}
	}


}
