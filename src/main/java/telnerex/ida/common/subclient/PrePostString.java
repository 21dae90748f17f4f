/*
 * Holds a pre/post process command split into the command, an argument and a machine type, stored
 * joined by DELIMITER. One constructor parses a stored string and the other builds one from its
 * parts.
 */
package telnerex.ida.common.subclient;

import telnerex.cte.util.UTF8String;

import java.util.StringTokenizer;

public class PrePostString {
    public static final String DELIMITER = new String(new char[] {21});

    /**
     * Machine type codes, numbered 0 to 3 in order.
     */
    public static final int UNKNOWN = 0;

    public static final int PRIMARY_HOST = UNKNOWN + 1;

    public static final int BACKUP_HOST = PRIMARY_HOST + 1;

    public static final int MEDIA_AGENT = BACKUP_HOST + 1;

    protected String fullString = "";

    protected String prePost = "";

    protected int machineType = UNKNOWN;

    protected String arg = "";

    public PrePostString(String fullString) throws Exception {
        if (fullString == null || fullString.length() == 0)
            return;

        this.fullString = fullString;

        // StringTokenizer skips empty tokens, so a string built with an empty argument parses back
        // as two tokens. With two tokens the second is read as the machine type and arg is reset
        // to empty; for example, command then 2 gives BACKUP_HOST. A non-numeric type throws
        // "Invalid format.".
        StringTokenizer st = new StringTokenizer(fullString, DELIMITER);
        if (st.countTokens() == 1) {
            prePost = fullString;
            return;
        }

        try {
            prePost = st.nextToken();
            String s = st.nextToken();
            arg = s;
            if (st.hasMoreTokens())
                s = st.nextToken();
            else
                arg = "";

            machineType = Integer.valueOf(s).intValue();
        } catch (Exception e) {
            throw new Exception("Invalid format.");
        }
    }

    public PrePostString(String prePost, int machineType, String arg) {
        this.prePost = prePost;
        this.machineType = machineType;
        this.arg = arg;
        // For example, ("a", 1, "b") gives "a", DELIMITER, "b", DELIMITER, "1".
        fullString = this.prePost + DELIMITER + arg + DELIMITER
                + String.valueOf(this.machineType);
    }

    public String getFullString() {
        if (fullString == null)
            return UTF8String.emptyString;

        return fullString;
    }

    public String getPrePost() {
        if (prePost == null)
            return UTF8String.emptyString;

        return prePost;
    }

    public int getMachineType() {
        return machineType;
    }

    public String getArg() {
        return arg;
    }

}
