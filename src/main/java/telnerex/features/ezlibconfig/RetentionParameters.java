/*
 * Holds the backup retention settings (whether the disk is managed automatically, a disk capacity
 * percentage and a number of retention days) and turns them into localized summary text. Callers
 * fill it through the setters, as RetentionParametersPanel.updateDataFromPanel does, then read
 * getSummaryText, which adds the capacity line only while automatic management is on.
 */
package telnerex.features.ezlibconfig;

import telnerex.components.Utilities;

import java.text.MessageFormat;

public class RetentionParameters {
    private static final String RETAIN_BACKUPS_FOR_0_DAYS = EzlibconfigStringBank.Retain_backups_for_10012_days6.getI18n();
    private static final String CAPACITY_TEXT = EzlibconfigStringBank.Retain_backups_until_disk_reaches_1001221_capacity6.getI18n();
    private static final String BACKUP_RETENTION_DAYS = EzlibconfigStringBank.Backup_retention_days.getI18n();
    private static final String DISK_CAPACITY_THRESHOLD = EzlibconfigStringBank.Disk_capacity_threshold.getI18n();
    private static final String OPTION_STANDARD_SELECTED = EzlibconfigStringBank.Option_2Standard2_selected.getI18n();
    private static final String OPTION_AUTOMATICALLY_MANAGE_DISK_SELECTED = EzlibconfigStringBank.Option_2Automatically_Manage_Disk2_selected.getI18n();


    /**
     * Defaults are automatic management on, 85 percent capacity and 15 days, so a fresh instance
     * summarizes with both lines.
     */
    private boolean isAutomaticallyManageDisk = true;
    private int diskCapacity = 85;
    private int backupRetentionDays = 15;

    public RetentionParameters() {
    }

    public int getBackupRetentionDays() {
        return backupRetentionDays;
    }

    public void setBackupRetentionDays(int backupRetentionDays) {
        this.backupRetentionDays = backupRetentionDays;
    }

    public int getDiskCapacity() {
        return diskCapacity;
    }

    public void setDiskCapacity(int diskCapacity) {
        this.diskCapacity = diskCapacity;
    }

    public boolean isAutomaticallyManageDisk() {
        return isAutomaticallyManageDisk;
    }

    public void setAutomaticallyManageDisk(boolean isAutomaticallyManageDisk) {
        this.isAutomaticallyManageDisk = isAutomaticallyManageDisk;
    }

    /**
     * Appends one line per active setting, each ended by Utilities.LINE_SEPARATOR; with the
     * defaults the capacity line for 85 comes first, then the line for 15 days, and with automatic
     * management off only the days line remains.
     */
    public String getSummaryText() {
        String lineSeparator = Utilities.LINE_SEPARATOR;
        StringBuffer buffer = new StringBuffer();

        if (isAutomaticallyManageDisk()) {
            final String diskCapacity = this.getDiskCapacity() + "";
            final String capacityText = MessageFormat.format(CAPACITY_TEXT, diskCapacity);
            buffer.append(capacityText);
            buffer.append(lineSeparator);
        }

        // Passing the count as a String keeps MessageFormat from applying locale number grouping,
        // so 9999 days prints as 9999 and not in a grouped form.
        final String retainBackupText = MessageFormat.format(RETAIN_BACKUPS_FOR_0_DAYS, getBackupRetentionDays() + "");
        buffer.append(retainBackupText);
        buffer.append(lineSeparator);

        return buffer.toString();
    }
}
