/*
 * Request body that names the copies whose compliance lock should be disabled and carries the
 * passphrase that authorises it. Each member is a nullable field. The no-argument getters create
 * and store an empty list on first use, while the boolean overloads can return the raw null, so
 * callers can tell "unset" from "empty". Setters return this so calls can be chained, and the
 * copying constructor rebuilds each copy entry.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.Password;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Request model to disable compliance lock on specified copies.
 *
 */

public class DisableWORMOnCopyReq implements Serializable{

    /**
     * Stays null until it is set, or until getCopies() first allocates it.
     */
    protected List<WORMCopy> copies = null;

    public interface Fields{
        String COPIES = "copies";
        String PASSPHRASE = "passphrase";
    }
        
    /**
     *  Compliance lock will be disabled for the following copies
     * 
     * @return List of values, or null if not set and init_if_null is false
     */
    public List<WORMCopy> getCopies(boolean init_if_null) {
        // Passing true delegates to getCopies(), which stores a new empty list. A later
        // getCopies(false) then returns that list instead of null.
        if (init_if_null) return getCopies();
        return this.copies;
    }

    /**
     *  Compliance lock will be disabled for the following copies
     * 
    * @return List of values or empty if not found
     */
    public List<WORMCopy> getCopies() {
        if (this.copies == null) {
            this.copies = new ArrayList<>();
        }
        return this.copies;
    }


    /**
     *  Compliance lock will be disabled for the following copies
     * 
     * @param copies - list of WORMCopy copies
     */
    public DisableWORMOnCopyReq setCopies(List<WORMCopy> copies) {
        // Keeps the caller's list itself, not a copy, so later changes the caller makes to it show
        // up here.
        this.copies = copies;
        return this;
    }

    @Password
    protected byte[] passphrase = null;
    /**
     * Passphrase for disabling compliance lock
     */
    public byte[] getPassphrase(boolean init_if_null) {
        // getPassphrase() never allocates, so true and false both return null when no passphrase
        // was set.
        if (init_if_null) return getPassphrase();
        return this.passphrase;
    }
    /**
     * Passphrase for disabling compliance lock
     */
    public byte[] getPassphrase() {
        return this.passphrase;
    }

    /**
     * Passphrase for disabling compliance lock
     */
    public DisableWORMOnCopyReq setPassphrase(byte[] passphrase) {
        this.passphrase = passphrase;
        return this;
    }

    
    public DisableWORMOnCopyReq(){
    }

    
    public DisableWORMOnCopyReq(DisableWORMOnCopyReq obj) {
        if (obj == null) {
            return;
        }
        // Reads the field rather than the getter, so an unset source list stays null in the copy
        // instead of becoming empty.
        if (obj.copies != null) {
            this.copies = new ArrayList<>(obj.getCopies().size());
            for (WORMCopy listObj : obj.getCopies()) {
                this.copies.add(new WORMCopy(listObj));
            }
        }
        // Only the array reference is copied, so both objects see the same bytes.
        this.passphrase = obj.passphrase;
        
    }
    
    /* Advanced fields start */
    
    protected List<NameValue> metaInfo;

    public List<NameValue> getMetaInfo()
    {
        if (this.metaInfo==null){
            this.metaInfo = new ArrayList<>();
        }
        return this.metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init_if_null) {
        if (init_if_null) return getMetaInfo();
        return this.metaInfo;
    }

    public DisableWORMOnCopyReq setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Goes through getMetaInfo(), so the first add creates the list.
     */
    public DisableWORMOnCopyReq addMetaInfo(NameValue nv){
        this.getMetaInfo().add(nv);
        return this;
    }

    public DisableWORMOnCopyReq addMetaInfo(String name, String val){
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
    * Call this to mark all the supported fields of this Object (including inline objects)
    */
    public static List<String> getAllFields(){
        // Builds a new list on each call, holding only the two Fields constants; metaInfo is not
        // among them.
        ArrayList<String> list = new ArrayList<>();
        list.add(Fields.COPIES);
        list.add(Fields.PASSPHRASE);
        return list;
    }
    /* Advanced fields end */
}
