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
* <p>Description: HanaRstOption Java Class definition</p>
*/

@Id(14101884)
@TagId(12)
public class HanaRstOption extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DEST_CLIENT_NAME = "destClientName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DestClientName = new BinaryFieldDef(Fields.DEST_CLIENT_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4685112, false, false);
    }

    protected String  destClientName = null;

    public HanaRstOption()
    {
    }

   /**
    *Gets the value of the 'DestClientName' property.
    */ 
    public String getDestClientName(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestClientName();
        }
        else{
            return destClientName;
        }
    }

   /**
    *Gets the value of the 'DestClientName' property.
    */      
    public String getDestClientName()
    {
        if(destClientName == null)
        {
            destClientName = "";
        }
        return destClientName;
    }

   /**
    *Sets the value of the 'DestClientName' property.
    */   
    public void setDestClientName(String destClientName)
    {
        String _oldDestClientName = this.destClientName;
        this.destClientName = destClientName;
        firePropertyChange(Fields.DEST_CLIENT_NAME, _oldDestClientName, this.destClientName); 
    }

   /**
    *Gets the names of the fields declared in the HANARSTOPTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DEST_CLIENT_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the HANARSTOPTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DestClientName);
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
            case 2:
                if (id == 4685112)
                    return FieldDefs.DestClientName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14101884;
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
            case 2:
                if (id == 4685112)
                        return this.destClientName;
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
            case 2:
                if (id == 4685112)
                {
                    this.destClientName = (String)value;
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
