/*
 * Holds a group of entity references as a mutable bean: one SearchCloudEntity, one ClientEntity
 * and a list of each. Beside each of those four sits an EntityProperties field whose name adds the
 * prefix defines, and there is also a NameValue list. Plain getters create and store an empty
 * object or list on first read, getters taking a flag can return the raw null, and setters return
 * this for chaining. The copy constructor makes a deep copy through each entity type's own copy
 * constructor, and Fields and getAllFields expose the field names as strings.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.SearchCloudEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EdiscoveryInfo implements Serializable {
/*
 * Constructors
 */

	public EdiscoveryInfo() {}

	/**
	 * Copies obj deeply: every non-null entity is rebuilt through its type's copy constructor, so
	 * editing the copy's nested objects leaves obj untouched. A null obj, or a null field in obj,
	 * leaves the matching field null rather than an empty default.
	 */
	public EdiscoveryInfo(EdiscoveryInfo obj) {
		if (obj == null) {
			return;
		}

		if (obj.analyticsEngineCloud != null) {
			this.analyticsEngineCloud = new SearchCloudEntity(obj.analyticsEngineCloud);
		}
		if (obj.definesAnalyticsEngineCloud != null) {
			this.definesAnalyticsEngineCloud = new EntityProperties(obj.definesAnalyticsEngineCloud);
		}
		if (obj.contentAnalyzerCloud != null) {
			// The new list is sized to the source and each element is copied in order. Calling
			// obj.getContentAnalyzerCloud() here cannot create a list in obj, because the field
			// was just checked to be non-null. An empty source list gives an empty list that is
			// not null.
			this.contentAnalyzerCloud = new ArrayList<SearchCloudEntity>(obj.getContentAnalyzerCloud().size());
			for (SearchCloudEntity listObj : obj.getContentAnalyzerCloud() ) {
				this.contentAnalyzerCloud.add(new SearchCloudEntity(listObj));
			}
		}
		if (obj.definesContentAnalyzerCloud != null) {
			this.definesContentAnalyzerCloud = new EntityProperties(obj.definesContentAnalyzerCloud);
		}
		if (obj.contentAnalyzerClient != null) {
			this.contentAnalyzerClient = new ArrayList<ClientEntity>(obj.getContentAnalyzerClient().size());
			for (ClientEntity listObj : obj.getContentAnalyzerClient() ) {
				this.contentAnalyzerClient.add(new ClientEntity(listObj));
			}
		}
		if (obj.definesContentAnalyzerClient != null) {
			this.definesContentAnalyzerClient = new EntityProperties(obj.definesContentAnalyzerClient);
		}
		if (obj.analyticsIndexServer != null) {
			this.analyticsIndexServer = new ClientEntity(obj.analyticsIndexServer);
		}
		// This is the last field copied. metaInfo is never copied, so the new object always starts
		// with no list of its own.
		if (obj.definesAnalyticsIndexServer != null) {
			this.definesAnalyticsIndexServer = new EntityProperties(obj.definesAnalyticsIndexServer);
		}

	}
