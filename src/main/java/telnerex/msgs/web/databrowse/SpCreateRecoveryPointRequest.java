package telnerex.msgs.web.databrowse;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SpCreateRecoveryPointRequest
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String databaseName = null;
    protected Integer fromTime = null;
    protected Integer toTime = null;
    protected Object farmBackupJobId = null;

    public SpCreateRecoveryPointRequest()
    {
    }

    public String getDatabaseName(boolean init)
    {
        if(init)
        {
            return this.getDatabaseName();
        }
        return this.databaseName;
    }
    public String getDatabaseName()
    {
        if(this.databaseName == null)
        {
            this.databaseName = "";
        }
        return this.databaseName;
    }

    public SpCreateRecoveryPointRequest setDatabaseName(String databaseName)
    {
        this.databaseName = databaseName;
        return this;
    }

    public Integer getFromTime(boolean init)
    {
        if(init)
        {
            return this.getFromTime();
        }
        return this.fromTime;
    }
    public Integer getFromTime()
    {
        if(this.fromTime == null)
        {
            this.fromTime = 0;
        }
        return this.fromTime;
    }

    public SpCreateRecoveryPointRequest setFromTime(Integer fromTime)
    {
        this.fromTime = fromTime;
        return this;
    }

    public Integer getToTime(boolean init)
    {
        if(init)
        {
            return this.getToTime();
        }
        return this.toTime;
    }
    public Integer getToTime()
    {
        if(this.toTime == null)
        {
            this.toTime = 0;
        }
        return this.toTime;
    }

    public SpCreateRecoveryPointRequest setToTime(Integer toTime)
    {
        this.toTime = toTime;
        return this;
    }

    public Object getFarmBackupJobId(boolean init)
    {
        if(init)
        {
            return this.getFarmBackupJobId();
        }
        return this.farmBackupJobId;
    }
    public Object getFarmBackupJobId()
    {
        return this.farmBackupJobId;
    }

    public SpCreateRecoveryPointRequest setFarmBackupJobId(Object farmBackupJobId)
    {
        this.farmBackupJobId = farmBackupJobId;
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
    public SpCreateRecoveryPointRequest setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SpCreateRecoveryPointRequest addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SpCreateRecoveryPointRequest addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("databaseName");
        list.add("fromTime");
        list.add("toTime");
        list.add("farmBackupJobId");
        return list;
    }

    public interface Fields
    {
        String DATABASE_NAME = "databaseName";
        String FROM_TIME = "fromTime";
        String TO_TIME = "toTime";
        String FARM_BACKUP_JOB_ID = "farmBackupJobId";
    }

}
