package no.rentato.mavenplugins.dla;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Arrays;
import java.util.List;

import no.rentato.mavenplugins.dla.aspectj.ConsoleReporterMessageHandler;
import no.rentato.mavenplugins.dla.utils.ExtensionFileFilter;
import no.rentato.shellexecute.AjcArgument;
import no.rentato.shellexecute.Arguments;
import no.rentato.shellexecute.SpaceDelimitedArguments;

import org.apache.maven.artifact.Artifact;
import org.apache.maven.plugin.MojoExecutionException;
import org.apache.maven.plugin.MojoFailureException;
import org.apache.maven.project.MavenProject;
import org.aspectj.bridge.IMessage;
import org.aspectj.bridge.MessageHandler;
import org.aspectj.tools.ajc.Main;
import org.codehaus.mojo.aspectj.AjcHelper;

/**
 * Invokes an AspectJ compilation pass into <code>compileTarget</code> and reports DLA conformance.
 *
 * @goal verify
 * @phase verify
 * @requiresDependencyResolution compile
 * @threadSafe
 */
public class DesignVerifierMojo extends AbstractDlaPluginMojo {

    /**
     * Flag to set to <code>true</code> in order to fail the build on warnings.
     *
     * @parameter expression="${failOnWarning}"
     */
    protected boolean failOnWarning;

    /**
     * Flag to set to <code>true</code> in order to fail the build on errors.
     *
     * @parameter expression="${failOnError}" default-value="true"
     */
    protected boolean failOnError;

    /**
     * Filename to use when writing the XML report.
     *
     * @parameter expression="${dla.report}" default-value="dla-report.xml"
     */
    protected String reportFile;

    /**
     * @parameter default-value="${plugin.artifacts}"
     * @readonly
     */
    protected List<Artifact> pluginDependencyArtifacts;

    /**
     * Target directory where bytecode will be placed.
     *
     * @parameter default-value="${project.build.directory}/dla/classes"
     * @required
     */
    protected File compileTarget;

    /**
     * @parameter default-value="${project}"
     * @readonly
     */
    protected MavenProject project;

    /**
     * Java source files.
     */
    protected static final ExtensionFileFilter JAVA_SOURCES = new ExtensionFileFilter() {
        public boolean accept(File pathname) {
            // Exact, case-sensitive match on the text after the last dot, so "Foo.JAVA" is
            // rejected.
            return this.gotExtension(pathname, "java");
        }
    };

    /**
     * Accepts both plain Java sources and AspectJ .aj sources.
     */
    protected static final ExtensionFileFilter ASPECT_SOURCES = new ExtensionFileFilter() {
        public boolean accept(File pathname) {
            return this.gotExtension(pathname, "java") || this.gotExtension(pathname, "aj");
        }
    };

    /**
     * Runs the AspectJ compiler with the additional <code>-outxml</code> switch.
     */
    public void execute() throws MojoExecutionException, MojoFailureException {

        log = this.getLog();

        // Test for a supported java project
        if (!"java".equals(project.getArtifact().getArtifactHandler().getLanguage())) {
            // Projects of other languages are skipped with a warning instead of failing the build.
            log.warn("Uncompatible project! The dla-maven-plugin only supports Java projects, and will thus not run. ");
            return;
        }

        // Report settings
        log.info("Testing design adherence");
        // getPluginDependencyFile returns null when aspectjrt is not a plugin dependency, so this
        // can log "null".
        log.debug("AspectJ Runtime: " + getPluginDependencyFile("aspectjrt"));
        log.debug("Java sources: " + javaSourceDirectory);
        log.debug("aspectDirectory: " + getAspectDirectory());
        log.debug("compileTarget: " + compileTarget);

        // Compile!
        Main ajCompiler = new Main();
        Arguments args = getAjcArguments();
        // The handler keeps every message, so the outcome can be queried after run returns.
        MessageHandler handler = new ConsoleReporterMessageHandler(log);

        log.debug("Running: ajc " + args);
        // Output goes to compileTarget, kept apart from the project's normal class output.
        ajCompiler.run(args.getArguments(), handler);

        // Log compilation errors, fail build?
        if (handler.hasAnyMessage(IMessage.WARNING, true)) {
            // && binds tighter than ||. The build fails if failOnWarning is set, or if failOnError
            // is set and an error was reported. With the defaults, warnings alone only log.
            if (this.failOnWarning || this.failOnError && handler.hasAnyMessage(IMessage.ERROR, true)) {
                throw new MojoFailureException("There were design violations!");
            } else {
                log.warn("There were design violations!");
            }
        } else {
            log.debug("No design violations detected.");
        }



    }

    /**
     * @throws FileNotFoundException If the "aspectjrt" library isn't found.
     */
    private String getClassPath() throws FileNotFoundException {

        // The runtime jar is placed first, ahead of the project output and dependencies. Example:
        // "/repo/aspectjrt.jar:/proj/target/classes:..." on Unix, where pathSeparator is ':'.
        File aspectjrt = this.getPluginDependencyFile("aspectjrt");
        if (!aspectjrt.exists()) {
            throw new FileNotFoundException("Could not resolve the aspectj runtime library in local repository at " +
                    aspectjrt);
        }

        // The project's main output directory is added so already compiled classes are on the
        // compile classpath.
        List outputDirectories = Arrays.asList(project.getBuild().getOutputDirectory());
        return aspectjrt + File.pathSeparator + AjcHelper.createClassPath(project, outputDirectories);

    }

    /**
     * Any failure while assembling arguments, including a missing runtime jar, is rethrown as
     * MojoExecutionException.
     */
    protected Arguments getAjcArguments() throws MojoExecutionException {

        Arguments args = new SpaceDelimitedArguments();
        try {
            args.addArgument(AjcArgument.OUTCLASSDIR, compileTarget.getAbsolutePath());
            args.addArgument(AjcArgument.OUTXMLFILE, this.reportFile);
            // The aspect directory is appended only when it exists. Example:
            // "src/main/java:target/generated-sources/dla".
            args.addArgument(AjcArgument.SOURCEROOTS, javaSourceDirectory +
                    (getAspectDirectory().exists() ?
                            File.pathSeparator + getAspectDirectory() :
                            ""));
            args.addArgument(AjcArgument.CLASSPATH, this.getClassPath());
            // Source and target levels are fixed at 1.5 regardless of project settings.
            args.addArgument(AjcArgument.SOURCE, "1.5");
            args.addArgument(AjcArgument.TARGET, "1.5");
            return args;
        } catch (Exception e) {
            throw new MojoExecutionException(e.getMessage(), e);
        }

    }

    /**
     * Matches on artifactId only, ignoring groupId. The first match wins, and null is returned
     * when none matches.
     */
    private File getPluginDependencyFile(String artifactId) {
        for (Artifact artifact : this.pluginDependencyArtifacts) {
            if (artifact.getArtifactId().equals(artifactId)) {
                return artifact.getFile();
            }
        }
        return null;
    }

}
