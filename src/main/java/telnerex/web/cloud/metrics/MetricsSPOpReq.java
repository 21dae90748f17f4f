/*
 * A stored-procedure request fixed to the METRICS_EXECUTE_SP operation and the METRICS_DEFAULT
 * data set, built from either a StoredProcedure or a procedure name.
 */
package telnerex.web.cloud.metrics;

public final class MetricsSPOpReq extends SPOpReq {
    public MetricsSPOpReq(StoredProcedure sp) {
        super(DataStatementOperation.METRICS_EXECUTE_SP, OpReq.DefaultDataSet.METRICS_DEFAULT, sp);
    }

    public MetricsSPOpReq(String spName) {
        super(DataStatementOperation.METRICS_EXECUTE_SP, OpReq.DefaultDataSet.METRICS_DEFAULT, spName);
    }
}
