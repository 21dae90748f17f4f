/*
 * Base class for data responses that carry per-data-source failures and warnings, plus optional
 * raw data. The failure and warning maps are the ErrorHandler's own maps, so messages added to the
 * handler later still show up here.
 */
package telnerex.web.reportsplus.common.dto;

import java.util.List;
import java.util.Map;

public abstract class AbstractDataResponse implements ReportPlusResponse, DataResponse
{
	private Map<String, List<String>> failures = null;
	private Map<String, List<String>> warnings = null;
	private Map<String, String> rawData = null;

	public AbstractDataResponse()
	{

	}

	public AbstractDataResponse(ErrorHandler handler)
	{
		// These are references to the handler's live maps, not copies.
		failures = handler.getFailures();
		warnings = handler.getWarnings();
	}

	@Override
	public void setResultData(ResultData data)
	{
		// data must not be null; a null or empty raw data map leaves the current value unchanged,
		// which is null unless set earlier.
		if (data.getRawData() != null && data.getRawData().size() > 0)
		{
			rawData = data.getRawData();
		}
	}

	public Map<String, List<String>> getFailures()
	{
		return failures;
	}

	public Map<String, List<String>> getWarnings()
	{
		return warnings;
	}

	public Map<String, String> getRawData()
	{

		return rawData;
	}
}
