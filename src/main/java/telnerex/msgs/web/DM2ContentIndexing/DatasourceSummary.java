/*
 * Holds one data source's summary as a serializable bean. Its fields are nullable boxed values,
 * plus a list of name-value pairs. Each property has a chaining setter and two readers: a raw one,
 * and a getter that stores a default (0, 0L, false, an empty string, an empty list or a new
 * object) into the field the first time it reads null. That write-back means a plain get changes
 * what the raw getter and the copy constructor see later, so code that must tell unset from
 * default should read with init set to false. The nested Fields constants and getAllFields list
 * the same 25 property names in one fixed order.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Every property starts as null, meaning unset. Only datasourceType and dataSourceStatus lack a
 * default, so they are the only getters that can still return null after a plain read.
 */
public class DatasourceSummary implements Serializable {

  /**
   * Leaves every field null and metaInfo unallocated; no list or nested object exists until a
   * getter, setter or adder runs.
   */
  public DatasourceSummary() {
  }

  /**
	 * Properties of an aggregated data source.
	 *
	 * Copy constructor for DatasourceSummary
	 */

	public DatasourceSummary(DatasourceSummary obj) {
		// A null source gives the same all-null object as the no-argument constructor instead of
		// throwing. DatasourceSummaryResponse relies on this when copying list elements, because a
		// null element becomes an empty summary.
		if (obj == null)
		{
			return;
		}

    // Fields are read directly rather than through the getters, so a null in obj stays null in the
    // copy, and obj is not filled with defaults just by being copied.
    if (obj.datasourceId != null)
    {
      // The Integer is unboxed and boxed again into a new object of equal value; for example, an
      // id of 42 becomes a separate Integer that also holds 42.
      this.datasourceId = new Integer(obj.datasourceId);
    }

    if (obj.datasourceDisplayName != null)
    {
      this.datasourceDisplayName = new String(obj.datasourceDisplayName);
    }

    if (obj.datasourceName != null)
    {
      this.datasourceName = new String(obj.datasourceName);
    }

    // Assigned as is, with no null check and no new instance, so the copy and obj refer to the
    // same SEDSType object.
    this.datasourceType = obj.datasourceType;

    if (obj.clientId != null)
    {
      this.clientId = new Integer(obj.clientId);
    }

    if (obj.clientName != null)
    {
      this.clientName = new String(obj.clientName);
    }

    if (obj.accessNodeId != null)
    {
      this.accessNodeId = new Integer(obj.accessNodeId);
    }

    if (obj.accessNodeName != null)
    {
      this.accessNodeName = new String(obj.accessNodeName);
    }

    if (obj.dcPlanId != null)
    {
      this.dcPlanId = new Integer(obj.dcPlanId);
    }

    if (obj.dcPlanName != null)
    {
      this.dcPlanName = new String(obj.dcPlanName);
    }

    if (obj.documentCount != null)
    {
      // Both sides are Long, so counts beyond the int range, such as 3000000000, are copied
      // without loss.
      this.documentCount = new Long(obj.documentCount);
    }

    if (obj.sizeInBytes != null)
    {
      this.sizeInBytes = new Long(obj.sizeInBytes);
    }

    if (obj.sourcePath != null)
    {
      this.sourcePath = new String(obj.sourcePath);
    }

    if (obj.lastSuccessfulCrawl != null)
    {
      this.lastSuccessfulCrawl = new Integer(obj.lastSuccessfulCrawl);
    }

    if (obj.lastJobStatus != null)
    {
      this.lastJobStatus = new String(obj.lastJobStatus);
    }

    if (obj.dsSubclientId != null)
    {
      this.dsSubclientId = new Integer(obj.dsSubclientId);
    }

    // Like datasourceType, dataSourceStatus is shared by reference with obj rather than rebuilt.
    this.dataSourceStatus = obj.dataSourceStatus;

    if (obj.username != null)
    {
      this.username = new String(obj.username);
    }

    if (obj.hostName != null)
    {
      this.hostName = new String(obj.hostName);
    }

    if (obj.osType != null)
    {
      this.osType = new String(obj.osType);
    }

    if (obj.crawlType != null)
    {
      this.crawlType = new Integer(obj.crawlType);
    }

    if (obj.canEdit != null)
    {
      // Rebuilt with new Boolean, so the copy holds its own Boolean object carrying the same true
      // or false value.
      this.canEdit = new Boolean(obj.canEdit);
    }

    if (obj.backedupStatus != null)
    {
      this.backedupStatus = new Integer(obj.backedupStatus);
    }

    if (obj.instanceType != null)
    {
      this.instanceType = new Integer(obj.instanceType);
    }

    if (obj.dataSourceRequest != null)
    {
      // The nested request is rebuilt through DataSourceRequest's one-argument constructor, so the
      // copy holds its own request object and swapping the request on one summary leaves the
      // other's in place.
      this.dataSourceRequest = new DataSourceRequest(obj.dataSourceRequest);
    }

	}

