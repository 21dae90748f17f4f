package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SharePointRstOption Java Class definition</p>
*/

@Id(8462999)
@TagId(12)
public class SharePointRstOption extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SP_RESTORE_TO_DISK = "spRestoreToDisk";
        String PATH = "path";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SpRestoreToDisk = new BinaryFieldDef(Fields.SP_RESTORE_TO_DISK, "", "", 216900949, "SharePointRestoreToDisk", 0, 0, 0, false, false, false, true, 0, 399241, false, false);
        BinaryFieldDef Path = new BinaryFieldDef(Fields.PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 3433509, false, false);
    }

    protected SharePointRestoreToDisk  spRestoreToDisk = null;
    protected List<String>  path = null;

    public SharePointRstOption()
    {
    }

   /**
    *Gets the value of the 'SpRestoreToDisk' property.
    */ 
    public SharePointRestoreToDisk getSpRestoreToDisk(boolean checkNull)
    {
        if(checkNull)
        {
            return getSpRestoreToDisk();
        }
        else{
            return spRestoreToDisk;
        }
    }

   /**
    *Gets the value of the 'SpRestoreToDisk' property.
    */      
    public SharePointRestoreToDisk getSpRestoreToDisk()
    {
        if(spRestoreToDisk == null)
        {
            spRestoreToDisk = new SharePointRestoreToDisk();
        }
        return spRestoreToDisk;
    }

   /**
    *Sets the value of the 'SpRestoreToDisk' property.
    */   
    public void setSpRestoreToDisk(SharePointRestoreToDisk spRestoreToDisk)
    {
        SharePointRestoreToDisk _oldSpRestoreToDisk = this.spRestoreToDisk;
        this.spRestoreToDisk = spRestoreToDisk;
        firePropertyChange(Fields.SP_RESTORE_TO_DISK, _oldSpRestoreToDisk, this.spRestoreToDisk); 
    }

   /**
    *Gets the value of the 'Path' property.
    */ 
    public List<String> getPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getPath();
        }
        else{
            return path;
        }
    }

   /**
    *Gets the value of the 'Path' property.
    */      
    public List<String> getPath()
    {
        if(path == null)
        {
            path = new ArrayList<String>();
        }
        return path;
    }

   /**
    *Sets the value of the 'Path' property.
    */   
    public void setPath(List<String> path)
    {
        List<String> _oldPath = this.path;
        this.path = path;
        firePropertyChange(Fields.PATH, _oldPath, this.path); 
    }

   /**
    *Gets the names of the fields declared in the SHAREPOINTRSTOPTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SP_RESTORE_TO_DISK);
        allFields.add(Fields.PATH);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SHAREPOINTRSTOPTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SpRestoreToDisk);
        fDefList.add(FieldDefs.Path);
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
            case 1:
                if (id == 399241)
                    return FieldDefs.SpRestoreToDisk;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 3433509)
                    return FieldDefs.Path;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8462999;
    }

    public int getTagIdValue() 
    {
        return 12;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 399241)
                        return this.spRestoreToDisk;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 3433509)
                        return this.path;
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
            case 1:
                if (id == 399241)
                {
                    this.spRestoreToDisk = (SharePointRestoreToDisk)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 3433509)
                {
                    this.path = (List)value;
                    return;
                }
        }
    }
}
