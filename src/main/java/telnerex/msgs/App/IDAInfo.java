package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.IDAEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: IDAInfo Java Class definition</p>
*/

@Id(6766676)
@TagId(30)
public class IDAInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String IDA_ENTITY = "idaEntity";
        String AZURE_AD_PROPERTIES = "azureADProperties";
        String TURBO_NAS_PROPERTIES = "turboNasProperties";
        String BACKUP_CONFIGURATION = "backupConfiguration";
        String AGENT_PROPERTIES = "agentProperties";
        String CLOUD_INFO = "cloudInfo";
        String SQL61_PROP = "sql61Prop";
        String SECURITY_ASSOCIATIONS = "securityAssociations";
        String IDA_SECURITY = "idaSecurity";
        String IDA_ACTIVITY_CONTROL = "idaActivityControl";
        String PROPERTY_LIST = "propertyList";
        String ORACLE8_PROP = "oracle8Prop";
        String MY_SQL_PROP = "mySQLProp";
        String POSTGRES_PROP = "postgresProp";
        String DB2_PROP = "db2Prop";
        String CLOUD_DB_CONFIG = "cloudDbConfig";
        String ONE_PASS_PROPERTIES = "onePassProperties";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef IdaEntity = new BinaryFieldDef(Fields.IDA_ENTITY, "", "", 315321865, "IDAEntity", 0, 0, 0, false, false, false, true, 0, 4608553, false, false);
        BinaryFieldDef AzureADProperties = new BinaryFieldDef(Fields.AZURE_AD_PROPERTIES, "", "", 517727653, "AzureADProperties", 0, 0, 0, false, false, false, true, 0, 1549765, false, false);
        BinaryFieldDef TurboNasProperties = new BinaryFieldDef(Fields.TURBO_NAS_PROPERTIES, "", "", 507307586, "TurboNAS", 0, 0, 0, false, false, false, true, 0, 7482613, false, false);
        BinaryFieldDef BackupConfiguration = new BinaryFieldDef(Fields.BACKUP_CONFIGURATION, "", "", 507085021, "BackupConfigurationNodes", 0, 0, 0, false, false, false, true, 0, 4921940, false, false);
        BinaryFieldDef AgentProperties = new BinaryFieldDef(Fields.AGENT_PROPERTIES, "", "", 511806859, "AgentProps", 0, 0, 0, false, false, false, true, 0, 10906136, false, false);
        BinaryFieldDef CloudInfo = new BinaryFieldDef(Fields.CLOUD_INFO, "", "", 503755875, "CloudInfo", 0, 0, 0, false, false, false, true, 0, 9737347, false, false);
        BinaryFieldDef Sql61Prop = new BinaryFieldDef(Fields.SQL61_PROP, "", "", 516362220, "SQL61Prop", 0, 0, 0, false, false, false, true, 0, 4322316, false, false);
        BinaryFieldDef SecurityAssociations = new BinaryFieldDef(Fields.SECURITY_ASSOCIATIONS, "", "", 512847177, "SecurityAssociationForEntityList", 0, 0, 0, false, false, false, true, 0, 7839602, false, false);
        BinaryFieldDef IdaSecurity = new BinaryFieldDef(Fields.IDA_SECURITY, "", "", 510457955, "EntitySecurity", 0, 0, 0, false, false, false, true, 0, 14183430, false, false);
        BinaryFieldDef IdaActivityControl = new BinaryFieldDef(Fields.IDA_ACTIVITY_CONTROL, "", "", 509201611, "EntityActivityControl", 0, 0, 0, false, false, false, true, 0, 1477576, false, false);
        BinaryFieldDef PropertyList = new BinaryFieldDef(Fields.PROPERTY_LIST, "", "", 507184458, "AttributeInfo", 0, 0, 0, true, false, false, true, 0, 7671827, false, false);
        BinaryFieldDef Oracle8Prop = new BinaryFieldDef(Fields.ORACLE8_PROP, "", "", 520070365, "Oracle8Prop", 0, 0, 0, false, false, false, true, 0, 9829629, false, false);
        BinaryFieldDef MySQLProp = new BinaryFieldDef(Fields.MY_SQL_PROP, "", "", 506882789, "MySQLProp", 0, 0, 0, false, false, false, true, 0, 12864261, false, false);
        BinaryFieldDef PostgresProp = new BinaryFieldDef(Fields.POSTGRES_PROP, "", "", 513578199, "PostgreSQLProp", 0, 0, 0, false, false, false, true, 0, 13993596, false, false);
        BinaryFieldDef Db2Prop = new BinaryFieldDef(Fields.DB2_PROP, "", "", 508123351, "Db2Prop", 0, 0, 0, false, false, false, true, 0, 1097975, false, false);
        BinaryFieldDef CloudDbConfig = new BinaryFieldDef(Fields.CLOUD_DB_CONFIG, "", "", 508105365, "CloudDbConfig", 0, 0, 0, false, false, false, true, 0, 11133621, false, false);
        BinaryFieldDef OnePassProperties = new BinaryFieldDef(Fields.ONE_PASS_PROPERTIES, "", "", 514045991, "ExchangeOnePassProperties", 0, 0, 0, false, false, false, true, 0, 195626, false, false);
    }

    protected IDAEntity  idaEntity = null;
    protected AzureADProperties  azureADProperties = null;
    protected TurboNAS  turboNasProperties = null;
    protected BackupConfigurationNodes  backupConfiguration = null;
    protected AgentProps  agentProperties = null;
    protected CloudInfo  cloudInfo = null;
    protected SQL61Prop  sql61Prop = null;
    protected SecurityAssociationForEntityList  securityAssociations = null;
    protected EntitySecurity  idaSecurity = null;
    protected EntityActivityControl  idaActivityControl = null;
    protected List<AttributeInfo>  propertyList = null;
    protected Oracle8Prop  oracle8Prop = null;
    protected MySQLProp  mySQLProp = null;
    protected PostgreSQLProp  postgresProp = null;
    protected Db2Prop  db2Prop = null;
    protected CloudDbConfig  cloudDbConfig = null;
    protected ExchangeOnePassProperties  onePassProperties = null;

    public IDAInfo()
    {
    }

   /**
    *Gets the value of the 'IdaEntity' property.
    */ 
    public IDAEntity getIdaEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getIdaEntity();
        }
        else{
            return idaEntity;
        }
    }

   /**
    *Gets the value of the 'IdaEntity' property.
    */      
    public IDAEntity getIdaEntity()
    {
        if(idaEntity == null)
        {
            idaEntity = new IDAEntity();
        }
        return idaEntity;
    }

   /**
    *Sets the value of the 'IdaEntity' property.
    */   
    public void setIdaEntity(IDAEntity idaEntity)
    {
        IDAEntity _oldIdaEntity = this.idaEntity;
        this.idaEntity = idaEntity;
        firePropertyChange(Fields.IDA_ENTITY, _oldIdaEntity, this.idaEntity); 
    }

   /**
    *Gets the value of the 'AzureADProperties' property.
    */ 
    public AzureADProperties getAzureADProperties(boolean checkNull)
    {
        if(checkNull)
        {
            return getAzureADProperties();
        }
        else{
            return azureADProperties;
        }
    }

   /**
    *Gets the value of the 'AzureADProperties' property.
    */      
    public AzureADProperties getAzureADProperties()
    {
        if(azureADProperties == null)
        {
            azureADProperties = new AzureADProperties();
        }
        return azureADProperties;
    }

   /**
    *Sets the value of the 'AzureADProperties' property.
    */   
    public void setAzureADProperties(AzureADProperties azureADProperties)
    {
        AzureADProperties _oldAzureADProperties = this.azureADProperties;
        this.azureADProperties = azureADProperties;
        firePropertyChange(Fields.AZURE_AD_PROPERTIES, _oldAzureADProperties, this.azureADProperties); 
    }

   /**
    *Gets the value of the 'TurboNasProperties' property.
    */ 
    public TurboNAS getTurboNasProperties(boolean checkNull)
    {
        if(checkNull)
        {
            return getTurboNasProperties();
        }
        else{
            return turboNasProperties;
        }
    }

   /**
    *Gets the value of the 'TurboNasProperties' property.
    */      
    public TurboNAS getTurboNasProperties()
    {
        if(turboNasProperties == null)
        {
            turboNasProperties = new TurboNAS();
        }
        return turboNasProperties;
    }

   /**
    *Sets the value of the 'TurboNasProperties' property.
    */   
    public void setTurboNasProperties(TurboNAS turboNasProperties)
    {
        TurboNAS _oldTurboNasProperties = this.turboNasProperties;
        this.turboNasProperties = turboNasProperties;
        firePropertyChange(Fields.TURBO_NAS_PROPERTIES, _oldTurboNasProperties, this.turboNasProperties); 
    }

   /**
    *Gets the value of the 'BackupConfiguration' property.
    */ 
    public BackupConfigurationNodes getBackupConfiguration(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupConfiguration();
        }
        else{
            return backupConfiguration;
        }
    }

   /**
    *Gets the value of the 'BackupConfiguration' property.
    */      
    public BackupConfigurationNodes getBackupConfiguration()
    {
        if(backupConfiguration == null)
        {
            backupConfiguration = new BackupConfigurationNodes();
        }
        return backupConfiguration;
    }

   /**
    *Sets the value of the 'BackupConfiguration' property.
    */   
    public void setBackupConfiguration(BackupConfigurationNodes backupConfiguration)
    {
        BackupConfigurationNodes _oldBackupConfiguration = this.backupConfiguration;
        this.backupConfiguration = backupConfiguration;
        firePropertyChange(Fields.BACKUP_CONFIGURATION, _oldBackupConfiguration, this.backupConfiguration); 
    }

   /**
    *Gets the value of the 'AgentProperties' property.
    */ 
    public AgentProps getAgentProperties(boolean checkNull)
    {
        if(checkNull)
        {
            return getAgentProperties();
        }
        else{
            return agentProperties;
        }
    }

   /**
    *Gets the value of the 'AgentProperties' property.
    */      
    public AgentProps getAgentProperties()
    {
        if(agentProperties == null)
        {
            agentProperties = new AgentProps();
        }
        return agentProperties;
    }

   /**
    *Sets the value of the 'AgentProperties' property.
    */   
    public void setAgentProperties(AgentProps agentProperties)
    {
        AgentProps _oldAgentProperties = this.agentProperties;
        this.agentProperties = agentProperties;
        firePropertyChange(Fields.AGENT_PROPERTIES, _oldAgentProperties, this.agentProperties); 
    }

   /**
    *Gets the value of the 'CloudInfo' property.
    */ 
    public CloudInfo getCloudInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getCloudInfo();
        }
        else{
            return cloudInfo;
        }
    }

   /**
    *Gets the value of the 'CloudInfo' property.
    */      
    public CloudInfo getCloudInfo()
    {
        if(cloudInfo == null)
        {
            cloudInfo = new CloudInfo();
        }
        return cloudInfo;
    }

   /**
    *Sets the value of the 'CloudInfo' property.
    */   
    public void setCloudInfo(CloudInfo cloudInfo)
    {
        CloudInfo _oldCloudInfo = this.cloudInfo;
        this.cloudInfo = cloudInfo;
        firePropertyChange(Fields.CLOUD_INFO, _oldCloudInfo, this.cloudInfo); 
    }

   /**
    *Gets the value of the 'Sql61Prop' property.
    */ 
    public SQL61Prop getSql61Prop(boolean checkNull)
    {
        if(checkNull)
        {
            return getSql61Prop();
        }
        else{
            return sql61Prop;
        }
    }

   /**
    *Gets the value of the 'Sql61Prop' property.
    */      
    public SQL61Prop getSql61Prop()
    {
        if(sql61Prop == null)
        {
            sql61Prop = new SQL61Prop();
        }
        return sql61Prop;
    }

   /**
    *Sets the value of the 'Sql61Prop' property.
    */   
    public void setSql61Prop(SQL61Prop sql61Prop)
    {
        SQL61Prop _oldSql61Prop = this.sql61Prop;
        this.sql61Prop = sql61Prop;
        firePropertyChange(Fields.SQL61_PROP, _oldSql61Prop, this.sql61Prop); 
    }

   /**
    *Gets the value of the 'SecurityAssociations' property.
    */ 
    public SecurityAssociationForEntityList getSecurityAssociations(boolean checkNull)
    {
        if(checkNull)
        {
            return getSecurityAssociations();
        }
        else{
            return securityAssociations;
        }
    }

   /**
    *Gets the value of the 'SecurityAssociations' property.
    */      
    public SecurityAssociationForEntityList getSecurityAssociations()
    {
        if(securityAssociations == null)
        {
            securityAssociations = new SecurityAssociationForEntityList();
        }
        return securityAssociations;
    }

   /**
    *Sets the value of the 'SecurityAssociations' property.
    */   
    public void setSecurityAssociations(SecurityAssociationForEntityList securityAssociations)
    {
        SecurityAssociationForEntityList _oldSecurityAssociations = this.securityAssociations;
        this.securityAssociations = securityAssociations;
        firePropertyChange(Fields.SECURITY_ASSOCIATIONS, _oldSecurityAssociations, this.securityAssociations); 
    }

   /**
    *Gets the value of the 'IdaSecurity' property.
    */ 
    public EntitySecurity getIdaSecurity(boolean checkNull)
    {
        if(checkNull)
        {
            return getIdaSecurity();
        }
        else{
            return idaSecurity;
        }
    }

   /**
    *Gets the value of the 'IdaSecurity' property.
    */      
    public EntitySecurity getIdaSecurity()
    {
        if(idaSecurity == null)
        {
            idaSecurity = new EntitySecurity();
        }
        return idaSecurity;
    }

   /**
    *Sets the value of the 'IdaSecurity' property.
    */   
    public void setIdaSecurity(EntitySecurity idaSecurity)
    {
        EntitySecurity _oldIdaSecurity = this.idaSecurity;
        this.idaSecurity = idaSecurity;
        firePropertyChange(Fields.IDA_SECURITY, _oldIdaSecurity, this.idaSecurity); 
    }

   /**
    *Gets the value of the 'IdaActivityControl' property.
    */ 
    public EntityActivityControl getIdaActivityControl(boolean checkNull)
    {
        if(checkNull)
        {
            return getIdaActivityControl();
        }
        else{
            return idaActivityControl;
        }
    }

   /**
    *Gets the value of the 'IdaActivityControl' property.
    */      
    public EntityActivityControl getIdaActivityControl()
    {
        if(idaActivityControl == null)
        {
            idaActivityControl = new EntityActivityControl();
        }
        return idaActivityControl;
    }

   /**
    *Sets the value of the 'IdaActivityControl' property.
    */   
    public void setIdaActivityControl(EntityActivityControl idaActivityControl)
    {
        EntityActivityControl _oldIdaActivityControl = this.idaActivityControl;
        this.idaActivityControl = idaActivityControl;
        firePropertyChange(Fields.IDA_ACTIVITY_CONTROL, _oldIdaActivityControl, this.idaActivityControl); 
    }

   /**
    *Gets the value of the 'PropertyList' property.
    */ 
    public List<AttributeInfo> getPropertyList(boolean checkNull)
    {
        if(checkNull)
        {
            return getPropertyList();
        }
        else{
            return propertyList;
        }
    }

   /**
    *Gets the value of the 'PropertyList' property.
    */      
    public List<AttributeInfo> getPropertyList()
    {
        if(propertyList == null)
        {
            propertyList = new ArrayList<AttributeInfo>();
        }
        return propertyList;
    }

   /**
    *Sets the value of the 'PropertyList' property.
    */   
    public void setPropertyList(List<AttributeInfo> propertyList)
    {
        List<AttributeInfo> _oldPropertyList = this.propertyList;
        this.propertyList = propertyList;
        firePropertyChange(Fields.PROPERTY_LIST, _oldPropertyList, this.propertyList); 
    }

   /**
    *Gets the value of the 'Oracle8Prop' property.
    */ 
    public Oracle8Prop getOracle8Prop(boolean checkNull)
    {
        if(checkNull)
        {
            return getOracle8Prop();
        }
        else{
            return oracle8Prop;
        }
    }

   /**
    *Gets the value of the 'Oracle8Prop' property.
    */      
    public Oracle8Prop getOracle8Prop()
    {
        if(oracle8Prop == null)
        {
            oracle8Prop = new Oracle8Prop();
        }
        return oracle8Prop;
    }

   /**
    *Sets the value of the 'Oracle8Prop' property.
    */   
    public void setOracle8Prop(Oracle8Prop oracle8Prop)
    {
        Oracle8Prop _oldOracle8Prop = this.oracle8Prop;
        this.oracle8Prop = oracle8Prop;
        firePropertyChange(Fields.ORACLE8_PROP, _oldOracle8Prop, this.oracle8Prop); 
    }

   /**
    *Gets the value of the 'MySQLProp' property.
    */ 
    public MySQLProp getMySQLProp(boolean checkNull)
    {
        if(checkNull)
        {
            return getMySQLProp();
        }
        else{
            return mySQLProp;
        }
    }

   /**
    *Gets the value of the 'MySQLProp' property.
    */      
    public MySQLProp getMySQLProp()
    {
        if(mySQLProp == null)
        {
            mySQLProp = new MySQLProp();
        }
        return mySQLProp;
    }

   /**
    *Sets the value of the 'MySQLProp' property.
    */   
    public void setMySQLProp(MySQLProp mySQLProp)
    {
        MySQLProp _oldMySQLProp = this.mySQLProp;
        this.mySQLProp = mySQLProp;
        firePropertyChange(Fields.MY_SQL_PROP, _oldMySQLProp, this.mySQLProp); 
    }

   /**
    *Gets the value of the 'PostgresProp' property.
    */ 
    public PostgreSQLProp getPostgresProp(boolean checkNull)
    {
        if(checkNull)
        {
            return getPostgresProp();
        }
        else{
            return postgresProp;
        }
    }

   /**
    *Gets the value of the 'PostgresProp' property.
    */      
    public PostgreSQLProp getPostgresProp()
    {
        if(postgresProp == null)
        {
            postgresProp = new PostgreSQLProp();
        }
        return postgresProp;
    }

   /**
    *Sets the value of the 'PostgresProp' property.
    */   
    public void setPostgresProp(PostgreSQLProp postgresProp)
    {
        PostgreSQLProp _oldPostgresProp = this.postgresProp;
        this.postgresProp = postgresProp;
        firePropertyChange(Fields.POSTGRES_PROP, _oldPostgresProp, this.postgresProp); 
    }

   /**
    *Gets the value of the 'Db2Prop' property.
    */ 
    public Db2Prop getDb2Prop(boolean checkNull)
    {
        if(checkNull)
        {
            return getDb2Prop();
        }
        else{
            return db2Prop;
        }
    }

   /**
    *Gets the value of the 'Db2Prop' property.
    */      
    public Db2Prop getDb2Prop()
    {
        if(db2Prop == null)
        {
            db2Prop = new Db2Prop();
        }
        return db2Prop;
    }

   /**
    *Sets the value of the 'Db2Prop' property.
    */   
    public void setDb2Prop(Db2Prop db2Prop)
    {
        Db2Prop _oldDb2Prop = this.db2Prop;
        this.db2Prop = db2Prop;
        firePropertyChange(Fields.DB2_PROP, _oldDb2Prop, this.db2Prop); 
    }

   /**
    *Gets the value of the 'CloudDbConfig' property.
    */ 
    public CloudDbConfig getCloudDbConfig(boolean checkNull)
    {
        if(checkNull)
        {
            return getCloudDbConfig();
        }
        else{
            return cloudDbConfig;
        }
    }

   /**
    *Gets the value of the 'CloudDbConfig' property.
    */      
    public CloudDbConfig getCloudDbConfig()
    {
        if(cloudDbConfig == null)
        {
            cloudDbConfig = new CloudDbConfig();
        }
        return cloudDbConfig;
    }

   /**
    *Sets the value of the 'CloudDbConfig' property.
    */   
    public void setCloudDbConfig(CloudDbConfig cloudDbConfig)
    {
        CloudDbConfig _oldCloudDbConfig = this.cloudDbConfig;
        this.cloudDbConfig = cloudDbConfig;
        firePropertyChange(Fields.CLOUD_DB_CONFIG, _oldCloudDbConfig, this.cloudDbConfig); 
    }

   /**
    *Gets the value of the 'OnePassProperties' property.
    */ 
    public ExchangeOnePassProperties getOnePassProperties(boolean checkNull)
    {
        if(checkNull)
        {
            return getOnePassProperties();
        }
        else{
            return onePassProperties;
        }
    }

   /**
    *Gets the value of the 'OnePassProperties' property.
    */      
    public ExchangeOnePassProperties getOnePassProperties()
    {
        if(onePassProperties == null)
        {
            onePassProperties = new ExchangeOnePassProperties();
        }
        return onePassProperties;
    }

   /**
    *Sets the value of the 'OnePassProperties' property.
    */   
    public void setOnePassProperties(ExchangeOnePassProperties onePassProperties)
    {
        ExchangeOnePassProperties _oldOnePassProperties = this.onePassProperties;
        this.onePassProperties = onePassProperties;
        firePropertyChange(Fields.ONE_PASS_PROPERTIES, _oldOnePassProperties, this.onePassProperties); 
    }

   /**
    *Gets the names of the fields declared in the IDAINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.IDA_ENTITY);
        allFields.add(Fields.AZURE_AD_PROPERTIES);
        allFields.add(Fields.TURBO_NAS_PROPERTIES);
        allFields.add(Fields.BACKUP_CONFIGURATION);
        allFields.add(Fields.AGENT_PROPERTIES);
        allFields.add(Fields.CLOUD_INFO);
        allFields.add(Fields.SQL61_PROP);
        allFields.add(Fields.SECURITY_ASSOCIATIONS);
        allFields.add(Fields.IDA_SECURITY);
        allFields.add(Fields.IDA_ACTIVITY_CONTROL);
        allFields.add(Fields.PROPERTY_LIST);
        allFields.add(Fields.ORACLE8_PROP);
        allFields.add(Fields.MY_SQL_PROP);
        allFields.add(Fields.POSTGRES_PROP);
        allFields.add(Fields.DB2_PROP);
        allFields.add(Fields.CLOUD_DB_CONFIG);
        allFields.add(Fields.ONE_PASS_PROPERTIES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the IDAINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.IdaEntity);
        fDefList.add(FieldDefs.AzureADProperties);
        fDefList.add(FieldDefs.TurboNasProperties);
        fDefList.add(FieldDefs.BackupConfiguration);
        fDefList.add(FieldDefs.AgentProperties);
        fDefList.add(FieldDefs.CloudInfo);
        fDefList.add(FieldDefs.Sql61Prop);
        fDefList.add(FieldDefs.SecurityAssociations);
        fDefList.add(FieldDefs.IdaSecurity);
        fDefList.add(FieldDefs.IdaActivityControl);
        fDefList.add(FieldDefs.PropertyList);
        fDefList.add(FieldDefs.Oracle8Prop);
        fDefList.add(FieldDefs.MySQLProp);
        fDefList.add(FieldDefs.PostgresProp);
        fDefList.add(FieldDefs.Db2Prop);
        fDefList.add(FieldDefs.CloudDbConfig);
        fDefList.add(FieldDefs.OnePassProperties);
        fDefList.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);

        return fDefList;
    }

   /**
    *Gets the field definition for the field specified by id.
    */  
    public BinaryFieldDef getBinaryFieldDefByID(int id)
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 4921940)
                    return FieldDefs.BackupConfiguration;
                if (id == 14183430)
                    return FieldDefs.IdaSecurity;
            case 1:
                if (id == 11133621)
                    return FieldDefs.CloudDbConfig;
                if (id == 12864261)
                    return FieldDefs.MySQLProp;
            case 2:
                if (id == 7839602)
                    return FieldDefs.SecurityAssociations;
            case 3:
                if (id == 4608553)
                    return FieldDefs.IdaEntity;
                if (id == 7482613)
                    return FieldDefs.TurboNasProperties;
            case 5:
                if (id == 1097975)
                    return FieldDefs.Db2Prop;
                if (id == 1549765)
                    return FieldDefs.AzureADProperties;
            case 6:
                if (id == 195626)
                    return FieldDefs.OnePassProperties;
                if (id == 1477576)
                    return FieldDefs.IdaActivityControl;
                if (id == 4322316)
                    return FieldDefs.Sql61Prop;
                if (id == 10906136)
                    return FieldDefs.AgentProperties;
                if (id == 13993596)
                    return FieldDefs.PostgresProp;
            case 7:
                if (id == 7671827)
                    return FieldDefs.PropertyList;
                if (id == 9737347)
                    return FieldDefs.CloudInfo;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 9829629)
                    return FieldDefs.Oracle8Prop;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6766676;
    }

    public int getTagIdValue() 
    {
        return 30;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 4921940)
                        return this.backupConfiguration;
                if (id == 14183430)
                        return this.idaSecurity;
            case 1:
                if (id == 11133621)
                        return this.cloudDbConfig;
                if (id == 12864261)
                        return this.mySQLProp;
            case 2:
                if (id == 7839602)
                        return this.securityAssociations;
            case 3:
                if (id == 4608553)
                        return this.idaEntity;
                if (id == 7482613)
                        return this.turboNasProperties;
            case 5:
                if (id == 1097975)
                        return this.db2Prop;
                if (id == 1549765)
                        return this.azureADProperties;
            case 6:
                if (id == 195626)
                        return this.onePassProperties;
                if (id == 1477576)
                        return this.idaActivityControl;
                if (id == 4322316)
                        return this.sql61Prop;
                if (id == 10906136)
                        return this.agentProperties;
                if (id == 13993596)
                        return this.postgresProp;
            case 7:
                if (id == 7671827)
                        return this.propertyList;
                if (id == 9737347)
                        return this.cloudInfo;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 9829629)
                        return this.oracle8Prop;
        }
        return null;
    }

   /**
    *sets value for the field specified by id.
    */ 
    @SuppressWarnings("unchecked")
    public void setFieldValue(int id, Object value) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 4921940)
                {
                    this.backupConfiguration = (BackupConfigurationNodes)value;
                    return;
                }
                if (id == 14183430)
                {
                    this.idaSecurity = (EntitySecurity)value;
                    return;
                }
            case 1:
                if (id == 11133621)
                {
                    this.cloudDbConfig = (CloudDbConfig)value;
                    return;
                }
                if (id == 12864261)
                {
                    this.mySQLProp = (MySQLProp)value;
                    return;
                }
            case 2:
                if (id == 7839602)
                {
                    this.securityAssociations = (SecurityAssociationForEntityList)value;
                    return;
                }
            case 3:
                if (id == 4608553)
                {
                    this.idaEntity = (IDAEntity)value;
                    return;
                }
                if (id == 7482613)
                {
                    this.turboNasProperties = (TurboNAS)value;
                    return;
                }
            case 5:
                if (id == 1097975)
                {
                    this.db2Prop = (Db2Prop)value;
                    return;
                }
                if (id == 1549765)
                {
                    this.azureADProperties = (AzureADProperties)value;
                    return;
                }
            case 6:
                if (id == 195626)
                {
                    this.onePassProperties = (ExchangeOnePassProperties)value;
                    return;
                }
                if (id == 1477576)
                {
                    this.idaActivityControl = (EntityActivityControl)value;
                    return;
                }
                if (id == 4322316)
                {
                    this.sql61Prop = (SQL61Prop)value;
                    return;
                }
                if (id == 10906136)
                {
                    this.agentProperties = (AgentProps)value;
                    return;
                }
                if (id == 13993596)
                {
                    this.postgresProp = (PostgreSQLProp)value;
                    return;
                }
            case 7:
                if (id == 7671827)
                {
                    this.propertyList = (List)value;
                    return;
                }
                if (id == 9737347)
                {
                    this.cloudInfo = (CloudInfo)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 9829629)
                {
                    this.oracle8Prop = (Oracle8Prop)value;
                    return;
                }
        }
    }
}
