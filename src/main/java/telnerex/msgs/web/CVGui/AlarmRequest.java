package telnerex.msgs.web.CVGui;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AlarmRequest
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected AlarmAction action = null;
    protected Long webServerClientId = null;
    protected Integer commUniId = null;
    protected AlarmProps alarmProps = null;
    protected List<Integer> alarmIdList = null;

    public AlarmRequest()
    {
    }

    public AlarmAction getAction(boolean init)
    {
        if(init)
        {
            return this.getAction();
        }
        return this.action;
    }
    public AlarmAction getAction()
    {
        return this.action;
    }

    public AlarmRequest setAction(AlarmAction action)
    {
        this.action = action;
        return this;
    }

    public Long getWebServerClientId(boolean init)
    {
        if(init)
        {
            return this.getWebServerClientId();
        }
        return this.webServerClientId;
    }
    public Long getWebServerClientId()
    {
        if(this.webServerClientId == null)
        {
            this.webServerClientId = 0L;
        }
        return this.webServerClientId;
    }

    public AlarmRequest setWebServerClientId(Long webServerClientId)
    {
        this.webServerClientId = webServerClientId;
        return this;
    }

    public Integer getCommUniId(boolean init)
    {
        if(init)
        {
            return this.getCommUniId();
        }
        return this.commUniId;
    }
    public Integer getCommUniId()
    {
        if(this.commUniId == null)
        {
            this.commUniId = 0;
        }
        return this.commUniId;
    }

    public AlarmRequest setCommUniId(Integer commUniId)
    {
        this.commUniId = commUniId;
        return this;
    }

    public AlarmProps getAlarmProps(boolean init)
    {
        if(init)
        {
            return this.getAlarmProps();
        }
        return this.alarmProps;
    }
    public AlarmProps getAlarmProps()
    {
        if(this.alarmProps == null)
        {
            this.alarmProps = new AlarmProps();
        }
        return this.alarmProps;
    }

    public AlarmRequest setAlarmProps(AlarmProps alarmProps)
    {
        this.alarmProps = alarmProps;
        return this;
    }

    public List<Integer> getAlarmIdList(boolean init)
    {
        if(init)
        {
            return this.getAlarmIdList();
        }
        return this.alarmIdList;
    }
    public List<Integer> getAlarmIdList()
    {
        if(this.alarmIdList == null)
        {
            this.alarmIdList = new ArrayList<Integer>();
        }
        return this.alarmIdList;
    }

    public AlarmRequest setAlarmIdList(List<Integer> alarmIdList)
    {
        this.alarmIdList = alarmIdList;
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
    public AlarmRequest setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public AlarmRequest addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public AlarmRequest addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("action");
        list.add("webServerClientId");
        list.add("commUniId");
        list.add("alarmProps");
        list.add("alarmIdList");
        return list;
    }

    public interface Fields
    {
        String ACTION = "action";
        String WEB_SERVER_CLIENT_ID = "webServerClientId";
        String COMM_UNI_ID = "commUniId";
        String ALARM_PROPS = "alarmProps";
        String ALARM_ID_LIST = "alarmIdList";
    }

}
