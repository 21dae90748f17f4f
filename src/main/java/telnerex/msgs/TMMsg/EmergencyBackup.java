package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: EmergencyBackup Java Class definition</p>
*/

@Id(13676179)
@TagId(12)
public class EmergencyBackup extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String EMERGENCY_BACKUP = "emergencyBackup";
        String EMERGENCY_BACKUP_COMMAND_NAME = "emergencyBackupCommandName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef EmergencyBackup = new BinaryFieldDef(Fields.EMERGENCY_BACKUP, "", "", 204244360, "Thresholds", 0, 0, 0, false, false, false, true, 0, 4060851, false, false);
        BinaryFieldDef EmergencyBackupCommandName = new BinaryFieldDef(Fields.EMERGENCY_BACKUP_COMMAND_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1098691, false, false);
    }

    protected Thresholds  emergencyBackup = null;
    protected String  emergencyBackupCommandName = null;

    public EmergencyBackup()
    {
    }

   /**
    *Gets the value of the 'EmergencyBackup' property.
    */ 
    public Thresholds getEmergencyBackup(boolean checkNull)
    {
        if(checkNull)
        {
            return getEmergencyBackup();
        }
        else{
            return emergencyBackup;
        }
    }

   /**
    *Gets the value of the 'EmergencyBackup' property.
    */      
    public Thresholds getEmergencyBackup()
    {
        if(emergencyBackup == null)
        {
            emergencyBackup = new Thresholds();
        }
        return emergencyBackup;
    }

   /**
    *Sets the value of the 'EmergencyBackup' property.
    */   
    public void setEmergencyBackup(Thresholds emergencyBackup)
    {
        Thresholds _oldEmergencyBackup = this.emergencyBackup;
        this.emergencyBackup = emergencyBackup;
        firePropertyChange(Fields.EMERGENCY_BACKUP, _oldEmergencyBackup, this.emergencyBackup); 
    }

   /**
    *Gets the value of the 'EmergencyBackupCommandName' property.
    */ 
    public String getEmergencyBackupCommandName(boolean checkNull)
    {
        if(checkNull)
        {
            return getEmergencyBackupCommandName();
        }
        else{
            return emergencyBackupCommandName;
        }
    }

   /**
    *Gets the value of the 'EmergencyBackupCommandName' property.
    */      
    public String getEmergencyBackupCommandName()
    {
        if(emergencyBackupCommandName == null)
        {
            emergencyBackupCommandName = "";
        }
        return emergencyBackupCommandName;
    }

   /**
    *Sets the value of the 'EmergencyBackupCommandName' property.
    */   
    public void setEmergencyBackupCommandName(String emergencyBackupCommandName)
    {
        String _oldEmergencyBackupCommandName = this.emergencyBackupCommandName;
        this.emergencyBackupCommandName = emergencyBackupCommandName;
        firePropertyChange(Fields.EMERGENCY_BACKUP_COMMAND_NAME, _oldEmergencyBackupCommandName, this.emergencyBackupCommandName); 
    }

   /**
    *Gets the names of the fields declared in the EMERGENCYBACKUP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.EMERGENCY_BACKUP);
        allFields.add(Fields.EMERGENCY_BACKUP_COMMAND_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the EMERGENCYBACKUP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.EmergencyBackup);
        fDefList.add(FieldDefs.EmergencyBackupCommandName);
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
                if (id == 1098691)
                    return FieldDefs.EmergencyBackupCommandName;
                if (id == 4060851)
                    return FieldDefs.EmergencyBackup;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13676179;
    }

    public int getTagIdValue() 
    {
        return 12;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 1098691)
                        return this.emergencyBackupCommandName;
                if (id == 4060851)
                        return this.emergencyBackup;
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
            case 1:
                if (id == 1098691)
                {
                    this.emergencyBackupCommandName = (String)value;
                    return;
                }
                if (id == 4060851)
                {
                    this.emergencyBackup = (Thresholds)value;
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
