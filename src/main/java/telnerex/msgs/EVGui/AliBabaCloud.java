package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: AliBabaCloud Java Class definition</p>
*/

@Id(3677241)
@TagId(50)
public class AliBabaCloud extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ACCESS_KEY = "accessKey";
        String SECRETKEY = "secretkey";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AccessKey = new BinaryFieldDef(Fields.ACCESS_KEY, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15648347, false, false);
        BinaryFieldDef Secretkey = new BinaryFieldDef(Fields.SECRETKEY, "", "", BinaryPrimitiveType.bstring_.getEnumValue(), "bstring_", 0, 0, 0, false, false, false, false, 0, 15438255, false, false);
    }

    protected String  accessKey = null;
    protected byte[]  secretkey = null;

    public AliBabaCloud()
    {
    }

   /**
    *Gets the value of the 'AccessKey' property.
    */ 
    public String getAccessKey(boolean checkNull)
    {
        if(checkNull)
        {
            return getAccessKey();
        }
        else{
            return accessKey;
        }
    }

   /**
    *Gets the value of the 'AccessKey' property.
    */      
    public String getAccessKey()
    {
        if(accessKey == null)
        {
            accessKey = "";
        }
        return accessKey;
    }

   /**
    *Sets the value of the 'AccessKey' property.
    */   
    public void setAccessKey(String accessKey)
    {
        String _oldAccessKey = this.accessKey;
        this.accessKey = accessKey;
        firePropertyChange(Fields.ACCESS_KEY, _oldAccessKey, this.accessKey); 
    }

   /**
    *Gets the value of the 'Secretkey' property.
    */ 
    public byte[] getSecretkey(boolean checkNull)
    {
        if(checkNull)
        {
            return getSecretkey();
        }
        else{
            return secretkey;
        }
    }

   /**
    *Gets the value of the 'Secretkey' property.
    */      
    public byte[] getSecretkey()
    {
        return secretkey;
    }

   /**
    *Sets the value of the 'Secretkey' property.
    */   
    public void setSecretkey(byte[] secretkey)
    {
        byte[] _oldSecretkey = this.secretkey;
        this.secretkey = secretkey;
        firePropertyChange(Fields.SECRETKEY, _oldSecretkey, this.secretkey); 
    }

   /**
    *Gets the names of the fields declared in the ALIBABACLOUD class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ACCESS_KEY);
        allFields.add(Fields.SECRETKEY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ALIBABACLOUD object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AccessKey);
        fDefList.add(FieldDefs.Secretkey);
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
            case 5:
                if (id == 15438255)
                    return FieldDefs.Secretkey;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 15648347)
                    return FieldDefs.AccessKey;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3677241;
    }

    public int getTagIdValue() 
    {
        return 50;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 5:
                if (id == 15438255)
                        return this.secretkey;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 15648347)
                        return this.accessKey;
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
            case 5:
                if (id == 15438255)
                {
                    this.secretkey = (byte[])value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 15648347)
                {
                    this.accessKey = (String)value;
                    return;
                }
        }
    }
}
