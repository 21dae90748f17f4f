package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetCommServDBListResp Java Class definition</p>
*/

@Id(2892996)
@TagId(12)
public class GetCommServDBListResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CS_DB_LIST = "csDBList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CsDBList = new BinaryFieldDef(Fields.CS_DB_LIST, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 5289644, false, false);
    }

    protected List<String>  csDBList = null;

    public GetCommServDBListResp()
    {
    }

   /**
    *Gets the value of the 'CsDBList' property.
    */ 
    public List<String> getCsDBList(boolean checkNull)
    {
        if(checkNull)
        {
            return getCsDBList();
        }
        else{
            return csDBList;
        }
    }

   /**
    *Gets the value of the 'CsDBList' property.
    */      
    public List<String> getCsDBList()
    {
        if(csDBList == null)
        {
            csDBList = new ArrayList<String>();
        }
        return csDBList;
    }

   /**
    *Sets the value of the 'CsDBList' property.
    */   
    public void setCsDBList(List<String> csDBList)
    {
        List<String> _oldCsDBList = this.csDBList;
        this.csDBList = csDBList;
        firePropertyChange(Fields.CS_DB_LIST, _oldCsDBList, this.csDBList); 
    }

   /**
    *Gets the names of the fields declared in the GETCOMMSERVDBLISTRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CS_DB_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETCOMMSERVDBLISTRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CsDBList);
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
                if (id == 5289644)
                    return FieldDefs.CsDBList;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2892996;
    }

    public int getTagIdValue() 
    {
        return 12;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 4:
                if (id == 5289644)
                        return this.csDBList;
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
                if (id == 5289644)
                {
                    this.csDBList = (List)value;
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
