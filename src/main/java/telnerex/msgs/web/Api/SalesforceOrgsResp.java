package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SalesforceOrgsResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected GenericResp error = null;
    protected List<SalesforceOrg> orgs = null;

    public SalesforceOrgsResp()
    {
    }

    public GenericResp getError(boolean init)
    {
        if(init)
        {
            return this.getError();
        }
        return this.error;
    }
    public GenericResp getError()
    {
        if(this.error == null)
        {
            this.error = new GenericResp();
        }
        return this.error;
    }

    public SalesforceOrgsResp setError(GenericResp error)
    {
        this.error = error;
        return this;
    }

    public List<SalesforceOrg> getOrgs(boolean init)
    {
        if(init)
        {
            return this.getOrgs();
        }
        return this.orgs;
    }
    public List<SalesforceOrg> getOrgs()
    {
        if(this.orgs == null)
        {
            this.orgs = new ArrayList<SalesforceOrg>();
        }
        return this.orgs;
    }

    public SalesforceOrgsResp setOrgs(List<SalesforceOrg> orgs)
    {
        this.orgs = orgs;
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
    public SalesforceOrgsResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SalesforceOrgsResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SalesforceOrgsResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("error");
        list.add("orgs");
        return list;
    }

    public interface Fields
    {
        String ERROR = "error";
        String ORGS = "orgs";
    }

}
