package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Common.UserPassword;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: HSMInstanceProperty Java Class definition</p>
*/

@Id(13847116)
@TagId(50)
public class HSMInstanceProperty extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String INSTANCE_TYPE = "instanceType";
        String APP_ID = "appId";
        String MAX_RECOVERY_STUB = "maxRecoveryStub";
        String TIME_BETWEEN_RECALLS = "timeBetweenRecalls";
        String TIME_TO_WAIT_BETWEEN_RECALLS = "timeToWaitBetweenRecalls";
        String PROXY_PRUNE_INTERVAL = "proxyPruneInterval";
        String PROXY_FILE_EXPIRATION = "proxyFileExpiration";
        String DM_PROXY_USER_PASS = "dmProxyUserPass";
        String FILER_NAME = "filerName";
        String FILER_USER_PASS = "filerUserPass";
        String CONTROL_STATION_NAME = "controlStationName";
        String CONTROL_STATION_USER_PASS = "controlStationUserPass";
        String USE_FPOLICY = "useFpolicy";
        String SECONDARY_FPOLICY_SERVER = "secondaryFpolicyServer";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef InstanceType = new BinaryFieldDef(Fields.INSTANCE_TYPE, "", "", 853200689, "HSMInstanceType", 0, 0, 0, false, true, false, false, 0, 542063, false, false);
        BinaryFieldDef AppId = new BinaryFieldDef(Fields.APP_ID, "", "", 852004604, "AppId", 0, 0, 0, false, false, false, true, 0, 9142044, false, false);
        BinaryFieldDef MaxRecoveryStub = new BinaryFieldDef(Fields.MAX_RECOVERY_STUB, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 929127, false, false);
        BinaryFieldDef TimeBetweenRecalls = new BinaryFieldDef(Fields.TIME_BETWEEN_RECALLS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9728647, false, false);
        BinaryFieldDef TimeToWaitBetweenRecalls = new BinaryFieldDef(Fields.TIME_TO_WAIT_BETWEEN_RECALLS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10701687, false, false);
        BinaryFieldDef ProxyPruneInterval = new BinaryFieldDef(Fields.PROXY_PRUNE_INTERVAL, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6366913, false, false);
        BinaryFieldDef ProxyFileExpiration = new BinaryFieldDef(Fields.PROXY_FILE_EXPIRATION, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11808601, false, false);
        BinaryFieldDef DmProxyUserPass = new BinaryFieldDef(Fields.DM_PROXY_USER_PASS, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 1528065, false, false);
        BinaryFieldDef FilerName = new BinaryFieldDef(Fields.FILER_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8748577, false, false);
        BinaryFieldDef FilerUserPass = new BinaryFieldDef(Fields.FILER_USER_PASS, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 16133906, false, false);
        BinaryFieldDef ControlStationName = new BinaryFieldDef(Fields.CONTROL_STATION_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2059330, false, false);
        BinaryFieldDef ControlStationUserPass = new BinaryFieldDef(Fields.CONTROL_STATION_USER_PASS, "", "", 839045331, "ControlStationUserPass", 0, 0, 0, false, false, false, true, 0, 12199091, false, false);
        BinaryFieldDef UseFpolicy = new BinaryFieldDef(Fields.USE_FPOLICY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8854929, false, false);
        BinaryFieldDef SecondaryFpolicyServer = new BinaryFieldDef(Fields.SECONDARY_FPOLICY_SERVER, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13296999, false, false);
    }

    protected HSMInstanceType  instanceType = null;
    protected AppId  appId = null;
    protected Integer  maxRecoveryStub = null;
    protected Integer  timeBetweenRecalls = null;
    protected Integer  timeToWaitBetweenRecalls = null;
    protected Integer  proxyPruneInterval = null;
    protected Integer  proxyFileExpiration = null;
    protected UserPassword  dmProxyUserPass = null;
    protected String  filerName = null;
    protected UserPassword  filerUserPass = null;
    protected String  controlStationName = null;
    protected ControlStationUserPass  controlStationUserPass = null;
    protected Boolean  useFpolicy = null;
    protected Boolean  secondaryFpolicyServer = null;

    public HSMInstanceProperty()
    {
    }

   /**
    *Gets the value of the 'InstanceType' property.
    */ 
    public HSMInstanceType getInstanceType(boolean checkNull)
    {
        if(checkNull)
        {
            return getInstanceType();
        }
        else{
            return instanceType;
        }
    }

   /**
    *Gets the value of the 'InstanceType' property.
    */      
    public HSMInstanceType getInstanceType()
    {
        return instanceType;
    }

   /**
    *Sets the value of the 'InstanceType' property.
    */   
    public void setInstanceType(HSMInstanceType instanceType)
    {
        HSMInstanceType _oldInstanceType = this.instanceType;
        this.instanceType = instanceType;
        firePropertyChange(Fields.INSTANCE_TYPE, _oldInstanceType, this.instanceType); 
    }

   /**
    *Gets the value of the 'AppId' property.
    */ 
    public AppId getAppId(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppId();
        }
        else{
            return appId;
        }
    }

   /**
    *Gets the value of the 'AppId' property.
    */      
    public AppId getAppId()
    {
        if(appId == null)
        {
            appId = new AppId();
        }
        return appId;
    }

   /**
    *Sets the value of the 'AppId' property.
    */   
    public void setAppId(AppId appId)
    {
        AppId _oldAppId = this.appId;
        this.appId = appId;
        firePropertyChange(Fields.APP_ID, _oldAppId, this.appId); 
    }

   /**
    *Gets the value of the 'MaxRecoveryStub' property.
    */ 
    public Integer getMaxRecoveryStub(boolean checkNull)
    {
        if(checkNull)
        {
            return getMaxRecoveryStub();
        }
        else{
            return maxRecoveryStub;
        }
    }

   /**
    *Gets the value of the 'MaxRecoveryStub' property.
    */      
    public int getMaxRecoveryStub()
    {
        if(maxRecoveryStub == null)
        {
            maxRecoveryStub = 0;
        }
        return maxRecoveryStub;
    }

   /**
    *Sets the value of the 'MaxRecoveryStub' property.
    */   
    public void setMaxRecoveryStub(int maxRecoveryStub)
    {
        Integer _oldMaxRecoveryStub = this.maxRecoveryStub;
        this.maxRecoveryStub = maxRecoveryStub;
        firePropertyChange(Fields.MAX_RECOVERY_STUB, _oldMaxRecoveryStub, this.maxRecoveryStub); 
    }

   /**
    *Gets the value of the 'TimeBetweenRecalls' property.
    */ 
    public Integer getTimeBetweenRecalls(boolean checkNull)
    {
        if(checkNull)
        {
            return getTimeBetweenRecalls();
        }
        else{
            return timeBetweenRecalls;
        }
    }

   /**
    *Gets the value of the 'TimeBetweenRecalls' property.
    */      
    public int getTimeBetweenRecalls()
    {
        if(timeBetweenRecalls == null)
        {
            timeBetweenRecalls = 0;
        }
        return timeBetweenRecalls;
    }

   /**
    *Sets the value of the 'TimeBetweenRecalls' property.
    */   
    public void setTimeBetweenRecalls(int timeBetweenRecalls)
    {
        Integer _oldTimeBetweenRecalls = this.timeBetweenRecalls;
        this.timeBetweenRecalls = timeBetweenRecalls;
        firePropertyChange(Fields.TIME_BETWEEN_RECALLS, _oldTimeBetweenRecalls, this.timeBetweenRecalls); 
    }

   /**
    *Gets the value of the 'TimeToWaitBetweenRecalls' property.
    */ 
    public Integer getTimeToWaitBetweenRecalls(boolean checkNull)
    {
        if(checkNull)
        {
            return getTimeToWaitBetweenRecalls();
        }
        else{
            return timeToWaitBetweenRecalls;
        }
    }

   /**
    *Gets the value of the 'TimeToWaitBetweenRecalls' property.
    */      
    public int getTimeToWaitBetweenRecalls()
    {
        if(timeToWaitBetweenRecalls == null)
        {
            timeToWaitBetweenRecalls = 0;
        }
        return timeToWaitBetweenRecalls;
    }

   /**
    *Sets the value of the 'TimeToWaitBetweenRecalls' property.
    */   
    public void setTimeToWaitBetweenRecalls(int timeToWaitBetweenRecalls)
    {
        Integer _oldTimeToWaitBetweenRecalls = this.timeToWaitBetweenRecalls;
        this.timeToWaitBetweenRecalls = timeToWaitBetweenRecalls;
        firePropertyChange(Fields.TIME_TO_WAIT_BETWEEN_RECALLS, _oldTimeToWaitBetweenRecalls, this.timeToWaitBetweenRecalls); 
    }

   /**
    *Gets the value of the 'ProxyPruneInterval' property.
    */ 
    public Integer getProxyPruneInterval(boolean checkNull)
    {
        if(checkNull)
        {
            return getProxyPruneInterval();
        }
        else{
            return proxyPruneInterval;
        }
    }

   /**
    *Gets the value of the 'ProxyPruneInterval' property.
    */      
    public int getProxyPruneInterval()
    {
        if(proxyPruneInterval == null)
        {
            proxyPruneInterval = 0;
        }
        return proxyPruneInterval;
    }

   /**
    *Sets the value of the 'ProxyPruneInterval' property.
    */   
    public void setProxyPruneInterval(int proxyPruneInterval)
    {
        Integer _oldProxyPruneInterval = this.proxyPruneInterval;
        this.proxyPruneInterval = proxyPruneInterval;
        firePropertyChange(Fields.PROXY_PRUNE_INTERVAL, _oldProxyPruneInterval, this.proxyPruneInterval); 
    }

   /**
    *Gets the value of the 'ProxyFileExpiration' property.
    */ 
    public Integer getProxyFileExpiration(boolean checkNull)
    {
        if(checkNull)
        {
            return getProxyFileExpiration();
        }
        else{
            return proxyFileExpiration;
        }
    }

   /**
    *Gets the value of the 'ProxyFileExpiration' property.
    */      
    public int getProxyFileExpiration()
    {
        if(proxyFileExpiration == null)
        {
            proxyFileExpiration = 0;
        }
        return proxyFileExpiration;
    }

   /**
    *Sets the value of the 'ProxyFileExpiration' property.
    */   
    public void setProxyFileExpiration(int proxyFileExpiration)
    {
        Integer _oldProxyFileExpiration = this.proxyFileExpiration;
        this.proxyFileExpiration = proxyFileExpiration;
        firePropertyChange(Fields.PROXY_FILE_EXPIRATION, _oldProxyFileExpiration, this.proxyFileExpiration); 
    }

   /**
    *Gets the value of the 'DmProxyUserPass' property.
    */ 
    public UserPassword getDmProxyUserPass(boolean checkNull)
    {
        if(checkNull)
        {
            return getDmProxyUserPass();
        }
        else{
            return dmProxyUserPass;
        }
    }

   /**
    *Gets the value of the 'DmProxyUserPass' property.
    */      
    public UserPassword getDmProxyUserPass()
    {
        if(dmProxyUserPass == null)
        {
            dmProxyUserPass = new UserPassword();
        }
        return dmProxyUserPass;
    }

   /**
    *Sets the value of the 'DmProxyUserPass' property.
    */   
    public void setDmProxyUserPass(UserPassword dmProxyUserPass)
    {
        UserPassword _oldDmProxyUserPass = this.dmProxyUserPass;
        this.dmProxyUserPass = dmProxyUserPass;
        firePropertyChange(Fields.DM_PROXY_USER_PASS, _oldDmProxyUserPass, this.dmProxyUserPass); 
    }

   /**
    *Gets the value of the 'FilerName' property.
    */ 
    public String getFilerName(boolean checkNull)
    {
        if(checkNull)
        {
            return getFilerName();
        }
        else{
            return filerName;
        }
    }

   /**
    *Gets the value of the 'FilerName' property.
    */      
    public String getFilerName()
    {
        if(filerName == null)
        {
            filerName = "";
        }
        return filerName;
    }

   /**
    *Sets the value of the 'FilerName' property.
    */   
    public void setFilerName(String filerName)
    {
        String _oldFilerName = this.filerName;
        this.filerName = filerName;
        firePropertyChange(Fields.FILER_NAME, _oldFilerName, this.filerName); 
    }

   /**
    *Gets the value of the 'FilerUserPass' property.
    */ 
    public UserPassword getFilerUserPass(boolean checkNull)
    {
        if(checkNull)
        {
            return getFilerUserPass();
        }
        else{
            return filerUserPass;
        }
    }

   /**
    *Gets the value of the 'FilerUserPass' property.
    */      
    public UserPassword getFilerUserPass()
    {
        if(filerUserPass == null)
        {
            filerUserPass = new UserPassword();
        }
        return filerUserPass;
    }

   /**
    *Sets the value of the 'FilerUserPass' property.
    */   
    public void setFilerUserPass(UserPassword filerUserPass)
    {
        UserPassword _oldFilerUserPass = this.filerUserPass;
        this.filerUserPass = filerUserPass;
        firePropertyChange(Fields.FILER_USER_PASS, _oldFilerUserPass, this.filerUserPass); 
    }

   /**
    *Gets the value of the 'ControlStationName' property.
    */ 
    public String getControlStationName(boolean checkNull)
    {
        if(checkNull)
        {
            return getControlStationName();
        }
        else{
            return controlStationName;
        }
    }

   /**
    *Gets the value of the 'ControlStationName' property.
    */      
    public String getControlStationName()
    {
        if(controlStationName == null)
        {
            controlStationName = "";
        }
        return controlStationName;
    }

   /**
    *Sets the value of the 'ControlStationName' property.
    */   
    public void setControlStationName(String controlStationName)
    {
        String _oldControlStationName = this.controlStationName;
        this.controlStationName = controlStationName;
        firePropertyChange(Fields.CONTROL_STATION_NAME, _oldControlStationName, this.controlStationName); 
    }

   /**
    *Gets the value of the 'ControlStationUserPass' property.
    */ 
    public ControlStationUserPass getControlStationUserPass(boolean checkNull)
    {
        if(checkNull)
        {
            return getControlStationUserPass();
        }
        else{
            return controlStationUserPass;
        }
    }

   /**
    *Gets the value of the 'ControlStationUserPass' property.
    */      
    public ControlStationUserPass getControlStationUserPass()
    {
        if(controlStationUserPass == null)
        {
            controlStationUserPass = new ControlStationUserPass();
        }
        return controlStationUserPass;
    }

   /**
    *Sets the value of the 'ControlStationUserPass' property.
    */   
    public void setControlStationUserPass(ControlStationUserPass controlStationUserPass)
    {
        ControlStationUserPass _oldControlStationUserPass = this.controlStationUserPass;
        this.controlStationUserPass = controlStationUserPass;
        firePropertyChange(Fields.CONTROL_STATION_USER_PASS, _oldControlStationUserPass, this.controlStationUserPass); 
    }

   /**
    *Gets the value of the 'UseFpolicy' property.
    */ 
    public Boolean getUseFpolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseFpolicy();
        }
        else{
            return useFpolicy;
        }
    }

   /**
    *Gets the value of the 'UseFpolicy' property.
    */      
    public boolean getUseFpolicy()
    {
        if(useFpolicy == null)
        {
            useFpolicy = false;
        }
        return useFpolicy;
    }

   /**
    *Sets the value of the 'UseFpolicy' property.
    */   
    public void setUseFpolicy(boolean useFpolicy)
    {
        Boolean _oldUseFpolicy = this.useFpolicy;
        this.useFpolicy = useFpolicy;
        firePropertyChange(Fields.USE_FPOLICY, _oldUseFpolicy, this.useFpolicy); 
    }

   /**
    *Gets the value of the 'SecondaryFpolicyServer' property.
    */ 
    public Boolean getSecondaryFpolicyServer(boolean checkNull)
    {
        if(checkNull)
        {
            return getSecondaryFpolicyServer();
        }
        else{
            return secondaryFpolicyServer;
        }
    }

   /**
    *Gets the value of the 'SecondaryFpolicyServer' property.
    */      
    public boolean getSecondaryFpolicyServer()
    {
        if(secondaryFpolicyServer == null)
        {
            secondaryFpolicyServer = false;
        }
        return secondaryFpolicyServer;
    }

   /**
    *Sets the value of the 'SecondaryFpolicyServer' property.
    */   
    public void setSecondaryFpolicyServer(boolean secondaryFpolicyServer)
    {
        Boolean _oldSecondaryFpolicyServer = this.secondaryFpolicyServer;
        this.secondaryFpolicyServer = secondaryFpolicyServer;
        firePropertyChange(Fields.SECONDARY_FPOLICY_SERVER, _oldSecondaryFpolicyServer, this.secondaryFpolicyServer); 
    }

   /**
    *Gets the names of the fields declared in the HSMINSTANCEPROPERTY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.INSTANCE_TYPE);
        allFields.add(Fields.APP_ID);
        allFields.add(Fields.MAX_RECOVERY_STUB);
        allFields.add(Fields.TIME_BETWEEN_RECALLS);
        allFields.add(Fields.TIME_TO_WAIT_BETWEEN_RECALLS);
        allFields.add(Fields.PROXY_PRUNE_INTERVAL);
        allFields.add(Fields.PROXY_FILE_EXPIRATION);
        allFields.add(Fields.DM_PROXY_USER_PASS);
        allFields.add(Fields.FILER_NAME);
        allFields.add(Fields.FILER_USER_PASS);
        allFields.add(Fields.CONTROL_STATION_NAME);
        allFields.add(Fields.CONTROL_STATION_USER_PASS);
        allFields.add(Fields.USE_FPOLICY);
        allFields.add(Fields.SECONDARY_FPOLICY_SERVER);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the HSMINSTANCEPROPERTY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.InstanceType);
        fDefList.add(FieldDefs.AppId);
        fDefList.add(FieldDefs.MaxRecoveryStub);
        fDefList.add(FieldDefs.TimeBetweenRecalls);
        fDefList.add(FieldDefs.TimeToWaitBetweenRecalls);
        fDefList.add(FieldDefs.ProxyPruneInterval);
        fDefList.add(FieldDefs.ProxyFileExpiration);
        fDefList.add(FieldDefs.DmProxyUserPass);
        fDefList.add(FieldDefs.FilerName);
        fDefList.add(FieldDefs.FilerUserPass);
        fDefList.add(FieldDefs.ControlStationName);
        fDefList.add(FieldDefs.ControlStationUserPass);
        fDefList.add(FieldDefs.UseFpolicy);
        fDefList.add(FieldDefs.SecondaryFpolicyServer);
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
                if (id == 2059330)
                    return FieldDefs.ControlStationName;
            case 1:
                if (id == 11808601)
                    return FieldDefs.ProxyFileExpiration;
                if (id == 12199091)
                    return FieldDefs.ControlStationUserPass;
            case 3:
                if (id == 542063)
                    return FieldDefs.InstanceType;
                if (id == 6366913)
                    return FieldDefs.ProxyPruneInterval;
            case 4:
                if (id == 9142044)
                    return FieldDefs.AppId;
            case 5:
                if (id == 1528065)
                    return FieldDefs.DmProxyUserPass;
            case 6:
                if (id == 16133906)
                    return FieldDefs.FilerUserPass;
            case 7:
                if (id == 929127)
                    return FieldDefs.MaxRecoveryStub;
                if (id == 8748577)
                    return FieldDefs.FilerName;
                if (id == 9728647)
                    return FieldDefs.TimeBetweenRecalls;
                if (id == 10701687)
                    return FieldDefs.TimeToWaitBetweenRecalls;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 8854929)
                    return FieldDefs.UseFpolicy;
                if (id == 13296999)
                    return FieldDefs.SecondaryFpolicyServer;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13847116;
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
                if (id == 2059330)
                        return this.controlStationName;
            case 1:
                if (id == 11808601)
                        return this.proxyFileExpiration;
                if (id == 12199091)
                        return this.controlStationUserPass;
            case 3:
                if (id == 542063)
                        return this.instanceType;
                if (id == 6366913)
                        return this.proxyPruneInterval;
            case 4:
                if (id == 9142044)
                        return this.appId;
            case 5:
                if (id == 1528065)
                        return this.dmProxyUserPass;
            case 6:
                if (id == 16133906)
                        return this.filerUserPass;
            case 7:
                if (id == 929127)
                        return this.maxRecoveryStub;
                if (id == 8748577)
                        return this.filerName;
                if (id == 9728647)
                        return this.timeBetweenRecalls;
                if (id == 10701687)
                        return this.timeToWaitBetweenRecalls;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 8854929)
                        return this.useFpolicy;
                if (id == 13296999)
                        return this.secondaryFpolicyServer;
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
                if (id == 2059330)
                {
                    this.controlStationName = (String)value;
                    return;
                }
            case 1:
                if (id == 11808601)
                {
                    this.proxyFileExpiration = (Integer)value;
                    return;
                }
                if (id == 12199091)
                {
                    this.controlStationUserPass = (ControlStationUserPass)value;
                    return;
                }
            case 3:
                if (id == 542063)
                {
                    this.instanceType = (HSMInstanceType)value;
                    return;
                }
                if (id == 6366913)
                {
                    this.proxyPruneInterval = (Integer)value;
                    return;
                }
            case 4:
                if (id == 9142044)
                {
                    this.appId = (AppId)value;
                    return;
                }
            case 5:
                if (id == 1528065)
                {
                    this.dmProxyUserPass = (UserPassword)value;
                    return;
                }
            case 6:
                if (id == 16133906)
                {
                    this.filerUserPass = (UserPassword)value;
                    return;
                }
            case 7:
                if (id == 929127)
                {
                    this.maxRecoveryStub = (Integer)value;
                    return;
                }
                if (id == 8748577)
                {
                    this.filerName = (String)value;
                    return;
                }
                if (id == 9728647)
                {
                    this.timeBetweenRecalls = (Integer)value;
                    return;
                }
                if (id == 10701687)
                {
                    this.timeToWaitBetweenRecalls = (Integer)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 8854929)
                {
                    this.useFpolicy = (Boolean)value;
                    return;
                }
                if (id == 13296999)
                {
                    this.secondaryFpolicyServer = (Boolean)value;
                    return;
                }
        }
    }
}
