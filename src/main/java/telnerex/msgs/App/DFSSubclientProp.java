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
* <p>Description: DFSSubclientProp Java Class definition</p>
*/

@Id(9611133)
@TagId(30)
public class DFSSubclientProp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DISTRIBUTED_DATA_ACCESS_NODES = "distributedDataAccessNodes";
        String USE_GPFS_SNAPSHOT = "useGPFSSnapshot";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DistributedDataAccessNodes = new BinaryFieldDef(Fields.DISTRIBUTED_DATA_ACCESS_NODES, "", "", 518983043, "DataAccessNodes", 0, 0, 0, false, false, false, true, 0, 392320, false, false);
        BinaryFieldDef UseGPFSSnapshot = new BinaryFieldDef(Fields.USE_GPFS_SNAPSHOT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7443041, false, false);
    }

    protected DataAccessNodes  distributedDataAccessNodes = null;
    protected Boolean  useGPFSSnapshot = null;

    public DFSSubclientProp()
    {
    }

   /**
    *Gets the value of the 'DistributedDataAccessNodes' property.
    */ 
    public DataAccessNodes getDistributedDataAccessNodes(boolean checkNull)
    {
        if(checkNull)
        {
            return getDistributedDataAccessNodes();
        }
        else{
            return distributedDataAccessNodes;
        }
    }

   /**
    *Gets the value of the 'DistributedDataAccessNodes' property.
    */      
    public DataAccessNodes getDistributedDataAccessNodes()
    {
        if(distributedDataAccessNodes == null)
        {
            distributedDataAccessNodes = new DataAccessNodes();
        }
        return distributedDataAccessNodes;
    }

   /**
    *Sets the value of the 'DistributedDataAccessNodes' property.
    */   
    public void setDistributedDataAccessNodes(DataAccessNodes distributedDataAccessNodes)
    {
        DataAccessNodes _oldDistributedDataAccessNodes = this.distributedDataAccessNodes;
        this.distributedDataAccessNodes = distributedDataAccessNodes;
        firePropertyChange(Fields.DISTRIBUTED_DATA_ACCESS_NODES, _oldDistributedDataAccessNodes, this.distributedDataAccessNodes); 
    }

   /**
    *Gets the value of the 'UseGPFSSnapshot' property.
    */ 
    public Boolean getUseGPFSSnapshot(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseGPFSSnapshot();
        }
        else{
            return useGPFSSnapshot;
        }
    }

   /**
    *Gets the value of the 'UseGPFSSnapshot' property.
    */      
    public boolean getUseGPFSSnapshot()
    {
        if(useGPFSSnapshot == null)
        {
            useGPFSSnapshot = false;
        }
        return useGPFSSnapshot;
    }

   /**
    *Sets the value of the 'UseGPFSSnapshot' property.
    */   
    public void setUseGPFSSnapshot(boolean useGPFSSnapshot)
    {
        Boolean _oldUseGPFSSnapshot = this.useGPFSSnapshot;
        this.useGPFSSnapshot = useGPFSSnapshot;
        firePropertyChange(Fields.USE_GPFS_SNAPSHOT, _oldUseGPFSSnapshot, this.useGPFSSnapshot); 
    }

   /**
    *Gets the names of the fields declared in the DFSSUBCLIENTPROP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DISTRIBUTED_DATA_ACCESS_NODES);
        allFields.add(Fields.USE_GPFS_SNAPSHOT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DFSSUBCLIENTPROP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DistributedDataAccessNodes);
        fDefList.add(FieldDefs.UseGPFSSnapshot);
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
                if (id == 392320)
                    return FieldDefs.DistributedDataAccessNodes;
            case 1:
                if (id == 7443041)
                    return FieldDefs.UseGPFSSnapshot;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9611133;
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
                if (id == 392320)
                        return this.distributedDataAccessNodes;
            case 1:
                if (id == 7443041)
                        return this.useGPFSSnapshot;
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
                if (id == 392320)
                {
                    this.distributedDataAccessNodes = (DataAccessNodes)value;
                    return;
                }
            case 1:
                if (id == 7443041)
                {
                    this.useGPFSSnapshot = (Boolean)value;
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
