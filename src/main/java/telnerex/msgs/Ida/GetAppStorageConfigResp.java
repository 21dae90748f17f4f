package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetAppStorageConfigResp Java Class definition</p>
*/

@Id(1385282)
@TagId(22)
public class GetAppStorageConfigResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String VOLUME_LIST = "volume_list";
        String ORA_EBS_CONFIG = "oraEBSConfig";
        String META_DATA_LIST = "metaData_list";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Volume_list = new BinaryFieldDef(Fields.VOLUME_LIST, "", "", 373660000, "CloudStorageVolume", 0, 0, 0, true, false, false, true, 0, 14213795, false, false);
        BinaryFieldDef OraEBSConfig = new BinaryFieldDef(Fields.ORA_EBS_CONFIG, "", "", 370158170, "OracleEBSConfig", 0, 0, 0, false, false, false, true, 0, 8080666, false, false);
        BinaryFieldDef MetaData_list = new BinaryFieldDef(Fields.META_DATA_LIST, "", "", 370984048, "AppMetaData", 0, 0, 0, true, false, false, true, 0, 1749902, false, false);
    }

    protected List<CloudStorageVolume>  volume_list = null;
    protected OracleEBSConfig  oraEBSConfig = null;
    protected List<AppMetaData>  metaData_list = null;

    public GetAppStorageConfigResp()
    {
    }

   /**
    *Gets the value of the 'Volume_list' property.
    */ 
    public List<CloudStorageVolume> getVolume_list(boolean checkNull)
    {
        if(checkNull)
        {
            return getVolume_list();
        }
        else{
            return volume_list;
        }
    }

   /**
    *Gets the value of the 'Volume_list' property.
    */      
    public List<CloudStorageVolume> getVolume_list()
    {
        if(volume_list == null)
        {
            volume_list = new ArrayList<CloudStorageVolume>();
        }
        return volume_list;
    }

   /**
    *Sets the value of the 'Volume_list' property.
    */   
    public void setVolume_list(List<CloudStorageVolume> volume_list)
    {
        List<CloudStorageVolume> _oldVolume_list = this.volume_list;
        this.volume_list = volume_list;
        firePropertyChange(Fields.VOLUME_LIST, _oldVolume_list, this.volume_list); 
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
    *Gets the value of the 'MetaData_list' property.
    */ 
    public List<AppMetaData> getMetaData_list(boolean checkNull)
    {
        if(checkNull)
        {
            return getMetaData_list();
        }
        else{
            return metaData_list;
        }
    }

   /**
    *Gets the value of the 'MetaData_list' property.
    */      
    public List<AppMetaData> getMetaData_list()
    {
        if(metaData_list == null)
        {
            metaData_list = new ArrayList<AppMetaData>();
        }
        return metaData_list;
    }

   /**
    *Sets the value of the 'MetaData_list' property.
    */   
    public void setMetaData_list(List<AppMetaData> metaData_list)
    {
        List<AppMetaData> _oldMetaData_list = this.metaData_list;
        this.metaData_list = metaData_list;
        firePropertyChange(Fields.META_DATA_LIST, _oldMetaData_list, this.metaData_list); 
    }

   /**
    *Gets the names of the fields declared in the GETAPPSTORAGECONFIGRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.VOLUME_LIST);
        allFields.add(Fields.ORA_EBS_CONFIG);
        allFields.add(Fields.META_DATA_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETAPPSTORAGECONFIGRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Volume_list);
        fDefList.add(FieldDefs.OraEBSConfig);
        fDefList.add(FieldDefs.MetaData_list);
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
                if (id == 1749902)
                    return FieldDefs.MetaData_list;
            case 5:
                if (id == 14213795)
                    return FieldDefs.Volume_list;
            case 6:
                if (id == 8080666)
                    return FieldDefs.OraEBSConfig;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1385282;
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
                if (id == 1749902)
                        return this.metaData_list;
            case 5:
                if (id == 14213795)
                        return this.volume_list;
            case 6:
                if (id == 8080666)
                        return this.oraEBSConfig;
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
            case 2:
                if (id == 1749902)
                {
                    this.metaData_list = (List)value;
                    return;
                }
            case 5:
                if (id == 14213795)
                {
                    this.volume_list = (List)value;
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
        }
    }
}
