/*
 * Lists the report tables, each mapped to a fixed integer returned by getEnumValue for the CVEnum
 * contract.
 */
package telnerex.web.reports;

import telnerex.cte.common.xml.CVEnum;

public enum ReportTable implements CVEnum {
    backupJobs(0),
    restoreJobs(1),
    adminJobs(2),
    jobSummary(3),
    fileArchiverSummary(4),
    flaData(5),
    mediaSummary(6),
    mediaDetail(7),
    dedupSummary(8),
    growthConfigurationDetail(9), 
    growthActivityDetail(10), 
    growthDataDetail(11), 
    growthLicenseDetail(12),
    snapDetail(13),
    arraySummary(14),
    auditTrail(15),
    eventDetails(16),
    storeDetail(17),
    protectedClients(18),
    unprotectedClients(19),
    excludedClients(20),
    failedClients(21),
    noJobFound(22),
    noSchedule(23),
    filteredVM(24),
    protectedBackupsets(25),
    unprotectedBackupsets(26),
    snapNoBackupCopy(27),
    commCellGroup(28);

    /**
     * The number is given explicitly and not taken from ordinal(). Reordering the constants keeps
     * their values, but every new constant needs its own unique number.
     */
    int value; 
    ReportTable(int enumVal)
    {
        value = enumVal;
    }
    
    public int getEnumValue() {
        return value;
    }
    
}
