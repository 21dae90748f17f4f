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
* <p>Description: CDRFanInGetPairsUnderRecoveryPointResp Java Class definition</p>
*/

@Id(1035357)
@TagId(50)
public class CDRFanInGetPairsUnderRecoveryPointResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PAIRS = "pairs";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Pairs = new BinaryFieldDef(Fields.PAIRS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 5765337, false, false);
    }

    protected List  pairs = null;

    public CDRFanInGetPairsUnderRecoveryPointResp()
    {
    }

   /**
    *Gets the value of the 'Pairs' property.
    */ 
    public List getPairs(boolean checkNull)
    {
        if(checkNull)
        {
            return getPairs();
        }
        else{
            return pairs;
        }
    }

   /**
    *Gets the value of the 'Pairs' property.
    */      
    public List getPairs()
    {
        if(pairs == null)
        {
            pairs = new ArrayList<Object>();
        }
        return pairs;
    }

   /**
    *Sets the value of the 'Pairs' property.
    */   
    public void setPairs(List pairs)
    {
        List _oldPairs = this.pairs;
        this.pairs = pairs;
        firePropertyChange(Fields.PAIRS, _oldPairs, this.pairs); 
    }

   /**
    *Gets the names of the fields declared in the CDRFANINGETPAIRSUNDERRECOVERYPOINTRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PAIRS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CDRFANINGETPAIRSUNDERRECOVERYPOINTRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Pairs);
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
                if (id == 5765337)
                    return FieldDefs.Pairs;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1035357;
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
            case 7:
                if (id == 5765337)
                        return this.pairs;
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
            case 7:
                if (id == 5765337)
                {
                    this.pairs = (List)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
