// Stand-in of the .NET side of the Java/.NET bridge (see README): a TCP server on the loopback
// address that hosts .NET objects for the Java proxies and calls them by reflection. The wire
// format is described in stubs/jnbcore's DotNetSideProxy.java.
using System;
using System.Collections.Generic;
using System.IO;
using System.Net;
using System.Net.Sockets;
using System.Reflection;
using System.Text;
using System.Threading;

namespace com.jalvivik.jnbcore
{
	public static class ArgConverter
	{
		// The proxies' GetDotNetClass.
		public static Type getType(string name)
		{
			return DotNetSide.FindType(name);
		}
	}

	public static class DotNetSide
	{
		// The port in 001_controllers/lib/jnbcore_tcp.properties.
		const int DefaultPort = 8085;

		static readonly Dictionary<long, object> objects = new Dictionary<long, object>();
		static long lastId;

		public static void Main(string[] args)
		{
			// Hosts the assemblies built beside this one (BookService.dll).
			string folder = Path.GetDirectoryName(typeof(DotNetSide).Assembly.Location);
			foreach (string dll in Directory.GetFiles(folder, "*.dll"))
				Assembly.LoadFrom(dll);
			int port = args.Length > 0 ? int.Parse(args[0]) : DefaultPort;
			TcpListener listener = new TcpListener(IPAddress.Loopback, port);
			listener.Start();
			Console.WriteLine("DotNetSide listening on port " + port);
			while (true)
			{
				TcpClient client = listener.AcceptTcpClient();
				new Thread(() => Serve(client)) { IsBackground = true }.Start();
			}
		}

		public static Type FindType(string name)
		{
			Type type = Type.GetType(name);
			foreach (Assembly assembly in AppDomain.CurrentDomain.GetAssemblies())
				type = type ?? assembly.GetType(name);
			if (type == null)
				throw new TypeLoadException("No .NET type " + name);
			return type;
		}

		static void Serve(TcpClient client)
		{
			using (client)
			{
				NetworkStream stream = client.GetStream();
				BinaryReader reader = new BinaryReader(stream, Encoding.UTF8);
				BinaryWriter writer = new BinaryWriter(new BufferedStream(stream), Encoding.UTF8);
				try
				{
					int op;
					while ((op = stream.ReadByte()) >= 0)
					{
						long id = IPAddress.NetworkToHostOrder(reader.ReadInt64());
						string type = ReadString(reader);
						string member = ReadString(reader);
						string[] types = new string[IPAddress.NetworkToHostOrder(reader.ReadInt32())];
						object[] values = new object[types.Length];
						for (int i = 0; i < types.Length; i++)
						{
							types[i] = ReadString(reader);
							values[i] = ReadValue(reader);
						}
						try
						{
							Type declared;
							object result = Execute((char)op, id, type, member, types, values, out declared);
							writer.Write((byte)'R');
							WriteValue(writer, result, declared);
						}
						catch (Exception e)
						{
							if (e is TargetInvocationException && e.InnerException != null)
								e = e.InnerException;
							writer.Write((byte)'X');
							WriteString(writer, e.GetType().FullName);
							WriteString(writer, e.Message);
						}
						writer.Flush();
					}
				}
				catch (IOException)
				{
					// The Java side went away.
				}
			}
		}

		static object Execute(char op, long id, string typeName, string member, string[] typeNames, object[] values, out Type declared)
		{
			Type[] types = Array.ConvertAll(typeNames, FindType);
			object[] args = new object[values.Length];
			for (int i = 0; i < args.Length; i++)
				args[i] = ToParameter(values[i], types[i]);
			object target = op == 'C' || op == 'S' ? null : Lookup(id);
			Type type = target == null ? FindType(typeName) : target.GetType();
			BindingFlags flags = BindingFlags.Public | (target == null ? BindingFlags.Static : BindingFlags.Instance);
			switch (op)
			{
				case 'C':
					declared = type;
					return Found(type.GetConstructor(types), type, ".ctor").Invoke(args);
				case 'S':
				case 'V':
					MethodInfo method = Found(type.GetMethod(member, flags, null, types, null), type, member);
					declared = method.ReturnType;
					return method.Invoke(target, args);
				case 'F':
				case 'f':
					FieldInfo field = Found(type.GetField(member, flags), type, member);
					declared = field.FieldType;
					if (op == 'F')
						return field.GetValue(target);
					field.SetValue(target, args[0]);
					return null;
				case 'P':
					PropertyInfo property = Found(type.GetProperty(member, flags, null, null, types, null), type, member);
					declared = property.PropertyType;
					return property.GetValue(target, args);
			}
			throw new InvalidOperationException("Unknown request " + op);
		}

