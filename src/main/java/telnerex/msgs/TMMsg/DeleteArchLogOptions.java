package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.CVTimeRange;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: DeleteArchLogOptions Java Class definition</p>
*/

@Id(8748635)
@TagId(12)
public class DeleteArchLogOptions extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String BACKUP_ARCHIVE_LOG_CRITERIA = "backupArchiveLogCriteria";
        String ARCH_LOG_DESTINATION = "archLogDestination";
        String LOG_TIME_RANGE = "logTimeRange";
        String ARCH_LOG_DESTINATION_VALUE = "archLogDestinationValue";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef BackupArchiveLogCriteria = new BinaryFieldDef(Fields.BACKUP_ARCHIVE_LOG_CRITERIA, "", "", 212651634, "OraArcBkpCriteria", 0, 0, 0, false, true, false, false, 0, 11764227, false, false);
        BinaryFieldDef ArchLogDestination = new BinaryFieldDef(Fields.ARCH_LOG_DESTINATION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 13149216, false, false);
        BinaryFieldDef LogTimeRange = new BinaryFieldDef(Fields.LOG_TIME_RANGE, "", "", 308844349, "CVTimeRange", 0, 0, 0, false, false, false, true, 0, 9017228, false, false);
        BinaryFieldDef ArchLogDestinationValue = new BinaryFieldDef(Fields.ARCH_LOG_DESTINATION_VALUE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8556849, false, false);
    }

    protected OraArcBkpCriteria  backupArchiveLogCriteria = null;
    protected List<String>  archLogDestination = null;
    protected CVTimeRange  logTimeRange = null;
    protected String  archLogDestinationValue = null;

    public DeleteArchLogOptions()
    {
    }

   /**
    *Gets the value of the 'BackupArchiveLogCriteria' property.
    */ 
    public OraArcBkpCriteria getBackupArchiveLogCriteria(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupArchiveLogCriteria();
        }
        else{
            return backupArchiveLogCriteria;
        }
    }

   /**
    *Gets the value of the 'BackupArchiveLogCriteria' property.
    */      
    public OraArcBkpCriteria getBackupArchiveLogCriteria()
    {
        return backupArchiveLogCriteria;
    }

   /**
    *Sets the value of the 'BackupArchiveLogCriteria' property.
    */   
    public void setBackupArchiveLogCriteria(OraArcBkpCriteria backupArchiveLogCriteria)
    {
        OraArcBkpCriteria _oldBackupArchiveLogCriteria = this.backupArchiveLogCriteria;
        this.backupArchiveLogCriteria = backupArchiveLogCriteria;
        firePropertyChange(Fields.BACKUP_ARCHIVE_LOG_CRITERIA, _oldBackupArchiveLogCriteria, this.backupArchiveLogCriteria); 
    }

   /**
    *Gets the value of the 'ArchLogDestination' property.
    */ 
    public List<String> getArchLogDestination(boolean checkNull)
    {
        if(checkNull)
        {
            return getArchLogDestination();
        }
        else{
            return archLogDestination;
        }
    }

   /**
    *Gets the value of the 'ArchLogDestination' property.
    */      
    public List<String> getArchLogDestination()
    {
        if(archLogDestination == null)
        {
            archLogDestination = new ArrayList<String>();
        }
        return archLogDestination;
    }

   /**
    *Sets the value of the 'ArchLogDestination' property.
    */   
    public void setArchLogDestination(List<String> archLogDestination)
    {
        List<String> _oldArchLogDestination = this.archLogDestination;
        this.archLogDestination = archLogDestination;
        firePropertyChange(Fields.ARCH_LOG_DESTINATION, _oldArchLogDestination, this.archLogDestination); 
    }

   /**
    *Gets the value of the 'LogTimeRange' property.
    */ 
    public CVTimeRange getLogTimeRange(boolean checkNull)
    {
        if(checkNull)
        {
            return getLogTimeRange();
        }
        else{
            return logTimeRange;
        }
    }

   /**
    *Gets the value of the 'LogTimeRange' property.
    */      
    public CVTimeRange getLogTimeRange()
    {
        if(logTimeRange == null)
        {
            logTimeRange = new CVTimeRange();
        }
        return logTimeRange;
    }

   /**
    *Sets the value of the 'LogTimeRange' property.
    */   
    public void setLogTimeRange(CVTimeRange logTimeRange)
    {
        CVTimeRange _oldLogTimeRange = this.logTimeRange;
        this.logTimeRange = logTimeRange;
        firePropertyChange(Fields.LOG_TIME_RANGE, _oldLogTimeRange, this.logTimeRange); 
    }

   /**
    *Gets the value of the 'ArchLogDestinationValue' property.
    */ 
    public String getArchLogDestinationValue(boolean checkNull)
    {
        if(checkNull)
        {
            return getArchLogDestinationValue();
        }
        else{
            return archLogDestinationValue;
        }
    }

   /**
    *Gets the value of the 'ArchLogDestinationValue' property.
    */      
    public String getArchLogDestinationValue()
    {
        if(archLogDestinationValue == null)
        {
            archLogDestinationValue = "";
        }
        return archLogDestinationValue;
    }

   /**
    *Sets the value of the 'ArchLogDestinationValue' property.
    */   
    public void setArchLogDestinationValue(String archLogDestinationValue)
    {
        String _oldArchLogDestinationValue = this.archLogDestinationValue;
        this.archLogDestinationValue = archLogDestinationValue;
        firePropertyChange(Fields.ARCH_LOG_DESTINATION_VALUE, _oldArchLogDestinationValue, this.archLogDestinationValue); 
    }

   /**
    *Gets the names of the fields declared in the DELETEARCHLOGOPTIONS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.BACKUP_ARCHIVE_LOG_CRITERIA);
        allFields.add(Fields.ARCH_LOG_DESTINATION);
        allFields.add(Fields.LOG_TIME_RANGE);
        allFields.add(Fields.ARCH_LOG_DESTINATION_VALUE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DELETEARCHLOGOPTIONS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.BackupArchiveLogCriteria);
        fDefList.add(FieldDefs.ArchLogDestination);
        fDefList.add(FieldDefs.LogTimeRange);
        fDefList.add(FieldDefs.ArchLogDestinationValue);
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
            case 6:
                if (id == 13149216)
                    return FieldDefs.ArchLogDestination;
            case 7:
                if (id == 11764227)
                    return FieldDefs.BackupArchiveLogCriteria;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 9017228)
                    return FieldDefs.LogTimeRange;
            case 9:
                if (id == 8556849)
                    return FieldDefs.ArchLogDestinationValue;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8748635;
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
            case 6:
                if (id == 13149216)
                        return this.archLogDestination;
            case 7:
                if (id == 11764227)
                        return this.backupArchiveLogCriteria;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 9017228)
                        return this.logTimeRange;
            case 9:
                if (id == 8556849)
                        return this.archLogDestinationValue;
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
            case 6:
                if (id == 13149216)
                {
                    this.archLogDestination = (List)value;
                    return;
                }
            case 7:
                if (id == 11764227)
                {
                    this.backupArchiveLogCriteria = (OraArcBkpCriteria)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 9017228)
                {
                    this.logTimeRange = (CVTimeRange)value;
                    return;
                }
            case 9:
                if (id == 8556849)
                {
                    this.archLogDestinationValue = (String)value;
                    return;
                }
        }
    }
}
