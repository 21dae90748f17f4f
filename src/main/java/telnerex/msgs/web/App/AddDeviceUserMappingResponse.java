/*
 * Carries a single GenericResp error result plus name/value metadata as a serializable response.
 * getError() creates and stores an empty GenericResp when none is set, so it never returns null.
 * getError(false) returns null for a response with no error set. The copy constructor passes the
 * error through GenericResp's own copy constructor.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddDeviceUserMappingResponse
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected GenericResp error = null;

    public AddDeviceUserMappingResponse()
    {
    }

    public AddDeviceUserMappingResponse(AddDeviceUserMappingResponse obj)
    {
        if (obj == null)
        {
            return;
        }

        if (obj.error != null)
        {
            this.error = new GenericResp(obj.error);
        }
    }

    public GenericResp getError(boolean init)
    {
        if(init)
        {
            return this.getError();
        }
        return this.error;
    }
    /**
     * Because the created GenericResp is kept, calling this leaves the response holding an error
     * object even if none was ever set.
     */
    public GenericResp getError()
    {
        if(this.error == null)
        {
            this.error = new GenericResp();
        }
        return this.error;
    }

    public AddDeviceUserMappingResponse setError(GenericResp error)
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
    public AddDeviceUserMappingResponse setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public AddDeviceUserMappingResponse addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public AddDeviceUserMappingResponse addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    /**
     * Names only the error field; metaInfo is not listed.
     */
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
