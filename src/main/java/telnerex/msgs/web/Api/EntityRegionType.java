/*
 * Maps the two region kinds, BACKUP and WORKLOAD, to the fixed integer codes 1 and 2.
 */
package telnerex.msgs.web.Api;

public enum EntityRegionType {
    BACKUP(1),
    WORKLOAD(2)

    ;

    int value;
    EntityRegionType(int enumVal) {value =enumVal;}
    public int getEnumValue() {return value;}
}