  /**
   * Each property follows the same pattern. getX(true) delegates to the lazy getter, getX(false)
   * returns the raw field, which may be null, and setX stores the value as given and returns this
   * so calls can be chained.
   */
  protected java.lang.Integer datasourceId =  null;

  /**
   * Gets datasourceId, or the default value
   *
   * @param init Whether or not to initialize
   * @return datasourceId
   */
  public java.lang.Integer getDatasourceId(boolean init)
    { return init ? getDatasourceId() : datasourceId;
  }

  /**
   * Gets datasourceId, or the default value
   *
   * @return datasourceId
   */
  public java.lang.Integer getDatasourceId()
  {

    // The first read of an unset id stores 0 in the field. After that, getDatasourceId(false)
    // returns 0 instead of null, and a copy made from this object carries 0 too.
    if ((datasourceId == null) )
    {
      datasourceId =  0 ;
    }
    return datasourceId;
  }

  /**
    * Sets datasourceId to the given value.
    *
    *   ID of the datasource.
    */
  public DatasourceSummary setDatasourceId(java.lang.Integer datasourceId){
    // Passing null clears the field, so the next getDatasourceId() call stores and returns 0
    // again.
    this.datasourceId = datasourceId;
    return this;
  }

  protected java.lang.String datasourceDisplayName =  null;

  /**
   * Gets datasourceDisplayName, or the default value
   *
   * @param init Whether or not to initialize
   * @return datasourceDisplayName
   */
  public java.lang.String getDatasourceDisplayName(boolean init)
    { return init ? getDatasourceDisplayName() : datasourceDisplayName;
  }

  /**
   * Gets datasourceDisplayName, or the default value
   *
   * @return datasourceDisplayName
   */
  public java.lang.String getDatasourceDisplayName()
  {

    if ((datasourceDisplayName == null) )
    {
      // The empty-string default is written back like the numeric ones. Once this getter has run,
      // a name that was never set looks the same as one set to "".
      datasourceDisplayName =  "" ;
    }
    return datasourceDisplayName;
  }

  /**
    * Sets datasourceDisplayName to the given value.
    *
    *   Display Name of the datasource.
    */
  public DatasourceSummary setDatasourceDisplayName(java.lang.String datasourceDisplayName){
    this.datasourceDisplayName = datasourceDisplayName;
    return this;
  }

  protected java.lang.String datasourceName =  null;

  /**
   * Gets datasourceName, or the default value
   *
   * @param init Whether or not to initialize
   * @return datasourceName
   */
  public java.lang.String getDatasourceName(boolean init)
    { return init ? getDatasourceName() : datasourceName;
  }

  /**
   * Gets datasourceName, or the default value
   *
   * @return datasourceName
   */
  public java.lang.String getDatasourceName()
  {

    if ((datasourceName == null) )
    {
      datasourceName =  "" ;
    }
    return datasourceName;
  }

  /**
    * Sets datasourceName to the given value.
    *
    *   Name of the datasource.
    */
  public DatasourceSummary setDatasourceName(java.lang.String datasourceName){
    this.datasourceName = datasourceName;
    return this;
  }

  protected SEDSType datasourceType =  null;

