/*
 * Holds a set of optional integer and string values plus a free-form list of name/value pairs,
 * carried as one serializable object. Every value starts as null, meaning unset. A plain getter
 * replaces null with a default of 0 or the empty string and stores it, while the getter that takes
 * a boolean can read the raw value without that side effect. Setters return the same instance so
 * calls can be chained, and the copy constructor clones the scalar values of another instance. The
 * Fields constants and getAllFields give the string names of the twelve scalar values in
 * declaration order.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IGAppMgrSEGetDataSources implements Serializable{

  /**
   * String names for each scalar value; the text of each constant is exactly the name of the
   * matching field, including case.
   */
  public interface Fields
  {
    
    public static final String USER_ID = "userId";
    public static final String DATASOURCE_ID = "datasourceId";
    public static final String CORE_ID = "coreId";
    public static final String TYPE = "type";
    public static final String IGNORE_INFO = "ignoreInfo";
    public static final String CLOUD_ID = "cloudId";
    public static final String PERMISSION = "permission";
    /**
     * The leading underscore appears only in the constant name; the value keeps the capital letter
     * of the field OnlyIfHandlers, and the same holds for the IgnoreFedSearch constant below.
     */
    public static final String _ONLY_IF_HANDLERS = "OnlyIfHandlers";
    public static final String _IGNORE_FED_SEARCH = "IgnoreFedSearch";
    public static final String DATASOURCE_IDS = "datasourceIds";
    public static final String IGNORE_MARKED_FOR_DELETE = "ignoreMarkedForDelete";
    public static final String FLAT_TABLE = "flatTable";



  } //end of fields

  /**
   * A null in any of these fields means the value was never set; it stays null until a setter or
   * the matching no-argument getter stores something.
   */
  protected Integer userId = null;
  protected Integer datasourceId = null;
  protected Integer coreId = null;
  protected String type = null;
  protected Integer ignoreInfo = null;
  protected Integer cloudId = null;
  protected Integer permission = null;
  protected Integer OnlyIfHandlers = null;
  protected Integer IgnoreFedSearch = null;
  protected String datasourceIds = null;
  protected Integer ignoreMarkedForDelete = null;
  protected Integer flatTable = null;

  /**
   * Name/value pairs kept apart from the named scalar values: they are not listed in Fields or
   * getAllFields, and the field stays null until first read through getMetaInfo() or an add call.
   */
  protected List<NameValue> metaInfo;

  public IGAppMgrSEGetDataSources()
  {
  }

  /**
   * Only the scalar fields are read from arg, each copied when non-null; values that are null in
   * arg stay null here rather than taking the 0 or empty-string default.
   */
  public IGAppMgrSEGetDataSources(final IGAppMgrSEGetDataSources arg)
  {
    // A null argument yields an instance with every value unset, the same as the no-argument
    // constructor.
    if (arg == null)
      return;

    if (arg.userId != null)
      this.userId = new Integer(arg.userId.intValue());
    if (arg.datasourceId != null)
      this.datasourceId = new Integer(arg.datasourceId.intValue());
    if (arg.coreId != null)
      this.coreId = new Integer(arg.coreId.intValue());
    if (arg.type != null)
      this.type = new String(arg.type);
    if (arg.ignoreInfo != null)
      this.ignoreInfo = new Integer(arg.ignoreInfo.intValue());
    if (arg.cloudId != null)
      this.cloudId = new Integer(arg.cloudId.intValue());
    if (arg.permission != null)
      this.permission = new Integer(arg.permission.intValue());
    if (arg.OnlyIfHandlers != null)
      this.OnlyIfHandlers = new Integer(arg.OnlyIfHandlers.intValue());
    if (arg.IgnoreFedSearch != null)
      this.IgnoreFedSearch = new Integer(arg.IgnoreFedSearch.intValue());
    if (arg.datasourceIds != null)
      this.datasourceIds = new String(arg.datasourceIds);
    if (arg.ignoreMarkedForDelete != null)
      this.ignoreMarkedForDelete = new Integer(arg.ignoreMarkedForDelete.intValue());
    if (arg.flatTable != null)
      this.flatTable = new Integer(arg.flatTable.intValue());
  }

  /**
   * With $init true this delegates to getUserId(), which may store the default 0; with false it
   * returns the raw field, which can be null, and leaves the object unchanged. Every getter pair
   * below follows the same pattern.
   */
  public Integer getUserId(boolean $init)
  {
    if($init)
      return getUserId();
    else
      return this.userId;
  }

  public Integer getUserId()
  {
    // Lazy default: the 0 is written back to the field, so after one call to getUserId() a later
    // getUserId(false) returns 0 instead of null, and the value no longer reads as unset.
    if (this.userId == null)
      this.userId = 0;
    return this.userId;
  }
  /**
   * Stores argVal as given, null included, so passing null returns the value to its unset state;
   * returns this so calls chain, as in new IGAppMgrSEGetDataSources().setUserId(5).setCoreId(2).
   */
  public IGAppMgrSEGetDataSources setUserId(final Integer argVal)
  {
    this.userId = argVal;
    return this;
  }
  public Integer getDatasourceId(boolean $init)
  {
    if($init)
      return getDatasourceId();
    else
      return this.datasourceId;
  }

  public Integer getDatasourceId()
  {
    if (this.datasourceId == null)
      this.datasourceId = 0;
    return this.datasourceId;
  }
  public IGAppMgrSEGetDataSources setDatasourceId(final Integer argVal)
  {
    this.datasourceId = argVal;
    return this;
  }
  public Integer getCoreId(boolean $init)
  {
    if($init)
      return getCoreId();
    else
      return this.coreId;
  }

  public Integer getCoreId()
  {
    if (this.coreId == null)
      this.coreId = 0;
    return this.coreId;
  }
  public IGAppMgrSEGetDataSources setCoreId(final Integer argVal)
  {
    this.coreId = argVal;
    return this;
  }
  public String getType(boolean $init)
  {
    if($init)
      return getType();
    else
      return this.type;
  }

  public String getType()
  {
    // String values default to the empty string rather than 0, and like the integer defaults it is
    // stored in the field.
    if (this.type == null)
      this.type = "";
    return this.type;
  }
  public IGAppMgrSEGetDataSources setType(final String argVal)
  {
    this.type = argVal;
    return this;
  }
  public Integer getIgnoreInfo(boolean $init)
  {
    if($init)
      return getIgnoreInfo();
    else
      return this.ignoreInfo;
  }

  public Integer getIgnoreInfo()
  {
    if (this.ignoreInfo == null)
      this.ignoreInfo = 0;
    return this.ignoreInfo;
  }
  public IGAppMgrSEGetDataSources setIgnoreInfo(final Integer argVal)
  {
    this.ignoreInfo = argVal;
    return this;
  }
  public Integer getCloudId(boolean $init)
  {
    if($init)
      return getCloudId();
    else
      return this.cloudId;
  }

  public Integer getCloudId()
  {
    if (this.cloudId == null)
      this.cloudId = 0;
    return this.cloudId;
  }
  public IGAppMgrSEGetDataSources setCloudId(final Integer argVal)
  {
    this.cloudId = argVal;
    return this;
  }
  public Integer getPermission(boolean $init)
  {
    if($init)
      return getPermission();
    else
      return this.permission;
  }

  public Integer getPermission()
  {
    if (this.permission == null)
      this.permission = 0;
    return this.permission;
  }
  public IGAppMgrSEGetDataSources setPermission(final Integer argVal)
  {
    this.permission = argVal;
    return this;
  }
  public Integer getOnlyIfHandlers(boolean $init)
  {
    if($init)
      return getOnlyIfHandlers();
    else
      return this.OnlyIfHandlers;
  }

  public Integer getOnlyIfHandlers()
  {
    if (this.OnlyIfHandlers == null)
      this.OnlyIfHandlers = 0;
    return this.OnlyIfHandlers;
  }
  public IGAppMgrSEGetDataSources setOnlyIfHandlers(final Integer argVal)
  {
    this.OnlyIfHandlers = argVal;
    return this;
  }
  public Integer getIgnoreFedSearch(boolean $init)
  {
    if($init)
      return getIgnoreFedSearch();
    else
      return this.IgnoreFedSearch;
  }

  public Integer getIgnoreFedSearch()
  {
    if (this.IgnoreFedSearch == null)
      this.IgnoreFedSearch = 0;
    return this.IgnoreFedSearch;
  }
  public IGAppMgrSEGetDataSources setIgnoreFedSearch(final Integer argVal)
  {
    this.IgnoreFedSearch = argVal;
    return this;
  }
  public String getDatasourceIds(boolean $init)
  {
    if($init)
      return getDatasourceIds();
    else
      return this.datasourceIds;
  }

  public String getDatasourceIds()
  {
    // The value is held as one string; this class does no splitting or parsing of its contents.
    if (this.datasourceIds == null)
      this.datasourceIds = "";
    return this.datasourceIds;
  }
  public IGAppMgrSEGetDataSources setDatasourceIds(final String argVal)
  {
    this.datasourceIds = argVal;
    return this;
  }
  public Integer getIgnoreMarkedForDelete(boolean $init)
  {
    if($init)
      return getIgnoreMarkedForDelete();
    else
      return this.ignoreMarkedForDelete;
  }

  public Integer getIgnoreMarkedForDelete()
  {
    if (this.ignoreMarkedForDelete == null)
      this.ignoreMarkedForDelete = 0;
    return this.ignoreMarkedForDelete;
  }
  public IGAppMgrSEGetDataSources setIgnoreMarkedForDelete(final Integer argVal)
  {
    this.ignoreMarkedForDelete = argVal;
    return this;
  }
  public Integer getFlatTable(boolean $init)
  {
    if($init)
      return getFlatTable();
    else
      return this.flatTable;
  }

  public Integer getFlatTable()
  {
    if (this.flatTable == null)
      this.flatTable = 0;
    return this.flatTable;
  }
  public IGAppMgrSEGetDataSources setFlatTable(final Integer argVal)
  {
    this.flatTable = argVal;
    return this;
  }

  /**
   * Creates an empty ArrayList the first time it is needed and keeps it, so the returned list is
   * the live one: adding to it changes this object.
   */
  public List<NameValue> getMetaInfo()
  {
    if (this.metaInfo == null)
      this.metaInfo = new ArrayList<NameValue>();
    return this.metaInfo;
  }
  /**
   * Passing false returns the field as is, which is null if no list has yet been created or set,
   * and creates nothing.
   */
  public List<NameValue> getMetaInfo(boolean $init)
  {
    if($init)
      return getMetaInfo();
    else
      return this.metaInfo;
  }
  /**
   * Keeps the reference passed in rather than a copy, so later changes to that list show up here;
   * passing null resets it, so the next getMetaInfo() creates a fresh empty list.
   */
  public IGAppMgrSEGetDataSources setMetaInfo(final List<NameValue> argVal)
  {
    this.metaInfo = argVal;
    return this;
  }
  /**
   * Goes through getMetaInfo() so the list is created on first use; entries are not checked for
   * duplicates, so adding the same name twice leaves two entries.
   */
  public IGAppMgrSEGetDataSources addMetaInfo(final NameValue argVal)
  {
    this.getMetaInfo().add(argVal);
    return this;
  }
  /**
   * Builds a NameValue from the two strings and appends it through the single-argument
   * addMetaInfo.
   */
  public IGAppMgrSEGetDataSources addMetaInfo(final String argName, final String argVal)
  {
    return this.addMetaInfo(new NameValue().setName(argName).setValue(argVal));
  }

  /**
   * Builds a new list on each call, so callers may change it freely; it holds the twelve scalar
   * names in declaration order and leaves out metaInfo.
   */
  public static List<String> getAllFields()
  {
    ArrayList<String> list = new ArrayList<String>();
    list.add(Fields.USER_ID);
    list.add(Fields.DATASOURCE_ID);
    list.add(Fields.CORE_ID);
    list.add(Fields.TYPE);
    list.add(Fields.IGNORE_INFO);
    list.add(Fields.CLOUD_ID);
    list.add(Fields.PERMISSION);
    list.add(Fields._ONLY_IF_HANDLERS);
    list.add(Fields._IGNORE_FED_SEARCH);
    list.add(Fields.DATASOURCE_IDS);
    list.add(Fields.IGNORE_MARKED_FOR_DELETE);
    list.add(Fields.FLAT_TABLE);
    return list;
  }
}
