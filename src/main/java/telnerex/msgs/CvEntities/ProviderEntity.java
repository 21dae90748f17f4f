package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ProviderEntity Java Class definition</p>
*/

@Id(5482836)
@TagId(18)
public class ProviderEntity extends CommCellEntity implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PROVIDER_ID = "providerId";
        String PROVIDER_DOMAIN_NAME = "providerDomainName";
        String _TYPE_ = "_type_";
        String SERVICE_TYPE = "serviceType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ProviderId = new BinaryFieldDef(Fields.PROVIDER_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3823340, false, false);
        BinaryFieldDef ProviderDomainName = new BinaryFieldDef(Fields.PROVIDER_DOMAIN_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10005056, false, false);
        BinaryFieldDef _type_ = new BinaryFieldDef(Fields._TYPE_, "", "", 309139933, "EntityType", 0, 0, 0, false, true, false, false, 0, 12041062, false, false);
        BinaryFieldDef ServiceType = new BinaryFieldDef(Fields.SERVICE_TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1009551, false, false);
        BinaryFieldDef CommCellId = new BinaryFieldDef("commCellId", "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1107017, true, false);
        BinaryFieldDef CsGUID = new BinaryFieldDef("csGUID", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6677241, true, false);
        BinaryFieldDef CommCellName = new BinaryFieldDef("commCellName", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7028281, true, false);
        BinaryFieldDef GUID = new BinaryFieldDef("GUID", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2199177, true, false);
    }

    protected Integer  providerId = null;
    protected String  providerDomainName = null;
    protected EntityType  _type_ = null;
    protected Integer  serviceType = null;

    public ProviderEntity()
    {
    }

   /**
    *Gets the value of the 'ProviderId' property.
    */ 
    public Integer getProviderId(boolean checkNull)
    {
        if(checkNull)
        {
            return getProviderId();
        }
        else{
            return providerId;
        }
    }

   /**
    *Gets the value of the 'ProviderId' property.
    */      
    public int getProviderId()
    {
        if(providerId == null)
        {
            providerId = 0;
        }
        return providerId;
    }

   /**
    *Sets the value of the 'ProviderId' property.
    */   
    public void setProviderId(int providerId)
    {
        Integer _oldProviderId = this.providerId;
        this.providerId = providerId;
        firePropertyChange(Fields.PROVIDER_ID, _oldProviderId, this.providerId); 
    }

   /**
    *Gets the value of the 'ProviderDomainName' property.
    */ 
    public String getProviderDomainName(boolean checkNull)
    {
        if(checkNull)
        {
            return getProviderDomainName();
        }
        else{
            return providerDomainName;
        }
    }

   /**
    *Gets the value of the 'ProviderDomainName' property.
    */      
    public String getProviderDomainName()
    {
        if(providerDomainName == null)
        {
            providerDomainName = "";
        }
        return providerDomainName;
    }

   /**
    *Sets the value of the 'ProviderDomainName' property.
    */   
    public void setProviderDomainName(String providerDomainName)
    {
        String _oldProviderDomainName = this.providerDomainName;
        this.providerDomainName = providerDomainName;
        firePropertyChange(Fields.PROVIDER_DOMAIN_NAME, _oldProviderDomainName, this.providerDomainName); 
    }

   /**
    *Gets the value of the '_type_' property.
    */ 
    public EntityType get_type_(boolean checkNull)
    {
        if(checkNull)
        {
            return get_type_();
        }
        else{
            return _type_;
        }
    }

   /**
    *Gets the value of the '_type_' property.
    */      
    public EntityType get_type_()
    {
        return _type_;
    }

   /**
    *Sets the value of the '_type_' property.
    */   
    public void set_type_(EntityType _type_)
    {
        EntityType _old_type_ = this._type_;
        this._type_ = _type_;
        firePropertyChange(Fields._TYPE_, _old_type_, this._type_); 
    }

   /**
    *Gets the value of the 'ServiceType' property.
    */ 
    public Integer getServiceType(boolean checkNull)
    {
        if(checkNull)
        {
            return getServiceType();
        }
        else{
            return serviceType;
        }
    }

   /**
    *Gets the value of the 'ServiceType' property.
    */      
    public int getServiceType()
    {
        if(serviceType == null)
        {
            serviceType = 0;
        }
        return serviceType;
    }

   /**
    *Sets the value of the 'ServiceType' property.
    */   
    public void setServiceType(int serviceType)
    {
        Integer _oldServiceType = this.serviceType;
        this.serviceType = serviceType;
        firePropertyChange(Fields.SERVICE_TYPE, _oldServiceType, this.serviceType); 
    }

   /**
    *Gets the names of the fields declared in the PROVIDERENTITY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PROVIDER_ID);
        allFields.add(Fields.PROVIDER_DOMAIN_NAME);
        allFields.add(Fields._TYPE_);
        allFields.add(Fields.SERVICE_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the PROVIDERENTITY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ProviderId);
        fDefList.add(FieldDefs.ProviderDomainName);
        fDefList.add(FieldDefs._type_);
        fDefList.add(FieldDefs.ServiceType);
        fDefList.add(FieldDefs.CommCellId);
        fDefList.add(FieldDefs.CsGUID);
        fDefList.add(FieldDefs.CommCellName);
        fDefList.add(FieldDefs.GUID);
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
                if (id == 3823340)
                    return FieldDefs.ProviderId;
            case 1:
                if (id == 1009551)
                    return FieldDefs.ServiceType;
                if (id == 6677241)
                    return FieldDefs.CsGUID;
                if (id == 7028281)
                    return FieldDefs.CommCellName;
            case 2:
                if (id == 12041062)
                    return FieldDefs._type_;
            case 6:
                if (id == 10005056)
                    return FieldDefs.ProviderDomainName;
            case 7:
                if (id == 1107017)
                    return FieldDefs.CommCellId;
                if (id == 2199177)
                    return FieldDefs.GUID;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5482836;
    }

    public int getTagIdValue() 
    {
        return 18;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 3823340)
                        return this.providerId;
            case 1:
                if (id == 1009551)
                        return this.serviceType;
                if (id == 6677241)
                        return this.csGUID;
                if (id == 7028281)
                        return this.commCellName;
            case 2:
                if (id == 12041062)
                        return this._type_;
            case 6:
                if (id == 10005056)
                        return this.providerDomainName;
            case 7:
                if (id == 1107017)
                        return this.commCellId;
                if (id == 2199177)
                        return this.GUID;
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
                if (id == 3823340)
                {
                    this.providerId = (Integer)value;
                    return;
                }
            case 1:
                if (id == 1009551)
                {
                    this.serviceType = (Integer)value;
                    return;
                }
                if (id == 6677241)
                {
                    this.csGUID = (String)value;
                    return;
                }
                if (id == 7028281)
                {
                    this.commCellName = (String)value;
                    return;
                }
            case 2:
                if (id == 12041062)
                {
                    this._type_ = (EntityType)value;
                    return;
                }
            case 6:
                if (id == 10005056)
                {
                    this.providerDomainName = (String)value;
                    return;
                }
            case 7:
                if (id == 1107017)
                {
                    this.commCellId = (Integer)value;
                    return;
                }
                if (id == 2199177)
                {
                    this.GUID = (String)value;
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
