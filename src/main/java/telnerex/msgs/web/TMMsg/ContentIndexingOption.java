/*
 * Holds the options for one content indexing operation as a mutable bean whose fields all start as
 * null, meaning "not set". Each option has a fluent setter that stores the given reference and
 * returns this. Each also has a no-arg getter that, on first read, replaces null with a default
 * (false, 0, an empty list or a new empty object) and keeps it in the field. A getX(boolean)
 * variant either does the same or returns the raw, possibly null value. The copy constructor
 * rebuilds nested objects through their own copy constructors, and Fields with getAllFields expose
 * the option names as strings.
 */
package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.ClientGroupEntity;
import telnerex.msgs.web.CvEntities.MediaAgentEntity;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.DM2ContentIndexing.DCubeCrawlType;
import telnerex.msgs.web.databrowse.BrowseRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** <code>ContentIndexingOption</code> - Content Indexing operation options */
public class ContentIndexingOption implements Serializable {
	/** 
	 * Browse Options for source.
	 */
	protected  BrowseRequest					browseOptions = null;
	
	/** 
	 * Process as File Analytics.
	 */
	protected  Boolean							fileAnalytics = null;
	
	/** 
	 * Application Type.
	 */
	protected  DataType							idaType = null;
	
	/** 
	 * List of Clients.
	 */
	protected  List<ClientEntity>				clients = null;
	
	/** 
	 * Source Copy.
	 */
	protected  IdName							srcCopy = null;
	
	/** 
	 * sub client based analytics.
	 */
	protected  Boolean							subClientBasedAnalytics = null;
	
	/** 
	 * Crawl job when data is available in source.
	 */
	protected  Boolean							onlineCrawlJob = null;
	
	/** 
	 * Client Group Entity, which contains list of clients.
	 */
	protected  ClientGroupEntity				clientGroupEntity = null;
	
	/** 
	 * MediaAgent entity, which contains list of mediaAgents.
	 */
	protected  MediaAgentEntity					mediaAgent = null;
	
	/** 
	 * Re analyze the contents from cvCrawler data base.
	 */
	protected  Boolean							reanalyze = null;
	
	/** 
	 * boolean to enable /disable selection of Inactive mailboxes.
	 */
	protected  Boolean							selectInactiveMailboxes = null;
	
	/** 
	 * Index Server.
	 */
	protected  ClientEntity						indexServer = null;
	
	/** 
	 * Operation Type.
	 */
	protected  Integer							operationType = null;
	
	/** 
	 * Data Source Id.
	 */
	protected  Integer							dataSourceId = null;
	
	/** 
	 * DB Analytics.
	 */
	protected  Boolean							dbAnalytics = null;
	
	/** 
	 * Crawl type.
	 */
	protected  CrawlType						crawlType = null;
	
	/** 
	 * D-Cube Crawl type.
	 */
	protected  DCubeCrawlType					dCubeCrawlType = null;
	
	/**
	 * Free-form name/value pairs attached to the options; the field stays null until getMetaInfo
	 * or addMetaInfo creates the list.
	 */
	protected List<NameValue>						metaInfo;
	/**
	 * Leaves every option null, so each no-arg getter supplies its default on first read, and
	 * getX(false) reports which options were never set.
	 */
	public ContentIndexingOption() {}
	
