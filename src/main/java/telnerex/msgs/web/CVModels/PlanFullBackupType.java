/*
 * Lists the backup-job groupings a plan can select, each paired with a fixed integer from one to
 * nine that getEnumValue returns.
 */
package telnerex.msgs.web.CVModels;

public enum PlanFullBackupType {
    All_JOBS(1), ALL_FULLS(2), HOURLY_FULLS(3), DAILY_FULLS(4), WEEKLY_FULLS(5),
    MONTHLY_FULLS(6), QUARTERLY_FULLS(7), HALF_YEARLY_FULLS(8), YEARLY_FULLS(9);

    int value;

    private PlanFullBackupType(int enumVal) {
        this.value = enumVal;
    }

    public int getEnumValue() {
        return value;
    }
}
