/*
 * Checks proxies of .NET System types against Mono's own types. Objects without a Java constructor
 * are made with raw DotNetSideProxy calls (static calls, construct, and virtual calls by object
 * id). convertObjToJava then turns them into proxies, picking the proxy class named after each
 * answer's .NET type. Covered are equality computed on the .NET side, enums crossing by index,
 * byte arrays as unsigned shorts and an enumerator's state.
 */
package system;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.jalvivik.jnbcore.DotNetObjectBase;
import com.jalvivik.jnbcore.DotNetSideProxy;

import org.junit.BeforeClass;
import org.junit.Test;

import standin.DotNetSideStandIn;
import system.Globalization.SortKey;
import system.Globalization.SortVersion;
import system.Runtime.Serialization.SerializationEntry;
import system.Runtime.Serialization.SerializationInfoEnumerator;
import system.Runtime.Serialization.StreamingContext;
import system.Runtime.Serialization.StreamingContextStates;

/** The proxies of .NET System types, against Mono's own types on the .NET side stand-in. */
public class SystemProxiesTest {
	private static final String[] NONE = {};

	private static DotNetSideProxy side;

	@BeforeClass
	public static void connect() throws Exception {
		DotNetSideStandIn.connect();
		// getCurrentDotNetSideProxy throws until DotNetSide.init has run, so connect must come
		// first.
		side = DotNetObjectBase.getCurrentDotNetSideProxy();
	}

	private static java.lang.Object call(String type, String method, String[] types, java.lang.Object... args) throws Exception {
		// Answers the raw value: a Ref for an object, or an Integer, String, Boolean, short[] or
		// Object[]; callers convert it.
		return side.objectStaticCall(type, method, types, args);
	}

	@Test
	public void streamingContextJob() throws Exception {
		StreamingContext file = new StreamingContext(StreamingContextStates.File);
		assertEquals(StreamingContextStates.File, file.Get_State());
		assertNull(file.Get_Context());
		// Two separately made StreamingContexts are equal and hash alike because equality is
		// decided on the .NET side by value.
		assertTrue(file.Equals(new StreamingContext(StreamingContextStates.File)));
		assertEquals(file.GetHashCode(), new StreamingContext(StreamingContextStates.File).GetHashCode());
		assertFalse(file.Equals(new StreamingContext(StreamingContextStates.Clone)));

		Guid guid = (Guid)DotNetObjectBase.convertObjToJava(call("System.Guid", "NewGuid", NONE), "System.Guid", null);
		StreamingContext withContext = new StreamingContext(StreamingContextStates.Clone, guid);
		// Context is declared as system.Object, yet it comes back as a Guid: the class named after
		// the .NET type is used whenever it fits the declared one.
		assertTrue(withContext.Get_Context() instanceof Guid);
		assertTrue(withContext.Get_Context().Equals(guid));
		assertFalse(withContext.Equals(new StreamingContext(StreamingContextStates.Clone)));
	}

	@Test
	public void enumsCrossByOrdinalBothWays() {
		// All is the ninth value of the .NET enum (255), Persistence the fourth (8).
		assertEquals(StreamingContextStates.All, new StreamingContext(StreamingContextStates.All).Get_State());
		// Arguments cross as the Java ordinal, and answers as an index in Enum.GetValues order
		// that indexes getEnumConstants. So the Java constants must be declared in that order, and
		// the underlying values play no part.
		assertEquals(StreamingContextStates.Persistence, new StreamingContext(StreamingContextStates.Persistence).Get_State());
	}

	@Test
	public void sortVersionJob() throws Exception {
		Guid guid = (Guid)DotNetObjectBase.convertObjToJava(call("System.Guid", "NewGuid", NONE), "System.Guid", null);
		Guid other = (Guid)DotNetObjectBase.convertObjToJava(call("System.Guid", "NewGuid", NONE), "System.Guid", null);
		SortVersion version = new SortVersion(7, guid);
		assertEquals(7, version.Get_FullVersion());
		assertTrue(version.Get_SortId().Equals(guid));
		assertFalse(version.Get_SortId().Equals(other));
		assertTrue(version.Equals((system.Object)new SortVersion(7, guid)));
		assertTrue(version.Equals(new SortVersion(7, guid)));
		assertFalse(version.Equals(new SortVersion(8, guid)));
		assertFalse(version.Equals(new SortVersion(7, other)));
		assertEquals(version.GetHashCode(), new SortVersion(7, guid).GetHashCode());
	}

