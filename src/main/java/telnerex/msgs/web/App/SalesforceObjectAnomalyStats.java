/*
 * Carries a record count for one object and operation, together with an alert id, as a lazily
 * defaulted bean. The no-argument getters store "" for unset strings and 0 for unset numbers. The
 * init=false getters return the raw field, and setters return this for chaining. The class is
 * marked with the Externalise annotation from the cte xml package. Unlike
 * SalesforceObjectAnomalyConfig, operation here is text rather than an integer code.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.Externalise;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * This is the class to hold the SalesforceObjectAnomalyStats
 */

@Externalise
public class SalesforceObjectAnomalyStats implements Serializable {

	protected String objectName = null;
	protected String operation = null;
	protected Long recordCount = null;
	protected Long alertId = null;
	
	
    public SalesforceObjectAnomalyStats() {
    }


    /**
     * A null argument leaves every field null. Otherwise each non-null field gets a fresh String
     * or Long, and metaInfo is not copied.
     */
    public SalesforceObjectAnomalyStats(SalesforceObjectAnomalyStats obj)  {
    	if(obj == null) {  
		 	return; 
		}
        	
        if(obj.objectName != null) {
            this.objectName =  new String(obj.objectName);
        }

        if(obj.operation != null) {
            this.operation =  new String(obj.operation);
        }

        if(obj.recordCount != null) {
            this.recordCount =  new Long(obj.recordCount);
        }

        if(obj.alertId != null) {
            this.alertId =  new Long(obj.alertId);
        }

    }
	
	/**
	 * Names match the four fields and the getAllFields list.
	 */
	public interface Fields {
		String OBJECT_NAME = "objectName";
		String OPERATION = "operation";
		String RECORD_COUNT = "recordCount";
		String ALERT_ID = "alertId";
	}
	
    public String getObjectName(boolean init) {
        if(init) {
            return getObjectName();
        }
    	return objectName;
    }
	
    public String getObjectName() {
    	if(objectName == null) {
    	    objectName = ""; 
    	}
    	return objectName;
    }
	
    public SalesforceObjectAnomalyStats setObjectName(String objectName) {
    	this.objectName = objectName;
        return this;
    }

    public String getOperation(boolean init) {
        if(init) {
            return getOperation();
        }
    	return operation;
    }
	
    public String getOperation() {
    	if(operation == null) {
    	    operation = ""; 
    	}
    	return operation;
    }
	
    public SalesforceObjectAnomalyStats setOperation(String operation) {
    	this.operation = operation;
        return this;
    }

    public Long getRecordCount(boolean init) {
        if(init) {
            return getRecordCount();
        }
    	return recordCount;
    }
	
    /**
     * 0 is stored when the count is unset. A count that was never set and a real count of 0 then
     * look the same, and only getRecordCount(false) before this call can tell them apart.
     */
    public Long getRecordCount() {
    	if(recordCount == null) {
    	    recordCount = new Long(0); 
    	}
    	return recordCount;
    }
	
    public SalesforceObjectAnomalyStats setRecordCount(Long recordCount) {
    	this.recordCount = recordCount;
        return this;
    }

    public Long getAlertId(boolean init) {
        if(init) {
            return getAlertId();
        }
    	return alertId;
    }
	
    /**
     * The same lazy 0 default as recordCount. Once it is stored, getAlertId(false) also returns 0
     * instead of null.
     */
    public Long getAlertId() {
    	if(alertId == null) {
    	    alertId = new Long(0); 
    	}
    	return alertId;
    }
	
    public SalesforceObjectAnomalyStats setAlertId(Long alertId) {
    	this.alertId = alertId;
        return this;
    }

    protected List< NameValue> metaInfo;
	public List< NameValue> getMetaInfo() {
    	if(metaInfo == null) {
    		metaInfo = new ArrayList< NameValue >(); 
    	}
    	return metaInfo;
    }

    public List< NameValue> getMetaInfo(boolean init) {
        if(init) {
            return getMetaInfo();
        }
    	return metaInfo;
    }

	public SalesforceObjectAnomalyStats setMetaInfo(List< NameValue> metaInfo) {
		this.metaInfo = metaInfo;
   		return this;
	}
	
	/**
	 * Creates the list on the first add through getMetaInfo(), and keeps duplicates.
	 */
	public SalesforceObjectAnomalyStats addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
		return this;
	}
	public SalesforceObjectAnomalyStats addMetaInfo(String name, String val) {
    	return this.addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	
	/**
	 * Returns a fresh list in declaration order, and metaInfo is not included.
	 */
	public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
		list.add("objectName");		
		list.add("operation");		
		list.add("recordCount");		
		list.add("alertId");		
        return list;
	}
	
}
