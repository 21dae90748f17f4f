package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetVersionInfoResponse
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String CSVersionInfo = null;
    protected String WSVersionInfo = null;

    public GetVersionInfoResponse()
    {
    }

    public String getCSVersionInfo(boolean init)
    {
        if(init)
        {
            return this.getCSVersionInfo();
        }
        return this.CSVersionInfo;
    }
    public String getCSVersionInfo()
    {
        if(this.CSVersionInfo == null)
        {
            this.CSVersionInfo = "";
        }
        return this.CSVersionInfo;
    }

    public GetVersionInfoResponse setCSVersionInfo(String CSVersionInfo)
    {
        this.CSVersionInfo = CSVersionInfo;
        return this;
    }

    public String getWSVersionInfo(boolean init)
    {
        if(init)
        {
            return this.getWSVersionInfo();
        }
        return this.WSVersionInfo;
    }
    public String getWSVersionInfo()
    {
        if(this.WSVersionInfo == null)
        {
            this.WSVersionInfo = "";
        }
        return this.WSVersionInfo;
    }

    public GetVersionInfoResponse setWSVersionInfo(String WSVersionInfo)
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
