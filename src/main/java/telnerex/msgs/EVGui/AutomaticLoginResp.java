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
* <p>Description: AutomaticLoginResp Java Class definition</p>
*/

@Id(10931470)
@TagId(50)
public class AutomaticLoginResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String USERNAME = "username";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Username = new BinaryFieldDef(Fields.USERNAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2722006, false, false);
    }

    protected String  username = null;

    public AutomaticLoginResp()
    {
    }

   /**
    *Gets the value of the 'Username' property.
    */ 
    public String getUsername(boolean checkNull)
    {
        if(checkNull)
        {
            return getUsername();
        }
        else{
            return username;
        }
    }

   /**
    *Gets the value of the 'Username' property.
    */      
    public String getUsername()
    {
        if(username == null)
        {
            username = "";
        }
        return username;
    }

   /**
    *Sets the value of the 'Username' property.
    */   
    public void setUsername(String username)
    {
        String _oldUsername = this.username;
        this.username = username;
        firePropertyChange(Fields.USERNAME, _oldUsername, this.username); 
    }

   /**
    *Gets the names of the fields declared in the AUTOMATICLOGINRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.USERNAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the AUTOMATICLOGINRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Username);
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
                if (id == 2722006)
                    return FieldDefs.Username;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10931470;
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
                if (id == 2722006)
                        return this.username;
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
                if (id == 2722006)
                {
                    this.username = (String)value;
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
