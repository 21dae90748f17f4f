/*
 * Bundles a list of generic entities with two integer settings, an index server and a resource
 * pool id, as a serializable data object. The getters follow the same lazy pattern as the other
 * message classes here: the no-argument forms store a default, an empty list or 0, when the field
 * is null, and the boolean forms return the raw field when passed false. The copy constructor
 * deep-copies the entity list, and PlanIndexingAssociatedList's copy constructor calls it once for
 * each entry.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * <code>PlanIndexingAssociatedEntities</code> holds a list of entities together with the index server
 * and index resource pool associated with them.
 * 
 */
public class PlanIndexingAssociatedEntities implements Serializable {
	/**
	 * Field name values.
	 */
	public interface Fields {
		/**
		 * Each constant equals the name of the matching field, and getAllFields returns the three
		 * in this order.
		 */
		String ENTITIES = "entities";
		String INDEX_SERVER = "indexServer";
		String RESOURCE_POOL_ID="resourcePoolId";
		
	}
    /**
     * MetaInfo values related to this object.
     */
    protected List<NameValue> metaInfo;

    /**
     * All three fields start null; only the no-argument getters replace null with a default.
     */
    protected List< GenericEntity > entities = null;
    protected Integer indexServer = null;
    protected Integer resourcePoolId = null;
    
    /**
     * Constructs a new <code>PlanIndexingAssociatedEntities</code> object that is empty.
     *
     */
    public PlanIndexingAssociatedEntities() {
    }

    /**
     * Constructs a new <code>PlanIndexingAssociatedEntities</code> object a copy of the values provided by an
     * existing <code>PlanIndexingAssociatedEntities</code> object. A null argument leaves the new object empty.
     *
     * @param obj The <code>PlanIndexingAssociatedEntities</code> object from which to copy the values.
     */
    public PlanIndexingAssociatedEntities (PlanIndexingAssociatedEntities obj) {
        // A null source leaves every field null, and metaInfo is never copied even from a non-null
        // source.
        if(obj == null) {
            return;
        }
        
        // The field is tested for null before getEntities() is called, so the source never has a
        // list created on it; each element goes through GenericEntity's copy constructor.
        if(obj.entities != null) {
            this.entities = new ArrayList< GenericEntity >(
                    obj.getEntities().size());
            for(GenericEntity listObj : obj.getEntities()) {
                this.entities.add(new GenericEntity(listObj));
            }
        }
        if(obj.indexServer != null) {
            // Unboxing and reboxing gives an equal but separate Integer, so an index server of 7
            // stays 7 in the copy.
            this.indexServer = new Integer(obj.indexServer);
        }
        if(obj.resourcePoolId != null) {
            this.resourcePoolId = new Integer(obj.resourcePoolId);
        }
        
    }

 

	/**
	 * 	<p><code>entities</code> represents the entities associated with the index server.</p>
	 * @return the <code>List</code> Entities for the Plan.
	 */
	public List< GenericEntity > getEntities(boolean init) {
		// false returns the raw list, which may be null; true creates and stores an empty list if
		// needed.
		if ( init ) {
			return getEntities();
		}

		return this.entities;
	}
	
	/**
	 * 	<p><code>entities</code> represents the entities associated with the index server.</p>
	 * @return the <code>List</code> Entities for the Plan.
	 */
	public List< GenericEntity > getEntities() {
		if ( this.entities == null ) {
			// The stored list lets callers add entities through the returned reference.
			this.entities = new ArrayList<>();
		}

		return this.entities;

	}

	/**
	 * 	<p>Sets a new value for <code>entities</code>.</p>
	 * @param entities The <code>entities</code> to set.
	 */
	public PlanIndexingAssociatedEntities setEntities(List< GenericEntity > entities) {
		// The caller's list is kept by reference, not copied; null lets the next getEntities()
		// start a new empty list.
		this.entities = entities;
		return this;
	}
	
	/**
	 * 	<p><code>indexServer</code> represents the index server field.</p>
	 * @return the <code>Integer</code> representation of the index server field - defaults to 0.
	 */
	public Integer getIndexServer(boolean init) {
		// Example: on a new object getIndexServer(false) gives null and getIndexServer(true) gives
		// 0.
		if ( init ) {
			return getIndexServer();
		}
		return this.indexServer;
	}

