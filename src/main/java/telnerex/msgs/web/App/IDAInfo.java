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
    protected ExchangeOnePassProperties onePassProperties = null;
    protected GranularADProperties granularADProperties = null;
    protected SQL61Prop sql61Prop = null;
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

    public SQL61Prop getSql61Prop(boolean init)
    {
        if(init)
        {
            return this.getSql61Prop();
        }
        return this.sql61Prop;
    }
    public SQL61Prop getSql61Prop()
    {
        if(this.sql61Prop == null)
        {
            this.sql61Prop = new SQL61Prop();
        }
        return this.sql61Prop;
    }

    public IDAInfo setSql61Prop(SQL61Prop sql61Prop)
    {
        this.sql61Prop = sql61Prop;
        return this;
    }

    public ExchangeOnePassProperties getOnePassProperties(boolean init)
    {
        if(init)
        {
            return this.getOnePassProperties();
        }
        return this.onePassProperties;
    }
    public ExchangeOnePassProperties getOnePassProperties()
    {
        if(this.onePassProperties == null)
        {
            this.onePassProperties = new ExchangeOnePassProperties();
        }
        return this.onePassProperties;
    }

    public IDAInfo setOnePassProperties(ExchangeOnePassProperties onePassProperties)
    {
        this.onePassProperties = onePassProperties;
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
        list.add("sql61Prop");
        list.add("idaEntity");
        list.add("azureADProperties");
        list.add("onePassProperties");
        return list;
    }

    public interface Fields
    {
        String GRANULAR_ADPROPERTIES = "granularADProperties";
        String SQL61_PROP = "sql61Prop";
        String IDA_ENTITY = "idaEntity";
        String AZURE_AD_PROPERTIES = "azureADProperties";
    }

}
