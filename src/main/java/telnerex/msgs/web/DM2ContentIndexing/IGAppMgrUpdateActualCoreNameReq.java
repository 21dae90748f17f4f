/*
 * Request message pairing a core id with an actual core name, plus name/value meta info. Setters
 * return this for chaining. Each field has a defaulting getter that writes 0, an empty string or a
 * new list back into the field, and a raw form selected by passing false. getAllFields names only
 * coreId and actualCoreName.
 */
package telnerex.msgs.web.DM2ContentIndexing;

/**
 * \class IGAppMgrUpdateActualCoreNameReq
 * \brief Notes:
 */
public class IGAppMgrUpdateActualCoreNameReq implements java.io.Serializable {
  public IGAppMgrUpdateActualCoreNameReq() {
  }

  /**
   * Copies coreId and actualCoreName when they are non-null. metaInfo is left unset on the copy.
   */
  public IGAppMgrUpdateActualCoreNameReq(IGAppMgrUpdateActualCoreNameReq obj) {
    if (null == obj) {
      return;
    }

    if (null != obj.coreId) {
      this.coreId = new java.lang.Integer(obj.coreId);
    }

    if (null != obj.actualCoreName) {
      this.actualCoreName = new java.lang.String(obj.actualCoreName);
    }

  }

  /**
  * core id. 
  */
  protected java.lang.Integer coreId = null;
  /**
   * With get true this goes through getCoreId and so stores 0 on a null field. With get false it
   * returns null when coreId was never set.
   */
  public java.lang.Integer getCoreId(boolean get) {
    if (get) {
      return getCoreId();
    }
    return coreId;
  }
  public java.lang.Integer getCoreId() {
    if (null == coreId) {
      coreId = 0;
    }
    return coreId;
  }
  public IGAppMgrUpdateActualCoreNameReq setCoreId(java.lang.Integer coreId) {
    this.coreId = coreId;
    return this;
  }

  /**
  * actual core name. 
  */
  protected java.lang.String actualCoreName = null;
  public java.lang.String getActualCoreName(boolean get) {
    if (get) {
      return getActualCoreName();
    }
    return actualCoreName;
  }
  /**
   * Returns and stores an empty string when unset, so a later getActualCoreName(false) sees the
   * empty string, not null.
   */
  public java.lang.String getActualCoreName() {
    if (null == actualCoreName) {
      actualCoreName = "";
    }
    return actualCoreName;
  }
  public IGAppMgrUpdateActualCoreNameReq setActualCoreName(java.lang.String actualCoreName) {
    this.actualCoreName = actualCoreName;
    return this;
  }

  /**
  * Meta info for internal use.
  */
  protected java.util.List<telnerex.msgs.web.CvEntities.NameValue> metaInfo;
  public java.util.List<telnerex.msgs.web.CvEntities.NameValue> getMetaInfo(boolean get) {
    if (get) {
      return getMetaInfo();
    }
    return metaInfo;
  }

  public java.util.List<telnerex.msgs.web.CvEntities.NameValue> getMetaInfo() {
    if (null == metaInfo) {
      metaInfo = new java.util.ArrayList<telnerex.msgs.web.CvEntities.NameValue>();
    }
    return metaInfo;
  }

  /**
   * Keeps the caller's list reference. A null here is replaced by a fresh list on the next
   * getMetaInfo or addMetaInfo call.
   */
  public IGAppMgrUpdateActualCoreNameReq setMetaInfo(java.util.List<telnerex.msgs.web.CvEntities.NameValue> metaInfo) {
    this.metaInfo = metaInfo;
    return this;
  }

  public IGAppMgrUpdateActualCoreNameReq addMetaInfo(telnerex.msgs.web.CvEntities.NameValue nv) {
    getMetaInfo().add(nv);
    return this;
  }

  public IGAppMgrUpdateActualCoreNameReq addMetaInfo(String name, String val) {
    return addMetaInfo(new telnerex.msgs.web.CvEntities.NameValue().setName(name).setValue(val));
  }

  public static java.util.List<String> getAllFields() {
    java.util.ArrayList<String> list = new java.util.ArrayList<String>();
    list.add(Fields.CORE_ID);
    list.add(Fields.ACTUAL_CORE_NAME);
    return list;
  }

  public static interface Fields {
    public static final String CORE_ID = "coreId";
    public static final String ACTUAL_CORE_NAME = "actualCoreName";
  }
}
