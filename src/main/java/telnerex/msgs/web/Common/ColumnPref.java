package telnerex.msgs.web.Common;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ColumnPref
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer order = null;
    protected String fieldname = null;
    protected Boolean hidden = null;

    public ColumnPref()
    {
    }

    public Integer getOrder(boolean init)
    {
        if(init)
        {
            return this.getOrder();
        }
        return this.order;
    }
    public Integer getOrder()
    {
        if(this.order == null)
        {
            this.order = 0;
        }
        return this.order;
    }

    public ColumnPref setOrder(Integer order)
    {
        this.order = order;
        return this;
    }

    public String getFieldname(boolean init)
    {
        if(init)
        {
            return this.getFieldname();
        }
        return this.fieldname;
    }
    public String getFieldname()
    {
        if(this.fieldname == null)
        {
            this.fieldname = "";
        }
        return this.fieldname;
    }

    public ColumnPref setFieldname(String fieldname)
    {
        this.fieldname = fieldname;
        return this;
    }

    public Boolean getHidden(boolean init)
    {
        if(init)
        {
            return this.getHidden();
        }
        return this.hidden;
    }
    public Boolean getHidden()
    {
        if(this.hidden == null)
        {
            this.hidden = false;
        }
        return this.hidden;
    }

    public ColumnPref setHidden(Boolean hidden)
    {
        this.hidden = hidden;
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
    public ColumnPref setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ColumnPref addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ColumnPref addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("order");
        list.add("fieldname");
        list.add("hidden");
        return list;
    }

    public interface Fields
    {
        String ORDER = "order";
        String FIELDNAME = "fieldname";
        String HIDDEN = "hidden";
    }

}
