// Stand-in of the Java/.NET bridge's runtime (see README): the client of stubs/dotnetside.
package com.jalvivik.jnbcore;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * One TCP connection to the .NET side. Each call sends one request and waits for its answer;
 * calls from several threads take turns.
 *
 * Request: op (byte), object id (long), type name, member name (strings), then the argument count
 * (int) and for each argument its .NET type name and value. Answer: 'R' and a value, or 'X' and
 * the .NET exception's type name and message. Strings are an int length (-1 for null) and UTF-8
 * bytes; numbers are big-endian. A value is a tag and its data: 'N' null, 'S' string, 'I' int,
 * 'Z' boolean, 'O' object id (and, from .NET, the object's type name), 'E' index of an enum value
 * in Enum.GetValues order, 'B' byte array, 'A' array of values.
 */
public class DotNetSideProxy {
	private final Socket socket;
	private final DataInputStream in;
	private final DataOutputStream out;

	public DotNetSideProxy(String host, int port) throws IOException {
		socket = new Socket(host, port);
		in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
		out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
	}

	boolean isClosed() {
		return socket.isClosed();
	}

	/** Creates a .NET object and answers its id. */
	public String construct(String type, String[] types, Object[] args) throws IOException {
		return String.valueOf(((DotNetObjectBase.Ref)request('C', 0, type, null, types, args)).id);
	}

	public Object objectStaticCall(String type, String method, String[] types, Object[] args) throws IOException {
		return request('S', 0, type, method, types, args);
	}

	public int intStaticCall(String type, String method, String[] types, Object[] args) throws IOException {
		return (Integer)objectStaticCall(type, method, types, args);
	}

	public Object objectVirtualCall(long id, String method, String[] types, Object[] args) throws IOException {
		return request('V', id, null, method, types, args);
	}

	public int intVirtualCall(long id, String method, String[] types, Object[] args) throws IOException {
		return (Integer)objectVirtualCall(id, method, types, args);
	}

	public boolean booleanVirtualCall(long id, String method, String[] types, Object[] args) throws IOException {
		return (Boolean)objectVirtualCall(id, method, types, args);
	}

	public void voidVirtualCall(long id, String method, String[] types, Object[] args) throws IOException {
		objectVirtualCall(id, method, types, args);
	}

	/** The .NET side converts by the field's own type; the type names given here are not sent. */
	public Object getObjectInstanceField(long id, String field, String type) throws IOException {
		return request('F', id, null, field, new String[0], new Object[0]);
	}

	public void setObjectInstanceField(long id, String field, String type, Object value) throws IOException {
		request('f', id, null, field, new String[] {type}, new Object[] {value});
	}

	public boolean getBooleanInstanceField(long id, String field) throws IOException {
		return (Boolean)getObjectInstanceField(id, field, "System.Boolean");
	}

	public void setBooleanInstanceField(long id, String field, String type, boolean value) throws IOException {
		setObjectInstanceField(id, field, type, value);
	}

	public int getIntInstanceField(long id, String field) throws IOException {
		return (Integer)getObjectInstanceField(id, field, "System.Int32");
	}

	public void setIntInstanceField(long id, String field, String type, int value) throws IOException {
		setObjectInstanceField(id, field, type, value);
	}

	/** types and args are the property's index parameters (none for a plain property). */
	public Object getObjectInstanceProperty(long id, String property, String type, String[] types, Object[] args) throws IOException {
		return request('P', id, null, property, types, args);
	}

	public int getIntInstanceProperty(long id, String property, String[] types, Object[] args) throws IOException {
		return (Integer)getObjectInstanceProperty(id, property, "System.Int32", types, args);
	}

	private synchronized Object request(char op, long id, String type, String member, String[] types, Object[] args) throws IOException {
		try {
			out.writeByte(op);
			out.writeLong(id);
			writeString(type);
			writeString(member);
			out.writeInt(types.length);
			for (int i = 0; i < types.length; i++) {
				writeString(types[i]);
				writeValue(args[i]);
			}
			out.flush();
			if (in.readByte() == 'X') {
				throw new JNBException(readString(), readString());
			}
			return readValue();
		} catch (IOException e) {
			// A half-sent request or half-read answer leaves the stream unusable.
			socket.close();
			throw e;
		}
	}

	private void writeString(String s) throws IOException {
		if (s == null) {
			out.writeInt(-1);
			return;
		}
		byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
		out.writeInt(bytes.length);
		out.write(bytes);
	}

	/** Takes the values that DotNetObjectBase.convertArgsFromJava gives: a Long is an object id. */
	private void writeValue(Object value) throws IOException {
		if (value == null) {
			out.writeByte('N');
		} else if (value instanceof String) {
			out.writeByte('S');
			writeString((String)value);
		} else if (value instanceof Integer) {
			out.writeByte('I');
			out.writeInt((Integer)value);
		} else if (value instanceof Boolean) {
			out.writeByte('Z');
			out.writeBoolean((Boolean)value);
		} else if (value instanceof Long) {
			out.writeByte('O');
			out.writeLong((Long)value);
		} else {
			throw new IllegalArgumentException("cannot send a " + value.getClass().getName() + " to the .NET side");
		}
	}

	private String readString() throws IOException {
		int length = in.readInt();
		if (length < 0) {
			return null;
		}
		byte[] bytes = new byte[length];
		in.readFully(bytes);
		return new String(bytes, StandardCharsets.UTF_8);
	}

	private Object readValue() throws IOException {
		byte tag = in.readByte();
		switch (tag) {
		case 'N':
			return null;
		case 'S':
			return readString();
		case 'I':
		case 'E':
			return in.readInt();
		case 'Z':
			return in.readBoolean();
		case 'O':
			long id = in.readLong();
			return new DotNetObjectBase.Ref(id, readString());
		case 'B':
			short[] bytes = new short[in.readInt()];
			for (int i = 0; i < bytes.length; i++) {
				bytes[i] = (short)in.readUnsignedByte();
			}
			return bytes;
		case 'A':
			Object[] items = new Object[in.readInt()];
			for (int i = 0; i < items.length; i++) {
				items[i] = readValue();
			}
			return items;
		default:
			throw new IOException("unknown value tag " + tag + " from the .NET side");
		}
	}
}
