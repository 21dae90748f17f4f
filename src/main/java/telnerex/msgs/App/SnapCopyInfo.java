package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.SnapShotEngineEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SnapCopyInfo Java Class definition</p>
*/

@Id(5178317)
@TagId(30)
public class SnapCopyInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String IS_SNAP_BACKUP_ENABLED = "isSnapBackupEnabled";
        String SNAP_TO_TAPE_SELECTED_ENGINE = "snapToTapeSelectedEngine";
        String USE_SEPARATE_PROXY_FOR_SNAP_TO_TAPE = "useSeparateProxyForSnapToTape";
        String SEPARATE_PROXY_FOR_SNAP_TO_TAPE = "separateProxyForSnapToTape";
        String TRANSPORT_MODE_FOR_VM_WARE = "transportModeForVMWare";
        String APPLICATION_AWARE = "applicationAware";
        String VM_APPLICATION_USER = "vmApplicationUser";
        String QUIESCE_IMPERSONATE_USER = "quiesceImpersonateUser";
        String SNAP_TO_TAPE_PROXY_TO_USE = "snapToTapeProxyToUse";
        String IS_RMAN_ENABLE_FOR_TAPE_MOVEMENT = "isRMANEnableForTapeMovement";
        String SNAP_TO_TAPE_PROXY_TO_USE_SOURCE = "snapToTapeProxyToUseSource";
        String USE_SQL_CREDENTIALS = "useSqlCredentials";
        String SQL_INTEGRITY_SERVER_NAME = "sqlIntegrityServerName";
        String SQL_USER = "sqlUser";
        String USE_PROXY_FOR_SQL_INTEGRITY = "useProxyForSQLIntegrity";
        String CHECK_PROXY_FOR_SQL_INTEGRITY = "checkProxyForSQLIntegrity";
        String IS_ORACLE_SPOS_DRIVER_ENABLED = "isOracleSposDriverEnabled";
        String BACKUP_COPY_INTERFACE = "backupCopyInterface";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef IsSnapBackupEnabled = new BinaryFieldDef(Fields.IS_SNAP_BACKUP_ENABLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10728299, false, false);
        BinaryFieldDef SnapToTapeSelectedEngine = new BinaryFieldDef(Fields.SNAP_TO_TAPE_SELECTED_ENGINE, "", "", 312192233, "SnapShotEngineEntity", 0, 0, 0, false, false, false, true, 0, 2372420, false, false);
        BinaryFieldDef UseSeparateProxyForSnapToTape = new BinaryFieldDef(Fields.USE_SEPARATE_PROXY_FOR_SNAP_TO_TAPE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2898924, false, false);
        BinaryFieldDef SeparateProxyForSnapToTape = new BinaryFieldDef(Fields.SEPARATE_PROXY_FOR_SNAP_TO_TAPE, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 15811845, false, false);
        BinaryFieldDef TransportModeForVMWare = new BinaryFieldDef(Fields.TRANSPORT_MODE_FOR_VM_WARE, "", "", 513379569, "TransportModeForVMWare", 0, 0, 0, false, true, false, false, 0, 5300433, false, false);
        BinaryFieldDef ApplicationAware = new BinaryFieldDef(Fields.APPLICATION_AWARE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6706926, false, false);
        BinaryFieldDef VmApplicationUser = new BinaryFieldDef(Fields.VM_APPLICATION_USER, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 10731908, false, false);
        BinaryFieldDef QuiesceImpersonateUser = new BinaryFieldDef(Fields.QUIESCE_IMPERSONATE_USER, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 14768975, false, false);
        BinaryFieldDef SnapToTapeProxyToUse = new BinaryFieldDef(Fields.SNAP_TO_TAPE_PROXY_TO_USE, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 2644293, false, false);
        BinaryFieldDef IsRMANEnableForTapeMovement = new BinaryFieldDef(Fields.IS_RMAN_ENABLE_FOR_TAPE_MOVEMENT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13352613, false, false);
        BinaryFieldDef SnapToTapeProxyToUseSource = new BinaryFieldDef(Fields.SNAP_TO_TAPE_PROXY_TO_USE_SOURCE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12903872, false, false);
        BinaryFieldDef UseSqlCredentials = new BinaryFieldDef(Fields.USE_SQL_CREDENTIALS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 842165, false, false);
        BinaryFieldDef SqlIntegrityServerName = new BinaryFieldDef(Fields.SQL_INTEGRITY_SERVER_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 134893, false, false);
        BinaryFieldDef SqlUser = new BinaryFieldDef(Fields.SQL_USER, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 5932729, false, false);
        BinaryFieldDef UseProxyForSQLIntegrity = new BinaryFieldDef(Fields.USE_PROXY_FOR_SQL_INTEGRITY, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 7568481, false, false);
        BinaryFieldDef CheckProxyForSQLIntegrity = new BinaryFieldDef(Fields.CHECK_PROXY_FOR_SQL_INTEGRITY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14930274, false, false);
        BinaryFieldDef IsOracleSposDriverEnabled = new BinaryFieldDef(Fields.IS_ORACLE_SPOS_DRIVER_ENABLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2095120, false, false);
        BinaryFieldDef BackupCopyInterface = new BinaryFieldDef(Fields.BACKUP_COPY_INTERFACE, "", "", 514449026, "BackupCopyInterface", 0, 0, 0, false, true, false, false, 0, 16127650, false, false);
    }

    protected Boolean  isSnapBackupEnabled = null;
    protected SnapShotEngineEntity  snapToTapeSelectedEngine = null;
    protected Boolean  useSeparateProxyForSnapToTape = null;
    protected ClientEntity  separateProxyForSnapToTape = null;
    protected TransportModeForVMWare  transportModeForVMWare = null;
    protected Boolean  applicationAware = null;
    protected UserPassword  vmApplicationUser = null;
    protected UserPassword  quiesceImpersonateUser = null;
    protected ClientEntity  snapToTapeProxyToUse = null;
    protected Boolean  isRMANEnableForTapeMovement = null;
    protected Boolean  snapToTapeProxyToUseSource = null;
    protected Boolean  useSqlCredentials = null;
    protected String  sqlIntegrityServerName = null;
    protected UserPassword  sqlUser = null;
    protected ClientEntity  useProxyForSQLIntegrity = null;
    protected Boolean  checkProxyForSQLIntegrity = null;
    protected Boolean  isOracleSposDriverEnabled = null;
    protected BackupCopyInterface  backupCopyInterface = null;

    public SnapCopyInfo()
    {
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
    *Gets the value of the 'SnapToTapeSelectedEngine' property.
    */ 
    public SnapShotEngineEntity getSnapToTapeSelectedEngine(boolean checkNull)
    {
        if(checkNull)
        {
            return getSnapToTapeSelectedEngine();
        }
        else{
            return snapToTapeSelectedEngine;
        }
    }

   /**
    *Gets the value of the 'SnapToTapeSelectedEngine' property.
    */      
    public SnapShotEngineEntity getSnapToTapeSelectedEngine()
    {
        if(snapToTapeSelectedEngine == null)
        {
            snapToTapeSelectedEngine = new SnapShotEngineEntity();
        }
        return snapToTapeSelectedEngine;
    }

   /**
    *Sets the value of the 'SnapToTapeSelectedEngine' property.
    */   
    public void setSnapToTapeSelectedEngine(SnapShotEngineEntity snapToTapeSelectedEngine)
    {
        SnapShotEngineEntity _oldSnapToTapeSelectedEngine = this.snapToTapeSelectedEngine;
        this.snapToTapeSelectedEngine = snapToTapeSelectedEngine;
        firePropertyChange(Fields.SNAP_TO_TAPE_SELECTED_ENGINE, _oldSnapToTapeSelectedEngine, this.snapToTapeSelectedEngine); 
    }

   /**
    *Gets the value of the 'UseSeparateProxyForSnapToTape' property.
    */ 
    public Boolean getUseSeparateProxyForSnapToTape(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseSeparateProxyForSnapToTape();
        }
        else{
            return useSeparateProxyForSnapToTape;
        }
    }

   /**
    *Gets the value of the 'UseSeparateProxyForSnapToTape' property.
    */      
    public boolean getUseSeparateProxyForSnapToTape()
    {
        if(useSeparateProxyForSnapToTape == null)
        {
            useSeparateProxyForSnapToTape = false;
        }
        return useSeparateProxyForSnapToTape;
    }

   /**
    *Sets the value of the 'UseSeparateProxyForSnapToTape' property.
    */   
    public void setUseSeparateProxyForSnapToTape(boolean useSeparateProxyForSnapToTape)
    {
        Boolean _oldUseSeparateProxyForSnapToTape = this.useSeparateProxyForSnapToTape;
        this.useSeparateProxyForSnapToTape = useSeparateProxyForSnapToTape;
        firePropertyChange(Fields.USE_SEPARATE_PROXY_FOR_SNAP_TO_TAPE, _oldUseSeparateProxyForSnapToTape, this.useSeparateProxyForSnapToTape); 
    }

   /**
    *Gets the value of the 'SeparateProxyForSnapToTape' property.
    */ 
    public ClientEntity getSeparateProxyForSnapToTape(boolean checkNull)
    {
        if(checkNull)
        {
            return getSeparateProxyForSnapToTape();
        }
        else{
            return separateProxyForSnapToTape;
        }
    }

   /**
    *Gets the value of the 'SeparateProxyForSnapToTape' property.
    */      
    public ClientEntity getSeparateProxyForSnapToTape()
    {
        if(separateProxyForSnapToTape == null)
        {
            separateProxyForSnapToTape = new ClientEntity();
        }
        return separateProxyForSnapToTape;
    }

   /**
    *Sets the value of the 'SeparateProxyForSnapToTape' property.
    */   
    public void setSeparateProxyForSnapToTape(ClientEntity separateProxyForSnapToTape)
    {
        ClientEntity _oldSeparateProxyForSnapToTape = this.separateProxyForSnapToTape;
        this.separateProxyForSnapToTape = separateProxyForSnapToTape;
        firePropertyChange(Fields.SEPARATE_PROXY_FOR_SNAP_TO_TAPE, _oldSeparateProxyForSnapToTape, this.separateProxyForSnapToTape); 
    }

   /**
    *Gets the value of the 'TransportModeForVMWare' property.
    */ 
    public TransportModeForVMWare getTransportModeForVMWare(boolean checkNull)
    {
        if(checkNull)
        {
            return getTransportModeForVMWare();
        }
        else{
            return transportModeForVMWare;
        }
    }

   /**
    *Gets the value of the 'TransportModeForVMWare' property.
    */      
    public TransportModeForVMWare getTransportModeForVMWare()
    {
        return transportModeForVMWare;
    }

   /**
    *Sets the value of the 'TransportModeForVMWare' property.
    */   
    public void setTransportModeForVMWare(TransportModeForVMWare transportModeForVMWare)
    {
        TransportModeForVMWare _oldTransportModeForVMWare = this.transportModeForVMWare;
        this.transportModeForVMWare = transportModeForVMWare;
        firePropertyChange(Fields.TRANSPORT_MODE_FOR_VM_WARE, _oldTransportModeForVMWare, this.transportModeForVMWare); 
    }

   /**
    *Gets the value of the 'ApplicationAware' property.
    */ 
    public Boolean getApplicationAware(boolean checkNull)
    {
        if(checkNull)
        {
            return getApplicationAware();
        }
        else{
            return applicationAware;
        }
    }

   /**
    *Gets the value of the 'ApplicationAware' property.
    */      
    public boolean getApplicationAware()
    {
        if(applicationAware == null)
        {
            applicationAware = false;
        }
        return applicationAware;
    }

   /**
    *Sets the value of the 'ApplicationAware' property.
    */   
    public void setApplicationAware(boolean applicationAware)
    {
        Boolean _oldApplicationAware = this.applicationAware;
        this.applicationAware = applicationAware;
        firePropertyChange(Fields.APPLICATION_AWARE, _oldApplicationAware, this.applicationAware); 
    }

   /**
    *Gets the value of the 'VmApplicationUser' property.
    */ 
    public UserPassword getVmApplicationUser(boolean checkNull)
    {
        if(checkNull)
        {
            return getVmApplicationUser();
        }
        else{
            return vmApplicationUser;
        }
    }

   /**
    *Gets the value of the 'VmApplicationUser' property.
    */      
    public UserPassword getVmApplicationUser()
    {
        if(vmApplicationUser == null)
        {
            vmApplicationUser = new UserPassword();
        }
        return vmApplicationUser;
    }

   /**
    *Sets the value of the 'VmApplicationUser' property.
    */   
    public void setVmApplicationUser(UserPassword vmApplicationUser)
    {
        UserPassword _oldVmApplicationUser = this.vmApplicationUser;
        this.vmApplicationUser = vmApplicationUser;
        firePropertyChange(Fields.VM_APPLICATION_USER, _oldVmApplicationUser, this.vmApplicationUser); 
    }

   /**
    *Gets the value of the 'QuiesceImpersonateUser' property.
    */ 
    public UserPassword getQuiesceImpersonateUser(boolean checkNull)
    {
        if(checkNull)
        {
            return getQuiesceImpersonateUser();
        }
        else{
            return quiesceImpersonateUser;
        }
    }

   /**
    *Gets the value of the 'QuiesceImpersonateUser' property.
    */      
    public UserPassword getQuiesceImpersonateUser()
    {
        if(quiesceImpersonateUser == null)
        {
            quiesceImpersonateUser = new UserPassword();
        }
        return quiesceImpersonateUser;
    }

   /**
    *Sets the value of the 'QuiesceImpersonateUser' property.
    */   
    public void setQuiesceImpersonateUser(UserPassword quiesceImpersonateUser)
    {
        UserPassword _oldQuiesceImpersonateUser = this.quiesceImpersonateUser;
        this.quiesceImpersonateUser = quiesceImpersonateUser;
        firePropertyChange(Fields.QUIESCE_IMPERSONATE_USER, _oldQuiesceImpersonateUser, this.quiesceImpersonateUser); 
    }

   /**
    *Gets the value of the 'SnapToTapeProxyToUse' property.
    */ 
    public ClientEntity getSnapToTapeProxyToUse(boolean checkNull)
    {
        if(checkNull)
        {
            return getSnapToTapeProxyToUse();
        }
        else{
            return snapToTapeProxyToUse;
        }
    }

   /**
    *Gets the value of the 'SnapToTapeProxyToUse' property.
    */      
    public ClientEntity getSnapToTapeProxyToUse()
    {
        if(snapToTapeProxyToUse == null)
        {
            snapToTapeProxyToUse = new ClientEntity();
        }
        return snapToTapeProxyToUse;
    }

   /**
    *Sets the value of the 'SnapToTapeProxyToUse' property.
    */   
    public void setSnapToTapeProxyToUse(ClientEntity snapToTapeProxyToUse)
    {
        ClientEntity _oldSnapToTapeProxyToUse = this.snapToTapeProxyToUse;
        this.snapToTapeProxyToUse = snapToTapeProxyToUse;
        firePropertyChange(Fields.SNAP_TO_TAPE_PROXY_TO_USE, _oldSnapToTapeProxyToUse, this.snapToTapeProxyToUse); 
    }

   /**
    *Gets the value of the 'IsRMANEnableForTapeMovement' property.
    */ 
    public Boolean getIsRMANEnableForTapeMovement(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsRMANEnableForTapeMovement();
        }
        else{
            return isRMANEnableForTapeMovement;
        }
    }

   /**
    *Gets the value of the 'IsRMANEnableForTapeMovement' property.
    */      
    public boolean getIsRMANEnableForTapeMovement()
    {
        if(isRMANEnableForTapeMovement == null)
        {
            isRMANEnableForTapeMovement = false;
        }
        return isRMANEnableForTapeMovement;
    }

   /**
    *Sets the value of the 'IsRMANEnableForTapeMovement' property.
    */   
    public void setIsRMANEnableForTapeMovement(boolean isRMANEnableForTapeMovement)
    {
        Boolean _oldIsRMANEnableForTapeMovement = this.isRMANEnableForTapeMovement;
        this.isRMANEnableForTapeMovement = isRMANEnableForTapeMovement;
        firePropertyChange(Fields.IS_RMAN_ENABLE_FOR_TAPE_MOVEMENT, _oldIsRMANEnableForTapeMovement, this.isRMANEnableForTapeMovement); 
    }

   /**
    *Gets the value of the 'SnapToTapeProxyToUseSource' property.
    */ 
    public Boolean getSnapToTapeProxyToUseSource(boolean checkNull)
    {
        if(checkNull)
        {
            return getSnapToTapeProxyToUseSource();
        }
        else{
            return snapToTapeProxyToUseSource;
        }
    }

   /**
    *Gets the value of the 'SnapToTapeProxyToUseSource' property.
    */      
    public boolean getSnapToTapeProxyToUseSource()
    {
        if(snapToTapeProxyToUseSource == null)
        {
            snapToTapeProxyToUseSource = false;
        }
        return snapToTapeProxyToUseSource;
    }

   /**
    *Sets the value of the 'SnapToTapeProxyToUseSource' property.
    */   
    public void setSnapToTapeProxyToUseSource(boolean snapToTapeProxyToUseSource)
    {
        Boolean _oldSnapToTapeProxyToUseSource = this.snapToTapeProxyToUseSource;
        this.snapToTapeProxyToUseSource = snapToTapeProxyToUseSource;
        firePropertyChange(Fields.SNAP_TO_TAPE_PROXY_TO_USE_SOURCE, _oldSnapToTapeProxyToUseSource, this.snapToTapeProxyToUseSource); 
    }

   /**
    *Gets the value of the 'UseSqlCredentials' property.
    */ 
    public Boolean getUseSqlCredentials(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseSqlCredentials();
        }
        else{
            return useSqlCredentials;
        }
    }

   /**
    *Gets the value of the 'UseSqlCredentials' property.
    */      
    public boolean getUseSqlCredentials()
    {
        if(useSqlCredentials == null)
        {
            useSqlCredentials = false;
        }
        return useSqlCredentials;
    }

   /**
    *Sets the value of the 'UseSqlCredentials' property.
    */   
    public void setUseSqlCredentials(boolean useSqlCredentials)
    {
        Boolean _oldUseSqlCredentials = this.useSqlCredentials;
        this.useSqlCredentials = useSqlCredentials;
        firePropertyChange(Fields.USE_SQL_CREDENTIALS, _oldUseSqlCredentials, this.useSqlCredentials); 
    }

   /**
    *Gets the value of the 'SqlIntegrityServerName' property.
    */ 
    public String getSqlIntegrityServerName(boolean checkNull)
    {
        if(checkNull)
        {
            return getSqlIntegrityServerName();
        }
        else{
            return sqlIntegrityServerName;
        }
    }

   /**
    *Gets the value of the 'SqlIntegrityServerName' property.
    */      
    public String getSqlIntegrityServerName()
    {
        if(sqlIntegrityServerName == null)
        {
            sqlIntegrityServerName = "";
        }
        return sqlIntegrityServerName;
    }

   /**
    *Sets the value of the 'SqlIntegrityServerName' property.
    */   
    public void setSqlIntegrityServerName(String sqlIntegrityServerName)
    {
        String _oldSqlIntegrityServerName = this.sqlIntegrityServerName;
        this.sqlIntegrityServerName = sqlIntegrityServerName;
        firePropertyChange(Fields.SQL_INTEGRITY_SERVER_NAME, _oldSqlIntegrityServerName, this.sqlIntegrityServerName); 
    }

   /**
    *Gets the value of the 'SqlUser' property.
    */ 
    public UserPassword getSqlUser(boolean checkNull)
    {
        if(checkNull)
        {
            return getSqlUser();
        }
        else{
            return sqlUser;
        }
    }

   /**
    *Gets the value of the 'SqlUser' property.
    */      
    public UserPassword getSqlUser()
    {
        if(sqlUser == null)
        {
            sqlUser = new UserPassword();
        }
        return sqlUser;
    }

   /**
    *Sets the value of the 'SqlUser' property.
    */   
    public void setSqlUser(UserPassword sqlUser)
    {
        UserPassword _oldSqlUser = this.sqlUser;
        this.sqlUser = sqlUser;
        firePropertyChange(Fields.SQL_USER, _oldSqlUser, this.sqlUser); 
    }

   /**
    *Gets the value of the 'UseProxyForSQLIntegrity' property.
    */ 
    public ClientEntity getUseProxyForSQLIntegrity(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseProxyForSQLIntegrity();
        }
        else{
            return useProxyForSQLIntegrity;
        }
    }

   /**
    *Gets the value of the 'UseProxyForSQLIntegrity' property.
    */      
    public ClientEntity getUseProxyForSQLIntegrity()
    {
        if(useProxyForSQLIntegrity == null)
        {
            useProxyForSQLIntegrity = new ClientEntity();
        }
        return useProxyForSQLIntegrity;
    }

   /**
    *Sets the value of the 'UseProxyForSQLIntegrity' property.
    */   
    public void setUseProxyForSQLIntegrity(ClientEntity useProxyForSQLIntegrity)
    {
        ClientEntity _oldUseProxyForSQLIntegrity = this.useProxyForSQLIntegrity;
        this.useProxyForSQLIntegrity = useProxyForSQLIntegrity;
        firePropertyChange(Fields.USE_PROXY_FOR_SQL_INTEGRITY, _oldUseProxyForSQLIntegrity, this.useProxyForSQLIntegrity); 
    }

   /**
    *Gets the value of the 'CheckProxyForSQLIntegrity' property.
    */ 
    public Boolean getCheckProxyForSQLIntegrity(boolean checkNull)
    {
        if(checkNull)
        {
            return getCheckProxyForSQLIntegrity();
        }
        else{
            return checkProxyForSQLIntegrity;
        }
    }

   /**
    *Gets the value of the 'CheckProxyForSQLIntegrity' property.
    */      
    public boolean getCheckProxyForSQLIntegrity()
    {
        if(checkProxyForSQLIntegrity == null)
        {
            checkProxyForSQLIntegrity = false;
        }
        return checkProxyForSQLIntegrity;
    }

   /**
    *Sets the value of the 'CheckProxyForSQLIntegrity' property.
    */   
    public void setCheckProxyForSQLIntegrity(boolean checkProxyForSQLIntegrity)
    {
        Boolean _oldCheckProxyForSQLIntegrity = this.checkProxyForSQLIntegrity;
        this.checkProxyForSQLIntegrity = checkProxyForSQLIntegrity;
        firePropertyChange(Fields.CHECK_PROXY_FOR_SQL_INTEGRITY, _oldCheckProxyForSQLIntegrity, this.checkProxyForSQLIntegrity); 
    }

   /**
    *Gets the value of the 'IsOracleSposDriverEnabled' property.
    */ 
    public Boolean getIsOracleSposDriverEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsOracleSposDriverEnabled();
        }
        else{
            return isOracleSposDriverEnabled;
        }
    }

   /**
    *Gets the value of the 'IsOracleSposDriverEnabled' property.
    */      
    public boolean getIsOracleSposDriverEnabled()
    {
        if(isOracleSposDriverEnabled == null)
        {
            isOracleSposDriverEnabled = false;
        }
        return isOracleSposDriverEnabled;
    }

   /**
    *Sets the value of the 'IsOracleSposDriverEnabled' property.
    */   
    public void setIsOracleSposDriverEnabled(boolean isOracleSposDriverEnabled)
    {
        Boolean _oldIsOracleSposDriverEnabled = this.isOracleSposDriverEnabled;
        this.isOracleSposDriverEnabled = isOracleSposDriverEnabled;
        firePropertyChange(Fields.IS_ORACLE_SPOS_DRIVER_ENABLED, _oldIsOracleSposDriverEnabled, this.isOracleSposDriverEnabled); 
    }

   /**
    *Gets the value of the 'BackupCopyInterface' property.
    */ 
    public BackupCopyInterface getBackupCopyInterface(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupCopyInterface();
        }
        else{
            return backupCopyInterface;
        }
    }

   /**
    *Gets the value of the 'BackupCopyInterface' property.
    */      
    public BackupCopyInterface getBackupCopyInterface()
    {
        return backupCopyInterface;
    }

   /**
    *Sets the value of the 'BackupCopyInterface' property.
    */   
    public void setBackupCopyInterface(BackupCopyInterface backupCopyInterface)
    {
        BackupCopyInterface _oldBackupCopyInterface = this.backupCopyInterface;
        this.backupCopyInterface = backupCopyInterface;
        firePropertyChange(Fields.BACKUP_COPY_INTERFACE, _oldBackupCopyInterface, this.backupCopyInterface); 
    }

   /**
    *Gets the names of the fields declared in the SNAPCOPYINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.IS_SNAP_BACKUP_ENABLED);
        allFields.add(Fields.SNAP_TO_TAPE_SELECTED_ENGINE);
        allFields.add(Fields.USE_SEPARATE_PROXY_FOR_SNAP_TO_TAPE);
        allFields.add(Fields.SEPARATE_PROXY_FOR_SNAP_TO_TAPE);
        allFields.add(Fields.TRANSPORT_MODE_FOR_VM_WARE);
        allFields.add(Fields.APPLICATION_AWARE);
        allFields.add(Fields.VM_APPLICATION_USER);
        allFields.add(Fields.QUIESCE_IMPERSONATE_USER);
        allFields.add(Fields.SNAP_TO_TAPE_PROXY_TO_USE);
        allFields.add(Fields.IS_RMAN_ENABLE_FOR_TAPE_MOVEMENT);
        allFields.add(Fields.SNAP_TO_TAPE_PROXY_TO_USE_SOURCE);
        allFields.add(Fields.USE_SQL_CREDENTIALS);
        allFields.add(Fields.SQL_INTEGRITY_SERVER_NAME);
        allFields.add(Fields.SQL_USER);
        allFields.add(Fields.USE_PROXY_FOR_SQL_INTEGRITY);
        allFields.add(Fields.CHECK_PROXY_FOR_SQL_INTEGRITY);
        allFields.add(Fields.IS_ORACLE_SPOS_DRIVER_ENABLED);
        allFields.add(Fields.BACKUP_COPY_INTERFACE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SNAPCOPYINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.IsSnapBackupEnabled);
        fDefList.add(FieldDefs.SnapToTapeSelectedEngine);
        fDefList.add(FieldDefs.UseSeparateProxyForSnapToTape);
        fDefList.add(FieldDefs.SeparateProxyForSnapToTape);
        fDefList.add(FieldDefs.TransportModeForVMWare);
        fDefList.add(FieldDefs.ApplicationAware);
        fDefList.add(FieldDefs.VmApplicationUser);
        fDefList.add(FieldDefs.QuiesceImpersonateUser);
        fDefList.add(FieldDefs.SnapToTapeProxyToUse);
        fDefList.add(FieldDefs.IsRMANEnableForTapeMovement);
        fDefList.add(FieldDefs.SnapToTapeProxyToUseSource);
        fDefList.add(FieldDefs.UseSqlCredentials);
        fDefList.add(FieldDefs.SqlIntegrityServerName);
        fDefList.add(FieldDefs.SqlUser);
        fDefList.add(FieldDefs.UseProxyForSQLIntegrity);
        fDefList.add(FieldDefs.CheckProxyForSQLIntegrity);
        fDefList.add(FieldDefs.IsOracleSposDriverEnabled);
        fDefList.add(FieldDefs.BackupCopyInterface);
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
                if (id == 2095120)
                    return FieldDefs.IsOracleSposDriverEnabled;
                if (id == 2372420)
                    return FieldDefs.SnapToTapeSelectedEngine;
                if (id == 16127650)
                    return FieldDefs.BackupCopyInterface;
            case 1:
                if (id == 7568481)
                    return FieldDefs.UseProxyForSQLIntegrity;
            case 2:
                if (id == 12903872)
                    return FieldDefs.SnapToTapeProxyToUseSource;
            case 3:
                if (id == 134893)
                    return FieldDefs.SqlIntegrityServerName;
                if (id == 2644293)
                    return FieldDefs.SnapToTapeProxyToUse;
                if (id == 5300433)
                    return FieldDefs.TransportModeForVMWare;
                if (id == 13352613)
                    return FieldDefs.IsRMANEnableForTapeMovement;
            case 4:
                if (id == 2898924)
                    return FieldDefs.UseSeparateProxyForSnapToTape;
                if (id == 14930274)
                    return FieldDefs.CheckProxyForSQLIntegrity;
            case 5:
                if (id == 842165)
                    return FieldDefs.UseSqlCredentials;
                if (id == 14768975)
                    return FieldDefs.QuiesceImpersonateUser;
                if (id == 15811845)
                    return FieldDefs.SeparateProxyForSnapToTape;
            case 6:
                if (id == 6706926)
                    return FieldDefs.ApplicationAware;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 10731908)
                    return FieldDefs.VmApplicationUser;
            case 9:
                if (id == 5932729)
                    return FieldDefs.SqlUser;
                if (id == 10728299)
                    return FieldDefs.IsSnapBackupEnabled;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5178317;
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
                if (id == 2095120)
                        return this.isOracleSposDriverEnabled;
                if (id == 2372420)
                        return this.snapToTapeSelectedEngine;
                if (id == 16127650)
                        return this.backupCopyInterface;
            case 1:
                if (id == 7568481)
                        return this.useProxyForSQLIntegrity;
            case 2:
                if (id == 12903872)
                        return this.snapToTapeProxyToUseSource;
            case 3:
                if (id == 134893)
                        return this.sqlIntegrityServerName;
                if (id == 2644293)
                        return this.snapToTapeProxyToUse;
                if (id == 5300433)
                        return this.transportModeForVMWare;
                if (id == 13352613)
                        return this.isRMANEnableForTapeMovement;
            case 4:
                if (id == 2898924)
                        return this.useSeparateProxyForSnapToTape;
                if (id == 14930274)
                        return this.checkProxyForSQLIntegrity;
            case 5:
                if (id == 842165)
                        return this.useSqlCredentials;
                if (id == 14768975)
                        return this.quiesceImpersonateUser;
                if (id == 15811845)
                        return this.separateProxyForSnapToTape;
            case 6:
                if (id == 6706926)
                        return this.applicationAware;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 10731908)
                        return this.vmApplicationUser;
            case 9:
                if (id == 5932729)
                        return this.sqlUser;
                if (id == 10728299)
                        return this.isSnapBackupEnabled;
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
                if (id == 2095120)
                {
                    this.isOracleSposDriverEnabled = (Boolean)value;
                    return;
                }
                if (id == 2372420)
                {
                    this.snapToTapeSelectedEngine = (SnapShotEngineEntity)value;
                    return;
                }
                if (id == 16127650)
                {
                    this.backupCopyInterface = (BackupCopyInterface)value;
                    return;
                }
            case 1:
                if (id == 7568481)
                {
                    this.useProxyForSQLIntegrity = (ClientEntity)value;
                    return;
                }
            case 2:
                if (id == 12903872)
                {
                    this.snapToTapeProxyToUseSource = (Boolean)value;
                    return;
                }
            case 3:
                if (id == 134893)
                {
                    this.sqlIntegrityServerName = (String)value;
                    return;
                }
                if (id == 2644293)
                {
                    this.snapToTapeProxyToUse = (ClientEntity)value;
                    return;
                }
                if (id == 5300433)
                {
                    this.transportModeForVMWare = (TransportModeForVMWare)value;
                    return;
                }
                if (id == 13352613)
                {
                    this.isRMANEnableForTapeMovement = (Boolean)value;
                    return;
                }
            case 4:
                if (id == 2898924)
                {
                    this.useSeparateProxyForSnapToTape = (Boolean)value;
                    return;
                }
                if (id == 14930274)
                {
                    this.checkProxyForSQLIntegrity = (Boolean)value;
                    return;
                }
            case 5:
                if (id == 842165)
                {
                    this.useSqlCredentials = (Boolean)value;
                    return;
                }
                if (id == 14768975)
                {
                    this.quiesceImpersonateUser = (UserPassword)value;
                    return;
                }
                if (id == 15811845)
                {
                    this.separateProxyForSnapToTape = (ClientEntity)value;
                    return;
                }
            case 6:
                if (id == 6706926)
                {
                    this.applicationAware = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 10731908)
                {
                    this.vmApplicationUser = (UserPassword)value;
                    return;
                }
            case 9:
                if (id == 5932729)
                {
                    this.sqlUser = (UserPassword)value;
                    return;
                }
                if (id == 10728299)
                {
                    this.isSnapBackupEnabled = (Boolean)value;
                    return;
                }
        }
    }
}
