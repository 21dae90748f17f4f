package telnerex.msgs.QSMGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: VSEntityProperties Java Class definition</p>
*/

@Id(2179667)
@TagId(23)
public class VSEntityProperties extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DATA_STORE = "dataStore";
        String HARDWARE = "hardware";
        String NETWORK = "network";
        String VMOTIONABLE = "vmotionable";
        String CURRENT_EVC_MODE_KEY = "currentEVCModeKey";
        String MAX_EVC_MODE_KEY = "maxEVCModeKey";
        String TOTAL_MEMORY = "totalMemory";
        String NUM_CP_US = "numCPUs";
        String NUM_NI_CS = "numNICs";
        String STATE = "state";
        String VIDEO_CARD = "videoCard";
        String DVD_DRIVE = "dvdDrive";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DataStore = new BinaryFieldDef(Fields.DATA_STORE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 11424599, false, false);
        BinaryFieldDef Hardware = new BinaryFieldDef(Fields.HARDWARE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16246248, false, false);
        BinaryFieldDef Network = new BinaryFieldDef(Fields.NETWORK, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14768686, false, false);
        BinaryFieldDef Vmotionable = new BinaryFieldDef(Fields.VMOTIONABLE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7859974, false, false);
        BinaryFieldDef CurrentEVCModeKey = new BinaryFieldDef(Fields.CURRENT_EVC_MODE_KEY, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9272803, false, false);
        BinaryFieldDef MaxEVCModeKey = new BinaryFieldDef(Fields.MAX_EVC_MODE_KEY, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6208526, false, false);
        BinaryFieldDef TotalMemory = new BinaryFieldDef(Fields.TOTAL_MEMORY, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1442149, false, false);
        BinaryFieldDef NumCPUs = new BinaryFieldDef(Fields.NUM_CP_US, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11805809, false, false);
        BinaryFieldDef NumNICs = new BinaryFieldDef(Fields.NUM_NI_CS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12126225, false, false);
        BinaryFieldDef State = new BinaryFieldDef(Fields.STATE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9094289, false, false);
        BinaryFieldDef VideoCard = new BinaryFieldDef(Fields.VIDEO_CARD, "", "", 400387595, "VideoCard", 0, 0, 0, false, false, false, true, 0, 7032363, false, false);
        BinaryFieldDef DvdDrive = new BinaryFieldDef(Fields.DVD_DRIVE, "", "", 394756792, "DvdDrive", 0, 0, 0, false, false, false, true, 0, 11345560, false, false);
    }

    protected List<String>  dataStore = null;
    protected String  hardware = null;
    protected String  network = null;
    protected Boolean  vmotionable = null;
    protected String  currentEVCModeKey = null;
    protected String  maxEVCModeKey = null;
    protected Integer  totalMemory = null;
    protected Integer  numCPUs = null;
    protected Integer  numNICs = null;
    protected String  state = null;
    protected VideoCard  videoCard = null;
    protected DvdDrive  dvdDrive = null;

    public VSEntityProperties()
    {
    }

   /**
    *Gets the value of the 'DataStore' property.
    */ 
    public List<String> getDataStore(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataStore();
        }
        else{
            return dataStore;
        }
    }

   /**
    *Gets the value of the 'DataStore' property.
    */      
    public List<String> getDataStore()
    {
        if(dataStore == null)
        {
            dataStore = new ArrayList<String>();
        }
        return dataStore;
    }

   /**
    *Sets the value of the 'DataStore' property.
    */   
    public void setDataStore(List<String> dataStore)
    {
        List<String> _oldDataStore = this.dataStore;
        this.dataStore = dataStore;
        firePropertyChange(Fields.DATA_STORE, _oldDataStore, this.dataStore); 
    }

   /**
    *Gets the value of the 'Hardware' property.
    */ 
    public String getHardware(boolean checkNull)
    {
        if(checkNull)
        {
            return getHardware();
        }
        else{
            return hardware;
        }
    }

   /**
    *Gets the value of the 'Hardware' property.
    */      
    public String getHardware()
    {
        if(hardware == null)
        {
            hardware = "";
        }
        return hardware;
    }

   /**
    *Sets the value of the 'Hardware' property.
    */   
    public void setHardware(String hardware)
    {
        String _oldHardware = this.hardware;
        this.hardware = hardware;
        firePropertyChange(Fields.HARDWARE, _oldHardware, this.hardware); 
    }

   /**
    *Gets the value of the 'Network' property.
    */ 
    public String getNetwork(boolean checkNull)
    {
        if(checkNull)
        {
            return getNetwork();
        }
        else{
            return network;
        }
    }

   /**
    *Gets the value of the 'Network' property.
    */      
    public String getNetwork()
    {
        if(network == null)
        {
            network = "";
        }
        return network;
    }

   /**
    *Sets the value of the 'Network' property.
    */   
    public void setNetwork(String network)
    {
        String _oldNetwork = this.network;
        this.network = network;
        firePropertyChange(Fields.NETWORK, _oldNetwork, this.network); 
    }

   /**
    *Gets the value of the 'Vmotionable' property.
    */ 
    public Boolean getVmotionable(boolean checkNull)
    {
        if(checkNull)
        {
            return getVmotionable();
        }
        else{
            return vmotionable;
        }
    }

   /**
    *Gets the value of the 'Vmotionable' property.
    */      
    public boolean getVmotionable()
    {
        if(vmotionable == null)
        {
            vmotionable = false;
        }
        return vmotionable;
    }

   /**
    *Sets the value of the 'Vmotionable' property.
    */   
    public void setVmotionable(boolean vmotionable)
    {
        Boolean _oldVmotionable = this.vmotionable;
        this.vmotionable = vmotionable;
        firePropertyChange(Fields.VMOTIONABLE, _oldVmotionable, this.vmotionable); 
    }

   /**
    *Gets the value of the 'CurrentEVCModeKey' property.
    */ 
    public String getCurrentEVCModeKey(boolean checkNull)
    {
        if(checkNull)
        {
            return getCurrentEVCModeKey();
        }
        else{
            return currentEVCModeKey;
        }
    }

   /**
    *Gets the value of the 'CurrentEVCModeKey' property.
    */      
    public String getCurrentEVCModeKey()
    {
        if(currentEVCModeKey == null)
        {
            currentEVCModeKey = "";
        }
        return currentEVCModeKey;
    }

   /**
    *Sets the value of the 'CurrentEVCModeKey' property.
    */   
    public void setCurrentEVCModeKey(String currentEVCModeKey)
    {
        String _oldCurrentEVCModeKey = this.currentEVCModeKey;
        this.currentEVCModeKey = currentEVCModeKey;
        firePropertyChange(Fields.CURRENT_EVC_MODE_KEY, _oldCurrentEVCModeKey, this.currentEVCModeKey); 
    }

   /**
    *Gets the value of the 'MaxEVCModeKey' property.
    */ 
    public String getMaxEVCModeKey(boolean checkNull)
    {
        if(checkNull)
        {
            return getMaxEVCModeKey();
        }
        else{
            return maxEVCModeKey;
        }
    }

   /**
    *Gets the value of the 'MaxEVCModeKey' property.
    */      
    public String getMaxEVCModeKey()
    {
        if(maxEVCModeKey == null)
        {
            maxEVCModeKey = "";
        }
        return maxEVCModeKey;
    }

   /**
    *Sets the value of the 'MaxEVCModeKey' property.
    */   
    public void setMaxEVCModeKey(String maxEVCModeKey)
    {
        String _oldMaxEVCModeKey = this.maxEVCModeKey;
        this.maxEVCModeKey = maxEVCModeKey;
        firePropertyChange(Fields.MAX_EVC_MODE_KEY, _oldMaxEVCModeKey, this.maxEVCModeKey); 
    }

   /**
    *Gets the value of the 'TotalMemory' property.
    */ 
    public Integer getTotalMemory(boolean checkNull)
    {
        if(checkNull)
        {
            return getTotalMemory();
        }
        else{
            return totalMemory;
        }
    }

   /**
    *Gets the value of the 'TotalMemory' property.
    */      
    public int getTotalMemory()
    {
        if(totalMemory == null)
        {
            totalMemory = 0;
        }
        return totalMemory;
    }

   /**
    *Sets the value of the 'TotalMemory' property.
    */   
    public void setTotalMemory(int totalMemory)
    {
        Integer _oldTotalMemory = this.totalMemory;
        this.totalMemory = totalMemory;
        firePropertyChange(Fields.TOTAL_MEMORY, _oldTotalMemory, this.totalMemory); 
    }

   /**
    *Gets the value of the 'NumCPUs' property.
    */ 
    public Integer getNumCPUs(boolean checkNull)
    {
        if(checkNull)
        {
            return getNumCPUs();
        }
        else{
            return numCPUs;
        }
    }

   /**
    *Gets the value of the 'NumCPUs' property.
    */      
    public int getNumCPUs()
    {
        if(numCPUs == null)
        {
            numCPUs = 0;
        }
        return numCPUs;
    }

   /**
    *Sets the value of the 'NumCPUs' property.
    */   
    public void setNumCPUs(int numCPUs)
    {
        Integer _oldNumCPUs = this.numCPUs;
        this.numCPUs = numCPUs;
        firePropertyChange(Fields.NUM_CP_US, _oldNumCPUs, this.numCPUs); 
    }

   /**
    *Gets the value of the 'NumNICs' property.
    */ 
    public Integer getNumNICs(boolean checkNull)
    {
        if(checkNull)
        {
            return getNumNICs();
        }
        else{
            return numNICs;
        }
    }

   /**
    *Gets the value of the 'NumNICs' property.
    */      
    public int getNumNICs()
    {
        if(numNICs == null)
        {
            numNICs = 0;
        }
        return numNICs;
    }

   /**
    *Sets the value of the 'NumNICs' property.
    */   
    public void setNumNICs(int numNICs)
    {
        Integer _oldNumNICs = this.numNICs;
        this.numNICs = numNICs;
        firePropertyChange(Fields.NUM_NI_CS, _oldNumNICs, this.numNICs); 
    }

   /**
    *Gets the value of the 'State' property.
    */ 
    public String getState(boolean checkNull)
    {
        if(checkNull)
        {
            return getState();
        }
        else{
            return state;
        }
    }

   /**
    *Gets the value of the 'State' property.
    */      
    public String getState()
    {
        if(state == null)
        {
            state = "";
        }
        return state;
    }

   /**
    *Sets the value of the 'State' property.
    */   
    public void setState(String state)
    {
        String _oldState = this.state;
        this.state = state;
        firePropertyChange(Fields.STATE, _oldState, this.state); 
    }

   /**
    *Gets the value of the 'VideoCard' property.
    */ 
    public VideoCard getVideoCard(boolean checkNull)
    {
        if(checkNull)
        {
            return getVideoCard();
        }
        else{
            return videoCard;
        }
    }

   /**
    *Gets the value of the 'VideoCard' property.
    */      
    public VideoCard getVideoCard()
    {
        if(videoCard == null)
        {
            videoCard = new VideoCard();
        }
        return videoCard;
    }

   /**
    *Sets the value of the 'VideoCard' property.
    */   
    public void setVideoCard(VideoCard videoCard)
    {
        VideoCard _oldVideoCard = this.videoCard;
        this.videoCard = videoCard;
        firePropertyChange(Fields.VIDEO_CARD, _oldVideoCard, this.videoCard); 
    }

   /**
    *Gets the value of the 'DvdDrive' property.
    */ 
    public DvdDrive getDvdDrive(boolean checkNull)
    {
        if(checkNull)
        {
            return getDvdDrive();
        }
        else{
            return dvdDrive;
        }
    }

   /**
    *Gets the value of the 'DvdDrive' property.
    */      
    public DvdDrive getDvdDrive()
    {
        if(dvdDrive == null)
        {
            dvdDrive = new DvdDrive();
        }
        return dvdDrive;
    }

   /**
    *Sets the value of the 'DvdDrive' property.
    */   
    public void setDvdDrive(DvdDrive dvdDrive)
    {
        DvdDrive _oldDvdDrive = this.dvdDrive;
        this.dvdDrive = dvdDrive;
        firePropertyChange(Fields.DVD_DRIVE, _oldDvdDrive, this.dvdDrive); 
    }

   /**
    *Gets the names of the fields declared in the VSENTITYPROPERTIES class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DATA_STORE);
        allFields.add(Fields.HARDWARE);
        allFields.add(Fields.NETWORK);
        allFields.add(Fields.VMOTIONABLE);
        allFields.add(Fields.CURRENT_EVC_MODE_KEY);
        allFields.add(Fields.MAX_EVC_MODE_KEY);
        allFields.add(Fields.TOTAL_MEMORY);
        allFields.add(Fields.NUM_CP_US);
        allFields.add(Fields.NUM_NI_CS);
        allFields.add(Fields.STATE);
        allFields.add(Fields.VIDEO_CARD);
        allFields.add(Fields.DVD_DRIVE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VSENTITYPROPERTIES object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DataStore);
        fDefList.add(FieldDefs.Hardware);
        fDefList.add(FieldDefs.Network);
        fDefList.add(FieldDefs.Vmotionable);
        fDefList.add(FieldDefs.CurrentEVCModeKey);
        fDefList.add(FieldDefs.MaxEVCModeKey);
        fDefList.add(FieldDefs.TotalMemory);
        fDefList.add(FieldDefs.NumCPUs);
        fDefList.add(FieldDefs.NumNICs);
        fDefList.add(FieldDefs.State);
        fDefList.add(FieldDefs.VideoCard);
        fDefList.add(FieldDefs.DvdDrive);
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
                if (id == 11345560)
                    return FieldDefs.DvdDrive;
            case 3:
                if (id == 7032363)
                    return FieldDefs.VideoCard;
                if (id == 9272803)
                    return FieldDefs.CurrentEVCModeKey;
            case 4:
                if (id == 7859974)
                    return FieldDefs.Vmotionable;
            case 5:
                if (id == 12126225)
                    return FieldDefs.NumNICs;
            case 6:
                if (id == 6208526)
                    return FieldDefs.MaxEVCModeKey;
                if (id == 14768686)
                    return FieldDefs.Network;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 16246248)
                    return FieldDefs.Hardware;
            case 9:
                if (id == 1442149)
                    return FieldDefs.TotalMemory;
                if (id == 9094289)
                    return FieldDefs.State;
                if (id == 11424599)
                    return FieldDefs.DataStore;
                if (id == 11805809)
                    return FieldDefs.NumCPUs;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2179667;
    }

    public int getTagIdValue() 
    {
        return 23;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 11345560)
                        return this.dvdDrive;
            case 3:
                if (id == 7032363)
                        return this.videoCard;
                if (id == 9272803)
                        return this.currentEVCModeKey;
            case 4:
                if (id == 7859974)
                        return this.vmotionable;
            case 5:
                if (id == 12126225)
                        return this.numNICs;
            case 6:
                if (id == 6208526)
                        return this.maxEVCModeKey;
                if (id == 14768686)
                        return this.network;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 16246248)
                        return this.hardware;
            case 9:
                if (id == 1442149)
                        return this.totalMemory;
                if (id == 9094289)
                        return this.state;
                if (id == 11424599)
                        return this.dataStore;
                if (id == 11805809)
                        return this.numCPUs;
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
                if (id == 11345560)
                {
                    this.dvdDrive = (DvdDrive)value;
                    return;
                }
            case 3:
                if (id == 7032363)
                {
                    this.videoCard = (VideoCard)value;
                    return;
                }
                if (id == 9272803)
                {
                    this.currentEVCModeKey = (String)value;
                    return;
                }
            case 4:
                if (id == 7859974)
                {
                    this.vmotionable = (Boolean)value;
                    return;
                }
            case 5:
                if (id == 12126225)
                {
                    this.numNICs = (Integer)value;
                    return;
                }
            case 6:
                if (id == 6208526)
                {
                    this.maxEVCModeKey = (String)value;
                    return;
                }
                if (id == 14768686)
                {
                    this.network = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 16246248)
                {
                    this.hardware = (String)value;
                    return;
                }
            case 9:
                if (id == 1442149)
                {
                    this.totalMemory = (Integer)value;
                    return;
                }
                if (id == 9094289)
                {
                    this.state = (String)value;
                    return;
                }
                if (id == 11424599)
                {
                    this.dataStore = (List)value;
                    return;
                }
                if (id == 11805809)
                {
                    this.numCPUs = (Integer)value;
                    return;
                }
        }
    }
}