	/**
	 * 	<p><code>indexServer</code> represents the index server field.</p>
	 * @return the <code>Integer</code> representation of the index server field - defaults to 0.
	 */
	public Integer getIndexServer() {
		if ( this.indexServer == null ) {
			// Storing 0 makes a defaulted value look the same as an explicit 0 to every later
			// read.
			this.indexServer = 0;
		}
		return this.indexServer;
	}

	/**
	 * 	<p>Sets a new value for <code>indexServer</code>.</p>
	 * @param indexServer The <code>indexServer</code> to set.
	 */
	public PlanIndexingAssociatedEntities setIndexServer(Integer indexServer) {
		this.indexServer = indexServer;
		return this;
	}

	/**
	 * 	<p><code>resourcePoolId</code> represents the Index Server Resource Pool.</p>
	 * @return the <code>Integer</code> representation of the Index Resource Pool being used - defaults to 0.
	 */
	public Integer getResourcePoolId(boolean init) {
		if ( init ) {
			// false returns the raw pool id, which may be null; true gives 0 for an unset value
			// and stores it.
			return getResourcePoolId();
		}
		return this.resourcePoolId;
	}
	
	/**
	 * 	<p><code>resourcePoolId</code> represents the Index Server Resource Pool.</p>
	 * @return the <code>Integer</code> representation of the Index Resource Pool being used - defaults to 0.
	 */
	public Integer getResourcePoolId() {
		if ( this.resourcePoolId == null ) {
			// As with indexServer, the stored 0 is then returned by both getter forms.
			this.resourcePoolId = 0;
		}
		return this.resourcePoolId;
	}

	/**
	 * 	<p>Sets a new value for <code>resourcePoolId</code>.</p>
	 * @param resourcePoolId The <code>resourcePoolId</code> to set.
	 */
	public PlanIndexingAssociatedEntities setResourcePoolId(Integer resourcePoolId) {
		this.resourcePoolId = resourcePoolId;
		return this;
	}
	
    /**
     * Returns the metaInfo, initializing it if it is NULL.
     * 
     * @return Returns the metaInfo.
     */
    public List< NameValue > getMetaInfo() {
        // Both addMetaInfo methods reach the list through here, so the list created on the first
        // add keeps later entries.
        if(this.metaInfo == null) {
            this.metaInfo = new ArrayList< NameValue >();
        }
        return this.metaInfo;

    }

    /**
     * Returns the metaInfo.
     * 
     * @param initialize <code>boolean</code> flag to instruct if the object
     *                   should be initialized if it is NULL.
     * @return Returns the metaInfo.
     */

    public List< NameValue > getMetaInfo(boolean initialize) {
        // false leaves a null metaInfo null, so callers can check for metadata without creating a
        // list.
        if(initialize) {
            return getMetaInfo();
        } else {
            return this.metaInfo;
        }
    }

    /**
     * Sets a new value for metaInfo.
     * 
     * @param metaInfo The metaInfo to set.
     * @return the <code>PlanIndexingAssociatedEntities</code> object to which this
     *         setMetaInfo method was applied.
     */
    public PlanIndexingAssociatedEntities setMetaInfo(List< NameValue > metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Adds a new object to metaInfo.
     * 
     * @param nv <code>NameValue</code> object of the metaInfo to add.
     * @return the <code>PlanIndexingAssociatedEntities</code> object to which this
     *         addMetaInfo was applied.
     */
    public PlanIndexingAssociatedEntities addMetaInfo(NameValue nv) {
        // Going through getMetaInfo() means the first add creates the list rather than reaching a
        // null.
        this.getMetaInfo().add(nv);
        return this;
    }

    /**
     * Adds a new object to metaInfo.
     * 
     * @param name The name of the metaInfo value to add.
     * @param val  The value of the metaInfo value to add.
     * @return the <code>PlanIndexingAssociatedEntities</code> object to which this
     *         addMetaInfo was applied.
     */
    public PlanIndexingAssociatedEntities addMetaInfo(String name, String val) {
        // Wraps the name and value in a NameValue and reuses addMetaInfo(NameValue).
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }

	
    /**
     * Returns a list with all the fields specified for this object.
     * 
     * @return List of all the fields
     */
    public static List< String > getAllFields() {
        // A new list is built on each call; metaInfo is not among the names.
        ArrayList< String > list = new ArrayList< String >();
        list.add(Fields.ENTITIES);
        list.add(Fields.INDEX_SERVER);
        list.add(Fields.RESOURCE_POOL_ID);

        return list;
    }

    

}
