/*
 * Carries every setting of one log-monitoring search request as a mutable bean, with nothing
 * computed here. It holds the query text, paging, sorting, highlighting, the time window and
 * offsets, field-name maps, facet, graph, map, stats and preview options, and export and session
 * details. The public no-arg constructor and the get/set pairs let JAXB build and read it as an
 * XML root element. The copy constructor gives a copy its own facet, graph, map and header objects
 * but shares every other reference with the source.
 */
package telnerex.web.logmonitoring;

import telnerex.web.logmonitoring.export.ExportMode;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * JAXB can only create this root element through the public no-arg constructor, so that
 * constructor has to stay.
 */
@XmlRootElement
public class InputQueryToSolr {

	/**
	 * Set and read only through setSqluery and getSqluery, and filled from getSqluery in the copy
	 * constructor.
	 */
	String sqlquery;
	/**
	 * Stored as given. A copy made by the copy constructor holds the same list instance, so
	 * changing its elements changes the source too.
	 */
	List<String> query;
	String sqluery;
	String customFacetQuery;
	/**
	 * noOfRows and pageNo stay 0 when no setter is called, because nothing here checks or defaults
	 * them.
	 */
	int noOfRows;
	int pageNo;
	String dtSortField;	
	String dtSortType;
	int LMDocType;
	boolean isHighlighting;
	String highlightField;
	FacetQueryParams facetParams;
	String startTime;
	String endTime;
	boolean isCustomSearch;
	String range;
	boolean isSLEnabled;	
	GraphQueryParams graphParams;	
	MapQueryParams mapParams;
	boolean isMapReq;
	String similarityField;
	ArrayList<String> statsField;
	boolean isStats;
	String statsType;	
	String fields;
	boolean havingQueryToRetrieve;
	int searchId;
	SolrResultsTable sqlToSolrQuery;
	String policyQuery;	
    /**
     * Both offsets are kept as given longs and copied unchanged; no conversion happens in this
     * class.
     */
    long cbTimeOffset;
    long webconsoleTimeOffset;
	PreviewQueryParams previewParams;
	/**
	 * fieldMap and the display map are shared by reference with copies and returned live by their
	 * getters.
	 */
	HashMap<String,String> fieldMap;	
	HashMap<String,String> display_SolrNameWithoutSuffix_Map;
	ExportMode exportMode;
	String sessionId;
	CloudInfo cloudInfo;
	LMRequestHeaderInfo headerInfo;
	boolean isSchedule;
	/**
	 * Keyed by Long; the map is shared with copies, not duplicated.
	 */
	HashMap<Long,Integer> monitoringPolicyType;
	String clientQuery;
	boolean isDashReq;
	boolean skipFieldMapUsage;
	/**
	 * Set to true only by the no-arg constructor; every other boolean flag starts false.
	 */
	boolean isOldQuery;
	
	/**
	 * JAXB and callers that start from this constructor get an old-style query unless
	 * setOldQuery(false) is called.
	 */
	public InputQueryToSolr()
	{
		//default query will be old type
		isOldQuery = true;
	}