  /**
   * Gets datasourceType, or the default value
   *
   * @param init Whether or not to initialize
   * @return datasourceType
   */
  public SEDSType getDatasourceType(boolean init)
    { return init ? getDatasourceType() : datasourceType;
  }

  /**
   * Gets datasourceType
   *
   * @return datasourceType
   */
  public SEDSType getDatasourceType()
  {


      // There is no lazy default here. The raw field is returned, so getDatasourceType(true) and
      // getDatasourceType(false) give the same result, null when unset, and callers must handle
      // that.
      return datasourceType;
  }

  /**
    * Sets datasourceType to the given value.
    *
    *  Type of data source.
    */
  public DatasourceSummary setDatasourceType(SEDSType datasourceType){
    this.datasourceType = datasourceType;
    return this;
  }

  /**
   * clientId and clientName are independent fields. Setting one never fills in the other, and each
   * gets its own default on read: 0 for the id and "" for the name.
   */
  protected java.lang.Integer clientId =  null;

  /**
   * Gets clientId, or the default value
   *
   * @param init Whether or not to initialize
   * @return clientId
   */
  public java.lang.Integer getClientId(boolean init)
    { return init ? getClientId() : clientId;
  }

  /**
   * Gets clientId, or the default value
   *
   * @return clientId
   */
  public java.lang.Integer getClientId()
  {

    if ((clientId == null) )
    {
      clientId =  0 ;
    }
    return clientId;
  }

  /**
    * Sets clientId to the given value.
    *
    *   ID of the client.
    */
  public DatasourceSummary setClientId(java.lang.Integer clientId){
    this.clientId = clientId;
    return this;
  }

  protected java.lang.String clientName =  null;

  /**
   * Gets clientName, or the default value
   *
   * @param init Whether or not to initialize
   * @return clientName
   */
  public java.lang.String getClientName(boolean init)
    { return init ? getClientName() : clientName;
  }

  /**
   * Gets clientName, or the default value
   *
   * @return clientName
   */
  public java.lang.String getClientName()
  {

    if ((clientName == null) )
    {
      clientName =  "" ;
    }
    return clientName;
  }

  /**
    * Sets clientName to the given value.
    *
    *   Name of the client.
    */
  public DatasourceSummary setClientName(java.lang.String clientName){
    this.clientName = clientName;
    return this;
  }

  /**
   * The access node's id and name are stored apart from the client's. Nothing here requires them
   * to match or differ from clientId and clientName.
   */
  protected java.lang.Integer accessNodeId =  null;

  /**
   * Gets accessNodeId, or the default value
   *
   * @param init Whether or not to initialize
   * @return accessNodeId
   */
  public java.lang.Integer getAccessNodeId(boolean init)
    { return init ? getAccessNodeId() : accessNodeId;
  }

  /**
   * Gets accessNodeId, or the default value
   *
   * @return accessNodeId
   */
  public java.lang.Integer getAccessNodeId()
  {

    if ((accessNodeId == null) )
    {
      accessNodeId =  0 ;
    }
    return accessNodeId;
  }

  /**
    * Sets accessNodeId to the given value.
    *
    *   ID of the access node mapped to the data source.
    */
  public DatasourceSummary setAccessNodeId(java.lang.Integer accessNodeId){
    this.accessNodeId = accessNodeId;
    return this;
  }

  protected java.lang.String accessNodeName =  null;

  /**
   * Gets accessNodeName, or the default value
   *
   * @param init Whether or not to initialize
   * @return accessNodeName
   */
  public java.lang.String getAccessNodeName(boolean init)
    { return init ? getAccessNodeName() : accessNodeName;
  }

  /**
   * Gets accessNodeName, or the default value
   *
   * @return accessNodeName
   */
  public java.lang.String getAccessNodeName()
  {

    if ((accessNodeName == null) )
    {
      accessNodeName =  "" ;
    }
    return accessNodeName;
  }

  /**
    * Sets accessNodeName to the given value.
    *
    *  Name of the access node mapped to the data source.
    */
  public DatasourceSummary setAccessNodeName(java.lang.String accessNodeName){
    this.accessNodeName = accessNodeName;
    return this;
  }

