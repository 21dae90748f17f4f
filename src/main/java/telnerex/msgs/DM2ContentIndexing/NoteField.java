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
* <p>Description: NoteField Java Class definition</p>
*/

@Id(3426312)
@TagId(97)
public class NoteField extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String NUMBER_OF_LINES = "numberOfLines";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef NumberOfLines = new BinaryFieldDef(Fields.NUMBER_OF_LINES, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12290015, false, false);
    }

    protected Integer  numberOfLines = null;

    public NoteField()
    {
    }

   /**
    *Gets the value of the 'NumberOfLines' property.
    */ 
    public Integer getNumberOfLines(boolean checkNull)
    {
        if(checkNull)
        {
            return getNumberOfLines();
        }
        else{
            return numberOfLines;
        }
    }

   /**
    *Gets the value of the 'NumberOfLines' property.
    */      
    public int getNumberOfLines()
    {
        if(numberOfLines == null)
        {
            numberOfLines = 0;
        }
        return numberOfLines;
    }

   /**
    *Sets the value of the 'NumberOfLines' property.
    */   
    public void setNumberOfLines(int numberOfLines)
    {
        Integer _oldNumberOfLines = this.numberOfLines;
        this.numberOfLines = numberOfLines;
        firePropertyChange(Fields.NUMBER_OF_LINES, _oldNumberOfLines, this.numberOfLines); 
    }

   /**
    *Gets the names of the fields declared in the NOTEFIELD class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.NUMBER_OF_LINES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the NOTEFIELD object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.NumberOfLines);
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
            case 5:
                if (id == 12290015)
                    return FieldDefs.NumberOfLines;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3426312;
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
            case 5:
                if (id == 12290015)
                        return this.numberOfLines;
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
            case 5:
                if (id == 12290015)
                {
                    this.numberOfLines = (Integer)value;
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
