/*
 * Collects query ids and the text of one collection query. Ids that are not positive are dropped
 * on add.
 */
package telnerex.web.reportsplus.common.dto;

import java.util.ArrayList;
import java.util.List;

public class QueryResponse implements ReportPlusResponse
{
	private final List<Integer> queryId = new ArrayList<>();
	private String collectionQuery;

	/**
	 * Only ids above zero are kept: adding 5 stores it, while 0 or -1 is ignored. Duplicate ids
	 * are kept, and order of addition is preserved.
	 */
	public void addQueryId(int queryId)
	{
		if (queryId > 0)
		{
			this.queryId.add(queryId);
		}
	}

	public List<Integer> getQueryId()
	{
		return this.queryId;
	}

	public String getCollectionQuery()
	{
		return collectionQuery;
	}

	public void setCollectionQuery(String collectionQuery)
	{
		this.collectionQuery = collectionQuery;
	}

}
