package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;
import telnerex.msgs.VirtualServer.VSObjType;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: VMInventoryInfo Java Class definition</p>
*/

@Id(1665715)
@TagId(50)
public class VMInventoryInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String NAME = "name";
        String TYPE = "type";
        String STR_GUID = "strGUID";
        String STR_GUEST_OS = "strGuestOS";
        String TEMPLATE_VM = "templateVM";
        String IS_SHARED_TEMPLATE = "isSharedTemplate";
        String POWERED_OFF = "poweredOff";
        String TOOLS_STATUS = "toolsStatus";
        String MAINTENANCE_MODE = "maintenanceMode";
        String IS_DEFAULT = "isDefault";
        String INVENTORY_INFO = "inventoryInfo";
        String PATH = "path";
        String IS_DISCONNECTED = "isDisconnected";
        String HOSTNAMES = "hostnames";
        String STR_REGION = "strRegion";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Name = new BinaryFieldDef(Fields.NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3373707, false, false);
        BinaryFieldDef Type = new BinaryFieldDef(Fields.TYPE, "", "", 440650580, "VSObjType", 0, 0, 0, false, true, false, false, 0, 3575610, false, false);
        BinaryFieldDef StrGUID = new BinaryFieldDef(Fields.STR_GUID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13028410, false, false);
        BinaryFieldDef StrGuestOS = new BinaryFieldDef(Fields.STR_GUEST_OS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9228875, false, false);
        BinaryFieldDef TemplateVM = new BinaryFieldDef(Fields.TEMPLATE_VM, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12165297, false, false);
        BinaryFieldDef IsSharedTemplate = new BinaryFieldDef(Fields.IS_SHARED_TEMPLATE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7942089, false, false);
        BinaryFieldDef PoweredOff = new BinaryFieldDef(Fields.POWERED_OFF, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9781867, false, false);
        BinaryFieldDef ToolsStatus = new BinaryFieldDef(Fields.TOOLS_STATUS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12809645, false, false);
        BinaryFieldDef MaintenanceMode = new BinaryFieldDef(Fields.MAINTENANCE_MODE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7200598, false, false);
        BinaryFieldDef IsDefault = new BinaryFieldDef(Fields.IS_DEFAULT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8723895, false, false);
        BinaryFieldDef InventoryInfo = new BinaryFieldDef(Fields.INVENTORY_INFO, "", "", 840526515, "VMInventoryInfo", 0, 0, 0, true, false, false, true, 0, 975914, false, false);
        BinaryFieldDef Path = new BinaryFieldDef(Fields.PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3433509, false, false);
        BinaryFieldDef IsDisconnected = new BinaryFieldDef(Fields.IS_DISCONNECTED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4759685, false, false);
        BinaryFieldDef Hostnames = new BinaryFieldDef(Fields.HOSTNAMES, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 666272, false, false);
        BinaryFieldDef StrRegion = new BinaryFieldDef(Fields.STR_REGION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16361605, false, false);
    }

    protected String  name = null;
    protected VSObjType  type = null;
    protected String  strGUID = null;
    protected String  strGuestOS = null;
    protected Boolean  templateVM = null;
    protected Boolean  isSharedTemplate = null;
    protected Boolean  poweredOff = null;
    protected Boolean  toolsStatus = null;
    protected Boolean  maintenanceMode = null;
    protected Boolean  isDefault = null;
    protected List<VMInventoryInfo>  inventoryInfo = null;
    protected String  path = null;
    protected Boolean  isDisconnected = null;
    protected List<String>  hostnames = null;
    protected String  strRegion = null;

    public VMInventoryInfo()
    {
    }

   /**
    *Initializes a new instance of the VMINVENTORYINFO class using the data from an existing VMINVENTORYINFO object.
    */   
    public VMInventoryInfo(VMInventoryInfo existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.name = existingObject.name;

        this.type = existingObject.type;

        this.strGUID = existingObject.strGUID;

        this.strGuestOS = existingObject.strGuestOS;

        this.templateVM = existingObject.templateVM;

        this.isSharedTemplate = existingObject.isSharedTemplate;

        this.poweredOff = existingObject.poweredOff;

        this.toolsStatus = existingObject.toolsStatus;

        this.maintenanceMode = existingObject.maintenanceMode;

        this.isDefault = existingObject.isDefault;

        if (existingObject.inventoryInfo != null)
        {
            this.inventoryInfo = new ArrayList<VMInventoryInfo>(existingObject.inventoryInfo.size());
            for (VMInventoryInfo elem : existingObject.inventoryInfo)
                this.inventoryInfo.add(new VMInventoryInfo(elem));
        }

        this.path = existingObject.path;

        this.isDisconnected = existingObject.isDisconnected;

        if (existingObject.hostnames != null)
        {
            this.hostnames = new ArrayList<String>(existingObject.hostnames.size());
            for (String elem : existingObject.hostnames)
                this.hostnames.add(elem);
        }

        this.strRegion = existingObject.strRegion;

    }

   /**
    *Gets the value of the 'Name' property.
    */ 
    public String getName(boolean checkNull)
    {
        if(checkNull)
        {
            return getName();
        }
        else{
            return name;
        }
    }

   /**
    *Gets the value of the 'Name' property.
    */      
    public String getName()
    {
        if(name == null)
        {
            name = "";
        }
        return name;
    }

   /**
    *Sets the value of the 'Name' property.
    */   
    public void setName(String name)
    {
        String _oldName = this.name;
        this.name = name;
        firePropertyChange(Fields.NAME, _oldName, this.name); 
    }

   /**
    *Gets the value of the 'Type' property.
    */ 
    public VSObjType getType(boolean checkNull)
    {
        if(checkNull)
        {
            return getType();
        }
        else{
            return type;
        }
    }

   /**
    *Gets the value of the 'Type' property.
    */      
    public VSObjType getType()
    {
        return type;
    }

   /**
    *Sets the value of the 'Type' property.
    */   
    public void setType(VSObjType type)
    {
        VSObjType _oldType = this.type;
        this.type = type;
        firePropertyChange(Fields.TYPE, _oldType, this.type); 
    }

   /**
    *Gets the value of the 'StrGUID' property.
    */ 
    public String getStrGUID(boolean checkNull)
    {
        if(checkNull)
        {
            return getStrGUID();
        }
        else{
            return strGUID;
        }
    }

   /**
    *Gets the value of the 'StrGUID' property.
    */      
    public String getStrGUID()
    {
        if(strGUID == null)
        {
            strGUID = "";
        }
        return strGUID;
    }

   /**
    *Sets the value of the 'StrGUID' property.
    */   
    public void setStrGUID(String strGUID)
    {
        String _oldStrGUID = this.strGUID;
        this.strGUID = strGUID;
        firePropertyChange(Fields.STR_GUID, _oldStrGUID, this.strGUID); 
    }

   /**
    *Gets the value of the 'StrGuestOS' property.
    */ 
    public String getStrGuestOS(boolean checkNull)
    {
        if(checkNull)
        {
            return getStrGuestOS();
        }
        else{
            return strGuestOS;
        }
    }

   /**
    *Gets the value of the 'StrGuestOS' property.
    */      
    public String getStrGuestOS()
    {
        if(strGuestOS == null)
        {
            strGuestOS = "";
        }
        return strGuestOS;
    }

   /**
    *Sets the value of the 'StrGuestOS' property.
    */   
    public void setStrGuestOS(String strGuestOS)
    {
        String _oldStrGuestOS = this.strGuestOS;
        this.strGuestOS = strGuestOS;
        firePropertyChange(Fields.STR_GUEST_OS, _oldStrGuestOS, this.strGuestOS); 
    }

   /**
    *Gets the value of the 'TemplateVM' property.
    */ 
    public Boolean getTemplateVM(boolean checkNull)
    {
        if(checkNull)
        {
            return getTemplateVM();
        }
        else{
            return templateVM;
        }
    }

   /**
    *Gets the value of the 'TemplateVM' property.
    */      
    public boolean getTemplateVM()
    {
        if(templateVM == null)
        {
            templateVM = false;
        }
        return templateVM;
    }

   /**
    *Sets the value of the 'TemplateVM' property.
    */   
    public void setTemplateVM(boolean templateVM)
    {
        Boolean _oldTemplateVM = this.templateVM;
        this.templateVM = templateVM;
        firePropertyChange(Fields.TEMPLATE_VM, _oldTemplateVM, this.templateVM); 
    }

   /**
    *Gets the value of the 'IsSharedTemplate' property.
    */ 
    public Boolean getIsSharedTemplate(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsSharedTemplate();
        }
        else{
            return isSharedTemplate;
        }
    }

   /**
    *Gets the value of the 'IsSharedTemplate' property.
    */      
    public boolean getIsSharedTemplate()
    {
        if(isSharedTemplate == null)
        {
            isSharedTemplate = false;
        }
        return isSharedTemplate;
    }

   /**
    *Sets the value of the 'IsSharedTemplate' property.
    */   
    public void setIsSharedTemplate(boolean isSharedTemplate)
    {
        Boolean _oldIsSharedTemplate = this.isSharedTemplate;
        this.isSharedTemplate = isSharedTemplate;
        firePropertyChange(Fields.IS_SHARED_TEMPLATE, _oldIsSharedTemplate, this.isSharedTemplate); 
    }

   /**
    *Gets the value of the 'PoweredOff' property.
    */ 
    public Boolean getPoweredOff(boolean checkNull)
    {
        if(checkNull)
        {
            return getPoweredOff();
        }
        else{
            return poweredOff;
        }
    }

   /**
    *Gets the value of the 'PoweredOff' property.
    */      
    public boolean getPoweredOff()
    {
        if(poweredOff == null)
        {
            poweredOff = false;
        }
        return poweredOff;
    }

   /**
    *Sets the value of the 'PoweredOff' property.
    */   
    public void setPoweredOff(boolean poweredOff)
    {
        Boolean _oldPoweredOff = this.poweredOff;
        this.poweredOff = poweredOff;
        firePropertyChange(Fields.POWERED_OFF, _oldPoweredOff, this.poweredOff); 
    }

   /**
    *Gets the value of the 'ToolsStatus' property.
    */ 
    public Boolean getToolsStatus(boolean checkNull)
    {
        if(checkNull)
        {
            return getToolsStatus();
        }
        else{
            return toolsStatus;
        }
    }

   /**
    *Gets the value of the 'ToolsStatus' property.
    */      
    public boolean getToolsStatus()
    {
        if(toolsStatus == null)
        {
            toolsStatus = false;
        }
        return toolsStatus;
    }

   /**
    *Sets the value of the 'ToolsStatus' property.
    */   
    public void setToolsStatus(boolean toolsStatus)
    {
        Boolean _oldToolsStatus = this.toolsStatus;
        this.toolsStatus = toolsStatus;
        firePropertyChange(Fields.TOOLS_STATUS, _oldToolsStatus, this.toolsStatus); 
    }

   /**
    *Gets the value of the 'MaintenanceMode' property.
    */ 
    public Boolean getMaintenanceMode(boolean checkNull)
    {
        if(checkNull)
        {
            return getMaintenanceMode();
        }
        else{
            return maintenanceMode;
        }
    }

   /**
    *Gets the value of the 'MaintenanceMode' property.
    */      
    public boolean getMaintenanceMode()
    {
        if(maintenanceMode == null)
        {
            maintenanceMode = false;
        }
        return maintenanceMode;
    }

   /**
    *Sets the value of the 'MaintenanceMode' property.
    */   
    public void setMaintenanceMode(boolean maintenanceMode)
    {
        Boolean _oldMaintenanceMode = this.maintenanceMode;
        this.maintenanceMode = maintenanceMode;
        firePropertyChange(Fields.MAINTENANCE_MODE, _oldMaintenanceMode, this.maintenanceMode); 
    }

   /**
    *Gets the value of the 'IsDefault' property.
    */ 
    public Boolean getIsDefault(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsDefault();
        }
        else{
            return isDefault;
        }
    }

   /**
    *Gets the value of the 'IsDefault' property.
    */      
    public boolean getIsDefault()
    {
        if(isDefault == null)
        {
            isDefault = false;
        }
        return isDefault;
    }

   /**
    *Sets the value of the 'IsDefault' property.
    */   
    public void setIsDefault(boolean isDefault)
    {
        Boolean _oldIsDefault = this.isDefault;
        this.isDefault = isDefault;
        firePropertyChange(Fields.IS_DEFAULT, _oldIsDefault, this.isDefault); 
    }

   /**
    *Gets the value of the 'InventoryInfo' property.
    */ 
    public List<VMInventoryInfo> getInventoryInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getInventoryInfo();
        }
        else{
            return inventoryInfo;
        }
    }

   /**
    *Gets the value of the 'InventoryInfo' property.
    */      
    public List<VMInventoryInfo> getInventoryInfo()
    {
        if(inventoryInfo == null)
        {
            inventoryInfo = new ArrayList<VMInventoryInfo>();
        }
        return inventoryInfo;
    }

   /**
    *Sets the value of the 'InventoryInfo' property.
    */   
    public void setInventoryInfo(List<VMInventoryInfo> inventoryInfo)
    {
        List<VMInventoryInfo> _oldInventoryInfo = this.inventoryInfo;
        this.inventoryInfo = inventoryInfo;
        firePropertyChange(Fields.INVENTORY_INFO, _oldInventoryInfo, this.inventoryInfo); 
    }

   /**
    *Gets the value of the 'Path' property.
    */ 
    public String getPath(boolean checkNull)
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
    public String getPath()
    {
        if(path == null)
        {
            path = "";
        }
        return path;
    }

   /**
    *Sets the value of the 'Path' property.
    */   
    public void setPath(String path)
    {
        String _oldPath = this.path;
        this.path = path;
        firePropertyChange(Fields.PATH, _oldPath, this.path); 
    }

   /**
    *Gets the value of the 'IsDisconnected' property.
    */ 
    public Boolean getIsDisconnected(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsDisconnected();
        }
        else{
            return isDisconnected;
        }
    }

   /**
    *Gets the value of the 'IsDisconnected' property.
    */      
    public boolean getIsDisconnected()
    {
        if(isDisconnected == null)
        {
            isDisconnected = false;
        }
        return isDisconnected;
    }

   /**
    *Sets the value of the 'IsDisconnected' property.
    */   
    public void setIsDisconnected(boolean isDisconnected)
    {
        Boolean _oldIsDisconnected = this.isDisconnected;
        this.isDisconnected = isDisconnected;
        firePropertyChange(Fields.IS_DISCONNECTED, _oldIsDisconnected, this.isDisconnected); 
    }

   /**
    *Gets the value of the 'Hostnames' property.
    */ 
    public List<String> getHostnames(boolean checkNull)
    {
        if(checkNull)
        {
            return getHostnames();
        }
        else{
            return hostnames;
        }
    }

   /**
    *Gets the value of the 'Hostnames' property.
    */      
    public List<String> getHostnames()
    {
        if(hostnames == null)
        {
            hostnames = new ArrayList<String>();
        }
        return hostnames;
    }

   /**
    *Sets the value of the 'Hostnames' property.
    */   
    public void setHostnames(List<String> hostnames)
    {
        List<String> _oldHostnames = this.hostnames;
        this.hostnames = hostnames;
        firePropertyChange(Fields.HOSTNAMES, _oldHostnames, this.hostnames); 
    }

   /**
    *Gets the value of the 'StrRegion' property.
    */ 
    public String getStrRegion(boolean checkNull)
    {
        if(checkNull)
        {
            return getStrRegion();
        }
        else{
            return strRegion;
        }
    }

   /**
    *Gets the value of the 'StrRegion' property.
    */      
    public String getStrRegion()
    {
        if(strRegion == null)
        {
            strRegion = "";
        }
        return strRegion;
    }

   /**
    *Sets the value of the 'StrRegion' property.
    */   
    public void setStrRegion(String strRegion)
    {
        String _oldStrRegion = this.strRegion;
        this.strRegion = strRegion;
        firePropertyChange(Fields.STR_REGION, _oldStrRegion, this.strRegion); 
    }

   /**
    *Gets the names of the fields declared in the VMINVENTORYINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.NAME);
        allFields.add(Fields.TYPE);
        allFields.add(Fields.STR_GUID);
        allFields.add(Fields.STR_GUEST_OS);
        allFields.add(Fields.TEMPLATE_VM);
        allFields.add(Fields.IS_SHARED_TEMPLATE);
        allFields.add(Fields.POWERED_OFF);
        allFields.add(Fields.TOOLS_STATUS);
        allFields.add(Fields.MAINTENANCE_MODE);
        allFields.add(Fields.IS_DEFAULT);
        allFields.add(Fields.INVENTORY_INFO);
        allFields.add(Fields.PATH);
        allFields.add(Fields.IS_DISCONNECTED);
        allFields.add(Fields.HOSTNAMES);
        allFields.add(Fields.STR_REGION);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VMINVENTORYINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Name);
        fDefList.add(FieldDefs.Type);
        fDefList.add(FieldDefs.StrGUID);
        fDefList.add(FieldDefs.StrGuestOS);
        fDefList.add(FieldDefs.TemplateVM);
        fDefList.add(FieldDefs.IsSharedTemplate);
        fDefList.add(FieldDefs.PoweredOff);
        fDefList.add(FieldDefs.ToolsStatus);
        fDefList.add(FieldDefs.MaintenanceMode);
        fDefList.add(FieldDefs.IsDefault);
        fDefList.add(FieldDefs.InventoryInfo);
        fDefList.add(FieldDefs.Path);
        fDefList.add(FieldDefs.IsDisconnected);
        fDefList.add(FieldDefs.Hostnames);
        fDefList.add(FieldDefs.StrRegion);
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
                if (id == 3575610)
                    return FieldDefs.Type;
                if (id == 13028410)
                    return FieldDefs.StrGUID;
            case 2:
                if (id == 666272)
                    return FieldDefs.Hostnames;
            case 4:
                if (id == 975914)
                    return FieldDefs.InventoryInfo;
            case 5:
                if (id == 4759685)
                    return FieldDefs.IsDisconnected;
                if (id == 8723895)
                    return FieldDefs.IsDefault;
                if (id == 9228875)
                    return FieldDefs.StrGuestOS;
                if (id == 12809645)
                    return FieldDefs.ToolsStatus;
                if (id == 16361605)
                    return FieldDefs.StrRegion;
            case 7:
                if (id == 3373707)
                    return FieldDefs.Name;
                if (id == 9781867)
                    return FieldDefs.PoweredOff;
                if (id == 12165297)
                    return FieldDefs.TemplateVM;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 7200598)
                    return FieldDefs.MaintenanceMode;
            case 9:
                if (id == 3433509)
                    return FieldDefs.Path;
                if (id == 7942089)
                    return FieldDefs.IsSharedTemplate;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1665715;
    }

    public int getTagIdValue() 
    {
        return 50;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 3575610)
                        return this.type;
                if (id == 13028410)
                        return this.strGUID;
            case 2:
                if (id == 666272)
                        return this.hostnames;
            case 4:
                if (id == 975914)
                        return this.inventoryInfo;
            case 5:
                if (id == 4759685)
                        return this.isDisconnected;
                if (id == 8723895)
                        return this.isDefault;
                if (id == 9228875)
                        return this.strGuestOS;
                if (id == 12809645)
                        return this.toolsStatus;
                if (id == 16361605)
                        return this.strRegion;
            case 7:
                if (id == 3373707)
                        return this.name;
                if (id == 9781867)
                        return this.poweredOff;
                if (id == 12165297)
                        return this.templateVM;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 7200598)
                        return this.maintenanceMode;
            case 9:
                if (id == 3433509)
                        return this.path;
                if (id == 7942089)
                        return this.isSharedTemplate;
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
                if (id == 3575610)
                {
                    this.type = (VSObjType)value;
                    return;
                }
                if (id == 13028410)
                {
                    this.strGUID = (String)value;
                    return;
                }
            case 2:
                if (id == 666272)
                {
                    this.hostnames = (List)value;
                    return;
                }
            case 4:
                if (id == 975914)
                {
                    this.inventoryInfo = (List)value;
                    return;
                }
            case 5:
                if (id == 4759685)
                {
                    this.isDisconnected = (Boolean)value;
                    return;
                }
                if (id == 8723895)
                {
                    this.isDefault = (Boolean)value;
                    return;
                }
                if (id == 9228875)
                {
                    this.strGuestOS = (String)value;
                    return;
                }
                if (id == 12809645)
                {
                    this.toolsStatus = (Boolean)value;
                    return;
                }
                if (id == 16361605)
                {
                    this.strRegion = (String)value;
                    return;
                }
            case 7:
                if (id == 3373707)
                {
                    this.name = (String)value;
                    return;
                }
                if (id == 9781867)
                {
                    this.poweredOff = (Boolean)value;
                    return;
                }
                if (id == 12165297)
                {
                    this.templateVM = (Boolean)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 7200598)
                {
                    this.maintenanceMode = (Boolean)value;
                    return;
                }
            case 9:
                if (id == 3433509)
                {
                    this.path = (String)value;
                    return;
                }
                if (id == 7942089)
                {
                    this.isSharedTemplate = (Boolean)value;
                    return;
                }
        }
    }
}
