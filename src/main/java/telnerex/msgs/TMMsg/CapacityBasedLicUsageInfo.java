package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CapacityBasedLicUsageInfo Java Class definition</p>
*/

@Id(1907618)
@TagId(12)
public class CapacityBasedLicUsageInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String LIC_MODEL = "licModel";
        String LIC_TYPES = "licTypes";
        String ALLOW_SWITCH = "allowSwitch";
        String ONLY_METALLIC_OVER_USAGE = "onlyMetallicOverUsage";
        String GRACE_PERIOD = "gracePeriod";
        String RESET_COUNT = "resetCount";
        String NUM_RESETS_ALLOWED = "numResetsAllowed";
        String RISK_ANALYSIS_ENABLED = "riskAnalysisEnabled";
        String CV_CPLT_ENABLED = "cvCpltEnabled";
        String IS_IP_VALID = "isIPValid";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef LicModel = new BinaryFieldDef(Fields.LIC_MODEL, "", "", 208034696, "LicensingModelUsed", 0, 0, 0, false, true, false, false, 0, 13503555, false, false);
        BinaryFieldDef LicTypes = new BinaryFieldDef(Fields.LIC_TYPES, "", "", 205564052, "IndividualLicUsage", 0, 0, 0, true, false, false, true, 0, 3500435, false, false);
        BinaryFieldDef AllowSwitch = new BinaryFieldDef(Fields.ALLOW_SWITCH, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9104349, false, false);
        BinaryFieldDef OnlyMetallicOverUsage = new BinaryFieldDef(Fields.ONLY_METALLIC_OVER_USAGE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6451074, false, false);
        BinaryFieldDef GracePeriod = new BinaryFieldDef(Fields.GRACE_PERIOD, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 14186393, false, false);
        BinaryFieldDef ResetCount = new BinaryFieldDef(Fields.RESET_COUNT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8862976, false, false);
        BinaryFieldDef NumResetsAllowed = new BinaryFieldDef(Fields.NUM_RESETS_ALLOWED, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3673630, false, false);
        BinaryFieldDef RiskAnalysisEnabled = new BinaryFieldDef(Fields.RISK_ANALYSIS_ENABLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2930166, false, false);
        BinaryFieldDef CvCpltEnabled = new BinaryFieldDef(Fields.CV_CPLT_ENABLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12144729, false, false);
        BinaryFieldDef IsIPValid = new BinaryFieldDef(Fields.IS_IP_VALID, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5039787, false, false);
    }

    protected LicensingModelUsed  licModel = null;
    protected List<IndividualLicUsage>  licTypes = null;
    protected Boolean  allowSwitch = null;
    protected Boolean  onlyMetallicOverUsage = null;
    protected Integer  gracePeriod = null;
    protected Integer  resetCount = null;
    protected Integer  numResetsAllowed = null;
    protected Boolean  riskAnalysisEnabled = null;
    protected Boolean  cvCpltEnabled = null;
    protected Boolean  isIPValid = null;

    public CapacityBasedLicUsageInfo()
    {
    }

   /**
    *Gets the value of the 'LicModel' property.
    */ 
    public LicensingModelUsed getLicModel(boolean checkNull)
    {
        if(checkNull)
        {
            return getLicModel();
        }
        else{
            return licModel;
        }
    }

   /**
    *Gets the value of the 'LicModel' property.
    */      
    public LicensingModelUsed getLicModel()
    {
        return licModel;
    }

   /**
    *Sets the value of the 'LicModel' property.
    */   
    public void setLicModel(LicensingModelUsed licModel)
    {
        LicensingModelUsed _oldLicModel = this.licModel;
        this.licModel = licModel;
        firePropertyChange(Fields.LIC_MODEL, _oldLicModel, this.licModel); 
    }

   /**
    *Gets the value of the 'LicTypes' property.
    */ 
    public List<IndividualLicUsage> getLicTypes(boolean checkNull)
    {
        if(checkNull)
        {
            return getLicTypes();
        }
        else{
            return licTypes;
        }
    }

   /**
    *Gets the value of the 'LicTypes' property.
    */      
    public List<IndividualLicUsage> getLicTypes()
    {
        if(licTypes == null)
        {
            licTypes = new ArrayList<IndividualLicUsage>();
        }
        return licTypes;
    }

   /**
    *Sets the value of the 'LicTypes' property.
    */   
    public void setLicTypes(List<IndividualLicUsage> licTypes)
    {
        List<IndividualLicUsage> _oldLicTypes = this.licTypes;
        this.licTypes = licTypes;
        firePropertyChange(Fields.LIC_TYPES, _oldLicTypes, this.licTypes); 
    }

   /**
    *Gets the value of the 'AllowSwitch' property.
    */ 
    public Boolean getAllowSwitch(boolean checkNull)
    {
        if(checkNull)
        {
            return getAllowSwitch();
        }
        else{
            return allowSwitch;
        }
    }

   /**
    *Gets the value of the 'AllowSwitch' property.
    */      
    public boolean getAllowSwitch()
    {
        if(allowSwitch == null)
        {
            allowSwitch = false;
        }
        return allowSwitch;
    }

   /**
    *Sets the value of the 'AllowSwitch' property.
    */   
    public void setAllowSwitch(boolean allowSwitch)
    {
        Boolean _oldAllowSwitch = this.allowSwitch;
        this.allowSwitch = allowSwitch;
        firePropertyChange(Fields.ALLOW_SWITCH, _oldAllowSwitch, this.allowSwitch); 
    }

   /**
    *Gets the value of the 'OnlyMetallicOverUsage' property.
    */ 
    public Boolean getOnlyMetallicOverUsage(boolean checkNull)
    {
        if(checkNull)
        {
            return getOnlyMetallicOverUsage();
        }
        else{
            return onlyMetallicOverUsage;
        }
    }

   /**
    *Gets the value of the 'OnlyMetallicOverUsage' property.
    */      
    public boolean getOnlyMetallicOverUsage()
    {
        if(onlyMetallicOverUsage == null)
        {
            onlyMetallicOverUsage = false;
        }
        return onlyMetallicOverUsage;
    }

   /**
    *Sets the value of the 'OnlyMetallicOverUsage' property.
    */   
    public void setOnlyMetallicOverUsage(boolean onlyMetallicOverUsage)
    {
        Boolean _oldOnlyMetallicOverUsage = this.onlyMetallicOverUsage;
        this.onlyMetallicOverUsage = onlyMetallicOverUsage;
        firePropertyChange(Fields.ONLY_METALLIC_OVER_USAGE, _oldOnlyMetallicOverUsage, this.onlyMetallicOverUsage); 
    }

   /**
    *Gets the value of the 'GracePeriod' property.
    */ 
    public Integer getGracePeriod(boolean checkNull)
    {
        if(checkNull)
        {
            return getGracePeriod();
        }
        else{
            return gracePeriod;
        }
    }

   /**
    *Gets the value of the 'GracePeriod' property.
    */      
    public int getGracePeriod()
    {
        if(gracePeriod == null)
        {
            gracePeriod = 0;
        }
        return gracePeriod;
    }

   /**
    *Sets the value of the 'GracePeriod' property.
    */   
    public void setGracePeriod(int gracePeriod)
    {
        Integer _oldGracePeriod = this.gracePeriod;
        this.gracePeriod = gracePeriod;
        firePropertyChange(Fields.GRACE_PERIOD, _oldGracePeriod, this.gracePeriod); 
    }

   /**
    *Gets the value of the 'ResetCount' property.
    */ 
    public Integer getResetCount(boolean checkNull)
    {
        if(checkNull)
        {
            return getResetCount();
        }
        else{
            return resetCount;
        }
    }

   /**
    *Gets the value of the 'ResetCount' property.
    */      
    public int getResetCount()
    {
        if(resetCount == null)
        {
            resetCount = 0;
        }
        return resetCount;
    }

   /**
    *Sets the value of the 'ResetCount' property.
    */   
    public void setResetCount(int resetCount)
    {
        Integer _oldResetCount = this.resetCount;
        this.resetCount = resetCount;
        firePropertyChange(Fields.RESET_COUNT, _oldResetCount, this.resetCount); 
    }

   /**
    *Gets the value of the 'NumResetsAllowed' property.
    */ 
    public Integer getNumResetsAllowed(boolean checkNull)
    {
        if(checkNull)
        {
            return getNumResetsAllowed();
        }
        else{
            return numResetsAllowed;
        }
    }

   /**
    *Gets the value of the 'NumResetsAllowed' property.
    */      
    public int getNumResetsAllowed()
    {
        if(numResetsAllowed == null)
        {
            numResetsAllowed = 0;
        }
        return numResetsAllowed;
    }

   /**
    *Sets the value of the 'NumResetsAllowed' property.
    */   
    public void setNumResetsAllowed(int numResetsAllowed)
    {
        Integer _oldNumResetsAllowed = this.numResetsAllowed;
        this.numResetsAllowed = numResetsAllowed;
        firePropertyChange(Fields.NUM_RESETS_ALLOWED, _oldNumResetsAllowed, this.numResetsAllowed); 
    }

   /**
    *Gets the value of the 'RiskAnalysisEnabled' property.
    */ 
    public Boolean getRiskAnalysisEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getRiskAnalysisEnabled();
        }
        else{
            return riskAnalysisEnabled;
        }
    }

   /**
    *Gets the value of the 'RiskAnalysisEnabled' property.
    */      
    public boolean getRiskAnalysisEnabled()
    {
        if(riskAnalysisEnabled == null)
        {
            riskAnalysisEnabled = false;
        }
        return riskAnalysisEnabled;
    }

   /**
    *Sets the value of the 'RiskAnalysisEnabled' property.
    */   
    public void setRiskAnalysisEnabled(boolean riskAnalysisEnabled)
    {
        Boolean _oldRiskAnalysisEnabled = this.riskAnalysisEnabled;
        this.riskAnalysisEnabled = riskAnalysisEnabled;
        firePropertyChange(Fields.RISK_ANALYSIS_ENABLED, _oldRiskAnalysisEnabled, this.riskAnalysisEnabled); 
    }

   /**
    *Gets the value of the 'CvCpltEnabled' property.
    */ 
    public Boolean getCvCpltEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getCvCpltEnabled();
        }
        else{
            return cvCpltEnabled;
        }
    }

   /**
    *Gets the value of the 'CvCpltEnabled' property.
    */      
    public boolean getCvCpltEnabled()
    {
        if(cvCpltEnabled == null)
        {
            cvCpltEnabled = false;
        }
        return cvCpltEnabled;
    }

   /**
    *Sets the value of the 'CvCpltEnabled' property.
    */   
    public void setCvCpltEnabled(boolean cvCpltEnabled)
    {
        Boolean _oldCvCpltEnabled = this.cvCpltEnabled;
        this.cvCpltEnabled = cvCpltEnabled;
        firePropertyChange(Fields.CV_CPLT_ENABLED, _oldCvCpltEnabled, this.cvCpltEnabled); 
    }

   /**
    *Gets the value of the 'IsIPValid' property.
    */ 
    public Boolean getIsIPValid(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsIPValid();
        }
        else{
            return isIPValid;
        }
    }

   /**
    *Gets the value of the 'IsIPValid' property.
    */      
    public boolean getIsIPValid()
    {
        if(isIPValid == null)
        {
            isIPValid = false;
        }
        return isIPValid;
    }

   /**
    *Sets the value of the 'IsIPValid' property.
    */   
    public void setIsIPValid(boolean isIPValid)
    {
        Boolean _oldIsIPValid = this.isIPValid;
        this.isIPValid = isIPValid;
        firePropertyChange(Fields.IS_IP_VALID, _oldIsIPValid, this.isIPValid); 
    }

   /**
    *Gets the names of the fields declared in the CAPACITYBASEDLICUSAGEINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.LIC_MODEL);
        allFields.add(Fields.LIC_TYPES);
        allFields.add(Fields.ALLOW_SWITCH);
        allFields.add(Fields.ONLY_METALLIC_OVER_USAGE);
        allFields.add(Fields.GRACE_PERIOD);
        allFields.add(Fields.RESET_COUNT);
        allFields.add(Fields.NUM_RESETS_ALLOWED);
        allFields.add(Fields.RISK_ANALYSIS_ENABLED);
        allFields.add(Fields.CV_CPLT_ENABLED);
        allFields.add(Fields.IS_IP_VALID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CAPACITYBASEDLICUSAGEINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.LicModel);
        fDefList.add(FieldDefs.LicTypes);
        fDefList.add(FieldDefs.AllowSwitch);
        fDefList.add(FieldDefs.OnlyMetallicOverUsage);
        fDefList.add(FieldDefs.GracePeriod);
        fDefList.add(FieldDefs.ResetCount);
        fDefList.add(FieldDefs.NumResetsAllowed);
        fDefList.add(FieldDefs.RiskAnalysisEnabled);
        fDefList.add(FieldDefs.CvCpltEnabled);
        fDefList.add(FieldDefs.IsIPValid);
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
                if (id == 3673630)
                    return FieldDefs.NumResetsAllowed;
            case 3:
                if (id == 14186393)
                    return FieldDefs.GracePeriod;
            case 4:
                if (id == 6451074)
                    return FieldDefs.OnlyMetallicOverUsage;
            case 5:
                if (id == 3500435)
                    return FieldDefs.LicTypes;
                if (id == 13503555)
                    return FieldDefs.LicModel;
            case 6:
                if (id == 2930166)
                    return FieldDefs.RiskAnalysisEnabled;
                if (id == 8862976)
                    return FieldDefs.ResetCount;
            case 7:
                if (id == 5039787)
                    return FieldDefs.IsIPValid;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 9104349)
                    return FieldDefs.AllowSwitch;
                if (id == 12144729)
                    return FieldDefs.CvCpltEnabled;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1907618;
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
                if (id == 3673630)
                        return this.numResetsAllowed;
            case 3:
                if (id == 14186393)
                        return this.gracePeriod;
            case 4:
                if (id == 6451074)
                        return this.onlyMetallicOverUsage;
            case 5:
                if (id == 3500435)
                        return this.licTypes;
                if (id == 13503555)
                        return this.licModel;
            case 6:
                if (id == 2930166)
                        return this.riskAnalysisEnabled;
                if (id == 8862976)
                        return this.resetCount;
            case 7:
                if (id == 5039787)
                        return this.isIPValid;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 9104349)
                        return this.allowSwitch;
                if (id == 12144729)
                        return this.cvCpltEnabled;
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
                if (id == 3673630)
                {
                    this.numResetsAllowed = (Integer)value;
                    return;
                }
            case 3:
                if (id == 14186393)
                {
                    this.gracePeriod = (Integer)value;
                    return;
                }
            case 4:
                if (id == 6451074)
                {
                    this.onlyMetallicOverUsage = (Boolean)value;
                    return;
                }
            case 5:
                if (id == 3500435)
                {
                    this.licTypes = (List)value;
                    return;
                }
                if (id == 13503555)
                {
                    this.licModel = (LicensingModelUsed)value;
                    return;
                }
            case 6:
                if (id == 2930166)
                {
                    this.riskAnalysisEnabled = (Boolean)value;
                    return;
                }
                if (id == 8862976)
                {
                    this.resetCount = (Integer)value;
                    return;
                }
            case 7:
                if (id == 5039787)
                {
                    this.isIPValid = (Boolean)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 9104349)
                {
                    this.allowSwitch = (Boolean)value;
                    return;
                }
                if (id == 12144729)
                {
                    this.cvCpltEnabled = (Boolean)value;
                    return;
                }
        }
    }
}
