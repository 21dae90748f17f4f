/*
 * Binds a caller-chosen operation to DefaultDataSet.COMMCELL_DEFAULT.
 */
package telnerex.web.cloud.metrics;

public class CommCellDataOpReq extends DataOpReq
{

	public CommCellDataOpReq(DataStatementOperation operation)
	{
		super(operation, DefaultDataSet.COMMCELL_DEFAULT);
	}

}
