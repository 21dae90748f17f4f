package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.Common.OperationType;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CloudCompanyReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected CloudCompanyInfo companyInfo = null;
    protected OperationType operation = null;
    protected Integer userId = null;

    public CloudCompanyReq()
    {
    }

    public CloudCompanyInfo getCompanyInfo(boolean init)
    {
        if(init)
        {
            return this.getCompanyInfo();
        }
        return this.companyInfo;
    }
    public CloudCompanyInfo getCompanyInfo()
    {
        if(this.companyInfo == null)
        {
            this.companyInfo = new CloudCompanyInfo();
        }
        return this.companyInfo;
    }

    public CloudCompanyReq setCompanyInfo(CloudCompanyInfo companyInfo)
    {
        this.companyInfo = companyInfo;
        return this;
    }

    public OperationType getOperation(boolean init)
    {
        if(init)
        {
            return this.getOperation();
        }
        return this.operation;
    }
    public OperationType getOperation()
    {
        return this.operation;
    }

    public CloudCompanyReq setOperation(OperationType operation)
    {
        this.operation = operation;
        return this;
    }

    public Integer getUserId(boolean init)
    {
        if(init)
        {
            return this.getUserId();
        }
        return this.userId;
    }
    public Integer getUserId()
    {
        if(this.userId == null)
        {
            this.userId = 0;
        }
        return this.userId;
    }

    public CloudCompanyReq setUserId(Integer userId)
    {
        this.userId = userId;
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
    public CloudCompanyReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CloudCompanyReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CloudCompanyReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("companyInfo");
        list.add("operation");
        list.add("userId");
        return list;
    }

    public interface Fields
    {
        String COMPANY_INFO = "companyInfo";
        String OPERATION = "operation";
        String USER_ID = "userId";
    }

}
