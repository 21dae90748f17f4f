package telnerex.msgs.web.LogMonitoring;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.UserEntity;
import telnerex.msgs.web.TMMsg.MonitoringApplicationType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DashBoardInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Long dashBoardId = null;
    protected UserEntity creator = null;
    protected String dashBoardName = null;
    protected MonitoringApplicationType appType = null;
    protected String dashBoardProp = null;
    protected Long status = null;

    public DashBoardInfo()
    {
    }

    public Long getDashBoardId(boolean init)
    {
        if(init)
        {
            return this.getDashBoardId();
        }
        return this.dashBoardId;
    }
    public Long getDashBoardId()
    {
        if(this.dashBoardId == null)
        {
            this.dashBoardId = 0L;
        }
        return this.dashBoardId;
    }

    public DashBoardInfo setDashBoardId(Long dashBoardId)
    {
        this.dashBoardId = dashBoardId;
        return this;
    }

    public UserEntity getCreator(boolean init)
    {
        if(init)
        {
            return this.getCreator();
        }
        return this.creator;
    }
    public UserEntity getCreator()
    {
        if(this.creator == null)
        {
            this.creator = new UserEntity();
        }
        return this.creator;
    }

    public DashBoardInfo setCreator(UserEntity creator)
    {
        this.creator = creator;
        return this;
    }

    public String getDashBoardName(boolean init)
    {
        if(init)
        {
            return this.getDashBoardName();
        }
        return this.dashBoardName;
    }
    public String getDashBoardName()
    {
        if(this.dashBoardName == null)
        {
            this.dashBoardName = "";
        }
        return this.dashBoardName;
    }

    public DashBoardInfo setDashBoardName(String dashBoardName)
    {
        this.dashBoardName = dashBoardName;
        return this;
    }

    public MonitoringApplicationType getAppType(boolean init)
    {
        if(init)
        {
            return this.getAppType();
        }
        return this.appType;
    }
    public MonitoringApplicationType getAppType()
    {
        return this.appType;
    }

    public DashBoardInfo setAppType(MonitoringApplicationType appType)
    {
        this.appType = appType;
        return this;
    }

    public String getDashBoardProp(boolean init)
    {
        if(init)
        {
            return this.getDashBoardProp();
        }
        return this.dashBoardProp;
    }
    public String getDashBoardProp()
    {
        if(this.dashBoardProp == null)
        {
            this.dashBoardProp = "";
        }
        return this.dashBoardProp;
    }

    public DashBoardInfo setDashBoardProp(String dashBoardProp)
    {
        this.dashBoardProp = dashBoardProp;
        return this;
    }

    public Long getStatus(boolean init)
    {
        if(init)
        {
            return this.getStatus();
        }
        return this.status;
    }
    public Long getStatus()
    {
        if(this.status == null)
        {
            this.status = 0L;
        }
        return this.status;
    }

    public DashBoardInfo setStatus(Long status)
    {
        this.status = status;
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
    public DashBoardInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public DashBoardInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public DashBoardInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("dashBoardId");
        list.add("creator");
        list.add("dashBoardName");
        list.add("appType");
        list.add("dashBoardProp");
        list.add("status");
        return list;
    }

    public interface Fields
    {
        String DASH_BOARD_ID = "dashBoardId";
        String CREATOR = "creator";
        String DASH_BOARD_NAME = "dashBoardName";
        String APP_TYPE = "appType";
        String DASH_BOARD_PROP = "dashBoardProp";
        String STATUS = "status";
    }

}
