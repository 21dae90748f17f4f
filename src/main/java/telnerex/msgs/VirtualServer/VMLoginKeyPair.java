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
* <p>Description: VMLoginKeyPair Java Class definition</p>
*/

@Id(13394567)
@TagId(26)
public class VMLoginKeyPair extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String KEY_PAIR_ID = "keyPairId";
        String KEY_PAIR_NAME = "keyPairName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef KeyPairId = new BinaryFieldDef(Fields.KEY_PAIR_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5186772, false, false);
        BinaryFieldDef KeyPairName = new BinaryFieldDef(Fields.KEY_PAIR_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1804292, false, false);
    }

    protected String  keyPairId = null;
    protected String  keyPairName = null;

    public VMLoginKeyPair()
    {
    }

   /**
    *Gets the value of the 'KeyPairId' property.
    */ 
    public String getKeyPairId(boolean checkNull)
    {
        if(checkNull)
        {
            return getKeyPairId();
        }
        else{
            return keyPairId;
        }
    }

   /**
    *Gets the value of the 'KeyPairId' property.
    */      
    public String getKeyPairId()
    {
        if(keyPairId == null)
        {
            keyPairId = "";
        }
        return keyPairId;
    }

   /**
    *Sets the value of the 'KeyPairId' property.
    */   
    public void setKeyPairId(String keyPairId)
    {
        String _oldKeyPairId = this.keyPairId;
        this.keyPairId = keyPairId;
        firePropertyChange(Fields.KEY_PAIR_ID, _oldKeyPairId, this.keyPairId); 
    }

   /**
    *Gets the value of the 'KeyPairName' property.
    */ 
    public String getKeyPairName(boolean checkNull)
    {
        if(checkNull)
        {
            return getKeyPairName();
        }
        else{
            return keyPairName;
        }
    }

   /**
    *Gets the value of the 'KeyPairName' property.
    */      
    public String getKeyPairName()
    {
        if(keyPairName == null)
        {
            keyPairName = "";
        }
        return keyPairName;
    }

   /**
    *Sets the value of the 'KeyPairName' property.
    */   
    public void setKeyPairName(String keyPairName)
    {
        String _oldKeyPairName = this.keyPairName;
        this.keyPairName = keyPairName;
        firePropertyChange(Fields.KEY_PAIR_NAME, _oldKeyPairName, this.keyPairName); 
    }

   /**
    *Gets the names of the fields declared in the VMLOGINKEYPAIR class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.KEY_PAIR_ID);
        allFields.add(Fields.KEY_PAIR_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VMLOGINKEYPAIR object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.KeyPairId);
        fDefList.add(FieldDefs.KeyPairName);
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
                if (id == 1804292)
                    return FieldDefs.KeyPairName;
                if (id == 5186772)
                    return FieldDefs.KeyPairId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13394567;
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
            case 2:
                if (id == 1804292)
                        return this.keyPairName;
                if (id == 5186772)
                        return this.keyPairId;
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
                if (id == 1804292)
                {
                    this.keyPairName = (String)value;
                    return;
                }
                if (id == 5186772)
                {
                    this.keyPairId = (String)value;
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
