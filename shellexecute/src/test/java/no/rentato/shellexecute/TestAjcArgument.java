/*
 * Tests AjcArgument constants: HELP renders as -help and is a flag, while CLASSPATH is not a flag.
 */
package no.rentato.shellexecute;

import junit.framework.TestCase;

public class TestAjcArgument extends TestCase {
	
	public void testAsString() {
		assertEquals("-help", AjcArgument.HELP.asString());
	}
	
	public void testIsFlag() {
		assertTrue(AjcArgument.HELP.isFlag());
		assertTrue(!AjcArgument.CLASSPATH.isFlag());
	}
}
