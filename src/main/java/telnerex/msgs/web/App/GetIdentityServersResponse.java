package telnerex.msgs.web.App;

import telnerex.msgs.web.CVGui.ErrorInfo;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetIdentityServersResponse
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected ErrorInfo error = null;

    public GetIdentityServersResponse()
    {
    }

    public ErrorInfo getError(boolean init)
    {
        if(init)
        {
            return this.getError();
        }
        return this.error;
    }
    public ErrorInfo getError()
    {
        if(this.error == null)
        {
            this.error = new ErrorInfo();
        }
        return this.error;
    }

    public GetIdentityServersResponse setError(ErrorInfo error)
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
    public GetIdentityServersResponse setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetIdentityServersResponse addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetIdentityServersResponse addMetaInfo( String name, String val )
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
