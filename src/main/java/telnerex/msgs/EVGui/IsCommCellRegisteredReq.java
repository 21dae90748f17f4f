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
* <p>Description: IsCommCellRegisteredReq Java Class definition</p>
*/

@Id(4969380)
@TagId(50)
public class IsCommCellRegisteredReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CS_HOST_NAME = "csHostName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CsHostName = new BinaryFieldDef(Fields.CS_HOST_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1167587, false, false);
    }

    protected String  csHostName = null;

    public IsCommCellRegisteredReq()
    {
    }

   /**
    *Gets the value of the 'CsHostName' property.
    */ 
    public String getCsHostName(boolean checkNull)
    {
        if(checkNull)
        {
            return getCsHostName();
        }
        else{
            return csHostName;
        }
    }

   /**
    *Gets the value of the 'CsHostName' property.
    */      
    public String getCsHostName()
    {
        if(csHostName == null)
        {
            csHostName = "";
        }
        return csHostName;
    }

   /**
    *Sets the value of the 'CsHostName' property.
    */   
    public void setCsHostName(String csHostName)
    {
        String _oldCsHostName = this.csHostName;
        this.csHostName = csHostName;
        firePropertyChange(Fields.CS_HOST_NAME, _oldCsHostName, this.csHostName); 
    }

   /**
    *Gets the names of the fields declared in the ISCOMMCELLREGISTEREDREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CS_HOST_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ISCOMMCELLREGISTEREDREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CsHostName);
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
                if (id == 1167587)
                    return FieldDefs.CsHostName;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4969380;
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
                if (id == 1167587)
                        return this.csHostName;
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
                if (id == 1167587)
                {
                    this.csHostName = (String)value;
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
