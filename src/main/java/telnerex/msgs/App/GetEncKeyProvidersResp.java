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
* <p>Description: GetEncKeyProvidersResp Java Class definition</p>
*/

@Id(2354519)
@TagId(30)
public class GetEncKeyProvidersResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String KEY_PROVIDERS = "keyProviders";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef KeyProviders = new BinaryFieldDef(Fields.KEY_PROVIDERS, "", "", 504887382, "EncKeyProvider", 0, 0, 0, true, false, false, true, 0, 16774403, false, false);
    }

    protected List<EncKeyProvider>  keyProviders = null;

    public GetEncKeyProvidersResp()
    {
    }

   /**
    *Gets the value of the 'KeyProviders' property.
    */ 
    public List<EncKeyProvider> getKeyProviders(boolean checkNull)
    {
        if(checkNull)
        {
            return getKeyProviders();
        }
        else{
            return keyProviders;
        }
    }

   /**
    *Gets the value of the 'KeyProviders' property.
    */      
    public List<EncKeyProvider> getKeyProviders()
    {
        if(keyProviders == null)
        {
            keyProviders = new ArrayList<EncKeyProvider>();
        }
        return keyProviders;
    }

   /**
    *Sets the value of the 'KeyProviders' property.
    */   
    public void setKeyProviders(List<EncKeyProvider> keyProviders)
    {
        List<EncKeyProvider> _oldKeyProviders = this.keyProviders;
        this.keyProviders = keyProviders;
        firePropertyChange(Fields.KEY_PROVIDERS, _oldKeyProviders, this.keyProviders); 
    }

   /**
    *Gets the names of the fields declared in the GETENCKEYPROVIDERSRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.KEY_PROVIDERS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETENCKEYPROVIDERSRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.KeyProviders);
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
            case 3:
                if (id == 16774403)
                    return FieldDefs.KeyProviders;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2354519;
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
            case 3:
                if (id == 16774403)
                        return this.keyProviders;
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
            case 3:
                if (id == 16774403)
                {
                    this.keyProviders = (List)value;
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
