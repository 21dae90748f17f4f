package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ClientEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: RestoreMapFiles Java Class definition</p>
*/

@Id(2268937)
@TagId(12)
public class RestoreMapFiles extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String USE_MAP_FILE = "useMapFile";
        String MAP_FILE_PATH = "mapFilePath";
        String RESTORE_UNMAPPED_FILES = "restoreUnmappedFiles";
        String RENAME_FILES_SUFFIX = "renameFilesSuffix";
        String MAP_FILE_CLIENT = "mapFileClient";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef UseMapFile = new BinaryFieldDef(Fields.USE_MAP_FILE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3595633, false, false);
        BinaryFieldDef MapFilePath = new BinaryFieldDef(Fields.MAP_FILE_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2465085, false, false);
        BinaryFieldDef RestoreUnmappedFiles = new BinaryFieldDef(Fields.RESTORE_UNMAPPED_FILES, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4485085, false, false);
        BinaryFieldDef RenameFilesSuffix = new BinaryFieldDef(Fields.RENAME_FILES_SUFFIX, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7325322, false, false);
        BinaryFieldDef MapFileClient = new BinaryFieldDef(Fields.MAP_FILE_CLIENT, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 10110691, false, false);
    }

    protected Boolean  useMapFile = null;
    protected String  mapFilePath = null;
    protected Boolean  restoreUnmappedFiles = null;
    protected String  renameFilesSuffix = null;
    protected ClientEntity  mapFileClient = null;

    public RestoreMapFiles()
    {
    }

   /**
    *Gets the value of the 'UseMapFile' property.
    */ 
    public Boolean getUseMapFile(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseMapFile();
        }
        else{
            return useMapFile;
        }
    }

   /**
    *Gets the value of the 'UseMapFile' property.
    */      
    public boolean getUseMapFile()
    {
        if(useMapFile == null)
        {
            useMapFile = false;
        }
        return useMapFile;
    }

   /**
    *Sets the value of the 'UseMapFile' property.
    */   
    public void setUseMapFile(boolean useMapFile)
    {
        Boolean _oldUseMapFile = this.useMapFile;
        this.useMapFile = useMapFile;
        firePropertyChange(Fields.USE_MAP_FILE, _oldUseMapFile, this.useMapFile); 
    }

   /**
    *Gets the value of the 'MapFilePath' property.
    */ 
    public String getMapFilePath(boolean checkNull)
    {
        if(checkNull)
        {
            return getMapFilePath();
        }
        else{
            return mapFilePath;
        }
    }

   /**
    *Gets the value of the 'MapFilePath' property.
    */      
    public String getMapFilePath()
    {
        if(mapFilePath == null)
        {
            mapFilePath = "";
        }
        return mapFilePath;
    }

   /**
    *Sets the value of the 'MapFilePath' property.
    */   
    public void setMapFilePath(String mapFilePath)
    {
        String _oldMapFilePath = this.mapFilePath;
        this.mapFilePath = mapFilePath;
        firePropertyChange(Fields.MAP_FILE_PATH, _oldMapFilePath, this.mapFilePath); 
    }

   /**
    *Gets the value of the 'RestoreUnmappedFiles' property.
    */ 
    public Boolean getRestoreUnmappedFiles(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreUnmappedFiles();
        }
        else{
            return restoreUnmappedFiles;
        }
    }

   /**
    *Gets the value of the 'RestoreUnmappedFiles' property.
    */      
    public boolean getRestoreUnmappedFiles()
    {
        if(restoreUnmappedFiles == null)
        {
            restoreUnmappedFiles = false;
        }
        return restoreUnmappedFiles;
    }

   /**
    *Sets the value of the 'RestoreUnmappedFiles' property.
    */   
    public void setRestoreUnmappedFiles(boolean restoreUnmappedFiles)
    {
        Boolean _oldRestoreUnmappedFiles = this.restoreUnmappedFiles;
        this.restoreUnmappedFiles = restoreUnmappedFiles;
        firePropertyChange(Fields.RESTORE_UNMAPPED_FILES, _oldRestoreUnmappedFiles, this.restoreUnmappedFiles); 
    }

   /**
    *Gets the value of the 'RenameFilesSuffix' property.
    */ 
    public String getRenameFilesSuffix(boolean checkNull)
    {
        if(checkNull)
        {
            return getRenameFilesSuffix();
        }
        else{
            return renameFilesSuffix;
        }
    }

   /**
    *Gets the value of the 'RenameFilesSuffix' property.
    */      
    public String getRenameFilesSuffix()
    {
        if(renameFilesSuffix == null)
        {
            renameFilesSuffix = "";
        }
        return renameFilesSuffix;
    }

   /**
    *Sets the value of the 'RenameFilesSuffix' property.
    */   
    public void setRenameFilesSuffix(String renameFilesSuffix)
    {
        String _oldRenameFilesSuffix = this.renameFilesSuffix;
        this.renameFilesSuffix = renameFilesSuffix;
        firePropertyChange(Fields.RENAME_FILES_SUFFIX, _oldRenameFilesSuffix, this.renameFilesSuffix); 
    }

   /**
    *Gets the value of the 'MapFileClient' property.
    */ 
    public ClientEntity getMapFileClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getMapFileClient();
        }
        else{
            return mapFileClient;
        }
    }

   /**
    *Gets the value of the 'MapFileClient' property.
    */      
    public ClientEntity getMapFileClient()
    {
        if(mapFileClient == null)
        {
            mapFileClient = new ClientEntity();
        }
        return mapFileClient;
    }

   /**
    *Sets the value of the 'MapFileClient' property.
    */   
    public void setMapFileClient(ClientEntity mapFileClient)
    {
        ClientEntity _oldMapFileClient = this.mapFileClient;
        this.mapFileClient = mapFileClient;
        firePropertyChange(Fields.MAP_FILE_CLIENT, _oldMapFileClient, this.mapFileClient); 
    }

   /**
    *Gets the names of the fields declared in the RESTOREMAPFILES class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.USE_MAP_FILE);
        allFields.add(Fields.MAP_FILE_PATH);
        allFields.add(Fields.RESTORE_UNMAPPED_FILES);
        allFields.add(Fields.RENAME_FILES_SUFFIX);
        allFields.add(Fields.MAP_FILE_CLIENT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the RESTOREMAPFILES object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.UseMapFile);
        fDefList.add(FieldDefs.MapFilePath);
        fDefList.add(FieldDefs.RestoreUnmappedFiles);
        fDefList.add(FieldDefs.RenameFilesSuffix);
        fDefList.add(FieldDefs.MapFileClient);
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
                if (id == 10110691)
                    return FieldDefs.MapFileClient;
            case 2:
                if (id == 7325322)
                    return FieldDefs.RenameFilesSuffix;
            case 3:
                if (id == 3595633)
                    return FieldDefs.UseMapFile;
            case 5:
                if (id == 2465085)
                    return FieldDefs.MapFilePath;
                if (id == 4485085)
                    return FieldDefs.RestoreUnmappedFiles;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2268937;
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
                if (id == 10110691)
                        return this.mapFileClient;
            case 2:
                if (id == 7325322)
                        return this.renameFilesSuffix;
            case 3:
                if (id == 3595633)
                        return this.useMapFile;
            case 5:
                if (id == 2465085)
                        return this.mapFilePath;
                if (id == 4485085)
                        return this.restoreUnmappedFiles;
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
                if (id == 10110691)
                {
                    this.mapFileClient = (ClientEntity)value;
                    return;
                }
            case 2:
                if (id == 7325322)
                {
                    this.renameFilesSuffix = (String)value;
                    return;
                }
            case 3:
                if (id == 3595633)
                {
                    this.useMapFile = (Boolean)value;
                    return;
                }
            case 5:
                if (id == 2465085)
                {
                    this.mapFilePath = (String)value;
                    return;
                }
                if (id == 4485085)
                {
                    this.restoreUnmappedFiles = (Boolean)value;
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
