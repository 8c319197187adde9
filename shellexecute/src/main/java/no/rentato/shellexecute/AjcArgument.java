package no.rentato.shellexecute;

import java.lang.reflect.Field;

/**
 * implements an enumeration of AspectJ compiler command line arguments.
 * Arguments annotated with {@link Customizable} take a post string; all others
 * are flags.
 * 
 */
public enum AjcArgument implements Argument {

    /**
     * file path to .jar or .zip, directory of archive files (jar or zip). 
     * Inpath citizens will be woven with the aspects listed on the 
     * aspect path (and output into the outjar if specified).
     */
    @Customizable
    INPATH("inpath"),

    /**
     * file path (delimited) to .jar or .zip, directory of archive files (jar or 
     * zip). Aspects available on the aspect path will be used for weaving
     * the given inpath.
     */
    @Customizable
    ASPECTPATH("aspectpath"),

    /**
     *  file path to a file containing command line arguments, one per line.
     */
    @Customizable
    ARGFILE("argfile"),

    /**
     * outjar - file path to .zip or .jar which will contain the resulting 
     * classes (and aspects) produced by compilation or weaving 
     * inpath contents with aspectpath aspects.
     */
    @Customizable
    OUTJAR("outjar"),

    /**
     *  -outxml - write to META-INF/aop.xml on outjar, or outputPrefix/META-INF/aop.xml 
     * 			  for outputDir
     */
    OUTXML("outxml"),

    /**
     *  file path to .xml, write XML definition file to given path
     */
    @Customizable
    OUTXMLFILE("outxmlfile"),

    /**
     *  <b>experimental</b> - cache build state
     */
    INCREMENTAL("incremental"),

    /**
     * file paths, list of package source roots (delimited).
     */
    @Customizable
    SOURCEROOTS("sourceroots"),
    /**
     * No Customizable annotation, so this is a flag and must be added without a post string.
     */
    CROSSREFS("crossrefs"),

    /**
     * level of error on illegal weaves, given as post string.
     */
    @Customizable
    XLINTLEVEL("Xlint:"),

    /**
     *  file path to .properties, load lint specification file values of Xlint* here
     */
    @Customizable
    XLINTFILE("Xlintfile"),

    /**
     * print help
     */
    HELP("help"),

    /**
     * just print the version
     */
    VERSION("version"),

    /**
     * file path (delimited), also a valid input root (see -sourceroots)
     */
    @Customizable
    CLASSPATH("classpath"),

    /**
     * override location of VM's bootclasspath
     */
    @Customizable
    BOOTCLASSPATH("bootclasspath"),

    /**
     * override location of VM's extension directories
     */
    @Customizable
    EXTDIRS("extdirs"),

    /**
     * specify where to place generated .class files
     */
    @Customizable
    OUTCLASSDIR("d"),

    /**
     * specify where to place generated .class files
     */
    @Customizable
    D("d"),

    /**
     * targeted VM
     */
    @Customizable
    TARGET("target"),

    /**
     * source-level
     */
    @Customizable
    SOURCE("source"),

    /**
     * ignore all lint warning levels
     */
    NOWARN("nowarn"),

    /**
     * target specific warnings in comma delimited set
     */
    @Customizable
    WARN("warn"),

    /**
     * warn about deprecated API use
     */
    DEPRECATION("deprecation"),

    /**
     * do not report unresolved imports as errors
     */
    NOIMPORTERROR("noImportError"),

    /**
     * do not abort if an input root contains errors
     */
    PROCEEDONERROR("proceedOnError"),

    /**
     * generate class files with the given debug info
     */
    @Customizable
    DEBUGATTRIBUTESLEVEL("g:"),

    /**
     * generate class files with the given debug info
     */
    @Customizable
    G("g:"),

    /**
     * preserve unused local variables
     */
    PRESERVE_ALL_LOCALS("preserveAllLocals"),

    /**
     * Output problem reference source context information for {@link #LOG}.
     */
    REFERENCEINFO("referenceInfo"),

    /**
     * Encodingtype of source code, default is platform default if not specified.
     */
    @Customizable
    ENCODING("encoding"),

    /**
     * Compile / weave in verbose mode.
     */
    VERBOSE("verbose"),

    /**
     * report weaving messages
     */
    SHOWWEAVEINFO("showWeaveInfo"),

    /**
     * log file, given as post string.
     */
    @Customizable
    LOG("log"),

    /**
     * log progress messages to System.out
     */
    PROGRESS("progress"),

    /**
     * log time statistics
     */
    TIME("time"),

    /**
     * don't invoke System.exit, even with -log
     */
    NOEXIT("noExit"),

    /**
     * times to repeat build
     */
    @Customizable
    REPEAT("repeat"),

    /**
     * terminate after compilation, without weaving
     */
    XTERMINATEAFTERCOMPILATION("XterminateAfterCompilation"),

    /**
     * add serialVersionUID fields to Serializable types
     */
    XADDSERIALVERSION_UID("XaddSerialVersionUID");
    
    /**
     * Stored without the leading dash; asString adds it.
     */
    private String argString;

    private AjcArgument(String argString) {
        this.argString = argString;
    }

    public String asString() {
        // Example: INPATH gives "-inpath". XLINTLEVEL gives "-Xlint:", and getArguments joins its
        // post string to it, as in "-Xlint:error".
        return "-" + argString;
    }

    /**
     * Called on every add and lookup, and each call uses reflection. Whether a constant is a flag
     * depends only on its annotation.
     */
    public boolean isFlag() {
        try {
            // Enum constants are public static fields named by name(). This lookup works only
            // while toString() returns name(), so overriding toString breaks it.
            Field field = getClass().getField(this.toString());
            // Customizable has RUNTIME retention; without it this check would make every constant
            // a flag.
            if( !field.isAnnotationPresent(Customizable.class) ) {
                return true;
            }
            else { return false; }
        } catch (NoSuchFieldException e) {
            // Reached only if the field lookup above fails, for instance when toString() no longer
            // matches the constant name.
            throw new RuntimeException("Unrecoverable error! "
                    + "AjcArgument: " + e.getMessage());
        }
    }

}
