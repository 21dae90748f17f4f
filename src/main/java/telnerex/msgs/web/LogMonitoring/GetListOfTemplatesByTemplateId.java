package telnerex.msgs.web.LogMonitoring;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.TMMsg.MonitoringApplicationType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetListOfTemplatesByTemplateId
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<Integer> templateId = null;
    protected Boolean includeTemplateXML = null;
    protected Integer flag = null;
    protected MonitoringApplicationType appType = null;

    public GetListOfTemplatesByTemplateId()
    {
    }

    public List<Integer> getTemplateId(boolean init)
    {
        if(init)
        {
            return this.getTemplateId();
        }
        return this.templateId;
    }
    public List<Integer> getTemplateId()
    {
        if(this.templateId == null)
        {
            this.templateId = new ArrayList<Integer>();
        }
        return this.templateId;
    }

    public GetListOfTemplatesByTemplateId setTemplateId(List<Integer> templateId)
    {
        this.templateId = templateId;
        return this;
    }

    public Boolean getIncludeTemplateXML(boolean init)
    {
        if(init)
        {
            return this.getIncludeTemplateXML();
        }
        return this.includeTemplateXML;
    }
    public Boolean getIncludeTemplateXML()
    {
        if(this.includeTemplateXML == null)
        {
            this.includeTemplateXML = false;
        }
        return this.includeTemplateXML;
    }

    public GetListOfTemplatesByTemplateId setIncludeTemplateXML(Boolean includeTemplateXML)
    {
        this.includeTemplateXML = includeTemplateXML;
        return this;
    }

    public Integer getFlag(boolean init)
    {
        if(init)
        {
            return this.getFlag();
        }
        return this.flag;
    }
    public Integer getFlag()
    {
        if(this.flag == null)
        {
            this.flag = 0;
        }
        return this.flag;
    }

    public GetListOfTemplatesByTemplateId setFlag(Integer flag)
    {
        this.flag = flag;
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

    public GetListOfTemplatesByTemplateId setAppType(MonitoringApplicationType appType)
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
    public GetListOfTemplatesByTemplateId setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetListOfTemplatesByTemplateId addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetListOfTemplatesByTemplateId addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("templateId");
        list.add("includeTemplateXML");
        list.add("flag");
        list.add("appType");
        return list;
    }

    public interface Fields
    {
        String TEMPLATE_ID = "templateId";
        String INCLUDE_TEMPLATE_XML = "includeTemplateXML";
        String FLAG = "flag";
        String APP_TYPE = "appType";
    }

}
