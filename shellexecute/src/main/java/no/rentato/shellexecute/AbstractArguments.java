package no.rentato.shellexecute;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.TreeMap;

/**
 * Keeps each argument with its post string in a TreeMap, so output follows the keys' ordering
 * rather than the order of adding. Adding an equal key again replaces its post string.
 */
public abstract class AbstractArguments implements Arguments {
	protected Map<Argument, String> theArguments;
	
	public AbstractArguments() {
		theArguments = new TreeMap<Argument, String>();
	}

	/**
	 * Passing a null post string means a flag is always accepted, while a non-flag always throws
	 * MissingPostStringException.
	 */
	public void addArgument(Argument arg) throws MissingPostStringException {
		try {
			addArgument(arg, null);
		} catch (PostStringNotAllowedException e) {
			//  Shouldn't be thrown on this addArgument.
			// With a null post string the flag check cannot fire, so reaching this catch is
			// treated as unrecoverable.
			throw new RuntimeException("Unrecoverable error: PostStringNotAllowedException not supposed to be thrown.");
		}
	}

	/**
	 * Rule: a flag must have a null post string and a non-flag a non-null one. Because of this,
	 * every stored non-flag value is non-null.
	 */
	public void addArgument(Argument arg, String postString) 
	    throws PostStringNotAllowedException, MissingPostStringException {
		if (arg.isFlag() && postString != null) {
			throw new PostStringNotAllowedException("Argument " + arg + " is a flag, and cannot contain post string (" + postString + ").");
		}
		if (!arg.isFlag() && postString == null) {
			throw new MissingPostStringException("Argument " + arg + "requires a post string.");			
		}
		// Found by equals: a map search misses keys ordered by insertion, as SimpleStringArgument.
		for (Map.Entry<Argument, String> entry : theArguments.entrySet()) {
			if (arg.equals(entry.getKey())) {
				entry.setValue(postString);
				return;
			}
		}
		theArguments.put(arg, postString);
	}
	
	/**
	 * Entries are added in the map's iteration order. Adding stops at the first invalid entry, and
	 * entries already added stay in place.
	 */
	public void addArguments(Map<Argument,String> arguments) 
	  throws PostStringNotAllowedException, MissingPostStringException {
		for (Map.Entry<Argument, String> entry : arguments.entrySet()) {
			addArgument(entry.getKey(), entry.getValue());
		}
	}
	
	public void addArguments(Argument[] args) throws MissingPostStringException {
		// A null or empty array does nothing, so the null from createArguments can be passed
		// straight in.
		if (args == null || args.length == 0) {
			return;
		}
		for (Argument arg : args) {
			addArgument(arg);
		}
	}

	/**
	 * Asking a flag for its post string always throws. For a non-flag, null means it was never
	 * added, since stored values are never null.
	 */
	public String getPostString(Argument argument) throws PostStringNotAllowedException {
		if (argument.isFlag()) {
			throw new PostStringNotAllowedException();
		}
		if (theArguments.containsKey(argument)) {
			return theArguments.get(argument);
		}
		return null;
	}

	/**
	 * Each flag gives one element and each non-flag gives two, its string then its post string,
	 * except that a non-flag ending in ':' gives one, both joined. For example, -help plus
	 * -classpath x gives ["-help", "-classpath", "x"], so the size is at most twice the map size.
	 */
	public String[] getArguments() {
		Collection<String> args = new ArrayList<String>(theArguments.size() * 2); // worst case
		for (Map.Entry<Argument, String> entry : theArguments.entrySet()) {
			Argument arg = entry.getKey();
			// A non-flag ending in ':' (-Xlint:, -g:) is joined to its post string, as in -Xlint:error.
			if (arg.asString().endsWith(":") && !arg.isFlag()) {
				args.add(arg.asString() + entry.getValue());
				continue;
			}
			args.add(arg.asString());
			if (!arg.isFlag()) {
				args.add(entry.getValue());
			}
		}
		return args.toArray(new String[0]);
	}
	
	@Override
	public abstract String toString();
}
