/*
 * Outcome of deploying one data set: the entity, its query id, its collection query text and a
 * DeployResult. Every field stays null or zero until its setter is called.
 */
package telnerex.web.reportsplus.common.dto;

import telnerex.msgs.web.CvEntities.DataSetEntity;

public class DeployDataSetResponse implements ReportPlusResponse
{
	private DataSetEntity dataSet;
	/**
	 * Stays 0 until setQueryId is called.
	 */
	private int queryId;
	private String collectionQuery;
	/**
	 * Stays null until set, so readers must not assume an outcome exists.
	 */
	private DeployResult result;

	public DataSetEntity getDataSet()
	{
		return dataSet;
	}

	public void setDataSet(DataSetEntity dataSet)
	{
		this.dataSet = dataSet;
	}

	public int getQueryId()
	{
		return queryId;
	}

	public void setQueryId(int queryId)
	{
		this.queryId = queryId;
	}

	public String getCollectionQuery()
	{
		return collectionQuery;
	}

	public void setCollectionQuery(String collectionQuery)
	{
		this.collectionQuery = collectionQuery;
	}

	public DeployResult getResult()
	{
		return result;
	}

	public void setResult(DeployResult result)
	{
		this.result = result;
	}

}
