package telnerex.msgs.DM2ContentIndexing;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.databrowse.FacetResults;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CVSearchResp Java Class definition</p>
*/

@Id(13259371)
@TagId(97)
public class CVSearchResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SEARCH_RESULT = "searchResult";
        String ERR_LIST = "errList";
        String PROCCESSING_INFO = "proccessingInfo";
        String FACET_RESULTS = "facetResults";
        String RESULT_XFORM = "resultXform";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SearchResult = new BinaryFieldDef(Fields.SEARCH_RESULT, "", "", 1635073756, "GResultItems", 0, 0, 0, false, false, false, true, 0, 10763237, false, false);
        BinaryFieldDef ErrList = new BinaryFieldDef(Fields.ERR_LIST, "", "", 1627513320, "Error", 0, 0, 0, true, false, false, true, 0, 13136803, false, false);
        BinaryFieldDef ProccessingInfo = new BinaryFieldDef(Fields.PROCCESSING_INFO, "", "", 1640663688, "GProcessingInfo", 0, 0, 0, false, false, false, true, 0, 8815128, false, false);
        BinaryFieldDef FacetResults = new BinaryFieldDef(Fields.FACET_RESULTS, "", "", 2035131999, "FacetResults", 0, 0, 0, false, false, false, true, 0, 8540735, false, false);
        BinaryFieldDef ResultXform = new BinaryFieldDef(Fields.RESULT_XFORM, "", "", 1638986400, "CVXformedSearchResp", 0, 0, 0, false, false, false, true, 0, 9691935, false, false);
    }

    protected GResultItems  searchResult = null;
    protected List<Error>  errList = null;
    protected GProcessingInfo  proccessingInfo = null;
    protected FacetResults  facetResults = null;
    protected CVXformedSearchResp  resultXform = null;

    public CVSearchResp()
    {
    }

   /**
    *Gets the value of the 'SearchResult' property.
    */ 
    public GResultItems getSearchResult(boolean checkNull)
    {
        if(checkNull)
        {
            return getSearchResult();
        }
        else{
            return searchResult;
        }
    }

   /**
    *Gets the value of the 'SearchResult' property.
    */      
    public GResultItems getSearchResult()
    {
        if(searchResult == null)
        {
            searchResult = new GResultItems();
        }
        return searchResult;
    }

   /**
    *Sets the value of the 'SearchResult' property.
    */   
    public void setSearchResult(GResultItems searchResult)
    {
        GResultItems _oldSearchResult = this.searchResult;
        this.searchResult = searchResult;
        firePropertyChange(Fields.SEARCH_RESULT, _oldSearchResult, this.searchResult); 
    }

   /**
    *Gets the value of the 'ErrList' property.
    */ 
    public List<Error> getErrList(boolean checkNull)
    {
        if(checkNull)
        {
            return getErrList();
        }
        else{
            return errList;
        }
    }

   /**
    *Gets the value of the 'ErrList' property.
    */      
    public List<Error> getErrList()
    {
        if(errList == null)
        {
            errList = new ArrayList<Error>();
        }
        return errList;
    }

   /**
    *Sets the value of the 'ErrList' property.
    */   
    public void setErrList(List<Error> errList)
    {
        List<Error> _oldErrList = this.errList;
        this.errList = errList;
        firePropertyChange(Fields.ERR_LIST, _oldErrList, this.errList); 
    }

   /**
    *Gets the value of the 'ProccessingInfo' property.
    */ 
    public GProcessingInfo getProccessingInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getProccessingInfo();
        }
        else{
            return proccessingInfo;
        }
    }

   /**
    *Gets the value of the 'ProccessingInfo' property.
    */      
    public GProcessingInfo getProccessingInfo()
    {
        if(proccessingInfo == null)
        {
            proccessingInfo = new GProcessingInfo();
        }
        return proccessingInfo;
    }

   /**
    *Sets the value of the 'ProccessingInfo' property.
    */   
    public void setProccessingInfo(GProcessingInfo proccessingInfo)
    {
        GProcessingInfo _oldProccessingInfo = this.proccessingInfo;
        this.proccessingInfo = proccessingInfo;
        firePropertyChange(Fields.PROCCESSING_INFO, _oldProccessingInfo, this.proccessingInfo); 
    }

   /**
    *Gets the value of the 'FacetResults' property.
    */ 
    public FacetResults getFacetResults(boolean checkNull)
    {
        if(checkNull)
        {
            return getFacetResults();
        }
        else{
            return facetResults;
        }
    }

   /**
    *Gets the value of the 'FacetResults' property.
    */      
    public FacetResults getFacetResults()
    {
        if(facetResults == null)
        {
            facetResults = new FacetResults();
        }
        return facetResults;
    }

   /**
    *Sets the value of the 'FacetResults' property.
    */   
    public void setFacetResults(FacetResults facetResults)
    {
        FacetResults _oldFacetResults = this.facetResults;
        this.facetResults = facetResults;
        firePropertyChange(Fields.FACET_RESULTS, _oldFacetResults, this.facetResults); 
    }

   /**
    *Gets the value of the 'ResultXform' property.
    */ 
    public CVXformedSearchResp getResultXform(boolean checkNull)
    {
        if(checkNull)
        {
            return getResultXform();
        }
        else{
            return resultXform;
        }
    }

   /**
    *Gets the value of the 'ResultXform' property.
    */      
    public CVXformedSearchResp getResultXform()
    {
        if(resultXform == null)
        {
            resultXform = new CVXformedSearchResp();
        }
        return resultXform;
    }

   /**
    *Sets the value of the 'ResultXform' property.
    */   
    public void setResultXform(CVXformedSearchResp resultXform)
    {
        CVXformedSearchResp _oldResultXform = this.resultXform;
        this.resultXform = resultXform;
        firePropertyChange(Fields.RESULT_XFORM, _oldResultXform, this.resultXform); 
    }

   /**
    *Gets the names of the fields declared in the CVSEARCHRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SEARCH_RESULT);
        allFields.add(Fields.ERR_LIST);
        allFields.add(Fields.PROCCESSING_INFO);
        allFields.add(Fields.FACET_RESULTS);
        allFields.add(Fields.RESULT_XFORM);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CVSEARCHRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SearchResult);
        fDefList.add(FieldDefs.ErrList);
        fDefList.add(FieldDefs.ProccessingInfo);
        fDefList.add(FieldDefs.FacetResults);
        fDefList.add(FieldDefs.ResultXform);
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
            case 3:
                if (id == 13136803)
                    return FieldDefs.ErrList;
            case 5:
                if (id == 8540735)
                    return FieldDefs.FacetResults;
                if (id == 9691935)
                    return FieldDefs.ResultXform;
            case 7:
                if (id == 10763237)
                    return FieldDefs.SearchResult;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 8815128)
                    return FieldDefs.ProccessingInfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13259371;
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
            case 3:
                if (id == 13136803)
                        return this.errList;
            case 5:
                if (id == 8540735)
                        return this.facetResults;
                if (id == 9691935)
                        return this.resultXform;
            case 7:
                if (id == 10763237)
                        return this.searchResult;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 8815128)
                        return this.proccessingInfo;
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
            case 3:
                if (id == 13136803)
                {
                    this.errList = (List)value;
                    return;
                }
            case 5:
                if (id == 8540735)
                {
                    this.facetResults = (FacetResults)value;
                    return;
                }
                if (id == 9691935)
                {
                    this.resultXform = (CVXformedSearchResp)value;
                    return;
                }
            case 7:
                if (id == 10763237)
                {
                    this.searchResult = (GResultItems)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 8815128)
                {
                    this.proccessingInfo = (GProcessingInfo)value;
                    return;
                }
        }
    }
}
