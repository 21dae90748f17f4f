package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EnterpriseAppsReqResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected EnterpriseAppsAppType appType = null;
    protected String xmlString = null;
    protected GenericResp error = null;

    public EnterpriseAppsReqResp()
    {
    }

    public EnterpriseAppsAppType getAppType(boolean init)
    {
        if(init)
        {
            return this.getAppType();
        }
        return this.appType;
    }
    public EnterpriseAppsAppType getAppType()
    {
        return this.appType;
    }

    public EnterpriseAppsReqResp setAppType(EnterpriseAppsAppType appType)
    {
        this.appType = appType;
        return this;
    }

    public String getXmlString(boolean init)
    {
        if(init)
        {
            return this.getXmlString();
        }
        return this.xmlString;
    }
    public String getXmlString()
    {
        if(this.xmlString == null)
        {
            this.xmlString = "";
        }
        return this.xmlString;
    }

    public EnterpriseAppsReqResp setXmlString(String xmlString)
    {
        this.xmlString = xmlString;
        return this;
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

    public EnterpriseAppsReqResp setError(GenericResp error)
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
    public EnterpriseAppsReqResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public EnterpriseAppsReqResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public EnterpriseAppsReqResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("appType");
        list.add("xmlString");
        list.add("error");
        return list;
    }

    public interface Fields
    {
        String APP_TYPE = "appType";
        String XML_STRING = "xmlString";
        String ERROR = "error";
    }

}
