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
* <p>Description: CreateRepsetFromWorkstationPolicyResp Java Class definition</p>
*/

@Id(10662938)
@TagId(50)
public class CreateRepsetFromWorkstationPolicyResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String REPSET_ID = "repsetId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef RepsetId = new BinaryFieldDef(Fields.REPSET_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12474016, false, false);
    }

    protected String  repsetId = null;

    public CreateRepsetFromWorkstationPolicyResp()
    {
    }

   /**
    *Gets the value of the 'RepsetId' property.
    */ 
    public String getRepsetId(boolean checkNull)
    {
        if(checkNull)
        {
            return getRepsetId();
        }
        else{
            return repsetId;
        }
    }

   /**
    *Gets the value of the 'RepsetId' property.
    */      
    public String getRepsetId()
    {
        if(repsetId == null)
        {
            repsetId = "";
        }
        return repsetId;
    }

   /**
    *Sets the value of the 'RepsetId' property.
    */   
    public void setRepsetId(String repsetId)
    {
        String _oldRepsetId = this.repsetId;
        this.repsetId = repsetId;
        firePropertyChange(Fields.REPSET_ID, _oldRepsetId, this.repsetId); 
    }

   /**
    *Gets the names of the fields declared in the CREATEREPSETFROMWORKSTATIONPOLICYRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.REPSET_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CREATEREPSETFROMWORKSTATIONPOLICYRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.RepsetId);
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
            case 6:
                if (id == 12474016)
                    return FieldDefs.RepsetId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10662938;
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
            case 6:
                if (id == 12474016)
                        return this.repsetId;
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
            case 6:
                if (id == 12474016)
                {
                    this.repsetId = (String)value;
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
