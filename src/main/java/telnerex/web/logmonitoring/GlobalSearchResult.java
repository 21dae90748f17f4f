package telnerex.web.logmonitoring;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GlobalSearchResult
{
	private boolean loglineNotIndexed;
	private Integer monitoringPolicyType;
	private ArrayList<String> selectColumns;
	private Integer iTotalRecords;
	private Integer iTotalDisplayRecords;
	private String srcArray;
	private boolean addPreviewCol;
	private HashMap<String,String> aliasColumns;
	private Map<String,Integer> sortBy;
	private Map<String,String> statsMap;
	private boolean nonAggregateQuery;
	private String startTime;
	private String endTime;
	private HashMap<String,Integer> maxStrLengthMap;
	private HashMap<String,String> fileMap;
	private HashMap<String,String> fieldMap;
	private String solrQuery;
	private String solrQueryWithoutTime;
	private Integer tableStatus;
	private String errorMsg;
	private String tableId;
	private Long recordsProcessed;
	private Long totalRecordsToProcess;

	public boolean isLoglineNotIndexed()
	{
		return loglineNotIndexed;
	}

	public Integer getMonitoringPolicyType()
	{
		return monitoringPolicyType;
	}

	public ArrayList<String> getSelectColumns()
	{
		return selectColumns;
	}

	public Integer getiTotalRecords()
	{
		return iTotalRecords;
	}

	public Integer getiTotalDisplayRecords()
	{
		return iTotalDisplayRecords;
	}

	public String getSrcArray()
	{
		return srcArray;
	}

	public boolean isAddPreviewCol()
	{
		return addPreviewCol;
	}

	public HashMap<String,String> getAliasColumns()
	{
		return aliasColumns;
	}

	public Map<String,Integer> getSortBy()
	{
		return sortBy;
	}

	public Map<String,String> getStatsMap()
	{
		return statsMap;
	}

	public boolean isNonAggregateQuery()
	{
		return nonAggregateQuery;
	}

	public String getStartTime()
	{
		return startTime;
	}

	public String getEndTime()
	{
		return endTime;
	}

	public HashMap<String,Integer> getMaxStrLengthMap()
	{
		return maxStrLengthMap;
	}

	public HashMap<String,String> getFileMap()
	{
		return fileMap;
	}

	public HashMap<String,String> getFieldMap()
	{
		return fieldMap;
	}

	public String getSolrQuery()
	{
		return solrQuery;
	}

	public String getSolrQueryWithoutTime()
	{
		return solrQueryWithoutTime;
	}

	/** The state of the result table the search fills (SqlToSolrTableStatus value). */
	public Integer getTableStatus()
	{
		return tableStatus;
	}

	public String getErrorMsg()
	{
		return errorMsg;
	}

	public String getTableId()
	{
		return tableId;
	}

	public Long getRecordsProcessed()
	{
		return recordsProcessed;
	}

	public Long getTotalRecordsToProcess()
	{
		return totalRecordsToProcess;
	}
}
