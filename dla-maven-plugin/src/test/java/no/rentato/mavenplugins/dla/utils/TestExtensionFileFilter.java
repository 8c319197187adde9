/*
 * Tests the extension helpers of ExtensionFileFilter through an anonymous subclass whose accept
 * always returns false, since only extension and gotExtension are exercised.
 */
package no.rentato.mavenplugins.dla.utils;

import java.io.File;

import junit.framework.TestCase;

public class TestExtensionFileFilter extends TestCase {
	private ExtensionFileFilter filter = new ExtensionFileFilter() {
		public boolean accept(File pathname) {
			// Not used for testing this class
			return false; 
		}};
	
	public TestExtensionFileFilter(String name) {
		super(name);
	}
	
	public void testExtension() {
		assertEquals("txt", filter.extension(new File("test.txt")));
		assertEquals("gz", filter.extension(new File("test.tar.gz")));
		// A name starting with a dot yields the text after that dot, and a name with no dot yields
		// null.
		assertEquals("htconf", filter.extension(new File(".htconf")));
		assertNull(filter.extension(new File("README")));
	}
	
	public void testGotExtension() {
		assertTrue(filter.gotExtension(new File("test.txt"), "txt"));
		assertFalse(filter.gotExtension(new File("test.tar.gz"), "tar.gz"));
		assertFalse(filter.gotExtension(null, "txt"));
	}
}
