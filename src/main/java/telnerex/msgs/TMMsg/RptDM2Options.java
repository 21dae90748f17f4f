package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ReviewSetEntity;
import telnerex.msgs.CvEntities.WebServerEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: RptDM2Options Java Class definition</p>
*/

@Id(2277355)
@TagId(12)
public class RptDM2Options extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String REVIEW_SETS = "reviewSets";
        String WEB_SERVERS = "webServers";
        String RESTORE_STATUS = "restoreStatus";
        String LEGAL_HOLD_STATUS = "legalHoldStatus";
        String SEARCH_OPTIONS = "searchOptions";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ReviewSets = new BinaryFieldDef(Fields.REVIEW_SETS, "", "", 314891853, "ReviewSetEntity", 0, 0, 0, true, false, false, true, 0, 16437193, false, false);
        BinaryFieldDef WebServers = new BinaryFieldDef(Fields.WEB_SERVERS, "", "", 313309786, "WebServerEntity", 0, 0, 0, true, false, false, true, 0, 13819804, false, false);
        BinaryFieldDef RestoreStatus = new BinaryFieldDef(Fields.RESTORE_STATUS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7138336, false, false);
        BinaryFieldDef LegalHoldStatus = new BinaryFieldDef(Fields.LEGAL_HOLD_STATUS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 577834, false, false);
        BinaryFieldDef SearchOptions = new BinaryFieldDef(Fields.SEARCH_OPTIONS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16681942, false, false);
    }

    protected List<ReviewSetEntity>  reviewSets = null;
    protected List<WebServerEntity>  webServers = null;
    protected String  restoreStatus = null;
    protected String  legalHoldStatus = null;
    protected String  searchOptions = null;

    public RptDM2Options()
    {
    }

   /**
    *Gets the value of the 'ReviewSets' property.
    */ 
    public List<ReviewSetEntity> getReviewSets(boolean checkNull)
    {
        if(checkNull)
        {
            return getReviewSets();
        }
        else{
            return reviewSets;
        }
    }

   /**
    *Gets the value of the 'ReviewSets' property.
    */      
    public List<ReviewSetEntity> getReviewSets()
    {
        if(reviewSets == null)
        {
            reviewSets = new ArrayList<ReviewSetEntity>();
        }
        return reviewSets;
    }

   /**
    *Sets the value of the 'ReviewSets' property.
    */   
    public void setReviewSets(List<ReviewSetEntity> reviewSets)
    {
        List<ReviewSetEntity> _oldReviewSets = this.reviewSets;
        this.reviewSets = reviewSets;
        firePropertyChange(Fields.REVIEW_SETS, _oldReviewSets, this.reviewSets); 
    }

   /**
    *Gets the value of the 'WebServers' property.
    */ 
    public List<WebServerEntity> getWebServers(boolean checkNull)
    {
        if(checkNull)
        {
            return getWebServers();
        }
        else{
            return webServers;
        }
    }

   /**
    *Gets the value of the 'WebServers' property.
    */      
    public List<WebServerEntity> getWebServers()
    {
        if(webServers == null)
        {
            webServers = new ArrayList<WebServerEntity>();
        }
        return webServers;
    }

   /**
    *Sets the value of the 'WebServers' property.
    */   
    public void setWebServers(List<WebServerEntity> webServers)
    {
        List<WebServerEntity> _oldWebServers = this.webServers;
        this.webServers = webServers;
        firePropertyChange(Fields.WEB_SERVERS, _oldWebServers, this.webServers); 
    }

   /**
    *Gets the value of the 'RestoreStatus' property.
    */ 
    public String getRestoreStatus(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreStatus();
        }
        else{
            return restoreStatus;
        }
    }

   /**
    *Gets the value of the 'RestoreStatus' property.
    */      
    public String getRestoreStatus()
    {
        if(restoreStatus == null)
        {
            restoreStatus = "";
        }
        return restoreStatus;
    }

   /**
    *Sets the value of the 'RestoreStatus' property.
    */   
    public void setRestoreStatus(String restoreStatus)
    {
        String _oldRestoreStatus = this.restoreStatus;
        this.restoreStatus = restoreStatus;
        firePropertyChange(Fields.RESTORE_STATUS, _oldRestoreStatus, this.restoreStatus); 
    }

   /**
    *Gets the value of the 'LegalHoldStatus' property.
    */ 
    public String getLegalHoldStatus(boolean checkNull)
    {
        if(checkNull)
        {
            return getLegalHoldStatus();
        }
        else{
            return legalHoldStatus;
        }
    }

   /**
    *Gets the value of the 'LegalHoldStatus' property.
    */      
    public String getLegalHoldStatus()
    {
        if(legalHoldStatus == null)
        {
            legalHoldStatus = "";
        }
        return legalHoldStatus;
    }

   /**
    *Sets the value of the 'LegalHoldStatus' property.
    */   
    public void setLegalHoldStatus(String legalHoldStatus)
    {
        String _oldLegalHoldStatus = this.legalHoldStatus;
        this.legalHoldStatus = legalHoldStatus;
        firePropertyChange(Fields.LEGAL_HOLD_STATUS, _oldLegalHoldStatus, this.legalHoldStatus); 
    }

   /**
    *Gets the value of the 'SearchOptions' property.
    */ 
    public String getSearchOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getSearchOptions();
        }
        else{
            return searchOptions;
        }
    }

   /**
    *Gets the value of the 'SearchOptions' property.
    */      
    public String getSearchOptions()
    {
        if(searchOptions == null)
        {
            searchOptions = "";
        }
        return searchOptions;
    }

   /**
    *Sets the value of the 'SearchOptions' property.
    */   
    public void setSearchOptions(String searchOptions)
    {
        String _oldSearchOptions = this.searchOptions;
        this.searchOptions = searchOptions;
        firePropertyChange(Fields.SEARCH_OPTIONS, _oldSearchOptions, this.searchOptions); 
    }

   /**
    *Gets the names of the fields declared in the RPTDM2OPTIONS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.REVIEW_SETS);
        allFields.add(Fields.WEB_SERVERS);
        allFields.add(Fields.RESTORE_STATUS);
        allFields.add(Fields.LEGAL_HOLD_STATUS);
        allFields.add(Fields.SEARCH_OPTIONS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the RPTDM2OPTIONS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ReviewSets);
        fDefList.add(FieldDefs.WebServers);
        fDefList.add(FieldDefs.RestoreStatus);
        fDefList.add(FieldDefs.LegalHoldStatus);
        fDefList.add(FieldDefs.SearchOptions);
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
            case 2:
                if (id == 16681942)
                    return FieldDefs.SearchOptions;
            case 3:
                if (id == 16437193)
                    return FieldDefs.ReviewSets;
            case 4:
                if (id == 577834)
                    return FieldDefs.LegalHoldStatus;
                if (id == 13819804)
                    return FieldDefs.WebServers;
            case 6:
                if (id == 7138336)
                    return FieldDefs.RestoreStatus;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2277355;
    }

    public int getTagIdValue() 
    {
        return 12;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 2:
                if (id == 16681942)
                        return this.searchOptions;
            case 3:
                if (id == 16437193)
                        return this.reviewSets;
            case 4:
                if (id == 577834)
                        return this.legalHoldStatus;
                if (id == 13819804)
                        return this.webServers;
            case 6:
                if (id == 7138336)
                        return this.restoreStatus;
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
            case 2:
                if (id == 16681942)
                {
                    this.searchOptions = (String)value;
                    return;
                }
            case 3:
                if (id == 16437193)
                {
                    this.reviewSets = (List)value;
                    return;
                }
            case 4:
                if (id == 577834)
                {
                    this.legalHoldStatus = (String)value;
                    return;
                }
                if (id == 13819804)
                {
                    this.webServers = (List)value;
                    return;
                }
            case 6:
                if (id == 7138336)
                {
                    this.restoreStatus = (String)value;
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
