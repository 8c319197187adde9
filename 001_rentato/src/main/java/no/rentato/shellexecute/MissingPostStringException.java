package no.rentato.shellexecute;

import net.sourceforge.cobertura.coveragedata.HasBeenInstrumented;
import net.sourceforge.cobertura.coveragedata.ProjectData;

/**
 * Thrown when a non-flag argument is added without the post string it requires.
 */
public class MissingPostStringException extends Exception implements HasBeenInstrumented {

	public MissingPostStringException() {
		super("An non-flag argument is missing required post string.");
		ProjectData.getGlobalProjectData().getOrCreateClassData("no.rentato.shellexecute.MissingPostStringException").touch(17);
		ProjectData.getGlobalProjectData().getOrCreateClassData("no.rentato.shellexecute.MissingPostStringException").touch(18);
	}
	
	public MissingPostStringException(String msg) {
		super(msg);
		ProjectData.getGlobalProjectData().getOrCreateClassData("no.rentato.shellexecute.MissingPostStringException").touch(25);
		ProjectData.getGlobalProjectData().getOrCreateClassData("no.rentato.shellexecute.MissingPostStringException").touch(26);
	}
}
