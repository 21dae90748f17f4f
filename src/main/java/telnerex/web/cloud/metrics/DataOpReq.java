/*
 * Operation requests that warn on each positional addParam call but still hand the parameter to
 * OpReq.
 */
package telnerex.web.cloud.metrics;

import telnerex.msgs.web.ReportPlus.DataType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class DataOpReq extends OpReq
{
	private static final Logger logger = LoggerFactory.getLogger(DataOpReq.class);

	public DataOpReq(DataStatementOperation operation, DefaultDataSet dataSet)
	{
		super(operation, dataSet);
	}

	@Override
	public OpReq addParam(DataType type, Object value)
	{
		// Logs operation.name() at warn level on every call, so each added parameter repeats the
		// warning.
		logger.warn("Auto incrementing params are not supported for this operation: " + operation.name());
		return super.addParam(type, value);
	}

}