		static T Found<T>(T member, Type type, string name) where T : MemberInfo
		{
			if (member == null)
				throw new MissingMemberException(type.FullName, name);
			return member;
		}

		static object Lookup(long id)
		{
			lock (objects)
			{
				object target;
				if (!objects.TryGetValue(id, out target))
					throw new ArgumentException("No .NET object with id " + id);
				return target;
			}
		}

		// An object id from Java (a long) is looked up; an int given for an enum parameter is the
		// index of its value in Enum.GetValues order.
		static object ToParameter(object value, Type type)
		{
			if (value is long)
				return Lookup((long)value);
			if (value is int && type.IsEnum)
				return Enum.GetValues(type).GetValue((int)value);
			return value;
		}

		static string ReadString(BinaryReader reader)
		{
			int length = IPAddress.NetworkToHostOrder(reader.ReadInt32());
			return length < 0 ? null : Encoding.UTF8.GetString(reader.ReadBytes(length));
		}

		static object ReadValue(BinaryReader reader)
		{
			char tag = (char)reader.ReadByte();
			switch (tag)
			{
				case 'N': return null;
				case 'S': return ReadString(reader);
				case 'I': return IPAddress.NetworkToHostOrder(reader.ReadInt32());
				case 'Z': return reader.ReadByte() != 0;
				case 'O': return IPAddress.NetworkToHostOrder(reader.ReadInt64());
			}
			throw new IOException("Unknown value tag " + tag);
		}

		static void WriteString(BinaryWriter writer, string s)
		{
			if (s == null)
			{
				writer.Write(IPAddress.HostToNetworkOrder(-1));
				return;
			}
			byte[] bytes = Encoding.UTF8.GetBytes(s);
			writer.Write(IPAddress.HostToNetworkOrder(bytes.Length));
			writer.Write(bytes);
		}

		// Strings, ints and booleans cross by value where the member declares them; a string
		// declared as object stays on this side like any other object.
		static void WriteValue(BinaryWriter writer, object value, Type declared)
		{
			if (value == null)
				writer.Write((byte)'N');
			else if (value.GetType() == declared && (value is string || value is int || value is bool))
			{
				writer.Write((byte)(value is string ? 'S' : value is int ? 'I' : 'Z'));
				if (value is string)
					WriteString(writer, (string)value);
				else if (value is int)
					writer.Write(IPAddress.HostToNetworkOrder((int)value));
				else
					writer.Write((bool)value);
			}
			else if (declared.IsEnum)
			{
				writer.Write((byte)'E');
				writer.Write(IPAddress.HostToNetworkOrder(Array.IndexOf(Enum.GetValues(declared), value)));
			}
			else if (value is byte[] && declared == typeof(byte[]))
			{
				byte[] bytes = (byte[])value;
				writer.Write((byte)'B');
				writer.Write(IPAddress.HostToNetworkOrder(bytes.Length));
				writer.Write(bytes);
			}
			else if (value is object[] && declared.IsArray)
			{
				object[] items = (object[])value;
				writer.Write((byte)'A');
				writer.Write(IPAddress.HostToNetworkOrder(items.Length));
				foreach (object item in items)
					WriteValue(writer, item, declared.GetElementType());
			}
			else
			{
				long id;
				lock (objects)
				{
					id = ++lastId;
					objects[id] = value;
				}
				writer.Write((byte)'O');
				writer.Write(IPAddress.HostToNetworkOrder(id));
				WriteString(writer, value.GetType().FullName);
			}
		}
	}
}