  protected java.lang.Integer dcPlanId =  null;

  /**
   * Gets dcPlanId, or the default value
   *
   * @param init Whether or not to initialize
   * @return dcPlanId
   */
  public java.lang.Integer getDcPlanId(boolean init)
    { return init ? getDcPlanId() : dcPlanId;
  }

  /**
   * Gets dcPlanId, or the default value
   *
   * @return dcPlanId
   */
  public java.lang.Integer getDcPlanId()
  {

    if ((dcPlanId == null) )
    {
      dcPlanId =  0 ;
    }
    return dcPlanId;
  }

  /**
    * Sets dcPlanId to the given value.
    *
    *   ID of the Data Collection(DC) Plan applied to the datasource.
    */
  public DatasourceSummary setDcPlanId(java.lang.Integer dcPlanId){
    this.dcPlanId = dcPlanId;
    return this;
  }

  protected java.lang.String dcPlanName =  null;

  /**
   * Gets dcPlanName, or the default value
   *
   * @param init Whether or not to initialize
   * @return dcPlanName
   */
  public java.lang.String getDcPlanName(boolean init)
    { return init ? getDcPlanName() : dcPlanName;
  }

  /**
   * Gets dcPlanName, or the default value
   *
   * @return dcPlanName
   */
  public java.lang.String getDcPlanName()
  {

    if ((dcPlanName == null) )
    {
      dcPlanName =  "" ;
    }
    return dcPlanName;
  }

  /**
    * Sets dcPlanName to the given value.
    *
    *   Name of the Data Collection(DC) Plan applied to the datasource.
    */
  public DatasourceSummary setDcPlanName(java.lang.String dcPlanName){
    this.dcPlanName = dcPlanName;
    return this;
  }

  protected java.lang.Long documentCount =  null;

  /**
   * Gets documentCount, or the default value
   *
   * @param init Whether or not to initialize
   * @return documentCount
   */
  public java.lang.Long getDocumentCount(boolean init)
    { return init ? getDocumentCount() : documentCount;
  }

  /**
   * Gets documentCount, or the default value
   *
   * @return documentCount
   */
  public java.lang.Long getDocumentCount()
  {

    if ((documentCount == null) )
    {
      // The Long default is created with new Long(0L) and kept in the field, so documentCount
      // reads 0 from here on until setDocumentCount replaces it.
      documentCount =  new Long(0L) ;
    }
    return documentCount;
  }

  /**
    * Sets documentCount to the given value.
    *
    *   number of documents in the datasource.
    */
  public DatasourceSummary setDocumentCount(java.lang.Long documentCount){
    this.documentCount = documentCount;
    return this;
  }

  /**
   * A Long holds sizes past Integer.MAX_VALUE (2147483647); for example, 5368709120 bytes fits
   * here but would not fit in an Integer field.
   */
  protected java.lang.Long sizeInBytes =  null;

  /**
   * Gets sizeInBytes, or the default value
   *
   * @param init Whether or not to initialize
   * @return sizeInBytes
   */
  public java.lang.Long getSizeInBytes(boolean init)
    { return init ? getSizeInBytes() : sizeInBytes;
  }

  /**
   * Gets sizeInBytes, or the default value
   *
   * @return sizeInBytes
   */
  public java.lang.Long getSizeInBytes()
  {

    if ((sizeInBytes == null) )
    {
      sizeInBytes =  new Long(0L) ;
    }
    return sizeInBytes;
  }

  /**
    * Sets sizeInBytes to the given value.
    *
    *   size in bytes of the data source.
    */
  public DatasourceSummary setSizeInBytes(java.lang.Long sizeInBytes){
    this.sizeInBytes = sizeInBytes;
    return this;
  }

  /**
   * The path is kept as a plain string; nothing in this class checks or normalises it before
   * storing or returning it.
   */
  protected java.lang.String sourcePath =  null;

  /**
   * Gets sourcePath, or the default value
   *
   * @param init Whether or not to initialize
   * @return sourcePath
   */
  public java.lang.String getSourcePath(boolean init)
    { return init ? getSourcePath() : sourcePath;
  }

