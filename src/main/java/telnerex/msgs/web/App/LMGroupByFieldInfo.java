package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LMGroupByFieldInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String displayName = null;
    protected String solrFieldName = null;
    protected String fieldName = null;

    public LMGroupByFieldInfo()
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

    public LMGroupByFieldInfo setDisplayName(String displayName)
    {
        this.displayName = displayName;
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

    public LMGroupByFieldInfo setSolrFieldName(String solrFieldName)
    {
        this.solrFieldName = solrFieldName;
        return this;
    }

    public String getFieldName(boolean init)
    {
        if(init)
        {
            return this.getFieldName();
        }
        return this.fieldName;
    }
    public String getFieldName()
    {
        if(this.fieldName == null)
        {
            this.fieldName = "";
        }
        return this.fieldName;
    }

    public LMGroupByFieldInfo setFieldName(String fieldName)
    {
        this.fieldName = fieldName;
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
    public LMGroupByFieldInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public LMGroupByFieldInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public LMGroupByFieldInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("displayName");
        list.add("solrFieldName");
        list.add("fieldName");
        return list;
    }

    public interface Fields
    {
        String DISPLAY_NAME = "displayName";
        String SOLR_FIELD_NAME = "solrFieldName";
        String FIELD_NAME = "fieldName";
    }

}
