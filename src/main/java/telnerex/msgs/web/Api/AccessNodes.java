/*
 * Holds two independent selections, a list of clients and a list of client groups, together with
 * optional name/value pairs, in a serializable object. Both lists stay null until set or first
 * read through their no-argument getters, which create and store empty lists; the flagged getters
 * return the raw null when passed false. The copy constructor rebuilds each list and its entries
 * and does not copy metaInfo.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.ClientGroupEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AccessNodes
  implements Serializable
{
  protected List<NameValue> metaInfo;
  protected List<ClientEntity> clients = null;
  protected List<ClientGroupEntity> clientGroups = null;
  
  public AccessNodes() {}
  
  /**
   * The two lists are copied separately, so a source with clients but no clientGroups yields a
   * copy whose clientGroups is still null rather than empty.
   */
  public AccessNodes(AccessNodes obj)
  {
    if (obj == null) {
      return;
    }
    if (obj.clients != null)
    {
      this.clients = new ArrayList(obj.getClients().size());
      for (Iterator iterator = obj.getClients().iterator(); iterator.hasNext();)
      {
        ClientEntity listObj = (ClientEntity)iterator.next();
        this.clients.add(new ClientEntity(listObj));
      }
    }
    if (obj.clientGroups != null)
    {
      this.clientGroups = new ArrayList(obj.getClientGroups().size());
      // Entries pass through new ClientGroupEntity(listObj), so the copy holds its own element
      // objects.
      for (Iterator iterator = obj.getClientGroups().iterator(); iterator.hasNext();)
      {
        ClientGroupEntity listObj = (ClientGroupEntity)iterator.next();
        this.clientGroups.add(new ClientGroupEntity(listObj));
      }
    }
  }
  
  public List<ClientEntity> getClients(boolean init)
  {
    if (init) {
      return getClients();
    }
    return this.clients;
  }
  
  public List<ClientEntity> getClients()
  {
    if (this.clients == null) {
      this.clients = new ArrayList();
    }
    return this.clients;
  }
  
  public AccessNodes setClients(List<ClientEntity> clients)
  {
    this.clients = clients;
    return this;
  }
  
  public List<ClientGroupEntity> getClientGroups(boolean init)
  {
    if (init) {
      return getClientGroups();
    }
    return this.clientGroups;
  }
  
  public List<ClientGroupEntity> getClientGroups()
  {
    if (this.clientGroups == null) {
      this.clientGroups = new ArrayList();
    }
    return this.clientGroups;
  }
  
  /**
   * Stores the given list reference without copying; later edits to that list are seen by this
   * object.
   */
  public AccessNodes setClientGroups(List<ClientGroupEntity> clientGroups)
  {
    this.clientGroups = clientGroups;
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
  
  public AccessNodes setMetaInfo(List<NameValue> metaInfo)
  {
    this.metaInfo = metaInfo;
    return this;
  }
  
  public AccessNodes addMetaInfo(NameValue nv)
  {
    getMetaInfo().add(nv);
    return this;
  }
  
  public AccessNodes addMetaInfo(String name, String val)
  {
    return addMetaInfo(new NameValue().setName(name).setValue(val));
  }
  
  /**
   * Returns a fresh list naming clients then clientGroups, matching the Fields constants; metaInfo
   * is left out.
   */
  public static List<String> getAllFields()
  {
    ArrayList<String> list = new ArrayList();
    list.add("clients");
    list.add("clientGroups");
    return list;
  }
  
  public static abstract interface Fields
  {
    public static final String CLIENTS = "clients";
    public static final String CLIENT_GROUPS = "clientGroups";
  }
}