  /**
   * Gets sourcePath, or the default value
   *
   * @return sourcePath
   */
  public java.lang.String getSourcePath()
  {

    if ((sourcePath == null) )
    {
      sourcePath =  "" ;
    }
    return sourcePath;
  }

  /**
    * Sets sourcePath to the given value.
    *
    *   Source path of the data source.
    */
  public DatasourceSummary setSourcePath(java.lang.String sourcePath){
    this.sourcePath = sourcePath;
    return this;
  }

  protected java.lang.Integer lastSuccessfulCrawl =  null;

  /**
   * Gets lastSuccessfulCrawl, or the default value
   *
   * @param init Whether or not to initialize
   * @return lastSuccessfulCrawl
   */
  public java.lang.Integer getLastSuccessfulCrawl(boolean init)
    { return init ? getLastSuccessfulCrawl() : lastSuccessfulCrawl;
  }

  /**
   * Gets lastSuccessfulCrawl, or the default value
   *
   * @return lastSuccessfulCrawl
   */
  public java.lang.Integer getLastSuccessfulCrawl()
  {

    if ((lastSuccessfulCrawl == null) )
    {
      // After this runs, a never-set value reads as 0, the same as an explicit
      // setLastSuccessfulCrawl(0). Only getLastSuccessfulCrawl(false) called beforehand can tell
      // them apart.
      lastSuccessfulCrawl =  0 ;
    }
    return lastSuccessfulCrawl;
  }

  /**
    * Sets lastSuccessfulCrawl to the given value.
    *
    *   Time of the last successful crawl on the data source.
    */
  public DatasourceSummary setLastSuccessfulCrawl(java.lang.Integer lastSuccessfulCrawl){
    this.lastSuccessfulCrawl = lastSuccessfulCrawl;
    return this;
  }

  protected java.lang.String lastJobStatus =  null;

  /**
   * Gets lastJobStatus, or the default value
   *
   * @param init Whether or not to initialize
   * @return lastJobStatus
   */
  public java.lang.String getLastJobStatus(boolean init)
    { return init ? getLastJobStatus() : lastJobStatus;
  }

  /**
   * Gets lastJobStatus, or the default value
   *
   * @return lastJobStatus
   */
  public java.lang.String getLastJobStatus()
  {

    if ((lastJobStatus == null) )
    {
      lastJobStatus =  "" ;
    }
    return lastJobStatus;
  }

  /**
    * Sets lastJobStatus to the given value.
    *
    *   Status of the last job.
    */
  public DatasourceSummary setLastJobStatus(java.lang.String lastJobStatus){
    this.lastJobStatus = lastJobStatus;
    return this;
  }

  protected java.lang.Integer dsSubclientId =  null;

  /**
   * Gets dsSubclientId, or the default value
   *
   * @param init Whether or not to initialize
   * @return dsSubclientId
   */
  public java.lang.Integer getDsSubclientId(boolean init)
    { return init ? getDsSubclientId() : dsSubclientId;
  }

  /**
   * Gets dsSubclientId, or the default value
   *
   * @return dsSubclientId
   */
  public java.lang.Integer getDsSubclientId()
  {

    if ((dsSubclientId == null) )
    {
      dsSubclientId =  0 ;
    }
    return dsSubclientId;
  }

  /**
    * Sets dsSubclientId to the given value.
    *
    *   ID of the datasubclient.
    */
  public DatasourceSummary setDsSubclientId(java.lang.Integer dsSubclientId){
    this.dsSubclientId = dsSubclientId;
    return this;
  }

  protected DataSourceStatus dataSourceStatus =  null;

  /**
   * Gets dataSourceStatus, or the default value
   *
   * @param init Whether or not to initialize
   * @return dataSourceStatus
   */
  public DataSourceStatus getDataSourceStatus(boolean init)
    { return init ? getDataSourceStatus() : dataSourceStatus;
  }

  /**
   * Gets dataSourceStatus
   *
   * @return dataSourceStatus
   */
  public DataSourceStatus getDataSourceStatus()
  {


      // Returns the raw field with no fallback, so null means no status was ever set.
      return dataSourceStatus;
  }

