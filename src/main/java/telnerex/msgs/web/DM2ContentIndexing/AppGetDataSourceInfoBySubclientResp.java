/*
 * Describes one data source tied to an app: ids, client and host details, port, URL, document size
 * bounds, filters, configuration strings, a SEDSType and a NameValue metadata list. Every field
 * starts null, and each no-argument getter replaces null with a default that it keeps: 0 for
 * Integer and Long fields, an empty string for String fields, an empty list for metaInfo. The
 * overloads taking a boolean return the raw field when passed false, so callers can test whether a
 * value was ever supplied. Setters and addMetaInfo return this, so a response can be built in one
 * chained expression.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AppGetDataSourceInfoBySubclientResp implements Serializable {

	public AppGetDataSourceInfoBySubclientResp() {
		super();
	}

	/**
	 * Builds a field-by-field copy. A null source yields an object whose fields are all null, and
	 * each null source field stays null here instead of taking the getter default.
	 */
	public AppGetDataSourceInfoBySubclientResp(AppGetDataSourceInfoBySubclientResp obj) {
		if ( obj == null ) {
			return;
		}

		// Boxed numbers are rebuilt from their primitive value, giving an equal but separate
		// Integer; for example, a source appId of 7 yields a new Integer 7.
		if ( obj.appId != null ) {
			this.appId = new Integer(obj.appId.intValue());
		}
	
	
	
		if ( obj.dataSourceId != null ) {
			this.dataSourceId = new Integer(obj.dataSourceId.intValue());
		}
	
	
	
		if ( obj.cloudId != null ) {
			this.cloudId = new Integer(obj.cloudId.intValue());
		}
	
	
	
		if ( obj.engineName != null ) {
			// new String gives an equal String object; because String is immutable, this behaves
			// the same as sharing the reference.
			this.engineName = new String(obj.engineName);
		}
	
	
	
		if ( obj.clientId != null ) {
			this.clientId = new Integer(obj.clientId.intValue());
		}
	
	
	
		if ( obj.clientName != null ) {
			this.clientName = new String(obj.clientName);
		}
	
	
	
		if ( obj.hostName != null ) {
			this.hostName = new String(obj.hostName);
		}
	
	
	
		if ( obj.basePort != null ) {
			this.basePort = new Integer(obj.basePort.intValue());
		}
	
	
	
		if ( obj.url != null ) {
			this.url = new String(obj.url);
		}
	
	
	
		if ( obj.isCloud != null ) {
			this.isCloud = new Integer(obj.isCloud.intValue());
		}
	
	
	
		if ( obj.minDocSize != null ) {
			// minDocSize and maxDocSize are copied independently, each through its longValue.
			this.minDocSize = new Long(obj.minDocSize.longValue());
		}
	
	
	
		if ( obj.maxDocSize != null ) {
			this.maxDocSize = new Long(obj.maxDocSize.longValue());
		}
	
	
	
		if ( obj.pushOnlyMetadata != null ) {
			this.pushOnlyMetadata = new Integer(obj.pushOnlyMetadata.intValue());
		}
	
	
	
		if ( obj.includeFilters != null ) {
			this.includeFilters = new String(obj.includeFilters);
		}
	
	
	
		if ( obj.excludeFilters != null ) {
			this.excludeFilters = new String(obj.excludeFilters);
		}
	
	
	
		if ( obj.caConfig != null ) {
			this.caConfig = new String(obj.caConfig);
		}
	
	
	
		if ( obj.literalProperties != null ) {
			this.literalProperties = new String(obj.literalProperties);
		}
	
	
	
		if ( obj.serverType != null ) {
			this.serverType = new Integer(obj.serverType.intValue());
		}
	
	
	
		if ( obj.indexServerClientId != null ) {
			this.indexServerClientId = new Integer(obj.indexServerClientId.intValue());
		}
	
	
	
		if ( obj.internalCloudName != null ) {
			this.internalCloudName = new String(obj.internalCloudName);
		}
	
	
	
		if ( obj.dcPlanId != null ) {
			this.dcPlanId = new Integer(obj.dcPlanId.intValue());
		}
	
	
	
		if ( obj.datasourceName != null ) {
			this.datasourceName = new String(obj.datasourceName);
		}
	
	
	
		if ( obj.crawlType != null ) {
			this.crawlType = new Integer(obj.crawlType.intValue());
		}
	
	
	
			// Unlike the fields above, datasourceType is assigned directly with no null test. The
			// copy refers to the same SEDSType object, and a null source value stays null.
			this.datasourceType = obj.datasourceType;
	
	

	}

	/**
	 * Every field below is null until a setter, the copy constructor or a no-argument getter
	 * assigns it; null is how the raw getters report an unset value.
	 */
	protected Integer appId = null;

	protected Integer dataSourceId = null;

	protected Integer cloudId = null;

	protected String engineName = null;

	protected Integer clientId = null;

	protected String clientName = null;

	protected String hostName = null;

	protected Integer basePort = null;

	protected String url = null;

	protected Integer isCloud = null;

	/**
	 * The document size bounds are held as Long, so values beyond the int range fit; the getters
	 * default each one to 0 on its own.
	 */
	protected Long minDocSize = null;

	protected Long maxDocSize = null;

	protected Integer pushOnlyMetadata = null;

	protected String includeFilters = null;

	protected String excludeFilters = null;

	protected String caConfig = null;

	protected String literalProperties = null;

	protected Integer serverType = null;

	protected Integer indexServerClientId = null;

	protected String internalCloudName = null;

	protected Integer dcPlanId = null;

	protected String datasourceName = null;

	protected Integer crawlType = null;

	/**
	 * The only field with no default: its getters never create a value, so it may stay null after
	 * any getter call.
	 */
	protected SEDSType datasourceType = null;
    /**
     * Holds extra name/value pairs outside the named fields; it appears neither in Fields nor in
     * getAllFields.
     */
    protected java.util.List<telnerex.msgs.web.CvEntities.NameValue> metaInfo;

	/**
	 * Each constant's value is exactly the matching field name, for example DC_PLAN_ID is
	 * "dcPlanId"; getAllFields returns them in declaration order.
	 */
	public interface Fields {
		String APP_ID = "appId";
		String DATA_SOURCE_ID = "dataSourceId";
		String CLOUD_ID = "cloudId";
		String ENGINE_NAME = "engineName";
		String CLIENT_ID = "clientId";
		String CLIENT_NAME = "clientName";
		String HOST_NAME = "hostName";
		String BASE_PORT = "basePort";
		String URL = "url";
		String IS_CLOUD = "isCloud";
		String MIN_DOC_SIZE = "minDocSize";
		String MAX_DOC_SIZE = "maxDocSize";
		String PUSH_ONLY_METADATA = "pushOnlyMetadata";
		String INCLUDE_FILTERS = "includeFilters";
		String EXCLUDE_FILTERS = "excludeFilters";
		String CA_CONFIG = "caConfig";
		String LITERAL_PROPERTIES = "literalProperties";
		String SERVER_TYPE = "serverType";
		String INDEX_SERVER_CLIENT_ID = "indexServerClientId";
		String INTERNAL_CLOUD_NAME = "internalCloudName";
		String DC_PLAN_ID = "dcPlanId";
		String DATASOURCE_NAME = "datasourceName";
		String CRAWL_TYPE = "crawlType";
		String DATASOURCE_TYPE = "datasourceType";
	}


	/**
	 * Passing true defers to getAppId(), which may create the default; passing false returns the
	 * field untouched, possibly null, and never changes state.
	 */
	public Integer getAppId(boolean init) {
		if( init ) {
			return getAppId();
		}
		return appId;
	}
	/**
	 * The first call on an unset object writes 0 into appId and returns it, so a later
	 * getAppId(false) returns 0 rather than null. After this call a caller can no longer tell a
	 * value set to 0 from one never set.
	 */
	public Integer getAppId() {
		if ( appId == null ) {
			appId = 0;
		}
		return appId;
	}
	/**
	 * Stores the argument as given; passing null makes the field unset again, so the next
	 * getAppId() puts 0 back.
	 */
	public AppGetDataSourceInfoBySubclientResp setAppId(Integer appId){
		this.appId = appId;
		return this;
	}

	public Integer getDataSourceId(boolean init) {
		if( init ) {
			return getDataSourceId();
		}
		return dataSourceId;
	}
	public Integer getDataSourceId() {
		if ( dataSourceId == null ) {
			dataSourceId = 0;
		}
		return dataSourceId;
	}
	public AppGetDataSourceInfoBySubclientResp setDataSourceId(Integer dataSourceId){
		this.dataSourceId = dataSourceId;
		return this;
	}

	public Integer getCloudId(boolean init) {
		if( init ) {
			return getCloudId();
		}
		return cloudId;
	}
	public Integer getCloudId() {
		if ( cloudId == null ) {
			cloudId = 0;
		}
		return cloudId;
	}
	public AppGetDataSourceInfoBySubclientResp setCloudId(Integer cloudId){
		this.cloudId = cloudId;
		return this;
	}

	public String getEngineName(boolean init) {
		if( init ) {
			return getEngineName();
		}
		return engineName;
	}
	/**
	 * String fields default to the empty string rather than 0, and that empty string is stored,
	 * just like the numeric defaults.
	 */
	public String getEngineName() {
		if ( engineName == null ) {
			engineName = "";
		}
		return engineName;
	}
	public AppGetDataSourceInfoBySubclientResp setEngineName(String engineName){
		this.engineName = engineName;
		return this;
	}

	public Integer getClientId(boolean init) {
		if( init ) {
			return getClientId();
		}
		return clientId;
	}
	public Integer getClientId() {
		if ( clientId == null ) {
			clientId = 0;
		}
		return clientId;
	}
	public AppGetDataSourceInfoBySubclientResp setClientId(Integer clientId){
		this.clientId = clientId;
		return this;
	}

	public String getClientName(boolean init) {
		if( init ) {
			return getClientName();
		}
		return clientName;
	}
	public String getClientName() {
		if ( clientName == null ) {
			clientName = "";
		}
		return clientName;
	}
	public AppGetDataSourceInfoBySubclientResp setClientName(String clientName){
		this.clientName = clientName;
		return this;
	}

	public String getHostName(boolean init) {
		if( init ) {
			return getHostName();
		}
		return hostName;
	}
	public String getHostName() {
		if ( hostName == null ) {
			hostName = "";
		}
		return hostName;
	}
	public AppGetDataSourceInfoBySubclientResp setHostName(String hostName){
		this.hostName = hostName;
		return this;
	}

	public Integer getBasePort(boolean init) {
		if( init ) {
			return getBasePort();
		}
		return basePort;
	}
	/**
	 * basePort defaults to 0 like the other Integer fields; no range is checked, so any int set
	 * through setBasePort is kept.
	 */
	public Integer getBasePort() {
		if ( basePort == null ) {
			basePort = 0;
		}
		return basePort;
	}
	public AppGetDataSourceInfoBySubclientResp setBasePort(Integer basePort){
		this.basePort = basePort;
		return this;
	}

	public String getUrl(boolean init) {
		if( init ) {
			return getUrl();
		}
		return url;
	}
	public String getUrl() {
		if ( url == null ) {
			url = "";
		}
		return url;
	}
	public AppGetDataSourceInfoBySubclientResp setUrl(String url){
		this.url = url;
		return this;
	}

	/**
	 * Same pattern as the other boolean getters: with false, an isCloud that was never set comes
	 * back as null rather than 0.
	 */
	public Integer getIsCloud(boolean init) {
		if( init ) {
			return getIsCloud();
		}
		return isCloud;
	}
	public Integer getIsCloud() {
		if ( isCloud == null ) {
			isCloud = 0;
		}
		return isCloud;
	}
	public AppGetDataSourceInfoBySubclientResp setIsCloud(Integer isCloud){
		this.isCloud = isCloud;
		return this;
	}

	public Long getMinDocSize(boolean init) {
		if( init ) {
			return getMinDocSize();
		}
		return minDocSize;
	}
	public Long getMinDocSize() {
		if ( minDocSize == null ) {
			// The Long fields use new Long(0) as their default and store it, so later calls return
			// that same object.
			minDocSize = new Long(0);
		}
		return minDocSize;
	}
	public AppGetDataSourceInfoBySubclientResp setMinDocSize(Long minDocSize){
		this.minDocSize = minDocSize;
		return this;
	}

	public Long getMaxDocSize(boolean init) {
		if( init ) {
			return getMaxDocSize();
		}
		return maxDocSize;
	}
	public Long getMaxDocSize() {
		if ( maxDocSize == null ) {
			maxDocSize = new Long(0);
		}
		return maxDocSize;
	}
	public AppGetDataSourceInfoBySubclientResp setMaxDocSize(Long maxDocSize){
		this.maxDocSize = maxDocSize;
		return this;
	}

	public Integer getPushOnlyMetadata(boolean init) {
		if( init ) {
			return getPushOnlyMetadata();
		}
		return pushOnlyMetadata;
	}
	public Integer getPushOnlyMetadata() {
		if ( pushOnlyMetadata == null ) {
			pushOnlyMetadata = 0;
		}
		return pushOnlyMetadata;
	}
	public AppGetDataSourceInfoBySubclientResp setPushOnlyMetadata(Integer pushOnlyMetadata){
		this.pushOnlyMetadata = pushOnlyMetadata;
		return this;
	}

	public String getIncludeFilters(boolean init) {
		if( init ) {
			return getIncludeFilters();
		}
		return includeFilters;
	}
	public String getIncludeFilters() {
		if ( includeFilters == null ) {
			includeFilters = "";
		}
		return includeFilters;
	}
	public AppGetDataSourceInfoBySubclientResp setIncludeFilters(String includeFilters){
		this.includeFilters = includeFilters;
		return this;
	}

	public String getExcludeFilters(boolean init) {
		if( init ) {
			return getExcludeFilters();
		}
		return excludeFilters;
	}
	public String getExcludeFilters() {
		if ( excludeFilters == null ) {
			excludeFilters = "";
		}
		return excludeFilters;
	}
	public AppGetDataSourceInfoBySubclientResp setExcludeFilters(String excludeFilters){
		this.excludeFilters = excludeFilters;
		return this;
	}

	public String getCaConfig(boolean init) {
		if( init ) {
			return getCaConfig();
		}
		return caConfig;
	}
	public String getCaConfig() {
		if ( caConfig == null ) {
			caConfig = "";
		}
		return caConfig;
	}
	public AppGetDataSourceInfoBySubclientResp setCaConfig(String caConfig){
		this.caConfig = caConfig;
		return this;
	}

	public String getLiteralProperties(boolean init) {
		if( init ) {
			return getLiteralProperties();
		}
		return literalProperties;
	}
	public String getLiteralProperties() {
		if ( literalProperties == null ) {
			literalProperties = "";
		}
		return literalProperties;
	}
	public AppGetDataSourceInfoBySubclientResp setLiteralProperties(String literalProperties){
		this.literalProperties = literalProperties;
		return this;
	}

	public Integer getServerType(boolean init) {
		if( init ) {
			return getServerType();
		}
		return serverType;
	}
	public Integer getServerType() {
		if ( serverType == null ) {
			serverType = 0;
		}
		return serverType;
	}
	public AppGetDataSourceInfoBySubclientResp setServerType(Integer serverType){
		this.serverType = serverType;
		return this;
	}

	public Integer getIndexServerClientId(boolean init) {
		if( init ) {
			return getIndexServerClientId();
		}
		return indexServerClientId;
	}
	public Integer getIndexServerClientId() {
		if ( indexServerClientId == null ) {
			indexServerClientId = 0;
		}
		return indexServerClientId;
	}
	public AppGetDataSourceInfoBySubclientResp setIndexServerClientId(Integer indexServerClientId){
		this.indexServerClientId = indexServerClientId;
		return this;
	}

	public String getInternalCloudName(boolean init) {
		if( init ) {
			return getInternalCloudName();
		}
		return internalCloudName;
	}
	/**
	 * internalCloudName and datasourceName are separate strings, each defaulting to "" on its
	 * first no-argument read.
	 */
	public String getInternalCloudName() {
		if ( internalCloudName == null ) {
			internalCloudName = "";
		}
		return internalCloudName;
	}
	public AppGetDataSourceInfoBySubclientResp setInternalCloudName(String internalCloudName){
		this.internalCloudName = internalCloudName;
		return this;
	}

	public Integer getDcPlanId(boolean init) {
		if( init ) {
			return getDcPlanId();
		}
		return dcPlanId;
	}
	public Integer getDcPlanId() {
		if ( dcPlanId == null ) {
			dcPlanId = 0;
		}
		return dcPlanId;
	}
	public AppGetDataSourceInfoBySubclientResp setDcPlanId(Integer dcPlanId){
		this.dcPlanId = dcPlanId;
		return this;
	}

	public String getDatasourceName(boolean init) {
		if( init ) {
			return getDatasourceName();
		}
		return datasourceName;
	}
	public String getDatasourceName() {
		if ( datasourceName == null ) {
			datasourceName = "";
		}
		return datasourceName;
	}
	public AppGetDataSourceInfoBySubclientResp setDatasourceName(String datasourceName){
		this.datasourceName = datasourceName;
		return this;
	}

	public Integer getCrawlType(boolean init) {
		if( init ) {
			return getCrawlType();
		}
		return crawlType;
	}
	public Integer getCrawlType() {
		if ( crawlType == null ) {
			crawlType = 0;
		}
		return crawlType;
	}
	public AppGetDataSourceInfoBySubclientResp setCrawlType(Integer crawlType){
		this.crawlType = crawlType;
		return this;
	}

	public SEDSType getDatasourceType(boolean init) {
		if( init ) {
			return getDatasourceType();
		}
		return datasourceType;
	}
	/**
	 * Returns the field unchanged even when it is null, so getDatasourceType(true) and
	 * getDatasourceType(false) always return the same value.
	 */
	public SEDSType getDatasourceType() {
		return datasourceType;
	}
	public AppGetDataSourceInfoBySubclientResp setDatasourceType(SEDSType datasourceType){
		this.datasourceType = datasourceType;
		return this;
	}

