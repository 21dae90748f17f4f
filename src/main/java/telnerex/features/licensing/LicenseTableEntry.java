/*
 * Holds one row of license data and orders rows by name, ignoring case. Sorting a list of entries
 * with the natural order therefore arranges them alphabetically.
 */
package telnerex.features.licensing;

public class LicenseTableEntry implements Comparable {
    public String licenseName = "";
    public LicenseCount evalTotal = null;
    public LicenseCount evalUsed = null;
    public LicenseCount permanentTotal = null;
    public LicenseCount permanentUsed = null;
    public Integer tokens = new Integer(0);
    public String group="";

   
    /**
     * Casts its argument, so comparing with anything other than an entry throws
     * ClassCastException. Names that differ only in case compare as equal, which gives 0.
     */
    public int compareTo(Object o) {
        LicenseTableEntry e = (LicenseTableEntry) o;        
        return licenseName.compareToIgnoreCase(e.licenseName);
    }

}
