package telnerex.msgs.web.LogMonitoring;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.TemplateEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LMTemplate
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected MonitoringType templateForMonitoringType = null;
    protected String LMTemplateXML = null;
    protected TemplateStatus status = null;
    protected TemplateEntity LMTemplateEntity = null;
    protected TemplateCreationType templateCreationType = null;
    protected String mibFilesContent = null;
    protected String description = null;

    public LMTemplate()
    {
    }

    public MonitoringType getTemplateForMonitoringType(boolean init)
    {
        if(init)
        {
            return this.getTemplateForMonitoringType();
        }
        return this.templateForMonitoringType;
    }
    public MonitoringType getTemplateForMonitoringType()
    {
        return this.templateForMonitoringType;
    }

    public LMTemplate setTemplateForMonitoringType(MonitoringType templateForMonitoringType)
    {
        this.templateForMonitoringType = templateForMonitoringType;
        return this;
    }

    public String getLMTemplateXML(boolean init)
    {
        if(init)
        {
            return this.getLMTemplateXML();
        }
        return this.LMTemplateXML;
    }
    public String getLMTemplateXML()
    {
        if(this.LMTemplateXML == null)
        {
            this.LMTemplateXML = "";
        }
        return this.LMTemplateXML;
    }

    public LMTemplate setLMTemplateXML(String LMTemplateXML)
    {
        this.LMTemplateXML = LMTemplateXML;
        return this;
    }

    public TemplateStatus getStatus(boolean init)
    {
        if(init)
        {
            return this.getStatus();
        }
        return this.status;
    }
    public TemplateStatus getStatus()
    {
        return this.status;
    }

    public LMTemplate setStatus(TemplateStatus status)
    {
        this.status = status;
        return this;
    }

    public TemplateEntity getLMTemplateEntity(boolean init)
    {
        if(init)
        {
            return this.getLMTemplateEntity();
        }
        return this.LMTemplateEntity;
    }
    public TemplateEntity getLMTemplateEntity()
    {
        if(this.LMTemplateEntity == null)
        {
            this.LMTemplateEntity = new TemplateEntity();
        }
        return this.LMTemplateEntity;
    }

    public LMTemplate setLMTemplateEntity(TemplateEntity LMTemplateEntity)
    {
        this.LMTemplateEntity = LMTemplateEntity;
        return this;
    }

    public TemplateCreationType getTemplateCreationType(boolean init)
    {
        if(init)
        {
            return this.getTemplateCreationType();
        }
        return this.templateCreationType;
    }
    public TemplateCreationType getTemplateCreationType()
    {
        return this.templateCreationType;
    }

    public LMTemplate setTemplateCreationType(TemplateCreationType templateCreationType)
    {
        this.templateCreationType = templateCreationType;
        return this;
    }

    public String getMibFilesContent(boolean init)
    {
        if(init)
        {
            return this.getMibFilesContent();
        }
        return this.mibFilesContent;
    }
    public String getMibFilesContent()
    {
        if(this.mibFilesContent == null)
        {
            this.mibFilesContent = "";
        }
        return this.mibFilesContent;
    }

    public LMTemplate setMibFilesContent(String mibFilesContent)
    {
        this.mibFilesContent = mibFilesContent;
        return this;
    }

    public String getDescription(boolean init)
    {
        if(init)
        {
            return this.getDescription();
        }
        return this.description;
    }
    public String getDescription()
    {
        if(this.description == null)
        {
            this.description = "";
        }
        return this.description;
    }

    public LMTemplate setDescription(String description)
    {
        this.description = description;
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
    public LMTemplate setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public LMTemplate addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public LMTemplate addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("templateForMonitoringType");
        list.add("LMTemplateXML");
        list.add("status");
        list.add("LMTemplateEntity");
        list.add("templateCreationType");
        list.add("mibFilesContent");
        list.add("description");
        return list;
    }

    public interface Fields
    {
        String TEMPLATE_FOR_MONITORING_TYPE = "templateForMonitoringType";
        String LM_TEMPLATE_XML = "LMTemplateXML";
        String STATUS = "status";
        String LM_TEMPLATE_ENTITY = "LMTemplateEntity";
        String TEMPLATE_CREATION_TYPE = "templateCreationType";
        String MIB_FILES_CONTENT = "mibFilesContent";
        String DESCRIPTION = "description";
    }

}
