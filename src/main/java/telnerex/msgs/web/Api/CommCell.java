package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommCell
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer commCellId = null;
    protected String commCellName = null;

    public CommCell()
    {
    }

    public Integer getCommCellId(boolean init)
    {
        if(init)
        {
            return this.getCommCellId();
        }
        return this.commCellId;
    }
    public Integer getCommCellId()
    {
        if(this.commCellId == null)
        {
            this.commCellId = 0;
        }
        return this.commCellId;
    }

    public CommCell setCommCellId(Integer commCellId)
    {
        this.commCellId = commCellId;
        return this;
    }

    public String getCommCellName(boolean init)
    {
        if(init)
        {
            return this.getCommCellName();
        }
        return this.commCellName;
    }
    public String getCommCellName()
    {
        if(this.commCellName == null)
        {
            this.commCellName = "";
        }
        return this.commCellName;
    }

    public CommCell setCommCellName(String commCellName)
    {
        this.commCellName = commCellName;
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
    public CommCell setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CommCell addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CommCell addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("commCellId");
        list.add("commCellName");
        return list;
    }

    public interface Fields
    {
        String COMM_CELL_ID = "commCellId";
        String COMM_CELL_NAME = "commCellName";
    }

}
