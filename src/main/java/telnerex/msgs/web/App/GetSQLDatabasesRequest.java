/*
 * Carries the parameters for listing SQL databases and is annotated with the stored procedure name
 * those parameters belong to. It holds ids for the user, instance and database, a property level,
 * paging, sorting, a time limit, status and search filters, and several integer switches. Every
 * field starts null. Most no-argument getters write a default into the field on the first read (0,
 * a new paging or search object, or an empty list), so merely reading a value changes what the raw
 * boolean-argument getters return afterwards; propertyLevel has no such default. Setters return
 * this for chaining, and getAllFields lists the fourteen named parameters in declaration order.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.StoredProcedure;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
* 
* Stored Procedure Name = AppGetSQLDatabasesInACommcell
* 
**/
@StoredProcedure(name="AppGetSQLDatabasesInACommcell")
public class GetSQLDatabasesRequest implements Serializable {
  
  /**
  * user id
  **/
  protected Long userId = null;
  
  /**
  * instanceId
  **/
  protected Long instanceId = null;
  
  /**
  * databaseId
  **/
  protected Long databaseId = null;
  
  /**
  * property level
  **/
  protected ListPropertyLevels propertyLevel = null;
  
  /**
  * paging info
  **/
  protected SQLPagingInfo paging = null;
  
  /**
  * if set to 1 then list only databases that are part of any SLA policy
  **/
  protected Integer slaOnly = null;
  
  /**
  * SQL column by which database list must be sorted
  **/
  protected Integer sortIndex = null;
  
  /**
  * Sort order must be ascending or descending
  **/
  protected Integer sortOrder = null;
  
  /**
  * time upto which databases must be listed
  **/
  protected Long toTime = null;
  
  /**
  * Whether to show dbs in master, model and msdb
  **/
  protected Integer showSystemDB = null;
  
  /**
  * Database status
  **/
  protected Integer status = null;
  
  /**
  * search by 
  **/
  protected SQLSearchKey search = null;
  
  /**
  * Get the replication information(log shipping, Always on) for the database(s)
  **/
  protected Integer showReplicationInfo = null;
  
  /**
  * CopyPrecedence 
  **/
  protected Integer copyPrecedence = null;
  
  /**
  * Misc Info
  **/
  protected List<NameValue> metaInfo = null;
  
  /**
  * Default Constructor
  **/
  public GetSQLDatabasesRequest() {}
  
  /**
  * Copy constructor
  **/
  public GetSQLDatabasesRequest(GetSQLDatabasesRequest obj) {
    // A null source leaves every field null.
    if (obj == null ) return;
    if (obj.userId != null) {
      // Each Long and Integer is re-boxed with new, giving the copy separate wrapper objects with
      // equal values.
      this.userId = new Long(obj.userId);
    }
    if (obj.instanceId != null) {
      this.instanceId = new Long(obj.instanceId);
    }
    if (obj.databaseId != null) {
      this.databaseId = new Long(obj.databaseId);
    }
    // propertyLevel is assigned directly, with no null check or new instance, so the copy refers
    // to the same ListPropertyLevels value as the source, or holds null when the source has none.
    this.propertyLevel = obj.propertyLevel;
    if (obj.paging != null) {
      // paging goes through SQLPagingInfo's copy constructor, giving the copy its own paging
      // object.
      this.paging = new SQLPagingInfo(obj.paging);
    }
    if (obj.slaOnly != null) {
      this.slaOnly = new Integer(obj.slaOnly);
    }
    if (obj.sortIndex != null) {
      this.sortIndex = new Integer(obj.sortIndex);
    }
    if (obj.sortOrder != null) {
      this.sortOrder = new Integer(obj.sortOrder);
    }
    if (obj.toTime != null) {
      this.toTime = new Long(obj.toTime);
    }
    if (obj.showSystemDB != null) {
      this.showSystemDB = new Integer(obj.showSystemDB);
    }
    if (obj.status != null) {
      this.status = new Integer(obj.status);
    }
    if (obj.search != null) {
      // search is rebuilt through SQLSearchKey's copy constructor.
      this.search = new SQLSearchKey(obj.search);
    }
    if (obj.showReplicationInfo != null) {
      this.showReplicationInfo = new Integer(obj.showReplicationInfo);
    }
    // metaInfo is not among the copied fields, so the copy's list starts null.
    if (obj.copyPrecedence != null) {
      this.copyPrecedence = new Integer(obj.copyPrecedence);
    }
  }
  
