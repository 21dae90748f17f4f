/*
 * Extends CIServer with the settings of one content-indexing data source, such as document size
 * bounds, filters, crawl type and an SEDSType. Every setting follows the same pattern. getX()
 * turns a null into a default (0, false or an empty string) and stores it. getX(boolean) returns
 * the raw value when false. setX() stores the value and returns this for chaining. The copy
 * constructor passes the source to CIServer first and then copies each non-null field of its own.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import java.util.ArrayList;
import java.util.List;

/**
 * DataSourceDetailsInfo : Contains data source details info.
 */
@SuppressWarnings({"unused", "serial"})
public class DataSourceDetailsInfo extends CIServer {
	/**
	 * Application Id - 1 : ShareDrive, 
					2 : Sharepoint, 
					8 : Websites, 
					10: Sharepoint Server, 
					35: CA Agent, 
					36: ECM, 
					37: O365 Mailboxes, 
					38: SharePoint Online, 
					39: OneDrives, 
					40: Teams Sites, 
					41: Skype, 
					42: O365 Group, 
					43: SharePoint Server Agent, 
					44: Dynamics CRM, 
					45: Wikipedia, 
					46: Audiovisual, 
					47: Dropbox,
	 */
	protected Integer AppId = null;
	/**
	 * Whether the data source is enabled for cloud
	 */
	protected Boolean IsCloud = null;
	/**
	 * Minimum Document Size(in bytes)
	 */
	protected Long MinDocSize = null;
	/**
	 * Maximum Document Size(in bytes)
	 */
	protected Long MaxDocSize = null;
	/**
	 * PushOnlyMetadata
	 */
	protected Boolean PushOnlyMetadata = null;
	/**
	 * Include Filters
	 */
	protected String IncludeFilters = null;
	/**
	 * Exclude Filters
	 */
	protected String ExcludeFilters = null;
	protected String CaConfig = null;
	/**
	 * Literal Properties
	 */
	protected String LiteralProperties = null;
	/**
	 * DCPlan ID
	 */
	protected Integer DCPlanId = null;
	// datasourceName is the only field starting in lower case. Its Fields constant DATASOURCE_NAME
	// also lacks the leading underscore the other constants carry.
	protected String datasourceName = null;
	/**
	 * Crawl Type - 0 : None
					1: FullCrawl 
					2: IncrementalCrawl
	 */
	protected Integer CrawlType = null;
	// Has no default in its getter and stays null until set.
	protected SEDSType DatasourceType = null;
	public DataSourceDetailsInfo() {
	}

	// super(obj) runs before the null check, so CIServer's copy constructor receives the null as
	// well. After that, a null obj leaves every field of this class null.
	public DataSourceDetailsInfo(DataSourceDetailsInfo obj) {
		super(obj);
		if (obj == null) {
			return;
		}

		if (obj.AppId != null) {
			// Boxed values are copied by re-boxing their primitive and strings by new String, so
			// the copy shares no wrapper or string object with the source.
			this.AppId = new Integer(obj.AppId.intValue());
		}
		if (obj.IsCloud != null) {
			this.IsCloud = new Boolean(obj.IsCloud.booleanValue());
		}
		if (obj.MinDocSize != null) {
			this.MinDocSize = new Long(obj.MinDocSize.longValue());
		}
		if (obj.MaxDocSize != null) {
			this.MaxDocSize = new Long(obj.MaxDocSize.longValue());
		}
		if (obj.PushOnlyMetadata != null) {
			this.PushOnlyMetadata = new Boolean(obj.PushOnlyMetadata.booleanValue());
		}
		if (obj.IncludeFilters != null) {
			this.IncludeFilters = new String(obj.IncludeFilters);
		}
		if (obj.ExcludeFilters != null) {
			this.ExcludeFilters = new String(obj.ExcludeFilters);
		}
		if (obj.CaConfig != null) {
			this.CaConfig = new String(obj.CaConfig);
		}
		if (obj.LiteralProperties != null) {
			this.LiteralProperties = new String(obj.LiteralProperties);
		}
		if (obj.DCPlanId != null) {
			this.DCPlanId = new Integer(obj.DCPlanId.intValue());
		}
		if (obj.datasourceName != null) {
			this.datasourceName = new String(obj.datasourceName);
		}
		if (obj.CrawlType != null) {
			this.CrawlType = new Integer(obj.CrawlType.intValue());
		}
		// DatasourceType is copied by reference rather than rebuilt, so the copy and the source
		// point at the same SEDSType value.
		this.DatasourceType = obj.DatasourceType;
	}

	// Passing false returns null when AppId was never set. Passing true goes through getAppId(),
	// which stores 0, so later raw reads see 0 as well.
	public Integer getAppId(boolean init) {
		if (init) {
			return getAppId();
		}
		return this.AppId;
	}

