package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.InstanceEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetAppStorageConfigReq Java Class definition</p>
*/

@Id(3291884)
@TagId(22)
public class GetAppStorageConfigReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String APP_FILES = "appFiles";
        String INSTANCE = "instance";
        String ORA_EBS_CONFIG = "oraEBSConfig";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AppFiles = new BinaryFieldDef(Fields.APP_FILES, "", "", 373660000, "CloudStorageVolume", 0, 0, 0, true, false, false, true, 0, 3570902, false, false);
        BinaryFieldDef Instance = new BinaryFieldDef(Fields.INSTANCE, "", "", 304196856, "InstanceEntity", 0, 0, 0, false, false, false, true, 0, 1479829, false, false);
        BinaryFieldDef OraEBSConfig = new BinaryFieldDef(Fields.ORA_EBS_CONFIG, "", "", 370158170, "OracleEBSConfig", 0, 0, 0, false, false, false, true, 0, 8080666, false, false);
    }

    protected List<CloudStorageVolume>  appFiles = null;
    protected InstanceEntity  instance = null;
    protected OracleEBSConfig  oraEBSConfig = null;

    public GetAppStorageConfigReq()
    {
    }

   /**
    *Gets the value of the 'AppFiles' property.
    */ 
    public List<CloudStorageVolume> getAppFiles(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppFiles();
        }
        else{
            return appFiles;
        }
    }

   /**
    *Gets the value of the 'AppFiles' property.
    */      
    public List<CloudStorageVolume> getAppFiles()
    {
        if(appFiles == null)
        {
            appFiles = new ArrayList<CloudStorageVolume>();
        }
        return appFiles;
    }

   /**
    *Sets the value of the 'AppFiles' property.
    */   
    public void setAppFiles(List<CloudStorageVolume> appFiles)
    {
        List<CloudStorageVolume> _oldAppFiles = this.appFiles;
        this.appFiles = appFiles;
        firePropertyChange(Fields.APP_FILES, _oldAppFiles, this.appFiles); 
    }

   /**
    *Gets the value of the 'Instance' property.
    */ 
    public InstanceEntity getInstance(boolean checkNull)
    {
        if(checkNull)
        {
            return getInstance();
        }
        else{
            return instance;
        }
    }

   /**
    *Gets the value of the 'Instance' property.
    */      
    public InstanceEntity getInstance()
    {
        if(instance == null)
        {
            instance = new InstanceEntity();
        }
        return instance;
    }

   /**
    *Sets the value of the 'Instance' property.
    */   
    public void setInstance(InstanceEntity instance)
    {
        InstanceEntity _oldInstance = this.instance;
        this.instance = instance;
        firePropertyChange(Fields.INSTANCE, _oldInstance, this.instance); 
    }

   /**
    *Gets the value of the 'OraEBSConfig' property.
    */ 
    public OracleEBSConfig getOraEBSConfig(boolean checkNull)
    {
        if(checkNull)
        {
            return getOraEBSConfig();
        }
        else{
            return oraEBSConfig;
        }
    }

   /**
    *Gets the value of the 'OraEBSConfig' property.
    */      
    public OracleEBSConfig getOraEBSConfig()
    {
        if(oraEBSConfig == null)
        {
            oraEBSConfig = new OracleEBSConfig();
        }
        return oraEBSConfig;
    }

   /**
    *Sets the value of the 'OraEBSConfig' property.
    */   
    public void setOraEBSConfig(OracleEBSConfig oraEBSConfig)
    {
        OracleEBSConfig _oldOraEBSConfig = this.oraEBSConfig;
        this.oraEBSConfig = oraEBSConfig;
        firePropertyChange(Fields.ORA_EBS_CONFIG, _oldOraEBSConfig, this.oraEBSConfig); 
    }

   /**
    *Gets the names of the fields declared in the GETAPPSTORAGECONFIGREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.APP_FILES);
        allFields.add(Fields.INSTANCE);
        allFields.add(Fields.ORA_EBS_CONFIG);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETAPPSTORAGECONFIGREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AppFiles);
        fDefList.add(FieldDefs.Instance);
        fDefList.add(FieldDefs.OraEBSConfig);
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
            case 2:
                if (id == 3570902)
                    return FieldDefs.AppFiles;
            case 6:
                if (id == 8080666)
                    return FieldDefs.OraEBSConfig;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 1479829)
                    return FieldDefs.Instance;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3291884;
    }

    public int getTagIdValue() 
    {
        return 22;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 2:
                if (id == 3570902)
                        return this.appFiles;
            case 6:
                if (id == 8080666)
                        return this.oraEBSConfig;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 1479829)
                        return this.instance;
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
            case 2:
                if (id == 3570902)
                {
                    this.appFiles = (List)value;
                    return;
                }
            case 6:
                if (id == 8080666)
                {
                    this.oraEBSConfig = (OracleEBSConfig)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 1479829)
                {
                    this.instance = (InstanceEntity)value;
                    return;
                }
        }
    }
}
