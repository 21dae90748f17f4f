/*
 * Holds one data source's descriptive record as a mutable, serializable bean of nullable boxed
 * fields plus a list of name/value metadata pairs. Every scalar field starts null. The no-argument
 * getter turns null into a default of 0, 0L or the empty string and stores that default in the
 * field. The getter called with false returns the raw value, so callers can tell an unset field
 * from a zero. Setters return the same instance so calls can be chained, the copy constructor
 * duplicates the scalar fields of another instance, and the Fields constants and getAllFields give
 * the scalar field names as strings.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Even the no-argument getters write to fields, so an instance shared across threads needs outside
 * synchronization for reads as well as writes.
 */
public class IGAppMgrSEGetDataSourceInfo implements Serializable
{

	/**
	 * Null means unset; the first call to getDatasourceId() replaces it with 0, and from then on
	 * getDatasourceId(false) also returns 0 rather than null.
	 */
	protected Integer datasourceId = null;
	protected String datasourceName = null;
	protected String displayName = null;
	protected String dsName = null;
	protected Integer ownerUserId = null;
	protected Integer ownerType = null;
	protected String dsType = null;
	protected Integer attribute = null;
	/**
	 * Held as a 32-bit Integer, unlike createDate and lastModified, which are Long.
	 */
	protected Integer createdAt = null;
	protected Integer coreId = null;
	protected String coreName = null;
	protected String actualCoreName = null;
	protected Integer coreAttribute = null;
	protected Integer cloudId = null;
	protected Integer clientId = null;
	/**
	 * Kept as a single String; nothing in this class splits, parses or checks its contents.
	 */
	protected String permissionIds = null;
	protected Integer multinodeDSID = null;
	protected String contentid = null;
	protected String docType = null;
	/**
	 * Both this and lastModified fall back to 0L through their no-argument getters.
	 */
	protected Long createDate = null;
	protected Long lastModified = null;
	/**
	 * Has no initializer and stays null until getMetaInfo(), addMetaInfo or setMetaInfo supplies a
	 * list.
	 */
	protected List<NameValue> metaInfo;


	/**
	 * Leaves every field null, so each getter called with false returns null until a setter or a
	 * defaulting getter has run.
	 */
	public IGAppMgrSEGetDataSourceInfo() {}

	/**
	 * Each non-null scalar field of obj is copied into a new Integer, Long or String object, and
	 * fields that are null in obj stay null here, so the copy keeps obj's unset-versus-default
	 * state; a null obj gives an instance with every field unset.
	 */
	public IGAppMgrSEGetDataSourceInfo(IGAppMgrSEGetDataSourceInfo obj) {
		if (obj == null) {
			return;
		}
		// Reads obj's fields directly rather than through its getters, so making a copy never
		// writes defaults into the source object.
		if (obj.datasourceId != null) {
			datasourceId = new Integer (obj.datasourceId.intValue ());
		}
		if (obj.datasourceName != null) {
			datasourceName = new String (obj.datasourceName);
		}
		if (obj.displayName != null) {
			displayName = new String (obj.displayName);
		}
		if (obj.dsName != null) {
			dsName = new String (obj.dsName);
		}
		if (obj.ownerUserId != null) {
			ownerUserId = new Integer (obj.ownerUserId.intValue ());
		}
		if (obj.ownerType != null) {
			ownerType = new Integer (obj.ownerType.intValue ());
		}
		if (obj.dsType != null) {
			dsType = new String (obj.dsType);
		}
		if (obj.attribute != null) {
			attribute = new Integer (obj.attribute.intValue ());
		}
		if (obj.createdAt != null) {
			createdAt = new Integer (obj.createdAt.intValue ());
		}
		if (obj.coreId != null) {
			coreId = new Integer (obj.coreId.intValue ());
		}
		if (obj.coreName != null) {
			coreName = new String (obj.coreName);
		}
		if (obj.actualCoreName != null) {
			actualCoreName = new String (obj.actualCoreName);
		}
		if (obj.coreAttribute != null) {
			coreAttribute = new Integer (obj.coreAttribute.intValue ());
		}
		if (obj.cloudId != null) {
			cloudId = new Integer (obj.cloudId.intValue ());
		}
		if (obj.clientId != null) {
			clientId = new Integer (obj.clientId.intValue ());
		}
		if (obj.permissionIds != null) {
			permissionIds = new String (obj.permissionIds);
		}
		if (obj.multinodeDSID != null) {
			multinodeDSID = new Integer (obj.multinodeDSID.intValue ());
		}
		if (obj.contentid != null) {
			contentid = new String (obj.contentid);
		}
		if (obj.docType != null) {
			docType = new String (obj.docType);
		}
		if (obj.createDate != null) {
			createDate = new Long (obj.createDate.longValue ());
		}
		if (obj.lastModified != null) {
			lastModified = new Long (obj.lastModified.longValue ());
		}

	}

