/*
 * Carries a list of GenericResp entries describing indexing errors, plus the shared metaInfo list,
 * as a serializable data object. The list starts null, the no-argument getter creates and stores
 * an empty list, and the getter taking false returns the raw field. The copy constructor rebuilds
 * each entry through GenericResp's copy constructor and does not carry over metaInfo.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * <code>PlanIndexingErrorMessage</code> represents a set of error details related to indexing.
 * 
 */
public class PlanIndexingErrorMessage implements Serializable {
	/**
	 * Field name values.
	 */
	public interface Fields {
		/**
		 * getAllFields returns this single name.
		 */
		String ERROR_DETAILS = "errorDetails";
	}
	
	
    /**
     * MetaInfo values related to this object.
     */
    protected List<NameValue> metaInfo;

    /**
     * Stays null until it is set, copied or read through getErrorDetails().
     */
    protected List< GenericResp > errorDetails = null;
    

    /**
     * Constructs a new <code>PlanIndexingErrorMessage</code> object that is empty.
     *
     */
    public PlanIndexingErrorMessage() {
    }



    /**
     * Constructs a new <code>PlanIndexingErrorMessage</code> object a copy of the values provided by an
     * existing <code>PlanIndexingErrorMessage</code> object. A null argument leaves the new object empty.
     *
     * @param obj The <code>PlanIndexingErrorMessage</code> object from which to copy the values.
     */
    public PlanIndexingErrorMessage (PlanIndexingErrorMessage obj) {
        // A null source leaves errorDetails and metaInfo null.
        if(obj == null) {
            return;
        }
        
        // The field is tested for null before the getter is used, so no list is created on the
        // source; each entry is copied, so a source with two responses yields two new GenericResp
        // objects.
        if(obj.errorDetails != null) {
            this.errorDetails = new ArrayList< GenericResp >(obj.getErrorDetails().size());
            for(GenericResp listObj : obj.getErrorDetails()) {
                this.errorDetails.add(new GenericResp(listObj));
            }
        }
        
    }

 

	/**
	 * 	<p><code>errorDetails</code> contains messages related to indexing, and status.</p>
	 * @return the <code>List</code> of <code>GenericResp</code> error details.
	 */
	public List< GenericResp > getErrorDetails(boolean init) {
		// false returns the raw list, which may be null; true creates and stores an empty list if
		// needed.
		if ( init ) {
			return getErrorDetails();
		}

		return this.errorDetails;
	}
	
	/**
	 * 	<p><code>errorDetails</code> contains messages related to indexing, and status.</p>
	 * @return the <code>List</code> of <code>GenericResp</code> error details.
	 */
	public List< GenericResp > getErrorDetails() {
		if ( this.errorDetails == null ) {
			// Because the new list is stored, entries added through the returned reference stay on
			// this object.
			this.errorDetails = new ArrayList<>();
		}

		return this.errorDetails;

	}

	/**
	 * 	<p>Sets a new value for <code>errorDetails</code>.</p>
	 * @param errorDetails The <code>errorDetails</code> to set.
	 */
	public PlanIndexingErrorMessage setErrorDetails(List< GenericResp > errorDetails) {
		// The caller's list is kept by reference, not copied.
		this.errorDetails = errorDetails;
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
     * @return the <code>PlanIndexingErrorMessage</code> object to which this
     *         setMetaInfo method was applied.
     */
    public PlanIndexingErrorMessage setMetaInfo(List< NameValue > metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Adds a new object to metaInfo.
     * 
     * @param nv <code>NameValue</code> object of the metaInfo to add.
     * @return the <code>PlanIndexingErrorMessage</code> object to which this
     *         addMetaInfo was applied.
     */
    public PlanIndexingErrorMessage addMetaInfo(NameValue nv) {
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
     * @return the <code>PlanIndexingErrorMessage</code> object to which this
     *         addMetaInfo was applied.
     */
    public PlanIndexingErrorMessage addMetaInfo(String name, String val) {
        // Wraps the name and value in a NameValue and reuses addMetaInfo(NameValue).
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }

	
    /**
     * Returns a list with all the fields specified for this object.
     * 
     * @return List of all the fields
     */
    public static List< String > getAllFields() {
        // A new single-entry list is built on each call, so callers may change it freely.
        ArrayList< String > list = new ArrayList< String >();
        list.add(Fields.ERROR_DETAILS);

        return list;
    }

    

}
