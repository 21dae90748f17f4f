package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.IDAEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IDAInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected GranularADProperties granularADProperties = null;
    protected IDAEntity idaEntity = null;
    protected AzureADProperties azureADProperties = null;

    public IDAInfo()
    {
    }

    public IDAInfo(IDAInfo obj)
    {
        if (obj == null)
        {
            return;
        }

        if (obj.idaEntity != null)
            this.idaEntity = new IDAEntity(obj.idaEntity);

        if (obj.azureADProperties != null)
            this.azureADProperties = new AzureADProperties(obj.azureADProperties);

    }

    public IDAEntity getIdaEntity(boolean init)
    {
        if(init)
        {
            return this.getIdaEntity();
        }
        return this.idaEntity;
    }
    public IDAEntity getIdaEntity()
    {
        if(this.idaEntity == null)
        {
            this.idaEntity = new IDAEntity();
        }
        return this.idaEntity;
    }

    public IDAInfo setIdaEntity(IDAEntity idaEntity)
    {
        this.idaEntity = idaEntity;
        return this;
    }

    public AzureADProperties getAzureADProperties(boolean init)
    {
        if(init)
        {
            return this.getAzureADProperties();
        }
        return this.azureADProperties;
    }
    public AzureADProperties getAzureADProperties()
    {
        if(this.azureADProperties == null)
        {
            this.azureADProperties = new AzureADProperties();
        }
        return this.azureADProperties;
    }

    public IDAInfo setAzureADProperties(AzureADProperties azureADProperties)
    {
        this.azureADProperties = azureADProperties;
        return this;
    }

    public GranularADProperties getGranularADProperties(boolean init)
    {
        if(init)
        {
            return this.getGranularADProperties();
        }
        return this.granularADProperties;
    }
    public GranularADProperties getGranularADProperties()
    {
        if(this.granularADProperties == null)
        {
            this.granularADProperties = new GranularADProperties();
        }
        return this.granularADProperties;
    }

    public IDAInfo setGranularADProperties(GranularADProperties granularADProperties)
    {
        this.granularADProperties = granularADProperties;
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
    public IDAInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public IDAInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public IDAInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("granularADProperties");
        list.add("idaEntity");
        list.add("azureADProperties");
        return list;
    }

    public interface Fields
    {
        String GRANULAR_ADPROPERTIES = "granularADProperties";
        String IDA_ENTITY = "idaEntity";
        String AZURE_AD_PROPERTIES = "azureADProperties";
    }

}
