/*
 * Describes a snapshot mount: the snapshot job id, the per-VM mount entries and a primary-mount
 * flag, plus name/value metadata. The no-argument getters store defaults on first read (0, an
 * empty list, false). Passing false to the boolean overloads returns the raw field, so an unset
 * value stays null. The copy constructor copies the VM list entry by entry, and getAllFields
 * reports the three field names in declaration order.
 */
package telnerex.msgs.web.VirtualServer;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;

public class MountSnapInfo implements Serializable
{
    protected Long snapshotJobId = null;
    /**
     * Null until set or read; getVmMountSnapList() replaces null with an empty ArrayList so
     * callers can add entries to it directly.
     */
    protected java.util.List<VMMountSnapInfo> vmMountSnapList = null;
    protected Boolean primaryMount = null;
    protected java.util.List<telnerex.msgs.web.CvEntities.NameValue> metaInfo;

    public MountSnapInfo()
    {
    }

    public MountSnapInfo(MountSnapInfo obj)
    {
        if(obj == null) return;

        if(obj.snapshotJobId != null)
            this.snapshotJobId = new Long(obj.snapshotJobId);
        // The list is copied only when the source has one, so a null list stays null in the copy
        // instead of becoming empty.
        if(obj.vmMountSnapList != null)
        {
            // The field was just checked as non-null, so getVmMountSnapList here returns the
            // existing list, and its size presizes the new one. A source with 3 entries gives 3
            // new VMMountSnapInfo objects, so adding to or removing from the copy's list leaves
            // the source list unchanged.
            this.vmMountSnapList = new java.util.ArrayList<VMMountSnapInfo>(obj.getVmMountSnapList().size());
            for (VMMountSnapInfo listObj : obj.getVmMountSnapList())
            {
                this.vmMountSnapList.add(new VMMountSnapInfo(listObj));
            }
        }
        // Reboxes the flag; metaInfo is not copied.
        if(obj.primaryMount != null)
            this.primaryMount = new Boolean(obj.primaryMount);
    }

    public Long getSnapshotJobId(boolean init)
    {
        if(init)
        {
            return getSnapshotJobId();
        }
        return this.snapshotJobId;
    }

    public Long getSnapshotJobId()
    {
        // Stores 0 on the first read, so getSnapshotJobId(false) afterward returns 0, not null.
        if(this.snapshotJobId == null)
        {
            this.snapshotJobId = new Long(0);
        }
        return this.snapshotJobId;
    }

    public MountSnapInfo setSnapshotJobId(Long snapshotJobId)
    {
        this.snapshotJobId = snapshotJobId;
        return this;
    }

    public java.util.List<VMMountSnapInfo> getVmMountSnapList(boolean init)
    {
        if(init)
        {
            return getVmMountSnapList();
        }
        return this.vmMountSnapList;
    }

    public java.util.List<VMMountSnapInfo> getVmMountSnapList()
    {
        if(this.vmMountSnapList == null)
        {
            this.vmMountSnapList = new java.util.ArrayList<VMMountSnapInfo>();
        }
        return this.vmMountSnapList;
    }

    /**
     * Keeps the given list itself, so later changes the caller makes to it show through here.
     */
    public MountSnapInfo setVmMountSnapList(java.util.List<VMMountSnapInfo> vmMountSnapList)
    {
        this.vmMountSnapList = vmMountSnapList;
        return this;
    }

    public Boolean getPrimaryMount(boolean init)
    {
        if(init)
        {
            return getPrimaryMount();
        }
        return this.primaryMount;
    }

    public Boolean getPrimaryMount()
    {
        // Defaults to false and stores it, so a later getPrimaryMount(false) returns false, not
        // null.
        if(this.primaryMount == null)
        {
            this.primaryMount = false;
        }
        return this.primaryMount;
    }

    public MountSnapInfo setPrimaryMount(Boolean primaryMount)
    {
        this.primaryMount = primaryMount;
        return this;
    }

    public java.util.List<telnerex.msgs.web.CvEntities.NameValue> getMetaInfo()
    {
        if(this.metaInfo == null)
        {
            this.metaInfo = new java.util.ArrayList<NameValue>();
        }
        return this.metaInfo;
    }

    public java.util.List<telnerex.msgs.web.CvEntities.NameValue> getMetaInfo(boolean init)
    {
        if (init)
        {
            return getMetaInfo();
        }
        return this.metaInfo;
    }

    public MountSnapInfo setMetaInfo(java.util.List<telnerex.msgs.web.CvEntities.NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    public MountSnapInfo addMetaInfo(telnerex.msgs.web.CvEntities.NameValue nv)
    {
        getMetaInfo().add(nv);
        return this;
    }

    public MountSnapInfo addMetaInfo(String name, String val)
    {
        return addMetaInfo(new telnerex.msgs.web.CvEntities.NameValue().setName(name).setValue(val));
    }

    public interface Fields
    {
        String SNAPSHOT_JOB_ID = "snapshotJobId";
        String VM_MOUNT_SNAP_LIST = "vmMountSnapList";
        String PRIMARY_MOUNT = "primaryMount";
    }

    /**
     * Builds a new list on each call; metaInfo is left out.
     */
    public static java.util.List<String> getAllFields()
    {
        java.util.ArrayList<String> list = new java.util.ArrayList<String>();
        list.add (Fields.SNAPSHOT_JOB_ID);
        list.add (Fields.VM_MOUNT_SNAP_LIST);
        list.add (Fields.PRIMARY_MOUNT);
        return list;
    }
}
