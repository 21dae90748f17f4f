/*
 * Reports the outcome of a snapshot mount or unmount as a MountSnapStatus, together with a
 * primary-mount flag and name/value metadata. Unlike the flag, the status has no default: both
 * status getters return the field unchanged, so callers must handle null. The copy constructor
 * reboxes the flag and reuses the status constant.
 */
package telnerex.msgs.web.VirtualServer;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;

public class MountSnapResp implements Serializable
{
    protected Boolean primaryMount = null;
    protected MountSnapStatus mountStatus = null;
    protected java.util.List<telnerex.msgs.web.CvEntities.NameValue> metaInfo;

    public MountSnapResp()
    {
    }

    public MountSnapResp(MountSnapResp obj)
    {
        if(obj == null) return;

        if(obj.primaryMount != null)
            this.primaryMount = new Boolean(obj.primaryMount);
        // Enum constants are single shared instances, so copying the reference is enough, and null
        // carries over as null; metaInfo is not copied.
        this.mountStatus = obj.mountStatus;
    }

    public Boolean getPrimaryMount(boolean init)
    {
        if(init)
        {
            return getPrimaryMount();
        }
        return this.primaryMount;
    }

    /**
     * Stores false on the first read, so a later getPrimaryMount(false) no longer returns null.
     */
    public Boolean getPrimaryMount()
    {
        if(this.primaryMount == null)
        {
            this.primaryMount = false;
        }
        return this.primaryMount;
    }

    public MountSnapResp setPrimaryMount(Boolean primaryMount)
    {
        this.primaryMount = primaryMount;
        return this;
    }

    public MountSnapStatus getMountStatus(boolean init)
    {
        if(init)
        {
            return getMountStatus();
        }
        return this.mountStatus;
    }

    /**
     * Returns the field as is, so even getMountStatus(true) returns null when no status was set.
     */
    public MountSnapStatus getMountStatus()
    {
        return this.mountStatus;
    }

    public MountSnapResp setMountStatus(MountSnapStatus mountStatus)
    {
        this.mountStatus = mountStatus;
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

    public MountSnapResp setMetaInfo(java.util.List<telnerex.msgs.web.CvEntities.NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    public MountSnapResp addMetaInfo(telnerex.msgs.web.CvEntities.NameValue nv)
    {
        getMetaInfo().add(nv);
        return this;
    }

    public MountSnapResp addMetaInfo(String name, String val)
    {
        return addMetaInfo(new telnerex.msgs.web.CvEntities.NameValue().setName(name).setValue(val));
    }

    public interface Fields
    {
        String PRIMARY_MOUNT = "primaryMount";
        String MOUNT_STATUS = "mountStatus";
    }

    /**
     * Lists both field names in declaration order; metaInfo is left out.
     */
    public static java.util.List<String> getAllFields()
    {
        java.util.ArrayList<String> list = new java.util.ArrayList<String>();
        list.add (Fields.PRIMARY_MOUNT);
        list.add (Fields.MOUNT_STATUS);
        return list;
    }
}
