/*
 * Serializable holder for a cluster's application type, kept as an IDAEntity, plus a free-form
 * NameValue metaInfo list. getAppType creates and stores an empty IDAEntity when none is set,
 * while getAppType(false) returns the raw field, possibly null; setters return this for chaining.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.IDAEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DBClusterProperties implements Serializable{

	public interface Fields {
		String APP_TYPE =  "appType" ;
        
    }

	protected List<NameValue> metaInfo;

	
	public DBClusterProperties(){
		super();
	}

	
	/**
	 * A null source gives an object whose appType is null; otherwise appType is rebuilt through
	 * IDAEntity's copy constructor. metaInfo is not copied.
	 */
	public DBClusterProperties (DBClusterProperties obj) {
		if (obj == null) {
			return;
		}
		
        if (obj.appType != null) {
            appType = new IDAEntity(obj.appType);
        }
		
	}

	protected IDAEntity appType = null;
	
 
     /**
      *Getter for property appType.
      * @return Value for property appType.
      */
	public IDAEntity getAppType(boolean init) {
            
	    if (init) {
			return getAppType();
}
		return appType;
	}

    public IDAEntity getAppType() {
            
        // The new default is kept, so after one call the field stays non-null unless
        // setAppType(null) clears it.
        if (appType == null) {
			appType = new IDAEntity();
}
		return appType;
	}
 
 
     /**
      *Setter for property appType.
      * @param appType New value of property appType.
      */
	public DBClusterProperties setAppType(IDAEntity appType) {
		this.appType = appType;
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
public DBClusterProperties setMetaInfo(List<NameValue> metaInfo) {
    this.metaInfo = metaInfo;
    return this;
}

/**
 *	Adder method for metaInfo
 */
public DBClusterProperties addMetaInfo(NameValue item) {
    // Creates the list lazily before appending; duplicate names are allowed.
    getMetaInfo().add(item);
    return this;
}

/**
 *	Adder method for metaInfo that takes fieldName/value
 */
public DBClusterProperties addMetaInfo(String fieldName, String fieldVal) {
    return this.addMetaInfo(new NameValue().setName(fieldName).setValue(fieldVal));

}	
/**
 * Returns a fresh list holding the single key from Fields.
 */
public static List<String> getAllFields() {
        
        ArrayList<String> fieldsList = new ArrayList<String>();
        fieldsList.add("appType");
        return fieldsList;
    }
    
}