	/**
	 * Data Source Id
	 * Default Value : 0
	*/
	public  Integer getDatasourceId(boolean init)
	{
		// With init true the call goes through getDatasourceId(), which stores 0 if the field was
		// unset; with false it returns the raw field, which may be null.
		if(init)
			return getDatasourceId();
		return datasourceId;
	}

	/**
	 * Data Source Id
	 * Default Value : 0
	*/
	public  Integer getDatasourceId()
	{

		// The default is written into the field, so the first call changes state: afterwards the
		// object no longer looks unset to the boolean getter or to code reading the field.
		if(datasourceId==null)
			datasourceId=0;
		return datasourceId;
	}

	/**
	 * Data Source Id
	 * Default Value : 0
	*/
	public IGAppMgrSEGetDataSourceInfo setDatasourceId (Integer datasourceId)
	{
		// Passing null makes the field unset again, and the next getDatasourceId() returns 0 and
		// stores it once more.
		this.datasourceId= datasourceId;
		// Returning this allows chains such as new
		// IGAppMgrSEGetDataSourceInfo().setDatasourceId(5).setDsName("a").
		return this;
	}

	/**
	 * Datasource Name
	 * Default Value : ""
	*/
	public  String getDatasourceName(boolean init)
	{
		if(init)
			return getDatasourceName();
		return datasourceName;
	}

	/**
	 * Datasource Name
	 * Default Value : ""
	*/
	public  String getDatasourceName()
	{

		// On a fresh instance getDatasourceName() returns "" and stores it, so
		// getDatasourceName(false) then returns "" instead of null.
		if(datasourceName==null)
			datasourceName="";
		return datasourceName;
	}

	/**
	 * Datasource Name
	 * Default Value : ""
	*/
	public IGAppMgrSEGetDataSourceInfo setDatasourceName (String datasourceName)
	{
		this.datasourceName= datasourceName;
		return this;
	}

	/**
	 * Display Name
	 * Default Value : ""
	*/
	public  String getDisplayName(boolean init)
	{
		if(init)
			return getDisplayName();
		return displayName;
	}

	/**
	 * Display Name
	 * Default Value : ""
	*/
	public  String getDisplayName()
	{

		if(displayName==null)
			displayName="";
		return displayName;
	}

	/**
	 * Display Name
	 * Default Value : ""
	*/
	public IGAppMgrSEGetDataSourceInfo setDisplayName (String displayName)
	{
		this.displayName= displayName;
		return this;
	}

	/**
	 * Datasource Name
	 * Default Value : ""
	*/
	public  String getDsName(boolean init)
	{
		if(init)
			return getDsName();
		return dsName;
	}

	/**
	 * Datasource Name
	 * Default Value : ""
	*/
	public  String getDsName()
	{

		if(dsName==null)
			dsName="";
		return dsName;
	}

	/**
	 * Datasource Name
	 * Default Value : ""
	*/
	public IGAppMgrSEGetDataSourceInfo setDsName (String dsName)
	{
		this.dsName= dsName;
		return this;
	}

	/**
	 * Owner User Id
	 * Default Value : 0
	*/
	public  Integer getOwnerUserId(boolean init)
	{
		if(init)
			return getOwnerUserId();
		return ownerUserId;
	}

	/**
	 * Owner User Id
	 * Default Value : 0
	*/
	public  Integer getOwnerUserId()
	{

		// The same store-on-read default applies here: an owner id that was never set reads as 0
		// once this getter has run.
		if(ownerUserId==null)
			ownerUserId=0;
		return ownerUserId;
	}

	/**
	 * Owner User Id
	 * Default Value : 0
	*/
	public IGAppMgrSEGetDataSourceInfo setOwnerUserId (Integer ownerUserId)
	{
		this.ownerUserId= ownerUserId;
		return this;
	}

	/**
	 * Owner Type
	 * Default Value : 0
	*/
	public  Integer getOwnerType(boolean init)
	{
		if(init)
			return getOwnerType();
		return ownerType;
	}

	/**
	 * Owner Type
	 * Default Value : 0
	*/
	public  Integer getOwnerType()
	{

		if(ownerType==null)
			ownerType=0;
		return ownerType;
	}

