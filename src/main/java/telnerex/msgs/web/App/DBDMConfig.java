/*
 * Serializable configuration made of a list of DBDMTable, a list of SalesforceSeeding options, a
 * DataMaskingPolicyEntity chosen by the user and a free-form NameValue metaInfo list. Lazy getters
 * create and store empty lists or an empty entity. The getX(boolean) forms return the raw field
 * unless init is true, and setters return this for chaining. The copy constructor copies both
 * lists element by element through each element type's copy constructor.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.DataMaskingPolicyEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DBDMConfig implements Serializable{

	public interface Fields {
		String TABLES =  "tables" ;
		String SEEDING_OPTIONS =  "seedingOptions" ;
		String USER_SELECTED_MASKING_POLICY =  "userSelectedMaskingPolicy" ;
        
    }

	protected List<NameValue> metaInfo;

	
	public DBDMConfig(){
		super();
	}

	
	/**
	 * A null source leaves every field null; metaInfo is not copied.
	 */
	public DBDMConfig (DBDMConfig obj) {
		if (obj == null) {
			return;
		}
		
        if (obj.tables != null) {
            // The field is non-null here, so getTables() returns the existing list. Each table
            // gets its own copy, so editing a table in the copy leaves the source unchanged.
            tables = new ArrayList<DBDMTable>(obj.getTables().size());
            for (DBDMTable listObj : obj.getTables()) {
                tables.add(new DBDMTable(listObj));
            }
        }
		
        if (obj.seedingOptions != null) {
            // Seeding options are copied the same way as tables, into a list presized to the
            // source's size.
            seedingOptions = new ArrayList<SalesforceSeeding>(obj.getSeedingOptions().size());
            for (SalesforceSeeding listObj : obj.getSeedingOptions()) {
                seedingOptions.add(new SalesforceSeeding(listObj));
            }
        }
		
        if (obj.userSelectedMaskingPolicy != null) {
            userSelectedMaskingPolicy = new DataMaskingPolicyEntity(obj.userSelectedMaskingPolicy);
        }
		
	}

	protected List<DBDMTable> tables = null;
	
 
     /**
      *Getter for property tables.
      * @return Value for property tables.
      */
	public List<DBDMTable> getTables(boolean init) {
            
	    // With init false a list that was never set or read comes back null, so callers can detect
	    // absent tables; with init true a list is always returned.
	    if (init) {
			return getTables();
}
		return tables;
	}

    public List<DBDMTable> getTables() {
            
        // The empty list is stored and returned live, so adding to it changes this config.
        if (tables == null) {
			tables = new ArrayList<DBDMTable>();
}
		return tables;
	}
 
 
     /**
      *Setter for property tables.
      * @param tables New value of property tables.
      */
	public DBDMConfig setTables(List<DBDMTable> tables) {
		// Stores the reference as given; null makes the next getTables() create a fresh empty
		// list.
		this.tables = tables;
        return this;
	}

	protected List<SalesforceSeeding> seedingOptions = null;
	
 
     /**
      *Getter for property seedingOptions.
      * @return Value for property seedingOptions.
      */
	public List<SalesforceSeeding> getSeedingOptions(boolean init) {
            
	    if (init) {
			return getSeedingOptions();
}
		return seedingOptions;
	}

    public List<SalesforceSeeding> getSeedingOptions() {
            
        if (seedingOptions == null) {
			seedingOptions = new ArrayList<SalesforceSeeding>();
}
		return seedingOptions;
	}
 
 
     /**
      *Setter for property seedingOptions.
      * @param seedingOptions New value of property seedingOptions.
      */
	public DBDMConfig setSeedingOptions(List<SalesforceSeeding> seedingOptions) {
		this.seedingOptions = seedingOptions;
        return this;
	}

	protected DataMaskingPolicyEntity userSelectedMaskingPolicy = null;
	
 
     /**
      *Getter for property userSelectedMaskingPolicy.
      * @return Value for property userSelectedMaskingPolicy.
      */
	public DataMaskingPolicyEntity getUserSelectedMaskingPolicy(boolean init) {
            
	    if (init) {
			return getUserSelectedMaskingPolicy();
}
		return userSelectedMaskingPolicy;
	}

    public DataMaskingPolicyEntity getUserSelectedMaskingPolicy() {
            
        // An empty policy entity is created and kept, so reading the property makes it non-null.
        if (userSelectedMaskingPolicy == null) {
			userSelectedMaskingPolicy = new DataMaskingPolicyEntity();
}
		return userSelectedMaskingPolicy;
	}
 
 
     /**
      *Setter for property userSelectedMaskingPolicy.
      * @param userSelectedMaskingPolicy New value of property userSelectedMaskingPolicy.
      */
	public DBDMConfig setUserSelectedMaskingPolicy(DataMaskingPolicyEntity userSelectedMaskingPolicy) {
		this.userSelectedMaskingPolicy = userSelectedMaskingPolicy;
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
public DBDMConfig setMetaInfo(List<NameValue> metaInfo) {
    this.metaInfo = metaInfo;
    return this;
}

/**
 *	Adder method for metaInfo
 */
public DBDMConfig addMetaInfo(NameValue item) {
    // Appends after lazy creation; entries with the same name coexist.
    getMetaInfo().add(item);
    return this;
}

/**
 *	Adder method for metaInfo that takes fieldName/value
 */
public DBDMConfig addMetaInfo(String fieldName, String fieldVal) {
    return this.addMetaInfo(new NameValue().setName(fieldName).setValue(fieldVal));

}	
/**
 * Returns a fresh list per call, in the order of Fields.
 */
public static List<String> getAllFields() {
        
        ArrayList<String> fieldsList = new ArrayList<String>();
        fieldsList.add("tables");
        fieldsList.add("seedingOptions");
        fieldsList.add("userSelectedMaskingPolicy");
        return fieldsList;
    }
    
}
