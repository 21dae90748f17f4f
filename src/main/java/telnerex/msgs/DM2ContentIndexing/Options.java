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
* <p>Description: Options Java Class definition</p>
*/

@Id(12525182)
@TagId(97)
public class Options extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SEARCH_REQUEST = "searchRequest";
        String TAGS = "tags";
        String LEGAL_HOLD = "legalHold";
        String MOSS = "moss";
        String RESTORE_TO_RESULT_SET = "restoreToResultSet";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SearchRequest = new BinaryFieldDef(Fields.SEARCH_REQUEST, "", "", 1634084775, "SearchRequest", 0, 0, 0, false, false, false, true, 0, 13039559, false, false);
        BinaryFieldDef Tags = new BinaryFieldDef(Fields.TAGS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 3552281, false, false);
        BinaryFieldDef LegalHold = new BinaryFieldDef(Fields.LEGAL_HOLD, "", "", 1633937144, "LegalHold", 0, 0, 0, false, false, false, true, 0, 15845144, false, false);
        BinaryFieldDef Moss = new BinaryFieldDef(Fields.MOSS, "", "", 1636197047, "MossOption", 0, 0, 0, false, false, false, true, 0, 3357570, false, false);
        BinaryFieldDef RestoreToResultSet = new BinaryFieldDef(Fields.RESTORE_TO_RESULT_SET, "", "", 1630266236, "RestoreToResultSet", 0, 0, 0, false, false, false, true, 0, 6825820, false, false);
    }

    protected SearchRequest  searchRequest = null;
    protected List  tags = null;
    protected LegalHold  legalHold = null;
    protected MossOption  moss = null;
    protected RestoreToResultSet  restoreToResultSet = null;

    public Options()
    {
    }

   /**
    *Gets the value of the 'SearchRequest' property.
    */ 
    public SearchRequest getSearchRequest(boolean checkNull)
    {
        if(checkNull)
        {
            return getSearchRequest();
        }
        else{
            return searchRequest;
        }
    }

   /**
    *Gets the value of the 'SearchRequest' property.
    */      
    public SearchRequest getSearchRequest()
    {
        if(searchRequest == null)
        {
            searchRequest = new SearchRequest();
        }
        return searchRequest;
    }

   /**
    *Sets the value of the 'SearchRequest' property.
    */   
    public void setSearchRequest(SearchRequest searchRequest)
    {
        SearchRequest _oldSearchRequest = this.searchRequest;
        this.searchRequest = searchRequest;
        firePropertyChange(Fields.SEARCH_REQUEST, _oldSearchRequest, this.searchRequest); 
    }

   /**
    *Gets the value of the 'Tags' property.
    */ 
    public List getTags(boolean checkNull)
    {
        if(checkNull)
        {
            return getTags();
        }
        else{
            return tags;
        }
    }

   /**
    *Gets the value of the 'Tags' property.
    */      
    public List getTags()
    {
        if(tags == null)
        {
            tags = new ArrayList<Object>();
        }
        return tags;
    }

   /**
    *Sets the value of the 'Tags' property.
    */   
    public void setTags(List tags)
    {
        List _oldTags = this.tags;
        this.tags = tags;
        firePropertyChange(Fields.TAGS, _oldTags, this.tags); 
    }

   /**
    *Gets the value of the 'LegalHold' property.
    */ 
    public LegalHold getLegalHold(boolean checkNull)
    {
        if(checkNull)
        {
            return getLegalHold();
        }
        else{
            return legalHold;
        }
    }

   /**
    *Gets the value of the 'LegalHold' property.
    */      
    public LegalHold getLegalHold()
    {
        if(legalHold == null)
        {
            legalHold = new LegalHold();
        }
        return legalHold;
    }

   /**
    *Sets the value of the 'LegalHold' property.
    */   
    public void setLegalHold(LegalHold legalHold)
    {
LegalHold _oldLegalHold = this.legalHold;
        this.legalHold = legalHold;
        firePropertyChange(Fields.LEGAL_HOLD, _oldLegalHold, this.legalHold); 
    }

   /**
    *Gets the value of the 'Moss' property.
    */ 
    public MossOption getMoss(boolean checkNull)
    {
        if(checkNull)
        {
            return getMoss();
        }
        else{
            return moss;
        }
    }

   /**
    *Gets the value of the 'Moss' property.
    */      
    public MossOption getMoss()
    {
        if(moss == null)
        {
            moss = new MossOption();
        }
        return moss;
    }

   /**
    *Sets the value of the 'Moss' property.
    */   
    public void setMoss(MossOption moss)
    {
        MossOption _oldMoss = this.moss;
        this.moss = moss;
        firePropertyChange(Fields.MOSS, _oldMoss, this.moss); 
    }

   /**
    *Gets the value of the 'RestoreToResultSet' property.
    */ 
    public RestoreToResultSet getRestoreToResultSet(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreToResultSet();
        }
        else{
            return restoreToResultSet;
        }
    }

   /**
    *Gets the value of the 'RestoreToResultSet' property.
    */      
    public RestoreToResultSet getRestoreToResultSet()
    {
        if(restoreToResultSet == null)
        {
            restoreToResultSet = new RestoreToResultSet();
        }
        return restoreToResultSet;
    }

   /**
    *Sets the value of the 'RestoreToResultSet' property.
    */   
    public void setRestoreToResultSet(RestoreToResultSet restoreToResultSet)
    {
RestoreToResultSet _oldRestoreToResultSet = this.restoreToResultSet;
        this.restoreToResultSet = restoreToResultSet;
        firePropertyChange(Fields.RESTORE_TO_RESULT_SET, _oldRestoreToResultSet, this.restoreToResultSet); 
    }

   /**
    *Gets the names of the fields declared in the OPTIONS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SEARCH_REQUEST);
        allFields.add(Fields.TAGS);
        allFields.add(Fields.LEGAL_HOLD);
        allFields.add(Fields.MOSS);
        allFields.add(Fields.RESTORE_TO_RESULT_SET);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the OPTIONS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SearchRequest);
        fDefList.add(FieldDefs.Tags);
        fDefList.add(FieldDefs.LegalHold);
        fDefList.add(FieldDefs.Moss);
        fDefList.add(FieldDefs.RestoreToResultSet);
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
                if (id == 3357570)
                    return FieldDefs.Moss;
                if (id == 6825820)
                    return FieldDefs.RestoreToResultSet;
            case 1:
                if (id == 3552281)
                    return FieldDefs.Tags;
            case 4:
                if (id == 15845144)
                    return FieldDefs.LegalHold;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 13039559)
                    return FieldDefs.SearchRequest;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12525182;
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
                if (id == 3357570)
                        return this.moss;
                if (id == 6825820)
                        return this.restoreToResultSet;
            case 1:
                if (id == 3552281)
                        return this.tags;
            case 4:
                if (id == 15845144)
                        return this.legalHold;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 13039559)
                        return this.searchRequest;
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
                if (id == 3357570)
                {
                    this.moss = (MossOption)value;
                    return;
                }
                if (id == 6825820)
                {
                    this.restoreToResultSet = (RestoreToResultSet)value;
                    return;
                }
            case 1:
                if (id == 3552281)
                {
                    this.tags = (List)value;
                    return;
                }
            case 4:
                if (id == 15845144)
                {
                    this.legalHold = (LegalHold)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 13039559)
                {
                    this.searchRequest = (SearchRequest)value;
                    return;
                }
        }
    }
}