	/**
	 * Owner Type
	 * Default Value : 0
	*/
	public IGAppMgrSEGetDataSourceInfo setOwnerType (Integer ownerType)
	{
		this.ownerType= ownerType;
		return this;
	}

	/**
	 * Datasource Type
	 * Default Value : ""
	*/
	public  String getDsType(boolean init)
	{
		if(init)
			return getDsType();
		return dsType;
	}

	/**
	 * Datasource Type
	 * Default Value : ""
	*/
	public  String getDsType()
	{

		if(dsType==null)
			dsType="";
		return dsType;
	}

	/**
	 * Datasource Type
	 * Default Value : ""
	*/
	public IGAppMgrSEGetDataSourceInfo setDsType (String dsType)
	{
		this.dsType= dsType;
		return this;
	}

	/**
	 * Datasource attribute
	 * Default Value : 0
	*/
	public  Integer getAttribute(boolean init)
	{
		if(init)
			return getAttribute();
		return attribute;
	}

	/**
	 * Datasource attribute
	 * Default Value : 0
	*/
	public  Integer getAttribute()
	{

		// Returns 0 when unset, so code reading this cannot tell a stored 0 from a missing
		// attribute unless it first checks getAttribute(false).
		if(attribute==null)
			attribute=0;
		return attribute;
	}

	/**
	 * Datasource attribute
	 * Default Value : 0
	*/
	public IGAppMgrSEGetDataSourceInfo setAttribute (Integer attribute)
	{
		this.attribute= attribute;
		return this;
	}

	/**
	 * The time at which the data source created
	 * Default Value : 0
	*/
	public  Integer getCreatedAt(boolean init)
	{
		if(init)
			return getCreatedAt();
		return createdAt;
	}

	/**
	 * The time at which the data source created
	 * Default Value : 0
	*/
	public  Integer getCreatedAt()
	{

		// A creation time that was never set is reported as 0 here and kept as 0 afterwards.
		if(createdAt==null)
			createdAt=0;
		return createdAt;
	}

	/**
	 * The time at which the data source created
	 * Default Value : 0
	*/
	public IGAppMgrSEGetDataSourceInfo setCreatedAt (Integer createdAt)
	{
		this.createdAt= createdAt;
		return this;
	}

	/**
	 * CoreId of IndexServer
	 * Default Value : 0
	*/
	public  Integer getCoreId(boolean init)
	{
		if(init)
			return getCoreId();
		return coreId;
	}

	/**
	 * CoreId of IndexServer
	 * Default Value : 0
	*/
	public  Integer getCoreId()
	{

		if(coreId==null)
			coreId=0;
		return coreId;
	}

	/**
	 * CoreId of IndexServer
	 * Default Value : 0
	*/
	public IGAppMgrSEGetDataSourceInfo setCoreId (Integer coreId)
	{
		this.coreId= coreId;
		return this;
	}

	/**
	 * CoreName of Indexserver
	 * Default Value : ""
	*/
	public  String getCoreName(boolean init)
	{
		if(init)
			return getCoreName();
		return coreName;
	}

	/**
	 * CoreName of Indexserver
	 * Default Value : ""
	*/
	public  String getCoreName()
	{

		if(coreName==null)
			coreName="";
		return coreName;
	}

	/**
	 * CoreName of Indexserver
	 * Default Value : ""
	*/
	public IGAppMgrSEGetDataSourceInfo setCoreName (String coreName)
	{
		this.coreName= coreName;
		return this;
	}

	/**
	 * Actual Corename of Indexserver
	 * Default Value : ""
	*/
	public  String getActualCoreName(boolean init)
	{
		if(init)
			return getActualCoreName();
		return actualCoreName;
	}

	/**
	 * Actual Corename of Indexserver
	 * Default Value : ""
	*/
	public  String getActualCoreName()
	{

		if(actualCoreName==null)
			actualCoreName="";
		return actualCoreName;
	}

	/**
	 * Actual Corename of Indexserver
	 * Default Value : ""
	*/
	public IGAppMgrSEGetDataSourceInfo setActualCoreName (String actualCoreName)
	{
		this.actualCoreName= actualCoreName;
		return this;
	}

	/**
	 * CoreAttribute
	 * Default Value : 0
	*/
	public  Integer getCoreAttribute(boolean init)
	{
		if(init)
			return getCoreAttribute();
		return coreAttribute;
	}

	/**
	 * CoreAttribute
	 * Default Value : 0
	*/
	public  Integer getCoreAttribute()
	{

		if(coreAttribute==null)
			coreAttribute=0;
		return coreAttribute;
	}

