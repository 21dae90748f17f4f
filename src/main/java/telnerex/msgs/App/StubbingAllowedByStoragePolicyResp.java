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
* <p>Description: StubbingAllowedByStoragePolicyResp Java Class definition</p>
*/

@Id(1113932)
@TagId(30)
public class StubbingAllowedByStoragePolicyResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String IS_STUBBING_ALLOWED = "isStubbingAllowed";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef IsStubbingAllowed = new BinaryFieldDef(Fields.IS_STUBBING_ALLOWED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4980048, false, false);
    }

    protected Boolean  isStubbingAllowed = null;

    public StubbingAllowedByStoragePolicyResp()
    {
    }

   /**
    *Gets the value of the 'IsStubbingAllowed' property.
    */ 
    public Boolean getIsStubbingAllowed(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsStubbingAllowed();
        }
        else{
            return isStubbingAllowed;
        }
    }

   /**
    *Gets the value of the 'IsStubbingAllowed' property.
    */      
    public boolean getIsStubbingAllowed()
    {
        if(isStubbingAllowed == null)
        {
            isStubbingAllowed = false;
        }
        return isStubbingAllowed;
    }

   /**
    *Sets the value of the 'IsStubbingAllowed' property.
    */   
    public void setIsStubbingAllowed(boolean isStubbingAllowed)
    {
        Boolean _oldIsStubbingAllowed = this.isStubbingAllowed;
        this.isStubbingAllowed = isStubbingAllowed;
        firePropertyChange(Fields.IS_STUBBING_ALLOWED, _oldIsStubbingAllowed, this.isStubbingAllowed); 
    }

   /**
    *Gets the names of the fields declared in the STUBBINGALLOWEDBYSTORAGEPOLICYRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.IS_STUBBING_ALLOWED);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the STUBBINGALLOWEDBYSTORAGEPOLICYRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.IsStubbingAllowed);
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
                if (id == 4980048)
                    return FieldDefs.IsStubbingAllowed;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1113932;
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
                if (id == 4980048)
                        return this.isStubbingAllowed;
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
                if (id == 4980048)
                {
                    this.isStubbingAllowed = (Boolean)value;
                    return;
                }
        }
    }
}
