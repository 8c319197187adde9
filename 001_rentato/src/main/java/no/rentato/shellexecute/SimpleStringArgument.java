package no.rentato.shellexecute;

import net.sourceforge.cobertura.coveragedata.HasBeenInstrumented;
import net.sourceforge.cobertura.coveragedata.ProjectData;

/**
 * A bare string argument. It is always a flag, so it never takes a post string.
 */
public class SimpleStringArgument implements Argument, Comparable, HasBeenInstrumented {
	private String theArgument;

	public SimpleStringArgument(String argument) {
		ProjectData.getGlobalProjectData().getOrCreateClassData("no.rentato.shellexecute.SimpleStringArgument").touch(20);
		ProjectData.getGlobalProjectData().getOrCreateClassData("no.rentato.shellexecute.SimpleStringArgument").touch(21);
		theArgument = argument;
		ProjectData.getGlobalProjectData().getOrCreateClassData("no.rentato.shellexecute.SimpleStringArgument").touch(22);
	}
	
	public String asString() {
		ProjectData.getGlobalProjectData().getOrCreateClassData("no.rentato.shellexecute.SimpleStringArgument").touch(30);
		return theArgument;
	}

	public boolean isFlag() {
		ProjectData.getGlobalProjectData().getOrCreateClassData("no.rentato.shellexecute.SimpleStringArgument").touch(41);
		return true;
	}
	
	@Override
	public String toString() {
		ProjectData.getGlobalProjectData().getOrCreateClassData("no.rentato.shellexecute.SimpleStringArgument").touch(50);
		return asString();
	}

	/**
	 * Compares against the other object's toString, so any object whose text matches counts as
	 * equal.
	 */
	@Override
	public boolean equals(Object anotherArgument) {
		ProjectData.getGlobalProjectData().getOrCreateClassData("no.rentato.shellexecute.SimpleStringArgument").touch(60);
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
		ProjectData.getGlobalProjectData().getOrCreateClassData("no.rentato.shellexecute.SimpleStringArgument").touch(66);
		if (equals(anotherArgument)) {
			ProjectData.getGlobalProjectData().getOrCreateClassData("no.rentato.shellexecute.SimpleStringArgument").touch(67);
			return 0;
		}
		ProjectData.getGlobalProjectData().getOrCreateClassData("no.rentato.shellexecute.SimpleStringArgument").touch(69);
		return 1;
	}
	
	/**
	 * Null or no objects give null, not an empty array. Each element becomes an argument through
	 * its toString.
	 */
	public static Argument[] createArguments(Object ... objects) {
		ProjectData.getGlobalProjectData().getOrCreateClassData("no.rentato.shellexecute.SimpleStringArgument").touch(83);
		if (objects == null || objects.length < 1) {
			ProjectData.getGlobalProjectData().getOrCreateClassData("no.rentato.shellexecute.SimpleStringArgument").touch(84);
			return null;
		}
		ProjectData.getGlobalProjectData().getOrCreateClassData("no.rentato.shellexecute.SimpleStringArgument").touch(86);
		Argument[] args = new Argument[objects.length];
		ProjectData.getGlobalProjectData().getOrCreateClassData("no.rentato.shellexecute.SimpleStringArgument").touch(88);
		for (int i = 0; i < args.length; i++) {
			ProjectData.getGlobalProjectData().getOrCreateClassData("no.rentato.shellexecute.SimpleStringArgument").touch(89);
			args[i] = new SimpleStringArgument(objects[i].toString());
			ProjectData.getGlobalProjectData().getOrCreateClassData("no.rentato.shellexecute.SimpleStringArgument").touch(88);
		}
		ProjectData.getGlobalProjectData().getOrCreateClassData("no.rentato.shellexecute.SimpleStringArgument").touch(91);
		return args;
	}

	/**
	 * TreeMap calls this raw Comparable form. A non-Argument here throws ClassCastException.
	 */
	public int compareTo(Object other) {
		ProjectData.getGlobalProjectData().getOrCreateClassData("no.rentato.shellexecute.SimpleStringArgument").touch(14);
		return compareTo((Argument) other);
	}
}