  /**
    * Sets dataSourceStatus to the given value.
    *  Properties of the datasource status.
    */
  public DatasourceSummary setDataSourceStatus(DataSourceStatus dataSourceStatus){
    this.dataSourceStatus = dataSourceStatus;
    return this;
  }

  protected java.lang.String username =  null;

  /**
   * Gets username, or the default value
   *
   * @param init Whether or not to initialize
   * @return username
   */
  public java.lang.String getUsername(boolean init)
    { return init ? getUsername() : username;
  }

  /**
   * Gets username, or the default value
   *
   * @return username
   */
  public java.lang.String getUsername()
  {

    if ((username == null) )
    {
      username =  "" ;
    }
    return username;
  }

  /**
    * Sets username to the given value.
    *
    *   Username of the data source.
    */
  public DatasourceSummary setUsername(java.lang.String username){
    this.username = username;
    return this;
  }

  protected java.lang.String hostName =  null;

  /**
   * Gets hostName, or the default value
   *
   * @param init Whether or not to initialize
   * @return hostName
   */
  public java.lang.String getHostName(boolean init)
    { return init ? getHostName() : hostName;
  }

  /**
   * Gets hostName, or the default value
   *
   * @return hostName
   */
  public java.lang.String getHostName()
  {

    if ((hostName == null) )
    {
      hostName =  "" ;
    }
    return hostName;
  }

  /**
    * Sets hostName to the given value.
    *
    *   Hostname of the data source.
    */
  public DatasourceSummary setHostName(java.lang.String hostName){
    this.hostName = hostName;
    return this;
  }

  protected java.lang.String osType =  null;

  /**
   * Gets osType, or the default value
   *
   * @param init Whether or not to initialize
   * @return osType
   */
  public java.lang.String getOsType(boolean init)
    { return init ? getOsType() : osType;
  }

  /**
   * Gets osType, or the default value
   *
   * @return osType
   */
  public java.lang.String getOsType()
  {

    if ((osType == null) )
    {
      osType =  "" ;
    }
    return osType;
  }

  /**
    * Sets osType to the given value.
    *
    *   OS type of the data source.
    */
  public DatasourceSummary setOsType(java.lang.String osType){
    this.osType = osType;
    return this;
  }

  protected java.lang.Integer crawlType =  null;

  /**
   * Gets crawlType, or the default value
   *
   * @param init Whether or not to initialize
   * @return crawlType
   */
  public java.lang.Integer getCrawlType(boolean init)
    { return init ? getCrawlType() : crawlType;
  }

  /**
   * Gets crawlType, or the default value
   *
   * @return crawlType
   */
  public java.lang.Integer getCrawlType()
  {

    // Held as a plain Integer code. No range or set of values is checked on set, and an unset
    // value reads as 0.
    if ((crawlType == null) )
    {
      crawlType =  0 ;
    }
    return crawlType;
  }

  /**
    * Sets crawlType to the given value.
    *
    * Type of crawling done for the datasource.
    */
  public DatasourceSummary setCrawlType(java.lang.Integer crawlType){
    this.crawlType = crawlType;
    return this;
  }

  protected java.lang.Boolean canEdit =  null;

  /**
   * Gets canEdit, or the default value
   *
   * @param init Whether or not to initialize
   * @return canEdit
   */
  public java.lang.Boolean getCanEdit(boolean init)
    { return init ? getCanEdit() : canEdit;
  }

  /**
   * Gets canEdit, or the default value
   *
   * @return canEdit
   */
  public java.lang.Boolean getCanEdit()
  {

    if ((canEdit == null) )
    {
      // An unset flag is stored as false, so a summary that never received a permission flag reads
      // as not editable from then on.
      canEdit =  false ;
    }
    return canEdit;
  }

  /**
    * Sets canEdit to the given value.
    *
    *   True if user has modify permission on the data source.
    */
  public DatasourceSummary setCanEdit(java.lang.Boolean canEdit){
    this.canEdit = canEdit;
    return this;
  }

  protected java.lang.Integer backedupStatus =  null;

