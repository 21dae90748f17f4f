package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: VMKeyPairInfo Java Class definition</p>
*/

@Id(16123632)
@TagId(12)
public class VMKeyPairInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String KEY_ID = "keyId";
        String KEY_NAME = "keyName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef KeyId = new BinaryFieldDef(Fields.KEY_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1280986, false, false);
        BinaryFieldDef KeyName = new BinaryFieldDef(Fields.KEY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6440330, false, false);
    }

    protected String  keyId = null;
    protected String  keyName = null;

    public VMKeyPairInfo()
    {
    }

   /**
    *Initializes a new instance of the VMKEYPAIRINFO class using the data from an existing VMKEYPAIRINFO object.
    */   
    public VMKeyPairInfo(VMKeyPairInfo existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.keyId = existingObject.keyId;

        this.keyName = existingObject.keyName;

    }

   /**
    *Gets the value of the 'KeyId' property.
    */ 
    public String getKeyId(boolean checkNull)
    {
        if(checkNull)
        {
            return getKeyId();
        }
        else{
            return keyId;
        }
    }

   /**
    *Gets the value of the 'KeyId' property.
    */      
    public String getKeyId()
    {
        if(keyId == null)
        {
            keyId = "";
        }
        return keyId;
    }

   /**
    *Sets the value of the 'KeyId' property.
    */   
    public void setKeyId(String keyId)
    {
        String _oldKeyId = this.keyId;
        this.keyId = keyId;
        firePropertyChange(Fields.KEY_ID, _oldKeyId, this.keyId); 
    }

   /**
    *Gets the value of the 'KeyName' property.
    */ 
    public String getKeyName(boolean checkNull)
    {
        if(checkNull)
        {
            return getKeyName();
        }
        else{
            return keyName;
        }
    }

   /**
    *Gets the value of the 'KeyName' property.
    */      
    public String getKeyName()
    {
        if(keyName == null)
        {
            keyName = "";
        }
        return keyName;
    }

   /**
    *Sets the value of the 'KeyName' property.
    */   
    public void setKeyName(String keyName)
    {
        String _oldKeyName = this.keyName;
        this.keyName = keyName;
        firePropertyChange(Fields.KEY_NAME, _oldKeyName, this.keyName); 
    }

   /**
    *Gets the names of the fields declared in the VMKEYPAIRINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.KEY_ID);
        allFields.add(Fields.KEY_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VMKEYPAIRINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.KeyId);
        fDefList.add(FieldDefs.KeyName);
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
                if (id == 6440330)
                    return FieldDefs.KeyName;
            case 6:
                if (id == 1280986)
                    return FieldDefs.KeyId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16123632;
    }

    public int getTagIdValue() 
    {
        return 12;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 6440330)
                        return this.keyName;
            case 6:
                if (id == 1280986)
                        return this.keyId;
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
                if (id == 6440330)
                {
                    this.keyName = (String)value;
                    return;
                }
            case 6:
                if (id == 1280986)
                {
                    this.keyId = (String)value;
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
