/*
 * Top-level request for a search-and-update operation. It carries a search parameter string, a
 * list of CIServer targets, the field updates in a SearchAndUpdateFields, the suspicious-file
 * update in a SearchAndUpdateSuspiciousFiles, and name/value metadata. Callers build it with
 * chainable setters or by filling the objects that the getters create on demand, since each no-arg
 * getter replaces null with an empty default and stores it. The copy constructor delegates to the
 * copy constructors of the nested types, so copying a request copies the whole tree below it.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchAndUpdateReq implements Serializable
{
    /**
     * Null when unset; getSearchParams() turns that into an empty string and keeps it.
     */
    protected String searchParams ;
    protected List<CIServer> ciServers ;
    protected SearchAndUpdateFields updateFields ;
    protected SearchAndUpdateSuspiciousFiles updateSuspiciousFiles ;
    /**
     * Metadata related to this request
    **/
    protected List<NameValue> metaInfo;

    public SearchAndUpdateReq() {
        super();
        searchParams = null;
        ciServers = null;
        updateFields = null;
        updateSuspiciousFiles = null;
    }

    /**
     * A null obj gives the same all-null state as the no-arg constructor.
     */
    public SearchAndUpdateReq( SearchAndUpdateReq obj )
    {
       if( obj == null )
           return;

       if( obj.searchParams != null )
           this.searchParams = new String(obj.searchParams);

       if( obj.ciServers != null )
            {
                // Each CIServer is rebuilt by its copy constructor, and the list is presized to
                // obj's count, so three servers give a capacity of 3.
                this.ciServers = new ArrayList<CIServer>( obj.getCiServers().size() );
                for(CIServer listObj : obj.getCiServers())
                    this.ciServers.add(new CIServer(listObj));
        }

       if( obj.updateFields != null )
           this.updateFields = new SearchAndUpdateFields( obj.updateFields );

       if( obj.updateSuspiciousFiles != null )
           this.updateSuspiciousFiles = new SearchAndUpdateSuspiciousFiles( obj.updateSuspiciousFiles );
    }

    /**
     * @return the searchParams or default value
    **/
    public String getSearchParams(boolean init)
    {
        // With init false an unset string comes back as null; with true an empty string is
        // returned and stored.
        if(init) return getSearchParams();
        return this.searchParams ;
    }

    /**
     * @return the searchParams or default value
    **/
    public String getSearchParams()
    {
        if (this.searchParams == null)
            this.searchParams = "";
            
        return this.searchParams ;
    }

    /**
     * @param searchParams the searchParams to set
    **/
    public SearchAndUpdateReq setSearchParams(String searchParams)
    {
        this.searchParams = searchParams ;
        return this;
    }

    public interface Fields
    {
        public static final String SEARCH_PARAMS = "searchParams";
        public static final String CI_SERVERS = "ciServers";
        public static final String UPDATE_FIELDS = "updateFields";
        public static final String UPDATE_SUSPICIOUS_FILES = "updateSuspiciousFiles";
    }

    /**
     * @return the ciServers or default value
    **/
    public List<CIServer> getCiServers(boolean init)
    {
        if(init) return getCiServers();
        return this.ciServers ;
    }

    /**
     * @return the ciServers or default value
    **/
    public List<CIServer> getCiServers()
    {
        // Returns the live list, creating and keeping an empty one when unset.
        if (this.ciServers == null)
            this.ciServers = new ArrayList<>();
            
        return this.ciServers ;
    }

    /**
     * @param ciServers the ciServers to set
    **/
    public SearchAndUpdateReq setCiServers(List<CIServer> ciServers)
    {
        this.ciServers = ciServers ;
        return this;
    }

    /**
     * @return the updateFields or default value
    **/
    public SearchAndUpdateFields getUpdateFields(boolean init)
    {
        if(init) return getUpdateFields();
        return this.updateFields ;
    }

    /**
     * @return the updateFields or default value
    **/
    public SearchAndUpdateFields getUpdateFields()
    {
        // Creates an empty SearchAndUpdateFields when unset, so chained calls such as
        // getUpdateFields().getUpdateFields().add(...) work on a fresh request.
        if (this.updateFields == null)
            this.updateFields = new SearchAndUpdateFields();
            
        return this.updateFields ;
    }

    /**
     * @param updateFields the updateFields to set
    **/
    public SearchAndUpdateReq setUpdateFields(SearchAndUpdateFields updateFields)
    {
        this.updateFields = updateFields ;
        return this;
    }

    /**
     * @return the updateSuspiciousFiles or default value
    **/
    public SearchAndUpdateSuspiciousFiles getUpdateSuspiciousFiles(boolean init)
    {
        if(init) return getUpdateSuspiciousFiles();
        return this.updateSuspiciousFiles ;
    }

    /**
     * @return the updateSuspiciousFiles or default value
    **/
    public SearchAndUpdateSuspiciousFiles getUpdateSuspiciousFiles()
    {
        // Same pattern for the suspicious-file settings; an unset markCorrupted inside the new
        // object reads as false.
        if (this.updateSuspiciousFiles == null)
            this.updateSuspiciousFiles = new SearchAndUpdateSuspiciousFiles();
            
        return this.updateSuspiciousFiles ;
    }

    /**
     * @param updateSuspiciousFiles the updateSuspiciousFiles to set
    **/
    public SearchAndUpdateReq setUpdateSuspiciousFiles(SearchAndUpdateSuspiciousFiles updateSuspiciousFiles)
    {
        this.updateSuspiciousFiles = updateSuspiciousFiles ;
        return this;
    }

    /**
     * @return the metaInfo or default value
    **/
    public List<NameValue> getMetaInfo()
    {
        // Created on first read so that addMetaInfo can append directly.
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
    public SearchAndUpdateReq setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo ;
        return this;
    }

    public SearchAndUpdateReq addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    public SearchAndUpdateReq addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
    *  Returns all fields that composite the Object
    */
	public static List<String> getAllFields() {
		// The four names from Fields, in declaration order, in a new list each call.
		ArrayList<String> list = new ArrayList<>();
        list.add(Fields.SEARCH_PARAMS);
        list.add(Fields.CI_SERVERS);
        list.add(Fields.UPDATE_FIELDS);
        list.add(Fields.UPDATE_SUSPICIOUS_FILES);

		return list;
	}
}
