package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SyncExternalGroupFromADResponse
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected GenericResp errorObj = null;

    public SyncExternalGroupFromADResponse()
    {
    }

    public GenericResp getErrorObj(boolean init)
    {
        if(init)
        {
            return this.getErrorObj();
        }
        return this.errorObj;
    }
    public GenericResp getErrorObj()
    {
        if(this.errorObj == null)
        {
            this.errorObj = new GenericResp();
        }
        return this.errorObj;
    }

    public SyncExternalGroupFromADResponse setErrorObj(GenericResp errorObj)
    {
        this.errorObj = errorObj;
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
    public SyncExternalGroupFromADResponse setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SyncExternalGroupFromADResponse addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SyncExternalGroupFromADResponse addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("errorObj");
        return list;
    }

    public interface Fields
    {
        String ERROR_OBJ = "errorObj";
    }

}
