/*
 * Lists the table processing states, each with a fixed integer code returned by getEnumValue.
 */
package telnerex.web.logmonitoring;

public enum SqlToSolrTableStatus {
     
    PROCESSING (0), COMPLETED(1), STOPPED(2);

    int value;

    SqlToSolrTableStatus(int enumVal) {
        value = enumVal;
    }

    public int getEnumValue() {
        return value;
    }
   
}
