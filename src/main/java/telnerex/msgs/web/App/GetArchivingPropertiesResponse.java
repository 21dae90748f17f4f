package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetArchivingPropertiesResponse
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected ArchivingProperties archivingProperties = null;
    protected DiskCleanupFileOwnerInfo fileOwnerInfo = null;

    public GetArchivingPropertiesResponse()
    {
    }

    public ArchivingProperties getArchivingProperties(boolean init)
    {
        if(init)
        {
            return this.getArchivingProperties();
        }
        return this.archivingProperties;
    }
    public ArchivingProperties getArchivingProperties()
    {
        if(this.archivingProperties == null)
        {
            this.archivingProperties = new ArchivingProperties();
        }
        return this.archivingProperties;
    }

    public GetArchivingPropertiesResponse setArchivingProperties(ArchivingProperties archivingProperties)
    {
        this.archivingProperties = archivingProperties;
        return this;
    }

    public DiskCleanupFileOwnerInfo getFileOwnerInfo(boolean init)
    {
        if(init)
        {
            return this.getFileOwnerInfo();
        }
        return this.fileOwnerInfo;
    }
    public DiskCleanupFileOwnerInfo getFileOwnerInfo()
    {
        if(this.fileOwnerInfo == null)
        {
            this.fileOwnerInfo = new DiskCleanupFileOwnerInfo();
        }
        return this.fileOwnerInfo;
    }

    public GetArchivingPropertiesResponse setFileOwnerInfo(DiskCleanupFileOwnerInfo fileOwnerInfo)
    {
        this.fileOwnerInfo = fileOwnerInfo;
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
    public GetArchivingPropertiesResponse setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetArchivingPropertiesResponse addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetArchivingPropertiesResponse addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("archivingProperties");
        list.add("fileOwnerInfo");
        return list;
    }

    public interface Fields
    {
        String ARCHIVING_PROPERTIES = "archivingProperties";
        String FILE_OWNER_INFO = "fileOwnerInfo";
    }

}
