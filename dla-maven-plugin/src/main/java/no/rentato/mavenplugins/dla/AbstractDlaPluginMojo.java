package no.rentato.mavenplugins.dla;

import java.io.File;

import org.apache.maven.plugin.AbstractMojo;
import org.apache.maven.plugin.logging.Log;

/**
 * Abstract base type for the DLA Maven plugin.
 */
public abstract class AbstractDlaPluginMojo extends AbstractMojo {

    /**
     * The directory where your design assertions are located.
     *
     * @parameter default-value="src/dla/xml"
     */
    protected File sourceDirectory;

    /**
     * The filename containing the saved design assertions. Must be placed in the source directory
     * defined by parameter <code>sourceDirectory</code>.
     *
     * @parameter expression="${dla.file}" default-value="design-assertions.xml"
     */
    protected String dlaFile;

    /**
     * Java sources.
     *
     * @parameter expression="${project.build.sourceDirectory}"
     * @required
     */
    protected File javaSourceDirectory;

    /**
     * Directory for generated AspectJ sources when <code>enableAspectJ</code> is not set.
     *
     * @parameter default-value="${project.build.directory}/dla/aspects"
     * @readonly
     */
    private File defaultAspectDirectory;

    /**
     * Target directory for generated AspectJ sources.
     *
     * @parameter expression="${project.build.directory}/generated-sources/dla"
     */
    private File aspectDirectory;

    /**
     * By setting this to <code>true</code>, the plugin uses <code>aspectDirectory</code> for its AspectJ sources
     * instead of the default aspect directory.
     *
     * @parameter expression="${dla.useExtension}"
     */
    protected boolean enableAspectJ;

    /**
     * Logger instance.
     */
    protected Log log;


    /**
     * Helper method for creating a set of directories on disk.
     *
     * @return
     *   Returns <code>true</code> if all directories was created or already exists.
     */
    protected boolean acquireDirectory(File... list) {
        // Assigned here as well, so this helper can log even if a subclass calls it before setting
        // log itself.
        log = getLog();
        for (File file : list) {
            if (file.exists() && file.isDirectory()) {

               log.debug(file + " already exists.");

            } else {

                // A path that exists but is not a directory cannot become one, so it fails without
                // trying mkdirs. mkdirs also creates any missing parents. Processing stops at the
                // first failure, so later entries are not attempted.
                if (file.exists() || !file.mkdirs()) {
                    log.error("Cannot acquire directory " + file);
                    return false;
                }

                log.debug(file + " created.");

            }            
        }
        // An empty argument list also returns true.
        return true;
    }

    /**
     * Returns aspectDirectory only when enableAspectJ is set; otherwise returns
     * defaultAspectDirectory.
     */
    protected File getAspectDirectory() {
        return (enableAspectJ ? aspectDirectory : defaultAspectDirectory);
    }

}
