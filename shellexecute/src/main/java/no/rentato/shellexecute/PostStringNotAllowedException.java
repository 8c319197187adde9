/*
 * Checked exception raised when a flag argument is given a post string, or when one is asked for.
 */
package no.rentato.shellexecute;

public class PostStringNotAllowedException extends Exception {
	public PostStringNotAllowedException() {
		this("A command line argument which is a flag type cannot be followed by a post-string.");
	}
	
	public PostStringNotAllowedException(String msg) {
		super(msg);
	}
}
