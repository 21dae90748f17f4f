/*
 * Request message carrying a client group id, a property name and type, and the new value to set,
 * plus name/value meta info. Setters return this so calls can chain. Each defaulting getter writes
 * its default (0, an empty string or a new list) back into the field, so a raw read made
 * afterwards no longer sees null. getAllFields lists the four scalar field names and leaves out
 * metaInfo.
 */
package telnerex.msgs.web.DM2ContentIndexing;

/**
 * \class IGAppMgrSetClientGroupProperty
 * \brief Notes:
 */
public class IGAppMgrSetClientGroupProperty implements java.io.Serializable {
  public IGAppMgrSetClientGroupProperty() {
  }

  /**
   * Copies each non-null scalar into a fresh wrapper, and null source fields stay null. metaInfo
   * is not copied, so the new object starts with no meta info, and a null obj gives an empty
   * object.
   */
  public IGAppMgrSetClientGroupProperty(IGAppMgrSetClientGroupProperty obj) {
    if (null == obj) {
      return;
    }

    if (null != obj.clientGroupId) {
      this.clientGroupId = new java.lang.Integer(obj.clientGroupId);
    }

    if (null != obj.attrName) {
      this.attrName = new java.lang.String(obj.attrName);
    }

    if (null != obj.attrType) {
      this.attrType = new java.lang.Integer(obj.attrType);
    }

    if (null != obj.newAttrVal) {
      this.newAttrVal = new java.lang.String(obj.newAttrVal);
    }

  }

  /**
  * Id of the client Group.
  */
  protected java.lang.Integer clientGroupId = null;
  /**
   * With get true this goes through the defaulting getter, which stores 0 on a null field. With
   * false it returns the field as is, possibly null, so callers can tell an unset value from 0.
   */
  public java.lang.Integer getClientGroupId(boolean get) {
    if (get) {
      return getClientGroupId();
    }
    return clientGroupId;
  }
  /**
   * On a fresh object this returns 0 and leaves clientGroupId set to 0, so a later
   * getClientGroupId(false) returns 0 instead of null.
   */
  public java.lang.Integer getClientGroupId() {
    if (null == clientGroupId) {
      clientGroupId = 0;
    }
    return clientGroupId;
  }
  public IGAppMgrSetClientGroupProperty setClientGroupId(java.lang.Integer clientGroupId) {
    this.clientGroupId = clientGroupId;
    return this;
  }

  /**
  * Name of the client group Property To change.
  */
  protected java.lang.String attrName = null;
  public java.lang.String getAttrName(boolean get) {
    if (get) {
      return getAttrName();
    }
    return attrName;
  }
  /**
   * Same pattern as getClientGroupId, with the empty string as the stored default.
   */
  public java.lang.String getAttrName() {
    if (null == attrName) {
      attrName = "";
    }
    return attrName;
  }
  public IGAppMgrSetClientGroupProperty setAttrName(java.lang.String attrName) {
    this.attrName = attrName;
    return this;
  }

  /**
  * Type of client group property To change.
  */
  protected java.lang.Integer attrType = null;
  public java.lang.Integer getAttrType(boolean get) {
    if (get) {
      return getAttrType();
    }
    return attrType;
  }
  public java.lang.Integer getAttrType() {
    if (null == attrType) {
      attrType = 0;
    }
    return attrType;
  }
  public IGAppMgrSetClientGroupProperty setAttrType(java.lang.Integer attrType) {
    this.attrType = attrType;
    return this;
  }

  /**
  * Client Group Property value To Set to.
  */
  protected java.lang.String newAttrVal = null;
  public java.lang.String getNewAttrVal(boolean get) {
    if (get) {
      return getNewAttrVal();
    }
    return newAttrVal;
  }
  public java.lang.String getNewAttrVal() {
    if (null == newAttrVal) {
      newAttrVal = "";
    }
    return newAttrVal;
  }
  public IGAppMgrSetClientGroupProperty setNewAttrVal(java.lang.String newAttrVal) {
    this.newAttrVal = newAttrVal;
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

  /**
   * Creates and stores an ArrayList on the first call, so the returned list is live and entries
   * added to it belong to this object.
   */
  public java.util.List<telnerex.msgs.web.CvEntities.NameValue> getMetaInfo() {
    if (null == metaInfo) {
      metaInfo = new java.util.ArrayList<telnerex.msgs.web.CvEntities.NameValue>();
    }
    return metaInfo;
  }

  /**
   * Keeps the caller's list itself, so later addMetaInfo calls append to that list. A null here is
   * replaced by a new empty list on the next getMetaInfo call.
   */
  public IGAppMgrSetClientGroupProperty setMetaInfo(java.util.List<telnerex.msgs.web.CvEntities.NameValue> metaInfo) {
    this.metaInfo = metaInfo;
    return this;
  }

  public IGAppMgrSetClientGroupProperty addMetaInfo(telnerex.msgs.web.CvEntities.NameValue nv) {
    getMetaInfo().add(nv);
    return this;
  }

  /**
   * Wraps name and val in a new NameValue and appends it through addMetaInfo(nv), which creates
   * the list when needed.
   */
  public IGAppMgrSetClientGroupProperty addMetaInfo(String name, String val) {
    return addMetaInfo(new telnerex.msgs.web.CvEntities.NameValue().setName(name).setValue(val));
  }

  public static java.util.List<String> getAllFields() {
    java.util.ArrayList<String> list = new java.util.ArrayList<String>();
    list.add(Fields.CLIENT_GROUP_ID);
    list.add(Fields.ATTR_NAME);
    list.add(Fields.ATTR_TYPE);
    list.add(Fields.NEW_ATTR_VAL);
    return list;
  }

  public static interface Fields {
    public static final String CLIENT_GROUP_ID = "clientGroupId";
    public static final String ATTR_NAME = "attrName";
    public static final String ATTR_TYPE = "attrType";
    public static final String NEW_ATTR_VAL = "newAttrVal";
  }
}
