package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.ClientGroupEntity;
import telnerex.msgs.web.CvEntities.CommCellEntity;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.UserEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CloudMetricsUserResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer surveycapability = null;
    protected Integer noOfCompanies = null;
    protected List<CommCellEntity> commcells = null;
    protected Integer noOfCommcells = null;
    protected List<ClientGroupEntity> commcellGroups = null;
    protected Integer noOfCommcellGroups = null;
    protected List<CloudCompany> companies = null;
    protected UserEntity user = null;

    public CloudMetricsUserResp()
    {
    }

    public Integer getSurveycapability(boolean init)
    {
        if(init)
        {
            return this.getSurveycapability();
        }
        return this.surveycapability;
    }
    public Integer getSurveycapability()
    {
        if(this.surveycapability == null)
        {
            this.surveycapability = 0;
        }
        return this.surveycapability;
    }

    public CloudMetricsUserResp setSurveycapability(Integer surveycapability)
    {
        this.surveycapability = surveycapability;
        return this;
    }

    public Integer getNoOfCompanies(boolean init)
    {
        if(init)
        {
            return this.getNoOfCompanies();
        }
        return this.noOfCompanies;
    }
    public Integer getNoOfCompanies()
    {
        if(this.noOfCompanies == null)
        {
            this.noOfCompanies = 0;
        }
        return this.noOfCompanies;
    }

    public CloudMetricsUserResp setNoOfCompanies(Integer noOfCompanies)
    {
        this.noOfCompanies = noOfCompanies;
        return this;
    }

    public List<CommCellEntity> getCommcells(boolean init)
    {
        if(init)
        {
            return this.getCommcells();
        }
        return this.commcells;
    }
    public List<CommCellEntity> getCommcells()
    {
        if(this.commcells == null)
        {
            this.commcells = new ArrayList<CommCellEntity>();
        }
        return this.commcells;
    }

    public CloudMetricsUserResp setCommcells(List<CommCellEntity> commcells)
    {
        this.commcells = commcells;
        return this;
    }

    public Integer getNoOfCommcells(boolean init)
    {
        if(init)
        {
            return this.getNoOfCommcells();
        }
        return this.noOfCommcells;
    }
    public Integer getNoOfCommcells()
    {
        if(this.noOfCommcells == null)
        {
            this.noOfCommcells = 0;
        }
        return this.noOfCommcells;
    }

    public CloudMetricsUserResp setNoOfCommcells(Integer noOfCommcells)
    {
        this.noOfCommcells = noOfCommcells;
        return this;
    }

    public List<ClientGroupEntity> getCommcellGroups(boolean init)
    {
        if(init)
        {
            return this.getCommcellGroups();
        }
        return this.commcellGroups;
    }
    public List<ClientGroupEntity> getCommcellGroups()
    {
        if(this.commcellGroups == null)
        {
            this.commcellGroups = new ArrayList<ClientGroupEntity>();
        }
        return this.commcellGroups;
    }

    public CloudMetricsUserResp setCommcellGroups(List<ClientGroupEntity> commcellGroups)
    {
        this.commcellGroups = commcellGroups;
        return this;
    }

    public Integer getNoOfCommcellGroups(boolean init)
    {
        if(init)
        {
            return this.getNoOfCommcellGroups();
        }
        return this.noOfCommcellGroups;
    }
    public Integer getNoOfCommcellGroups()
    {
        if(this.noOfCommcellGroups == null)
        {
            this.noOfCommcellGroups = 0;
        }
        return this.noOfCommcellGroups;
    }

    public CloudMetricsUserResp setNoOfCommcellGroups(Integer noOfCommcellGroups)
    {
        this.noOfCommcellGroups = noOfCommcellGroups;
        return this;
    }

    public List<CloudCompany> getCompanies(boolean init)
    {
        if(init)
        {
            return this.getCompanies();
        }
        return this.companies;
    }
    public List<CloudCompany> getCompanies()
    {
        if(this.companies == null)
        {
            this.companies = new ArrayList<CloudCompany>();
        }
        return this.companies;
    }

    public CloudMetricsUserResp setCompanies(List<CloudCompany> companies)
    {
        this.companies = companies;
        return this;
    }

    public UserEntity getUser(boolean init)
    {
        if(init)
        {
            return this.getUser();
        }
        return this.user;
    }
    public UserEntity getUser()
    {
        if(this.user == null)
        {
            this.user = new UserEntity();
        }
        return this.user;
    }

    public CloudMetricsUserResp setUser(UserEntity user)
    {
        this.user = user;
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
    public CloudMetricsUserResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CloudMetricsUserResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CloudMetricsUserResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("surveycapability");
        list.add("noOfCompanies");
        list.add("commcells");
        list.add("noOfCommcells");
        list.add("commcellGroups");
        list.add("noOfCommcellGroups");
        list.add("companies");
        list.add("user");
        return list;
    }

    public interface Fields
    {
        String SURVEYCAPABILITY = "surveycapability";
        String NO_OF_COMPANIES = "noOfCompanies";
        String COMMCELLS = "commcells";
        String NO_OF_COMMCELLS = "noOfCommcells";
        String COMMCELL_GROUPS = "commcellGroups";
        String NO_OF_COMMCELL_GROUPS = "noOfCommcellGroups";
        String COMPANIES = "companies";
        String USER = "user";
    }

}