// meta info	
	public java.util.List<NameValue> getMetaInfo() {
		// Creates and stores an empty ArrayList on first use, so every later call and every
		// addMetaInfo append goes to that same list.
		if ( metaInfo == null ) {
			this.metaInfo = new java.util.ArrayList<NameValue>();
		}
		return metaInfo;
	}	
	/**
	 * With false, this returns null for an object whose metadata was never touched, letting
	 * callers skip metadata without allocating a list.
	 */
	public java.util.List<NameValue> getMetaInfo(boolean init) {
		if ( init ) {
			return getMetaInfo();
		}
		return metaInfo;
	}
	/**
	 * Keeps the caller's list itself, so later addMetaInfo calls append into that list and the
	 * caller sees them. Passing null makes the next getMetaInfo() start a fresh empty list.
	 */
	public AppGetDataSourceInfoBySubclientResp setMetaInfo(java.util.List<NameValue> metaInfo){
		this.metaInfo = metaInfo;
		return this;
	}
	/**
	 * Appends through getMetaInfo(), so the first call creates the list; nv is added as given,
	 * null included, and duplicates are kept in order.
	 */
	public AppGetDataSourceInfoBySubclientResp addMetaInfo(NameValue nv){
		getMetaInfo().add(nv);
		return this;
	}
	/**
	 * Builds a NameValue from the pair with its chained setters, then delegates to
	 * addMetaInfo(NameValue); calling it twice with the same name adds two entries.
	 */
	public AppGetDataSourceInfoBySubclientResp addMetaInfo(String name, String val){
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}


	/**
	 * Builds a new list on each call with the 24 Fields names in declaration order, from appId to
	 * datasourceType. Callers may modify the result without affecting later calls.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.APP_ID);
		list.add(Fields.DATA_SOURCE_ID);
		list.add(Fields.CLOUD_ID);
		list.add(Fields.ENGINE_NAME);
		list.add(Fields.CLIENT_ID);
		list.add(Fields.CLIENT_NAME);
		list.add(Fields.HOST_NAME);
		list.add(Fields.BASE_PORT);
		list.add(Fields.URL);
		list.add(Fields.IS_CLOUD);
		list.add(Fields.MIN_DOC_SIZE);
		list.add(Fields.MAX_DOC_SIZE);
		list.add(Fields.PUSH_ONLY_METADATA);
		list.add(Fields.INCLUDE_FILTERS);
		list.add(Fields.EXCLUDE_FILTERS);
		list.add(Fields.CA_CONFIG);
		list.add(Fields.LITERAL_PROPERTIES);
		list.add(Fields.SERVER_TYPE);
		list.add(Fields.INDEX_SERVER_CLIENT_ID);
		list.add(Fields.INTERNAL_CLOUD_NAME);
		list.add(Fields.DC_PLAN_ID);
		list.add(Fields.DATASOURCE_NAME);
		list.add(Fields.CRAWL_TYPE);
		list.add(Fields.DATASOURCE_TYPE);
		return list;
	}

}
