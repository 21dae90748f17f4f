package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetGlobalParamsResp Java Class definition</p>
*/

@Id(13284815)
@TagId(30)
public class GetGlobalParamsResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ERROR = "error";
        String GLOBAL_PARAMS = "globalParams";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Error = new BinaryFieldDef(Fields.ERROR, "", "", 519224871, "GenericResp", 0, 0, 0, false, false, false, true, 0, 12898824, false, false);
        BinaryFieldDef GlobalParams = new BinaryFieldDef(Fields.GLOBAL_PARAMS, "", "", 509975178, "GlobalParam", 0, 0, 0, true, false, false, true, 0, 8545033, false, false);
    }

    protected GenericResp  error = null;
    protected List<GlobalParam>  globalParams = null;

    public GetGlobalParamsResp()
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
    *Gets the value of the 'GlobalParams' property.
    */ 
    public List<GlobalParam> getGlobalParams(boolean checkNull)
    {
        if(checkNull)
        {
            return getGlobalParams();
        }
        else{
            return globalParams;
        }
    }

   /**
    *Gets the value of the 'GlobalParams' property.
    */      
    public List<GlobalParam> getGlobalParams()
    {
        if(globalParams == null)
        {
            globalParams = new ArrayList<GlobalParam>();
        }
        return globalParams;
    }

   /**
    *Sets the value of the 'GlobalParams' property.
    */   
    public void setGlobalParams(List<GlobalParam> globalParams)
    {
        List<GlobalParam> _oldGlobalParams = this.globalParams;
        this.globalParams = globalParams;
        firePropertyChange(Fields.GLOBAL_PARAMS, _oldGlobalParams, this.globalParams); 
    }

   /**
    *Gets the names of the fields declared in the GETGLOBALPARAMSRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ERROR);
        allFields.add(Fields.GLOBAL_PARAMS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETGLOBALPARAMSRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Error);
        fDefList.add(FieldDefs.GlobalParams);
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
                if (id == 8545033)
                    return FieldDefs.GlobalParams;
            case 4:
                if (id == 12898824)
                    return FieldDefs.Error;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13284815;
    }

    public int getTagIdValue() 
    {
        return 30;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 3:
                if (id == 8545033)
                        return this.globalParams;
            case 4:
                if (id == 12898824)
                        return this.error;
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
            case 3:
                if (id == 8545033)
                {
                    this.globalParams = (List)value;
                    return;
                }
            case 4:
                if (id == 12898824)
                {
                    this.error = (GenericResp)value;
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
