/*
 * Holds the optional filters for a replication-group lookup: two Boolean switches plus a list of
 * name/value pairs. Every field starts null, meaning unset. The no-argument getters replace null
 * with a default (false or an empty list) and store it, while the boolean-argument getters let a
 * caller read the raw field without that side effect. Setters return the same object so calls can
 * be chained, and getAllFields lists the names from the nested Fields interface.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetReplicationGroupReq implements Serializable {
  
  /**
  * option to exclude migration groups from get calls
  **/
  protected Boolean excludeMigrations = null;
  
  /**
  * option to include only migration groups in get calls
  **/
  protected Boolean includeOnlyMigrations = null;
  
  /**
  * Misc Info
  **/
  protected List<NameValue> metaInfo = null;
  
  /**
  * Default Constructor
  **/
  public GetReplicationGroupReq() {}
  
  /**
  * Copy constructor
  **/
  public GetReplicationGroupReq(GetReplicationGroupReq obj) {
    // A null source yields an object with every field still unset rather than throwing.
    if (obj == null ) return;
    if (obj.excludeMigrations != null) {
      // Each Boolean is re-boxed so the copy holds its own wrapper; metaInfo is not carried over,
      // so the copy starts with a null list.
      this.excludeMigrations = new Boolean(obj.excludeMigrations);
    }
    if (obj.includeOnlyMigrations != null) {
      this.includeOnlyMigrations = new Boolean(obj.includeOnlyMigrations);
    }
  }
  
  /**
  * excludeMigrations
  * @param true/false for init
  **/
  public Boolean getExcludeMigrations(boolean init) {
    // Passing true routes through the lazy getter, which may store a default; passing false
    // returns the field as is, so null still shows that the caller never set it.
    if (init) {
      return getExcludeMigrations();
    }
    return excludeMigrations;
  }
  
  
  /**
  * excludeMigrations
  **/
  public Boolean getExcludeMigrations() {
    // The first read turns an unset flag into false and keeps it, so a later
    // getExcludeMigrations(false) returns false instead of null.
    if (excludeMigrations == null) {
      this.excludeMigrations = false;
    }
    return excludeMigrations;
  }
  
  /**
  * excludeMigrations
  **/
  public GetReplicationGroupReq setExcludeMigrations(Boolean excludeMigrations) {
    this.excludeMigrations = excludeMigrations;
    return this;
  }
  
  
  /**
  * includeOnlyMigrations
  * @param true/false for init
  **/
  public Boolean getIncludeOnlyMigrations(boolean init) {
    if (init) {
      return getIncludeOnlyMigrations();
    }
    return includeOnlyMigrations;
  }
  
  
  /**
  * includeOnlyMigrations
  **/
  public Boolean getIncludeOnlyMigrations() {
    if (includeOnlyMigrations == null) {
      this.includeOnlyMigrations = false;
    }
    return includeOnlyMigrations;
  }
  
  /**
  * includeOnlyMigrations
  **/
  public GetReplicationGroupReq setIncludeOnlyMigrations(Boolean includeOnlyMigrations) {
    this.includeOnlyMigrations = includeOnlyMigrations;
    return this;
  }
  
  
  /**
  * metaInfo
  * @param true/false for init
  **/
  public List<NameValue> getMetaInfo(boolean init) {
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
    return metaInfo;
  }
  
  /**
  * metaInfo
  **/
  public GetReplicationGroupReq setMetaInfo(List<NameValue> metaInfo) {
    this.metaInfo = metaInfo;
    return this;
  }
  
  /**
  * metaInfo
  **/
  public GetReplicationGroupReq addMetaInfo(NameValue  nv) {
    // Goes through getMetaInfo so the list is created on the first add; two adds on a fresh object
    // leave a list of size two.
    this.getMetaInfo().add(nv);
    return this;
  }
  
  /**
  * metaInfo
  **/
  public GetReplicationGroupReq addMetaInfo(String  name, String  val) {
    return addMetaInfo(new NameValue().setName(name).setValue(val));
  }
  
  
  /**
  * Returns a list of all fields currently present in this particular class
  **/
  public static List<String> getAllFields() {
    List<String> list = new ArrayList<String>();
    list.add(GetReplicationGroupReq.Fields.EXCLUDE_MIGRATIONS);
    list.add(GetReplicationGroupReq.Fields.INCLUDE_ONLY_MIGRATIONS);
    return list;
  }
  
  
  /**
   * STATIC CONSTANTS FOR THIS CV-CLASS FOR APP.GETREPLICATIONGROUPREQ.
   */
  public interface Fields {
    
    /**
    * option to exclude migration groups from get calls
    **/
    public static final String EXCLUDE_MIGRATIONS = "excludeMigrations";
    
    /**
    * option to include only migration groups in get calls
    **/
    public static final String INCLUDE_ONLY_MIGRATIONS = "includeOnlyMigrations";
    
  }
  
}
