package telnerex.msgs.VirtualServer;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: VMLoginKeyPairs Java Class definition</p>
*/

@Id(12578508)
@TagId(26)
public class VMLoginKeyPairs extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String LOGIN_KEY_PAIRS = "loginKeyPairs";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef LoginKeyPairs = new BinaryFieldDef(Fields.LOGIN_KEY_PAIRS, "", "", 449602183, "VMLoginKeyPair", 0, 0, 0, true, false, false, true, 0, 11888707, false, false);
    }

    protected List<VMLoginKeyPair>  loginKeyPairs = null;

    public VMLoginKeyPairs()
    {
    }

   /**
    *Gets the value of the 'LoginKeyPairs' property.
    */ 
    public List<VMLoginKeyPair> getLoginKeyPairs(boolean checkNull)
    {
        if(checkNull)
        {
            return getLoginKeyPairs();
        }
        else{
            return loginKeyPairs;
        }
    }

   /**
    *Gets the value of the 'LoginKeyPairs' property.
    */      
    public List<VMLoginKeyPair> getLoginKeyPairs()
    {
        if(loginKeyPairs == null)
        {
            loginKeyPairs = new ArrayList<VMLoginKeyPair>();
        }
        return loginKeyPairs;
    }

   /**
    *Sets the value of the 'LoginKeyPairs' property.
    */   
    public void setLoginKeyPairs(List<VMLoginKeyPair> loginKeyPairs)
    {
        List<VMLoginKeyPair> _oldLoginKeyPairs = this.loginKeyPairs;
        this.loginKeyPairs = loginKeyPairs;
        firePropertyChange(Fields.LOGIN_KEY_PAIRS, _oldLoginKeyPairs, this.loginKeyPairs); 
    }

   /**
    *Gets the names of the fields declared in the VMLOGINKEYPAIRS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.LOGIN_KEY_PAIRS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VMLOGINKEYPAIRS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.LoginKeyPairs);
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
                if (id == 11888707)
                    return FieldDefs.LoginKeyPairs;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12578508;
    }

    public int getTagIdValue() 
    {
        return 26;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 7:
                if (id == 11888707)
                        return this.loginKeyPairs;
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
                if (id == 11888707)
                {
                    this.loginKeyPairs = (List)value;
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
