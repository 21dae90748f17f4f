package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: KeyPairEntity Java Class definition</p>
*/

@Id(5744380)
@TagId(18)
public class KeyPairEntity extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String KEY_PAIR_NAME = "keyPairName";
        String RSA_KEY_EXISTS = "RSAKeyExists";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef KeyPairName = new BinaryFieldDef(Fields.KEY_PAIR_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1804292, false, false);
        BinaryFieldDef RSAKeyExists = new BinaryFieldDef(Fields.RSA_KEY_EXISTS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15909211, false, false);
    }

    protected String  keyPairName = null;
    protected Boolean  RSAKeyExists = null;

    public KeyPairEntity()
    {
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
    *Gets the value of the 'RSAKeyExists' property.
    */ 
    public Boolean getRSAKeyExists(boolean checkNull)
    {
        if(checkNull)
        {
            return getRSAKeyExists();
        }
        else{
            return RSAKeyExists;
        }
    }

   /**
    *Gets the value of the 'RSAKeyExists' property.
    */      
    public boolean getRSAKeyExists()
    {
        if(RSAKeyExists == null)
        {
            RSAKeyExists = false;
        }
        return RSAKeyExists;
    }

   /**
    *Sets the value of the 'RSAKeyExists' property.
    */   
    public void setRSAKeyExists(boolean RSAKeyExists)
    {
        Boolean _oldRSAKeyExists = this.RSAKeyExists;
        this.RSAKeyExists = RSAKeyExists;
        firePropertyChange(Fields.RSA_KEY_EXISTS, _oldRSAKeyExists, this.RSAKeyExists); 
    }

   /**
    *Gets the names of the fields declared in the KEYPAIRENTITY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.KEY_PAIR_NAME);
        allFields.add(Fields.RSA_KEY_EXISTS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the KEYPAIRENTITY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.KeyPairName);
        fDefList.add(FieldDefs.RSAKeyExists);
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
            case 1:
                if (id == 15909211)
                    return FieldDefs.RSAKeyExists;
            case 2:
                if (id == 1804292)
                    return FieldDefs.KeyPairName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5744380;
    }

    public int getTagIdValue() 
    {
        return 18;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 15909211)
                        return this.RSAKeyExists;
            case 2:
                if (id == 1804292)
                        return this.keyPairName;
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
            case 1:
                if (id == 15909211)
                {
                    this.RSAKeyExists = (Boolean)value;
                    return;
                }
            case 2:
                if (id == 1804292)
                {
                    this.keyPairName = (String)value;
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
