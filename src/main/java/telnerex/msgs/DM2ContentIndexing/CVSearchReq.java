package telnerex.msgs.DM2ContentIndexing;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.databrowse.FacetRequests;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CVSearchReq Java Class definition</p>
*/

@Id(16122531)
@TagId(97)
public class CVSearchReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String FACET_REQUESTS = "facetRequests";
        String ADV_SEARCH_GRP = "advSearchGrp";
        String USER_INFORMATION = "userInformation";
        String SEARCH_PROCESSING_INFO = "searchProcessingInfo";
        String MODE = "mode";
        String LIST_OF_CI_SERVER = "listOfCIServer";
        String SEARCH_REFINEMENT_OPTIONS = "searchRefinementOptions";
        String SEARCH_REQUEST_ID = "searchRequestID";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef FacetRequests = new BinaryFieldDef(Fields.FACET_REQUESTS, "", "", 2046444155, "FacetRequests", 0, 0, 0, false, false, false, true, 0, 5968539, false, false);
        BinaryFieldDef AdvSearchGrp = new BinaryFieldDef(Fields.ADV_SEARCH_GRP, "", "", 1636235426, "CvAdvancedSearchGroup", 0, 0, 0, false, false, false, true, 0, 15643306, false, false);
        BinaryFieldDef UserInformation = new BinaryFieldDef(Fields.USER_INFORMATION, "", "", 1643334457, "UserInfo", 0, 0, 0, false, false, false, true, 0, 7763041, false, false);
        BinaryFieldDef SearchProcessingInfo = new BinaryFieldDef(Fields.SEARCH_PROCESSING_INFO, "", "", 1629005385, "SearchProcessingInfo", 0, 0, 0, false, false, false, true, 0, 5468713, false, false);
        BinaryFieldDef Mode = new BinaryFieldDef(Fields.MODE, "", "", 1628829098, "SiteMode", 0, 0, 0, false, true, false, false, 0, 3357091, false, false);
        BinaryFieldDef ListOfCIServer = new BinaryFieldDef(Fields.LIST_OF_CI_SERVER, "", "", 1643953993, "CIServer", 0, 0, 0, true, false, false, true, 0, 11003230, false, false);
        BinaryFieldDef SearchRefinementOptions = new BinaryFieldDef(Fields.SEARCH_REFINEMENT_OPTIONS, "", "", 1632309739, "SearchRefinementOptions", 0, 0, 0, false, false, false, true, 0, 8272395, false, false);
        BinaryFieldDef SearchRequestID = new BinaryFieldDef(Fields.SEARCH_REQUEST_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15215394, false, false);
    }

    protected FacetRequests  facetRequests = null;
    protected CvAdvancedSearchGroup  advSearchGrp = null;
    protected UserInfo  userInformation = null;
    protected SearchProcessingInfo  searchProcessingInfo = null;
    protected SiteMode  mode = null;
    protected List<CIServer>  listOfCIServer = null;
    protected SearchRefinementOptions  searchRefinementOptions = null;
    protected String  searchRequestID = null;

    public CVSearchReq()
    {
    }

   /**
    *Gets the value of the 'FacetRequests' property.
    */ 
    public FacetRequests getFacetRequests(boolean checkNull)
    {
        if(checkNull)
        {
            return getFacetRequests();
        }
        else{
            return facetRequests;
        }
    }

   /**
    *Gets the value of the 'FacetRequests' property.
    */      
    public FacetRequests getFacetRequests()
    {
        if(facetRequests == null)
        {
            facetRequests = new FacetRequests();
        }
        return facetRequests;
    }

   /**
    *Sets the value of the 'FacetRequests' property.
    */   
    public void setFacetRequests(FacetRequests facetRequests)
    {
        FacetRequests _oldFacetRequests = this.facetRequests;
        this.facetRequests = facetRequests;
        firePropertyChange(Fields.FACET_REQUESTS, _oldFacetRequests, this.facetRequests); 
    }

   /**
    *Gets the value of the 'AdvSearchGrp' property.
    */ 
    public CvAdvancedSearchGroup getAdvSearchGrp(boolean checkNull)
    {
        if(checkNull)
        {
            return getAdvSearchGrp();
        }
        else{
            return advSearchGrp;
        }
    }

   /**
    *Gets the value of the 'AdvSearchGrp' property.
    */      
    public CvAdvancedSearchGroup getAdvSearchGrp()
    {
        if(advSearchGrp == null)
        {
            advSearchGrp = new CvAdvancedSearchGroup();
        }
        return advSearchGrp;
    }

   /**
    *Sets the value of the 'AdvSearchGrp' property.
    */   
    public void setAdvSearchGrp(CvAdvancedSearchGroup advSearchGrp)
    {
        CvAdvancedSearchGroup _oldAdvSearchGrp = this.advSearchGrp;
        this.advSearchGrp = advSearchGrp;
        firePropertyChange(Fields.ADV_SEARCH_GRP, _oldAdvSearchGrp, this.advSearchGrp); 
    }

   /**
    *Gets the value of the 'UserInformation' property.
    */ 
    public UserInfo getUserInformation(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserInformation();
        }
        else{
            return userInformation;
        }
    }

   /**
    *Gets the value of the 'UserInformation' property.
    */      
    public UserInfo getUserInformation()
    {
        if(userInformation == null)
        {
            userInformation = new UserInfo();
        }
        return userInformation;
    }

   /**
    *Sets the value of the 'UserInformation' property.
    */   
    public void setUserInformation(UserInfo userInformation)
    {
        UserInfo _oldUserInformation = this.userInformation;
        this.userInformation = userInformation;
        firePropertyChange(Fields.USER_INFORMATION, _oldUserInformation, this.userInformation); 
    }

   /**
    *Gets the value of the 'SearchProcessingInfo' property.
    */ 
    public SearchProcessingInfo getSearchProcessingInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getSearchProcessingInfo();
        }
        else{
            return searchProcessingInfo;
        }
    }

   /**
    *Gets the value of the 'SearchProcessingInfo' property.
    */      
    public SearchProcessingInfo getSearchProcessingInfo()
    {
        if(searchProcessingInfo == null)
        {
            searchProcessingInfo = new SearchProcessingInfo();
        }
        return searchProcessingInfo;
    }

   /**
    *Sets the value of the 'SearchProcessingInfo' property.
    */   
    public void setSearchProcessingInfo(SearchProcessingInfo searchProcessingInfo)
    {
        SearchProcessingInfo _oldSearchProcessingInfo = this.searchProcessingInfo;
        this.searchProcessingInfo = searchProcessingInfo;
        firePropertyChange(Fields.SEARCH_PROCESSING_INFO, _oldSearchProcessingInfo, this.searchProcessingInfo); 
    }

   /**
    *Gets the value of the 'Mode' property.
    */ 
    public SiteMode getMode(boolean checkNull)
    {
        if(checkNull)
        {
            return getMode();
        }
        else{
            return mode;
        }
    }

   /**
    *Gets the value of the 'Mode' property.
    */      
    public SiteMode getMode()
    {
        return mode;
    }

   /**
    *Sets the value of the 'Mode' property.
    */   
    public void setMode(SiteMode mode)
    {
        SiteMode _oldMode = this.mode;
        this.mode = mode;
        firePropertyChange(Fields.MODE, _oldMode, this.mode); 
    }

   /**
    *Gets the value of the 'ListOfCIServer' property.
    */ 
    public List<CIServer> getListOfCIServer(boolean checkNull)
    {
        if(checkNull)
        {
            return getListOfCIServer();
        }
        else{
            return listOfCIServer;
        }
    }

   /**
    *Gets the value of the 'ListOfCIServer' property.
    */      
    public List<CIServer> getListOfCIServer()
    {
        if(listOfCIServer == null)
        {
            listOfCIServer = new ArrayList<CIServer>();
        }
        return listOfCIServer;
    }

   /**
    *Sets the value of the 'ListOfCIServer' property.
    */   
    public void setListOfCIServer(List<CIServer> listOfCIServer)
    {
        List<CIServer> _oldListOfCIServer = this.listOfCIServer;
        this.listOfCIServer = listOfCIServer;
        firePropertyChange(Fields.LIST_OF_CI_SERVER, _oldListOfCIServer, this.listOfCIServer); 
    }

   /**
    *Gets the value of the 'SearchRefinementOptions' property.
    */ 
    public SearchRefinementOptions getSearchRefinementOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getSearchRefinementOptions();
        }
        else{
            return searchRefinementOptions;
        }
    }

   /**
    *Gets the value of the 'SearchRefinementOptions' property.
    */      
    public SearchRefinementOptions getSearchRefinementOptions()
    {
        if(searchRefinementOptions == null)
        {
            searchRefinementOptions = new SearchRefinementOptions();
        }
        return searchRefinementOptions;
    }

   /**
    *Sets the value of the 'SearchRefinementOptions' property.
    */   
    public void setSearchRefinementOptions(SearchRefinementOptions searchRefinementOptions)
    {
        SearchRefinementOptions _oldSearchRefinementOptions = this.searchRefinementOptions;
        this.searchRefinementOptions = searchRefinementOptions;
        firePropertyChange(Fields.SEARCH_REFINEMENT_OPTIONS, _oldSearchRefinementOptions, this.searchRefinementOptions); 
    }

   /**
    *Gets the value of the 'SearchRequestID' property.
    */ 
    public String getSearchRequestID(boolean checkNull)
    {
        if(checkNull)
        {
            return getSearchRequestID();
        }
        else{
            return searchRequestID;
        }
    }

   /**
    *Gets the value of the 'SearchRequestID' property.
    */      
    public String getSearchRequestID()
    {
        if(searchRequestID == null)
        {
            searchRequestID = "";
        }
        return searchRequestID;
    }

   /**
    *Sets the value of the 'SearchRequestID' property.
    */   
    public void setSearchRequestID(String searchRequestID)
    {
        String _oldSearchRequestID = this.searchRequestID;
        this.searchRequestID = searchRequestID;
        firePropertyChange(Fields.SEARCH_REQUEST_ID, _oldSearchRequestID, this.searchRequestID); 
    }

   /**
    *Gets the names of the fields declared in the CVSEARCHREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FACET_REQUESTS);
        allFields.add(Fields.ADV_SEARCH_GRP);
        allFields.add(Fields.USER_INFORMATION);
        allFields.add(Fields.SEARCH_PROCESSING_INFO);
        allFields.add(Fields.MODE);
        allFields.add(Fields.LIST_OF_CI_SERVER);
        allFields.add(Fields.SEARCH_REFINEMENT_OPTIONS);
        allFields.add(Fields.SEARCH_REQUEST_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CVSEARCHREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.FacetRequests);
        fDefList.add(FieldDefs.AdvSearchGrp);
        fDefList.add(FieldDefs.UserInformation);
        fDefList.add(FieldDefs.SearchProcessingInfo);
        fDefList.add(FieldDefs.Mode);
        fDefList.add(FieldDefs.ListOfCIServer);
        fDefList.add(FieldDefs.SearchRefinementOptions);
        fDefList.add(FieldDefs.SearchRequestID);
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
                if (id == 11003230)
                    return FieldDefs.ListOfCIServer;
            case 1:
                if (id == 3357091)
                    return FieldDefs.Mode;
                if (id == 7763041)
                    return FieldDefs.UserInformation;
            case 3:
                if (id == 5468713)
                    return FieldDefs.SearchProcessingInfo;
            case 4:
                if (id == 15215394)
                    return FieldDefs.SearchRequestID;
            case 5:
                if (id == 8272395)
                    return FieldDefs.SearchRefinementOptions;
            case 6:
                if (id == 15643306)
                    return FieldDefs.AdvSearchGrp;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 5968539)
                    return FieldDefs.FacetRequests;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16122531;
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
                if (id == 11003230)
                        return this.listOfCIServer;
            case 1:
                if (id == 3357091)
                        return this.mode;
                if (id == 7763041)
                        return this.userInformation;
            case 3:
                if (id == 5468713)
                        return this.searchProcessingInfo;
            case 4:
                if (id == 15215394)
                        return this.searchRequestID;
            case 5:
                if (id == 8272395)
                        return this.searchRefinementOptions;
            case 6:
                if (id == 15643306)
                        return this.advSearchGrp;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 5968539)
                        return this.facetRequests;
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
                if (id == 11003230)
                {
                    this.listOfCIServer = (List)value;
                    return;
                }
            case 1:
                if (id == 3357091)
                {
                    this.mode = (SiteMode)value;
                    return;
                }
                if (id == 7763041)
                {
                    this.userInformation = (UserInfo)value;
                    return;
                }
            case 3:
                if (id == 5468713)
                {
                    this.searchProcessingInfo = (SearchProcessingInfo)value;
                    return;
                }
            case 4:
                if (id == 15215394)
                {
                    this.searchRequestID = (String)value;
                    return;
                }
            case 5:
                if (id == 8272395)
                {
                    this.searchRefinementOptions = (SearchRefinementOptions)value;
                    return;
                }
            case 6:
                if (id == 15643306)
                {
                    this.advSearchGrp = (CvAdvancedSearchGroup)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 5968539)
                {
                    this.facetRequests = (FacetRequests)value;
                    return;
                }
        }
    }
}
