package telnerex.msgs.JobManager;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: compliancePolicyJobInfo Java Class definition</p>
*/

@Id(2893854)
@TagId(19)
public class compliancePolicyJobInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String COMPLIANCE_POLICY_INFO = "compliancePolicyInfo";
        String SEARCH_PHASE_INFO = "searchPhaseInfo";
        String LEGAL_HOLD_PHASE = "legalHoldPhase";
        String RESTORE_TO_RESULT_SET_PHASE = "restoreToResultSetPhase";
        String RECORD_MANAGEMENT_PHASE_INFO = "recordManagementPhaseInfo";
        String TAGGING_PHASE_INFO = "taggingPhaseInfo";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CompliancePolicyInfo = new BinaryFieldDef(Fields.COMPLIANCE_POLICY_INFO, "", "", 322842523, "CompliancePolicyInfo", 0, 0, 0, false, false, false, true, 0, 7928699, false, false);
        BinaryFieldDef SearchPhaseInfo = new BinaryFieldDef(Fields.SEARCH_PHASE_INFO, "", "", 330628065, "SearchPhaseInfo", 0, 0, 0, false, false, false, true, 0, 2245633, false, false);
        BinaryFieldDef LegalHoldPhase = new BinaryFieldDef(Fields.LEGAL_HOLD_PHASE, "", "", 333827427, "LegalHoldPhase", 0, 0, 0, false, false, false, true, 0, 10420547, false, false);
        BinaryFieldDef RestoreToResultSetPhase = new BinaryFieldDef(Fields.RESTORE_TO_RESULT_SET_PHASE, "", "", 335217503, "RestoreToResultSetPhase", 0, 0, 0, false, false, false, true, 0, 3025791, false, false);
        BinaryFieldDef RecordManagementPhaseInfo = new BinaryFieldDef(Fields.RECORD_MANAGEMENT_PHASE_INFO, "", "", 328925077, "RecordManagementPhaseInfo", 0, 0, 0, false, false, false, true, 0, 10788789, false, false);
        BinaryFieldDef TaggingPhaseInfo = new BinaryFieldDef(Fields.TAGGING_PHASE_INFO, "", "", 329957300, "TaggingPhaseInfo", 0, 0, 0, false, false, false, true, 0, 15104916, false, false);
    }
    protected CompliancePolicyInfo  compliancePolicyInfo = null;
    protected SearchPhaseInfo  searchPhaseInfo = null;
    protected LegalHoldPhase  legalHoldPhase = null;
    protected RestoreToResultSetPhase  restoreToResultSetPhase = null;
    protected RecordManagementPhaseInfo  recordManagementPhaseInfo = null;
    protected TaggingPhaseInfo  taggingPhaseInfo = null;


    public compliancePolicyJobInfo()
    {
    }

   /**
    *Gets the value of the 'CompliancePolicyInfo' property.
    */ 
    public CompliancePolicyInfo getCompliancePolicyInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getCompliancePolicyInfo();
        }
        else{
            return compliancePolicyInfo;
        }
    }

   /**
    *Gets the value of the 'CompliancePolicyInfo' property.
    */      
    public CompliancePolicyInfo getCompliancePolicyInfo()
    {
        if(compliancePolicyInfo == null)
        {
            compliancePolicyInfo = new CompliancePolicyInfo();
        }
        return compliancePolicyInfo;
    }

   /**
    *Sets the value of the 'CompliancePolicyInfo' property.
    */   
    public void setCompliancePolicyInfo(CompliancePolicyInfo compliancePolicyInfo)
    {
        CompliancePolicyInfo _oldCompliancePolicyInfo = this.compliancePolicyInfo;
        this.compliancePolicyInfo = compliancePolicyInfo;
        firePropertyChange(Fields.COMPLIANCE_POLICY_INFO, _oldCompliancePolicyInfo, this.compliancePolicyInfo); 
    }

   /**
    *Gets the value of the 'SearchPhaseInfo' property.
    */ 
    public SearchPhaseInfo getSearchPhaseInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getSearchPhaseInfo();
        }
        else{
            return searchPhaseInfo;
        }
    }

   /**
    *Gets the value of the 'SearchPhaseInfo' property.
    */      
    public SearchPhaseInfo getSearchPhaseInfo()
    {
        if(searchPhaseInfo == null)
        {
            searchPhaseInfo = new SearchPhaseInfo();
        }
        return searchPhaseInfo;
    }

   /**
    *Sets the value of the 'SearchPhaseInfo' property.
    */   
    public void setSearchPhaseInfo(SearchPhaseInfo searchPhaseInfo)
    {
        SearchPhaseInfo _oldSearchPhaseInfo = this.searchPhaseInfo;
        this.searchPhaseInfo = searchPhaseInfo;
        firePropertyChange(Fields.SEARCH_PHASE_INFO, _oldSearchPhaseInfo, this.searchPhaseInfo); 
    }

   /**
    *Gets the value of the 'LegalHoldPhase' property.
    */ 
    public LegalHoldPhase getLegalHoldPhase(boolean checkNull)
    {
        if(checkNull)
        {
            return getLegalHoldPhase();
        }
        else{
            return legalHoldPhase;
        }
    }

   /**
    *Gets the value of the 'LegalHoldPhase' property.
    */      
    public LegalHoldPhase getLegalHoldPhase()
    {
        if(legalHoldPhase == null)
        {
            legalHoldPhase = new LegalHoldPhase();
        }
        return legalHoldPhase;
    }

   /**
    *Sets the value of the 'LegalHoldPhase' property.
    */   
    public void setLegalHoldPhase(LegalHoldPhase legalHoldPhase)
    {
        LegalHoldPhase _oldLegalHoldPhase = this.legalHoldPhase;
        this.legalHoldPhase = legalHoldPhase;
        firePropertyChange(Fields.LEGAL_HOLD_PHASE, _oldLegalHoldPhase, this.legalHoldPhase); 
    }

   /**
    *Gets the value of the 'RestoreToResultSetPhase' property.
    */ 
    public RestoreToResultSetPhase getRestoreToResultSetPhase(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreToResultSetPhase();
        }
        else{
            return restoreToResultSetPhase;
        }
    }

   /**
    *Gets the value of the 'RestoreToResultSetPhase' property.
    */      
    public RestoreToResultSetPhase getRestoreToResultSetPhase()
    {
        if(restoreToResultSetPhase == null)
        {
            restoreToResultSetPhase = new RestoreToResultSetPhase();
        }
        return restoreToResultSetPhase;
    }

   /**
    *Sets the value of the 'RestoreToResultSetPhase' property.
    */   
    public void setRestoreToResultSetPhase(RestoreToResultSetPhase restoreToResultSetPhase)
    {
        RestoreToResultSetPhase _oldRestoreToResultSetPhase = this.restoreToResultSetPhase;
        this.restoreToResultSetPhase = restoreToResultSetPhase;
        firePropertyChange(Fields.RESTORE_TO_RESULT_SET_PHASE, _oldRestoreToResultSetPhase, this.restoreToResultSetPhase); 
    }

   /**
    *Gets the value of the 'RecordManagementPhaseInfo' property.
    */ 
    public RecordManagementPhaseInfo getRecordManagementPhaseInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getRecordManagementPhaseInfo();
        }
        else{
            return recordManagementPhaseInfo;
        }
    }

   /**
    *Gets the value of the 'RecordManagementPhaseInfo' property.
    */      
    public RecordManagementPhaseInfo getRecordManagementPhaseInfo()
    {
        if(recordManagementPhaseInfo == null)
        {
            recordManagementPhaseInfo = new RecordManagementPhaseInfo();
        }
        return recordManagementPhaseInfo;
    }

   /**
    *Sets the value of the 'RecordManagementPhaseInfo' property.
    */   
    public void setRecordManagementPhaseInfo(RecordManagementPhaseInfo recordManagementPhaseInfo)
    {
        RecordManagementPhaseInfo _oldRecordManagementPhaseInfo = this.recordManagementPhaseInfo;
        this.recordManagementPhaseInfo = recordManagementPhaseInfo;
        firePropertyChange(Fields.RECORD_MANAGEMENT_PHASE_INFO, _oldRecordManagementPhaseInfo, this.recordManagementPhaseInfo); 
    }

   /**
    *Gets the value of the 'TaggingPhaseInfo' property.
    */ 
    public TaggingPhaseInfo getTaggingPhaseInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getTaggingPhaseInfo();
        }
        else{
            return taggingPhaseInfo;
        }
    }

   /**
    *Gets the value of the 'TaggingPhaseInfo' property.
    */      
    public TaggingPhaseInfo getTaggingPhaseInfo()
    {
        if(taggingPhaseInfo == null)
        {
            taggingPhaseInfo = new TaggingPhaseInfo();
        }
        return taggingPhaseInfo;
    }

   /**
    *Sets the value of the 'TaggingPhaseInfo' property.
    */   
    public void setTaggingPhaseInfo(TaggingPhaseInfo taggingPhaseInfo)
    {
        TaggingPhaseInfo _oldTaggingPhaseInfo = this.taggingPhaseInfo;
        this.taggingPhaseInfo = taggingPhaseInfo;
        firePropertyChange(Fields.TAGGING_PHASE_INFO, _oldTaggingPhaseInfo, this.taggingPhaseInfo); 
    }

   /**
    *Gets the names of the fields declared in the COMPLIANCEPOLICYJOBINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.COMPLIANCE_POLICY_INFO);
        allFields.add(Fields.SEARCH_PHASE_INFO);
        allFields.add(Fields.LEGAL_HOLD_PHASE);
        allFields.add(Fields.RESTORE_TO_RESULT_SET_PHASE);
        allFields.add(Fields.RECORD_MANAGEMENT_PHASE_INFO);
        allFields.add(Fields.TAGGING_PHASE_INFO);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the COMPLIANCEPOLICYJOBINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CompliancePolicyInfo);
        fDefList.add(FieldDefs.SearchPhaseInfo);
        fDefList.add(FieldDefs.LegalHoldPhase);
        fDefList.add(FieldDefs.RestoreToResultSetPhase);
        fDefList.add(FieldDefs.RecordManagementPhaseInfo);
        fDefList.add(FieldDefs.TaggingPhaseInfo);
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
                if (id == 3025791)
                    return FieldDefs.RestoreToResultSetPhase;
            case 3:
                if (id == 2245633)
                    return FieldDefs.SearchPhaseInfo;
            case 6:
                if (id == 15104916)
                    return FieldDefs.TaggingPhaseInfo;
            case 7:
                if (id == 10420547)
                    return FieldDefs.LegalHoldPhase;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 10788789)
                    return FieldDefs.RecordManagementPhaseInfo;
                if (id == 7928699)
                    return FieldDefs.CompliancePolicyInfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2893854;
    }

    public int getTagIdValue() 
    {
        return 19;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 3025791)
                        return this.restoreToResultSetPhase;
            case 3:
                if (id == 2245633)
                        return this.searchPhaseInfo;
            case 6:
                if (id == 15104916)
                        return this.taggingPhaseInfo;
            case 7:
                if (id == 10420547)
                        return this.legalHoldPhase;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 10788789)
                        return this.recordManagementPhaseInfo;
                if (id == 7928699)
                        return this.compliancePolicyInfo;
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
                if (id == 3025791)
                {
                    this.restoreToResultSetPhase = (RestoreToResultSetPhase)value;
                    return;
                }
            case 3:
                if (id == 2245633)
                {
                    this.searchPhaseInfo = (SearchPhaseInfo)value;
                    return;
                }
            case 6:
                if (id == 15104916)
                {
                    this.taggingPhaseInfo = (TaggingPhaseInfo)value;
                    return;
                }
            case 7:
                if (id == 10420547)
                {
                    this.legalHoldPhase = (LegalHoldPhase)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 10788789)
                {
                    this.recordManagementPhaseInfo = (RecordManagementPhaseInfo)value;
                    return;
                }
                if (id == 7928699)
                {
                    this.compliancePolicyInfo = (CompliancePolicyInfo)value;
                    return;
                }
        }
    }
}
