package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.UserEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetVMPolicyReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected UserEntity user = null;
    protected Integer policyid = null;
    protected Boolean showDisabled = null;
    protected Boolean checkUserAssociation = null;
    protected Boolean showResourceGroupPolicy = null;
    protected Integer flags = null;
    protected Boolean deep = null;
    protected Boolean labTemplatesOnly = null;

    public GetVMPolicyReq()
    {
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

    public GetVMPolicyReq setUser(UserEntity user)
    {
        this.user = user;
        return this;
    }

    public Integer getPolicyid(boolean init)
    {
        if(init)
        {
            return this.getPolicyid();
        }
        return this.policyid;
    }
    public Integer getPolicyid()
    {
        if(this.policyid == null)
        {
            this.policyid = 0;
        }
        return this.policyid;
    }

    public GetVMPolicyReq setPolicyid(Integer policyid)
    {
        this.policyid = policyid;
        return this;
    }

    public Boolean getShowDisabled(boolean init)
    {
        if(init)
        {
            return this.getShowDisabled();
        }
        return this.showDisabled;
    }
    public Boolean getShowDisabled()
    {
        if(this.showDisabled == null)
        {
            this.showDisabled = false;
        }
        return this.showDisabled;
    }

    public GetVMPolicyReq setShowDisabled(Boolean showDisabled)
    {
        this.showDisabled = showDisabled;
        return this;
    }

    public Boolean getCheckUserAssociation(boolean init)
    {
        if(init)
        {
            return this.getCheckUserAssociation();
        }
        return this.checkUserAssociation;
    }
    public Boolean getCheckUserAssociation()
    {
        if(this.checkUserAssociation == null)
        {
            this.checkUserAssociation = false;
        }
        return this.checkUserAssociation;
    }

    public GetVMPolicyReq setCheckUserAssociation(Boolean checkUserAssociation)
    {
        this.checkUserAssociation = checkUserAssociation;
        return this;
    }

    public Boolean getShowResourceGroupPolicy(boolean init)
    {
        if(init)
        {
            return this.getShowResourceGroupPolicy();
        }
        return this.showResourceGroupPolicy;
    }
    public Boolean getShowResourceGroupPolicy()
    {
        if(this.showResourceGroupPolicy == null)
        {
            this.showResourceGroupPolicy = false;
        }
        return this.showResourceGroupPolicy;
    }

    public GetVMPolicyReq setShowResourceGroupPolicy(Boolean showResourceGroupPolicy)
    {
        this.showResourceGroupPolicy = showResourceGroupPolicy;
        return this;
    }

    public Integer getFlags(boolean init)
    {
        if(init)
        {
            return this.getFlags();
        }
        return this.flags;
    }
    public Integer getFlags()
    {
        if(this.flags == null)
        {
            this.flags = 0;
        }
        return this.flags;
    }

    public GetVMPolicyReq setFlags(Integer flags)
    {
        this.flags = flags;
        return this;
    }

    public Boolean getDeep(boolean init)
    {
        if(init)
        {
            return this.getDeep();
        }
        return this.deep;
    }
    public Boolean getDeep()
    {
        if(this.deep == null)
        {
            this.deep = false;
        }
        return this.deep;
    }

    public GetVMPolicyReq setDeep(Boolean deep)
    {
        this.deep = deep;
        return this;
    }

    public Boolean getLabTemplatesOnly(boolean init)
    {
        if(init)
        {
            return this.getLabTemplatesOnly();
        }
        return this.labTemplatesOnly;
    }
    public Boolean getLabTemplatesOnly()
    {
        if(this.labTemplatesOnly == null)
        {
            this.labTemplatesOnly = false;
        }
        return this.labTemplatesOnly;
    }

    public GetVMPolicyReq setLabTemplatesOnly(Boolean labTemplatesOnly)
    {
        this.labTemplatesOnly = labTemplatesOnly;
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
    public GetVMPolicyReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetVMPolicyReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetVMPolicyReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("user");
        list.add("policyid");
        list.add("showDisabled");
        list.add("checkUserAssociation");
        list.add("showResourceGroupPolicy");
        list.add("flags");
        list.add("deep");
        list.add("labTemplatesOnly");
        return list;
    }

    public interface Fields
    {
        String USER = "user";
        String POLICYID = "policyid";
        String SHOW_DISABLED = "showDisabled";
        String CHECK_USER_ASSOCIATION = "checkUserAssociation";
        String SHOW_RESOURCE_GROUP_POLICY = "showResourceGroupPolicy";
        String FLAGS = "flags";
        String DEEP = "deep";
        String LAB_TEMPLATES_ONLY = "labTemplatesOnly";
    }

}
