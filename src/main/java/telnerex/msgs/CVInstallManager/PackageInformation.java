package telnerex.msgs.CVInstallManager;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: PackageInformation Java Class definition</p>
*/

@Id(11099430)
@TagId(98)
public class PackageInformation extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String COMPONENT_ID = "componentId";
        String SAVE_COMMANDS = "saveCommands";
        String COMPONENT_NAME = "componentName";
        String INSTALL_COMMAND = "installCommand";
        String UN_INSTALL_COMMAND = "unInstallCommand";
        String OS_TYPE = "osType";
        String POST_INSTALL_COMMAND = "postInstallCommand";
        String CONSUME_LICENSE = "consumeLicense";
        String CLIENT_SIDE_PACKAGE = "clientSidePackage";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ComponentId = new BinaryFieldDef(Fields.COMPONENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3922680, false, false);
        BinaryFieldDef SaveCommands = new BinaryFieldDef(Fields.SAVE_COMMANDS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4154149, false, false);
        BinaryFieldDef ComponentName = new BinaryFieldDef(Fields.COMPONENT_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11748648, false, false);
        BinaryFieldDef InstallCommand = new BinaryFieldDef(Fields.INSTALL_COMMAND, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4382000, false, false);
        BinaryFieldDef UnInstallCommand = new BinaryFieldDef(Fields.UN_INSTALL_COMMAND, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8108073, false, false);
        BinaryFieldDef OsType = new BinaryFieldDef(Fields.OS_TYPE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15105854, false, false);
        BinaryFieldDef PostInstallCommand = new BinaryFieldDef(Fields.POST_INSTALL_COMMAND, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16165360, false, false);
        BinaryFieldDef ConsumeLicense = new BinaryFieldDef(Fields.CONSUME_LICENSE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5893285, false, false);
        BinaryFieldDef ClientSidePackage = new BinaryFieldDef(Fields.CLIENT_SIDE_PACKAGE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8029732, false, false);
    }

    protected Integer  componentId = null;
    protected Boolean  saveCommands = null;
    protected String  componentName = null;
    protected String  installCommand = null;
    protected String  unInstallCommand = null;
    protected String  osType = null;
    protected String  postInstallCommand = null;
    protected Boolean  consumeLicense = null;
    protected Boolean  clientSidePackage = null;

    public PackageInformation()
    {
    }

   /**
    *Gets the value of the 'ComponentId' property.
    */ 
    public Integer getComponentId(boolean checkNull)
    {
        if(checkNull)
        {
            return getComponentId();
        }
        else{
            return componentId;
        }
    }

   /**
    *Gets the value of the 'ComponentId' property.
    */      
    public int getComponentId()
    {
        if(componentId == null)
        {
            componentId = 0;
        }
        return componentId;
    }

   /**
    *Sets the value of the 'ComponentId' property.
    */   
    public void setComponentId(int componentId)
    {
        Integer _oldComponentId = this.componentId;
        this.componentId = componentId;
        firePropertyChange(Fields.COMPONENT_ID, _oldComponentId, this.componentId); 
    }

   /**
    *Gets the value of the 'SaveCommands' property.
    */ 
    public Boolean getSaveCommands(boolean checkNull)
    {
        if(checkNull)
        {
            return getSaveCommands();
        }
        else{
            return saveCommands;
        }
    }

   /**
    *Gets the value of the 'SaveCommands' property.
    */      
    public boolean getSaveCommands()
    {
        if(saveCommands == null)
        {
            saveCommands = false;
        }
        return saveCommands;
    }

   /**
    *Sets the value of the 'SaveCommands' property.
    */   
    public void setSaveCommands(boolean saveCommands)
    {
        Boolean _oldSaveCommands = this.saveCommands;
        this.saveCommands = saveCommands;
        firePropertyChange(Fields.SAVE_COMMANDS, _oldSaveCommands, this.saveCommands); 
    }

   /**
    *Gets the value of the 'ComponentName' property.
    */ 
    public String getComponentName(boolean checkNull)
    {
        if(checkNull)
        {
            return getComponentName();
        }
        else{
            return componentName;
        }
    }

   /**
    *Gets the value of the 'ComponentName' property.
    */      
    public String getComponentName()
    {
        if(componentName == null)
        {
            componentName = "";
        }
        return componentName;
    }

   /**
    *Sets the value of the 'ComponentName' property.
    */   
    public void setComponentName(String componentName)
    {
String _oldComponentName = this.componentName;
        this.componentName = componentName;
        firePropertyChange(Fields.COMPONENT_NAME, _oldComponentName, this.componentName); 
    }

   /**
    *Gets the value of the 'InstallCommand' property.
    */ 
    public String getInstallCommand(boolean checkNull)
    {
        if(checkNull)
        {
            return getInstallCommand();
        }
        else{
            return installCommand;
        }
    }

   /**
    *Gets the value of the 'InstallCommand' property.
    */      
    public String getInstallCommand()
    {
        if(installCommand == null)
        {
            installCommand = "";
        }
        return installCommand;
    }

   /**
    *Sets the value of the 'InstallCommand' property.
    */   
    public void setInstallCommand(String installCommand)
    {
        String _oldInstallCommand = this.installCommand;
        this.installCommand = installCommand;
        firePropertyChange(Fields.INSTALL_COMMAND, _oldInstallCommand, this.installCommand); 
    }

   /**
    *Gets the value of the 'UnInstallCommand' property.
    */ 
    public String getUnInstallCommand(boolean checkNull)
    {
        if(checkNull)
        {
            return getUnInstallCommand();
        }
        else{
            return unInstallCommand;
        }
    }

   /**
    *Gets the value of the 'UnInstallCommand' property.
    */      
    public String getUnInstallCommand()
    {
        if(unInstallCommand == null)
        {
            unInstallCommand = "";
        }
        return unInstallCommand;
    }

   /**
    *Sets the value of the 'UnInstallCommand' property.
    */   
    public void setUnInstallCommand(String unInstallCommand)
    {
        String _oldUnInstallCommand = this.unInstallCommand;
        this.unInstallCommand = unInstallCommand;
        firePropertyChange(Fields.UN_INSTALL_COMMAND, _oldUnInstallCommand, this.unInstallCommand); 
    }

   /**
    *Gets the value of the 'OsType' property.
    */ 
    public String getOsType(boolean checkNull)
    {
        if(checkNull)
        {
            return getOsType();
        }
        else{
            return osType;
        }
    }

   /**
    *Gets the value of the 'OsType' property.
    */      
    public String getOsType()
    {
        if(osType == null)
        {
            osType = "";
        }
        return osType;
    }

   /**
    *Sets the value of the 'OsType' property.
    */   
    public void setOsType(String osType)
    {
        String _oldOsType = this.osType;
        this.osType = osType;
        firePropertyChange(Fields.OS_TYPE, _oldOsType, this.osType); 
    }

   /**
    *Gets the value of the 'PostInstallCommand' property.
    */ 
    public String getPostInstallCommand(boolean checkNull)
    {
        if(checkNull)
        {
            return getPostInstallCommand();
        }
        else{
            return postInstallCommand;
        }
    }

   /**
    *Gets the value of the 'PostInstallCommand' property.
    */      
    public String getPostInstallCommand()
    {
        if(postInstallCommand == null)
        {
            postInstallCommand = "";
        }
        return postInstallCommand;
    }

   /**
    *Sets the value of the 'PostInstallCommand' property.
    */   
    public void setPostInstallCommand(String postInstallCommand)
    {
        String _oldPostInstallCommand = this.postInstallCommand;
        this.postInstallCommand = postInstallCommand;
        firePropertyChange(Fields.POST_INSTALL_COMMAND, _oldPostInstallCommand, this.postInstallCommand); 
    }

   /**
    *Gets the value of the 'ConsumeLicense' property.
    */ 
    public Boolean getConsumeLicense(boolean checkNull)
    {
        if(checkNull)
        {
            return getConsumeLicense();
        }
        else{
            return consumeLicense;
        }
    }

   /**
    *Gets the value of the 'ConsumeLicense' property.
    */      
    public boolean getConsumeLicense()
    {
        if(consumeLicense == null)
        {
            consumeLicense = false;
        }
        return consumeLicense;
    }

   /**
    *Sets the value of the 'ConsumeLicense' property.
    */   
    public void setConsumeLicense(boolean consumeLicense)
    {
        Boolean _oldConsumeLicense = this.consumeLicense;
        this.consumeLicense = consumeLicense;
        firePropertyChange(Fields.CONSUME_LICENSE, _oldConsumeLicense, this.consumeLicense); 
    }

   /**
    *Gets the value of the 'ClientSidePackage' property.
    */ 
    public Boolean getClientSidePackage(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientSidePackage();
        }
        else{
            return clientSidePackage;
        }
    }

   /**
    *Gets the value of the 'ClientSidePackage' property.
    */      
    public boolean getClientSidePackage()
    {
        if(clientSidePackage == null)
        {
            clientSidePackage = false;
        }
        return clientSidePackage;
    }

   /**
    *Sets the value of the 'ClientSidePackage' property.
    */   
    public void setClientSidePackage(boolean clientSidePackage)
    {
        Boolean _oldClientSidePackage = this.clientSidePackage;
        this.clientSidePackage = clientSidePackage;
        firePropertyChange(Fields.CLIENT_SIDE_PACKAGE, _oldClientSidePackage, this.clientSidePackage); 
    }

   /**
    *Gets the names of the fields declared in the PACKAGEINFORMATION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.COMPONENT_ID);
        allFields.add(Fields.SAVE_COMMANDS);
        allFields.add(Fields.COMPONENT_NAME);
        allFields.add(Fields.INSTALL_COMMAND);
        allFields.add(Fields.UN_INSTALL_COMMAND);
        allFields.add(Fields.OS_TYPE);
        allFields.add(Fields.POST_INSTALL_COMMAND);
        allFields.add(Fields.CONSUME_LICENSE);
        allFields.add(Fields.CLIENT_SIDE_PACKAGE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the PACKAGEINFORMATION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ComponentId);
        fDefList.add(FieldDefs.SaveCommands);
        fDefList.add(FieldDefs.ComponentName);
        fDefList.add(FieldDefs.InstallCommand);
        fDefList.add(FieldDefs.UnInstallCommand);
        fDefList.add(FieldDefs.OsType);
        fDefList.add(FieldDefs.PostInstallCommand);
        fDefList.add(FieldDefs.ConsumeLicense);
        fDefList.add(FieldDefs.ClientSidePackage);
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
                if (id == 3922680)
                    return FieldDefs.ComponentId;
                if (id == 4382000)
                    return FieldDefs.InstallCommand;
                if (id == 16165360)
                    return FieldDefs.PostInstallCommand;
            case 2:
                if (id == 8029732)
                    return FieldDefs.ClientSidePackage;
            case 3:
                if (id == 8108073)
                    return FieldDefs.UnInstallCommand;
            case 4:
                if (id == 15105854)
                    return FieldDefs.OsType;
            case 5:
                if (id == 5893285)
                    return FieldDefs.ConsumeLicense;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 11748648)
                    return FieldDefs.ComponentName;
            case 9:
                if (id == 4154149)
                    return FieldDefs.SaveCommands;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11099430;
    }

    public int getTagIdValue() 
    {
        return 98;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 3922680)
                        return this.componentId;
                if (id == 4382000)
                        return this.installCommand;
                if (id == 16165360)
                        return this.postInstallCommand;
            case 2:
                if (id == 8029732)
                        return this.clientSidePackage;
            case 3:
                if (id == 8108073)
                        return this.unInstallCommand;
            case 4:
                if (id == 15105854)
                        return this.osType;
            case 5:
                if (id == 5893285)
                        return this.consumeLicense;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 11748648)
                        return this.componentName;
            case 9:
                if (id == 4154149)
                        return this.saveCommands;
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
                if (id == 3922680)
                {
                    this.componentId = (Integer)value;
                    return;
                }
                if (id == 4382000)
                {
                    this.installCommand = (String)value;
                    return;
                }
                if (id == 16165360)
                {
                    this.postInstallCommand = (String)value;
                    return;
                }
            case 2:
                if (id == 8029732)
                {
                    this.clientSidePackage = (Boolean)value;
                    return;
                }
            case 3:
                if (id == 8108073)
                {
                    this.unInstallCommand = (String)value;
                    return;
                }
            case 4:
                if (id == 15105854)
                {
                    this.osType = (String)value;
                    return;
                }
            case 5:
                if (id == 5893285)
                {
                    this.consumeLicense = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 11748648)
                {
                    this.componentName = (String)value;
                    return;
                }
            case 9:
                if (id == 4154149)
                {
                    this.saveCommands = (Boolean)value;
                    return;
                }
        }
    }
}
