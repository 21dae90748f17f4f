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
* <p>Description: GetGlobalParamsReq Java Class definition</p>
*/

@Id(6922943)
@TagId(30)
public class GetGlobalParamsReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String GLOBAL_PARAMS = "globalParams";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef GlobalParams = new BinaryFieldDef(Fields.GLOBAL_PARAMS, "", "", 509975178, "GlobalParam", 0, 0, 0, true, false, false, true, 0, 8545033, false, false);
    }

    protected List<GlobalParam>  globalParams = null;

    public GetGlobalParamsReq()
    {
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
    *Gets the names of the fields declared in the GETGLOBALPARAMSREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.GLOBAL_PARAMS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETGLOBALPARAMSREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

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
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6922943;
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
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
