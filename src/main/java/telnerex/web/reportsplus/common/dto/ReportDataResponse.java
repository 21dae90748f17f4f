package telnerex.web.reportsplus.common.dto;

import telnerex.msgs.web.ReportPlus.Field;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of a data set or query: its columns, the records (one positional list of values per
 * row), the count of records in this response and in the whole result, the offset of the first
 * record, and the cache id the engine kept the result under.
 */
public class ReportDataResponse extends AbstractDataResponse
{
	private List<Field> columns = new ArrayList<Field>();
	private List<Object> records = new ArrayList<Object>();
	private int recordsCount;
	private int totalRecordCount;
	private int offset;
	private String cacheId;

	public ReportDataResponse()
	{
		super();
	}

	public ReportDataResponse(ErrorHandler handler)
	{
		super(handler);
	}

	@Override
	public List<Field> getColumns()
	{
		return columns;
	}

	public void setColumns(List<Field> columns)
	{
		this.columns = columns;
	}

	@Override
	public List<Object> getRecords()
	{
		return records;
	}

	public void setRecords(List<Object> records)
	{
		this.records = records;
	}

	public int getRecordsCount()
	{
		return recordsCount;
	}

	public void setRecordsCount(int recordsCount)
	{
		this.recordsCount = recordsCount;
	}

	public int getTotalRecordCount()
	{
		return totalRecordCount;
	}

	public void setTotalRecordCount(int totalRecordCount)
	{
		this.totalRecordCount = totalRecordCount;
	}

	public int getOffset()
	{
		return offset;
	}

	public void setOffset(int offset)
	{
		this.offset = offset;
	}

	public String getCacheId()
	{
		return cacheId;
	}

	public void setCacheId(String cacheId)
	{
		this.cacheId = cacheId;
	}
}