/*
 * Getters
 */

	public SearchCloudEntity getAnalyticsEngineCloud(boolean init) {
		// With init true the plain getter runs and stores a new empty SearchCloudEntity when the
		// field is unset. With false the field comes back as it is, possibly null.
		if (init) {
			return getAnalyticsEngineCloud();
		}
		return analyticsEngineCloud;
		}
	public SearchCloudEntity getAnalyticsEngineCloud() {
		// Reading through this getter changes state: on an unset field it stores a new entity, so
		// a later getAnalyticsEngineCloud(false) no longer returns null. Changes made to the
		// returned object are made to this one.
		if (analyticsEngineCloud == null) {
			analyticsEngineCloud = new SearchCloudEntity();
		}
		return analyticsEngineCloud;
	}
	
	/**
	 * Stores the reference it is given, not a copy, and returns this so calls chain. Null makes
	 * the field unset again.
	 */
	public EdiscoveryInfo setAnalyticsEngineCloud(SearchCloudEntity analyticsEngineCloud) {
		this.analyticsEngineCloud = analyticsEngineCloud;
		return this;
	}
	public EntityProperties getDefinesAnalyticsEngineCloud(boolean init) {
		if (init) {
			return getDefinesAnalyticsEngineCloud();
		}
		return definesAnalyticsEngineCloud;
		}
	public EntityProperties getDefinesAnalyticsEngineCloud() {
		if (definesAnalyticsEngineCloud == null) {
			definesAnalyticsEngineCloud = new EntityProperties();
		}
		return definesAnalyticsEngineCloud;
	}
	
	public EdiscoveryInfo setDefinesAnalyticsEngineCloud(EntityProperties definesAnalyticsEngineCloud) {
		this.definesAnalyticsEngineCloud = definesAnalyticsEngineCloud;
		return this;
	}
	
	/**
	 * For a list, false lets the caller tell a list that was never set (null) from one that was
	 * set but is empty.
	 */
	public List<SearchCloudEntity> getContentAnalyzerCloud(boolean init) {
		if (init) {
			return getContentAnalyzerCloud();
		}
		return contentAnalyzerCloud;
		}
	public List<SearchCloudEntity> getContentAnalyzerCloud() {
		// Worked case: on a fresh object, getContentAnalyzerCloud().add(e) creates the list,
		// stores it and adds e, so the field then holds a list of size 1.
		if (contentAnalyzerCloud == null) {
			contentAnalyzerCloud = new ArrayList<SearchCloudEntity>();
		}
		return contentAnalyzerCloud;
	}
	
	/**
	 * Keeps the caller's list itself, so later adds through either reference are seen by both.
	 */
	public EdiscoveryInfo setContentAnalyzerCloud(List<SearchCloudEntity> contentAnalyzerCloud) {
		this.contentAnalyzerCloud = contentAnalyzerCloud;
		return this;
	}
	public EntityProperties getDefinesContentAnalyzerCloud(boolean init) {
		if (init) {
			return getDefinesContentAnalyzerCloud();
		}
		return definesContentAnalyzerCloud;
		}
	public EntityProperties getDefinesContentAnalyzerCloud() {
		if (definesContentAnalyzerCloud == null) {
			definesContentAnalyzerCloud = new EntityProperties();
		}
		return definesContentAnalyzerCloud;
	}
	
	public EdiscoveryInfo setDefinesContentAnalyzerCloud(EntityProperties definesContentAnalyzerCloud) {
		this.definesContentAnalyzerCloud = definesContentAnalyzerCloud;
		return this;
	}
	
	public List<ClientEntity> getContentAnalyzerClient(boolean init) {
		if (init) {
			return getContentAnalyzerClient();
		}
		return contentAnalyzerClient;
		}
	public List<ClientEntity> getContentAnalyzerClient() {
		if (contentAnalyzerClient == null) {
			contentAnalyzerClient = new ArrayList<ClientEntity>();
		}
		return contentAnalyzerClient;
	}
	
	public EdiscoveryInfo setContentAnalyzerClient(List<ClientEntity> contentAnalyzerClient) {
		this.contentAnalyzerClient = contentAnalyzerClient;
		return this;
	}
	public EntityProperties getDefinesContentAnalyzerClient(boolean init) {
		if (init) {
			return getDefinesContentAnalyzerClient();
		}
		return definesContentAnalyzerClient;
		}
	public EntityProperties getDefinesContentAnalyzerClient() {
		if (definesContentAnalyzerClient == null) {
			definesContentAnalyzerClient = new EntityProperties();
		}
		return definesContentAnalyzerClient;
	}
	
	public EdiscoveryInfo setDefinesContentAnalyzerClient(EntityProperties definesContentAnalyzerClient) {
		this.definesContentAnalyzerClient = definesContentAnalyzerClient;
		return this;
	}
	
	public ClientEntity getAnalyticsIndexServer(boolean init) {
		if (init) {
			return getAnalyticsIndexServer();
		}
		return analyticsIndexServer;
		}
	public ClientEntity getAnalyticsIndexServer() {
		if (analyticsIndexServer == null) {
			analyticsIndexServer = new ClientEntity();
		}
		return analyticsIndexServer;
	}
	
	public EdiscoveryInfo setAnalyticsIndexServer(ClientEntity analyticsIndexServer) {
		this.analyticsIndexServer = analyticsIndexServer;
		return this;
	}
	public EntityProperties getDefinesAnalyticsIndexServer(boolean init) {
		if (init) {
			return getDefinesAnalyticsIndexServer();
		}
		return definesAnalyticsIndexServer;
		}
	public EntityProperties getDefinesAnalyticsIndexServer() {
		if (definesAnalyticsIndexServer == null) {
			definesAnalyticsIndexServer = new EntityProperties();
		}
		return definesAnalyticsIndexServer;
	}
	
	public EdiscoveryInfo setDefinesAnalyticsIndexServer(EntityProperties definesAnalyticsIndexServer) {
		this.definesAnalyticsIndexServer = definesAnalyticsIndexServer;
		return this;
	}
	

