package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.VirtualMachineEntity;
import telnerex.msgs.Ida.NetworkCard;
import telnerex.msgs.ResponseFile.HardwareConfig;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: VMDependencyOrder Java Class definition</p>
*/

@Id(15344396)
@TagId(12)
public class VMDependencyOrder extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String VM_INFO = "vmInfo";
        String PRE_SCRIPT = "preScript";
        String POST_SCRIPT = "postScript";
        String PRE_FAILBACK_SCRIPT = "preFailbackScript";
        String POST_FAILBACK_SCRIPT = "postFailbackScript";
        String ORDER = "order";
        String DELAY = "delay";
        String VM_STATIC_IP_ADDRESS_OPTIONS = "vmStaticIPAddressOptions";
        String COPY_PRECEDENCE = "copyPrecedence";
        String NETWORK_CARDS = "networkCards";
        String REPLICATION_ID = "replicationId";
        String PRIVATE_IP_PREFERENCE_ORDER = "privateIpPreferenceOrder";
        String INFO_SOURCE = "infoSource";
        String IS_PHYSICAL = "isPhysical";
        String HWCONFIG = "hwconfig";
        String CREATE_PUBLIC_IP = "createPublicIp";
        String ENABLE_ONLY_BOOT_DISK = "enableOnlyBootDisk";
        String NICS = "nics";
        String DEST_COMPUTER_NAME = "destComputerName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef VmInfo = new BinaryFieldDef(Fields.VM_INFO, "", "", 305713631, "VirtualMachineEntity", 0, 0, 0, false, false, false, true, 0, 8303621, false, false);
        BinaryFieldDef PreScript = new BinaryFieldDef(Fields.PRE_SCRIPT, "", "", 204448354, "VMScript", 0, 0, 0, false, false, false, true, 0, 5679438, false, false);
        BinaryFieldDef PostScript = new BinaryFieldDef(Fields.POST_SCRIPT, "", "", 204448354, "VMScript", 0, 0, 0, false, false, false, true, 0, 9592203, false, false);
        BinaryFieldDef PreFailbackScript = new BinaryFieldDef(Fields.PRE_FAILBACK_SCRIPT, "", "", 204448354, "VMScript", 0, 0, 0, false, false, false, true, 0, 2025395, false, false);
        BinaryFieldDef PostFailbackScript = new BinaryFieldDef(Fields.POST_FAILBACK_SCRIPT, "", "", 204448354, "VMScript", 0, 0, 0, false, false, false, true, 0, 11865840, false, false);
        BinaryFieldDef Order = new BinaryFieldDef(Fields.ORDER, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5343054, false, false);
        BinaryFieldDef Delay = new BinaryFieldDef(Fields.DELAY, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11581827, false, false);
        BinaryFieldDef VmStaticIPAddressOptions = new BinaryFieldDef(Fields.VM_STATIC_IP_ADDRESS_OPTIONS, "", "", 211544520, "VMIPAddressOptions", 0, 0, 0, true, false, false, true, 0, 1058582, false, false);
        BinaryFieldDef CopyPrecedence = new BinaryFieldDef(Fields.COPY_PRECEDENCE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12336991, false, false);
        BinaryFieldDef NetworkCards = new BinaryFieldDef(Fields.NETWORK_CARDS, "", "", 381037118, "NetworkCard", 0, 0, 0, true, false, false, true, 0, 4442581, false, false);
        BinaryFieldDef ReplicationId = new BinaryFieldDef(Fields.REPLICATION_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13192711, false, false);
        BinaryFieldDef PrivateIpPreferenceOrder = new BinaryFieldDef(Fields.PRIVATE_IP_PREFERENCE_ORDER, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 15004617, false, false);
        BinaryFieldDef InfoSource = new BinaryFieldDef(Fields.INFO_SOURCE, "", "", 206873188, "DROpSourceType", 0, 0, 0, false, false, false, true, 0, 523881, false, false);
        BinaryFieldDef IsPhysical = new BinaryFieldDef(Fields.IS_PHYSICAL, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12814369, false, false);
        BinaryFieldDef Hwconfig = new BinaryFieldDef(Fields.HWCONFIG, "", "", 558437226, "HardwareConfig", 0, 0, 0, false, false, false, true, 0, 12536081, false, false);
        BinaryFieldDef CreatePublicIp = new BinaryFieldDef(Fields.CREATE_PUBLIC_IP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1576588, false, false);
        BinaryFieldDef EnableOnlyBootDisk = new BinaryFieldDef(Fields.ENABLE_ONLY_BOOT_DISK, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4937886, false, false);
        BinaryFieldDef Nics = new BinaryFieldDef(Fields.NICS, "", "", 206313238, "VMWAdvancedRestoreOptionsNic", 0, 0, 0, true, false, false, true, 0, 3381099, false, false);
        BinaryFieldDef DestComputerName = new BinaryFieldDef(Fields.DEST_COMPUTER_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7002120, false, false);
    }

    protected VirtualMachineEntity  vmInfo = null;
    protected VMScript  preScript = null;
    protected VMScript  postScript = null;
    protected VMScript  preFailbackScript = null;
    protected VMScript  postFailbackScript = null;
    protected Integer  order = null;
    protected Integer  delay = null;
    protected List<VMIPAddressOptions>  vmStaticIPAddressOptions = null;
    protected Integer  copyPrecedence = null;
    protected List<NetworkCard>  networkCards = null;
    protected Integer  replicationId = null;
    protected Integer  privateIpPreferenceOrder = null;
    protected DROpSourceType  infoSource = null;
    protected Boolean  isPhysical = null;
    protected HardwareConfig  hwconfig = null;
    protected Boolean  createPublicIp = null;
    protected Boolean  enableOnlyBootDisk = null;
    protected List<VMWAdvancedRestoreOptionsNic>  nics = null;
    protected String  destComputerName = null;

    public VMDependencyOrder()
    {
    }

   /**
    *Gets the value of the 'VmInfo' property.
    */ 
    public VirtualMachineEntity getVmInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getVmInfo();
        }
        else{
            return vmInfo;
        }
    }

   /**
    *Gets the value of the 'VmInfo' property.
    */      
    public VirtualMachineEntity getVmInfo()
    {
        if(vmInfo == null)
        {
            vmInfo = new VirtualMachineEntity();
        }
        return vmInfo;
    }

   /**
    *Sets the value of the 'VmInfo' property.
    */   
    public void setVmInfo(VirtualMachineEntity vmInfo)
    {
        VirtualMachineEntity _oldVmInfo = this.vmInfo;
        this.vmInfo = vmInfo;
        firePropertyChange(Fields.VM_INFO, _oldVmInfo, this.vmInfo); 
    }

   /**
    *Gets the value of the 'PreScript' property.
    */ 
    public VMScript getPreScript(boolean checkNull)
    {
        if(checkNull)
        {
            return getPreScript();
        }
        else{
            return preScript;
        }
    }

   /**
    *Gets the value of the 'PreScript' property.
    */      
    public VMScript getPreScript()
    {
        if(preScript == null)
        {
            preScript = new VMScript();
        }
        return preScript;
    }

   /**
    *Sets the value of the 'PreScript' property.
    */   
    public void setPreScript(VMScript preScript)
    {
        VMScript _oldPreScript = this.preScript;
        this.preScript = preScript;
        firePropertyChange(Fields.PRE_SCRIPT, _oldPreScript, this.preScript); 
    }

   /**
    *Gets the value of the 'PostScript' property.
    */ 
    public VMScript getPostScript(boolean checkNull)
    {
        if(checkNull)
        {
            return getPostScript();
        }
        else{
            return postScript;
        }
    }

   /**
    *Gets the value of the 'PostScript' property.
    */      
    public VMScript getPostScript()
    {
        if(postScript == null)
        {
            postScript = new VMScript();
        }
        return postScript;
    }

   /**
    *Sets the value of the 'PostScript' property.
    */   
    public void setPostScript(VMScript postScript)
    {
        VMScript _oldPostScript = this.postScript;
        this.postScript = postScript;
        firePropertyChange(Fields.POST_SCRIPT, _oldPostScript, this.postScript); 
    }

   /**
    *Gets the value of the 'PreFailbackScript' property.
    */ 
    public VMScript getPreFailbackScript(boolean checkNull)
    {
        if(checkNull)
        {
            return getPreFailbackScript();
        }
        else{
            return preFailbackScript;
        }
    }

   /**
    *Gets the value of the 'PreFailbackScript' property.
    */      
    public VMScript getPreFailbackScript()
    {
        if(preFailbackScript == null)
        {
            preFailbackScript = new VMScript();
        }
        return preFailbackScript;
    }

   /**
    *Sets the value of the 'PreFailbackScript' property.
    */   
    public void setPreFailbackScript(VMScript preFailbackScript)
    {
        VMScript _oldPreFailbackScript = this.preFailbackScript;
        this.preFailbackScript = preFailbackScript;
        firePropertyChange(Fields.PRE_FAILBACK_SCRIPT, _oldPreFailbackScript, this.preFailbackScript); 
    }

   /**
    *Gets the value of the 'PostFailbackScript' property.
    */ 
    public VMScript getPostFailbackScript(boolean checkNull)
    {
        if(checkNull)
        {
            return getPostFailbackScript();
        }
        else{
            return postFailbackScript;
        }
    }

   /**
    *Gets the value of the 'PostFailbackScript' property.
    */      
    public VMScript getPostFailbackScript()
    {
        if(postFailbackScript == null)
        {
            postFailbackScript = new VMScript();
        }
        return postFailbackScript;
    }

   /**
    *Sets the value of the 'PostFailbackScript' property.
    */   
    public void setPostFailbackScript(VMScript postFailbackScript)
    {
        VMScript _oldPostFailbackScript = this.postFailbackScript;
        this.postFailbackScript = postFailbackScript;
        firePropertyChange(Fields.POST_FAILBACK_SCRIPT, _oldPostFailbackScript, this.postFailbackScript); 
    }

   /**
    *Gets the value of the 'Order' property.
    */ 
    public Integer getOrder(boolean checkNull)
    {
        if(checkNull)
        {
            return getOrder();
        }
        else{
            return order;
        }
    }

   /**
    *Gets the value of the 'Order' property.
    */      
    public int getOrder()
    {
        if(order == null)
        {
            order = 0;
        }
        return order;
    }

   /**
    *Sets the value of the 'Order' property.
    */   
    public void setOrder(int order)
    {
        Integer _oldOrder = this.order;
        this.order = order;
        firePropertyChange(Fields.ORDER, _oldOrder, this.order); 
    }

   /**
    *Gets the value of the 'Delay' property.
    */ 
    public Integer getDelay(boolean checkNull)
    {
        if(checkNull)
        {
            return getDelay();
        }
        else{
            return delay;
        }
    }

   /**
    *Gets the value of the 'Delay' property.
    */      
    public int getDelay()
    {
        if(delay == null)
        {
            delay = 0;
        }
        return delay;
    }

   /**
    *Sets the value of the 'Delay' property.
    */   
    public void setDelay(int delay)
    {
        Integer _oldDelay = this.delay;
        this.delay = delay;
        firePropertyChange(Fields.DELAY, _oldDelay, this.delay); 
    }

   /**
    *Gets the value of the 'VmStaticIPAddressOptions' property.
    */ 
    public List<VMIPAddressOptions> getVmStaticIPAddressOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getVmStaticIPAddressOptions();
        }
        else{
            return vmStaticIPAddressOptions;
        }
    }

   /**
    *Gets the value of the 'VmStaticIPAddressOptions' property.
    */      
    public List<VMIPAddressOptions> getVmStaticIPAddressOptions()
    {
        if(vmStaticIPAddressOptions == null)
        {
            vmStaticIPAddressOptions = new ArrayList<VMIPAddressOptions>();
        }
        return vmStaticIPAddressOptions;
    }

   /**
    *Sets the value of the 'VmStaticIPAddressOptions' property.
    */   
    public void setVmStaticIPAddressOptions(List<VMIPAddressOptions> vmStaticIPAddressOptions)
    {
        List<VMIPAddressOptions> _oldVmStaticIPAddressOptions = this.vmStaticIPAddressOptions;
        this.vmStaticIPAddressOptions = vmStaticIPAddressOptions;
        firePropertyChange(Fields.VM_STATIC_IP_ADDRESS_OPTIONS, _oldVmStaticIPAddressOptions, this.vmStaticIPAddressOptions); 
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
    *Gets the value of the 'NetworkCards' property.
    */ 
    public List<NetworkCard> getNetworkCards(boolean checkNull)
    {
        if(checkNull)
        {
            return getNetworkCards();
        }
        else{
            return networkCards;
        }
    }

   /**
    *Gets the value of the 'NetworkCards' property.
    */      
    public List<NetworkCard> getNetworkCards()
    {
        if(networkCards == null)
        {
            networkCards = new ArrayList<NetworkCard>();
        }
        return networkCards;
    }

   /**
    *Sets the value of the 'NetworkCards' property.
    */   
    public void setNetworkCards(List<NetworkCard> networkCards)
    {
        List<NetworkCard> _oldNetworkCards = this.networkCards;
        this.networkCards = networkCards;
        firePropertyChange(Fields.NETWORK_CARDS, _oldNetworkCards, this.networkCards); 
    }

   /**
    *Gets the value of the 'ReplicationId' property.
    */ 
    public Integer getReplicationId(boolean checkNull)
    {
        if(checkNull)
        {
            return getReplicationId();
        }
        else{
            return replicationId;
        }
    }

   /**
    *Gets the value of the 'ReplicationId' property.
    */      
    public int getReplicationId()
    {
        if(replicationId == null)
        {
            replicationId = 0;
        }
        return replicationId;
    }

   /**
    *Sets the value of the 'ReplicationId' property.
    */   
    public void setReplicationId(int replicationId)
    {
        Integer _oldReplicationId = this.replicationId;
        this.replicationId = replicationId;
        firePropertyChange(Fields.REPLICATION_ID, _oldReplicationId, this.replicationId); 
    }

   /**
    *Gets the value of the 'PrivateIpPreferenceOrder' property.
    */ 
    public Integer getPrivateIpPreferenceOrder(boolean checkNull)
    {
        if(checkNull)
        {
            return getPrivateIpPreferenceOrder();
        }
        else{
            return privateIpPreferenceOrder;
        }
    }

   /**
    *Gets the value of the 'PrivateIpPreferenceOrder' property.
    */      
    public int getPrivateIpPreferenceOrder()
    {
        if(privateIpPreferenceOrder == null)
        {
            privateIpPreferenceOrder = 0;
        }
        return privateIpPreferenceOrder;
    }

   /**
    *Sets the value of the 'PrivateIpPreferenceOrder' property.
    */   
    public void setPrivateIpPreferenceOrder(int privateIpPreferenceOrder)
    {
        Integer _oldPrivateIpPreferenceOrder = this.privateIpPreferenceOrder;
        this.privateIpPreferenceOrder = privateIpPreferenceOrder;
        firePropertyChange(Fields.PRIVATE_IP_PREFERENCE_ORDER, _oldPrivateIpPreferenceOrder, this.privateIpPreferenceOrder); 
    }

   /**
    *Gets the value of the 'InfoSource' property.
    */ 
    public DROpSourceType getInfoSource(boolean checkNull)
    {
        if(checkNull)
        {
            return getInfoSource();
        }
        else{
            return infoSource;
        }
    }

   /**
    *Gets the value of the 'InfoSource' property.
    */      
    public DROpSourceType getInfoSource()
    {
        if(infoSource == null)
        {
            infoSource = new DROpSourceType();
        }
        return infoSource;
    }

   /**
    *Sets the value of the 'InfoSource' property.
    */   
    public void setInfoSource(DROpSourceType infoSource)
    {
        DROpSourceType _oldInfoSource = this.infoSource;
        this.infoSource = infoSource;
        firePropertyChange(Fields.INFO_SOURCE, _oldInfoSource, this.infoSource); 
    }

   /**
    *Gets the value of the 'IsPhysical' property.
    */ 
    public Boolean getIsPhysical(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsPhysical();
        }
        else{
            return isPhysical;
        }
    }

   /**
    *Gets the value of the 'IsPhysical' property.
    */      
    public boolean getIsPhysical()
    {
        if(isPhysical == null)
        {
            isPhysical = false;
        }
        return isPhysical;
    }

   /**
    *Sets the value of the 'IsPhysical' property.
    */   
    public void setIsPhysical(boolean isPhysical)
    {
        Boolean _oldIsPhysical = this.isPhysical;
        this.isPhysical = isPhysical;
        firePropertyChange(Fields.IS_PHYSICAL, _oldIsPhysical, this.isPhysical); 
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
    *Gets the value of the 'CreatePublicIp' property.
    */ 
    public Boolean getCreatePublicIp(boolean checkNull)
    {
        if(checkNull)
        {
            return getCreatePublicIp();
        }
        else{
            return createPublicIp;
        }
    }

   /**
    *Gets the value of the 'CreatePublicIp' property.
    */      
    public boolean getCreatePublicIp()
    {
        if(createPublicIp == null)
        {
            createPublicIp = false;
        }
        return createPublicIp;
    }

   /**
    *Sets the value of the 'CreatePublicIp' property.
    */   
    public void setCreatePublicIp(boolean createPublicIp)
    {
        Boolean _oldCreatePublicIp = this.createPublicIp;
        this.createPublicIp = createPublicIp;
        firePropertyChange(Fields.CREATE_PUBLIC_IP, _oldCreatePublicIp, this.createPublicIp); 
    }

   /**
    *Gets the value of the 'EnableOnlyBootDisk' property.
    */ 
    public Boolean getEnableOnlyBootDisk(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableOnlyBootDisk();
        }
        else{
            return enableOnlyBootDisk;
        }
    }

   /**
    *Gets the value of the 'EnableOnlyBootDisk' property.
    */      
    public boolean getEnableOnlyBootDisk()
    {
        if(enableOnlyBootDisk == null)
        {
            enableOnlyBootDisk = false;
        }
        return enableOnlyBootDisk;
    }

   /**
    *Sets the value of the 'EnableOnlyBootDisk' property.
    */   
    public void setEnableOnlyBootDisk(boolean enableOnlyBootDisk)
    {
        Boolean _oldEnableOnlyBootDisk = this.enableOnlyBootDisk;
        this.enableOnlyBootDisk = enableOnlyBootDisk;
        firePropertyChange(Fields.ENABLE_ONLY_BOOT_DISK, _oldEnableOnlyBootDisk, this.enableOnlyBootDisk); 
    }

   /**
    *Gets the value of the 'Nics' property.
    */ 
    public List<VMWAdvancedRestoreOptionsNic> getNics(boolean checkNull)
    {
        if(checkNull)
        {
            return getNics();
        }
        else{
            return nics;
        }
    }

   /**
    *Gets the value of the 'Nics' property.
    */      
    public List<VMWAdvancedRestoreOptionsNic> getNics()
    {
        if(nics == null)
        {
            nics = new ArrayList<VMWAdvancedRestoreOptionsNic>();
        }
        return nics;
    }

   /**
    *Sets the value of the 'Nics' property.
    */   
    public void setNics(List<VMWAdvancedRestoreOptionsNic> nics)
    {
        List<VMWAdvancedRestoreOptionsNic> _oldNics = this.nics;
        this.nics = nics;
        firePropertyChange(Fields.NICS, _oldNics, this.nics); 
    }

   /**
    *Gets the value of the 'DestComputerName' property.
    */ 
    public String getDestComputerName(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestComputerName();
        }
        else{
            return destComputerName;
        }
    }

   /**
    *Gets the value of the 'DestComputerName' property.
    */      
    public String getDestComputerName()
    {
        if(destComputerName == null)
        {
            destComputerName = "";
        }
        return destComputerName;
    }

   /**
    *Sets the value of the 'DestComputerName' property.
    */   
    public void setDestComputerName(String destComputerName)
    {
        String _oldDestComputerName = this.destComputerName;
        this.destComputerName = destComputerName;
        firePropertyChange(Fields.DEST_COMPUTER_NAME, _oldDestComputerName, this.destComputerName); 
    }

   /**
    *Gets the names of the fields declared in the VMDEPENDENCYORDER class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.VM_INFO);
        allFields.add(Fields.PRE_SCRIPT);
        allFields.add(Fields.POST_SCRIPT);
        allFields.add(Fields.PRE_FAILBACK_SCRIPT);
        allFields.add(Fields.POST_FAILBACK_SCRIPT);
        allFields.add(Fields.ORDER);
        allFields.add(Fields.DELAY);
        allFields.add(Fields.VM_STATIC_IP_ADDRESS_OPTIONS);
        allFields.add(Fields.COPY_PRECEDENCE);
        allFields.add(Fields.NETWORK_CARDS);
        allFields.add(Fields.REPLICATION_ID);
        allFields.add(Fields.PRIVATE_IP_PREFERENCE_ORDER);
        allFields.add(Fields.INFO_SOURCE);
        allFields.add(Fields.IS_PHYSICAL);
        allFields.add(Fields.HWCONFIG);
        allFields.add(Fields.CREATE_PUBLIC_IP);
        allFields.add(Fields.ENABLE_ONLY_BOOT_DISK);
        allFields.add(Fields.NICS);
        allFields.add(Fields.DEST_COMPUTER_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VMDEPENDENCYORDER object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.VmInfo);
        fDefList.add(FieldDefs.PreScript);
        fDefList.add(FieldDefs.PostScript);
        fDefList.add(FieldDefs.PreFailbackScript);
        fDefList.add(FieldDefs.PostFailbackScript);
        fDefList.add(FieldDefs.Order);
        fDefList.add(FieldDefs.Delay);
        fDefList.add(FieldDefs.VmStaticIPAddressOptions);
        fDefList.add(FieldDefs.CopyPrecedence);
        fDefList.add(FieldDefs.NetworkCards);
        fDefList.add(FieldDefs.ReplicationId);
        fDefList.add(FieldDefs.PrivateIpPreferenceOrder);
        fDefList.add(FieldDefs.InfoSource);
        fDefList.add(FieldDefs.IsPhysical);
        fDefList.add(FieldDefs.Hwconfig);
        fDefList.add(FieldDefs.CreatePublicIp);
        fDefList.add(FieldDefs.EnableOnlyBootDisk);
        fDefList.add(FieldDefs.Nics);
        fDefList.add(FieldDefs.DestComputerName);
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
                if (id == 7002120)
                    return FieldDefs.DestComputerName;
                if (id == 11865840)
                    return FieldDefs.PostFailbackScript;
            case 1:
                if (id == 523881)
                    return FieldDefs.InfoSource;
                if (id == 4442581)
                    return FieldDefs.NetworkCards;
                if (id == 8303621)
                    return FieldDefs.VmInfo;
                if (id == 12336991)
                    return FieldDefs.CopyPrecedence;
                if (id == 12536081)
                    return FieldDefs.Hwconfig;
                if (id == 13192711)
                    return FieldDefs.ReplicationId;
            case 2:
                if (id == 1058582)
                    return FieldDefs.VmStaticIPAddressOptions;
            case 3:
                if (id == 9592203)
                    return FieldDefs.PostScript;
            case 4:
                if (id == 5343054)
                    return FieldDefs.Order;
            case 5:
                if (id == 2025395)
                    return FieldDefs.PreFailbackScript;
            case 6:
                if (id == 4937886)
                    return FieldDefs.EnableOnlyBootDisk;
            case 7:
                if (id == 11581827)
                    return FieldDefs.Delay;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 15004617)
                    return FieldDefs.PrivateIpPreferenceOrder;
            case 8:
                if (id == 1576588)
                    return FieldDefs.CreatePublicIp;
                if (id == 5679438)
                    return FieldDefs.PreScript;
            case 9:
                if (id == 3381099)
                    return FieldDefs.Nics;
                if (id == 12814369)
                    return FieldDefs.IsPhysical;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15344396;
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
            case 0:
                if (id == 7002120)
                        return this.destComputerName;
                if (id == 11865840)
                        return this.postFailbackScript;
            case 1:
                if (id == 523881)
                        return this.infoSource;
                if (id == 4442581)
                        return this.networkCards;
                if (id == 8303621)
                        return this.vmInfo;
                if (id == 12336991)
                        return this.copyPrecedence;
                if (id == 12536081)
                        return this.hwconfig;
                if (id == 13192711)
                        return this.replicationId;
            case 2:
                if (id == 1058582)
                        return this.vmStaticIPAddressOptions;
            case 3:
                if (id == 9592203)
                        return this.postScript;
            case 4:
                if (id == 5343054)
                        return this.order;
            case 5:
                if (id == 2025395)
                        return this.preFailbackScript;
            case 6:
                if (id == 4937886)
                        return this.enableOnlyBootDisk;
            case 7:
                if (id == 11581827)
                        return this.delay;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 15004617)
                        return this.privateIpPreferenceOrder;
            case 8:
                if (id == 1576588)
                        return this.createPublicIp;
                if (id == 5679438)
                        return this.preScript;
            case 9:
                if (id == 3381099)
                        return this.nics;
                if (id == 12814369)
                        return this.isPhysical;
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
                if (id == 7002120)
                {
                    this.destComputerName = (String)value;
                    return;
                }
                if (id == 11865840)
                {
                    this.postFailbackScript = (VMScript)value;
                    return;
                }
            case 1:
                if (id == 523881)
                {
                    this.infoSource = (DROpSourceType)value;
                    return;
                }
                if (id == 4442581)
                {
                    this.networkCards = (List)value;
                    return;
                }
                if (id == 8303621)
                {
                    this.vmInfo = (VirtualMachineEntity)value;
                    return;
                }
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
                if (id == 13192711)
                {
                    this.replicationId = (Integer)value;
                    return;
                }
            case 2:
                if (id == 1058582)
                {
                    this.vmStaticIPAddressOptions = (List)value;
                    return;
                }
            case 3:
                if (id == 9592203)
                {
                    this.postScript = (VMScript)value;
                    return;
                }
            case 4:
                if (id == 5343054)
                {
                    this.order = (Integer)value;
                    return;
                }
            case 5:
                if (id == 2025395)
                {
                    this.preFailbackScript = (VMScript)value;
                    return;
                }
            case 6:
                if (id == 4937886)
                {
                    this.enableOnlyBootDisk = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 11581827)
                {
                    this.delay = (Integer)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 15004617)
                {
                    this.privateIpPreferenceOrder = (Integer)value;
                    return;
                }
            case 8:
                if (id == 1576588)
                {
                    this.createPublicIp = (Boolean)value;
                    return;
                }
                if (id == 5679438)
                {
                    this.preScript = (VMScript)value;
                    return;
                }
            case 9:
                if (id == 3381099)
                {
                    this.nics = (List)value;
                    return;
                }
                if (id == 12814369)
                {
                    this.isPhysical = (Boolean)value;
                    return;
                }
        }
    }
}
