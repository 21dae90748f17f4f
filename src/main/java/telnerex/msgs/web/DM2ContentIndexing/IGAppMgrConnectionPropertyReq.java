/*
 * Serializable request carrying a user id and a connection property id, with optional NameValue
 * metadata. Both ids start null. The no-argument getters replace null with 0 and keep it, and the
 * boolean getters return the field untouched when passed false. Setters return this, so a request
 * can be built in one chain, for example new
 * IGAppMgrConnectionPropertyReq().setUserId(5).setConnectionPropId(7).
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IGAppMgrConnectionPropertyReq
  implements Serializable
{
  protected List<NameValue> metaInfo;
  protected Integer userId = null;
  protected Integer connectionPropId = null;

  public IGAppMgrConnectionPropertyReq()
  {
  }

  /**
   * Copies only non-null ids, each into a fresh Integer, and a null source gives an empty request.
   */
  public IGAppMgrConnectionPropertyReq(IGAppMgrConnectionPropertyReq obj)
  {
    if (obj == null) {
      return;
    }
    if (obj.userId != null) {
      this.userId = new Integer(obj.userId.intValue());
    }
    if (obj.connectionPropId != null) {
      this.connectionPropId = new Integer(obj.connectionPropId.intValue());
    }
  }

  public Integer getUserId(boolean init) {
    if (init) {
      return getUserId();
    }
    return this.userId;
  }

  /**
   * Trace: with userId null the call returns 0 and the field now holds 0; setUserId(null) clears
   * it again.
   */
  public Integer getUserId() {
    if (this.userId == null) {
      this.userId = Integer.valueOf(0);
    }
    return this.userId;
  }

  public IGAppMgrConnectionPropertyReq setUserId(Integer userId) {
    this.userId = userId;
    return this;
  }

  public Integer getConnectionPropId(boolean init) {
    if (init) {
      return getConnectionPropId();
    }
    return this.connectionPropId;
  }

  public Integer getConnectionPropId() {
    if (this.connectionPropId == null) {
      this.connectionPropId = Integer.valueOf(0);
    }
    return this.connectionPropId;
  }

  public IGAppMgrConnectionPropertyReq setConnectionPropId(Integer connectionPropId) {
    this.connectionPropId = connectionPropId;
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

  public IGAppMgrConnectionPropertyReq setMetaInfo(List<NameValue> metaInfo) {
    this.metaInfo = metaInfo;
    return this;
  }

  /**
   * Appends to the list returned by getMetaInfo(), creating an empty ArrayList first if none
   * exists; a null nv is still added as an element.
   */
  public IGAppMgrConnectionPropertyReq addMetaInfo(NameValue nv) {
    getMetaInfo().add(nv);
    return this;
  }

  public IGAppMgrConnectionPropertyReq addMetaInfo(String name, String val) {
    return addMetaInfo(new NameValue().setName(name).setValue(val));
  }

  /**
   * Returns a new list of the two scalar field names in declaration order, with metaInfo not
   * included.
   */
  public static List<String> getAllFields()
  {
    ArrayList<String> list = new ArrayList();
    list.add("userId");
    list.add("connectionPropId");
    return list;
  }

  public static abstract interface Fields
  {
    public static final String USER_ID = "userId";
    public static final String CONNECTION_PROP_ID = "connectionPropId";
  }
}
