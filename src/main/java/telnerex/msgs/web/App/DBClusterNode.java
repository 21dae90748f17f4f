/*
 * Serializable bean for one database cluster node. It holds an InstanceEntity, a
 * RepClusterNodeRole, an Integer priority, a ClientEntity, a PostGreSQLInstance and a free-form
 * NameValue metaInfo list. Most getters create and store a default when the field is null, while
 * the getX(boolean) forms return the raw, possibly null field unless init is true. Setters and
 * adders return this for chaining, and the copy constructor copies the five named properties
 * deeply.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.InstanceEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DBClusterNode implements Serializable{

	/**
	 * String keys of the five properties, identical in content and order to what getAllFields
	 * returns; metaInfo has no key here.
	 */
	public interface Fields {
		String NODE =  "node" ;
		String ROLE =  "role" ;
		String PRIORITY =  "priority" ;
		String PHYSICAL_CLIENT =  "physicalClient" ;
		String POSTGRES_PROPS =  "postgresProps" ;
        
    }

	/**
	 * Extra name/value pairs, null until getMetaInfo or addMetaInfo creates the list; the copy
	 * constructor does not carry them over.
	 */
	protected List<NameValue> metaInfo;

	
	public DBClusterNode(){
		super();
	}

	
	/**
	 * A null source leaves every field null, just as the no-argument constructor does. Nested
	 * entities are rebuilt through their own copy constructors, so changing the copy's node,
	 * client or postgresProps leaves the source untouched; role is an enum and is shared as is.
	 */
	public DBClusterNode (DBClusterNode obj) {
		if (obj == null) {
			return;
		}
		
        if (obj.node != null) {
            node = new InstanceEntity(obj.node);
        }
		
        role = obj.role;
        
        if (obj.priority != null) {
            priority = new Integer(obj.priority);
        }
		
        if (obj.physicalClient != null) {
            physicalClient = new ClientEntity(obj.physicalClient);
        }
		
        if (obj.postgresProps != null) {
            postgresProps = new PostGreSQLInstance(obj.postgresProps);
        }
		
	}

	protected InstanceEntity node = null;
	
 
     /**
      *Getter for property node.
      * @return Value for property node.
      */
	public InstanceEntity getNode(boolean init) {
            
	    // With init false the raw field comes back, so a caller can tell an unset node (null) from
	    // a set one; with init true an empty InstanceEntity is created and kept.
	    if (init) {
			return getNode();
}
		return node;
	}

    public InstanceEntity getNode() {
            
        if (node == null) {
			node = new InstanceEntity();
}
		return node;
	}
 
 
     /**
      *Setter for property node.
      * @param node New value of property node.
      */
	public DBClusterNode setNode(InstanceEntity node) {
		// Keeps the given reference without copying; passing null clears the property, and the
		// next lazy getter recreates a default.
		this.node = node;
        return this;
	}

	protected RepClusterNodeRole role = null;
	
 
     /**
      *Getter for property role.
      * @return Value for property role.
      */
	public RepClusterNodeRole getRole(boolean init) {
            
	    if (init) {
			return getRole();
}
		return role;
	}

    /**
     * Unlike the other getters, no default is made here: an unset role stays null, so
     * getRole(true) and getRole(false) return the same value.
     */
    public RepClusterNodeRole getRole() {
            
		return role;
	}
 
 
     /**
      *Setter for property role.
      * @param role New value of property role.
      */
	public DBClusterNode setRole(RepClusterNodeRole role) {
		this.role = role;
        return this;
	}

	protected Integer priority = null;
	
 
     /**
      *Getter for property priority.
      * @return Value for property priority.
      */
	public Integer getPriority(boolean init) {
            
	    if (init) {
			return getPriority();
}
		return priority;
	}

    public Integer getPriority() {
            
        // Defaults to 0 and stores it, so after this call getPriority(false) and any copy see 0
        // rather than null.
        if (priority == null) {
			priority = 0;
}
		return priority;
	}
 
 
     /**
      *Setter for property priority.
      * @param priority New value of property priority.
      */
	public DBClusterNode setPriority(Integer priority) {
		this.priority = priority;
        return this;
	}

	protected ClientEntity physicalClient = null;
	
 
     /**
      *Getter for property physicalClient.
      * @return Value for property physicalClient.
      */
	public ClientEntity getPhysicalClient(boolean init) {
            
	    if (init) {
			return getPhysicalClient();
}
		return physicalClient;
	}

    public ClientEntity getPhysicalClient() {
            
        if (physicalClient == null) {
			physicalClient = new ClientEntity();
}
		return physicalClient;
	}
 
 
     /**
      *Setter for property physicalClient.
      * @param physicalClient New value of property physicalClient.
      */
	public DBClusterNode setPhysicalClient(ClientEntity physicalClient) {
		this.physicalClient = physicalClient;
        return this;
	}

	protected PostGreSQLInstance postgresProps = null;
	
 
     /**
      *Getter for property postgresProps.
      * @return Value for property postgresProps.
      */
	public PostGreSQLInstance getPostgresProps(boolean init) {
            
	    if (init) {
			return getPostgresProps();
}
		return postgresProps;
	}

    public PostGreSQLInstance getPostgresProps() {
            
        if (postgresProps == null) {
			postgresProps = new PostGreSQLInstance();
}
		return postgresProps;
	}
 
 
     /**
      *Setter for property postgresProps.
      * @param postgresProps New value of property postgresProps.
      */
	public DBClusterNode setPostgresProps(PostGreSQLInstance postgresProps) {
		this.postgresProps = postgresProps;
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
public DBClusterNode setMetaInfo(List<NameValue> metaInfo) {
    this.metaInfo = metaInfo;
    return this;
}

/**
 *	Adder method for metaInfo
 */
public DBClusterNode addMetaInfo(NameValue item) {
    // Goes through getMetaInfo so the list is created on the first add; repeated names are
    // appended, not merged.
    getMetaInfo().add(item);
    return this;
}

/**
 *	Adder method for metaInfo that takes fieldName/value
 */
public DBClusterNode addMetaInfo(String fieldName, String fieldVal) {
    // Wraps the pair in a new NameValue and delegates to the single-item adder.
    return this.addMetaInfo(new NameValue().setName(fieldName).setValue(fieldVal));

}	
/**
 * Builds a new mutable list on each call, so callers may change it freely; metaInfo is not listed.
 */
public static List<String> getAllFields() {
        
        ArrayList<String> fieldsList = new ArrayList<String>();
        fieldsList.add("node");
        fieldsList.add("role");
        fieldsList.add("priority");
        fieldsList.add("physicalClient");
        fieldsList.add("postgresProps");
        return fieldsList;
    }
    
}
