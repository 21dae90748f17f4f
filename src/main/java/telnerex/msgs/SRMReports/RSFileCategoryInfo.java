package telnerex.msgs.SRMReports;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: RSFileCategoryInfo Java Class definition</p>
*/

@Id(2065097)
@TagId(24)
public class RSFileCategoryInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String FILE_CATEGORY_TYPE_ID = "fileCategoryTypeId";
        String NAME = "name";
        String CUSTOM_CATEGORY = "customCategory";
        String EXTENSIONS = "extensions";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef FileCategoryTypeId = new BinaryFieldDef(Fields.FILE_CATEGORY_TYPE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 14064943, false, false);
        BinaryFieldDef Name = new BinaryFieldDef(Fields.NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3373707, false, false);
        BinaryFieldDef CustomCategory = new BinaryFieldDef(Fields.CUSTOM_CATEGORY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15575951, false, false);
        BinaryFieldDef Extensions = new BinaryFieldDef(Fields.EXTENSIONS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 2518036, false, false);
    }

    protected Integer  fileCategoryTypeId = null;
    protected String  name = null;
    protected Boolean  customCategory = null;
    protected List  extensions = null;

    public RSFileCategoryInfo()
    {
    }

   /**
    *Initializes a new instance of the RSFILECATEGORYINFO class using the data from an existing RSFILECATEGORYINFO object.
    */   
    public RSFileCategoryInfo(RSFileCategoryInfo existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.fileCategoryTypeId = existingObject.fileCategoryTypeId;

        this.name = existingObject.name;

        this.customCategory = existingObject.customCategory;

        this.extensions = existingObject.extensions;

    }

   /**
    *Gets the value of the 'FileCategoryTypeId' property.
    */ 
    public Integer getFileCategoryTypeId(boolean checkNull)
    {
        if(checkNull)
        {
            return getFileCategoryTypeId();
        }
        else{
            return fileCategoryTypeId;
        }
    }

   /**
    *Gets the value of the 'FileCategoryTypeId' property.
    */      
    public int getFileCategoryTypeId()
    {
        if(fileCategoryTypeId == null)
        {
            fileCategoryTypeId = 0;
        }
        return fileCategoryTypeId;
    }

   /**
    *Sets the value of the 'FileCategoryTypeId' property.
    */   
    public void setFileCategoryTypeId(int fileCategoryTypeId)
    {
        Integer _oldFileCategoryTypeId = this.fileCategoryTypeId;
        this.fileCategoryTypeId = fileCategoryTypeId;
        firePropertyChange(Fields.FILE_CATEGORY_TYPE_ID, _oldFileCategoryTypeId, this.fileCategoryTypeId); 
    }

   /**
    *Gets the value of the 'Name' property.
    */ 
    public String getName(boolean checkNull)
    {
        if(checkNull)
        {
            return getName();
        }
        else{
            return name;
        }
    }

   /**
    *Gets the value of the 'Name' property.
    */      
    public String getName()
    {
        if(name == null)
        {
            name = "";
        }
        return name;
    }

   /**
    *Sets the value of the 'Name' property.
    */   
    public void setName(String name)
    {
        String _oldName = this.name;
        this.name = name;
        firePropertyChange(Fields.NAME, _oldName, this.name); 
    }

   /**
    *Gets the value of the 'CustomCategory' property.
    */ 
    public Boolean getCustomCategory(boolean checkNull)
    {
        if(checkNull)
        {
            return getCustomCategory();
        }
        else{
            return customCategory;
        }
    }

   /**
    *Gets the value of the 'CustomCategory' property.
    */      
    public boolean getCustomCategory()
    {
        if(customCategory == null)
        {
            customCategory = false;
        }
        return customCategory;
    }

   /**
    *Sets the value of the 'CustomCategory' property.
    */   
    public void setCustomCategory(boolean customCategory)
    {
        Boolean _oldCustomCategory = this.customCategory;
        this.customCategory = customCategory;
        firePropertyChange(Fields.CUSTOM_CATEGORY, _oldCustomCategory, this.customCategory); 
    }

   /**
    *Gets the value of the 'Extensions' property.
    */ 
    public List getExtensions(boolean checkNull)
    {
        if(checkNull)
        {
            return getExtensions();
        }
        else{
            return extensions;
        }
    }

   /**
    *Gets the value of the 'Extensions' property.
    */      
    public List getExtensions()
    {
        if(extensions == null)
        {
            extensions = new ArrayList<Object>();
        }
        return extensions;
    }

   /**
    *Sets the value of the 'Extensions' property.
    */   
    public void setExtensions(List extensions)
    {
        List _oldExtensions = this.extensions;
        this.extensions = extensions;
        firePropertyChange(Fields.EXTENSIONS, _oldExtensions, this.extensions); 
    }

   /**
    *Gets the names of the fields declared in the RSFILECATEGORYINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FILE_CATEGORY_TYPE_ID);
        allFields.add(Fields.NAME);
        allFields.add(Fields.CUSTOM_CATEGORY);
        allFields.add(Fields.EXTENSIONS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the RSFILECATEGORYINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.FileCategoryTypeId);
        fDefList.add(FieldDefs.Name);
        fDefList.add(FieldDefs.CustomCategory);
        fDefList.add(FieldDefs.Extensions);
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
                if (id == 15575951)
                    return FieldDefs.CustomCategory;
            case 3:
                if (id == 14064943)
                    return FieldDefs.FileCategoryTypeId;
            case 6:
                if (id == 2518036)
                    return FieldDefs.Extensions;
            case 7:
                if (id == 3373707)
                    return FieldDefs.Name;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2065097;
    }

    public int getTagIdValue() 
    {
        return 24;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 15575951)
                        return this.customCategory;
            case 3:
                if (id == 14064943)
                        return this.fileCategoryTypeId;
            case 6:
                if (id == 2518036)
                        return this.extensions;
            case 7:
                if (id == 3373707)
                        return this.name;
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
            case 1:
                if (id == 15575951)
                {
                    this.customCategory = (Boolean)value;
                    return;
                }
            case 3:
                if (id == 14064943)
                {
                    this.fileCategoryTypeId = (Integer)value;
                    return;
                }
            case 6:
                if (id == 2518036)
                {
                    this.extensions = (List)value;
                    return;
                }
            case 7:
                if (id == 3373707)
                {
                    this.name = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
