package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.CommCellEntity;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CN2CommcellInfo Java Class definition</p>
*/

@Id(15833859)
@TagId(50)
public class CN2CommcellInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ADMIN_PWD = "adminPwd";
        String ADMIN_USR = "adminUsr";
        String CC_CLIENT_NAME = "ccClientName";
        String INTERFACE_NAME = "interfaceName";
        String IS_GLOBAL_IDP_COMMCELL = "isGlobalIDPCommcell";
        String IS_GLOBAL_WEB_CONSOLE_CONFIGURED = "isGlobalWebConsoleConfigured";
        String COMM_CELL = "commCell";
        String IS_REGISTERED_FOR_ROUTING = "isRegisteredForRouting";
        String CC_CLIENT_ID = "ccClientId";
        String ENABLE_DATA_COLLECTION = "enableDataCollection";
        String IS_REGISTERED_OFFLINE = "isRegisteredOffline";
        String IS_REGISTERD_FOR_MONITOR = "isRegisterdForMonitor";
        String TUNNEL_SQL_CONNS = "tunnelSQLConns";
        String TUNNEL_PORT_FOR_SQL_CONNS = "tunnelPortForSQLConns";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AdminPwd = new BinaryFieldDef(Fields.ADMIN_PWD, "", "", BinaryPrimitiveType.bstring_.getEnumValue(), "bstring_", 0, 0, 0, false, false, false, false, 0, 3948910, false, false);
        BinaryFieldDef AdminUsr = new BinaryFieldDef(Fields.ADMIN_USR, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3953605, false, false);
        BinaryFieldDef CcClientName = new BinaryFieldDef(Fields.CC_CLIENT_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11072886, false, false);
        BinaryFieldDef InterfaceName = new BinaryFieldDef(Fields.INTERFACE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12523364, false, false);
        BinaryFieldDef IsGlobalIDPCommcell = new BinaryFieldDef(Fields.IS_GLOBAL_IDP_COMMCELL, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12533910, false, false);
        BinaryFieldDef IsGlobalWebConsoleConfigured = new BinaryFieldDef(Fields.IS_GLOBAL_WEB_CONSOLE_CONFIGURED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12940046, false, false);
        BinaryFieldDef CommCell = new BinaryFieldDef(Fields.COMM_CELL, "", "", 305807409, "CommCellEntity", 0, 0, 0, false, false, false, true, 0, 542350, false, false);
        BinaryFieldDef IsRegisteredForRouting = new BinaryFieldDef(Fields.IS_REGISTERED_FOR_ROUTING, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 815145, false, false);
        BinaryFieldDef CcClientId = new BinaryFieldDef(Fields.CC_CLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 14501574, false, false);
        BinaryFieldDef EnableDataCollection = new BinaryFieldDef(Fields.ENABLE_DATA_COLLECTION, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3472971, false, false);
        BinaryFieldDef IsRegisteredOffline = new BinaryFieldDef(Fields.IS_REGISTERED_OFFLINE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13204727, false, false);
        BinaryFieldDef IsRegisterdForMonitor = new BinaryFieldDef(Fields.IS_REGISTERD_FOR_MONITOR, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14768072, false, false);
        BinaryFieldDef TunnelSQLConns = new BinaryFieldDef(Fields.TUNNEL_SQL_CONNS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4360737, false, false);
        BinaryFieldDef TunnelPortForSQLConns = new BinaryFieldDef(Fields.TUNNEL_PORT_FOR_SQL_CONNS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9847993, false, false);
    }

    protected byte[]  adminPwd = null;
    protected String  adminUsr = null;
    protected String  ccClientName = null;
    protected String  interfaceName = null;
    protected Boolean  isGlobalIDPCommcell = null;
    protected Boolean  isGlobalWebConsoleConfigured = null;
    protected CommCellEntity  commCell = null;
    protected Boolean  isRegisteredForRouting = null;
    protected Integer  ccClientId = null;
    protected Boolean  enableDataCollection = null;
    protected Boolean  isRegisteredOffline = null;
    protected Boolean  isRegisterdForMonitor = null;
    protected Boolean  tunnelSQLConns = null;
    protected Integer  tunnelPortForSQLConns = null;

    public CN2CommcellInfo()
    {
    }

   /**
    *Initializes a new instance of the CN2COMMCELLINFO class using the data from an existing CN2COMMCELLINFO object.
    */   
    public CN2CommcellInfo(CN2CommcellInfo existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.adminPwd = existingObject.adminPwd;

        this.adminUsr = existingObject.adminUsr;

        this.ccClientName = existingObject.ccClientName;

        this.interfaceName = existingObject.interfaceName;

        this.isGlobalIDPCommcell = existingObject.isGlobalIDPCommcell;

        this.isGlobalWebConsoleConfigured = existingObject.isGlobalWebConsoleConfigured;

        this.commCell = existingObject.commCell;

        this.isRegisteredForRouting = existingObject.isRegisteredForRouting;

        this.ccClientId = existingObject.ccClientId;

        this.enableDataCollection = existingObject.enableDataCollection;

        this.isRegisteredOffline = existingObject.isRegisteredOffline;

        this.isRegisterdForMonitor = existingObject.isRegisterdForMonitor;

        this.tunnelSQLConns = existingObject.tunnelSQLConns;

        this.tunnelPortForSQLConns = existingObject.tunnelPortForSQLConns;

    }

   /**
    *Gets the value of the 'AdminPwd' property.
    */ 
    public byte[] getAdminPwd(boolean checkNull)
    {
        if(checkNull)
        {
            return getAdminPwd();
        }
        else{
            return adminPwd;
        }
    }

   /**
    *Gets the value of the 'AdminPwd' property.
    */      
    public byte[] getAdminPwd()
    {
        return adminPwd;
    }

   /**
    *Sets the value of the 'AdminPwd' property.
    */   
    public void setAdminPwd(byte[] adminPwd)
    {
        byte[] _oldAdminPwd = this.adminPwd;
        this.adminPwd = adminPwd;
        firePropertyChange(Fields.ADMIN_PWD, _oldAdminPwd, this.adminPwd); 
    }

   /**
    *Gets the value of the 'AdminUsr' property.
    */ 
    public String getAdminUsr(boolean checkNull)
    {
        if(checkNull)
        {
            return getAdminUsr();
        }
        else{
            return adminUsr;
        }
    }

   /**
    *Gets the value of the 'AdminUsr' property.
    */      
    public String getAdminUsr()
    {
        if(adminUsr == null)
        {
            adminUsr = "";
        }
        return adminUsr;
    }

   /**
    *Sets the value of the 'AdminUsr' property.
    */   
    public void setAdminUsr(String adminUsr)
    {
        String _oldAdminUsr = this.adminUsr;
        this.adminUsr = adminUsr;
        firePropertyChange(Fields.ADMIN_USR, _oldAdminUsr, this.adminUsr); 
    }

   /**
    *Gets the value of the 'CcClientName' property.
    */ 
    public String getCcClientName(boolean checkNull)
    {
        if(checkNull)
        {
            return getCcClientName();
        }
        else{
            return ccClientName;
        }
    }

   /**
    *Gets the value of the 'CcClientName' property.
    */      
    public String getCcClientName()
    {
        if(ccClientName == null)
        {
            ccClientName = "";
        }
        return ccClientName;
    }

   /**
    *Sets the value of the 'CcClientName' property.
    */   
    public void setCcClientName(String ccClientName)
    {
        String _oldCcClientName = this.ccClientName;
        this.ccClientName = ccClientName;
        firePropertyChange(Fields.CC_CLIENT_NAME, _oldCcClientName, this.ccClientName); 
    }

   /**
    *Gets the value of the 'InterfaceName' property.
    */ 
    public String getInterfaceName(boolean checkNull)
    {
        if(checkNull)
        {
            return getInterfaceName();
        }
        else{
            return interfaceName;
        }
    }

   /**
    *Gets the value of the 'InterfaceName' property.
    */      
    public String getInterfaceName()
    {
        if(interfaceName == null)
        {
            interfaceName = "";
        }
        return interfaceName;
    }

   /**
    *Sets the value of the 'InterfaceName' property.
    */   
    public void setInterfaceName(String interfaceName)
    {
        String _oldInterfaceName = this.interfaceName;
        this.interfaceName = interfaceName;
        firePropertyChange(Fields.INTERFACE_NAME, _oldInterfaceName, this.interfaceName); 
    }

   /**
    *Gets the value of the 'IsGlobalIDPCommcell' property.
    */ 
    public Boolean getIsGlobalIDPCommcell(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsGlobalIDPCommcell();
        }
        else{
            return isGlobalIDPCommcell;
        }
    }

   /**
    *Gets the value of the 'IsGlobalIDPCommcell' property.
    */      
    public boolean getIsGlobalIDPCommcell()
    {
        if(isGlobalIDPCommcell == null)
        {
            isGlobalIDPCommcell = false;
        }
        return isGlobalIDPCommcell;
    }

   /**
    *Sets the value of the 'IsGlobalIDPCommcell' property.
    */   
    public void setIsGlobalIDPCommcell(boolean isGlobalIDPCommcell)
    {
        Boolean _oldIsGlobalIDPCommcell = this.isGlobalIDPCommcell;
        this.isGlobalIDPCommcell = isGlobalIDPCommcell;
        firePropertyChange(Fields.IS_GLOBAL_IDP_COMMCELL, _oldIsGlobalIDPCommcell, this.isGlobalIDPCommcell); 
    }

   /**
    *Gets the value of the 'IsGlobalWebConsoleConfigured' property.
    */ 
    public Boolean getIsGlobalWebConsoleConfigured(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsGlobalWebConsoleConfigured();
        }
        else{
            return isGlobalWebConsoleConfigured;
        }
    }

   /**
    *Gets the value of the 'IsGlobalWebConsoleConfigured' property.
    */      
    public boolean getIsGlobalWebConsoleConfigured()
    {
        if(isGlobalWebConsoleConfigured == null)
        {
            isGlobalWebConsoleConfigured = false;
        }
        return isGlobalWebConsoleConfigured;
    }

   /**
    *Sets the value of the 'IsGlobalWebConsoleConfigured' property.
    */   
    public void setIsGlobalWebConsoleConfigured(boolean isGlobalWebConsoleConfigured)
    {
        Boolean _oldIsGlobalWebConsoleConfigured = this.isGlobalWebConsoleConfigured;
        this.isGlobalWebConsoleConfigured = isGlobalWebConsoleConfigured;
        firePropertyChange(Fields.IS_GLOBAL_WEB_CONSOLE_CONFIGURED, _oldIsGlobalWebConsoleConfigured, this.isGlobalWebConsoleConfigured); 
    }

   /**
    *Gets the value of the 'CommCell' property.
    */ 
    public CommCellEntity getCommCell(boolean checkNull)
    {
        if(checkNull)
        {
            return getCommCell();
        }
        else{
            return commCell;
        }
    }

   /**
    *Gets the value of the 'CommCell' property.
    */      
    public CommCellEntity getCommCell()
    {
        if(commCell == null)
        {
            commCell = new CommCellEntity();
        }
        return commCell;
    }

   /**
    *Sets the value of the 'CommCell' property.
    */   
    public void setCommCell(CommCellEntity commCell)
    {
        CommCellEntity _oldCommCell = this.commCell;
        this.commCell = commCell;
        firePropertyChange(Fields.COMM_CELL, _oldCommCell, this.commCell); 
    }

   /**
    *Gets the value of the 'IsRegisteredForRouting' property.
    */ 
    public Boolean getIsRegisteredForRouting(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsRegisteredForRouting();
        }
        else{
            return isRegisteredForRouting;
        }
    }

   /**
    *Gets the value of the 'IsRegisteredForRouting' property.
    */      
    public boolean getIsRegisteredForRouting()
    {
        if(isRegisteredForRouting == null)
        {
            isRegisteredForRouting = false;
        }
        return isRegisteredForRouting;
    }

   /**
    *Sets the value of the 'IsRegisteredForRouting' property.
    */   
    public void setIsRegisteredForRouting(boolean isRegisteredForRouting)
    {
        Boolean _oldIsRegisteredForRouting = this.isRegisteredForRouting;
        this.isRegisteredForRouting = isRegisteredForRouting;
        firePropertyChange(Fields.IS_REGISTERED_FOR_ROUTING, _oldIsRegisteredForRouting, this.isRegisteredForRouting); 
    }

   /**
    *Gets the value of the 'CcClientId' property.
    */ 
    public Integer getCcClientId(boolean checkNull)
    {
        if(checkNull)
        {
            return getCcClientId();
        }
        else{
            return ccClientId;
        }
    }

   /**
    *Gets the value of the 'CcClientId' property.
    */      
    public int getCcClientId()
    {
        if(ccClientId == null)
        {
            ccClientId = 0;
        }
        return ccClientId;
    }

   /**
    *Sets the value of the 'CcClientId' property.
    */   
    public void setCcClientId(int ccClientId)
    {
        Integer _oldCcClientId = this.ccClientId;
        this.ccClientId = ccClientId;
        firePropertyChange(Fields.CC_CLIENT_ID, _oldCcClientId, this.ccClientId); 
    }

   /**
    *Gets the value of the 'EnableDataCollection' property.
    */ 
    public Boolean getEnableDataCollection(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableDataCollection();
        }
        else{
            return enableDataCollection;
        }
    }

   /**
    *Gets the value of the 'EnableDataCollection' property.
    */      
    public boolean getEnableDataCollection()
    {
        if(enableDataCollection == null)
        {
            enableDataCollection = false;
        }
        return enableDataCollection;
    }

   /**
    *Sets the value of the 'EnableDataCollection' property.
    */   
    public void setEnableDataCollection(boolean enableDataCollection)
    {
        Boolean _oldEnableDataCollection = this.enableDataCollection;
        this.enableDataCollection = enableDataCollection;
        firePropertyChange(Fields.ENABLE_DATA_COLLECTION, _oldEnableDataCollection, this.enableDataCollection); 
    }

   /**
    *Gets the value of the 'IsRegisteredOffline' property.
    */ 
    public Boolean getIsRegisteredOffline(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsRegisteredOffline();
        }
        else{
            return isRegisteredOffline;
        }
    }

   /**
    *Gets the value of the 'IsRegisteredOffline' property.
    */      
    public boolean getIsRegisteredOffline()
    {
        if(isRegisteredOffline == null)
        {
            isRegisteredOffline = false;
        }
        return isRegisteredOffline;
    }

   /**
    *Sets the value of the 'IsRegisteredOffline' property.
    */   
    public void setIsRegisteredOffline(boolean isRegisteredOffline)
    {
        Boolean _oldIsRegisteredOffline = this.isRegisteredOffline;
        this.isRegisteredOffline = isRegisteredOffline;
        firePropertyChange(Fields.IS_REGISTERED_OFFLINE, _oldIsRegisteredOffline, this.isRegisteredOffline); 
    }

   /**
    *Gets the value of the 'IsRegisterdForMonitor' property.
    */ 
    public Boolean getIsRegisterdForMonitor(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsRegisterdForMonitor();
        }
        else{
            return isRegisterdForMonitor;
        }
    }

   /**
    *Gets the value of the 'IsRegisterdForMonitor' property.
    */      
    public boolean getIsRegisterdForMonitor()
    {
        if(isRegisterdForMonitor == null)
        {
            isRegisterdForMonitor = false;
        }
        return isRegisterdForMonitor;
    }

   /**
    *Sets the value of the 'IsRegisterdForMonitor' property.
    */   
    public void setIsRegisterdForMonitor(boolean isRegisterdForMonitor)
    {
        Boolean _oldIsRegisterdForMonitor = this.isRegisterdForMonitor;
        this.isRegisterdForMonitor = isRegisterdForMonitor;
        firePropertyChange(Fields.IS_REGISTERD_FOR_MONITOR, _oldIsRegisterdForMonitor, this.isRegisterdForMonitor); 
    }

   /**
    *Gets the value of the 'TunnelSQLConns' property.
    */ 
    public Boolean getTunnelSQLConns(boolean checkNull)
    {
        if(checkNull)
        {
            return getTunnelSQLConns();
        }
        else{
            return tunnelSQLConns;
        }
    }

   /**
    *Gets the value of the 'TunnelSQLConns' property.
    */      
    public boolean getTunnelSQLConns()
    {
        if(tunnelSQLConns == null)
        {
            tunnelSQLConns = false;
        }
        return tunnelSQLConns;
    }

   /**
    *Sets the value of the 'TunnelSQLConns' property.
    */   
    public void setTunnelSQLConns(boolean tunnelSQLConns)
    {
        Boolean _oldTunnelSQLConns = this.tunnelSQLConns;
        this.tunnelSQLConns = tunnelSQLConns;
        firePropertyChange(Fields.TUNNEL_SQL_CONNS, _oldTunnelSQLConns, this.tunnelSQLConns); 
    }

   /**
    *Gets the value of the 'TunnelPortForSQLConns' property.
    */ 
    public Integer getTunnelPortForSQLConns(boolean checkNull)
    {
        if(checkNull)
        {
            return getTunnelPortForSQLConns();
        }
        else{
            return tunnelPortForSQLConns;
        }
    }

   /**
    *Gets the value of the 'TunnelPortForSQLConns' property.
    */      
    public int getTunnelPortForSQLConns()
    {
        if(tunnelPortForSQLConns == null)
        {
            tunnelPortForSQLConns = 0;
        }
        return tunnelPortForSQLConns;
    }

   /**
    *Sets the value of the 'TunnelPortForSQLConns' property.
    */   
    public void setTunnelPortForSQLConns(int tunnelPortForSQLConns)
    {
        Integer _oldTunnelPortForSQLConns = this.tunnelPortForSQLConns;
        this.tunnelPortForSQLConns = tunnelPortForSQLConns;
        firePropertyChange(Fields.TUNNEL_PORT_FOR_SQL_CONNS, _oldTunnelPortForSQLConns, this.tunnelPortForSQLConns); 
    }

   /**
    *Gets the names of the fields declared in the CN2COMMCELLINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ADMIN_PWD);
        allFields.add(Fields.ADMIN_USR);
        allFields.add(Fields.CC_CLIENT_NAME);
        allFields.add(Fields.INTERFACE_NAME);
        allFields.add(Fields.IS_GLOBAL_IDP_COMMCELL);
        allFields.add(Fields.IS_GLOBAL_WEB_CONSOLE_CONFIGURED);
        allFields.add(Fields.COMM_CELL);
        allFields.add(Fields.IS_REGISTERED_FOR_ROUTING);
        allFields.add(Fields.CC_CLIENT_ID);
        allFields.add(Fields.ENABLE_DATA_COLLECTION);
        allFields.add(Fields.IS_REGISTERED_OFFLINE);
        allFields.add(Fields.IS_REGISTERD_FOR_MONITOR);
        allFields.add(Fields.TUNNEL_SQL_CONNS);
        allFields.add(Fields.TUNNEL_PORT_FOR_SQL_CONNS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CN2COMMCELLINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AdminPwd);
        fDefList.add(FieldDefs.AdminUsr);
        fDefList.add(FieldDefs.CcClientName);
        fDefList.add(FieldDefs.InterfaceName);
        fDefList.add(FieldDefs.IsGlobalIDPCommcell);
        fDefList.add(FieldDefs.IsGlobalWebConsoleConfigured);
        fDefList.add(FieldDefs.CommCell);
        fDefList.add(FieldDefs.IsRegisteredForRouting);
        fDefList.add(FieldDefs.CcClientId);
        fDefList.add(FieldDefs.EnableDataCollection);
        fDefList.add(FieldDefs.IsRegisteredOffline);
        fDefList.add(FieldDefs.IsRegisterdForMonitor);
        fDefList.add(FieldDefs.TunnelSQLConns);
        fDefList.add(FieldDefs.TunnelPortForSQLConns);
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
                if (id == 542350)
                    return FieldDefs.CommCell;
                if (id == 3948910)
                    return FieldDefs.AdminPwd;
                if (id == 12533910)
                    return FieldDefs.IsGlobalIDPCommcell;
            case 1:
                if (id == 3472971)
                    return FieldDefs.EnableDataCollection;
            case 2:
                if (id == 14768072)
                    return FieldDefs.IsRegisterdForMonitor;
            case 3:
                if (id == 9847993)
                    return FieldDefs.TunnelPortForSQLConns;
            case 4:
                if (id == 12523364)
                    return FieldDefs.InterfaceName;
                if (id == 14501574)
                    return FieldDefs.CcClientId;
            case 5:
                if (id == 815145)
                    return FieldDefs.IsRegisteredForRouting;
                if (id == 3953605)
                    return FieldDefs.AdminUsr;
            case 6:
                if (id == 11072886)
                    return FieldDefs.CcClientName;
                if (id == 12940046)
                    return FieldDefs.IsGlobalWebConsoleConfigured;
            case 7:
                if (id == 4360737)
                    return FieldDefs.TunnelSQLConns;
                if (id == 13204727)
                    return FieldDefs.IsRegisteredOffline;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15833859;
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
                if (id == 542350)
                        return this.commCell;
                if (id == 3948910)
                        return this.adminPwd;
                if (id == 12533910)
                        return this.isGlobalIDPCommcell;
            case 1:
                if (id == 3472971)
                        return this.enableDataCollection;
            case 2:
                if (id == 14768072)
                        return this.isRegisterdForMonitor;
            case 3:
                if (id == 9847993)
                        return this.tunnelPortForSQLConns;
            case 4:
                if (id == 12523364)
                        return this.interfaceName;
                if (id == 14501574)
                        return this.ccClientId;
            case 5:
                if (id == 815145)
                        return this.isRegisteredForRouting;
                if (id == 3953605)
                        return this.adminUsr;
            case 6:
                if (id == 11072886)
                        return this.ccClientName;
                if (id == 12940046)
                        return this.isGlobalWebConsoleConfigured;
            case 7:
                if (id == 4360737)
                        return this.tunnelSQLConns;
                if (id == 13204727)
                        return this.isRegisteredOffline;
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
            case 0:
                if (id == 542350)
                {
                    this.commCell = (CommCellEntity)value;
                    return;
                }
                if (id == 3948910)
                {
                    this.adminPwd = (byte[])value;
                    return;
                }
                if (id == 12533910)
                {
                    this.isGlobalIDPCommcell = (Boolean)value;
                    return;
                }
            case 1:
                if (id == 3472971)
                {
                    this.enableDataCollection = (Boolean)value;
                    return;
                }
            case 2:
                if (id == 14768072)
                {
                    this.isRegisterdForMonitor = (Boolean)value;
                    return;
                }
            case 3:
                if (id == 9847993)
                {
                    this.tunnelPortForSQLConns = (Integer)value;
                    return;
                }
            case 4:
                if (id == 12523364)
                {
                    this.interfaceName = (String)value;
                    return;
                }
                if (id == 14501574)
                {
                    this.ccClientId = (Integer)value;
                    return;
                }
            case 5:
                if (id == 815145)
                {
                    this.isRegisteredForRouting = (Boolean)value;
                    return;
                }
                if (id == 3953605)
                {
                    this.adminUsr = (String)value;
                    return;
                }
            case 6:
                if (id == 11072886)
                {
                    this.ccClientName = (String)value;
                    return;
                }
                if (id == 12940046)
                {
                    this.isGlobalWebConsoleConfigured = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 4360737)
                {
                    this.tunnelSQLConns = (Boolean)value;
                    return;
                }
                if (id == 13204727)
                {
                    this.isRegisteredOffline = (Boolean)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
