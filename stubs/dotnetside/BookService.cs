// Stand-in of the BookService assembly that the Java proxies in 002_System were generated from
// (see README). The catalogue is read from catalogue.tsv, copied beside BookService.dll.
using System;
using System.Collections.Generic;
using System.IO;
using System.Linq;

namespace BookService
{
	public class Author : IComparable<Author>
	{
		public string firstName;
		public string lastName;

		public Author(string firstName, string lastName)
		{
			this.firstName = firstName;
			this.lastName = lastName;
		}

		// Every author of the catalogue once, in the file's order.
		public static Author[] getAuthors()
		{
			return Catalogue.Rows().Select(row => new Author(row[0], row[1])).Distinct().ToArray();
		}

		// By last name, then first name.
		public int CompareTo(Author other)
		{
			int byLast = string.CompareOrdinal(lastName, other.lastName);
			return byLast != 0 ? byLast : string.CompareOrdinal(firstName, other.firstName);
		}

		public override string ToString()
		{
			return firstName + " " + lastName;
		}

		public override bool Equals(object obj)
		{
			Author other = obj as Author;
			return other != null && firstName == other.firstName && lastName == other.lastName;
		}

		public override int GetHashCode()
		{
			return (firstName + "\t" + lastName).GetHashCode();
		}
	}

	public class Book : IComparable<Book>
	{
		public string title;
		public string publisher;
		public string year;
		public bool inStock;
		public int numInStock;

		public Book(string title, string publisher, string year, bool inStock, int numInStock)
		{
			this.title = title;
			this.publisher = publisher;
			this.year = year;
			this.inStock = inStock;
			this.numInStock = numInStock;
		}

		public static Book[] getBooks()
		{
			return Select(row => true);
		}

		// That author's books; none gives an empty array.
		public static Book[] getBooks(string firstName, string lastName)
		{
			return Select(row => row[0] == firstName && row[1] == lastName);
		}

		static Book[] Select(Func<string[], bool> wanted)
		{
			return Catalogue.Rows().Where(row => row.Length > 2 && wanted(row))
				.Select(row => new Book(row[2], row[3], row[4], row[5] == "true", int.Parse(row[6]))).ToArray();
		}

		// By title.
		public int CompareTo(Book other)
		{
			return string.CompareOrdinal(title, other.title);
		}

		public override string ToString()
		{
			return title + " (" + publisher + ", " + year + ")";
		}
	}

	// catalogue.tsv: one line a book (first name, last name, title, publisher, year, in stock,
	// number in stock, tab-separated); a line of only the two names is an author with no books.
	static class Catalogue
	{
		public static IEnumerable<string[]> Rows()
		{
			string file = Path.Combine(Path.GetDirectoryName(typeof(Catalogue).Assembly.Location), "catalogue.tsv");
			return File.ReadAllLines(file).Where(line => line.Trim().Length > 0 && !line.StartsWith("#"))
				.Select(line => line.Split('\t'));
		}
	}
}
