package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DCNetworkRepositoryValidation
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected GenericResp error = null;
    protected Integer accessRights = null;

    public DCNetworkRepositoryValidation()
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

    public DCNetworkRepositoryValidation setError(GenericResp error)
    {
        this.error = error;
        return this;
    }

    public Integer getAccessRights(boolean init)
    {
        if(init)
        {
            return this.getAccessRights();
        }
        return this.accessRights;
    }
    public Integer getAccessRights()
    {
        if(this.accessRights == null)
        {
            this.accessRights = 0;
        }
        return this.accessRights;
    }

    public DCNetworkRepositoryValidation setAccessRights(Integer accessRights)
    {
        this.accessRights = accessRights;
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
    public DCNetworkRepositoryValidation setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public DCNetworkRepositoryValidation addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public DCNetworkRepositoryValidation addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("error");
        list.add("accessRights");
        return list;
    }

    public interface Fields
    {
        String ERROR = "error";
        String ACCESS_RIGHTS = "accessRights";
    }

}