	/**
	 * CoreAttribute
	 * Default Value : 0
	*/
	public IGAppMgrSEGetDataSourceInfo setCoreAttribute (Integer coreAttribute)
	{
		this.coreAttribute= coreAttribute;
		return this;
	}

	/**
	 * CloudId of Indexserver
	 * Default Value : 0
	*/
	public  Integer getCloudId(boolean init)
	{
		if(init)
			return getCloudId();
		return cloudId;
	}

	/**
	 * CloudId of Indexserver
	 * Default Value : 0
	*/
	public  Integer getCloudId()
	{

		if(cloudId==null)
			cloudId=0;
		return cloudId;
	}

	/**
	 * CloudId of Indexserver
	 * Default Value : 0
	*/
	public IGAppMgrSEGetDataSourceInfo setCloudId (Integer cloudId)
	{
		this.cloudId= cloudId;
		return this;
	}

	/**
	 * Client Id
	 * Default Value : 0
	*/
	public  Integer getClientId(boolean init)
	{
		if(init)
			return getClientId();
		return clientId;
	}

	/**
	 * Client Id
	 * Default Value : 0
	*/
	public  Integer getClientId()
	{

		if(clientId==null)
			clientId=0;
		return clientId;
	}

	/**
	 * Client Id
	 * Default Value : 0
	*/
	public IGAppMgrSEGetDataSourceInfo setClientId (Integer clientId)
	{
		this.clientId= clientId;
		return this;
	}

	/**
	 * Comma seperated Permission Ids
	 * Default Value : ""
	*/
	public  String getPermissionIds(boolean init)
	{
		if(init)
			return getPermissionIds();
		return permissionIds;
	}

	/**
	 * Comma seperated Permission Ids
	 * Default Value : ""
	*/
	public  String getPermissionIds()
	{

		// An unset value becomes the empty string, which holds no ids at all.
		if(permissionIds==null)
			permissionIds="";
		return permissionIds;
	}

	/**
	 * Comma seperated Permission Ids
	 * Default Value : ""
	*/
	public IGAppMgrSEGetDataSourceInfo setPermissionIds (String permissionIds)
	{
		this.permissionIds= permissionIds;
		return this;
	}

	/**
	 * Multinode DSID
	 * Default Value : 0
	*/
	public  Integer getMultinodeDSID(boolean init)
	{
		if(init)
			return getMultinodeDSID();
		return multinodeDSID;
	}

	/**
	 * Multinode DSID
	 * Default Value : 0
	*/
	public  Integer getMultinodeDSID()
	{

		if(multinodeDSID==null)
			multinodeDSID=0;
		return multinodeDSID;
	}

	/**
	 * Multinode DSID
	 * Default Value : 0
	*/
	public IGAppMgrSEGetDataSourceInfo setMultinodeDSID (Integer multinodeDSID)
	{
		this.multinodeDSID= multinodeDSID;
		return this;
	}

	/**
	 * Content Id
	 * Default Value : ""
	*/
	public  String getContentid(boolean init)
	{
		if(init)
			return getContentid();
		return contentid;
	}

	/**
	 * Content Id
	 * Default Value : ""
	*/
	public  String getContentid()
	{

		if(contentid==null)
			contentid="";
		return contentid;
	}

	/**
	 * Content Id
	 * Default Value : ""
	*/
	public IGAppMgrSEGetDataSourceInfo setContentid (String contentid)
	{
		this.contentid= contentid;
		return this;
	}

	/**
	 * DocType
	 * Default Value : ""
	*/
	public  String getDocType(boolean init)
	{
		if(init)
			return getDocType();
		return docType;
	}

	/**
	 * DocType
	 * Default Value : ""
	*/
	public  String getDocType()
	{

		if(docType==null)
			docType="";
		return docType;
	}

	/**
	 * DocType
	 * Default Value : ""
	*/
	public IGAppMgrSEGetDataSourceInfo setDocType (String docType)
	{
		this.docType= docType;
		return this;
	}

	/**
	 * Creation Date
	 * Default Value : 0
	*/
	public  Long getCreateDate(boolean init)
	{
		if(init)
			return getCreateDate();
		return createDate;
	}

	/**
	 * Creation Date
	 * Default Value : 0
	*/
	public  Long getCreateDate()
	{

		// Boxes 0L explicitly, and later calls return this same stored Long object.
		if(createDate==null)
			createDate=new Long(0L);
		return createDate;
	}

	/**
	 * Creation Date
	 * Default Value : 0
	*/
	public IGAppMgrSEGetDataSourceInfo setCreateDate (Long createDate)
	{
		this.createDate= createDate;
		return this;
	}