  /**
  * userId
  * @param true/false for init
  **/
  public Long getUserId(boolean init) {
    // With init true the call goes through getUserId(), which stores 0 when unset; with false, a
    // null return shows the id was never provided.
    if (init) {
      return getUserId();
    }
    return userId;
  }
  
  
  /**
  * userId
  **/
  public Long getUserId() {
    if (userId == null) {
      // An unset user id becomes 0 and is kept: a fresh request returns 0 here, and then
      // getUserId(false) also returns 0.
      this.userId = new Long(0);
    }
    return userId;
  }
  
  /**
  * userId
  **/
  public GetSQLDatabasesRequest setUserId(Long userId) {
    // Setting null returns the field to unset, so the next getUserId() writes 0 again.
    this.userId = userId;
    return this;
  }
  
  
  /**
  * instanceId
  * @param true/false for init
  **/
  public Long getInstanceId(boolean init) {
    if (init) {
      return getInstanceId();
    }
    return instanceId;
  }
  
  
  /**
  * instanceId
  **/
  public Long getInstanceId() {
    if (instanceId == null) {
      // Same rule for the instance id: null turns into a stored 0 on the first plain read.
      this.instanceId = new Long(0);
    }
    return instanceId;
  }
  
  /**
  * instanceId
  **/
  public GetSQLDatabasesRequest setInstanceId(Long instanceId) {
    this.instanceId = instanceId;
    return this;
  }
  
  
  /**
  * databaseId
  * @param true/false for init
  **/
  public Long getDatabaseId(boolean init) {
    if (init) {
      return getDatabaseId();
    }
    return databaseId;
  }
  
  
  /**
  * databaseId
  **/
  public Long getDatabaseId() {
    if (databaseId == null) {
      // The database id likewise defaults to a stored 0.
      this.databaseId = new Long(0);
    }
    return databaseId;
  }
  
  /**
  * databaseId
  **/
  public GetSQLDatabasesRequest setDatabaseId(Long databaseId) {
    this.databaseId = databaseId;
    return this;
  }
  
  
  /**
  * propertyLevel
  * @param true/false for init
  **/
  public ListPropertyLevels getPropertyLevel(boolean init) {
    // Because getPropertyLevel() supplies no default, both branches can return null.
    if (init) {
      return getPropertyLevel();
    }
    return propertyLevel;
  }
  
  
  /**
  * propertyLevel
  **/
  public ListPropertyLevels getPropertyLevel() {
    // Unlike the other fields, an unset property level is returned as null and nothing is stored.
    return propertyLevel;
  }
  
  /**
  * propertyLevel
  **/
  public GetSQLDatabasesRequest setPropertyLevel(ListPropertyLevels propertyLevel) {
    // Stores the given level as is; null is allowed and is then returned by both getters.
    this.propertyLevel = propertyLevel;
    return this;
  }
  
  
  /**
  * paging
  * @param true/false for init
  **/
  public SQLPagingInfo getPaging(boolean init) {
    if (init) {
      return getPaging();
    }
    return paging;
  }
  
  
  /**
  * paging
  **/
  public SQLPagingInfo getPaging() {
    if (paging == null) {
      // The first read creates and keeps an empty SQLPagingInfo, so callers can fill in paging
      // through the returned object and the change shows up in this request.
      this.paging = new SQLPagingInfo();
    }
    return paging;
  }
  
  /**
  * paging
  **/
  public GetSQLDatabasesRequest setPaging(SQLPagingInfo paging) {
    // The supplied object is stored by reference; replacing it with null makes the next
    // getPaging() create a new empty SQLPagingInfo.
    this.paging = paging;
    return this;
  }
  
  
  /**
  * slaOnly
  * @param true/false for init
  **/
  public Integer getSlaOnly(boolean init) {
    if (init) {
      return getSlaOnly();
    }
    return slaOnly;
  }
  
  
  /**
  * slaOnly
  **/
  public Integer getSlaOnly() {
    if (slaOnly == null) {
      // An unset slaOnly reads as 0, and the 0 is stored in the field.
      this.slaOnly = 0;
    }
    return slaOnly;
  }
  
  /**
  * slaOnly
  **/
  public GetSQLDatabasesRequest setSlaOnly(Integer slaOnly) {
    // Any integer is accepted; the code does not restrict slaOnly to 0 or 1.
    this.slaOnly = slaOnly;
    return this;
  }
  
  
  /**
  * sortIndex
  * @param true/false for init
  **/
  public Integer getSortIndex(boolean init) {
    if (init) {
      return getSortIndex();
    }
    return sortIndex;
  }
  
  
  /**
  * sortIndex
  **/
  public Integer getSortIndex() {
    // sortIndex defaults to a stored 0 on the first plain read.
    if (sortIndex == null) {
      this.sortIndex = 0;
    }
    return sortIndex;
  }
  
