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
* <p>Description: CCAccountFolders Java Class definition</p>
*/

@Id(15847256)
@TagId(30)
public class CCAccountFolders extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String FOLDER_INFO = "folderInfo";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef FolderInfo = new BinaryFieldDef(Fields.FOLDER_INFO, "", "", 513696713, "CCAccountFolderInfo", 0, 0, 0, true, false, false, true, 0, 10489404, false, false);
    }

    protected List<CCAccountFolderInfo>  folderInfo = null;

    public CCAccountFolders()
    {
    }

   /**
    *Gets the value of the 'FolderInfo' property.
    */ 
    public List<CCAccountFolderInfo> getFolderInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getFolderInfo();
        }
        else{
            return folderInfo;
        }
    }

   /**
    *Gets the value of the 'FolderInfo' property.
    */      
    public List<CCAccountFolderInfo> getFolderInfo()
    {
        if(folderInfo == null)
        {
            folderInfo = new ArrayList<CCAccountFolderInfo>();
        }
        return folderInfo;
    }

   /**
    *Sets the value of the 'FolderInfo' property.
    */   
    public void setFolderInfo(List<CCAccountFolderInfo> folderInfo)
    {
        List<CCAccountFolderInfo> _oldFolderInfo = this.folderInfo;
        this.folderInfo = folderInfo;
        firePropertyChange(Fields.FOLDER_INFO, _oldFolderInfo, this.folderInfo); 
    }

   /**
    *Gets the names of the fields declared in the CCACCOUNTFOLDERS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FOLDER_INFO);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CCACCOUNTFOLDERS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.FolderInfo);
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
                if (id == 10489404)
                    return FieldDefs.FolderInfo;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15847256;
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
                if (id == 10489404)
                        return this.folderInfo;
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
            case 4:
                if (id == 10489404)
                {
                    this.folderInfo = (List)value;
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
