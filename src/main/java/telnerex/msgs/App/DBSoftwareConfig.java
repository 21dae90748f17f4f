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
* <p>Description: DBSoftwareConfig Java Class definition</p>
*/

@Id(4380647)
@TagId(30)
public class DBSoftwareConfig extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String VERSION = "version";
        String INSTALL_DIR = "installDir";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Version = new BinaryFieldDef(Fields.VERSION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16063704, false, false);
        BinaryFieldDef InstallDir = new BinaryFieldDef(Fields.INSTALL_DIR, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11222258, false, false);
    }

    protected String  version = null;
    protected String  installDir = null;

    public DBSoftwareConfig()
    {
    }

   /**
    *Gets the value of the 'Version' property.
    */ 
    public String getVersion(boolean checkNull)
    {
        if(checkNull)
        {
            return getVersion();
        }
        else{
            return version;
        }
    }

   /**
    *Gets the value of the 'Version' property.
    */      
    public String getVersion()
    {
        if(version == null)
        {
            version = "";
        }
        return version;
    }

   /**
    *Sets the value of the 'Version' property.
    */   
    public void setVersion(String version)
    {
        String _oldVersion = this.version;
        this.version = version;
        firePropertyChange(Fields.VERSION, _oldVersion, this.version); 
    }

   /**
    *Gets the value of the 'InstallDir' property.
    */ 
    public String getInstallDir(boolean checkNull)
    {
        if(checkNull)
        {
            return getInstallDir();
        }
        else{
            return installDir;
        }
    }

   /**
    *Gets the value of the 'InstallDir' property.
    */      
    public String getInstallDir()
    {
        if(installDir == null)
        {
            installDir = "";
        }
        return installDir;
    }

   /**
    *Sets the value of the 'InstallDir' property.
    */   
    public void setInstallDir(String installDir)
    {
        String _oldInstallDir = this.installDir;
        this.installDir = installDir;
        firePropertyChange(Fields.INSTALL_DIR, _oldInstallDir, this.installDir); 
    }

   /**
    *Gets the names of the fields declared in the DBSOFTWARECONFIG class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.VERSION);
        allFields.add(Fields.INSTALL_DIR);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DBSOFTWARECONFIG object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Version);
        fDefList.add(FieldDefs.InstallDir);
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
                if (id == 16063704)
                    return FieldDefs.Version;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 11222258)
                    return FieldDefs.InstallDir;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4380647;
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
            case 4:
                if (id == 16063704)
                        return this.version;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 11222258)
                        return this.installDir;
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
                if (id == 16063704)
                {
                    this.version = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 11222258)
                {
                    this.installDir = (String)value;
                    return;
                }
        }
    }
}
