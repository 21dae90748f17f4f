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
* <p>Description: ActiveDirectoryRstOption Java Class definition</p>
*/

@Id(16366209)
@TagId(12)
public class ActiveDirectoryRstOption extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ACTIVE_DIRECTORY_OFFLINE_MINING_RESTORE_OPTIONS = "activeDirectoryOfflineMiningRestoreOptions";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ActiveDirectoryOfflineMiningRestoreOptions = new BinaryFieldDef(Fields.ACTIVE_DIRECTORY_OFFLINE_MINING_RESTORE_OPTIONS, "", "", 215305404, "ActiveDirectoryOfflineMiningRestoreOptions", 0, 0, 0, false, false, false, true, 0, 8122524, false, false);
    }
    protected ActiveDirectoryOfflineMiningRestoreOptions  activeDirectoryOfflineMiningRestoreOptions = null;


    public ActiveDirectoryRstOption()
    {
    }

   /**
    *Gets the value of the 'ActiveDirectoryOfflineMiningRestoreOptions' property.
    */ 
    public ActiveDirectoryOfflineMiningRestoreOptions getActiveDirectoryOfflineMiningRestoreOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getActiveDirectoryOfflineMiningRestoreOptions();
        }
        else{
            return activeDirectoryOfflineMiningRestoreOptions;
        }
    }

   /**
    *Gets the value of the 'ActiveDirectoryOfflineMiningRestoreOptions' property.
    */      
    public ActiveDirectoryOfflineMiningRestoreOptions getActiveDirectoryOfflineMiningRestoreOptions()
    {
        if(activeDirectoryOfflineMiningRestoreOptions == null)
        {
            activeDirectoryOfflineMiningRestoreOptions = new ActiveDirectoryOfflineMiningRestoreOptions();
        }
        return activeDirectoryOfflineMiningRestoreOptions;
    }

   /**
    *Sets the value of the 'ActiveDirectoryOfflineMiningRestoreOptions' property.
    */   
    public void setActiveDirectoryOfflineMiningRestoreOptions(ActiveDirectoryOfflineMiningRestoreOptions activeDirectoryOfflineMiningRestoreOptions)
    {
        ActiveDirectoryOfflineMiningRestoreOptions _oldActiveDirectoryOfflineMiningRestoreOptions = this.activeDirectoryOfflineMiningRestoreOptions;
        this.activeDirectoryOfflineMiningRestoreOptions = activeDirectoryOfflineMiningRestoreOptions;
        firePropertyChange(Fields.ACTIVE_DIRECTORY_OFFLINE_MINING_RESTORE_OPTIONS, _oldActiveDirectoryOfflineMiningRestoreOptions, this.activeDirectoryOfflineMiningRestoreOptions); 
    }

   /**
    *Gets the names of the fields declared in the ACTIVEDIRECTORYRSTOPTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ACTIVE_DIRECTORY_OFFLINE_MINING_RESTORE_OPTIONS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ACTIVEDIRECTORYRSTOPTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ActiveDirectoryOfflineMiningRestoreOptions);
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
                if (id == 8122524)
                    return FieldDefs.ActiveDirectoryOfflineMiningRestoreOptions;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16366209;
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
            case 4:
                if (id == 8122524)
                        return this.activeDirectoryOfflineMiningRestoreOptions;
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
                if (id == 8122524)
                {
                    this.activeDirectoryOfflineMiningRestoreOptions = (ActiveDirectoryOfflineMiningRestoreOptions)value;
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
