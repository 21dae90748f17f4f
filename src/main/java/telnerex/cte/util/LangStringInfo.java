/*
 * Reads a relocatable string at a location and the argument-count byte four bytes after it.
 */
package telnerex.cte.util;

public class LangStringInfo {

    String langString;
    byte noOfArgs;
    private static final int intsize = 4;

    LangStringInfo(int loc) {
        this.langString = RelocatableUtils.getInstance().getRelocatableString(loc);
        this.noOfArgs = RelocatableUtils.getInstance().getByteAtLoc(loc + intsize);
    }
}
