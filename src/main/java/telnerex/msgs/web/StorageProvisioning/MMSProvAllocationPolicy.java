package telnerex.msgs.web.StorageProvisioning;

import telnerex.msgs.web.CvEntities.UserEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MMSProvAllocationPolicy
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Reserve reserve = null;
    protected Integer expirationPeriod = null;
    protected Integer policyId = null;
    protected String policyName = null;
    protected String description = null;
    protected Boolean policyTypeName = null;
    protected Integer userQuotaInGB = null;
    protected Integer policyTypeId = null;
    protected UserEntity createdBy = null;
    protected MMSProvAllocationPolicyIncludeExclude includeExcludeList = null;
    protected List<MMSProvAllocationPolicyToUserMap> userOrGroupList = null;

    public MMSProvAllocationPolicy()
    {
    }

    public Reserve getReserve(boolean init)
    {
        if(init)
        {
            return this.getReserve();
        }
        return this.reserve;
    }
    public Reserve getReserve()
    {
        if(this.reserve == null)
        {
            this.reserve = new Reserve();
        }
        return this.reserve;
    }

    public MMSProvAllocationPolicy setReserve(Reserve reserve)
    {
        this.reserve = reserve;
        return this;
    }

    public Integer getExpirationPeriod(boolean init)
    {
        if(init)
        {
            return this.getExpirationPeriod();
        }
        return this.expirationPeriod;
    }
    public Integer getExpirationPeriod()
    {
        if(this.expirationPeriod == null)
        {
            this.expirationPeriod = 0;
        }
        return this.expirationPeriod;
    }

    public MMSProvAllocationPolicy setExpirationPeriod(Integer expirationPeriod)
    {
        this.expirationPeriod = expirationPeriod;
        return this;
    }

    public Integer getPolicyId(boolean init)
    {
        if(init)
        {
            return this.getPolicyId();
        }
        return this.policyId;
    }
    public Integer getPolicyId()
    {
        if(this.policyId == null)
        {
            this.policyId = 0;
        }
        return this.policyId;
    }

    public MMSProvAllocationPolicy setPolicyId(Integer policyId)
    {
        this.policyId = policyId;
        return this;
    }

    public String getPolicyName(boolean init)
    {
        if(init)
        {
            return this.getPolicyName();
        }
        return this.policyName;
    }
    public String getPolicyName()
    {
        if(this.policyName == null)
        {
            this.policyName = "";
        }
        return this.policyName;
    }

    public MMSProvAllocationPolicy setPolicyName(String policyName)
    {
        this.policyName = policyName;
        return this;
    }

    public String getDescription(boolean init)
    {
        if(init)
        {
            return this.getDescription();
        }
        return this.description;
    }
    public String getDescription()
    {
        if(this.description == null)
        {
            this.description = "";
        }
        return this.description;
    }

    public MMSProvAllocationPolicy setDescription(String description)
    {
        this.description = description;
        return this;
    }

    public Boolean getPolicyTypeName(boolean init)
    {
        if(init)
        {
            return this.getPolicyTypeName();
        }
        return this.policyTypeName;
    }
    public Boolean getPolicyTypeName()
    {
        if(this.policyTypeName == null)
        {
            this.policyTypeName = false;
        }
        return this.policyTypeName;
    }

    public MMSProvAllocationPolicy setPolicyTypeName(Boolean policyTypeName)
    {
        this.policyTypeName = policyTypeName;
        return this;
    }

    public Integer getUserQuotaInGB(boolean init)
    {
        if(init)
        {
            return this.getUserQuotaInGB();
        }
        return this.userQuotaInGB;
    }
    public Integer getUserQuotaInGB()
    {
        if(this.userQuotaInGB == null)
        {
            this.userQuotaInGB = 0;
        }
        return this.userQuotaInGB;
    }

    public MMSProvAllocationPolicy setUserQuotaInGB(Integer userQuotaInGB)
    {
        this.userQuotaInGB = userQuotaInGB;
        return this;
    }

    public Integer getPolicyTypeId(boolean init)
    {
        if(init)
        {
            return this.getPolicyTypeId();
        }
        return this.policyTypeId;
    }
    public Integer getPolicyTypeId()
    {
        if(this.policyTypeId == null)
        {
            this.policyTypeId = 0;
        }
        return this.policyTypeId;
    }

    public MMSProvAllocationPolicy setPolicyTypeId(Integer policyTypeId)
    {
        this.policyTypeId = policyTypeId;
        return this;
    }

    public UserEntity getCreatedBy(boolean init)
    {
        if(init)
        {
            return this.getCreatedBy();
        }
        return this.createdBy;
    }
    public UserEntity getCreatedBy()
    {
        if(this.createdBy == null)
        {
            this.createdBy = new UserEntity();
        }
        return this.createdBy;
    }

    public MMSProvAllocationPolicy setCreatedBy(UserEntity createdBy)
    {
        this.createdBy = createdBy;
        return this;
    }

    public MMSProvAllocationPolicyIncludeExclude getIncludeExcludeList(boolean init)
    {
        if(init)
        {
            return this.getIncludeExcludeList();
        }
        return this.includeExcludeList;
    }
    public MMSProvAllocationPolicyIncludeExclude getIncludeExcludeList()
    {
        if(this.includeExcludeList == null)
        {
            this.includeExcludeList = new MMSProvAllocationPolicyIncludeExclude();
        }
        return this.includeExcludeList;
    }

    public MMSProvAllocationPolicy setIncludeExcludeList(MMSProvAllocationPolicyIncludeExclude includeExcludeList)
    {
        this.includeExcludeList = includeExcludeList;
        return this;
    }

    public List<MMSProvAllocationPolicyToUserMap> getUserOrGroupList(boolean init)
    {
        if(init)
        {
            return this.getUserOrGroupList();
        }
        return this.userOrGroupList;
    }
    public List<MMSProvAllocationPolicyToUserMap> getUserOrGroupList()
    {
        if(this.userOrGroupList == null)
        {
            this.userOrGroupList = new ArrayList<MMSProvAllocationPolicyToUserMap>();
        }
        return this.userOrGroupList;
    }

    public MMSProvAllocationPolicy setUserOrGroupList(List<MMSProvAllocationPolicyToUserMap> userOrGroupList)
    {
        this.userOrGroupList = userOrGroupList;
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
    public MMSProvAllocationPolicy setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public MMSProvAllocationPolicy addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public MMSProvAllocationPolicy addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("reserve");
        list.add("expirationPeriod");
        list.add("policyId");
        list.add("policyName");
        list.add("description");
        list.add("policyTypeName");
        list.add("userQuotaInGB");
        list.add("policyTypeId");
        list.add("createdBy");
        list.add("includeExcludeList");
        list.add("userOrGroupList");
        return list;
    }

    public interface Fields
    {
        String RESERVE = "reserve";
        String EXPIRATION_PERIOD = "expirationPeriod";
        String POLICY_ID = "policyId";
        String POLICY_NAME = "policyName";
        String DESCRIPTION = "description";
        String POLICY_TYPE_NAME = "policyTypeName";
        String USER_QUOTA_IN_GB = "userQuotaInGB";
        String POLICY_TYPE_ID = "policyTypeId";
        String CREATED_BY = "createdBy";
        String INCLUDE_EXCLUDE_LIST = "includeExcludeList";
        String USER_OR_GROUP_LIST = "userOrGroupList";
    }

}
