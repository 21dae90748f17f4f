package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RetentionFlags
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected FlagEnum enableManagedDiskSpace = null;

    public RetentionFlags()
    {
    }

    public RetentionFlags(RetentionFlags obj)
    {
        if (obj == null)
        {
            return;
        }

        this.enableManagedDiskSpace = obj.enableManagedDiskSpace;

    }

    public FlagEnum getEnableManagedDiskSpace(boolean init)
    {
        if(init)
        {
            return this.getEnableManagedDiskSpace();
        }
        return this.enableManagedDiskSpace;
    }
    public FlagEnum getEnableManagedDiskSpace()
    {
        return this.enableManagedDiskSpace;
    }

    public RetentionFlags setEnableManagedDiskSpace(FlagEnum enableManagedDiskSpace)
    {
        this.enableManagedDiskSpace = enableManagedDiskSpace;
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
    public RetentionFlags setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public RetentionFlags addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public RetentionFlags addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("enableManagedDiskSpace");
        return list;
    }

    public interface Fields
    {
        String ENABLE_MANAGED_DISK_SPACE = "enableManagedDiskSpace";
    }

}
