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
* <p>Description: EncryptionInfo Java Class definition</p>
*/

@Id(5716721)
@TagId(30)
public class EncryptionInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ENCRYPTION_SETTINGS = "encryptionSettings";
        String DIRECT_MEDIA_ACCESS = "directMediaAccess";
        String CIPHER_TYPE = "cipherType";
        String ENCRYPT_KEY_LENGTH = "encryptKeyLength";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef EncryptionSettings = new BinaryFieldDef(Fields.ENCRYPTION_SETTINGS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12188870, false, false);
        BinaryFieldDef DirectMediaAccess = new BinaryFieldDef(Fields.DIRECT_MEDIA_ACCESS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3294911, false, false);
        BinaryFieldDef CipherType = new BinaryFieldDef(Fields.CIPHER_TYPE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4975589, false, false);
        BinaryFieldDef EncryptKeyLength = new BinaryFieldDef(Fields.ENCRYPT_KEY_LENGTH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6754624, false, false);
    }

    protected String  encryptionSettings = null;
    protected String  directMediaAccess = null;
    protected String  cipherType = null;
    protected String  encryptKeyLength = null;

    public EncryptionInfo()
    {
    }

   /**
    *Gets the value of the 'EncryptionSettings' property.
    */ 
    public String getEncryptionSettings(boolean checkNull)
    {
        if(checkNull)
        {
            return getEncryptionSettings();
        }
        else{
            return encryptionSettings;
        }
    }

   /**
    *Gets the value of the 'EncryptionSettings' property.
    */      
    public String getEncryptionSettings()
    {
        if(encryptionSettings == null)
        {
            encryptionSettings = "";
        }
        return encryptionSettings;
    }

   /**
    *Sets the value of the 'EncryptionSettings' property.
    */   
    public void setEncryptionSettings(String encryptionSettings)
    {
        String _oldEncryptionSettings = this.encryptionSettings;
        this.encryptionSettings = encryptionSettings;
        firePropertyChange(Fields.ENCRYPTION_SETTINGS, _oldEncryptionSettings, this.encryptionSettings); 
    }

   /**
    *Gets the value of the 'DirectMediaAccess' property.
    */ 
    public String getDirectMediaAccess(boolean checkNull)
    {
        if(checkNull)
        {
            return getDirectMediaAccess();
        }
        else{
            return directMediaAccess;
        }
    }

   /**
    *Gets the value of the 'DirectMediaAccess' property.
    */      
    public String getDirectMediaAccess()
    {
        if(directMediaAccess == null)
        {
            directMediaAccess = "";
        }
        return directMediaAccess;
    }

   /**
    *Sets the value of the 'DirectMediaAccess' property.
    */   
    public void setDirectMediaAccess(String directMediaAccess)
    {
        String _oldDirectMediaAccess = this.directMediaAccess;
        this.directMediaAccess = directMediaAccess;
        firePropertyChange(Fields.DIRECT_MEDIA_ACCESS, _oldDirectMediaAccess, this.directMediaAccess); 
    }

   /**
    *Gets the value of the 'CipherType' property.
    */ 
    public String getCipherType(boolean checkNull)
    {
        if(checkNull)
        {
            return getCipherType();
        }
        else{
            return cipherType;
        }
    }

   /**
    *Gets the value of the 'CipherType' property.
    */      
    public String getCipherType()
    {
        if(cipherType == null)
        {
            cipherType = "";
        }
        return cipherType;
    }

   /**
    *Sets the value of the 'CipherType' property.
    */   
    public void setCipherType(String cipherType)
    {
        String _oldCipherType = this.cipherType;
        this.cipherType = cipherType;
        firePropertyChange(Fields.CIPHER_TYPE, _oldCipherType, this.cipherType); 
    }

   /**
    *Gets the value of the 'EncryptKeyLength' property.
    */ 
    public String getEncryptKeyLength(boolean checkNull)
    {
        if(checkNull)
        {
            return getEncryptKeyLength();
        }
        else{
            return encryptKeyLength;
        }
    }

   /**
    *Gets the value of the 'EncryptKeyLength' property.
    */      
    public String getEncryptKeyLength()
    {
        if(encryptKeyLength == null)
        {
            encryptKeyLength = "";
        }
        return encryptKeyLength;
    }

   /**
    *Sets the value of the 'EncryptKeyLength' property.
    */   
    public void setEncryptKeyLength(String encryptKeyLength)
    {
        String _oldEncryptKeyLength = this.encryptKeyLength;
        this.encryptKeyLength = encryptKeyLength;
        firePropertyChange(Fields.ENCRYPT_KEY_LENGTH, _oldEncryptKeyLength, this.encryptKeyLength); 
    }

   /**
    *Gets the names of the fields declared in the ENCRYPTIONINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ENCRYPTION_SETTINGS);
        allFields.add(Fields.DIRECT_MEDIA_ACCESS);
        allFields.add(Fields.CIPHER_TYPE);
        allFields.add(Fields.ENCRYPT_KEY_LENGTH);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ENCRYPTIONINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.EncryptionSettings);
        fDefList.add(FieldDefs.DirectMediaAccess);
        fDefList.add(FieldDefs.CipherType);
        fDefList.add(FieldDefs.EncryptKeyLength);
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
            case 0:
                if (id == 12188870)
                    return FieldDefs.EncryptionSettings;
            case 1:
                if (id == 3294911)
                    return FieldDefs.DirectMediaAccess;
            case 4:
                if (id == 6754624)
                    return FieldDefs.EncryptKeyLength;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 4975589)
                    return FieldDefs.CipherType;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5716721;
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
            case 0:
                if (id == 12188870)
                        return this.encryptionSettings;
            case 1:
                if (id == 3294911)
                        return this.directMediaAccess;
            case 4:
                if (id == 6754624)
                        return this.encryptKeyLength;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 4975589)
                        return this.cipherType;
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
            case 0:
                if (id == 12188870)
                {
                    this.encryptionSettings = (String)value;
                    return;
                }
            case 1:
                if (id == 3294911)
                {
                    this.directMediaAccess = (String)value;
                    return;
                }
            case 4:
                if (id == 6754624)
                {
                    this.encryptKeyLength = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 4975589)
                {
                    this.cipherType = (String)value;
                    return;
                }
        }
    }
}
