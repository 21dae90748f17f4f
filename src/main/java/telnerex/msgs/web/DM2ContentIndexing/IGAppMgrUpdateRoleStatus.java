/*
 * Request message identifying a cloud role by cloud id and role id, together with the
 * OperationStatus to set on it, plus name/value meta info. Both ids default lazily to 0 and
 * metaInfo to a new list, each stored back into the field on the first defaulting read; status has
 * no default. Chained setters return this, and getAllFields lists cloudId, roleId and status in
 * that order.
 */
package telnerex.msgs.web.DM2ContentIndexing;

/**
 * \class IGAppMgrUpdateRoleStatus
 * \brief Notes: Update Cloud Role operation status for cloud role identified by cloudID and roleId.
 */
public class IGAppMgrUpdateRoleStatus implements java.io.Serializable {
  public IGAppMgrUpdateRoleStatus() {
  }

  /**
   * Copies the two ids into new wrappers when present and shares the status reference with the
   * source. metaInfo stays unset on the copy.
   */
  public IGAppMgrUpdateRoleStatus(IGAppMgrUpdateRoleStatus obj) {
    if (null == obj) {
      return;
    }

    if (null != obj.cloudId) {
      this.cloudId = new java.lang.Integer(obj.cloudId);
    }

    if (null != obj.roleId) {
      this.roleId = new java.lang.Integer(obj.roleId);
    }

    this.status = obj.status;

  }

  /**
  * Cloud Id For the role. 
  */
  protected java.lang.Integer cloudId = null;
  public java.lang.Integer getCloudId(boolean get) {
    if (get) {
      return getCloudId();
    }
    return cloudId;
  }
  public java.lang.Integer getCloudId() {
    if (null == cloudId) {
      cloudId = 0;
    }
    return cloudId;
  }
  public IGAppMgrUpdateRoleStatus setCloudId(java.lang.Integer cloudId) {
    this.cloudId = cloudId;
    return this;
  }

  /**
  * Cloud Role Id. 
  */
  protected java.lang.Integer roleId = null;
  /**
   * Pass false to learn whether roleId was set, since it then returns null. Passing true returns 0
   * and also stores it.
   */
  public java.lang.Integer getRoleId(boolean get) {
    if (get) {
      return getRoleId();
    }
    return roleId;
  }
  public java.lang.Integer getRoleId() {
    if (null == roleId) {
      roleId = 0;
    }
    return roleId;
  }
  public IGAppMgrUpdateRoleStatus setRoleId(java.lang.Integer roleId) {
    this.roleId = roleId;
    return this;
  }

  /**
  * Update cloud role to this status. 
  */
  protected telnerex.msgs.web.App.OperationStatus status = null;
  /**
   * Both branches return the same value, because getStatus applies no default, so a null status
   * stays null.
   */
  public telnerex.msgs.web.App.OperationStatus getStatus(boolean get) {
    if (get) {
      return getStatus();
    }
    return status;
  }
  
  public telnerex.msgs.web.App.OperationStatus getStatus() {
    return status;
  }
  
  public IGAppMgrUpdateRoleStatus setStatus(telnerex.msgs.web.App.OperationStatus status) {
    this.status = status;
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
   * The list is created once and stored, so a list obtained here keeps receiving later addMetaInfo
   * entries.
   */
  public java.util.List<telnerex.msgs.web.CvEntities.NameValue> getMetaInfo() {
    if (null == metaInfo) {
      metaInfo = new java.util.ArrayList<telnerex.msgs.web.CvEntities.NameValue>();
    }
    return metaInfo;
  }

  public IGAppMgrUpdateRoleStatus setMetaInfo(java.util.List<telnerex.msgs.web.CvEntities.NameValue> metaInfo) {
    this.metaInfo = metaInfo;
    return this;
  }

  public IGAppMgrUpdateRoleStatus addMetaInfo(telnerex.msgs.web.CvEntities.NameValue nv) {
    getMetaInfo().add(nv);
    return this;
  }

  /**
   * Builds a NameValue from name and val and appends it via addMetaInfo(nv).
   */
  public IGAppMgrUpdateRoleStatus addMetaInfo(String name, String val) {
    return addMetaInfo(new telnerex.msgs.web.CvEntities.NameValue().setName(name).setValue(val));
  }

  public static java.util.List<String> getAllFields() {
    java.util.ArrayList<String> list = new java.util.ArrayList<String>();
    list.add(Fields.CLOUD_ID);
    list.add(Fields.ROLE_ID);
    list.add(Fields.STATUS);
    return list;
  }

  public static interface Fields {
    public static final String CLOUD_ID = "cloudId";
    public static final String ROLE_ID = "roleId";
    public static final String STATUS = "status";
  }
}
