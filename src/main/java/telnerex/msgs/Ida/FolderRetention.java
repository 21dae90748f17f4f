package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: FolderRetention Java Class definition</p>
*/

@Id(7779888)
@TagId(22)
public class FolderRetention extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String FOLDER_PATTERN = "folderPattern";
        String NUM_OF_DAYS = "numOfDays";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef FolderPattern = new BinaryFieldDef(Fields.FOLDER_PATTERN, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12463938, false, false);
        BinaryFieldDef NumOfDays = new BinaryFieldDef(Fields.NUM_OF_DAYS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 15010292, false, false);
    }

    protected String  folderPattern = null;
    protected Integer  numOfDays = null;

    public FolderRetention()
    {
    }

   /**
    *Gets the value of the 'FolderPattern' property.
    */ 
    public String getFolderPattern(boolean checkNull)
    {
        if(checkNull)
        {
            return getFolderPattern();
        }
        else{
            return folderPattern;
        }
    }

   /**
    *Gets the value of the 'FolderPattern' property.
    */      
    public String getFolderPattern()
    {
        if(folderPattern == null)
        {
            folderPattern = "";
        }
        return folderPattern;
    }

   /**
    *Sets the value of the 'FolderPattern' property.
    */   
    public void setFolderPattern(String folderPattern)
    {
        String _oldFolderPattern = this.folderPattern;
        this.folderPattern = folderPattern;
        firePropertyChange(Fields.FOLDER_PATTERN, _oldFolderPattern, this.folderPattern); 
    }

   /**
    *Gets the value of the 'NumOfDays' property.
    */ 
    public Integer getNumOfDays(boolean checkNull)
    {
        if(checkNull)
        {
            return getNumOfDays();
        }
        else{
            return numOfDays;
        }
    }

   /**
    *Gets the value of the 'NumOfDays' property.
    */      
    public int getNumOfDays()
    {
        if(numOfDays == null)
        {
            numOfDays = 0;
        }
        return numOfDays;
    }

   /**
    *Sets the value of the 'NumOfDays' property.
    */   
    public void setNumOfDays(int numOfDays)
    {
        Integer _oldNumOfDays = this.numOfDays;
        this.numOfDays = numOfDays;
        firePropertyChange(Fields.NUM_OF_DAYS, _oldNumOfDays, this.numOfDays); 
    }

   /**
    *Gets the names of the fields declared in the FOLDERRETENTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FOLDER_PATTERN);
        allFields.add(Fields.NUM_OF_DAYS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the FOLDERRETENTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.FolderPattern);
        fDefList.add(FieldDefs.NumOfDays);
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
                if (id == 15010292)
                    return FieldDefs.NumOfDays;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 12463938)
                    return FieldDefs.FolderPattern;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7779888;
    }

    public int getTagIdValue() 
    {
        return 22;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 2:
                if (id == 15010292)
                        return this.numOfDays;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 12463938)
                        return this.folderPattern;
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
                if (id == 15010292)
                {
                    this.numOfDays = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 12463938)
                {
                    this.folderPattern = (String)value;
                    return;
                }
        }
    }
}
