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
* <p>Description: OwnershipCheckResp Java Class definition</p>
*/

@Id(2489961)
@TagId(30)
public class OwnershipCheckResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String OWNERSHIP_CHECK = "ownershipCheck";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef OwnershipCheck = new BinaryFieldDef(Fields.OWNERSHIP_CHECK, "", "", 507728633, "OwnershipCheck", 0, 0, 0, true, false, false, true, 0, 16549593, false, false);
    }

    protected List<OwnershipCheck>  ownershipCheck = null;

    public OwnershipCheckResp()
    {
    }

   /**
    *Gets the value of the 'OwnershipCheck' property.
    */ 
    public List<OwnershipCheck> getOwnershipCheck(boolean checkNull)
    {
        if(checkNull)
        {
            return getOwnershipCheck();
        }
        else{
            return ownershipCheck;
        }
    }

   /**
    *Gets the value of the 'OwnershipCheck' property.
    */      
    public List<OwnershipCheck> getOwnershipCheck()
    {
        if(ownershipCheck == null)
        {
            ownershipCheck = new ArrayList<OwnershipCheck>();
        }
        return ownershipCheck;
    }

   /**
    *Sets the value of the 'OwnershipCheck' property.
    */   
    public void setOwnershipCheck(List<OwnershipCheck> ownershipCheck)
    {
List<OwnershipCheck> _oldOwnershipCheck = this.ownershipCheck;
        this.ownershipCheck = ownershipCheck;
        firePropertyChange(Fields.OWNERSHIP_CHECK, _oldOwnershipCheck, this.ownershipCheck); 
    }

   /**
    *Gets the names of the fields declared in the OWNERSHIPCHECKRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.OWNERSHIP_CHECK);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the OWNERSHIPCHECKRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.OwnershipCheck);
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
                if (id == 16549593)
                    return FieldDefs.OwnershipCheck;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2489961;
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
                if (id == 16549593)
                        return this.ownershipCheck;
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
                if (id == 16549593)
                {
                    this.ownershipCheck = (List)value;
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