	public Integer getAppId() {
		if (AppId == null) {
			this.AppId = 0;
		}
		return this.AppId;
	}

	/**
	 * Application Id - 1 : ShareDrive, 
					2 : Sharepoint, 
					8 : Websites, 
					10: Sharepoint Server, 
					35: CA Agent, 
					36: ECM, 
					37: O365 Mailboxes, 
					38: SharePoint Online, 
					39: OneDrives, 
					40: Teams Sites, 
					41: Skype, 
					42: O365 Group, 
					43: SharePoint Server Agent, 
					44: Dynamics CRM, 
					45: Wikipedia, 
					46: Audiovisual, 
					47: Dropbox,
	 */
	public DataSourceDetailsInfo setAppId(Integer AppId) {
		this.AppId = AppId;
		return this;
	}

	public Boolean getIsCloud(boolean init) {
		if (init) {
			return getIsCloud();
		}
		return this.IsCloud;
	}

	public Boolean getIsCloud() {
		if (IsCloud == null) {
			// An unset IsCloud reads as false, and that false is stored, so getIsCloud(false)
			// afterwards returns false instead of null.
			this.IsCloud = false;
		}
		return this.IsCloud;
	}

	/**
	 * Whether the data source is enabled for cloud
	 */
	public DataSourceDetailsInfo setIsCloud(Boolean IsCloud) {
		this.IsCloud = IsCloud;
		return this;
	}

	public Long getMinDocSize(boolean init) {
		if (init) {
			return getMinDocSize();
		}
		return this.MinDocSize;
	}

	// An unset MinDocSize reads as 0, and so does MaxDocSize below. Nothing here compares the two
	// bounds, so a minimum above the maximum is stored as given.
	public Long getMinDocSize() {
		if (MinDocSize == null) {
			this.MinDocSize = new Long(0L);
		}
		return this.MinDocSize;
	}

	/**
	 * Minimum Document Size(in bytes)
	 */
	public DataSourceDetailsInfo setMinDocSize(Long MinDocSize) {
		this.MinDocSize = MinDocSize;
		return this;
	}

	public Long getMaxDocSize(boolean init) {
		if (init) {
			return getMaxDocSize();
		}
		return this.MaxDocSize;
	}

	public Long getMaxDocSize() {
		if (MaxDocSize == null) {
			this.MaxDocSize = new Long(0L);
		}
		return this.MaxDocSize;
	}

	/**
	 * Maximum Document Size(in bytes)
	 */
	public DataSourceDetailsInfo setMaxDocSize(Long MaxDocSize) {
		this.MaxDocSize = MaxDocSize;
		return this;
	}

	public Boolean getPushOnlyMetadata(boolean init) {
		if (init) {
			return getPushOnlyMetadata();
		}
		return this.PushOnlyMetadata;
	}

	// An unset PushOnlyMetadata reads as false, the same as an explicit false. Only
	// getPushOnlyMetadata(false), called before any plain read, shows whether it was set.
	public Boolean getPushOnlyMetadata() {
		if (PushOnlyMetadata == null) {
			this.PushOnlyMetadata = false;
		}
		return this.PushOnlyMetadata;
	}

	/**
	 * PushOnlyMetadata
	 */
	public DataSourceDetailsInfo setPushOnlyMetadata(Boolean PushOnlyMetadata) {
		this.PushOnlyMetadata = PushOnlyMetadata;
		return this;
	}

	public String getIncludeFilters(boolean init) {
		if (init) {
			return getIncludeFilters();
		}
		return this.IncludeFilters;
	}

	// Filters are kept as one unparsed string. An unset value reads as an empty string, which
	// cannot be told from an explicitly empty filter once this getter has run.
	public String getIncludeFilters() {
		if (IncludeFilters == null) {
			this.IncludeFilters = "";
		}
		return this.IncludeFilters;
	}

	/**
	 * Include Filters
	 */
	public DataSourceDetailsInfo setIncludeFilters(String IncludeFilters) {
		this.IncludeFilters = IncludeFilters;
		return this;
	}

	public String getExcludeFilters(boolean init) {
		if (init) {
			return getExcludeFilters();
		}
		return this.ExcludeFilters;
	}

	public String getExcludeFilters() {
		if (ExcludeFilters == null) {
			this.ExcludeFilters = "";
		}
		return this.ExcludeFilters;
	}

	/**
	 * Exclude Filters
	 */
	public DataSourceDetailsInfo setExcludeFilters(String ExcludeFilters) {
		this.ExcludeFilters = ExcludeFilters;
		return this;
	}

	public String getCaConfig(boolean init) {
		if (init) {
			return getCaConfig();
		}
		return this.CaConfig;
	}

