package telnerex.msgs.web.EVGui;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetVolumesOfSnapBackupReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected AppId appId = null;
    protected String databaseName = null;
    protected Integer startTime = null;
    protected Integer endTime = null;
    protected Integer flagJobListForWebConsole = null;

    public GetVolumesOfSnapBackupReq()
    {
    }

    public AppId getAppId(boolean init)
    {
        if(init)
        {
            return this.getAppId();
        }
        return this.appId;
    }
    public AppId getAppId()
    {
        if(this.appId == null)
        {
            this.appId = new AppId();
        }
        return this.appId;
    }

    public GetVolumesOfSnapBackupReq setAppId(AppId appId)
    {
        this.appId = appId;
        return this;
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

    public GetVolumesOfSnapBackupReq setDatabaseName(String databaseName)
    {
        this.databaseName = databaseName;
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

    public GetVolumesOfSnapBackupReq setStartTime(Integer startTime)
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

    public GetVolumesOfSnapBackupReq setEndTime(Integer endTime)
    {
        this.endTime = endTime;
        return this;
    }

    public Integer getFlagJobListForWebConsole(boolean init)
    {
        if(init)
        {
            return this.getFlagJobListForWebConsole();
        }
        return this.flagJobListForWebConsole;
    }
    public Integer getFlagJobListForWebConsole()
    {
        if(this.flagJobListForWebConsole == null)
        {
            this.flagJobListForWebConsole = 0;
        }
        return this.flagJobListForWebConsole;
    }

    public GetVolumesOfSnapBackupReq setFlagJobListForWebConsole(Integer flagJobListForWebConsole)
    {
        this.flagJobListForWebConsole = flagJobListForWebConsole;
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
    public GetVolumesOfSnapBackupReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetVolumesOfSnapBackupReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetVolumesOfSnapBackupReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("appId");
        list.add("databaseName");
        list.add("startTime");
        list.add("endTime");
        list.add("flagJobListForWebConsole");
        return list;
    }

    public interface Fields
    {
        String APP_ID = "appId";
        String DATABASE_NAME = "databaseName";
        String START_TIME = "startTime";
        String END_TIME = "endTime";
        String FLAG_JOB_LIST_FOR_WEB_CONSOLE = "flagJobListForWebConsole";
    }

}
