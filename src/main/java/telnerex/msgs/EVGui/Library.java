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
* <p>Description: Library Java Class definition</p>
*/

@Id(2145435)
@TagId(50)
public class Library extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String LIBRARY_ID = "libraryId";
        String LIBRARY_NAME = "libraryName";
        String GUID = "GUID";
        String ERROR_CODE = "errorCode";
        String ERROR_STRING = "errorString";
        String NAME = "name";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef LibraryId = new BinaryFieldDef(Fields.LIBRARY_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 7465782, false, false);
        BinaryFieldDef LibraryName = new BinaryFieldDef(Fields.LIBRARY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10894822, false, false);
        BinaryFieldDef GUID = new BinaryFieldDef(Fields.GUID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2199177, false, false);
        BinaryFieldDef ErrorCode = new BinaryFieldDef(Fields.ERROR_CODE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10268693, false, false);
        BinaryFieldDef ErrorString = new BinaryFieldDef(Fields.ERROR_STRING, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13334585, false, false);
        BinaryFieldDef Name = new BinaryFieldDef(Fields.NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3373707, false, false);
    }

    protected Integer  libraryId = null;
    protected String  libraryName = null;
    protected String  GUID = null;
    protected Integer  errorCode = null;
    protected String  errorString = null;
    protected String  name = null;

    public Library()
    {
    }

   /**
    *Gets the value of the 'LibraryId' property.
    */ 
    public Integer getLibraryId(boolean checkNull)
    {
        if(checkNull)
        {
            return getLibraryId();
        }
        else{
            return libraryId;
        }
    }

   /**
    *Gets the value of the 'LibraryId' property.
    */      
    public int getLibraryId()
    {
        if(libraryId == null)
        {
            libraryId = 0;
        }
        return libraryId;
    }

   /**
    *Sets the value of the 'LibraryId' property.
    */   
    public void setLibraryId(int libraryId)
    {
Integer _oldLibraryId = this.libraryId;
        this.libraryId = libraryId;
        firePropertyChange(Fields.LIBRARY_ID, _oldLibraryId, this.libraryId); 
    }

   /**
    *Gets the value of the 'LibraryName' property.
    */ 
    public String getLibraryName(boolean checkNull)
    {
        if(checkNull)
        {
            return getLibraryName();
        }
        else{
            return libraryName;
        }
    }

   /**
    *Gets the value of the 'LibraryName' property.
    */      
    public String getLibraryName()
    {
        if(libraryName == null)
        {
            libraryName = "";
        }
        return libraryName;
    }

   /**
    *Sets the value of the 'LibraryName' property.
    */   
    public void setLibraryName(String libraryName)
    {
        String _oldLibraryName = this.libraryName;
        this.libraryName = libraryName;
        firePropertyChange(Fields.LIBRARY_NAME, _oldLibraryName, this.libraryName); 
    }

   /**
    *Gets the value of the 'GUID' property.
    */ 
    public String getGUID(boolean checkNull)
    {
        if(checkNull)
        {
            return getGUID();
        }
        else{
            return GUID;
        }
    }

   /**
    *Gets the value of the 'GUID' property.
    */      
    public String getGUID()
    {
        if(GUID == null)
        {
            GUID = "";
        }
        return GUID;
    }

   /**
    *Sets the value of the 'GUID' property.
    */   
    public void setGUID(String GUID)
    {
        String _oldGUID = this.GUID;
        this.GUID = GUID;
        firePropertyChange(Fields.GUID, _oldGUID, this.GUID); 
    }

   /**
    *Gets the value of the 'ErrorCode' property.
    */ 
    public Integer getErrorCode(boolean checkNull)
    {
        if(checkNull)
        {
            return getErrorCode();
        }
        else{
            return errorCode;
        }
    }

   /**
    *Gets the value of the 'ErrorCode' property.
    */      
    public int getErrorCode()
    {
        if(errorCode == null)
        {
            errorCode = 0;
        }
        return errorCode;
    }

   /**
    *Sets the value of the 'ErrorCode' property.
    */   
    public void setErrorCode(int errorCode)
    {
Integer _oldErrorCode = this.errorCode;
        this.errorCode = errorCode;
        firePropertyChange(Fields.ERROR_CODE, _oldErrorCode, this.errorCode); 
    }

   /**
    *Gets the value of the 'ErrorString' property.
    */ 
    public String getErrorString(boolean checkNull)
    {
        if(checkNull)
        {
            return getErrorString();
        }
        else{
            return errorString;
        }
    }

   /**
    *Gets the value of the 'ErrorString' property.
    */      
    public String getErrorString()
    {
        if(errorString == null)
        {
            errorString = "";
        }
        return errorString;
    }

   /**
    *Sets the value of the 'ErrorString' property.
    */   
    public void setErrorString(String errorString)
    {
String _oldErrorString = this.errorString;
        this.errorString = errorString;
        firePropertyChange(Fields.ERROR_STRING, _oldErrorString, this.errorString); 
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
    *Gets the names of the fields declared in the LIBRARY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.LIBRARY_ID);
        allFields.add(Fields.LIBRARY_NAME);
        allFields.add(Fields.GUID);
        allFields.add(Fields.ERROR_CODE);
        allFields.add(Fields.ERROR_STRING);
        allFields.add(Fields.NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the LIBRARY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.LibraryId);
        fDefList.add(FieldDefs.LibraryName);
        fDefList.add(FieldDefs.GUID);
        fDefList.add(FieldDefs.ErrorCode);
        fDefList.add(FieldDefs.ErrorString);
        fDefList.add(FieldDefs.Name);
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
                if (id == 7465782)
                    return FieldDefs.LibraryId;
                if (id == 10894822)
                    return FieldDefs.LibraryName;
            case 3:
                if (id == 10268693)
                    return FieldDefs.ErrorCode;
            case 5:
                if (id == 13334585)
                    return FieldDefs.ErrorString;
            case 7:
                if (id == 3373707)
                    return FieldDefs.Name;
                if (id == 2199177)
                    return FieldDefs.GUID;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2145435;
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
                if (id == 7465782)
                        return this.libraryId;
                if (id == 10894822)
                        return this.libraryName;
            case 3:
                if (id == 10268693)
                        return this.errorCode;
            case 5:
                if (id == 13334585)
                        return this.errorString;
            case 7:
                if (id == 3373707)
                        return this.name;
                if (id == 2199177)
                        return this.GUID;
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
            case 2:
                if (id == 7465782)
                {
                    this.libraryId = (Integer)value;
                    return;
                }
                if (id == 10894822)
                {
                    this.libraryName = (String)value;
                    return;
                }
            case 3:
                if (id == 10268693)
                {
                    this.errorCode = (Integer)value;
                    return;
                }
            case 5:
                if (id == 13334585)
                {
                    this.errorString = (String)value;
                    return;
                }
            case 7:
                if (id == 3373707)
                {
                    this.name = (String)value;
                    return;
                }
                if (id == 2199177)
                {
                    this.GUID = (String)value;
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
