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
* <p>Description: DataToBeCopied_Rsp Java Class definition</p>
*/

@Id(13885276)
@TagId(50)
public class DataToBeCopied_Rsp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String STORAGE_POLICY_AGGR_DETAILS = "storagePolicyAggrDetails";
        String CLIENT_AGGR_DETAILS = "clientAggrDetails";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef StoragePolicyAggrDetails = new BinaryFieldDef(Fields.STORAGE_POLICY_AGGR_DETAILS, "", "", 847225796, "StoragePolicyAggrDetails", 0, 0, 0, false, false, false, true, 0, 11632548, false, false);
        BinaryFieldDef ClientAggrDetails = new BinaryFieldDef(Fields.CLIENT_AGGR_DETAILS, "", "", 851944582, "ClientAggrDetails", 0, 0, 0, false, false, false, true, 0, 222374, false, false);
    }

    protected StoragePolicyAggrDetails  storagePolicyAggrDetails = null;
    protected ClientAggrDetails  clientAggrDetails = null;

    public DataToBeCopied_Rsp()
    {
    }

   /**
    *Gets the value of the 'StoragePolicyAggrDetails' property.
    */ 
    public StoragePolicyAggrDetails getStoragePolicyAggrDetails(boolean checkNull)
    {
        if(checkNull)
        {
            return getStoragePolicyAggrDetails();
        }
        else{
            return storagePolicyAggrDetails;
        }
    }

   /**
    *Gets the value of the 'StoragePolicyAggrDetails' property.
    */      
    public StoragePolicyAggrDetails getStoragePolicyAggrDetails()
    {
        if(storagePolicyAggrDetails == null)
        {
            storagePolicyAggrDetails = new StoragePolicyAggrDetails();
        }
        return storagePolicyAggrDetails;
    }

   /**
    *Sets the value of the 'StoragePolicyAggrDetails' property.
    */   
    public void setStoragePolicyAggrDetails(StoragePolicyAggrDetails storagePolicyAggrDetails)
    {
        StoragePolicyAggrDetails _oldStoragePolicyAggrDetails = this.storagePolicyAggrDetails;
        this.storagePolicyAggrDetails = storagePolicyAggrDetails;
        firePropertyChange(Fields.STORAGE_POLICY_AGGR_DETAILS, _oldStoragePolicyAggrDetails, this.storagePolicyAggrDetails); 
    }

   /**
    *Gets the value of the 'ClientAggrDetails' property.
    */ 
    public ClientAggrDetails getClientAggrDetails(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientAggrDetails();
        }
        else{
            return clientAggrDetails;
        }
    }

   /**
    *Gets the value of the 'ClientAggrDetails' property.
    */      
    public ClientAggrDetails getClientAggrDetails()
    {
        if(clientAggrDetails == null)
        {
            clientAggrDetails = new ClientAggrDetails();
        }
        return clientAggrDetails;
    }

   /**
    *Sets the value of the 'ClientAggrDetails' property.
    */   
    public void setClientAggrDetails(ClientAggrDetails clientAggrDetails)
    {
        ClientAggrDetails _oldClientAggrDetails = this.clientAggrDetails;
        this.clientAggrDetails = clientAggrDetails;
        firePropertyChange(Fields.CLIENT_AGGR_DETAILS, _oldClientAggrDetails, this.clientAggrDetails); 
    }

   /**
    *Gets the names of the fields declared in the DATATOBECOPIED_RSP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.STORAGE_POLICY_AGGR_DETAILS);
        allFields.add(Fields.CLIENT_AGGR_DETAILS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DATATOBECOPIED_RSP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.StoragePolicyAggrDetails);
        fDefList.add(FieldDefs.ClientAggrDetails);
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
            case 4:
                if (id == 222374)
                    return FieldDefs.ClientAggrDetails;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 11632548)
                    return FieldDefs.StoragePolicyAggrDetails;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13885276;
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
            case 4:
                if (id == 222374)
                        return this.clientAggrDetails;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 11632548)
                        return this.storagePolicyAggrDetails;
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
            case 4:
                if (id == 222374)
                {
                    this.clientAggrDetails = (ClientAggrDetails)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 11632548)
                {
                    this.storagePolicyAggrDetails = (StoragePolicyAggrDetails)value;
                    return;
                }
        }
    }
}