/*
 * Member Arrays(Getters)
 */

	public List<NameValue> getMetaInfo(){
		// Creates and keeps an empty list on first use, and the returned list is the live field.
		if(metaInfo == null) {
			metaInfo = new ArrayList<NameValue>();
		}
		return metaInfo;
	}
	
	public List<NameValue> getMetaInfo(boolean init){
		if (init) {
			return getMetaInfo();
		}
		return metaInfo;
	}
/*
 * Member Arrays(Setters)
 */

	public EdiscoveryInfo setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	
	public EdiscoveryInfo addMetaInfo(NameValue nv) {
		// Going through getMetaInfo() means the first add creates the list.
		getMetaInfo().add(nv);
		return this;
	}
	
	public EdiscoveryInfo addMetaInfo(String name, String val) {
	// Builds the pair with chained NameValue setters and passes it to the one-argument overload.
	return addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	
/*
 * Member Variables
 */

	protected SearchCloudEntity analyticsEngineCloud = null;
	protected EntityProperties definesAnalyticsEngineCloud = null;
	protected List<SearchCloudEntity> contentAnalyzerCloud = null;
	protected EntityProperties definesContentAnalyzerCloud = null;
	protected List<ClientEntity> contentAnalyzerClient = null;
	protected EntityProperties definesContentAnalyzerClient = null;
	protected ClientEntity analyticsIndexServer = null;
	protected EntityProperties definesAnalyticsIndexServer = null;
	/**
	 * The only field without an explicit null initializer (a reference field is null by default
	 * anyway), and the only one missing from Fields, getAllFields and the copy constructor.
	 */
	protected List<NameValue> metaInfo;

	/**
	 * Names for the eight entity and defines fields, each spelled exactly as its field.
	 */
	public interface Fields{
		public static final String ANALYTICS_ENGINE_CLOUD = "analyticsEngineCloud";
		public static final String DEFINES_ANALYTICS_ENGINE_CLOUD = "definesAnalyticsEngineCloud";
		public static final String CONTENT_ANALYZER_CLOUD = "contentAnalyzerCloud";
		public static final String DEFINES_CONTENT_ANALYZER_CLOUD = "definesContentAnalyzerCloud";
		public static final String CONTENT_ANALYZER_CLIENT = "contentAnalyzerClient";
		public static final String DEFINES_CONTENT_ANALYZER_CLIENT = "definesContentAnalyzerClient";
		public static final String ANALYTICS_INDEX_SERVER = "analyticsIndexServer";
		public static final String DEFINES_ANALYTICS_INDEX_SERVER = "definesAnalyticsIndexServer";
	}

	/**
	 * Builds a new list on each call with the same eight names as Fields in declaration order, so
	 * a caller can change it without affecting later calls.
	 */
	public static List<String> getAllFields(){
		ArrayList<String> list = new ArrayList<String>();
		list.add("analyticsEngineCloud");
		list.add("definesAnalyticsEngineCloud");
		list.add("contentAnalyzerCloud");
		list.add("definesContentAnalyzerCloud");
		list.add("contentAnalyzerClient");
		list.add("definesContentAnalyzerClient");
		list.add("analyticsIndexServer");
		list.add("definesAnalyticsIndexServer");
		return list;
	}


} // End of the Class
