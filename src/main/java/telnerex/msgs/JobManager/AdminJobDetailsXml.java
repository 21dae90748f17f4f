package telnerex.msgs.JobManager;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: AdminJobDetailsXml Java Class definition</p>
*/

@Id(5887779)
@TagId(19)
public class AdminJobDetailsXml extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String COMP_POLICY_JOB_INFO = "compPolicyJobInfo";
        String PATCH_UPDATE_INFO = "patchUpdateInfo";
        String EXCH_ONE_PASS = "exchOnePass";
        String SRM_REPORT_JOB_INFO = "srmReportJobInfo";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CompPolicyJobInfo = new BinaryFieldDef(Fields.COMP_POLICY_JOB_INFO, "", "", 321660958, "compliancePolicyJobInfo", 0, 0, 0, false, false, false, true, 0, 6034858, false, false);
        BinaryFieldDef PatchUpdateInfo = new BinaryFieldDef(Fields.PATCH_UPDATE_INFO, "", "", 330612332, "JMQinetixUpdateStatus", 0, 0, 0, false, false, false, true, 0, 2869119, false, false);
        BinaryFieldDef ExchOnePass = new BinaryFieldDef(Fields.EXCH_ONE_PASS, "", "", 335349716, "ExchangeOnePass", 0, 0, 0, false, false, false, true, 0, 995359, false, false);
        BinaryFieldDef SrmReportJobInfo = new BinaryFieldDef(Fields.SRM_REPORT_JOB_INFO, "", "", 325342985, "SrmReportJobInfo", 0, 0, 0, false, false, false, true, 0, 10490601, false, false);
    }

    protected compliancePolicyJobInfo  compPolicyJobInfo = null;
    protected JMQinetixUpdateStatus  patchUpdateInfo = null;
    protected ExchangeOnePass  exchOnePass = null;
    protected SrmReportJobInfo  srmReportJobInfo = null;

    public AdminJobDetailsXml()
    {
    }

   /**
    *Gets the value of the 'CompPolicyJobInfo' property.
    */ 
    public compliancePolicyJobInfo getCompPolicyJobInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getCompPolicyJobInfo();
        }
        else{
            return compPolicyJobInfo;
        }
    }

   /**
    *Gets the value of the 'CompPolicyJobInfo' property.
    */      
    public compliancePolicyJobInfo getCompPolicyJobInfo()
    {
        if(compPolicyJobInfo == null)
        {
            compPolicyJobInfo = new compliancePolicyJobInfo();
        }
        return compPolicyJobInfo;
    }

   /**
    *Sets the value of the 'CompPolicyJobInfo' property.
    */   
    public void setCompPolicyJobInfo(compliancePolicyJobInfo compPolicyJobInfo)
    {
compliancePolicyJobInfo _oldCompPolicyJobInfo = this.compPolicyJobInfo;
        this.compPolicyJobInfo = compPolicyJobInfo;
        firePropertyChange(Fields.COMP_POLICY_JOB_INFO, _oldCompPolicyJobInfo, this.compPolicyJobInfo); 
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
    *Gets the value of the 'SrmReportJobInfo' property.
    */ 
    public SrmReportJobInfo getSrmReportJobInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getSrmReportJobInfo();
        }
        else{
            return srmReportJobInfo;
        }
    }

   /**
    *Gets the value of the 'SrmReportJobInfo' property.
    */      
    public SrmReportJobInfo getSrmReportJobInfo()
    {
        if(srmReportJobInfo == null)
        {
            srmReportJobInfo = new SrmReportJobInfo();
        }
        return srmReportJobInfo;
    }

   /**
    *Sets the value of the 'SrmReportJobInfo' property.
    */   
    public void setSrmReportJobInfo(SrmReportJobInfo srmReportJobInfo)
    {
        SrmReportJobInfo _oldSrmReportJobInfo = this.srmReportJobInfo;
        this.srmReportJobInfo = srmReportJobInfo;
        firePropertyChange(Fields.SRM_REPORT_JOB_INFO, _oldSrmReportJobInfo, this.srmReportJobInfo); 
    }

   /**
    *Gets the names of the fields declared in the ADMINJOBDETAILSXML class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.COMP_POLICY_JOB_INFO);
        allFields.add(Fields.PATCH_UPDATE_INFO);
        allFields.add(Fields.EXCH_ONE_PASS);
        allFields.add(Fields.SRM_REPORT_JOB_INFO);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ADMINJOBDETAILSXML object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CompPolicyJobInfo);
        fDefList.add(FieldDefs.PatchUpdateInfo);
        fDefList.add(FieldDefs.ExchOnePass);
        fDefList.add(FieldDefs.SrmReportJobInfo);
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
                if (id == 10490601)
                    return FieldDefs.SrmReportJobInfo;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 6034858)
                    return FieldDefs.CompPolicyJobInfo;
            case 9:
                if (id == 995359)
                    return FieldDefs.ExchOnePass;
                if (id == 2869119)
                    return FieldDefs.PatchUpdateInfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5887779;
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
                if (id == 10490601)
                        return this.srmReportJobInfo;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 6034858)
                        return this.compPolicyJobInfo;
            case 9:
                if (id == 995359)
                        return this.exchOnePass;
                if (id == 2869119)
                        return this.patchUpdateInfo;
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
                if (id == 10490601)
                {
                    this.srmReportJobInfo = (SrmReportJobInfo)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 6034858)
                {
                    this.compPolicyJobInfo = (compliancePolicyJobInfo)value;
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
        }
    }
}
