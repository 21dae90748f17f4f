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
* <p>Description: VersionPropertiesInfo Java Class definition</p>
*/

@Id(5141337)
@TagId(30)
public class VersionPropertiesInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String INSTALL_DIRECTORY = "installDirectory";
        String CRYPTO_LIBRARY_VERSION = "cryptoLibraryVersion";
        String VERSION_INFO = "versionInfo";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef InstallDirectory = new BinaryFieldDef(Fields.INSTALL_DIRECTORY, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16070418, false, false);
        BinaryFieldDef CryptoLibraryVersion = new BinaryFieldDef(Fields.CRYPTO_LIBRARY_VERSION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5091006, false, false);
        BinaryFieldDef VersionInfo = new BinaryFieldDef(Fields.VERSION_INFO, "", "", 511144326, "VersionInfo", 0, 0, 0, false, false, false, true, 0, 903590, false, false);
    }

    protected String  installDirectory = null;
    protected String  cryptoLibraryVersion = null;
    protected VersionInfo  versionInfo = null;

    public VersionPropertiesInfo()
    {
    }

   /**
    *Gets the value of the 'InstallDirectory' property.
    */ 
    public String getInstallDirectory(boolean checkNull)
    {
        if(checkNull)
        {
            return getInstallDirectory();
        }
        else{
            return installDirectory;
        }
    }

   /**
    *Gets the value of the 'InstallDirectory' property.
    */      
    public String getInstallDirectory()
    {
        if(installDirectory == null)
        {
            installDirectory = "";
        }
        return installDirectory;
    }

   /**
    *Sets the value of the 'InstallDirectory' property.
    */   
    public void setInstallDirectory(String installDirectory)
    {
        String _oldInstallDirectory = this.installDirectory;
        this.installDirectory = installDirectory;
        firePropertyChange(Fields.INSTALL_DIRECTORY, _oldInstallDirectory, this.installDirectory); 
    }

   /**
    *Gets the value of the 'CryptoLibraryVersion' property.
    */ 
    public String getCryptoLibraryVersion(boolean checkNull)
    {
        if(checkNull)
        {
            return getCryptoLibraryVersion();
        }
        else{
            return cryptoLibraryVersion;
        }
    }

   /**
    *Gets the value of the 'CryptoLibraryVersion' property.
    */      
    public String getCryptoLibraryVersion()
    {
        if(cryptoLibraryVersion == null)
        {
            cryptoLibraryVersion = "";
        }
        return cryptoLibraryVersion;
    }

   /**
    *Sets the value of the 'CryptoLibraryVersion' property.
    */   
    public void setCryptoLibraryVersion(String cryptoLibraryVersion)
    {
        String _oldCryptoLibraryVersion = this.cryptoLibraryVersion;
        this.cryptoLibraryVersion = cryptoLibraryVersion;
        firePropertyChange(Fields.CRYPTO_LIBRARY_VERSION, _oldCryptoLibraryVersion, this.cryptoLibraryVersion); 
    }

   /**
    *Gets the value of the 'VersionInfo' property.
    */ 
    public VersionInfo getVersionInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getVersionInfo();
        }
        else{
            return versionInfo;
        }
    }

   /**
    *Gets the value of the 'VersionInfo' property.
    */      
    public VersionInfo getVersionInfo()
    {
        if(versionInfo == null)
        {
            versionInfo = new VersionInfo();
        }
        return versionInfo;
    }

   /**
    *Sets the value of the 'VersionInfo' property.
    */   
    public void setVersionInfo(VersionInfo versionInfo)
    {
        VersionInfo _oldVersionInfo = this.versionInfo;
        this.versionInfo = versionInfo;
        firePropertyChange(Fields.VERSION_INFO, _oldVersionInfo, this.versionInfo); 
    }

   /**
    *Gets the names of the fields declared in the VERSIONPROPERTIESINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.INSTALL_DIRECTORY);
        allFields.add(Fields.CRYPTO_LIBRARY_VERSION);
        allFields.add(Fields.VERSION_INFO);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VERSIONPROPERTIESINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.InstallDirectory);
        fDefList.add(FieldDefs.CryptoLibraryVersion);
        fDefList.add(FieldDefs.VersionInfo);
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
                if (id == 903590)
                    return FieldDefs.VersionInfo;
            case 6:
                if (id == 5091006)
                    return FieldDefs.CryptoLibraryVersion;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 16070418)
                    return FieldDefs.InstallDirectory;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5141337;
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
            case 0:
                if (id == 903590)
                        return this.versionInfo;
            case 6:
                if (id == 5091006)
                        return this.cryptoLibraryVersion;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 16070418)
                        return this.installDirectory;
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
                if (id == 903590)
                {
                    this.versionInfo = (VersionInfo)value;
                    return;
                }
            case 6:
                if (id == 5091006)
                {
                    this.cryptoLibraryVersion = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 16070418)
                {
                    this.installDirectory = (String)value;
                    return;
                }
        }
    }
}
