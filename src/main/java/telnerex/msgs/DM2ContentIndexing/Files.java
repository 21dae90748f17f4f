package telnerex.msgs.DM2ContentIndexing;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: Files Java Class definition</p>
*/

@Id(772695)
@TagId(97)
public class Files extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String FILE_NAME = "fileName";
        String MODIFIED_TO_DATE = "modifiedToDate";
        String MODIFIED_FROM_DATE = "modifiedFromDate";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef FileName = new BinaryFieldDef(Fields.FILE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2475559, false, false);
        BinaryFieldDef ModifiedToDate = new BinaryFieldDef(Fields.MODIFIED_TO_DATE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2011378, false, false);
        BinaryFieldDef ModifiedFromDate = new BinaryFieldDef(Fields.MODIFIED_FROM_DATE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9184353, false, false);
    }

    protected String  fileName = null;
    protected Integer  modifiedToDate = null;
    protected Integer  modifiedFromDate = null;

    public Files()
    {
    }

   /**
    *Gets the value of the 'FileName' property.
    */ 
    public String getFileName(boolean checkNull)
    {
        if(checkNull)
        {
            return getFileName();
        }
        else{
            return fileName;
        }
    }

   /**
    *Gets the value of the 'FileName' property.
    */      
    public String getFileName()
    {
        if(fileName == null)
        {
            fileName = "";
        }
        return fileName;
    }

   /**
    *Sets the value of the 'FileName' property.
    */   
    public void setFileName(String fileName)
    {
        String _oldFileName = this.fileName;
        this.fileName = fileName;
        firePropertyChange(Fields.FILE_NAME, _oldFileName, this.fileName); 
    }

   /**
    *Gets the value of the 'ModifiedToDate' property.
    */ 
    public Integer getModifiedToDate(boolean checkNull)
    {
        if(checkNull)
        {
            return getModifiedToDate();
        }
        else{
            return modifiedToDate;
        }
    }

   /**
    *Gets the value of the 'ModifiedToDate' property.
    */      
    public int getModifiedToDate()
    {
        if(modifiedToDate == null)
        {
            modifiedToDate = 0;
        }
        return modifiedToDate;
    }

   /**
    *Sets the value of the 'ModifiedToDate' property.
    */   
    public void setModifiedToDate(int modifiedToDate)
    {
        Integer _oldModifiedToDate = this.modifiedToDate;
        this.modifiedToDate = modifiedToDate;
        firePropertyChange(Fields.MODIFIED_TO_DATE, _oldModifiedToDate, this.modifiedToDate); 
    }

   /**
    *Gets the value of the 'ModifiedFromDate' property.
    */ 
    public Integer getModifiedFromDate(boolean checkNull)
    {
        if(checkNull)
        {
            return getModifiedFromDate();
        }
        else{
            return modifiedFromDate;
        }
    }

   /**
    *Gets the value of the 'ModifiedFromDate' property.
    */      
    public int getModifiedFromDate()
    {
        if(modifiedFromDate == null)
        {
            modifiedFromDate = 0;
        }
        return modifiedFromDate;
    }

   /**
    *Sets the value of the 'ModifiedFromDate' property.
    */   
    public void setModifiedFromDate(int modifiedFromDate)
    {
        Integer _oldModifiedFromDate = this.modifiedFromDate;
        this.modifiedFromDate = modifiedFromDate;
        firePropertyChange(Fields.MODIFIED_FROM_DATE, _oldModifiedFromDate, this.modifiedFromDate); 
    }

   /**
    *Gets the names of the fields declared in the FILES class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FILE_NAME);
        allFields.add(Fields.MODIFIED_TO_DATE);
        allFields.add(Fields.MODIFIED_FROM_DATE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the FILES object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.FileName);
        fDefList.add(FieldDefs.ModifiedToDate);
        fDefList.add(FieldDefs.ModifiedFromDate);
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
            case 3:
                if (id == 9184353)
                    return FieldDefs.ModifiedFromDate;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 2011378)
                    return FieldDefs.ModifiedToDate;
            case 9:
                if (id == 2475559)
                    return FieldDefs.FileName;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 772695;
    }

    public int getTagIdValue() 
    {
        return 97;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 3:
                if (id == 9184353)
                        return this.modifiedFromDate;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 2011378)
                        return this.modifiedToDate;
            case 9:
                if (id == 2475559)
                        return this.fileName;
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
            case 3:
                if (id == 9184353)
                {
                    this.modifiedFromDate = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 2011378)
                {
                    this.modifiedToDate = (Integer)value;
                    return;
                }
            case 9:
                if (id == 2475559)
                {
                    this.fileName = (String)value;
                    return;
                }
        }
    }
}
