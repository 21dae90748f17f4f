package telnerex.msgs.JobManager;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.EVGui.GetJobRetentionInfoResp;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: AdvanceJobDetailsResp Java Class definition</p>
*/

@Id(314935)
@TagId(19)
public class AdvanceJobDetailsResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String JOB_RETENTION = "jobRetention";
        String REF_COPY_STATS = "refCopyStats";
        String DASH_COPY = "dashCopy";
        String DATA_INFO = "dataInfo";
        String BKP_INFO = "bkpInfo";
        String STORAGE_POLICY = "storagePolicy";
        String ADMIN_INFO = "adminInfo";
        String XML_JOB_INFO = "xmlJobInfo";
        String RST_INFO = "rstInfo";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef JobRetention = new BinaryFieldDef(Fields.JOB_RETENTION, "", "", 847510773, "GetJobRetentionInfoResp", 0, 0, 0, false, false, false, true, 0, 8931297, false, false);
        BinaryFieldDef RefCopyStats = new BinaryFieldDef(Fields.REF_COPY_STATS, "", "", 319575434, "RefCopyJobStats", 0, 0, 0, false, false, false, true, 0, 2155223, false, false);
        BinaryFieldDef DashCopy = new BinaryFieldDef(Fields.DASH_COPY, "", "", 323992469, "DashCopyInfo", 0, 0, 0, false, false, false, true, 0, 4782631, false, false);
        BinaryFieldDef DataInfo = new BinaryFieldDef(Fields.DATA_INFO, "", "", 329168398, "ArchDataInfo", 0, 0, 0, false, false, false, true, 0, 10347384, false, false);
        BinaryFieldDef BkpInfo = new BinaryFieldDef(Fields.BKP_INFO, "", "", 325128566, "BkpJobStatusInfo", 0, 0, 0, false, false, false, true, 0, 416405, false, false);
        BinaryFieldDef StoragePolicy = new BinaryFieldDef(Fields.STORAGE_POLICY, "", "", 322196923, "StoragePolicyInfo", 0, 0, 0, false, false, false, true, 0, 6802317, false, false);
        BinaryFieldDef AdminInfo = new BinaryFieldDef(Fields.ADMIN_INFO, "", "", 332664942, "AdminJobStatusInfo", 0, 0, 0, false, false, false, true, 0, 4758685, false, false);
        BinaryFieldDef XmlJobInfo = new BinaryFieldDef(Fields.XML_JOB_INFO, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 925172, false, false);
        BinaryFieldDef RstInfo = new BinaryFieldDef(Fields.RST_INFO, "", "", 319666063, "RestoreJobStatusInfo", 0, 0, 0, false, false, false, true, 0, 4796833, false, false);
    }

    protected GetJobRetentionInfoResp  jobRetention = null;
    protected RefCopyJobStats  refCopyStats = null;
    protected DashCopyInfo  dashCopy = null;
    protected ArchDataInfo  dataInfo = null;
    protected BkpJobStatusInfo  bkpInfo = null;
    protected StoragePolicyInfo  storagePolicy = null;
    protected AdminJobStatusInfo  adminInfo = null;
    protected String  xmlJobInfo = null;
    protected RestoreJobStatusInfo  rstInfo = null;

    public AdvanceJobDetailsResp()
    {
    }

   /**
    *Gets the value of the 'JobRetention' property.
    */ 
    public GetJobRetentionInfoResp getJobRetention(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobRetention();
        }
        else{
            return jobRetention;
        }
    }

   /**
    *Gets the value of the 'JobRetention' property.
    */      
    public GetJobRetentionInfoResp getJobRetention()
    {
        if(jobRetention == null)
        {
            jobRetention = new GetJobRetentionInfoResp();
        }
        return jobRetention;
    }

   /**
    *Sets the value of the 'JobRetention' property.
    */   
    public void setJobRetention(GetJobRetentionInfoResp jobRetention)
    {
        GetJobRetentionInfoResp _oldJobRetention = this.jobRetention;
        this.jobRetention = jobRetention;
        firePropertyChange(Fields.JOB_RETENTION, _oldJobRetention, this.jobRetention); 
    }

   /**
    *Gets the value of the 'RefCopyStats' property.
    */ 
    public RefCopyJobStats getRefCopyStats(boolean checkNull)
    {
        if(checkNull)
        {
            return getRefCopyStats();
        }
        else{
            return refCopyStats;
        }
    }

   /**
    *Gets the value of the 'RefCopyStats' property.
    */      
    public RefCopyJobStats getRefCopyStats()
    {
        if(refCopyStats == null)
        {
            refCopyStats = new RefCopyJobStats();
        }
        return refCopyStats;
    }

   /**
    *Sets the value of the 'RefCopyStats' property.
    */   
    public void setRefCopyStats(RefCopyJobStats refCopyStats)
    {
        RefCopyJobStats _oldRefCopyStats = this.refCopyStats;
        this.refCopyStats = refCopyStats;
        firePropertyChange(Fields.REF_COPY_STATS, _oldRefCopyStats, this.refCopyStats); 
    }

   /**
    *Gets the value of the 'DashCopy' property.
    */ 
    public DashCopyInfo getDashCopy(boolean checkNull)
    {
        if(checkNull)
        {
            return getDashCopy();
        }
        else{
            return dashCopy;
        }
    }

   /**
    *Gets the value of the 'DashCopy' property.
    */      
    public DashCopyInfo getDashCopy()
    {
        if(dashCopy == null)
        {
            dashCopy = new DashCopyInfo();
        }
        return dashCopy;
    }

   /**
    *Sets the value of the 'DashCopy' property.
    */   
    public void setDashCopy(DashCopyInfo dashCopy)
    {
        DashCopyInfo _oldDashCopy = this.dashCopy;
        this.dashCopy = dashCopy;
        firePropertyChange(Fields.DASH_COPY, _oldDashCopy, this.dashCopy); 
    }

   /**
    *Gets the value of the 'DataInfo' property.
    */ 
    public ArchDataInfo getDataInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataInfo();
        }
        else{
            return dataInfo;
        }
    }

   /**
    *Gets the value of the 'DataInfo' property.
    */      
    public ArchDataInfo getDataInfo()
    {
        if(dataInfo == null)
        {
            dataInfo = new ArchDataInfo();
        }
        return dataInfo;
    }

   /**
    *Sets the value of the 'DataInfo' property.
    */   
    public void setDataInfo(ArchDataInfo dataInfo)
    {
        ArchDataInfo _oldDataInfo = this.dataInfo;
        this.dataInfo = dataInfo;
        firePropertyChange(Fields.DATA_INFO, _oldDataInfo, this.dataInfo); 
    }

   /**
    *Gets the value of the 'BkpInfo' property.
    */ 
    public BkpJobStatusInfo getBkpInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getBkpInfo();
        }
        else{
            return bkpInfo;
        }
    }

   /**
    *Gets the value of the 'BkpInfo' property.
    */      
    public BkpJobStatusInfo getBkpInfo()
    {
        if(bkpInfo == null)
        {
            bkpInfo = new BkpJobStatusInfo();
        }
        return bkpInfo;
    }

   /**
    *Sets the value of the 'BkpInfo' property.
    */   
    public void setBkpInfo(BkpJobStatusInfo bkpInfo)
    {
        BkpJobStatusInfo _oldBkpInfo = this.bkpInfo;
        this.bkpInfo = bkpInfo;
        firePropertyChange(Fields.BKP_INFO, _oldBkpInfo, this.bkpInfo); 
    }

   /**
    *Gets the value of the 'StoragePolicy' property.
    */ 
    public StoragePolicyInfo getStoragePolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getStoragePolicy();
        }
        else{
            return storagePolicy;
        }
    }

   /**
    *Gets the value of the 'StoragePolicy' property.
    */      
    public StoragePolicyInfo getStoragePolicy()
    {
        if(storagePolicy == null)
        {
            storagePolicy = new StoragePolicyInfo();
        }
        return storagePolicy;
    }

   /**
    *Sets the value of the 'StoragePolicy' property.
    */   
    public void setStoragePolicy(StoragePolicyInfo storagePolicy)
    {
        StoragePolicyInfo _oldStoragePolicy = this.storagePolicy;
        this.storagePolicy = storagePolicy;
        firePropertyChange(Fields.STORAGE_POLICY, _oldStoragePolicy, this.storagePolicy); 
    }

   /**
    *Gets the value of the 'AdminInfo' property.
    */ 
    public AdminJobStatusInfo getAdminInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getAdminInfo();
        }
        else{
            return adminInfo;
        }
    }

   /**
    *Gets the value of the 'AdminInfo' property.
    */      
    public AdminJobStatusInfo getAdminInfo()
    {
        if(adminInfo == null)
        {
            adminInfo = new AdminJobStatusInfo();
        }
        return adminInfo;
    }

   /**
    *Sets the value of the 'AdminInfo' property.
    */   
    public void setAdminInfo(AdminJobStatusInfo adminInfo)
    {
        AdminJobStatusInfo _oldAdminInfo = this.adminInfo;
        this.adminInfo = adminInfo;
        firePropertyChange(Fields.ADMIN_INFO, _oldAdminInfo, this.adminInfo); 
    }

   /**
    *Gets the value of the 'XmlJobInfo' property.
    */ 
    public String getXmlJobInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getXmlJobInfo();
        }
        else{
            return xmlJobInfo;
        }
    }

   /**
    *Gets the value of the 'XmlJobInfo' property.
    */      
    public String getXmlJobInfo()
    {
        if(xmlJobInfo == null)
        {
            xmlJobInfo = "";
        }
        return xmlJobInfo;
    }

   /**
    *Sets the value of the 'XmlJobInfo' property.
    */   
    public void setXmlJobInfo(String xmlJobInfo)
    {
        String _oldXmlJobInfo = this.xmlJobInfo;
        this.xmlJobInfo = xmlJobInfo;
        firePropertyChange(Fields.XML_JOB_INFO, _oldXmlJobInfo, this.xmlJobInfo); 
    }

   /**
    *Gets the value of the 'RstInfo' property.
    */ 
    public RestoreJobStatusInfo getRstInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getRstInfo();
        }
        else{
            return rstInfo;
        }
    }

   /**
    *Gets the value of the 'RstInfo' property.
    */      
    public RestoreJobStatusInfo getRstInfo()
    {
        if(rstInfo == null)
        {
            rstInfo = new RestoreJobStatusInfo();
        }
        return rstInfo;
    }

   /**
    *Sets the value of the 'RstInfo' property.
    */   
    public void setRstInfo(RestoreJobStatusInfo rstInfo)
    {
        RestoreJobStatusInfo _oldRstInfo = this.rstInfo;
        this.rstInfo = rstInfo;
        firePropertyChange(Fields.RST_INFO, _oldRstInfo, this.rstInfo); 
    }

   /**
    *Gets the names of the fields declared in the ADVANCEJOBDETAILSRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.JOB_RETENTION);
        allFields.add(Fields.REF_COPY_STATS);
        allFields.add(Fields.DASH_COPY);
        allFields.add(Fields.DATA_INFO);
        allFields.add(Fields.BKP_INFO);
        allFields.add(Fields.STORAGE_POLICY);
        allFields.add(Fields.ADMIN_INFO);
        allFields.add(Fields.XML_JOB_INFO);
        allFields.add(Fields.RST_INFO);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ADVANCEJOBDETAILSRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.JobRetention);
        fDefList.add(FieldDefs.RefCopyStats);
        fDefList.add(FieldDefs.DashCopy);
        fDefList.add(FieldDefs.DataInfo);
        fDefList.add(FieldDefs.BkpInfo);
        fDefList.add(FieldDefs.StoragePolicy);
        fDefList.add(FieldDefs.AdminInfo);
        fDefList.add(FieldDefs.XmlJobInfo);
        fDefList.add(FieldDefs.RstInfo);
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
                if (id == 4782631)
                    return FieldDefs.DashCopy;
            case 2:
                if (id == 925172)
                    return FieldDefs.XmlJobInfo;
            case 3:
                if (id == 2155223)
                    return FieldDefs.RefCopyStats;
                if (id == 4796833)
                    return FieldDefs.RstInfo;
            case 4:
                if (id == 10347384)
                    return FieldDefs.DataInfo;
            case 5:
                if (id == 416405)
                    return FieldDefs.BkpInfo;
                if (id == 4758685)
                    return FieldDefs.AdminInfo;
            case 7:
                if (id == 6802317)
                    return FieldDefs.StoragePolicy;
                if (id == 8931297)
                    return FieldDefs.JobRetention;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 314935;
    }

    public int getTagIdValue() 
    {
        return 19;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 4782631)
                        return this.dashCopy;
            case 2:
                if (id == 925172)
                        return this.xmlJobInfo;
            case 3:
                if (id == 2155223)
                        return this.refCopyStats;
                if (id == 4796833)
                        return this.rstInfo;
            case 4:
                if (id == 10347384)
                        return this.dataInfo;
            case 5:
                if (id == 416405)
                        return this.bkpInfo;
                if (id == 4758685)
                        return this.adminInfo;
            case 7:
                if (id == 6802317)
                        return this.storagePolicy;
                if (id == 8931297)
                        return this.jobRetention;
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
                if (id == 4782631)
                {
                    this.dashCopy = (DashCopyInfo)value;
                    return;
                }
            case 2:
                if (id == 925172)
                {
                    this.xmlJobInfo = (String)value;
                    return;
                }
            case 3:
                if (id == 2155223)
                {
                    this.refCopyStats = (RefCopyJobStats)value;
                    return;
                }
                if (id == 4796833)
                {
                    this.rstInfo = (RestoreJobStatusInfo)value;
                    return;
                }
            case 4:
                if (id == 10347384)
                {
                    this.dataInfo = (ArchDataInfo)value;
                    return;
                }
            case 5:
                if (id == 416405)
                {
                    this.bkpInfo = (BkpJobStatusInfo)value;
                    return;
                }
                if (id == 4758685)
                {
                    this.adminInfo = (AdminJobStatusInfo)value;
                    return;
                }
            case 7:
                if (id == 6802317)
                {
                    this.storagePolicy = (StoragePolicyInfo)value;
                    return;
                }
                if (id == 8931297)
                {
                    this.jobRetention = (GetJobRetentionInfoResp)value;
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
