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
* <p>Description: MMSMGetReplicationProtocolTypesResp Java Class definition</p>
*/

@Id(16760033)
@TagId(50)
public class MMSMGetReplicationProtocolTypesResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String REPLICATION_PROTOCOLS = "replicationProtocols";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ReplicationProtocols = new BinaryFieldDef(Fields.REPLICATION_PROTOCOLS, "", "", 842750290, "MMSMReplicationProtocolTypeInfo", 0, 0, 0, true, false, false, true, 0, 2843247, false, false);
    }

    protected List<MMSMReplicationProtocolTypeInfo>  replicationProtocols = null;

    public MMSMGetReplicationProtocolTypesResp()
    {
    }

   /**
    *Gets the value of the 'ReplicationProtocols' property.
    */ 
    public List<MMSMReplicationProtocolTypeInfo> getReplicationProtocols(boolean checkNull)
    {
        if(checkNull)
        {
            return getReplicationProtocols();
        }
        else{
            return replicationProtocols;
        }
    }

   /**
    *Gets the value of the 'ReplicationProtocols' property.
    */      
    public List<MMSMReplicationProtocolTypeInfo> getReplicationProtocols()
    {
        if(replicationProtocols == null)
        {
            replicationProtocols = new ArrayList<MMSMReplicationProtocolTypeInfo>();
        }
        return replicationProtocols;
    }

   /**
    *Sets the value of the 'ReplicationProtocols' property.
    */   
    public void setReplicationProtocols(List<MMSMReplicationProtocolTypeInfo> replicationProtocols)
    {
        List<MMSMReplicationProtocolTypeInfo> _oldReplicationProtocols = this.replicationProtocols;
        this.replicationProtocols = replicationProtocols;
        firePropertyChange(Fields.REPLICATION_PROTOCOLS, _oldReplicationProtocols, this.replicationProtocols); 
    }

   /**
    *Gets the names of the fields declared in the MMSMGETREPLICATIONPROTOCOLTYPESRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.REPLICATION_PROTOCOLS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MMSMGETREPLICATIONPROTOCOLTYPESRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ReplicationProtocols);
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
            case 7:
                if (id == 2843247)
                    return FieldDefs.ReplicationProtocols;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16760033;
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
            case 7:
                if (id == 2843247)
                        return this.replicationProtocols;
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
            case 7:
                if (id == 2843247)
                {
                    this.replicationProtocols = (List)value;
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
