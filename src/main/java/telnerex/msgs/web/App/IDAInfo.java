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
    protected MySQLProp mySQLProp = null;
    protected PostgreSQLProp postgresProp = null;
    protected Db2Prop db2Prop = null;
    protected SharePointProp sharePointProp = null;

    public IDAInfo()
    {
    }

    public IDAInfo(IDAInfo obj)
    {
        if (obj == null)
        {
            return;
        }

        this.sharePointProp = obj.sharePointProp;

        this.db2Prop = obj.db2Prop;

        this.postgresProp = obj.postgresProp;

        this.mySQLProp = obj.mySQLProp;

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

    public MySQLProp getMySQLProp(boolean init)
    {
        if(init)
        {
            return this.getMySQLProp();
        }
        return this.mySQLProp;
    }
    public MySQLProp getMySQLProp()
    {
        if(this.mySQLProp == null)
        {
            this.mySQLProp = new MySQLProp();
        }
        return this.mySQLProp;
    }

    public IDAInfo setMySQLProp(MySQLProp mySQLProp)
    {
        this.mySQLProp = mySQLProp;
        return this;
    }

    public PostgreSQLProp getPostgresProp(boolean init)
    {
        if(init)
        {
            return this.getPostgresProp();
        }
        return this.postgresProp;
    }
    public PostgreSQLProp getPostgresProp()
    {
        if(this.postgresProp == null)
        {
            this.postgresProp = new PostgreSQLProp();
        }
        return this.postgresProp;
    }

    public IDAInfo setPostgresProp(PostgreSQLProp postgresProp)
    {
        this.postgresProp = postgresProp;
        return this;
    }

    public Db2Prop getDb2Prop(boolean init)
    {
        if(init)
        {
            return this.getDb2Prop();
        }
        return this.db2Prop;
    }
    public Db2Prop getDb2Prop()
    {
        if(this.db2Prop == null)
        {
            this.db2Prop = new Db2Prop();
        }
        return this.db2Prop;
    }

    public IDAInfo setDb2Prop(Db2Prop db2Prop)
    {
        this.db2Prop = db2Prop;
        return this;
    }

    public SharePointProp getSharePointProp(boolean init)
    {
        if(init)
        {
            return this.getSharePointProp();
        }
        return this.sharePointProp;
    }
    public SharePointProp getSharePointProp()
    {
        if(this.sharePointProp == null)
        {
            this.sharePointProp = new SharePointProp();
        }
        return this.sharePointProp;
    }

    public IDAInfo setSharePointProp(SharePointProp sharePointProp)
    {
        this.sharePointProp = sharePointProp;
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
        list.add("mySQLProp");
        list.add("postgresProp");
        list.add("db2Prop");
        list.add("sharePointProp");
        return list;
    }

    public interface Fields
    {
        String SHARE_POINT_PROP = "sharePointProp";
        String DB2_PROP = "db2Prop";
        String POSTGRES_PROP = "postgresProp";
        String MY_SQL_PROP = "mySQLProp";
        String GRANULAR_ADPROPERTIES = "granularADProperties";
        String SQL61_PROP = "sql61Prop";
        String IDA_ENTITY = "idaEntity";
        String AZURE_AD_PROPERTIES = "azureADProperties";
    }

}
