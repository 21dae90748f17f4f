package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.ProviderEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CheckCredentialResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String token = null;
    protected String userGUID = null;
    protected String userName = null;
    protected String aliasName = null;
    protected ProviderServiceType providerType = null;
    protected Integer ccn = null;
    protected List<DomainInfo> domains = null;
    protected List<Error> errList = null;
    protected ProviderEntity providerOrganization = null;
    protected String smtpAddress = null;
    protected Long capability = null;
    protected Boolean EULAflag = null;
    protected Boolean isAccountLocked = null;
    protected Boolean forcePasswordChange = null;
    protected Long remainingLockTime = null;
    protected NameValueMaps additionalResp = null;
    protected ProviderEntity ownerOrganization = null;
    protected ProviderEntity company = null;

    public CheckCredentialResp()
    {
    }

    public String getToken(boolean init)
    {
        if(init)
        {
            return this.getToken();
        }
        return this.token;
    }
    public String getToken()
    {
        if(this.token == null)
        {
            this.token = "";
        }
        return this.token;
    }

    public CheckCredentialResp setToken(String token)
    {
        this.token = token;
        return this;
    }

    public String getUserGUID(boolean init)
    {
        if(init)
        {
            return this.getUserGUID();
        }
        return this.userGUID;
    }
    public String getUserGUID()
    {
        if(this.userGUID == null)
        {
            this.userGUID = "";
        }
        return this.userGUID;
    }

    public CheckCredentialResp setUserGUID(String userGUID)
    {
        this.userGUID = userGUID;
        return this;
    }

    public String getUserName(boolean init)
    {
        if(init)
        {
            return this.getUserName();
        }
        return this.userName;
    }
    public String getUserName()
    {
        if(this.userName == null)
        {
            this.userName = "";
        }
        return this.userName;
    }

    public CheckCredentialResp setUserName(String userName)
    {
        this.userName = userName;
        return this;
    }

    public String getAliasName(boolean init)
    {
        if(init)
        {
            return this.getAliasName();
        }
        return this.aliasName;
    }
    public String getAliasName()
    {
        if(this.aliasName == null)
        {
            this.aliasName = "";
        }
        return this.aliasName;
    }

    public CheckCredentialResp setAliasName(String aliasName)
    {
        this.aliasName = aliasName;
        return this;
    }

    public ProviderServiceType getProviderType(boolean init)
    {
        if(init)
        {
            return this.getProviderType();
        }
        return this.providerType;
    }
    public ProviderServiceType getProviderType()
    {
        return this.providerType;
    }

    public CheckCredentialResp setProviderType(ProviderServiceType providerType)
    {
        this.providerType = providerType;
        return this;
    }

    public Integer getCcn(boolean init)
    {
        if(init)
        {
            return this.getCcn();
        }
        return this.ccn;
    }
    public Integer getCcn()
    {
        if(this.ccn == null)
        {
            this.ccn = 0;
        }
        return this.ccn;
    }

    public CheckCredentialResp setCcn(Integer ccn)
    {
        this.ccn = ccn;
        return this;
    }

    public List<DomainInfo> getDomains(boolean init)
    {
        if(init)
        {
            return this.getDomains();
        }
        return this.domains;
    }
    public List<DomainInfo> getDomains()
    {
        if(this.domains == null)
        {
            this.domains = new ArrayList<DomainInfo>();
        }
        return this.domains;
    }

    public CheckCredentialResp setDomains(List<DomainInfo> domains)
    {
        this.domains = domains;
        return this;
    }

    public List<Error> getErrList(boolean init)
    {
        if(init)
        {
            return this.getErrList();
        }
        return this.errList;
    }
    public List<Error> getErrList()
    {
        if(this.errList == null)
        {
            this.errList = new ArrayList<Error>();
        }
        return this.errList;
    }

    public CheckCredentialResp setErrList(List<Error> errList)
    {
        this.errList = errList;
        return this;
    }

    public ProviderEntity getProviderOrganization(boolean init)
    {
        if(init)
        {
            return this.getProviderOrganization();
        }
        return this.providerOrganization;
    }
    public ProviderEntity getProviderOrganization()
    {
        if(this.providerOrganization == null)
        {
            this.providerOrganization = new ProviderEntity();
        }
        return this.providerOrganization;
    }

    public CheckCredentialResp setProviderOrganization(ProviderEntity providerOrganization)
    {
        this.providerOrganization = providerOrganization;
        return this;
    }

    public String getSmtpAddress(boolean init)
    {
        if(init)
        {
            return this.getSmtpAddress();
        }
        return this.smtpAddress;
    }
    public String getSmtpAddress()
    {
        if(this.smtpAddress == null)
        {
            this.smtpAddress = "";
        }
        return this.smtpAddress;
    }

    public CheckCredentialResp setSmtpAddress(String smtpAddress)
    {
        this.smtpAddress = smtpAddress;
        return this;
    }

    public Long getCapability(boolean init)
    {
        if(init)
        {
            return this.getCapability();
        }
        return this.capability;
    }
    public Long getCapability()
    {
        if(this.capability == null)
        {
            this.capability = 0L;
        }
        return this.capability;
    }

    public CheckCredentialResp setCapability(Long capability)
    {
        this.capability = capability;
        return this;
    }

    public Boolean getEULAflag(boolean init)
    {
        if(init)
        {
            return this.getEULAflag();
        }
        return this.EULAflag;
    }
    public Boolean getEULAflag()
    {
        if(this.EULAflag == null)
        {
            this.EULAflag = false;
        }
        return this.EULAflag;
    }

    public CheckCredentialResp setEULAflag(Boolean EULAflag)
    {
        this.EULAflag = EULAflag;
        return this;
    }

    public Boolean getIsAccountLocked(boolean init)
    {
        if(init)
        {
            return this.getIsAccountLocked();
        }
        return this.isAccountLocked;
    }
    public Boolean getIsAccountLocked()
    {
        if(this.isAccountLocked == null)
        {
            this.isAccountLocked = false;
        }
        return this.isAccountLocked;
    }

    public CheckCredentialResp setIsAccountLocked(Boolean isAccountLocked)
    {
        this.isAccountLocked = isAccountLocked;
        return this;
    }

    public Boolean getForcePasswordChange(boolean init)
    {
        if(init)
        {
            return this.getForcePasswordChange();
        }
        return this.forcePasswordChange;
    }
    public Boolean getForcePasswordChange()
    {
        if(this.forcePasswordChange == null)
        {
            this.forcePasswordChange = false;
        }
        return this.forcePasswordChange;
    }

    public CheckCredentialResp setForcePasswordChange(Boolean forcePasswordChange)
    {
        this.forcePasswordChange = forcePasswordChange;
        return this;
    }

    public Long getRemainingLockTime(boolean init)
    {
        if(init)
        {
            return this.getRemainingLockTime();
        }
        return this.remainingLockTime;
    }
    public Long getRemainingLockTime()
    {
        if(this.remainingLockTime == null)
        {
            this.remainingLockTime = 0L;
        }
        return this.remainingLockTime;
    }

    public CheckCredentialResp setRemainingLockTime(Long remainingLockTime)
    {
        this.remainingLockTime = remainingLockTime;
        return this;
    }

    public NameValueMaps getAdditionalResp(boolean init)
    {
        if(init)
        {
            return this.getAdditionalResp();
        }
        return this.additionalResp;
    }
    public NameValueMaps getAdditionalResp()
    {
        if(this.additionalResp == null)
        {
            this.additionalResp = new NameValueMaps();
        }
        return this.additionalResp;
    }

    public CheckCredentialResp setAdditionalResp(NameValueMaps additionalResp)
    {
        this.additionalResp = additionalResp;
        return this;
    }

    public ProviderEntity getOwnerOrganization(boolean init)
    {
        if(init)
        {
            return this.getOwnerOrganization();
        }
        return this.ownerOrganization;
    }
    public ProviderEntity getOwnerOrganization()
    {
        if(this.ownerOrganization == null)
        {
            this.ownerOrganization = new ProviderEntity();
        }
        return this.ownerOrganization;
    }

    public CheckCredentialResp setOwnerOrganization(ProviderEntity ownerOrganization)
    {
        this.ownerOrganization = ownerOrganization;
        return this;
    }

    public ProviderEntity getCompany(boolean init)
    {
        if(init)
        {
            return this.getCompany();
        }
        return this.company;
    }
    public ProviderEntity getCompany()
    {
        if(this.company == null)
        {
            this.company = new ProviderEntity();
        }
        return this.company;
    }

    public CheckCredentialResp setCompany(ProviderEntity company)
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
    public CheckCredentialResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CheckCredentialResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CheckCredentialResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("token");
        list.add("userGUID");
        list.add("userName");
        list.add("aliasName");
        list.add("providerType");
        list.add("ccn");
        list.add("domains");
        list.add("errList");
        list.add("providerOrganization");
        list.add("smtpAddress");
        list.add("capability");
        list.add("EULAflag");
        list.add("isAccountLocked");
        list.add("forcePasswordChange");
        list.add("remainingLockTime");
        list.add("additionalResp");
        list.add("ownerOrganization");
        list.add("company");
        return list;
    }

    public interface Fields
    {
        String TOKEN = "token";
        String USER_GUID = "userGUID";
        String USER_NAME = "userName";
        String ALIAS_NAME = "aliasName";
        String PROVIDER_TYPE = "providerType";
        String CCN = "ccn";
        String DOMAINS = "domains";
        String ERR_LIST = "errList";
        String PROVIDER_ORGANIZATION = "providerOrganization";
        String SMTP_ADDRESS = "smtpAddress";
        String CAPABILITY = "capability";
        String EUL_AFLAG = "EULAflag";
        String IS_ACCOUNT_LOCKED = "isAccountLocked";
        String FORCE_PASSWORD_CHANGE = "forcePasswordChange";
        String REMAINING_LOCK_TIME = "remainingLockTime";
        String ADDITIONAL_RESP = "additionalResp";
        String OWNER_ORGANIZATION = "ownerOrganization";
        String COMPANY = "company";
    }

}