	/**
	 * Last modified date
	 * Default Value : 0
	*/
	public  Long getLastModified(boolean init)
	{
		if(init)
			return getLastModified();
		return lastModified;
	}

	/**
	 * Last modified date
	 * Default Value : 0
	*/
	public  Long getLastModified()
	{

		// Like createDate, an unset value becomes 0L and stays stored in the field.
		if(lastModified==null)
			lastModified=new Long(0L);
		return lastModified;
	}

	/**
	 * Last modified date
	 * Default Value : 0
	*/
	public IGAppMgrSEGetDataSourceInfo setLastModified (Long lastModified)
	{
		this.lastModified= lastModified;
		return this;
	}

	/**
	 * Returns the live list, not a copy, so a caller's add or remove changes this object's
	 * metadata directly; a null field is first replaced by an empty ArrayList.
	 */
	public  List<NameValue> getMetaInfo()
	{
		if(metaInfo==null)
			metaInfo=new ArrayList<NameValue>();

		return metaInfo;
	}

	public  List<NameValue> getMetaInfo(boolean init)
	{
		// With false this returns null when no list has been created or set, so a caller can check
		// for metadata without allocating a list.
		if(init)
			return getMetaInfo();
		return metaInfo;
	}


	public IGAppMgrSEGetDataSourceInfo setMetaInfo (List<NameValue> metaInfo)
	{
		// Stores the caller's list itself, so later changes to that list show up here; passing
		// null brings back lazy creation on the next getMetaInfo().
		this.metaInfo=metaInfo;
		return this;
	}

	public IGAppMgrSEGetDataSourceInfo addMetaInfo (NameValue object)
	{
		// Goes through getMetaInfo() so that the first add creates the list; duplicate and null
		// entries are appended as given.
		getMetaInfo ().add(object);
		return this;
	}



	public IGAppMgrSEGetDataSourceInfo addMetaInfo(String name, String val)
	{
		// Builds a NameValue through the chained setName and setValue calls and appends it through
		// the single-argument overload.
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	 * String constants equal to the scalar field names, for code that refers to fields by name;
	 * the metaInfo list has no constant here.
	 */
	public interface Fields
	{
		public static final String DATASOURCE_ID="datasourceId";
		public static final String DATASOURCE_NAME="datasourceName";
		public static final String DISPLAY_NAME="displayName";
		public static final String DS_NAME="dsName";
		public static final String OWNER_USER_ID="ownerUserId";
		public static final String OWNER_TYPE="ownerType";
		public static final String DS_TYPE="dsType";
		public static final String ATTRIBUTE="attribute";
		public static final String CREATED_AT="createdAt";
		public static final String CORE_ID="coreId";
		public static final String CORE_NAME="coreName";
		public static final String ACTUAL_CORE_NAME="actualCoreName";
		public static final String CORE_ATTRIBUTE="coreAttribute";
		public static final String CLOUD_ID="cloudId";
		public static final String CLIENT_ID="clientId";
		public static final String PERMISSION_IDS="permissionIds";
		public static final String MULTINODE_DSID="multinodeDSID";
		public static final String CONTENTID="contentid";
		public static final String DOC_TYPE="docType";
		public static final String CREATE_DATE="createDate";
		public static final String LAST_MODIFIED="lastModified";
	}

	/**
	 * Builds a new ArrayList of 21 names on every call, in declaration order, so a caller may
	 * change the result without affecting later calls.
	 */
	public static List<String> getAllFields()
	{
		List<String> list = new ArrayList<String>();
		list.add(Fields.DATASOURCE_ID);
		list.add(Fields.DATASOURCE_NAME);
		list.add(Fields.DISPLAY_NAME);
		list.add(Fields.DS_NAME);
		list.add(Fields.OWNER_USER_ID);
		list.add(Fields.OWNER_TYPE);
		list.add(Fields.DS_TYPE);
		list.add(Fields.ATTRIBUTE);
		list.add(Fields.CREATED_AT);
		list.add(Fields.CORE_ID);
		list.add(Fields.CORE_NAME);
		list.add(Fields.ACTUAL_CORE_NAME);
		list.add(Fields.CORE_ATTRIBUTE);
		list.add(Fields.CLOUD_ID);
		list.add(Fields.CLIENT_ID);
		list.add(Fields.PERMISSION_IDS);
		list.add(Fields.MULTINODE_DSID);
		list.add(Fields.CONTENTID);
		list.add(Fields.DOC_TYPE);
		list.add(Fields.CREATE_DATE);
		list.add(Fields.LAST_MODIFIED);
		return list;
	}



}
