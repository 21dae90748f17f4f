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
* <p>Description: GetLibrarySpaceInfoResp Java Class definition</p>
*/

@Id(12813343)
@TagId(50)
public class GetLibrarySpaceInfoResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ERROR = "error";
        String LIBRARY_SPACE_INFO = "librarySpaceInfo";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Error = new BinaryFieldDef(Fields.ERROR, "", "", 840009398, "ErrorInfo", 0, 0, 0, false, false, false, true, 0, 12898824, false, false);
        BinaryFieldDef LibrarySpaceInfo = new BinaryFieldDef(Fields.LIBRARY_SPACE_INFO, "", "", 855390329, "LibrarySpaceInfo", 0, 0, 0, false, false, false, true, 0, 3667033, false, false);
    }

    protected ErrorInfo  error = null;
    protected LibrarySpaceInfo  librarySpaceInfo = null;

    public GetLibrarySpaceInfoResp()
    {
    }

   /**
    *Gets the value of the 'Error' property.
    */ 
    public ErrorInfo getError(boolean checkNull)
    {
        if(checkNull)
        {
            return getError();
        }
        else{
            return error;
        }
    }

   /**
    *Gets the value of the 'Error' property.
    */      
    public ErrorInfo getError()
    {
        if(error == null)
        {
            error = new ErrorInfo();
        }
        return error;
    }

   /**
    *Sets the value of the 'Error' property.
    */   
    public void setError(ErrorInfo error)
    {
        ErrorInfo _oldError = this.error;
        this.error = error;
        firePropertyChange(Fields.ERROR, _oldError, this.error); 
    }

   /**
    *Gets the value of the 'LibrarySpaceInfo' property.
    */ 
    public LibrarySpaceInfo getLibrarySpaceInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getLibrarySpaceInfo();
        }
        else{
            return librarySpaceInfo;
        }
    }

   /**
    *Gets the value of the 'LibrarySpaceInfo' property.
    */      
    public LibrarySpaceInfo getLibrarySpaceInfo()
    {
        if(librarySpaceInfo == null)
        {
            librarySpaceInfo = new LibrarySpaceInfo();
        }
        return librarySpaceInfo;
    }

   /**
    *Sets the value of the 'LibrarySpaceInfo' property.
    */   
    public void setLibrarySpaceInfo(LibrarySpaceInfo librarySpaceInfo)
    {
        LibrarySpaceInfo _oldLibrarySpaceInfo = this.librarySpaceInfo;
        this.librarySpaceInfo = librarySpaceInfo;
        firePropertyChange(Fields.LIBRARY_SPACE_INFO, _oldLibrarySpaceInfo, this.librarySpaceInfo); 
    }

   /**
    *Gets the names of the fields declared in the GETLIBRARYSPACEINFORESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ERROR);
        allFields.add(Fields.LIBRARY_SPACE_INFO);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETLIBRARYSPACEINFORESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Error);
        fDefList.add(FieldDefs.LibrarySpaceInfo);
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
            case 3:
                if (id == 3667033)
                    return FieldDefs.LibrarySpaceInfo;
            case 4:
                if (id == 12898824)
                    return FieldDefs.Error;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12813343;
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
            case 3:
                if (id == 3667033)
                        return this.librarySpaceInfo;
            case 4:
                if (id == 12898824)
                        return this.error;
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
            case 3:
                if (id == 3667033)
                {
                    this.librarySpaceInfo = (LibrarySpaceInfo)value;
                    return;
                }
            case 4:
                if (id == 12898824)
                {
                    this.error = (ErrorInfo)value;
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
