/*
 * Carries the parameters of one dashboard request as a mutable bean. It holds the request type,
 * client and client group, facet and drill-down selections, chart filters and paging, table
 * sorting and paging, and the search keyword. Most accessors read or write their own field
 * unchanged. The exceptions are setSearchKeyword, which URL-decodes its input, and
 * getCIFacetReqName, which never returns null. Some fields are reached through two accessor pairs
 * that share one field, so a value set under either name is seen under both. No call order is
 * required, and fields that are never set keep the defaults declared below.
 */
package telnerex.web.cireports.dashboard.model;

import com.google.gson.JsonObject;

import telnerex.web.cireports.dashboard.FLATableData;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CIReqParamObj
{
	private boolean chartOthersClick = false;
	private String reqType = null;
	private String clientName = null;
	private String clientId = null;
	/**
	 * Starts as "1", not null, so getsEcho returns a value even if no setter ran.
	 */
	private String sEcho = "1" ;
	private ArrayList<String> drillPath = null;
	private String customBucketKey = null;
	/**
	 * custom, customY, useAccessTime and hasBrowse are boxed Booleans that default to false. Their
	 * setters accept null, and a caller that unboxes the getter's result would then get a
	 * NullPointerException.
	 */
	private Boolean custom = false;
	private ArrayList<JsonObject> userInput = null;
	private Boolean customY = false;
	private String CIFacetName = "";
	private FacetFilters CIFacetReqName = null;
	private HashMap<String, String> chartFiltersMap = null;
	private HashMap<String, String> facetsPaging = null;
	private HashMap<String, String> chartOthers = null;
	private String groupBy = null;
	private String groupPrevious = null;
	/**
	 * Primitive, so it defaults to 0 and can never be null, unlike the boxed paging fields below.
	 */
	private int cloudId = 0;
	private String ciEngineName = "";
	private String facetValue = "";
	private boolean selected = false;
	/**
	 * Default returned when setSearchKeyword is never called. Because it is assigned here
	 * directly, it skips the URL decoding that the setter applies.
	 */
	private String searchKeyword = "*:*";
	private boolean isServiceCallReq = true;
	private boolean showDataTable = false;
	private String viewType = "";
	
	private String statsField="";
	private boolean statsTable=false;
	/**
	 * Paging and sorting counters start at 0. As boxed types their setters also accept null, which
	 * arithmetic on a getter's result would fail to unbox.
	 */
	private Long pageSize = 0l;
	private Long pageNo = 0l;
	private Integer iSortingCols = 0; 
	private Integer displayStart = 0;
	
	private String facetName = null;
	private String clientGrpId = null;
	private String clientGrpName = null;
	private Boolean useAccessTime = false;
	private List<String> requestedFacets = null;
	private Boolean hasBrowse = false;
	private FLATableData flaTableData = null;
	private boolean aggregateView = false;
	
	public FLATableData getFlaTableData() {
		return flaTableData;
	}
	public void setFlaTableData(FLATableData flaTableData) {
		this.flaTableData = flaTableData;
	}
	public List<String> getRequestedFacets() {
		return requestedFacets;
	}
	public void setRequestedFacets(List<String> requestedFacets) {
		this.requestedFacets = requestedFacets;
	}
	public String getGroupPrevious() {
		return groupPrevious;
	}
	public void setGroupPrevious(String groupPrevious) {
		this.groupPrevious = groupPrevious;
	}
	public Boolean getUseAccessTime() {
		return useAccessTime;
	}
	public void setUseAccessTime(Boolean useAccessTime) {
		this.useAccessTime = useAccessTime;
	}
	public String getClientGrpId() {
		return clientGrpId;
	}
	public void setClientGrpId(String clientGrpId) {
		this.clientGrpId = clientGrpId;
	}
	public String getClientGrpName() {
		return clientGrpName;
	}
	public void setClientGrpName(String clientGrpName) {
		this.clientGrpName = clientGrpName;
	}
    public ArrayList<JsonObject> getUserInput()
    {
        return userInput;
    }
    public void setUserInput(ArrayList<JsonObject> userInput)
    {
        this.userInput = userInput;
    }
	public String getsEcho()
    {
        return sEcho;
    }
    public void setsEcho(String sEcho)
    {
        this.sEcho = sEcho;
    }
    /**
     * Reads the same sortDir field as getsSortDir, so the two names can be used interchangeably.
     */
    public String getSortDir()
    {
        return sortDir;
    }
    public void setSortDir(String sortDir)
    {
        this.sortDir = sortDir;
    }
    public Integer getDisplayStart()
    {
        return displayStart;
    }
    public void setDisplayStart(Integer displayStart)
    {
        this.displayStart = displayStart;
    }
    /**
     * getiSort_Col and getiSortCol, and their two setters, all use the single iSort_Col field.
     * Whichever setter ran last decides what both getters return.
     */
    public Integer getiSort_Col()
    {
        return iSort_Col;
    }
    public void setiSort_Col(Integer iSort_Col)
    {
        this.iSort_Col = iSort_Col;
    }

    public Integer getiSortingCols()
    {
        return iSortingCols;
    }
    public void setiSortingCols(Integer iSortingCols)
    {
        this.iSortingCols = iSortingCols;
    }
    public Integer getiSortCol()
    {
        return iSort_Col;
    }
    public void setiSortCol(Integer iSortCol)
    {
        this.iSort_Col = iSortCol;
    }
    public String getsSortDir()
    {
        return sortDir;
    }
    public void setsSortDir(String sSortDir)
    {
        this.sortDir = sSortDir;
    }
    /**
     * These fields are declared after the accessors but are still initialized before any
     * constructor body runs. The getters return -1 and "desc" until a setter changes them.
     */
    private Integer iSort_Col = -1;
    private String sortDir = "desc";
	public Long getPageNo() {
		return pageNo;
	}
	public void setPageNo(Long pageNo) {
		this.pageNo = pageNo;
	}
	public String getClientName() {
		return clientName;
	}
	public void setClientName(String clientName) {
		this.clientName = clientName;
	}
	public String getReqType() {
		return reqType;
	}
	public void setReqType(String reqType) {
		this.reqType = reqType;
	}
	public boolean isChartOthersClick() {
		return chartOthersClick;
	}
	public void setChartOthersClick(boolean chartOthersClick) {
		this.chartOthersClick = chartOthersClick;
	}
	public HashMap<String, String> getChartOthers() {
		return chartOthers;
	}
	public void setChartOthers(HashMap<String, String> chartOthers) {
		this.chartOthers = chartOthers;
	}
	public boolean isStatsTable() {
		return statsTable;
	}
	public void setStatsTable(boolean statsTable) {
		this.statsTable = statsTable;
	}
	public String getStatsField() {
		return statsField;
	}
	public void setStatsField(String statsField) {
		this.statsField = statsField;
	}
	public String getViewType() {
		return viewType;
	}
	public boolean isShowDataTable() {
		return showDataTable;
	}
	public void setShowDataTable(boolean showDataTable) {
		this.showDataTable = showDataTable;
	}
	public void setViewType(String viewType) {
		this.viewType = viewType;
	}
	public boolean isServiceCallReq() {
		return isServiceCallReq;
	}
	public void setServiceCallReq(boolean isServiceCallReq) {
		this.isServiceCallReq = isServiceCallReq;
	}
	public HashMap<String, String> getFacetsPaging() {
		return facetsPaging;
	}
	public void setFacetsPaging(HashMap<String, String> facetsPaging) {
		this.facetsPaging = facetsPaging;
	}
	public HashMap<String, String> getChartFiltersMap() {
		return chartFiltersMap;
	}
	public void setChartFiltersMap(HashMap<String, String> chartFiltersMap) {
		this.chartFiltersMap = chartFiltersMap;
	}
	public String getSearchKeyword() {
		return searchKeyword;
	}
	/**
	 * Decodes the keyword as URL form data on every call, turning "%20" and "+" into spaces, so
	 * "a%20b+c" is stored as "a b c". A value that is already decoded changes again: "C++" becomes
	 * "C" followed by two spaces. A malformed escape such as "50%" makes URLDecoder throw
	 * IllegalArgumentException, which this method does not catch.
	 */
	public void setSearchKeyword(String searchKeyword) {
		try
		{
			this.searchKeyword = URLDecoder.decode(searchKeyword, "UTF-8");	
		}
		catch (UnsupportedEncodingException e)
		{
			 this.searchKeyword = searchKeyword;
		}
	}
	public String getGroupBy() {
		return groupBy;
	}
	public void setGroupBy(String groupBy) {
		this.groupBy = groupBy;
	}
	public boolean isSelected() {
		return selected;
	}
	public void setSelected(boolean selected) {
		this.selected = selected;
	}
	public String getFacetValue() {
		return facetValue;
	}
	public void setFacetValue(String facetValue) {
		this.facetValue = facetValue;
	}
	public int getCloudId() {
		return cloudId;
	}
	public void setCloudId(int cloudId) {
		this.cloudId = cloudId;
	}
	public String getCiEngineName() {
		return ciEngineName;
	}
	public void setCiEngineName(String ciEngineName) {
		this.ciEngineName = ciEngineName;
	}
	/**
	 * When no filters were set, returns a new empty FacetFilters on each call without storing it.
	 * The field stays null, so changes made to the returned object are not kept unless they are
	 * passed to setCIFacetReqName.
	 */
	public FacetFilters getCIFacetReqName()
	{
		if (this.CIFacetReqName == null)
		{
			return new FacetFilters();
		}
		return CIFacetReqName;
	}
	public void setCIFacetReqName(FacetFilters CIFacetReqName)
	{
		this.CIFacetReqName = CIFacetReqName;
	}
    public String getCIFacetName()
    {
    	return CIFacetName;
    }
    public void setCIFacetName(String CIFacetName)
    {
    	this.CIFacetName = CIFacetName;
    }
    public String getFacetName()
    {
    	return facetName;
    }
    public void setFacetName(String facetName)
    {
    	this.facetName = facetName;
    }
	public String getClientId() {
		return clientId;
	}
	public void setClientId(String clientId) {
		this.clientId = clientId;
	}
	/**
	 * Returns the stored list itself, or null if it was never set, so a caller that adds to it
	 * changes this request's drill path.
	 */
	public ArrayList<String> getDrillPath()
	{
		return drillPath;
	}
	public void setDrillPath(ArrayList<String> drillPath) {
		this.drillPath = drillPath;
	}
	public String getCustomBucketKey() {
		return customBucketKey;
	}
	public void setCustomBucketKey(String customBucketKey) {
		this.customBucketKey = customBucketKey;
	}
	public Boolean getCustom() {
		return custom;
	}
	public void setCustom(Boolean custom) {
		this.custom = custom;
	}
	public Boolean getCustomY() {
		return customY;
	}
	public void setCustomY(Boolean customY) {
		this.customY = customY;
	}
	public Long getPageSize() {
		return pageSize;
	}
	public void setPageSize(Long pageSize) {
		this.pageSize = pageSize;
	}
	public Boolean getHasBrowse() {
		return hasBrowse;
	}
	public void setHasBrowse(Boolean hasBrowse) {
		this.hasBrowse = hasBrowse;
	}
	
	public boolean isAggregateView()
	{
		return aggregateView;
	}
	public void setAggregateView(boolean aggregateView)
	{
		this.aggregateView = aggregateView;
	}
	
}
