/*
 * Serializable request holding a core name, cloud, client and user ids, descrition, schemaType,
 * attribute and dsType, plus optional NameValue metadata. Every scalar starts null. Each
 * no-argument getter swaps null for 0 or "" and stores it, while the matching getter returns the
 * raw value when passed false. Setters return this for chaining. getAllFields and Fields list the
 * eight scalar names as strings that match the Java fields exactly.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IGAppMgrCreateCollectionInfoReq
    implements Serializable {
  protected List<NameValue> metaInfo;
  /**
   * String fields default to "" and Integer fields to 0 when read through their no-argument
   * getters.
   */
  protected String coreName = null;
  protected Integer cloudId = null;
  protected Integer clientId = null;
  protected Integer userId = null;
  protected String descrition = null;
  protected String schemaType = null;
  protected Integer attribute = null;
  protected String dsType = null;

  public IGAppMgrCreateCollectionInfoReq() {
  }

  /**
   * Each non-null field is copied into a new String or Integer, so the copy shares no boxed or
   * string instance with the source. Null fields stay null, and a null source yields an all-null
   * request.
   */
  public IGAppMgrCreateCollectionInfoReq(IGAppMgrCreateCollectionInfoReq obj) {
    if (obj == null) {
      return;
    }
    if (obj.coreName != null) {
      this.coreName = new String(obj.coreName);
    }
    if (obj.cloudId != null) {
      this.cloudId = new Integer(obj.cloudId.intValue());
    }
    if (obj.clientId != null) {
      this.clientId = new Integer(obj.clientId.intValue());
    }
    if (obj.userId != null) {
      this.userId = new Integer(obj.userId.intValue());
    }
    if (obj.descrition != null) {
      this.descrition = new String(obj.descrition);
    }
    if (obj.schemaType != null) {
      this.schemaType = new String(obj.schemaType);
    }
    if (obj.attribute != null) {
      this.attribute = new Integer(obj.attribute.intValue());
    }
    if (obj.dsType != null) {
      this.dsType = new String(obj.dsType);
    }
  }

  public String getCoreName(boolean init) {
    if (init) {
      return getCoreName();
    }
    return this.coreName;
  }

  /**
   * Example: with coreName null this returns "" and stores it, so getCoreName(false) afterwards
   * returns "" too; call the boolean form with false to test whether the name was ever set.
   */
  public String getCoreName() {
    if (this.coreName == null) {
      this.coreName = "";
    }
    return this.coreName;
  }

  public IGAppMgrCreateCollectionInfoReq setCoreName(String coreName) {
    this.coreName = coreName;
    return this;
  }

  public Integer getCloudId(boolean init) {
    if (init) {
      return getCloudId();
    }
    return this.cloudId;
  }

  public Integer getCloudId() {
    if (this.cloudId == null) {
      this.cloudId = Integer.valueOf(0);
    }
    return this.cloudId;
  }

  public IGAppMgrCreateCollectionInfoReq setCloudId(Integer cloudId) {
    this.cloudId = cloudId;
    return this;
  }

  public Integer getClientId(boolean init) {
    if (init) {
      return getClientId();
    }
    return this.clientId;
  }

  public Integer getClientId() {
    if (this.clientId == null) {
      this.clientId = Integer.valueOf(0);
    }
    return this.clientId;
  }

  public IGAppMgrCreateCollectionInfoReq setClientId(Integer clientId) {
    this.clientId = clientId;
    return this;
  }

  public Integer getUserId(boolean init) {
    if (init) {
      return getUserId();
    }
    return this.userId;
  }

  public Integer getUserId() {
    if (this.userId == null) {
      this.userId = Integer.valueOf(0);
    }
    return this.userId;
  }

  public IGAppMgrCreateCollectionInfoReq setUserId(Integer userId) {
    this.userId = userId;
    return this;
  }

  /**
   * Passing false is the only way to read this field without writing a default into it.
   */
  public String getDescrition(boolean init) {
    if (init) {
      return getDescrition();
    }
    return this.descrition;
  }

  public String getDescrition() {
    if (this.descrition == null) {
      this.descrition = "";
    }
    return this.descrition;
  }

  public IGAppMgrCreateCollectionInfoReq setDescrition(String descrition) {
    this.descrition = descrition;
    return this;
  }

  public String getSchemaType(boolean init) {
    if (init) {
      return getSchemaType();
    }
    return this.schemaType;
  }

  public String getSchemaType() {
    if (this.schemaType == null) {
      this.schemaType = "";
    }
    return this.schemaType;
  }

  public IGAppMgrCreateCollectionInfoReq setSchemaType(String schemaType) {
    this.schemaType = schemaType;
    return this;
  }

  public Integer getAttribute(boolean init) {
    if (init) {
      return getAttribute();
    }
    return this.attribute;
  }

  /**
   * Once this has run, a stored default of 0 cannot be told apart from an attribute explicitly set
   * to 0.
   */
  public Integer getAttribute() {
    if (this.attribute == null) {
      this.attribute = Integer.valueOf(0);
    }
    return this.attribute;
  }

  public IGAppMgrCreateCollectionInfoReq setAttribute(Integer attribute) {
    this.attribute = attribute;
    return this;
  }

  public String getDsType(boolean init) {
    if (init) {
      return getDsType();
    }
    return this.dsType;
  }

  public String getDsType() {
    if (this.dsType == null) {
      this.dsType = "";
    }
    return this.dsType;
  }

  public IGAppMgrCreateCollectionInfoReq setDsType(String dsType) {
    this.dsType = dsType;
    return this;
  }

  public List<NameValue> getMetaInfo() {
    if (this.metaInfo == null) {
      this.metaInfo = new ArrayList<NameValue>();
    }
    return this.metaInfo;
  }

  public List<NameValue> getMetaInfo(boolean init) {
    if (init) {
      return getMetaInfo();
    }
    return this.metaInfo;
  }

  /**
   * Keeps the caller's list reference, so a later addMetaInfo appends to it; setting null lets
   * getMetaInfo() start a fresh empty list.
   */
  public IGAppMgrCreateCollectionInfoReq setMetaInfo(List<NameValue> metaInfo) {
    this.metaInfo = metaInfo;
    return this;
  }

  public IGAppMgrCreateCollectionInfoReq addMetaInfo(NameValue nv) {
    getMetaInfo().add(nv);
    return this;
  }

  /**
   * Wraps the pair in a new NameValue and forwards it to addMetaInfo(NameValue), which creates the
   * list on first use.
   */
  public IGAppMgrCreateCollectionInfoReq addMetaInfo(String name, String val) {
    return addMetaInfo(new NameValue().setName(name).setValue(val));
  }

  /**
   * Returns a new list on each call, in the same order as the field declarations, with metaInfo
   * excluded.
   */
  public static List<String> getAllFields() {
    ArrayList<String> list = new ArrayList();
    list.add("coreName");
    list.add("cloudId");
    list.add("clientId");
    list.add("userId");
    list.add("descrition");
    list.add("schemaType");
    list.add("attribute");
    list.add("dsType");
    return list;
  }

  public static abstract interface Fields
  {
    public static final String CORE_NAME = "coreName";
    public static final String CLOUD_ID = "cloudId";
    public static final String CLIENT_ID = "clientId";
    public static final String USER_ID = "userId";
    /**
     * Holds the same spelling as the field and its getAllFields entry.
     */
    public static final String DESCRITION = "descrition";
    public static final String SCHEMA_TYPE = "schemaType";
    public static final String ATTRIBUTE = "attribute";
    public static final String DS_TYPE = "dsType";
  }
}