	@Test
	public void sortKeyJob() throws Exception {
		// Declared as System.Object, so the proxy is a system.Object unless one exists for the
		// .NET type; only its theObjID is used.
		system.Object compareInfo = (system.Object)DotNetObjectBase.convertObjToJava(
				call("System.Globalization.CompareInfo", "GetCompareInfo", new String[] {"System.String"}, "en-US"), "System.Object", null);
		SortKey apple = sortKey(compareInfo, "apple");
		SortKey banana = sortKey(compareInfo, "banana");
		assertTrue(SortKey.Compare(apple, banana) < 0);
		assertTrue(SortKey.Compare(banana, apple) > 0);
		assertEquals(0, SortKey.Compare(apple, sortKey(compareInfo, "apple")));
		assertTrue(apple.Equals(sortKey(compareInfo, "apple")));
		assertEquals(apple.GetHashCode(), sortKey(compareInfo, "apple").GetHashCode());
		assertEquals("apple", apple.Get_OriginalString());
		short[] keyData = apple.Get_KeyData();
		assertTrue(keyData.length > 0);
		for (short b : keyData) {
			assertTrue(b >= 0 && b <= 255);
		}
	}

	private static SortKey sortKey(system.Object compareInfo, String text) throws Exception {
		// Each call creates a new .NET SortKey, so the equality checks in sortKeyJob compare
		// content, not identity.
		return (SortKey)DotNetObjectBase.convertObjToJava(
				side.objectVirtualCall(compareInfo.theObjID, "GetSortKey", new String[] {"System.String"}, new java.lang.Object[] {text}),
				"System.Globalization.SortKey", null);
	}

	@Test
	public void byteArraysComeBackAsUnsignedShorts() throws Exception {
		// The literal is a negative Java int sent with tag I. The expected bytes are low byte
		// first, as BitConverter gives on a little-endian machine. 0xFF and 0x80 arrive as 255 and
		// 128 because readValue reads them unsigned.
		java.lang.Object bytes = call("System.BitConverter", "GetBytes", new String[] {"System.Int32"}, 0x80FF017F);
		// A short[] is not an Object[], an enum or a Ref, so convertObjToJava returns it
		// unchanged.
		assertArrayEquals(new short[] {0x7F, 0x01, 0xFF, 0x80}, (short[])DotNetObjectBase.convertObjToJava(bytes, "[S", null));
	}

	@Test
	public void serializationInfoEnumeratorJob() throws Exception {
		Type stringType = (Type)DotNetObjectBase.convertObjToJava(
				call("com.jalvivik.jnbcore.ArgConverter", "getType", new String[] {"System.String"}, "System.String"), "System.Type", null);
		// construct answers the id as a string. The long passed on below crosses unchanged, and
		// writeValue sends a Long as an object id.
		long converter = Long.parseLong(side.construct("System.Runtime.Serialization.FormatterConverter", NONE, new java.lang.Object[0]));
		String[] types = {"System.Type", "System.Runtime.Serialization.IFormatterConverter"};
		long info = Long.parseLong(side.construct("System.Runtime.Serialization.SerializationInfo", types,
				DotNetObjectBase.convertArgsFromJava(types, new java.lang.Object[] {stringType, converter})));
		side.voidVirtualCall(info, "AddValue", new String[] {"System.String", "System.Object"}, new java.lang.Object[] {"title", "Emma"});
		side.voidVirtualCall(info, "AddValue", new String[] {"System.String", "System.Int32"}, new java.lang.Object[] {"copies", 3});
		// The declared type is System.Object, but the Ref names SerializationInfoEnumerator, whose
		// proxy is used, so the cast holds.
		SerializationInfoEnumerator entries = (SerializationInfoEnumerator)DotNetObjectBase.convertObjToJava(
				side.objectVirtualCall(info, "GetEnumerator", NONE, new java.lang.Object[0]), "System.Object", null);

		// The enumerator starts before the first entry and yields entries in AddValue order.
		assertTrue(entries.MoveNext());
		assertEquals("title", entries.Get_Name());
		assertEquals("Emma", entries.Get_Value().ToString());
		assertEquals("System.String", entries.Get_ObjectType().ToString());
		SerializationEntry entry = entries.Get_Current_2();
		assertEquals("title", entry.Get_Name());
		assertEquals("Emma", entry.Get_Value().ToString());
		assertEquals("System.String", entry.Get_ObjectType().ToString());
		assertEquals("title", ((SerializationEntry)entries.get_Current_2()).Get_Name());

		assertTrue(entries.MoveNext());
		assertEquals("copies", entries.Get_Name());
		assertEquals("3", entries.Get_Value().ToString());
		assertEquals("System.Int32", entries.Get_ObjectType().ToString());
		assertFalse(entries.MoveNext());

		entries.Reset();
		assertTrue(entries.MoveNext());
		assertEquals("title", entries.Get_Name());
	}
}
