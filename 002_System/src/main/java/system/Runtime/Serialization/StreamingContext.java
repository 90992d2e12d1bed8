/*
 * Java-side handle for the .NET StreamingContext value, which pairs a StreamingContextStates value
 * with an optional additional object. The public constructors build the .NET instance remotely and
 * register the returned handle, and the getters read State and Context back. Equals and
 * GetHashCode defer to the .NET implementations, so equality is decided on the .NET side. Every
 * instance call targets theObjID through myDotNetSideProxy, and every method maps failures the
 * same way: JNBException to ExceptionFactory, unchecked exceptions and errors rethrown, and other
 * Throwables wrapped in JalviVikInternalError.
 */
package system.Runtime.Serialization;

import system.Type;
import system.ValueType;

import com.jalvivik.jnbcore.DotNetObjectBase;
import com.jalvivik.jnbcore.DotNetSideProxy;
import com.jalvivik.jnbcore.ExceptionFactory;
import com.jalvivik.jnbcore.InternalConstructorMarker;
import com.jalvivik.jnbcore.JNBException;
import com.jalvivik.jnbcore.JalviVikInternalError;

public final class StreamingContext extends ValueType {

	/**
	 * Full .NET type name that GetDotNetClass looks up.
	 */
	private final static String dotNetType = "System.Runtime.Serialization.StreamingContext";

	private static Class classLiteral;

	/**
	 * Type last returned by GetDotNetClass; null before the first call.
	 */
	private static Type s_dotNetClass;

	/**
	 * Looks the .NET Type up by name through the current proxy on every call, and stores the
	 * converted result in s_dotNetClass before returning it.
	 */
	public static Type GetDotNetClass() {

		DotNetObjectBase
				.convertArgsFromJava(new String[] {}, new Object[] {});

		try {

			DotNetSideProxy dotNetSide = DotNetObjectBase.getCurrentDotNetSideProxy();
			String theGetTypeArgTypes[] = { "System.String" };
			Object theGetTypeInputs[] = { dotNetType };

			Object res = dotNetSide.objectStaticCall(
					"com.jalvivik.jnbcore.ArgConverter", "getType",
					theGetTypeArgTypes, theGetTypeInputs);

			Type convertedResult = (Type) DotNetObjectBase
					.convertObjToJava(res, "System.Type",
							null);

			s_dotNetClass = convertedResult;


			return convertedResult;
		} catch (java.lang.Throwable thrown) {

			if (thrown instanceof JNBException) {
				JNBException jnbe = (JNBException) thrown;
				ExceptionFactory.throwException(jnbe, DotNetObjectBase.objMap);
				return null;
			} else if (thrown instanceof RuntimeException) {
				RuntimeException re = (RuntimeException) thrown;
				throw re;

			} else if (thrown instanceof Error) {
				Error err = (Error) thrown;
				throw err;

			} else {
				throw new JalviVikInternalError(thrown);
			}
		}

	}

	/**
	 * Marker constructors that only hand the type name, and objID when given, to ValueType.
	 */
	protected StreamingContext(
			InternalConstructorMarker marker,
			String typeName) {

		super(marker, typeName);
	}

	protected StreamingContext(
			InternalConstructorMarker marker,
			String typeName, long objID) {

		super(marker, typeName, objID);
	}

	@Override
	public String toString() {

		checkDisposed();
		String __javaCallArgsToString[] = {};
		Object __dotNetSideCallArgsToString[] = DotNetObjectBase
				.convertArgsFromJava(__javaCallArgsToString, new Object[] {});
		try {
			// checkReference is inside the try, so its failures are mapped; checkDisposed and the
			// argument conversion above it are not.
			super.checkReference();

			Object __instOrClassResultToString = myDotNetSideProxy
					.objectVirtualCall(
							theObjID,
							"ToString",
							__javaCallArgsToString, __dotNetSideCallArgsToString);

			return (String) DotNetObjectBase
					.convertObjToJava(__instOrClassResultToString, "java.lang.String",
							null);
		} catch (Throwable thrown) {

			if (thrown instanceof JNBException) {
				JNBException jnbe = (JNBException) thrown;

				ExceptionFactory.throwException(jnbe, DotNetObjectBase.objMap);

				return null;

			} else if (thrown instanceof RuntimeException) {
				RuntimeException re = (RuntimeException) thrown;

				throw re;

			} else if (thrown instanceof Error) {
				Error err = (Error) thrown;

				throw err;

			} else {

				throw new JalviVikInternalError(thrown);

			}

		}

	}

