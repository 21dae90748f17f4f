package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetVersionInfoResponse
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected CSVersionInfo CSVersionInfo = null;
    protected WSVersionInfo WSVersionInfo = null;

    public GetVersionInfoResponse()
    {
    }

    public CSVersionInfo getCSVersionInfo(boolean init)
    {
        if(init)
        {
            return this.getCSVersionInfo();
        }
        return this.CSVersionInfo;
    }
    public CSVersionInfo getCSVersionInfo()
    {
        if(this.CSVersionInfo == null)
        {
            this.CSVersionInfo = new CSVersionInfo();
        }
        return this.CSVersionInfo;
    }

    public GetVersionInfoResponse setCSVersionInfo(CSVersionInfo CSVersionInfo)
    {
        this.CSVersionInfo = CSVersionInfo;
        return this;
    }

    public WSVersionInfo getWSVersionInfo(boolean init)
    {
        if(init)
        {
            return this.getWSVersionInfo();
        }
        return this.WSVersionInfo;
    }
    public WSVersionInfo getWSVersionInfo()
    {
        if(this.WSVersionInfo == null)
        {
            this.WSVersionInfo = new WSVersionInfo();
        }
        return this.WSVersionInfo;
    }

    public GetVersionInfoResponse setWSVersionInfo(WSVersionInfo WSVersionInfo)
    {
        this.WSVersionInfo = WSVersionInfo;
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
    public GetVersionInfoResponse setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetVersionInfoResponse addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetVersionInfoResponse addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("CSVersionInfo");
        list.add("WSVersionInfo");
        return list;
    }

    public interface Fields
    {
        String CS_VERSION_INFO = "CSVersionInfo";
        String WS_VERSION_INFO = "WSVersionInfo";
    }

}
