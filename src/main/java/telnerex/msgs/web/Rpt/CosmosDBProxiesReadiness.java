/*
 * Wraps a response carrying a GenericResp error, a list of per-proxy CosmosDBProxyReadiness
 * results and name/value metadata. Fields start null. The no-argument getters create and keep
 * defaults on first read, while the boolean variants can return the raw field instead. The copy
 * constructor rebuilds the error and each list element through their own copy constructors.
 */
package telnerex.msgs.web.Rpt;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CosmosDBProxiesReadiness
  implements Serializable
{
  protected GenericResp error = null;
  protected List<CosmosDBProxyReadiness> listproxyReadiness = null;
  protected List<NameValue> metaInfo;
  
  public CosmosDBProxiesReadiness() {}
  
  public CosmosDBProxiesReadiness(CosmosDBProxiesReadiness obj)
  {
    if (obj == null) {
      return;
    }
    if (obj.error != null) {
      error = new GenericResp(obj.error);
    }
    if (obj.listproxyReadiness != null)
    {
      // The new list is sized to the source list. Each element is rebuilt with
      // CosmosDBProxyReadiness's copy constructor, which returns an empty object for null, so a
      // null element becomes an empty entry rather than failing. For example, a source list [a,
      // null] copies to two entries.
      listproxyReadiness = new ArrayList(obj.getListproxyReadiness().size());
      for (CosmosDBProxyReadiness listObj : obj.getListproxyReadiness()) {
        listproxyReadiness.add(new CosmosDBProxyReadiness(listObj));
      }
    }
  }
  
  public GenericResp getError(boolean init)
  {
    if (init) {
      return getError();
    }
    return error;
  }
  
  public GenericResp getError()
  {
    if (error == null) {
      error = new GenericResp();
    }
    return error;
  }
  
  public CosmosDBProxiesReadiness setError(GenericResp value)
  {
    error = value;return this;
  }
  
  /**
   * Passing false avoids creating an empty list, so a caller can tell an absent list from an empty
   * one.
   */
  public List<CosmosDBProxyReadiness> getListproxyReadiness(boolean init)
  {
    if (init) {
      return getListproxyReadiness();
    }
    return listproxyReadiness;
  }
  
  public List<CosmosDBProxyReadiness> getListproxyReadiness()
  {
    if (listproxyReadiness == null) {
      listproxyReadiness = new ArrayList();
    }
    return listproxyReadiness;
  }
  
  public CosmosDBProxiesReadiness setListproxyReadiness(List<CosmosDBProxyReadiness> value)
  {
    listproxyReadiness = value;return this;
  }
  
  public List<NameValue> getMetaInfo()
  {
    if (metaInfo == null) {
      metaInfo = new ArrayList();
    }
    return metaInfo;
  }
  
  public List<NameValue> getMetaInfo(boolean init)
  {
    if (init) {
      return getMetaInfo();
    }
    return metaInfo;
  }
  
  public CosmosDBProxiesReadiness setMetaInfo(List<NameValue> value)
  {
    metaInfo = value;return this;
  }
  
  public CosmosDBProxiesReadiness addMetaInfo(NameValue nv)
  {
    getMetaInfo().add(nv);return this;
  }
  
  public CosmosDBProxiesReadiness addMetaInfo(String name, String val)
  {
    return addMetaInfo(new NameValue().setName(name).setValue(val));
  }
  
  /**
   * Returns a fresh list matching the Fields constants; metaInfo is not among them.
   */
  public static List<String> getAllFields()
  {
    ArrayList<String> list = new ArrayList();
    list.add("error");
    list.add("listproxyReadiness");
    return list;
  }
  
  public static abstract interface Fields
  {
    public static final String ERROR = "error";
    public static final String LISTPROXY_READINESS = "listproxyReadiness";
  }
}
