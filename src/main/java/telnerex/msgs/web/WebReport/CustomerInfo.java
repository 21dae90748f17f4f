package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.UserEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CustomerInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer customerInfoId = null;
    protected Integer companyId = null;
    protected String name = null;
    protected String address = null;
    protected UserEntity user = null;
    protected String overview = null;
    protected Boolean paidAccount = null;
    protected String environmentInfo = null;

    public CustomerInfo()
    {
    }

    public Integer getCustomerInfoId(boolean init)
    {
        if(init)
        {
            return this.getCustomerInfoId();
        }
        return this.customerInfoId;
    }
    public Integer getCustomerInfoId()
    {
        if(this.customerInfoId == null)
        {
            this.customerInfoId = 0;
        }
        return this.customerInfoId;
    }

    public CustomerInfo setCustomerInfoId(Integer customerInfoId)
    {
        this.customerInfoId = customerInfoId;
        return this;
    }

    public Integer getCompanyId(boolean init)
    {
        if(init)
        {
            return this.getCompanyId();
        }
        return this.companyId;
    }
    public Integer getCompanyId()
    {
        if(this.companyId == null)
        {
            this.companyId = 0;
        }
        return this.companyId;
    }

    public CustomerInfo setCompanyId(Integer companyId)
    {
        this.companyId = companyId;
        return this;
    }

    public String getName(boolean init)
    {
        if(init)
        {
            return this.getName();
        }
        return this.name;
    }
    public String getName()
    {
        if(this.name == null)
        {
            this.name = "";
        }
        return this.name;
    }

    public CustomerInfo setName(String name)
    {
        this.name = name;
        return this;
    }

    public String getAddress(boolean init)
    {
        if(init)
        {
            return this.getAddress();
        }
        return this.address;
    }
    public String getAddress()
    {
        if(this.address == null)
        {
            this.address = "";
        }
        return this.address;
    }

    public CustomerInfo setAddress(String address)
    {
        this.address = address;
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

    public CustomerInfo setUser(UserEntity user)
    {
        this.user = user;
        return this;
    }

    public String getOverview(boolean init)
    {
        if(init)
        {
            return this.getOverview();
        }
        return this.overview;
    }
    public String getOverview()
    {
        if(this.overview == null)
        {
            this.overview = "";
        }
        return this.overview;
    }

    public CustomerInfo setOverview(String overview)
    {
        this.overview = overview;
        return this;
    }

    public Boolean getPaidAccount(boolean init)
    {
        if(init)
        {
            return this.getPaidAccount();
        }
        return this.paidAccount;
    }
    public Boolean getPaidAccount()
    {
        if(this.paidAccount == null)
        {
            this.paidAccount = false;
        }
        return this.paidAccount;
    }

    public CustomerInfo setPaidAccount(Boolean paidAccount)
    {
        this.paidAccount = paidAccount;
        return this;
    }

    public String getEnvironmentInfo(boolean init)
    {
        if(init)
        {
            return this.getEnvironmentInfo();
        }
        return this.environmentInfo;
    }
    public String getEnvironmentInfo()
    {
        if(this.environmentInfo == null)
        {
            this.environmentInfo = "";
        }
        return this.environmentInfo;
    }

    public CustomerInfo setEnvironmentInfo(String environmentInfo)
    {
        this.environmentInfo = environmentInfo;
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
    public CustomerInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CustomerInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CustomerInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("customerInfoId");
        list.add("companyId");
        list.add("name");
        list.add("address");
        list.add("user");
        list.add("overview");
        list.add("paidAccount");
        list.add("environmentInfo");
        return list;
    }

    public interface Fields
    {
        String CUSTOMER_INFO_ID = "customerInfoId";
        String COMPANY_ID = "companyId";
        String NAME = "name";
        String ADDRESS = "address";
        String USER = "user";
        String OVERVIEW = "overview";
        String PAID_ACCOUNT = "paidAccount";
        String ENVIRONMENT_INFO = "environmentInfo";
    }

}
