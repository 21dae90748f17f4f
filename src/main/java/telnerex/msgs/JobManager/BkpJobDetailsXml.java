package telnerex.msgs.JobManager;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ClientGroupEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: BkpJobDetailsXml Java Class definition</p>
*/

@Id(15128619)
@TagId(19)
public class BkpJobDetailsXml extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SAP_ORACLE_JOB = "sapOracleJob";
        String MSSQL_JOB = "mssqlJob";
        String COMP_TYPE = "compType";
        String VM_JOB = "vmJob";
        String PATCH_UPDATE_INFO = "patchUpdateInfo";
        String GENERIC_JOB_DETAILS = "genericJobDetails";
        String CLIENT_GROUPS = "clientGroups";
        String EXCH_JOB = "exchJob";
        String EXCH_ONE_PASS = "exchOnePass";
        String BLK_LEVEL_JOB = "blkLevelJob";
        String ORACLE_JOB = "oracleJob";
        String PGSQL_BKP = "pgsqlBkp";
        String MYSQL_BKP = "mysqlBkp";
        String SAP_HANA_BKP = "sapHanaBkp";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SapOracleJob = new BinaryFieldDef(Fields.SAP_ORACLE_JOB, "", "", 320029629, "SapOracleJob", 0, 0, 0, false, false, false, true, 0, 4714397, false, false);
        BinaryFieldDef MssqlJob = new BinaryFieldDef(Fields.MSSQL_JOB, "", "", 332335189, "MssqlJob", 0, 0, 0, false, false, false, true, 0, 16032821, false, false);
        BinaryFieldDef CompType = new BinaryFieldDef(Fields.COMP_TYPE, "", "", 327373500, "SWCompressionType", 0, 0, 0, false, true, false, false, 0, 3838697, false, false);
        BinaryFieldDef VmJob = new BinaryFieldDef(Fields.VM_JOB, "", "", 334402918, "VmJob", 0, 0, 0, false, false, false, true, 0, 11634054, false, false);
        BinaryFieldDef PatchUpdateInfo = new BinaryFieldDef(Fields.PATCH_UPDATE_INFO, "", "", 330612332, "JMQinetixUpdateStatus", 0, 0, 0, false, false, false, true, 0, 2869119, false, false);
        BinaryFieldDef GenericJobDetails = new BinaryFieldDef(Fields.GENERIC_JOB_DETAILS, "", "", 323204316, "GenericJobDetails", 0, 0, 0, false, false, false, true, 0, 8353020, false, false);
        BinaryFieldDef ClientGroups = new BinaryFieldDef(Fields.CLIENT_GROUPS, "", "", 314434135, "ClientGroupEntity", 0, 0, 0, true, false, false, true, 0, 292223, false, false);
        BinaryFieldDef ExchJob = new BinaryFieldDef(Fields.EXCH_JOB, "", "", 326566949, "ExchJob", 0, 0, 0, false, false, false, true, 0, 4090949, false, false);
        BinaryFieldDef ExchOnePass = new BinaryFieldDef(Fields.EXCH_ONE_PASS, "", "", 335349716, "ExchangeOnePass", 0, 0, 0, false, false, false, true, 0, 995359, false, false);
        BinaryFieldDef BlkLevelJob = new BinaryFieldDef(Fields.BLK_LEVEL_JOB, "", "", 324551162, "BlkLevelJob", 0, 0, 0, false, false, false, true, 0, 15637018, false, false);
        BinaryFieldDef OracleJob = new BinaryFieldDef(Fields.ORACLE_JOB, "", "", 330394943, "OracleJob", 0, 0, 0, false, false, false, true, 0, 4148575, false, false);
        BinaryFieldDef PgsqlBkp = new BinaryFieldDef(Fields.PGSQL_BKP, "", "", 326349168, "PGSQLBkp", 0, 0, 0, false, false, false, true, 0, 13452624, false, false);
        BinaryFieldDef MysqlBkp = new BinaryFieldDef(Fields.MYSQL_BKP, "", "", 331857285, "MySQLBkp", 0, 0, 0, false, false, false, true, 0, 5892421, false, false);
        BinaryFieldDef SapHanaBkp = new BinaryFieldDef(Fields.SAP_HANA_BKP, "", "", 331567897, "SapHanaBkp", 0, 0, 0, false, false, false, true, 0, 15824633, false, false);
    }

    protected SapOracleJob  sapOracleJob = null;
    protected MssqlJob  mssqlJob = null;
    protected SWCompressionType  compType = null;
    protected VmJob  vmJob = null;
    protected JMQinetixUpdateStatus  patchUpdateInfo = null;
    protected GenericJobDetails  genericJobDetails = null;
    protected List<ClientGroupEntity>  clientGroups = null;
    protected ExchJob  exchJob = null;
    protected ExchangeOnePass  exchOnePass = null;
    protected BlkLevelJob  blkLevelJob = null;
    protected OracleJob  oracleJob = null;
    protected PGSQLBkp  pgsqlBkp = null;
    protected MySQLBkp  mysqlBkp = null;
    protected SapHanaBkp  sapHanaBkp = null;

    public BkpJobDetailsXml()
    {
    }

   /**
    *Gets the value of the 'SapOracleJob' property.
    */ 
    public SapOracleJob getSapOracleJob(boolean checkNull)
    {
        if(checkNull)
        {
            return getSapOracleJob();
        }
        else{
            return sapOracleJob;
        }
    }

   /**
    *Gets the value of the 'SapOracleJob' property.
    */      
    public SapOracleJob getSapOracleJob()
    {
        if(sapOracleJob == null)
        {
            sapOracleJob = new SapOracleJob();
        }
        return sapOracleJob;
    }

   /**
    *Sets the value of the 'SapOracleJob' property.
    */   
    public void setSapOracleJob(SapOracleJob sapOracleJob)
    {
        SapOracleJob _oldSapOracleJob = this.sapOracleJob;
        this.sapOracleJob = sapOracleJob;
        firePropertyChange(Fields.SAP_ORACLE_JOB, _oldSapOracleJob, this.sapOracleJob); 
    }

   /**
    *Gets the value of the 'MssqlJob' property.
    */ 
    public MssqlJob getMssqlJob(boolean checkNull)
    {
        if(checkNull)
        {
            return getMssqlJob();
        }
        else{
            return mssqlJob;
        }
    }

   /**
    *Gets the value of the 'MssqlJob' property.
    */      
    public MssqlJob getMssqlJob()
    {
        if(mssqlJob == null)
        {
            mssqlJob = new MssqlJob();
        }
        return mssqlJob;
    }

   /**
    *Sets the value of the 'MssqlJob' property.
    */   
    public void setMssqlJob(MssqlJob mssqlJob)
    {
        MssqlJob _oldMssqlJob = this.mssqlJob;
        this.mssqlJob = mssqlJob;
        firePropertyChange(Fields.MSSQL_JOB, _oldMssqlJob, this.mssqlJob); 
    }

   /**
    *Gets the value of the 'CompType' property.
    */ 
    public SWCompressionType getCompType(boolean checkNull)
    {
        if(checkNull)
        {
            return getCompType();
        }
        else{
            return compType;
        }
    }

   /**
    *Gets the value of the 'CompType' property.
    */      
    public SWCompressionType getCompType()
    {
        return compType;
    }

   /**
    *Sets the value of the 'CompType' property.
    */   
    public void setCompType(SWCompressionType compType)
    {
        SWCompressionType _oldCompType = this.compType;
        this.compType = compType;
        firePropertyChange(Fields.COMP_TYPE, _oldCompType, this.compType); 
    }

   /**
    *Gets the value of the 'VmJob' property.
    */ 
    public VmJob getVmJob(boolean checkNull)
    {
        if(checkNull)
        {
            return getVmJob();
        }
        else{
            return vmJob;
        }
    }

   /**
    *Gets the value of the 'VmJob' property.
    */      
    public VmJob getVmJob()
    {
        if(vmJob == null)
        {
            vmJob = new VmJob();
        }
        return vmJob;
    }

   /**
    *Sets the value of the 'VmJob' property.
    */   
    public void setVmJob(VmJob vmJob)
    {
VmJob _oldVmJob = this.vmJob;
        this.vmJob = vmJob;
        firePropertyChange(Fields.VM_JOB, _oldVmJob, this.vmJob); 
    }

   /**
    *Gets the value of the 'PatchUpdateInfo' property.
    */ 
    public JMQinetixUpdateStatus getPatchUpdateInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getPatchUpdateInfo();
        }
        else{
            return patchUpdateInfo;
        }
    }

   /**
    *Gets the value of the 'PatchUpdateInfo' property.
    */      
    public JMQinetixUpdateStatus getPatchUpdateInfo()
    {
        if(patchUpdateInfo == null)
        {
            patchUpdateInfo = new JMQinetixUpdateStatus();
        }
        return patchUpdateInfo;
    }

   /**
    *Sets the value of the 'PatchUpdateInfo' property.
    */   
    public void setPatchUpdateInfo(JMQinetixUpdateStatus patchUpdateInfo)
    {
        JMQinetixUpdateStatus _oldPatchUpdateInfo = this.patchUpdateInfo;
        this.patchUpdateInfo = patchUpdateInfo;
        firePropertyChange(Fields.PATCH_UPDATE_INFO, _oldPatchUpdateInfo, this.patchUpdateInfo); 
    }

   /**
    *Gets the value of the 'GenericJobDetails' property.
    */ 
    public GenericJobDetails getGenericJobDetails(boolean checkNull)
    {
        if(checkNull)
        {
            return getGenericJobDetails();
        }
        else{
            return genericJobDetails;
        }
    }

   /**
    *Gets the value of the 'GenericJobDetails' property.
    */      
    public GenericJobDetails getGenericJobDetails()
    {
        if(genericJobDetails == null)
        {
            genericJobDetails = new GenericJobDetails();
        }
        return genericJobDetails;
    }

   /**
    *Sets the value of the 'GenericJobDetails' property.
    */   
    public void setGenericJobDetails(GenericJobDetails genericJobDetails)
    {
        GenericJobDetails _oldGenericJobDetails = this.genericJobDetails;
        this.genericJobDetails = genericJobDetails;
        firePropertyChange(Fields.GENERIC_JOB_DETAILS, _oldGenericJobDetails, this.genericJobDetails); 
    }

   /**
    *Gets the value of the 'ClientGroups' property.
    */ 
    public List<ClientGroupEntity> getClientGroups(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientGroups();
        }
        else{
            return clientGroups;
        }
    }

   /**
    *Gets the value of the 'ClientGroups' property.
    */      
    public List<ClientGroupEntity> getClientGroups()
    {
        if(clientGroups == null)
        {
            clientGroups = new ArrayList<ClientGroupEntity>();
        }
        return clientGroups;
    }

   /**
    *Sets the value of the 'ClientGroups' property.
    */   
    public void setClientGroups(List<ClientGroupEntity> clientGroups)
    {
List<ClientGroupEntity> _oldClientGroups = this.clientGroups;
        this.clientGroups = clientGroups;
        firePropertyChange(Fields.CLIENT_GROUPS, _oldClientGroups, this.clientGroups); 
    }

   /**
    *Gets the value of the 'ExchJob' property.
    */ 
    public ExchJob getExchJob(boolean checkNull)
    {
        if(checkNull)
        {
            return getExchJob();
        }
        else{
            return exchJob;
        }
    }

   /**
    *Gets the value of the 'ExchJob' property.
    */      
    public ExchJob getExchJob()
    {
        if(exchJob == null)
        {
            exchJob = new ExchJob();
        }
        return exchJob;
    }

   /**
    *Sets the value of the 'ExchJob' property.
    */   
    public void setExchJob(ExchJob exchJob)
    {
        ExchJob _oldExchJob = this.exchJob;
        this.exchJob = exchJob;
        firePropertyChange(Fields.EXCH_JOB, _oldExchJob, this.exchJob); 
    }

   /**
    *Gets the value of the 'ExchOnePass' property.
    */ 
    public ExchangeOnePass getExchOnePass(boolean checkNull)
    {
        if(checkNull)
        {
            return getExchOnePass();
        }
        else{
            return exchOnePass;
        }
    }

   /**
    *Gets the value of the 'ExchOnePass' property.
    */      
    public ExchangeOnePass getExchOnePass()
    {
        if(exchOnePass == null)
        {
            exchOnePass = new ExchangeOnePass();
        }
        return exchOnePass;
    }

   /**
    *Sets the value of the 'ExchOnePass' property.
    */   
    public void setExchOnePass(ExchangeOnePass exchOnePass)
    {
        ExchangeOnePass _oldExchOnePass = this.exchOnePass;
        this.exchOnePass = exchOnePass;
        firePropertyChange(Fields.EXCH_ONE_PASS, _oldExchOnePass, this.exchOnePass); 
    }

   /**
    *Gets the value of the 'BlkLevelJob' property.
    */ 
    public BlkLevelJob getBlkLevelJob(boolean checkNull)
    {
        if(checkNull)
        {
            return getBlkLevelJob();
        }
        else{
            return blkLevelJob;
        }
    }

   /**
    *Gets the value of the 'BlkLevelJob' property.
    */      
    public BlkLevelJob getBlkLevelJob()
    {
        if(blkLevelJob == null)
        {
            blkLevelJob = new BlkLevelJob();
        }
        return blkLevelJob;
    }

   /**
    *Sets the value of the 'BlkLevelJob' property.
    */   
    public void setBlkLevelJob(BlkLevelJob blkLevelJob)
    {
        BlkLevelJob _oldBlkLevelJob = this.blkLevelJob;
        this.blkLevelJob = blkLevelJob;
        firePropertyChange(Fields.BLK_LEVEL_JOB, _oldBlkLevelJob, this.blkLevelJob); 
    }

   /**
    *Gets the value of the 'OracleJob' property.
    */ 
    public OracleJob getOracleJob(boolean checkNull)
    {
        if(checkNull)
        {
            return getOracleJob();
        }
        else{
            return oracleJob;
        }
    }

   /**
    *Gets the value of the 'OracleJob' property.
    */      
    public OracleJob getOracleJob()
    {
        if(oracleJob == null)
        {
            oracleJob = new OracleJob();
        }
        return oracleJob;
    }

   /**
    *Sets the value of the 'OracleJob' property.
    */   
    public void setOracleJob(OracleJob oracleJob)
    {
OracleJob _oldOracleJob = this.oracleJob;
        this.oracleJob = oracleJob;
        firePropertyChange(Fields.ORACLE_JOB, _oldOracleJob, this.oracleJob); 
    }

   /**
    *Gets the value of the 'PgsqlBkp' property.
    */ 
    public PGSQLBkp getPgsqlBkp(boolean checkNull)
    {
        if(checkNull)
        {
            return getPgsqlBkp();
        }
        else{
            return pgsqlBkp;
        }
    }

   /**
    *Gets the value of the 'PgsqlBkp' property.
    */      
    public PGSQLBkp getPgsqlBkp()
    {
        if(pgsqlBkp == null)
        {
            pgsqlBkp = new PGSQLBkp();
        }
        return pgsqlBkp;
    }

   /**
    *Sets the value of the 'PgsqlBkp' property.
    */   
    public void setPgsqlBkp(PGSQLBkp pgsqlBkp)
    {
        PGSQLBkp _oldPgsqlBkp = this.pgsqlBkp;
        this.pgsqlBkp = pgsqlBkp;
        firePropertyChange(Fields.PGSQL_BKP, _oldPgsqlBkp, this.pgsqlBkp); 
    }

   /**
    *Gets the value of the 'MysqlBkp' property.
    */ 
    public MySQLBkp getMysqlBkp(boolean checkNull)
    {
        if(checkNull)
        {
            return getMysqlBkp();
        }
        else{
            return mysqlBkp;
        }
    }

   /**
    *Gets the value of the 'MysqlBkp' property.
    */      
    public MySQLBkp getMysqlBkp()
    {
        if(mysqlBkp == null)
        {
            mysqlBkp = new MySQLBkp();
        }
        return mysqlBkp;
    }

   /**
    *Sets the value of the 'MysqlBkp' property.
    */   
    public void setMysqlBkp(MySQLBkp mysqlBkp)
    {
        MySQLBkp _oldMysqlBkp = this.mysqlBkp;
        this.mysqlBkp = mysqlBkp;
        firePropertyChange(Fields.MYSQL_BKP, _oldMysqlBkp, this.mysqlBkp); 
    }

   /**
    *Gets the value of the 'SapHanaBkp' property.
    */ 
    public SapHanaBkp getSapHanaBkp(boolean checkNull)
    {
        if(checkNull)
        {
            return getSapHanaBkp();
        }
        else{
            return sapHanaBkp;
        }
    }

   /**
    *Gets the value of the 'SapHanaBkp' property.
    */      
    public SapHanaBkp getSapHanaBkp()
    {
        if(sapHanaBkp == null)
        {
            sapHanaBkp = new SapHanaBkp();
        }
        return sapHanaBkp;
    }

   /**
    *Sets the value of the 'SapHanaBkp' property.
    */   
    public void setSapHanaBkp(SapHanaBkp sapHanaBkp)
    {
        SapHanaBkp _oldSapHanaBkp = this.sapHanaBkp;
        this.sapHanaBkp = sapHanaBkp;
        firePropertyChange(Fields.SAP_HANA_BKP, _oldSapHanaBkp, this.sapHanaBkp); 
    }

   /**
    *Gets the names of the fields declared in the BKPJOBDETAILSXML class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SAP_ORACLE_JOB);
        allFields.add(Fields.MSSQL_JOB);
        allFields.add(Fields.COMP_TYPE);
        allFields.add(Fields.VM_JOB);
        allFields.add(Fields.PATCH_UPDATE_INFO);
        allFields.add(Fields.GENERIC_JOB_DETAILS);
        allFields.add(Fields.CLIENT_GROUPS);
        allFields.add(Fields.EXCH_JOB);
        allFields.add(Fields.EXCH_ONE_PASS);
        allFields.add(Fields.BLK_LEVEL_JOB);
        allFields.add(Fields.ORACLE_JOB);
        allFields.add(Fields.PGSQL_BKP);
        allFields.add(Fields.MYSQL_BKP);
        allFields.add(Fields.SAP_HANA_BKP);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the BKPJOBDETAILSXML object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SapOracleJob);
        fDefList.add(FieldDefs.MssqlJob);
        fDefList.add(FieldDefs.CompType);
        fDefList.add(FieldDefs.VmJob);
        fDefList.add(FieldDefs.PatchUpdateInfo);
        fDefList.add(FieldDefs.GenericJobDetails);
        fDefList.add(FieldDefs.ClientGroups);
        fDefList.add(FieldDefs.ExchJob);
        fDefList.add(FieldDefs.ExchOnePass);
        fDefList.add(FieldDefs.BlkLevelJob);
        fDefList.add(FieldDefs.OracleJob);
        fDefList.add(FieldDefs.PgsqlBkp);
        fDefList.add(FieldDefs.MysqlBkp);
        fDefList.add(FieldDefs.SapHanaBkp);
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
                if (id == 8353020)
                    return FieldDefs.GenericJobDetails;
            case 1:
                if (id == 5892421)
                    return FieldDefs.MysqlBkp;
                if (id == 16032821)
                    return FieldDefs.MssqlJob;
            case 3:
                if (id == 292223)
                    return FieldDefs.ClientGroups;
                if (id == 15824633)
                    return FieldDefs.SapHanaBkp;
            case 4:
                if (id == 11634054)
                    return FieldDefs.VmJob;
                if (id == 13452624)
                    return FieldDefs.PgsqlBkp;
            case 5:
                if (id == 4148575)
                    return FieldDefs.OracleJob;
            case 7:
                if (id == 3838697)
                    return FieldDefs.CompType;
                if (id == 4714397)
                    return FieldDefs.SapOracleJob;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 15637018)
                    return FieldDefs.BlkLevelJob;
            case 9:
                if (id == 995359)
                    return FieldDefs.ExchOnePass;
                if (id == 2869119)
                    return FieldDefs.PatchUpdateInfo;
                if (id == 4090949)
                    return FieldDefs.ExchJob;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15128619;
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
            case 0:
                if (id == 8353020)
                        return this.genericJobDetails;
            case 1:
                if (id == 5892421)
                        return this.mysqlBkp;
                if (id == 16032821)
                        return this.mssqlJob;
            case 3:
                if (id == 292223)
                        return this.clientGroups;
                if (id == 15824633)
                        return this.sapHanaBkp;
            case 4:
                if (id == 11634054)
                        return this.vmJob;
                if (id == 13452624)
                        return this.pgsqlBkp;
            case 5:
                if (id == 4148575)
                        return this.oracleJob;
            case 7:
                if (id == 3838697)
                        return this.compType;
                if (id == 4714397)
                        return this.sapOracleJob;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 15637018)
                        return this.blkLevelJob;
            case 9:
                if (id == 995359)
                        return this.exchOnePass;
                if (id == 2869119)
                        return this.patchUpdateInfo;
                if (id == 4090949)
                        return this.exchJob;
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
                if (id == 8353020)
                {
                    this.genericJobDetails = (GenericJobDetails)value;
                    return;
                }
            case 1:
                if (id == 5892421)
                {
                    this.mysqlBkp = (MySQLBkp)value;
                    return;
                }
                if (id == 16032821)
                {
                    this.mssqlJob = (MssqlJob)value;
                    return;
                }
            case 3:
                if (id == 292223)
                {
                    this.clientGroups = (List)value;
                    return;
                }
                if (id == 15824633)
                {
                    this.sapHanaBkp = (SapHanaBkp)value;
                    return;
                }
            case 4:
                if (id == 11634054)
                {
                    this.vmJob = (VmJob)value;
                    return;
                }
                if (id == 13452624)
                {
                    this.pgsqlBkp = (PGSQLBkp)value;
                    return;
                }
            case 5:
                if (id == 4148575)
                {
                    this.oracleJob = (OracleJob)value;
                    return;
                }
            case 7:
                if (id == 3838697)
                {
                    this.compType = (SWCompressionType)value;
                    return;
                }
                if (id == 4714397)
                {
                    this.sapOracleJob = (SapOracleJob)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 15637018)
                {
                    this.blkLevelJob = (BlkLevelJob)value;
                    return;
                }
            case 9:
                if (id == 995359)
                {
                    this.exchOnePass = (ExchangeOnePass)value;
                    return;
                }
                if (id == 2869119)
                {
                    this.patchUpdateInfo = (JMQinetixUpdateStatus)value;
                    return;
                }
                if (id == 4090949)
                {
                    this.exchJob = (ExchJob)value;
                    return;
                }
        }
    }
}
