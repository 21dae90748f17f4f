/*
 * Groups indexing associations into two lists of PlanIndexingAssociatedEntities plus an enable
 * flag, as a serializable data object. The no-argument getters store an empty list or false when a
 * field is null, while the getters taking false return the raw, possibly null, field. The copy
 * constructor copies two levels deep: each list entry is rebuilt through
 * PlanIndexingAssociatedEntities' copy constructor, which in turn copies its own entity list.
 * metaInfo sits beside these fields and is managed only through its own getters, setter and
 * addMetaInfo.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * <code>PlanIndexingAssociatedList</code> contains three fields i.e. fsAssociatedEntities, vsaAssociatedEntities and isEnable.
 * fsAssociatedEntities and vsaAssociatedEntities hold the entities with their index server details, and isEnable tells
 * whether indexing is enabled.
 * 
 */
public class PlanIndexingAssociatedList implements Serializable {
	/**
	 * Field name values.
	 */
	public interface Fields {
		/**
		 * Each constant equals the name of the matching field, and getAllFields returns the three
		 * in this order.
		 */
		String FS_ASSOCIATED_ENTITIES = "fsAssociatedEntities";
		String VSA_ASSOCIATED_ENTITIES = "vsaAssociatedEntities";
		String IS_ENABLE = "isEnable";
	}
    /**
     * MetaInfo values related to this object.
     */
    protected List<NameValue> metaInfo;

    /**
     * Both lists start null and become empty ArrayLists only when read through their no-argument
     * getters.
     */
    protected List< PlanIndexingAssociatedEntities > fsAssociatedEntities = null;
    protected List< PlanIndexingAssociatedEntities > vsaAssociatedEntities = null;
    /**
     * isEnable is boxed so that null can mean unset; getIsEnable() turns that null into false.
     */
    protected Boolean isEnable = null;
    
    /**
     * Constructs a new <code>PlanIndexingAssociatedList</code> object that is empty.
     *
     */
    public PlanIndexingAssociatedList() {
    }

    /**
     * Constructs a new <code>PlanIndexingAssociatedList</code> object a copy of the values provided by an
     * existing <code>PlanIndexingAssociatedList</code> object. A null argument leaves the new object empty.
     *
     * @param obj The <code>PlanIndexingAssociatedList</code> object from which to copy the values.
     */
    public PlanIndexingAssociatedList (PlanIndexingAssociatedList obj) {
        // A null source leaves every field null, and metaInfo is never copied even from a non-null
        // source.
        if(obj == null) {
            return;
        }
        
        // The null test on the field comes first, so calling the getter on the source never
        // creates a list there.
        if(obj.fsAssociatedEntities != null) {
            this.fsAssociatedEntities = new ArrayList< PlanIndexingAssociatedEntities >(
                    obj.getFsAssociatedEntities().size());
            // Each entry is rebuilt, so editing an entry's entities in the copy leaves the
            // source's entries unchanged.
            for(PlanIndexingAssociatedEntities listObj : obj.getFsAssociatedEntities()) {
                this.fsAssociatedEntities.add(new PlanIndexingAssociatedEntities(listObj));
            }
        }
        // Same two-level copy as the file system list above.
        if(obj.vsaAssociatedEntities != null) {
            this.vsaAssociatedEntities = new ArrayList< PlanIndexingAssociatedEntities >(
                    obj.getVsaAssociatedEntities().size());
            for(PlanIndexingAssociatedEntities listObj : obj.getVsaAssociatedEntities()) {
                this.vsaAssociatedEntities.add(new PlanIndexingAssociatedEntities(listObj));
            }
        }
        if(obj.isEnable != null) {
            // new Boolean makes a separate Boolean with the same value.
            this.isEnable = new Boolean(obj.isEnable);
        }
        
        
    }

 

	/**
	 * 	<p><code>fsAssociatedEntities</code> represents the list of entities, index server and resource pool associated.</p>
	 * @return the <code>List</code> PlanIndexingAssociatedEntities.
	 */
	public List< PlanIndexingAssociatedEntities > getFsAssociatedEntities(boolean init) {
		// false returns the raw list, which may be null; true creates and stores an empty list if
		// needed.
		if ( init ) {
			return getFsAssociatedEntities();
		}

		return this.fsAssociatedEntities;
	}
	
	/**
	 * 	<p><code>fsAssociatedEntities</code> represents the list of entities, index server and resource pool associated.</p>
	 * @return the <code>List</code> PlanIndexingAssociatedEntities.
	 */
	public List< PlanIndexingAssociatedEntities > getFsAssociatedEntities() {
		if ( this.fsAssociatedEntities == null ) {
			// The stored list lets callers add entries through the returned reference.
			this.fsAssociatedEntities = new ArrayList<>();
		}

		return this.fsAssociatedEntities;

	}

