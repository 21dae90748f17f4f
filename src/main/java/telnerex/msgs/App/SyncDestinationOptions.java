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
* <p>Description: SyncDestinationOptions Java Class definition</p>
*/

@Id(5112011)
@TagId(30)
public class SyncDestinationOptions extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String FILTER_CRITERIA = "filterCriteria";
        String PRESERVE_MODIFIED_FILES = "preserveModifiedFiles";
        String DEFAULT_DIRECTORY = "defaultDirectory";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef FilterCriteria = new BinaryFieldDef(Fields.FILTER_CRITERIA, "", "", 515542674, "SyncFilterCriteria", 0, 0, 0, true, false, false, true, 0, 5641975, false, false);
        BinaryFieldDef PreserveModifiedFiles = new BinaryFieldDef(Fields.PRESERVE_MODIFIED_FILES, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6634050, false, false);
        BinaryFieldDef DefaultDirectory = new BinaryFieldDef(Fields.DEFAULT_DIRECTORY, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9756972, false, false);
    }

    protected List<SyncFilterCriteria>  filterCriteria = null;
    protected Boolean  preserveModifiedFiles = null;
    protected String  defaultDirectory = null;

    public SyncDestinationOptions()
    {
    }

   /**
    *Gets the value of the 'FilterCriteria' property.
    */ 
    public List<SyncFilterCriteria> getFilterCriteria(boolean checkNull)
    {
        if(checkNull)
        {
            return getFilterCriteria();
        }
        else{
            return filterCriteria;
        }
    }

   /**
    *Gets the value of the 'FilterCriteria' property.
    */      
    public List<SyncFilterCriteria> getFilterCriteria()
    {
        if(filterCriteria == null)
        {
            filterCriteria = new ArrayList<SyncFilterCriteria>();
        }
        return filterCriteria;
    }

   /**
    *Sets the value of the 'FilterCriteria' property.
    */   
    public void setFilterCriteria(List<SyncFilterCriteria> filterCriteria)
    {
        List<SyncFilterCriteria> _oldFilterCriteria = this.filterCriteria;
        this.filterCriteria = filterCriteria;
        firePropertyChange(Fields.FILTER_CRITERIA, _oldFilterCriteria, this.filterCriteria); 
    }

   /**
    *Gets the value of the 'PreserveModifiedFiles' property.
    */ 
    public Boolean getPreserveModifiedFiles(boolean checkNull)
    {
        if(checkNull)
        {
            return getPreserveModifiedFiles();
        }
        else{
            return preserveModifiedFiles;
        }
    }

   /**
    *Gets the value of the 'PreserveModifiedFiles' property.
    */      
    public boolean getPreserveModifiedFiles()
    {
        if(preserveModifiedFiles == null)
        {
            preserveModifiedFiles = false;
        }
        return preserveModifiedFiles;
    }

   /**
    *Sets the value of the 'PreserveModifiedFiles' property.
    */   
    public void setPreserveModifiedFiles(boolean preserveModifiedFiles)
    {
        Boolean _oldPreserveModifiedFiles = this.preserveModifiedFiles;
        this.preserveModifiedFiles = preserveModifiedFiles;
        firePropertyChange(Fields.PRESERVE_MODIFIED_FILES, _oldPreserveModifiedFiles, this.preserveModifiedFiles); 
    }

   /**
    *Gets the value of the 'DefaultDirectory' property.
    */ 
    public String getDefaultDirectory(boolean checkNull)
    {
        if(checkNull)
        {
            return getDefaultDirectory();
        }
        else{
            return defaultDirectory;
        }
    }

   /**
    *Gets the value of the 'DefaultDirectory' property.
    */      
    public String getDefaultDirectory()
    {
        if(defaultDirectory == null)
        {
            defaultDirectory = "";
        }
        return defaultDirectory;
    }

   /**
    *Sets the value of the 'DefaultDirectory' property.
    */   
    public void setDefaultDirectory(String defaultDirectory)
    {
        String _oldDefaultDirectory = this.defaultDirectory;
        this.defaultDirectory = defaultDirectory;
        firePropertyChange(Fields.DEFAULT_DIRECTORY, _oldDefaultDirectory, this.defaultDirectory); 
    }

   /**
    *Gets the names of the fields declared in the SYNCDESTINATIONOPTIONS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FILTER_CRITERIA);
        allFields.add(Fields.PRESERVE_MODIFIED_FILES);
        allFields.add(Fields.DEFAULT_DIRECTORY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SYNCDESTINATIONOPTIONS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.FilterCriteria);
        fDefList.add(FieldDefs.PreserveModifiedFiles);
        fDefList.add(FieldDefs.DefaultDirectory);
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
                if (id == 6634050)
                    return FieldDefs.PreserveModifiedFiles;
            case 2:
                if (id == 9756972)
                    return FieldDefs.DefaultDirectory;
            case 5:
                if (id == 5641975)
                    return FieldDefs.FilterCriteria;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5112011;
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
                if (id == 6634050)
                        return this.preserveModifiedFiles;
            case 2:
                if (id == 9756972)
                        return this.defaultDirectory;
            case 5:
                if (id == 5641975)
                        return this.filterCriteria;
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
            case 0:
                if (id == 6634050)
                {
                    this.preserveModifiedFiles = (Boolean)value;
                    return;
                }
            case 2:
                if (id == 9756972)
                {
                    this.defaultDirectory = (String)value;
                    return;
                }
            case 5:
                if (id == 5641975)
                {
                    this.filterCriteria = (List)value;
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
