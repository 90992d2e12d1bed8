// Stand-in of the Java/.NET bridge's runtime (see README).
package com.jalvivik.jnbcore;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of every proxy: the .NET object it stands for (theObjID on the connection
 * myDotNetSideProxy), and the conversions of values between Java and the .NET side.
 */
public abstract class DotNetObjectBase {
	public static final InternalConstructorMarker marker = new InternalConstructorMarker();
	/** The Java proxy class found for each .NET type name that has one. */
	public static final Map<String, Class<?>> objMap = new ConcurrentHashMap<>();

	static volatile DotNetSideProxy current;

	protected DotNetSideProxy myDotNetSideProxy;
	/** The .NET object's id on its connection; 0 until the proxy is registered. */
	public long theObjID;

	/** An object left on the .NET side, as a call answers it: its id and .NET type name. */
	static final class Ref {
		final long id;
		final String type;

		Ref(long id, String type) {
			this.id = id;
			this.type = type;
		}
	}

	/** For a proxy whose .NET object is still to be created and then registered. */
	protected DotNetObjectBase(InternalConstructorMarker m, String dotNetType) {
		myDotNetSideProxy = getCurrentDotNetSideProxy();
	}

	/** For a proxy of an existing .NET object. */
	protected DotNetObjectBase(InternalConstructorMarker m, String dotNetType, long id) {
		this(m, dotNetType);
		theObjID = id;
	}

	/** The connection that DotNetSide.init opened last. */
	public static DotNetSideProxy getCurrentDotNetSideProxy() {
		DotNetSideProxy proxy = current;
		if (proxy == null) {
			throw new IllegalStateException("DotNetSide.init has not connected to a .NET side");
		}
		return proxy;
	}

	/** Binds this proxy to the .NET object that DotNetSideProxy.construct created. */
	protected void register(String id) {
		theObjID = Long.parseLong(id);
	}

	protected void checkDisposed() {
		if (myDotNetSideProxy.isClosed()) {
			throw new IllegalStateException("the connection to the .NET side of this object is closed");
		}
	}

	protected void checkReference() {
		if (theObjID == 0) {
			throw new IllegalStateException("this proxy holds no .NET object");
		}
	}

	/**
	 * Arguments as they cross: proxies by their object id, EnumProxyMarker enums by ordinal, strings
	 * and primitives as they are. The .NET type names pick the member on the .NET side.
	 */
	public static Object[] convertArgsFromJava(String[] types, Object[] args) {
		Object[] converted = new Object[args.length];
		for (int i = 0; i < args.length; i++) {
			if (args[i] instanceof DotNetObjectBase) {
				converted[i] = ((DotNetObjectBase)args[i]).theObjID;
			} else if (args[i] instanceof EnumProxyMarker) {
				converted[i] = ((Enum<?>)args[i]).ordinal();
			} else {
				converted[i] = args[i];
			}
		}
		return converted;
	}

	/**
	 * Turns an answer of the .NET side into the Java type named (a binary name such as
	 * "java.lang.String", "[S", "[LBookService.Author;", an enum or a proxy class). An object
	 * becomes a proxy of the class named after its .NET type where that is one of the named class,
	 * else of the named class. A null proxy means the current one.
	 */
	public static Object convertObjToJava(Object value, String javaType, DotNetSideProxy proxy) throws ReflectiveOperationException {
		if (value == null) {
			return null;
		}
		Class<?> declared = javaClass(javaType);
		if (value instanceof Object[]) {
			Object[] items = (Object[])value;
			Object[] array = (Object[])Array.newInstance(declared.getComponentType(), items.length);
			for (int i = 0; i < items.length; i++) {
				array[i] = convertObjToJava(items[i], declared.getComponentType().getName(), proxy);
			}
			return array;
		}
		if (declared.isEnum()) {
			return declared.getEnumConstants()[(Integer)value];
		}
		if (!(value instanceof Ref)) {
			return value;
		}
		Ref ref = (Ref)value;
		Class<?> proxyClass = objMap.get(ref.type);
		if (proxyClass == null) {
			try {
				proxyClass = javaClass(ref.type);
				objMap.put(ref.type, proxyClass);
			} catch (ClassNotFoundException e) {
				proxyClass = declared;
			}
		}
		if (!declared.isAssignableFrom(proxyClass)) {
			proxyClass = declared;
		}
		Constructor<?> constructor = proxyClass.getDeclaredConstructor(InternalConstructorMarker.class, String.class, long.class);
		constructor.setAccessible(true);
		DotNetObjectBase object = (DotNetObjectBase)constructor.newInstance(marker, ref.type, ref.id);
		object.myDotNetSideProxy = proxy != null ? proxy : getCurrentDotNetSideProxy();
		return object;
	}

	/**
	 * The Java class of a type name. The proxies of the .NET namespace System are in the Java
	 * package system, since javac reads System.Object in code as a member of java.lang.System.
	 */
	private static Class<?> javaClass(String name) throws ClassNotFoundException {
		return Class.forName(name.replaceFirst("^(\\[L)?System\\.", "$1system."));
	}
}