	/**
	 * Copies obj so the new instance can be changed without touching it. Nested entities and the
	 * clients list are rebuilt through their copy constructors, and wrapper values are boxed anew.
	 * Options that are null in obj stay null here instead of taking defaults.
	 */
	public ContentIndexingOption(ContentIndexingOption obj) {
		// A null source gives the same all-null state as the no-arg constructor rather than an
		// exception.
		if (obj == null) {
			return;
		}
		// Fields are read directly and tested for null, because the no-arg getters would store
		// defaults into obj and turn its unset options into set ones.
		if (obj.browseOptions != null) {
			this.browseOptions = new BrowseRequest(obj.browseOptions);
		}
		if (obj.fileAnalytics != null) {
			this.fileAnalytics = new Boolean(obj.fileAnalytics.booleanValue());
		}
		// Assigned by reference, so both objects hold the same DataType value; a null idaType
		// carries over as null.
		this.idaType = obj.idaType;
		if (obj.clients != null) {
			// getClients() runs only after the null check, so it never creates a list on obj here.
			// The new list is presized to the source size and each element is copied; for example,
			// two clients in obj give a new list holding two new ClientEntity objects.
			this.clients = new ArrayList<ClientEntity>(obj.getClients().size());
			for (final ClientEntity listObj: obj.getClients()) {
				this.clients.add(new ClientEntity(listObj));
			}
		}
		if (obj.srcCopy != null) {
			this.srcCopy = new IdName(obj.srcCopy);
		}
		if (obj.subClientBasedAnalytics != null) {
			this.subClientBasedAnalytics = new Boolean(obj.subClientBasedAnalytics.booleanValue());
		}
		if (obj.onlineCrawlJob != null) {
			this.onlineCrawlJob = new Boolean(obj.onlineCrawlJob.booleanValue());
		}
		if (obj.clientGroupEntity != null) {
			this.clientGroupEntity = new ClientGroupEntity(obj.clientGroupEntity);
		}
		if (obj.mediaAgent != null) {
			this.mediaAgent = new MediaAgentEntity(obj.mediaAgent);
		}
		if (obj.reanalyze != null) {
			this.reanalyze = new Boolean(obj.reanalyze.booleanValue());
		}
		if (obj.selectInactiveMailboxes != null) {
			this.selectInactiveMailboxes = new Boolean(obj.selectInactiveMailboxes.booleanValue());
		}
		if (obj.indexServer != null) {
			this.indexServer = new ClientEntity(obj.indexServer);
		}
		if (obj.operationType != null) {
			this.operationType = new Integer(obj.operationType.intValue());
		}
		if (obj.dataSourceId != null) {
			this.dataSourceId = new Integer(obj.dataSourceId.intValue());
		}
		if (obj.dbAnalytics != null) {
			this.dbAnalytics = new Boolean(obj.dbAnalytics.booleanValue());
		}
		// Both crawl types are assigned by reference; since CrawlType is an enum, the copy holds
		// the same constant.
		this.crawlType = obj.crawlType;
		this.dCubeCrawlType = obj.dCubeCrawlType;
	}
	
	/** 
	 * Gets Browse Options for source.
	 * @param init if <b>false</b> return the property value as it was set, else initialize and return
	 * @return BrowseRequest
	 */
	public BrowseRequest getBrowseOptions(final boolean init) {
		// With init true this delegates to getBrowseOptions(), which creates and stores an empty
		// BrowseRequest when none is set. With false it returns the field as is, so null means
		// never set.
		if (init) {
			return this.getBrowseOptions();
		}
		return browseOptions;
	}
	
	/**
	 * Lazily creates an empty BrowseRequest and keeps it, so the caller can fill it in place.
	 * Later calls, and getBrowseOptions(false), return that same object.
	 */
	public BrowseRequest getBrowseOptions() {
		if (browseOptions == null) {
			browseOptions = new BrowseRequest();
		}
		return browseOptions;
	}
	
	/**
	 * Stores the given reference without copying and returns this for chaining, as in new
	 * ContentIndexingOption().setBrowseOptions(b).setReanalyze(true). Passing null returns the
	 * option to the unset state.
	 */
	public ContentIndexingOption setBrowseOptions(final BrowseRequest browseOptions) {
		this.browseOptions = browseOptions;
		return this;
	}
	
	/** 
	 * Gets Process as File Analytics.
	 * @param init if <b>false</b> return the property value as it was set, else initialize and return
	 * @return Boolean
	 */
	public Boolean getFileAnalytics(final boolean init) {
		if (init) {
			return this.getFileAnalytics();
		}
		return fileAnalytics;
	}
	
	/**
	 * Reading this option also sets it: on a fresh object it stores false, after which
	 * getFileAnalytics(false) returns false instead of null.
	 */
	public Boolean getFileAnalytics() {
		if (fileAnalytics == null) {
			fileAnalytics = false;
		}
		return fileAnalytics;
	}
	
