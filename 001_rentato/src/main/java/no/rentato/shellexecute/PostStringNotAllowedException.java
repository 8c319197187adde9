package no.rentato.shellexecute;

import net.sourceforge.cobertura.coveragedata.HasBeenInstrumented;
import net.sourceforge.cobertura.coveragedata.ProjectData;

/**
 * Thrown when a flag is given a post string, or when a flag is asked for one.
 */
public class PostStringNotAllowedException extends Exception implements HasBeenInstrumented {
	public PostStringNotAllowedException() {
		// The no-argument form reuses the message constructor so both carry a message.
		this("A command line argument which is a flag type cannot be followed by a post-string.");
		ProjectData.getGlobalProjectData().getOrCreateClassData("no.rentato.shellexecute.PostStringNotAllowedException").touch(18);
		ProjectData.getGlobalProjectData().getOrCreateClassData("no.rentato.shellexecute.PostStringNotAllowedException").touch(20);
	}
	
	public PostStringNotAllowedException(String msg) {
		super(msg);
		ProjectData.getGlobalProjectData().getOrCreateClassData("no.rentato.shellexecute.PostStringNotAllowedException").touch(28);
		ProjectData.getGlobalProjectData().getOrCreateClassData("no.rentato.shellexecute.PostStringNotAllowedException").touch(29);
	}
}
