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
* <p>Description: ModifyEncKeyProviderReq Java Class definition</p>
*/

@Id(4983502)
@TagId(30)
public class ModifyEncKeyProviderReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String KEY_PROVIDER = "keyProvider";
        String NEW_KEY_PROVIDER_NAME = "newKeyProviderName";
        String OLD_PASSPHRASE = "oldPassphrase";
        String ROTATE_PASSPHRASE = "rotatePassphrase";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef KeyProvider = new BinaryFieldDef(Fields.KEY_PROVIDER, "", "", 504887382, "EncKeyProvider", 0, 0, 0, false, false, false, true, 0, 15153520, false, false);
        BinaryFieldDef NewKeyProviderName = new BinaryFieldDef(Fields.NEW_KEY_PROVIDER_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 428635, false, false);
        BinaryFieldDef OldPassphrase = new BinaryFieldDef(Fields.OLD_PASSPHRASE, "", "", BinaryPrimitiveType.bstring_.getEnumValue(), "bstring_", 0, 0, 0, false, false, false, false, 0, 10106769, false, false);
        BinaryFieldDef RotatePassphrase = new BinaryFieldDef(Fields.ROTATE_PASSPHRASE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7927237, false, false);
    }

    protected EncKeyProvider  keyProvider = null;
    protected String  newKeyProviderName = null;
    protected byte[]  oldPassphrase = null;
    protected Boolean  rotatePassphrase = null;

    public ModifyEncKeyProviderReq()
    {
    }

   /**
    *Gets the value of the 'KeyProvider' property.
    */ 
    public EncKeyProvider getKeyProvider(boolean checkNull)
    {
        if(checkNull)
        {
            return getKeyProvider();
        }
        else{
            return keyProvider;
        }
    }

   /**
    *Gets the value of the 'KeyProvider' property.
    */      
    public EncKeyProvider getKeyProvider()
    {
        if(keyProvider == null)
        {
            keyProvider = new EncKeyProvider();
        }
        return keyProvider;
    }

   /**
    *Sets the value of the 'KeyProvider' property.
    */   
    public void setKeyProvider(EncKeyProvider keyProvider)
    {
        EncKeyProvider _oldKeyProvider = this.keyProvider;
        this.keyProvider = keyProvider;
        firePropertyChange(Fields.KEY_PROVIDER, _oldKeyProvider, this.keyProvider); 
    }

   /**
    *Gets the value of the 'NewKeyProviderName' property.
    */ 
    public String getNewKeyProviderName(boolean checkNull)
    {
        if(checkNull)
        {
            return getNewKeyProviderName();
        }
        else{
            return newKeyProviderName;
        }
    }

   /**
    *Gets the value of the 'NewKeyProviderName' property.
    */      
    public String getNewKeyProviderName()
    {
        if(newKeyProviderName == null)
        {
            newKeyProviderName = "";
        }
        return newKeyProviderName;
    }

   /**
    *Sets the value of the 'NewKeyProviderName' property.
    */   
    public void setNewKeyProviderName(String newKeyProviderName)
    {
        String _oldNewKeyProviderName = this.newKeyProviderName;
        this.newKeyProviderName = newKeyProviderName;
        firePropertyChange(Fields.NEW_KEY_PROVIDER_NAME, _oldNewKeyProviderName, this.newKeyProviderName); 
    }

   /**
    *Gets the value of the 'OldPassphrase' property.
    */ 
    public byte[] getOldPassphrase(boolean checkNull)
    {
        if(checkNull)
        {
            return getOldPassphrase();
        }
        else{
            return oldPassphrase;
        }
    }

   /**
    *Gets the value of the 'OldPassphrase' property.
    */      
    public byte[] getOldPassphrase()
    {
        return oldPassphrase;
    }

   /**
    *Sets the value of the 'OldPassphrase' property.
    */   
    public void setOldPassphrase(byte[] oldPassphrase)
    {
        byte[] _oldOldPassphrase = this.oldPassphrase;
        this.oldPassphrase = oldPassphrase;
        firePropertyChange(Fields.OLD_PASSPHRASE, _oldOldPassphrase, this.oldPassphrase); 
    }

   /**
    *Gets the value of the 'RotatePassphrase' property.
    */ 
    public Boolean getRotatePassphrase(boolean checkNull)
    {
        if(checkNull)
        {
            return getRotatePassphrase();
        }
        else{
            return rotatePassphrase;
        }
    }

   /**
    *Gets the value of the 'RotatePassphrase' property.
    */      
    public boolean getRotatePassphrase()
    {
        if(rotatePassphrase == null)
        {
            rotatePassphrase = false;
        }
        return rotatePassphrase;
    }

   /**
    *Sets the value of the 'RotatePassphrase' property.
    */   
    public void setRotatePassphrase(boolean rotatePassphrase)
    {
        Boolean _oldRotatePassphrase = this.rotatePassphrase;
        this.rotatePassphrase = rotatePassphrase;
        firePropertyChange(Fields.ROTATE_PASSPHRASE, _oldRotatePassphrase, this.rotatePassphrase); 
    }

   /**
    *Gets the names of the fields declared in the MODIFYENCKEYPROVIDERREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.KEY_PROVIDER);
        allFields.add(Fields.NEW_KEY_PROVIDER_NAME);
        allFields.add(Fields.OLD_PASSPHRASE);
        allFields.add(Fields.ROTATE_PASSPHRASE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MODIFYENCKEYPROVIDERREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.KeyProvider);
        fDefList.add(FieldDefs.NewKeyProviderName);
        fDefList.add(FieldDefs.OldPassphrase);
        fDefList.add(FieldDefs.RotatePassphrase);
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
                if (id == 15153520)
                    return FieldDefs.KeyProvider;
            case 5:
                if (id == 428635)
                    return FieldDefs.NewKeyProviderName;
            case 7:
                if (id == 7927237)
                    return FieldDefs.RotatePassphrase;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 10106769)
                    return FieldDefs.OldPassphrase;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4983502;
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
                if (id == 15153520)
                        return this.keyProvider;
            case 5:
                if (id == 428635)
                        return this.newKeyProviderName;
            case 7:
                if (id == 7927237)
                        return this.rotatePassphrase;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 10106769)
                        return this.oldPassphrase;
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
                if (id == 15153520)
                {
                    this.keyProvider = (EncKeyProvider)value;
                    return;
                }
            case 5:
                if (id == 428635)
                {
                    this.newKeyProviderName = (String)value;
                    return;
                }
            case 7:
                if (id == 7927237)
                {
                    this.rotatePassphrase = (Boolean)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 10106769)
                {
                    this.oldPassphrase = (byte[])value;
                    return;
                }
        }
    }
}
