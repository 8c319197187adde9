/*
 * Turns the DLA XML definition at sourceDirectory/dlaFile into an AspectJ source, using the XSLT
 * stylesheet bundled in the plugin jar, and writes it as DesignLevelAssertions.aj in the directory
 * from getAspectDirectory. Three checks run before any transformation: the definition file exists,
 * the stylesheet resource is found, and the output directory can be created. Each failed check
 * throws MojoExecutionException.
 */
package no.rentato.mavenplugins.dla;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.InputStream;

import no.rentato.mavenplugins.dla.processor.XslTransformer;

import org.apache.maven.plugin.MojoExecutionException;
import org.apache.maven.plugin.MojoFailureException;

/**
 * Generates AspectJ sources based on the XML source-of-truth for the design assertions.
 *
 * @goal generate
 * @phase generate-sources
 * @requiresDependencyResolution compile
 * @threadSafe
 */
public class AspectGeneratorMojo extends AbstractDlaPluginMojo {

    /**
     * This path is relative to the classpath root. The '/' prepended at lookup makes
     * getResourceAsStream resolve it absolutely instead of relative to this class's package.
     */
    private static final String DLA_STYLESHEET = "xslt/aspectj.xsl";

    /**
     * Transforms the DLA definition file into an AspectJ source using the bundled XSLT stylesheet.
     */
    public void execute() throws MojoExecutionException, MojoFailureException {

        log = getLog();

        // Locating DLA source
        File dlaSource = new File(sourceDirectory, dlaFile);
        if (!dlaSource.exists()) {
          throw new MojoExecutionException("DLA definition file (" + dlaSource + ") not found!");
        }

        // XSLT
        InputStream stylesheet = getClass().getResourceAsStream('/' + DLA_STYLESHEET);
        if (stylesheet == null) {
            throw new MojoExecutionException("DLA transformation file cannot be found.");
        }

        // Verify directories
        if (!acquireDirectory(getAspectDirectory())) {
            throw new MojoExecutionException("Cannot write aspects to directory " + getAspectDirectory());
        }

        log.info("Generating aspects.");
        log.debug("Source: " + sourceDirectory + File.separator + dlaFile);
        log.debug("XSLT stylesheet (in plugin jar): " + DLA_STYLESHEET);
        log.debug("Output to: " + getAspectDirectory());

        // Any failure while compiling the stylesheet, reading, transforming or writing is rethrown
        // as a MojoExecutionException that carries the original message and cause.
        try {

            XslTransformer transformer = new XslTransformer(stylesheet);
            FileReader reader = new FileReader(dlaSource);
            String aspect = transformer.process(reader);
            reader.close();
            log.debug("Generated aspect:");
            log.debug(aspect);
            // FileWriter replaces any existing file, so each run overwrites the previous aspect.
            BufferedWriter out = new BufferedWriter(new FileWriter(new File(getAspectDirectory(), "DesignLevelAssertions.aj")));
            out.write(aspect);
            out.close();

        } catch (Exception e) {
            throw new MojoExecutionException(e.getMessage(), e);
        }

    }

}
