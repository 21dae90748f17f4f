package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.ProviderEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DefaultOperatorUserMappings
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected PlanUserRole userRole = null;
    protected ProviderEntity operatorCompany = null;

    public DefaultOperatorUserMappings()
    {
    }

    public DefaultOperatorUserMappings(DefaultOperatorUserMappings obj)
    {
        if (obj == null)
        {
            return;
        }
        this.operatorCompany = obj.operatorCompany;
        this.userRole = obj.userRole;
    }

    public ProviderEntity getOperatorCompany(boolean init)
    {
        if(init)
        {
            return this.getOperatorCompany();
        }
        return this.operatorCompany;
    }
    public ProviderEntity getOperatorCompany()
    {
        if(this.operatorCompany == null)
        {
            this.operatorCompany = new ProviderEntity();
        }
        return this.operatorCompany;
    }

    public DefaultOperatorUserMappings setOperatorCompany(ProviderEntity operatorCompany)
    {
        this.operatorCompany = operatorCompany;
        return this;
    }

    public PlanUserRole getUserRole(boolean init)
    {
        if(init)
        {
            return this.getUserRole();
        }
        return this.userRole;
    }
    public PlanUserRole getUserRole()
    {
        return this.userRole;
    }

    public DefaultOperatorUserMappings setUserRole(PlanUserRole userRole)
    {
        this.userRole = userRole;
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
    public DefaultOperatorUserMappings setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public DefaultOperatorUserMappings addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public DefaultOperatorUserMappings addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("userRole");
        list.add("operatorCompany");
        return list;
    }

    public interface Fields
    {
        String USER_ROLE = "userRole";
        String OPERATOR_COMPANY = "operatorCompany";
    }

}
