package telnerex.msgs.web.ResponseFile;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MountPointSizeDiskNameMap
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String diskName = null;

    public MountPointSizeDiskNameMap()
    {
    }

    public String getDiskName(boolean init)
    {
        if(init)
        {
            return this.getDiskName();
        }
        return this.diskName;
    }
    public String getDiskName()
    {
        if(this.diskName == null)
        {
            this.diskName = "";
        }
        return this.diskName;
    }

    public MountPointSizeDiskNameMap setDiskName(String diskName)
    {
        this.diskName = diskName;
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
    public MountPointSizeDiskNameMap setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public MountPointSizeDiskNameMap addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public MountPointSizeDiskNameMap addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("diskName");
        return list;
    }

    public interface Fields
    {
        String DISK_NAME = "diskName";
    }

}
