/*
 * Tests capability flags packed into a long bit mask, where capability number n is stored at bit
 * n-1. Each canX method passes a fixed capability number to getResults, and isCapabilitySet does
 * the same for any number the caller gives.
 */
package telnerex.features.complience;

public class CapabilityUtil {

    /**
     * These numbers are 1-based bit positions, so 20 tests bit 19.
     */
    static int DM2_RESTORE_IN_PLACE = 20;
    static int DM2_RESTORE_OUTOF_PLACE = 22;
    static int DM2_FAST_COMPLIANCE_SEARCH = 25;
    static int EV_MANAGE_TAGS = 27;
    static int EV_MANAGE_CONTENT_DIRECTOR_POLICY = 28;
    static int EV_MANAGE_LEGAL_HOLD = 29;
    static int EV_MANAGE_ERM = 30;
    public static int EV_MANAGE_ANNOTATIONS = 32;
    public static int EV_EXECUTE = 33;
    public static int EV_EDIT = 34;
    public static int EV_DELETE = 35;


    public static boolean canManageTag(long capValues) {
        return getResults(capValues, EV_MANAGE_TAGS);
    }

    public static boolean canManageCDP(long capValues) {
        return getResults(capValues, EV_MANAGE_CONTENT_DIRECTOR_POLICY);
    }

    public static boolean canManageLegalHold(long capValues) {
        return getResults(capValues, EV_MANAGE_LEGAL_HOLD);
    }

    public static boolean canManageERM(long capValues) {
        return getResults(capValues, EV_MANAGE_ERM);
    }

    public static boolean canManageAnnotation(long capValues) {
        return getResults(capValues, EV_MANAGE_ANNOTATIONS);
    }

    public static boolean canManageRestoreInPlace(long capValues) {
        return getResults(capValues, DM2_RESTORE_IN_PLACE);
    }

    public static boolean canManageRestoreOutOfPlace(long capValues) {
        return getResults(capValues, DM2_RESTORE_OUTOF_PLACE);
    }

    public static boolean canManageComplianceSearch(long capValues) {
        return getResults(capValues, DM2_FAST_COMPLIANCE_SEARCH);
    }

    public static boolean canEdit(long capValues) {
        return getResults(capValues, EV_EDIT);
    }

    public static boolean canDelete(long capValues) {
        return getResults(capValues, EV_DELETE);
    }

    public static boolean canExecute(long capValues) {
        return getResults(capValues, EV_EXECUTE);
    }

    public static boolean isCapabilitySet(long capValues, int capabilityID) {
        return  getResults(capValues, capabilityID);
    }

    private static boolean getResults(long capValues, int index) {
        // Shifts 1 by index-1; for example, EV_MANAGE_TAGS 27 gives 1L<<26 = 0x4000000. Java uses
        // only the low six bits of a long shift distance, so index 0 tests bit 63, and index 65
        // tests bit 0 just like index 1.
        long valueToBeFound = 0x1L << (index-1) ;

        // True only when that single bit is set, whatever the other bits hold; capValues 0 gives
        // false for every index and -1 gives true for every index.
        if(( valueToBeFound & capValues ) == valueToBeFound  ) {
            return true;
        }
        return false;
    }


}
