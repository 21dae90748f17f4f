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
* <p>Description: IBMIDRSubclientProp Java Class definition</p>
*/

@Id(2183435)
@TagId(30)
public class IBMIDRSubclientProp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SAVE_SEC_DATA = "saveSecData";
        String SAVE_CONF_OBJECT = "saveConfObject";
        String PRINT_SYS_INFO = "printSysInfo";
        String LIBRARY = "library";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SaveSecData = new BinaryFieldDef(Fields.SAVE_SEC_DATA, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8662878, false, false);
        BinaryFieldDef SaveConfObject = new BinaryFieldDef(Fields.SAVE_CONF_OBJECT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2816224, false, false);
        BinaryFieldDef PrintSysInfo = new BinaryFieldDef(Fields.PRINT_SYS_INFO, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11952558, false, false);
        BinaryFieldDef Library = new BinaryFieldDef(Fields.LIBRARY, "", "", 504101595, "IBMIDRBackupLibraryPath", 0, 0, 0, true, false, false, true, 0, 15213755, false, false);
    }
    protected Boolean  saveSecData = null;
    protected Boolean  saveConfObject = null;
    protected Boolean  printSysInfo = null;
    protected List<IBMIDRBackupLibraryPath>  library = null;


    public IBMIDRSubclientProp()
    {
    }

   /**
    *Gets the value of the 'SaveSecData' property.
    */ 
    public Boolean getSaveSecData(boolean checkNull)
    {
        if(checkNull)
        {
            return getSaveSecData();
        }
        else{
            return saveSecData;
        }
    }

   /**
    *Gets the value of the 'SaveSecData' property.
    */      
    public boolean getSaveSecData()
    {
        if(saveSecData == null)
        {
            saveSecData = false;
        }
        return saveSecData;
    }

   /**
    *Sets the value of the 'SaveSecData' property.
    */   
    public void setSaveSecData(boolean saveSecData)
    {
        Boolean _oldSaveSecData = this.saveSecData;
        this.saveSecData = saveSecData;
        firePropertyChange(Fields.SAVE_SEC_DATA, _oldSaveSecData, this.saveSecData); 
    }

   /**
    *Gets the value of the 'SaveConfObject' property.
    */ 
    public Boolean getSaveConfObject(boolean checkNull)
    {
        if(checkNull)
        {
            return getSaveConfObject();
        }
        else{
            return saveConfObject;
        }
    }

   /**
    *Gets the value of the 'SaveConfObject' property.
    */      
    public boolean getSaveConfObject()
    {
        if(saveConfObject == null)
        {
            saveConfObject = false;
        }
        return saveConfObject;
    }

   /**
    *Sets the value of the 'SaveConfObject' property.
    */   
    public void setSaveConfObject(boolean saveConfObject)
    {
        Boolean _oldSaveConfObject = this.saveConfObject;
        this.saveConfObject = saveConfObject;
        firePropertyChange(Fields.SAVE_CONF_OBJECT, _oldSaveConfObject, this.saveConfObject); 
    }

   /**
    *Gets the value of the 'PrintSysInfo' property.
    */ 
    public Boolean getPrintSysInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getPrintSysInfo();
        }
        else{
            return printSysInfo;
        }
    }

   /**
    *Gets the value of the 'PrintSysInfo' property.
    */      
    public boolean getPrintSysInfo()
    {
        if(printSysInfo == null)
        {
            printSysInfo = false;
        }
        return printSysInfo;
    }

   /**
    *Sets the value of the 'PrintSysInfo' property.
    */   
    public void setPrintSysInfo(boolean printSysInfo)
    {
        Boolean _oldPrintSysInfo = this.printSysInfo;
        this.printSysInfo = printSysInfo;
        firePropertyChange(Fields.PRINT_SYS_INFO, _oldPrintSysInfo, this.printSysInfo); 
    }

   /**
    *Gets the value of the 'Library' property.
    */ 
    public List<IBMIDRBackupLibraryPath> getLibrary(boolean checkNull)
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
    public List<IBMIDRBackupLibraryPath> getLibrary()
    {
        if(library == null)
        {
            library = new ArrayList<IBMIDRBackupLibraryPath>();
        }
        return library;
    }

   /**
    *Sets the value of the 'Library' property.
    */   
    public void setLibrary(List<IBMIDRBackupLibraryPath> library)
    {
        List<IBMIDRBackupLibraryPath> _oldLibrary = this.library;
        this.library = library;
        firePropertyChange(Fields.LIBRARY, _oldLibrary, this.library); 
    }

   /**
    *Gets the names of the fields declared in the IBMIDRSUBCLIENTPROP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SAVE_SEC_DATA);
        allFields.add(Fields.SAVE_CONF_OBJECT);
        allFields.add(Fields.PRINT_SYS_INFO);
        allFields.add(Fields.LIBRARY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the IBMIDRSUBCLIENTPROP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SaveSecData);
        fDefList.add(FieldDefs.SaveConfObject);
        fDefList.add(FieldDefs.PrintSysInfo);
        fDefList.add(FieldDefs.Library);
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
            case 4:
                if (id == 2816224)
                    return FieldDefs.SaveConfObject;
            case 5:
                if (id == 15213755)
                    return FieldDefs.Library;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 11952558)
                    return FieldDefs.PrintSysInfo;
                if (id == 8662878)
                    return FieldDefs.SaveSecData;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2183435;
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
            case 4:
                if (id == 2816224)
                        return this.saveConfObject;
            case 5:
                if (id == 15213755)
                        return this.library;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 11952558)
                        return this.printSysInfo;
                if (id == 8662878)
                        return this.saveSecData;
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
            case 4:
                if (id == 2816224)
                {
                    this.saveConfObject = (Boolean)value;
                    return;
                }
            case 5:
                if (id == 15213755)
                {
                    this.library = (List)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 11952558)
                {
                    this.printSysInfo = (Boolean)value;
                    return;
                }
                if (id == 8662878)
                {
                    this.saveSecData = (Boolean)value;
                    return;
                }
        }
    }
}