	/**
	 * Copy constructor
	 * 
	 */
	public InputQueryToSolr(InputQueryToSolr inputQuery) {
		// Every field is read through the source's getters, so a null source throws
		// NullPointerException here.
		this.sqlquery = inputQuery.getSqluery();
		this.query = inputQuery.getQuery();
		this.customFacetQuery = inputQuery.getCustomFacetQuery();
		this.noOfRows = inputQuery.getNoOfRows();
		this.pageNo = inputQuery.getPageNo();
		this.dtSortField = inputQuery.getDtSortField();
		this.dtSortType = inputQuery.getDtSortType();
		this.LMDocType = inputQuery.getLMDocType();
		this.isHighlighting = inputQuery.isHighlighting();
		this.highlightField = inputQuery.getHighlightField();
		// Facet, graph, map and header params get fresh instances from their own copy constructors
		// only when the source's value is non-null, otherwise they stay null. Edits to these
		// objects on the copy never reach the source.
		if(inputQuery.getFacetParams()!=null) {
			this.facetParams = new FacetQueryParams(inputQuery.getFacetParams());
		}
		this.startTime = inputQuery.getStartTime();
		this.endTime = inputQuery.getEndTime();
		this.isCustomSearch = inputQuery.isCustomSearch();
		this.range = inputQuery.getRange();
		this.isSLEnabled = inputQuery.isSLEnabled();
		if(inputQuery.getGraphParams() != null) {
			this.graphParams = new GraphQueryParams(inputQuery.getGraphParams());
		}
		if(inputQuery.getMapParams() != null) {
			this.mapParams = new MapQueryParams(inputQuery.getMapParams());
		}
		if(inputQuery.getHeaderInfo() != null)
		{
			this.headerInfo = new LMRequestHeaderInfo(inputQuery.getHeaderInfo());
		}

		// From here on, values are assigned directly, so the lists, maps, previewParams,
		// sqlToSolrQuery and cloudInfo are the same objects in both instances. Replace them rather
		// than mutate them if the two must differ.
		this.isMapReq = inputQuery.isMapReq();
		this.similarityField = inputQuery.getSimilarityField();
		this.statsField = inputQuery.getStatsField();
		this.isStats = inputQuery.isStats();
		this.statsType = inputQuery.getStatsType();
		this.fields = inputQuery.getFields();
		this.monitoringPolicyType = inputQuery.getMonitoringPolicyType();
		this.searchId = inputQuery.getSearchId();
		this.sqlToSolrQuery = inputQuery.getSqlToSolrQuery();
		this.policyQuery = inputQuery.getPolicyQuery();
		this.cbTimeOffset = inputQuery.getCbTimeOffset();
		this.webconsoleTimeOffset = inputQuery.getWebconsoleTimeOffset();
		this.previewParams = inputQuery.getPreviewParams();
		this.fieldMap = inputQuery.getFieldMap();
		this.display_SolrNameWithoutSuffix_Map = inputQuery.getDisplay_SolrNameWithoutSuffix_Map();

		this.exportMode = inputQuery.getExportMode();
		this.sessionId = inputQuery.getSessionId();
		this.cloudInfo = inputQuery.getCloudInfo();
		this.isSchedule = inputQuery.isSchedule();
		this.clientQuery = inputQuery.getClientQuery();
		this.isDashReq = inputQuery.isDashReq();
		this.skipFieldMapUsage = inputQuery.isSkipFieldMapUsage();
		// This constructor does not call the no-arg one, so without this line every copy would
		// have isOldQuery false, whatever the source had.
		this.isOldQuery = inputQuery.isOldQuery();
	}
	
	
	/**
	 * True for instances made by the no-arg constructor until setOldQuery changes it.
	 */
	public boolean isOldQuery() {
		return isOldQuery;
	}

	public void setOldQuery(boolean isOldQuery) {
		this.isOldQuery = isOldQuery;
	}

	public String getClientQuery() {
		return clientQuery;
	}

	public void setClientQuery(String clientQuery) {
		this.clientQuery = clientQuery;
	}


	public boolean isDashReq() {
		return isDashReq;
	}


	public void setDashReq(boolean isDashReq) {
		this.isDashReq = isDashReq;
	}


	public boolean isSkipFieldMapUsage() {
		return skipFieldMapUsage;
	}


	public void setSkipFieldMapUsage(boolean skipFieldMapUsage) {
		this.skipFieldMapUsage = skipFieldMapUsage;
	}


	public LMRequestHeaderInfo getHeaderInfo() {
		return headerInfo;
	}


	public void setHeaderInfo(LMRequestHeaderInfo headerInfo) {
		this.headerInfo = headerInfo;
	}


	public String getDtSortField() {
		return dtSortField;
	}


	public void setDtSortField(String dtSortField) {
		this.dtSortField = dtSortField;
	}


	public String getDtSortType() {
		return dtSortType;
	}


	public void setDtSortType(String dtSortType) {
		this.dtSortType = dtSortType;
	}


	public boolean isMapReq() {
		return isMapReq;
	}


	public void setMapReq(boolean isMapReq) {
		this.isMapReq = isMapReq;
	}


	public String getCustomFacetQuery() {
		return customFacetQuery;
	}


	public void setCustomFacetQuery(String customFacetQuery) {
		this.customFacetQuery = customFacetQuery;
	}

	public boolean isSchedule() {
		return isSchedule;
	}


	public void setSchedule(boolean isSchedule) {
		this.isSchedule = isSchedule;
	}


	public MapQueryParams getMapParams() {
		return mapParams;
	}


	public void setMapParams(MapQueryParams mapParams) {
		this.mapParams = mapParams;
	}


	public CloudInfo getCloudInfo() {
		return cloudInfo;
	}


	public void setCloudInfo(CloudInfo cloudInfo) {
		this.cloudInfo = cloudInfo;
	}


