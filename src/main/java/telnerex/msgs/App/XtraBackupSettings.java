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
* <p>Description: XtraBackupSettings Java Class definition</p>
*/

@Id(3269424)
@TagId(30)
public class XtraBackupSettings extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ENABLE_XTRA_BACKUP = "enableXtraBackup";
        String XTRA_BACKUP_BIN_PATH = "xtraBackupBinPath";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef EnableXtraBackup = new BinaryFieldDef(Fields.ENABLE_XTRA_BACKUP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1793456, false, false);
        BinaryFieldDef XtraBackupBinPath = new BinaryFieldDef(Fields.XTRA_BACKUP_BIN_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3702079, false, false);
    }

    protected Boolean  enableXtraBackup = null;
    protected String  xtraBackupBinPath = null;

    public XtraBackupSettings()
    {
    }

   /**
    *Gets the value of the 'EnableXtraBackup' property.
    */ 
    public Boolean getEnableXtraBackup(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableXtraBackup();
        }
        else{
            return enableXtraBackup;
        }
    }

   /**
    *Gets the value of the 'EnableXtraBackup' property.
    */      
    public boolean getEnableXtraBackup()
    {
        if(enableXtraBackup == null)
        {
            enableXtraBackup = false;
        }
        return enableXtraBackup;
    }

   /**
    *Sets the value of the 'EnableXtraBackup' property.
    */   
    public void setEnableXtraBackup(boolean enableXtraBackup)
    {
        Boolean _oldEnableXtraBackup = this.enableXtraBackup;
        this.enableXtraBackup = enableXtraBackup;
        firePropertyChange(Fields.ENABLE_XTRA_BACKUP, _oldEnableXtraBackup, this.enableXtraBackup); 
    }

   /**
    *Gets the value of the 'XtraBackupBinPath' property.
    */ 
    public String getXtraBackupBinPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getXtraBackupBinPath();
        }
        else{
            return xtraBackupBinPath;
        }
    }

   /**
    *Gets the value of the 'XtraBackupBinPath' property.
    */      
    public String getXtraBackupBinPath()
    {
        if(xtraBackupBinPath == null)
        {
            xtraBackupBinPath = "";
        }
        return xtraBackupBinPath;
    }

   /**
    *Sets the value of the 'XtraBackupBinPath' property.
    */   
    public void setXtraBackupBinPath(String xtraBackupBinPath)
    {
        String _oldXtraBackupBinPath = this.xtraBackupBinPath;
        this.xtraBackupBinPath = xtraBackupBinPath;
        firePropertyChange(Fields.XTRA_BACKUP_BIN_PATH, _oldXtraBackupBinPath, this.xtraBackupBinPath); 
    }

   /**
    *Gets the names of the fields declared in the XTRABACKUPSETTINGS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ENABLE_XTRA_BACKUP);
        allFields.add(Fields.XTRA_BACKUP_BIN_PATH);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the XTRABACKUPSETTINGS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.EnableXtraBackup);
        fDefList.add(FieldDefs.XtraBackupBinPath);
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
                if (id == 1793456)
                    return FieldDefs.EnableXtraBackup;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 3702079)
                    return FieldDefs.XtraBackupBinPath;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3269424;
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
            case 6:
                if (id == 1793456)
                        return this.enableXtraBackup;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 3702079)
                        return this.xtraBackupBinPath;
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
                if (id == 1793456)
                {
                    this.enableXtraBackup = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 3702079)
                {
                    this.xtraBackupBinPath = (String)value;
                    return;
                }
        }
    }
}
