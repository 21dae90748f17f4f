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
* <p>Description: RestoreToResultSet Java Class definition</p>
*/

@Id(2876284)
@TagId(97)
public class RestoreToResultSet extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String RESULTSET_NAME = "resultsetName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ResultsetName = new BinaryFieldDef(Fields.RESULTSET_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15791952, false, false);
    }

    protected String  resultsetName = null;

    public RestoreToResultSet()
    {
    }

   /**
    *Gets the value of the 'ResultsetName' property.
    */ 
    public String getResultsetName(boolean checkNull)
    {
        if(checkNull)
        {
            return getResultsetName();
        }
        else{
            return resultsetName;
        }
    }

   /**
    *Gets the value of the 'ResultsetName' property.
    */      
    public String getResultsetName()
    {
        if(resultsetName == null)
        {
            resultsetName = "";
        }
        return resultsetName;
    }

   /**
    *Sets the value of the 'ResultsetName' property.
    */   
    public void setResultsetName(String resultsetName)
    {
        String _oldResultsetName = this.resultsetName;
        this.resultsetName = resultsetName;
        firePropertyChange(Fields.RESULTSET_NAME, _oldResultsetName, this.resultsetName); 
    }

   /**
    *Gets the names of the fields declared in the RESTORETORESULTSET class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.RESULTSET_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the RESTORETORESULTSET object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ResultsetName);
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
                if (id == 15791952)
                    return FieldDefs.ResultsetName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2876284;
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
            case 2:
                if (id == 15791952)
                        return this.resultsetName;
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
                if (id == 15791952)
                {
                    this.resultsetName = (String)value;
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
