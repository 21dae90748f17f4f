package telnerex.msgs.CVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ReplicationPairNode Java Class definition</p>
*/

@Id(2371528)
@TagId(96)
public class ReplicationPairNode extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String REPLICATION_ID = "replicationId";
        String SOURCE_DESTINATION_NAME = "sourceDestinationName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ReplicationId = new BinaryFieldDef(Fields.REPLICATION_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13192711, false, false);
        BinaryFieldDef SourceDestinationName = new BinaryFieldDef(Fields.SOURCE_DESTINATION_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7746078, false, false);
    }

    protected Integer  replicationId = null;
    protected String  sourceDestinationName = null;

    public ReplicationPairNode()
    {
    }

   /**
    *Gets the value of the 'ReplicationId' property.
    */ 
    public Integer getReplicationId(boolean checkNull)
    {
        if(checkNull)
        {
            return getReplicationId();
        }
        else{
            return replicationId;
        }
    }

   /**
    *Gets the value of the 'ReplicationId' property.
    */      
    public int getReplicationId()
    {
        if(replicationId == null)
        {
            replicationId = 0;
        }
        return replicationId;
    }

   /**
    *Sets the value of the 'ReplicationId' property.
    */   
    public void setReplicationId(int replicationId)
    {
        Integer _oldReplicationId = this.replicationId;
        this.replicationId = replicationId;
        firePropertyChange(Fields.REPLICATION_ID, _oldReplicationId, this.replicationId); 
    }

   /**
    *Gets the value of the 'SourceDestinationName' property.
    */ 
    public String getSourceDestinationName(boolean checkNull)
    {
        if(checkNull)
        {
            return getSourceDestinationName();
        }
        else{
            return sourceDestinationName;
        }
    }

   /**
    *Gets the value of the 'SourceDestinationName' property.
    */      
    public String getSourceDestinationName()
    {
        if(sourceDestinationName == null)
        {
            sourceDestinationName = "";
        }
        return sourceDestinationName;
    }

   /**
    *Sets the value of the 'SourceDestinationName' property.
    */   
    public void setSourceDestinationName(String sourceDestinationName)
    {
        String _oldSourceDestinationName = this.sourceDestinationName;
        this.sourceDestinationName = sourceDestinationName;
        firePropertyChange(Fields.SOURCE_DESTINATION_NAME, _oldSourceDestinationName, this.sourceDestinationName); 
    }

   /**
    *Gets the names of the fields declared in the REPLICATIONPAIRNODE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.REPLICATION_ID);
        allFields.add(Fields.SOURCE_DESTINATION_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the REPLICATIONPAIRNODE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ReplicationId);
        fDefList.add(FieldDefs.SourceDestinationName);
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
                if (id == 13192711)
                    return FieldDefs.ReplicationId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 7746078)
                    return FieldDefs.SourceDestinationName;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2371528;
    }

    public int getTagIdValue() 
    {
        return 96;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 13192711)
                        return this.replicationId;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 7746078)
                        return this.sourceDestinationName;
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
                if (id == 13192711)
                {
                    this.replicationId = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 7746078)
                {
                    this.sourceDestinationName = (String)value;
                    return;
                }
        }
    }
}
