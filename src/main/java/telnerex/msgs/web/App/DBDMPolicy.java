/*
 * Serializable policy record linking a GenericEntity association to a DataMaskingPolicyEntity and
 * its DBDMConfig. It also holds a default flag, a DBDMPolicyType, an Integer creation time and a
 * free-form NameValue metaInfo list. The plain getters fill null fields with a default and store
 * it: an empty entity or config, false, DATA_MASKING_POLICY or 0. The getX(boolean) forms return
 * the raw field unless init is true, and setters return this. The copy constructor copies nested
 * objects, including the whole config, through their own copy constructors.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.DataMaskingPolicyEntity;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DBDMPolicy implements Serializable{

	/**
	 * Keys for the six properties, in the same order getAllFields uses.
	 */
	public interface Fields {
		String ASSOCIATION =  "association" ;
		String POLICY =  "policy" ;
		String CONFIG =  "config" ;
		String IS_DEFAULT =  "isDefault" ;
		String POLICY_TYPE =  "policyType" ;
		String CREATED_TIME =  "createdTime" ;
        
    }

	protected List<NameValue> metaInfo;

	
	public DBDMPolicy(){
		super();
	}

	
	/**
	 * A null source gives an all-null policy. policyType is an enum and is shared; metaInfo is not
	 * copied.
	 */
	public DBDMPolicy (DBDMPolicy obj) {
		if (obj == null) {
			return;
		}
		
        if (obj.association != null) {
            association = new GenericEntity(obj.association);
        }
		
        if (obj.policy != null) {
            policy = new DataMaskingPolicyEntity(obj.policy);
        }
		
        if (obj.config != null) {
            // Goes through DBDMConfig's copy constructor, which in turn copies its tables and
            // seeding lists, so the copy shares no config list with the source.
            config = new DBDMConfig(obj.config);
        }
		
        if (obj.isDefault != null) {
            isDefault = new Boolean(obj.isDefault);
        }
		
        policyType = obj.policyType;
		
        if (obj.createdTime != null) {
            createdTime = new Integer(obj.createdTime);
        }
		
	}

	protected GenericEntity association = null;
	
 
     /**
      *Getter for property association.
      * @return Value for property association.
      */
	public GenericEntity getAssociation(boolean init) {
            
	    if (init) {
			return getAssociation();
}
		return association;
	}

    public GenericEntity getAssociation() {
            
        if (association == null) {
			association = new GenericEntity();
}
		return association;
	}
 
 
     /**
      *Setter for property association.
      * @param association New value of property association.
      */
	public DBDMPolicy setAssociation(GenericEntity association) {
		this.association = association;
        return this;
	}

	protected DataMaskingPolicyEntity policy = null;
	
 
     /**
      *Getter for property policy.
      * @return Value for property policy.
      */
	public DataMaskingPolicyEntity getPolicy(boolean init) {
            
	    if (init) {
			return getPolicy();
}
		return policy;
	}

    public DataMaskingPolicyEntity getPolicy() {
            
        if (policy == null) {
			policy = new DataMaskingPolicyEntity();
}
		return policy;
	}
 
 
     /**
      *Setter for property policy.
      * @param policy New value of property policy.
      */
	public DBDMPolicy setPolicy(DataMaskingPolicyEntity policy) {
		this.policy = policy;
        return this;
	}

	protected DBDMConfig config = null;
	
 
     /**
      *Getter for property config.
      * @return Value for property config.
      */
	public DBDMConfig getConfig(boolean init) {
            
	    // With init false an unset config reads as null; with init true an empty DBDMConfig is
	    // created and stored.
	    if (init) {
			return getConfig();
}
		return config;
	}

    public DBDMConfig getConfig() {
            
        if (config == null) {
			config = new DBDMConfig();
}
		return config;
	}
 
 
     /**
      *Setter for property config.
      * @param config New value of property config.
      */
	public DBDMPolicy setConfig(DBDMConfig config) {
		// Stores the caller's config by reference, so later edits to that object show up here.
		this.config = config;
        return this;
	}

	protected Boolean isDefault = null;
	
 
     /**
      *Getter for property isDefault.
      * @return Value for property isDefault.
      */
	public Boolean getIsDefault(boolean init) {
            
	    if (init) {
			return getIsDefault();
}
		return isDefault;
	}

    public Boolean getIsDefault() {
            
        // An unset flag reads as false and the field keeps that value, so isDefault is no longer
        // null afterwards.
        if (isDefault == null) {
			isDefault = new Boolean(false);
}
		return isDefault;
	}
 
 
     /**
      *Setter for property isDefault.
      * @param isDefault New value of property isDefault.
      */
	public DBDMPolicy setIsDefault(Boolean isDefault) {
		this.isDefault = isDefault;
        return this;
	}

	protected DBDMPolicyType policyType = null;
	
 
     /**
      *Getter for property policyType.
      * @return Value for property policyType.
      */
	public DBDMPolicyType getPolicyType(boolean init) {
            
	    if (init) {
			return getPolicyType();
}
		return policyType;
	}

    public DBDMPolicyType getPolicyType() {
            
        // An unset type reads as DATA_MASKING_POLICY, whose code is 0, and that value is stored.
        if (policyType == null) {
			policyType = DBDMPolicyType.DATA_MASKING_POLICY;
}
		return policyType;
	}
 
 
     /**
      *Setter for property policyType.
      * @param policyType New value of property policyType.
      */
	public DBDMPolicy setPolicyType(DBDMPolicyType policyType) {
		// Accepts null, which makes the next getPolicyType() fall back to DATA_MASKING_POLICY.
		this.policyType = policyType;
        return this;
	}

	protected Integer createdTime = null;
	
 
     /**
      *Getter for property createdTime.
      * @return Value for property createdTime.
      */
	public Integer getCreatedTime(boolean init) {
            
	    if (init) {
			return getCreatedTime();
}
		return createdTime;
	}

    public Integer getCreatedTime() {
            
        // An unset time reads as 0 and is stored, so getCreatedTime(false) then returns 0, not
        // null.
        if (createdTime == null) {
			createdTime = 0;
}
		return createdTime;
	}
 
 
     /**
      *Setter for property createdTime.
      * @param createdTime New value of property createdTime.
      */
	public DBDMPolicy setCreatedTime(Integer createdTime) {
		this.createdTime = createdTime;
        return this;
	}

