package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CreateSQLAGClientInstanceResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected GenericEntityResponse clientCreationResponse = null;

    public CreateSQLAGClientInstanceResp()
    {
    }

    public GenericEntityResponse getClientCreationResponse(boolean init)
    {
        if(init)
        {
            return this.getClientCreationResponse();
        }
        return this.clientCreationResponse;
    }
    public GenericEntityResponse getClientCreationResponse()
    {
        if(this.clientCreationResponse == null)
        {
            this.clientCreationResponse = new GenericEntityResponse();
        }
        return this.clientCreationResponse;
    }

    public CreateSQLAGClientInstanceResp setClientCreationResponse(GenericEntityResponse clientCreationResponse)
    {
        this.clientCreationResponse = clientCreationResponse;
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
    public CreateSQLAGClientInstanceResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CreateSQLAGClientInstanceResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CreateSQLAGClientInstanceResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("clientCreationResponse");
        return list;
    }

    public interface Fields
    {
        String CLIENT_CREATION_RESPONSE = "clientCreationResponse";
    }

}
