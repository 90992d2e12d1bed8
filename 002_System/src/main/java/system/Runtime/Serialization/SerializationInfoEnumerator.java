/*
 * Java-side handle for a .NET SerializationInfoEnumerator, which walks the entries of a
 * SerializationInfo. MoveNext and Reset drive the .NET cursor. The getters read the current entry
 * either whole (Get_Current_2 as SerializationEntry, get_Current as system.Object) or field by
 * field through Name, Value and ObjectType. Every call goes to the .NET instance identified by
 * theObjID through myDotNetSideProxy, and this class keeps no cursor of its own. Each method runs
 * checkDisposed, converts its empty argument list and makes the call. Failures are mapped the same
 * way in every method: JNBException to ExceptionFactory, unchecked exceptions and errors rethrown,
 * and other Throwables wrapped in JalviVikInternalError.
 */
package system.Runtime.Serialization;

import system.Collections.IEnumerator;
import system.Type;

import com.jalvivik.jnbcore.DotNetObjectBase;
import com.jalvivik.jnbcore.DotNetSideProxy;
import com.jalvivik.jnbcore.ExceptionFactory;
import com.jalvivik.jnbcore.InternalConstructorMarker;
import com.jalvivik.jnbcore.JNBException;
import com.jalvivik.jnbcore.JalviVikInternalError;

