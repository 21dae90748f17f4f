/*
 * Holds the names of disks that lack valid extents in a storage pool, as a lazily created string
 * list. getDiskNames() allocates and keeps an empty list on first use, and getDiskNames(false)
 * returns null when nothing was set. The copying constructor duplicates the list element by
 * element.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Indicates disk names missing extents in Storage pool

 * 
 */

public class DisksMissingExtents implements Serializable{

    /**
     * Null until setDiskNames or getDiskNames() assigns a list.
     */
    protected List<String> diskNames = null;

    public interface Fields{
        String DISK_NAMES = "diskNames";
    }
        
    /**
     *  Names of disks which do not have valid extents in Storage pool
     * 
     * @return List of values, or null if not set and init_if_null is false
     */
    public List<String> getDiskNames(boolean init_if_null) {
        // Passing true routes to the allocating getter, so the field is non-null afterwards.
        if (init_if_null) return getDiskNames();
        return this.diskNames;
    }

    /**
     *  Names of disks which do not have valid extents in Storage pool
     * 
    * @return List of values or empty if not found
     */
    public List<String> getDiskNames() {
        if (this.diskNames == null) {
            this.diskNames = new ArrayList<>();
        }
        return this.diskNames;
    }


    /**
     *  Names of disks which do not have valid extents in Storage pool
     * 
     * @param diskNames - list of String diskNames
     */
    public DisksMissingExtents setDiskNames(List<String> diskNames) {
        // Stores the given list reference directly, null included, without copying it.
        this.diskNames = diskNames;
        return this;
    }
    
    public DisksMissingExtents(){
    }
    
    public DisksMissingExtents(DisksMissingExtents obj) {
        if (obj == null) {
            return;
        }
        // Checks the field, not the getter, so an unset source stays null in the copy.
        if (obj.diskNames != null) {
            this.diskNames = new ArrayList<>(obj.getDiskNames().size());
            for (String listObj : obj.getDiskNames()) {
                // new String on a null element throws NullPointerException, so a list that holds
                // null cannot be copied. For example, ["d1", null] fails on its second entry.
                this.diskNames.add(new String(listObj));
            }
        }
        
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

    public DisksMissingExtents setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * The first add allocates metaInfo through getMetaInfo().
     */
    public DisksMissingExtents addMetaInfo(NameValue nv){
        this.getMetaInfo().add(nv);
        return this;
    }

    public DisksMissingExtents addMetaInfo(String name, String val){
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
    * Call this to mark all the supported fields of this Object (including inline objects)
    */
    public static List<String> getAllFields(){
        // Returns a fresh one-entry list on each call; metaInfo is not listed.
        ArrayList<String> list = new ArrayList<>();
        list.add(Fields.DISK_NAMES);
        return list;
    }
    /* Advanced fields end */
}
