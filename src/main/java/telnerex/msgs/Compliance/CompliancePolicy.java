package telnerex.msgs.Compliance;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.DM2ContentIndexing.ComplianceSelection;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CompliancePolicy Java Class definition</p>
*/

@Id(13157709)
@TagId(88)
public class CompliancePolicy extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String KEY_WORDS = "keyWords";
        String FILE_NAME_PATTERN = "fileNamePattern";
        String SIZE_MIN_KB = "sizeMinKB";
        String SIZE_MAX_KB = "sizeMaxKB";
        String MODIFIED_DATE = "modifiedDate";
        String RECEIVED_DATE = "receivedDate";
        String BACKUP_TIME = "backupTime";
        String LANGUAGE = "language";
        String NAME = "name";
        String DESCRIPTION = "description";
        String OPERATIONS = "operations";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef KeyWords = new BinaryFieldDef(Fields.KEY_WORDS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7057290, false, false);
        BinaryFieldDef FileNamePattern = new BinaryFieldDef(Fields.FILE_NAME_PATTERN, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5165929, false, false);
        BinaryFieldDef SizeMinKB = new BinaryFieldDef(Fields.SIZE_MIN_KB, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10054568, false, false);
        BinaryFieldDef SizeMaxKB = new BinaryFieldDef(Fields.SIZE_MAX_KB, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9825850, false, false);
        BinaryFieldDef ModifiedDate = new BinaryFieldDef(Fields.MODIFIED_DATE, "", "", 1480031692, "DateField", 0, 0, 0, false, true, false, false, 0, 11524631, false, false);
        BinaryFieldDef ReceivedDate = new BinaryFieldDef(Fields.RECEIVED_DATE, "", "", 1480031692, "DateField", 0, 0, 0, false, true, false, false, 0, 3306799, false, false);
        BinaryFieldDef BackupTime = new BinaryFieldDef(Fields.BACKUP_TIME, "", "", 1480031692, "DateField", 0, 0, 0, false, true, false, false, 0, 5475247, false, false);
        BinaryFieldDef Language = new BinaryFieldDef(Fields.LANGUAGE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13800280, false, false);
        BinaryFieldDef Name = new BinaryFieldDef(Fields.NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3373707, false, false);
        BinaryFieldDef Description = new BinaryFieldDef(Fields.DESCRIPTION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3507196, false, false);
        BinaryFieldDef Operations = new BinaryFieldDef(Fields.OPERATIONS, "", "", 1628805009, "ComplianceSelection", 0, 0, 0, false, false, false, true, 0, 4184044, false, false);
    }

    protected String  keyWords = null;
    protected String  fileNamePattern = null;
    protected String  sizeMinKB = null;
    protected String  sizeMaxKB = null;
    protected DateField  modifiedDate = null;
    protected DateField  receivedDate = null;
    protected DateField  backupTime = null;
    protected String  language = null;
    protected String  name = null;
    protected String  description = null;
    protected ComplianceSelection  operations = null;

    public CompliancePolicy()
    {
    }

   /**
    *Gets the value of the 'KeyWords' property.
    */ 
    public String getKeyWords(boolean checkNull)
    {
        if(checkNull)
        {
            return getKeyWords();
        }
        else{
            return keyWords;
        }
    }

   /**
    *Gets the value of the 'KeyWords' property.
    */      
    public String getKeyWords()
    {
        if(keyWords == null)
        {
            keyWords = "";
        }
        return keyWords;
    }

   /**
    *Sets the value of the 'KeyWords' property.
    */   
    public void setKeyWords(String keyWords)
    {
        String _oldKeyWords = this.keyWords;
        this.keyWords = keyWords;
        firePropertyChange(Fields.KEY_WORDS, _oldKeyWords, this.keyWords); 
    }

   /**
    *Gets the value of the 'FileNamePattern' property.
    */ 
    public String getFileNamePattern(boolean checkNull)
    {
        if(checkNull)
        {
            return getFileNamePattern();
        }
        else{
            return fileNamePattern;
        }
    }

   /**
    *Gets the value of the 'FileNamePattern' property.
    */      
    public String getFileNamePattern()
    {
        if(fileNamePattern == null)
        {
            fileNamePattern = "";
        }
        return fileNamePattern;
    }

   /**
    *Sets the value of the 'FileNamePattern' property.
    */   
    public void setFileNamePattern(String fileNamePattern)
    {
        String _oldFileNamePattern = this.fileNamePattern;
        this.fileNamePattern = fileNamePattern;
        firePropertyChange(Fields.FILE_NAME_PATTERN, _oldFileNamePattern, this.fileNamePattern); 
    }

   /**
    *Gets the value of the 'SizeMinKB' property.
    */ 
    public String getSizeMinKB(boolean checkNull)
    {
        if(checkNull)
        {
            return getSizeMinKB();
        }
        else{
            return sizeMinKB;
        }
    }

   /**
    *Gets the value of the 'SizeMinKB' property.
    */      
    public String getSizeMinKB()
    {
        if(sizeMinKB == null)
        {
            sizeMinKB = "";
        }
        return sizeMinKB;
    }

   /**
    *Sets the value of the 'SizeMinKB' property.
    */   
    public void setSizeMinKB(String sizeMinKB)
    {
        String _oldSizeMinKB = this.sizeMinKB;
        this.sizeMinKB = sizeMinKB;
        firePropertyChange(Fields.SIZE_MIN_KB, _oldSizeMinKB, this.sizeMinKB); 
    }

   /**
    *Gets the value of the 'SizeMaxKB' property.
    */ 
    public String getSizeMaxKB(boolean checkNull)
    {
        if(checkNull)
        {
            return getSizeMaxKB();
        }
        else{
            return sizeMaxKB;
        }
    }

   /**
    *Gets the value of the 'SizeMaxKB' property.
    */      
    public String getSizeMaxKB()
    {
        if(sizeMaxKB == null)
        {
            sizeMaxKB = "";
        }
        return sizeMaxKB;
    }

   /**
    *Sets the value of the 'SizeMaxKB' property.
    */   
    public void setSizeMaxKB(String sizeMaxKB)
    {
        String _oldSizeMaxKB = this.sizeMaxKB;
        this.sizeMaxKB = sizeMaxKB;
        firePropertyChange(Fields.SIZE_MAX_KB, _oldSizeMaxKB, this.sizeMaxKB); 
    }

   /**
    *Gets the value of the 'ModifiedDate' property.
    */ 
    public DateField getModifiedDate(boolean checkNull)
    {
        if(checkNull)
        {
            return getModifiedDate();
        }
        else{
            return modifiedDate;
        }
    }

   /**
    *Gets the value of the 'ModifiedDate' property.
    */      
    public DateField getModifiedDate()
    {
        return modifiedDate;
    }

   /**
    *Sets the value of the 'ModifiedDate' property.
    */   
    public void setModifiedDate(DateField modifiedDate)
    {
        DateField _oldModifiedDate = this.modifiedDate;
        this.modifiedDate = modifiedDate;
        firePropertyChange(Fields.MODIFIED_DATE, _oldModifiedDate, this.modifiedDate); 
    }

   /**
    *Gets the value of the 'ReceivedDate' property.
    */ 
    public DateField getReceivedDate(boolean checkNull)
    {
        if(checkNull)
        {
            return getReceivedDate();
        }
        else{
            return receivedDate;
        }
    }

   /**
    *Gets the value of the 'ReceivedDate' property.
    */      
    public DateField getReceivedDate()
    {
        return receivedDate;
    }

   /**
    *Sets the value of the 'ReceivedDate' property.
    */   
    public void setReceivedDate(DateField receivedDate)
    {
        DateField _oldReceivedDate = this.receivedDate;
        this.receivedDate = receivedDate;
        firePropertyChange(Fields.RECEIVED_DATE, _oldReceivedDate, this.receivedDate); 
    }

   /**
    *Gets the value of the 'BackupTime' property.
    */ 
    public DateField getBackupTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupTime();
        }
        else{
            return backupTime;
        }
    }

   /**
    *Gets the value of the 'BackupTime' property.
    */      
    public DateField getBackupTime()
    {
        return backupTime;
    }

   /**
    *Sets the value of the 'BackupTime' property.
    */   
    public void setBackupTime(DateField backupTime)
    {
        DateField _oldBackupTime = this.backupTime;
        this.backupTime = backupTime;
        firePropertyChange(Fields.BACKUP_TIME, _oldBackupTime, this.backupTime); 
    }

   /**
    *Gets the value of the 'Language' property.
    */ 
    public String getLanguage(boolean checkNull)
    {
        if(checkNull)
        {
            return getLanguage();
        }
        else{
            return language;
        }
    }

   /**
    *Gets the value of the 'Language' property.
    */      
    public String getLanguage()
    {
        if(language == null)
        {
            language = "";
        }
        return language;
    }

   /**
    *Sets the value of the 'Language' property.
    */   
    public void setLanguage(String language)
    {
        String _oldLanguage = this.language;
        this.language = language;
        firePropertyChange(Fields.LANGUAGE, _oldLanguage, this.language); 
    }

   /**
    *Gets the value of the 'Name' property.
    */ 
    public String getName(boolean checkNull)
    {
        if(checkNull)
        {
            return getName();
        }
        else{
            return name;
        }
    }

   /**
    *Gets the value of the 'Name' property.
    */      
    public String getName()
    {
        if(name == null)
        {
            name = "";
        }
        return name;
    }

   /**
    *Sets the value of the 'Name' property.
    */   
    public void setName(String name)
    {
        String _oldName = this.name;
        this.name = name;
        firePropertyChange(Fields.NAME, _oldName, this.name); 
    }

   /**
    *Gets the value of the 'Description' property.
    */ 
    public String getDescription(boolean checkNull)
    {
        if(checkNull)
        {
            return getDescription();
        }
        else{
            return description;
        }
    }

   /**
    *Gets the value of the 'Description' property.
    */      
    public String getDescription()
    {
        if(description == null)
        {
            description = "";
        }
        return description;
    }

   /**
    *Sets the value of the 'Description' property.
    */   
    public void setDescription(String description)
    {
        String _oldDescription = this.description;
        this.description = description;
        firePropertyChange(Fields.DESCRIPTION, _oldDescription, this.description); 
    }

   /**
    *Gets the value of the 'Operations' property.
    */ 
    public ComplianceSelection getOperations(boolean checkNull)
    {
        if(checkNull)
        {
            return getOperations();
        }
        else{
            return operations;
        }
    }

   /**
    *Gets the value of the 'Operations' property.
    */      
    public ComplianceSelection getOperations()
    {
        if(operations == null)
        {
            operations = new ComplianceSelection();
        }
        return operations;
    }

   /**
    *Sets the value of the 'Operations' property.
    */   
    public void setOperations(ComplianceSelection operations)
    {
        ComplianceSelection _oldOperations = this.operations;
        this.operations = operations;
        firePropertyChange(Fields.OPERATIONS, _oldOperations, this.operations); 
    }

   /**
    *Gets the names of the fields declared in the COMPLIANCEPOLICY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.KEY_WORDS);
        allFields.add(Fields.FILE_NAME_PATTERN);
        allFields.add(Fields.SIZE_MIN_KB);
        allFields.add(Fields.SIZE_MAX_KB);
        allFields.add(Fields.MODIFIED_DATE);
        allFields.add(Fields.RECEIVED_DATE);
        allFields.add(Fields.BACKUP_TIME);
        allFields.add(Fields.LANGUAGE);
        allFields.add(Fields.NAME);
        allFields.add(Fields.DESCRIPTION);
        allFields.add(Fields.OPERATIONS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the COMPLIANCEPOLICY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.KeyWords);
        fDefList.add(FieldDefs.FileNamePattern);
        fDefList.add(FieldDefs.SizeMinKB);
        fDefList.add(FieldDefs.SizeMaxKB);
        fDefList.add(FieldDefs.ModifiedDate);
        fDefList.add(FieldDefs.ReceivedDate);
        fDefList.add(FieldDefs.BackupTime);
        fDefList.add(FieldDefs.Language);
        fDefList.add(FieldDefs.Name);
        fDefList.add(FieldDefs.Description);
        fDefList.add(FieldDefs.Operations);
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
                if (id == 7057290)
                    return FieldDefs.KeyWords;
                if (id == 9825850)
                    return FieldDefs.SizeMaxKB;
                if (id == 13800280)
                    return FieldDefs.Language;
            case 1:
                if (id == 11524631)
                    return FieldDefs.ModifiedDate;
            case 4:
                if (id == 4184044)
                    return FieldDefs.Operations;
            case 6:
                if (id == 3507196)
                    return FieldDefs.Description;
            case 7:
                if (id == 3373707)
                    return FieldDefs.Name;
                if (id == 5475247)
                    return FieldDefs.BackupTime;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 10054568)
                    return FieldDefs.SizeMinKB;
            case 9:
                if (id == 3306799)
                    return FieldDefs.ReceivedDate;
                if (id == 5165929)
                    return FieldDefs.FileNamePattern;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13157709;
    }

    public int getTagIdValue() 
    {
        return 88;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 7057290)
                        return this.keyWords;
                if (id == 9825850)
                        return this.sizeMaxKB;
                if (id == 13800280)
                        return this.language;
            case 1:
                if (id == 11524631)
                        return this.modifiedDate;
            case 4:
                if (id == 4184044)
                        return this.operations;
            case 6:
                if (id == 3507196)
                        return this.description;
            case 7:
                if (id == 3373707)
                        return this.name;
                if (id == 5475247)
                        return this.backupTime;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 10054568)
                        return this.sizeMinKB;
            case 9:
                if (id == 3306799)
                        return this.receivedDate;
                if (id == 5165929)
                        return this.fileNamePattern;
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
                if (id == 7057290)
                {
                    this.keyWords = (String)value;
                    return;
                }
                if (id == 9825850)
                {
                    this.sizeMaxKB = (String)value;
                    return;
                }
                if (id == 13800280)
                {
                    this.language = (String)value;
                    return;
                }
            case 1:
                if (id == 11524631)
                {
                    this.modifiedDate = (DateField)value;
                    return;
                }
            case 4:
                if (id == 4184044)
                {
                    this.operations = (ComplianceSelection)value;
                    return;
                }
            case 6:
                if (id == 3507196)
                {
                    this.description = (String)value;
                    return;
                }
            case 7:
                if (id == 3373707)
                {
                    this.name = (String)value;
                    return;
                }
                if (id == 5475247)
                {
                    this.backupTime = (DateField)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 10054568)
                {
                    this.sizeMinKB = (String)value;
                    return;
                }
            case 9:
                if (id == 3306799)
                {
                    this.receivedDate = (DateField)value;
                    return;
                }
                if (id == 5165929)
                {
                    this.fileNamePattern = (String)value;
                    return;
                }
        }
    }
}
