package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Contract
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer contractId = null;
    protected Integer status = null;

    public Contract()
    {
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

    public Contract setContractId(Integer contractId)
    {
        this.contractId = contractId;
        return this;
    }

    public Integer getStatus(boolean init)
    {
        if(init)
        {
            return this.getStatus();
        }
        return this.status;
    }
    public Integer getStatus()
    {
        if(this.status == null)
        {
            this.status = 0;
        }
        return this.status;
    }

    public Contract setStatus(Integer status)
    {
        this.status = status;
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
    public Contract setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public Contract addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public Contract addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("contractId");
        list.add("status");
        return list;
    }

    public interface Fields
    {
        String CONTRACT_ID = "contractId";
        String STATUS = "status";
    }

}
