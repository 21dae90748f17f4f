package telnerex.msgs.web.ResponseFile;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MountPoint
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String mtpt_name = null;
    protected List<MountPointSizeDiskNameMap> diskname_list = null;
    protected Boolean alwaysEnabled = null;
    protected Boolean enabled = null;

    public MountPoint()
    {
    }

    public String getMtpt_name(boolean init)
    {
        if(init)
        {
            return this.getMtpt_name();
        }
        return this.mtpt_name;
    }
    public String getMtpt_name()
    {
        if(this.mtpt_name == null)
        {
            this.mtpt_name = "";
        }
        return this.mtpt_name;
    }

    public MountPoint setMtpt_name(String mtpt_name)
    {
        this.mtpt_name = mtpt_name;
        return this;
    }

    public List<MountPointSizeDiskNameMap> getDiskname_list(boolean init)
    {
        if(init)
        {
            return this.getDiskname_list();
        }
        return this.diskname_list;
    }
    public List<MountPointSizeDiskNameMap> getDiskname_list()
    {
        if(this.diskname_list == null)
        {
            this.diskname_list = new ArrayList<MountPointSizeDiskNameMap>();
        }
        return this.diskname_list;
    }

    public MountPoint setDiskname_list(List<MountPointSizeDiskNameMap> diskname_list)
    {
        this.diskname_list = diskname_list;
        return this;
    }

    public Boolean getAlwaysEnabled(boolean init)
    {
        if(init)
        {
            return this.getAlwaysEnabled();
        }
        return this.alwaysEnabled;
    }
    public Boolean getAlwaysEnabled()
    {
        if(this.alwaysEnabled == null)
        {
            this.alwaysEnabled = false;
        }
        return this.alwaysEnabled;
    }

    public MountPoint setAlwaysEnabled(Boolean alwaysEnabled)
    {
        this.alwaysEnabled = alwaysEnabled;
        return this;
    }

    public Boolean getEnabled(boolean init)
    {
        if(init)
        {
            return this.getEnabled();
        }
        return this.enabled;
    }
    public Boolean getEnabled()
    {
        if(this.enabled == null)
        {
            this.enabled = false;
        }
        return this.enabled;
    }

    public MountPoint setEnabled(Boolean enabled)
    {
        this.enabled = enabled;
        return this;
    }

    public List<NameValue> getMetaInfo()
    {
        if(this.metaInfo == null)
        {
            this.metaInfo = new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }
    public List<NameValue> getMetaInfo( boolean init )
    {
        if(init)
        {
            return this.getMetaInfo();
        }
        return this.metaInfo;
    }
    public MountPoint setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public MountPoint addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public MountPoint addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("mtpt_name");
        list.add("diskname_list");
        list.add("alwaysEnabled");
        list.add("enabled");
        return list;
    }

    public interface Fields
    {
        String ENABLED = "enabled";
        String ALWAYS_ENABLED = "alwaysEnabled";
        String MTPT_NAME = "mtpt_name";
        String DISKNAME_LIST = "diskname_list";
    }

}
