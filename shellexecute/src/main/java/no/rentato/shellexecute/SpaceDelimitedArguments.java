/*
 * Joins the output of getArguments with single spaces and trims the trailing one, so no arguments
 * give an empty string.
 */
package no.rentato.shellexecute;

public class SpaceDelimitedArguments extends AbstractArguments {
	
	public SpaceDelimitedArguments() {
		super();
	}
	
	@Override
	public String toString() {
		String args = "";
		for (String argument : getArguments()) {
			args += argument + " ";
		}
		return args.trim();
	}
}
