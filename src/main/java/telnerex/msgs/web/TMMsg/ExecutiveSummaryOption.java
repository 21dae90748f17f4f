package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ExecutiveSummaryOption
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String headName = null;
    protected String designation = null;
    protected String commCellGroupList = null;

    public ExecutiveSummaryOption()
    {
    }

    public String getHeadName(boolean init)
    {
        if(init)
        {
            return this.getHeadName();
        }
        return this.headName;
    }
    public String getHeadName()
    {
        if(this.headName == null)
        {
            this.headName = "";
        }
        return this.headName;
    }

    public ExecutiveSummaryOption setHeadName(String headName)
    {
        this.headName = headName;
        return this;
    }

    public String getDesignation(boolean init)
    {
        if(init)
        {
            return this.getDesignation();
        }
        return this.designation;
    }
    public String getDesignation()
    {
        if(this.designation == null)
        {
            this.designation = "";
        }
        return this.designation;
    }

    public ExecutiveSummaryOption setDesignation(String designation)
    {
        this.designation = designation;
        return this;
    }

    public String getCommCellGroupList(boolean init)
    {
        if(init)
        {
            return this.getCommCellGroupList();
        }
        return this.commCellGroupList;
    }
    public String getCommCellGroupList()
    {
        if(this.commCellGroupList == null)
        {
            this.commCellGroupList = "";
        }
        return this.commCellGroupList;
    }

    public ExecutiveSummaryOption setCommCellGroupList(String commCellGroupList)
    {
        this.commCellGroupList = commCellGroupList;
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
    public ExecutiveSummaryOption setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ExecutiveSummaryOption addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ExecutiveSummaryOption addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("headName");
        list.add("designation");
        list.add("commCellGroupList");
        return list;
    }

    public interface Fields
    {
        String HEAD_NAME = "headName";
        String DESIGNATION = "designation";
        String COMM_CELL_GROUP_LIST = "commCellGroupList";
    }

}
