/*
 * Wraps a .NET Book object for Java code by forwarding every call across a bridge. Each member
 * converts its Java arguments with DotNetObjectBase.convertArgsFromJava and sends the call through
 * a side proxy: myDotNetSideProxy for instance members, or the current proxy for static ones.
 * Results come back through convertObjToJava. The public constructor asks the .NET side to build
 * the object and registers the returned id, while the protected constructors take an internal
 * marker. Instance members call checkDisposed first. Field getters read the remote value and cache
 * it in the m_ fields, and setters write remotely and then update that cache.
 */
package BookService;

import system.IComparable__1;
import system.Type;

import com.jalvivik.jnbcore.DotNetObjectBase;
import com.jalvivik.jnbcore.ExceptionFactory;
import com.jalvivik.jnbcore.InternalConstructorMarker;
import com.jalvivik.jnbcore.JNBException;
import com.jalvivik.jnbcore.JalviVikInternalError;

public class Book extends system.Object implements IComparable__1 {
	/**
	 * The .NET type name that GetDotNetClass passes as the single System.String argument to
	 * ArgConverter.getType.
	 */
	private static final String dotNetType = "BookService.Book";
	private static Class bookClass = null;
	/**
	 * Assigned on every GetDotNetClass call and never checked beforehand, so each call makes a
	 * fresh round trip rather than reusing an earlier Type.
	 */
	private static Type s_dotNetClass = null;
	/**
	 * Resolves the .NET Type for Book by calling the static getType on the bridge's ArgConverter
	 * with dotNetType. It then converts the returned handle into a Java system.Type, passing no
	 * proxy.
	 */
	public static Type GetDotNetClass() {
		String[] typeArgs = new String[] {"System.String"};
		Object[] actualArgs = DotNetObjectBase.convertArgsFromJava(new String[]{}, new Object[]{});
		try {
			Object retVal = DotNetObjectBase.getCurrentDotNetSideProxy().objectStaticCall("com.jalvivik.jnbcore.ArgConverter", "getType", typeArgs, new Object[]{dotNetType});
			s_dotNetClass = (Type)DotNetObjectBase.convertObjToJava(retVal, "System.Type", null);
			return s_dotNetClass;
		} catch (Throwable e) {
			if (e instanceof JNBException) {
				// ExceptionFactory turns the bridge exception into the matching Java exception,
				// using objMap. RuntimeException and Error pass through unchanged. Any other
				// checked Throwable is wrapped in JalviVikInternalError, so callers see only
				// unchecked exceptions. The same four-way rethrow is used in every member below.
				ExceptionFactory.throwException((JNBException)e, objMap);
			} else if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			} else if (e instanceof Error) {
				throw (Error)e;
			} else {
				throw new JalviVikInternalError(e);
			}
		}
		// Reached only if ExceptionFactory.throwException returns instead of throwing.
		return null;
	}

	/**
	 * Passes the internal marker and the .NET type name straight to the base class, without asking
	 * the .NET side to create anything.
	 */
	protected Book(InternalConstructorMarker m, String dotnetType) {
		super(m, dotnetType);
	}

	/**
	 * Same as the two-argument form, but also hands the base class an existing object id, so the
	 * proxy can stand for an object that already lives on the .NET side.
	 */
	protected Book(InternalConstructorMarker m, String dotnetType, long objId) {
		super(m, dotnetType, objId);
	}

	//host object toString
	public String toString()  {
		// Java's toString forwards to the object's .NET ToString through a virtual call. Unlike
		// ToString below, it also calls checkReference and converts the result with a null proxy.
		checkDisposed();
		String[] ts = new String[0];
		Object[] os = new Object[0];
		os = DotNetObjectBase.convertArgsFromJava(ts, os);
        try {
        	super.checkReference();
        	Object retVal = myDotNetSideProxy.objectVirtualCall(theObjID, "ToString", ts, os);
        	Object retObj = DotNetObjectBase.convertObjToJava(retVal, "java.lang.String", null);
        	return (java.lang.String)retObj;
        } catch (Throwable e) {
			if (e instanceof JNBException) {
				ExceptionFactory.throwException((JNBException)e, objMap);
			} else if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			} else if (e instanceof Error) {
				throw (Error)e;
			} else {
				throw new JalviVikInternalError(e);
	        }
		}
        return null;
	}

	public Book(String title, String publisher, String year, boolean inStock, int numInStock) {
		// The base class is given the shared marker and the type name, and the remote object is
		// built afterwards in the try block.
		super(marker, "BookService.Book");
		// The order and count of these .NET type names must match args exactly, because they tell
		// the bridge which constructor overload to pick. The boolean and int are boxed to fit the
		// Object array.
		String[] dts = { "System.String", "System.String", "System.String", "System.Boolean", "System.Int32"};
		Object[] args = { title, publisher, year, new Boolean(inStock), new Integer(numInStock) };
		Object[] os = DotNetObjectBase.convertArgsFromJava(dts, args);
		try {
			// construct returns the channel id of the new .NET object, and register records that
			// id for this proxy. If construct fails, register is never reached.
			String dotNetChannelObjectId = myDotNetSideProxy.construct("BookService.Book", dts, os);
			this.register(dotNetChannelObjectId);
        } catch (Throwable e) {
			if (e instanceof JNBException) {
				ExceptionFactory.throwException((JNBException)e, objMap);
			} else if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			} else if (e instanceof Error) {
				throw (Error)e;
			} else {
				throw new JalviVikInternalError(e);
	        }
		}
	}

	//Property or field accessor for title
	public String Get_title() {
		// The empty argument arrays are converted, but the result is not passed to the field read.
		checkDisposed();
        Object[] os = new Object[0];
        String[] tArray = new String[0];
		os = DotNetObjectBase.convertArgsFromJava(tArray, os);
		try {
        	// Reads the remote title field as System.String and converts it with this object's
        	// proxy. Every call goes to the .NET side, even when m_title already holds a value.
        	Object fieldVal = myDotNetSideProxy.getObjectInstanceField(theObjID, "title", "System.String");
			Object valObj = DotNetObjectBase.convertObjToJava(fieldVal, "java.lang.String", myDotNetSideProxy);
			m_title = (java.lang.String)valObj;
			return m_title;
        } catch (Throwable e) {
			if (e instanceof JNBException) {
				ExceptionFactory.throwException((JNBException)e, objMap);
			} else if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			} else if (e instanceof Error) {
				throw (Error)e;
			} else {
				throw new JalviVikInternalError(e);
	        }
		}
		return null;
	}
	//Property or field mutator for title
	public void Set_title(String v) {
		checkDisposed();
        String[] tArray = { "System.String" };
        Object[] os = { v };
		// The converted value at oArray[0] is what gets written, not the raw Java string.
		Object[] oArray = DotNetObjectBase.convertArgsFromJava(tArray, os);
		try {
        	myDotNetSideProxy.setObjectInstanceField(theObjID, "title", "System.String", oArray[0]);
        	// The cache is updated only after the remote write returns, so a failed write leaves
        	// m_title unchanged.
        	m_title = v;
		} catch (Throwable e) {
			if (e instanceof JNBException) {
				ExceptionFactory.throwException((JNBException)e, objMap);
			} else if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			} else if (e instanceof Error) {
				throw (Error)e;
			} else {
				throw new JalviVikInternalError(e);
	        }
		}
	}

	//Property or field accessor for publisher
	public String Get_publisher() {
		checkDisposed();
        Object[] os = new Object[0];
        String[] tArray = new String[0];
		os = DotNetObjectBase.convertArgsFromJava(tArray, os);
		try {
        	// Same remote read-and-cache pattern as Get_title, applied to the publisher field.
        	Object fieldVal = myDotNetSideProxy.getObjectInstanceField(theObjID, "publisher", "System.String");
			Object valObj = DotNetObjectBase.convertObjToJava(fieldVal, "java.lang.String", myDotNetSideProxy);
			m_publisher = (java.lang.String)valObj;
			return m_publisher;
        } catch (Throwable e) {
			if (e instanceof JNBException) {
				ExceptionFactory.throwException((JNBException)e, objMap);
			} else if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			} else if (e instanceof Error) {
				throw (Error)e;
			} else {
				throw new JalviVikInternalError(e);
	        }
		}
		return null;
	}
	//Property or field mutator for publisher
	public void Set_publisher(String v) {
		checkDisposed();
        String[] tArray = { "System.String" };
        Object[] os = { v };
		Object[] oArray = DotNetObjectBase.convertArgsFromJava(tArray, os);
		try {
        	myDotNetSideProxy.setObjectInstanceField(theObjID, "publisher", "System.String", oArray[0]);
        	// Updated only after a successful remote write, as in Set_title.
        	m_publisher = v;
		} catch (Throwable e) {
			if (e instanceof JNBException) {
				ExceptionFactory.throwException((JNBException)e, objMap);
			} else if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			} else if (e instanceof Error) {
				throw (Error)e;
			} else {
				throw new JalviVikInternalError(e);
	        }
		}
	}

	//Property or field accessor for year
	public String Get_year() {
		checkDisposed();
        Object[] os = new Object[0];
        String[] tArray = new String[0];
		os = DotNetObjectBase.convertArgsFromJava(tArray, os);
		try {
        	// Same remote read-and-cache pattern as Get_title, applied to the year field. The year
        	// travels as a string, not a number.
        	Object fieldVal = myDotNetSideProxy.getObjectInstanceField(theObjID, "year", "System.String");
			Object valObj = DotNetObjectBase.convertObjToJava(fieldVal, "java.lang.String", myDotNetSideProxy);
			m_year = (java.lang.String)valObj;
			return m_year;
        } catch (Throwable e) {
			if (e instanceof JNBException) {
				ExceptionFactory.throwException((JNBException)e, objMap);
			} else if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			} else if (e instanceof Error) {
				throw (Error)e;
			} else {
				throw new JalviVikInternalError(e);
	        }
		}
		return null;
	}
	//Property or field mutator for year
	public void Set_year(String v) {
		checkDisposed();
        String[] tArray = { "System.String" };
        Object[] os = { v };
		Object[] oArray = DotNetObjectBase.convertArgsFromJava(tArray, os);
		try {
        	myDotNetSideProxy.setObjectInstanceField(theObjID, "year", "System.String", oArray[0]);
        	// Updated only after a successful remote write, as in Set_title.
        	m_year = v;
		} catch (Throwable e) {
			if (e instanceof JNBException) {
				ExceptionFactory.throwException((JNBException)e, objMap);
			} else if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			} else if (e instanceof Error) {
				throw (Error)e;
			} else {
				throw new JalviVikInternalError(e);
	        }
		}
	}

	//Property or field accessor for inStock
	public boolean Get_inStock() {
		checkDisposed();
        Object[] dnos = new Object[0];
        String[] tArray = new String[0];
		dnos = DotNetObjectBase.convertArgsFromJava(tArray, dnos);
		try {
        	// A typed primitive read returns a Java boolean directly, so no convertObjToJava step
        	// is needed.
        	boolean fieldVal = myDotNetSideProxy.getBooleanInstanceField(theObjID, "inStock");
			m_inStock = fieldVal;
			return m_inStock;
        } catch (Throwable e) {
			if (e instanceof JNBException) {
				ExceptionFactory.throwException((JNBException)e, objMap);
			} else if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			} else if (e instanceof Error) {
				throw (Error)e;
			} else {
				throw new JalviVikInternalError(e);
	        }
		}
		return false;
	}
	//Property or field mutator for inStock
	public void Set_inStock(boolean v) {
		checkDisposed();
        String[] tArray = { "System.Boolean" };
        Object[] dnos = new Object[] { new Boolean(v) };
		dnos = DotNetObjectBase.convertArgsFromJava(tArray, dnos);
		try {
        	// Passes the raw boolean v rather than the converted dnos array. m_inStock changes
        	// only if this call returns.
        	myDotNetSideProxy.setBooleanInstanceField(theObjID, "inStock", "System.Boolean", v);
        	m_inStock = v;
		} catch (Throwable e) {
			if (e instanceof JNBException) {
				ExceptionFactory.throwException((JNBException)e, objMap);
			} else if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			} else if (e instanceof Error) {
				throw (Error)e;
			} else {
				throw new JalviVikInternalError(e);
	        }
		}
	}

	//Property or field accessor for numInStock
	public int Get_numInStock() {
		checkDisposed();
        Object[] dnos = new Object[0];
        String[] tArray = new String[0];
		dnos = DotNetObjectBase.convertArgsFromJava(tArray, dnos);
		try {
        	// Reads numInStock as a Java int directly through the typed primitive read, and caches
        	// it before returning.
        	int fieldVal = myDotNetSideProxy.getIntInstanceField(theObjID, "numInStock");
			m_numInStock = fieldVal;
			return m_numInStock;
        } catch (Throwable e) {
			if (e instanceof JNBException) {
				ExceptionFactory.throwException((JNBException)e, objMap);
			} else if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			} else if (e instanceof Error) {
				throw (Error)e;
			} else {
				throw new JalviVikInternalError(e);
	        }
		}
		return 0;
	}
	//Property or field mutator for numInStock
	public void Set_numInStock(int v) {
		checkDisposed();
        String[] tArray = { "System.Int32" };
        Object[] dnos = new Object[] { new Integer(v) };
		dnos = DotNetObjectBase.convertArgsFromJava(tArray, dnos);
		try {
        	// Sends the raw int v, labelled System.Int32. The cache is updated only after the
        	// remote write succeeds.
        	myDotNetSideProxy.setIntInstanceField(theObjID, "numInStock", "System.Int32", v);
        	m_numInStock = v;
		} catch (Throwable e) {
			if (e instanceof JNBException) {
				ExceptionFactory.throwException((JNBException)e, objMap);
			} else if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			} else if (e instanceof Error) {
				throw (Error)e;
			} else {
				throw new JalviVikInternalError(e);
	        }
		}
	}

	/**
	 * Calls the static .NET getBooks with no arguments. The result is converted using the JVM
	 * array descriptor "[LBookService.Book;", so the caller receives an array of Book proxies.
	 */
	public static Book[] getBooks() {
		String[] tArray = new String[0];
		Object[] dnos = new Object[0];
		dnos = DotNetObjectBase.convertArgsFromJava(tArray, dnos);
		try {
			Object retVal = DotNetObjectBase.getCurrentDotNetSideProxy().objectStaticCall("BookService.Book", "getBooks", tArray, dnos);
			Object retObj = DotNetObjectBase.convertObjToJava(retVal, "[LBookService.Book;", null);
			return (BookService.Book[])retObj;
		} catch (Throwable e) {
			if (e instanceof JNBException) {
				ExceptionFactory.throwException((JNBException)e, objMap);
			} else if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			} else if (e instanceof Error) {
				throw (Error)e;
			} else {
				throw new JalviVikInternalError(e);
			}
			// Reached only if ExceptionFactory.throwException returns instead of throwing.
			return null;
		}
	}

	/**
	 * Overload taking a first and last name. The .NET side picks the matching getBooks by the two
	 * System.String type names in typeArgs.
	 */
	public static Book[] getBooks(String firstName, String lastName) {
		String[] typeArgs = new String[] {"System.String", "System.String"};
		Object[] actualArgs = DotNetObjectBase.convertArgsFromJava(typeArgs, new Object[]{firstName, lastName});
		try {
			// Sends the converted actualArgs, not the raw strings, along with the same type names.
			Object retVal = DotNetObjectBase.getCurrentDotNetSideProxy().objectStaticCall("BookService.Book", "getBooks", typeArgs, actualArgs);
			Object retObj = DotNetObjectBase.convertObjToJava(retVal, "[LBookService.Book;", null);
			return (BookService.Book[])retObj;
		} catch (Throwable e) {
			if (e instanceof JNBException) {
				ExceptionFactory.throwException((JNBException)e, objMap);
			} else if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			} else if (e instanceof Error) {
				throw (Error)e;
			} else {
				throw new JalviVikInternalError(e);
			}
		}
		return null;
	}

	//Java proxy for CompareTo
	public int CompareTo(BookService.Book other) {
		// Sends the other Book proxy, labelled as BookService.Book, so the .NET side receives its
		// own object. The ordering itself is decided entirely by the .NET CompareTo.
		checkDisposed();
		String[] ts = new String[1];
		Object[] os = new Object[1];
		ts[0] = "BookService.Book";
		os[0] = other;
		os = DotNetObjectBase.convertArgsFromJava(ts, os);
        try {
			// intVirtualCall returns the .NET int result directly, with no conversion step.
			return myDotNetSideProxy.intVirtualCall(theObjID, "CompareTo", ts, os);
        } catch (Throwable e) {
			if (e instanceof JNBException) {
				ExceptionFactory.throwException((JNBException)e, objMap);
			} else if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			} else if (e instanceof Error) {
				throw (Error)e;
			} else {
				throw new JalviVikInternalError(e);
			}
		}
        return 0;
	}

	//Java override of ToString
	public String ToString() {
		// Same remote ToString call as toString, but it skips checkReference and converts the
		// result with this object's proxy instead of null.
		checkDisposed();
		String[] ts = new String[0];
		Object[] os = new Object[0];
		os = DotNetObjectBase.convertArgsFromJava(ts, os);
        try {
        	Object retVal = myDotNetSideProxy.objectVirtualCall(theObjID, "ToString", ts, os);
        	Object retObj = DotNetObjectBase.convertObjToJava(retVal, "java.lang.String", myDotNetSideProxy);
        	return (java.lang.String)retObj;
        } catch (Throwable e) {
			if (e instanceof JNBException) {
				ExceptionFactory.throwException((JNBException)e, objMap);
			} else if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			} else if (e instanceof Error) {
				throw (Error)e;
			} else {
				throw new JalviVikInternalError(e);
	        }
		}
        return null;
	}

	/**
	 * Hold the last value read or written through this proxy. Each getter re-reads the remote
	 * field before returning, so these getters never return a cached value without refreshing it
	 * first.
	 */
	private String m_title;
	private String m_publisher;
	private String m_year;
	private boolean m_inStock;
	private int m_numInStock;
} //end of Book
