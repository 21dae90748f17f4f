/*
 * Describes a request to add a datasource. It carries integer ids for the inventory datasource,
 * cloud, index server client and project, plus the project name, an access-node client id held as
 * a string, the datasource details, and name/value metadata. Fields start null. The no-argument
 * getters store a default and return it: 0 for the integers, an empty string for the strings, and
 * a new EDiscoveryGenericDatasource for the details. The boolean overloads called with false
 * return the raw field. Setters and addMetaInfo return this for chaining.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Request to add a new datasource
 */
public class EDiscoveryAddDatasourceReq implements Serializable {
  protected Integer inventoryDsId = null; // Discovery inventory datasource id
  protected Integer cloudId = null; // CloudId of the acccess node for SharePoint, JDE, QAS and PS1
  protected Integer indexServerClientId =
      null; // ClientId of the index server for which datasource is to be added
  protected Integer projectId = null; // Project id for which datasource is to be added
  protected String projectName = null; // Project name for which datasource is to be added
  /**
   * Held as a String, unlike the Integer indexServerClientId, so its default is an empty string
   * rather than 0.
   */
  protected String caClientId =
      null; // ClientId of the access node associated with index server for which datasource is to be added
  protected EDiscoveryGenericDatasource datasourceDetail = null; // Datasource details to be added
  protected List<NameValue> metaInfo; // list of name/value pairs used to save varies attributes

  /**
   * Constructor
   */
  public EDiscoveryAddDatasourceReq() {
  }

  /**
   * Copy constructor
   */
  public EDiscoveryAddDatasourceReq(EDiscoveryAddDatasourceReq obj) {
    // A null source gives a request with every field unset.
    if (obj == null) {
      return;
    }

    if (obj.inventoryDsId != null) {
      // Each Integer is rebuilt from its int value, and an unset id stays null, so the copy does
      // not turn a missing id into 0.
      this.inventoryDsId = new Integer(obj.inventoryDsId.intValue());
    }

    if (obj.cloudId != null) {
      this.cloudId = new Integer(obj.cloudId.intValue());
    }

    if (obj.indexServerClientId != null) {
      this.indexServerClientId = new Integer(obj.indexServerClientId.intValue());
    }

    if (obj.projectId != null) {
      this.projectId = new Integer(obj.projectId.intValue());
    }

    if (obj.projectName != null) {
      this.projectName = new String(obj.projectName);
    }

    if (obj.caClientId != null) {
      this.caClientId = new String(obj.caClientId);
    }

    if (obj.datasourceDetail != null) {
      // The details object goes through its own copy constructor, so edits to the copy's details
      // leave the source's details alone.
      this.datasourceDetail = new EDiscoveryGenericDatasource(obj.datasourceDetail);
    }
  }

  /**
   * Get method for "Discovery inventory datasource id"
   */
  public Integer getInventoryDsId(boolean init) {
    // Example: on a request built with the no-argument constructor, getInventoryDsId(false) is
    // null; getInventoryDsId(true) stores and returns 0, and from then on the false form also
    // returns 0.
    if (init) {
      return getInventoryDsId();
    }

    return this.inventoryDsId;
  }

  /**
   * Default method assigns the default value for "Discovery inventory datasource id" if not already
   * set
   */
  public Integer getInventoryDsId() {
    if (this.inventoryDsId == null) {
      // Zero serves both as the default and as a possible real id, so only the false overload
      // shows whether an id was supplied, and only before any defaulting read.
      this.inventoryDsId = 0;
    }
    return this.inventoryDsId;
  }

  /**
   * Sets the field(s) for the simple composite object.
   *
   * @see #getInventoryDsId()
   */
  public EDiscoveryAddDatasourceReq setInventoryDsId(Integer inventoryDsId) {
    this.inventoryDsId = inventoryDsId;
    return this;
  }

