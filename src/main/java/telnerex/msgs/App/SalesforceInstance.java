package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Common.SalesforceOrganizationType;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SalesforceInstance Java Class definition</p>
*/

@Id(13627188)
@TagId(30)
public class SalesforceInstance extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SF_ORG_ID = "sfOrgID";
        String SF_ORG_TYPE = "sfOrgType";
        String ENDPOINT = "endpoint";
        String ENABLE_REST = "enableREST";
        String CONSUMER_ID = "consumerId";
        String CONSUMER_SECRET = "consumerSecret";
        String DEFAULT_BACKUPSET_PROP = "defaultBackupsetProp";
        String DM_POLICY_LIST = "dmPolicyList";
        String FILES_PER_BACKUP = "filesPerBackup";
        String NUMBER_OF_USERS = "numberOfUsers";
        String INFRASTRUCTURE_POOL_ENABLED = "infrastructurePoolEnabled";
        String ENABLE_ALERTS = "enableAlerts";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SfOrgID = new BinaryFieldDef(Fields.SF_ORG_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 625772, false, false);
        BinaryFieldDef SfOrgType = new BinaryFieldDef(Fields.SF_ORG_TYPE, "", "", 339569324, "SalesforceOrganizationType", 0, 0, 0, false, false, false, true, 0, 14546539, false, false);
        BinaryFieldDef Endpoint = new BinaryFieldDef(Fields.ENDPOINT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13049237, false, false);
        BinaryFieldDef EnableREST = new BinaryFieldDef(Fields.ENABLE_REST, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14090199, false, false);
        BinaryFieldDef ConsumerId = new BinaryFieldDef(Fields.CONSUMER_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1533873, false, false);
        BinaryFieldDef ConsumerSecret = new BinaryFieldDef(Fields.CONSUMER_SECRET, "", "", BinaryPrimitiveType.bstring_.getEnumValue(), "bstring_", 0, 0, 0, false, false, false, false, 0, 1535558, false, false);
        BinaryFieldDef DefaultBackupsetProp = new BinaryFieldDef(Fields.DEFAULT_BACKUPSET_PROP, "", "", 507172993, "SalesforceBackupSet", 0, 0, 0, false, false, false, true, 0, 16517666, false, false);
        BinaryFieldDef DmPolicyList = new BinaryFieldDef(Fields.DM_POLICY_LIST, "", "", 503904665, "DBDMPolicy", 0, 0, 0, true, false, false, true, 0, 9335385, false, false);
        BinaryFieldDef FilesPerBackup = new BinaryFieldDef(Fields.FILES_PER_BACKUP, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2835592, false, false);
        BinaryFieldDef NumberOfUsers = new BinaryFieldDef(Fields.NUMBER_OF_USERS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4114152, false, false);
        BinaryFieldDef InfrastructurePoolEnabled = new BinaryFieldDef(Fields.INFRASTRUCTURE_POOL_ENABLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2441698, false, false);
        BinaryFieldDef EnableAlerts = new BinaryFieldDef(Fields.ENABLE_ALERTS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4343290, false, false);
    }

    protected String  sfOrgID = null;
    protected SalesforceOrganizationType  sfOrgType = null;
    protected String  endpoint = null;
    protected Boolean  enableREST = null;
    protected String  consumerId = null;
    protected byte[]  consumerSecret = null;
    protected SalesforceBackupSet  defaultBackupsetProp = null;
    protected List<DBDMPolicy>  dmPolicyList = null;
    protected Integer  filesPerBackup = null;
    protected Integer  numberOfUsers = null;
    protected Boolean  infrastructurePoolEnabled = null;
    protected Boolean  enableAlerts = null;

    public SalesforceInstance()
    {
    }

   /**
    *Gets the value of the 'SfOrgID' property.
    */ 
    public String getSfOrgID(boolean checkNull)
    {
        if(checkNull)
        {
            return getSfOrgID();
        }
        else{
            return sfOrgID;
        }
    }

   /**
    *Gets the value of the 'SfOrgID' property.
    */      
    public String getSfOrgID()
    {
        if(sfOrgID == null)
        {
            sfOrgID = "";
        }
        return sfOrgID;
    }

   /**
    *Sets the value of the 'SfOrgID' property.
    */   
    public void setSfOrgID(String sfOrgID)
    {
        String _oldSfOrgID = this.sfOrgID;
        this.sfOrgID = sfOrgID;
        firePropertyChange(Fields.SF_ORG_ID, _oldSfOrgID, this.sfOrgID); 
    }

   /**
    *Gets the value of the 'SfOrgType' property.
    */ 
    public SalesforceOrganizationType getSfOrgType(boolean checkNull)
    {
        if(checkNull)
        {
            return getSfOrgType();
        }
        else{
            return sfOrgType;
        }
    }

   /**
    *Gets the value of the 'SfOrgType' property.
    */      
    public SalesforceOrganizationType getSfOrgType()
    {
        if(sfOrgType == null)
        {
            sfOrgType = new SalesforceOrganizationType();
        }
        return sfOrgType;
    }

   /**
    *Sets the value of the 'SfOrgType' property.
    */   
    public void setSfOrgType(SalesforceOrganizationType sfOrgType)
    {
        SalesforceOrganizationType _oldSfOrgType = this.sfOrgType;
        this.sfOrgType = sfOrgType;
        firePropertyChange(Fields.SF_ORG_TYPE, _oldSfOrgType, this.sfOrgType); 
    }

   /**
    *Gets the value of the 'Endpoint' property.
    */ 
    public String getEndpoint(boolean checkNull)
    {
        if(checkNull)
        {
            return getEndpoint();
        }
        else{
            return endpoint;
        }
    }

   /**
    *Gets the value of the 'Endpoint' property.
    */      
    public String getEndpoint()
    {
        if(endpoint == null)
        {
            endpoint = "";
        }
        return endpoint;
    }

   /**
    *Sets the value of the 'Endpoint' property.
    */   
    public void setEndpoint(String endpoint)
    {
        String _oldEndpoint = this.endpoint;
        this.endpoint = endpoint;
        firePropertyChange(Fields.ENDPOINT, _oldEndpoint, this.endpoint); 
    }

   /**
    *Gets the value of the 'EnableREST' property.
    */ 
    public Boolean getEnableREST(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableREST();
        }
        else{
            return enableREST;
        }
    }

   /**
    *Gets the value of the 'EnableREST' property.
    */      
    public boolean getEnableREST()
    {
        if(enableREST == null)
        {
            enableREST = false;
        }
        return enableREST;
    }

   /**
    *Sets the value of the 'EnableREST' property.
    */   
    public void setEnableREST(boolean enableREST)
    {
        Boolean _oldEnableREST = this.enableREST;
        this.enableREST = enableREST;
        firePropertyChange(Fields.ENABLE_REST, _oldEnableREST, this.enableREST); 
    }

   /**
    *Gets the value of the 'ConsumerId' property.
    */ 
    public String getConsumerId(boolean checkNull)
    {
        if(checkNull)
        {
            return getConsumerId();
        }
        else{
            return consumerId;
        }
    }

   /**
    *Gets the value of the 'ConsumerId' property.
    */      
    public String getConsumerId()
    {
        if(consumerId == null)
        {
            consumerId = "";
        }
        return consumerId;
    }

   /**
    *Sets the value of the 'ConsumerId' property.
    */   
    public void setConsumerId(String consumerId)
    {
        String _oldConsumerId = this.consumerId;
        this.consumerId = consumerId;
        firePropertyChange(Fields.CONSUMER_ID, _oldConsumerId, this.consumerId); 
    }

   /**
    *Gets the value of the 'ConsumerSecret' property.
    */ 
    public byte[] getConsumerSecret(boolean checkNull)
    {
        if(checkNull)
        {
            return getConsumerSecret();
        }
        else{
            return consumerSecret;
        }
    }

   /**
    *Gets the value of the 'ConsumerSecret' property.
    */      
    public byte[] getConsumerSecret()
    {
        return consumerSecret;
    }

   /**
    *Sets the value of the 'ConsumerSecret' property.
    */   
    public void setConsumerSecret(byte[] consumerSecret)
    {
        byte[] _oldConsumerSecret = this.consumerSecret;
        this.consumerSecret = consumerSecret;
        firePropertyChange(Fields.CONSUMER_SECRET, _oldConsumerSecret, this.consumerSecret); 
    }

   /**
    *Gets the value of the 'DefaultBackupsetProp' property.
    */ 
    public SalesforceBackupSet getDefaultBackupsetProp(boolean checkNull)
    {
        if(checkNull)
        {
            return getDefaultBackupsetProp();
        }
        else{
            return defaultBackupsetProp;
        }
    }

   /**
    *Gets the value of the 'DefaultBackupsetProp' property.
    */      
    public SalesforceBackupSet getDefaultBackupsetProp()
    {
        if(defaultBackupsetProp == null)
        {
            defaultBackupsetProp = new SalesforceBackupSet();
        }
        return defaultBackupsetProp;
    }

   /**
    *Sets the value of the 'DefaultBackupsetProp' property.
    */   
    public void setDefaultBackupsetProp(SalesforceBackupSet defaultBackupsetProp)
    {
        SalesforceBackupSet _oldDefaultBackupsetProp = this.defaultBackupsetProp;
        this.defaultBackupsetProp = defaultBackupsetProp;
        firePropertyChange(Fields.DEFAULT_BACKUPSET_PROP, _oldDefaultBackupsetProp, this.defaultBackupsetProp); 
    }

   /**
    *Gets the value of the 'DmPolicyList' property.
    */ 
    public List<DBDMPolicy> getDmPolicyList(boolean checkNull)
    {
        if(checkNull)
        {
            return getDmPolicyList();
        }
        else{
            return dmPolicyList;
        }
    }

   /**
    *Gets the value of the 'DmPolicyList' property.
    */      
    public List<DBDMPolicy> getDmPolicyList()
    {
        if(dmPolicyList == null)
        {
            dmPolicyList = new ArrayList<DBDMPolicy>();
        }
        return dmPolicyList;
    }

   /**
    *Sets the value of the 'DmPolicyList' property.
    */   
    public void setDmPolicyList(List<DBDMPolicy> dmPolicyList)
    {
        List<DBDMPolicy> _oldDmPolicyList = this.dmPolicyList;
        this.dmPolicyList = dmPolicyList;
        firePropertyChange(Fields.DM_POLICY_LIST, _oldDmPolicyList, this.dmPolicyList); 
    }

   /**
    *Gets the value of the 'FilesPerBackup' property.
    */ 
    public Integer getFilesPerBackup(boolean checkNull)
    {
        if(checkNull)
        {
            return getFilesPerBackup();
        }
        else{
            return filesPerBackup;
        }
    }

   /**
    *Gets the value of the 'FilesPerBackup' property.
    */      
    public int getFilesPerBackup()
    {
        if(filesPerBackup == null)
        {
            filesPerBackup = 0;
        }
        return filesPerBackup;
    }

   /**
    *Sets the value of the 'FilesPerBackup' property.
    */   
    public void setFilesPerBackup(int filesPerBackup)
    {
        Integer _oldFilesPerBackup = this.filesPerBackup;
        this.filesPerBackup = filesPerBackup;
        firePropertyChange(Fields.FILES_PER_BACKUP, _oldFilesPerBackup, this.filesPerBackup); 
    }

   /**
    *Gets the value of the 'NumberOfUsers' property.
    */ 
    public Integer getNumberOfUsers(boolean checkNull)
    {
        if(checkNull)
        {
            return getNumberOfUsers();
        }
        else{
            return numberOfUsers;
        }
    }

   /**
    *Gets the value of the 'NumberOfUsers' property.
    */      
    public int getNumberOfUsers()
    {
        if(numberOfUsers == null)
        {
            numberOfUsers = 0;
        }
        return numberOfUsers;
    }

   /**
    *Sets the value of the 'NumberOfUsers' property.
    */   
    public void setNumberOfUsers(int numberOfUsers)
    {
        Integer _oldNumberOfUsers = this.numberOfUsers;
        this.numberOfUsers = numberOfUsers;
        firePropertyChange(Fields.NUMBER_OF_USERS, _oldNumberOfUsers, this.numberOfUsers); 
    }

   /**
    *Gets the value of the 'InfrastructurePoolEnabled' property.
    */ 
    public Boolean getInfrastructurePoolEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getInfrastructurePoolEnabled();
        }
        else{
            return infrastructurePoolEnabled;
        }
    }

   /**
    *Gets the value of the 'InfrastructurePoolEnabled' property.
    */      
    public boolean getInfrastructurePoolEnabled()
    {
        if(infrastructurePoolEnabled == null)
        {
            infrastructurePoolEnabled = false;
        }
        return infrastructurePoolEnabled;
    }

   /**
    *Sets the value of the 'InfrastructurePoolEnabled' property.
    */   
    public void setInfrastructurePoolEnabled(boolean infrastructurePoolEnabled)
    {
        Boolean _oldInfrastructurePoolEnabled = this.infrastructurePoolEnabled;
        this.infrastructurePoolEnabled = infrastructurePoolEnabled;
        firePropertyChange(Fields.INFRASTRUCTURE_POOL_ENABLED, _oldInfrastructurePoolEnabled, this.infrastructurePoolEnabled); 
    }

   /**
    *Gets the value of the 'EnableAlerts' property.
    */ 
    public Boolean getEnableAlerts(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableAlerts();
        }
        else{
            return enableAlerts;
        }
    }

   /**
    *Gets the value of the 'EnableAlerts' property.
    */      
    public boolean getEnableAlerts()
    {
        if(enableAlerts == null)
        {
            enableAlerts = false;
        }
        return enableAlerts;
    }

   /**
    *Sets the value of the 'EnableAlerts' property.
    */   
    public void setEnableAlerts(boolean enableAlerts)
    {
        Boolean _oldEnableAlerts = this.enableAlerts;
        this.enableAlerts = enableAlerts;
        firePropertyChange(Fields.ENABLE_ALERTS, _oldEnableAlerts, this.enableAlerts); 
    }

   /**
    *Gets the names of the fields declared in the SALESFORCEINSTANCE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SF_ORG_ID);
        allFields.add(Fields.SF_ORG_TYPE);
        allFields.add(Fields.ENDPOINT);
        allFields.add(Fields.ENABLE_REST);
        allFields.add(Fields.CONSUMER_ID);
        allFields.add(Fields.CONSUMER_SECRET);
        allFields.add(Fields.DEFAULT_BACKUPSET_PROP);
        allFields.add(Fields.DM_POLICY_LIST);
        allFields.add(Fields.FILES_PER_BACKUP);
        allFields.add(Fields.NUMBER_OF_USERS);
        allFields.add(Fields.INFRASTRUCTURE_POOL_ENABLED);
        allFields.add(Fields.ENABLE_ALERTS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SALESFORCEINSTANCE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SfOrgID);
        fDefList.add(FieldDefs.SfOrgType);
        fDefList.add(FieldDefs.Endpoint);
        fDefList.add(FieldDefs.EnableREST);
        fDefList.add(FieldDefs.ConsumerId);
        fDefList.add(FieldDefs.ConsumerSecret);
        fDefList.add(FieldDefs.DefaultBackupsetProp);
        fDefList.add(FieldDefs.DmPolicyList);
        fDefList.add(FieldDefs.FilesPerBackup);
        fDefList.add(FieldDefs.NumberOfUsers);
        fDefList.add(FieldDefs.InfrastructurePoolEnabled);
        fDefList.add(FieldDefs.EnableAlerts);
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
                if (id == 4343290)
                    return FieldDefs.EnableAlerts;
            case 2:
                if (id == 625772)
                    return FieldDefs.SfOrgID;
                if (id == 2835592)
                    return FieldDefs.FilesPerBackup;
                if (id == 4114152)
                    return FieldDefs.NumberOfUsers;
            case 3:
                if (id == 1533873)
                    return FieldDefs.ConsumerId;
            case 5:
                if (id == 9335385)
                    return FieldDefs.DmPolicyList;
            case 6:
                if (id == 16517666)
                    return FieldDefs.DefaultBackupsetProp;
            case 7:
                if (id == 13049237)
                    return FieldDefs.Endpoint;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 1535558)
                    return FieldDefs.ConsumerSecret;
                if (id == 2441698)
                    return FieldDefs.InfrastructurePoolEnabled;
            case 9:
                if (id == 14090199)
                    return FieldDefs.EnableREST;
                if (id == 14546539)
                    return FieldDefs.SfOrgType;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13627188;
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
                if (id == 4343290)
                        return this.enableAlerts;
            case 2:
                if (id == 625772)
                        return this.sfOrgID;
                if (id == 2835592)
                        return this.filesPerBackup;
                if (id == 4114152)
                        return this.numberOfUsers;
            case 3:
                if (id == 1533873)
                        return this.consumerId;
            case 5:
                if (id == 9335385)
                        return this.dmPolicyList;
            case 6:
                if (id == 16517666)
                        return this.defaultBackupsetProp;
            case 7:
                if (id == 13049237)
                        return this.endpoint;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 1535558)
                        return this.consumerSecret;
                if (id == 2441698)
                        return this.infrastructurePoolEnabled;
            case 9:
                if (id == 14090199)
                        return this.enableREST;
                if (id == 14546539)
                        return this.sfOrgType;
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
                if (id == 4343290)
                {
                    this.enableAlerts = (Boolean)value;
                    return;
                }
            case 2:
                if (id == 625772)
                {
                    this.sfOrgID = (String)value;
                    return;
                }
                if (id == 2835592)
                {
                    this.filesPerBackup = (Integer)value;
                    return;
                }
                if (id == 4114152)
                {
                    this.numberOfUsers = (Integer)value;
                    return;
                }
            case 3:
                if (id == 1533873)
                {
                    this.consumerId = (String)value;
                    return;
                }
            case 5:
                if (id == 9335385)
                {
                    this.dmPolicyList = (List)value;
                    return;
                }
            case 6:
                if (id == 16517666)
                {
                    this.defaultBackupsetProp = (SalesforceBackupSet)value;
                    return;
                }
            case 7:
                if (id == 13049237)
                {
                    this.endpoint = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 1535558)
                {
                    this.consumerSecret = (byte[])value;
                    return;
                }
                if (id == 2441698)
                {
                    this.infrastructurePoolEnabled = (Boolean)value;
                    return;
                }
            case 9:
                if (id == 14090199)
                {
                    this.enableREST = (Boolean)value;
                    return;
                }
                if (id == 14546539)
                {
                    this.sfOrgType = (SalesforceOrganizationType)value;
                    return;
                }
        }
    }
}
