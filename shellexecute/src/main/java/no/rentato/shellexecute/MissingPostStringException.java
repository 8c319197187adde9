/*
 * Checked exception for a non-flag argument added without the post string it requires.
 */
package no.rentato.shellexecute;

public class MissingPostStringException extends Exception {

	public MissingPostStringException() {
		super("An non-flag argument is missing required post string.");
	}
	
	public MissingPostStringException(String msg) {
		super(msg);
	}
}
