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
* <p>Description: GetReplicationVendorsResp Java Class definition</p>
*/

@Id(11576837)
@TagId(30)
public class GetReplicationVendorsResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String REPLICATION_VENDOR = "replicationVendor";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ReplicationVendor = new BinaryFieldDef(Fields.REPLICATION_VENDOR, "", "", 503959572, "ReplicationVendor", 0, 0, 0, true, false, false, true, 0, 4558900, false, false);
    }

    protected List<ReplicationVendor>  replicationVendor = null;

    public GetReplicationVendorsResp()
    {
    }

   /**
    *Gets the value of the 'ReplicationVendor' property.
    */ 
    public List<ReplicationVendor> getReplicationVendor(boolean checkNull)
    {
        if(checkNull)
        {
            return getReplicationVendor();
        }
        else{
            return replicationVendor;
        }
    }

   /**
    *Gets the value of the 'ReplicationVendor' property.
    */      
    public List<ReplicationVendor> getReplicationVendor()
    {
        if(replicationVendor == null)
        {
            replicationVendor = new ArrayList<ReplicationVendor>();
        }
        return replicationVendor;
    }

   /**
    *Sets the value of the 'ReplicationVendor' property.
    */   
    public void setReplicationVendor(List<ReplicationVendor> replicationVendor)
    {
        List<ReplicationVendor> _oldReplicationVendor = this.replicationVendor;
        this.replicationVendor = replicationVendor;
        firePropertyChange(Fields.REPLICATION_VENDOR, _oldReplicationVendor, this.replicationVendor); 
    }

   /**
    *Gets the names of the fields declared in the GETREPLICATIONVENDORSRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.REPLICATION_VENDOR);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETREPLICATIONVENDORSRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ReplicationVendor);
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
                if (id == 4558900)
                    return FieldDefs.ReplicationVendor;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11576837;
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
                if (id == 4558900)
                        return this.replicationVendor;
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
                if (id == 4558900)
                {
                    this.replicationVendor = (List)value;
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