	/**
	 * Creates a new .NET StreamingContext from state alone, after the superclass has been set up
	 * with the shared marker and the type name. The String array names the .NET parameter types
	 * that select the constructor. For example, new StreamingContext(StreamingContextStates.File)
	 * sends the types {StreamingContextStates} and the values {File}, and register stores the
	 * returned handle.
	 */
	public StreamingContext(
			StreamingContextStates state) {

		super(DotNetObjectBase.marker,
				"System.Runtime.Serialization.StreamingContext");

		{
			String __javaCallArgsState[] = { "System.Runtime.Serialization.StreamingContextStates" };
			Object __dotNetSideCallArgsState[] = DotNetObjectBase
					.convertArgsFromJava(
							__javaCallArgsState,
							new Object[] {state });

			// Argument conversion ran before this try, so its exceptions escape unmapped. If
			// throwException returns instead of throwing, the constructor finishes without
			// register having run.
			try {
				register(myDotNetSideProxy.construct(
						"System.Runtime.Serialization.StreamingContext",
						__javaCallArgsState, __dotNetSideCallArgsState));

			} catch (Throwable thrown) {

				if (thrown instanceof JNBException) {
					JNBException jnbe = (JNBException) thrown;

					ExceptionFactory.throwException(jnbe,
							DotNetObjectBase.objMap);

				} else if (thrown instanceof RuntimeException) {
					RuntimeException re = (RuntimeException) thrown;

					throw re;

				} else if (thrown instanceof Error) {
					Error err = (Error) thrown;

					throw err;

				} else {

					throw new JalviVikInternalError(thrown);

				}
			}
		}

	}


	/**
	 * Same steps with a second argument: the types {StreamingContextStates, System.Object} select
	 * the two-parameter .NET constructor, which takes additional as the Context value.
	 */
	public StreamingContext(
			StreamingContextStates state,
			system.Object additional) {

		super(DotNetObjectBase.marker,
				"System.Runtime.Serialization.StreamingContext");

		{
			String __javaCallArgsState[] = {
					"System.Runtime.Serialization.StreamingContextStates",
					"System.Object" };
			Object __dotNetSideCallArgsState[] = DotNetObjectBase
					.convertArgsFromJava(
							__javaCallArgsState,
							new Object[] {
									state,
									additional });

			try {
				register(myDotNetSideProxy.construct(
						"System.Runtime.Serialization.StreamingContext",
						__javaCallArgsState, __dotNetSideCallArgsState));

			} catch (Throwable thrown) {

				if (thrown instanceof JNBException) {
					JNBException jnbe = (JNBException) thrown;

					ExceptionFactory.throwException(jnbe,
							DotNetObjectBase.objMap);

				} else if (thrown instanceof RuntimeException) {
					RuntimeException re = (RuntimeException) thrown;

					throw re;

				} else if (thrown instanceof Error) {
					Error err = (Error) thrown;

					throw err;

				} else {

					throw new JalviVikInternalError(thrown);

				}
			}
		}

	}


	/**
	 * Delegates equality to the .NET Equals: obj is converted as a System.Object argument and
	 * compared on the .NET side. Returns false if throwException returns.
	 */
	@Override
	public boolean Equals(system.Object obj) {

		checkDisposed();
		String __javaCallArgs[] = { "System.Object" };
		Object __dotNetSideCallArgs[] = DotNetObjectBase
				.convertArgsFromJava(__javaCallArgs, new Object[] { obj });
		try {

			return myDotNetSideProxy.booleanVirtualCall(theObjID, "Equals",
					__javaCallArgs, __dotNetSideCallArgs);
		} catch (Throwable thrown) {

			if (thrown instanceof JNBException) {
				JNBException jnbe = (JNBException) thrown;

				ExceptionFactory.throwException(jnbe, DotNetObjectBase.objMap);

				return false;

			} else if (thrown instanceof RuntimeException) {
				RuntimeException re = (RuntimeException) thrown;

				throw re;

			} else if (thrown instanceof Error) {
				Error err = (Error) thrown;

				throw err;

			} else {

				throw new JalviVikInternalError(thrown);

			}

		}

	}


