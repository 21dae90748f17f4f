/*
 * Request message carrying a pseudo-client id and a cloud id, plus optional NameValue metadata,
 * and it is serializable for transport. Both ids stay null until they are set, or until a
 * no-argument getter defaults them to 0 and stores that value. The boolean getters return the raw
 * field when passed false. Setters return this for chaining, and getAllFields mirrors the Fields
 * constants.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IGAppMgrCloudServerClientNameReq
    implements Serializable {
  protected List<NameValue> metaInfo;
  protected Integer pseudoClientId = null;
  protected Integer cloudId = null;

  public IGAppMgrCloudServerClientNameReq() {
  }

  /**
   * A null source leaves both ids null; otherwise each non-null id is copied into a new Integer.
   */
  public IGAppMgrCloudServerClientNameReq(IGAppMgrCloudServerClientNameReq obj) {
    if (obj == null) {
      return;
    }
    if (obj.pseudoClientId != null) {
      this.pseudoClientId = new Integer(obj.pseudoClientId.intValue());
    }
    if (obj.cloudId != null) {
      this.cloudId = new Integer(obj.cloudId.intValue());
    }
  }

  public Integer getPseudoClientId(boolean init) {
    if (init) {
      return getPseudoClientId();
    }
    return this.pseudoClientId;
  }

  /**
   * Example: after new IGAppMgrCloudServerClientNameReq(), this returns 0 and stores it, so
   * getPseudoClientId(false) then returns 0 instead of null.
   */
  public Integer getPseudoClientId() {
    if (this.pseudoClientId == null) {
      this.pseudoClientId = Integer.valueOf(0);
    }
    return this.pseudoClientId;
  }

  public IGAppMgrCloudServerClientNameReq setPseudoClientId(Integer pseudoClientId) {
    this.pseudoClientId = pseudoClientId;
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

  public IGAppMgrCloudServerClientNameReq setCloudId(Integer cloudId) {
    this.cloudId = cloudId;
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
   * Stores the given reference, so later addMetaInfo calls modify the caller's list; passing null
   * resets it, and the next getMetaInfo() creates an empty list.
   */
  public IGAppMgrCloudServerClientNameReq setMetaInfo(List<NameValue> metaInfo) {
    this.metaInfo = metaInfo;
    return this;
  }

  public IGAppMgrCloudServerClientNameReq addMetaInfo(NameValue nv) {
    getMetaInfo().add(nv);
    return this;
  }

  public IGAppMgrCloudServerClientNameReq addMetaInfo(String name, String val) {
    return addMetaInfo(new NameValue().setName(name).setValue(val));
  }

  public static List<String> getAllFields()
  {
    ArrayList<String> list = new ArrayList();
    list.add("pseudoClientId");
    list.add("cloudId");
    return list;
  }

  public static abstract interface Fields
  {
    public static final String PSEUDO_CLIENT_ID = "pseudoClientId";
    public static final String CLOUD_ID = "cloudId";
  }
}
