/*
 * Serializable holder that pairs an InstanceEntity and a proxy ClientGroupEntity with a
 * GenericResp kept as agentReadiness, a DetailedCloudAccountPermissions, and a list of name/value
 * metaInfo. Every nested value starts null. It is filled either by a setter or by the first call
 * to the matching no-argument getter, which creates a default object and stores it. The boolean
 * getters read a field without that side effect, setters return this so calls chain, and the copy
 * constructor builds new nested objects from a source.
 */
package telnerex.msgs.web.Rpt;

import telnerex.msgs.web.CvEntities.ClientGroupEntity;
import telnerex.msgs.web.CvEntities.InstanceEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
  AzureComputeReadiness
*/

public class AzureComputeReadiness implements Serializable
{
 
  protected InstanceEntity instance = null;

  protected ClientGroupEntity proxyclientGroup = null;

  protected GenericResp agentReadiness = null;

  protected DetailedCloudAccountPermissions permissions = null;

  /**
   * Absent from Fields and getAllFields, and the copy constructor never touches it, so a copy
   * starts with this list null; it is filled only through setMetaInfo or addMetaInfo.
   */
  protected List<telnerex.msgs.web.CvEntities.NameValue> metaInfo;

  public AzureComputeReadiness()
  {
  
  }

  public AzureComputeReadiness(AzureComputeReadiness obj)
  {
    // A null source leaves every field null, the same as the no-argument constructor.
    if (obj == null) return;

    // Each non-null part goes through its own type's one-argument constructor, so the copy holds
    // new objects rather than the source's references; null parts stay null.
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
   * With init true this falls through to getInstance(), which may create and store an empty
   * InstanceEntity; with false it returns the field untouched, possibly null.
   */
  public InstanceEntity getInstance(boolean init)
  {
    if(init)
    {
      return getInstance();
    }
    return this.instance;
  }

  public InstanceEntity getInstance()
  {
    if(instance == null)
    {
      instance = new InstanceEntity();
    }
    return instance;
  } 

  /**
   * Stores the given reference as is; passing null clears the field, so the next getInstance()
   * makes a fresh empty one.
   */
  public AzureComputeReadiness setInstance(InstanceEntity instance)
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

  public AzureComputeReadiness setProxyclientGroup(ClientGroupEntity proxyclientGroup)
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

  public AzureComputeReadiness setAgentReadiness(GenericResp agentReadiness)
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

  public AzureComputeReadiness setPermissions(DetailedCloudAccountPermissions permissions)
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

  public AzureComputeReadiness setMetaInfo(List<telnerex.msgs.web.CvEntities.NameValue> metaInfo)
  {
    this.metaInfo = metaInfo;
    return this;
  }

  /**
   * Goes through getMetaInfo() so the list exists before the add; no existing entry is checked, so
   * a repeated name is appended as a second entry.
   */
  public AzureComputeReadiness addMetaInfo(telnerex.msgs.web.CvEntities.NameValue nv)
  {
    this.getMetaInfo().add(nv);
    return this; 
  } 

  public AzureComputeReadiness addMetaInfo(String name, String val)
  {
    return addMetaInfo(new telnerex.msgs.web.CvEntities.NameValue().setName(name).setValue(val));
  } 

  /**
   * Returns a new list on every call, in fixed order: instance, proxyclientGroup, agentReadiness,
   * permissions, four entries in all and metaInfo not among them.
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
