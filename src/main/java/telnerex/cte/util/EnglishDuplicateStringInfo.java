/*
 * Reads one fixed-layout record at a given location: two ints, a relocatable string, then two
 * single bytes, each fetched in order through the shared RelocatableUtils instance.
 */
package telnerex.cte.util;

public class EnglishDuplicateStringInfo {

	int cvkeyid;
    int version;
    String endlishDuplicateString;
    byte noOfArgs;
    byte matchExact;

    EnglishDuplicateStringInfo(int loc) {
        this.cvkeyid = RelocatableUtils.getInstance().getIntAtLoc(loc) ;
        loc+=4;
        this.version = RelocatableUtils.getInstance().getIntAtLoc(loc);
        loc+=4;
        this.endlishDuplicateString = RelocatableUtils.getInstance().getRelocatableString(loc) ;
        // The string entry takes four bytes in the record.
        loc+=4;
        this.noOfArgs = RelocatableUtils.getInstance().getByteAtLoc(loc) ;
        loc++;
        this.matchExact = RelocatableUtils.getInstance().getByteAtLoc(loc);
    }
}
