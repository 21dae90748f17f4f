package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GUIPatchDownloadReq Java Class definition</p>
*/

@Id(6887625)
@TagId(50)
public class GUIPatchDownloadReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String OS_NAME = "osName";
        String OS_ARCH = "osArch";
        String OS_VERSION = "osVersion";
        String CLIENT_VERSION = "clientVersion";
        String PATCHES = "patches";
        String IGNORE_INSTALLER_DOWNLOAD = "ignoreInstallerDownload";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef OsName = new BinaryFieldDef(Fields.OS_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14903951, false, false);
        BinaryFieldDef OsArch = new BinaryFieldDef(Fields.OS_ARCH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14532698, false, false);
        BinaryFieldDef OsVersion = new BinaryFieldDef(Fields.OS_VERSION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 65108, false, false);
        BinaryFieldDef ClientVersion = new BinaryFieldDef(Fields.CLIENT_VERSION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 128653, false, false);
        BinaryFieldDef Patches = new BinaryFieldDef(Fields.PATCHES, "", "", 855225056, "GuiPatchesAvailableForInstall", 0, 0, 0, false, false, false, true, 0, 13712118, false, false);
        BinaryFieldDef IgnoreInstallerDownload = new BinaryFieldDef(Fields.IGNORE_INSTALLER_DOWNLOAD, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2210942, false, false);
    }

    protected String  osName = null;
    protected String  osArch = null;
    protected String  osVersion = null;
    protected String  clientVersion = null;
    protected GuiPatchesAvailableForInstall  patches = null;
    protected Boolean  ignoreInstallerDownload = null;

    public GUIPatchDownloadReq()
    {
    }

   /**
    *Gets the value of the 'OsName' property.
    */ 
    public String getOsName(boolean checkNull)
    {
        if(checkNull)
        {
            return getOsName();
        }
        else{
            return osName;
        }
    }

   /**
    *Gets the value of the 'OsName' property.
    */      
    public String getOsName()
    {
        if(osName == null)
        {
            osName = "";
        }
        return osName;
    }

   /**
    *Sets the value of the 'OsName' property.
    */   
    public void setOsName(String osName)
    {
        String _oldOsName = this.osName;
        this.osName = osName;
        firePropertyChange(Fields.OS_NAME, _oldOsName, this.osName); 
    }

   /**
    *Gets the value of the 'OsArch' property.
    */ 
    public String getOsArch(boolean checkNull)
    {
        if(checkNull)
        {
            return getOsArch();
        }
        else{
            return osArch;
        }
    }

   /**
    *Gets the value of the 'OsArch' property.
    */      
    public String getOsArch()
    {
        if(osArch == null)
        {
            osArch = "";
        }
        return osArch;
    }

   /**
    *Sets the value of the 'OsArch' property.
    */   
    public void setOsArch(String osArch)
    {
        String _oldOsArch = this.osArch;
        this.osArch = osArch;
        firePropertyChange(Fields.OS_ARCH, _oldOsArch, this.osArch); 
    }

   /**
    *Gets the value of the 'OsVersion' property.
    */ 
    public String getOsVersion(boolean checkNull)
    {
        if(checkNull)
        {
            return getOsVersion();
        }
        else{
            return osVersion;
        }
    }

   /**
    *Gets the value of the 'OsVersion' property.
    */      
    public String getOsVersion()
    {
        if(osVersion == null)
        {
            osVersion = "";
        }
        return osVersion;
    }

   /**
    *Sets the value of the 'OsVersion' property.
    */   
    public void setOsVersion(String osVersion)
    {
        String _oldOsVersion = this.osVersion;
        this.osVersion = osVersion;
        firePropertyChange(Fields.OS_VERSION, _oldOsVersion, this.osVersion); 
    }

   /**
    *Gets the value of the 'ClientVersion' property.
    */ 
    public String getClientVersion(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientVersion();
        }
        else{
            return clientVersion;
        }
    }

   /**
    *Gets the value of the 'ClientVersion' property.
    */      
    public String getClientVersion()
    {
        if(clientVersion == null)
        {
            clientVersion = "";
        }
        return clientVersion;
    }

   /**
    *Sets the value of the 'ClientVersion' property.
    */   
    public void setClientVersion(String clientVersion)
    {
        String _oldClientVersion = this.clientVersion;
        this.clientVersion = clientVersion;
        firePropertyChange(Fields.CLIENT_VERSION, _oldClientVersion, this.clientVersion); 
    }

   /**
    *Gets the value of the 'Patches' property.
    */ 
    public GuiPatchesAvailableForInstall getPatches(boolean checkNull)
    {
        if(checkNull)
        {
            return getPatches();
        }
        else{
            return patches;
        }
    }

   /**
    *Gets the value of the 'Patches' property.
    */      
    public GuiPatchesAvailableForInstall getPatches()
    {
        if(patches == null)
        {
            patches = new GuiPatchesAvailableForInstall();
        }
        return patches;
    }

   /**
    *Sets the value of the 'Patches' property.
    */   
    public void setPatches(GuiPatchesAvailableForInstall patches)
    {
        GuiPatchesAvailableForInstall _oldPatches = this.patches;
        this.patches = patches;
        firePropertyChange(Fields.PATCHES, _oldPatches, this.patches); 
    }

   /**
    *Gets the value of the 'IgnoreInstallerDownload' property.
    */ 
    public Boolean getIgnoreInstallerDownload(boolean checkNull)
    {
        if(checkNull)
        {
            return getIgnoreInstallerDownload();
        }
        else{
            return ignoreInstallerDownload;
        }
    }

   /**
    *Gets the value of the 'IgnoreInstallerDownload' property.
    */      
    public boolean getIgnoreInstallerDownload()
    {
        if(ignoreInstallerDownload == null)
        {
            ignoreInstallerDownload = false;
        }
        return ignoreInstallerDownload;
    }

   /**
    *Sets the value of the 'IgnoreInstallerDownload' property.
    */   
    public void setIgnoreInstallerDownload(boolean ignoreInstallerDownload)
    {
        Boolean _oldIgnoreInstallerDownload = this.ignoreInstallerDownload;
        this.ignoreInstallerDownload = ignoreInstallerDownload;
        firePropertyChange(Fields.IGNORE_INSTALLER_DOWNLOAD, _oldIgnoreInstallerDownload, this.ignoreInstallerDownload); 
    }

   /**
    *Gets the names of the fields declared in the GUIPATCHDOWNLOADREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.OS_NAME);
        allFields.add(Fields.OS_ARCH);
        allFields.add(Fields.OS_VERSION);
        allFields.add(Fields.CLIENT_VERSION);
        allFields.add(Fields.PATCHES);
        allFields.add(Fields.IGNORE_INSTALLER_DOWNLOAD);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GUIPATCHDOWNLOADREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.OsName);
        fDefList.add(FieldDefs.OsArch);
        fDefList.add(FieldDefs.OsVersion);
        fDefList.add(FieldDefs.ClientVersion);
        fDefList.add(FieldDefs.Patches);
        fDefList.add(FieldDefs.IgnoreInstallerDownload);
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
                if (id == 14903951)
                    return FieldDefs.OsName;
            case 2:
                if (id == 2210942)
                    return FieldDefs.IgnoreInstallerDownload;
            case 3:
                if (id == 128653)
                    return FieldDefs.ClientVersion;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 65108)
                    return FieldDefs.OsVersion;
                if (id == 13712118)
                    return FieldDefs.Patches;
                if (id == 14532698)
                    return FieldDefs.OsArch;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6887625;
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
            case 1:
                if (id == 14903951)
                        return this.osName;
            case 2:
                if (id == 2210942)
                        return this.ignoreInstallerDownload;
            case 3:
                if (id == 128653)
                        return this.clientVersion;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 65108)
                        return this.osVersion;
                if (id == 13712118)
                        return this.patches;
                if (id == 14532698)
                        return this.osArch;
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
                if (id == 14903951)
                {
                    this.osName = (String)value;
                    return;
                }
            case 2:
                if (id == 2210942)
                {
                    this.ignoreInstallerDownload = (Boolean)value;
                    return;
                }
            case 3:
                if (id == 128653)
                {
                    this.clientVersion = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 65108)
                {
                    this.osVersion = (String)value;
                    return;
                }
                if (id == 13712118)
                {
                    this.patches = (GuiPatchesAvailableForInstall)value;
                    return;
                }
                if (id == 14532698)
                {
                    this.osArch = (String)value;
                    return;
                }
        }
    }
}
