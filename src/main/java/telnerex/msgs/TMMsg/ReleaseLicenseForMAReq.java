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
* <p>Description: ReleaseLicenseForMAReq Java Class definition</p>
*/

@Id(3754939)
@TagId(12)
public class ReleaseLicenseForMAReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLIENT_ENTITY = "clientEntity";
        String LICENSE_TYPES = "licenseTypes";
        String IS_CONSUME_LIC_OPERATION = "isConsumeLicOperation";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ClientEntity = new BinaryFieldDef(Fields.CLIENT_ENTITY, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 6586254, false, false);
        BinaryFieldDef LicenseTypes = new BinaryFieldDef(Fields.LICENSE_TYPES, "", "", 203186228, "LicInfo", 0, 0, 0, true, false, false, true, 0, 8742072, false, false);
        BinaryFieldDef IsConsumeLicOperation = new BinaryFieldDef(Fields.IS_CONSUME_LIC_OPERATION, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11716115, false, false);
    }

    protected ClientEntity  clientEntity = null;
    protected List<LicInfo>  licenseTypes = null;
    protected Boolean  isConsumeLicOperation = null;

    public ReleaseLicenseForMAReq()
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
    *Gets the value of the 'IsConsumeLicOperation' property.
    */ 
    public Boolean getIsConsumeLicOperation(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsConsumeLicOperation();
        }
        else{
            return isConsumeLicOperation;
        }
    }

   /**
    *Gets the value of the 'IsConsumeLicOperation' property.
    */      
    public boolean getIsConsumeLicOperation()
    {
        if(isConsumeLicOperation == null)
        {
            isConsumeLicOperation = false;
        }
        return isConsumeLicOperation;
    }

   /**
    *Sets the value of the 'IsConsumeLicOperation' property.
    */   
    public void setIsConsumeLicOperation(boolean isConsumeLicOperation)
    {
        Boolean _oldIsConsumeLicOperation = this.isConsumeLicOperation;
        this.isConsumeLicOperation = isConsumeLicOperation;
        firePropertyChange(Fields.IS_CONSUME_LIC_OPERATION, _oldIsConsumeLicOperation, this.isConsumeLicOperation); 
    }

   /**
    *Gets the names of the fields declared in the RELEASELICENSEFORMAREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLIENT_ENTITY);
        allFields.add(Fields.LICENSE_TYPES);
        allFields.add(Fields.IS_CONSUME_LIC_OPERATION);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the RELEASELICENSEFORMAREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ClientEntity);
        fDefList.add(FieldDefs.LicenseTypes);
        fDefList.add(FieldDefs.IsConsumeLicOperation);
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
                if (id == 6586254)
                    return FieldDefs.ClientEntity;
            case 5:
                if (id == 11716115)
                    return FieldDefs.IsConsumeLicOperation;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3754939;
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
                if (id == 6586254)
                        return this.clientEntity;
            case 5:
                if (id == 11716115)
                        return this.isConsumeLicOperation;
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
                if (id == 6586254)
                {
                    this.clientEntity = (ClientEntity)value;
                    return;
                }
            case 5:
                if (id == 11716115)
                {
                    this.isConsumeLicOperation = (Boolean)value;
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
