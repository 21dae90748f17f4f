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
* <p>Description: InstallUpdatesJobType Java Class definition</p>
*/

@Id(3763912)
@TagId(12)
public class InstallUpdatesJobType extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String INSTALL_UPDATES = "installUpdates";
        String UPGRADE_CLIENTS = "upgradeClients";
        String UNDO_UPDATES = "undoUpdates";
        String INSTALL_TYPE = "installType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef InstallUpdates = new BinaryFieldDef(Fields.INSTALL_UPDATES, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10739375, false, false);
        BinaryFieldDef UpgradeClients = new BinaryFieldDef(Fields.UPGRADE_CLIENTS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15412300, false, false);
        BinaryFieldDef UndoUpdates = new BinaryFieldDef(Fields.UNDO_UPDATES, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11638598, false, false);
        BinaryFieldDef InstallType = new BinaryFieldDef(Fields.INSTALL_TYPE, "", "", 205271597, "PatchInstallType", 0, 0, 0, false, true, false, false, 0, 12837749, false, false);
    }

    protected Boolean  installUpdates = null;
    protected Boolean  upgradeClients = null;
    protected Boolean  undoUpdates = null;
    protected PatchInstallType  installType = null;

    public InstallUpdatesJobType()
    {
    }

   /**
    *Gets the value of the 'InstallUpdates' property.
    */ 
    public Boolean getInstallUpdates(boolean checkNull)
    {
        if(checkNull)
        {
            return getInstallUpdates();
        }
        else{
            return installUpdates;
        }
    }

   /**
    *Gets the value of the 'InstallUpdates' property.
    */      
    public boolean getInstallUpdates()
    {
        if(installUpdates == null)
        {
            installUpdates = false;
        }
        return installUpdates;
    }

   /**
    *Sets the value of the 'InstallUpdates' property.
    */   
    public void setInstallUpdates(boolean installUpdates)
    {
        Boolean _oldInstallUpdates = this.installUpdates;
        this.installUpdates = installUpdates;
        firePropertyChange(Fields.INSTALL_UPDATES, _oldInstallUpdates, this.installUpdates); 
    }

   /**
    *Gets the value of the 'UpgradeClients' property.
    */ 
    public Boolean getUpgradeClients(boolean checkNull)
    {
        if(checkNull)
        {
            return getUpgradeClients();
        }
        else{
            return upgradeClients;
        }
    }

   /**
    *Gets the value of the 'UpgradeClients' property.
    */      
    public boolean getUpgradeClients()
    {
        if(upgradeClients == null)
        {
            upgradeClients = false;
        }
        return upgradeClients;
    }

   /**
    *Sets the value of the 'UpgradeClients' property.
    */   
    public void setUpgradeClients(boolean upgradeClients)
    {
        Boolean _oldUpgradeClients = this.upgradeClients;
        this.upgradeClients = upgradeClients;
        firePropertyChange(Fields.UPGRADE_CLIENTS, _oldUpgradeClients, this.upgradeClients); 
    }

   /**
    *Gets the value of the 'UndoUpdates' property.
    */ 
    public Boolean getUndoUpdates(boolean checkNull)
    {
        if(checkNull)
        {
            return getUndoUpdates();
        }
        else{
            return undoUpdates;
        }
    }

   /**
    *Gets the value of the 'UndoUpdates' property.
    */      
    public boolean getUndoUpdates()
    {
        if(undoUpdates == null)
        {
            undoUpdates = false;
        }
        return undoUpdates;
    }

   /**
    *Sets the value of the 'UndoUpdates' property.
    */   
    public void setUndoUpdates(boolean undoUpdates)
    {
        Boolean _oldUndoUpdates = this.undoUpdates;
        this.undoUpdates = undoUpdates;
        firePropertyChange(Fields.UNDO_UPDATES, _oldUndoUpdates, this.undoUpdates); 
    }

   /**
    *Gets the value of the 'InstallType' property.
    */ 
    public PatchInstallType getInstallType(boolean checkNull)
    {
        if(checkNull)
        {
            return getInstallType();
        }
        else{
            return installType;
        }
    }

   /**
    *Gets the value of the 'InstallType' property.
    */      
    public PatchInstallType getInstallType()
    {
        return installType;
    }

   /**
    *Sets the value of the 'InstallType' property.
    */   
    public void setInstallType(PatchInstallType installType)
    {
        PatchInstallType _oldInstallType = this.installType;
        this.installType = installType;
        firePropertyChange(Fields.INSTALL_TYPE, _oldInstallType, this.installType); 
    }

   /**
    *Gets the names of the fields declared in the INSTALLUPDATESJOBTYPE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.INSTALL_UPDATES);
        allFields.add(Fields.UPGRADE_CLIENTS);
        allFields.add(Fields.UNDO_UPDATES);
        allFields.add(Fields.INSTALL_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the INSTALLUPDATESJOBTYPE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.InstallUpdates);
        fDefList.add(FieldDefs.UpgradeClients);
        fDefList.add(FieldDefs.UndoUpdates);
        fDefList.add(FieldDefs.InstallType);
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
                if (id == 15412300)
                    return FieldDefs.UpgradeClients;
            case 5:
                if (id == 10739375)
                    return FieldDefs.InstallUpdates;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 11638598)
                    return FieldDefs.UndoUpdates;
            case 9:
                if (id == 12837749)
                    return FieldDefs.InstallType;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3763912;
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
            case 0:
                if (id == 15412300)
                        return this.upgradeClients;
            case 5:
                if (id == 10739375)
                        return this.installUpdates;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 11638598)
                        return this.undoUpdates;
            case 9:
                if (id == 12837749)
                        return this.installType;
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
                if (id == 15412300)
                {
                    this.upgradeClients = (Boolean)value;
                    return;
                }
            case 5:
                if (id == 10739375)
                {
                    this.installUpdates = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 11638598)
                {
                    this.undoUpdates = (Boolean)value;
                    return;
                }
            case 9:
                if (id == 12837749)
                {
                    this.installType = (PatchInstallType)value;
                    return;
                }
        }
    }
}
