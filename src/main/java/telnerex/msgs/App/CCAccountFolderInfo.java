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
* <p>Description: CCAccountFolderInfo Java Class definition</p>
*/

@Id(10380233)
@TagId(30)
public class CCAccountFolderInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String FOLDER_TITLE = "folderTitle";
        String FOLDER_ID = "folderId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef FolderTitle = new BinaryFieldDef(Fields.FOLDER_TITLE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16427658, false, false);
        BinaryFieldDef FolderId = new BinaryFieldDef(Fields.FOLDER_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8897065, false, false);
    }

    protected String  folderTitle = null;
    protected String  folderId = null;

    public CCAccountFolderInfo()
    {
    }

   /**
    *Gets the value of the 'FolderTitle' property.
    */ 
    public String getFolderTitle(boolean checkNull)
    {
        if(checkNull)
        {
            return getFolderTitle();
        }
        else{
            return folderTitle;
        }
    }

   /**
    *Gets the value of the 'FolderTitle' property.
    */      
    public String getFolderTitle()
    {
        if(folderTitle == null)
        {
            folderTitle = "";
        }
        return folderTitle;
    }

   /**
    *Sets the value of the 'FolderTitle' property.
    */   
    public void setFolderTitle(String folderTitle)
    {
        String _oldFolderTitle = this.folderTitle;
        this.folderTitle = folderTitle;
        firePropertyChange(Fields.FOLDER_TITLE, _oldFolderTitle, this.folderTitle); 
    }

   /**
    *Gets the value of the 'FolderId' property.
    */ 
    public String getFolderId(boolean checkNull)
    {
        if(checkNull)
        {
            return getFolderId();
        }
        else{
            return folderId;
        }
    }

   /**
    *Gets the value of the 'FolderId' property.
    */      
    public String getFolderId()
    {
        if(folderId == null)
        {
            folderId = "";
        }
        return folderId;
    }

   /**
    *Sets the value of the 'FolderId' property.
    */   
    public void setFolderId(String folderId)
    {
        String _oldFolderId = this.folderId;
        this.folderId = folderId;
        firePropertyChange(Fields.FOLDER_ID, _oldFolderId, this.folderId); 
    }

   /**
    *Gets the names of the fields declared in the CCACCOUNTFOLDERINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FOLDER_TITLE);
        allFields.add(Fields.FOLDER_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CCACCOUNTFOLDERINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.FolderTitle);
        fDefList.add(FieldDefs.FolderId);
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
            case 5:
                if (id == 8897065)
                    return FieldDefs.FolderId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 16427658)
                    return FieldDefs.FolderTitle;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10380233;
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
            case 5:
                if (id == 8897065)
                        return this.folderId;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 16427658)
                        return this.folderTitle;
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
            case 5:
                if (id == 8897065)
                {
                    this.folderId = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 16427658)
                {
                    this.folderTitle = (String)value;
                    return;
                }
        }
    }
}
