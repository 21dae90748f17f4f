package telnerex.msgs.MediaManager;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: MMConfigsParamReq Java Class definition</p>
*/

@Id(6800290)
@TagId(10)
public class MMConfigsParamReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PARAM_REQ_LIST = "paramReqList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ParamReqList = new BinaryFieldDef(Fields.PARAM_REQ_LIST, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 5739791, false, false);
    }

    protected List<String>  paramReqList = null;

    public MMConfigsParamReq()
    {
    }

   /**
    *Gets the value of the 'ParamReqList' property.
    */ 
    public List<String> getParamReqList(boolean checkNull)
    {
        if(checkNull)
        {
            return getParamReqList();
        }
        else{
            return paramReqList;
        }
    }

   /**
    *Gets the value of the 'ParamReqList' property.
    */      
    public List<String> getParamReqList()
    {
        if(paramReqList == null)
        {
            paramReqList = new ArrayList<String>();
        }
        return paramReqList;
    }

   /**
    *Sets the value of the 'ParamReqList' property.
    */   
    public void setParamReqList(List<String> paramReqList)
    {
        List<String> _oldParamReqList = this.paramReqList;
        this.paramReqList = paramReqList;
        firePropertyChange(Fields.PARAM_REQ_LIST, _oldParamReqList, this.paramReqList); 
    }

   /**
    *Gets the names of the fields declared in the MMCONFIGSPARAMREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PARAM_REQ_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MMCONFIGSPARAMREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ParamReqList);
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
                if (id == 5739791)
                    return FieldDefs.ParamReqList;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6800290;
    }

    public int getTagIdValue() 
    {
        return 10;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 5739791)
                        return this.paramReqList;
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
                if (id == 5739791)
                {
                    this.paramReqList = (List)value;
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
