package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WebPackageAvailableClientInfoList
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<WebPackageAvailableClientInfo> webPackageAvailableClient = null;

    public WebPackageAvailableClientInfoList()
    {
    }

    public WebPackageAvailableClientInfoList(WebPackageAvailableClientInfoList obj)
    {
        if (obj == null)
        {
            return;
        }
        this.webPackageAvailableClient = obj.webPackageAvailableClient;
    }

    public List<WebPackageAvailableClientInfo> getWebPackageAvailableClient(boolean init)
    {
        if(init)
        {
            return this.getWebPackageAvailableClient();
        }
        return this.webPackageAvailableClient;
    }
    public List<WebPackageAvailableClientInfo> getWebPackageAvailableClient()
    {
        if(this.webPackageAvailableClient == null)
        {
            this.webPackageAvailableClient = new ArrayList<WebPackageAvailableClientInfo>();
        }
        return this.webPackageAvailableClient;
    }

    public WebPackageAvailableClientInfoList setWebPackageAvailableClient(List<WebPackageAvailableClientInfo> webPackageAvailableClient)
    {
        this.webPackageAvailableClient = webPackageAvailableClient;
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
    public WebPackageAvailableClientInfoList setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public WebPackageAvailableClientInfoList addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public WebPackageAvailableClientInfoList addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("webPackageAvailableClient");
        return list;
    }

    public interface Fields
    {
        String WEB_PACKAGE_AVAILABLE_CLIENT = "webPackageAvailableClient";
    }

}
