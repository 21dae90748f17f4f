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
* <p>Description: ResultItems Java Class definition</p>
*/

@Id(3170691)
@TagId(97)
public class ResultItems extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String RESULT_ITEM = "resultItem";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ResultItem = new BinaryFieldDef(Fields.RESULT_ITEM, "", "", 1629802615, "GResultItem", 0, 0, 0, true, false, false, true, 0, 15032528, false, false);
    }

    protected List<GResultItem>  resultItem = null;

    public ResultItems()
    {
    }

   /**
    *Gets the value of the 'ResultItem' property.
    */ 
    public List<GResultItem> getResultItem(boolean checkNull)
    {
        if(checkNull)
        {
            return getResultItem();
        }
        else{
            return resultItem;
        }
    }

   /**
    *Gets the value of the 'ResultItem' property.
    */      
    public List<GResultItem> getResultItem()
    {
        if(resultItem == null)
        {
            resultItem = new ArrayList<GResultItem>();
        }
        return resultItem;
    }

   /**
    *Sets the value of the 'ResultItem' property.
    */   
    public void setResultItem(List<GResultItem> resultItem)
    {
        List<GResultItem> _oldResultItem = this.resultItem;
        this.resultItem = resultItem;
        firePropertyChange(Fields.RESULT_ITEM, _oldResultItem, this.resultItem); 
    }

   /**
    *Gets the names of the fields declared in the RESULTITEMS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.RESULT_ITEM);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the RESULTITEMS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ResultItem);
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
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 15032528)
                    return FieldDefs.ResultItem;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3170691;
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
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 15032528)
                        return this.resultItem;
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
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 15032528)
                {
                    this.resultItem = (List)value;
                    return;
                }
        }
    }
}
