package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.KeyManagementServerEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: EncKeyProvider Java Class definition</p>
*/

@Id(1570902)
@TagId(30)
public class EncKeyProvider extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PROPERTIES = "properties";
        String PROVIDER = "provider";
        String SECURITY_ASSOCIATIONS = "securityAssociations";
        String KEY_PROVIDER_TYPE = "keyProviderType";
        String ENCRYPTION_KEY_LENGTH = "encryptionKeyLength";
        String ENCRYPTION_TYPE = "encryptionType";
        String ASSOCIATIONS = "associations";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Properties = new BinaryFieldDef(Fields.PROPERTIES, "", "", 519401001, "EncKeyProviderProperties", 0, 0, 0, false, false, false, true, 0, 13471027, false, false);
        BinaryFieldDef Provider = new BinaryFieldDef(Fields.PROVIDER, "", "", 318622216, "KeyManagementServerEntity", 0, 0, 0, false, false, false, true, 0, 2360817, false, false);
        BinaryFieldDef SecurityAssociations = new BinaryFieldDef(Fields.SECURITY_ASSOCIATIONS, "", "", 512847177, "SecurityAssociationForEntityList", 0, 0, 0, false, false, false, true, 0, 7839602, false, false);
        BinaryFieldDef KeyProviderType = new BinaryFieldDef(Fields.KEY_PROVIDER_TYPE, "", "", 507502768, "EncKeyProviderType", 0, 0, 0, false, true, false, false, 0, 16057546, false, false);
        BinaryFieldDef EncryptionKeyLength = new BinaryFieldDef(Fields.ENCRYPTION_KEY_LENGTH, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6755810, false, false);
        BinaryFieldDef EncryptionType = new BinaryFieldDef(Fields.ENCRYPTION_TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1415517, false, false);
        BinaryFieldDef Associations = new BinaryFieldDef(Fields.ASSOCIATIONS, "", "", 505284658, "Associations", 0, 0, 0, false, false, false, true, 0, 5420050, false, false);
    }

    protected EncKeyProviderProperties  properties = null;
    protected KeyManagementServerEntity  provider = null;
    protected SecurityAssociationForEntityList  securityAssociations = null;
    protected EncKeyProviderType  keyProviderType = null;
    protected Integer  encryptionKeyLength = null;
    protected Integer  encryptionType = null;
    protected Associations  associations = null;

    public EncKeyProvider()
    {
    }

   /**
    *Gets the value of the 'Properties' property.
    */ 
    public EncKeyProviderProperties getProperties(boolean checkNull)
    {
        if(checkNull)
        {
            return getProperties();
        }
        else{
            return properties;
        }
    }

   /**
    *Gets the value of the 'Properties' property.
    */      
    public EncKeyProviderProperties getProperties()
    {
        if(properties == null)
        {
            properties = new EncKeyProviderProperties();
        }
        return properties;
    }

   /**
    *Sets the value of the 'Properties' property.
    */   
    public void setProperties(EncKeyProviderProperties properties)
    {
        EncKeyProviderProperties _oldProperties = this.properties;
        this.properties = properties;
        firePropertyChange(Fields.PROPERTIES, _oldProperties, this.properties); 
    }

   /**
    *Gets the value of the 'Provider' property.
    */ 
    public KeyManagementServerEntity getProvider(boolean checkNull)
    {
        if(checkNull)
        {
            return getProvider();
        }
        else{
            return provider;
        }
    }

   /**
    *Gets the value of the 'Provider' property.
    */      
    public KeyManagementServerEntity getProvider()
    {
        if(provider == null)
        {
            provider = new KeyManagementServerEntity();
        }
        return provider;
    }

   /**
    *Sets the value of the 'Provider' property.
    */   
    public void setProvider(KeyManagementServerEntity provider)
    {
        KeyManagementServerEntity _oldProvider = this.provider;
        this.provider = provider;
        firePropertyChange(Fields.PROVIDER, _oldProvider, this.provider); 
    }

   /**
    *Gets the value of the 'SecurityAssociations' property.
    */ 
    public SecurityAssociationForEntityList getSecurityAssociations(boolean checkNull)
    {
        if(checkNull)
        {
            return getSecurityAssociations();
        }
        else{
            return securityAssociations;
        }
    }

   /**
    *Gets the value of the 'SecurityAssociations' property.
    */      
    public SecurityAssociationForEntityList getSecurityAssociations()
    {
        if(securityAssociations == null)
        {
            securityAssociations = new SecurityAssociationForEntityList();
        }
        return securityAssociations;
    }

   /**
    *Sets the value of the 'SecurityAssociations' property.
    */   
    public void setSecurityAssociations(SecurityAssociationForEntityList securityAssociations)
    {
        SecurityAssociationForEntityList _oldSecurityAssociations = this.securityAssociations;
        this.securityAssociations = securityAssociations;
        firePropertyChange(Fields.SECURITY_ASSOCIATIONS, _oldSecurityAssociations, this.securityAssociations); 
    }

   /**
    *Gets the value of the 'KeyProviderType' property.
    */ 
    public EncKeyProviderType getKeyProviderType(boolean checkNull)
    {
        if(checkNull)
        {
            return getKeyProviderType();
        }
        else{
            return keyProviderType;
        }
    }

   /**
    *Gets the value of the 'KeyProviderType' property.
    */      
    public EncKeyProviderType getKeyProviderType()
    {
        return keyProviderType;
    }

   /**
    *Sets the value of the 'KeyProviderType' property.
    */   
    public void setKeyProviderType(EncKeyProviderType keyProviderType)
    {
        EncKeyProviderType _oldKeyProviderType = this.keyProviderType;
        this.keyProviderType = keyProviderType;
        firePropertyChange(Fields.KEY_PROVIDER_TYPE, _oldKeyProviderType, this.keyProviderType); 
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
    *Gets the value of the 'EncryptionType' property.
    */ 
    public Integer getEncryptionType(boolean checkNull)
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
    public int getEncryptionType()
    {
        if(encryptionType == null)
        {
            encryptionType = 0;
        }
        return encryptionType;
    }

   /**
    *Sets the value of the 'EncryptionType' property.
    */   
    public void setEncryptionType(int encryptionType)
    {
        Integer _oldEncryptionType = this.encryptionType;
        this.encryptionType = encryptionType;
        firePropertyChange(Fields.ENCRYPTION_TYPE, _oldEncryptionType, this.encryptionType); 
    }

   /**
    *Gets the value of the 'Associations' property.
    */ 
    public Associations getAssociations(boolean checkNull)
    {
        if(checkNull)
        {
            return getAssociations();
        }
        else{
            return associations;
        }
    }

   /**
    *Gets the value of the 'Associations' property.
    */      
    public Associations getAssociations()
    {
        if(associations == null)
        {
            associations = new Associations();
        }
        return associations;
    }

   /**
    *Sets the value of the 'Associations' property.
    */   
    public void setAssociations(Associations associations)
    {
        Associations _oldAssociations = this.associations;
        this.associations = associations;
        firePropertyChange(Fields.ASSOCIATIONS, _oldAssociations, this.associations); 
    }

   /**
    *Gets the names of the fields declared in the ENCKEYPROVIDER class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PROPERTIES);
        allFields.add(Fields.PROVIDER);
        allFields.add(Fields.SECURITY_ASSOCIATIONS);
        allFields.add(Fields.KEY_PROVIDER_TYPE);
        allFields.add(Fields.ENCRYPTION_KEY_LENGTH);
        allFields.add(Fields.ENCRYPTION_TYPE);
        allFields.add(Fields.ASSOCIATIONS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ENCKEYPROVIDER object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Properties);
        fDefList.add(FieldDefs.Provider);
        fDefList.add(FieldDefs.SecurityAssociations);
        fDefList.add(FieldDefs.KeyProviderType);
        fDefList.add(FieldDefs.EncryptionKeyLength);
        fDefList.add(FieldDefs.EncryptionType);
        fDefList.add(FieldDefs.Associations);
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
                if (id == 5420050)
                    return FieldDefs.Associations;
                if (id == 6755810)
                    return FieldDefs.EncryptionKeyLength;
            case 2:
                if (id == 7839602)
                    return FieldDefs.SecurityAssociations;
            case 6:
                if (id == 16057546)
                    return FieldDefs.KeyProviderType;
            case 7:
                if (id == 1415517)
                    return FieldDefs.EncryptionType;
                if (id == 2360817)
                    return FieldDefs.Provider;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 13471027)
                    return FieldDefs.Properties;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1570902;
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
                if (id == 5420050)
                        return this.associations;
                if (id == 6755810)
                        return this.encryptionKeyLength;
            case 2:
                if (id == 7839602)
                        return this.securityAssociations;
            case 6:
                if (id == 16057546)
                        return this.keyProviderType;
            case 7:
                if (id == 1415517)
                        return this.encryptionType;
                if (id == 2360817)
                        return this.provider;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 13471027)
                        return this.properties;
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
                if (id == 5420050)
                {
                    this.associations = (Associations)value;
                    return;
                }
                if (id == 6755810)
                {
                    this.encryptionKeyLength = (Integer)value;
                    return;
                }
            case 2:
                if (id == 7839602)
                {
                    this.securityAssociations = (SecurityAssociationForEntityList)value;
                    return;
                }
            case 6:
                if (id == 16057546)
                {
                    this.keyProviderType = (EncKeyProviderType)value;
                    return;
                }
            case 7:
                if (id == 1415517)
                {
                    this.encryptionType = (Integer)value;
                    return;
                }
                if (id == 2360817)
                {
                    this.provider = (KeyManagementServerEntity)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 13471027)
                {
                    this.properties = (EncKeyProviderProperties)value;
                    return;
                }
        }
    }
}