	/**
	 * The hash code is computed by the .NET GetHashCode through intVirtualCall; 0 is returned only
	 * when throwException returns.
	 */
	@Override
	public int GetHashCode() {

		checkDisposed();
		String __javaCallArgs2[] = {};
		Object __dotNetSideCallArgs2[] = DotNetObjectBase
				.convertArgsFromJava(__javaCallArgs2, new Object[] {});
		try {

			return myDotNetSideProxy.intVirtualCall(theObjID, "GetHashCode",
					__javaCallArgs2, __dotNetSideCallArgs2);
		} catch (Throwable thrown) {

			if (thrown instanceof JNBException) {
				JNBException jnbe = (JNBException) thrown;

				ExceptionFactory.throwException(jnbe, DotNetObjectBase.objMap);

				return 0;

			} else if (thrown instanceof RuntimeException) {
				RuntimeException re = (RuntimeException) thrown;

				throw re;

			} else if (thrown instanceof Error) {
				Error err = (Error) thrown;

				throw err;

			} else {

				throw new JalviVikInternalError(thrown);

			}

		}

	}


	/**
	 * Reads the Context property, the additional object given at construction, as System.Object,
	 * converted with myDotNetSideProxy.
	 */
	public system.Object Get_Context() {

		checkDisposed();
		String __javaCallArgscontext[] = {};
		Object __dotNetSideCallArgsContext[] = DotNetObjectBase
				.convertArgsFromJava(__javaCallArgscontext, new Object[] {});
		try {

			Object __instOrClassResultcontext = myDotNetSideProxy
					.getObjectInstanceProperty(
							theObjID,
							"Context",
							"System.Object", __javaCallArgscontext, __dotNetSideCallArgsContext);

			return (system.Object) DotNetObjectBase
					.convertObjToJava(__instOrClassResultcontext, "System.Object",
							myDotNetSideProxy);
		} catch (Throwable thrown) {

			if (thrown instanceof JNBException) {
				JNBException jnbe = (JNBException) thrown;

				ExceptionFactory.throwException(jnbe, DotNetObjectBase.objMap);

				return null;

			} else if (thrown instanceof RuntimeException) {
				RuntimeException re = (RuntimeException) thrown;

				throw re;

			} else if (thrown instanceof Error) {
				Error err = (Error) thrown;

				throw err;

			} else {

				throw new JalviVikInternalError(thrown);

			}

		}

	}


	/**
	 * Reads State under its .NET enum type name and casts the converted value to
	 * StreamingContextStates; returns null if throwException returns.
	 */
	public StreamingContextStates Get_State() {

		checkDisposed();
		String __javaCallArgsstate[] = {};
		Object __dotNetSideCallArgsState[] = DotNetObjectBase
				.convertArgsFromJava(__javaCallArgsstate, new Object[] {});
		try {

			Object __instOrClassResultstate = myDotNetSideProxy
					.getObjectInstanceProperty(
							theObjID,
							"State",
							"System.Runtime.Serialization.StreamingContextStates",
							__javaCallArgsstate,
							__dotNetSideCallArgsState);

			return (StreamingContextStates) DotNetObjectBase
					.convertObjToJava(
							__instOrClassResultstate,
							"System.Runtime.Serialization.StreamingContextStates",
							myDotNetSideProxy);
		} catch (Throwable thrown) {

			if (thrown instanceof JNBException) {
				JNBException jnbe = (JNBException) thrown;

				ExceptionFactory.throwException(jnbe, DotNetObjectBase.objMap);

				return null;

			} else if (thrown instanceof RuntimeException) {
				RuntimeException re = (RuntimeException) thrown;

				throw re;

			} else if (thrown instanceof Error) {
				Error err = (Error) thrown;

				throw err;

			} else {

				throw new JalviVikInternalError(thrown);

			}

		}

	}

}
