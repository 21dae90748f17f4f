/*
 * Holds per-object settings: an objectName, a criteria string, and three string lists of include,
 * exclude and sort fields. Strings default to "" and lists to new empty ArrayLists on the first
 * read through the no-argument getters, which store them. The returned lists are therefore live
 * and can be filled in place. The copy constructor gives the copy its own new lists, so edits to a
 * copy's lists never reach the source.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * This is the class to hold the SalesforceObjectConfig
 */

public class SalesforceObjectConfig implements Serializable {

	protected String objectName = null;
	/**
	 * Kept as free text, and it is neither parsed nor checked in this class.
	 */
	protected String criteria = null;
	protected List<String> includeFields = null;
	protected List<String> excludeFields = null;
	protected List<String> sortFields = null;
	
	
    public SalesforceObjectConfig() {
    }


    /**
     * A null argument leaves every field null. The strings are copied, and each list is rebuilt
     * element by element. metaInfo is not carried over.
     */
    public SalesforceObjectConfig(SalesforceObjectConfig obj)  {
    	if(obj == null) {  
		 	return; 
		}
        	
        if(obj.objectName != null) {
            this.objectName =  new String(obj.objectName);
        }

        if(obj.criteria != null) {
            this.criteria =  new String(obj.criteria);
        }

        // Every element must be non-null, because new String(null) throws NullPointerException and
        // stops the copy partway.
        if(obj.includeFields != null) {
	        this.includeFields = new ArrayList<String>(obj.getIncludeFields().size());
	        for(String listObj : obj.getIncludeFields()) {
	            this.includeFields.add(new String(listObj));
	        }
    	}

        if(obj.excludeFields != null) {
	        this.excludeFields = new ArrayList<String>(obj.getExcludeFields().size());
	        for(String listObj : obj.getExcludeFields()) {
	            this.excludeFields.add(new String(listObj));
	        }
    	}

        if(obj.sortFields != null) {
	        this.sortFields = new ArrayList<String>(obj.getSortFields().size());
	        for(String listObj : obj.getSortFields()) {
	            this.sortFields.add(new String(listObj));
	        }
    	}

    }
	
	public interface Fields {
		String OBJECT_NAME = "objectName";
		String CRITERIA = "criteria";
		String INCLUDE_FIELDS = "includeFields";
		String EXCLUDE_FIELDS = "excludeFields";
		String SORT_FIELDS = "sortFields";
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
	
    public SalesforceObjectConfig setObjectName(String objectName) {
    	this.objectName = objectName;
        return this;
    }

    public String getCriteria(boolean init) {
        if(init) {
            return getCriteria();
        }
    	return criteria;
    }
	
    public String getCriteria() {
    	if(criteria == null) {
    	    criteria = ""; 
    	}
    	return criteria;
    }
	
    public SalesforceObjectConfig setCriteria(String criteria) {
    	this.criteria = criteria;
        return this;
    }

    public List<String> getIncludeFields(boolean init) {
        if(init) {
            return getIncludeFields();
        }
    	return includeFields;
    }
	
    /**
     * Returns the live list, storing a new empty ArrayList when the field is unset. Adding to the
     * result changes this object.
     */
    public List<String> getIncludeFields() {
    	if(includeFields == null) {
    	    includeFields = new ArrayList<String>(); 
    	}
    	return includeFields;
    }
	
    /**
     * The caller's list is stored by reference, so later changes to that list show up here too.
     */
    public SalesforceObjectConfig setIncludeFields(List<String> includeFields) {
    	this.includeFields = includeFields;
        return this;
    }

    public List<String> getExcludeFields(boolean init) {
        if(init) {
            return getExcludeFields();
        }
    	return excludeFields;
    }
	
    public List<String> getExcludeFields() {
    	if(excludeFields == null) {
    	    excludeFields = new ArrayList<String>(); 
    	}
    	return excludeFields;
    }
	
    public SalesforceObjectConfig setExcludeFields(List<String> excludeFields) {
    	this.excludeFields = excludeFields;
        return this;
    }

    public List<String> getSortFields(boolean init) {
        if(init) {
            return getSortFields();
        }
    	return sortFields;
    }
	
    public List<String> getSortFields() {
    	if(sortFields == null) {
    	    sortFields = new ArrayList<String>(); 
    	}
    	return sortFields;
    }
	
    public SalesforceObjectConfig setSortFields(List<String> sortFields) {
    	this.sortFields = sortFields;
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

	public SalesforceObjectConfig setMetaInfo(List< NameValue> metaInfo) {
		this.metaInfo = metaInfo;
   		return this;
	}
	
	/**
	 * Appends through getMetaInfo(), so the list is created on demand. Duplicate names are kept.
	 */
	public SalesforceObjectConfig addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
		return this;
	}
	public SalesforceObjectConfig addMetaInfo(String name, String val) {
    	return this.addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	
	/**
	 * Returns a new list in declaration order, and metaInfo is not included.
	 */
	public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
		list.add("objectName");		
		list.add("criteria");		
		list.add("includeFields");		
		list.add("excludeFields");		
		list.add("sortFields");		
        return list;
	}
	
}
