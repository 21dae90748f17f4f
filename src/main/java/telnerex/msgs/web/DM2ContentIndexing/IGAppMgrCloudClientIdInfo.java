/*
 * Holds a cloud id, a client id, a shard count and a document count for one node, plus a free-form
 * list of NameValue pairs, in a serializable message object. Every scalar field starts null,
 * meaning unset. The no-argument getters replace null with zero and store it, while the boolean
 * getters let callers read the raw value. Setters and addMetaInfo return the same instance, so
 * calls can be chained. getAllFields and the Fields constants give the scalar field names as
 * strings.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IGAppMgrCloudClientIdInfo
    implements Serializable {
  /**
   * Created lazily by getMetaInfo(), and left out of getAllFields and Fields, which name only the
   * scalar fields.
   */
  protected List<NameValue> metaInfo;
  protected Integer cloudId = null;
  protected Integer clientId = null;
  protected Integer totalCVCloudShardsOnNode = null;
  protected Long totalDocumentsOnNode = null;

  public IGAppMgrCloudClientIdInfo() {
  }

  /**
   * Copies each non-null scalar into a new boxed value, and a null argument yields an object with
   * every field unset.
   */
  public IGAppMgrCloudClientIdInfo(IGAppMgrCloudClientIdInfo obj) {
    if (obj == null) {
      return;
    }
    if (obj.cloudId != null) {
      this.cloudId = new Integer(obj.cloudId.intValue());
    }
    if (obj.clientId != null) {
      this.clientId = new Integer(obj.clientId.intValue());
    }
    if (obj.totalCVCloudShardsOnNode != null) {
      this.totalCVCloudShardsOnNode = new Integer(obj.totalCVCloudShardsOnNode.intValue());
    }
    if (obj.totalDocumentsOnNode != null) {
      this.totalDocumentsOnNode = new Long(obj.totalDocumentsOnNode.longValue());
    }
  }

  /**
   * With init false the stored value comes back as is, possibly null; with init true it delegates
   * to getCloudId(), which may write 0 into the field.
   */
  public Integer getCloudId(boolean init) {
    if (init) {
      return getCloudId();
    }
    return this.cloudId;
  }

  /**
   * Reading has a side effect: on a fresh object this returns 0 and stores it, so a later
   * getCloudId(false) also returns 0 rather than null, and unset can no longer be told apart from
   * zero.
   */
  public Integer getCloudId() {
    if (this.cloudId == null) {
      this.cloudId = Integer.valueOf(0);
    }
    return this.cloudId;
  }

  public IGAppMgrCloudClientIdInfo setCloudId(Integer cloudId) {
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

  public IGAppMgrCloudClientIdInfo setClientId(Integer clientId) {
    this.clientId = clientId;
    return this;
  }

  public Integer getTotalCVCloudShardsOnNode(boolean init) {
    if (init) {
      return getTotalCVCloudShardsOnNode();
    }
    return this.totalCVCloudShardsOnNode;
  }

  public Integer getTotalCVCloudShardsOnNode() {
    if (this.totalCVCloudShardsOnNode == null) {
      this.totalCVCloudShardsOnNode = Integer.valueOf(0);
    }
    return this.totalCVCloudShardsOnNode;
  }

  public IGAppMgrCloudClientIdInfo setTotalCVCloudShardsOnNode(Integer totalCVCloudShardsOnNode) {
    this.totalCVCloudShardsOnNode = totalCVCloudShardsOnNode;
    return this;
  }

  public Long getTotalDocumentsOnNode(boolean init) {
    if (init) {
      return getTotalDocumentsOnNode();
    }
    return this.totalDocumentsOnNode;
  }

  public Long getTotalDocumentsOnNode() {
    if (this.totalDocumentsOnNode == null) {
      this.totalDocumentsOnNode = new Long(0L);
    }
    return this.totalDocumentsOnNode;
  }

  public IGAppMgrCloudClientIdInfo setTotalDocumentsOnNode(Long totalDocumentsOnNode) {
    this.totalDocumentsOnNode = totalDocumentsOnNode;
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

  public IGAppMgrCloudClientIdInfo setMetaInfo(List<NameValue> metaInfo) {
    this.metaInfo = metaInfo;
    return this;
  }

  /**
   * Goes through getMetaInfo() so the first add creates the list; if setMetaInfo supplied a list,
   * the pair is appended to that same caller-owned list.
   */
  public IGAppMgrCloudClientIdInfo addMetaInfo(NameValue nv) {
    getMetaInfo().add(nv);
    return this;
  }

  public IGAppMgrCloudClientIdInfo addMetaInfo(String name, String val) {
    return addMetaInfo(new NameValue().setName(name).setValue(val));
  }

  /**
   * Builds a new list on every call, so callers may change it freely; the order follows the scalar
   * field declarations.
   */
  public static List<String> getAllFields()
  {
    ArrayList<String> list = new ArrayList();
    list.add("cloudId");
    list.add("clientId");
    list.add("totalCVCloudShardsOnNode");
    list.add("totalDocumentsOnNode");
    return list;
  }

  public static abstract interface Fields
  {
    public static final String CLOUD_ID = "cloudId";
    public static final String CLIENT_ID = "clientId";
    public static final String TOTAL_CVCLOUD_SHARDS_ON_NODE = "totalCVCloudShardsOnNode";
    public static final String TOTAL_DOCUMENTS_ON_NODE = "totalDocumentsOnNode";
  }
}
