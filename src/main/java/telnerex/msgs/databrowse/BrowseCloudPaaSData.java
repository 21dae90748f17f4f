package telnerex.msgs.databrowse;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: BrowseCloudPaaSData Java Class definition</p>
*/

@Id(15674072)
@TagId(121)
public class BrowseCloudPaaSData extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String BACKUP_TAG_NAME = "backupTagName";
        String COMPARTMENT_NAME = "compartmentName";
        String DB_SYSTEM_NAME = "dbSystemName";
        String SERVICE_NAME = "serviceName";
        String BACKUP_END_TIME = "backupEndTime";
        String BACKUP_TAG_OCID = "backupTagOCID";
        String SERVICE_OCID = "serviceOCID";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef BackupTagName = new BinaryFieldDef(Fields.BACKUP_TAG_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4707619, false, false);
        BinaryFieldDef CompartmentName = new BinaryFieldDef(Fields.COMPARTMENT_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14102013, false, false);
        BinaryFieldDef DbSystemName = new BinaryFieldDef(Fields.DB_SYSTEM_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1152120, false, false);
        BinaryFieldDef ServiceName = new BinaryFieldDef(Fields.SERVICE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 807648, false, false);
        BinaryFieldDef BackupEndTime = new BinaryFieldDef(Fields.BACKUP_END_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13757990, false, false);
        BinaryFieldDef BackupTagOCID = new BinaryFieldDef(Fields.BACKUP_TAG_OCID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4707431, false, false);
        BinaryFieldDef ServiceOCID = new BinaryFieldDef(Fields.SERVICE_OCID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 807460, false, false);
    }

    protected String  backupTagName = null;
    protected String  compartmentName = null;
    protected String  dbSystemName = null;
    protected String  serviceName = null;
    protected Integer  backupEndTime = null;
    protected String  backupTagOCID = null;
    protected String  serviceOCID = null;

    public BrowseCloudPaaSData()
    {
    }

   /**
    *Gets the value of the 'BackupTagName' property.
    */ 
    public String getBackupTagName(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupTagName();
        }
        else{
            return backupTagName;
        }
    }

   /**
    *Gets the value of the 'BackupTagName' property.
    */      
    public String getBackupTagName()
    {
        if(backupTagName == null)
        {
            backupTagName = "";
        }
        return backupTagName;
    }

   /**
    *Sets the value of the 'BackupTagName' property.
    */   
    public void setBackupTagName(String backupTagName)
    {
        String _oldBackupTagName = this.backupTagName;
        this.backupTagName = backupTagName;
        firePropertyChange(Fields.BACKUP_TAG_NAME, _oldBackupTagName, this.backupTagName); 
    }

   /**
    *Gets the value of the 'CompartmentName' property.
    */ 
    public String getCompartmentName(boolean checkNull)
    {
        if(checkNull)
        {
            return getCompartmentName();
        }
        else{
            return compartmentName;
        }
    }

   /**
    *Gets the value of the 'CompartmentName' property.
    */      
    public String getCompartmentName()
    {
        if(compartmentName == null)
        {
            compartmentName = "";
        }
        return compartmentName;
    }

   /**
    *Sets the value of the 'CompartmentName' property.
    */   
    public void setCompartmentName(String compartmentName)
    {
        String _oldCompartmentName = this.compartmentName;
        this.compartmentName = compartmentName;
        firePropertyChange(Fields.COMPARTMENT_NAME, _oldCompartmentName, this.compartmentName); 
    }

   /**
    *Gets the value of the 'DbSystemName' property.
    */ 
    public String getDbSystemName(boolean checkNull)
    {
        if(checkNull)
        {
            return getDbSystemName();
        }
        else{
            return dbSystemName;
        }
    }

   /**
    *Gets the value of the 'DbSystemName' property.
    */      
    public String getDbSystemName()
    {
        if(dbSystemName == null)
        {
            dbSystemName = "";
        }
        return dbSystemName;
    }

   /**
    *Sets the value of the 'DbSystemName' property.
    */   
    public void setDbSystemName(String dbSystemName)
    {
        String _oldDbSystemName = this.dbSystemName;
        this.dbSystemName = dbSystemName;
        firePropertyChange(Fields.DB_SYSTEM_NAME, _oldDbSystemName, this.dbSystemName); 
    }

   /**
    *Gets the value of the 'ServiceName' property.
    */ 
    public String getServiceName(boolean checkNull)
    {
        if(checkNull)
        {
            return getServiceName();
        }
        else{
            return serviceName;
        }
    }

   /**
    *Gets the value of the 'ServiceName' property.
    */      
    public String getServiceName()
    {
        if(serviceName == null)
        {
            serviceName = "";
        }
        return serviceName;
    }

   /**
    *Sets the value of the 'ServiceName' property.
    */   
    public void setServiceName(String serviceName)
    {
        String _oldServiceName = this.serviceName;
        this.serviceName = serviceName;
        firePropertyChange(Fields.SERVICE_NAME, _oldServiceName, this.serviceName); 
    }

   /**
    *Gets the value of the 'BackupEndTime' property.
    */ 
    public Integer getBackupEndTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupEndTime();
        }
        else{
            return backupEndTime;
        }
    }

   /**
    *Gets the value of the 'BackupEndTime' property.
    */      
    public int getBackupEndTime()
    {
        if(backupEndTime == null)
        {
            backupEndTime = 0;
        }
        return backupEndTime;
    }

   /**
    *Sets the value of the 'BackupEndTime' property.
    */   
    public void setBackupEndTime(int backupEndTime)
    {
        Integer _oldBackupEndTime = this.backupEndTime;
        this.backupEndTime = backupEndTime;
        firePropertyChange(Fields.BACKUP_END_TIME, _oldBackupEndTime, this.backupEndTime); 
    }

   /**
    *Gets the value of the 'BackupTagOCID' property.
    */ 
    public String getBackupTagOCID(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupTagOCID();
        }
        else{
            return backupTagOCID;
        }
    }

   /**
    *Gets the value of the 'BackupTagOCID' property.
    */      
    public String getBackupTagOCID()
    {
        if(backupTagOCID == null)
        {
            backupTagOCID = "";
        }
        return backupTagOCID;
    }

   /**
    *Sets the value of the 'BackupTagOCID' property.
    */   
    public void setBackupTagOCID(String backupTagOCID)
    {
        String _oldBackupTagOCID = this.backupTagOCID;
        this.backupTagOCID = backupTagOCID;
        firePropertyChange(Fields.BACKUP_TAG_OCID, _oldBackupTagOCID, this.backupTagOCID); 
    }

   /**
    *Gets the value of the 'ServiceOCID' property.
    */ 
    public String getServiceOCID(boolean checkNull)
    {
        if(checkNull)
        {
            return getServiceOCID();
        }
        else{
            return serviceOCID;
        }
    }

   /**
    *Gets the value of the 'ServiceOCID' property.
    */      
    public String getServiceOCID()
    {
        if(serviceOCID == null)
        {
            serviceOCID = "";
        }
        return serviceOCID;
    }

   /**
    *Sets the value of the 'ServiceOCID' property.
    */   
    public void setServiceOCID(String serviceOCID)
    {
        String _oldServiceOCID = this.serviceOCID;
        this.serviceOCID = serviceOCID;
        firePropertyChange(Fields.SERVICE_OCID, _oldServiceOCID, this.serviceOCID); 
    }

   /**
    *Gets the names of the fields declared in the BROWSECLOUDPAASDATA class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.BACKUP_TAG_NAME);
        allFields.add(Fields.COMPARTMENT_NAME);
        allFields.add(Fields.DB_SYSTEM_NAME);
        allFields.add(Fields.SERVICE_NAME);
        allFields.add(Fields.BACKUP_END_TIME);
        allFields.add(Fields.BACKUP_TAG_OCID);
        allFields.add(Fields.SERVICE_OCID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the BROWSECLOUDPAASDATA object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.BackupTagName);
        fDefList.add(FieldDefs.CompartmentName);
        fDefList.add(FieldDefs.DbSystemName);
        fDefList.add(FieldDefs.ServiceName);
        fDefList.add(FieldDefs.BackupEndTime);
        fDefList.add(FieldDefs.BackupTagOCID);
        fDefList.add(FieldDefs.ServiceOCID);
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
                if (id == 807460)
                    return FieldDefs.ServiceOCID;
                if (id == 1152120)
                    return FieldDefs.DbSystemName;
                if (id == 13757990)
                    return FieldDefs.BackupEndTime;
            case 1:
                if (id == 4707431)
                    return FieldDefs.BackupTagOCID;
            case 3:
                if (id == 14102013)
                    return FieldDefs.CompartmentName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 807648)
                    return FieldDefs.ServiceName;
            case 9:
                if (id == 4707619)
                    return FieldDefs.BackupTagName;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15674072;
    }

    public int getTagIdValue() 
    {
        return 121;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 807460)
                        return this.serviceOCID;
                if (id == 1152120)
                        return this.dbSystemName;
                if (id == 13757990)
                        return this.backupEndTime;
            case 1:
                if (id == 4707431)
                        return this.backupTagOCID;
            case 3:
                if (id == 14102013)
                        return this.compartmentName;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 807648)
                        return this.serviceName;
            case 9:
                if (id == 4707619)
                        return this.backupTagName;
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
                if (id == 807460)
                {
                    this.serviceOCID = (String)value;
                    return;
                }
                if (id == 1152120)
                {
                    this.dbSystemName = (String)value;
                    return;
                }
                if (id == 13757990)
                {
                    this.backupEndTime = (Integer)value;
                    return;
                }
            case 1:
                if (id == 4707431)
                {
                    this.backupTagOCID = (String)value;
                    return;
                }
            case 3:
                if (id == 14102013)
                {
                    this.compartmentName = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 807648)
                {
                    this.serviceName = (String)value;
                    return;
                }
            case 9:
                if (id == 4707619)
                {
                    this.backupTagName = (String)value;
                    return;
                }
        }
    }
}
