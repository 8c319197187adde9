package no.rentato.mavenplugins.xslt;

import java.io.File;
import java.io.FileFilter;
import java.util.Collection;
import java.util.LinkedList;

import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.TransformerFactoryConfigurationError;
import javax.xml.transform.stream.StreamSource;

import org.apache.maven.plugin.AbstractMojo;
import org.apache.maven.plugin.MojoExecutionException;
import org.apache.maven.plugin.MojoFailureException;
import org.apache.maven.plugin.logging.Log;

/**
 * A Maven plugin used to check XSLT stylesheets for grammer errors during the build processing.
 * 
 * This stylesheet goes through all files in all input directories of a package and runs them through an xslt
 * processor. If any doesn't validate, the build for the project fails.
 * 
 * @goal xsltValidate
 */
public class XsltValidatorMojo extends AbstractMojo {

  /**
   * Compared case-sensitively and without the leading dot.
   */
  protected static final String[] DEFAULT_EXTENSIONS = {"xsl", "xslt"};

  /**
   * @parameter
   */
  protected String[] extensions;
  
  /**
   * The directory to run the plugin from. Defaults to <code>${basedir}/src/main/webapp</code>.
   *
   * @parameter default-value="${basedir}/src/main/webapp"
   * @required
   */
  protected File directory;

  /**
   * List of input files to validate, relative to <code>directory</code>. If not specified all files with an extension
   * matching one of <code>extensions</code> will be processed.
   *
   * @parameter
   */
  protected String[] stylesheets;

  /** {@inheritDoc} */
  @Override
  public void execute() throws MojoExecutionException, MojoFailureException {
    final Log log = getLog();

    log.info("Validateing XSLT stylesheets.");

    // This default must be set before the scan, because the filter's accept method loops over
    // extensions.
    if (extensions == null) {
      extensions = DEFAULT_EXTENSIONS;
    }
    // An explicit stylesheet list skips scanning and extension filtering, so every listed file is
    // compiled.
    if (stylesheets == null) {
      final FileFilter filter = new ExtensionFileFilter() {
        @Override
        public boolean accept(final File file) {
          // Directories are accepted so the scan can descend into them
          if (file.isDirectory()) {
            return true;
          }
          for (final String ext : extensions) {
            if (gotExtension(file, ext)) {
              return true;
            }
          }
          return false;
        }
      };
      if (!directory.isDirectory()) {
        throw new MojoExecutionException("Stylesheet directory (" + directory + ") not found!");
      }
      stylesheets = recursiveScanDir(directory, filter);
    }

    log.debug("Found " + stylesheets.length + " XSLT stylesheets.");
    File xsltFile = null;
    try {
      // This stops at the first stylesheet that fails, so later files are not checked in that run.
      for (final String stylesheet : stylesheets) {
        xsltFile = new File(directory, stylesheet);
        final StreamSource xsltSource = new StreamSource(xsltFile);
        log.debug("Validating " + xsltFile.getName());
        // Compiling the stylesheet is enough to report its errors
        TransformerFactory.newInstance().newTransformer(xsltSource);
      }
    } catch (TransformerConfigurationException e) {
      // xsltFile is set here, because both exceptions can only come from inside the loop after it
      // is assigned.
      throw new MojoFailureException("Error validating " + xsltFile.getName() + ": " + e.getMessage());
    } catch (TransformerFactoryConfigurationError e) {
      throw new MojoFailureException("Error validating " + xsltFile.getName() + ": " + e.getMessage());
    }
  }

  private static String[] recursiveScanDir(final File directory, final FileFilter filter) {
    final Collection<String> files = new LinkedList<String>();
    for (final File file : directory.listFiles(filter)) {
      if (file.isDirectory()) {
        // Keep paths relative to the directory being scanned
        for (final String sub : recursiveScanDir(file, filter)) {
          // Nested results keep their parent path, e.g. "sub" + "a.xsl" gives "sub/a.xsl".
          // Resolving that against directory finds the file again.
          files.add(file.getName() + File.separator + sub);
        }
      } else {
        files.add(file.getName());
      }
    }
    return files.toArray(new String[0]);
  }
}
