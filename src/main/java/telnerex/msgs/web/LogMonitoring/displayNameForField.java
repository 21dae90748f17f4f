package telnerex.msgs.web.LogMonitoring;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class displayNameForField
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String displayName = null;
    protected Long templateId = null;
    protected String solrFieldName = null;
    protected String solrFieldNameWithoutFieldTypeIdentifier = null;
    protected Long type = null;
    protected String descriptioOfField = null;

    public displayNameForField()
    {
    }

    public String getDisplayName(boolean init)
    {
        if(init)
        {
            return this.getDisplayName();
        }
        return this.displayName;
    }
    public String getDisplayName()
    {
        if(this.displayName == null)
        {
            this.displayName = "";
        }
        return this.displayName;
    }

    public displayNameForField setDisplayName(String displayName)
    {
        this.displayName = displayName;
        return this;
    }

    public Long getTemplateId(boolean init)
    {
        if(init)
        {
            return this.getTemplateId();
        }
        return this.templateId;
    }
    public Long getTemplateId()
    {
        if(this.templateId == null)
        {
            this.templateId = 0L;
        }
        return this.templateId;
    }

    public displayNameForField setTemplateId(Long templateId)
    {
        this.templateId = templateId;
        return this;
    }

    public String getSolrFieldName(boolean init)
    {
        if(init)
        {
            return this.getSolrFieldName();
        }
        return this.solrFieldName;
    }
    public String getSolrFieldName()
    {
        if(this.solrFieldName == null)
        {
            this.solrFieldName = "";
        }
        return this.solrFieldName;
    }

    public displayNameForField setSolrFieldName(String solrFieldName)
    {
        this.solrFieldName = solrFieldName;
        return this;
    }

    public String getSolrFieldNameWithoutFieldTypeIdentifier(boolean init)
    {
        if(init)
        {
            return this.getSolrFieldNameWithoutFieldTypeIdentifier();
        }
        return this.solrFieldNameWithoutFieldTypeIdentifier;
    }
    public String getSolrFieldNameWithoutFieldTypeIdentifier()
    {
        if(this.solrFieldNameWithoutFieldTypeIdentifier == null)
        {
            this.solrFieldNameWithoutFieldTypeIdentifier = "";
        }
        return this.solrFieldNameWithoutFieldTypeIdentifier;
    }

    public displayNameForField setSolrFieldNameWithoutFieldTypeIdentifier(String solrFieldNameWithoutFieldTypeIdentifier)
    {
        this.solrFieldNameWithoutFieldTypeIdentifier = solrFieldNameWithoutFieldTypeIdentifier;
        return this;
    }

    public Long getType(boolean init)
    {
        if(init)
        {
            return this.getType();
        }
        return this.type;
    }
    public Long getType()
    {
        if(this.type == null)
        {
            this.type = 0L;
        }
        return this.type;
    }

    public displayNameForField setType(Long type)
    {
        this.type = type;
        return this;
    }

    public String getDescriptioOfField(boolean init)
    {
        if(init)
        {
            return this.getDescriptioOfField();
        }
        return this.descriptioOfField;
    }
    public String getDescriptioOfField()
    {
        if(this.descriptioOfField == null)
        {
            this.descriptioOfField = "";
        }
        return this.descriptioOfField;
    }

    public displayNameForField setDescriptioOfField(String descriptioOfField)
    {
        this.descriptioOfField = descriptioOfField;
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
    public displayNameForField setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public displayNameForField addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public displayNameForField addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("displayName");
        list.add("templateId");
        list.add("solrFieldName");
        list.add("solrFieldNameWithoutFieldTypeIdentifier");
        list.add("type");
        list.add("descriptioOfField");
        return list;
    }

    public interface Fields
    {
        String DISPLAY_NAME = "displayName";
        String TEMPLATE_ID = "templateId";
        String SOLR_FIELD_NAME = "solrFieldName";
        String SOLR_FIELD_NAME_WITHOUT_FIELD_TYPE_IDENTIFIER = "solrFieldNameWithoutFieldTypeIdentifier";
        String TYPE = "type";
        String DESCRIPTIO_OF_FIELD = "descriptioOfField";
    }

}
