package telnerex.msgs.Api;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: UpdateOrganizationPropertiesRequest Java Class definition</p>
*/

@Id(1920128)
@TagId(118)
public class UpdateOrganizationPropertiesRequest extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ORGANIZATION_INFO = "organizationInfo";
        String NEW_COMPANY_NAME = "newCompanyName";
        String NEW_ALIAS_NAME = "newAliasName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef OrganizationInfo = new BinaryFieldDef(Fields.ORGANIZATION_INFO, "", "", 1992046753, "OrganizationInfo", 0, 0, 0, false, false, false, true, 0, 16249985, false, false);
        BinaryFieldDef NewCompanyName = new BinaryFieldDef(Fields.NEW_COMPANY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11230952, false, false);
        BinaryFieldDef NewAliasName = new BinaryFieldDef(Fields.NEW_ALIAS_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8398651, false, false);
    }

    protected OrganizationInfo  organizationInfo = null;
    protected String  newCompanyName = null;
    protected String  newAliasName = null;

    public UpdateOrganizationPropertiesRequest()
    {
    }

   /**
    *Gets the value of the 'OrganizationInfo' property.
    */ 
    public OrganizationInfo getOrganizationInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getOrganizationInfo();
        }
        else{
            return organizationInfo;
        }
    }

   /**
    *Gets the value of the 'OrganizationInfo' property.
    */      
    public OrganizationInfo getOrganizationInfo()
    {
        if(organizationInfo == null)
        {
            organizationInfo = new OrganizationInfo();
        }
        return organizationInfo;
    }

   /**
    *Sets the value of the 'OrganizationInfo' property.
    */   
    public void setOrganizationInfo(OrganizationInfo organizationInfo)
    {
        OrganizationInfo _oldOrganizationInfo = this.organizationInfo;
        this.organizationInfo = organizationInfo;
        firePropertyChange(Fields.ORGANIZATION_INFO, _oldOrganizationInfo, this.organizationInfo); 
    }

   /**
    *Gets the value of the 'NewCompanyName' property.
    */ 
    public String getNewCompanyName(boolean checkNull)
    {
        if(checkNull)
        {
            return getNewCompanyName();
        }
        else{
            return newCompanyName;
        }
    }

   /**
    *Gets the value of the 'NewCompanyName' property.
    */      
    public String getNewCompanyName()
    {
        if(newCompanyName == null)
        {
            newCompanyName = "";
        }
        return newCompanyName;
    }

   /**
    *Sets the value of the 'NewCompanyName' property.
    */   
    public void setNewCompanyName(String newCompanyName)
    {
        String _oldNewCompanyName = this.newCompanyName;
        this.newCompanyName = newCompanyName;
        firePropertyChange(Fields.NEW_COMPANY_NAME, _oldNewCompanyName, this.newCompanyName); 
    }

   /**
    *Gets the value of the 'NewAliasName' property.
    */ 
    public String getNewAliasName(boolean checkNull)
    {
        if(checkNull)
        {
            return getNewAliasName();
        }
        else{
            return newAliasName;
        }
    }

   /**
    *Gets the value of the 'NewAliasName' property.
    */      
    public String getNewAliasName()
    {
        if(newAliasName == null)
        {
            newAliasName = "";
        }
        return newAliasName;
    }

   /**
    *Sets the value of the 'NewAliasName' property.
    */   
    public void setNewAliasName(String newAliasName)
    {
        String _oldNewAliasName = this.newAliasName;
        this.newAliasName = newAliasName;
        firePropertyChange(Fields.NEW_ALIAS_NAME, _oldNewAliasName, this.newAliasName); 
    }

   /**
    *Gets the names of the fields declared in the UPDATEORGANIZATIONPROPERTIESREQUEST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ORGANIZATION_INFO);
        allFields.add(Fields.NEW_COMPANY_NAME);
        allFields.add(Fields.NEW_ALIAS_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the UPDATEORGANIZATIONPROPERTIESREQUEST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.OrganizationInfo);
        fDefList.add(FieldDefs.NewCompanyName);
        fDefList.add(FieldDefs.NewAliasName);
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
                if (id == 8398651)
                    return FieldDefs.NewAliasName;
            case 2:
                if (id == 11230952)
                    return FieldDefs.NewCompanyName;
            case 5:
                if (id == 16249985)
                    return FieldDefs.OrganizationInfo;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1920128;
    }

    public int getTagIdValue() 
    {
        return 118;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 8398651)
                        return this.newAliasName;
            case 2:
                if (id == 11230952)
                        return this.newCompanyName;
            case 5:
                if (id == 16249985)
                        return this.organizationInfo;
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
            case 1:
                if (id == 8398651)
                {
                    this.newAliasName = (String)value;
                    return;
                }
            case 2:
                if (id == 11230952)
                {
                    this.newCompanyName = (String)value;
                    return;
                }
            case 5:
                if (id == 16249985)
                {
                    this.organizationInfo = (OrganizationInfo)value;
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
