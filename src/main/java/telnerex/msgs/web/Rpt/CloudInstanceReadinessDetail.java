/*
 * Holds one cloud instance's readiness result: the instance and proxy client entities, a list of
 * missing permission names, a status string, an integer status and name/value metadata. Every
 * field starts null. A field is filled either by chained setters or by the no-argument getters,
 * which store and return a default on first read. The boolean getters let a caller choose between
 * that lazy default and the raw, possibly null, field, so presence can be tested without creating
 * anything. The copy constructor builds fresh objects for each non-null field, and getAllFields
 * and Fields name the five payload fields as strings.
 */
package telnerex.msgs.web.Rpt;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CloudInstanceReadinessDetail
  implements Serializable
{
  protected GenericEntity Instance = null;
  protected ClientEntity proxyclient = null;
  protected List<String> MissingPermissions = null;
  protected String ReadinessStatus = null;
  protected Integer entityStatus = null;
  protected List<NameValue> metaInfo;
  
  public CloudInstanceReadinessDetail() {}
  
  /**
   * A null source gives an object with every field null. Otherwise each null field stays null in
   * the copy, so the copy reports presence exactly as the source did. Only the five payload fields
   * are copied; metaInfo starts null in the copy.
   */
  public CloudInstanceReadinessDetail(CloudInstanceReadinessDetail obj)
  {
    if (obj == null) {
      return;
    }
    if (obj.Instance != null) {
      Instance = new GenericEntity(obj.Instance);
    }
    if (obj.proxyclient != null) {
      proxyclient = new ClientEntity(obj.proxyclient);
    }
    if (obj.MissingPermissions != null)
    {
      // Here getMissingPermissions only returns the source list, because the null check above has
      // already passed, so the source is never changed. A null element would make new String throw
      // NullPointerException.
      MissingPermissions = new ArrayList(obj.getMissingPermissions().size());
      for (String listObj : obj.getMissingPermissions()) {
        MissingPermissions.add(new String(listObj));
      }
    }
    if (obj.ReadinessStatus != null) {
      ReadinessStatus = new String(obj.ReadinessStatus);
    }
    if (obj.entityStatus != null) {
      entityStatus = new Integer(obj.entityStatus.intValue());
    }
  }
  
  /**
   * With init true this goes through getInstance, which creates and stores an empty GenericEntity;
   * with false it returns the field as is, which may be null.
   */
  public GenericEntity getInstance(boolean init)
  {
    if (init) {
      return getInstance();
    }
    return Instance;
  }
  
  public GenericEntity getInstance()
  {
    if (Instance == null) {
      Instance = new GenericEntity();
    }
    return Instance;
  }
  
  /**
   * Stores the reference as given, null included, and returns this so setters can be chained. A
   * null set here is replaced by a fresh default at the next no-argument get.
   */
  public CloudInstanceReadinessDetail setInstance(GenericEntity value)
  {
    Instance = value;return this;
  }
  
  public ClientEntity getProxyclient(boolean init)
  {
    if (init) {
      return getProxyclient();
    }
    return proxyclient;
  }
  
  public ClientEntity getProxyclient()
  {
    if (proxyclient == null) {
      proxyclient = new ClientEntity();
    }
    return proxyclient;
  }
  
  public CloudInstanceReadinessDetail setProxyclient(ClientEntity value)
  {
    proxyclient = value;return this;
  }
  
  public List<String> getMissingPermissions(boolean init)
  {
    if (init) {
      return getMissingPermissions();
    }
    return MissingPermissions;
  }
  
  public List<String> getMissingPermissions()
  {
    if (MissingPermissions == null) {
      MissingPermissions = new ArrayList();
    }
    return MissingPermissions;
  }
  
  public CloudInstanceReadinessDetail setMissingPermissions(List<String> value)
  {
    MissingPermissions = value;return this;
  }
  
  public String getReadinessStatus(boolean init)
  {
    if (init) {
      return getReadinessStatus();
    }
    return ReadinessStatus;
  }
  
  public String getReadinessStatus()
  {
    if (ReadinessStatus == null) {
      // An unset status reads as an empty string and that value is stored, so after this call
      // getReadinessStatus(false) no longer returns null.
      ReadinessStatus = "";
    }
    return ReadinessStatus;
  }
  
  public CloudInstanceReadinessDetail setReadinessStatus(String value)
  {
    ReadinessStatus = value;return this;
  }
  
  public Integer getEntityStatus(boolean init)
  {
    if (init) {
      return getEntityStatus();
    }
    return entityStatus;
  }
  
  public Integer getEntityStatus()
  {
    if (entityStatus == null) {
      // Defaults to 0 and, like the other lazy getters, writes the default back into the field.
      entityStatus = Integer.valueOf(0);
    }
    return entityStatus;
  }
  
  public CloudInstanceReadinessDetail setEntityStatus(Integer value)
  {
    entityStatus = value;return this;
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
  
  public CloudInstanceReadinessDetail setMetaInfo(List<NameValue> value)
  {
    metaInfo = value;return this;
  }
  
  /**
   * Goes through getMetaInfo, so the first add creates the list; entries are appended, duplicates
   * included.
   */
  public CloudInstanceReadinessDetail addMetaInfo(NameValue nv)
  {
    getMetaInfo().add(nv);return this;
  }
  
  public CloudInstanceReadinessDetail addMetaInfo(String name, String val)
  {
    return addMetaInfo(new NameValue().setName(name).setValue(val));
  }
  
  /**
   * Builds a new list on every call, with the same order and spelling as the Fields constants;
   * metaInfo is not listed.
   */
  public static List<String> getAllFields()
  {
    ArrayList<String> list = new ArrayList();
    list.add("Instance");
    list.add("proxyclient");
    list.add("MissingPermissions");
    list.add("ReadinessStatus");
    list.add("entityStatus");
    return list;
  }
  
  public static abstract interface Fields
  {
    public static final String _INSTANCE = "Instance";
    public static final String PROXYCLIENT = "proxyclient";
    public static final String _MISSING_PERMISSIONS = "MissingPermissions";
    public static final String _READINESS_STATUS = "ReadinessStatus";
    public static final String ENTITY_STATUS = "entityStatus";
  }
}
