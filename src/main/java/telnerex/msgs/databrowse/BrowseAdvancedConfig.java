package telnerex.msgs.databrowse;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: BrowseAdvancedConfig Java Class definition</p>
*/

@Id(6300494)
@TagId(121)
public class BrowseAdvancedConfig extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String BROWSE_ADVANCED_CONFIG_REQ = "browseAdvancedConfigReq";
        String BROWSE_ADVANCED_CONFIG_BROWSE_BY_JOB = "browseAdvancedConfigBrowseByJob";
        String EXTENDED_CONFIG = "extendedConfig";
        String APPLICATION_MINING = "applicationMining";
        String MACHINE_BROWSE = "machineBrowse";
        String SHARED_FOLDER_INFO = "sharedFolderInfo";
        String BROWSE_ADVANCED_CONFIG_SYNC = "browseAdvancedConfigSync";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef BrowseAdvancedConfigReq = new BinaryFieldDef(Fields.BROWSE_ADVANCED_CONFIG_REQ, "", "", 2041426544, "BrowseAdvancedConfigReq", 0, 0, 0, false, false, false, true, 0, 14736016, false, false);
        BinaryFieldDef BrowseAdvancedConfigBrowseByJob = new BinaryFieldDef(Fields.BROWSE_ADVANCED_CONFIG_BROWSE_BY_JOB, "", "", 2046761806, "BrowseAdvancedConfigBrowseByJob", 0, 0, 0, false, false, false, true, 0, 1581934, false, false);
        BinaryFieldDef ExtendedConfig = new BinaryFieldDef(Fields.EXTENDED_CONFIG, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5852635, false, false);
        BinaryFieldDef ApplicationMining = new BinaryFieldDef(Fields.APPLICATION_MINING, "", "", 2044947872, "ApplicationMining", 0, 0, 0, false, false, false, true, 0, 2043328, false, false);
        BinaryFieldDef MachineBrowse = new BinaryFieldDef(Fields.MACHINE_BROWSE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2311601, false, false);
        BinaryFieldDef SharedFolderInfo = new BinaryFieldDef(Fields.SHARED_FOLDER_INFO, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15342721, false, false);
        BinaryFieldDef BrowseAdvancedConfigSync = new BinaryFieldDef(Fields.BROWSE_ADVANCED_CONFIG_SYNC, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3880681, false, false);
    }

    protected BrowseAdvancedConfigReq  browseAdvancedConfigReq = null;
    protected BrowseAdvancedConfigBrowseByJob  browseAdvancedConfigBrowseByJob = null;
    protected String  extendedConfig = null;
    protected ApplicationMining  applicationMining = null;
    protected String  machineBrowse = null;
    protected String  sharedFolderInfo = null;
    protected String  browseAdvancedConfigSync = null;

    public BrowseAdvancedConfig()
    {
    }

   /**
    *Gets the value of the 'BrowseAdvancedConfigReq' property.
    */ 
    public BrowseAdvancedConfigReq getBrowseAdvancedConfigReq(boolean checkNull)
    {
        if(checkNull)
        {
            return getBrowseAdvancedConfigReq();
        }
        else{
            return browseAdvancedConfigReq;
        }
    }

   /**
    *Gets the value of the 'BrowseAdvancedConfigReq' property.
    */      
    public BrowseAdvancedConfigReq getBrowseAdvancedConfigReq()
    {
        if(browseAdvancedConfigReq == null)
        {
            browseAdvancedConfigReq = new BrowseAdvancedConfigReq();
        }
        return browseAdvancedConfigReq;
    }

   /**
    *Sets the value of the 'BrowseAdvancedConfigReq' property.
    */   
    public void setBrowseAdvancedConfigReq(BrowseAdvancedConfigReq browseAdvancedConfigReq)
    {
        BrowseAdvancedConfigReq _oldBrowseAdvancedConfigReq = this.browseAdvancedConfigReq;
        this.browseAdvancedConfigReq = browseAdvancedConfigReq;
        firePropertyChange(Fields.BROWSE_ADVANCED_CONFIG_REQ, _oldBrowseAdvancedConfigReq, this.browseAdvancedConfigReq); 
    }

   /**
    *Gets the value of the 'BrowseAdvancedConfigBrowseByJob' property.
    */ 
    public BrowseAdvancedConfigBrowseByJob getBrowseAdvancedConfigBrowseByJob(boolean checkNull)
    {
        if(checkNull)
        {
            return getBrowseAdvancedConfigBrowseByJob();
        }
        else{
            return browseAdvancedConfigBrowseByJob;
        }
    }

   /**
    *Gets the value of the 'BrowseAdvancedConfigBrowseByJob' property.
    */      
    public BrowseAdvancedConfigBrowseByJob getBrowseAdvancedConfigBrowseByJob()
    {
        if(browseAdvancedConfigBrowseByJob == null)
        {
            browseAdvancedConfigBrowseByJob = new BrowseAdvancedConfigBrowseByJob();
        }
        return browseAdvancedConfigBrowseByJob;
    }

   /**
    *Sets the value of the 'BrowseAdvancedConfigBrowseByJob' property.
    */   
    public void setBrowseAdvancedConfigBrowseByJob(BrowseAdvancedConfigBrowseByJob browseAdvancedConfigBrowseByJob)
    {
        BrowseAdvancedConfigBrowseByJob _oldBrowseAdvancedConfigBrowseByJob = this.browseAdvancedConfigBrowseByJob;
        this.browseAdvancedConfigBrowseByJob = browseAdvancedConfigBrowseByJob;
        firePropertyChange(Fields.BROWSE_ADVANCED_CONFIG_BROWSE_BY_JOB, _oldBrowseAdvancedConfigBrowseByJob, this.browseAdvancedConfigBrowseByJob); 
    }

   /**
    *Gets the value of the 'ExtendedConfig' property.
    */ 
    public String getExtendedConfig(boolean checkNull)
    {
        if(checkNull)
        {
            return getExtendedConfig();
        }
        else{
            return extendedConfig;
        }
    }

   /**
    *Gets the value of the 'ExtendedConfig' property.
    */      
    public String getExtendedConfig()
    {
        if(extendedConfig == null)
        {
            extendedConfig = "";
        }
        return extendedConfig;
    }

   /**
    *Sets the value of the 'ExtendedConfig' property.
    */   
    public void setExtendedConfig(String extendedConfig)
    {
        String _oldExtendedConfig = this.extendedConfig;
        this.extendedConfig = extendedConfig;
        firePropertyChange(Fields.EXTENDED_CONFIG, _oldExtendedConfig, this.extendedConfig); 
    }

   /**
    *Gets the value of the 'ApplicationMining' property.
    */ 
    public ApplicationMining getApplicationMining(boolean checkNull)
    {
        if(checkNull)
        {
            return getApplicationMining();
        }
        else{
            return applicationMining;
        }
    }

   /**
    *Gets the value of the 'ApplicationMining' property.
    */      
    public ApplicationMining getApplicationMining()
    {
        if(applicationMining == null)
        {
            applicationMining = new ApplicationMining();
        }
        return applicationMining;
    }

   /**
    *Sets the value of the 'ApplicationMining' property.
    */   
    public void setApplicationMining(ApplicationMining applicationMining)
    {
        ApplicationMining _oldApplicationMining = this.applicationMining;
        this.applicationMining = applicationMining;
        firePropertyChange(Fields.APPLICATION_MINING, _oldApplicationMining, this.applicationMining); 
    }

   /**
    *Gets the value of the 'MachineBrowse' property.
    */ 
    public String getMachineBrowse(boolean checkNull)
    {
        if(checkNull)
        {
            return getMachineBrowse();
        }
        else{
            return machineBrowse;
        }
    }

   /**
    *Gets the value of the 'MachineBrowse' property.
    */      
    public String getMachineBrowse()
    {
        if(machineBrowse == null)
        {
            machineBrowse = "";
        }
        return machineBrowse;
    }

   /**
    *Sets the value of the 'MachineBrowse' property.
    */   
    public void setMachineBrowse(String machineBrowse)
    {
        String _oldMachineBrowse = this.machineBrowse;
        this.machineBrowse = machineBrowse;
        firePropertyChange(Fields.MACHINE_BROWSE, _oldMachineBrowse, this.machineBrowse); 
    }

   /**
    *Gets the value of the 'SharedFolderInfo' property.
    */ 
    public String getSharedFolderInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getSharedFolderInfo();
        }
        else{
            return sharedFolderInfo;
        }
    }

   /**
    *Gets the value of the 'SharedFolderInfo' property.
    */      
    public String getSharedFolderInfo()
    {
        if(sharedFolderInfo == null)
        {
            sharedFolderInfo = "";
        }
        return sharedFolderInfo;
    }

   /**
    *Sets the value of the 'SharedFolderInfo' property.
    */   
    public void setSharedFolderInfo(String sharedFolderInfo)
    {
        String _oldSharedFolderInfo = this.sharedFolderInfo;
        this.sharedFolderInfo = sharedFolderInfo;
        firePropertyChange(Fields.SHARED_FOLDER_INFO, _oldSharedFolderInfo, this.sharedFolderInfo); 
    }

   /**
    *Gets the value of the 'BrowseAdvancedConfigSync' property.
    */ 
    public String getBrowseAdvancedConfigSync(boolean checkNull)
    {
        if(checkNull)
        {
            return getBrowseAdvancedConfigSync();
        }
        else{
            return browseAdvancedConfigSync;
        }
    }

   /**
    *Gets the value of the 'BrowseAdvancedConfigSync' property.
    */      
    public String getBrowseAdvancedConfigSync()
    {
        if(browseAdvancedConfigSync == null)
        {
            browseAdvancedConfigSync = "";
        }
        return browseAdvancedConfigSync;
    }

   /**
    *Sets the value of the 'BrowseAdvancedConfigSync' property.
    */   
    public void setBrowseAdvancedConfigSync(String browseAdvancedConfigSync)
    {
        String _oldBrowseAdvancedConfigSync = this.browseAdvancedConfigSync;
        this.browseAdvancedConfigSync = browseAdvancedConfigSync;
        firePropertyChange(Fields.BROWSE_ADVANCED_CONFIG_SYNC, _oldBrowseAdvancedConfigSync, this.browseAdvancedConfigSync); 
    }

   /**
    *Gets the names of the fields declared in the BROWSEADVANCEDCONFIG class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.BROWSE_ADVANCED_CONFIG_REQ);
        allFields.add(Fields.BROWSE_ADVANCED_CONFIG_BROWSE_BY_JOB);
        allFields.add(Fields.EXTENDED_CONFIG);
        allFields.add(Fields.APPLICATION_MINING);
        allFields.add(Fields.MACHINE_BROWSE);
        allFields.add(Fields.SHARED_FOLDER_INFO);
        allFields.add(Fields.BROWSE_ADVANCED_CONFIG_SYNC);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the BROWSEADVANCEDCONFIG object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.BrowseAdvancedConfigReq);
        fDefList.add(FieldDefs.BrowseAdvancedConfigBrowseByJob);
        fDefList.add(FieldDefs.ExtendedConfig);
        fDefList.add(FieldDefs.ApplicationMining);
        fDefList.add(FieldDefs.MachineBrowse);
        fDefList.add(FieldDefs.SharedFolderInfo);
        fDefList.add(FieldDefs.BrowseAdvancedConfigSync);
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
                if (id == 2311601)
                    return FieldDefs.MachineBrowse;
                if (id == 3880681)
                    return FieldDefs.BrowseAdvancedConfigSync;
                if (id == 15342721)
                    return FieldDefs.SharedFolderInfo;
            case 4:
                if (id == 1581934)
                    return FieldDefs.BrowseAdvancedConfigBrowseByJob;
            case 5:
                if (id == 5852635)
                    return FieldDefs.ExtendedConfig;
            case 6:
                if (id == 14736016)
                    return FieldDefs.BrowseAdvancedConfigReq;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 2043328)
                    return FieldDefs.ApplicationMining;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6300494;
    }

    public int getTagIdValue() 
    {
        return 121;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 2311601)
                        return this.machineBrowse;
                if (id == 3880681)
                        return this.browseAdvancedConfigSync;
                if (id == 15342721)
                        return this.sharedFolderInfo;
            case 4:
                if (id == 1581934)
                        return this.browseAdvancedConfigBrowseByJob;
            case 5:
                if (id == 5852635)
                        return this.extendedConfig;
            case 6:
                if (id == 14736016)
                        return this.browseAdvancedConfigReq;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 2043328)
                        return this.applicationMining;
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
                if (id == 2311601)
                {
                    this.machineBrowse = (String)value;
                    return;
                }
                if (id == 3880681)
                {
                    this.browseAdvancedConfigSync = (String)value;
                    return;
                }
                if (id == 15342721)
                {
                    this.sharedFolderInfo = (String)value;
                    return;
                }
            case 4:
                if (id == 1581934)
                {
                    this.browseAdvancedConfigBrowseByJob = (BrowseAdvancedConfigBrowseByJob)value;
                    return;
                }
            case 5:
                if (id == 5852635)
                {
                    this.extendedConfig = (String)value;
                    return;
                }
            case 6:
                if (id == 14736016)
                {
                    this.browseAdvancedConfigReq = (BrowseAdvancedConfigReq)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 2043328)
                {
                    this.applicationMining = (ApplicationMining)value;
                    return;
                }
        }
    }
}