	public ContentIndexingOption setFileAnalytics(final Boolean fileAnalytics) {
		this.fileAnalytics = fileAnalytics;
		return this;
	}
	
	/** 
	 * Gets Application Type.
	 * @param init if <b>false</b> return the property value as it was set, else initialize and return
	 * @return DataType
	 */
	public DataType getIdaType(final boolean init) {
		if (init) {
			return this.getIdaType();
		}
		return idaType;
	}
	
	/**
	 * Unlike most getters this applies no default, so it returns null when unset, and
	 * getIdaType(true) behaves the same as getIdaType(false).
	 */
	public DataType getIdaType() {
		return idaType;
	}
	
	public ContentIndexingOption setIdaType(final DataType idaType) {
		this.idaType = idaType;
		return this;
	}
	
	/** 
	 * Gets List of Clients.
	 * @param init if <b>false</b> return the property value as it was set, else initialize and return
	 * @return List<ClientEntity>
	 */
	public List<ClientEntity> getClients(final boolean init) {
		if (init) {
			return this.getClients();
		}
		return clients;
	}
	
	/**
	 * Returns the list held by this object, creating and storing an empty one when none is set;
	 * adding to the returned list changes the option directly.
	 */
	public List<ClientEntity> getClients() {
		if (clients == null) {
			clients = new ArrayList<ClientEntity>();
		}
		return clients;
	}
	
	/**
	 * Keeps the caller's list itself, so later changes the caller makes to that list show up in
	 * this object.
	 */
	public ContentIndexingOption setClients(final List<ClientEntity> clients) {
		this.clients = clients;
		return this;
	}
	
	/** 
	 * Gets Source Copy.
	 * @param init if <b>false</b> return the property value as it was set, else initialize and return
	 * @return IdName
	 */
	public IdName getSrcCopy(final boolean init) {
		if (init) {
			return this.getSrcCopy();
		}
		return srcCopy;
	}
	
	/**
	 * Creates and stores an empty IdName when unset, so a caller can set its fields in place on
	 * the returned object.
	 */
	public IdName getSrcCopy() {
		if (srcCopy == null) {
			srcCopy = new IdName();
		}
		return srcCopy;
	}
	
	public ContentIndexingOption setSrcCopy(final IdName srcCopy) {
		this.srcCopy = srcCopy;
		return this;
	}
	
	/** 
	 * Gets sub client based analytics.
	 * @param init if <b>false</b> return the property value as it was set, else initialize and return
	 * @return Boolean
	 */
	public Boolean getSubClientBasedAnalytics(final boolean init) {
		if (init) {
			return this.getSubClientBasedAnalytics();
		}
		return subClientBasedAnalytics;
	}
	
	/**
	 * Defaults to false and records it, in the same way as getFileAnalytics, so unset and explicit
	 * false look alike afterwards.
	 */
	public Boolean getSubClientBasedAnalytics() {
		if (subClientBasedAnalytics == null) {
			subClientBasedAnalytics = false;
		}
		return subClientBasedAnalytics;
	}
	
	public ContentIndexingOption setSubClientBasedAnalytics(final Boolean subClientBasedAnalytics) {
		this.subClientBasedAnalytics = subClientBasedAnalytics;
		return this;
	}
	
	/** 
	 * Gets Crawl job when data is available in source.
	 * @param init if <b>false</b> return the property value as it was set, else initialize and return
	 * @return Boolean
	 */
	public Boolean getOnlineCrawlJob(final boolean init) {
		if (init) {
			return this.getOnlineCrawlJob();
		}
		return onlineCrawlJob;
	}
	
	/**
	 * An unset flag reads as false, and that false is stored in the field.
	 */
	public Boolean getOnlineCrawlJob() {
		if (onlineCrawlJob == null) {
			onlineCrawlJob = false;
		}
		return onlineCrawlJob;
	}
	
	public ContentIndexingOption setOnlineCrawlJob(final Boolean onlineCrawlJob) {
		this.onlineCrawlJob = onlineCrawlJob;
		return this;
	}
	
