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
* <p>Description: PSTArch_FileListResp Java Class definition</p>
*/

@Id(12773858)
@TagId(30)
public class PSTArch_FileListResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String FILE_LIST_INFO = "fileListInfo";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef FileListInfo = new BinaryFieldDef(Fields.FILE_LIST_INFO, "", "", 513554449, "PSTArchFileInfo", 0, 0, 0, true, false, false, true, 0, 10168328, false, false);
    }

    protected List<PSTArchFileInfo>  fileListInfo = null;

    public PSTArch_FileListResp()
    {
    }

   /**
    *Gets the value of the 'FileListInfo' property.
    */ 
    public List<PSTArchFileInfo> getFileListInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getFileListInfo();
        }
        else{
            return fileListInfo;
        }
    }

   /**
    *Gets the value of the 'FileListInfo' property.
    */      
    public List<PSTArchFileInfo> getFileListInfo()
    {
        if(fileListInfo == null)
        {
            fileListInfo = new ArrayList<PSTArchFileInfo>();
        }
        return fileListInfo;
    }

   /**
    *Sets the value of the 'FileListInfo' property.
    */   
    public void setFileListInfo(List<PSTArchFileInfo> fileListInfo)
    {
        List<PSTArchFileInfo> _oldFileListInfo = this.fileListInfo;
        this.fileListInfo = fileListInfo;
        firePropertyChange(Fields.FILE_LIST_INFO, _oldFileListInfo, this.fileListInfo); 
    }

   /**
    *Gets the names of the fields declared in the PSTARCH_FILELISTRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FILE_LIST_INFO);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the PSTARCH_FILELISTRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.FileListInfo);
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
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 10168328)
                    return FieldDefs.FileListInfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12773858;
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
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 10168328)
                        return this.fileListInfo;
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
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 10168328)
                {
                    this.fileListInfo = (List)value;
                    return;
                }
        }
    }
}
