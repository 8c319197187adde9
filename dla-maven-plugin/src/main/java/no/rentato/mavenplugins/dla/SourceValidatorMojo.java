package no.rentato.mavenplugins.dla;

import org.apache.maven.plugin.MojoExecutionException;
import org.apache.maven.plugin.MojoFailureException;

/**
 * Verifies the XML source-of-truth for the design assertions.
 *
 * @goal validate
 * @phase initialize
 * @threadSafe
 */
public class SourceValidatorMojo extends AbstractDlaPluginMojo {


    /**
     * Ensures that <code>sourceDirectory</code> exists as a directory, creating it if needed, using debug and error
     * output to flag potential issues.
     */
    public void execute() throws MojoExecutionException, MojoFailureException {

        log = getLog();

        // Source validation
        log.info("Validating design definition sources");
        // If the directory cannot be created, acquireDirectory logs an error, but the goal still
        // completes without failing.
        if (acquireDirectory(sourceDirectory)) {
            log.debug("Reading definitions from " + sourceDirectory + ".");
        }

    }

}
