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
* <p>Description: PasskeyInfo Java Class definition</p>
*/

@Id(9498204)
@TagId(30)
public class PasskeyInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CURRENT_PASSKEY = "currentPasskey";
        String CONFIRM_PASSKEY = "confirmPasskey";
        String NEW_PASSKEY = "newPasskey";
        String PASSKEY_OP_TYPE = "passkeyOpType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CurrentPasskey = new BinaryFieldDef(Fields.CURRENT_PASSKEY, "", "", BinaryPrimitiveType.bstring_.getEnumValue(), "bstring_", 0, 0, 0, false, false, false, false, 0, 451829, false, false);
        BinaryFieldDef ConfirmPasskey = new BinaryFieldDef(Fields.CONFIRM_PASSKEY, "", "", BinaryPrimitiveType.bstring_.getEnumValue(), "bstring_", 0, 0, 0, false, false, false, false, 0, 8719822, false, false);
        BinaryFieldDef NewPasskey = new BinaryFieldDef(Fields.NEW_PASSKEY, "", "", BinaryPrimitiveType.bstring_.getEnumValue(), "bstring_", 0, 0, 0, false, false, false, false, 0, 4017902, false, false);
        BinaryFieldDef PasskeyOpType = new BinaryFieldDef(Fields.PASSKEY_OP_TYPE, "", "", 509611753, "PasskeyOpType", 0, 0, 0, false, true, false, false, 0, 12640009, false, false);
    }

    protected byte[]  currentPasskey = null;
    protected byte[]  confirmPasskey = null;
    protected byte[]  newPasskey = null;
    protected PasskeyOpType  passkeyOpType = null;

    public PasskeyInfo()
    {
    }

   /**
    *Gets the value of the 'CurrentPasskey' property.
    */ 
    public byte[] getCurrentPasskey(boolean checkNull)
    {
        if(checkNull)
        {
            return getCurrentPasskey();
        }
        else{
            return currentPasskey;
        }
    }

   /**
    *Gets the value of the 'CurrentPasskey' property.
    */      
    public byte[] getCurrentPasskey()
    {
        return currentPasskey;
    }

   /**
    *Sets the value of the 'CurrentPasskey' property.
    */   
    public void setCurrentPasskey(byte[] currentPasskey)
    {
        byte[] _oldCurrentPasskey = this.currentPasskey;
        this.currentPasskey = currentPasskey;
        firePropertyChange(Fields.CURRENT_PASSKEY, _oldCurrentPasskey, this.currentPasskey); 
    }

   /**
    *Gets the value of the 'ConfirmPasskey' property.
    */ 
    public byte[] getConfirmPasskey(boolean checkNull)
    {
        if(checkNull)
        {
            return getConfirmPasskey();
        }
        else{
            return confirmPasskey;
        }
    }

   /**
    *Gets the value of the 'ConfirmPasskey' property.
    */      
    public byte[] getConfirmPasskey()
    {
        return confirmPasskey;
    }

   /**
    *Sets the value of the 'ConfirmPasskey' property.
    */   
    public void setConfirmPasskey(byte[] confirmPasskey)
    {
        byte[] _oldConfirmPasskey = this.confirmPasskey;
        this.confirmPasskey = confirmPasskey;
        firePropertyChange(Fields.CONFIRM_PASSKEY, _oldConfirmPasskey, this.confirmPasskey); 
    }

   /**
    *Gets the value of the 'NewPasskey' property.
    */ 
    public byte[] getNewPasskey(boolean checkNull)
    {
        if(checkNull)
        {
            return getNewPasskey();
        }
        else{
            return newPasskey;
        }
    }

   /**
    *Gets the value of the 'NewPasskey' property.
    */      
    public byte[] getNewPasskey()
    {
        return newPasskey;
    }

   /**
    *Sets the value of the 'NewPasskey' property.
    */   
    public void setNewPasskey(byte[] newPasskey)
    {
        byte[] _oldNewPasskey = this.newPasskey;
        this.newPasskey = newPasskey;
        firePropertyChange(Fields.NEW_PASSKEY, _oldNewPasskey, this.newPasskey); 
    }

   /**
    *Gets the value of the 'PasskeyOpType' property.
    */ 
    public PasskeyOpType getPasskeyOpType(boolean checkNull)
    {
        if(checkNull)
        {
            return getPasskeyOpType();
        }
        else{
            return passkeyOpType;
        }
    }

   /**
    *Gets the value of the 'PasskeyOpType' property.
    */      
    public PasskeyOpType getPasskeyOpType()
    {
        return passkeyOpType;
    }

   /**
    *Sets the value of the 'PasskeyOpType' property.
    */   
    public void setPasskeyOpType(PasskeyOpType passkeyOpType)
    {
        PasskeyOpType _oldPasskeyOpType = this.passkeyOpType;
        this.passkeyOpType = passkeyOpType;
        firePropertyChange(Fields.PASSKEY_OP_TYPE, _oldPasskeyOpType, this.passkeyOpType); 
    }

   /**
    *Gets the names of the fields declared in the PASSKEYINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CURRENT_PASSKEY);
        allFields.add(Fields.CONFIRM_PASSKEY);
        allFields.add(Fields.NEW_PASSKEY);
        allFields.add(Fields.PASSKEY_OP_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the PASSKEYINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CurrentPasskey);
        fDefList.add(FieldDefs.ConfirmPasskey);
        fDefList.add(FieldDefs.NewPasskey);
        fDefList.add(FieldDefs.PasskeyOpType);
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
                if (id == 4017902)
                    return FieldDefs.NewPasskey;
                if (id == 8719822)
                    return FieldDefs.ConfirmPasskey;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 451829)
                    return FieldDefs.CurrentPasskey;
                if (id == 12640009)
                    return FieldDefs.PasskeyOpType;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9498204;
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
            case 2:
                if (id == 4017902)
                        return this.newPasskey;
                if (id == 8719822)
                        return this.confirmPasskey;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 451829)
                        return this.currentPasskey;
                if (id == 12640009)
                        return this.passkeyOpType;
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
                if (id == 4017902)
                {
                    this.newPasskey = (byte[])value;
                    return;
                }
                if (id == 8719822)
                {
                    this.confirmPasskey = (byte[])value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 451829)
                {
                    this.currentPasskey = (byte[])value;
                    return;
                }
                if (id == 12640009)
                {
                    this.passkeyOpType = (PasskeyOpType)value;
                    return;
                }
        }
    }
}