	/** 
	 * Gets Client Group Entity, which contains list of clients.
	 * @param init if <b>false</b> return the property value as it was set, else initialize and return
	 * @return ClientGroupEntity
	 */
	public ClientGroupEntity getClientGroupEntity(final boolean init) {
		if (init) {
			return this.getClientGroupEntity();
		}
		return clientGroupEntity;
	}
	
	/**
	 * Creates and stores an empty ClientGroupEntity on first read, so repeated calls return the
	 * same instance.
	 */
	public ClientGroupEntity getClientGroupEntity() {
		if (clientGroupEntity == null) {
			clientGroupEntity = new ClientGroupEntity();
		}
		return clientGroupEntity;
	}
	
	public ContentIndexingOption setClientGroupEntity(final ClientGroupEntity clientGroupEntity) {
		this.clientGroupEntity = clientGroupEntity;
		return this;
	}
	
	/** 
	 * Gets MediaAgent entity, which contains list of mediaAgents.
	 * @param init if <b>false</b> return the property value as it was set, else initialize and return
	 * @return MediaAgentEntity
	 */
	public MediaAgentEntity getMediaAgent(final boolean init) {
		if (init) {
			return this.getMediaAgent();
		}
		return mediaAgent;
	}
	
	/**
	 * Creates and stores an empty MediaAgentEntity on first read, so callers can fill it in place.
	 */
	public MediaAgentEntity getMediaAgent() {
		if (mediaAgent == null) {
			mediaAgent = new MediaAgentEntity();
		}
		return mediaAgent;
	}
	
	public ContentIndexingOption setMediaAgent(final MediaAgentEntity mediaAgent) {
		this.mediaAgent = mediaAgent;
		return this;
	}
	
	/** 
	 * Gets Re analyze the contents from cvCrawler data base.
	 * @param init if <b>false</b> return the property value as it was set, else initialize and return
	 * @return Boolean
	 */
	public Boolean getReanalyze(final boolean init) {
		if (init) {
			return this.getReanalyze();
		}
		return reanalyze;
	}
	
	/**
	 * An unset reanalyze reads as false and is stored, so getReanalyze(false) afterwards returns
	 * false, not null.
	 */
	public Boolean getReanalyze() {
		if (reanalyze == null) {
			reanalyze = false;
		}
		return reanalyze;
	}
	
	public ContentIndexingOption setReanalyze(final Boolean reanalyze) {
		this.reanalyze = reanalyze;
		return this;
	}
	
	/** 
	 * Gets boolean to enable /disable selection of Inactive mailboxes.
	 * @param init if <b>false</b> return the property value as it was set, else initialize and return
	 * @return Boolean
	 */
	public Boolean getSelectInactiveMailboxes(final boolean init) {
		if (init) {
			return this.getSelectInactiveMailboxes();
		}
		return selectInactiveMailboxes;
	}
	
	/**
	 * Defaults to false on first read and stores it in the field.
	 */
	public Boolean getSelectInactiveMailboxes() {
		if (selectInactiveMailboxes == null) {
			selectInactiveMailboxes = false;
		}
		return selectInactiveMailboxes;
	}
	
	public ContentIndexingOption setSelectInactiveMailboxes(final Boolean selectInactiveMailboxes) {
		this.selectInactiveMailboxes = selectInactiveMailboxes;
		return this;
	}
	
	/** 
	 * Gets Index Server.
	 * @param init if <b>false</b> return the property value as it was set, else initialize and return
	 * @return ClientEntity
	 */
	public ClientEntity getIndexServer(final boolean init) {
		if (init) {
			return this.getIndexServer();
		}
		return indexServer;
	}
	
	/**
	 * Creates and stores an empty ClientEntity on first read; setIndexServer(null) clears it
	 * again.
	 */
	public ClientEntity getIndexServer() {
		if (indexServer == null) {
			indexServer = new ClientEntity();
		}
		return indexServer;
	}
	
	public ContentIndexingOption setIndexServer(final ClientEntity indexServer) {
		this.indexServer = indexServer;
		return this;
	}
	
	/** 
	 * Gets Operation Type.
	 * @param init if <b>false</b> return the property value as it was set, else initialize and return
	 * @return Integer
	 */
	public Integer getOperationType(final boolean init) {
		if (init) {
			return this.getOperationType();
		}
		return operationType;
	}
	
