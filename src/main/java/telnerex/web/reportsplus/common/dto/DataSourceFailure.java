/*
 * Immutable pair of a data source name and a failure message for that source, with both values set
 * once in the constructor.
 */
package telnerex.web.reportsplus.common.dto;

public class DataSourceFailure
{
    /**
     * Both fields are set only by the constructor; there are no setters, and either value may be
     * null.
     */
    private String dataSource;
    private String failureMessage;

    public DataSourceFailure(String dataSource, String failureMessage) {
        this.dataSource = dataSource;
        this.failureMessage = failureMessage;
    }

    public String getDataSource() {
        return dataSource;
    }

    public String getFailureMessage() {
        return failureMessage;
    }
}
