package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.UserGroupEntity;
import telnerex.msgs.web.CvEntities.ClientGroupEntity;
import telnerex.msgs.web.CvEntities.CommCellEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TaskCommCells
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected CommCellEntity commcell = null;
    protected Integer commUniqId = null;
    protected ClientGroupEntity ccGroup = null;
    protected UserGroupEntity company = null;

    public TaskCommCells()
    {
    }

    public CommCellEntity getCommcell(boolean init)
    {
        if(init)
        {
            return this.getCommcell();
        }
        return this.commcell;
    }
    public CommCellEntity getCommcell()
    {
        if(this.commcell == null)
        {
            this.commcell = new CommCellEntity();
        }
        return this.commcell;
    }

    public TaskCommCells setCommcell(CommCellEntity commcell)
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

    public ClientGroupEntity getCcGroup(boolean init)
    {
        if(init)
        {
            return this.getCcGroup();
        }
        return this.ccGroup;
    }
    public ClientGroupEntity getCcGroup()
    {
        if(this.ccGroup == null)
        {
            this.ccGroup = new ClientGroupEntity();
        }
        return this.ccGroup;
    }

    public TaskCommCells setCcGroup(ClientGroupEntity ccGroup)
    {
        this.ccGroup = ccGroup;
        return this;
    }

    public UserGroupEntity getCompany(boolean init)
    {
        if(init)
        {
            return this.getCompany();
        }
        return this.company;
    }
    public UserGroupEntity getCompany()
    {
        if(this.company == null)
        {
            this.company = new UserGroupEntity();
        }
        return this.company;
    }

    public TaskCommCells setCompany(UserGroupEntity company)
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
