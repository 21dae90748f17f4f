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
* <p>Description: ExternalGroupEntity Java Class definition</p>
*/

@Id(14744151)
@TagId(18)
public class ExternalGroupEntity extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PROVIDER_ID = "providerId";
        String PROVIDER_DOMAIN_NAME = "providerDomainName";
        String EXTERNAL_GROUP_NAME = "externalGroupName";
        String GROUP_ID = "groupId";
        String _TYPE_ = "_type_";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ProviderId = new BinaryFieldDef(Fields.PROVIDER_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3823340, false, false);
        BinaryFieldDef ProviderDomainName = new BinaryFieldDef(Fields.PROVIDER_DOMAIN_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10005056, false, false);
        BinaryFieldDef ExternalGroupName = new BinaryFieldDef(Fields.EXTERNAL_GROUP_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11361823, false, false);
        BinaryFieldDef GroupId = new BinaryFieldDef(Fields.GROUP_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8215546, false, false);
        BinaryFieldDef _type_ = new BinaryFieldDef(Fields._TYPE_, "", "", 309139933, "EntityType", 0, 0, 0, false, true, false, false, 0, 12041062, false, false);
    }

    protected Integer  providerId = null;
    protected String  providerDomainName = null;
    protected String  externalGroupName = null;
    protected Integer  groupId = null;
    protected EntityType  _type_ = null;

    public ExternalGroupEntity()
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
    *Gets the value of the 'ExternalGroupName' property.
    */ 
    public String getExternalGroupName(boolean checkNull)
    {
        if(checkNull)
        {
            return getExternalGroupName();
        }
        else{
            return externalGroupName;
        }
    }

   /**
    *Gets the value of the 'ExternalGroupName' property.
    */      
    public String getExternalGroupName()
    {
        if(externalGroupName == null)
        {
            externalGroupName = "";
        }
        return externalGroupName;
    }

   /**
    *Sets the value of the 'ExternalGroupName' property.
    */   
    public void setExternalGroupName(String externalGroupName)
    {
        String _oldExternalGroupName = this.externalGroupName;
        this.externalGroupName = externalGroupName;
        firePropertyChange(Fields.EXTERNAL_GROUP_NAME, _oldExternalGroupName, this.externalGroupName); 
    }

   /**
    *Gets the value of the 'GroupId' property.
    */ 
    public Integer getGroupId(boolean checkNull)
    {
        if(checkNull)
        {
            return getGroupId();
        }
        else{
            return groupId;
        }
    }

   /**
    *Gets the value of the 'GroupId' property.
    */      
    public int getGroupId()
    {
        if(groupId == null)
        {
            groupId = 0;
        }
        return groupId;
    }

   /**
    *Sets the value of the 'GroupId' property.
    */   
    public void setGroupId(int groupId)
    {
        Integer _oldGroupId = this.groupId;
        this.groupId = groupId;
        firePropertyChange(Fields.GROUP_ID, _oldGroupId, this.groupId); 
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
    *Gets the names of the fields declared in the EXTERNALGROUPENTITY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PROVIDER_ID);
        allFields.add(Fields.PROVIDER_DOMAIN_NAME);
        allFields.add(Fields.EXTERNAL_GROUP_NAME);
        allFields.add(Fields.GROUP_ID);
        allFields.add(Fields._TYPE_);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the EXTERNALGROUPENTITY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ProviderId);
        fDefList.add(FieldDefs.ProviderDomainName);
        fDefList.add(FieldDefs.ExternalGroupName);
        fDefList.add(FieldDefs.GroupId);
        fDefList.add(FieldDefs._type_);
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
            case 2:
                if (id == 12041062)
                    return FieldDefs._type_;
            case 3:
                if (id == 11361823)
                    return FieldDefs.ExternalGroupName;
            case 6:
                if (id == 8215546)
                    return FieldDefs.GroupId;
                if (id == 10005056)
                    return FieldDefs.ProviderDomainName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14744151;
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
            case 2:
                if (id == 12041062)
                        return this._type_;
            case 3:
                if (id == 11361823)
                        return this.externalGroupName;
            case 6:
                if (id == 8215546)
                        return this.groupId;
                if (id == 10005056)
                        return this.providerDomainName;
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
                if (id == 3823340)
                {
                    this.providerId = (Integer)value;
                    return;
                }
            case 2:
                if (id == 12041062)
                {
                    this._type_ = (EntityType)value;
                    return;
                }
            case 3:
                if (id == 11361823)
                {
                    this.externalGroupName = (String)value;
                    return;
                }
            case 6:
                if (id == 8215546)
                {
                    this.groupId = (Integer)value;
                    return;
                }
                if (id == 10005056)
                {
                    this.providerDomainName = (String)value;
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
