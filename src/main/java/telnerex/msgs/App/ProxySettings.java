package telnerex.msgs.App;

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
* <p>Description: ProxySettings Java Class definition</p>
*/

@Id(5885073)
@TagId(30)
public class ProxySettings extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String IS_PROXY_ENABLED = "isProxyEnabled";
        String PROXY_INSTANCE = "proxyInstance";
        String IS_USE_SSL = "isUseSSL";
        String RUN_BACKUP_ON_PROXY = "runBackupOnProxy";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef IsProxyEnabled = new BinaryFieldDef(Fields.IS_PROXY_ENABLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13718333, false, false);
        BinaryFieldDef ProxyInstance = new BinaryFieldDef(Fields.PROXY_INSTANCE, "", "", 304196856, "InstanceEntity", 0, 0, 0, false, false, false, true, 0, 5141795, false, false);
        BinaryFieldDef IsUseSSL = new BinaryFieldDef(Fields.IS_USE_SSL, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5745871, false, false);
        BinaryFieldDef RunBackupOnProxy = new BinaryFieldDef(Fields.RUN_BACKUP_ON_PROXY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15487714, false, false);
    }

    protected Boolean  isProxyEnabled = null;
    protected InstanceEntity  proxyInstance = null;
    protected Boolean  isUseSSL = null;
    protected Boolean  runBackupOnProxy = null;

    public ProxySettings()
    {
    }

   /**
    *Gets the value of the 'IsProxyEnabled' property.
    */ 
    public Boolean getIsProxyEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsProxyEnabled();
        }
        else{
            return isProxyEnabled;
        }
    }

   /**
    *Gets the value of the 'IsProxyEnabled' property.
    */      
    public boolean getIsProxyEnabled()
    {
        if(isProxyEnabled == null)
        {
            isProxyEnabled = false;
        }
        return isProxyEnabled;
    }

   /**
    *Sets the value of the 'IsProxyEnabled' property.
    */   
    public void setIsProxyEnabled(boolean isProxyEnabled)
    {
        Boolean _oldIsProxyEnabled = this.isProxyEnabled;
        this.isProxyEnabled = isProxyEnabled;
        firePropertyChange(Fields.IS_PROXY_ENABLED, _oldIsProxyEnabled, this.isProxyEnabled); 
    }

   /**
    *Gets the value of the 'ProxyInstance' property.
    */ 
    public InstanceEntity getProxyInstance(boolean checkNull)
    {
        if(checkNull)
        {
            return getProxyInstance();
        }
        else{
            return proxyInstance;
        }
    }

   /**
    *Gets the value of the 'ProxyInstance' property.
    */      
    public InstanceEntity getProxyInstance()
    {
        if(proxyInstance == null)
        {
            proxyInstance = new InstanceEntity();
        }
        return proxyInstance;
    }

   /**
    *Sets the value of the 'ProxyInstance' property.
    */   
    public void setProxyInstance(InstanceEntity proxyInstance)
    {
        InstanceEntity _oldProxyInstance = this.proxyInstance;
        this.proxyInstance = proxyInstance;
        firePropertyChange(Fields.PROXY_INSTANCE, _oldProxyInstance, this.proxyInstance); 
    }

   /**
    *Gets the value of the 'IsUseSSL' property.
    */ 
    public Boolean getIsUseSSL(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsUseSSL();
        }
        else{
            return isUseSSL;
        }
    }

   /**
    *Gets the value of the 'IsUseSSL' property.
    */      
    public boolean getIsUseSSL()
    {
        if(isUseSSL == null)
        {
            isUseSSL = false;
        }
        return isUseSSL;
    }

   /**
    *Sets the value of the 'IsUseSSL' property.
    */   
    public void setIsUseSSL(boolean isUseSSL)
    {
        Boolean _oldIsUseSSL = this.isUseSSL;
        this.isUseSSL = isUseSSL;
        firePropertyChange(Fields.IS_USE_SSL, _oldIsUseSSL, this.isUseSSL); 
    }

   /**
    *Gets the value of the 'RunBackupOnProxy' property.
    */ 
    public Boolean getRunBackupOnProxy(boolean checkNull)
    {
        if(checkNull)
        {
            return getRunBackupOnProxy();
        }
        else{
            return runBackupOnProxy;
        }
    }

   /**
    *Gets the value of the 'RunBackupOnProxy' property.
    */      
    public boolean getRunBackupOnProxy()
    {
        if(runBackupOnProxy == null)
        {
            runBackupOnProxy = false;
        }
        return runBackupOnProxy;
    }

   /**
    *Sets the value of the 'RunBackupOnProxy' property.
    */   
    public void setRunBackupOnProxy(boolean runBackupOnProxy)
    {
        Boolean _oldRunBackupOnProxy = this.runBackupOnProxy;
        this.runBackupOnProxy = runBackupOnProxy;
        firePropertyChange(Fields.RUN_BACKUP_ON_PROXY, _oldRunBackupOnProxy, this.runBackupOnProxy); 
    }

   /**
    *Gets the names of the fields declared in the PROXYSETTINGS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.IS_PROXY_ENABLED);
        allFields.add(Fields.PROXY_INSTANCE);
        allFields.add(Fields.IS_USE_SSL);
        allFields.add(Fields.RUN_BACKUP_ON_PROXY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the PROXYSETTINGS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.IsProxyEnabled);
        fDefList.add(FieldDefs.ProxyInstance);
        fDefList.add(FieldDefs.IsUseSSL);
        fDefList.add(FieldDefs.RunBackupOnProxy);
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
                if (id == 5745871)
                    return FieldDefs.IsUseSSL;
            case 3:
                if (id == 13718333)
                    return FieldDefs.IsProxyEnabled;
            case 4:
                if (id == 15487714)
                    return FieldDefs.RunBackupOnProxy;
            case 5:
                if (id == 5141795)
                    return FieldDefs.ProxyInstance;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5885073;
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
                if (id == 5745871)
                        return this.isUseSSL;
            case 3:
                if (id == 13718333)
                        return this.isProxyEnabled;
            case 4:
                if (id == 15487714)
                        return this.runBackupOnProxy;
            case 5:
                if (id == 5141795)
                        return this.proxyInstance;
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
                if (id == 5745871)
                {
                    this.isUseSSL = (Boolean)value;
                    return;
                }
            case 3:
                if (id == 13718333)
                {
                    this.isProxyEnabled = (Boolean)value;
                    return;
                }
            case 4:
                if (id == 15487714)
                {
                    this.runBackupOnProxy = (Boolean)value;
                    return;
                }
            case 5:
                if (id == 5141795)
                {
                    this.proxyInstance = (InstanceEntity)value;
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
