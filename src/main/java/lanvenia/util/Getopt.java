package lanvenia.util;

/**
 * Command-line option parser. The option string lists the option letters; a letter followed by
 * ':' takes a value, either joined ("-dindex") or as the next argument ("-d index"). Options end at
 * the first argument that does not start with '-', or after "--".
 */
public class Getopt {
    /** The value of the last option returned, or null. */
    public String optArg;
    protected String[] args;
    /** The index of the next argument to read. */
    protected int optInd = 0;
    protected String optString;
    /** The position of the next letter inside args[optInd]; 0 when a new argument is due. */
    protected int next = 0;

    public Getopt(String[] args, String optString) {
        this.args = args;
        this.optString = optString;
    }

    /**
     * Returns the next option letter, '?' for a letter that is not in the option string or lacks
     * its value, and -1 when the options end.
     */
    public int getopt() {
        // Cleared on every call, so a letter without a value leaves null.
        optArg = null;
        if (next == 0) {
            // A lone "-" or an argument not starting with '-' ends the options and is left at
            // optInd as the first operand.
            if (optInd >= args.length || !args[optInd].startsWith("-") || args[optInd].length() < 2) {
                return -1;
            }
            // "--" is consumed, so optInd then points at the first operand after it.
            if (args[optInd].equals("--")) {
                optInd++;
                return -1;
            }
            // Letters are read from position 1 on, so "-ab" returns a, then b.
            next = 1;
        }
        String arg = args[optInd];
        char c = arg.charAt(next++);
        int i = optString.indexOf(c);
        // A letter takes a value only when ':' follows it in the option string.
        boolean takesValue = i >= 0 && i + 1 < optString.length() && optString.charAt(i + 1) == ':';
        if (takesValue) {
            if (next < arg.length()) {
                // The rest of the argument is the value: "-dindex" gives d with "index".
                optArg = arg.substring(next);
            } else if (optInd + 1 < args.length) {
                // Otherwise the next argument is the value, even if it starts with '-'.
                optArg = args[++optInd];
            }
            // Marks the argument as used up, so no letter of a joined value is read as an option.
            next = arg.length();
        }
        if (next >= arg.length()) {
            optInd++;
            next = 0;
        }
        // ':' is never an option letter, although indexOf finds it. Even on '?', the arguments
        // have already been advanced past.
        if (i < 0 || c == ':' || (takesValue && optArg == null)) {
            System.err.println("Unknown option or missing value: -" + c);
            return '?';
        }
        return c;
    }
}
