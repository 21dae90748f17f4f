package telnerex.msgs.web.App;

import telnerex.msgs.web.EVGui.ApplicationProp;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VirtualServerInstance
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected AmazonInstanceInfo amazonInstanceInfo = null;
    protected Azure azure = null;
    protected AzureResourceManager azureResourceManager = null;
    protected MemberServers associatedClients = null;
    protected ApplicationProp appProperties = null;

    public VirtualServerInstance()
    {
    }

    public VirtualServerInstance(VirtualServerInstance obj)
    {
        if (obj == null)
        {
            return;
        }

        this.appProperties = obj.appProperties;

        if (obj.amazonInstanceInfo != null)
            this.amazonInstanceInfo = new AmazonInstanceInfo(obj.amazonInstanceInfo);

        this.azure = obj.azure;

        if (obj.azureResourceManager != null)
            this.azureResourceManager = new AzureResourceManager(obj.azureResourceManager);

        if (obj.associatedClients != null)
            this.associatedClients = new MemberServers(obj.associatedClients);

    }

    public AmazonInstanceInfo getAmazonInstanceInfo(boolean init)
    {
        if(init)
        {
            return this.getAmazonInstanceInfo();
        }
        return this.amazonInstanceInfo;
    }
    public AmazonInstanceInfo getAmazonInstanceInfo()
    {
        if(this.amazonInstanceInfo == null)
        {
            this.amazonInstanceInfo = new AmazonInstanceInfo();
        }
        return this.amazonInstanceInfo;
    }

    public VirtualServerInstance setAmazonInstanceInfo(AmazonInstanceInfo amazonInstanceInfo)
    {
        this.amazonInstanceInfo = amazonInstanceInfo;
        return this;
    }

    public Azure getAzure(boolean init)
    {
        if(init)
        {
            return this.getAzure();
        }
        return this.azure;
    }
    public Azure getAzure()
    {
        if(this.azure == null)
        {
            this.azure = new Azure();
        }
        return this.azure;
    }

    public VirtualServerInstance setAzure(Azure azure)
    {
        this.azure = azure;
        return this;
    }

    public AzureResourceManager getAzureResourceManager(boolean init)
    {
        if(init)
        {
            return this.getAzureResourceManager();
        }
        return this.azureResourceManager;
    }
    public AzureResourceManager getAzureResourceManager()
    {
        if(this.azureResourceManager == null)
        {
            this.azureResourceManager = new AzureResourceManager();
        }
        return this.azureResourceManager;
    }

    public VirtualServerInstance setAzureResourceManager(AzureResourceManager azureResourceManager)
    {
        this.azureResourceManager = azureResourceManager;
        return this;
    }

    public MemberServers getAssociatedClients(boolean init)
    {
        if(init)
        {
            return this.getAssociatedClients();
        }
        return this.associatedClients;
    }
    public MemberServers getAssociatedClients()
    {
        if(this.associatedClients == null)
        {
            this.associatedClients = new MemberServers();
        }
        return this.associatedClients;
    }

    public VirtualServerInstance setAssociatedClients(MemberServers associatedClients)
    {
        this.associatedClients = associatedClients;
        return this;
    }

    public ApplicationProp getAppProperties(boolean init)
    {
        if(init)
        {
            return this.getAppProperties();
        }
        return this.appProperties;
    }
    public ApplicationProp getAppProperties()
    {
        if(this.appProperties == null)
        {
            this.appProperties = new ApplicationProp();
        }
        return this.appProperties;
    }

    public VirtualServerInstance setAppProperties(ApplicationProp appProperties)
    {
        this.appProperties = appProperties;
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
    public VirtualServerInstance setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public VirtualServerInstance addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public VirtualServerInstance addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("amazonInstanceInfo");
        list.add("azure");
        list.add("azureResourceManager");
        list.add("associatedClients");
        list.add("appProperties");
        return list;
    }

    public interface Fields
    {
        String APP_PROPERTIES = "appProperties";
        String AMAZON_INSTANCE_INFO = "amazonInstanceInfo";
        String AZURE = "azure";
        String AZURE_RESOURCE_MANAGER = "azureResourceManager";
        String ASSOCIATED_CLIENTS = "associatedClients";
    }

}
