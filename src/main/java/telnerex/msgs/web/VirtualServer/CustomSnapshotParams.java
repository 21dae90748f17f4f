/*
 * Holds optional snapshot settings for a virtual machine: two resource-group strings, a managed-VM
 * flag, a VMTags object and a NameValue metadata list. Each field stays null until it is set or
 * until its no-argument getter stores a default. The getters that take a boolean let callers read
 * the raw value instead. Setters return this so calls can be chained.
 */
package telnerex.msgs.web.VirtualServer;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CustomSnapshotParams implements Serializable {

    protected String snapshotResourceGroup = null;  /* optional*/
    protected String vmResourceGroup = null;  /* optional*/
    protected Boolean isManagedVM = null;  /* optional*/
    protected VMTags tagList = null; 
    /**
     * Extra name and value pairs; unlike the other fields, it is absent from getAllFields and
     * Fields.
     */
    protected List<NameValue> metaInfo;


    public CustomSnapshotParams (){ }

    /**
     * A null source leaves all fields null. Strings and the Boolean get new objects, and tagList
     * goes through the VMTags copy constructor, so the copy does not share the source's tag
     * object.
     */
    public CustomSnapshotParams (CustomSnapshotParams obj){
        if (obj == null){
            return;
        }
        if (obj.snapshotResourceGroup != null)
        {
            this.snapshotResourceGroup = new String(obj.snapshotResourceGroup);
        }
        if (obj.vmResourceGroup != null)
        {
            this.vmResourceGroup = new String(obj.vmResourceGroup);
        }
        if (obj.isManagedVM != null)
        {
            this.isManagedVM = new Boolean(obj.isManagedVM);
        }
        if (obj.tagList != null)
        {
            this.tagList = new VMTags(obj.tagList); 
        }
    }

    /**
     * With init true this calls the defaulting getter, which writes the field. Example: on a new
     * object, passing false gives null, passing true gives an empty string, and passing false
     * afterwards also gives the empty string.
     */
    public String getSnapshotResourceGroup(boolean init)
    {
        if (init) return getSnapshotResourceGroup();
        return this.snapshotResourceGroup;
    }

    public String getSnapshotResourceGroup()
    {
        if (this.snapshotResourceGroup == null){
            this.snapshotResourceGroup = "";
        }
        return this.snapshotResourceGroup;
    }

    public CustomSnapshotParams setSnapshotResourceGroup(final String snapshotResourceGroup)
    {
        this.snapshotResourceGroup = snapshotResourceGroup;
        return this;
    }



    public String getVmResourceGroup(boolean init)
    {
        if (init) return getVmResourceGroup();
        return this.vmResourceGroup;
    }

    public String getVmResourceGroup()
    {
        if (this.vmResourceGroup == null){
            this.vmResourceGroup = "";
        }
        return this.vmResourceGroup;
    }

    public CustomSnapshotParams setVmResourceGroup(final String vmResourceGroup)
    {
        this.vmResourceGroup = vmResourceGroup;
        return this;
    }



    public Boolean getIsManagedVM(boolean init)
    {
        if (init) return getIsManagedVM();
        return this.isManagedVM;
    }

    /**
     * Stores false on first read. After setIsManagedVM(null), this returns false, while
     * getIsManagedVM(false) returns null until this getter is called.
     */
    public Boolean getIsManagedVM()
    {
        if (this.isManagedVM == null){
            this.isManagedVM = (Boolean) false;
        }
        return this.isManagedVM;
    }

    public CustomSnapshotParams setIsManagedVM(final Boolean isManagedVM)
    {
        this.isManagedVM = isManagedVM;
        return this;
    }



    public VMTags getTagList(boolean init)
    {
        if (init) return getTagList();
        return this.tagList;
    }

    public VMTags getTagList()
    {
        if (this.tagList == null){
            this.tagList = new VMTags();
        }
        return this.tagList;
    }

    public CustomSnapshotParams setTagList(final VMTags tagList)
    {
        this.tagList = tagList;
        return this;
    }

        /**
         * Creates and stores the list on first use and returns the stored list itself, so adding
         * to it changes this object.
         */
        public List<NameValue> getMetaInfo()
        {
            if (this.metaInfo == null){
                this.metaInfo = new ArrayList<>();
            }
            return metaInfo;
        }
        public List<NameValue> getMetaInfo(boolean init)
        {
            if (init) return getMetaInfo();
            return metaInfo;
        }
        public CustomSnapshotParams setMetaInfo(final List<NameValue> metaInfo)
        {
            this.metaInfo = metaInfo;
            return this;
        }
        public CustomSnapshotParams addMetaInfo(final NameValue nv)
        {
            getMetaInfo().add(nv);
            return this;
        }
        /**
         * Builds the pair with chained NameValue setters and appends it; a repeated name adds a
         * second entry.
         */
        public CustomSnapshotParams addMetaInfo(final String name, final String val)
        {
            return addMetaInfo(new NameValue().setName(name).setValue(val));
        }

    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("snapshotResourceGroup");
        list.add("vmResourceGroup");
        list.add("isManagedVM");
        list.add("tagList");
        return list;
    }

    public interface Fields
    {
        String SNAPSHOT_RESOURCE_GROUP = "snapshotResourceGroup";
        String VM_RESOURCE_GROUP = "vmResourceGroup";
        String IS_MANAGED_VM = "isManagedVM";
        String TAG_LIST = "tagList";
    }
}
