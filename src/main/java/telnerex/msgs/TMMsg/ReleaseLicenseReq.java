package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ClientEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ReleaseLicenseReq Java Class definition</p>
*/

@Id(11923428)
@TagId(12)
public class ReleaseLicenseReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLIENT_ENTITY = "clientEntity";
        String LICENSE_TYPES = "licenseTypes";
        String IS_CLIENT_LEVEL_OPERATION = "isClientLevelOperation";
        String FORCE_DELETE = "forceDelete";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ClientEntity = new BinaryFieldDef(Fields.CLIENT_ENTITY, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 6586254, false, false);
        BinaryFieldDef LicenseTypes = new BinaryFieldDef(Fields.LICENSE_TYPES, "", "", 203186228, "LicInfo", 0, 0, 0, true, false, false, true, 0, 8742072, false, false);
        BinaryFieldDef IsClientLevelOperation = new BinaryFieldDef(Fields.IS_CLIENT_LEVEL_OPERATION, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15652664, false, false);
        BinaryFieldDef ForceDelete = new BinaryFieldDef(Fields.FORCE_DELETE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2482294, false, false);
    }

    protected ClientEntity  clientEntity = null;
    protected List<LicInfo>  licenseTypes = null;
    protected Boolean  isClientLevelOperation = null;
    protected Boolean  forceDelete = null;

    public ReleaseLicenseReq()
    {
    }

   /**
    *Gets the value of the 'ClientEntity' property.
    */ 
    public ClientEntity getClientEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientEntity();
        }
        else{
            return clientEntity;
        }
    }

   /**
    *Gets the value of the 'ClientEntity' property.
    */      
    public ClientEntity getClientEntity()
    {
        if(clientEntity == null)
        {
            clientEntity = new ClientEntity();
        }
        return clientEntity;
    }

   /**
    *Sets the value of the 'ClientEntity' property.
    */   
    public void setClientEntity(ClientEntity clientEntity)
    {
        ClientEntity _oldClientEntity = this.clientEntity;
        this.clientEntity = clientEntity;
        firePropertyChange(Fields.CLIENT_ENTITY, _oldClientEntity, this.clientEntity); 
    }

   /**
    *Gets the value of the 'LicenseTypes' property.
    */ 
    public List<LicInfo> getLicenseTypes(boolean checkNull)
    {
        if(checkNull)
        {
            return getLicenseTypes();
        }
        else{
            return licenseTypes;
        }
    }

   /**
    *Gets the value of the 'LicenseTypes' property.
    */      
    public List<LicInfo> getLicenseTypes()
    {
        if(licenseTypes == null)
        {
            licenseTypes = new ArrayList<LicInfo>();
        }
        return licenseTypes;
    }

   /**
    *Sets the value of the 'LicenseTypes' property.
    */   
    public void setLicenseTypes(List<LicInfo> licenseTypes)
    {
        List<LicInfo> _oldLicenseTypes = this.licenseTypes;
        this.licenseTypes = licenseTypes;
        firePropertyChange(Fields.LICENSE_TYPES, _oldLicenseTypes, this.licenseTypes); 
    }

   /**
    *Gets the value of the 'IsClientLevelOperation' property.
    */ 
    public Boolean getIsClientLevelOperation(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsClientLevelOperation();
        }
        else{
            return isClientLevelOperation;
        }
    }

   /**
    *Gets the value of the 'IsClientLevelOperation' property.
    */      
    public boolean getIsClientLevelOperation()
    {
        if(isClientLevelOperation == null)
        {
            isClientLevelOperation = false;
        }
        return isClientLevelOperation;
    }

   /**
    *Sets the value of the 'IsClientLevelOperation' property.
    */   
    public void setIsClientLevelOperation(boolean isClientLevelOperation)
    {
        Boolean _oldIsClientLevelOperation = this.isClientLevelOperation;
        this.isClientLevelOperation = isClientLevelOperation;
        firePropertyChange(Fields.IS_CLIENT_LEVEL_OPERATION, _oldIsClientLevelOperation, this.isClientLevelOperation); 
    }

   /**
    *Gets the value of the 'ForceDelete' property.
    */ 
    public Boolean getForceDelete(boolean checkNull)
    {
        if(checkNull)
        {
            return getForceDelete();
        }
        else{
            return forceDelete;
        }
    }

   /**
    *Gets the value of the 'ForceDelete' property.
    */      
    public boolean getForceDelete()
    {
        if(forceDelete == null)
        {
            forceDelete = false;
        }
        return forceDelete;
    }

   /**
    *Sets the value of the 'ForceDelete' property.
    */   
    public void setForceDelete(boolean forceDelete)
    {
        Boolean _oldForceDelete = this.forceDelete;
        this.forceDelete = forceDelete;
        firePropertyChange(Fields.FORCE_DELETE, _oldForceDelete, this.forceDelete); 
    }

   /**
    *Gets the names of the fields declared in the RELEASELICENSEREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLIENT_ENTITY);
        allFields.add(Fields.LICENSE_TYPES);
        allFields.add(Fields.IS_CLIENT_LEVEL_OPERATION);
        allFields.add(Fields.FORCE_DELETE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the RELEASELICENSEREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ClientEntity);
        fDefList.add(FieldDefs.LicenseTypes);
        fDefList.add(FieldDefs.IsClientLevelOperation);
        fDefList.add(FieldDefs.ForceDelete);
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
            case 2:
                if (id == 8742072)
                    return FieldDefs.LicenseTypes;
            case 4:
                if (id == 2482294)
                    return FieldDefs.ForceDelete;
                if (id == 6586254)
                    return FieldDefs.ClientEntity;
                if (id == 15652664)
                    return FieldDefs.IsClientLevelOperation;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11923428;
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
            case 2:
                if (id == 8742072)
                        return this.licenseTypes;
            case 4:
                if (id == 2482294)
                        return this.forceDelete;
                if (id == 6586254)
                        return this.clientEntity;
                if (id == 15652664)
                        return this.isClientLevelOperation;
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
            case 2:
                if (id == 8742072)
                {
                    this.licenseTypes = (List)value;
                    return;
                }
            case 4:
                if (id == 2482294)
                {
                    this.forceDelete = (Boolean)value;
                    return;
                }
                if (id == 6586254)
                {
                    this.clientEntity = (ClientEntity)value;
                    return;
                }
                if (id == 15652664)
                {
                    this.isClientLevelOperation = (Boolean)value;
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
