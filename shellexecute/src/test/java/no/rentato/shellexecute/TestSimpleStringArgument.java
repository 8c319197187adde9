/*
 * Tests SimpleStringArgument on its own and inside SpaceDelimitedArguments, where its always-flag
 * nature and its ordering rule decide the rendered string: each argument appears once, in the
 * order it was first added.
 */
package no.rentato.shellexecute;

import junit.framework.TestCase;

public class TestSimpleStringArgument extends TestCase {

 	public void testAsString() {
 		assertEquals("blah", new SimpleStringArgument("blah").asString());
 	}

 	public void testIsFlag() {
 		assertTrue(new SimpleStringArgument("blah").isFlag());
 	}

 	public void testEqualsObject() {
 		assertEquals(new SimpleStringArgument("blah"), new SimpleStringArgument("blah"));
 	}

	public void testCreateArguments() throws MissingPostStringException {
		// createArguments wraps each object's toString in its own argument, keeping array order.
		Argument[] args = SimpleStringArgument.createArguments( new Object[] {"arg1", "arg2", "arg3"} );
		assertEquals("arg1", args[0].asString());
		assertEquals("arg2", args[1].asString());
		assertEquals("arg3", args[2].asString());
		Arguments theArgs = new SpaceDelimitedArguments();
		theArgs.addArguments( args );
		// All three are flags, so each renders alone with no post string.
		assertEquals("arg1 arg2 arg3", theArgs.toString());
	}

	/**
	 * If this test fails the sequence of the arguments are not preserved.
	 */
	public void testSequenceIntegrity() throws MissingPostStringException {
		Arguments arguments = new SpaceDelimitedArguments();
		arguments.addArgument(new SimpleStringArgument("test"));
		arguments.addArgument(new SimpleStringArgument("bogus"));
		arguments.addArgument(new SimpleStringArgument("dummy"));
		// A repeated text replaces the earlier entry, so it appears once, at its first position.
		arguments.addArgument(new SimpleStringArgument("bogus"));
		// "test" matches the first entry, so it stays first rather than moving to the end.
		arguments.addArgument(new SimpleStringArgument("test"));
		assertEquals("test bogus dummy", arguments.toString() );
	}
}
