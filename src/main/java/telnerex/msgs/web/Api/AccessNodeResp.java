/*
 * Wraps a list of AccessNode results in a serializable response with an optional list of
 * name/value pairs. The clients list is null until set or first read through getClients(), which
 * then stores an empty list; the copy constructor rebuilds that list element by element and leaves
 * metaInfo null.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AccessNodeResp
  implements Serializable
{
  protected List<NameValue> metaInfo;
  protected List<AccessNode> clients = null;
  
  public AccessNodeResp() {}
  
  /**
   * Each AccessNode is rebuilt through new AccessNode(listObj), so the copy's list and entries are
   * distinct objects from the source's.
   */
  public AccessNodeResp(AccessNodeResp obj)
  {
    if (obj == null) {
      return;
    }
    if (obj.clients != null)
    {
      this.clients = new ArrayList(obj.getClients().size());
      for (Iterator iterator = obj.getClients().iterator(); iterator.hasNext();)
      {
        AccessNode listObj = (AccessNode)iterator.next();
        this.clients.add(new AccessNode(listObj));
      }
    }
  }
  
  /**
   * Pass false to see whether clients was ever set; true creates the empty list as a side effect.
   */
  public List<AccessNode> getClients(boolean init)
  {
    if (init) {
      return getClients();
    }
    return this.clients;
  }
  
  public List<AccessNode> getClients()
  {
    if (this.clients == null) {
      this.clients = new ArrayList();
    }
    return this.clients;
  }
  
  public AccessNodeResp setClients(List<AccessNode> clients)
  {
    this.clients = clients;
    return this;
  }
  
  public List<NameValue> getMetaInfo()
  {
    if (this.metaInfo == null) {
      this.metaInfo = new ArrayList();
    }
    return this.metaInfo;
  }
  
  public List<NameValue> getMetaInfo(boolean init)
  {
    if (init) {
      return getMetaInfo();
    }
    return this.metaInfo;
  }
  
  public AccessNodeResp setMetaInfo(List<NameValue> metaInfo)
  {
    this.metaInfo = metaInfo;
    return this;
  }
  
  public AccessNodeResp addMetaInfo(NameValue nv)
  {
    getMetaInfo().add(nv);
    return this;
  }
  
  public AccessNodeResp addMetaInfo(String name, String val)
  {
    return addMetaInfo(new NameValue().setName(name).setValue(val));
  }
  
  /**
   * Lists only clients; metaInfo is never included.
   */
  public static List<String> getAllFields()
  {
    ArrayList<String> list = new ArrayList();
    list.add("clients");
    return list;
  }
  
  public static abstract interface Fields
  {
    public static final String CLIENTS = "clients";
  }
}
