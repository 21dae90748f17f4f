package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: OracleTableRstOption Java Class definition</p>
*/

@Id(5880248)
@TagId(12)
public class OracleTableRstOption extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String USE_DATA_PUMP = "useDataPump";
        String INCLUDE_TRIGGERS = "includeTriggers";
        String INCLUDE_CONSTRAINTS = "includeConstraints";
        String INCLUDE_INDEXES = "includeIndexes";
        String INCLUDE_GRANTS = "includeGrants";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef UseDataPump = new BinaryFieldDef(Fields.USE_DATA_PUMP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 16703449, false, false);
        BinaryFieldDef IncludeTriggers = new BinaryFieldDef(Fields.INCLUDE_TRIGGERS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9433731, false, false);
        BinaryFieldDef IncludeConstraints = new BinaryFieldDef(Fields.INCLUDE_CONSTRAINTS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1310830, false, false);
        BinaryFieldDef IncludeIndexes = new BinaryFieldDef(Fields.INCLUDE_INDEXES, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10649400, false, false);
        BinaryFieldDef IncludeGrants = new BinaryFieldDef(Fields.INCLUDE_GRANTS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2983327, false, false);
    }
    protected Boolean  useDataPump = null;
    protected Boolean  includeTriggers = null;
    protected Boolean  includeConstraints = null;
    protected Boolean  includeIndexes = null;
    protected Boolean  includeGrants = null;


    public OracleTableRstOption()
    {
    }

   /**
    *Gets the value of the 'UseDataPump' property.
    */ 
    public Boolean getUseDataPump(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseDataPump();
        }
        else{
            return useDataPump;
        }
    }

   /**
    *Gets the value of the 'UseDataPump' property.
    */      
    public boolean getUseDataPump()
    {
        if(useDataPump == null)
        {
            useDataPump = false;
        }
        return useDataPump;
    }

   /**
    *Sets the value of the 'UseDataPump' property.
    */   
    public void setUseDataPump(boolean useDataPump)
    {
        Boolean _oldUseDataPump = this.useDataPump;
        this.useDataPump = useDataPump;
        firePropertyChange(Fields.USE_DATA_PUMP, _oldUseDataPump, this.useDataPump); 
    }

   /**
    *Gets the value of the 'IncludeTriggers' property.
    */ 
    public Boolean getIncludeTriggers(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeTriggers();
        }
        else{
            return includeTriggers;
        }
    }

   /**
    *Gets the value of the 'IncludeTriggers' property.
    */      
    public boolean getIncludeTriggers()
    {
        if(includeTriggers == null)
        {
            includeTriggers = false;
        }
        return includeTriggers;
    }

   /**
    *Sets the value of the 'IncludeTriggers' property.
    */   
    public void setIncludeTriggers(boolean includeTriggers)
    {
        Boolean _oldIncludeTriggers = this.includeTriggers;
        this.includeTriggers = includeTriggers;
        firePropertyChange(Fields.INCLUDE_TRIGGERS, _oldIncludeTriggers, this.includeTriggers); 
    }

   /**
    *Gets the value of the 'IncludeConstraints' property.
    */ 
    public Boolean getIncludeConstraints(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeConstraints();
        }
        else{
            return includeConstraints;
        }
    }

   /**
    *Gets the value of the 'IncludeConstraints' property.
    */      
    public boolean getIncludeConstraints()
    {
        if(includeConstraints == null)
        {
            includeConstraints = false;
        }
        return includeConstraints;
    }

   /**
    *Sets the value of the 'IncludeConstraints' property.
    */   
    public void setIncludeConstraints(boolean includeConstraints)
    {
        Boolean _oldIncludeConstraints = this.includeConstraints;
        this.includeConstraints = includeConstraints;
        firePropertyChange(Fields.INCLUDE_CONSTRAINTS, _oldIncludeConstraints, this.includeConstraints); 
    }

   /**
    *Gets the value of the 'IncludeIndexes' property.
    */ 
    public Boolean getIncludeIndexes(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeIndexes();
        }
        else{
            return includeIndexes;
        }
    }

   /**
    *Gets the value of the 'IncludeIndexes' property.
    */      
    public boolean getIncludeIndexes()
    {
        if(includeIndexes == null)
        {
            includeIndexes = false;
        }
        return includeIndexes;
    }

   /**
    *Sets the value of the 'IncludeIndexes' property.
    */   
    public void setIncludeIndexes(boolean includeIndexes)
    {
        Boolean _oldIncludeIndexes = this.includeIndexes;
        this.includeIndexes = includeIndexes;
        firePropertyChange(Fields.INCLUDE_INDEXES, _oldIncludeIndexes, this.includeIndexes); 
    }

   /**
    *Gets the value of the 'IncludeGrants' property.
    */ 
    public Boolean getIncludeGrants(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeGrants();
        }
        else{
            return includeGrants;
        }
    }

   /**
    *Gets the value of the 'IncludeGrants' property.
    */      
    public boolean getIncludeGrants()
    {
        if(includeGrants == null)
        {
            includeGrants = false;
        }
        return includeGrants;
    }

   /**
    *Sets the value of the 'IncludeGrants' property.
    */   
    public void setIncludeGrants(boolean includeGrants)
    {
        Boolean _oldIncludeGrants = this.includeGrants;
        this.includeGrants = includeGrants;
        firePropertyChange(Fields.INCLUDE_GRANTS, _oldIncludeGrants, this.includeGrants); 
    }

   /**
    *Gets the names of the fields declared in the ORACLETABLERSTOPTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.USE_DATA_PUMP);
        allFields.add(Fields.INCLUDE_TRIGGERS);
        allFields.add(Fields.INCLUDE_CONSTRAINTS);
        allFields.add(Fields.INCLUDE_INDEXES);
        allFields.add(Fields.INCLUDE_GRANTS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ORACLETABLERSTOPTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.UseDataPump);
        fDefList.add(FieldDefs.IncludeTriggers);
        fDefList.add(FieldDefs.IncludeConstraints);
        fDefList.add(FieldDefs.IncludeIndexes);
        fDefList.add(FieldDefs.IncludeGrants);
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
                if (id == 10649400)
                    return FieldDefs.IncludeIndexes;
                if (id == 1310830)
                    return FieldDefs.IncludeConstraints;
            case 1:
                if (id == 9433731)
                    return FieldDefs.IncludeTriggers;
            case 7:
                if (id == 2983327)
                    return FieldDefs.IncludeGrants;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 16703449)
                    return FieldDefs.UseDataPump;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5880248;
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
            case 0:
                if (id == 10649400)
                        return this.includeIndexes;
                if (id == 1310830)
                        return this.includeConstraints;
            case 1:
                if (id == 9433731)
                        return this.includeTriggers;
            case 7:
                if (id == 2983327)
                        return this.includeGrants;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 16703449)
                        return this.useDataPump;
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
                if (id == 10649400)
                {
                    this.includeIndexes = (Boolean)value;
                    return;
                }
                if (id == 1310830)
                {
                    this.includeConstraints = (Boolean)value;
                    return;
                }
            case 1:
                if (id == 9433731)
                {
                    this.includeTriggers = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 2983327)
                {
                    this.includeGrants = (Boolean)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 16703449)
                {
                    this.useDataPump = (Boolean)value;
                    return;
                }
        }
    }
}
