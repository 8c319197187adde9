package no.rentato.mavenplugins.xslt;

import java.io.File;
import java.io.FileFilter;

/**
 * Base class for file filter used in various places in this package.
 */
public abstract class ExtensionFileFilter implements FileFilter {

    /**
     * This method is just a shortcut for comparing a file extension of a <code>File</code> object with
     * a string.
     *
     * @param pathname The file to compare.
     * @param ext The extension to check for. No leading '.'.
     * @return True if the file extension of <code>pathname</code> equals <code>ext</code>.
     */
    protected boolean gotExtension(File pathname, String ext) {
        // Returns false when the file has no extension, since a null extension never equals ext.
        // The match is case-sensitive, so "XSL" does not match "xsl".
        return ext.equals(extension(pathname));
    }

    /**
     * Utility method to find the extension of a file.
     *
     * @param pathname The file to check.
     * @return The extension of the file, or <code>null</code> if it has none.
     */
    protected String extension(final File pathname) {
        if (pathname == null) {
            return null;
        }
        final String file = pathname.getName();
        // The last dot decides, so "a.tar.gz" gives "gz" and a leading-dot name like ".project"
        // gives "project".
        final int dotPos = file.lastIndexOf('.');
        if (dotPos >= 0) {
            return file.substring(dotPos + 1);
        }
        return null;
    }
}
