/*
 * Binds a data operation to the MSDB_DEFAULT data set through DataOpReq.
 */
package telnerex.web.cloud.metrics;

public class MSDBDataOpReq extends DataOpReq{
    public MSDBDataOpReq(DataStatementOperation operation) {
        super(operation, OpReq.DefaultDataSet.MSDB_DEFAULT);
    }
}
