package no.rentato.shellexecute;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.TreeMap;

import net.sourceforge.cobertura.coveragedata.HasBeenInstrumented;
import net.sourceforge.cobertura.coveragedata.ProjectData;

/**
 * Keeps each argument with its post string in a TreeMap, so output follows the keys' ordering
 * rather than the order of adding. Adding an equal key again replaces its post string.
 */
public abstract class AbstractArguments implements Arguments, HasBeenInstrumented {
	protected Map<Argument, String> theArguments;
	
	public AbstractArguments() {
		ProjectData.getGlobalProjectData().getOrCreateClassData("no.rentato.shellexecute.AbstractArguments").touch(36);
		ProjectData.getGlobalProjectData().getOrCreateClassData("no.rentato.shellexecute.AbstractArguments").touch(37);
		theArguments = new TreeMap<Argument, String>();
		ProjectData.getGlobalProjectData().getOrCreateClassData("no.rentato.shellexecute.AbstractArguments").touch(38);
	}

	/**
	 * Passing a null post string means a flag is always accepted, while a non-flag always throws
	 * MissingPostStringException.
	 */
	public void addArgument(Argument arg) throws MissingPostStringException {
		try {
			ProjectData.getGlobalProjectData().getOrCreateClassData("no.rentato.shellexecute.AbstractArguments").touch(48);
			addArgument(arg, null);
		} catch (PostStringNotAllowedException e) {
			ProjectData.getGlobalProjectData().getOrCreateClassData("no.rentato.shellexecute.AbstractArguments").touch(50);
			//  Shouldn't be thrown on this addArgument.
			ProjectData.getGlobalProjectData().getOrCreateClassData("no.rentato.shellexecute.AbstractArguments").touch(52);
			// With a null post string the flag check cannot fire, so reaching this catch is
			// treated as unrecoverable.
			throw new RuntimeException("Unrecoverable error: PostStringNotAllowedException not supposed to be thrown.");
		}
		ProjectData.getGlobalProjectData().getOrCreateClassData("no.rentato.shellexecute.AbstractArguments").touch(54);
		ProjectData.getGlobalProjectData().getOrCreateClassData("no.rentato.shellexecute.AbstractArguments").touch(55);
	}

	/**
	 * Rule: a flag must have a null post string and a non-flag a non-null one. Because of this,
	 * every stored non-flag value is non-null.
	 */
	public void addArgument(Argument arg, String postString) 
	    throws PostStringNotAllowedException, MissingPostStringException {
		ProjectData.getGlobalProjectData().getOrCreateClassData("no.rentato.shellexecute.AbstractArguments").touch(68);
		if (arg.isFlag() && postString != null) {
			ProjectData.getGlobalProjectData().getOrCreateClassData("no.rentato.shellexecute.AbstractArguments").touch(70);
			throw new PostStringNotAllowedException("Argument " + arg + " is a flag, and cannot contain post string (" + postString + ").");
		}
		ProjectData.getGlobalProjectData().getOrCreateClassData("no.rentato.shellexecute.AbstractArguments").touch(74);
		if (!arg.isFlag() && postString == null) {
			ProjectData.getGlobalProjectData().getOrCreateClassData("no.rentato.shellexecute.AbstractArguments").touch(76);
			throw new MissingPostStringException("Argument " + arg + "requires a post string.");			
		}
		ProjectData.getGlobalProjectData().getOrCreateClassData("no.rentato.shellexecute.AbstractArguments").touch(79);
		// Found by equals: a map search misses keys ordered by insertion, as SimpleStringArgument.
		for (Map.Entry<Argument, String> entry : theArguments.entrySet()) {
			if (arg.equals(entry.getKey())) {
				entry.setValue(postString);
				return;
			}
		}
		theArguments.put(arg, postString);
		ProjectData.getGlobalProjectData().getOrCreateClassData("no.rentato.shellexecute.AbstractArguments").touch(80);
	}
	
	/**
	 * Entries are added in the map's iteration order. Adding stops at the first invalid entry, and
	 * entries already added stay in place.
	 */
	public void addArguments(Map<Argument,String> arguments) 
	  throws PostStringNotAllowedException, MissingPostStringException {
		ProjectData.getGlobalProjectData().getOrCreateClassData("no.rentato.shellexecute.AbstractArguments").touch(90);
		for (Map.Entry<Argument, String> entry : arguments.entrySet()) {
			ProjectData.getGlobalProjectData().getOrCreateClassData("no.rentato.shellexecute.AbstractArguments").touch(91);
			addArgument(entry.getKey(), entry.getValue());
		}
		ProjectData.getGlobalProjectData().getOrCreateClassData("no.rentato.shellexecute.AbstractArguments").touch(92);
	}
	
