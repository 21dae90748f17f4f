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
* <p>Description: DataEncryption Java Class definition</p>
*/

@Id(6200045)
@TagId(30)
public class DataEncryption extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ENCRYPTION_KEY_LENGTH = "encryptionKeyLength";
        String KEY_PROVIDER_NAME = "keyProviderName";
        String ENCRYPT_DATA = "encryptData";
        String ENCRYPTION_TYPE = "encryptionType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef EncryptionKeyLength = new BinaryFieldDef(Fields.ENCRYPTION_KEY_LENGTH, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6755810, false, false);
        BinaryFieldDef KeyProviderName = new BinaryFieldDef(Fields.KEY_PROVIDER_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15855643, false, false);
        BinaryFieldDef EncryptData = new BinaryFieldDef(Fields.ENCRYPT_DATA, "", "", 503699117, "FlagEnum", 0, 0, 0, false, true, false, false, 0, 16374703, false, false);
        BinaryFieldDef EncryptionType = new BinaryFieldDef(Fields.ENCRYPTION_TYPE, "", "", 514886080, "CipherTypeDef", 0, 0, 0, false, true, false, false, 0, 1415517, false, false);
    }

    protected Integer  encryptionKeyLength = null;
    protected String  keyProviderName = null;
    protected FlagEnum  encryptData = null;
    protected CipherTypeDef  encryptionType = null;

    public DataEncryption()
    {
    }

   /**
    *Gets the value of the 'EncryptionKeyLength' property.
    */ 
    public Integer getEncryptionKeyLength(boolean checkNull)
    {
        if(checkNull)
        {
            return getEncryptionKeyLength();
        }
        else{
            return encryptionKeyLength;
        }
    }

   /**
    *Gets the value of the 'EncryptionKeyLength' property.
    */      
    public int getEncryptionKeyLength()
    {
        if(encryptionKeyLength == null)
        {
            encryptionKeyLength = 0;
        }
        return encryptionKeyLength;
    }

   /**
    *Sets the value of the 'EncryptionKeyLength' property.
    */   
    public void setEncryptionKeyLength(int encryptionKeyLength)
    {
        Integer _oldEncryptionKeyLength = this.encryptionKeyLength;
        this.encryptionKeyLength = encryptionKeyLength;
        firePropertyChange(Fields.ENCRYPTION_KEY_LENGTH, _oldEncryptionKeyLength, this.encryptionKeyLength); 
    }

   /**
    *Gets the value of the 'KeyProviderName' property.
    */ 
    public String getKeyProviderName(boolean checkNull)
    {
        if(checkNull)
        {
            return getKeyProviderName();
        }
        else{
            return keyProviderName;
        }
    }

   /**
    *Gets the value of the 'KeyProviderName' property.
    */      
    public String getKeyProviderName()
    {
        if(keyProviderName == null)
        {
            keyProviderName = "";
        }
        return keyProviderName;
    }

   /**
    *Sets the value of the 'KeyProviderName' property.
    */   
    public void setKeyProviderName(String keyProviderName)
    {
        String _oldKeyProviderName = this.keyProviderName;
        this.keyProviderName = keyProviderName;
        firePropertyChange(Fields.KEY_PROVIDER_NAME, _oldKeyProviderName, this.keyProviderName); 
    }

   /**
    *Gets the value of the 'EncryptData' property.
    */ 
    public FlagEnum getEncryptData(boolean checkNull)
    {
        if(checkNull)
        {
            return getEncryptData();
        }
        else{
            return encryptData;
        }
    }

   /**
    *Gets the value of the 'EncryptData' property.
    */      
    public FlagEnum getEncryptData()
    {
        return encryptData;
    }

   /**
    *Sets the value of the 'EncryptData' property.
    */   
    public void setEncryptData(FlagEnum encryptData)
    {
FlagEnum _oldEncryptData = this.encryptData;
        this.encryptData = encryptData;
        firePropertyChange(Fields.ENCRYPT_DATA, _oldEncryptData, this.encryptData); 
    }

   /**
    *Gets the value of the 'EncryptionType' property.
    */ 
    public CipherTypeDef getEncryptionType(boolean checkNull)
    {
        if(checkNull)
        {
            return getEncryptionType();
        }
        else{
            return encryptionType;
        }
    }

   /**
    *Gets the value of the 'EncryptionType' property.
    */      
    public CipherTypeDef getEncryptionType()
    {
        return encryptionType;
    }

   /**
    *Sets the value of the 'EncryptionType' property.
    */   
    public void setEncryptionType(CipherTypeDef encryptionType)
    {
CipherTypeDef _oldEncryptionType = this.encryptionType;
        this.encryptionType = encryptionType;
        firePropertyChange(Fields.ENCRYPTION_TYPE, _oldEncryptionType, this.encryptionType); 
    }

   /**
    *Gets the names of the fields declared in the DATAENCRYPTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ENCRYPTION_KEY_LENGTH);
        allFields.add(Fields.KEY_PROVIDER_NAME);
        allFields.add(Fields.ENCRYPT_DATA);
        allFields.add(Fields.ENCRYPTION_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DATAENCRYPTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.EncryptionKeyLength);
        fDefList.add(FieldDefs.KeyProviderName);
        fDefList.add(FieldDefs.EncryptData);
        fDefList.add(FieldDefs.EncryptionType);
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
                if (id == 6755810)
                    return FieldDefs.EncryptionKeyLength;
            case 3:
                if (id == 16374703)
                    return FieldDefs.EncryptData;
                if (id == 15855643)
                    return FieldDefs.KeyProviderName;
            case 7:
                if (id == 1415517)
                    return FieldDefs.EncryptionType;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6200045;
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
                if (id == 6755810)
                        return this.encryptionKeyLength;
            case 3:
                if (id == 16374703)
                        return this.encryptData;
                if (id == 15855643)
                        return this.keyProviderName;
            case 7:
                if (id == 1415517)
                        return this.encryptionType;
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
            case 0:
                if (id == 6755810)
                {
                    this.encryptionKeyLength = (Integer)value;
                    return;
                }
            case 3:
                if (id == 16374703)
                {
                    this.encryptData = (FlagEnum)value;
                    return;
                }
                if (id == 15855643)
                {
                    this.keyProviderName = (String)value;
                    return;
                }
            case 7:
                if (id == 1415517)
                {
                    this.encryptionType = (CipherTypeDef)value;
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
