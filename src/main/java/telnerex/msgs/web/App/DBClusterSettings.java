/*
 * Serializable backup settings for a database cluster: four Boolean switches, the list of
 * DBClusterNode members and a free-form NameValue metaInfo list. Each Boolean getter turns a null
 * field into false and stores it, and the list getter creates and stores an empty list. The
 * getX(boolean) forms return the raw field unless init is true, which lets callers see whether a
 * value was ever set. Setters store the given reference and return this, and the copy constructor
 * copies each node through DBClusterNode's own copy constructor.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DBClusterSettings implements Serializable{

	/**
	 * Keys for the five settings, matching getAllFields in content and order.
	 */
	public interface Fields {
		String ENABLE_CLUSTER_BACKUP =  "enableClusterBackup" ;
		String CLUSTER_NODES =  "clusterNodes" ;
		String USE_MASTER_FOR_DATA_BKP =  "useMasterForDataBkp" ;
		String USE_MASTER_FOR_LOG_BKP =  "useMasterForLogBkp" ;
		String ENABLE_FAIL_OVER_TO_MASTER =  "enableFailOverToMaster" ;
        
    }

	protected List<NameValue> metaInfo;

	
	public DBClusterSettings(){
		super();
	}

	
	/**
	 * A null source leaves all settings null. metaInfo is never copied, so the copy starts with no
	 * metadata.
	 */
	public DBClusterSettings (DBClusterSettings obj) {
		if (obj == null) {
			return;
		}
		
        if (obj.enableClusterBackup != null) {
            enableClusterBackup = new Boolean(obj.enableClusterBackup);
        }
		
        if (obj.clusterNodes != null) {
            // The source list is non-null here, so obj.getClusterNodes() returns it without
            // creating one. Each entry is copied separately, so a source with two nodes yields two
            // new DBClusterNode objects and the two settings share no node. A null entry becomes
            // an empty DBClusterNode, because that copy constructor returns early on null.
            clusterNodes = new ArrayList<DBClusterNode>(obj.getClusterNodes().size());
            for (DBClusterNode listObj : obj.getClusterNodes()) {
                clusterNodes.add(new DBClusterNode(listObj));
            }
        }
		
        if (obj.useMasterForDataBkp != null) {
            useMasterForDataBkp = new Boolean(obj.useMasterForDataBkp);
        }
		
        if (obj.useMasterForLogBkp != null) {
            useMasterForLogBkp = new Boolean(obj.useMasterForLogBkp);
        }
		
        if (obj.enableFailOverToMaster != null) {
            enableFailOverToMaster = new Boolean(obj.enableFailOverToMaster);
        }
		
	}

	@Text(text = "Enable Cluster Backup")
protected Boolean enableClusterBackup = null;
	
 
     /**
      *Getter for property enableClusterBackup.
      * @return Value for property enableClusterBackup.
      */
	public Boolean getEnableClusterBackup(boolean init) {
            
	    // With init false this returns null when the flag was never set; with init true it reads
	    // through the defaulting getter and so stores false.
	    if (init) {
			return getEnableClusterBackup();
}
		return enableClusterBackup;
	}

    public Boolean getEnableClusterBackup() {
            
        // An unset flag reads as false and the field then holds false, so a later copy carries an
        // explicit false rather than null.
        if (enableClusterBackup == null) {
			enableClusterBackup = false;
}
		return enableClusterBackup;
	}
 
 
     /**
      *Setter for property enableClusterBackup.
      * @param enableClusterBackup New value of property enableClusterBackup.
      */
	public DBClusterSettings setEnableClusterBackup(Boolean enableClusterBackup) {
		this.enableClusterBackup = enableClusterBackup;
        return this;
	}

	@Text(text = "Cluster Instances")
protected List<DBClusterNode> clusterNodes = null;
	
 
     /**
      *Getter for property clusterNodes.
      * @return Value for property clusterNodes.
      */
	public List<DBClusterNode> getClusterNodes(boolean init) {
            
	    // With init false a caller may get null and must check before iterating.
	    if (init) {
			return getClusterNodes();
}
		return clusterNodes;
	}

    public List<DBClusterNode> getClusterNodes() {
            
        // Returns the live list, not a copy, so nodes added to it become part of these settings.
        if (clusterNodes == null) {
			clusterNodes = new ArrayList<DBClusterNode>();
}
		return clusterNodes;
	}
 
 
     /**
      *Setter for property clusterNodes.
      * @param clusterNodes New value of property clusterNodes.
      */
	public DBClusterSettings setClusterNodes(List<DBClusterNode> clusterNodes) {
		// Keeps the caller's list by reference, so later changes to that list show up here.
		this.clusterNodes = clusterNodes;
        return this;
	}

	@Text(text = "Use Master For Data Backup")
