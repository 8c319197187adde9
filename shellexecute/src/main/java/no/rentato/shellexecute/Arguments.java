package no.rentato.shellexecute;

import java.util.Map;

/**
 * A flag is added with a null post string, and a non-flag must have a non-null one. getPostString
 * returns null for an argument that was never added. getArguments places each non-flag's post
 * string right after the argument. Example: a flag "-v" and "-s" with "a.jar" give {"-v", "-s",
 * "a.jar"}, in an order the implementation decides. addArgument(arg) behaves like addArgument(arg,
 * null).
 */
public interface Arguments {

	/**
	 * adds an argument with no parameters to the collection.
	 * 
	 * @param arg
	 *            The argument to add
	 * @throws MissingPostStringException
	 *             if a non-flag Argument is added without providing a
	 *             post-string.
	 * 
	 * @see {@link #addArgument(Argument, String)}
	 */
	void addArgument(Argument arg) throws MissingPostStringException;

	/**
	 * <p>
	 * Adds argument and parameters to a collection of arguments that this
	 * implementation is responsible for "building". The collection does not
	 * immediately build the argument string.
	 * <p>
	 * An argument which has post string as a parameter (non-flag) cannot be
	 * added without associating the argument with a post string.
	 * 
	 * @param arg
	 *            The argument to add.
	 * @param postString
	 *            The parameters of this argument. Can contain arbitrary
	 *            "arguments" (for example; the argument -s, with post string:
	 *            somefile.jar, can yield the string "-s somefile.jar /etc
	 *            /etc/foo.txt", depending on implementation). An Argument is a
	 *            flag (simple on off argument) if it requires a
	 *            <code>null</code> post string value.
	 * 
	 * @throws PostStringNotAllowedException
	 *             if arg is a flag but a post string is provided
	 * @throws MissingPostStringException
	 *             if arg is non-flag but a post string is <code>null</code>
	 */
	void addArgument(Argument arg, String postString)
			throws PostStringNotAllowedException, MissingPostStringException;

	/**
	 * Adds arguments and corresponding post strings of a file/collection to the
	 * collection.
	 * 
	 * @param arguments
	 *            Collection of arguments as pair of Argument and post string.
	 * @throws PostStringNotAllowedException
	 *             if a flag argument is added with a post-string. 
	 * @throws MissingPostStringException
	 *            if a non-flag argument is added without a post-string.
	 */
	void addArguments(Map<Argument, String> arguments)
			throws PostStringNotAllowedException, MissingPostStringException;

	/**
	 * adds a collection of arguments, which are all flags (like simple on off
	 * switches).
	 * 
	 * @param args
	 *            flag arguments to add. Allowed to be <code>null</code> or zero
	 *            length, in which case this method does nothing.
	 * 
	 * @throws MissingPostStringException
	 *             if a non-flag argument is contained in collection.
	 */
	void addArguments(Argument[] args) throws MissingPostStringException;

	/**
	 * Returns the post string of the argument, or <code>null</code> if not
	 * given.
	 * 
	 * @param arg
	 *            the argument whose post string to return.
	 * @return the string post string of the argument, or <code>null</code>.
	 * @throws PostStringNotAllowedException
	 *             if the argument is a flag
	 * 
	 */
	String getPostString(Argument arg) throws PostStringNotAllowedException;

	/**
	 * @return The argument strings, each non-flag argument followed by its
	 *         post string, packaged into an array of <code>String</code>
	 *         objects.
	 * 
	 */
	String[] getArguments();
}
