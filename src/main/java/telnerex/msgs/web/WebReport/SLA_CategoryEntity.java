package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SLA_CategoryEntity
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected SLA_Category category = null;
    protected Double value = null;

    public SLA_CategoryEntity()
    {
    }

    public SLA_Category getCategory(boolean init)
    {
        if(init)
        {
            return this.getCategory();
        }
        return this.category;
    }
    public SLA_Category getCategory()
    {
        return this.category;
    }

    public SLA_CategoryEntity setCategory(SLA_Category category)
    {
        this.category = category;
        return this;
    }

    public Double getValue(boolean init)
    {
        if(init)
        {
            return this.getValue();
        }
        return this.value;
    }
    public Double getValue()
    {
        if(this.value == null)
        {
            this.value = 0.0;
        }
        return this.value;
    }

    public SLA_CategoryEntity setValue(Double value)
    {
        this.value = value;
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
    public SLA_CategoryEntity setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SLA_CategoryEntity addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SLA_CategoryEntity addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("category");
        list.add("value");
        return list;
    }

    public interface Fields
    {
        String CATEGORY = "category";
        String VALUE = "value";
    }

}
