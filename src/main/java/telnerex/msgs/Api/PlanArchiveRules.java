package telnerex.msgs.Api;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.App.AfterArchivingRule;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: PlanArchiveRules Java Class definition</p>
*/

@Id(3231550)
@TagId(118)
public class PlanArchiveRules extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String FILE_MODIFIED_TIME_OLDER_THAN = "fileModifiedTimeOlderThan";
        String FILE_ACCESS_TIME_OLDER_THAN = "fileAccessTimeOlderThan";
        String FILE_SIZE_GREATER_THAN = "fileSizeGreaterThan";
        String AFTER_ARCHIVING_RULE = "afterArchivingRule";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef FileModifiedTimeOlderThan = new BinaryFieldDef(Fields.FILE_MODIFIED_TIME_OLDER_THAN, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 14820387, false, false);
        BinaryFieldDef FileAccessTimeOlderThan = new BinaryFieldDef(Fields.FILE_ACCESS_TIME_OLDER_THAN, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2322024, false, false);
        BinaryFieldDef FileSizeGreaterThan = new BinaryFieldDef(Fields.FILE_SIZE_GREATER_THAN, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2074846, false, false);
        BinaryFieldDef AfterArchivingRule = new BinaryFieldDef(Fields.AFTER_ARCHIVING_RULE, "", "", 513774655, "AfterArchivingRule", 0, 0, 0, false, true, false, false, 0, 14407711, false, false);
    }

    protected Integer  fileModifiedTimeOlderThan = null;
    protected Integer  fileAccessTimeOlderThan = null;
    protected Integer  fileSizeGreaterThan = null;
    protected AfterArchivingRule  afterArchivingRule = null;

    public PlanArchiveRules()
    {
    }

   /**
    *Gets the value of the 'FileModifiedTimeOlderThan' property.
    */ 
    public Integer getFileModifiedTimeOlderThan(boolean checkNull)
    {
        if(checkNull)
        {
            return getFileModifiedTimeOlderThan();
        }
        else{
            return fileModifiedTimeOlderThan;
        }
    }

   /**
    *Gets the value of the 'FileModifiedTimeOlderThan' property.
    */      
    public int getFileModifiedTimeOlderThan()
    {
        if(fileModifiedTimeOlderThan == null)
        {
            fileModifiedTimeOlderThan = 0;
        }
        return fileModifiedTimeOlderThan;
    }

   /**
    *Sets the value of the 'FileModifiedTimeOlderThan' property.
    */   
    public void setFileModifiedTimeOlderThan(int fileModifiedTimeOlderThan)
    {
        Integer _oldFileModifiedTimeOlderThan = this.fileModifiedTimeOlderThan;
        this.fileModifiedTimeOlderThan = fileModifiedTimeOlderThan;
        firePropertyChange(Fields.FILE_MODIFIED_TIME_OLDER_THAN, _oldFileModifiedTimeOlderThan, this.fileModifiedTimeOlderThan); 
    }

   /**
    *Gets the value of the 'FileAccessTimeOlderThan' property.
    */ 
    public Integer getFileAccessTimeOlderThan(boolean checkNull)
    {
        if(checkNull)
        {
            return getFileAccessTimeOlderThan();
        }
        else{
            return fileAccessTimeOlderThan;
        }
    }

   /**
    *Gets the value of the 'FileAccessTimeOlderThan' property.
    */      
    public int getFileAccessTimeOlderThan()
    {
        if(fileAccessTimeOlderThan == null)
        {
            fileAccessTimeOlderThan = 0;
        }
        return fileAccessTimeOlderThan;
    }

   /**
    *Sets the value of the 'FileAccessTimeOlderThan' property.
    */   
    public void setFileAccessTimeOlderThan(int fileAccessTimeOlderThan)
    {
        Integer _oldFileAccessTimeOlderThan = this.fileAccessTimeOlderThan;
        this.fileAccessTimeOlderThan = fileAccessTimeOlderThan;
        firePropertyChange(Fields.FILE_ACCESS_TIME_OLDER_THAN, _oldFileAccessTimeOlderThan, this.fileAccessTimeOlderThan); 
    }

   /**
    *Gets the value of the 'FileSizeGreaterThan' property.
    */ 
    public Integer getFileSizeGreaterThan(boolean checkNull)
    {
        if(checkNull)
        {
            return getFileSizeGreaterThan();
        }
        else{
            return fileSizeGreaterThan;
        }
    }

   /**
    *Gets the value of the 'FileSizeGreaterThan' property.
    */      
    public int getFileSizeGreaterThan()
    {
        if(fileSizeGreaterThan == null)
        {
            fileSizeGreaterThan = 0;
        }
        return fileSizeGreaterThan;
    }

   /**
    *Sets the value of the 'FileSizeGreaterThan' property.
    */   
    public void setFileSizeGreaterThan(int fileSizeGreaterThan)
    {
        Integer _oldFileSizeGreaterThan = this.fileSizeGreaterThan;
        this.fileSizeGreaterThan = fileSizeGreaterThan;
        firePropertyChange(Fields.FILE_SIZE_GREATER_THAN, _oldFileSizeGreaterThan, this.fileSizeGreaterThan); 
    }

   /**
    *Gets the value of the 'AfterArchivingRule' property.
    */ 
    public AfterArchivingRule getAfterArchivingRule(boolean checkNull)
    {
        if(checkNull)
        {
            return getAfterArchivingRule();
        }
        else{
            return afterArchivingRule;
        }
    }

   /**
    *Gets the value of the 'AfterArchivingRule' property.
    */      
    public AfterArchivingRule getAfterArchivingRule()
    {
        return afterArchivingRule;
    }

   /**
    *Sets the value of the 'AfterArchivingRule' property.
    */   
    public void setAfterArchivingRule(AfterArchivingRule afterArchivingRule)
    {
        AfterArchivingRule _oldAfterArchivingRule = this.afterArchivingRule;
        this.afterArchivingRule = afterArchivingRule;
        firePropertyChange(Fields.AFTER_ARCHIVING_RULE, _oldAfterArchivingRule, this.afterArchivingRule); 
    }

   /**
    *Gets the names of the fields declared in the PLANARCHIVERULES class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FILE_MODIFIED_TIME_OLDER_THAN);
        allFields.add(Fields.FILE_ACCESS_TIME_OLDER_THAN);
        allFields.add(Fields.FILE_SIZE_GREATER_THAN);
        allFields.add(Fields.AFTER_ARCHIVING_RULE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the PLANARCHIVERULES object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.FileModifiedTimeOlderThan);
        fDefList.add(FieldDefs.FileAccessTimeOlderThan);
        fDefList.add(FieldDefs.FileSizeGreaterThan);
        fDefList.add(FieldDefs.AfterArchivingRule);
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
                if (id == 14407711)
                    return FieldDefs.AfterArchivingRule;
            case 4:
                if (id == 2322024)
                    return FieldDefs.FileAccessTimeOlderThan;
            case 6:
                if (id == 2074846)
                    return FieldDefs.FileSizeGreaterThan;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 14820387)
                    return FieldDefs.FileModifiedTimeOlderThan;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3231550;
    }

    public int getTagIdValue() 
    {
        return 118;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 14407711)
                        return this.afterArchivingRule;
            case 4:
                if (id == 2322024)
                        return this.fileAccessTimeOlderThan;
            case 6:
                if (id == 2074846)
                        return this.fileSizeGreaterThan;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 14820387)
                        return this.fileModifiedTimeOlderThan;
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
                if (id == 14407711)
                {
                    this.afterArchivingRule = (AfterArchivingRule)value;
                    return;
                }
            case 4:
                if (id == 2322024)
                {
                    this.fileAccessTimeOlderThan = (Integer)value;
                    return;
                }
            case 6:
                if (id == 2074846)
                {
                    this.fileSizeGreaterThan = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 14820387)
                {
                    this.fileModifiedTimeOlderThan = (Integer)value;
                    return;
                }
        }
    }
}
