package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GrowthValues
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Long total = null;
    protected Long added = null;
    protected Long deleted = null;

    public GrowthValues()
    {
    }

    public Long getTotal(boolean init)
    {
        if(init)
        {
            return this.getTotal();
        }
        return this.total;
    }
    public Long getTotal()
    {
        if(this.total == null)
        {
            this.total = 0L;
        }
        return this.total;
    }

    public GrowthValues setTotal(Long total)
    {
        this.total = total;
        return this;
    }

    public Long getAdded(boolean init)
    {
        if(init)
        {
            return this.getAdded();
        }
        return this.added;
    }
    public Long getAdded()
    {
        if(this.added == null)
        {
            this.added = 0L;
        }
        return this.added;
    }

    public GrowthValues setAdded(Long added)
    {
        this.added = added;
        return this;
    }

    public Long getDeleted(boolean init)
    {
        if(init)
        {
            return this.getDeleted();
        }
        return this.deleted;
    }
    public Long getDeleted()
    {
        if(this.deleted == null)
        {
            this.deleted = 0L;
        }
        return this.deleted;
    }

    public GrowthValues setDeleted(Long deleted)
    {
        this.deleted = deleted;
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
    public GrowthValues setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GrowthValues addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GrowthValues addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("total");
        list.add("added");
        list.add("deleted");
        return list;
    }

    public interface Fields
    {
        String TOTAL = "total";
        String ADDED = "added";
        String DELETED = "deleted";
    }

}
