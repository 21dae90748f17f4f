/*
 * Serializable holder for a GenericResp error and a list of CloudDBProxyReadiness entries, one per
 * proxy, plus name/value metaInfo. The error and the list are created lazily by their no-argument
 * getters. The copy constructor builds a new list with a new entry for each source element.
 */
package telnerex.msgs.web.Rpt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
  CloudDBProxiesReadiness
*/

public class CloudDBProxiesReadiness implements Serializable
{
 
  protected GenericResp error = null;

  protected List<CloudDBProxyReadiness> listproxyReadiness = null;

  protected List<telnerex.msgs.web.CvEntities.NameValue> metaInfo;

  public CloudDBProxiesReadiness()
  {
  
  }

  public CloudDBProxiesReadiness(CloudDBProxiesReadiness obj)
  {
    // A null source leaves error and the list null.
    if (obj == null) return;

    if (obj.error != null)
      error = new GenericResp(obj.error);
    // The source list is known to be non-null here, so the getListproxyReadiness() calls below
    // only read it and create nothing.
    if (obj.listproxyReadiness != null)
    {
      // Sized to the source list, so copying three entries fills a list made for exactly three.
      listproxyReadiness = new ArrayList<CloudDBProxyReadiness>(obj.getListproxyReadiness().size());
      for (CloudDBProxyReadiness listObj : obj.getListproxyReadiness())
      {
        // Each element gets its own new object; a null element becomes an empty
        // CloudDBProxyReadiness, because that constructor returns early on null.
        listproxyReadiness.add(new CloudDBProxyReadiness(listObj));
      }
    }
  }

  public interface Fields
  {
    public final String ERROR = "error";
    public final String LISTPROXY_READINESS = "listproxyReadiness";
  }
  
  public GenericResp getError(boolean init)
  {
    if(init)
    {
      return getError();
    }
    return this.error;
  }

  public GenericResp getError()
  {
    if(error == null)
    {
      error = new GenericResp();
    }
    return error;
  } 

  public CloudDBProxiesReadiness setError(GenericResp error)
  {
    this.error = error;
    return this;
  }

  /**
   * False returns the list field as is, possibly null; true creates and keeps an empty ArrayList
   * if none exists.
   */
  public List<CloudDBProxyReadiness> getListproxyReadiness(boolean init)
  {
    if(init)
    {
      return getListproxyReadiness();
    }
    return this.listproxyReadiness;
  }

  public List<CloudDBProxyReadiness> getListproxyReadiness()
  {
    if(listproxyReadiness == null)
    {
      listproxyReadiness = new ArrayList<CloudDBProxyReadiness>();
    }
    return listproxyReadiness;
  } 

  /**
   * Keeps the caller's list by reference, so later changes the caller makes to it show up here.
   */
  public CloudDBProxiesReadiness setListproxyReadiness(List<CloudDBProxyReadiness> listproxyReadiness)
  {
    this.listproxyReadiness = listproxyReadiness;
    return this;
  }

  public List<telnerex.msgs.web.CvEntities.NameValue> getMetaInfo()
  {
    if (metaInfo == null)
      metaInfo = new ArrayList<telnerex.msgs.web.CvEntities.NameValue>();

    return this.metaInfo;
  }

  public List<telnerex.msgs.web.CvEntities.NameValue> getMetaInfo(boolean init)
  {
    if (init)
      return getMetaInfo();
    return this.metaInfo;
  }

  public CloudDBProxiesReadiness setMetaInfo(List<telnerex.msgs.web.CvEntities.NameValue> metaInfo)
  {
    this.metaInfo = metaInfo;
    return this;
  }

  public CloudDBProxiesReadiness addMetaInfo(telnerex.msgs.web.CvEntities.NameValue nv)
  {
    this.getMetaInfo().add(nv);
    return this; 
  } 

  public CloudDBProxiesReadiness addMetaInfo(String name, String val)
  {
    return addMetaInfo(new telnerex.msgs.web.CvEntities.NameValue().setName(name).setValue(val));
  } 

  /**
   * Two entries, error then listproxyReadiness; metaInfo is left out.
   */
  public static List<String> getAllFields()
  { 
    ArrayList<String> list = new ArrayList<String>();
    list.add(Fields.ERROR);
    list.add(Fields.LISTPROXY_READINESS);
    return list;
  }

  
}
