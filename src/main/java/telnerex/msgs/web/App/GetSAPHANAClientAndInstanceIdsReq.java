/*
 * Describes a request that identifies a database setup by member client, instance name, tenant
 * database name and client type, plus optional name/value pairs. Each field starts null. The
 * no-argument getters fill in a default (a new GenericEntity, an empty string, 0 or an empty list)
 * and keep it, while the boolean-argument getters can return null to show a field was never set.
 * Setters return this so a request can be built in one chained expression, and getAllFields
 * reports the four named fields in declaration order.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetSAPHANAClientAndInstanceIdsReq implements Serializable {
  
  /**
  * client
  **/
  protected GenericEntity hanaMemberClient = null;
  
  /**
  * hana instance Name
  **/
  protected String hanaInstanceName = null;
  
  /**
  * hana tenant DB Name
  **/
  protected String hanaTenantDbName = null;
  
  /**
  * hana client type
  **/
  protected Integer hanaClientType = null;
  
  /**
  * Misc Info
  **/
  protected List<NameValue> metaInfo = null;
  
  /**
  * Default Constructor
  **/
  public GetSAPHANAClientAndInstanceIdsReq() {}
  
  /**
  * Copy constructor
  **/
  public GetSAPHANAClientAndInstanceIdsReq(GetSAPHANAClientAndInstanceIdsReq obj) {
    // With a null source nothing is copied and all fields remain null.
    if (obj == null ) return;
    if (obj.hanaMemberClient != null) {
      // The client goes through GenericEntity's own copy constructor, and the strings and Integer
      // are rebuilt with new, so the two requests do not share these objects; metaInfo is not
      // copied.
      this.hanaMemberClient = new GenericEntity(obj.hanaMemberClient);
    }
    if (obj.hanaInstanceName != null) {
      this.hanaInstanceName = new String(obj.hanaInstanceName);
    }
    if (obj.hanaTenantDbName != null) {
      this.hanaTenantDbName = new String(obj.hanaTenantDbName);
    }
    if (obj.hanaClientType != null) {
      this.hanaClientType = new Integer(obj.hanaClientType);
    }
  }
  
  /**
  * hanaMemberClient
  * @param true/false for init
  **/
  public GenericEntity getHanaMemberClient(boolean init) {
    // True delegates to getHanaMemberClient(), which may create and store an empty GenericEntity;
    // false returns the field unchanged, possibly null.
    if (init) {
      return getHanaMemberClient();
    }
    return hanaMemberClient;
  }
  
  
  /**
  * hanaMemberClient
  **/
  public GenericEntity getHanaMemberClient() {
    // The created entity is stored and returned by reference, so changes a caller makes to the
    // returned object become this request's client.
    if (hanaMemberClient == null) {
      this.hanaMemberClient = new GenericEntity();
    }
    return hanaMemberClient;
  }
  
  /**
  * hanaMemberClient
  **/
  public GetSAPHANAClientAndInstanceIdsReq setHanaMemberClient(GenericEntity hanaMemberClient) {
    this.hanaMemberClient = hanaMemberClient;
    return this;
  }
  
  
  /**
  * hanaInstanceName
  * @param true/false for init
  **/
  public String getHanaInstanceName(boolean init) {
    if (init) {
      return getHanaInstanceName();
    }
    return hanaInstanceName;
  }
  
  
  /**
  * hanaInstanceName
  **/
  public String getHanaInstanceName() {
    if (hanaInstanceName == null) {
      // An unset name reads as the empty string, and the field keeps that value afterwards.
      this.hanaInstanceName = "";
    }
    return hanaInstanceName;
  }
  
  /**
  * hanaInstanceName
  **/
  public GetSAPHANAClientAndInstanceIdsReq setHanaInstanceName(String hanaInstanceName) {
    this.hanaInstanceName = hanaInstanceName;
    return this;
  }
  
  
  /**
  * hanaTenantDbName
  * @param true/false for init
  **/
  public String getHanaTenantDbName(boolean init) {
    if (init) {
      return getHanaTenantDbName();
    }
    return hanaTenantDbName;
  }
  
  
  /**
  * hanaTenantDbName
  **/
  public String getHanaTenantDbName() {
    if (hanaTenantDbName == null) {
      // Same lazy default as the instance name: null becomes an empty string on the first read and
      // stays.
      this.hanaTenantDbName = "";
    }
    return hanaTenantDbName;
  }
  
  /**
  * hanaTenantDbName
  **/
  public GetSAPHANAClientAndInstanceIdsReq setHanaTenantDbName(String hanaTenantDbName) {
    this.hanaTenantDbName = hanaTenantDbName;
    return this;
  }
  
  
  /**
  * hanaClientType
  * @param true/false for init
  **/
  public Integer getHanaClientType(boolean init) {
    if (init) {
      return getHanaClientType();
    }
    return hanaClientType;
  }
  
  
  /**
  * hanaClientType
  **/
  public Integer getHanaClientType() {
    if (hanaClientType == null) {
      // An unset type defaults to 0, stored so later raw reads see 0 too.
      this.hanaClientType = new Integer(0);
    }
    return hanaClientType;
  }
  
  /**
  * hanaClientType
  **/
  public GetSAPHANAClientAndInstanceIdsReq setHanaClientType(Integer hanaClientType) {
    this.hanaClientType = hanaClientType;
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
  public GetSAPHANAClientAndInstanceIdsReq setMetaInfo(List<NameValue> metaInfo) {
    this.metaInfo = metaInfo;
    return this;
  }
  
  /**
  * metaInfo
  **/
  public GetSAPHANAClientAndInstanceIdsReq addMetaInfo(NameValue  nv) {
    // Appending through getMetaInfo creates the list on first use, so addMetaInfo works on a fresh
    // request without setMetaInfo.
    this.getMetaInfo().add(nv);
    return this;
  }
  
  /**
  * metaInfo
  **/
  public GetSAPHANAClientAndInstanceIdsReq addMetaInfo(String  name, String  val) {
    return addMetaInfo(new NameValue().setName(name).setValue(val));
  }
  
  
  /**
  * Returns a list of all fields currently present in this particular class
  **/
  public static List<String> getAllFields() {
    // Returns a fresh list on each call, built from the Fields constants; metaInfo has no constant
    // and is not included.
    List<String> list = new ArrayList<String>();
    list.add(GetSAPHANAClientAndInstanceIdsReq.Fields.HANA_MEMBER_CLIENT);
    list.add(GetSAPHANAClientAndInstanceIdsReq.Fields.HANA_INSTANCE_NAME);
    list.add(GetSAPHANAClientAndInstanceIdsReq.Fields.HANA_TENANT_DB_NAME);
    list.add(GetSAPHANAClientAndInstanceIdsReq.Fields.HANA_CLIENT_TYPE);
    return list;
  }
  
  
  /**
   * STATIC CONSTANTS FOR THIS CV-CLASS FOR APP_GETSAPHANACLIENTANDINSTANCEIDSREQ.
   */
  public interface Fields {
    
    /**
    * client
    **/
    public static final String HANA_MEMBER_CLIENT = "hanaMemberClient";
    
    /**
    * hana instance Name
    **/
    public static final String HANA_INSTANCE_NAME = "hanaInstanceName";
    
    /**
    * hana tenant DB Name
    **/
    public static final String HANA_TENANT_DB_NAME = "hanaTenantDbName";
    
    /**
    * hana client type
    **/
    public static final String HANA_CLIENT_TYPE = "hanaClientType";
    
  }
  
}