  /**
   * Get method for "CloudId of the acccess node for SharePoint, JDE, QAS and PS1"
   */
  public Integer getCloudId(boolean init) {
    if (init) {
      return getCloudId();
    }

    return this.cloudId;
  }

  /**
   * Default method assigns the default value for "CloudId of the acccess node for SharePoint, JDE,
   * QAS and PS1" if not already set
   */
  public Integer getCloudId() {
    if (this.cloudId == null) {
      // As with the other ids, this read turns an unset cloudId into a stored 0 that later
      // serialization or copying will see.
      this.cloudId = 0;
    }
    return this.cloudId;
  }

  /**
   * Sets the field(s) for the simple composite object.
   *
   * @see #getCloudId()
   */
  public EDiscoveryAddDatasourceReq setCloudId(Integer cloudId) {
    this.cloudId = cloudId;
    return this;
  }

  /**
   * Get method for "ClientId of the index server for which datasource is to be added"
   */
  public Integer getIndexServerClientId(boolean init) {
    if (init) {
      return getIndexServerClientId();
    }

    return this.indexServerClientId;
  }

  /**
   * Default method assigns the default value for "ClientId of the index server for which datasource
   * is to be added" if not already set
   */
  public Integer getIndexServerClientId() {
    if (this.indexServerClientId == null) {
      // Storing the default here means a request read once through this getter can no longer be
      // told apart from one whose caller set 0 explicitly.
      this.indexServerClientId = 0;
    }
    return this.indexServerClientId;
  }

  /**
   * Sets the field(s) for the simple composite object.
   *
   * @see #getIndexServerClientId()
   */
  public EDiscoveryAddDatasourceReq setIndexServerClientId(Integer indexServerClientId) {
    this.indexServerClientId = indexServerClientId;
    return this;
  }

  /**
   * Get method for "Project id for which datasource is to be added"
   */
  public Integer getProjectId(boolean init) {
    if (init) {
      return getProjectId();
    }

    return this.projectId;
  }

  /**
   * Default method assigns the default value for "Project id for which datasource is to be added"
   * if not already set
   */
  public Integer getProjectId() {
    if (this.projectId == null) {
      // Reading getProjectId() on an unset request records projectId 0 on the object, so a copy
      // made afterwards carries 0 rather than null.
      this.projectId = 0;
    }
    return this.projectId;
  }

  /**
   * Sets the field(s) for the simple composite object.
   *
   * @see #getProjectId()
   */
  public EDiscoveryAddDatasourceReq setProjectId(Integer projectId) {
    this.projectId = projectId;
    return this;
  }

  /**
   * Get method for "Project name for which datasource is to be added"
   */
  public String getProjectName(boolean init) {
    if (init) {
      return getProjectName();
    }

    return this.projectName;
  }

  /**
   * Default method assigns the default value for "Project name for which datasource is to be added"
   * if not already set
   */
  public String getProjectName() {
    if (this.projectName == null) {
      // The empty default is independent of projectId; nothing here checks that the project name
      // and project id agree.
      this.projectName = "";
    }
    return this.projectName;
  }

  /**
   * Sets the field(s) for the simple composite object.
   *
   * @see #getProjectName()
   */
  public EDiscoveryAddDatasourceReq setProjectName(String projectName) {
    this.projectName = projectName;
    return this;
  }

  /**
   * Get method for "ClientId of the access node associated with index server for which datasource
   * is to be added"
   */
  public String getCaClientId(boolean init) {
    if (init) {
      return getCaClientId();
    }

    return this.caClientId;
  }

  /**
   * Default method assigns the default value for "ClientId of the access node associated with index
   * server for which datasource is to be added" if not already set
   */
  public String getCaClientId() {
    if (this.caClientId == null) {
      // An unset access-node id reads as an empty string here, never as null.
      this.caClientId = "";
    }
    return this.caClientId;
  }

  /**
   * Sets the field(s) for the simple composite object.
   *
   * @see #getCaClientId()
   */
  public EDiscoveryAddDatasourceReq setCaClientId(String caClientId) {
    this.caClientId = caClientId;
    return this;
  }

