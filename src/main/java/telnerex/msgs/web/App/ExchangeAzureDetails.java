package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ExchangeAzureDetails
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String azureAppKeyID = null;
    protected byte[] azureAppKeySecret = null;
    protected String azureTenantName = null;

    public ExchangeAzureDetails()
    {
    }

    public ExchangeAzureDetails(ExchangeAzureDetails obj)
    {
        if (obj == null)
        {
            return;
        }

    this.azureTenantName = obj.azureTenantName;

        this.azureAppKeySecret = obj.azureAppKeySecret;

        this.azureAppKeyID = obj.azureAppKeyID;

        }

    public String getAzureAppKeyID(boolean init)
    {
        if(init)
        {
            return this.getAzureAppKeyID();
        }
        return this.azureAppKeyID;
    }
    public String getAzureAppKeyID()
    {
        if(this.azureAppKeyID == null)
        {
            this.azureAppKeyID = "";
        }
        return this.azureAppKeyID;
    }

    public ExchangeAzureDetails setAzureAppKeyID(String azureAppKeyID)
    {
        this.azureAppKeyID = azureAppKeyID;
        return this;
    }

    public byte[] getAzureAppKeySecret(boolean init)
    {
        if(init)
        {
            return this.getAzureAppKeySecret();
        }
        return this.azureAppKeySecret;
    }
    public byte[] getAzureAppKeySecret()
    {
        if(this.azureAppKeySecret == null)
        {
            this.azureAppKeySecret = new byte[0];
        }
        return this.azureAppKeySecret;
    }

    public ExchangeAzureDetails setAzureAppKeySecret(byte[] azureAppKeySecret)
    {
        this.azureAppKeySecret = azureAppKeySecret;
        return this;
    }

    public String getAzureTenantName(boolean init)
    {
        if(init)
        {
            return this.getAzureTenantName();
        }
        return this.azureTenantName;
    }
    public String getAzureTenantName()
    {
        if(this.azureTenantName == null)
        {
            this.azureTenantName = "";
        }
        return this.azureTenantName;
    }

    public ExchangeAzureDetails setAzureTenantName(String azureTenantName)
    {
        this.azureTenantName = azureTenantName;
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
    public ExchangeAzureDetails setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ExchangeAzureDetails addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ExchangeAzureDetails addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("azureAppKeyID");
        list.add("azureAppKeySecret");
        list.add("azureTenantName");
        return list;
    }

    public interface Fields
    {
        String AZURE_TENANT_NAME = "azureTenantName";
        String AZURE_APP_KEY_SECRET = "azureAppKeySecret";
        String AZURE_APP_KEY_ID = "azureAppKeyID";
    }

}
