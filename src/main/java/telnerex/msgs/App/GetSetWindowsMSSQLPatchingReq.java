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
* <p>Description: GetSetWindowsMSSQLPatchingReq Java Class definition</p>
*/

@Id(11350483)
@TagId(30)
public class GetSetWindowsMSSQLPatchingReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLIENT_ID = "clientId";
        String OPTION = "option";
        String HYPER_SCALE_OS_PATCHING = "hyperScaleOSPatching";
        String HSX_STORAGE_UPDATES_PATCHING = "HSXStorageUpdatesPatching";
        String DIAGS_IN_CS_CACHE = "diagsInCSCache";
        String WINDOWS_PATCHING = "windowsPatching";
        String MSSQL_PATCHING = "MSSQLPatching";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ClientId = new BinaryFieldDef(Fields.CLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2438726, false, false);
        BinaryFieldDef Option = new BinaryFieldDef(Fields.OPTION, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13273205, false, false);
        BinaryFieldDef HyperScaleOSPatching = new BinaryFieldDef(Fields.HYPER_SCALE_OS_PATCHING, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 14173532, false, false);
        BinaryFieldDef HSXStorageUpdatesPatching = new BinaryFieldDef(Fields.HSX_STORAGE_UPDATES_PATCHING, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 15676054, false, false);
        BinaryFieldDef DiagsInCSCache = new BinaryFieldDef(Fields.DIAGS_IN_CS_CACHE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12074661, false, false);
        BinaryFieldDef WindowsPatching = new BinaryFieldDef(Fields.WINDOWS_PATCHING, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 14878269, false, false);
        BinaryFieldDef MSSQLPatching = new BinaryFieldDef(Fields.MSSQL_PATCHING, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 15064322, false, false);
    }

    protected Integer  clientId = null;
    protected Integer  option = null;
    protected Integer  hyperScaleOSPatching = null;
    protected Integer  HSXStorageUpdatesPatching = null;
    protected Integer  diagsInCSCache = null;
    protected Integer  windowsPatching = null;
    protected Integer  MSSQLPatching = null;

    public GetSetWindowsMSSQLPatchingReq()
    {
    }

   /**
    *Gets the value of the 'ClientId' property.
    */ 
    public Integer getClientId(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientId();
        }
        else{
            return clientId;
        }
    }

   /**
    *Gets the value of the 'ClientId' property.
    */      
    public int getClientId()
    {
        if(clientId == null)
        {
            clientId = 0;
        }
        return clientId;
    }

   /**
    *Sets the value of the 'ClientId' property.
    */   
    public void setClientId(int clientId)
    {
        Integer _oldClientId = this.clientId;
        this.clientId = clientId;
        firePropertyChange(Fields.CLIENT_ID, _oldClientId, this.clientId); 
    }

   /**
    *Gets the value of the 'Option' property.
    */ 
    public Integer getOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getOption();
        }
        else{
            return option;
        }
    }

   /**
    *Gets the value of the 'Option' property.
    */      
    public int getOption()
    {
        if(option == null)
        {
            option = 0;
        }
        return option;
    }

   /**
    *Sets the value of the 'Option' property.
    */   
    public void setOption(int option)
    {
        Integer _oldOption = this.option;
        this.option = option;
        firePropertyChange(Fields.OPTION, _oldOption, this.option); 
    }

   /**
    *Gets the value of the 'HyperScaleOSPatching' property.
    */ 
    public Integer getHyperScaleOSPatching(boolean checkNull)
    {
        if(checkNull)
        {
            return getHyperScaleOSPatching();
        }
        else{
            return hyperScaleOSPatching;
        }
    }

   /**
    *Gets the value of the 'HyperScaleOSPatching' property.
    */      
    public int getHyperScaleOSPatching()
    {
        if(hyperScaleOSPatching == null)
        {
            hyperScaleOSPatching = 0;
        }
        return hyperScaleOSPatching;
    }

   /**
    *Sets the value of the 'HyperScaleOSPatching' property.
    */   
    public void setHyperScaleOSPatching(int hyperScaleOSPatching)
    {
        Integer _oldHyperScaleOSPatching = this.hyperScaleOSPatching;
        this.hyperScaleOSPatching = hyperScaleOSPatching;
        firePropertyChange(Fields.HYPER_SCALE_OS_PATCHING, _oldHyperScaleOSPatching, this.hyperScaleOSPatching); 
    }

   /**
    *Gets the value of the 'HSXStorageUpdatesPatching' property.
    */ 
    public Integer getHSXStorageUpdatesPatching(boolean checkNull)
    {
        if(checkNull)
        {
            return getHSXStorageUpdatesPatching();
        }
        else{
            return HSXStorageUpdatesPatching;
        }
    }

   /**
    *Gets the value of the 'HSXStorageUpdatesPatching' property.
    */      
    public int getHSXStorageUpdatesPatching()
    {
        if(HSXStorageUpdatesPatching == null)
        {
            HSXStorageUpdatesPatching = 0;
        }
        return HSXStorageUpdatesPatching;
    }

   /**
    *Sets the value of the 'HSXStorageUpdatesPatching' property.
    */   
    public void setHSXStorageUpdatesPatching(int HSXStorageUpdatesPatching)
    {
        Integer _oldHSXStorageUpdatesPatching = this.HSXStorageUpdatesPatching;
        this.HSXStorageUpdatesPatching = HSXStorageUpdatesPatching;
        firePropertyChange(Fields.HSX_STORAGE_UPDATES_PATCHING, _oldHSXStorageUpdatesPatching, this.HSXStorageUpdatesPatching); 
    }

   /**
    *Gets the value of the 'DiagsInCSCache' property.
    */ 
    public Integer getDiagsInCSCache(boolean checkNull)
    {
        if(checkNull)
        {
            return getDiagsInCSCache();
        }
        else{
            return diagsInCSCache;
        }
    }

   /**
    *Gets the value of the 'DiagsInCSCache' property.
    */      
    public int getDiagsInCSCache()
    {
        if(diagsInCSCache == null)
        {
            diagsInCSCache = 0;
        }
        return diagsInCSCache;
    }

   /**
    *Sets the value of the 'DiagsInCSCache' property.
    */   
    public void setDiagsInCSCache(int diagsInCSCache)
    {
        Integer _oldDiagsInCSCache = this.diagsInCSCache;
        this.diagsInCSCache = diagsInCSCache;
        firePropertyChange(Fields.DIAGS_IN_CS_CACHE, _oldDiagsInCSCache, this.diagsInCSCache); 
    }

   /**
    *Gets the value of the 'WindowsPatching' property.
    */ 
    public Integer getWindowsPatching(boolean checkNull)
    {
        if(checkNull)
        {
            return getWindowsPatching();
        }
        else{
            return windowsPatching;
        }
    }

   /**
    *Gets the value of the 'WindowsPatching' property.
    */      
    public int getWindowsPatching()
    {
        if(windowsPatching == null)
        {
            windowsPatching = 0;
        }
        return windowsPatching;
    }

   /**
    *Sets the value of the 'WindowsPatching' property.
    */   
    public void setWindowsPatching(int windowsPatching)
    {
        Integer _oldWindowsPatching = this.windowsPatching;
        this.windowsPatching = windowsPatching;
        firePropertyChange(Fields.WINDOWS_PATCHING, _oldWindowsPatching, this.windowsPatching); 
    }

   /**
    *Gets the value of the 'MSSQLPatching' property.
    */ 
    public Integer getMSSQLPatching(boolean checkNull)
    {
        if(checkNull)
        {
            return getMSSQLPatching();
        }
        else{
            return MSSQLPatching;
        }
    }

   /**
    *Gets the value of the 'MSSQLPatching' property.
    */      
    public int getMSSQLPatching()
    {
        if(MSSQLPatching == null)
        {
            MSSQLPatching = 0;
        }
        return MSSQLPatching;
    }

   /**
    *Sets the value of the 'MSSQLPatching' property.
    */   
    public void setMSSQLPatching(int MSSQLPatching)
    {
        Integer _oldMSSQLPatching = this.MSSQLPatching;
        this.MSSQLPatching = MSSQLPatching;
        firePropertyChange(Fields.MSSQL_PATCHING, _oldMSSQLPatching, this.MSSQLPatching); 
    }

   /**
    *Gets the names of the fields declared in the GETSETWINDOWSMSSQLPATCHINGREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLIENT_ID);
        allFields.add(Fields.OPTION);
        allFields.add(Fields.HYPER_SCALE_OS_PATCHING);
        allFields.add(Fields.HSX_STORAGE_UPDATES_PATCHING);
        allFields.add(Fields.DIAGS_IN_CS_CACHE);
        allFields.add(Fields.WINDOWS_PATCHING);
        allFields.add(Fields.MSSQL_PATCHING);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETSETWINDOWSMSSQLPATCHINGREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ClientId);
        fDefList.add(FieldDefs.Option);
        fDefList.add(FieldDefs.HyperScaleOSPatching);
        fDefList.add(FieldDefs.HSXStorageUpdatesPatching);
        fDefList.add(FieldDefs.DiagsInCSCache);
        fDefList.add(FieldDefs.WindowsPatching);
        fDefList.add(FieldDefs.MSSQLPatching);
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
                if (id == 12074661)
                    return FieldDefs.DiagsInCSCache;
            case 2:
                if (id == 14173532)
                    return FieldDefs.HyperScaleOSPatching;
                if (id == 15064322)
                    return FieldDefs.MSSQLPatching;
            case 4:
                if (id == 15676054)
                    return FieldDefs.HSXStorageUpdatesPatching;
            case 5:
                if (id == 13273205)
                    return FieldDefs.Option;
            case 6:
                if (id == 2438726)
                    return FieldDefs.ClientId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 14878269)
                    return FieldDefs.WindowsPatching;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11350483;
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
            case 1:
                if (id == 12074661)
                        return this.diagsInCSCache;
            case 2:
                if (id == 14173532)
                        return this.hyperScaleOSPatching;
                if (id == 15064322)
                        return this.MSSQLPatching;
            case 4:
                if (id == 15676054)
                        return this.HSXStorageUpdatesPatching;
            case 5:
                if (id == 13273205)
                        return this.option;
            case 6:
                if (id == 2438726)
                        return this.clientId;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 14878269)
                        return this.windowsPatching;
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
                if (id == 12074661)
                {
                    this.diagsInCSCache = (Integer)value;
                    return;
                }
            case 2:
                if (id == 14173532)
                {
                    this.hyperScaleOSPatching = (Integer)value;
                    return;
                }
                if (id == 15064322)
                {
                    this.MSSQLPatching = (Integer)value;
                    return;
                }
            case 4:
                if (id == 15676054)
                {
                    this.HSXStorageUpdatesPatching = (Integer)value;
                    return;
                }
            case 5:
                if (id == 13273205)
                {
                    this.option = (Integer)value;
                    return;
                }
            case 6:
                if (id == 2438726)
                {
                    this.clientId = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 14878269)
                {
                    this.windowsPatching = (Integer)value;
                    return;
                }
        }
    }
}
