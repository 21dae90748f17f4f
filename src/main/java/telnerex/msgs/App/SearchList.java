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
* <p>Description: SearchList Java Class definition</p>
*/

@Id(7688838)
@TagId(30)
public class SearchList extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DOMAIN_NAME = "domainName";
        String FILTER = "filter";
        String USERS_AND_GROUPS = "usersAndGroups";
        String PROVIDER_ID = "providerId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DomainName = new BinaryFieldDef(Fields.DOMAIN_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14205295, false, false);
        BinaryFieldDef Filter = new BinaryFieldDef(Fields.FILTER, "", "", 509773731, "DiscoverADObjectFilter", 0, 0, 0, false, true, false, false, 0, 576376, false, false);
        BinaryFieldDef UsersAndGroups = new BinaryFieldDef(Fields.USERS_AND_GROUPS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 14163299, false, false);
        BinaryFieldDef ProviderId = new BinaryFieldDef(Fields.PROVIDER_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3823340, false, false);
    }

    protected String  domainName = null;
    protected DiscoverADObjectFilter  filter = null;
    protected List<String>  usersAndGroups = null;
    protected Integer  providerId = null;

    public SearchList()
    {
    }

   /**
    *Gets the value of the 'DomainName' property.
    */ 
    public String getDomainName(boolean checkNull)
    {
        if(checkNull)
        {
            return getDomainName();
        }
        else{
            return domainName;
        }
    }

   /**
    *Gets the value of the 'DomainName' property.
    */      
    public String getDomainName()
    {
        if(domainName == null)
        {
            domainName = "";
        }
        return domainName;
    }

   /**
    *Sets the value of the 'DomainName' property.
    */   
    public void setDomainName(String domainName)
    {
        String _oldDomainName = this.domainName;
        this.domainName = domainName;
        firePropertyChange(Fields.DOMAIN_NAME, _oldDomainName, this.domainName); 
    }

   /**
    *Gets the value of the 'Filter' property.
    */ 
    public DiscoverADObjectFilter getFilter(boolean checkNull)
    {
        if(checkNull)
        {
            return getFilter();
        }
        else{
            return filter;
        }
    }

   /**
    *Gets the value of the 'Filter' property.
    */      
    public DiscoverADObjectFilter getFilter()
    {
        return filter;
    }

   /**
    *Sets the value of the 'Filter' property.
    */   
    public void setFilter(DiscoverADObjectFilter filter)
    {
        DiscoverADObjectFilter _oldFilter = this.filter;
        this.filter = filter;
        firePropertyChange(Fields.FILTER, _oldFilter, this.filter); 
    }

   /**
    *Gets the value of the 'UsersAndGroups' property.
    */ 
    public List<String> getUsersAndGroups(boolean checkNull)
    {
        if(checkNull)
        {
            return getUsersAndGroups();
        }
        else{
            return usersAndGroups;
        }
    }

   /**
    *Gets the value of the 'UsersAndGroups' property.
    */      
    public List<String> getUsersAndGroups()
    {
        if(usersAndGroups == null)
        {
            usersAndGroups = new ArrayList<String>();
        }
        return usersAndGroups;
    }

   /**
    *Sets the value of the 'UsersAndGroups' property.
    */   
    public void setUsersAndGroups(List<String> usersAndGroups)
    {
        List<String> _oldUsersAndGroups = this.usersAndGroups;
        this.usersAndGroups = usersAndGroups;
        firePropertyChange(Fields.USERS_AND_GROUPS, _oldUsersAndGroups, this.usersAndGroups); 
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
    *Gets the names of the fields declared in the SEARCHLIST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DOMAIN_NAME);
        allFields.add(Fields.FILTER);
        allFields.add(Fields.USERS_AND_GROUPS);
        allFields.add(Fields.PROVIDER_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SEARCHLIST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DomainName);
        fDefList.add(FieldDefs.Filter);
        fDefList.add(FieldDefs.UsersAndGroups);
        fDefList.add(FieldDefs.ProviderId);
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
            case 5:
                if (id == 14205295)
                    return FieldDefs.DomainName;
            case 6:
                if (id == 576376)
                    return FieldDefs.Filter;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 14163299)
                    return FieldDefs.UsersAndGroups;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7688838;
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
                if (id == 3823340)
                        return this.providerId;
            case 5:
                if (id == 14205295)
                        return this.domainName;
            case 6:
                if (id == 576376)
                        return this.filter;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 14163299)
                        return this.usersAndGroups;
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
            case 5:
                if (id == 14205295)
                {
                    this.domainName = (String)value;
                    return;
                }
            case 6:
                if (id == 576376)
                {
                    this.filter = (DiscoverADObjectFilter)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 14163299)
                {
                    this.usersAndGroups = (List)value;
                    return;
                }
        }
    }
}
