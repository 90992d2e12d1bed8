/*
 * Java-side handle for a .NET SerializationEntry value. Every getter forwards to the .NET instance
 * identified by theObjID through myDotNetSideProxy and converts the reply back into a Java object.
 * Each instance method follows the same order: checkDisposed, convert the empty argument list,
 * make the remote call, then convert the result. All failures go to one catch: JNBException is
 * passed to ExceptionFactory, unchecked exceptions and errors are rethrown unchanged, and any
 * other Throwable is wrapped in JalviVikInternalError. GetDotNetClass is static and looks up the
 * .NET Type by name through the current proxy.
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

public final class SerializationEntry extends ValueType {

	/**
	 * Full .NET type name that GetDotNetClass hands to ArgConverter.getType.
	 */
	private final static String dotNetType = "System.Runtime.Serialization.SerializationEntry";

	private static Class classLiteral;

	/**
	 * Holds the Type last returned by GetDotNetClass; it is null until the first call, and each
	 * later call overwrites it.
	 */
	private static Type s_dotNetClass;

	/**
	 * Does a fresh remote lookup on every call. The single System.String argument, dotNetType,
	 * goes to the static getType method on the .NET side, and the reply is converted to
	 * system.Type with no proxy attached. Returns null only if ExceptionFactory.throwException
	 * returns instead of throwing.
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

			// JNBException is tested first, so it goes to ExceptionFactory even if it would also
			// match a later branch; any checked Throwable other than it ends in the wrapping
			// branch.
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
	 * Marker-guarded constructors that only pass through to ValueType; the overload with objID
	 * forwards an existing id, and the other passes only the type name.
	 */
	protected SerializationEntry(
			InternalConstructorMarker marker,
			String typeName) {

		super(marker, typeName);
	}

	protected SerializationEntry(
			InternalConstructorMarker marker,
			String typeName, long objID) {

		super(marker, typeName, objID);
	}

	@Override
	public String toString() {

		// checkDisposed and argument conversion sit outside the try, so anything they throw
		// escapes without the mapping below; checkReference sits inside the try and is mapped.
		checkDisposed();
		String __javaCallArgsToString[] = {};
		Object __dotNetSideCallArgsToString[] = DotNetObjectBase
				.convertArgsFromJava(__javaCallArgsToString, new Object[] {});
		try {
			super.checkReference();

			// ToString is sent as a virtual call, so the .NET override decides the text; the
			// result is converted with a null proxy, unlike the getters below.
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
	 * Reads the entry's Value property, declared as System.Object, and converts it with
	 * myDotNetSideProxy; returns null if throwException returns instead of throwing.
	 */
	public system.Object Get_Value() {

		checkDisposed();
		String __javaCallArgsvalue[] = {};
		Object __dotNetSideCallArgsValue[] = DotNetObjectBase
				.convertArgsFromJava(__javaCallArgsvalue, new Object[] {});
		try {

			Object __instOrClassResultvalue = myDotNetSideProxy
					.getObjectInstanceProperty(
							theObjID,
							"Value",
							"System.Object", __javaCallArgsvalue, __dotNetSideCallArgsValue);

			return (system.Object) DotNetObjectBase
					.convertObjToJava(__instOrClassResultvalue, "System.Object",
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
	 * Reads Name as System.String and converts it to java.lang.String, with the same call order
	 * and error mapping as Get_Value.
	 */
	public String Get_Name() {

		checkDisposed();
		String __javaCallArgsname[] = {};
		Object __dotNetSideCallArgsName[] = DotNetObjectBase
				.convertArgsFromJava(__javaCallArgsname, new Object[] {});
		try {

			Object __instOrClassResultname = myDotNetSideProxy
					.getObjectInstanceProperty(
							theObjID,
							"Name",
							"System.String", __javaCallArgsname, __dotNetSideCallArgsName);

			return (String) DotNetObjectBase
					.convertObjToJava(__instOrClassResultname, "java.lang.String",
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
	 * Reads ObjectType as System.Type and casts the converted result to system.Type; a
	 * ClassCastException from that cast is a RuntimeException and is rethrown unchanged.
	 */
	public Type Get_ObjectType() {

		checkDisposed();
		String __javaCallArgsobjectType[] = {};
		Object __dotNetSideCallArgsObjectType[] = DotNetObjectBase
				.convertArgsFromJava(__javaCallArgsobjectType, new Object[] {});
		try {

			Object __instOrClassResultobjectType = myDotNetSideProxy
					.getObjectInstanceProperty(
							theObjID,
							"ObjectType",
							"System.Type", __javaCallArgsobjectType,
							__dotNetSideCallArgsObjectType);

			return (Type) DotNetObjectBase
					.convertObjToJava(__instOrClassResultobjectType, "System.Type",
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
