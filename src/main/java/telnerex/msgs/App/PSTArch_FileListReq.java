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
* <p>Description: PSTArch_FileListReq Java Class definition</p>
*/

@Id(6365260)
@TagId(30)
public class PSTArch_FileListReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String MODE = "mode";
        String FILE_INFO = "fileInfo";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Mode = new BinaryFieldDef(Fields.MODE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 3357091, false, false);
        BinaryFieldDef FileInfo = new BinaryFieldDef(Fields.FILE_INFO, "", "", 513554449, "PSTArchFileInfo", 0, 0, 0, false, false, false, true, 0, 2338890, false, false);
    }

    protected Long  mode = null;
    protected PSTArchFileInfo  fileInfo = null;

    public PSTArch_FileListReq()
    {
    }

   /**
    *Gets the value of the 'Mode' property.
    */ 
    public Long getMode(boolean checkNull)
    {
        if(checkNull)
        {
            return getMode();
        }
        else{
            return mode;
        }
    }

   /**
    *Gets the value of the 'Mode' property.
    */      
    public long getMode()
    {
        if(mode == null)
        {
            mode = 0L;
        }
        return mode;
    }

   /**
    *Sets the value of the 'Mode' property.
    */   
    public void setMode(long mode)
    {
        Long _oldMode = this.mode;
        this.mode = mode;
        firePropertyChange(Fields.MODE, _oldMode, this.mode); 
    }

   /**
    *Gets the value of the 'FileInfo' property.
    */ 
    public PSTArchFileInfo getFileInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getFileInfo();
        }
        else{
            return fileInfo;
        }
    }

   /**
    *Gets the value of the 'FileInfo' property.
    */      
    public PSTArchFileInfo getFileInfo()
    {
        if(fileInfo == null)
        {
            fileInfo = new PSTArchFileInfo();
        }
        return fileInfo;
    }

   /**
    *Sets the value of the 'FileInfo' property.
    */   
    public void setFileInfo(PSTArchFileInfo fileInfo)
    {
        PSTArchFileInfo _oldFileInfo = this.fileInfo;
        this.fileInfo = fileInfo;
        firePropertyChange(Fields.FILE_INFO, _oldFileInfo, this.fileInfo); 
    }

   /**
    *Gets the names of the fields declared in the PSTARCH_FILELISTREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.MODE);
        allFields.add(Fields.FILE_INFO);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the PSTARCH_FILELISTREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Mode);
        fDefList.add(FieldDefs.FileInfo);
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
                if (id == 2338890)
                    return FieldDefs.FileInfo;
            case 1:
                if (id == 3357091)
                    return FieldDefs.Mode;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6365260;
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
                if (id == 2338890)
                        return this.fileInfo;
            case 1:
                if (id == 3357091)
                        return this.mode;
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
                if (id == 2338890)
                {
                    this.fileInfo = (PSTArchFileInfo)value;
                    return;
                }
            case 1:
                if (id == 3357091)
                {
                    this.mode = (Long)value;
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
