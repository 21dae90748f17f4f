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
* <p>Description: MMConfigsParamResp Java Class definition</p>
*/

@Id(9482572)
@TagId(10)
public class MMConfigsParamResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ERROR = "error";
        String PARAM_RESP_LIST = "paramRespList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Error = new BinaryFieldDef(Fields.ERROR, "", "", 183680551, "GenericResp", 0, 0, 0, false, false, false, true, 0, 12898824, false, false);
        BinaryFieldDef ParamRespList = new BinaryFieldDef(Fields.PARAM_RESP_LIST, "", "", 174649180, "MMConfigsParam", 0, 0, 0, true, false, false, true, 0, 15906875, false, false);
    }

    protected GenericResp  error = null;
    protected List<MMConfigsParam>  paramRespList = null;

    public MMConfigsParamResp()
    {
    }

   /**
    *Gets the value of the 'Error' property.
    */ 
    public GenericResp getError(boolean checkNull)
    {
        if(checkNull)
        {
            return getError();
        }
        else{
            return error;
        }
    }

   /**
    *Gets the value of the 'Error' property.
    */      
    public GenericResp getError()
    {
        if(error == null)
        {
            error = new GenericResp();
        }
        return error;
    }

   /**
    *Sets the value of the 'Error' property.
    */   
    public void setError(GenericResp error)
    {
GenericResp _oldError = this.error;
        this.error = error;
        firePropertyChange(Fields.ERROR, _oldError, this.error); 
    }

   /**
    *Gets the value of the 'ParamRespList' property.
    */ 
    public List<MMConfigsParam> getParamRespList(boolean checkNull)
    {
        if(checkNull)
        {
            return getParamRespList();
        }
        else{
            return paramRespList;
        }
    }

   /**
    *Gets the value of the 'ParamRespList' property.
    */      
    public List<MMConfigsParam> getParamRespList()
    {
        if(paramRespList == null)
        {
            paramRespList = new ArrayList<MMConfigsParam>();
        }
        return paramRespList;
    }

   /**
    *Sets the value of the 'ParamRespList' property.
    */   
    public void setParamRespList(List<MMConfigsParam> paramRespList)
    {
        List<MMConfigsParam> _oldParamRespList = this.paramRespList;
        this.paramRespList = paramRespList;
        firePropertyChange(Fields.PARAM_RESP_LIST, _oldParamRespList, this.paramRespList); 
    }

   /**
    *Gets the names of the fields declared in the MMCONFIGSPARAMRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ERROR);
        allFields.add(Fields.PARAM_RESP_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MMCONFIGSPARAMRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Error);
        fDefList.add(FieldDefs.ParamRespList);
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
            case 4:
                if (id == 12898824)
                    return FieldDefs.Error;
            case 5:
                if (id == 15906875)
                    return FieldDefs.ParamRespList;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9482572;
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
            case 4:
                if (id == 12898824)
                        return this.error;
            case 5:
                if (id == 15906875)
                        return this.paramRespList;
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
            case 4:
                if (id == 12898824)
                {
                    this.error = (GenericResp)value;
                    return;
                }
            case 5:
                if (id == 15906875)
                {
                    this.paramRespList = (List)value;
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
