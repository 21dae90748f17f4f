/*
 * Wraps a response carrying a GenericResp error, a list of per-proxy DocumentDBProxyReadiness
 * results and name/value metadata, in the same shape as CosmosDBProxiesReadiness. Fields start
 * null. The no-argument getters create and store defaults, while the boolean getters with false
 * leave the fields untouched. The copy constructor copies the error and each list element through
 * their own copy constructors.
 */
package telnerex.msgs.web.Rpt;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DocumentDBProxiesReadiness
  implements Serializable
{
  protected GenericResp error = null;
  protected List<DocumentDBProxyReadiness> listproxyReadiness = null;
  protected List<NameValue> metaInfo;
  
  public DocumentDBProxiesReadiness() {}
  
  public DocumentDBProxiesReadiness(DocumentDBProxiesReadiness obj)
  {
    if (obj == null) {
      return;
    }
    if (obj.error != null) {
      error = new GenericResp(obj.error);
    }
    if (obj.listproxyReadiness != null)
    {
      // The copy list is presized to the source size. getListproxyReadiness on the source only
      // returns the existing list, because the null check above has passed, so the source is not
      // altered.
      listproxyReadiness = new ArrayList(obj.getListproxyReadiness().size());
      for (DocumentDBProxyReadiness listObj : obj.getListproxyReadiness()) {
        listproxyReadiness.add(new DocumentDBProxyReadiness(listObj));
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
  
  /**
   * Creates and keeps an empty GenericResp on first read, so callers checking for an error should
   * use getError(false) and test for null.
   */
  public GenericResp getError()
  {
    if (error == null) {
      error = new GenericResp();
    }
    return error;
  }
  
  public DocumentDBProxiesReadiness setError(GenericResp value)
  {
    error = value;return this;
  }
  
  public List<DocumentDBProxyReadiness> getListproxyReadiness(boolean init)
  {
    if (init) {
      return getListproxyReadiness();
    }
    return listproxyReadiness;
  }
  
  public List<DocumentDBProxyReadiness> getListproxyReadiness()
  {
    if (listproxyReadiness == null) {
      listproxyReadiness = new ArrayList();
    }
    return listproxyReadiness;
  }
  
  public DocumentDBProxiesReadiness setListproxyReadiness(List<DocumentDBProxyReadiness> value)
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
  
  public DocumentDBProxiesReadiness setMetaInfo(List<NameValue> value)
  {
    metaInfo = value;return this;
  }
  
  public DocumentDBProxiesReadiness addMetaInfo(NameValue nv)
  {
    getMetaInfo().add(nv);return this;
  }
  
  public DocumentDBProxiesReadiness addMetaInfo(String name, String val)
  {
    return addMetaInfo(new NameValue().setName(name).setValue(val));
  }
  
  /**
   * Returns a new list on each call, spelled as in Fields; metaInfo is not included.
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
