package telnerex.msgs.web.LogMonitoring;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.TMMsg.MonitoringApplicationType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetLMReIndexJobInfoListReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected MonitoringApplicationType appType = null;

    public GetLMReIndexJobInfoListReq()
    {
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

    public GetLMReIndexJobInfoListReq setAppType(MonitoringApplicationType appType)
    {
        this.appType = appType;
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
    public GetLMReIndexJobInfoListReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetLMReIndexJobInfoListReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetLMReIndexJobInfoListReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("appType");
        return list;
    }

    public interface Fields
    {
        String APP_TYPE = "appType";
    }

}
