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
* <p>Description: NavigationPrefs Java Class definition</p>
*/

@Id(8424668)
@TagId(30)
public class NavigationPrefs extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String USER_ROLE = "userRole";
        String DENIED_NAV_ITEMS = "deniedNavItems";
        String INCLUDE_NAV_ITEMS = "includeNavItems";
        String DEFAULT_LANDING_PAGE = "defaultLandingPage";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef UserRole = new BinaryFieldDef(Fields.USER_ROLE, "", "", 506596682, "PlanUserRole", 0, 0, 0, false, false, false, true, 0, 1901281, false, false);
        BinaryFieldDef DeniedNavItems = new BinaryFieldDef(Fields.DENIED_NAV_ITEMS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10133784, false, false);
        BinaryFieldDef IncludeNavItems = new BinaryFieldDef(Fields.INCLUDE_NAV_ITEMS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9248037, false, false);
        BinaryFieldDef DefaultLandingPage = new BinaryFieldDef(Fields.DEFAULT_LANDING_PAGE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7355461, false, false);
    }

    protected PlanUserRole  userRole = null;
    protected String  deniedNavItems = null;
    protected String  includeNavItems = null;
    protected String  defaultLandingPage = null;

    public NavigationPrefs()
    {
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
        if(userRole == null)
        {
            userRole = new PlanUserRole();
        }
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
    *Gets the value of the 'DeniedNavItems' property.
    */ 
    public String getDeniedNavItems(boolean checkNull)
    {
        if(checkNull)
        {
            return getDeniedNavItems();
        }
        else{
            return deniedNavItems;
        }
    }

   /**
    *Gets the value of the 'DeniedNavItems' property.
    */      
    public String getDeniedNavItems()
    {
        if(deniedNavItems == null)
        {
            deniedNavItems = "";
        }
        return deniedNavItems;
    }

   /**
    *Sets the value of the 'DeniedNavItems' property.
    */   
    public void setDeniedNavItems(String deniedNavItems)
    {
        String _oldDeniedNavItems = this.deniedNavItems;
        this.deniedNavItems = deniedNavItems;
        firePropertyChange(Fields.DENIED_NAV_ITEMS, _oldDeniedNavItems, this.deniedNavItems); 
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
    *Gets the value of the 'DefaultLandingPage' property.
    */ 
    public String getDefaultLandingPage(boolean checkNull)
    {
        if(checkNull)
        {
            return getDefaultLandingPage();
        }
        else{
            return defaultLandingPage;
        }
    }

   /**
    *Gets the value of the 'DefaultLandingPage' property.
    */      
    public String getDefaultLandingPage()
    {
        if(defaultLandingPage == null)
        {
            defaultLandingPage = "";
        }
        return defaultLandingPage;
    }

   /**
    *Sets the value of the 'DefaultLandingPage' property.
    */   
    public void setDefaultLandingPage(String defaultLandingPage)
    {
        String _oldDefaultLandingPage = this.defaultLandingPage;
        this.defaultLandingPage = defaultLandingPage;
        firePropertyChange(Fields.DEFAULT_LANDING_PAGE, _oldDefaultLandingPage, this.defaultLandingPage); 
    }

   /**
    *Gets the names of the fields declared in the NAVIGATIONPREFS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.USER_ROLE);
        allFields.add(Fields.DENIED_NAV_ITEMS);
        allFields.add(Fields.INCLUDE_NAV_ITEMS);
        allFields.add(Fields.DEFAULT_LANDING_PAGE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the NAVIGATIONPREFS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.UserRole);
        fDefList.add(FieldDefs.DeniedNavItems);
        fDefList.add(FieldDefs.IncludeNavItems);
        fDefList.add(FieldDefs.DefaultLandingPage);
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
                if (id == 7355461)
                    return FieldDefs.DefaultLandingPage;
            case 4:
                if (id == 10133784)
                    return FieldDefs.DeniedNavItems;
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
        return 8424668;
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
                if (id == 1901281)
                        return this.userRole;
                if (id == 7355461)
                        return this.defaultLandingPage;
            case 4:
                if (id == 10133784)
                        return this.deniedNavItems;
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
                if (id == 7355461)
                {
                    this.defaultLandingPage = (String)value;
                    return;
                }
            case 4:
                if (id == 10133784)
                {
                    this.deniedNavItems = (String)value;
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
