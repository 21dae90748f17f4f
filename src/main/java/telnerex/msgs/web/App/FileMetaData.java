package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FileMetaData
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer modifiedTime = null;
    protected Integer dataType = null;
    protected String parentGUID = null;

    public FileMetaData()
    {
    }

    public FileMetaData(FileMetaData obj)
    {
        if (obj == null)
        {
            return;
        }

        this.modifiedTime = obj.modifiedTime;

        this.dataType = obj.dataType;

        this.parentGUID = obj.parentGUID;

    }

    public Integer getModifiedTime(boolean init)
    {
        if(init)
        {
            return this.getModifiedTime();
        }
        return this.modifiedTime;
    }
    public Integer getModifiedTime()
    {
        if(this.modifiedTime == null)
        {
            this.modifiedTime = 0;
        }
        return this.modifiedTime;
    }

    public FileMetaData setModifiedTime(Integer modifiedTime)
    {
        this.modifiedTime = modifiedTime;
        return this;
    }

    public Integer getDataType(boolean init)
    {
        if(init)
        {
            return this.getDataType();
        }
        return this.dataType;
    }
    public Integer getDataType()
    {
        if(this.dataType == null)
        {
            this.dataType = 0;
        }
        return this.dataType;
    }

    public FileMetaData setDataType(Integer dataType)
    {
        this.dataType = dataType;
        return this;
    }

    public String getParentGUID(boolean init)
    {
        if(init)
        {
            return this.getParentGUID();
        }
        return this.parentGUID;
    }
    public String getParentGUID()
    {
        if(this.parentGUID == null)
        {
            this.parentGUID = "";
        }
        return this.parentGUID;
    }

    public FileMetaData setParentGUID(String parentGUID)
    {
        this.parentGUID = parentGUID;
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
    public FileMetaData setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public FileMetaData addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public FileMetaData addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("modifiedTime");
        list.add("dataType");
        list.add("parentGUID");
        return list;
    }

    public interface Fields
    {
        String MODIFIED_TIME = "modifiedTime";
        String DATA_TYPE = "dataType";
        String PARENT_GUID = "parentGUID";
    }

}
