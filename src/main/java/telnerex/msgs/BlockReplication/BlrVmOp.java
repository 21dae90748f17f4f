package telnerex.msgs.BlockReplication;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: BlrVmOp Java Class definition</p>
*/

@Id(1432672)
@TagId(13)
public class BlrVmOp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String VM_UU_ID = "vmUUId";
        String VM_NAME = "vmName";
        String BLR_PAIR_ID = "blrPairId";
        String BOOT_ID = "bootId";
        String LIFE_TIME_IN_SEC = "lifeTimeInSec";
        String NETWORK_CARDS = "networkCards";
        String NEW_VM_NAME = "newVmName";
        String HOST_NAME = "hostName";
        String BOOT_FROM_LATEST_POINT_IN_TIME = "bootFromLatestPointInTime";
        String RP = "rp";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef VmUUId = new BinaryFieldDef(Fields.VM_UU_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8636178, false, false);
        BinaryFieldDef VmName = new BinaryFieldDef(Fields.VM_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8440290, false, false);
        BinaryFieldDef BlrPairId = new BinaryFieldDef(Fields.BLR_PAIR_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12835101, false, false);
        BinaryFieldDef BootId = new BinaryFieldDef(Fields.BOOT_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9129901, false, false);
        BinaryFieldDef LifeTimeInSec = new BinaryFieldDef(Fields.LIFE_TIME_IN_SEC, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10807939, false, false);
        BinaryFieldDef NetworkCards = new BinaryFieldDef(Fields.NETWORK_CARDS, "", "", 220796711, "VMNetworkCard", 0, 0, 0, true, false, false, true, 0, 4442581, false, false);
        BinaryFieldDef NewVmName = new BinaryFieldDef(Fields.NEW_VM_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2729890, false, false);
        BinaryFieldDef HostName = new BinaryFieldDef(Fields.HOST_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1232979, false, false);
        BinaryFieldDef BootFromLatestPointInTime = new BinaryFieldDef(Fields.BOOT_FROM_LATEST_POINT_IN_TIME, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6188767, false, false);
        BinaryFieldDef Rp = new BinaryFieldDef(Fields.RP, "", "", 230336778, "BlrRestorePoint", 0, 0, 0, false, false, false, true, 0, 3646, false, false);
    }

    protected String  vmUUId = null;
    protected String  vmName = null;
    protected Integer  blrPairId = null;
    protected String  bootId = null;
    protected Integer  lifeTimeInSec = null;
    protected List<VMNetworkCard>  networkCards = null;
    protected String  newVmName = null;
    protected String  hostName = null;
    protected Boolean  bootFromLatestPointInTime = null;
    protected BlrRestorePoint  rp = null;

    public BlrVmOp()
    {
    }

   /**
    *Gets the value of the 'VmUUId' property.
    */ 
    public String getVmUUId(boolean checkNull)
    {
        if(checkNull)
        {
            return getVmUUId();
        }
        else{
            return vmUUId;
        }
    }

   /**
    *Gets the value of the 'VmUUId' property.
    */      
    public String getVmUUId()
    {
        if(vmUUId == null)
        {
            vmUUId = "";
        }
        return vmUUId;
    }

   /**
    *Sets the value of the 'VmUUId' property.
    */   
    public void setVmUUId(String vmUUId)
    {
        String _oldVmUUId = this.vmUUId;
        this.vmUUId = vmUUId;
        firePropertyChange(Fields.VM_UU_ID, _oldVmUUId, this.vmUUId); 
    }

   /**
    *Gets the value of the 'VmName' property.
    */ 
    public String getVmName(boolean checkNull)
    {
        if(checkNull)
        {
            return getVmName();
        }
        else{
            return vmName;
        }
    }

   /**
    *Gets the value of the 'VmName' property.
    */      
    public String getVmName()
    {
        if(vmName == null)
        {
            vmName = "";
        }
        return vmName;
    }

   /**
    *Sets the value of the 'VmName' property.
    */   
    public void setVmName(String vmName)
    {
        String _oldVmName = this.vmName;
        this.vmName = vmName;
        firePropertyChange(Fields.VM_NAME, _oldVmName, this.vmName); 
    }

   /**
    *Gets the value of the 'BlrPairId' property.
    */ 
    public Integer getBlrPairId(boolean checkNull)
    {
        if(checkNull)
        {
            return getBlrPairId();
        }
        else{
            return blrPairId;
        }
    }

   /**
    *Gets the value of the 'BlrPairId' property.
    */      
    public int getBlrPairId()
    {
        if(blrPairId == null)
        {
            blrPairId = 0;
        }
        return blrPairId;
    }

   /**
    *Sets the value of the 'BlrPairId' property.
    */   
    public void setBlrPairId(int blrPairId)
    {
        Integer _oldBlrPairId = this.blrPairId;
        this.blrPairId = blrPairId;
        firePropertyChange(Fields.BLR_PAIR_ID, _oldBlrPairId, this.blrPairId); 
    }

   /**
    *Gets the value of the 'BootId' property.
    */ 
    public String getBootId(boolean checkNull)
    {
        if(checkNull)
        {
            return getBootId();
        }
        else{
            return bootId;
        }
    }

   /**
    *Gets the value of the 'BootId' property.
    */      
    public String getBootId()
    {
        if(bootId == null)
        {
            bootId = "";
        }
        return bootId;
    }

   /**
    *Sets the value of the 'BootId' property.
    */   
    public void setBootId(String bootId)
    {
        String _oldBootId = this.bootId;
        this.bootId = bootId;
        firePropertyChange(Fields.BOOT_ID, _oldBootId, this.bootId); 
    }

   /**
    *Gets the value of the 'LifeTimeInSec' property.
    */ 
    public Integer getLifeTimeInSec(boolean checkNull)
    {
        if(checkNull)
        {
            return getLifeTimeInSec();
        }
        else{
            return lifeTimeInSec;
        }
    }

   /**
    *Gets the value of the 'LifeTimeInSec' property.
    */      
    public int getLifeTimeInSec()
    {
        if(lifeTimeInSec == null)
        {
            lifeTimeInSec = 0;
        }
        return lifeTimeInSec;
    }

   /**
    *Sets the value of the 'LifeTimeInSec' property.
    */   
    public void setLifeTimeInSec(int lifeTimeInSec)
    {
        Integer _oldLifeTimeInSec = this.lifeTimeInSec;
        this.lifeTimeInSec = lifeTimeInSec;
        firePropertyChange(Fields.LIFE_TIME_IN_SEC, _oldLifeTimeInSec, this.lifeTimeInSec); 
    }

   /**
    *Gets the value of the 'NetworkCards' property.
    */ 
    public List<VMNetworkCard> getNetworkCards(boolean checkNull)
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
    public List<VMNetworkCard> getNetworkCards()
    {
        if(networkCards == null)
        {
            networkCards = new ArrayList<VMNetworkCard>();
        }
        return networkCards;
    }

   /**
    *Sets the value of the 'NetworkCards' property.
    */   
    public void setNetworkCards(List<VMNetworkCard> networkCards)
    {
        List<VMNetworkCard> _oldNetworkCards = this.networkCards;
        this.networkCards = networkCards;
        firePropertyChange(Fields.NETWORK_CARDS, _oldNetworkCards, this.networkCards); 
    }

   /**
    *Gets the value of the 'NewVmName' property.
    */ 
    public String getNewVmName(boolean checkNull)
    {
        if(checkNull)
        {
            return getNewVmName();
        }
        else{
            return newVmName;
        }
    }

   /**
    *Gets the value of the 'NewVmName' property.
    */      
    public String getNewVmName()
    {
        if(newVmName == null)
        {
            newVmName = "";
        }
        return newVmName;
    }

   /**
    *Sets the value of the 'NewVmName' property.
    */   
    public void setNewVmName(String newVmName)
    {
        String _oldNewVmName = this.newVmName;
        this.newVmName = newVmName;
        firePropertyChange(Fields.NEW_VM_NAME, _oldNewVmName, this.newVmName); 
    }

   /**
    *Gets the value of the 'HostName' property.
    */ 
    public String getHostName(boolean checkNull)
    {
        if(checkNull)
        {
            return getHostName();
        }
        else{
            return hostName;
        }
    }

   /**
    *Gets the value of the 'HostName' property.
    */      
    public String getHostName()
    {
        if(hostName == null)
        {
            hostName = "";
        }
        return hostName;
    }

   /**
    *Sets the value of the 'HostName' property.
    */   
    public void setHostName(String hostName)
    {
        String _oldHostName = this.hostName;
        this.hostName = hostName;
        firePropertyChange(Fields.HOST_NAME, _oldHostName, this.hostName); 
    }

   /**
    *Gets the value of the 'BootFromLatestPointInTime' property.
    */ 
    public Boolean getBootFromLatestPointInTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getBootFromLatestPointInTime();
        }
        else{
            return bootFromLatestPointInTime;
        }
    }

   /**
    *Gets the value of the 'BootFromLatestPointInTime' property.
    */      
    public boolean getBootFromLatestPointInTime()
    {
        if(bootFromLatestPointInTime == null)
        {
            bootFromLatestPointInTime = false;
        }
        return bootFromLatestPointInTime;
    }

   /**
    *Sets the value of the 'BootFromLatestPointInTime' property.
    */   
    public void setBootFromLatestPointInTime(boolean bootFromLatestPointInTime)
    {
        Boolean _oldBootFromLatestPointInTime = this.bootFromLatestPointInTime;
        this.bootFromLatestPointInTime = bootFromLatestPointInTime;
        firePropertyChange(Fields.BOOT_FROM_LATEST_POINT_IN_TIME, _oldBootFromLatestPointInTime, this.bootFromLatestPointInTime); 
    }

   /**
    *Gets the value of the 'Rp' property.
    */ 
    public BlrRestorePoint getRp(boolean checkNull)
    {
        if(checkNull)
        {
            return getRp();
        }
        else{
            return rp;
        }
    }

   /**
    *Gets the value of the 'Rp' property.
    */      
    public BlrRestorePoint getRp()
    {
        if(rp == null)
        {
            rp = new BlrRestorePoint();
        }
        return rp;
    }

   /**
    *Sets the value of the 'Rp' property.
    */   
    public void setRp(BlrRestorePoint rp)
    {
BlrRestorePoint _oldRp = this.rp;
        this.rp = rp;
        firePropertyChange(Fields.RP, _oldRp, this.rp); 
    }

   /**
    *Gets the names of the fields declared in the BLRVMOP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.VM_UU_ID);
        allFields.add(Fields.VM_NAME);
        allFields.add(Fields.BLR_PAIR_ID);
        allFields.add(Fields.BOOT_ID);
        allFields.add(Fields.LIFE_TIME_IN_SEC);
        allFields.add(Fields.NETWORK_CARDS);
        allFields.add(Fields.NEW_VM_NAME);
        allFields.add(Fields.HOST_NAME);
        allFields.add(Fields.BOOT_FROM_LATEST_POINT_IN_TIME);
        allFields.add(Fields.RP);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the BLRVMOP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.VmUUId);
        fDefList.add(FieldDefs.VmName);
        fDefList.add(FieldDefs.BlrPairId);
        fDefList.add(FieldDefs.BootId);
        fDefList.add(FieldDefs.LifeTimeInSec);
        fDefList.add(FieldDefs.NetworkCards);
        fDefList.add(FieldDefs.NewVmName);
        fDefList.add(FieldDefs.HostName);
        fDefList.add(FieldDefs.BootFromLatestPointInTime);
        fDefList.add(FieldDefs.Rp);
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
                if (id == 2729890)
                    return FieldDefs.NewVmName;
                if (id == 8440290)
                    return FieldDefs.VmName;
            case 1:
                if (id == 4442581)
                    return FieldDefs.NetworkCards;
                if (id == 9129901)
                    return FieldDefs.BootId;
                if (id == 12835101)
                    return FieldDefs.BlrPairId;
            case 6:
                if (id == 3646)
                    return FieldDefs.Rp;
            case 7:
                if (id == 6188767)
                    return FieldDefs.BootFromLatestPointInTime;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 8636178)
                    return FieldDefs.VmUUId;
            case 9:
                if (id == 1232979)
                    return FieldDefs.HostName;
                if (id == 10807939)
                    return FieldDefs.LifeTimeInSec;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1432672;
    }

    public int getTagIdValue() 
    {
        return 13;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 2729890)
                        return this.newVmName;
                if (id == 8440290)
                        return this.vmName;
            case 1:
                if (id == 4442581)
                        return this.networkCards;
                if (id == 9129901)
                        return this.bootId;
                if (id == 12835101)
                        return this.blrPairId;
            case 6:
                if (id == 3646)
                        return this.rp;
            case 7:
                if (id == 6188767)
                        return this.bootFromLatestPointInTime;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 8636178)
                        return this.vmUUId;
            case 9:
                if (id == 1232979)
                        return this.hostName;
                if (id == 10807939)
                        return this.lifeTimeInSec;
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
                if (id == 2729890)
                {
                    this.newVmName = (String)value;
                    return;
                }
                if (id == 8440290)
                {
                    this.vmName = (String)value;
                    return;
                }
            case 1:
                if (id == 4442581)
                {
                    this.networkCards = (List)value;
                    return;
                }
                if (id == 9129901)
                {
                    this.bootId = (String)value;
                    return;
                }
                if (id == 12835101)
                {
                    this.blrPairId = (Integer)value;
                    return;
                }
            case 6:
                if (id == 3646)
                {
                    this.rp = (BlrRestorePoint)value;
                    return;
                }
            case 7:
                if (id == 6188767)
                {
                    this.bootFromLatestPointInTime = (Boolean)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 8636178)
                {
                    this.vmUUId = (String)value;
                    return;
                }
            case 9:
                if (id == 1232979)
                {
                    this.hostName = (String)value;
                    return;
                }
                if (id == 10807939)
                {
                    this.lifeTimeInSec = (Integer)value;
                    return;
                }
        }
    }
}
