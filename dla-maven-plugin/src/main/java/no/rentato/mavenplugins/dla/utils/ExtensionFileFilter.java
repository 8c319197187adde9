/*
 * Subclasses define accept by calling gotExtension, which compares the text after the last dot of
 * the file name.
 */
package no.rentato.mavenplugins.dla.utils;

import java.io.File;
import java.io.FileFilter;

/**
 * Base type for extension matching.
 */
public abstract class ExtensionFileFilter implements FileFilter {

    protected boolean gotExtension(File pathname, String ext) {
        return ext.equals(this.extension(pathname));
    }

    protected String extension(File pathname) {

        if (pathname == null) return null;

        String file = pathname.getName();
        // For example, "archive.tar.gz" gives "gz", while "Makefile" gives null, and gotExtension
        // then returns false.
        int dotPos = file.lastIndexOf('.');
        if (dotPos >= 0) {
            return file.substring(dotPos + 1);
        }

        return null;
    }

}
