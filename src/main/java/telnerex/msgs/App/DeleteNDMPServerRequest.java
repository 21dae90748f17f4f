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
* <p>Description: DeleteNDMPServerRequest Java Class definition</p>
*/

@Id(15856136)
@TagId(30)
public class DeleteNDMPServerRequest extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLIENT_ID = "clientId";
        String NDMP_SERVER_DETAILS = "ndmpServerDetails";
        String VENDOR_TYPE = "vendorType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ClientId = new BinaryFieldDef(Fields.CLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2438726, false, false);
        BinaryFieldDef NdmpServerDetails = new BinaryFieldDef(Fields.NDMP_SERVER_DETAILS, "", "", 510194726, "NDMPServerDetails", 0, 0, 0, false, false, false, true, 0, 453670, false, false);
        BinaryFieldDef VendorType = new BinaryFieldDef(Fields.VENDOR_TYPE, "", "", 506765506, "VendorType", 0, 0, 0, false, true, false, false, 0, 6472866, false, false);
    }

    protected Integer  clientId = null;
    protected NDMPServerDetails  ndmpServerDetails = null;
    protected VendorType  vendorType = null;

    public DeleteNDMPServerRequest()
    {
    }

   /**
    *Gets the value of the 'ClientId' property.
    */ 
    public Integer getClientId(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientId();
        }
        else{
            return clientId;
        }
    }

   /**
    *Gets the value of the 'ClientId' property.
    */      
    public int getClientId()
    {
        if(clientId == null)
        {
            clientId = 0;
        }
        return clientId;
    }

   /**
    *Sets the value of the 'ClientId' property.
    */   
    public void setClientId(int clientId)
    {
        Integer _oldClientId = this.clientId;
        this.clientId = clientId;
        firePropertyChange(Fields.CLIENT_ID, _oldClientId, this.clientId); 
    }

   /**
    *Gets the value of the 'NdmpServerDetails' property.
    */ 
    public NDMPServerDetails getNdmpServerDetails(boolean checkNull)
    {
        if(checkNull)
        {
            return getNdmpServerDetails();
        }
        else{
            return ndmpServerDetails;
        }
    }

   /**
    *Gets the value of the 'NdmpServerDetails' property.
    */      
    public NDMPServerDetails getNdmpServerDetails()
    {
        if(ndmpServerDetails == null)
        {
            ndmpServerDetails = new NDMPServerDetails();
        }
        return ndmpServerDetails;
    }

   /**
    *Sets the value of the 'NdmpServerDetails' property.
    */   
    public void setNdmpServerDetails(NDMPServerDetails ndmpServerDetails)
    {
        NDMPServerDetails _oldNdmpServerDetails = this.ndmpServerDetails;
        this.ndmpServerDetails = ndmpServerDetails;
        firePropertyChange(Fields.NDMP_SERVER_DETAILS, _oldNdmpServerDetails, this.ndmpServerDetails); 
    }

   /**
    *Gets the value of the 'VendorType' property.
    */ 
    public VendorType getVendorType(boolean checkNull)
    {
        if(checkNull)
        {
            return getVendorType();
        }
        else{
            return vendorType;
        }
    }

   /**
    *Gets the value of the 'VendorType' property.
    */      
    public VendorType getVendorType()
    {
        return vendorType;
    }

   /**
    *Sets the value of the 'VendorType' property.
    */   
    public void setVendorType(VendorType vendorType)
    {
        VendorType _oldVendorType = this.vendorType;
        this.vendorType = vendorType;
        firePropertyChange(Fields.VENDOR_TYPE, _oldVendorType, this.vendorType); 
    }

   /**
    *Gets the names of the fields declared in the DELETENDMPSERVERREQUEST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLIENT_ID);
        allFields.add(Fields.NDMP_SERVER_DETAILS);
        allFields.add(Fields.VENDOR_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DELETENDMPSERVERREQUEST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ClientId);
        fDefList.add(FieldDefs.NdmpServerDetails);
        fDefList.add(FieldDefs.VendorType);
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
                if (id == 453670)
                    return FieldDefs.NdmpServerDetails;
            case 6:
                if (id == 2438726)
                    return FieldDefs.ClientId;
                if (id == 6472866)
                    return FieldDefs.VendorType;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15856136;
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
                if (id == 453670)
                        return this.ndmpServerDetails;
            case 6:
                if (id == 2438726)
                        return this.clientId;
                if (id == 6472866)
                        return this.vendorType;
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
                if (id == 453670)
                {
                    this.ndmpServerDetails = (NDMPServerDetails)value;
                    return;
                }
            case 6:
                if (id == 2438726)
                {
                    this.clientId = (Integer)value;
                    return;
                }
                if (id == 6472866)
                {
                    this.vendorType = (VendorType)value;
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
