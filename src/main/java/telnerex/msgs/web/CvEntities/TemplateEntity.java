package telnerex.msgs.web.CvEntities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TemplateEntity
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected EntityType _type_ = null;
    protected Integer templateId = null;
    protected String templateName = null;

    public TemplateEntity()
    {
    }

    public EntityType get_type_(boolean init)
    {
        if(init)
        {
            return this.get_type_();
        }
        return this._type_;
    }
    public EntityType get_type_()
    {
        return this._type_;
    }

    public TemplateEntity set_type_(EntityType _type_)
    {
        this._type_ = _type_;
        return this;
    }

    public Integer getTemplateId(boolean init)
    {
        if(init)
        {
            return this.getTemplateId();
        }
        return this.templateId;
    }
    public Integer getTemplateId()
    {
        if(this.templateId == null)
        {
            this.templateId = 0;
        }
        return this.templateId;
    }

    public TemplateEntity setTemplateId(Integer templateId)
    {
        this.templateId = templateId;
        return this;
    }

    public String getTemplateName(boolean init)
    {
        if(init)
        {
            return this.getTemplateName();
        }
        return this.templateName;
    }
    public String getTemplateName()
    {
        if(this.templateName == null)
        {
            this.templateName = "";
        }
        return this.templateName;
    }

    public TemplateEntity setTemplateName(String templateName)
    {
        this.templateName = templateName;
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
    public TemplateEntity setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public TemplateEntity addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public TemplateEntity addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("_type_");
        list.add("templateId");
        list.add("templateName");
        return list;
    }

    public interface Fields
    {
        String _TYPE_ = "_type_";
        String TEMPLATE_ID = "templateId";
        String TEMPLATE_NAME = "templateName";
    }

}
