package telnerex.web.cloud.metrics;

/** A request that runs a stored procedure; its arguments are the positional parameters. */
public abstract class SPOpReq extends OpReq
{
	public SPOpReq(DataStatementOperation operation, DefaultDataSet dataSet, StoredProcedure sp)
	{
		this(operation, dataSet, sp.name());
	}

	public SPOpReq(DataStatementOperation operation, DefaultDataSet dataSet, String spName)
	{
		super(operation, dataSet);
		params.put("spName", spName);
	}
}
