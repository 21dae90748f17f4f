/*
 * Data response that carries only column definitions and an optional row expression, never
 * records. Failures and warnings come from the ErrorHandler passed to the constructor.
 */
package telnerex.web.reportsplus.common.dto;

import telnerex.msgs.web.ReportPlus.Field;

import java.util.ArrayList;
import java.util.List;

public class FieldResponse extends AbstractDataResponse
{
	public FieldResponse()
	{
		super();
	}

	public FieldResponse(ErrorHandler handler)
	{
		super(handler);
	}

	/**
	 * Starts empty; setColumns replaces the reference with the caller's list as given.
	 */
	private List<Field> columns = new ArrayList<Field>();
	private String rowExpression = null;

	@Override
	public List<Field> getColumns()
	{

		return columns;
	}

	public void setColumns(List<Field> columns)
	{

		this.columns = columns;
	}

	public String getRowExpression()
	{
		return rowExpression;
	}

	public void setRowExpression(String rowExpression)
	{
		this.rowExpression = rowExpression;
	}

	@Override
	public List<Object> getRecords()
	{
		// Always returns null, because this response has columns but no rows.
		return null;
	}
}
