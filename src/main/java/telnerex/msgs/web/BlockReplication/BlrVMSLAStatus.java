/*
 * Pairs each SLA status with a fixed integer code, returned by getEnumValue, and a display text
 * given by its Text annotation.
 */
package telnerex.msgs.web.BlockReplication;

import telnerex.cte.common.xml.Text;

public enum BlrVMSLAStatus {

    @Text(text = "Not met")
    MISSED_SLA(0),

    @Text(text = "Backup RPO met")
    BACKUP_SLA_MET(1),

    @Text(text = "Met")
    REPLICATION_SLA_MET(2),

    @Text(text = "Not applicable")
    SLA_NOT_SET(3);

    int value;

    BlrVMSLAStatus(int enumVal) {
        this.value = enumVal;
    }
    public int getEnumValue() {
        return value;
    }

}
