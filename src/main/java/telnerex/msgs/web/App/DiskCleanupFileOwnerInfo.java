package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DiskCleanupFileOwnerInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<OwnerInfo> ownerInfo = null;

    public DiskCleanupFileOwnerInfo()
    {
    }

    public List<OwnerInfo> getOwnerInfo(boolean init)
    {
        if(init)
        {
            return this.getOwnerInfo();
        }
        return this.ownerInfo;
    }
    public List<OwnerInfo> getOwnerInfo()
    {
        if(this.ownerInfo == null)
        {
            this.ownerInfo = new ArrayList<OwnerInfo>();
        }
        return this.ownerInfo;
    }

    public DiskCleanupFileOwnerInfo setOwnerInfo(List<OwnerInfo> ownerInfo)
    {
        this.ownerInfo = ownerInfo;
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
    public DiskCleanupFileOwnerInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public DiskCleanupFileOwnerInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public DiskCleanupFileOwnerInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("ownerInfo");
        return list;
    }

    public interface Fields
    {
        String OWNER_INFO = "ownerInfo";
    }

}
