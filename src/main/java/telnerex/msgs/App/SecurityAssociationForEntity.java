package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.ProviderEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SecurityAssociationForEntity Java Class definition</p>
*/

@Id(15025675)
@TagId(30)
public class SecurityAssociationForEntity extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String USER_OR_GROUP = "userOrGroup";
        String PROPERTIES = "properties";
        String IS_TENANT_ADMIN_USER_GROUP = "isTenantAdminUserGroup";
        String COMPANY = "company";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef UserOrGroup = new BinaryFieldDef(Fields.USER_OR_GROUP, "", "", 311168122, "GenericEntity", 0, 0, 0, true, false, false, true, 0, 8130577, false, false);
        BinaryFieldDef Properties = new BinaryFieldDef(Fields.PROPERTIES, "", "", 503621908, "SecurityAssociationProperties", 0, 0, 0, false, false, false, true, 0, 13471027, false, false);
        BinaryFieldDef IsTenantAdminUserGroup = new BinaryFieldDef(Fields.IS_TENANT_ADMIN_USER_GROUP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14840441, false, false);
        BinaryFieldDef Company = new BinaryFieldDef(Fields.COMPANY, "", "", 307472724, "ProviderEntity", 0, 0, 0, false, false, false, true, 0, 10959997, false, false);
    }

    protected List<GenericEntity>  userOrGroup = null;
    protected SecurityAssociationProperties  properties = null;
    protected Boolean  isTenantAdminUserGroup = null;
    protected ProviderEntity  company = null;

    public SecurityAssociationForEntity()
    {
    }

   /**
    *Gets the value of the 'UserOrGroup' property.
    */ 
    public List<GenericEntity> getUserOrGroup(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserOrGroup();
        }
        else{
            return userOrGroup;
        }
    }

   /**
    *Gets the value of the 'UserOrGroup' property.
    */      
    public List<GenericEntity> getUserOrGroup()
    {
        if(userOrGroup == null)
        {
            userOrGroup = new ArrayList<GenericEntity>();
        }
        return userOrGroup;
    }

   /**
    *Sets the value of the 'UserOrGroup' property.
    */   
    public void setUserOrGroup(List<GenericEntity> userOrGroup)
    {
        List<GenericEntity> _oldUserOrGroup = this.userOrGroup;
        this.userOrGroup = userOrGroup;
        firePropertyChange(Fields.USER_OR_GROUP, _oldUserOrGroup, this.userOrGroup); 
    }

   /**
    *Gets the value of the 'Properties' property.
    */ 
    public SecurityAssociationProperties getProperties(boolean checkNull)
    {
        if(checkNull)
        {
            return getProperties();
        }
        else{
            return properties;
        }
    }

   /**
    *Gets the value of the 'Properties' property.
    */      
    public SecurityAssociationProperties getProperties()
    {
        if(properties == null)
        {
            properties = new SecurityAssociationProperties();
        }
        return properties;
    }

   /**
    *Sets the value of the 'Properties' property.
    */   
    public void setProperties(SecurityAssociationProperties properties)
    {
        SecurityAssociationProperties _oldProperties = this.properties;
        this.properties = properties;
        firePropertyChange(Fields.PROPERTIES, _oldProperties, this.properties); 
    }

   /**
    *Gets the value of the 'IsTenantAdminUserGroup' property.
    */ 
    public Boolean getIsTenantAdminUserGroup(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsTenantAdminUserGroup();
        }
        else{
            return isTenantAdminUserGroup;
        }
    }

   /**
    *Gets the value of the 'IsTenantAdminUserGroup' property.
    */      
    public boolean getIsTenantAdminUserGroup()
    {
        if(isTenantAdminUserGroup == null)
        {
            isTenantAdminUserGroup = false;
        }
        return isTenantAdminUserGroup;
    }

   /**
    *Sets the value of the 'IsTenantAdminUserGroup' property.
    */   
    public void setIsTenantAdminUserGroup(boolean isTenantAdminUserGroup)
    {
        Boolean _oldIsTenantAdminUserGroup = this.isTenantAdminUserGroup;
        this.isTenantAdminUserGroup = isTenantAdminUserGroup;
        firePropertyChange(Fields.IS_TENANT_ADMIN_USER_GROUP, _oldIsTenantAdminUserGroup, this.isTenantAdminUserGroup); 
    }

   /**
    *Gets the value of the 'Company' property.
    */ 
    public ProviderEntity getCompany(boolean checkNull)
    {
        if(checkNull)
        {
            return getCompany();
        }
        else{
            return company;
        }
    }

   /**
    *Gets the value of the 'Company' property.
    */      
    public ProviderEntity getCompany()
    {
        if(company == null)
        {
            company = new ProviderEntity();
        }
        return company;
    }

   /**
    *Sets the value of the 'Company' property.
    */   
    public void setCompany(ProviderEntity company)
    {
        ProviderEntity _oldCompany = this.company;
        this.company = company;
        firePropertyChange(Fields.COMPANY, _oldCompany, this.company); 
    }

   /**
    *Gets the names of the fields declared in the SECURITYASSOCIATIONFORENTITY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.USER_OR_GROUP);
        allFields.add(Fields.PROPERTIES);
        allFields.add(Fields.IS_TENANT_ADMIN_USER_GROUP);
        allFields.add(Fields.COMPANY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SECURITYASSOCIATIONFORENTITY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.UserOrGroup);
        fDefList.add(FieldDefs.Properties);
        fDefList.add(FieldDefs.IsTenantAdminUserGroup);
        fDefList.add(FieldDefs.Company);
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
                if (id == 14840441)
                    return FieldDefs.IsTenantAdminUserGroup;
            case 7:
                if (id == 8130577)
                    return FieldDefs.UserOrGroup;
                if (id == 10959997)
                    return FieldDefs.Company;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 13471027)
                    return FieldDefs.Properties;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15025675;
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
            case 1:
                if (id == 14840441)
                        return this.isTenantAdminUserGroup;
            case 7:
                if (id == 8130577)
                        return this.userOrGroup;
                if (id == 10959997)
                        return this.company;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 13471027)
                        return this.properties;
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
                if (id == 14840441)
                {
                    this.isTenantAdminUserGroup = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 8130577)
                {
                    this.userOrGroup = (List)value;
                    return;
                }
                if (id == 10959997)
                {
                    this.company = (ProviderEntity)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 13471027)
                {
                    this.properties = (SecurityAssociationProperties)value;
                    return;
                }
        }
    }
}
