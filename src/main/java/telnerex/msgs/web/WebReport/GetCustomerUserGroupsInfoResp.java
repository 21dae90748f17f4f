package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetCustomerUserGroupsInfoResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<CustomerUserGroupInfo> custUserGroups = null;

    public GetCustomerUserGroupsInfoResp()
    {
    }

    public List<CustomerUserGroupInfo> getCustUserGroups(boolean init)
    {
        if(init)
        {
            return this.getCustUserGroups();
        }
        return this.custUserGroups;
    }
    public List<CustomerUserGroupInfo> getCustUserGroups()
    {
        if(this.custUserGroups == null)
        {
            this.custUserGroups = new ArrayList<CustomerUserGroupInfo>();
        }
        return this.custUserGroups;
    }

    public GetCustomerUserGroupsInfoResp setCustUserGroups(List<CustomerUserGroupInfo> custUserGroups)
    {
        this.custUserGroups = custUserGroups;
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
    public GetCustomerUserGroupsInfoResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetCustomerUserGroupsInfoResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetCustomerUserGroupsInfoResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("custUserGroups");
        return list;
    }

    public interface Fields
    {
        String CUST_USER_GROUPS = "custUserGroups";
    }

}
