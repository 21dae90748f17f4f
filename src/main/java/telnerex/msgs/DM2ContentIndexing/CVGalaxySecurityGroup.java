package telnerex.msgs.DM2ContentIndexing;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CVGalaxySecurityGroup Java Class definition</p>
*/

@Id(14559868)
@TagId(97)
public class CVGalaxySecurityGroup extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CCN = "ccn";
        String APP_TYPES = "appTypes";
        String APP_ID_LIST = "appIdList";
        String CLIENTS = "clients";
        String SEARCH_BY_APP_TYPE_GROUP_NAMES = "searchByAppTypeGroupNames";
        String APPLICATION_TYPE = "applicationType";
        String SEARCH_TYPE = "searchType";
        String SECURITY_FILTERS = "securityFilters";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Ccn = new BinaryFieldDef(Fields.CCN, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 98318, false, false);
        BinaryFieldDef AppTypes = new BinaryFieldDef(Fields.APP_TYPES, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, true, false, false, false, 0, 203480, false, false);
        BinaryFieldDef AppIdList = new BinaryFieldDef(Fields.APP_ID_LIST, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, true, false, false, false, 0, 6469082, false, false);
        BinaryFieldDef Clients = new BinaryFieldDef(Fields.CLIENTS, "", "", 1639726958, "CVGalaxySecurityClient", 0, 0, 0, true, false, false, true, 0, 4949512, false, false);
        BinaryFieldDef SearchByAppTypeGroupNames = new BinaryFieldDef(Fields.SEARCH_BY_APP_TYPE_GROUP_NAMES, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5392645, false, false);
        BinaryFieldDef ApplicationType = new BinaryFieldDef(Fields.APPLICATION_TYPE, "", "", 1640728021, "CVSearchType", 0, 0, 0, false, true, false, false, 0, 11067562, false, false);
        BinaryFieldDef SearchType = new BinaryFieldDef(Fields.SEARCH_TYPE, "", "", 1640728021, "CVSearchType", 0, 0, 0, false, true, false, false, 0, 10966274, false, false);
        BinaryFieldDef SecurityFilters = new BinaryFieldDef(Fields.SECURITY_FILTERS, "", "", 1638688951, "FieldValue", 0, 0, 0, true, false, false, true, 0, 10362011, false, false);
    }

    protected Integer  ccn = null;
    protected List<Integer>  appTypes = null;
    protected List<Integer>  appIdList = null;
    protected List<CVGalaxySecurityClient>  clients = null;
    protected Boolean  searchByAppTypeGroupNames = null;
    protected CVSearchType  applicationType = null;
    protected CVSearchType  searchType = null;
    protected List<FieldValue>  securityFilters = null;

    public CVGalaxySecurityGroup()
    {
    }

   /**
    *Gets the value of the 'Ccn' property.
    */ 
    public Integer getCcn(boolean checkNull)
    {
        if(checkNull)
        {
            return getCcn();
        }
        else{
            return ccn;
        }
    }

   /**
    *Gets the value of the 'Ccn' property.
    */      
    public int getCcn()
    {
        if(ccn == null)
        {
            ccn = 0;
        }
        return ccn;
    }

   /**
    *Sets the value of the 'Ccn' property.
    */   
    public void setCcn(int ccn)
    {
        Integer _oldCcn = this.ccn;
        this.ccn = ccn;
        firePropertyChange(Fields.CCN, _oldCcn, this.ccn); 
    }

   /**
    *Gets the value of the 'AppTypes' property.
    */ 
    public List<Integer> getAppTypes(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppTypes();
        }
        else{
            return appTypes;
        }
    }

   /**
    *Gets the value of the 'AppTypes' property.
    */      
    public List<Integer> getAppTypes()
    {
        if(appTypes == null)
        {
            appTypes = new ArrayList<Integer>();
        }
        return appTypes;
    }

   /**
    *Sets the value of the 'AppTypes' property.
    */   
    public void setAppTypes(List<Integer> appTypes)
    {
        List<Integer> _oldAppTypes = this.appTypes;
        this.appTypes = appTypes;
        firePropertyChange(Fields.APP_TYPES, _oldAppTypes, this.appTypes); 
    }

   /**
    *Gets the value of the 'AppIdList' property.
    */ 
    public List<Integer> getAppIdList(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppIdList();
        }
        else{
            return appIdList;
        }
    }

   /**
    *Gets the value of the 'AppIdList' property.
    */      
    public List<Integer> getAppIdList()
    {
        if(appIdList == null)
        {
            appIdList = new ArrayList<Integer>();
        }
        return appIdList;
    }

   /**
    *Sets the value of the 'AppIdList' property.
    */   
    public void setAppIdList(List<Integer> appIdList)
    {
        List<Integer> _oldAppIdList = this.appIdList;
        this.appIdList = appIdList;
        firePropertyChange(Fields.APP_ID_LIST, _oldAppIdList, this.appIdList); 
    }

   /**
    *Gets the value of the 'Clients' property.
    */ 
    public List<CVGalaxySecurityClient> getClients(boolean checkNull)
    {
        if(checkNull)
        {
            return getClients();
        }
        else{
            return clients;
        }
    }

   /**
    *Gets the value of the 'Clients' property.
    */      
    public List<CVGalaxySecurityClient> getClients()
    {
        if(clients == null)
        {
            clients = new ArrayList<CVGalaxySecurityClient>();
        }
        return clients;
    }

   /**
    *Sets the value of the 'Clients' property.
    */   
    public void setClients(List<CVGalaxySecurityClient> clients)
    {
        List<CVGalaxySecurityClient> _oldClients = this.clients;
        this.clients = clients;
        firePropertyChange(Fields.CLIENTS, _oldClients, this.clients); 
    }

   /**
    *Gets the value of the 'SearchByAppTypeGroupNames' property.
    */ 
    public Boolean getSearchByAppTypeGroupNames(boolean checkNull)
    {
        if(checkNull)
        {
            return getSearchByAppTypeGroupNames();
        }
        else{
            return searchByAppTypeGroupNames;
        }
    }

   /**
    *Gets the value of the 'SearchByAppTypeGroupNames' property.
    */      
    public boolean getSearchByAppTypeGroupNames()
    {
        if(searchByAppTypeGroupNames == null)
        {
            searchByAppTypeGroupNames = false;
        }
        return searchByAppTypeGroupNames;
    }

   /**
    *Sets the value of the 'SearchByAppTypeGroupNames' property.
    */   
    public void setSearchByAppTypeGroupNames(boolean searchByAppTypeGroupNames)
    {
        Boolean _oldSearchByAppTypeGroupNames = this.searchByAppTypeGroupNames;
        this.searchByAppTypeGroupNames = searchByAppTypeGroupNames;
        firePropertyChange(Fields.SEARCH_BY_APP_TYPE_GROUP_NAMES, _oldSearchByAppTypeGroupNames, this.searchByAppTypeGroupNames); 
    }

   /**
    *Gets the value of the 'ApplicationType' property.
    */ 
    public CVSearchType getApplicationType(boolean checkNull)
    {
        if(checkNull)
        {
            return getApplicationType();
        }
        else{
            return applicationType;
        }
    }

   /**
    *Gets the value of the 'ApplicationType' property.
    */      
    public CVSearchType getApplicationType()
    {
        return applicationType;
    }

   /**
    *Sets the value of the 'ApplicationType' property.
    */   
    public void setApplicationType(CVSearchType applicationType)
    {
        CVSearchType _oldApplicationType = this.applicationType;
        this.applicationType = applicationType;
        firePropertyChange(Fields.APPLICATION_TYPE, _oldApplicationType, this.applicationType); 
    }

   /**
    *Gets the value of the 'SearchType' property.
    */ 
    public CVSearchType getSearchType(boolean checkNull)
    {
        if(checkNull)
        {
            return getSearchType();
        }
        else{
            return searchType;
        }
    }

   /**
    *Gets the value of the 'SearchType' property.
    */      
    public CVSearchType getSearchType()
    {
        return searchType;
    }

   /**
    *Sets the value of the 'SearchType' property.
    */   
    public void setSearchType(CVSearchType searchType)
    {
        CVSearchType _oldSearchType = this.searchType;
        this.searchType = searchType;
        firePropertyChange(Fields.SEARCH_TYPE, _oldSearchType, this.searchType); 
    }

   /**
    *Gets the value of the 'SecurityFilters' property.
    */ 
    public List<FieldValue> getSecurityFilters(boolean checkNull)
    {
        if(checkNull)
        {
            return getSecurityFilters();
        }
        else{
            return securityFilters;
        }
    }

   /**
    *Gets the value of the 'SecurityFilters' property.
    */      
    public List<FieldValue> getSecurityFilters()
    {
        if(securityFilters == null)
        {
            securityFilters = new ArrayList<FieldValue>();
        }
        return securityFilters;
    }

   /**
    *Sets the value of the 'SecurityFilters' property.
    */   
    public void setSecurityFilters(List<FieldValue> securityFilters)
    {
        List<FieldValue> _oldSecurityFilters = this.securityFilters;
        this.securityFilters = securityFilters;
        firePropertyChange(Fields.SECURITY_FILTERS, _oldSecurityFilters, this.securityFilters); 
    }

   /**
    *Gets the names of the fields declared in the CVGALAXYSECURITYGROUP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CCN);
        allFields.add(Fields.APP_TYPES);
        allFields.add(Fields.APP_ID_LIST);
        allFields.add(Fields.CLIENTS);
        allFields.add(Fields.SEARCH_BY_APP_TYPE_GROUP_NAMES);
        allFields.add(Fields.APPLICATION_TYPE);
        allFields.add(Fields.SEARCH_TYPE);
        allFields.add(Fields.SECURITY_FILTERS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CVGALAXYSECURITYGROUP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Ccn);
        fDefList.add(FieldDefs.AppTypes);
        fDefList.add(FieldDefs.AppIdList);
        fDefList.add(FieldDefs.Clients);
        fDefList.add(FieldDefs.SearchByAppTypeGroupNames);
        fDefList.add(FieldDefs.ApplicationType);
        fDefList.add(FieldDefs.SearchType);
        fDefList.add(FieldDefs.SecurityFilters);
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
                if (id == 203480)
                    return FieldDefs.AppTypes;
            case 1:
                if (id == 10362011)
                    return FieldDefs.SecurityFilters;
            case 2:
                if (id == 4949512)
                    return FieldDefs.Clients;
                if (id == 6469082)
                    return FieldDefs.AppIdList;
                if (id == 11067562)
                    return FieldDefs.ApplicationType;
            case 4:
                if (id == 10966274)
                    return FieldDefs.SearchType;
            case 5:
                if (id == 5392645)
                    return FieldDefs.SearchByAppTypeGroupNames;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 98318)
                    return FieldDefs.Ccn;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14559868;
    }

    public int getTagIdValue() 
    {
        return 97;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 203480)
                        return this.appTypes;
            case 1:
                if (id == 10362011)
                        return this.securityFilters;
            case 2:
                if (id == 4949512)
                        return this.clients;
                if (id == 6469082)
                        return this.appIdList;
                if (id == 11067562)
                        return this.applicationType;
            case 4:
                if (id == 10966274)
                        return this.searchType;
            case 5:
                if (id == 5392645)
                        return this.searchByAppTypeGroupNames;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 98318)
                        return this.ccn;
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
                if (id == 203480)
                {
                    this.appTypes = (List)value;
                    return;
                }
            case 1:
                if (id == 10362011)
                {
                    this.securityFilters = (List)value;
                    return;
                }
            case 2:
                if (id == 4949512)
                {
                    this.clients = (List)value;
                    return;
                }
                if (id == 6469082)
                {
                    this.appIdList = (List)value;
                    return;
                }
                if (id == 11067562)
                {
                    this.applicationType = (CVSearchType)value;
                    return;
                }
            case 4:
                if (id == 10966274)
                {
                    this.searchType = (CVSearchType)value;
                    return;
                }
            case 5:
                if (id == 5392645)
                {
                    this.searchByAppTypeGroupNames = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 98318)
                {
                    this.ccn = (Integer)value;
                    return;
                }
        }
    }
}
