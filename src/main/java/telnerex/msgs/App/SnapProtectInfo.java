package telnerex.msgs.App;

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
* <p>Description: SnapProtectInfo Java Class definition</p>
*/

@Id(16334291)
@TagId(30)
public class SnapProtectInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PROXY_TO_USE = "proxyToUse";
        String SNAP_SELECTED_ENGINE = "snapSelectedEngine";
        String USE_SOURCE_PROXY_UNREACHABLE = "useSourceProxyUnreachable";
        String IS_SNAP_BACKUP_ENABLED = "isSnapBackupEnabled";
        String ALLOW_MULTIPLE_DATA_READERS = "allowMultipleDataReaders";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ProxyToUse = new BinaryFieldDef(Fields.PROXY_TO_USE, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 7799614, false, false);
        BinaryFieldDef SnapSelectedEngine = new BinaryFieldDef(Fields.SNAP_SELECTED_ENGINE, "", "", 511657799, "SnapSelectedEngine", 0, 0, 0, false, false, false, true, 0, 12290855, false, false);
        BinaryFieldDef UseSourceProxyUnreachable = new BinaryFieldDef(Fields.USE_SOURCE_PROXY_UNREACHABLE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 266280, false, false);
        BinaryFieldDef IsSnapBackupEnabled = new BinaryFieldDef(Fields.IS_SNAP_BACKUP_ENABLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10728299, false, false);
        BinaryFieldDef AllowMultipleDataReaders = new BinaryFieldDef(Fields.ALLOW_MULTIPLE_DATA_READERS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1266381, false, false);
    }

    protected ClientEntity  proxyToUse = null;
    protected SnapSelectedEngine  snapSelectedEngine = null;
    protected Boolean  useSourceProxyUnreachable = null;
    protected Boolean  isSnapBackupEnabled = null;
    protected Boolean  allowMultipleDataReaders = null;

    public SnapProtectInfo()
    {
    }

   /**
    *Gets the value of the 'ProxyToUse' property.
    */ 
    public ClientEntity getProxyToUse(boolean checkNull)
    {
        if(checkNull)
        {
            return getProxyToUse();
        }
        else{
            return proxyToUse;
        }
    }

   /**
    *Gets the value of the 'ProxyToUse' property.
    */      
    public ClientEntity getProxyToUse()
    {
        if(proxyToUse == null)
        {
            proxyToUse = new ClientEntity();
        }
        return proxyToUse;
    }

   /**
    *Sets the value of the 'ProxyToUse' property.
    */   
    public void setProxyToUse(ClientEntity proxyToUse)
    {
        ClientEntity _oldProxyToUse = this.proxyToUse;
        this.proxyToUse = proxyToUse;
        firePropertyChange(Fields.PROXY_TO_USE, _oldProxyToUse, this.proxyToUse); 
    }

   /**
    *Gets the value of the 'SnapSelectedEngine' property.
    */ 
    public SnapSelectedEngine getSnapSelectedEngine(boolean checkNull)
    {
        if(checkNull)
        {
            return getSnapSelectedEngine();
        }
        else{
            return snapSelectedEngine;
        }
    }

   /**
    *Gets the value of the 'SnapSelectedEngine' property.
    */      
    public SnapSelectedEngine getSnapSelectedEngine()
    {
        if(snapSelectedEngine == null)
        {
            snapSelectedEngine = new SnapSelectedEngine();
        }
        return snapSelectedEngine;
    }

   /**
    *Sets the value of the 'SnapSelectedEngine' property.
    */   
    public void setSnapSelectedEngine(SnapSelectedEngine snapSelectedEngine)
    {
        SnapSelectedEngine _oldSnapSelectedEngine = this.snapSelectedEngine;
        this.snapSelectedEngine = snapSelectedEngine;
        firePropertyChange(Fields.SNAP_SELECTED_ENGINE, _oldSnapSelectedEngine, this.snapSelectedEngine); 
    }

   /**
    *Gets the value of the 'UseSourceProxyUnreachable' property.
    */ 
    public Boolean getUseSourceProxyUnreachable(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseSourceProxyUnreachable();
        }
        else{
            return useSourceProxyUnreachable;
        }
    }

   /**
    *Gets the value of the 'UseSourceProxyUnreachable' property.
    */      
    public boolean getUseSourceProxyUnreachable()
    {
        if(useSourceProxyUnreachable == null)
        {
            useSourceProxyUnreachable = false;
        }
        return useSourceProxyUnreachable;
    }

   /**
    *Sets the value of the 'UseSourceProxyUnreachable' property.
    */   
    public void setUseSourceProxyUnreachable(boolean useSourceProxyUnreachable)
    {
        Boolean _oldUseSourceProxyUnreachable = this.useSourceProxyUnreachable;
        this.useSourceProxyUnreachable = useSourceProxyUnreachable;
        firePropertyChange(Fields.USE_SOURCE_PROXY_UNREACHABLE, _oldUseSourceProxyUnreachable, this.useSourceProxyUnreachable); 
    }

   /**
    *Gets the value of the 'IsSnapBackupEnabled' property.
    */ 
    public Boolean getIsSnapBackupEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsSnapBackupEnabled();
        }
        else{
            return isSnapBackupEnabled;
        }
    }

   /**
    *Gets the value of the 'IsSnapBackupEnabled' property.
    */      
    public boolean getIsSnapBackupEnabled()
    {
        if(isSnapBackupEnabled == null)
        {
            isSnapBackupEnabled = false;
        }
        return isSnapBackupEnabled;
    }

   /**
    *Sets the value of the 'IsSnapBackupEnabled' property.
    */   
    public void setIsSnapBackupEnabled(boolean isSnapBackupEnabled)
    {
        Boolean _oldIsSnapBackupEnabled = this.isSnapBackupEnabled;
        this.isSnapBackupEnabled = isSnapBackupEnabled;
        firePropertyChange(Fields.IS_SNAP_BACKUP_ENABLED, _oldIsSnapBackupEnabled, this.isSnapBackupEnabled); 
    }

   /**
    *Gets the value of the 'AllowMultipleDataReaders' property.
    */ 
    public Boolean getAllowMultipleDataReaders(boolean checkNull)
    {
        if(checkNull)
        {
            return getAllowMultipleDataReaders();
        }
        else{
            return allowMultipleDataReaders;
        }
    }

   /**
    *Gets the value of the 'AllowMultipleDataReaders' property.
    */      
    public boolean getAllowMultipleDataReaders()
    {
        if(allowMultipleDataReaders == null)
        {
            allowMultipleDataReaders = false;
        }
        return allowMultipleDataReaders;
    }

   /**
    *Sets the value of the 'AllowMultipleDataReaders' property.
    */   
    public void setAllowMultipleDataReaders(boolean allowMultipleDataReaders)
    {
        Boolean _oldAllowMultipleDataReaders = this.allowMultipleDataReaders;
        this.allowMultipleDataReaders = allowMultipleDataReaders;
        firePropertyChange(Fields.ALLOW_MULTIPLE_DATA_READERS, _oldAllowMultipleDataReaders, this.allowMultipleDataReaders); 
    }

   /**
    *Gets the names of the fields declared in the SNAPPROTECTINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PROXY_TO_USE);
        allFields.add(Fields.SNAP_SELECTED_ENGINE);
        allFields.add(Fields.USE_SOURCE_PROXY_UNREACHABLE);
        allFields.add(Fields.IS_SNAP_BACKUP_ENABLED);
        allFields.add(Fields.ALLOW_MULTIPLE_DATA_READERS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SNAPPROTECTINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ProxyToUse);
        fDefList.add(FieldDefs.SnapSelectedEngine);
        fDefList.add(FieldDefs.UseSourceProxyUnreachable);
        fDefList.add(FieldDefs.IsSnapBackupEnabled);
        fDefList.add(FieldDefs.AllowMultipleDataReaders);
        fDefList.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);

        return fDefList;
    }

   /**
    *Gets the field definition for the field specified by id.
    */  
    public BinaryFieldDef getBinaryFieldDefByID(int id)
    {
        if (id == 10728299)
            return FieldDefs.IsSnapBackupEnabled;
        if (id == 1266381)
            return FieldDefs.AllowMultipleDataReaders;
        switch (id % 10) 
        {
            case 0:
                if (id == 266280)
                    return FieldDefs.UseSourceProxyUnreachable;
            case 4:
                if (id == 7799614)
                    return FieldDefs.ProxyToUse;
            case 5:
                if (id == 12290855)
                    return FieldDefs.SnapSelectedEngine;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16334291;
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
        if (id == 10728299)
            return this.isSnapBackupEnabled;
        if (id == 1266381)
            return this.allowMultipleDataReaders;
        switch (id % 10) 
        {
            case 0:
                if (id == 266280)
                        return this.useSourceProxyUnreachable;
            case 4:
                if (id == 7799614)
                        return this.proxyToUse;
            case 5:
                if (id == 12290855)
                        return this.snapSelectedEngine;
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
        if (id == 10728299)
        {
            this.isSnapBackupEnabled = (Boolean)value;
            return;
        }
        if (id == 1266381)
        {
            this.allowMultipleDataReaders = (Boolean)value;
            return;
        }
        switch (id % 10) 
        {
            case 0:
                if (id == 266280)
                {
                    this.useSourceProxyUnreachable = (Boolean)value;
                    return;
                }
            case 4:
                if (id == 7799614)
                {
                    this.proxyToUse = (ClientEntity)value;
                    return;
                }
            case 5:
                if (id == 12290855)
                {
                    this.snapSelectedEngine = (SnapSelectedEngine)value;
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
