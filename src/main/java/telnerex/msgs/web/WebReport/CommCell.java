package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommCell
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String commCellName = null;
    protected List<ClientGroup> group = null;
    protected List<CCClient> client = null;

    public CommCell()
    {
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

    public List<ClientGroup> getGroup(boolean init)
    {
        if(init)
        {
            return this.getGroup();
        }
        return this.group;
    }
    public List<ClientGroup> getGroup()
    {
        if(this.group == null)
        {
            this.group = new ArrayList<ClientGroup>();
        }
        return this.group;
    }

    public CommCell setGroup(List<ClientGroup> group)
    {
        this.group = group;
        return this;
    }

    public List<CCClient> getClient(boolean init)
    {
        if(init)
        {
            return this.getClient();
        }
        return this.client;
    }
    public List<CCClient> getClient()
    {
        if(this.client == null)
        {
            this.client = new ArrayList<CCClient>();
        }
        return this.client;
    }

    public CommCell setClient(List<CCClient> client)
    {
        this.client = client;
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
        list.add("commCellName");
        list.add("group");
        list.add("client");
        return list;
    }

    public interface Fields
    {
        String COMM_CELL_NAME = "commCellName";
        String GROUP = "group";
        String CLIENT = "client";
    }

}
