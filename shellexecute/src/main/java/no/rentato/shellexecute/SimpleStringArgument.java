package no.rentato.shellexecute;

/**
 * A bare string argument. It is always a flag, so it never takes a post string.
 */
public class SimpleStringArgument implements Argument, Comparable<Argument> {
	private String theArgument;

	public SimpleStringArgument(String argument) {
		theArgument = argument;
	}
	
	public String asString() {
		return theArgument;
	}

	public boolean isFlag() {
		return true;
	}
	
	@Override
	public String toString() {
		return asString();
	}

	/**
	 * Compares against the other object's toString, so any object whose text matches counts as
	 * equal.
	 */
	@Override
	public boolean equals(Object anotherArgument) {
		return theArgument.equals(anotherArgument.toString());
	}

	@Override
	public int hashCode() {
		return theArgument.hashCode();
	}

	/**
	 * Returning 1 for every unequal argument makes a TreeMap place each new key after all existing
	 * ones. Insertion order is thus kept; a TreeMap search cannot find a key by it, so
	 * AbstractArguments finds a repeated string by equals, and it stays at its first position.
	 */
	public int compareTo(Argument anotherArgument) {
		if (equals(anotherArgument)) {
			return 0;
		}
		return 1;
	}
	
	/**
	 * Null or no objects give null, not an empty array. Each element becomes an argument through
	 * its toString.
	 */
	public static Argument[] createArguments(Object ... objects) {
		if (objects == null || objects.length < 1) {
			return null;
		}
		Argument[] args = new Argument[objects.length];
		for (int i = 0; i < args.length; i++) {
			args[i] = new SimpleStringArgument(objects[i].toString());
		}
		return args;
	}
}
