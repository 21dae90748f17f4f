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
* <p>Description: QueryDetail Java Class definition</p>
*/

@Id(13897497)
@TagId(30)
public class QueryDetail extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ADDITIONAL_QUERY_DETAILS = "additionalQueryDetails";
        String QUERY_ENTITY = "queryEntity";
        String QUERY_DESCRIPTION = "queryDescription";
        String QUERY_CRITERIA_NAME = "queryCriteriaName";
        String IS_QUERY_MODIFY_ENABLED = "isQueryModifyEnabled";
        String IS_OVERWRITE_ASSOCIATION_AT_ALERT_ALLOWED = "isOverwriteAssociationAtAlertAllowed";
        String DOES_QUERY_SUPPORT_OUTPUT_FILTER = "doesQuerySupportOutputFilter";
        String QUERY_OUTPUT_COLUMNS = "queryOutputColumns";
        String QUERY_PARAMS_LIST = "queryParamsList";
        String IS_PRIMARY_KEY_PRESENT = "isPrimaryKeyPresent";
        String COMMCELL_ASSOCIATION = "commcellAssociation";
        String SQL_QUERY = "sqlQuery";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AdditionalQueryDetails = new BinaryFieldDef(Fields.ADDITIONAL_QUERY_DETAILS, "", "", 504985153, "AdditionalQueryDetails", 0, 0, 0, false, false, false, true, 0, 13683233, false, false);
        BinaryFieldDef QueryEntity = new BinaryFieldDef(Fields.QUERY_ENTITY, "", "", 503831211, "QueryEntity", 0, 0, 0, false, false, false, true, 0, 10367691, false, false);
        BinaryFieldDef QueryDescription = new BinaryFieldDef(Fields.QUERY_DESCRIPTION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1721876, false, false);
        BinaryFieldDef QueryCriteriaName = new BinaryFieldDef(Fields.QUERY_CRITERIA_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6653810, false, false);
        BinaryFieldDef IsQueryModifyEnabled = new BinaryFieldDef(Fields.IS_QUERY_MODIFY_ENABLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11236361, false, false);
        BinaryFieldDef IsOverwriteAssociationAtAlertAllowed = new BinaryFieldDef(Fields.IS_OVERWRITE_ASSOCIATION_AT_ALERT_ALLOWED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9441503, false, false);
        BinaryFieldDef DoesQuerySupportOutputFilter = new BinaryFieldDef(Fields.DOES_QUERY_SUPPORT_OUTPUT_FILTER, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5289721, false, false);
        BinaryFieldDef QueryOutputColumns = new BinaryFieldDef(Fields.QUERY_OUTPUT_COLUMNS, "", "", 506717783, "QueryOuputColumn", 0, 0, 0, true, false, false, true, 0, 10665908, false, false);
        BinaryFieldDef QueryParamsList = new BinaryFieldDef(Fields.QUERY_PARAMS_LIST, "", "", 512507404, "QueryParamsList", 0, 0, 0, false, false, false, true, 0, 16352812, false, false);
        BinaryFieldDef IsPrimaryKeyPresent = new BinaryFieldDef(Fields.IS_PRIMARY_KEY_PRESENT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15602932, false, false);
        BinaryFieldDef CommcellAssociation = new BinaryFieldDef(Fields.COMMCELL_ASSOCIATION, "", "", 504187155, "CommcellAssociation", 0, 0, 0, false, false, false, true, 0, 5865779, false, false);
        BinaryFieldDef SqlQuery = new BinaryFieldDef(Fields.SQL_QUERY, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12508058, false, false);
    }

    protected AdditionalQueryDetails  additionalQueryDetails = null;
    protected QueryEntity  queryEntity = null;
    protected String  queryDescription = null;
    protected String  queryCriteriaName = null;
    protected Boolean  isQueryModifyEnabled = null;
    protected Boolean  isOverwriteAssociationAtAlertAllowed = null;
    protected Boolean  doesQuerySupportOutputFilter = null;
    protected List<QueryOuputColumn>  queryOutputColumns = null;
    protected QueryParamsList  queryParamsList = null;
    protected Boolean  isPrimaryKeyPresent = null;
    protected CommcellAssociation  commcellAssociation = null;
    protected String  sqlQuery = null;

    public QueryDetail()
    {
    }

   /**
    *Gets the value of the 'AdditionalQueryDetails' property.
    */ 
    public AdditionalQueryDetails getAdditionalQueryDetails(boolean checkNull)
    {
        if(checkNull)
        {
            return getAdditionalQueryDetails();
        }
        else{
            return additionalQueryDetails;
        }
    }

   /**
    *Gets the value of the 'AdditionalQueryDetails' property.
    */      
    public AdditionalQueryDetails getAdditionalQueryDetails()
    {
        if(additionalQueryDetails == null)
        {
            additionalQueryDetails = new AdditionalQueryDetails();
        }
        return additionalQueryDetails;
    }

   /**
    *Sets the value of the 'AdditionalQueryDetails' property.
    */   
    public void setAdditionalQueryDetails(AdditionalQueryDetails additionalQueryDetails)
    {
        AdditionalQueryDetails _oldAdditionalQueryDetails = this.additionalQueryDetails;
        this.additionalQueryDetails = additionalQueryDetails;
        firePropertyChange(Fields.ADDITIONAL_QUERY_DETAILS, _oldAdditionalQueryDetails, this.additionalQueryDetails); 
    }

   /**
    *Gets the value of the 'QueryEntity' property.
    */ 
    public QueryEntity getQueryEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getQueryEntity();
        }
        else{
            return queryEntity;
        }
    }

   /**
    *Gets the value of the 'QueryEntity' property.
    */      
    public QueryEntity getQueryEntity()
    {
        if(queryEntity == null)
        {
            queryEntity = new QueryEntity();
        }
        return queryEntity;
    }

   /**
    *Sets the value of the 'QueryEntity' property.
    */   
    public void setQueryEntity(QueryEntity queryEntity)
    {
        QueryEntity _oldQueryEntity = this.queryEntity;
        this.queryEntity = queryEntity;
        firePropertyChange(Fields.QUERY_ENTITY, _oldQueryEntity, this.queryEntity); 
    }

   /**
    *Gets the value of the 'QueryDescription' property.
    */ 
    public String getQueryDescription(boolean checkNull)
    {
        if(checkNull)
        {
            return getQueryDescription();
        }
        else{
            return queryDescription;
        }
    }

   /**
    *Gets the value of the 'QueryDescription' property.
    */      
    public String getQueryDescription()
    {
        if(queryDescription == null)
        {
            queryDescription = "";
        }
        return queryDescription;
    }

   /**
    *Sets the value of the 'QueryDescription' property.
    */   
    public void setQueryDescription(String queryDescription)
    {
        String _oldQueryDescription = this.queryDescription;
        this.queryDescription = queryDescription;
        firePropertyChange(Fields.QUERY_DESCRIPTION, _oldQueryDescription, this.queryDescription); 
    }

   /**
    *Gets the value of the 'QueryCriteriaName' property.
    */ 
    public String getQueryCriteriaName(boolean checkNull)
    {
        if(checkNull)
        {
            return getQueryCriteriaName();
        }
        else{
            return queryCriteriaName;
        }
    }

   /**
    *Gets the value of the 'QueryCriteriaName' property.
    */      
    public String getQueryCriteriaName()
    {
        if(queryCriteriaName == null)
        {
            queryCriteriaName = "";
        }
        return queryCriteriaName;
    }

   /**
    *Sets the value of the 'QueryCriteriaName' property.
    */   
    public void setQueryCriteriaName(String queryCriteriaName)
    {
        String _oldQueryCriteriaName = this.queryCriteriaName;
        this.queryCriteriaName = queryCriteriaName;
        firePropertyChange(Fields.QUERY_CRITERIA_NAME, _oldQueryCriteriaName, this.queryCriteriaName); 
    }

   /**
    *Gets the value of the 'IsQueryModifyEnabled' property.
    */ 
    public Boolean getIsQueryModifyEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsQueryModifyEnabled();
        }
        else{
            return isQueryModifyEnabled;
        }
    }

   /**
    *Gets the value of the 'IsQueryModifyEnabled' property.
    */      
    public boolean getIsQueryModifyEnabled()
    {
        if(isQueryModifyEnabled == null)
        {
            isQueryModifyEnabled = false;
        }
        return isQueryModifyEnabled;
    }

   /**
    *Sets the value of the 'IsQueryModifyEnabled' property.
    */   
    public void setIsQueryModifyEnabled(boolean isQueryModifyEnabled)
    {
        Boolean _oldIsQueryModifyEnabled = this.isQueryModifyEnabled;
        this.isQueryModifyEnabled = isQueryModifyEnabled;
        firePropertyChange(Fields.IS_QUERY_MODIFY_ENABLED, _oldIsQueryModifyEnabled, this.isQueryModifyEnabled); 
    }

   /**
    *Gets the value of the 'IsOverwriteAssociationAtAlertAllowed' property.
    */ 
    public Boolean getIsOverwriteAssociationAtAlertAllowed(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsOverwriteAssociationAtAlertAllowed();
        }
        else{
            return isOverwriteAssociationAtAlertAllowed;
        }
    }

   /**
    *Gets the value of the 'IsOverwriteAssociationAtAlertAllowed' property.
    */      
    public boolean getIsOverwriteAssociationAtAlertAllowed()
    {
        if(isOverwriteAssociationAtAlertAllowed == null)
        {
            isOverwriteAssociationAtAlertAllowed = false;
        }
        return isOverwriteAssociationAtAlertAllowed;
    }

   /**
    *Sets the value of the 'IsOverwriteAssociationAtAlertAllowed' property.
    */   
    public void setIsOverwriteAssociationAtAlertAllowed(boolean isOverwriteAssociationAtAlertAllowed)
    {
        Boolean _oldIsOverwriteAssociationAtAlertAllowed = this.isOverwriteAssociationAtAlertAllowed;
        this.isOverwriteAssociationAtAlertAllowed = isOverwriteAssociationAtAlertAllowed;
        firePropertyChange(Fields.IS_OVERWRITE_ASSOCIATION_AT_ALERT_ALLOWED, _oldIsOverwriteAssociationAtAlertAllowed, this.isOverwriteAssociationAtAlertAllowed); 
    }

   /**
    *Gets the value of the 'DoesQuerySupportOutputFilter' property.
    */ 
    public Boolean getDoesQuerySupportOutputFilter(boolean checkNull)
    {
        if(checkNull)
        {
            return getDoesQuerySupportOutputFilter();
        }
        else{
            return doesQuerySupportOutputFilter;
        }
    }

   /**
    *Gets the value of the 'DoesQuerySupportOutputFilter' property.
    */      
    public boolean getDoesQuerySupportOutputFilter()
    {
        if(doesQuerySupportOutputFilter == null)
        {
            doesQuerySupportOutputFilter = false;
        }
        return doesQuerySupportOutputFilter;
    }

   /**
    *Sets the value of the 'DoesQuerySupportOutputFilter' property.
    */   
    public void setDoesQuerySupportOutputFilter(boolean doesQuerySupportOutputFilter)
    {
        Boolean _oldDoesQuerySupportOutputFilter = this.doesQuerySupportOutputFilter;
        this.doesQuerySupportOutputFilter = doesQuerySupportOutputFilter;
        firePropertyChange(Fields.DOES_QUERY_SUPPORT_OUTPUT_FILTER, _oldDoesQuerySupportOutputFilter, this.doesQuerySupportOutputFilter); 
    }

   /**
    *Gets the value of the 'QueryOutputColumns' property.
    */ 
    public List<QueryOuputColumn> getQueryOutputColumns(boolean checkNull)
    {
        if(checkNull)
        {
            return getQueryOutputColumns();
        }
        else{
            return queryOutputColumns;
        }
    }

   /**
    *Gets the value of the 'QueryOutputColumns' property.
    */      
    public List<QueryOuputColumn> getQueryOutputColumns()
    {
        if(queryOutputColumns == null)
        {
            queryOutputColumns = new ArrayList<QueryOuputColumn>();
        }
        return queryOutputColumns;
    }

   /**
    *Sets the value of the 'QueryOutputColumns' property.
    */   
    public void setQueryOutputColumns(List<QueryOuputColumn> queryOutputColumns)
    {
        List<QueryOuputColumn> _oldQueryOutputColumns = this.queryOutputColumns;
        this.queryOutputColumns = queryOutputColumns;
        firePropertyChange(Fields.QUERY_OUTPUT_COLUMNS, _oldQueryOutputColumns, this.queryOutputColumns); 
    }

   /**
    *Gets the value of the 'QueryParamsList' property.
    */ 
    public QueryParamsList getQueryParamsList(boolean checkNull)
    {
        if(checkNull)
        {
            return getQueryParamsList();
        }
        else{
            return queryParamsList;
        }
    }

   /**
    *Gets the value of the 'QueryParamsList' property.
    */      
    public QueryParamsList getQueryParamsList()
    {
        if(queryParamsList == null)
        {
            queryParamsList = new QueryParamsList();
        }
        return queryParamsList;
    }

   /**
    *Sets the value of the 'QueryParamsList' property.
    */   
    public void setQueryParamsList(QueryParamsList queryParamsList)
    {
        QueryParamsList _oldQueryParamsList = this.queryParamsList;
        this.queryParamsList = queryParamsList;
        firePropertyChange(Fields.QUERY_PARAMS_LIST, _oldQueryParamsList, this.queryParamsList); 
    }

   /**
    *Gets the value of the 'IsPrimaryKeyPresent' property.
    */ 
    public Boolean getIsPrimaryKeyPresent(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsPrimaryKeyPresent();
        }
        else{
            return isPrimaryKeyPresent;
        }
    }

   /**
    *Gets the value of the 'IsPrimaryKeyPresent' property.
    */      
    public boolean getIsPrimaryKeyPresent()
    {
        if(isPrimaryKeyPresent == null)
        {
            isPrimaryKeyPresent = false;
        }
        return isPrimaryKeyPresent;
    }

   /**
    *Sets the value of the 'IsPrimaryKeyPresent' property.
    */   
    public void setIsPrimaryKeyPresent(boolean isPrimaryKeyPresent)
    {
        Boolean _oldIsPrimaryKeyPresent = this.isPrimaryKeyPresent;
        this.isPrimaryKeyPresent = isPrimaryKeyPresent;
        firePropertyChange(Fields.IS_PRIMARY_KEY_PRESENT, _oldIsPrimaryKeyPresent, this.isPrimaryKeyPresent); 
    }

   /**
    *Gets the value of the 'CommcellAssociation' property.
    */ 
    public CommcellAssociation getCommcellAssociation(boolean checkNull)
    {
        if(checkNull)
        {
            return getCommcellAssociation();
        }
        else{
            return commcellAssociation;
        }
    }

   /**
    *Gets the value of the 'CommcellAssociation' property.
    */      
    public CommcellAssociation getCommcellAssociation()
    {
        if(commcellAssociation == null)
        {
            commcellAssociation = new CommcellAssociation();
        }
        return commcellAssociation;
    }

   /**
    *Sets the value of the 'CommcellAssociation' property.
    */   
    public void setCommcellAssociation(CommcellAssociation commcellAssociation)
    {
        CommcellAssociation _oldCommcellAssociation = this.commcellAssociation;
        this.commcellAssociation = commcellAssociation;
        firePropertyChange(Fields.COMMCELL_ASSOCIATION, _oldCommcellAssociation, this.commcellAssociation); 
    }

   /**
    *Gets the value of the 'SqlQuery' property.
    */ 
    public String getSqlQuery(boolean checkNull)
    {
        if(checkNull)
        {
            return getSqlQuery();
        }
        else{
            return sqlQuery;
        }
    }

   /**
    *Gets the value of the 'SqlQuery' property.
    */      
    public String getSqlQuery()
    {
        if(sqlQuery == null)
        {
            sqlQuery = "";
        }
        return sqlQuery;
    }

   /**
    *Sets the value of the 'SqlQuery' property.
    */   
    public void setSqlQuery(String sqlQuery)
    {
        String _oldSqlQuery = this.sqlQuery;
        this.sqlQuery = sqlQuery;
        firePropertyChange(Fields.SQL_QUERY, _oldSqlQuery, this.sqlQuery); 
    }

   /**
    *Gets the names of the fields declared in the QUERYDETAIL class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ADDITIONAL_QUERY_DETAILS);
        allFields.add(Fields.QUERY_ENTITY);
        allFields.add(Fields.QUERY_DESCRIPTION);
        allFields.add(Fields.QUERY_CRITERIA_NAME);
        allFields.add(Fields.IS_QUERY_MODIFY_ENABLED);
        allFields.add(Fields.IS_OVERWRITE_ASSOCIATION_AT_ALERT_ALLOWED);
        allFields.add(Fields.DOES_QUERY_SUPPORT_OUTPUT_FILTER);
        allFields.add(Fields.QUERY_OUTPUT_COLUMNS);
        allFields.add(Fields.QUERY_PARAMS_LIST);
        allFields.add(Fields.IS_PRIMARY_KEY_PRESENT);
        allFields.add(Fields.COMMCELL_ASSOCIATION);
        allFields.add(Fields.SQL_QUERY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the QUERYDETAIL object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AdditionalQueryDetails);
        fDefList.add(FieldDefs.QueryEntity);
        fDefList.add(FieldDefs.QueryDescription);
        fDefList.add(FieldDefs.QueryCriteriaName);
        fDefList.add(FieldDefs.IsQueryModifyEnabled);
        fDefList.add(FieldDefs.IsOverwriteAssociationAtAlertAllowed);
        fDefList.add(FieldDefs.DoesQuerySupportOutputFilter);
        fDefList.add(FieldDefs.QueryOutputColumns);
        fDefList.add(FieldDefs.QueryParamsList);
        fDefList.add(FieldDefs.IsPrimaryKeyPresent);
        fDefList.add(FieldDefs.CommcellAssociation);
        fDefList.add(FieldDefs.SqlQuery);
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
                if (id == 6653810)
                    return FieldDefs.QueryCriteriaName;
            case 1:
                if (id == 5289721)
                    return FieldDefs.DoesQuerySupportOutputFilter;
                if (id == 10367691)
                    return FieldDefs.QueryEntity;
                if (id == 11236361)
                    return FieldDefs.IsQueryModifyEnabled;
            case 2:
                if (id == 15602932)
                    return FieldDefs.IsPrimaryKeyPresent;
                if (id == 16352812)
                    return FieldDefs.QueryParamsList;
            case 3:
                if (id == 9441503)
                    return FieldDefs.IsOverwriteAssociationAtAlertAllowed;
                if (id == 13683233)
                    return FieldDefs.AdditionalQueryDetails;
            case 6:
                if (id == 1721876)
                    return FieldDefs.QueryDescription;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 10665908)
                    return FieldDefs.QueryOutputColumns;
                if (id == 12508058)
                    return FieldDefs.SqlQuery;
            case 9:
                if (id == 5865779)
                    return FieldDefs.CommcellAssociation;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13897497;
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
                if (id == 6653810)
                        return this.queryCriteriaName;
            case 1:
                if (id == 5289721)
                        return this.doesQuerySupportOutputFilter;
                if (id == 10367691)
                        return this.queryEntity;
                if (id == 11236361)
                        return this.isQueryModifyEnabled;
            case 2:
                if (id == 15602932)
                        return this.isPrimaryKeyPresent;
                if (id == 16352812)
                        return this.queryParamsList;
            case 3:
                if (id == 9441503)
                        return this.isOverwriteAssociationAtAlertAllowed;
                if (id == 13683233)
                        return this.additionalQueryDetails;
            case 6:
                if (id == 1721876)
                        return this.queryDescription;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 10665908)
                        return this.queryOutputColumns;
                if (id == 12508058)
                        return this.sqlQuery;
            case 9:
                if (id == 5865779)
                        return this.commcellAssociation;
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
                if (id == 6653810)
                {
                    this.queryCriteriaName = (String)value;
                    return;
                }
            case 1:
                if (id == 5289721)
                {
                    this.doesQuerySupportOutputFilter = (Boolean)value;
                    return;
                }
                if (id == 10367691)
                {
                    this.queryEntity = (QueryEntity)value;
                    return;
                }
                if (id == 11236361)
                {
                    this.isQueryModifyEnabled = (Boolean)value;
                    return;
                }
            case 2:
                if (id == 15602932)
                {
                    this.isPrimaryKeyPresent = (Boolean)value;
                    return;
                }
                if (id == 16352812)
                {
                    this.queryParamsList = (QueryParamsList)value;
                    return;
                }
            case 3:
                if (id == 9441503)
                {
                    this.isOverwriteAssociationAtAlertAllowed = (Boolean)value;
                    return;
                }
                if (id == 13683233)
                {
                    this.additionalQueryDetails = (AdditionalQueryDetails)value;
                    return;
                }
            case 6:
                if (id == 1721876)
                {
                    this.queryDescription = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 10665908)
                {
                    this.queryOutputColumns = (List)value;
                    return;
                }
                if (id == 12508058)
                {
                    this.sqlQuery = (String)value;
                    return;
                }
            case 9:
                if (id == 5865779)
                {
                    this.commcellAssociation = (CommcellAssociation)value;
                    return;
                }
        }
    }
}
