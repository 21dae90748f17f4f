/*
 * Request message naming a cloud by id and the OperationStatus to apply to it, plus name/value
 * meta info. cloudId and metaInfo use lazy defaults that are written back into the field. status
 * has no default, so both getStatus forms return the stored value, possibly null. Setters return
 * this for chaining, and getAllFields lists cloudId and status.
 */
package telnerex.msgs.web.DM2ContentIndexing;

/**
 * \class IGAppMgrUpdateCloudStatus
 * \brief Notes: Update Cloud operation status for cloud identified by cloudID.
 */
public class IGAppMgrUpdateCloudStatus implements java.io.Serializable {
  public IGAppMgrUpdateCloudStatus() {
  }

  /**
   * cloudId gets a new wrapper, but status is assigned directly, so the copy refers to the same
   * OperationStatus object. metaInfo is not copied.
   */
  public IGAppMgrUpdateCloudStatus(IGAppMgrUpdateCloudStatus obj) {
    if (null == obj) {
      return;
    }

    if (null != obj.cloudId) {
      this.cloudId = new java.lang.Integer(obj.cloudId);
    }

    this.status = obj.status;

  }

  /**
  * Cloud Id 
  */
  protected java.lang.Integer cloudId = null;
  public java.lang.Integer getCloudId(boolean get) {
    if (get) {
      return getCloudId();
    }
    return cloudId;
  }
  /**
   * Stores 0 when unset, so after this call getCloudId(false) also returns 0 rather than null.
   */
  public java.lang.Integer getCloudId() {
    if (null == cloudId) {
      cloudId = 0;
    }
    return cloudId;
  }
  public IGAppMgrUpdateCloudStatus setCloudId(java.lang.Integer cloudId) {
    this.cloudId = cloudId;
    return this;
  }

  /**
  * Update Cloud to this status. 
  */
  protected telnerex.msgs.web.App.OperationStatus status = null;
  public telnerex.msgs.web.App.OperationStatus getStatus(boolean get) {
    if (get) {
      return getStatus();
    }
    return status;
  }
  
  /**
   * Unlike getCloudId, this applies no default: a status that was never set comes back null.
   */
  public telnerex.msgs.web.App.OperationStatus getStatus() {
    return status;
  }
  
  public IGAppMgrUpdateCloudStatus setStatus(telnerex.msgs.web.App.OperationStatus status) {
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

  public java.util.List<telnerex.msgs.web.CvEntities.NameValue> getMetaInfo() {
    if (null == metaInfo) {
      metaInfo = new java.util.ArrayList<telnerex.msgs.web.CvEntities.NameValue>();
    }
    return metaInfo;
  }

  public IGAppMgrUpdateCloudStatus setMetaInfo(java.util.List<telnerex.msgs.web.CvEntities.NameValue> metaInfo) {
    this.metaInfo = metaInfo;
    return this;
  }

  /**
   * Appends through getMetaInfo so that the list exists before add is called.
   */
  public IGAppMgrUpdateCloudStatus addMetaInfo(telnerex.msgs.web.CvEntities.NameValue nv) {
    getMetaInfo().add(nv);
    return this;
  }

  public IGAppMgrUpdateCloudStatus addMetaInfo(String name, String val) {
    return addMetaInfo(new telnerex.msgs.web.CvEntities.NameValue().setName(name).setValue(val));
  }

  public static java.util.List<String> getAllFields() {
    java.util.ArrayList<String> list = new java.util.ArrayList<String>();
    list.add(Fields.CLOUD_ID);
    list.add(Fields.STATUS);
    return list;
  }

  public static interface Fields {
    public static final String CLOUD_ID = "cloudId";
    public static final String STATUS = "status";
  }
}
