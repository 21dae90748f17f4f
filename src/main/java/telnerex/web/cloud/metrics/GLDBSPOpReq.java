/*
 * A stored-procedure request fixed to the GATHER_LOGS_EXECUTE_SP operation and the
 * GATHER_LOGS_DEFAULT data set, built from either a StoredProcedure or a procedure name.
 */
package telnerex.web.cloud.metrics;

public final class GLDBSPOpReq extends SPOpReq {

    public GLDBSPOpReq(StoredProcedure sp) {
        super(DataStatementOperation.GATHER_LOGS_EXECUTE_SP, OpReq.DefaultDataSet.GATHER_LOGS_DEFAULT, sp);
    }

    public GLDBSPOpReq(String spName) {
        super(DataStatementOperation.GATHER_LOGS_EXECUTE_SP, OpReq.DefaultDataSet.GATHER_LOGS_DEFAULT, spName);
    }
}
