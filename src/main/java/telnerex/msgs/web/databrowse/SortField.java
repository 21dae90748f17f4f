package telnerex.msgs.web.databrowse;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SortField
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String name = null;
    protected Boolean descending = null;

    public SortField()
    {
    }

    public String getName(boolean init)
    {
        if(init)
        {
            return this.getName();
        }
        return this.name;
    }
    public String getName()
    {
        if(this.name == null)
        {
            this.name = "";
        }
        return this.name;
    }

    public SortField setName(String name)
    {
        this.name = name;
        return this;
    }

    public Boolean getDescending(boolean init)
    {
        if(init)
        {
            return this.getDescending();
        }
        return this.descending;
    }
    public Boolean getDescending()
    {
        if(this.descending == null)
        {
            this.descending = false;
        }
        return this.descending;
    }

    public SortField setDescending(Boolean descending)
    {
        this.descending = descending;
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
    public SortField setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SortField addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SortField addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("name");
        list.add("descending");
        return list;
    }

    public interface Fields
    {
        String NAME = "name";
        String DESCENDING = "descending";
    }

}
