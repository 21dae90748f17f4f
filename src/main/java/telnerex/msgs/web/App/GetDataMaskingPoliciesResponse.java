package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetDataMaskingPoliciesResponse
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<DBDMPolicy> policies = null;

    public GetDataMaskingPoliciesResponse()
    {
    }

    public List<DBDMPolicy> getPolicies(boolean init)
    {
        if(init)
        {
            return this.getPolicies();
        }
        return this.policies;
    }
    public List<DBDMPolicy> getPolicies()
    {
        if(this.policies == null)
        {
            this.policies = new ArrayList<DBDMPolicy>();
        }
        return this.policies;
    }

    public GetDataMaskingPoliciesResponse setPolicies(List<DBDMPolicy> policies)
    {
        this.policies = policies;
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
    public GetDataMaskingPoliciesResponse setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetDataMaskingPoliciesResponse addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetDataMaskingPoliciesResponse addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("policies");
        return list;
    }

    public interface Fields
    {
        String POLICIES = "policies";
    }

}
