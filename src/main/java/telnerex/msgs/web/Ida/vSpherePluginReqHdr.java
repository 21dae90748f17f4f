package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class vSpherePluginReqHdr
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String moRef = null;
    protected String sessionId = null;
    protected String serviceURL = null;

    public vSpherePluginReqHdr()
    {
    }

    public String getMoRef(boolean init)
    {
        if(init)
        {
            return this.getMoRef();
        }
        return this.moRef;
    }
    public String getMoRef()
    {
        if(this.moRef == null)
        {
            this.moRef = "";
        }
        return this.moRef;
    }

    public vSpherePluginReqHdr setMoRef(String moRef)
    {
        this.moRef = moRef;
        return this;
    }

    public String getSessionId(boolean init)
    {
        if(init)
        {
            return this.getSessionId();
        }
        return this.sessionId;
    }
    public String getSessionId()
    {
        if(this.sessionId == null)
        {
            this.sessionId = "";
        }
        return this.sessionId;
    }

    public vSpherePluginReqHdr setSessionId(String sessionId)
    {
        this.sessionId = sessionId;
        return this;
    }

    public String getServiceURL(boolean init)
    {
        if(init)
        {
            return this.getServiceURL();
        }
        return this.serviceURL;
    }
    public String getServiceURL()
    {
        if(this.serviceURL == null)
        {
            this.serviceURL = "";
        }
        return this.serviceURL;
    }

    public vSpherePluginReqHdr setServiceURL(String serviceURL)
    {
        this.serviceURL = serviceURL;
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
    public vSpherePluginReqHdr setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public vSpherePluginReqHdr addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public vSpherePluginReqHdr addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("moRef");
        list.add("sessionId");
        list.add("serviceURL");
        return list;
    }

    public interface Fields
    {
        String MO_REF = "moRef";
        String SESSION_ID = "sessionId";
        String SERVICE_URL = "serviceURL";
    }

}
