/*
 * Carries one request as a serializable value: an input XML string, two integer entity values and
 * an optional NameValue list. Callers fill it through chained setters that return this. They read
 * it through getters that store and return "" or 0 when a field is unset, or through the
 * getX(false) form, which returns the raw field, null included. The copy constructor clones the
 * scalar fields only, and getAllFields lists their names from Fields.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IGAppMgrEDiscoveryAuditOperation implements Serializable {

	  protected java.lang.String   inputAuditXML;
	  protected java.lang.Integer  entityType;
	  protected java.lang.Integer  entityId;
	  /**
	   * Null until getMetaInfo or addMetaInfo creates it; the default constructor does not touch
	   * it.
	   */
	  protected List<NameValue>   metaInfo;

	  public IGAppMgrEDiscoveryAuditOperation()
	  {
		  this.inputAuditXML = null;
		  this.entityType = null;
		  this.entityId = null;
	  }

	  /**
	   * Each non-null scalar is copied into a new object, so later changes to the source never
	   * reach the copy; a null source leaves every field null, and metaInfo always starts null
	   * here.
	   */
	  public IGAppMgrEDiscoveryAuditOperation(IGAppMgrEDiscoveryAuditOperation obj)
	  {
	    if(obj == null) {
	      return;
	    }
	    if(obj.inputAuditXML != null) {
	      this.inputAuditXML = new java.lang.String(obj.inputAuditXML);
	    }
	    if(obj.entityType != null) {
	      this.entityType = new java.lang.Integer(obj.entityType.intValue());
	    }
	    if(obj.entityId != null) {
	      this.entityId = new java.lang.Integer(obj.entityId.intValue());
	    }
	  }



	  /**
	   * Get the inputAuditXML value.
	   * @param init if the field is null initialize it to the default value
	   * @return inputAuditXML
	   */
	  public java.lang.String getInputAuditXML(boolean init) {
	    // With init false the raw field comes back, so null still shows a value that was never
	    // set; with true the lazy getter may write "" into the field.
	    if(init) {
	      return getInputAuditXML();
	    }
	    return inputAuditXML;
	  }

	  /**
	   * Get the inputAuditXML value.
	   * @return inputAuditXML
	   */
	  public java.lang.String getInputAuditXML() {
	    // The default is stored, not just returned: on a fresh object getInputAuditXML(false)
	    // gives null, this call gives "", and both forms give "" afterwards.
	    if(inputAuditXML == null) {
	      inputAuditXML = "";
	    }
	    return inputAuditXML;
	  }

	  /**
	   * Set the inputAuditXML value.
	   * @param inputAuditXML
	   */
	  public IGAppMgrEDiscoveryAuditOperation setInputAuditXML(java.lang.String inputAuditXML) {
	    this.inputAuditXML = inputAuditXML;
	    return this;
	  }


	  /**
	   * Get the entityType value.
	   * @param init if the field is null initialize it to the default value
	   * @return entityType
	   */
	  public java.lang.Integer getEntityType(boolean init) {
	    if(init) {
	      return getEntityType();
	    }
	    return entityType;
	  }

	  /**
	   * Get the entityType value.
	   * @return entityType
	   */
	  public java.lang.Integer getEntityType() {
	    // After this stores 0, an explicit 0 and a never-set value look alike; read
	    // getEntityType(false) first to tell them apart.
	    if(entityType == null) {
	      entityType = 0;
	    }
	    return entityType;
	  }

	  /**
	   * Set the entityType value.
	   * @param entityType
	   */
	  public IGAppMgrEDiscoveryAuditOperation setEntityType(java.lang.Integer entityType) {
	    this.entityType = entityType;
	    return this;
	  }


	  /**
	   * Get the entityId value.
	   * @param init if the field is null initialize it to the default value
	   * @return entityId
	   */
	  public java.lang.Integer getEntityId(boolean init) {
	    if(init) {
	      return getEntityId();
	    }
	    return entityId;
	  }

	  /**
	   * Get the entityId value.
	   * @return entityId
	   */
	  public java.lang.Integer getEntityId() {
	    if(entityId == null) {
	      entityId = 0;
	    }
	    return entityId;
	  }

	  /**
	   * Set the entityId value.
	   * @param entityId
	   */
	  public IGAppMgrEDiscoveryAuditOperation setEntityId(java.lang.Integer entityId) {
	    this.entityId = entityId;
	    return this;
	  }




	  /**
	   * Get the metaInfo value.
	   * @return metaInfo
	   */
	  public List<NameValue> getMetaInfo() {
	    // Returns the live list, so edits to the result change this object.
	    if(metaInfo == null) {
	      metaInfo = new ArrayList<NameValue>();
	    }
	    return metaInfo;
	  }

	  /**
	   * Get the metaInfo value.
	   * @param init if the field is null intialize it to default value
	   * @return metaInfo
	   */
	  public List<NameValue> getMetaInfo(boolean init) {
	    if(init) {
	      return getMetaInfo();
	    }
	    return metaInfo;
	  }

	  /**
	   * Set the metaInfo value.
	   * @param metaInfo
	   */
	  public IGAppMgrEDiscoveryAuditOperation setMetaInfo(List<NameValue> metaInfo) {
	    // Keeps the caller's list itself, not a copy; null makes the next getMetaInfo call start
	    // an empty list.
	    this.metaInfo = metaInfo;
	    return this;
	  }

	  /**
	   * Add a NameValue element to the metaInfo value.
	   * @param nameValue
	   */
	  public IGAppMgrEDiscoveryAuditOperation addMetaInfo(NameValue nameValue) {
	    getMetaInfo().add(nameValue);
	    return this;
	  }

	    /**
     * This is a helper method to add MetaInfo
     * @param name
     * @param val
     */
    public IGAppMgrEDiscoveryAuditOperation addMetaInfo(String name, String val) {
        // Appends through the single-entry overload, so the list is created on first use and
        // entries keep call order, duplicates included.
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

	  public static List<String> getAllFields() {
	    // Builds a new list per call; it names the three scalar fields in declaration order and
	    // has no metaInfo entry.
	    List<String> list = new ArrayList<>();
	    list.add(Fields.INPUT_AUDIT_XML);
	    list.add(Fields.ENTITY_TYPE);
	    list.add(Fields.ENTITY_ID);
	    return list;
	  }

	  public interface Fields {
	    public static final String INPUT_AUDIT_XML = "inputAuditXML";
	    public static final String ENTITY_TYPE = "entityType";
	    public static final String ENTITY_ID = "entityId";
	 }

}
