/*
 * Serializable bean for the update part of a search-and-update request: an UpdateTagIds object, a
 * list of UpdateField entries, and name/value metadata. Setters keep the given reference and
 * return this. Getters create and keep an empty default when a field is null, while the boolean
 * overloads called with false return the raw value. The copy constructor rebuilds the tag ids and
 * each list element through their copy constructors.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchAndUpdateFields implements Serializable
{
    protected UpdateTagIds updateTagIds ;
    protected List<UpdateField> updateFields ;
    /**
     * Metadata related to this request
    **/
    protected List<NameValue> metaInfo;

    public SearchAndUpdateFields() {
        super();
        updateTagIds = null;
        updateFields = null;
    }

    /**
     * Nested values are rebuilt rather than shared, so changing the copy leaves obj unchanged; a
     * null obj leaves both fields null.
     */
    public SearchAndUpdateFields( SearchAndUpdateFields obj )
    {
       if( obj == null )
           return;

       if( obj.updateTagIds != null )
           this.updateTagIds = new UpdateTagIds( obj.updateTagIds );

       if( obj.updateFields != null )
            {
                // The null check above ensures getUpdateFields() returns obj's list without
                // creating one; capacity matches the source count.
                this.updateFields = new ArrayList<UpdateField>( obj.getUpdateFields().size() );
                for(UpdateField listObj : obj.getUpdateFields())
                    this.updateFields.add(new UpdateField(listObj));
        }
    }

    /**
     * @return the updateTagIds or default value
    **/
    public UpdateTagIds getUpdateTagIds(boolean init)
    {
        // With false this can return null on a fresh object; with true it always returns an
        // object.
        if(init) return getUpdateTagIds();
        return this.updateTagIds ;
    }

    /**
     * @return the updateTagIds or default value
    **/
    public UpdateTagIds getUpdateTagIds()
    {
        // The first read of an unset value stores a new UpdateTagIds, so getUpdateTagIds(false) is
        // non-null afterwards.
        if (this.updateTagIds == null)
            this.updateTagIds = new UpdateTagIds();
            
        return this.updateTagIds ;
    }

    /**
     * @param updateTagIds the updateTagIds to set
    **/
    public SearchAndUpdateFields setUpdateTagIds(UpdateTagIds updateTagIds)
    {
        this.updateTagIds = updateTagIds ;
        return this;
    }

    public interface Fields
    {
        public static final String UPDATE_TAG_IDS = "updateTagIds";
        public static final String UPDATE_FIELDS = "updateFields";
    }

    /**
     * @return the updateFields or default value
    **/
    public List<UpdateField> getUpdateFields(boolean init)
    {
        if(init) return getUpdateFields();
        return this.updateFields ;
    }

    /**
     * @return the updateFields or default value
    **/
    public List<UpdateField> getUpdateFields()
    {
        // Returns the live list; additions go straight into this object.
        if (this.updateFields == null)
            this.updateFields = new ArrayList<>();
            
        return this.updateFields ;
    }

    /**
     * @param updateFields the updateFields to set
    **/
    public SearchAndUpdateFields setUpdateFields(List<UpdateField> updateFields)
    {
        this.updateFields = updateFields ;
        return this;
    }

    /**
     * @return the metaInfo or default value
    **/
    public List<NameValue> getMetaInfo()
    {
        if (this.metaInfo == null)
            this.metaInfo = new ArrayList<>();
            
        return this.metaInfo ;
    }

    /**
     * @return the metaInfo or default value
    **/
    public List<NameValue> getMetaInfo(boolean init)
    {
        if(init) return getMetaInfo();
        return this.metaInfo ;
    }

    /**
     * @param metaInfo Metadata related to this request to set
    **/
    public SearchAndUpdateFields setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo ;
        return this;
    }

    /**
     * Appends to the lazily created metadata list.
     */
    public SearchAndUpdateFields addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    public SearchAndUpdateFields addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
    *  Returns all fields that composite the Object
    */
	public static List<String> getAllFields() {
		// A new list per call holding the two names from Fields.
		ArrayList<String> list = new ArrayList<>();
        list.add(Fields.UPDATE_TAG_IDS);
        list.add(Fields.UPDATE_FIELDS);

		return list;
	}
}
