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
* <p>Description: OracleServicesRestoreOptions Java Class definition</p>
*/

@Id(14629740)
@TagId(12)
public class OracleServicesRestoreOptions extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String RESTORE_TO_BACKUP_TAG = "restoreToBackupTag";
        String SOURCE_INSTANCE = "sourceInstance";
        String TARGET_DATABASE_OCID = "targetDatabaseOCID";
        String TIMESTAMP = "timestamp";
        String TO_TIMESTAMP = "toTimestamp";
        String LATEST = "latest";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef RestoreToBackupTag = new BinaryFieldDef(Fields.RESTORE_TO_BACKUP_TAG, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10837711, false, false);
        BinaryFieldDef SourceInstance = new BinaryFieldDef(Fields.SOURCE_INSTANCE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13702608, false, false);
        BinaryFieldDef TargetDatabaseOCID = new BinaryFieldDef(Fields.TARGET_DATABASE_OCID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 114203, false, false);
        BinaryFieldDef Timestamp = new BinaryFieldDef(Fields.TIMESTAMP, "", "", 213600502, "Timestamp", 0, 0, 0, false, false, false, true, 0, 4794646, false, false);
        BinaryFieldDef ToTimestamp = new BinaryFieldDef(Fields.TO_TIMESTAMP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3429595, false, false);
        BinaryFieldDef Latest = new BinaryFieldDef(Fields.LATEST, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14192519, false, false);
    }

    protected String  restoreToBackupTag = null;
    protected String  sourceInstance = null;
    protected String  targetDatabaseOCID = null;
    protected Timestamp  timestamp = null;
    protected Boolean  toTimestamp = null;
    protected Boolean  latest = null;

    public OracleServicesRestoreOptions()
    {
    }

   /**
    *Gets the value of the 'RestoreToBackupTag' property.
    */ 
    public String getRestoreToBackupTag(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreToBackupTag();
        }
        else{
            return restoreToBackupTag;
        }
    }

   /**
    *Gets the value of the 'RestoreToBackupTag' property.
    */      
    public String getRestoreToBackupTag()
    {
        if(restoreToBackupTag == null)
        {
            restoreToBackupTag = "";
        }
        return restoreToBackupTag;
    }

   /**
    *Sets the value of the 'RestoreToBackupTag' property.
    */   
    public void setRestoreToBackupTag(String restoreToBackupTag)
    {
        String _oldRestoreToBackupTag = this.restoreToBackupTag;
        this.restoreToBackupTag = restoreToBackupTag;
        firePropertyChange(Fields.RESTORE_TO_BACKUP_TAG, _oldRestoreToBackupTag, this.restoreToBackupTag); 
    }

   /**
    *Gets the value of the 'SourceInstance' property.
    */ 
    public String getSourceInstance(boolean checkNull)
    {
        if(checkNull)
        {
            return getSourceInstance();
        }
        else{
            return sourceInstance;
        }
    }

   /**
    *Gets the value of the 'SourceInstance' property.
    */      
    public String getSourceInstance()
    {
        if(sourceInstance == null)
        {
            sourceInstance = "";
        }
        return sourceInstance;
    }

   /**
    *Sets the value of the 'SourceInstance' property.
    */   
    public void setSourceInstance(String sourceInstance)
    {
        String _oldSourceInstance = this.sourceInstance;
        this.sourceInstance = sourceInstance;
        firePropertyChange(Fields.SOURCE_INSTANCE, _oldSourceInstance, this.sourceInstance); 
    }

   /**
    *Gets the value of the 'TargetDatabaseOCID' property.
    */ 
    public String getTargetDatabaseOCID(boolean checkNull)
    {
        if(checkNull)
        {
            return getTargetDatabaseOCID();
        }
        else{
            return targetDatabaseOCID;
        }
    }

   /**
    *Gets the value of the 'TargetDatabaseOCID' property.
    */      
    public String getTargetDatabaseOCID()
    {
        if(targetDatabaseOCID == null)
        {
            targetDatabaseOCID = "";
        }
        return targetDatabaseOCID;
    }

   /**
    *Sets the value of the 'TargetDatabaseOCID' property.
    */   
    public void setTargetDatabaseOCID(String targetDatabaseOCID)
    {
        String _oldTargetDatabaseOCID = this.targetDatabaseOCID;
        this.targetDatabaseOCID = targetDatabaseOCID;
        firePropertyChange(Fields.TARGET_DATABASE_OCID, _oldTargetDatabaseOCID, this.targetDatabaseOCID); 
    }

   /**
    *Gets the value of the 'Timestamp' property.
    */ 
    public Timestamp getTimestamp(boolean checkNull)
    {
        if(checkNull)
        {
            return getTimestamp();
        }
        else{
            return timestamp;
        }
    }

   /**
    *Gets the value of the 'Timestamp' property.
    */      
    public Timestamp getTimestamp()
    {
        if(timestamp == null)
        {
            timestamp = new Timestamp();
        }
        return timestamp;
    }

   /**
    *Sets the value of the 'Timestamp' property.
    */   
    public void setTimestamp(Timestamp timestamp)
    {
        Timestamp _oldTimestamp = this.timestamp;
        this.timestamp = timestamp;
        firePropertyChange(Fields.TIMESTAMP, _oldTimestamp, this.timestamp); 
    }

   /**
    *Gets the value of the 'ToTimestamp' property.
    */ 
    public Boolean getToTimestamp(boolean checkNull)
    {
        if(checkNull)
        {
            return getToTimestamp();
        }
        else{
            return toTimestamp;
        }
    }

   /**
    *Gets the value of the 'ToTimestamp' property.
    */      
    public boolean getToTimestamp()
    {
        if(toTimestamp == null)
        {
            toTimestamp = false;
        }
        return toTimestamp;
    }

   /**
    *Sets the value of the 'ToTimestamp' property.
    */   
    public void setToTimestamp(boolean toTimestamp)
    {
        Boolean _oldToTimestamp = this.toTimestamp;
        this.toTimestamp = toTimestamp;
        firePropertyChange(Fields.TO_TIMESTAMP, _oldToTimestamp, this.toTimestamp); 
    }

   /**
    *Gets the value of the 'Latest' property.
    */ 
    public Boolean getLatest(boolean checkNull)
    {
        if(checkNull)
        {
            return getLatest();
        }
        else{
            return latest;
        }
    }

   /**
    *Gets the value of the 'Latest' property.
    */      
    public boolean getLatest()
    {
        if(latest == null)
        {
            latest = false;
        }
        return latest;
    }

   /**
    *Sets the value of the 'Latest' property.
    */   
    public void setLatest(boolean latest)
    {
        Boolean _oldLatest = this.latest;
        this.latest = latest;
        firePropertyChange(Fields.LATEST, _oldLatest, this.latest); 
    }

   /**
    *Gets the names of the fields declared in the ORACLESERVICESRESTOREOPTIONS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.RESTORE_TO_BACKUP_TAG);
        allFields.add(Fields.SOURCE_INSTANCE);
        allFields.add(Fields.TARGET_DATABASE_OCID);
        allFields.add(Fields.TIMESTAMP);
        allFields.add(Fields.TO_TIMESTAMP);
        allFields.add(Fields.LATEST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ORACLESERVICESRESTOREOPTIONS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.RestoreToBackupTag);
        fDefList.add(FieldDefs.SourceInstance);
        fDefList.add(FieldDefs.TargetDatabaseOCID);
        fDefList.add(FieldDefs.Timestamp);
        fDefList.add(FieldDefs.ToTimestamp);
        fDefList.add(FieldDefs.Latest);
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
                if (id == 10837711)
                    return FieldDefs.RestoreToBackupTag;
            case 3:
                if (id == 114203)
                    return FieldDefs.TargetDatabaseOCID;
            case 5:
                if (id == 3429595)
                    return FieldDefs.ToTimestamp;
            case 6:
                if (id == 4794646)
                    return FieldDefs.Timestamp;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 13702608)
                    return FieldDefs.SourceInstance;
            case 9:
                if (id == 14192519)
                    return FieldDefs.Latest;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14629740;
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
                if (id == 10837711)
                        return this.restoreToBackupTag;
            case 3:
                if (id == 114203)
                        return this.targetDatabaseOCID;
            case 5:
                if (id == 3429595)
                        return this.toTimestamp;
            case 6:
                if (id == 4794646)
                        return this.timestamp;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 13702608)
                        return this.sourceInstance;
            case 9:
                if (id == 14192519)
                        return this.latest;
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
                if (id == 10837711)
                {
                    this.restoreToBackupTag = (String)value;
                    return;
                }
            case 3:
                if (id == 114203)
                {
                    this.targetDatabaseOCID = (String)value;
                    return;
                }
            case 5:
                if (id == 3429595)
                {
                    this.toTimestamp = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 4794646)
                {
                    this.timestamp = (Timestamp)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 13702608)
                {
                    this.sourceInstance = (String)value;
                    return;
                }
            case 9:
                if (id == 14192519)
                {
                    this.latest = (Boolean)value;
                    return;
                }
        }
    }
}
