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
* <p>Description: NavSetting Java Class definition</p>
*/

@Id(11590605)
@TagId(118)
public class NavSetting extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String INCLUDE_NAV_ITEMS = "includeNavItems";
        String USER_ROLE = "userRole";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef IncludeNavItems = new BinaryFieldDef(Fields.INCLUDE_NAV_ITEMS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9248037, false, false);
        BinaryFieldDef UserRole = new BinaryFieldDef(Fields.USER_ROLE, "", "", 1982991690, "PlanUserRole", 0, 0, 0, false, true, false, false, 0, 1901281, false, false);
    }

    protected String  includeNavItems = null;
    protected PlanUserRole  userRole = null;

    public NavSetting()
    {
    }

   /**
    *Gets the value of the 'IncludeNavItems' property.
    */ 
    public String getIncludeNavItems(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeNavItems();
        }
        else{
            return includeNavItems;
        }
    }

   /**
    *Gets the value of the 'IncludeNavItems' property.
    */      
    public String getIncludeNavItems()
    {
        if(includeNavItems == null)
        {
            includeNavItems = "";
        }
        return includeNavItems;
    }

   /**
    *Sets the value of the 'IncludeNavItems' property.
    */   
    public void setIncludeNavItems(String includeNavItems)
    {
        String _oldIncludeNavItems = this.includeNavItems;
        this.includeNavItems = includeNavItems;
        firePropertyChange(Fields.INCLUDE_NAV_ITEMS, _oldIncludeNavItems, this.includeNavItems); 
    }

   /**
    *Gets the value of the 'UserRole' property.
    */ 
    public PlanUserRole getUserRole(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserRole();
        }
        else{
            return userRole;
        }
    }

   /**
    *Gets the value of the 'UserRole' property.
    */      
    public PlanUserRole getUserRole()
    {
        return userRole;
    }

   /**
    *Sets the value of the 'UserRole' property.
    */   
    public void setUserRole(PlanUserRole userRole)
    {
        PlanUserRole _oldUserRole = this.userRole;
        this.userRole = userRole;
        firePropertyChange(Fields.USER_ROLE, _oldUserRole, this.userRole); 
    }

   /**
    *Gets the names of the fields declared in the NAVSETTING class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.INCLUDE_NAV_ITEMS);
        allFields.add(Fields.USER_ROLE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the NAVSETTING object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.IncludeNavItems);
        fDefList.add(FieldDefs.UserRole);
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
                if (id == 1901281)
                    return FieldDefs.UserRole;
            case 7:
                if (id == 9248037)
                    return FieldDefs.IncludeNavItems;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11590605;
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
                if (id == 1901281)
                        return this.userRole;
            case 7:
                if (id == 9248037)
                        return this.includeNavItems;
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
                if (id == 1901281)
                {
                    this.userRole = (PlanUserRole)value;
                    return;
                }
            case 7:
                if (id == 9248037)
                {
                    this.includeNavItems = (String)value;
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