	/**
	 * An unset operation type reads as 0 and 0 is stored. After this call getOperationType(false)
	 * can no longer tell unset from an explicit 0.
	 */
	public Integer getOperationType() {
		if (operationType == null) {
			operationType = 0;
		}
		return operationType;
	}
	
	public ContentIndexingOption setOperationType(final Integer operationType) {
		this.operationType = operationType;
		return this;
	}
	
	/** 
	 * Gets Data Source Id.
	 * @param init if <b>false</b> return the property value as it was set, else initialize and return
	 * @return Integer
	 */
	public Integer getDataSourceId(final boolean init) {
		if (init) {
			return this.getDataSourceId();
		}
		return dataSourceId;
	}
	
	/**
	 * As with operationType, 0 stands in for an unset id once this getter has run;
	 * setDataSourceId(null) restores the unset state.
	 */
	public Integer getDataSourceId() {
		if (dataSourceId == null) {
			dataSourceId = 0;
		}
		return dataSourceId;
	}
	
	public ContentIndexingOption setDataSourceId(final Integer dataSourceId) {
		this.dataSourceId = dataSourceId;
		return this;
	}
	
	/** 
	 * Gets DB Analytics.
	 * @param init if <b>false</b> return the property value as it was set, else initialize and return
	 * @return Boolean
	 */
	public Boolean getDbAnalytics(final boolean init) {
		if (init) {
			return this.getDbAnalytics();
		}
		return dbAnalytics;
	}
	
	/**
	 * Defaults to false on first read and stores it.
	 */
	public Boolean getDbAnalytics() {
		if (dbAnalytics == null) {
			dbAnalytics = false;
		}
		return dbAnalytics;
	}
	
	public ContentIndexingOption setDbAnalytics(final Boolean dbAnalytics) {
		this.dbAnalytics = dbAnalytics;
		return this;
	}
	
	/** 
	 * Gets Crawl type.
	 * @param init if <b>false</b> return the property value as it was set, else initialize and return
	 * @return CrawlType
	 */
	public CrawlType getCrawlType(final boolean init) {
		if (init) {
			return this.getCrawlType();
		}
		return crawlType;
	}
	
	/**
	 * Returns null when unset; no CrawlType.None default is applied here.
	 */
	public CrawlType getCrawlType() {
		return crawlType;
	}
	
	public ContentIndexingOption setCrawlType(final CrawlType crawlType) {
		this.crawlType = crawlType;
		return this;
	}
	
	/** 
	 * Gets D-Cube Crawl type.
	 * @param init if <b>false</b> return the property value as it was set, else initialize and return
	 * @return DCubeCrawlType
	 */
	public DCubeCrawlType getDCubeCrawlType(final boolean init) {
		if (init) {
			return this.getDCubeCrawlType();
		}
		return dCubeCrawlType;
	}
	
	/**
	 * Like getCrawlType, this returns null when unset and applies no default.
	 */
	public DCubeCrawlType getDCubeCrawlType() {
		return dCubeCrawlType;
	}
	
	public ContentIndexingOption setDCubeCrawlType(final DCubeCrawlType dCubeCrawlType) {
		this.dCubeCrawlType = dCubeCrawlType;
		return this;
	}
	
	/**
	 * Creates and stores an empty list on first call, so addMetaInfo can append without a null
	 * check; the returned list is the one held by this object.
	 */
	public List<NameValue> getMetaInfo() {
		if (metaInfo == null) {
			metaInfo = new ArrayList<NameValue>();
		}
		return metaInfo;
	}
	
	public List<NameValue> getMetaInfo(final boolean init) {
		if (init) {
			return this.getMetaInfo();
		}
		return metaInfo;
	}
	