/**
 *	Getter for property metaInfo.
 *	@return Value for property metaInfo.
 */
public List<NameValue> getMetaInfo() {

    if (metaInfo == null) {
        metaInfo = new ArrayList<NameValue>();
    }
    return metaInfo;
}

public List<NameValue> getMetaInfo(boolean init) {

    if (init) {
        return getMetaInfo();
    }
    return metaInfo;
}

/**
 *	Setter for property metaInfo.
 *	@param metaInfo New value of property metaInfo.
 */
public DBDMPolicy setMetaInfo(List<NameValue> metaInfo) {
    this.metaInfo = metaInfo;
    return this;
}

/**
 *	Adder method for metaInfo
 */
public DBDMPolicy addMetaInfo(NameValue item) {
    // Creates the list on first use; duplicate names are appended.
    getMetaInfo().add(item);
    return this;
}

/**
 *	Adder method for metaInfo that takes fieldName/value
 */
public DBDMPolicy addMetaInfo(String fieldName, String fieldVal) {
    return this.addMetaInfo(new NameValue().setName(fieldName).setValue(fieldVal));

}	
/**
 * Returns a new list of the six keys from Fields on each call; metaInfo is not included.
 */
public static List<String> getAllFields() {
        
        ArrayList<String> fieldsList = new ArrayList<String>();
        fieldsList.add("association");
        fieldsList.add("policy");
        fieldsList.add("config");
        fieldsList.add("isDefault");
        fieldsList.add("policyType");
        fieldsList.add("createdTime");
        return fieldsList;
    }
    
}
