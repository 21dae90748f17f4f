package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: EntityFlags Java Class definition</p>
*/

@Id(6993988)
@TagId(18)
public class EntityFlags extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String EXCLUDE = "exclude";
        String DELETED = "deleted";
        String DISABLED = "disabled";
        String INCLUDE = "include";
        String INCLUDE_ALL = "includeAll";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Exclude = new BinaryFieldDef(Fields.EXCLUDE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4251098, false, false);
        BinaryFieldDef Deleted = new BinaryFieldDef(Fields.DELETED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6959129, false, false);
        BinaryFieldDef Disabled = new BinaryFieldDef(Fields.DISABLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2505340, false, false);
        BinaryFieldDef Include = new BinaryFieldDef(Fields.INCLUDE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13194408, false, false);
        BinaryFieldDef IncludeAll = new BinaryFieldDef(Fields.INCLUDE_ALL, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1280985, false, false);
    }

    protected Boolean  exclude = null;
    protected Boolean  deleted = null;
    protected Boolean  disabled = null;
    protected Boolean  include = null;
    protected Boolean  includeAll = null;

    public EntityFlags()
    {
    }

   /**
    *Initializes a new instance of the ENTITYFLAGS class using the data from an existing ENTITYFLAGS object.
    */   
    public EntityFlags(EntityFlags existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.exclude = existingObject.exclude;

        this.deleted = existingObject.deleted;

        this.disabled = existingObject.disabled;

        this.include = existingObject.include;

        this.includeAll = existingObject.includeAll;

    }

   /**
    *Gets the value of the 'Exclude' property.
    */ 
    public Boolean getExclude(boolean checkNull)
    {
        if(checkNull)
        {
            return getExclude();
        }
        else{
            return exclude;
        }
    }

   /**
    *Gets the value of the 'Exclude' property.
    */      
    public boolean getExclude()
    {
        if(exclude == null)
        {
            exclude = false;
        }
        return exclude;
    }

   /**
    *Sets the value of the 'Exclude' property.
    */   
    public void setExclude(boolean exclude)
    {
        Boolean _oldExclude = this.exclude;
        this.exclude = exclude;
        firePropertyChange(Fields.EXCLUDE, _oldExclude, this.exclude); 
    }

   /**
    *Gets the value of the 'Deleted' property.
    */ 
    public Boolean getDeleted(boolean checkNull)
    {
        if(checkNull)
        {
            return getDeleted();
        }
        else{
            return deleted;
        }
    }

   /**
    *Gets the value of the 'Deleted' property.
    */      
    public boolean getDeleted()
    {
        if(deleted == null)
        {
            deleted = false;
        }
        return deleted;
    }

   /**
    *Sets the value of the 'Deleted' property.
    */   
    public void setDeleted(boolean deleted)
    {
        Boolean _oldDeleted = this.deleted;
        this.deleted = deleted;
        firePropertyChange(Fields.DELETED, _oldDeleted, this.deleted); 
    }

   /**
    *Gets the value of the 'Disabled' property.
    */ 
    public Boolean getDisabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getDisabled();
        }
        else{
            return disabled;
        }
    }

   /**
    *Gets the value of the 'Disabled' property.
    */      
    public boolean getDisabled()
    {
        if(disabled == null)
        {
            disabled = false;
        }
        return disabled;
    }

   /**
    *Sets the value of the 'Disabled' property.
    */   
    public void setDisabled(boolean disabled)
    {
        Boolean _oldDisabled = this.disabled;
        this.disabled = disabled;
        firePropertyChange(Fields.DISABLED, _oldDisabled, this.disabled); 
    }

   /**
    *Gets the value of the 'Include' property.
    */ 
    public Boolean getInclude(boolean checkNull)
    {
        if(checkNull)
        {
            return getInclude();
        }
        else{
            return include;
        }
    }

   /**
    *Gets the value of the 'Include' property.
    */      
    public boolean getInclude()
    {
        if(include == null)
        {
            include = false;
        }
        return include;
    }

   /**
    *Sets the value of the 'Include' property.
    */   
    public void setInclude(boolean include)
    {
        Boolean _oldInclude = this.include;
        this.include = include;
        firePropertyChange(Fields.INCLUDE, _oldInclude, this.include); 
    }

   /**
    *Gets the value of the 'IncludeAll' property.
    */ 
    public Boolean getIncludeAll(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeAll();
        }
        else{
            return includeAll;
        }
    }

   /**
    *Gets the value of the 'IncludeAll' property.
    */      
    public boolean getIncludeAll()
    {
        if(includeAll == null)
        {
            includeAll = false;
        }
        return includeAll;
    }

   /**
    *Sets the value of the 'IncludeAll' property.
    */   
    public void setIncludeAll(boolean includeAll)
    {
        Boolean _oldIncludeAll = this.includeAll;
        this.includeAll = includeAll;
        firePropertyChange(Fields.INCLUDE_ALL, _oldIncludeAll, this.includeAll); 
    }

   /**
    *Gets the names of the fields declared in the ENTITYFLAGS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.EXCLUDE);
        allFields.add(Fields.DELETED);
        allFields.add(Fields.DISABLED);
        allFields.add(Fields.INCLUDE);
        allFields.add(Fields.INCLUDE_ALL);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ENTITYFLAGS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Exclude);
        fDefList.add(FieldDefs.Deleted);
        fDefList.add(FieldDefs.Disabled);
        fDefList.add(FieldDefs.Include);
        fDefList.add(FieldDefs.IncludeAll);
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
                if (id == 2505340)
                    return FieldDefs.Disabled;
            case 5:
                if (id == 1280985)
                    return FieldDefs.IncludeAll;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 4251098)
                    return FieldDefs.Exclude;
                if (id == 13194408)
                    return FieldDefs.Include;
            case 9:
                if (id == 6959129)
                    return FieldDefs.Deleted;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6993988;
    }

    public int getTagIdValue() 
    {
        return 18;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 2505340)
                        return this.disabled;
            case 5:
                if (id == 1280985)
                        return this.includeAll;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 4251098)
                        return this.exclude;
                if (id == 13194408)
                        return this.include;
            case 9:
                if (id == 6959129)
                        return this.deleted;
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
                if (id == 2505340)
                {
                    this.disabled = (Boolean)value;
                    return;
                }
            case 5:
                if (id == 1280985)
                {
                    this.includeAll = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 4251098)
                {
                    this.exclude = (Boolean)value;
                    return;
                }
                if (id == 13194408)
                {
                    this.include = (Boolean)value;
                    return;
                }
            case 9:
                if (id == 6959129)
                {
                    this.deleted = (Boolean)value;
                    return;
                }
        }
    }
}
