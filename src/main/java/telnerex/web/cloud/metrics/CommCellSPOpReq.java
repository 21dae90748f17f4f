/*
 * Always uses COMMCELL_EXECUTE_SP on DefaultDataSet.COMMCELL_DEFAULT; the two constructors differ
 * only in taking a StoredProcedure or its name.
 */
package telnerex.web.cloud.metrics;

public final class CommCellSPOpReq extends SPOpReq
{

	public CommCellSPOpReq(StoredProcedure sp)
	{
		super(DataStatementOperation.COMMCELL_EXECUTE_SP, DefaultDataSet.COMMCELL_DEFAULT, sp);
	}

	public CommCellSPOpReq(String spName)
	{
		super(DataStatementOperation.COMMCELL_EXECUTE_SP, DefaultDataSet.COMMCELL_DEFAULT, spName);
	}

}
