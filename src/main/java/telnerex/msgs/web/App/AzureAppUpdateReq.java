package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AzureAppUpdateReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Office365AzureAdApp azureApp = null;

    public AzureAppUpdateReq()
    {
    }

    public Office365AzureAdApp getAzureApp(boolean init)
    {
        if(init)
        {
            return this.getAzureApp();
        }
        return this.azureApp;
    }
    public Office365AzureAdApp getAzureApp()
    {
        if(this.azureApp == null)
        {
            this.azureApp = new Office365AzureAdApp();
        }
        return this.azureApp;
    }

    public AzureAppUpdateReq setAzureApp(Office365AzureAdApp azureApp)
    {
        this.azureApp = azureApp;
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
    public AzureAppUpdateReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public AzureAppUpdateReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public AzureAppUpdateReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("azureApp");
        return list;
    }

    public interface Fields
    {
        String AZURE_APP = "azureApp";
    }

}
