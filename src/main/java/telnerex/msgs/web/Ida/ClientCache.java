/*
 * Caches the identifiers tied to one client. These are numeric ids for the client, commcell,
 * backupset, instance, subclient and app type, their GUID strings, a modification value, an
 * indexing flag, a list of media agent names, and nested DB2 and MySQL cache objects. Every field
 * starts null. The no-argument getters fill in 0, an empty string, false, an empty list or a new
 * default object and keep it, while the getters that take a boolean return the raw field when init
 * is false. Setters store references as given and return this for chaining. The copy constructor
 * copies each listed field and hands nested caches to their own copy constructors.
 */
package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ClientCache implements Serializable {

  /**
   * Wire names of the fields below, one per field except metaInfo; getAllFields returns them in
   * this order.
   */
  public interface Fields {
    String CLIENT_ID = "clientId";
    String COMMCELL_ID = "commcellId";
    String BACKUPSET_ID = "backupsetId";
    String INSTANCE_ID = "instanceId";
    String SUBCLIENT_ID = "subclientId";
    String APP_TYPE_ID = "appTypeId";
    String MANGLED_CLIENT_NAME = "mangledClientName";
    String INSTANCE_GUID = "instanceGuid";
    String BACKUPSET_GUID = "backupsetGuid";
    String SUBCLIENT_GUID = "subclientGuid";
    String MODIFIED_AT = "modifiedAt";
    String USE_INDEXING_V2 = "useIndexingV2";
    String DUMP_MEDIA_AGENTS = "dumpMediaAgents";
    String DB2_CACHE = "db2Cache";
    String MY_SQL_CACHE = "mySqlCache";

  }

  /**
   * Null marks a value that was never set; the defaulting getters turn it into 0 and keep that
   * value.
   */
  protected Long clientId = null;
  protected Long commcellId = null;
  protected Long backupsetId = null;
  protected Long instanceId = null;
  protected Long subclientId = null;
  protected Long appTypeId = null;
  protected String mangledClientName = null;
  protected String instanceGuid = null;
  protected String backupsetGuid = null;
  protected String subclientGuid = null;
  /**
   * Held as a Long and defaulted to 0 like the ids; nothing here gives it a unit.
   */
  protected Long modifiedAt = null;
  protected Boolean useIndexingV2 = null;
  /**
   * Held by reference: setDumpMediaAgents stores the caller's list, so later changes to that list
   * show through this object.
   */
  protected List<String> dumpMediaAgents = null;
  protected DB2ClientCache db2Cache = null;
  protected MySQLClientCache mySqlCache = null;

  /**
   * Not part of Fields and not carried over by the copy constructor.
   */
  protected List<NameValue> metaInfo;

  public ClientCache() {

  }

  /**
   * A null argument returns an empty object. Each present field of the source is copied into a new
   * object, so a setter on the copy never changes the source's values. Absent fields stay null
   * rather than taking defaults.
   */
  public ClientCache(ClientCache obj) {
    if (obj == null) {
      return;
    }
    if (obj.clientId != null) {
      this.clientId = new Long(obj.clientId.longValue());
    }
    if (obj.commcellId != null) {
      this.commcellId = new Long(obj.commcellId.longValue());
    }
    if (obj.backupsetId != null) {
      this.backupsetId = new Long(obj.backupsetId.longValue());
    }
    if (obj.instanceId != null) {
      this.instanceId = new Long(obj.instanceId.longValue());
    }
    if (obj.subclientId != null) {
      this.subclientId = new Long(obj.subclientId.longValue());
    }
    if (obj.appTypeId != null) {
      this.appTypeId = new Long(obj.appTypeId.longValue());
    }
    if (obj.mangledClientName != null) {
      this.mangledClientName = new String(obj.mangledClientName);
    }
    if (obj.instanceGuid != null) {
      this.instanceGuid = new String(obj.instanceGuid);
    }
    if (obj.backupsetGuid != null) {
      this.backupsetGuid = new String(obj.backupsetGuid);
    }
    if (obj.subclientGuid != null) {
      this.subclientGuid = new String(obj.subclientGuid);
    }
    if (obj.modifiedAt != null) {
      this.modifiedAt = new Long(obj.modifiedAt.longValue());
    }
    if (obj.useIndexingV2 != null) {
      this.useIndexingV2 = new Boolean(obj.useIndexingV2.booleanValue());
    }
    if (obj.dumpMediaAgents != null) {
      // The getter cannot create a list here because the field was just checked to be non-null.
      // Sizing the new list to the source avoids regrowth. Each element goes through new String,
      // so a null element throws NullPointerException.
      this.dumpMediaAgents = new ArrayList<String>(obj.getDumpMediaAgents().size());
      for (String listObj : obj.getDumpMediaAgents()) {
        this.dumpMediaAgents.add(new String(listObj));
      }
    }
    if (obj.db2Cache != null) {
      // Uses the DB2ClientCache copy constructor rather than sharing the source's object; the
      // MySQL cache below is handled the same way.
      this.db2Cache = new DB2ClientCache(obj.db2Cache);
    }
    if (obj.mySqlCache != null) {
      this.mySqlCache = new MySQLClientCache(obj.mySqlCache);
    }
  }

  /**
   * Every field pair follows this pattern: init false returns the raw value, which may be null,
   * and init true calls the defaulting getter. Example: on a new object getClientId(false) is
   * null, getClientId() stores and returns 0, and getClientId(false) then returns 0.
   */
  public Long getClientId(boolean init) {
    if (init) {
      return getClientId();
    }
    return clientId;
  }

  public Long getClientId() {
    if (clientId == null) {
      clientId = new Long(0);
    }
    return clientId;
  }

  public ClientCache setClientId(Long clientId) {
    this.clientId = clientId;
    return this;
  }

  public Long getCommcellId(boolean init) {
    if (init) {
      return getCommcellId();
    }
    return commcellId;
  }

  public Long getCommcellId() {
    if (commcellId == null) {
      commcellId = new Long(0);
    }
    return commcellId;
  }

  public ClientCache setCommcellId(Long commcellId) {
    this.commcellId = commcellId;
    return this;
  }

  public Long getBackupsetId(boolean init) {
    if (init) {
      return getBackupsetId();
    }
    return backupsetId;
  }

  public Long getBackupsetId() {
    if (backupsetId == null) {
      backupsetId = new Long(0);
    }
    return backupsetId;
  }

  public ClientCache setBackupsetId(Long backupsetId) {
    this.backupsetId = backupsetId;
    return this;
  }

  public Long getInstanceId(boolean init) {
    if (init) {
      return getInstanceId();
    }
    return instanceId;
  }

  public Long getInstanceId() {
    if (instanceId == null) {
      instanceId = new Long(0);
    }
    return instanceId;
  }

  public ClientCache setInstanceId(Long instanceId) {
    this.instanceId = instanceId;
    return this;
  }

  public Long getSubclientId(boolean init) {
    if (init) {
      return getSubclientId();
    }
    return subclientId;
  }

  public Long getSubclientId() {
    if (subclientId == null) {
      subclientId = new Long(0);
    }
    return subclientId;
  }

  public ClientCache setSubclientId(Long subclientId) {
    this.subclientId = subclientId;
    return this;
  }

  public Long getAppTypeId(boolean init) {
    if (init) {
      return getAppTypeId();
    }
    return appTypeId;
  }

  public Long getAppTypeId() {
    if (appTypeId == null) {
      appTypeId = new Long(0);
    }
    return appTypeId;
  }

  public ClientCache setAppTypeId(Long appTypeId) {
    this.appTypeId = appTypeId;
    return this;
  }

  public String getMangledClientName(boolean init) {
    if (init) {
      return getMangledClientName();
    }
    return mangledClientName;
  }

  /**
   * Stores the new empty string as its default, so repeated calls return that same object until a
   * setter replaces it.
   */
  public String getMangledClientName() {
    if (mangledClientName == null) {
      mangledClientName = new String("");
    }
    return mangledClientName;
  }

  public ClientCache setMangledClientName(String mangledClientName) {
    this.mangledClientName = mangledClientName;
    return this;
  }

  public String getInstanceGuid(boolean init) {
    if (init) {
      return getInstanceGuid();
    }
    return instanceGuid;
  }

  public String getInstanceGuid() {
    if (instanceGuid == null) {
      instanceGuid = new String("");
    }
    return instanceGuid;
  }

  public ClientCache setInstanceGuid(String instanceGuid) {
    this.instanceGuid = instanceGuid;
    return this;
  }

  public String getBackupsetGuid(boolean init) {
    if (init) {
      return getBackupsetGuid();
    }
    return backupsetGuid;
  }

  public String getBackupsetGuid() {
    if (backupsetGuid == null) {
      backupsetGuid = new String("");
    }
    return backupsetGuid;
  }

  public ClientCache setBackupsetGuid(String backupsetGuid) {
    this.backupsetGuid = backupsetGuid;
    return this;
  }

  public String getSubclientGuid(boolean init) {
    if (init) {
      return getSubclientGuid();
    }
    return subclientGuid;
  }

  public String getSubclientGuid() {
    if (subclientGuid == null) {
      subclientGuid = new String("");
    }
    return subclientGuid;
  }

  public ClientCache setSubclientGuid(String subclientGuid) {
    this.subclientGuid = subclientGuid;
    return this;
  }

  public Long getModifiedAt(boolean init) {
    if (init) {
      return getModifiedAt();
    }
    return modifiedAt;
  }

  public Long getModifiedAt() {
    if (modifiedAt == null) {
      modifiedAt = new Long(0);
    }
    return modifiedAt;
  }

  public ClientCache setModifiedAt(Long modifiedAt) {
    this.modifiedAt = modifiedAt;
    return this;
  }

  public Boolean getUseIndexingV2(boolean init) {
    if (init) {
      return getUseIndexingV2();
    }
    return useIndexingV2;
  }

  public Boolean getUseIndexingV2() {
    if (useIndexingV2 == null) {
      useIndexingV2 = new Boolean(false);
    }
    return useIndexingV2;
  }

  public ClientCache setUseIndexingV2(Boolean useIndexingV2) {
    this.useIndexingV2 = useIndexingV2;
    return this;
  }

  public List<String> getDumpMediaAgents(boolean init) {
    if (init) {
      return getDumpMediaAgents();
    }
    return dumpMediaAgents;
  }

  /**
   * Creates and keeps an empty list, so items a caller adds to the returned list stay on this
   * object.
   */
  public List<String> getDumpMediaAgents() {
    if (dumpMediaAgents == null) {
      dumpMediaAgents = new ArrayList<String>();
    }
    return dumpMediaAgents;
  }

  public ClientCache setDumpMediaAgents(List<String> dumpMediaAgents) {
    this.dumpMediaAgents = dumpMediaAgents;
    return this;
  }

  public DB2ClientCache getDb2Cache(boolean init) {
    if (init) {
      return getDb2Cache();
    }
    return db2Cache;
  }

  /**
   * Builds a default DB2ClientCache on first access and stores it, so a caller's edits to it
   * persist. Call getDb2Cache(false) to check whether one was ever set without creating it.
   */
  public DB2ClientCache getDb2Cache() {
    if (db2Cache == null) {
      db2Cache = new DB2ClientCache();
    }
    return db2Cache;
  }

  public ClientCache setDb2Cache(DB2ClientCache db2Cache) {
    this.db2Cache = db2Cache;
    return this;
  }

  public MySQLClientCache getMySqlCache(boolean init) {
    if (init) {
      return getMySqlCache();
    }
    return mySqlCache;
  }

  public MySQLClientCache getMySqlCache() {
    if (mySqlCache == null) {
      mySqlCache = new MySQLClientCache();
    }
    return mySqlCache;
  }

  public ClientCache setMySqlCache(MySQLClientCache mySqlCache) {
    this.mySqlCache = mySqlCache;
    return this;
  }


  public List<NameValue> getMetaInfo() {
    if (metaInfo == null) {
      metaInfo = new ArrayList<>();
    }
    return metaInfo;
  }

  public List<NameValue> getMetaInfo(boolean init) {
    if (init) {
      return getMetaInfo();
    }
    return metaInfo;
  }

  public ClientCache setMetaInfo(List<NameValue> metaInfo) {
    this.metaInfo = metaInfo;
    return this;
  }

  /**
   * Goes through getMetaInfo so the list exists before the add.
   */
  public ClientCache addMetaInfo(NameValue nv) {
    getMetaInfo().add(nv);
    return this;
  }

  public ClientCache addMetaInfo(String name, String val) {
    return addMetaInfo(new NameValue().setName(name).setValue(val));
  }

  /**
   * Returns a new list of the fifteen field names in Fields order on each call; metaInfo is not
   * included.
   */
  public static List<String> getAllFields() {
    ArrayList<String> list = new ArrayList<String>();
    list.add(Fields.CLIENT_ID);
    list.add(Fields.COMMCELL_ID);
    list.add(Fields.BACKUPSET_ID);
    list.add(Fields.INSTANCE_ID);
    list.add(Fields.SUBCLIENT_ID);
    list.add(Fields.APP_TYPE_ID);
    list.add(Fields.MANGLED_CLIENT_NAME);
    list.add(Fields.INSTANCE_GUID);
    list.add(Fields.BACKUPSET_GUID);
    list.add(Fields.SUBCLIENT_GUID);
    list.add(Fields.MODIFIED_AT);
    list.add(Fields.USE_INDEXING_V2);
    list.add(Fields.DUMP_MEDIA_AGENTS);
    list.add(Fields.DB2_CACHE);
    list.add(Fields.MY_SQL_CACHE);

    return list;
  }
}
