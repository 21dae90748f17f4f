package telnerex.web.reportsplus.common.dto;

import java.util.ArrayList;
import java.util.List;

/** A list of names the custom reports engine answers with (e.g. the databases of a host). */
public class ListResponse implements ReportPlusResponse
{
	private final List<String> list = new ArrayList<>();

	public List<String> getList()
	{
		return list;
	}
}