  /**
   * Get method for "Datasource details to be added"
   */
  public EDiscoveryGenericDatasource getDatasourceDetail(boolean init) {
    if (init) {
      return getDatasourceDetail();
    }

    return this.datasourceDetail;
  }

  /**
   * With initialization method for "Datasource details to be added"
   */
  public EDiscoveryGenericDatasource getDatasourceDetail() {
    if (this.datasourceDetail == null) {
      // The new details object is stored, so callers can fill it in through the returned reference
      // and the changes stay on this request.
      this.datasourceDetail = new EDiscoveryGenericDatasource();
    }

    return this.datasourceDetail;
  }

  /**
   * Sets the field(s) for the simple composite object.
   *
   * @see #getDatasourceDetail()
   */
  public EDiscoveryAddDatasourceReq setDatasourceDetail(
      EDiscoveryGenericDatasource datasourceDetail) {
    // Stores the caller's object by reference; null clears it, and the next no-argument get
    // creates a fresh empty one.
    this.datasourceDetail = datasourceDetail;
    return this;
  }

  /**
   * Get method to get the list of name/value pairs used to save varies attributes
   *
   */
  public List<NameValue> getMetaInfo() {
    // Created on first use and then kept, so successive addMetaInfo calls fill the same list.
    if (this.metaInfo == null) {
      this.metaInfo = new ArrayList<NameValue>();
    }

    return this.metaInfo;
  }

  /**
   * with init method which would return a collection even if it is not initialized
   *
   * @return List<NameValue>
   *
   * @see #getMetaInfo()
   */
  public List<NameValue> getMetaInfo(boolean init) {
    if (init) {
      return getMetaInfo();
    }

    return this.metaInfo;
  }

  /**
   * Set method for list of name/value pairs used to save varies attributes
   *
   * @param metaInfo List<NameValue>
   *
   * @see #getMetaInfo()
   */
  public EDiscoveryAddDatasourceReq setMetaInfo(List<NameValue> metaInfo) {
    // The given list is kept by reference; later adds through this request go into the caller's
    // list.
    this.metaInfo = metaInfo;
    return this;
  }

  /**
   * Return the request
   *
   * @return EDiscoveryAddDatasourceReq
   */
  public EDiscoveryAddDatasourceReq addMetaInfo(NameValue nv) {
    // Appends without checking for duplicate names, keeping insertion order.
    getMetaInfo().add(nv);
    return this;
  }

  /**
   * Add name/value to the NameValue arrayList
   *
   * @return EDiscoveryAddDatasourceReq
   */
  public EDiscoveryAddDatasourceReq addMetaInfo(String name, String val) {
    // Builds the pair with NameValue's chained setters and passes it to the single-entry overload,
    // which creates the list if needed.
    return addMetaInfo(new NameValue().setName(name).setValue(val));
  }

  /**
   * Returns the list of fields in the object, could be used to restrict the fields to be used
   *
   * @return List<String>
   */
  public static List<String> getAllFields() {
    // A new list on each call, in declaration order; the strings match the Fields constants one
    // for one.
    ArrayList<String> list = new ArrayList<String>();
    list.add("inventoryDsId");
    list.add("cloudId");
    list.add("indexServerClientId");
    list.add("projectId");
    list.add("projectName");
    list.add("caClientId");
    list.add("datasourceDetail");
    return list;
  }

  /**
   * Interface to list all the fields in the object
   */
  public interface Fields {
    String INVENTORY_DS_ID = "inventoryDsId";
    String CLOUD_ID = "cloudId";
    String INDEX_SERVER_CLIENT_ID = "indexServerClientId";
    String PROJECT_ID = "projectId";
    String PROJECT_NAME = "projectName";
    String CA_CLIENT_ID = "caClientId";
    String DATASOURCE_DETAIL = "datasourceDetail";
  }
}
