package telnerex.web.cloud.metrics;

import telnerex.msgs.web.ReportPlus.DataType;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A request for one operation on a data set of the custom reports engine: the operation, its
 * named parameters (statement operations) or positional ones (stored procedures), and the row
 * limit, cache and priority options. getRequestParams gives the parameters that are sent to
 * datasets/NAME/data, asURL the same request as a URL.
 */
public abstract class OpReq
{
	/** The data sets that operations run on; the name is the data set's name on the engine. */
	public enum DefaultDataSet
	{
		METRICS_DEFAULT, COMMCELL_DEFAULT, GATHER_LOGS_DEFAULT, MSDB_DEFAULT
	}

	public enum Priority
	{
		low, normal, high
	}

	protected final DataStatementOperation operation;
	protected final DefaultDataSet dataSet;
	protected final Map<String, Object> params = new LinkedHashMap<String, Object>();
	private int paramCount;
	private Integer limit;
	private boolean cache;
	private String cacheID;
	private Priority priority = Priority.normal;

	public OpReq(DataStatementOperation operation, DefaultDataSet dataSet)
	{
		this.operation = operation;
		this.dataSet = dataSet;
	}

	public DataStatementOperation getOperation()
	{
		return operation;
	}

	public String getDataSetName()
	{
		return dataSet.name();
	}

	/** A named parameter. */
	public OpReq addParam(String name, Object value)
	{
		params.put("parameter." + name, value);
		return this;
	}

	public OpReq addParam(String name, int value)
	{
		return addParam(name, (Object) value);
	}

	public OpReq addParam(String name, Integer value)
	{
		return addParam(name, (Object) value);
	}

	public OpReq addParam(String name, String value)
	{
		return addParam(name, (Object) value);
	}

	public OpReq addParam(String name, Date value)
	{
		return addParam(name, (Object) value);
	}

	/** The next positional parameter, with its type. */
	public OpReq addParam(DataType type, Object value)
	{
		paramCount++;
		params.put("param." + paramCount, value);
		params.put("paramType." + paramCount, type.name());
		return this;
	}

	public OpReq addParam(int value)
	{
		return addParam(DataType.Integer, value);
	}

	public OpReq addParam(Integer value)
	{
		return addParam(DataType.Integer, value);
	}

	public OpReq addParam(Long value)
	{
		return addParam(DataType.Long, value);
	}

	public OpReq addParam(String value)
	{
		return addParam(DataType.String, value);
	}

	public OpReq addParam(Double value)
	{
		return addParam(DataType.Double, value);
	}

	public OpReq addNull()
	{
		return addParam(DataType.String, null);
	}

	/** The next positional parameter, typed after its value, or a null one. */
	public OpReq addParamOrNull(Object value)
	{
		return value == null ? addNull() : addParam(typeOf(value), value);
	}

	public OpReq addParamOrNull(String name, Object value)
	{
		return addParam(name, value);
	}

	private static DataType typeOf(Object value)
	{
		if (value instanceof Integer)
			return DataType.Integer;
		if (value instanceof Long)
			return DataType.Long;
		if (value instanceof Short)
			return DataType.Short;
		if (value instanceof Double)
			return DataType.Double;
		if (value instanceof Float)
			return DataType.Float;
		if (value instanceof Boolean)
			return DataType.Boolean;
		if (value instanceof Date)
			return DataType.TimeStamp;
		return DataType.String;
	}

	public OpReq addParamOrNull(DataType type, Object value)
	{
		return value == null ? addNull() : addParam(type, value);
	}

	public void setLimit(int limit)
	{
		this.limit = limit;
	}

	public void setLimit(Integer limit)
	{
		this.limit = limit;
	}

	/** Asks the engine to keep the result in its cache. */
	public void turnOnCache()
	{
		cache = true;
	}

	/** Reads the result from the engine's cache entry with this id. */
	public void setCacheID(String cacheID)
	{
		this.cacheID = cacheID;
	}

	public void setPriority(Priority priority)
	{
		this.priority = priority;
	}

	public Priority getPriority()
	{
		return priority;
	}

	public Map<String, Object> getRequestParams()
	{
		Map<String, Object> all = new LinkedHashMap<String, Object>();
		all.put("operation", operation.name());
		all.putAll(params);
		if (limit != null)
			all.put("limit", limit);
		if (cache)
			all.put("cache", true);
		if (cacheID != null)
			all.put("cacheId", cacheID);
		all.put("priority", priority.name());
		return all;
	}

	/** The request as a relative URL of the engine (datasets/NAME/data?...). */
	public String asURL()
	{
		StringBuilder url = new StringBuilder("datasets/").append(getDataSetName()).append("/data");
		char sep = '?';
		for (Map.Entry<String, Object> e : getRequestParams().entrySet()) {
			Object v = e.getValue();
			if (v instanceof Date)
				v = ((Date) v).getTime();
			url.append(sep).append(encode(e.getKey())).append('=').append(v == null ? "" : encode(v.toString()));
			sep = '&';
		}
		return url.toString();
	}

	private static String encode(String s)
	{
		try {
			return URLEncoder.encode(s, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	public String toString()
	{
		return getClass().getSimpleName() + " " + getDataSetName() + " " + getRequestParams();
	}
}
