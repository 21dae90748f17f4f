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
* <p>Description: GetSilTypeForClientResp Java Class definition</p>
*/

@Id(2094314)
@TagId(30)
public class GetSilTypeForClientResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SIL_TYPE = "silType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SilType = new BinaryFieldDef(Fields.SIL_TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11756848, false, false);
    }

    protected Integer  silType = null;

    public GetSilTypeForClientResp()
    {
    }

   /**
    *Gets the value of the 'SilType' property.
    */ 
    public Integer getSilType(boolean checkNull)
    {
        if(checkNull)
        {
            return getSilType();
        }
        else{
            return silType;
        }
    }

   /**
    *Gets the value of the 'SilType' property.
    */      
    public int getSilType()
    {
        if(silType == null)
        {
            silType = 0;
        }
        return silType;
    }

   /**
    *Sets the value of the 'SilType' property.
    */   
    public void setSilType(int silType)
    {
        Integer _oldSilType = this.silType;
        this.silType = silType;
        firePropertyChange(Fields.SIL_TYPE, _oldSilType, this.silType); 
    }

   /**
    *Gets the names of the fields declared in the GETSILTYPEFORCLIENTRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SIL_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETSILTYPEFORCLIENTRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SilType);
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
                if (id == 11756848)
                    return FieldDefs.SilType;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2094314;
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
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 11756848)
                        return this.silType;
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
                if (id == 11756848)
                {
                    this.silType = (Integer)value;
                    return;
                }
        }
    }
}
