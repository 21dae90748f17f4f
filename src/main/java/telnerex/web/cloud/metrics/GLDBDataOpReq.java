/*
 * Binds a data operation to the GATHER_LOGS_DEFAULT data set through DataOpReq.
 */
package telnerex.web.cloud.metrics;

public class GLDBDataOpReq extends DataOpReq{
    public  GLDBDataOpReq(DataStatementOperation operation) {
        super(operation, OpReq.DefaultDataSet.GATHER_LOGS_DEFAULT);
    }
}
