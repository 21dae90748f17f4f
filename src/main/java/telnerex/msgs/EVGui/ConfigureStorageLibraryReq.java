package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ConfigureStorageLibraryReq Java Class definition</p>
*/

@Id(1245336)
@TagId(50)
public class ConfigureStorageLibraryReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String LIBRARY = "library";
        String LIB_NEW_PROP = "libNewProp";
        String IS_CONFIG_REQUIRED = "isConfigRequired";
        String IS_DECONFIG_LIBRARY = "isDeconfigLibrary";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Library = new BinaryFieldDef(Fields.LIBRARY, "", "", 840859310, "StorageLibraryInfo", 0, 0, 0, false, false, false, true, 0, 15213755, false, false);
        BinaryFieldDef LibNewProp = new BinaryFieldDef(Fields.LIB_NEW_PROP, "", "", 840859310, "StorageLibraryInfo", 0, 0, 0, false, false, false, true, 0, 7534302, false, false);
        BinaryFieldDef IsConfigRequired = new BinaryFieldDef(Fields.IS_CONFIG_REQUIRED, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13121739, false, false);
        BinaryFieldDef IsDeconfigLibrary = new BinaryFieldDef(Fields.IS_DECONFIG_LIBRARY, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 59822, false, false);
    }

    protected StorageLibraryInfo  library = null;
    protected StorageLibraryInfo  libNewProp = null;
    protected Integer  isConfigRequired = null;
    protected Integer  isDeconfigLibrary = null;

    public ConfigureStorageLibraryReq()
    {
    }

   /**
    *Gets the value of the 'Library' property.
    */ 
    public StorageLibraryInfo getLibrary(boolean checkNull)
    {
        if(checkNull)
        {
            return getLibrary();
        }
        else{
            return library;
        }
    }

   /**
    *Gets the value of the 'Library' property.
    */      
    public StorageLibraryInfo getLibrary()
    {
        if(library == null)
        {
            library = new StorageLibraryInfo();
        }
        return library;
    }

   /**
    *Sets the value of the 'Library' property.
    */   
    public void setLibrary(StorageLibraryInfo library)
    {
        StorageLibraryInfo _oldLibrary = this.library;
        this.library = library;
        firePropertyChange(Fields.LIBRARY, _oldLibrary, this.library); 
    }

   /**
    *Gets the value of the 'LibNewProp' property.
    */ 
    public StorageLibraryInfo getLibNewProp(boolean checkNull)
    {
        if(checkNull)
        {
            return getLibNewProp();
        }
        else{
            return libNewProp;
        }
    }

   /**
    *Gets the value of the 'LibNewProp' property.
    */      
    public StorageLibraryInfo getLibNewProp()
    {
        if(libNewProp == null)
        {
            libNewProp = new StorageLibraryInfo();
        }
        return libNewProp;
    }

   /**
    *Sets the value of the 'LibNewProp' property.
    */   
    public void setLibNewProp(StorageLibraryInfo libNewProp)
    {
        StorageLibraryInfo _oldLibNewProp = this.libNewProp;
        this.libNewProp = libNewProp;
        firePropertyChange(Fields.LIB_NEW_PROP, _oldLibNewProp, this.libNewProp); 
    }

   /**
    *Gets the value of the 'IsConfigRequired' property.
    */ 
    public Integer getIsConfigRequired(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsConfigRequired();
        }
        else{
            return isConfigRequired;
        }
    }

   /**
    *Gets the value of the 'IsConfigRequired' property.
    */      
    public int getIsConfigRequired()
    {
        if(isConfigRequired == null)
        {
            isConfigRequired = 0;
        }
        return isConfigRequired;
    }

   /**
    *Sets the value of the 'IsConfigRequired' property.
    */   
    public void setIsConfigRequired(int isConfigRequired)
    {
        Integer _oldIsConfigRequired = this.isConfigRequired;
        this.isConfigRequired = isConfigRequired;
        firePropertyChange(Fields.IS_CONFIG_REQUIRED, _oldIsConfigRequired, this.isConfigRequired); 
    }

   /**
    *Gets the value of the 'IsDeconfigLibrary' property.
    */ 
    public Integer getIsDeconfigLibrary(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsDeconfigLibrary();
        }
        else{
            return isDeconfigLibrary;
        }
    }

   /**
    *Gets the value of the 'IsDeconfigLibrary' property.
    */      
    public int getIsDeconfigLibrary()
    {
        if(isDeconfigLibrary == null)
        {
            isDeconfigLibrary = 0;
        }
        return isDeconfigLibrary;
    }

   /**
    *Sets the value of the 'IsDeconfigLibrary' property.
    */   
    public void setIsDeconfigLibrary(int isDeconfigLibrary)
    {
        Integer _oldIsDeconfigLibrary = this.isDeconfigLibrary;
        this.isDeconfigLibrary = isDeconfigLibrary;
        firePropertyChange(Fields.IS_DECONFIG_LIBRARY, _oldIsDeconfigLibrary, this.isDeconfigLibrary); 
    }

   /**
    *Gets the names of the fields declared in the CONFIGURESTORAGELIBRARYREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.LIBRARY);
        allFields.add(Fields.LIB_NEW_PROP);
        allFields.add(Fields.IS_CONFIG_REQUIRED);
        allFields.add(Fields.IS_DECONFIG_LIBRARY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CONFIGURESTORAGELIBRARYREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Library);
        fDefList.add(FieldDefs.LibNewProp);
        fDefList.add(FieldDefs.IsConfigRequired);
        fDefList.add(FieldDefs.IsDeconfigLibrary);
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
                if (id == 59822)
                    return FieldDefs.IsDeconfigLibrary;
                if (id == 7534302)
                    return FieldDefs.LibNewProp;
            case 5:
                if (id == 15213755)
                    return FieldDefs.Library;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 13121739)
                    return FieldDefs.IsConfigRequired;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1245336;
    }

    public int getTagIdValue() 
    {
        return 50;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 2:
                if (id == 59822)
                        return this.isDeconfigLibrary;
                if (id == 7534302)
                        return this.libNewProp;
            case 5:
                if (id == 15213755)
                        return this.library;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 13121739)
                        return this.isConfigRequired;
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
                if (id == 59822)
                {
                    this.isDeconfigLibrary = (Integer)value;
                    return;
                }
                if (id == 7534302)
                {
                    this.libNewProp = (StorageLibraryInfo)value;
                    return;
                }
            case 5:
                if (id == 15213755)
                {
                    this.library = (StorageLibraryInfo)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 13121739)
                {
                    this.isConfigRequired = (Integer)value;
                    return;
                }
        }
    }
}