  /**
  * sortIndex
  **/
  public GetSQLDatabasesRequest setSortIndex(Integer sortIndex) {
    this.sortIndex = sortIndex;
    return this;
  }
  
  
  /**
  * sortOrder
  * @param true/false for init
  **/
  public Integer getSortOrder(boolean init) {
    if (init) {
      return getSortOrder();
    }
    return sortOrder;
  }
  
  
  /**
  * sortOrder
  **/
  public Integer getSortOrder() {
    // sortOrder likewise becomes a stored 0 when unset.
    if (sortOrder == null) {
      this.sortOrder = 0;
    }
    return sortOrder;
  }
  
  /**
  * sortOrder
  **/
  public GetSQLDatabasesRequest setSortOrder(Integer sortOrder) {
    this.sortOrder = sortOrder;
    return this;
  }
  
  
  /**
  * toTime
  * @param true/false for init
  **/
  public Long getToTime(boolean init) {
    if (init) {
      return getToTime();
    }
    return toTime;
  }
  
  
  /**
  * toTime
  **/
  public Long getToTime() {
    if (toTime == null) {
      // An unset toTime becomes a stored 0L; the setter accepts any Long, including null, which
      // resets it to unset.
      this.toTime = new Long(0);
    }
    return toTime;
  }
  
  /**
  * toTime
  **/
  public GetSQLDatabasesRequest setToTime(Long toTime) {
    this.toTime = toTime;
    return this;
  }
  
  
  /**
  * showSystemDB
  * @param true/false for init
  **/
  public Integer getShowSystemDB(boolean init) {
    if (init) {
      return getShowSystemDB();
    }
    return showSystemDB;
  }
  
  
  /**
  * showSystemDB
  **/
  public Integer getShowSystemDB() {
    if (showSystemDB == null) {
      // showSystemDB defaults to a stored 0 on the first plain read.
      this.showSystemDB = 0;
    }
    return showSystemDB;
  }
  
  /**
  * showSystemDB
  **/
  public GetSQLDatabasesRequest setShowSystemDB(Integer showSystemDB) {
    this.showSystemDB = showSystemDB;
    return this;
  }
  
  
  /**
  * status
  * @param true/false for init
  **/
  public Integer getStatus(boolean init) {
    if (init) {
      return getStatus();
    }
    return status;
  }
  
  
  /**
  * status
  **/
  public Integer getStatus() {
    if (status == null) {
      // status defaults to a stored 0.
      this.status = 0;
    }
    return status;
  }
  
  /**
  * status
  **/
  public GetSQLDatabasesRequest setStatus(Integer status) {
    this.status = status;
    return this;
  }
  
  
  /**
  * search
  * @param true/false for init
  **/
  public SQLSearchKey getSearch(boolean init) {
    if (init) {
      return getSearch();
    }
    return search;
  }
  
  
  /**
  * search
  **/
  public SQLSearchKey getSearch() {
    if (search == null) {
      // The first read creates and keeps an empty SQLSearchKey, so a caller can configure the
      // search through the returned object.
      this.search = new SQLSearchKey();
    }
    return search;
  }
  
  /**
  * search
  **/
  public GetSQLDatabasesRequest setSearch(SQLSearchKey search) {
    this.search = search;
    return this;
  }
  
  
  /**
  * showReplicationInfo
  * @param true/false for init
  **/
  public Integer getShowReplicationInfo(boolean init) {
    if (init) {
      return getShowReplicationInfo();
    }
    return showReplicationInfo;
  }
  
  
  /**
  * showReplicationInfo
  **/
  public Integer getShowReplicationInfo() {
    if (showReplicationInfo == null) {
      // showReplicationInfo defaults to a stored 0.
      this.showReplicationInfo = 0;
    }
    return showReplicationInfo;
  }
  
  /**
  * showReplicationInfo
  **/
  public GetSQLDatabasesRequest setShowReplicationInfo(Integer showReplicationInfo) {
    this.showReplicationInfo = showReplicationInfo;
    return this;
  }
  
  
  /**
  * copyPrecedence
  * @param true/false for init
  **/
  public Integer getCopyPrecedence(boolean init) {
    if (init) {
      return getCopyPrecedence();
    }
    return copyPrecedence;
  }
  
  
  /**
  * copyPrecedence
  **/
  public Integer getCopyPrecedence() {
    if (copyPrecedence == null) {
      // copyPrecedence defaults to a stored 0.
      this.copyPrecedence = 0;
    }
    return copyPrecedence;
  }
  
