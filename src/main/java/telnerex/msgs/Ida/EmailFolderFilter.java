package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: EmailFolderFilter Java Class definition</p>
*/

@Id(8691490)
@TagId(22)
public class EmailFolderFilter extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String FOLDER_PATTERNS_AVAILABLE = "folderPatternsAvailable";
        String FOLDER_PATTERNS_SELECTED = "folderPatternsSelected";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef FolderPatternsAvailable = new BinaryFieldDef(Fields.FOLDER_PATTERNS_AVAILABLE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 11993176, false, false);
        BinaryFieldDef FolderPatternsSelected = new BinaryFieldDef(Fields.FOLDER_PATTERNS_SELECTED, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 5508908, false, false);
    }

    protected List  folderPatternsAvailable = null;
    protected List  folderPatternsSelected = null;

    public EmailFolderFilter()
    {
    }

   /**
    *Gets the value of the 'FolderPatternsAvailable' property.
    */ 
    public List getFolderPatternsAvailable(boolean checkNull)
    {
        if(checkNull)
        {
            return getFolderPatternsAvailable();
        }
        else{
            return folderPatternsAvailable;
        }
    }

   /**
    *Gets the value of the 'FolderPatternsAvailable' property.
    */      
    public List getFolderPatternsAvailable()
    {
        if(folderPatternsAvailable == null)
        {
            folderPatternsAvailable = new ArrayList<Object>();
        }
        return folderPatternsAvailable;
    }

   /**
    *Sets the value of the 'FolderPatternsAvailable' property.
    */   
    public void setFolderPatternsAvailable(List folderPatternsAvailable)
    {
        List _oldFolderPatternsAvailable = this.folderPatternsAvailable;
        this.folderPatternsAvailable = folderPatternsAvailable;
        firePropertyChange(Fields.FOLDER_PATTERNS_AVAILABLE, _oldFolderPatternsAvailable, this.folderPatternsAvailable); 
    }

   /**
    *Gets the value of the 'FolderPatternsSelected' property.
    */ 
    public List getFolderPatternsSelected(boolean checkNull)
    {
        if(checkNull)
        {
            return getFolderPatternsSelected();
        }
        else{
            return folderPatternsSelected;
        }
    }

   /**
    *Gets the value of the 'FolderPatternsSelected' property.
    */      
    public List getFolderPatternsSelected()
    {
        if(folderPatternsSelected == null)
        {
            folderPatternsSelected = new ArrayList<Object>();
        }
        return folderPatternsSelected;
    }

   /**
    *Sets the value of the 'FolderPatternsSelected' property.
    */   
    public void setFolderPatternsSelected(List folderPatternsSelected)
    {
        List _oldFolderPatternsSelected = this.folderPatternsSelected;
        this.folderPatternsSelected = folderPatternsSelected;
        firePropertyChange(Fields.FOLDER_PATTERNS_SELECTED, _oldFolderPatternsSelected, this.folderPatternsSelected); 
    }

   /**
    *Gets the names of the fields declared in the EMAILFOLDERFILTER class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FOLDER_PATTERNS_AVAILABLE);
        allFields.add(Fields.FOLDER_PATTERNS_SELECTED);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the EMAILFOLDERFILTER object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.FolderPatternsAvailable);
        fDefList.add(FieldDefs.FolderPatternsSelected);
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
            case 6:
                if (id == 11993176)
                    return FieldDefs.FolderPatternsAvailable;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 5508908)
                    return FieldDefs.FolderPatternsSelected;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8691490;
    }

    public int getTagIdValue() 
    {
        return 22;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 6:
                if (id == 11993176)
                        return this.folderPatternsAvailable;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 5508908)
                        return this.folderPatternsSelected;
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
            case 6:
                if (id == 11993176)
                {
                    this.folderPatternsAvailable = (List)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 5508908)
                {
                    this.folderPatternsSelected = (List)value;
                    return;
                }
        }
    }
}
