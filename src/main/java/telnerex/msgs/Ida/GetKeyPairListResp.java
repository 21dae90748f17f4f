package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.KeyPairEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetKeyPairListResp Java Class definition</p>
*/

@Id(1849457)
@TagId(22)
public class GetKeyPairListResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String KEY_PAIR = "keyPair";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef KeyPair = new BinaryFieldDef(Fields.KEY_PAIR, "", "", 307734268, "KeyPairEntity", 0, 0, 0, true, false, false, true, 0, 6499801, false, false);
    }

    protected List<KeyPairEntity>  keyPair = null;

    public GetKeyPairListResp()
    {
    }

   /**
    *Gets the value of the 'KeyPair' property.
    */ 
    public List<KeyPairEntity> getKeyPair(boolean checkNull)
    {
        if(checkNull)
        {
            return getKeyPair();
        }
        else{
            return keyPair;
        }
    }

   /**
    *Gets the value of the 'KeyPair' property.
    */      
    public List<KeyPairEntity> getKeyPair()
    {
        if(keyPair == null)
        {
            keyPair = new ArrayList<KeyPairEntity>();
        }
        return keyPair;
    }

   /**
    *Sets the value of the 'KeyPair' property.
    */   
    public void setKeyPair(List<KeyPairEntity> keyPair)
    {
        List<KeyPairEntity> _oldKeyPair = this.keyPair;
        this.keyPair = keyPair;
        firePropertyChange(Fields.KEY_PAIR, _oldKeyPair, this.keyPair); 
    }

   /**
    *Gets the names of the fields declared in the GETKEYPAIRLISTRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.KEY_PAIR);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETKEYPAIRLISTRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.KeyPair);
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
                if (id == 6499801)
                    return FieldDefs.KeyPair;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1849457;
    }

    public int getTagIdValue() 
    {
        return 22;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 6499801)
                        return this.keyPair;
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
                if (id == 6499801)
                {
                    this.keyPair = (List)value;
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