  /**
  * copyPrecedence
  **/
  public GetSQLDatabasesRequest setCopyPrecedence(Integer copyPrecedence) {
    this.copyPrecedence = copyPrecedence;
    return this;
  }
  
  
  /**
  * metaInfo
  * @param true/false for init
  **/
  public List<NameValue> getMetaInfo(boolean init) {
    // With false this returns null until metaInfo has been set, or created by getMetaInfo() or
    // addMetaInfo.
    if (init) {
      return getMetaInfo();
    }
    return metaInfo;
  }
  
  
  /**
  * metaInfo
  **/
  public List<NameValue> getMetaInfo() {
    if (metaInfo == null) {
      this.metaInfo = new ArrayList<NameValue>();
    }
    // Returns the stored list itself, so changes the caller makes to it change this request's
    // metaInfo.
    return metaInfo;
  }
  
  /**
  * metaInfo
  **/
  public GetSQLDatabasesRequest setMetaInfo(List<NameValue> metaInfo) {
    // Stores the caller's list itself, so later addMetaInfo calls append to that same list.
    this.metaInfo = metaInfo;
    return this;
  }
  
  /**
  * metaInfo
  **/
  public GetSQLDatabasesRequest addMetaInfo(NameValue  nv) {
    // Adding through getMetaInfo creates the list on first use; two calls on a new request give a
    // two-entry list in call order.
    this.getMetaInfo().add(nv);
    return this;
  }
  
  /**
  * metaInfo
  **/
  public GetSQLDatabasesRequest addMetaInfo(String  name, String  val) {
    // Wraps the two strings in a new NameValue and appends it through the single-argument
    // overload.
    return addMetaInfo(new NameValue().setName(name).setValue(val));
  }
  
  
  /**
  * Returns a list of all fields currently present in this particular class
  **/
  public static List<String> getAllFields() {
    // A new list is built on every call, so callers may modify it; it holds the fourteen Fields
    // constants and no entry for metaInfo.
    List<String> list = new ArrayList<String>();
    list.add(GetSQLDatabasesRequest.Fields.USER_ID);
    list.add(GetSQLDatabasesRequest.Fields.INSTANCE_ID);
    list.add(GetSQLDatabasesRequest.Fields.DATABASE_ID);
    list.add(GetSQLDatabasesRequest.Fields.PROPERTY_LEVEL);
    list.add(GetSQLDatabasesRequest.Fields.PAGING);
    list.add(GetSQLDatabasesRequest.Fields.SLA_ONLY);
    list.add(GetSQLDatabasesRequest.Fields.SORT_INDEX);
    list.add(GetSQLDatabasesRequest.Fields.SORT_ORDER);
    list.add(GetSQLDatabasesRequest.Fields.TO_TIME);
    list.add(GetSQLDatabasesRequest.Fields.SHOW_SYSTEM_DB);
    list.add(GetSQLDatabasesRequest.Fields.STATUS);
    list.add(GetSQLDatabasesRequest.Fields.SEARCH);
    list.add(GetSQLDatabasesRequest.Fields.SHOW_REPLICATION_INFO);
    list.add(GetSQLDatabasesRequest.Fields.COPY_PRECEDENCE);
    return list;
  }
  
  
  /**
   * STATIC CONSTANTS FOR THIS STORED-PROCEDURE FOR APPGETSQLDATABASESINACOMMCELL.
   */
  public interface Fields {
    
    /**
    * user id
    **/
    public static final String USER_ID = "userId";
    
    /**
    * instanceId
    **/
    public static final String INSTANCE_ID = "instanceId";
    
    /**
    * databaseId
    **/
    public static final String DATABASE_ID = "databaseId";
    
    /**
    * property level
    **/
    public static final String PROPERTY_LEVEL = "propertyLevel";
    
    /**
    * paging info
    **/
    public static final String PAGING = "paging";
    
    /**
    * if set to 1 then list only databases that are part of any SLA policy
    **/
    public static final String SLA_ONLY = "slaOnly";
    
    /**
    * SQL column by which database list must be sorted
    **/
    public static final String SORT_INDEX = "sortIndex";
    
    /**
    * Sort order must be ascending or descending
    **/
    public static final String SORT_ORDER = "sortOrder";
    
    /**
    * time upto which databases must be listed
    **/
    public static final String TO_TIME = "toTime";
    
    /**
    * Whether to show dbs in master, model and msdb
    **/
    public static final String SHOW_SYSTEM_DB = "showSystemDB";
    
    /**
    * Database status
    **/
    public static final String STATUS = "status";
    
    /**
    * search by 
    **/
    public static final String SEARCH = "search";
    
    /**
    * Get the replication information(log shipping, Always on) for the database(s)
    **/
    public static final String SHOW_REPLICATION_INFO = "showReplicationInfo";
    
    /**
    * CopyPrecedence 
    **/
    public static final String COPY_PRECEDENCE = "copyPrecedence";
    
  }
  
}
