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
* <p>Description: SearchResponse Java Class definition</p>
*/

@Id(8815145)
@TagId(97)
public class SearchResponse extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String RESULT_ITEMS = "resultItems";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ResultItems = new BinaryFieldDef(Fields.RESULT_ITEMS, "", "", 1630560643, "ResultItems", 0, 0, 0, false, false, false, true, 0, 13023651, false, false);
    }

    protected ResultItems  resultItems = null;

    public SearchResponse()
    {
    }

   /**
    *Gets the value of the 'ResultItems' property.
    */ 
    public ResultItems getResultItems(boolean checkNull)
    {
        if(checkNull)
        {
            return getResultItems();
        }
        else{
            return resultItems;
        }
    }

   /**
    *Gets the value of the 'ResultItems' property.
    */      
    public ResultItems getResultItems()
    {
        if(resultItems == null)
        {
            resultItems = new ResultItems();
        }
        return resultItems;
    }

   /**
    *Sets the value of the 'ResultItems' property.
    */   
    public void setResultItems(ResultItems resultItems)
    {
        ResultItems _oldResultItems = this.resultItems;
        this.resultItems = resultItems;
        firePropertyChange(Fields.RESULT_ITEMS, _oldResultItems, this.resultItems); 
    }

   /**
    *Gets the names of the fields declared in the SEARCHRESPONSE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.RESULT_ITEMS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SEARCHRESPONSE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ResultItems);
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
                if (id == 13023651)
                    return FieldDefs.ResultItems;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8815145;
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
            case 1:
                if (id == 13023651)
                        return this.resultItems;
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
                if (id == 13023651)
                {
                    this.resultItems = (ResultItems)value;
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
