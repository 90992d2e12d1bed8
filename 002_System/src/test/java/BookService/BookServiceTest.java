/*
 * Exercises the Author and Book proxies against the catalogue: constructors and property accessors
 * as round trips, Equals, GetHashCode and CompareTo computed on the .NET side, and static lookups
 * that come back as proxy arrays. It also checks that a .NET exception surfaces as an unchecked
 * Java one.
 */
package BookService;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

import standin.DotNetSideStandIn;

/** The BookService proxies through the bridge, against the catalogue in stubs/dotnetside. */
public class BookServiceTest {
	@BeforeClass
	public static void connect() throws Exception {
		// connect starts one process per JVM and returns early after that, so this class and
		// SystemProxiesTest share one connection.
		DotNetSideStandIn.connect();
	}

	@Test
	public void authorJob() {
		Author author = new Author("Ada", "Lovelace");
		assertEquals("Ada", author.Get_firstName());
		author.Set_firstName("Augusta");
		author.Set_lastName("Byron");
		assertEquals("Augusta", author.Get_firstName());
		assertEquals("Byron", author.Get_lastName());
		assertEquals("Augusta Byron", author.ToString());
		assertEquals("Augusta Byron", author.toString());

		Author same = new Author("Augusta", "Byron");
		assertTrue(author.Equals(same));
		assertEquals(author.GetHashCode(), same.GetHashCode());
		assertFalse(author.Equals(new Author("Ada", "Byron")));
		assertEquals(0, author.CompareTo(same));

		Author[] authors = Author.getAuthors();
		assertArrayEquals(new String[] {"Jane Austen", "Charles Dickens", "Herman Melville", "Emily Dickinson"},
				Arrays.stream(authors).map(Author::ToString).toArray());
		assertTrue(author.CompareTo(authors[0]) > 0);
		assertTrue(authors[1].CompareTo(authors[3]) < 0);
		// GetDotNetClass answers a system.Type proxy whose ToString is the .NET full type name.
		assertEquals("BookService.Author", Author.GetDotNetClass().ToString());
	}

	@Test
	public void bookJob() {
		// The constructor takes title, publisher, year as a string, inStock and numInStock, as the
		// getters below confirm.
		Book book = new Book("Sanditon", "Chapman", "1925", false, 0);
		assertEquals("Sanditon", book.Get_title());
		assertEquals("Chapman", book.Get_publisher());
		assertEquals("1925", book.Get_year());
		assertFalse(book.Get_inStock());
		assertEquals(0, book.Get_numInStock());
		book.Set_title("Lady Susan");
		book.Set_publisher("Macmillan");
		book.Set_year("1871");
		book.Set_inStock(true);
		book.Set_numInStock(5);
		assertEquals("Lady Susan (Macmillan, 1871)", book.ToString());
		assertTrue(book.Get_inStock());
		assertEquals(5, book.Get_numInStock());

		// Seven books in all; getBooks with first and last name narrows them to one author.
		assertEquals(7, Book.getBooks().length);
		Book[] austen = Book.getBooks("Jane", "Austen");
		assertArrayEquals(new String[] {"Pride and Prejudice", "Emma", "Persuasion"},
				Arrays.stream(austen).map(Book::Get_title).toArray());
		assertEquals("John Murray", austen[1].Get_publisher());
		assertEquals("1815", austen[1].Get_year());
		assertFalse(austen[1].Get_inStock());
		assertEquals(3, austen[0].Get_numInStock());
		assertTrue(austen[1].CompareTo(austen[0]) < 0);
		assertEquals(0, Book.getBooks("Emily", "Dickinson").length);
		// Swapping first and last name matches nobody, so the arguments are positional.
		assertEquals(0, Book.getBooks("Austen", "Jane").length);
	}

	@Test
	public void dotNetExceptionComesOutUncheckedWithItsType() {
		try {
			// A null argument makes the .NET CompareTo throw NullReferenceException, and the Java
			// exception's message begins with that .NET type name.
			new Author("Jane", "Austen").CompareTo(null);
			fail();
		} catch (RuntimeException e) {
			assertTrue(e.getMessage(), e.getMessage().startsWith("System.NullReferenceException: "));
		}
	}
}
