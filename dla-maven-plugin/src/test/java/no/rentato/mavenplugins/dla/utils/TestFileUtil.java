/*
 * Builds a small directory tree under target/scan-test and checks that FileUtil.recursiveScanDir,
 * driven by an anonymous ExtensionFileFilter, returns exactly the expected files. createNewFile
 * returns false rather than failing when a file already exists, so the test can be rerun over an
 * earlier tree.
 */
package no.rentato.mavenplugins.dla.utils;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import junit.framework.TestCase;

public class TestFileUtil extends TestCase {
	
	public void testRecursiveScanDir() throws IOException {
		File root = new File("target/scan-test");
		new File(root, "a/b").mkdirs();
		new File(root, "skip").mkdirs();
		new File(root, "top.aj").createNewFile();
		new File(root, "a/b/deep.aj").createNewFile();
		new File(root, "a/other.txt").createNewFile();
		new File(root, "skip/hidden.aj").createNewFile();
		// Folders other than "skip" are descended; only .aj files are kept.
		FileFilter filter = new ExtensionFileFilter() {
			public boolean accept(File pathname) {
				return pathname.isDirectory() ? !pathname.getName().equals("skip") : gotExtension(pathname, "aj");
			}
		};
		// Comparing sets makes the check independent of the order in which the scan returns files.
		Set<File> found = new HashSet<File>(Arrays.asList(FileUtil.recursiveScanDir(root, filter)));
		// Of the four files created, a/other.txt and skip/hidden.aj must both be absent.
		assertEquals(new HashSet<File>(Arrays.asList(new File(root, "top.aj"), new File(root, "a/b/deep.aj"))), found);
	}
	
}
