package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Common.SalesforceRestoreParentType;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SalesforceSeeding Java Class definition</p>
*/

@Id(16104786)
@TagId(30)
public class SalesforceSeeding extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String TYPE = "type";
        String OBJECT_NAME = "objectName";
        String QUERY = "query";
        String N_DAYS = "nDays";
        String N_ROWS = "nRows";
        String DEPENDENT_RESTORE_LEVEL = "dependentRestoreLevel";
        String EXCLUDE_OBJECT = "excludeObject";
        String EXCLUDED_OBJECTS = "excludedObjects";
        String RESTORE_PARENT_TYPE = "restoreParentType";
        String QUERY_BLOCK = "queryBlock";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Type = new BinaryFieldDef(Fields.TYPE, "", "", 515555755, "SalesforceSeedingCriteriaType", 0, 0, 0, false, false, false, true, 0, 3575610, false, false);
        BinaryFieldDef ObjectName = new BinaryFieldDef(Fields.OBJECT_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9689706, false, false);
        BinaryFieldDef Query = new BinaryFieldDef(Fields.QUERY, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7280840, false, false);
        BinaryFieldDef NDays = new BinaryFieldDef(Fields.N_DAYS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3046885, false, false);
        BinaryFieldDef NRows = new BinaryFieldDef(Fields.N_ROWS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3477351, false, false);
        BinaryFieldDef DependentRestoreLevel = new BinaryFieldDef(Fields.DEPENDENT_RESTORE_LEVEL, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 15309365, false, false);
        BinaryFieldDef ExcludeObject = new BinaryFieldDef(Fields.EXCLUDE_OBJECT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14361017, false, false);
        BinaryFieldDef ExcludedObjects = new BinaryFieldDef(Fields.EXCLUDED_OBJECTS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 10242026, false, false);
        BinaryFieldDef RestoreParentType = new BinaryFieldDef(Fields.RESTORE_PARENT_TYPE, "", "", 342697075, "SalesforceRestoreParentType", 0, 0, 0, false, true, false, false, 0, 10746930, false, false);
        BinaryFieldDef QueryBlock = new BinaryFieldDef(Fields.QUERY_BLOCK, "", "", 505753210, "QueryBuilderBlock", 0, 0, 0, false, false, false, true, 0, 6158501, false, false);
    }

    protected SalesforceSeedingCriteriaType  type = null;
    protected String  objectName = null;
    protected String  query = null;
    protected Integer  nDays = null;
    protected Integer  nRows = null;
    protected Integer  dependentRestoreLevel = null;
    protected Boolean  excludeObject = null;
    protected List<String>  excludedObjects = null;
    protected SalesforceRestoreParentType  restoreParentType = null;
    protected QueryBuilderBlock  queryBlock = null;

    public SalesforceSeeding()
    {
    }

   /**
    *Gets the value of the 'Type' property.
    */ 
    public SalesforceSeedingCriteriaType getType(boolean checkNull)
    {
        if(checkNull)
        {
            return getType();
        }
        else{
            return type;
        }
    }

   /**
    *Gets the value of the 'Type' property.
    */      
    public SalesforceSeedingCriteriaType getType()
    {
        if(type == null)
        {
            type = new SalesforceSeedingCriteriaType();
        }
        return type;
    }

   /**
    *Sets the value of the 'Type' property.
    */   
    public void setType(SalesforceSeedingCriteriaType type)
    {
        SalesforceSeedingCriteriaType _oldType = this.type;
        this.type = type;
        firePropertyChange(Fields.TYPE, _oldType, this.type); 
    }

   /**
    *Gets the value of the 'ObjectName' property.
    */ 
    public String getObjectName(boolean checkNull)
    {
        if(checkNull)
        {
            return getObjectName();
        }
        else{
            return objectName;
        }
    }

   /**
    *Gets the value of the 'ObjectName' property.
    */      
    public String getObjectName()
    {
        if(objectName == null)
        {
            objectName = "";
        }
        return objectName;
    }

   /**
    *Sets the value of the 'ObjectName' property.
    */   
    public void setObjectName(String objectName)
    {
        String _oldObjectName = this.objectName;
        this.objectName = objectName;
        firePropertyChange(Fields.OBJECT_NAME, _oldObjectName, this.objectName); 
    }

   /**
    *Gets the value of the 'Query' property.
    */ 
    public String getQuery(boolean checkNull)
    {
        if(checkNull)
        {
            return getQuery();
        }
        else{
            return query;
        }
    }

   /**
    *Gets the value of the 'Query' property.
    */      
    public String getQuery()
    {
        if(query == null)
        {
            query = "";
        }
        return query;
    }

   /**
    *Sets the value of the 'Query' property.
    */   
    public void setQuery(String query)
    {
        String _oldQuery = this.query;
        this.query = query;
        firePropertyChange(Fields.QUERY, _oldQuery, this.query); 
    }

   /**
    *Gets the value of the 'NDays' property.
    */ 
    public Integer getNDays(boolean checkNull)
    {
        if(checkNull)
        {
            return getNDays();
        }
        else{
            return nDays;
        }
    }

   /**
    *Gets the value of the 'NDays' property.
    */      
    public int getNDays()
    {
        if(nDays == null)
        {
            nDays = 0;
        }
        return nDays;
    }

   /**
    *Sets the value of the 'NDays' property.
    */   
    public void setNDays(int nDays)
    {
        Integer _oldNDays = this.nDays;
        this.nDays = nDays;
        firePropertyChange(Fields.N_DAYS, _oldNDays, this.nDays); 
    }

   /**
    *Gets the value of the 'NRows' property.
    */ 
    public Integer getNRows(boolean checkNull)
    {
        if(checkNull)
        {
            return getNRows();
        }
        else{
            return nRows;
        }
    }

   /**
    *Gets the value of the 'NRows' property.
    */      
    public int getNRows()
    {
        if(nRows == null)
        {
            nRows = 0;
        }
        return nRows;
    }

   /**
    *Sets the value of the 'NRows' property.
    */   
    public void setNRows(int nRows)
    {
        Integer _oldNRows = this.nRows;
        this.nRows = nRows;
        firePropertyChange(Fields.N_ROWS, _oldNRows, this.nRows); 
    }

   /**
    *Gets the value of the 'DependentRestoreLevel' property.
    */ 
    public Integer getDependentRestoreLevel(boolean checkNull)
    {
        if(checkNull)
        {
            return getDependentRestoreLevel();
        }
        else{
            return dependentRestoreLevel;
        }
    }

   /**
    *Gets the value of the 'DependentRestoreLevel' property.
    */      
    public int getDependentRestoreLevel()
    {
        if(dependentRestoreLevel == null)
        {
            dependentRestoreLevel = 0;
        }
        return dependentRestoreLevel;
    }

   /**
    *Sets the value of the 'DependentRestoreLevel' property.
    */   
    public void setDependentRestoreLevel(int dependentRestoreLevel)
    {
        Integer _oldDependentRestoreLevel = this.dependentRestoreLevel;
        this.dependentRestoreLevel = dependentRestoreLevel;
        firePropertyChange(Fields.DEPENDENT_RESTORE_LEVEL, _oldDependentRestoreLevel, this.dependentRestoreLevel); 
    }

   /**
    *Gets the value of the 'ExcludeObject' property.
    */ 
    public Boolean getExcludeObject(boolean checkNull)
    {
        if(checkNull)
        {
            return getExcludeObject();
        }
        else{
            return excludeObject;
        }
    }

   /**
    *Gets the value of the 'ExcludeObject' property.
    */      
    public boolean getExcludeObject()
    {
        if(excludeObject == null)
        {
            excludeObject = false;
        }
        return excludeObject;
    }

   /**
    *Sets the value of the 'ExcludeObject' property.
    */   
    public void setExcludeObject(boolean excludeObject)
    {
        Boolean _oldExcludeObject = this.excludeObject;
        this.excludeObject = excludeObject;
        firePropertyChange(Fields.EXCLUDE_OBJECT, _oldExcludeObject, this.excludeObject); 
    }

   /**
    *Gets the value of the 'ExcludedObjects' property.
    */ 
    public List<String> getExcludedObjects(boolean checkNull)
    {
        if(checkNull)
        {
            return getExcludedObjects();
        }
        else{
            return excludedObjects;
        }
    }

   /**
    *Gets the value of the 'ExcludedObjects' property.
    */      
    public List<String> getExcludedObjects()
    {
        if(excludedObjects == null)
        {
            excludedObjects = new ArrayList<String>();
        }
        return excludedObjects;
    }

   /**
    *Sets the value of the 'ExcludedObjects' property.
    */   
    public void setExcludedObjects(List<String> excludedObjects)
    {
        List<String> _oldExcludedObjects = this.excludedObjects;
        this.excludedObjects = excludedObjects;
        firePropertyChange(Fields.EXCLUDED_OBJECTS, _oldExcludedObjects, this.excludedObjects); 
    }

   /**
    *Gets the value of the 'RestoreParentType' property.
    */ 
    public SalesforceRestoreParentType getRestoreParentType(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreParentType();
        }
        else{
            return restoreParentType;
        }
    }

   /**
    *Gets the value of the 'RestoreParentType' property.
    */      
    public SalesforceRestoreParentType getRestoreParentType()
    {
        return restoreParentType;
    }

   /**
    *Sets the value of the 'RestoreParentType' property.
    */   
    public void setRestoreParentType(SalesforceRestoreParentType restoreParentType)
    {
        SalesforceRestoreParentType _oldRestoreParentType = this.restoreParentType;
        this.restoreParentType = restoreParentType;
        firePropertyChange(Fields.RESTORE_PARENT_TYPE, _oldRestoreParentType, this.restoreParentType); 
    }

   /**
    *Gets the value of the 'QueryBlock' property.
    */ 
    public QueryBuilderBlock getQueryBlock(boolean checkNull)
    {
        if(checkNull)
        {
            return getQueryBlock();
        }
        else{
            return queryBlock;
        }
    }

   /**
    *Gets the value of the 'QueryBlock' property.
    */      
    public QueryBuilderBlock getQueryBlock()
    {
        if(queryBlock == null)
        {
            queryBlock = new QueryBuilderBlock();
        }
        return queryBlock;
    }

   /**
    *Sets the value of the 'QueryBlock' property.
    */   
    public void setQueryBlock(QueryBuilderBlock queryBlock)
    {
        QueryBuilderBlock _oldQueryBlock = this.queryBlock;
        this.queryBlock = queryBlock;
        firePropertyChange(Fields.QUERY_BLOCK, _oldQueryBlock, this.queryBlock); 
    }

   /**
    *Gets the names of the fields declared in the SALESFORCESEEDING class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.TYPE);
        allFields.add(Fields.OBJECT_NAME);
        allFields.add(Fields.QUERY);
        allFields.add(Fields.N_DAYS);
        allFields.add(Fields.N_ROWS);
        allFields.add(Fields.DEPENDENT_RESTORE_LEVEL);
        allFields.add(Fields.EXCLUDE_OBJECT);
        allFields.add(Fields.EXCLUDED_OBJECTS);
        allFields.add(Fields.RESTORE_PARENT_TYPE);
        allFields.add(Fields.QUERY_BLOCK);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SALESFORCESEEDING object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Type);
        fDefList.add(FieldDefs.ObjectName);
        fDefList.add(FieldDefs.Query);
        fDefList.add(FieldDefs.NDays);
        fDefList.add(FieldDefs.NRows);
        fDefList.add(FieldDefs.DependentRestoreLevel);
        fDefList.add(FieldDefs.ExcludeObject);
        fDefList.add(FieldDefs.ExcludedObjects);
        fDefList.add(FieldDefs.RestoreParentType);
        fDefList.add(FieldDefs.QueryBlock);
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
                if (id == 3575610)
                    return FieldDefs.Type;
                if (id == 7280840)
                    return FieldDefs.Query;
                if (id == 10746930)
                    return FieldDefs.RestoreParentType;
            case 1:
                if (id == 3477351)
                    return FieldDefs.NRows;
                if (id == 6158501)
                    return FieldDefs.QueryBlock;
            case 5:
                if (id == 3046885)
                    return FieldDefs.NDays;
                if (id == 15309365)
                    return FieldDefs.DependentRestoreLevel;
            case 6:
                if (id == 9689706)
                    return FieldDefs.ObjectName;
                if (id == 10242026)
                    return FieldDefs.ExcludedObjects;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 14361017)
                    return FieldDefs.ExcludeObject;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16104786;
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
                if (id == 3575610)
                        return this.type;
                if (id == 7280840)
                        return this.query;
                if (id == 10746930)
                        return this.restoreParentType;
            case 1:
                if (id == 3477351)
                        return this.nRows;
                if (id == 6158501)
                        return this.queryBlock;
            case 5:
                if (id == 3046885)
                        return this.nDays;
                if (id == 15309365)
                        return this.dependentRestoreLevel;
            case 6:
                if (id == 9689706)
                        return this.objectName;
                if (id == 10242026)
                        return this.excludedObjects;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 14361017)
                        return this.excludeObject;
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
                if (id == 3575610)
                {
                    this.type = (SalesforceSeedingCriteriaType)value;
                    return;
                }
                if (id == 7280840)
                {
                    this.query = (String)value;
                    return;
                }
                if (id == 10746930)
                {
                    this.restoreParentType = (SalesforceRestoreParentType)value;
                    return;
                }
            case 1:
                if (id == 3477351)
                {
                    this.nRows = (Integer)value;
                    return;
                }
                if (id == 6158501)
                {
                    this.queryBlock = (QueryBuilderBlock)value;
                    return;
                }
            case 5:
                if (id == 3046885)
                {
                    this.nDays = (Integer)value;
                    return;
                }
                if (id == 15309365)
                {
                    this.dependentRestoreLevel = (Integer)value;
                    return;
                }
            case 6:
                if (id == 9689706)
                {
                    this.objectName = (String)value;
                    return;
                }
                if (id == 10242026)
                {
                    this.excludedObjects = (List)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 14361017)
                {
                    this.excludeObject = (Boolean)value;
                    return;
                }
        }
    }
}
