package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SetClientThirdPartyAppPropResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected GenericEntityResponse error = null;

    public SetClientThirdPartyAppPropResp()
    {
    }

    public GenericEntityResponse getError(boolean init)
    {
        if(init)
        {
            return this.getError();
        }
        return this.error;
    }
    public GenericEntityResponse getError()
    {
        if(this.error == null)
        {
            this.error = new GenericEntityResponse();
        }
        return this.error;
    }

    public SetClientThirdPartyAppPropResp setError(GenericEntityResponse error)
    {
        this.error = error;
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
    public SetClientThirdPartyAppPropResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SetClientThirdPartyAppPropResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SetClientThirdPartyAppPropResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("error");
        return list;
    }

    public interface Fields
    {
        String ERROR = "error";
    }

}
