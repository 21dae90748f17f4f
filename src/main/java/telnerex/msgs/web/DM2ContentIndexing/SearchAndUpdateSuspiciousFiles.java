/*
 * Holds one optional flag, markCorrupted, plus name/value metadata, as part of a search-and-update
 * request. The flag is boxed so that null can mean unset. getMarkCorrupted() reads null as false
 * and stores it, while getMarkCorrupted(false) shows the raw value.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchAndUpdateSuspiciousFiles implements Serializable
{
    protected Boolean markCorrupted ;
    /**
     * Metadata related to this request
    **/
    protected List<NameValue> metaInfo;

    public SearchAndUpdateSuspiciousFiles() {
        super();
        markCorrupted = null;
    }

    /**
     * Copies the flag into a new Boolean; a null obj or an unset flag leaves the copy's flag null.
     */
    public SearchAndUpdateSuspiciousFiles( SearchAndUpdateSuspiciousFiles obj )
    {
       if( obj == null )
           return;

       if( obj.markCorrupted != null )
           this.markCorrupted = new Boolean( obj.markCorrupted.booleanValue() );
    }

    /**
     * @return the markCorrupted or default value
    **/
    public Boolean getMarkCorrupted(boolean init)
    {
        // On a fresh object, false gives null and true gives false.
        if(init) return getMarkCorrupted();
        return this.markCorrupted ;
    }

    /**
     * @return the markCorrupted or default value
    **/
    public Boolean getMarkCorrupted()
    {
        // After this the field holds false, so a later getMarkCorrupted(false) can no longer tell
        // that it was unset.
        if (this.markCorrupted == null)
            this.markCorrupted = false;
            
        return this.markCorrupted ;
    }

    /**
     * @param markCorrupted the markCorrupted to set
    **/
    public SearchAndUpdateSuspiciousFiles setMarkCorrupted(Boolean markCorrupted)
    {
        this.markCorrupted = markCorrupted ;
        return this;
    }

    public interface Fields
    {
        public static final String MARK_CORRUPTED = "markCorrupted";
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
    public SearchAndUpdateSuspiciousFiles setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo ;
        return this;
    }

    /**
     * Appends to the metadata list, creating it if needed.
     */
    public SearchAndUpdateSuspiciousFiles addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    public SearchAndUpdateSuspiciousFiles addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
    *  Returns all fields that composite the Object
    */
	public static List<String> getAllFields() {
		// Lists only markCorrupted.
		ArrayList<String> list = new ArrayList<>();
        list.add(Fields.MARK_CORRUPTED);

		return list;
	}
}
