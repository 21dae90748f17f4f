package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DiskCleanupFileTypes
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<String> fileTypes = null;

    public DiskCleanupFileTypes()
    {
    }

    public DiskCleanupFileTypes(DiskCleanupFileTypes obj)
    {
        if (obj == null)
        {
            return;
        }

    this.fileTypes = obj.fileTypes;

        }

    public List<String> getFileTypes(boolean init)
    {
        if(init)
        {
            return this.getFileTypes();
        }
        return this.fileTypes;
    }
    public List<String> getFileTypes()
    {
        if(this.fileTypes == null)
        {
            this.fileTypes = new ArrayList<String>();
        }
        return this.fileTypes;
    }

    public DiskCleanupFileTypes setFileTypes(List<String> fileTypes)
    {
        this.fileTypes = fileTypes;
        return this;
    }

    public DiskCleanupFileTypes addFileTypes(String item)
    {
        this.getFileTypes().add(item);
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
    public DiskCleanupFileTypes setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public DiskCleanupFileTypes addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public DiskCleanupFileTypes addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("fileTypes");
        return list;
    }

    public interface Fields
    {
        String FILE_TYPES = "fileTypes";
    }

}
