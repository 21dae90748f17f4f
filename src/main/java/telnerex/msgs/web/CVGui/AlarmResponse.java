package telnerex.msgs.web.CVGui;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AlarmResponse
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected GenericResp errorResponse = null;
    protected List<AlarmProps> alarmProps = null;

    public AlarmResponse()
    {
    }

    public GenericResp getErrorResponse(boolean init)
    {
        if(init)
        {
            return this.getErrorResponse();
        }
        return this.errorResponse;
    }
    public GenericResp getErrorResponse()
    {
        if(this.errorResponse == null)
        {
            this.errorResponse = new GenericResp();
        }
        return this.errorResponse;
    }

    public AlarmResponse setErrorResponse(GenericResp errorResponse)
    {
        this.errorResponse = errorResponse;
        return this;
    }

    public List<AlarmProps> getAlarmProps(boolean init)
    {
        if(init)
        {
            return this.getAlarmProps();
        }
        return this.alarmProps;
    }
    public List<AlarmProps> getAlarmProps()
    {
        if(this.alarmProps == null)
        {
            this.alarmProps = new ArrayList<AlarmProps>();
        }
        return this.alarmProps;
    }

    public AlarmResponse setAlarmProps(List<AlarmProps> alarmProps)
    {
        this.alarmProps = alarmProps;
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
    public AlarmResponse setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public AlarmResponse addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public AlarmResponse addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("errorResponse");
        list.add("alarmProps");
        return list;
    }

    public interface Fields
    {
        String ERROR_RESPONSE = "errorResponse";
        String ALARM_PROPS = "alarmProps";
    }

}