  /**
   * Gets backedupStatus, or the default value
   *
   * @param init Whether or not to initialize
   * @return backedupStatus
   */
  public java.lang.Integer getBackedupStatus(boolean init)
    { return init ? getBackedupStatus() : backedupStatus;
  }

  /**
   * Gets backedupStatus, or the default value
   *
   * @return backedupStatus
   */
  public java.lang.Integer getBackedupStatus()
  {

    if ((backedupStatus == null) )
    {
      backedupStatus =  0 ;
    }
    return backedupStatus;
  }

  /**
    * Sets backedupStatus to the given value.
    *
    *   Backup status of the data source.
  */
  public DatasourceSummary setBackedupStatus(java.lang.Integer backedupStatus){
    this.backedupStatus = backedupStatus;
    return this;
  }

  protected java.lang.Integer instanceType =  null;

  /**
   * Gets instanceType, or the default value
   *
   * @param init Whether or not to initialize
   * @return instanceType
   */
  public java.lang.Integer getInstanceType(boolean init)
    { return init ? getInstanceType() : instanceType;
  }

  /**
   * Gets instanceType, or the default value
   *
   * @return instanceType
   */
  public java.lang.Integer getInstanceType()
  {

    if ((instanceType == null) )
    {
      instanceType =  0 ;
    }
    return instanceType;
  }

  /**
    * Sets instanceType to the given value.
    *
    * Type of instance for the client corresponding to a data source.
    */
  public DatasourceSummary setInstanceType(java.lang.Integer instanceType){
    this.instanceType = instanceType;
    return this;
  }

  protected DataSourceRequest dataSourceRequest =  null;

  /**
   * Gets dataSourceRequest, or the default value
   *
   * @param init Whether or not to initialize
   * @return dataSourceRequest
   */
  public DataSourceRequest getDataSourceRequest(boolean init)
    { return init ? getDataSourceRequest() : dataSourceRequest;
  }

  /**
   * Gets dataSourceRequest, or the default value
   *
   * @return dataSourceRequest
   */
  public DataSourceRequest getDataSourceRequest()
  {
    if ((dataSourceRequest == null) )
    {
      // A missing request is replaced by a new DataSourceRequest that is kept, so properties set
      // on the returned object stay attached to this summary.
      dataSourceRequest = new DataSourceRequest()     ;
    }
    return dataSourceRequest          ;
  }

  /**
    * Sets dataSourceRequest to the given value.
    *  Properties of the datasource request.
    */
  public DatasourceSummary setDataSourceRequest(DataSourceRequest dataSourceRequest){
    this.dataSourceRequest = dataSourceRequest;
    return this;
  }

  /**
   * Declared without an explicit initializer, which for an object field still means null until
   * getMetaInfo, setMetaInfo or an add call assigns it.
   */
  protected List<NameValue> metaInfo;

  /**
   * Gets metaInfo, or the default value
   *
   * @return metaInfo
   */
  public List<NameValue> getMetaInfo()
  {

    // The empty list is created on first read and kept, so the list returned here is the live one
    // and adding to it changes this summary.
    if ((metaInfo == null) )
    {
      metaInfo =  new ArrayList< NameValue >() ;
    }
    return metaInfo;
  }

  /**
   * Gets metaInfo, or the default value
   *
   * @param init Whether or not to initialize
   * @return metaInfo
   */
  public List<NameValue> getMetaInfo(boolean init)
    { return init ? getMetaInfo() : metaInfo;
  }

  /**
   * Sets the metaInfo
   *
   * @param metaInfo to set
   */

  public DatasourceSummary setMetaInfo(List<NameValue> metaInfo)
  {
    // Stores the caller's list itself, not a copy, so later addMetaInfo calls append to that same
    // list. Passing null makes the next read allocate a fresh empty list.
    this.metaInfo = metaInfo ;
    return this;
  }

  /**
   * Adds the given NameValue to metaInfo
   *
   * @param nv to add
   *
   */
  public DatasourceSummary addMetaInfo(NameValue nv)
  {
      // Goes through getMetaInfo so the first add allocates the list. The given pair is appended
      // as is, with no check on it.
      getMetaInfo().add(nv);
      return this;
  }