protected Boolean useMasterForDataBkp = null;
	
 
     /**
      *Getter for property useMasterForDataBkp.
      * @return Value for property useMasterForDataBkp.
      */
	public Boolean getUseMasterForDataBkp(boolean init) {
            
	    if (init) {
			return getUseMasterForDataBkp();
}
		return useMasterForDataBkp;
	}

    public Boolean getUseMasterForDataBkp() {
            
        // Same rule as enableClusterBackup: null reads as false and is stored.
        if (useMasterForDataBkp == null) {
			useMasterForDataBkp = false;
}
		return useMasterForDataBkp;
	}
 
 
     /**
      *Setter for property useMasterForDataBkp.
      * @param useMasterForDataBkp New value of property useMasterForDataBkp.
      */
	public DBClusterSettings setUseMasterForDataBkp(Boolean useMasterForDataBkp) {
		this.useMasterForDataBkp = useMasterForDataBkp;
        return this;
	}

	@Text(text = "Use Master For Log Backup")
protected Boolean useMasterForLogBkp = null;
	
 
     /**
      *Getter for property useMasterForLogBkp.
      * @return Value for property useMasterForLogBkp.
      */
	public Boolean getUseMasterForLogBkp(boolean init) {
            
	    if (init) {
			return getUseMasterForLogBkp();
}
		return useMasterForLogBkp;
	}

    public Boolean getUseMasterForLogBkp() {
            
        if (useMasterForLogBkp == null) {
			useMasterForLogBkp = false;
}
		return useMasterForLogBkp;
	}
 
 
     /**
      *Setter for property useMasterForLogBkp.
      * @param useMasterForLogBkp New value of property useMasterForLogBkp.
      */
	public DBClusterSettings setUseMasterForLogBkp(Boolean useMasterForLogBkp) {
		this.useMasterForLogBkp = useMasterForLogBkp;
        return this;
	}

	@Text(text = "Enable Failover To Master")
protected Boolean enableFailOverToMaster = null;
	
 
     /**
      *Getter for property enableFailOverToMaster.
      * @return Value for property enableFailOverToMaster.
      */
	public Boolean getEnableFailOverToMaster(boolean init) {
            
	    if (init) {
			return getEnableFailOverToMaster();
}
		return enableFailOverToMaster;
	}

    public Boolean getEnableFailOverToMaster() {
            
        if (enableFailOverToMaster == null) {
			enableFailOverToMaster = false;
}
		return enableFailOverToMaster;
	}
 
 
     /**
      *Setter for property enableFailOverToMaster.
      * @param enableFailOverToMaster New value of property enableFailOverToMaster.
      */
	public DBClusterSettings setEnableFailOverToMaster(Boolean enableFailOverToMaster) {
		this.enableFailOverToMaster = enableFailOverToMaster;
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
public DBClusterSettings setMetaInfo(List<NameValue> metaInfo) {
    this.metaInfo = metaInfo;
    return this;
}

/**
 *	Adder method for metaInfo
 */
public DBClusterSettings addMetaInfo(NameValue item) {
    // Creates the list on first use and appends to it; a repeated name adds a second entry.
    getMetaInfo().add(item);
    return this;
}

/**
 *	Adder method for metaInfo that takes fieldName/value
 */
public DBClusterSettings addMetaInfo(String fieldName, String fieldVal) {
    return this.addMetaInfo(new NameValue().setName(fieldName).setValue(fieldVal));

}	
/**
 * Returns a new mutable list on every call; metaInfo is left out.
 */
public static List<String> getAllFields() {
        
        ArrayList<String> fieldsList = new ArrayList<String>();
        fieldsList.add("enableClusterBackup");
        fieldsList.add("clusterNodes");
        fieldsList.add("useMasterForDataBkp");
        fieldsList.add("useMasterForLogBkp");
        fieldsList.add("enableFailOverToMaster");
        return fieldsList;
    }
    
}
