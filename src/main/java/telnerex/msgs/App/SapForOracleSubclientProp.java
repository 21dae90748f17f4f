package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SapForOracleSubclientProp Java Class definition</p>
*/

@Id(3574281)
@TagId(30)
public class SapForOracleSubclientProp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SAP_BACKUP_DEVICE = "sapBackupDevice";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SapBackupDevice = new BinaryFieldDef(Fields.SAP_BACKUP_DEVICE, "", "", 518585048, "BackupDevice", 0, 0, 0, false, true, false, false, 0, 14021562, false, false);
    }

    protected BackupDevice  sapBackupDevice = null;

    public SapForOracleSubclientProp()
    {
    }

   /**
    *Gets the value of the 'SapBackupDevice' property.
    */ 
    public BackupDevice getSapBackupDevice(boolean checkNull)
    {
        if(checkNull)
        {
            return getSapBackupDevice();
        }
        else{
            return sapBackupDevice;
        }
    }

   /**
    *Gets the value of the 'SapBackupDevice' property.
    */      
    public BackupDevice getSapBackupDevice()
    {
        return sapBackupDevice;
    }

   /**
    *Sets the value of the 'SapBackupDevice' property.
    */   
    public void setSapBackupDevice(BackupDevice sapBackupDevice)
    {
        BackupDevice _oldSapBackupDevice = this.sapBackupDevice;
        this.sapBackupDevice = sapBackupDevice;
        firePropertyChange(Fields.SAP_BACKUP_DEVICE, _oldSapBackupDevice, this.sapBackupDevice); 
    }

   /**
    *Gets the names of the fields declared in the SAPFORORACLESUBCLIENTPROP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SAP_BACKUP_DEVICE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SAPFORORACLESUBCLIENTPROP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SapBackupDevice);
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
            case 2:
                if (id == 14021562)
                    return FieldDefs.SapBackupDevice;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3574281;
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
            case 2:
                if (id == 14021562)
                        return this.sapBackupDevice;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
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
            case 2:
                if (id == 14021562)
                {
                    this.sapBackupDevice = (BackupDevice)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