	public String getCaConfig() {
		if (CaConfig == null) {
			this.CaConfig = "";
		}
		return this.CaConfig;
	}

	// Stores the string as given, null included. After a null, the next getCaConfig() returns an
	// empty string.
	public DataSourceDetailsInfo setCaConfig(String CaConfig) {
		this.CaConfig = CaConfig;
		return this;
	}

	public String getLiteralProperties(boolean init) {
		if (init) {
			return getLiteralProperties();
		}
		return this.LiteralProperties;
	}

	public String getLiteralProperties() {
		if (LiteralProperties == null) {
			this.LiteralProperties = "";
		}
		return this.LiteralProperties;
	}

	/**
	 * Literal Properties
	 */
	public DataSourceDetailsInfo setLiteralProperties(String LiteralProperties) {
		this.LiteralProperties = LiteralProperties;
		return this;
	}

	public Integer getDCPlanId(boolean init) {
		if (init) {
			return getDCPlanId();
		}
		return this.DCPlanId;
	}

	public Integer getDCPlanId() {
		if (DCPlanId == null) {
			this.DCPlanId = 0;
		}
		return this.DCPlanId;
	}

	/**
	 * DCPlan ID
	 */
	public DataSourceDetailsInfo setDCPlanId(Integer DCPlanId) {
		this.DCPlanId = DCPlanId;
		return this;
	}

	public String getDatasourceName(boolean init) {
		if (init) {
			return getDatasourceName();
		}
		return this.datasourceName;
	}

	public String getDatasourceName() {
		if (datasourceName == null) {
			this.datasourceName = "";
		}
		return this.datasourceName;
	}

	public DataSourceDetailsInfo setDatasourceName(String datasourceName) {
		this.datasourceName = datasourceName;
		return this;
	}

	public Integer getCrawlType(boolean init) {
		if (init) {
			return getCrawlType();
		}
		return this.CrawlType;
	}

	// An unset CrawlType reads as 0, which the field's own comment lists as None.
	public Integer getCrawlType() {
		if (CrawlType == null) {
			this.CrawlType = 0;
		}
		return this.CrawlType;
	}

	/**
	 * Crawl Type - 0 : None
					1: FullCrawl 
					2: IncrementalCrawl
	 */
	public DataSourceDetailsInfo setCrawlType(Integer CrawlType) {
		this.CrawlType = CrawlType;
		return this;
	}

	public SEDSType getDatasourceType(boolean init) {
		if (init) {
			return getDatasourceType();
		}
		return this.DatasourceType;
	}

	// Unlike the other no-argument getters, this one never fills in a default. It can return null,
	// and getDatasourceType(true) gives the same result as getDatasourceType(false).
	public SEDSType getDatasourceType() {
		return this.DatasourceType;
	}

	// Accepts null, which returns the field to its unset state for every reader.
	public DataSourceDetailsInfo setDatasourceType(SEDSType DatasourceType) {
		this.DatasourceType = DatasourceType;
		return this;
	}

	public interface Fields {
		public static final String _APP_ID = "AppId";
		public static final String _IS_CLOUD = "IsCloud";
		public static final String _MIN_DOC_SIZE = "MinDocSize";
		public static final String _MAX_DOC_SIZE = "MaxDocSize";
		public static final String _PUSH_ONLY_METADATA = "PushOnlyMetadata";
		public static final String _INCLUDE_FILTERS = "IncludeFilters";
		public static final String _EXCLUDE_FILTERS = "ExcludeFilters";
		public static final String _CA_CONFIG = "CaConfig";
		public static final String _LITERAL_PROPERTIES = "LiteralProperties";
		public static final String _DCPLAN_ID = "DCPlanId";
		public static final String DATASOURCE_NAME = "datasourceName";
		public static final String _CRAWL_TYPE = "CrawlType";
		public static final String _DATASOURCE_TYPE = "DatasourceType";
	}

	// Builds a new list on each call, in the order the fields are declared. It names only the
	// fields of this class, none from CIServer. Each constant spells its field name exactly,
	// including the capital first letter.
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields._APP_ID);
		list.add(Fields._IS_CLOUD);
		list.add(Fields._MIN_DOC_SIZE);
		list.add(Fields._MAX_DOC_SIZE);
		list.add(Fields._PUSH_ONLY_METADATA);
		list.add(Fields._INCLUDE_FILTERS);
		list.add(Fields._EXCLUDE_FILTERS);
		list.add(Fields._CA_CONFIG);
		list.add(Fields._LITERAL_PROPERTIES);
		list.add(Fields._DCPLAN_ID);
		list.add(Fields.DATASOURCE_NAME);
		list.add(Fields._CRAWL_TYPE);
		list.add(Fields._DATASOURCE_TYPE);
		return list;
	}

}
