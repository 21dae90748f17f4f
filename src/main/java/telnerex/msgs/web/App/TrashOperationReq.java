package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TrashOperationReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<FileFolderInfo> fileFolderInfo = null;
    protected GenericEntity entity = null;

    public TrashOperationReq()
    {
    }

    public List<FileFolderInfo> getFileFolderInfo(boolean init)
    {
        if(init)
        {
            return this.getFileFolderInfo();
        }
        return this.fileFolderInfo;
    }
    public List<FileFolderInfo> getFileFolderInfo()
    {
        if(this.fileFolderInfo == null)
        {
            this.fileFolderInfo = new ArrayList<FileFolderInfo>();
        }
        return this.fileFolderInfo;
    }

    public TrashOperationReq setFileFolderInfo(List<FileFolderInfo> fileFolderInfo)
    {
        this.fileFolderInfo = fileFolderInfo;
        return this;
    }

    public GenericEntity getEntity(boolean init)
    {
        if(init)
        {
            return this.getEntity();
        }
        return this.entity;
    }
    public GenericEntity getEntity()
    {
        if(this.entity == null)
        {
            this.entity = new GenericEntity();
        }
        return this.entity;
    }

    public TrashOperationReq setEntity(GenericEntity entity)
    {
        this.entity = entity;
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
    public TrashOperationReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public TrashOperationReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public TrashOperationReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("fileFolderInfo");
        list.add("entity");
        return list;
    }

    public interface Fields
    {
        String FILE_FOLDER_INFO = "fileFolderInfo";
        String ENTITY = "entity";
    }

}
