package controllers;

import BookService.Author;
import BookService.Book;

import com.jalvivik.jnbcore.DotNetSide;

import java.util.Arrays;
import java.util.List;

import play.mvc.Controller;
import play.mvc.Result;

import views.html.index;

/**
 * This controller contains an action to handle HTTP requests
 * to the application's home page.
 */
public class HomeController extends Controller {

	// Init only if we need to (i.e. if haven't done already).
	public static boolean isConfigured = false;

    public Result index() {

    	// Both actions share this static flag, so whichever runs first connects; the class's lock
    	// keeps concurrent first requests from connecting more than once.
    	synchronized (HomeController.class) {
    		if (isConfigured == false) {
    			// Connect to the app server because we haven't already done so.
    			DotNetSide.init(".\\lib\\jnbcore_tcp.properties");
    			// Set only after init returns; if init throws, the flag stays false and the next
    			// request retries.
    			isConfigured = true;
    		}
    	}
    	
        List<Author> authors = Arrays.asList(Author.getAuthors());
    	
        // No book search here, so the view gets null books.
        return ok(index.render(authors, null));
    }

    
    public Result index2(String lastName, String firstName) {

    	synchronized (HomeController.class) {
    		if (isConfigured == false) {
    			// Connect to the app server because we haven't already done so.
    			DotNetSide.init(".\\lib\\jnbcore_tcp.properties");
    			isConfigured = true;
    		}
    	}
    	
        List<Author> authors = Arrays.asList(Author.getAuthors());
        
        List<Book> books = Arrays.asList(Book.getBooks(firstName, lastName));
        
        return ok(index.render(authors, books));
    }
}
