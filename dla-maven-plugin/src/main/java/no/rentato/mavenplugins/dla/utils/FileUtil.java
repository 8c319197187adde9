/*
 * Collects every non-directory file under a directory, at any depth, that the filter accepts.
 */
package no.rentato.mavenplugins.dla.utils;

import java.io.File;
import java.io.FileFilter;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;

/**
 * File handling utilities.
 */
public class FileUtil {

    public static File[] recursiveScanDir(File directory, FileFilter filter) {

        Collection<File> files = new LinkedList<File>();

        // The filter also decides which subdirectories are entered. With an extension filter, a
        // directory is only descended into if its own name carries that extension.
        for (File file : directory.listFiles(filter)) {
            if (file.isDirectory()) {
                Collections.addAll(files, recursiveScanDir(file, filter));
            } else files.add(file);
        }

        return files.toArray(new File[0]);
    }

}