	public String getSessionId() {
		return sessionId;
	}


	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}


	public ExportMode getExportMode() {
		return exportMode;
	}


	public void setExportMode(ExportMode exportMode) {
		this.exportMode = exportMode;
	}

	/**
	 * Returns the stored map itself, so any change a caller makes is visible to this request and
	 * to every copy that shares it.
	 */
	public HashMap<String, String> getFieldMap() {
		return fieldMap;
	}


	public void setFieldMap(HashMap<String, String> fieldMap) {
		this.fieldMap = fieldMap;
	}

	public HashMap<String, String> getDisplay_SolrNameWithoutSuffix_Map() {
		return display_SolrNameWithoutSuffix_Map;
	}


	public void setDisplay_SolrNameWithoutSuffix_Map(
			HashMap<String, String> display_SolrNameWithoutSuffix_Map) {
		this.display_SolrNameWithoutSuffix_Map = display_SolrNameWithoutSuffix_Map;
	}

	public HashMap<Long, Integer> getMonitoringPolicyType() {
		return monitoringPolicyType;
	}


	public void setMonitoringPolicyType(HashMap<Long, Integer> monitoringPolicyType) {
		this.monitoringPolicyType = monitoringPolicyType;
	}


	public PreviewQueryParams getPreviewParams() {
		return previewParams;
	}


	public void setPreviewParams(PreviewQueryParams previewParams) {
		this.previewParams = previewParams;
	}


	public long getCbTimeOffset() {
		return cbTimeOffset;
	}


	public void setCbTimeOffset(long cbTimeOffset) {
		this.cbTimeOffset = cbTimeOffset;
	}


	public long getWebconsoleTimeOffset() {
		return webconsoleTimeOffset;
	}


	public void setWebconsoleTimeOffset(long webconsoleTimeOffset) {
		this.webconsoleTimeOffset = webconsoleTimeOffset;
	}


	public String getPolicyQuery() {
		return policyQuery;
	}


	public void setPolicyQuery(String policyQuery) {
		this.policyQuery = policyQuery;
	}


	public SolrResultsTable getSqlToSolrQuery() {
		return sqlToSolrQuery;
	}


	public void setSqlToSolrQuery(SolrResultsTable sqlToSolrQuery) {
		this.sqlToSolrQuery = sqlToSolrQuery;
	}


	public int getSearchId() {
		return searchId;
	}


	public void setSearchId(int searchId) {
		this.searchId = searchId;
	}


	public boolean isHavingQueryToRetrieve() {
		return havingQueryToRetrieve;
	}


	public void setHavingQueryToRetrieve(boolean havingQueryToRetrieve) {
		this.havingQueryToRetrieve = havingQueryToRetrieve;
	}


	public String getFields() {
		return fields;
	}


	public void setFields(String fields) {
		this.fields = fields;
	}


	public boolean isStats() {
		return isStats;
	}


	public void setStats(boolean isStats) {
		this.isStats = isStats;
	}


	public String getStatsType() {
		return statsType;
	}


	public void setStatsType(String statsType) {
		this.statsType = statsType;
	}


	/**
	 * Returns the stored list directly; a null here means no stats field was set.
	 */
	public ArrayList<String> getStatsField() {
		return statsField;
	}


	public void setStatsField(ArrayList<String> statsField) {
		this.statsField = statsField;
	}


	public String getSimilarityField() {
		return similarityField;
	}


	public void setSimilarityField(String similarityField) {
		this.similarityField = similarityField;
	}


	public boolean isSLEnabled() {
		return isSLEnabled;
	}


	public void setSLEnabled(boolean isSLEnabled) {
		this.isSLEnabled = isSLEnabled;
	}


	public FacetQueryParams getFacetParams() {
		return facetParams;
	}


	public void setFacetParams(FacetQueryParams facetParams) {
		this.facetParams = facetParams;
	}


	public String getStartTime() {
		return startTime;
	}


	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}


	public String getEndTime() {
		return endTime;
	}


	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}


	public boolean isCustomSearch() {
		return isCustomSearch;
	}


	public void setIsCustomSearch(boolean isCustomSearch) {
		this.isCustomSearch = isCustomSearch;
	}


	public String getRange() {
		return range;
	}


	public void setRange(String range) {
		this.range = range;
	}


	public GraphQueryParams getGraphParams() {
		return graphParams;
	}


	public void setGraphParams(GraphQueryParams graphParams) {
		this.graphParams = graphParams;
	}


	/**
	 * Returns the sqlquery field. The copy constructor reads the query text through this getter.
	 */
	public String getSqluery() {
		return sqlquery;
	}
	public void setSqluery(String sqluery) {
		this.sqlquery = sqluery;
	}
	public List<String> getQuery() {
		return query;
	}
	public void setQuery(List<String> query) {
		this.query = query;
	}
	/**
	 * Returned as stored, with no lower bound checked, so 0 or a negative value passes through to
	 * the caller.
	 */
	public int getNoOfRows() {
		return noOfRows;
	}
	public void setNoOfRows(int noOfRows) {
		this.noOfRows = noOfRows;
	}
	/**
	 * Has the same unchecked default of 0 as noOfRows when never set.
	 */
	public int getPageNo() {
		return pageNo;
	}
	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}
	public int getLMDocType() {
		return LMDocType;
	}
	/**
	 * Stores into the LMDocType field; the parameter name differs only in case.
	 */
	public void setLMDocType(int lMDocType) {
		this.LMDocType = lMDocType;
	}
	public boolean isHighlighting() {
		return isHighlighting;
	}
	public void setHighlighting(boolean isHighlighting) {
		this.isHighlighting = isHighlighting;
	}
	public String getHighlightField() {
		return highlightField;
	}
	public void setHighlightField(String highlightField) {
		this.highlightField = highlightField;
	}





}
