/*
 * Describes the readiness of one instance against a proxy client group: the instance entity, the
 * group, an agent readiness response and the detailed cloud account permissions. Each field is
 * null until it is set or until its no-argument getter creates and stores a default; the boolean
 * getters with false return the field untouched. The copy constructor rebuilds each non-null field
 * with that type's own copy constructor, and CosmosDBProxiesReadiness uses it for each list
 * element. Fields and getAllFields name the four payload fields as strings, in the same order.
 */
package telnerex.msgs.web.Rpt;

import telnerex.msgs.web.CvEntities.ClientGroupEntity;
import telnerex.msgs.web.CvEntities.InstanceEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CosmosDBProxyReadiness
  implements Serializable
{
  protected InstanceEntity instance = null;
  protected ClientGroupEntity proxyclientGroup = null;
  protected GenericResp agentReadiness = null;
  protected DetailedCloudAccountPermissions permissions = null;
  protected List<NameValue> metaInfo;
  
  public CosmosDBProxyReadiness() {}
  
  /**
   * A null source yields an object with every field null, which is how a null list element in
   * CosmosDBProxiesReadiness is copied. metaInfo is never copied.
   */
  public CosmosDBProxyReadiness(CosmosDBProxyReadiness obj)
  {
    if (obj == null) {
      return;
    }
    if (obj.instance != null) {
      instance = new InstanceEntity(obj.instance);
    }
    if (obj.proxyclientGroup != null) {
      proxyclientGroup = new ClientGroupEntity(obj.proxyclientGroup);
    }
    if (obj.agentReadiness != null) {
      agentReadiness = new GenericResp(obj.agentReadiness);
    }
    if (obj.permissions != null) {
      // Permissions are copied through DetailedCloudAccountPermissions, which in turn copies its
      // own summary and its cloud-specific sections.
      permissions = new DetailedCloudAccountPermissions(obj.permissions);
    }
  }
  
  /**
   * With init true this delegates to getInstance and so may create and keep an empty
   * InstanceEntity; with false it never changes state.
   */
  public InstanceEntity getInstance(boolean init)
  {
    if (init) {
      return getInstance();
    }
    return instance;
  }
  
  public InstanceEntity getInstance()
  {
    if (instance == null) {
      instance = new InstanceEntity();
    }
    return instance;
  }
  
  public CosmosDBProxyReadiness setInstance(InstanceEntity value)
  {
    instance = value;return this;
  }
  
  public ClientGroupEntity getProxyclientGroup(boolean init)
  {
    if (init) {
      return getProxyclientGroup();
    }
    return proxyclientGroup;
  }
  
  public ClientGroupEntity getProxyclientGroup()
  {
    if (proxyclientGroup == null) {
      proxyclientGroup = new ClientGroupEntity();
    }
    return proxyclientGroup;
  }
  
  public CosmosDBProxyReadiness setProxyclientGroup(ClientGroupEntity value)
  {
    proxyclientGroup = value;return this;
  }
  
  public GenericResp getAgentReadiness(boolean init)
  {
    if (init) {
      return getAgentReadiness();
    }
    return agentReadiness;
  }
  
  public GenericResp getAgentReadiness()
  {
    if (agentReadiness == null) {
      agentReadiness = new GenericResp();
    }
    return agentReadiness;
  }
  
  /**
   * Stores the reference itself, so later changes to the passed GenericResp show through this
   * object; returns this for chaining.
   */
  public CosmosDBProxyReadiness setAgentReadiness(GenericResp value)
  {
    agentReadiness = value;return this;
  }
  
  public DetailedCloudAccountPermissions getPermissions(boolean init)
  {
    if (init) {
      return getPermissions();
    }
    return permissions;
  }
  
  public DetailedCloudAccountPermissions getPermissions()
  {
    if (permissions == null) {
      permissions = new DetailedCloudAccountPermissions();
    }
    return permissions;
  }
  
  public CosmosDBProxyReadiness setPermissions(DetailedCloudAccountPermissions value)
  {
    permissions = value;return this;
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
  
  public CosmosDBProxyReadiness setMetaInfo(List<NameValue> value)
  {
    metaInfo = value;return this;
  }
  
  public CosmosDBProxyReadiness addMetaInfo(NameValue nv)
  {
    getMetaInfo().add(nv);return this;
  }
  
  /**
   * Builds a NameValue through its chained setters and appends it via addMetaInfo(NameValue),
   * which creates the list if needed.
   */
  public CosmosDBProxyReadiness addMetaInfo(String name, String val)
  {
    return addMetaInfo(new NameValue().setName(name).setValue(val));
  }
  
  public static abstract interface Fields
  {
    public static final String INSTANCE = "instance";
    public static final String PROXYCLIENT_GROUP = "proxyclientGroup";
    public static final String AGENT_READINESS = "agentReadiness";
    public static final String PERMISSIONS = "permissions";
  }
  
  public static List<String> getAllFields()
  {
    ArrayList<String> list = new ArrayList();
    list.add("instance");
    list.add("proxyclientGroup");
    list.add("agentReadiness");
    list.add("permissions");
    return list;
  }
}
