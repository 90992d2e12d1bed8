/*
 * Sends requests through the application's router and checks the rendered author and book pages, a
 * 400 for a missing parameter, and how HomeController's static isConfigured flag controls
 * connecting. port and dotNetSide are shared by all tests. The tests that stop the process start a
 * new one on the same port, because JUnit fixes no test order and later tests and stopDotNetSide
 * need a live one there.
 */
package controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static play.test.Helpers.BAD_REQUEST;
import static play.test.Helpers.GET;
import static play.test.Helpers.OK;
import static play.test.Helpers.contentAsString;
import static play.test.Helpers.fakeRequest;
import static play.test.Helpers.route;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.Callable;
import java.util.concurrent.CyclicBarrier;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import play.mvc.Result;
import play.test.WithApplication;
import standin.DotNetSideStandIn;

/**
 * The pages through the real router, with the .NET side stand-in on the port of
 * lib/jnbcore_tcp.properties, which the controller reads (surefire runs in this folder).
 */
public class HomeControllerTest extends WithApplication {
	private static int port;
	private static DotNetSideStandIn dotNetSide;

	@BeforeClass
	public static void startDotNetSide() throws Exception {
		Properties settings = new Properties();
		try (Reader reader = new FileReader("lib/jnbcore_tcp.properties")) {
			settings.load(reader);
		}
		// A missing port key makes parseInt(null) throw NumberFormatException, which fails the
		// whole class before any test runs.
		port = Integer.parseInt(settings.getProperty("port"));
		// Returns only once the port accepts connections, so the first request does not race the
		// process start.
		dotNetSide = new DotNetSideStandIn(port);
	}

	@AfterClass
	public static void stopDotNetSide() throws Exception {
		dotNetSide.close();
	}

	@Test
	public void homePageListsTheAuthors() {
		Result result = route(app, fakeRequest(GET, "/"));
		assertEquals(OK, result.status());
		String body = contentAsString(result);
		// The ampersand between the query parameters is escaped as &amp; inside the href, and the
		// home page shows no book table.
		assertTrue(body, body.contains("<a href=\"/books?lastName=Austen&amp;firstName=Jane\">Jane Austen</a>"));
		assertTrue(body, body.contains(">Emily Dickinson</a>"));
		assertFalse(body, body.contains("<table>"));
	}

	@Test
	public void booksPageListsThatAuthorsBooks() {
		String body = contentAsString(route(app, fakeRequest(GET, "/books?lastName=Melville&firstName=Herman")));
		assertTrue(body, body.contains(">Charles Dickens</a>"));
		assertTrue(body, body.contains("<tr><td>Moby-Dick</td><td>Harper and Brothers</td><td>1851</td><td>false</td><td>0</td></tr>"));
		assertTrue(body, body.contains("<td>Typee</td>"));
		assertFalse(body, body.contains("Bleak House"));
		assertFalse(body, body.contains("no books"));

		// An author with no books still answers 200, with a message instead of rows.
		Result none = route(app, fakeRequest(GET, "/books?lastName=Dickinson&firstName=Emily"));
		assertEquals(OK, none.status());
		assertTrue(contentAsString(none).contains("This author has no books in the catalogue."));
	}

	@Test
	public void missingParameterIs400() {
		assertEquals(BAD_REQUEST, route(app, fakeRequest(GET, "/books?lastName=Austen")).status());
	}

	@Test
	public void withNoDotNetSideTheNextRequestRetries() throws Exception {
		dotNetSide.close();
		// Clearing the flag forces index to connect again. With no process on the port that
		// attempt fails, and the flag must stay false so the next request retries.
		HomeController.isConfigured = false;
		try {
			new HomeController().index();
			fail();
		} catch (RuntimeException e) {
			assertFalse(HomeController.isConfigured);
		}
		dotNetSide = new DotNetSideStandIn(port);
		assertEquals(OK, new HomeController().index().status());
		assertTrue(HomeController.isConfigured);
	}

	@Test
	public void concurrentFirstRequestsConnectOnce() throws Exception {
		// The .NET side moves behind a forwarder on the properties' port that counts connections.
		dotNetSide.close();
		int behindPort;
		try (ServerSocket free = new ServerSocket(0)) {
			behindPort = free.getLocalPort();
		}
		AtomicInteger connections = new AtomicInteger();
		ExecutorService threads = Executors.newCachedThreadPool();
		// Resources close before the finally block runs, so front closes first; its accept then
		// throws and the forwarding loop ends.
		try (DotNetSideStandIn behind = new DotNetSideStandIn(behindPort); ServerSocket front = new ServerSocket(port)) {
			threads.submit((Callable<Void>)() -> {
				while (true) {
					// Each accepted connection is counted and relayed both ways to the process
					// behind.
					Socket client = front.accept();
					connections.incrementAndGet();
					Socket server = new Socket("localhost", behindPort);
					threads.submit(() -> forward(client, server));
					threads.submit(() -> forward(server, client));
				}
			});
			HomeController.isConfigured = false;
			// The barrier releases all eight calls together so they race for the first connection.
			// The cached pool gives each task its own thread, so none waits for a worker that the
			// barrier is holding.
			CyclicBarrier together = new CyclicBarrier(8);
			List<Future<Result>> results = new ArrayList<>();
			for (int i = 0; i < 8; i++) {
				results.add(threads.submit(() -> {
					together.await();
					return new HomeController().index();
				}));
			}
			for (Future<Result> result : results) {
				assertEquals(OK, result.get().status());
			}
			// Eight successful calls over one counted connection show that the controller
			// connected once.
			assertEquals(1, connections.get());
		} finally {
			threads.shutdown();
			// Restarting here leaves a live process on the properties' port for later tests.
			HomeController.isConfigured = false;
			dotNetSide = new DotNetSideStandIn(port);
		}
	}

	private static Void forward(Socket from, Socket to) throws IOException {
		// Closing both sockets at end of stream also ends the copy running in the other direction.
		try (from; to) {
			from.getInputStream().transferTo(to.getOutputStream());
		}
		return null;
	}
}
