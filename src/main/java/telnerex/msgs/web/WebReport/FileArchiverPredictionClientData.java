package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.App.IdName;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FileArchiverPredictionClientData
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected IdName entity = null;
    protected Double filesCount = null;
    protected Double totalSize = null;

    public FileArchiverPredictionClientData()
    {
    }

    public IdName getEntity(boolean init)
    {
        if(init)
        {
            return this.getEntity();
        }
        return this.entity;
    }
    public IdName getEntity()
    {
        if(this.entity == null)
        {
            this.entity = new IdName();
        }
        return this.entity;
    }

    public FileArchiverPredictionClientData setEntity(IdName entity)
    {
        this.entity = entity;
        return this;
    }

    public Double getFilesCount(boolean init)
    {
        if(init)
        {
            return this.getFilesCount();
        }
        return this.filesCount;
    }
    public Double getFilesCount()
    {
        if(this.filesCount == null)
        {
            this.filesCount = 0.0;
        }
        return this.filesCount;
    }

    public FileArchiverPredictionClientData setFilesCount(Double filesCount)
    {
        this.filesCount = filesCount;
        return this;
    }

    public Double getTotalSize(boolean init)
    {
        if(init)
        {
            return this.getTotalSize();
        }
        return this.totalSize;
    }
    public Double getTotalSize()
    {
        if(this.totalSize == null)
        {
            this.totalSize = 0.0;
        }
        return this.totalSize;
    }

    public FileArchiverPredictionClientData setTotalSize(Double totalSize)
    {
        this.totalSize = totalSize;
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
    public FileArchiverPredictionClientData setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public FileArchiverPredictionClientData addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public FileArchiverPredictionClientData addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("entity");
        list.add("filesCount");
        list.add("totalSize");
        return list;
    }

    public interface Fields
    {
        String ENTITY = "entity";
        String FILES_COUNT = "filesCount";
        String TOTAL_SIZE = "totalSize";
    }

}
