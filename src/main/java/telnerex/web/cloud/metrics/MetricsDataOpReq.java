/*
 * Binds a data operation to the METRICS_DEFAULT data set through DataOpReq.
 */
package telnerex.web.cloud.metrics;

public class MetricsDataOpReq extends DataOpReq {

    public MetricsDataOpReq(DataStatementOperation operation) {
        super(operation, OpReq.DefaultDataSet.METRICS_DEFAULT);
    }
}
