package no.rentato.shellexecute;

import net.sourceforge.cobertura.coveragedata.HasBeenInstrumented;
import net.sourceforge.cobertura.coveragedata.ProjectData;

/**
 * Renders the arguments as one line, with elements in getArguments order joined by single spaces.
 */
public class SpaceDelimitedArguments extends AbstractArguments implements HasBeenInstrumented {
	
	public SpaceDelimitedArguments() {
		super();
		ProjectData.getGlobalProjectData().getOrCreateClassData("no.rentato.shellexecute.SpaceDelimitedArguments").touch(20);
		ProjectData.getGlobalProjectData().getOrCreateClassData("no.rentato.shellexecute.SpaceDelimitedArguments").touch(21);
	}
	
	@Override
	public String toString() {
		ProjectData.getGlobalProjectData().getOrCreateClassData("no.rentato.shellexecute.SpaceDelimitedArguments").touch(30);
		String args = "";
		ProjectData.getGlobalProjectData().getOrCreateClassData("no.rentato.shellexecute.SpaceDelimitedArguments").touch(31);
		for (String argument : getArguments()) {
			ProjectData.getGlobalProjectData().getOrCreateClassData("no.rentato.shellexecute.SpaceDelimitedArguments").touch(32);
			args += argument + " ";
			ProjectData.getGlobalProjectData().getOrCreateClassData("no.rentato.shellexecute.SpaceDelimitedArguments").touch(31);
		}
		ProjectData.getGlobalProjectData().getOrCreateClassData("no.rentato.shellexecute.SpaceDelimitedArguments").touch(34);
		// trim drops the trailing separator, and an empty set gives "". It also strips any
		// whitespace at the outer ends of the first and last elements.
		return args.trim();
	}
}