public final class SerializationInfoEnumerator extends system.Object implements
		IEnumerator {

	/**
	 * Full .NET type name that GetDotNetClass passes to ArgConverter.getType.
	 */
	private final static String dotNetType = "System.Runtime.Serialization.SerializationInfoEnumerator";

	private static Class classLiteral;

	/**
	 * Type last returned by GetDotNetClass; null before the first call and replaced on each call.
	 */
	private static Type s_dotNetClass;

	/**
	 * Performs the remote getType lookup on each call, with dotNetType as the single System.String
	 * argument, and stores the converted system.Type before returning it.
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

			Type convertedResult = (Type) DotNetObjectBase.convertObjToJava(
					res, "System.Type", null);

			s_dotNetClass = convertedResult;

			return convertedResult;
		} catch (java.lang.Throwable thrown) {

			// Returns null only when ExceptionFactory.throwException returns normally;
			// RuntimeException and Error pass through untouched.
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
	 * Constructors reachable only within this package; they hand the marker, the type name and,
	 * when given, objID to system.Object.
	 */
	protected SerializationInfoEnumerator(
			InternalConstructorMarker marker,
			String typeName) {

		super(marker, typeName);
	}

	protected SerializationInfoEnumerator(
			InternalConstructorMarker marker,
			String typeName, long objID) {

		super(marker, typeName, objID);
	}

	@Override
	public String toString() {

		// checkDisposed and convertArgsFromJava run before the try, so their exceptions skip the
		// mapping; checkReference runs inside the try.
		checkDisposed();
		String __javaCallArgsToString[] = {};
		Object __dotNetSideCallArgsToString[] = DotNetObjectBase
				.convertArgsFromJava(__javaCallArgsToString, new Object[] {});
		try {
			super.checkReference();

			Object __instOrClassResultToString = myDotNetSideProxy
					.objectVirtualCall(theObjID, "ToString",
							__javaCallArgsToString,
							__dotNetSideCallArgsToString);

			// The text comes from the .NET ToString and is converted with a null proxy.
			return (String) DotNetObjectBase.convertObjToJava(
					__instOrClassResultToString, "java.lang.String", null);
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
	 * Advances the .NET cursor and returns the value of booleanVirtualCall directly, with no
	 * conversion step. False comes back at the end of the entries, or if throwException returns
	 * instead of throwing. As with any .NET IEnumerator, call this and get true before reading
	 * Current or the per-entry getters; whatever the .NET side raises on misuse is handled by the
	 * catch below.
	 */
	public boolean MoveNext() {

		checkDisposed();
		String __javaCallArgs[] = {};
		Object __dotNetSideCallArgs[] = DotNetObjectBase
				.convertArgsFromJava(__javaCallArgs, new Object[] {});
		try {

			return myDotNetSideProxy.booleanVirtualCall(theObjID, "MoveNext",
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
	 * Sends Reset with no arguments. The JNBException branch has no return or throw of its own, so
	 * if throwException returns normally, Reset returns normally too.
	 */
	public void Reset() {

		checkDisposed();
		String __javaCallArgs2[] = {};
		Object __dotNetSideCallArgs2[] = DotNetObjectBase
				.convertArgsFromJava(__javaCallArgs2, new Object[] {});
		try {
			myDotNetSideProxy.voidVirtualCall(theObjID, "Reset",
					__javaCallArgs2, __dotNetSideCallArgs2);
		} catch (Throwable thrown) {

			if (thrown instanceof JNBException) {
				JNBException jnbe = (JNBException) thrown;

				ExceptionFactory.throwException(jnbe, DotNetObjectBase.objMap);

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
	 * Reads Current under the .NET SerializationEntry type name and casts the result to the Java
	 * SerializationEntry wrapper; a mismatch in that cast surfaces as ClassCastException and is
	 * rethrown unchanged.
	 */
	public SerializationEntry Get_Current_2() {

		checkDisposed();
		String __javaCallArgscurrent[] = {};
		Object __dotNetSideCallArgsCurrent[] = DotNetObjectBase
				.convertArgsFromJava(__javaCallArgscurrent, new Object[] {});
		try {

			Object __instOrClassResultcurrent = myDotNetSideProxy
					.getObjectInstanceProperty(
							theObjID,
							"Current",
							"System.Runtime.Serialization.SerializationEntry",
							__javaCallArgscurrent, __dotNetSideCallArgsCurrent);

			return (SerializationEntry) DotNetObjectBase
					.convertObjToJava(__instOrClassResultcurrent,
							"System.Runtime.Serialization.SerializationEntry",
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
	 * The non-generic Current of IEnumerator, typed System.Object.
	 */
	public system.Object get_Current() {

		checkDisposed();
		String __javaCallArgscurrent2[] = {};
		Object __dotNetSideCallArgsCurrent2[] = DotNetObjectBase
				.convertArgsFromJava(__javaCallArgscurrent2, new Object[] {});
		try {

			// Reads the same Current property as Get_Current_2, but requests it under the type
			// name System.Object and casts it to system.Object rather than SerializationEntry.
			Object __instOrClassResultcurrent2 = myDotNetSideProxy
					.getObjectInstanceProperty(
							theObjID,
							"Current",
							"System.Object",
							__javaCallArgscurrent2, __dotNetSideCallArgsCurrent2);

			return (system.Object) DotNetObjectBase
					.convertObjToJava(__instOrClassResultcurrent2,
							"System.Object",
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
	 * Delegates to get_Current, so both methods give the same value and the same error handling.
	 */
	public system.Object get_Current_2() {

		return this.get_Current();
	}

	/**
	 * Reads Name from the enumerator itself, which in .NET is the name of the current entry, so
	 * the same MoveNext precondition as Current applies.
	 */
	public String Get_Name() {

		checkDisposed();
		String __javaCallArgsname2[] = {};
		Object __dotNetSideCallArgsName[] = DotNetObjectBase
				.convertArgsFromJava(__javaCallArgsname2, new Object[] {});
		try {

			Object __instOrClassResultname = myDotNetSideProxy
					.getObjectInstanceProperty(
							theObjID,
							"Name",
							"System.String", __javaCallArgsname2,
							__dotNetSideCallArgsName);

			return (String) DotNetObjectBase
					.convertObjToJava(__instOrClassResultname,
							"java.lang.String", myDotNetSideProxy);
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
	 * Reads Value of the current entry as System.Object, converted with myDotNetSideProxy; returns
	 * null when throwException returns.
	 */
	public system.Object Get_Value() {

		checkDisposed();
		String __javaCallArgsvalue2[] = {};
		Object __dotNetSideCallArgsValue2[] = DotNetObjectBase
				.convertArgsFromJava(__javaCallArgsvalue2, new Object[] {});
		try {

			Object __instOrClassResultvalue = myDotNetSideProxy
					.getObjectInstanceProperty(theObjID, "Value",
							"System.Object", __javaCallArgsvalue2,
							__dotNetSideCallArgsValue2);

			return (system.Object) DotNetObjectBase.convertObjToJava(
					__instOrClassResultvalue, "System.Object",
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
	 * Reads ObjectType of the current entry and casts the converted result to system.Type.
	 */
	public Type Get_ObjectType() {

		checkDisposed();
		String __javaCallArgsobjectType2[] = {};
		Object __dotNetSideCallArgsObjectType[] = DotNetObjectBase
				.convertArgsFromJava(__javaCallArgsobjectType2,
						new Object[] {});
		try {

			Object __instOrClassResultobjectType = myDotNetSideProxy
					.getObjectInstanceProperty(theObjID, "ObjectType",
							"System.Type", __javaCallArgsobjectType2,
							__dotNetSideCallArgsObjectType);

			return (Type) DotNetObjectBase.convertObjToJava(
					__instOrClassResultobjectType, "System.Type",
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