	public void addArguments(Argument[] args) throws MissingPostStringException {
		ProjectData.getGlobalProjectData().getOrCreateClassData("no.rentato.shellexecute.AbstractArguments").touch(104);
		// A null or empty array does nothing, so the null from createArguments can be passed
		// straight in.
		if (args == null || args.length == 0) {
			ProjectData.getGlobalProjectData().getOrCreateClassData("no.rentato.shellexecute.AbstractArguments").touch(105);
			return;
		}
		ProjectData.getGlobalProjectData().getOrCreateClassData("no.rentato.shellexecute.AbstractArguments").touch(106);
		for (Argument arg : args) {
			ProjectData.getGlobalProjectData().getOrCreateClassData("no.rentato.shellexecute.AbstractArguments").touch(107);
			addArgument(arg);
			ProjectData.getGlobalProjectData().getOrCreateClassData("no.rentato.shellexecute.AbstractArguments").touch(106);
		}
		ProjectData.getGlobalProjectData().getOrCreateClassData("no.rentato.shellexecute.AbstractArguments").touch(108);
	}

	/**
	 * Asking a flag for its post string always throws. For a non-flag, null means it was never
	 * added, since stored values are never null.
	 */
	public String getPostString(Argument argument) throws PostStringNotAllowedException {
		ProjectData.getGlobalProjectData().getOrCreateClassData("no.rentato.shellexecute.AbstractArguments").touch(123);
		if (argument.isFlag()) {
			ProjectData.getGlobalProjectData().getOrCreateClassData("no.rentato.shellexecute.AbstractArguments").touch(124);
			throw new PostStringNotAllowedException();
		}
		ProjectData.getGlobalProjectData().getOrCreateClassData("no.rentato.shellexecute.AbstractArguments").touch(125);
		if (theArguments.containsKey(argument)) {
			ProjectData.getGlobalProjectData().getOrCreateClassData("no.rentato.shellexecute.AbstractArguments").touch(126);
			return theArguments.get(argument);
		}
		ProjectData.getGlobalProjectData().getOrCreateClassData("no.rentato.shellexecute.AbstractArguments").touch(128);
		return null;
	}

	/**
	 * Each flag gives one element and each non-flag gives two, its string then its post string,
	 * except that a non-flag ending in ':' gives one, both joined. For example, -help plus
	 * -classpath x gives ["-help", "-classpath", "x"], so the size is at most twice the map size.
	 */
	public String[] getArguments() {
		ProjectData.getGlobalProjectData().getOrCreateClassData("no.rentato.shellexecute.AbstractArguments").touch(138);
		Collection<String> args = new ArrayList<String>(theArguments.size() * 2); // worst case
		ProjectData.getGlobalProjectData().getOrCreateClassData("no.rentato.shellexecute.AbstractArguments").touch(141);
		for (Map.Entry<Argument, String> entry : theArguments.entrySet()) {
			ProjectData.getGlobalProjectData().getOrCreateClassData("no.rentato.shellexecute.AbstractArguments").touch(143);
			Argument arg = entry.getKey();
			// A non-flag ending in ':' (-Xlint:, -g:) is joined to its post string, as in -Xlint:error.
			if (arg.asString().endsWith(":") && !arg.isFlag()) {
				args.add(arg.asString() + entry.getValue());
				continue;
			}
			ProjectData.getGlobalProjectData().getOrCreateClassData("no.rentato.shellexecute.AbstractArguments").touch(144);
			args.add(arg.asString());
			ProjectData.getGlobalProjectData().getOrCreateClassData("no.rentato.shellexecute.AbstractArguments").touch(145);
			if (!arg.isFlag()) {
				ProjectData.getGlobalProjectData().getOrCreateClassData("no.rentato.shellexecute.AbstractArguments").touch(147);
				args.add(entry.getValue());
			}
			ProjectData.getGlobalProjectData().getOrCreateClassData("no.rentato.shellexecute.AbstractArguments").touch(149);
		}
		ProjectData.getGlobalProjectData().getOrCreateClassData("no.rentato.shellexecute.AbstractArguments").touch(151);
		return args.toArray(new String[0]);
	}
	
	@Override
	public abstract String toString();
}
