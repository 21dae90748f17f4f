package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.InstanceEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: BrowseRDSInventoryReq Java Class definition</p>
*/

@Id(8185017)
@TagId(30)
public class BrowseRDSInventoryReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String INSTANCE = "instance";
        String APP_TYPE = "appType";
        String CLOUD_DB_ENGINE_TYPE = "cloudDBEngineType";
        String REGION = "region";
        String BACKUP_GATEWAYS = "backupGateways";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Instance = new BinaryFieldDef(Fields.INSTANCE, "", "", 304196856, "InstanceEntity", 0, 0, 0, false, false, false, true, 0, 1479829, false, false);
        BinaryFieldDef AppType = new BinaryFieldDef(Fields.APP_TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11371771, false, false);
        BinaryFieldDef CloudDBEngineType = new BinaryFieldDef(Fields.CLOUD_DB_ENGINE_TYPE, "", "", 511337039, "CloudDBEngineType", 0, 0, 0, false, true, false, false, 0, 11936367, false, false);
        BinaryFieldDef Region = new BinaryFieldDef(Fields.REGION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4728564, false, false);
        BinaryFieldDef BackupGateways = new BinaryFieldDef(Fields.BACKUP_GATEWAYS, "", "", 515814774, "MemberServers", 0, 0, 0, false, false, false, true, 0, 12614289, false, false);
    }

    protected InstanceEntity  instance = null;
    protected Integer  appType = null;
    protected CloudDBEngineType  cloudDBEngineType = null;
    protected String  region = null;
    protected MemberServers  backupGateways = null;

    public BrowseRDSInventoryReq()
    {
    }

   /**
    *Gets the value of the 'Instance' property.
    */ 
    public InstanceEntity getInstance(boolean checkNull)
    {
        if(checkNull)
        {
            return getInstance();
        }
        else{
            return instance;
        }
    }

   /**
    *Gets the value of the 'Instance' property.
    */      
    public InstanceEntity getInstance()
    {
        if(instance == null)
        {
            instance = new InstanceEntity();
        }
        return instance;
    }

   /**
    *Sets the value of the 'Instance' property.
    */   
    public void setInstance(InstanceEntity instance)
    {
        InstanceEntity _oldInstance = this.instance;
        this.instance = instance;
        firePropertyChange(Fields.INSTANCE, _oldInstance, this.instance); 
    }

   /**
    *Gets the value of the 'AppType' property.
    */ 
    public Integer getAppType(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppType();
        }
        else{
            return appType;
        }
    }

   /**
    *Gets the value of the 'AppType' property.
    */      
    public int getAppType()
    {
        if(appType == null)
        {
            appType = 0;
        }
        return appType;
    }

   /**
    *Sets the value of the 'AppType' property.
    */   
    public void setAppType(int appType)
    {
        Integer _oldAppType = this.appType;
        this.appType = appType;
        firePropertyChange(Fields.APP_TYPE, _oldAppType, this.appType); 
    }

   /**
    *Gets the value of the 'CloudDBEngineType' property.
    */ 
    public CloudDBEngineType getCloudDBEngineType(boolean checkNull)
    {
        if(checkNull)
        {
            return getCloudDBEngineType();
        }
        else{
            return cloudDBEngineType;
        }
    }

   /**
    *Gets the value of the 'CloudDBEngineType' property.
    */      
    public CloudDBEngineType getCloudDBEngineType()
    {
        return cloudDBEngineType;
    }

   /**
    *Sets the value of the 'CloudDBEngineType' property.
    */   
    public void setCloudDBEngineType(CloudDBEngineType cloudDBEngineType)
    {
        CloudDBEngineType _oldCloudDBEngineType = this.cloudDBEngineType;
        this.cloudDBEngineType = cloudDBEngineType;
        firePropertyChange(Fields.CLOUD_DB_ENGINE_TYPE, _oldCloudDBEngineType, this.cloudDBEngineType); 
    }

   /**
    *Gets the value of the 'Region' property.
    */ 
    public String getRegion(boolean checkNull)
    {
        if(checkNull)
        {
            return getRegion();
        }
        else{
            return region;
        }
    }

   /**
    *Gets the value of the 'Region' property.
    */      
    public String getRegion()
    {
        if(region == null)
        {
            region = "";
        }
        return region;
    }

   /**
    *Sets the value of the 'Region' property.
    */   
    public void setRegion(String region)
    {
        String _oldRegion = this.region;
        this.region = region;
        firePropertyChange(Fields.REGION, _oldRegion, this.region); 
    }

   /**
    *Gets the value of the 'BackupGateways' property.
    */ 
    public MemberServers getBackupGateways(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupGateways();
        }
        else{
            return backupGateways;
        }
    }

   /**
    *Gets the value of the 'BackupGateways' property.
    */      
    public MemberServers getBackupGateways()
    {
        if(backupGateways == null)
        {
            backupGateways = new MemberServers();
        }
        return backupGateways;
    }

   /**
    *Sets the value of the 'BackupGateways' property.
    */   
    public void setBackupGateways(MemberServers backupGateways)
    {
        MemberServers _oldBackupGateways = this.backupGateways;
        this.backupGateways = backupGateways;
        firePropertyChange(Fields.BACKUP_GATEWAYS, _oldBackupGateways, this.backupGateways); 
    }

   /**
    *Gets the names of the fields declared in the BROWSERDSINVENTORYREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.INSTANCE);
        allFields.add(Fields.APP_TYPE);
        allFields.add(Fields.CLOUD_DB_ENGINE_TYPE);
        allFields.add(Fields.REGION);
        allFields.add(Fields.BACKUP_GATEWAYS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the BROWSERDSINVENTORYREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Instance);
        fDefList.add(FieldDefs.AppType);
        fDefList.add(FieldDefs.CloudDBEngineType);
        fDefList.add(FieldDefs.Region);
        fDefList.add(FieldDefs.BackupGateways);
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
            case 1:
                if (id == 11371771)
                    return FieldDefs.AppType;
            case 4:
                if (id == 4728564)
                    return FieldDefs.Region;
            case 7:
                if (id == 11936367)
                    return FieldDefs.CloudDBEngineType;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 1479829)
                    return FieldDefs.Instance;
                if (id == 12614289)
                    return FieldDefs.BackupGateways;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8185017;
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
            case 1:
                if (id == 11371771)
                        return this.appType;
            case 4:
                if (id == 4728564)
                        return this.region;
            case 7:
                if (id == 11936367)
                        return this.cloudDBEngineType;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 1479829)
                        return this.instance;
                if (id == 12614289)
                        return this.backupGateways;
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
            case 1:
                if (id == 11371771)
                {
                    this.appType = (Integer)value;
                    return;
                }
            case 4:
                if (id == 4728564)
                {
                    this.region = (String)value;
                    return;
                }
            case 7:
                if (id == 11936367)
                {
                    this.cloudDBEngineType = (CloudDBEngineType)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 1479829)
                {
                    this.instance = (InstanceEntity)value;
                    return;
                }
                if (id == 12614289)
                {
                    this.backupGateways = (MemberServers)value;
                    return;
                }
        }
    }
}
