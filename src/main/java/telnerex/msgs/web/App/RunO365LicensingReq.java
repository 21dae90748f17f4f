/*
 * Carries the parameters of a licensing run request: an optional subClient, a runForAllClients
 * flag, an appType and a list of name/value pairs. The no-argument getters create and store a
 * default, so callers never get null for subClient, runForAllClients or metaInfo. The overloads
 * that take a boolean return the raw, possibly null, field when init is false, which lets a caller
 * tell an unset member from a defaulted one. Setters return this so calls can be chained, and the
 * copy constructor rebuilds each non-null member from the source.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.SubClientEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RunO365LicensingReq implements Serializable {
  protected SubClientEntity subClient = null;
  protected Boolean runForAllClients = null;
  protected AzureAdOperationType appType = null;
  /**
   * Stays null until getMetaInfo() or setMetaInfo supplies a list; addMetaInfo appends through
   * getMetaInfo().
   */
  protected List<NameValue> metaInfo;
  
  public RunO365LicensingReq() {
  }
  
  /**
    * Copy constructor.
    * @param obj
   */ 
  public RunO365LicensingReq(RunO365LicensingReq obj) {
    // A null source leaves every field null, the same as the no-argument constructor.
    if (obj == null)
      return;
    
    if (obj.subClient != null) {
      // Built through SubClientEntity's copy constructor, so the new request does not hold the
      // source's subClient reference.
      this.subClient = new SubClientEntity(obj.subClient);
    }
    if (obj.runForAllClients != null) {
      this.runForAllClients = new Boolean(obj.runForAllClients);
    }
    // Enum constants are single instances, so assigning the reference is enough, and a null
    // appType carries over as null.
    this.appType = obj.appType;
  }
  
  /**
    * Returns the subClient
    * @param init Set to true to initialize the subClient member variable
    * @return The subClient
   */ 
  public SubClientEntity getSubClient(boolean init) {
    if (init) {
      return this.getSubClient();
    }
    return this.subClient;
  }

  /**
    * Returns the subClient
    * @return The subClient
   */ 
  public SubClientEntity getSubClient() {
    // The created entity is stored, so later calls return the same object and edits made through
    // it stay in this request.
    if (this.subClient == null) {
      this.subClient = new SubClientEntity();
    }
    return this.subClient;
  } 

  /**
    * Sets the subClient
    * @param subClient The subClient
   */ 
  public RunO365LicensingReq setSubClient(SubClientEntity subClient) {
    this.subClient = subClient;
    return this;
  }

  
  /**
    * Returns the runForAllClients
    * @param init Set to true to initialize the runForAllClients member variable
    * @return The runForAllClients
   */ 
  public Boolean getRunForAllClients(boolean init) {
    if (init) {
      return this.getRunForAllClients();
    }
    return this.runForAllClients;
  }

  /**
    * Returns the runForAllClients
    * @return The runForAllClients
   */ 
  public Boolean getRunForAllClients() {
    if (this.runForAllClients == null) {
      // Storing the default means getRunForAllClients(false) afterwards returns false rather than
      // null.
      this.runForAllClients = new Boolean(false);
    }
    return this.runForAllClients;
  } 

  /**
    * Sets the runForAllClients
    * @param runForAllClients The runForAllClients
   */ 
  public RunO365LicensingReq setRunForAllClients(Boolean runForAllClients) {
    this.runForAllClients = runForAllClients;
    return this;
  }

  
  /**
    * Returns the appType
    * @param init Has no effect for appType
    * @return The appType
   */ 
  public AzureAdOperationType getAppType(boolean init) {
    if (init) {
      return this.getAppType();
    }
    return this.appType;
  }

  /**
    * Returns the appType
    * @return The appType
   */ 
  public AzureAdOperationType getAppType() {
    // There is no default here, so this returns null until setAppType is called.
    return this.appType;
  } 

  /**
    * Sets the appType
    * @param appType The appType
   */ 
  public RunO365LicensingReq setAppType(AzureAdOperationType appType) {
    this.appType = appType;
    return this;
  }

  
  /*
  * Returns the metaInfo
  * @return metaInfo
  */
  public List<NameValue> getMetaInfo() {
    if (metaInfo == null) {
      metaInfo = new ArrayList<NameValue>();
    }
    return this.metaInfo;
  }

  /*
  * Returns the metaInfo
  * @param init
  * @return metaInfo
  */
  public List<NameValue> getMetaInfo(boolean init) {
    if (init) {
      return getMetaInfo();
    }
    return this.metaInfo;
  }

  /*
  * Sets the metaInfo
  * @param metaInfo
  */
  public RunO365LicensingReq setMetaInfo(List<NameValue> metaInfo) {
    // Keeps the caller's list itself, so later addMetaInfo calls append to that list; passing null
    // makes the next getMetaInfo() start a new empty one.
    this.metaInfo = metaInfo;
    return this;
  }

  /*
  * Adds an NameValue to metaInfo
  * @param nv
  */
  public RunO365LicensingReq addMetaInfo(NameValue nv) {
    getMetaInfo().add(nv);
    return this;
  }

  /*
  * Adds a new NameValue to metaInfo
  * @param name
  * @param val
  */
  public RunO365LicensingReq addMetaInfo(String name, String val) {
    // Appends without checking names, so adding the same name twice keeps both entries.
    return addMetaInfo(new NameValue().setName(name).setValue(val));
  }

  public static List<String> getAllFields() {
    // A new list is built on each call, in the order of Fields, so callers may change it freely.
    ArrayList<String> list = new ArrayList<String>();
    list.add(Fields.SUB_CLIENT);
    list.add(Fields.RUN_FOR_ALL_CLIENTS);
    list.add(Fields.APP_TYPE);
    return list;
  }
  
  public static interface Fields {
    static  String SUB_CLIENT = "subClient";
    static  String RUN_FOR_ALL_CLIENTS = "runForAllClients";
    static  String APP_TYPE = "appType";
  }
}