	/**
	 * Replaces the whole list by reference, so later addMetaInfo calls append to the list passed
	 * in here.
	 */
	public ContentIndexingOption setMetaInfo(final List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	
	/**
	 * Appends through getMetaInfo(), which creates the list when needed. No check for an existing
	 * entry with the same name is made here.
	 */
	public ContentIndexingOption addMetaInfo(final NameValue nv) {
		this.getMetaInfo().add(nv);
		return this;
	}
	
	public ContentIndexingOption addMetaInfo(final String name, final String val) {
		// Builds the pair with chained setName and setValue; for example, addMetaInfo("k", "v")
		// adds one NameValue with name k and value v.
		return this.addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	
	/**
	 * String constants equal to the Java field names, for referring to options by name; for
	 * example, D_CUBE_CRAWL_TYPE is "dCubeCrawlType".
	 */
	public interface Fields {
		/** 
		 * Browse Options for source.
		 */
		public static final String BROWSE_OPTIONS = "browseOptions";
		
		/** 
		 * Process as File Analytics.
		 */
		public static final String FILE_ANALYTICS = "fileAnalytics";
		
		/** 
		 * Application Type.
		 */
		public static final String IDA_TYPE = "idaType";
		
		/** 
		 * List of Clients.
		 */
		public static final String CLIENTS = "clients";
		
		/** 
		 * Source Copy.
		 */
		public static final String SRC_COPY = "srcCopy";
		
		/** 
		 * sub client based analytics.
		 */
		public static final String SUB_CLIENT_BASED_ANALYTICS = "subClientBasedAnalytics";
		
		/** 
		 * Crawl job when data is available in source.
		 */
		public static final String ONLINE_CRAWL_JOB = "onlineCrawlJob";
		
		/** 
		 * Client Group Entity, which contains list of clients.
		 */
		public static final String CLIENT_GROUP_ENTITY = "clientGroupEntity";
		
		/** 
		 * MediaAgent entity, which contains list of mediaAgents.
		 */
		public static final String MEDIA_AGENT = "mediaAgent";
		
		/** 
		 * Re analyze the contents from cvCrawler data base.
		 */
		public static final String REANALYZE = "reanalyze";
		
		/** 
		 * boolean to enable /disable selection of Inactive mailboxes.
		 */
		public static final String SELECT_INACTIVE_MAILBOXES = "selectInactiveMailboxes";
		
		/** 
		 * Index Server.
		 */
		public static final String INDEX_SERVER = "indexServer";
		
		/** 
		 * Operation Type.
		 */
		public static final String OPERATION_TYPE = "operationType";
		
		/** 
		 * Data Source Id.
		 */
		public static final String DATA_SOURCE_ID = "dataSourceId";
		
		/** 
		 * DB Analytics.
		 */
		public static final String DB_ANALYTICS = "dbAnalytics";
		
		/** 
		 * Crawl type.
		 */
		public static final String CRAWL_TYPE = "crawlType";
		
		/** 
		 * D-Cube Crawl type.
		 */
		public static final String D_CUBE_CRAWL_TYPE = "dCubeCrawlType";
	}
	
	/**
	 * Returns List of all the attribute names, (attribute are defined in {@link ContentIndexingOption.Fields})
	 */
	public static List<String> getAllFields() {
		
		// Builds a new list on every call, so callers may modify it without affecting later
		// results. The 17 names follow field declaration order, from BROWSE_OPTIONS to
		// D_CUBE_CRAWL_TYPE.
		final ArrayList<String> list = new ArrayList<String>();	
		
		list.add(Fields.BROWSE_OPTIONS);
		list.add(Fields.FILE_ANALYTICS);
		list.add(Fields.IDA_TYPE);
		list.add(Fields.CLIENTS);
		list.add(Fields.SRC_COPY);
		list.add(Fields.SUB_CLIENT_BASED_ANALYTICS);
		list.add(Fields.ONLINE_CRAWL_JOB);
		list.add(Fields.CLIENT_GROUP_ENTITY);
		list.add(Fields.MEDIA_AGENT);
		list.add(Fields.REANALYZE);
		list.add(Fields.SELECT_INACTIVE_MAILBOXES);
		list.add(Fields.INDEX_SERVER);
		list.add(Fields.OPERATION_TYPE);
		list.add(Fields.DATA_SOURCE_ID);
		list.add(Fields.DB_ANALYTICS);
		list.add(Fields.CRAWL_TYPE);
		list.add(Fields.D_CUBE_CRAWL_TYPE);
		
		return list;
	}
	
}
