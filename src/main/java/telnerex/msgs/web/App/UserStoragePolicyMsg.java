package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.StoragePolicyEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserStoragePolicyMsg
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<StoragePolicyEntity> policies = null;

    public UserStoragePolicyMsg()
    {
    }

    public List<StoragePolicyEntity> getPolicies(boolean init)
    {
        if(init)
        {
            return this.getPolicies();
        }
        return this.policies;
    }
    public List<StoragePolicyEntity> getPolicies()
    {
        if(this.policies == null)
        {
            this.policies = new ArrayList<StoragePolicyEntity>();
        }
        return this.policies;
    }

    public UserStoragePolicyMsg setPolicies(List<StoragePolicyEntity> policies)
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
    public UserStoragePolicyMsg setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public UserStoragePolicyMsg addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public UserStoragePolicyMsg addMetaInfo( String name, String val )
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
