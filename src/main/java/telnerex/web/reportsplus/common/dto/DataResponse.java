/*
 * Contract for responses that accept result data and expose columns and records.
 */
package telnerex.web.reportsplus.common.dto;

import telnerex.msgs.web.ReportPlus.Field;

import java.util.List;

public interface DataResponse extends ReportPlusResponse
{
	void setResultData(ResultData data);

	List<Field> getColumns();

	/**
	 * Some implementations, such as FieldResponse and ReportFile, return null here.
	 */
	List<Object> getRecords();
}
