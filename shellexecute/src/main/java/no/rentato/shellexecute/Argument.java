package no.rentato.shellexecute;

/**
 * 
 * Argument denotes a shell argument for an executable. <code>Argument</code>
 * object does not contain argument "parameters", it is implementation dependant
 * to e.g. switch ("-s") and argument value were to be combined into a single
 * Argument object, like "-s.jar".
 * 
 */
public interface Argument {

	/**
	 * Every command line argument is either a "flag" or non-flag. A flag is a
	 * simple switch, like turn-on/turn-off sorta thingy. A non-flag needs to be
	 * followed by another program argument (or a post-string). Post-strings are
	 * evaluated by implementation.
	 * 
	 * Post-string evaluation can be delegated to <code>Argument</code> by making
	 * <code>isflag()</code> return <code>true</code>. However; implementation
	 * of a <code>Arguments</code>
	 * is still free to do whatever evaluations it wants,
	 * such as pre- or post-building the command string, but is not really "the
	 * intended" way.
	 * 
	 * @return <code>true</code> if this argument is a flag, <code>false</code>
	 *         if it requires a post string.
	 * 
	 */
	boolean isFlag();

	/*
	 * @return the string denoted by this <code>Argument</code>, with no
	 *         parameters following.
	 */
	String asString();

}
