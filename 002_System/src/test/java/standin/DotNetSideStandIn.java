package standin;

import com.jalvivik.jnbcore.DotNetSide;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Runs the .NET side stand-in (stubs/dotnetside/bin/DotNetSide.exe, built by the Maven build) for
 * the tests.
 */
public final class DotNetSideStandIn implements AutoCloseable {
	private static DotNetSideStandIn shared;

	private final Process process;

	/** Starts it on the port and waits until it takes connections. */
	public DotNetSideStandIn(int port) throws Exception {
		Path root = Paths.get("").toAbsolutePath();
		while (!Files.isDirectory(root.resolve("stubs/dotnetside"))) {
			root = root.getParent();
		}
		File log = new File("target/dotnetside.log");
		process = new ProcessBuilder("mono", root.resolve("stubs/dotnetside/bin/DotNetSide.exe").toString(), String.valueOf(port))
				.redirectErrorStream(true).redirectOutput(log).start();
		for (int tries = 0; ; tries++) {
			try (Socket probe = new Socket("localhost", port)) {
				return;
			} catch (IOException e) {
				if (tries == 100 || !process.isAlive()) {
					close();
					throw new IllegalStateException("the .NET side stand-in did not start on port " + port + ", see " + log, e);
				}
				Thread.sleep(100);
			}
		}
	}

	@Override
	public void close() throws InterruptedException {
		process.destroy();
		process.waitFor();
	}

	/**
	 * One stand-in for all the tests of this JVM, on a free port, stopped when the JVM ends;
	 * DotNetSide.init connects to it through a properties file.
	 */
	public static synchronized void connect() throws Exception {
		if (shared != null) {
			return;
		}
		int port;
		try (ServerSocket free = new ServerSocket(0)) {
			port = free.getLocalPort();
		}
		shared = new DotNetSideStandIn(port);
		Runtime.getRuntime().addShutdownHook(new Thread(() -> {
			try {
				shared.close();
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}));
		File properties = File.createTempFile("jnbcore_tcp", ".properties");
		properties.deleteOnExit();
		Files.writeString(properties.toPath(), "host=localhost\nport=" + port + "\n");
		DotNetSide.init(properties.getPath());
	}
}
