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
* <p>Description: SharePointRestoreToDisk Java Class definition</p>
*/

@Id(15574357)
@TagId(12)
public class SharePointRestoreToDisk extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String RESTORE_TO_DISK = "restoreToDisk";
        String RESTORE_TO_DISK_PATH = "restoreToDiskPath";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef RestoreToDisk = new BinaryFieldDef(Fields.RESTORE_TO_DISK, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13498086, false, false);
        BinaryFieldDef RestoreToDiskPath = new BinaryFieldDef(Fields.RESTORE_TO_DISK_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11660331, false, false);
    }

    protected Boolean  restoreToDisk = null;
    protected String  restoreToDiskPath = null;

    public SharePointRestoreToDisk()
    {
    }

   /**
    *Gets the value of the 'RestoreToDisk' property.
    */ 
    public Boolean getRestoreToDisk(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreToDisk();
        }
        else{
            return restoreToDisk;
        }
    }

   /**
    *Gets the value of the 'RestoreToDisk' property.
    */      
    public boolean getRestoreToDisk()
    {
        if(restoreToDisk == null)
        {
            restoreToDisk = false;
        }
        return restoreToDisk;
    }

   /**
    *Sets the value of the 'RestoreToDisk' property.
    */   
    public void setRestoreToDisk(boolean restoreToDisk)
    {
        Boolean _oldRestoreToDisk = this.restoreToDisk;
        this.restoreToDisk = restoreToDisk;
        firePropertyChange(Fields.RESTORE_TO_DISK, _oldRestoreToDisk, this.restoreToDisk); 
    }

   /**
    *Gets the value of the 'RestoreToDiskPath' property.
    */ 
    public String getRestoreToDiskPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreToDiskPath();
        }
        else{
            return restoreToDiskPath;
        }
    }

   /**
    *Gets the value of the 'RestoreToDiskPath' property.
    */      
    public String getRestoreToDiskPath()
    {
        if(restoreToDiskPath == null)
        {
            restoreToDiskPath = "";
        }
        return restoreToDiskPath;
    }

   /**
    *Sets the value of the 'RestoreToDiskPath' property.
    */   
    public void setRestoreToDiskPath(String restoreToDiskPath)
    {
        String _oldRestoreToDiskPath = this.restoreToDiskPath;
        this.restoreToDiskPath = restoreToDiskPath;
        firePropertyChange(Fields.RESTORE_TO_DISK_PATH, _oldRestoreToDiskPath, this.restoreToDiskPath); 
    }

   /**
    *Gets the names of the fields declared in the SHAREPOINTRESTORETODISK class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.RESTORE_TO_DISK);
        allFields.add(Fields.RESTORE_TO_DISK_PATH);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SHAREPOINTRESTORETODISK object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.RestoreToDisk);
        fDefList.add(FieldDefs.RestoreToDiskPath);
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
                if (id == 11660331)
                    return FieldDefs.RestoreToDiskPath;
            case 6:
                if (id == 13498086)
                    return FieldDefs.RestoreToDisk;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15574357;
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
                if (id == 11660331)
                        return this.restoreToDiskPath;
            case 6:
                if (id == 13498086)
                        return this.restoreToDisk;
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
            case 1:
                if (id == 11660331)
                {
                    this.restoreToDiskPath = (String)value;
                    return;
                }
            case 6:
                if (id == 13498086)
                {
                    this.restoreToDisk = (Boolean)value;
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
