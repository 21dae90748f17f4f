package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TaskCommCells
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String commcell = null;
    protected Integer commUniqId = null;
    protected String ccGroup = null;
    protected String company = null;

    public TaskCommCells()
    {
    }

    public String getCommcell(boolean init)
    {
        if(init)
        {
            return this.getCommcell();
        }
        return this.commcell;
    }
    public String getCommcell()
    {
        if(this.commcell == null)
        {
            this.commcell = "";
        }
        return this.commcell;
    }

    public TaskCommCells setCommcell(String commcell)
    {
        this.commcell = commcell;
        return this;
    }

    public Integer getCommUniqId(boolean init)
    {
        if(init)
        {
            return this.getCommUniqId();
        }
        return this.commUniqId;
    }
    public Integer getCommUniqId()
    {
        if(this.commUniqId == null)
        {
            this.commUniqId = 0;
        }
        return this.commUniqId;
    }

    public TaskCommCells setCommUniqId(Integer commUniqId)
    {
        this.commUniqId = commUniqId;
        return this;
    }

    public String getCcGroup(boolean init)
    {
        if(init)
        {
            return this.getCcGroup();
        }
        return this.ccGroup;
    }
    public String getCcGroup()
    {
        if(this.ccGroup == null)
        {
            this.ccGroup = "";
        }
        return this.ccGroup;
    }

    public TaskCommCells setCcGroup(String ccGroup)
    {
        this.ccGroup = ccGroup;
        return this;
    }

    public String getCompany(boolean init)
    {
        if(init)
        {
            return this.getCompany();
        }
        return this.company;
    }
    public String getCompany()
    {
        if(this.company == null)
        {
            this.company = "";
        }
        return this.company;
    }

    public TaskCommCells setCompany(String company)
    {
        this.company = company;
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
    public TaskCommCells setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public TaskCommCells addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public TaskCommCells addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("commcell");
        list.add("commUniqId");
        list.add("ccGroup");
        list.add("company");
        return list;
    }

    public interface Fields
    {
        String COMMCELL = "commcell";
        String COMM_UNIQ_ID = "commUniqId";
        String CC_GROUP = "ccGroup";
        String COMPANY = "company";
    }

}