	/**
	 * 	<p>Sets a new value for <code>fsAssociatedEntities</code>.</p>
	 * @param fsAssociatedEntities The <code>fsAssociatedEntities</code> to set.
	 */
	public PlanIndexingAssociatedList setFsAssociatedEntities(List< PlanIndexingAssociatedEntities > fsAssociatedEntities) {
		// The caller's list is kept by reference, not copied; null lets the next getter call start
		// a new empty list.
		this.fsAssociatedEntities = fsAssociatedEntities;
		return this;
	}

	
	/**
	 * 	<p><code>vsaAssociatedEntities</code> represents the list of vsa entities and index server associated.</p>
	 * @return the <code>List</code> PlanIndexingAssociatedEntities.
	 */
	
	public List< PlanIndexingAssociatedEntities > getVsaAssociatedEntities(boolean init) {
		// false returns the raw list, which may be null; true creates and stores an empty list if
		// needed.
		if ( init ) {
			return getVsaAssociatedEntities();
		}

		return this.vsaAssociatedEntities;
	}
	
	/**
	 * 	<p><code>vsaAssociatedEntities</code> represents the list of vsa entities and index server associated.</p>
	 * @return the <code>List</code> PlanIndexingAssociatedEntities.
	 */
	
	public List< PlanIndexingAssociatedEntities > getVsaAssociatedEntities() {
		if ( this.vsaAssociatedEntities == null ) {
			// The stored list lets callers add entries through the returned reference.
			this.vsaAssociatedEntities = new ArrayList<>();
		}

		return this.vsaAssociatedEntities;

	}

	/**
	 * 	<p>Sets a new value for <code>vsaAssociatedEntities</code>.</p>
	 * @param vsaAssociatedEntities The <code>vsaAssociatedEntities</code> to set.
	 */
	public PlanIndexingAssociatedList setVsaAssociatedEntities(List< PlanIndexingAssociatedEntities > vsaAssociatedEntities) {
		// The caller's list is kept by reference; null lets the next getVsaAssociatedEntities()
		// start a new empty list.
		this.vsaAssociatedEntities = vsaAssociatedEntities;
		return this;
	}
	
	/**
	 * 	<p><code>isEnable</code> represents whether indexing is enabled or not.</p>
	 * @return the <code>Boolean</code> representation of whether indexing is enabled - defaults to false.
	 */
	public Boolean getIsEnable(boolean init) {
		// Example: on a new object getIsEnable(false) gives null while getIsEnable(true) gives
		// false.
		if ( init ) {
			return getIsEnable();
		}
		return this.isEnable;
	}

	/**
	 * 	<p><code>isEnable</code> represents whether indexing is enabled - defaults to false.</p>
	 * @return the <code>Boolean</code> representation of whether indexing is enabled - defaults to false.
	 */
	public Boolean getIsEnable() {
		if ( this.isEnable == null ) {
			// Storing false means that after this read an unset flag and an explicit false can no
			// longer be told apart.
			this.isEnable = false;
		}
		return this.isEnable;
	}

	/**
	 * 	<p>Sets a new value for <code>isEnable</code>.</p>
	 * @param isEnable The <code>isEnable</code> to set.
	 */
	public PlanIndexingAssociatedList setIsEnable(Boolean isEnable) {
		// Passing null restores the unset state until the next getIsEnable().
		this.isEnable = isEnable;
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
     * @return the <code>PlanIndexingAssociatedList</code> object to which this
     *         setMetaInfo method was applied.
     */
    public PlanIndexingAssociatedList setMetaInfo(List< NameValue > metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Adds a new object to metaInfo.
     * 
     * @param nv <code>NameValue</code> object of the metaInfo to add.
     * @return the <code>PlanIndexingAssociatedList</code> object to which this
     *         addMetaInfo was applied.
     */
    public PlanIndexingAssociatedList addMetaInfo(NameValue nv) {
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
     * @return the <code>PlanIndexingAssociatedList</code> object to which this
     *         addMetaInfo was applied.
     */
    public PlanIndexingAssociatedList addMetaInfo(String name, String val) {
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
        list.add(Fields.FS_ASSOCIATED_ENTITIES);
        list.add(Fields.VSA_ASSOCIATED_ENTITIES);
        list.add(Fields.IS_ENABLE);

        return list;
    }

    

}
