package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ArchViewCloudSnapsReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected GenericEntity entity = null;
    protected Integer startTime = null;
    protected Integer endTime = null;
    protected Integer includeAgedData = null;
    protected Integer copyPresedence = null;
    protected String regionCode = null;
    protected String dbName = null;

    public ArchViewCloudSnapsReq()
    {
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

    public ArchViewCloudSnapsReq setEntity(GenericEntity entity)
    {
        this.entity = entity;
        return this;
    }

    public Integer getStartTime(boolean init)
    {
        if(init)
        {
            return this.getStartTime();
        }
        return this.startTime;
    }
    public Integer getStartTime()
    {
        if(this.startTime == null)
        {
            this.startTime = 0;
        }
        return this.startTime;
    }

    public ArchViewCloudSnapsReq setStartTime(Integer startTime)
    {
        this.startTime = startTime;
        return this;
    }

    public Integer getEndTime(boolean init)
    {
        if(init)
        {
            return this.getEndTime();
        }
        return this.endTime;
    }
    public Integer getEndTime()
    {
        if(this.endTime == null)
        {
            this.endTime = 0;
        }
        return this.endTime;
    }

    public ArchViewCloudSnapsReq setEndTime(Integer endTime)
    {
        this.endTime = endTime;
        return this;
    }

    public Integer getIncludeAgedData(boolean init)
    {
        if(init)
        {
            return this.getIncludeAgedData();
        }
        return this.includeAgedData;
    }
    public Integer getIncludeAgedData()
    {
        if(this.includeAgedData == null)
        {
            this.includeAgedData = 0;
        }
        return this.includeAgedData;
    }

    public ArchViewCloudSnapsReq setIncludeAgedData(Integer includeAgedData)
    {
        this.includeAgedData = includeAgedData;
        return this;
    }

    public Integer getCopyPresedence(boolean init)
    {
        if(init)
        {
            return this.getCopyPresedence();
        }
        return this.copyPresedence;
    }
    public Integer getCopyPresedence()
    {
        if(this.copyPresedence == null)
        {
            this.copyPresedence = 0;
        }
        return this.copyPresedence;
    }

    public ArchViewCloudSnapsReq setCopyPresedence(Integer copyPresedence)
    {
        this.copyPresedence = copyPresedence;
        return this;
    }

    public String getRegionCode(boolean init)
    {
        if(init)
        {
            return this.getRegionCode();
        }
        return this.regionCode;
    }
    public String getRegionCode()
    {
        if(this.regionCode == null)
        {
            this.regionCode = "";
        }
        return this.regionCode;
    }

    public ArchViewCloudSnapsReq setRegionCode(String regionCode)
    {
        this.regionCode = regionCode;
        return this;
    }

    public String getDbName(boolean init)
    {
        if(init)
        {
            return this.getDbName();
        }
        return this.dbName;
    }
    public String getDbName()
    {
        if(this.dbName == null)
        {
            this.dbName = "";
        }
        return this.dbName;
    }

    public ArchViewCloudSnapsReq setDbName(String dbName)
    {
        this.dbName = dbName;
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
    public ArchViewCloudSnapsReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ArchViewCloudSnapsReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ArchViewCloudSnapsReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("entity");
        list.add("startTime");
        list.add("endTime");
        list.add("includeAgedData");
        list.add("copyPresedence");
        list.add("regionCode");
        list.add("dbName");
        return list;
    }

    public interface Fields
    {
        String ENTITY = "entity";
        String START_TIME = "startTime";
        String END_TIME = "endTime";
        String INCLUDE_AGED_DATA = "includeAgedData";
        String COPY_PRESEDENCE = "copyPresedence";
        String REGION_CODE = "regionCode";
        String DB_NAME = "dbName";
    }

}
