/*
 * Response that pairs a GenericResp error object with a list of
 * LiveBrowseFromTapeIsAFilesCachedResult entries, plus NameValue metadata, with setters that
 * return this for chaining. The no-argument getters replace a null field with a new GenericResp or
 * an empty ArrayList and store it. The boolean forms return the field unchanged when passed false.
 * The copy constructor rebuilds the error object and every result through their copy constructors,
 * so the copy gets a new list rather than the source's.
 */
package telnerex.msgs.web.VirtualServer;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LiveBrowseFromTapeIsAFilesCachedResp implements Serializable {

    protected GenericResp errorResp = null;
    /**
     * Each entry carries its own id, cached flag and error object, so per-id outcomes sit here
     * alongside the response-level errorResp.
     */
    protected List<LiveBrowseFromTapeIsAFilesCachedResult> listOfAFileIdResults = null;

    protected List<NameValue> metaInfo;
    public interface Fields {

        String ERROR_RESP = "errorResp";

        String LIST_OF_AFILE_ID_RESULTS = "listOfAFileIdResults";

    }

    public LiveBrowseFromTapeIsAFilesCachedResp() {
    }
    public LiveBrowseFromTapeIsAFilesCachedResp(LiveBrowseFromTapeIsAFilesCachedResp obj) {
        if(obj == null){
            return;
        }

        
        if(obj.errorResp != null){
            this.errorResp = new GenericResp(obj.errorResp);
        }

        
        // The check is against the field, not the getter, so a source with no list gives a copy
        // with no list rather than an empty one.
        if(obj.listOfAFileIdResults != null){
            // For a source with two results, this presizes to 2 and appends two new copies in the
            // same order.
            this.listOfAFileIdResults = new ArrayList<LiveBrowseFromTapeIsAFilesCachedResult>(obj.getListOfAFileIdResults().size());
            for (LiveBrowseFromTapeIsAFilesCachedResult listObj : obj.getListOfAFileIdResults()) {
                this.listOfAFileIdResults.add(new LiveBrowseFromTapeIsAFilesCachedResult(listObj));
            }
        }

        
    }

    public GenericResp  getErrorResp (boolean init)  {
        if (init) return getErrorResp();
        return errorResp;
    }
    public GenericResp  getErrorResp ()  {
        if(this.errorResp == null){
            this.errorResp = new GenericResp( );
        }
        return this.errorResp;
    }
    public LiveBrowseFromTapeIsAFilesCachedResp setErrorResp (GenericResp errorResp)  {
        this.errorResp = errorResp;
        return this;
    }

    /**
     * Passing false lets readers test for an absent list without creating one as a side effect.
     */
    public List<LiveBrowseFromTapeIsAFilesCachedResult>  getListOfAFileIdResults (boolean init)  {
        if (init) return getListOfAFileIdResults();
        return listOfAFileIdResults;
    }
    public List<LiveBrowseFromTapeIsAFilesCachedResult>  getListOfAFileIdResults ()  {
        if(this.listOfAFileIdResults == null){
            this.listOfAFileIdResults = new ArrayList<LiveBrowseFromTapeIsAFilesCachedResult>();
        }
        return this.listOfAFileIdResults;
    }
    /**
     * Stores the caller's list by reference, so its later edits are visible here.
     */
    public LiveBrowseFromTapeIsAFilesCachedResp setListOfAFileIdResults (List<LiveBrowseFromTapeIsAFilesCachedResult> listOfAFileIdResults)  {
        this.listOfAFileIdResults = listOfAFileIdResults;
        return this;
    }

    public List<NameValue>  getMetaInfo ()  {
        if(metaInfo == null){
            metaInfo = new ArrayList<NameValue>();
        }
        return metaInfo;
    }

    public List<NameValue>  getMetaInfo (boolean init)  {
        return init ? getMetaInfo() : metaInfo;
    }

    /**
     * Stores the reference. Passing null clears the metadata until the next getMetaInfo() call
     * creates an empty list.
     */
    public LiveBrowseFromTapeIsAFilesCachedResp setMetaInfo(List<NameValue> metaInfo)  {
        this.metaInfo = metaInfo;
        return this;
    }

    public LiveBrowseFromTapeIsAFilesCachedResp  addMetaInfo(NameValue nv){
        this.getMetaInfo().add(nv);
        return this;
    }

    public LiveBrowseFromTapeIsAFilesCachedResp  addMetaInfo(String name, String val){
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }
    /**
     * metaInfo has no constant here, so only the two names are returned, in a new list each call.
     */
    public static List<String> getAllFields() {

        List<String> l = new ArrayList<String>();
        l.add( Fields.ERROR_RESP );

        l.add( Fields.LIST_OF_AFILE_ID_RESULTS );

        return l;
    }


}
