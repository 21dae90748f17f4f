package telnerex.msgs.ResponseFile;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.CVDate;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ResponseFileBean Java Class definition</p>
*/

@Id(8538829)
@TagId(33)
public class ResponseFileBean extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String HWCONFIG = "hwconfig";
        String CSINFO = "csinfo";
        String CLIENTS = "clients";
        String DATA_BROWSE_TIME = "dataBrowseTime";
        String COPY_PRECEDENCE = "copyPrecedence";
        String NETCONFIG = "netconfig";
        String TROUBLE_SHOOT_OPTIONS = "troubleShootOptions";
        String AUTO_REBOOT = "autoReboot";
        String MA_INFO = "maInfo";
        String AUTO_SCALE_STORAGE = "autoScaleStorage";
        String VERSION = "version";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Hwconfig = new BinaryFieldDef(Fields.HWCONFIG, "", "", 558437226, "HardwareConfig", 0, 0, 0, false, false, false, true, 0, 12536081, false, false);
        BinaryFieldDef Csinfo = new BinaryFieldDef(Fields.CSINFO, "", "", 567977278, "Csinfo", 0, 0, 0, false, false, false, true, 0, 7715102, false, false);
        BinaryFieldDef Clients = new BinaryFieldDef(Fields.CLIENTS, "", "", 562219833, "ClientInfo", 0, 0, 0, true, false, false, true, 0, 4949512, false, false);
        BinaryFieldDef DataBrowseTime = new BinaryFieldDef(Fields.DATA_BROWSE_TIME, "", "", 305199809, "CVDate", 0, 0, 0, false, false, false, true, 0, 7591873, false, false);
        BinaryFieldDef CopyPrecedence = new BinaryFieldDef(Fields.COPY_PRECEDENCE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12336991, false, false);
        BinaryFieldDef Netconfig = new BinaryFieldDef(Fields.NETCONFIG, "", "", 563617520, "NetworkConfig", 0, 0, 0, false, false, false, true, 0, 13681439, false, false);
        BinaryFieldDef TroubleShootOptions = new BinaryFieldDef(Fields.TROUBLE_SHOOT_OPTIONS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9097494, false, false);
        BinaryFieldDef AutoReboot = new BinaryFieldDef(Fields.AUTO_REBOOT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10584628, false, false);
        BinaryFieldDef MaInfo = new BinaryFieldDef(Fields.MA_INFO, "", "", 568256642, "MaInfo", 0, 0, 0, false, false, false, true, 0, 7994466, false, false);
        BinaryFieldDef AutoScaleStorage = new BinaryFieldDef(Fields.AUTO_SCALE_STORAGE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5754144, false, false);
        BinaryFieldDef Version = new BinaryFieldDef(Fields.VERSION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16063704, false, false);
    }

    protected HardwareConfig  hwconfig = null;
    protected Csinfo  csinfo = null;
    protected List<ClientInfo>  clients = null;
    protected CVDate  dataBrowseTime = null;
    protected Integer  copyPrecedence = null;
    protected NetworkConfig  netconfig = null;
    protected String  troubleShootOptions = null;
    protected Boolean  autoReboot = null;
    protected MaInfo  maInfo = null;
    protected Boolean  autoScaleStorage = null;
    protected String  version = null;

    public ResponseFileBean()
    {
    }

   /**
    *Gets the value of the 'Hwconfig' property.
    */ 
    public HardwareConfig getHwconfig(boolean checkNull)
    {
        if(checkNull)
        {
            return getHwconfig();
        }
        else{
            return hwconfig;
        }
    }

   /**
    *Gets the value of the 'Hwconfig' property.
    */      
    public HardwareConfig getHwconfig()
    {
        if(hwconfig == null)
        {
            hwconfig = new HardwareConfig();
        }
        return hwconfig;
    }

   /**
    *Sets the value of the 'Hwconfig' property.
    */   
    public void setHwconfig(HardwareConfig hwconfig)
    {
        HardwareConfig _oldHwconfig = this.hwconfig;
        this.hwconfig = hwconfig;
        firePropertyChange(Fields.HWCONFIG, _oldHwconfig, this.hwconfig); 
    }

   /**
    *Gets the value of the 'Csinfo' property.
    */ 
    public Csinfo getCsinfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getCsinfo();
        }
        else{
            return csinfo;
        }
    }

   /**
    *Gets the value of the 'Csinfo' property.
    */      
    public Csinfo getCsinfo()
    {
        if(csinfo == null)
        {
            csinfo = new Csinfo();
        }
        return csinfo;
    }

   /**
    *Sets the value of the 'Csinfo' property.
    */   
    public void setCsinfo(Csinfo csinfo)
    {
        Csinfo _oldCsinfo = this.csinfo;
        this.csinfo = csinfo;
        firePropertyChange(Fields.CSINFO, _oldCsinfo, this.csinfo); 
    }

   /**
    *Gets the value of the 'Clients' property.
    */ 
    public List<ClientInfo> getClients(boolean checkNull)
    {
        if(checkNull)
        {
            return getClients();
        }
        else{
            return clients;
        }
    }

   /**
    *Gets the value of the 'Clients' property.
    */      
    public List<ClientInfo> getClients()
    {
        if(clients == null)
        {
            clients = new ArrayList<ClientInfo>();
        }
        return clients;
    }

   /**
    *Sets the value of the 'Clients' property.
    */   
    public void setClients(List<ClientInfo> clients)
    {
        List<ClientInfo> _oldClients = this.clients;
        this.clients = clients;
        firePropertyChange(Fields.CLIENTS, _oldClients, this.clients); 
    }

   /**
    *Gets the value of the 'DataBrowseTime' property.
    */ 
    public CVDate getDataBrowseTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataBrowseTime();
        }
        else{
            return dataBrowseTime;
        }
    }

   /**
    *Gets the value of the 'DataBrowseTime' property.
    */      
    public CVDate getDataBrowseTime()
    {
        if(dataBrowseTime == null)
        {
            dataBrowseTime = new CVDate();
        }
        return dataBrowseTime;
    }

   /**
    *Sets the value of the 'DataBrowseTime' property.
    */   
    public void setDataBrowseTime(CVDate dataBrowseTime)
    {
        CVDate _oldDataBrowseTime = this.dataBrowseTime;
        this.dataBrowseTime = dataBrowseTime;
        firePropertyChange(Fields.DATA_BROWSE_TIME, _oldDataBrowseTime, this.dataBrowseTime); 
    }

   /**
    *Gets the value of the 'CopyPrecedence' property.
    */ 
    public Integer getCopyPrecedence(boolean checkNull)
    {
        if(checkNull)
        {
            return getCopyPrecedence();
        }
        else{
            return copyPrecedence;
        }
    }

   /**
    *Gets the value of the 'CopyPrecedence' property.
    */      
    public int getCopyPrecedence()
    {
        if(copyPrecedence == null)
        {
            copyPrecedence = 0;
        }
        return copyPrecedence;
    }

   /**
    *Sets the value of the 'CopyPrecedence' property.
    */   
    public void setCopyPrecedence(int copyPrecedence)
    {
        Integer _oldCopyPrecedence = this.copyPrecedence;
        this.copyPrecedence = copyPrecedence;
        firePropertyChange(Fields.COPY_PRECEDENCE, _oldCopyPrecedence, this.copyPrecedence); 
    }

   /**
    *Gets the value of the 'Netconfig' property.
    */ 
    public NetworkConfig getNetconfig(boolean checkNull)
    {
        if(checkNull)
        {
            return getNetconfig();
        }
        else{
            return netconfig;
        }
    }

   /**
    *Gets the value of the 'Netconfig' property.
    */      
    public NetworkConfig getNetconfig()
    {
        if(netconfig == null)
        {
            netconfig = new NetworkConfig();
        }
        return netconfig;
    }

   /**
    *Sets the value of the 'Netconfig' property.
    */   
    public void setNetconfig(NetworkConfig netconfig)
    {
        NetworkConfig _oldNetconfig = this.netconfig;
        this.netconfig = netconfig;
        firePropertyChange(Fields.NETCONFIG, _oldNetconfig, this.netconfig); 
    }

   /**
    *Gets the value of the 'TroubleShootOptions' property.
    */ 
    public String getTroubleShootOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getTroubleShootOptions();
        }
        else{
            return troubleShootOptions;
        }
    }

   /**
    *Gets the value of the 'TroubleShootOptions' property.
    */      
    public String getTroubleShootOptions()
    {
        if(troubleShootOptions == null)
        {
            troubleShootOptions = "";
        }
        return troubleShootOptions;
    }

   /**
    *Sets the value of the 'TroubleShootOptions' property.
    */   
    public void setTroubleShootOptions(String troubleShootOptions)
    {
        String _oldTroubleShootOptions = this.troubleShootOptions;
        this.troubleShootOptions = troubleShootOptions;
        firePropertyChange(Fields.TROUBLE_SHOOT_OPTIONS, _oldTroubleShootOptions, this.troubleShootOptions); 
    }

   /**
    *Gets the value of the 'AutoReboot' property.
    */ 
    public Boolean getAutoReboot(boolean checkNull)
    {
        if(checkNull)
        {
            return getAutoReboot();
        }
        else{
            return autoReboot;
        }
    }

   /**
    *Gets the value of the 'AutoReboot' property.
    */      
    public boolean getAutoReboot()
    {
        if(autoReboot == null)
        {
            autoReboot = false;
        }
        return autoReboot;
    }

   /**
    *Sets the value of the 'AutoReboot' property.
    */   
    public void setAutoReboot(boolean autoReboot)
    {
        Boolean _oldAutoReboot = this.autoReboot;
        this.autoReboot = autoReboot;
        firePropertyChange(Fields.AUTO_REBOOT, _oldAutoReboot, this.autoReboot); 
    }

   /**
    *Gets the value of the 'MaInfo' property.
    */ 
    public MaInfo getMaInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getMaInfo();
        }
        else{
            return maInfo;
        }
    }

   /**
    *Gets the value of the 'MaInfo' property.
    */      
    public MaInfo getMaInfo()
    {
        if(maInfo == null)
        {
            maInfo = new MaInfo();
        }
        return maInfo;
    }

   /**
    *Sets the value of the 'MaInfo' property.
    */   
    public void setMaInfo(MaInfo maInfo)
    {
        MaInfo _oldMaInfo = this.maInfo;
        this.maInfo = maInfo;
        firePropertyChange(Fields.MA_INFO, _oldMaInfo, this.maInfo); 
    }

   /**
    *Gets the value of the 'AutoScaleStorage' property.
    */ 
    public Boolean getAutoScaleStorage(boolean checkNull)
    {
        if(checkNull)
        {
            return getAutoScaleStorage();
        }
        else{
            return autoScaleStorage;
        }
    }

   /**
    *Gets the value of the 'AutoScaleStorage' property.
    */      
    public boolean getAutoScaleStorage()
    {
        if(autoScaleStorage == null)
        {
            autoScaleStorage = false;
        }
        return autoScaleStorage;
    }

   /**
    *Sets the value of the 'AutoScaleStorage' property.
    */   
    public void setAutoScaleStorage(boolean autoScaleStorage)
    {
        Boolean _oldAutoScaleStorage = this.autoScaleStorage;
        this.autoScaleStorage = autoScaleStorage;
        firePropertyChange(Fields.AUTO_SCALE_STORAGE, _oldAutoScaleStorage, this.autoScaleStorage); 
    }

   /**
    *Gets the value of the 'Version' property.
    */ 
    public String getVersion(boolean checkNull)
    {
        if(checkNull)
        {
            return getVersion();
        }
        else{
            return version;
        }
    }

   /**
    *Gets the value of the 'Version' property.
    */      
    public String getVersion()
    {
        if(version == null)
        {
            version = "";
        }
        return version;
    }

   /**
    *Sets the value of the 'Version' property.
    */   
    public void setVersion(String version)
    {
        String _oldVersion = this.version;
        this.version = version;
        firePropertyChange(Fields.VERSION, _oldVersion, this.version); 
    }

   /**
    *Gets the names of the fields declared in the RESPONSEFILEBEAN class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.HWCONFIG);
        allFields.add(Fields.CSINFO);
        allFields.add(Fields.CLIENTS);
        allFields.add(Fields.DATA_BROWSE_TIME);
        allFields.add(Fields.COPY_PRECEDENCE);
        allFields.add(Fields.NETCONFIG);
        allFields.add(Fields.TROUBLE_SHOOT_OPTIONS);
        allFields.add(Fields.AUTO_REBOOT);
        allFields.add(Fields.MA_INFO);
        allFields.add(Fields.AUTO_SCALE_STORAGE);
        allFields.add(Fields.VERSION);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the RESPONSEFILEBEAN object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Hwconfig);
        fDefList.add(FieldDefs.Csinfo);
        fDefList.add(FieldDefs.Clients);
        fDefList.add(FieldDefs.DataBrowseTime);
        fDefList.add(FieldDefs.CopyPrecedence);
        fDefList.add(FieldDefs.Netconfig);
        fDefList.add(FieldDefs.TroubleShootOptions);
        fDefList.add(FieldDefs.AutoReboot);
        fDefList.add(FieldDefs.MaInfo);
        fDefList.add(FieldDefs.AutoScaleStorage);
        fDefList.add(FieldDefs.Version);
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
                if (id == 12336991)
                    return FieldDefs.CopyPrecedence;
                if (id == 12536081)
                    return FieldDefs.Hwconfig;
            case 2:
                if (id == 4949512)
                    return FieldDefs.Clients;
                if (id == 7715102)
                    return FieldDefs.Csinfo;
            case 3:
                if (id == 7591873)
                    return FieldDefs.DataBrowseTime;
            case 4:
                if (id == 5754144)
                    return FieldDefs.AutoScaleStorage;
                if (id == 9097494)
                    return FieldDefs.TroubleShootOptions;
                if (id == 16063704)
                    return FieldDefs.Version;
            case 6:
                if (id == 7994466)
                    return FieldDefs.MaInfo;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 10584628)
                    return FieldDefs.AutoReboot;
            case 9:
                if (id == 13681439)
                    return FieldDefs.Netconfig;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8538829;
    }

    public int getTagIdValue() 
    {
        return 33;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 12336991)
                        return this.copyPrecedence;
                if (id == 12536081)
                        return this.hwconfig;
            case 2:
                if (id == 4949512)
                        return this.clients;
                if (id == 7715102)
                        return this.csinfo;
            case 3:
                if (id == 7591873)
                        return this.dataBrowseTime;
            case 4:
                if (id == 5754144)
                        return this.autoScaleStorage;
                if (id == 9097494)
                        return this.troubleShootOptions;
                if (id == 16063704)
                        return this.version;
            case 6:
                if (id == 7994466)
                        return this.maInfo;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 10584628)
                        return this.autoReboot;
            case 9:
                if (id == 13681439)
                        return this.netconfig;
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
                if (id == 12336991)
                {
                    this.copyPrecedence = (Integer)value;
                    return;
                }
                if (id == 12536081)
                {
                    this.hwconfig = (HardwareConfig)value;
                    return;
                }
            case 2:
                if (id == 4949512)
                {
                    this.clients = (List)value;
                    return;
                }
                if (id == 7715102)
                {
                    this.csinfo = (Csinfo)value;
                    return;
                }
            case 3:
                if (id == 7591873)
                {
                    this.dataBrowseTime = (CVDate)value;
                    return;
                }
            case 4:
                if (id == 5754144)
                {
                    this.autoScaleStorage = (Boolean)value;
                    return;
                }
                if (id == 9097494)
                {
                    this.troubleShootOptions = (String)value;
                    return;
                }
                if (id == 16063704)
                {
                    this.version = (String)value;
                    return;
                }
            case 6:
                if (id == 7994466)
                {
                    this.maInfo = (MaInfo)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 10584628)
                {
                    this.autoReboot = (Boolean)value;
                    return;
                }
            case 9:
                if (id == 13681439)
                {
                    this.netconfig = (NetworkConfig)value;
                    return;
                }
        }
    }
}
