package telnerex.msgs.web.Common;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Filter
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<String> tableids = null;

    public Filter()
    {
    }

    public List<String> getTableids(boolean init)
    {
        if(init)
        {
            return this.getTableids();
        }
        return this.tableids;
    }
    public List<String> getTableids()
    {
        if(this.tableids == null)
        {
            this.tableids = new ArrayList<String>();
        }
        return this.tableids;
    }

    public Filter setTableids(List<String> tableids)
    {
        this.tableids = tableids;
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
    public Filter setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public Filter addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public Filter addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("tableids");
        return list;
    }

    public interface Fields
    {
        String TABLEIDS = "tableids";
    }

}
