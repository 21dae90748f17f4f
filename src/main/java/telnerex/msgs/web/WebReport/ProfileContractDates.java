package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.CVDate;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProfileContractDates
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer contractType = null;
    protected Integer contractId = null;
    protected CVDate startDate = null;
    protected CVDate endDate = null;

    public ProfileContractDates()
    {
    }

    public Integer getContractType(boolean init)
    {
        if(init)
        {
            return this.getContractType();
        }
        return this.contractType;
    }
    public Integer getContractType()
    {
        if(this.contractType == null)
        {
            this.contractType = 0;
        }
        return this.contractType;
    }

    public ProfileContractDates setContractType(Integer contractType)
    {
        this.contractType = contractType;
        return this;
    }

    public Integer getContractId(boolean init)
    {
        if(init)
        {
            return this.getContractId();
        }
        return this.contractId;
    }
    public Integer getContractId()
    {
        if(this.contractId == null)
        {
            this.contractId = 0;
        }
        return this.contractId;
    }

    public ProfileContractDates setContractId(Integer contractId)
    {
        this.contractId = contractId;
        return this;
    }

    public CVDate getStartDate(boolean init)
    {
        if(init)
        {
            return this.getStartDate();
        }
        return this.startDate;
    }
    public CVDate getStartDate()
    {
        if(this.startDate == null)
        {
            this.startDate = new CVDate();
        }
        return this.startDate;
    }

    public ProfileContractDates setStartDate(CVDate startDate)
    {
        this.startDate = startDate;
        return this;
    }

    public CVDate getEndDate(boolean init)
    {
        if(init)
        {
            return this.getEndDate();
        }
        return this.endDate;
    }
    public CVDate getEndDate()
    {
        if(this.endDate == null)
        {
            this.endDate = new CVDate();
        }
        return this.endDate;
    }

    public ProfileContractDates setEndDate(CVDate endDate)
    {
        this.endDate = endDate;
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
    public ProfileContractDates setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ProfileContractDates addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ProfileContractDates addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("contractType");
        list.add("contractId");
        list.add("startDate");
        list.add("endDate");
        return list;
    }

    public interface Fields
    {
        String CONTRACT_TYPE = "contractType";
        String CONTRACT_ID = "contractId";
        String START_DATE = "startDate";
        String END_DATE = "endDate";
    }

}
