/*
 * Describes one anomaly rule for a named object: an id, an integer operation code, a
 * QueryOperationType condition, a SalesforceObjectAnomalyCriteria, a float parameter and an
 * AnomalyConfigFlag. As in the sibling beans, fields start null. The no-argument getters fill in
 * and store defaults for id, objectName, operation and conditionParameter. The init=false getters
 * return the raw field, and setters return this for chaining. conditionType, criteriaType and flag
 * have no default and stay null until set.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * This is the class to hold the SalesforceObjectAnomalyConfig
 */

public class SalesforceObjectAnomalyConfig implements Serializable {

	protected Long id = null;
	protected String objectName = null;
	/**
	 * A plain integer code. This class does not check its range, and it defaults to 0 on the first
	 * read.
	 */
	protected Integer operation = null;
	protected QueryOperationType conditionType = null;
	protected SalesforceObjectAnomalyCriteria criteriaType = null;
	/**
	 * Defaults to 0.0f on the first read, and no range is checked here.
	 */
	protected Float conditionParameter = null;
	protected AnomalyConfigFlag flag = null;
	
	
    public SalesforceObjectAnomalyConfig() {
    }


    /**
     * A null argument leaves every field null. id, objectName, operation and conditionParameter
     * get fresh objects. conditionType, criteriaType and flag are assigned by reference. metaInfo
     * is not carried over.
     */
    public SalesforceObjectAnomalyConfig(SalesforceObjectAnomalyConfig obj)  {
    	if(obj == null) {  
		 	return; 
		}
        	
        if(obj.id != null) {
            this.id =  new Long(obj.id);
        }

        if(obj.objectName != null) {
            this.objectName =  new String(obj.objectName);
        }

        if(obj.operation != null) {
            this.operation =  new Integer(obj.operation);
        }

        this.conditionType =  obj.conditionType;
        this.criteriaType =  obj.criteriaType;
        if(obj.conditionParameter != null) {
            this.conditionParameter =  new Float(obj.conditionParameter);
        }

        this.flag =  obj.flag;
    }
	
	/**
	 * Names match the fields and the getAllFields list, and should change together with them.
	 */
	public interface Fields {
		String ID = "id";
		String OBJECT_NAME = "objectName";
		String OPERATION = "operation";
		String CONDITION_TYPE = "conditionType";
		String CRITERIA_TYPE = "criteriaType";
		String CONDITION_PARAMETER = "conditionParameter";
		String FLAG = "flag";
	}
	
    public Long getId(boolean init) {
        if(init) {
            return getId();
        }
    	return id;
    }
	
    /**
     * The default 0 is stored, so a config whose id was never set reads as 0 from then on, even
     * through getId(false).
     */
    public Long getId() {
    	if(id == null) {
    	    id = new Long(0); 
    	}
    	return id;
    }
	
    public SalesforceObjectAnomalyConfig setId(Long id) {
    	this.id = id;
        return this;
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
	
    public SalesforceObjectAnomalyConfig setObjectName(String objectName) {
    	this.objectName = objectName;
        return this;
    }

    public Integer getOperation(boolean init) {
        if(init) {
            return getOperation();
        }
    	return operation;
    }
	
    public Integer getOperation() {
    	if(operation == null) {
    	    operation = 0; 
    	}
    	return operation;
    }
	
    public SalesforceObjectAnomalyConfig setOperation(Integer operation) {
    	this.operation = operation;
        return this;
    }

    public QueryOperationType getConditionType(boolean init) {
        if(init) {
            return getConditionType();
        }
    	return conditionType;
    }
	
    /**
     * No default exists here, so null is returned until setConditionType is called, whatever init
     * is passed.
     */
    public QueryOperationType getConditionType() {
    	return conditionType;
    }
	
    public SalesforceObjectAnomalyConfig setConditionType(QueryOperationType conditionType) {
    	this.conditionType = conditionType;
        return this;
    }

    public SalesforceObjectAnomalyCriteria getCriteriaType(boolean init) {
        if(init) {
            return getCriteriaType();
        }
    	return criteriaType;
    }
	
    public SalesforceObjectAnomalyCriteria getCriteriaType() {
    	return criteriaType;
    }
	
    public SalesforceObjectAnomalyConfig setCriteriaType(SalesforceObjectAnomalyCriteria criteriaType) {
    	this.criteriaType = criteriaType;
        return this;
    }

    public Float getConditionParameter(boolean init) {
        if(init) {
            return getConditionParameter();
        }
    	return conditionParameter;
    }
	
    /**
     * 0.0f is stored on the first read. Use getConditionParameter(false) to see whether a value
     * was ever set.
     */
    public Float getConditionParameter() {
    	if(conditionParameter == null) {
    	    conditionParameter = 0.0f; 
    	}
    	return conditionParameter;
    }
	
    public SalesforceObjectAnomalyConfig setConditionParameter(Float conditionParameter) {
    	this.conditionParameter = conditionParameter;
        return this;
    }

    public AnomalyConfigFlag getFlag(boolean init) {
        if(init) {
            return getFlag();
        }
    	return flag;
    }
	
    /**
     * Like conditionType and criteriaType, the flag has no default and may come back null.
     */
    public AnomalyConfigFlag getFlag() {
    	return flag;
    }
	
    public SalesforceObjectAnomalyConfig setFlag(AnomalyConfigFlag flag) {
    	this.flag = flag;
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

	public SalesforceObjectAnomalyConfig setMetaInfo(List< NameValue> metaInfo) {
		this.metaInfo = metaInfo;
   		return this;
	}
	
	/**
	 * Appends through getMetaInfo(), so the list is created on demand. Duplicate names are kept.
	 */
	public SalesforceObjectAnomalyConfig addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
		return this;
	}
	public SalesforceObjectAnomalyConfig addMetaInfo(String name, String val) {
    	return this.addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	
	/**
	 * Returns a new list in declaration order, without metaInfo.
	 */
	public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
		list.add("id");		
		list.add("objectName");		
		list.add("operation");		
		list.add("conditionType");		
		list.add("criteriaType");		
		list.add("conditionParameter");		
		list.add("flag");		
        return list;
	}
	
}
