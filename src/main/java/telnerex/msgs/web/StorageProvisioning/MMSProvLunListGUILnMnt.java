package telnerex.msgs.web.StorageProvisioning;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MMSProvLunListGUILnMnt
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer mountHostId = null;
    protected String mountHostName = null;

    public MMSProvLunListGUILnMnt()
    {
    }

    public Integer getMountHostId(boolean init)
    {
        if(init)
        {
            return this.getMountHostId();
        }
        return this.mountHostId;
    }
    public Integer getMountHostId()
    {
        if(this.mountHostId == null)
        {
            this.mountHostId = 0;
        }
        return this.mountHostId;
    }

    public MMSProvLunListGUILnMnt setMountHostId(Integer mountHostId)
    {
        this.mountHostId = mountHostId;
        return this;
    }

    public String getMountHostName(boolean init)
    {
        if(init)
        {
            return this.getMountHostName();
        }
        return this.mountHostName;
    }
    public String getMountHostName()
    {
        if(this.mountHostName == null)
        {
            this.mountHostName = "";
        }
        return this.mountHostName;
    }

    public MMSProvLunListGUILnMnt setMountHostName(String mountHostName)
    {
        this.mountHostName = mountHostName;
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
    public MMSProvLunListGUILnMnt setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public MMSProvLunListGUILnMnt addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public MMSProvLunListGUILnMnt addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("mountHostId");
        list.add("mountHostName");
        return list;
    }

    public interface Fields
    {
        String MOUNT_HOST_ID = "mountHostId";
        String MOUNT_HOST_NAME = "mountHostName";
    }

}
