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
* <p>Description: GetMAListOfWinAndUnixResp Java Class definition</p>
*/

@Id(14154706)
@TagId(50)
public class GetMAListOfWinAndUnixResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ERROR = "error";
        String MA_LIST = "MAList";
        String CONFIG = "config";
        String IDX_CACHE_PATH_LIST = "idxCachePathList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Error = new BinaryFieldDef(Fields.ERROR, "", "", 854769191, "GenericResp", 0, 0, 0, false, false, false, true, 0, 12898824, false, false);
        BinaryFieldDef MAList = new BinaryFieldDef(Fields.MA_LIST, "", "", 840693858, "MAInfo", 0, 0, 0, true, false, false, true, 0, 1918034, false, false);
        BinaryFieldDef Config = new BinaryFieldDef(Fields.CONFIG, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4162370, false, false);
        BinaryFieldDef IdxCachePathList = new BinaryFieldDef(Fields.IDX_CACHE_PATH_LIST, "", "", 842523238, "IdName", 0, 0, 0, true, false, false, true, 0, 13341768, false, false);
    }

    protected GenericResp  error = null;
    protected List<MAInfo>  MAList = null;
    protected Integer  config = null;
    protected List<IdName>  idxCachePathList = null;

    public GetMAListOfWinAndUnixResp()
    {
    }

   /**
    *Gets the value of the 'Error' property.
    */ 
    public GenericResp getError(boolean checkNull)
    {
        if(checkNull)
        {
            return getError();
        }
        else{
            return error;
        }
    }

   /**
    *Gets the value of the 'Error' property.
    */      
    public GenericResp getError()
    {
        if(error == null)
        {
            error = new GenericResp();
        }
        return error;
    }

   /**
    *Sets the value of the 'Error' property.
    */   
    public void setError(GenericResp error)
    {
GenericResp _oldError = this.error;
        this.error = error;
        firePropertyChange(Fields.ERROR, _oldError, this.error); 
    }

   /**
    *Gets the value of the 'MAList' property.
    */ 
    public List<MAInfo> getMAList(boolean checkNull)
    {
        if(checkNull)
        {
            return getMAList();
        }
        else{
            return MAList;
        }
    }

   /**
    *Gets the value of the 'MAList' property.
    */      
    public List<MAInfo> getMAList()
    {
        if(MAList == null)
        {
            MAList = new ArrayList<MAInfo>();
        }
        return MAList;
    }

   /**
    *Sets the value of the 'MAList' property.
    */   
    public void setMAList(List<MAInfo> MAList)
    {
        List<MAInfo> _oldMAList = this.MAList;
        this.MAList = MAList;
        firePropertyChange(Fields.MA_LIST, _oldMAList, this.MAList); 
    }

   /**
    *Gets the value of the 'Config' property.
    */ 
    public Integer getConfig(boolean checkNull)
    {
        if(checkNull)
        {
            return getConfig();
        }
        else{
            return config;
        }
    }

   /**
    *Gets the value of the 'Config' property.
    */      
    public int getConfig()
    {
        if(config == null)
        {
            config = 0;
        }
        return config;
    }

   /**
    *Sets the value of the 'Config' property.
    */   
    public void setConfig(int config)
    {
        Integer _oldConfig = this.config;
        this.config = config;
        firePropertyChange(Fields.CONFIG, _oldConfig, this.config); 
    }

   /**
    *Gets the value of the 'IdxCachePathList' property.
    */ 
    public List<IdName> getIdxCachePathList(boolean checkNull)
    {
        if(checkNull)
        {
            return getIdxCachePathList();
        }
        else{
            return idxCachePathList;
        }
    }

   /**
    *Gets the value of the 'IdxCachePathList' property.
    */      
    public List<IdName> getIdxCachePathList()
    {
        if(idxCachePathList == null)
        {
            idxCachePathList = new ArrayList<IdName>();
        }
        return idxCachePathList;
    }

   /**
    *Sets the value of the 'IdxCachePathList' property.
    */   
    public void setIdxCachePathList(List<IdName> idxCachePathList)
    {
        List<IdName> _oldIdxCachePathList = this.idxCachePathList;
        this.idxCachePathList = idxCachePathList;
        firePropertyChange(Fields.IDX_CACHE_PATH_LIST, _oldIdxCachePathList, this.idxCachePathList); 
    }

   /**
    *Gets the names of the fields declared in the GETMALISTOFWINANDUNIXRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ERROR);
        allFields.add(Fields.MA_LIST);
        allFields.add(Fields.CONFIG);
        allFields.add(Fields.IDX_CACHE_PATH_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETMALISTOFWINANDUNIXRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Error);
        fDefList.add(FieldDefs.MAList);
        fDefList.add(FieldDefs.Config);
        fDefList.add(FieldDefs.IdxCachePathList);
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
                if (id == 4162370)
                    return FieldDefs.Config;
            case 4:
                if (id == 1918034)
                    return FieldDefs.MAList;
                if (id == 12898824)
                    return FieldDefs.Error;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 13341768)
                    return FieldDefs.IdxCachePathList;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14154706;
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
                if (id == 4162370)
                        return this.config;
            case 4:
                if (id == 1918034)
                        return this.MAList;
                if (id == 12898824)
                        return this.error;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 13341768)
                        return this.idxCachePathList;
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
                if (id == 4162370)
                {
                    this.config = (Integer)value;
                    return;
                }
            case 4:
                if (id == 1918034)
                {
                    this.MAList = (List)value;
                    return;
                }
                if (id == 12898824)
                {
                    this.error = (GenericResp)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 13341768)
                {
                    this.idxCachePathList = (List)value;
                    return;
                }
        }
    }
}
