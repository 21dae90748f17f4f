package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CDRFanInIsAllowRPSetResp Java Class definition</p>
*/

@Id(2989564)
@TagId(50)
public class CDRFanInIsAllowRPSetResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String IS_ALLOW_RP_SET = "isAllowRPSet";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef IsAllowRPSet = new BinaryFieldDef(Fields.IS_ALLOW_RP_SET, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11151461, false, false);
    }

    protected Integer  isAllowRPSet = null;

    public CDRFanInIsAllowRPSetResp()
    {
    }

   /**
    *Gets the value of the 'IsAllowRPSet' property.
    */ 
    public Integer getIsAllowRPSet(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsAllowRPSet();
        }
        else{
            return isAllowRPSet;
        }
    }

   /**
    *Gets the value of the 'IsAllowRPSet' property.
    */      
    public int getIsAllowRPSet()
    {
        if(isAllowRPSet == null)
        {
            isAllowRPSet = 0;
        }
        return isAllowRPSet;
    }

   /**
    *Sets the value of the 'IsAllowRPSet' property.
    */   
    public void setIsAllowRPSet(int isAllowRPSet)
    {
        Integer _oldIsAllowRPSet = this.isAllowRPSet;
        this.isAllowRPSet = isAllowRPSet;
        firePropertyChange(Fields.IS_ALLOW_RP_SET, _oldIsAllowRPSet, this.isAllowRPSet); 
    }

   /**
    *Gets the names of the fields declared in the CDRFANINISALLOWRPSETRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.IS_ALLOW_RP_SET);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CDRFANINISALLOWRPSETRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.IsAllowRPSet);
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
                if (id == 11151461)
                    return FieldDefs.IsAllowRPSet;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2989564;
    }

    public int getTagIdValue() 
    {
        return 50;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 11151461)
                        return this.isAllowRPSet;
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
                if (id == 11151461)
                {
                    this.isAllowRPSet = (Integer)value;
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
