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
* <p>Description: MMSMReplicationProtocolTypeInfo Java Class definition</p>
*/

@Id(3889490)
@TagId(50)
public class MMSMReplicationProtocolTypeInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SM_REPLICATION_PROTOCOL_TYPE_ID = "SMReplicationProtocolTypeId";
        String SM_REPLICATION_PROTOCOL_TYPE_NAME = "SMReplicationProtocolTypeName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SMReplicationProtocolTypeId = new BinaryFieldDef(Fields.SM_REPLICATION_PROTOCOL_TYPE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10479711, false, false);
        BinaryFieldDef SMReplicationProtocolTypeName = new BinaryFieldDef(Fields.SM_REPLICATION_PROTOCOL_TYPE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4822223, false, false);
    }

    protected Integer  SMReplicationProtocolTypeId = null;
    protected String  SMReplicationProtocolTypeName = null;

    public MMSMReplicationProtocolTypeInfo()
    {
    }

   /**
    *Gets the value of the 'SMReplicationProtocolTypeId' property.
    */ 
    public Integer getSMReplicationProtocolTypeId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSMReplicationProtocolTypeId();
        }
        else{
            return SMReplicationProtocolTypeId;
        }
    }

   /**
    *Gets the value of the 'SMReplicationProtocolTypeId' property.
    */      
    public int getSMReplicationProtocolTypeId()
    {
        if(SMReplicationProtocolTypeId == null)
        {
            SMReplicationProtocolTypeId = 0;
        }
        return SMReplicationProtocolTypeId;
    }

   /**
    *Sets the value of the 'SMReplicationProtocolTypeId' property.
    */   
    public void setSMReplicationProtocolTypeId(int SMReplicationProtocolTypeId)
    {
        Integer _oldSMReplicationProtocolTypeId = this.SMReplicationProtocolTypeId;
        this.SMReplicationProtocolTypeId = SMReplicationProtocolTypeId;
        firePropertyChange(Fields.SM_REPLICATION_PROTOCOL_TYPE_ID, _oldSMReplicationProtocolTypeId, this.SMReplicationProtocolTypeId); 
    }

   /**
    *Gets the value of the 'SMReplicationProtocolTypeName' property.
    */ 
    public String getSMReplicationProtocolTypeName(boolean checkNull)
    {
        if(checkNull)
        {
            return getSMReplicationProtocolTypeName();
        }
        else{
            return SMReplicationProtocolTypeName;
        }
    }

   /**
    *Gets the value of the 'SMReplicationProtocolTypeName' property.
    */      
    public String getSMReplicationProtocolTypeName()
    {
        if(SMReplicationProtocolTypeName == null)
        {
            SMReplicationProtocolTypeName = "";
        }
        return SMReplicationProtocolTypeName;
    }

   /**
    *Sets the value of the 'SMReplicationProtocolTypeName' property.
    */   
    public void setSMReplicationProtocolTypeName(String SMReplicationProtocolTypeName)
    {
        String _oldSMReplicationProtocolTypeName = this.SMReplicationProtocolTypeName;
        this.SMReplicationProtocolTypeName = SMReplicationProtocolTypeName;
        firePropertyChange(Fields.SM_REPLICATION_PROTOCOL_TYPE_NAME, _oldSMReplicationProtocolTypeName, this.SMReplicationProtocolTypeName); 
    }

   /**
    *Gets the names of the fields declared in the MMSMREPLICATIONPROTOCOLTYPEINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SM_REPLICATION_PROTOCOL_TYPE_ID);
        allFields.add(Fields.SM_REPLICATION_PROTOCOL_TYPE_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MMSMREPLICATIONPROTOCOLTYPEINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SMReplicationProtocolTypeId);
        fDefList.add(FieldDefs.SMReplicationProtocolTypeName);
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
                if (id == 10479711)
                    return FieldDefs.SMReplicationProtocolTypeId;
            case 3:
                if (id == 4822223)
                    return FieldDefs.SMReplicationProtocolTypeName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3889490;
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
            case 1:
                if (id == 10479711)
                        return this.SMReplicationProtocolTypeId;
            case 3:
                if (id == 4822223)
                        return this.SMReplicationProtocolTypeName;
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
                if (id == 10479711)
                {
                    this.SMReplicationProtocolTypeId = (Integer)value;
                    return;
                }
            case 3:
                if (id == 4822223)
                {
                    this.SMReplicationProtocolTypeName = (String)value;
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
