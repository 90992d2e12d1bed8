// Stand-in of the Java/.NET bridge's runtime (see README).
package com.jalvivik.jnbcore;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Properties;

public final class DotNetSide {
	private DotNetSide() {
	}

	/**
	 * Connects to the .NET side named by a properties file (keys host and port) and makes that
	 * connection the current one. The path may use \ separators; a relative one is resolved
	 * against the working directory.
	 */
	public static void init(String propertiesPath) {
		Properties settings = new Properties();
		try (Reader reader = Files.newBufferedReader(Paths.get(propertiesPath.replace('\\', File.separatorChar)))) {
			settings.load(reader);
			DotNetObjectBase.current = new DotNetSideProxy(settings.getProperty("host"),
					Integer.parseInt(settings.getProperty("port").trim()));
		} catch (IOException e) {
			throw new UncheckedIOException("cannot connect to the .NET side named in " + propertiesPath, e);
		}
	}
}
