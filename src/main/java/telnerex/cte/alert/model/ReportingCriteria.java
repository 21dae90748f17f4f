/*
 * Holds the reporting options, plus delay and persist times in seconds, for the criteria whose id
 * is fixed at construction; both times start at 0.
 */
package telnerex.cte.alert.model;

/**
 * Holds the reporting options and the delay and persist times of an alert criteria.
 */
public class ReportingCriteria {

    /**
     * Package-private with no getter, so only code in the same package can read it.
     */
    int id;
    private int reportingOptions;
    private int delayTimeSeconds;
    private int persistTimeSeconds;


    public ReportingCriteria(int id) {
        this.id = id;
    }

    public int getReportingOptions() {
        return reportingOptions;
    }

    public void setReportingOptions(int reportingOptions) {
        this.reportingOptions = reportingOptions;
    }

    public int getDelayTimeSeconds() {
        return delayTimeSeconds;
    }

    public void setDelayTimeSeconds(int delayTimeSeconds) {
        this.delayTimeSeconds = delayTimeSeconds;
    }

    public int getPersistTimeSeconds() {
        return persistTimeSeconds;
    }

    public void setPersistTimeSeconds(int persistTimeSeconds) {
        this.persistTimeSeconds = persistTimeSeconds;
    }
}