  /**
   * Adds a NameValue built from the given name and value to metaInfo
   *
   * @param name of NV to construct and add
   * @param val of NV to construct
   */
  public DatasourceSummary addMetaInfo(java.lang.String name, java.lang.String val)
  {
      // Builds a new pair from name and val; neither argument is checked here.
      NameValue t = new NameValue();
      t.setName(name);
      t.setValue(val);

      // Delegates to the single-argument form so list creation happens in one place. Repeated
      // names are not merged: each call appends another entry.
      addMetaInfo(t);
      return this;
  }

  /**
   * Field name constants
   */
    public interface Fields
    {
      /**
       * Each constant's text equals the Java field name it refers to, and the declaration order
       * matches both the fields above and getAllFields.
       */
      String DATASOURCE_ID ="datasourceId";
      String DATASOURCE_DISPLAY_NAME ="datasourceDisplayName";
      String DATASOURCE_NAME ="datasourceName";
      String DATASOURCE_TYPE ="datasourceType";
      String CLIENT_ID ="clientId";
      String CLIENT_NAME ="clientName";
      String ACCESS_NODE_ID ="accessNodeId";
      String ACCESS_NODE_NAME ="accessNodeName";
      String DC_PLAN_ID ="dcPlanId";
      String DC_PLAN_NAME ="dcPlanName";
      String DOCUMENT_COUNT ="documentCount";
      String SIZE_IN_BYTES ="sizeInBytes";
      String SOURCE_PATH ="sourcePath";
      String LAST_SUCCESSFUL_CRAWL ="lastSuccessfulCrawl";
      String LAST_JOB_STATUS ="lastJobStatus";
      String DS_SUBCLIENT_ID ="dsSubclientId";
      String DATA_SOURCE_STATUS ="dataSourceStatus";
      String USERNAME ="username";
      String HOST_NAME ="hostName";
      String OS_TYPE ="osType";
      String CRAWL_TYPE ="crawlType";
      String CAN_EDIT ="canEdit";
      String BACKEDUP_STATUS ="backedupStatus";
      String INSTANCE_TYPE ="instanceType";
      String DATA_SOURCE_REQUEST ="dataSourceRequest";
    }

  /**
   * Builds a fresh ArrayList on every call, so a caller may add to or remove from the result
   * without affecting later calls.
   */
  public static List<String> getAllFields()
  {
    ArrayList <String> list = new ArrayList <String>();
      // Entries are added in the Fields declaration order, 25 names from DATASOURCE_ID to
      // DATA_SOURCE_REQUEST. A property added to Fields appears in the result only if it is also
      // added here.
      list.add(Fields.DATASOURCE_ID);
      list.add(Fields.DATASOURCE_DISPLAY_NAME);
      list.add(Fields.DATASOURCE_NAME);
      list.add(Fields.DATASOURCE_TYPE);
      list.add(Fields.CLIENT_ID);
      list.add(Fields.CLIENT_NAME);
      list.add(Fields.ACCESS_NODE_ID);
      list.add(Fields.ACCESS_NODE_NAME);
      list.add(Fields.DC_PLAN_ID);
      list.add(Fields.DC_PLAN_NAME);
      list.add(Fields.DOCUMENT_COUNT);
      list.add(Fields.SIZE_IN_BYTES);
      list.add(Fields.SOURCE_PATH);
      list.add(Fields.LAST_SUCCESSFUL_CRAWL);
      list.add(Fields.LAST_JOB_STATUS);
      list.add(Fields.DS_SUBCLIENT_ID);
      list.add(Fields.DATA_SOURCE_STATUS);
      list.add(Fields.USERNAME);
      list.add(Fields.HOST_NAME);
      list.add(Fields.OS_TYPE);
      list.add(Fields.CRAWL_TYPE);
      list.add(Fields.CAN_EDIT);
      list.add(Fields.BACKEDUP_STATUS);
      list.add(Fields.INSTANCE_TYPE);
      list.add(Fields.DATA_SOURCE_REQUEST);

    
    return list;
  }

  
}
