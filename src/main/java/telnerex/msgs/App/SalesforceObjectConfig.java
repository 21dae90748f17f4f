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
* <p>Description: SalesforceObjectConfig Java Class definition</p>
*/

@Id(4479616)
@TagId(30)
public class SalesforceObjectConfig extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String OBJECT_NAME = "objectName";
        String CRITERIA = "criteria";
        String INCLUDE_FIELDS = "includeFields";
        String EXCLUDE_FIELDS = "excludeFields";
        String SORT_FIELDS = "sortFields";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ObjectName = new BinaryFieldDef(Fields.OBJECT_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9689706, false, false);
        BinaryFieldDef Criteria = new BinaryFieldDef(Fields.CRITERIA, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5889887, false, false);
        BinaryFieldDef IncludeFields = new BinaryFieldDef(Fields.INCLUDE_FIELDS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 16490881, false, false);
        BinaryFieldDef ExcludeFields = new BinaryFieldDef(Fields.EXCLUDE_FIELDS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 14679347, false, false);
        BinaryFieldDef SortFields = new BinaryFieldDef(Fields.SORT_FIELDS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 11350519, false, false);
    }

    protected String  objectName = null;
    protected String  criteria = null;
    protected List<String>  includeFields = null;
    protected List<String>  excludeFields = null;
    protected List<String>  sortFields = null;

    public SalesforceObjectConfig()
    {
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
    *Gets the value of the 'Criteria' property.
    */ 
    public String getCriteria(boolean checkNull)
    {
        if(checkNull)
        {
            return getCriteria();
        }
        else{
            return criteria;
        }
    }

   /**
    *Gets the value of the 'Criteria' property.
    */      
    public String getCriteria()
    {
        if(criteria == null)
        {
            criteria = "";
        }
        return criteria;
    }

   /**
    *Sets the value of the 'Criteria' property.
    */   
    public void setCriteria(String criteria)
    {
        String _oldCriteria = this.criteria;
        this.criteria = criteria;
        firePropertyChange(Fields.CRITERIA, _oldCriteria, this.criteria); 
    }

   /**
    *Gets the value of the 'IncludeFields' property.
    */ 
    public List<String> getIncludeFields(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeFields();
        }
        else{
            return includeFields;
        }
    }

   /**
    *Gets the value of the 'IncludeFields' property.
    */      
    public List<String> getIncludeFields()
    {
        if(includeFields == null)
        {
            includeFields = new ArrayList<String>();
        }
        return includeFields;
    }

   /**
    *Sets the value of the 'IncludeFields' property.
    */   
    public void setIncludeFields(List<String> includeFields)
    {
        List<String> _oldIncludeFields = this.includeFields;
        this.includeFields = includeFields;
        firePropertyChange(Fields.INCLUDE_FIELDS, _oldIncludeFields, this.includeFields); 
    }

   /**
    *Gets the value of the 'ExcludeFields' property.
    */ 
    public List<String> getExcludeFields(boolean checkNull)
    {
        if(checkNull)
        {
            return getExcludeFields();
        }
        else{
            return excludeFields;
        }
    }

   /**
    *Gets the value of the 'ExcludeFields' property.
    */      
    public List<String> getExcludeFields()
    {
        if(excludeFields == null)
        {
            excludeFields = new ArrayList<String>();
        }
        return excludeFields;
    }

   /**
    *Sets the value of the 'ExcludeFields' property.
    */   
    public void setExcludeFields(List<String> excludeFields)
    {
        List<String> _oldExcludeFields = this.excludeFields;
        this.excludeFields = excludeFields;
        firePropertyChange(Fields.EXCLUDE_FIELDS, _oldExcludeFields, this.excludeFields); 
    }

   /**
    *Gets the value of the 'SortFields' property.
    */ 
    public List<String> getSortFields(boolean checkNull)
    {
        if(checkNull)
        {
            return getSortFields();
        }
        else{
            return sortFields;
        }
    }

   /**
    *Gets the value of the 'SortFields' property.
    */      
    public List<String> getSortFields()
    {
        if(sortFields == null)
        {
            sortFields = new ArrayList<String>();
        }
        return sortFields;
    }

   /**
    *Sets the value of the 'SortFields' property.
    */   
    public void setSortFields(List<String> sortFields)
    {
        List<String> _oldSortFields = this.sortFields;
        this.sortFields = sortFields;
        firePropertyChange(Fields.SORT_FIELDS, _oldSortFields, this.sortFields); 
    }

   /**
    *Gets the names of the fields declared in the SALESFORCEOBJECTCONFIG class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.OBJECT_NAME);
        allFields.add(Fields.CRITERIA);
        allFields.add(Fields.INCLUDE_FIELDS);
        allFields.add(Fields.EXCLUDE_FIELDS);
        allFields.add(Fields.SORT_FIELDS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SALESFORCEOBJECTCONFIG object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ObjectName);
        fDefList.add(FieldDefs.Criteria);
        fDefList.add(FieldDefs.IncludeFields);
        fDefList.add(FieldDefs.ExcludeFields);
        fDefList.add(FieldDefs.SortFields);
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
                if (id == 16490881)
                    return FieldDefs.IncludeFields;
            case 6:
                if (id == 9689706)
                    return FieldDefs.ObjectName;
            case 7:
                if (id == 5889887)
                    return FieldDefs.Criteria;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 14679347)
                    return FieldDefs.ExcludeFields;
            case 9:
                if (id == 11350519)
                    return FieldDefs.SortFields;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4479616;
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
                if (id == 16490881)
                        return this.includeFields;
            case 6:
                if (id == 9689706)
                        return this.objectName;
            case 7:
                if (id == 5889887)
                        return this.criteria;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 14679347)
                        return this.excludeFields;
            case 9:
                if (id == 11350519)
                        return this.sortFields;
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
                if (id == 16490881)
                {
                    this.includeFields = (List)value;
                    return;
                }
            case 6:
                if (id == 9689706)
                {
                    this.objectName = (String)value;
                    return;
                }
            case 7:
                if (id == 5889887)
                {
                    this.criteria = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 14679347)
                {
                    this.excludeFields = (List)value;
                    return;
                }
            case 9:
                if (id == 11350519)
                {
                    this.sortFields = (List)value;
                    return;
                }
        }
    }
}
