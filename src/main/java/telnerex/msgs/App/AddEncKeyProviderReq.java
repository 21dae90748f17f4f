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
* <p>Description: AddEncKeyProviderReq Java Class definition</p>
*/

@Id(1004039)
@TagId(30)
public class AddEncKeyProviderReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String KEY_PROVIDER = "keyProvider";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef KeyProvider = new BinaryFieldDef(Fields.KEY_PROVIDER, "", "", 504887382, "EncKeyProvider", 0, 0, 0, false, false, false, true, 0, 15153520, false, false);
    }

    protected EncKeyProvider  keyProvider = null;

    public AddEncKeyProviderReq()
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
    *Gets the names of the fields declared in the ADDENCKEYPROVIDERREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.KEY_PROVIDER);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ADDENCKEYPROVIDERREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.KeyProvider);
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
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1004039;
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
            case 0:
                if (id == 15153520)
                {
                    this.keyProvider = (EncKeyProvider)value;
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
