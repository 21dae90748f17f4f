/*
 * Response wrapping an untyped map of data.
 */
package telnerex.web.reportsplus.common.dto;

import java.util.HashMap;
import java.util.Map;

public class MapResponse implements ReportPlusResponse
{

	private Map data;

	public MapResponse()
	{
		// Starts with an empty HashMap, so getData never returns null from this constructor.
		data = new HashMap();
	}

	public MapResponse(Map data)
	{
		// Keeps the caller's map itself, so later changes to it show up here; a null map is stored
		// as given.
		this.data = data;
	}

	public Map getData()
	{
		return data;
	}
}
