/*
 * Serializable record for a single proxy: an InstanceEntity, a proxy ClientGroupEntity, an
 * agentReadiness GenericResp and a DetailedCloudAccountPermissions, plus name/value metaInfo. It
 * serves as the element type of CloudDBProxiesReadiness.listproxyReadiness. Its fields and methods
 * have the same shape as AzureComputeReadiness: lazy creating getters, side-effect-free boolean
 * getters, chaining setters and a copy constructor.
 */
package telnerex.msgs.web.Rpt;

import telnerex.msgs.web.CvEntities.ClientGroupEntity;
import telnerex.msgs.web.CvEntities.InstanceEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
  CloudDBProxyReadiness
*/

public class CloudDBProxyReadiness implements Serializable
{
 
  protected InstanceEntity instance = null;

  protected ClientGroupEntity proxyclientGroup = null;

  protected GenericResp agentReadiness = null;

  protected DetailedCloudAccountPermissions permissions = null;

  /**
   * The copy constructor does not copy this list, and neither Fields nor getAllFields names it.
   */
  protected List<telnerex.msgs.web.CvEntities.NameValue> metaInfo;

  public CloudDBProxyReadiness()
  {
  
  }

  public CloudDBProxyReadiness(CloudDBProxyReadiness obj)
  {
    // Returning on null gives an all-null object; CloudDBProxiesReadiness relies on this when it
    // copies a list that contains null elements.
    if (obj == null) return;

    // Only non-null parts are copied, each through its type's one-argument constructor, so the new
    // object does not share those nested objects with the source.
    if (obj.instance != null)
      instance = new InstanceEntity(obj.instance);
    if (obj.proxyclientGroup != null)
      proxyclientGroup = new ClientGroupEntity(obj.proxyclientGroup);
    if (obj.agentReadiness != null)
      agentReadiness = new GenericResp(obj.agentReadiness);
    if (obj.permissions != null)
      permissions = new DetailedCloudAccountPermissions(obj.permissions);
  }

  public interface Fields
  {
    public final String INSTANCE = "instance";
    public final String PROXYCLIENT_GROUP = "proxyclientGroup";
    public final String AGENT_READINESS = "agentReadiness";
    public final String PERMISSIONS = "permissions";
  }
  
  /**
   * Passing false lets a caller check whether an instance was ever set without creating one; true
   * behaves like getInstance().
   */
  public InstanceEntity getInstance(boolean init)
  {
    if(init)
    {
      return getInstance();
    }
    return this.instance;
  }

  /**
   * The default InstanceEntity is stored on first read, so this getter changes the object when the
   * field was null.
   */
  public InstanceEntity getInstance()
  {
    if(instance == null)
    {
      instance = new InstanceEntity();
    }
    return instance;
  } 

  public CloudDBProxyReadiness setInstance(InstanceEntity instance)
  {
    this.instance = instance;
    return this;
  }

  public ClientGroupEntity getProxyclientGroup(boolean init)
  {
    if(init)
    {
      return getProxyclientGroup();
    }
    return this.proxyclientGroup;
  }

  public ClientGroupEntity getProxyclientGroup()
  {
    if(proxyclientGroup == null)
    {
      proxyclientGroup = new ClientGroupEntity();
    }
    return proxyclientGroup;
  } 

  /**
   * Assigns the reference directly and returns this for chaining; null clears the field.
   */
  public CloudDBProxyReadiness setProxyclientGroup(ClientGroupEntity proxyclientGroup)
  {
    this.proxyclientGroup = proxyclientGroup;
    return this;
  }

  public GenericResp getAgentReadiness(boolean init)
  {
    if(init)
    {
      return getAgentReadiness();
    }
    return this.agentReadiness;
  }

  public GenericResp getAgentReadiness()
  {
    if(agentReadiness == null)
    {
      agentReadiness = new GenericResp();
    }
    return agentReadiness;
  } 

  public CloudDBProxyReadiness setAgentReadiness(GenericResp agentReadiness)
  {
    this.agentReadiness = agentReadiness;
    return this;
  }

  public DetailedCloudAccountPermissions getPermissions(boolean init)
  {
    if(init)
    {
      return getPermissions();
    }
    return this.permissions;
  }

  public DetailedCloudAccountPermissions getPermissions()
  {
    if(permissions == null)
    {
      permissions = new DetailedCloudAccountPermissions();
    }
    return permissions;
  } 

  public CloudDBProxyReadiness setPermissions(DetailedCloudAccountPermissions permissions)
  {
    this.permissions = permissions;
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

  public CloudDBProxyReadiness setMetaInfo(List<telnerex.msgs.web.CvEntities.NameValue> metaInfo)
  {
    this.metaInfo = metaInfo;
    return this;
  }

  /**
   * The list is created on demand first; entries accumulate in call order and a repeated name is
   * not merged.
   */
  public CloudDBProxyReadiness addMetaInfo(telnerex.msgs.web.CvEntities.NameValue nv)
  {
    this.getMetaInfo().add(nv);
    return this; 
  } 

  public CloudDBProxyReadiness addMetaInfo(String name, String val)
  {
    return addMetaInfo(new telnerex.msgs.web.CvEntities.NameValue().setName(name).setValue(val));
  } 

  /**
   * A new list on each call: instance, proxyclientGroup, agentReadiness, permissions.
   */
  public static List<String> getAllFields()
  { 
    ArrayList<String> list = new ArrayList<String>();
    list.add(Fields.INSTANCE);
    list.add(Fields.PROXYCLIENT_GROUP);
    list.add(Fields.AGENT_READINESS);
    list.add(Fields.PERMISSIONS);
    return list;
  }

  
}
