/*
 * Groups a list of SalesforceObjectAnomalyConfig alerts with an OperationType and a GenericEntity
 * association, plus name-value metaInfo. The lists and the association are created on the first
 * no-argument get and kept. opType has no default and stays null until set. The copy constructor
 * builds a new alerts list holding a new SalesforceObjectAnomalyConfig for each element, so the
 * two objects never share the list itself.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.Common.OperationType;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SalesforceAnomalyConfig implements Serializable {

    protected List<SalesforceObjectAnomalyConfig> alerts = null;
  public List<SalesforceObjectAnomalyConfig> getAlerts(boolean init) {
    if (init) return getAlerts();
    return this.alerts;
  }
  /**
   * Returns the stored list itself, so adding to the result changes this object's alerts.
   */
  public List<SalesforceObjectAnomalyConfig> getAlerts() {
    if (this.alerts == null) {
      this.alerts = new ArrayList<SalesforceObjectAnomalyConfig>();
    }
    return this.alerts;
  }
  public SalesforceAnomalyConfig setAlerts(List<SalesforceObjectAnomalyConfig> alerts) {
    this.alerts = alerts;
    return this;
  }
  protected OperationType opType = null;
  public OperationType getOpType(boolean init) {
    if (init) return getOpType();
    return this.opType;
  }
  /**
   * Unlike the other getters this never fills in a default, so getOpType(true) can return null.
   */
  public OperationType getOpType() {
    return this.opType;
  }
  public SalesforceAnomalyConfig setOpType(OperationType opType) {
    this.opType = opType;
    return this;
  }
  protected GenericEntity association = null;
  public GenericEntity getAssociation(boolean init) {
    if (init) return getAssociation();
    return this.association;
  }
  public GenericEntity getAssociation() {
    if (this.association == null) {
      this.association = new GenericEntity();
    }
    return this.association;
  }
  public SalesforceAnomalyConfig setAssociation(GenericEntity association) {
    this.association = association;
    return this;
  }

  protected List<NameValue> metaInfo;
  public List<NameValue> getMetaInfo() {
    if(this.metaInfo == null) {
      this.metaInfo = new ArrayList<NameValue>();
    }
    return this.metaInfo;
  }
  public List<NameValue> getMetaInfo(boolean init) {
    if(init) return getMetaInfo();
    return this.metaInfo;
  }
  public SalesforceAnomalyConfig setMetaInfo(List<NameValue> data) {
          this.metaInfo = data;
          return this;
  }
  public SalesforceAnomalyConfig addMetaInfo(NameValue data) {
          getMetaInfo().add(data);
          return this;
  }
  public SalesforceAnomalyConfig addMetaInfo(String name, String value) {
          return addMetaInfo(new NameValue().setName(name).setValue(value));
  }

  public SalesforceAnomalyConfig() {
    super();
  }

  /**
   * copyFrom.getAlerts() is called only after the null check, so it never creates a list on the
   * source. An empty source list yields an empty, non-null list here. opType is shared by
   * reference, and association goes through GenericEntity's copy constructor.
   */
  public SalesforceAnomalyConfig(SalesforceAnomalyConfig copyFrom) {
    if (copyFrom == null) {
        return ;
    }
	  if(copyFrom.alerts != null) {
      this.alerts = new ArrayList<SalesforceObjectAnomalyConfig>(copyFrom.getAlerts().size());
      for(SalesforceObjectAnomalyConfig listObj: copyFrom.getAlerts()) {
        this.alerts.add(new SalesforceObjectAnomalyConfig(listObj));
      }
    }
    this.opType = copyFrom.opType;
    if (copyFrom.association != null) {
      this.association = new GenericEntity(copyFrom.association);
    }
  }


  public interface Fields {
    public static final String ALERTS = "alerts";
    public static final String OP_TYPE = "opType";
    public static final String ASSOCIATION = "association";
  }
  /**
   * Covers alerts, opType and association in declaration order, matching Fields.
   */
  public static List<String> getAllFields() {
    ArrayList<String> retVal = new ArrayList<String>();
			retVal.add("alerts");
			retVal.add("opType");
			retVal.add("association");
    return retVal;
  }

}
