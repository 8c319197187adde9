package no.rentato.mavenplugins.dla.utils;

import junit.framework.TestCase;

public class TestFileUtil extends TestCase {
	
	public void testRecursiveScanDir() {
	}
	
}
