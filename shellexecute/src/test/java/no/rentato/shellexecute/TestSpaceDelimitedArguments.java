/*
 * Checks SpaceDelimitedArguments, filled with AjcArgument constants and SimpleStringArgument
 * values, through its toString and getArguments outputs. The tests cover adding single arguments,
 * arrays and maps, reading a post string, and the rule that flags take no post string while
 * non-flags need one. Each test starts from a fresh, empty instance, so no state carries from one
 * test to the next.
 */
package no.rentato.shellexecute;

import java.util.HashMap;
import java.util.Map;

import junit.framework.TestCase;

public class TestSpaceDelimitedArguments extends TestCase {
	/**
	 * JUnit 3 calls setUp before every test method, so this field always starts empty.
	 */
	private SpaceDelimitedArguments args;
	
	public void setUp() {
		args = new SpaceDelimitedArguments();
	}
	
	public void testToString() throws PostStringNotAllowedException, MissingPostStringException {
		args.addArgument(AjcArgument.HELP);
		args.addArgument(AjcArgument.CLASSPATH, ".;junit-3.8.1.jar");
		// The expected order follows the map's key ordering, not the order of adding.
		assertEquals("-help -classpath .;junit-3.8.1.jar", args.toString());
		args.addArgument(AjcArgument.CROSSREFS);
		// CROSSREFS was added last yet is printed first, ahead of the two earlier arguments.
		assertEquals("-crossrefs -help -classpath .;junit-3.8.1.jar", args.toString());
	}
	
	public void testAddArgumentsArray() throws PostStringNotAllowedException, MissingPostStringException {
		args.addArgument(AjcArgument.HELP);
		Argument[] theArgs = null;
		// A null array must be a no-op.
		args.addArguments(theArgs);
		
		// Do another
		theArgs = new Argument[2];
		theArgs[0] = new SimpleStringArgument("test");
		theArgs[1] = new SimpleStringArgument("test2");
		// Both array elements are added, in array order, after the -help already present.
		args.addArguments(theArgs);
		assertEquals("-help test test2", args.toString());
	}
	
	public void testAddArguments() throws PostStringNotAllowedException, MissingPostStringException {
		// HashMap iteration order is unspecified, so the expected string must come from the
		// collection's own ordering, not from put order.
		Map<Argument,String> argMap = new HashMap<Argument, String>();
		argMap.put(AjcArgument.CLASSPATH, ".;junit-3.8.1.jar");
		// A null value marks a flag with no post string, matching the one-argument addArgument
		// form.
		argMap.put(AjcArgument.CROSSREFS, null);
		argMap.put(AjcArgument.HELP, null);
		args.addArguments(argMap);
		assertEquals("-crossrefs -help -classpath .;junit-3.8.1.jar", args.toString());
		
		// Do another
		argMap = new HashMap<Argument, String>();
		// Re-adding CLASSPATH replaces its post string rather than adding a second entry.
		argMap.put(AjcArgument.CLASSPATH, ".;jdox-1.6.1.jar");
		argMap.put(AjcArgument.OUTXML, null);
		args.addArguments(argMap);
		// The result still has four arguments: OUTXML is new, and CLASSPATH keeps its place with
		// the new path.
		assertEquals("-outxml -crossrefs -help -classpath .;jdox-1.6.1.jar", args.toString());
	}
	
	public void testGetPostString() {
		try {
			args.addArgument(AjcArgument.OUTXML);
			args.addArgument(AjcArgument.CLASSPATH, ".;junit-3.8.1.jar");
			// For a non-flag, getPostString returns the text stored with it.
			assertEquals(".;junit-3.8.1.jar", args.getPostString(AjcArgument.CLASSPATH));
		} catch (PostStringNotAllowedException e) {
			fail("Exception handling does not work properly.\n" + e.getMessage());
		} catch (MissingPostStringException e) {
			fail("Exception handling does not work properly.\n" + e.getMessage());
		}
		try {
			// A flag must throw here. The return in the catch is the passing path, and falling
			// through fails.
			assertEquals(null, args.getPostString(AjcArgument.HELP));
		} catch (PostStringNotAllowedException e) {
			return; // Assert OK
		}
		fail("SpaceDelimitedArguments should have thrown PostStringNotAllowedException");
	}
	
	/**
	 * Each rejected call throws before anything is stored, so the collection stays empty.
	 */
	public void testAddArgumentRules() throws MissingPostStringException {
		try {
			args.addArgument(AjcArgument.HELP, "x");
			fail("A flag must not take a post string");
		} catch (PostStringNotAllowedException e) {
			// expected
		}
		try {
			args.addArgument(AjcArgument.CLASSPATH);
			fail("A non-flag must have a post string");
		} catch (MissingPostStringException e) {
			// expected
		}
		assertEquals("", args.toString());
	}
	
	public void testGetArguments() throws PostStringNotAllowedException, MissingPostStringException {
		args.addArgument(AjcArgument.CLASSPATH, ".;junit-3.8.1.jar");
		args.addArgument(AjcArgument.HELP);
		args.addArgument(AjcArgument.CROSSREFS);
		// A non-flag fills two elements, its name and then its post string, so these three
		// arguments give four elements.
		assertEquals("-crossrefs", args.getArguments()[0]);
		assertEquals("-help", args.getArguments()[1]);
		assertEquals("-classpath", args.getArguments()[2]);
		assertEquals(".;junit-3.8.1.jar", args.getArguments()[3]);
		// -Xlint: and -g: take their post strings in the same element.
		args.addArgument(AjcArgument.XLINTLEVEL, "error");
		args.addArgument(AjcArgument.G, "none");
		// The four earlier elements plus one each for -Xlint:error and -g:none make 6.
		assertEquals(6, args.getArguments().length);
		// -Xlint:error sits at index 1 and -g:none at index 5, the last index, so adding them
		// moves elements checked above.
		assertEquals("-Xlint:error", args.getArguments()[1]);
		assertEquals("-g:none", args.getArguments()[5]);
	}
}
