/*
 * Checked exception for metrics operations that can carry a message, a cause, or a list of failure
 * strings. The failure list is filled only by the list constructor or setFailures and stays null
 * otherwise, so callers must check before reading it.
 */
package telnerex.web.cloud.metrics;

import java.util.List;

public class MetricsException extends Exception {
    private static final long serialVersionUID = 1L;
    public static final int INVALID_DATA = 1;
    private List<String> failures;

    public MetricsException() {
    }

    public MetricsException(int errorCode) {
    }

    public MetricsException(List<String> failures) {
        this.failures = failures;
    }

    public MetricsException(String string) {
        super(string);
    }

    public MetricsException(Exception e) {
        super(e);
    }

    /**
     * Takes only another MetricsException as the cause, keeping both the new message and the
     * chained one.
     */
    public MetricsException(String errorMsg, MetricsException e) {
        super(errorMsg, e);
    }

    public List<String> getFailures() {
        return failures;
    }

    public void setFailures(List<String> failures) {
        this.failures = failures;
    }
}
