package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: AppTypePatchStatus Java Class definition</p>
*/

@Id(8784511)
@TagId(30)
public class AppTypePatchStatus extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PACKAGE_INFO = "packageInfo";
        String IS_BASE_LINE_DELTA_SP = "isBaseLineDeltaSP";
        String BASELINE_UPDATES = "baselineUpdates";
        String BASELINE_STATUS = "baselineStatus";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef PackageInfo = new BinaryFieldDef(Fields.PACKAGE_INFO, "", "", 512893428, "PackageInfo", 0, 0, 0, false, false, false, true, 0, 2652692, false, false);
        BinaryFieldDef IsBaseLineDeltaSP = new BinaryFieldDef(Fields.IS_BASE_LINE_DELTA_SP, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11262822, false, false);
        BinaryFieldDef BaselineUpdates = new BinaryFieldDef(Fields.BASELINE_UPDATES, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1239749, false, false);
        BinaryFieldDef BaselineStatus = new BinaryFieldDef(Fields.BASELINE_STATUS, "", "", 514975415, "BaselineStatus", 0, 0, 0, false, true, false, false, 0, 7019159, false, false);
    }

    protected PackageInfo  packageInfo = null;
    protected Integer  isBaseLineDeltaSP = null;
    protected String  baselineUpdates = null;
    protected BaselineStatus  baselineStatus = null;

    public AppTypePatchStatus()
    {
    }

   /**
    *Gets the value of the 'PackageInfo' property.
    */ 
    public PackageInfo getPackageInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getPackageInfo();
        }
        else{
            return packageInfo;
        }
    }

   /**
    *Gets the value of the 'PackageInfo' property.
    */      
    public PackageInfo getPackageInfo()
    {
        if(packageInfo == null)
        {
            packageInfo = new PackageInfo();
        }
        return packageInfo;
    }

   /**
    *Sets the value of the 'PackageInfo' property.
    */   
    public void setPackageInfo(PackageInfo packageInfo)
    {
        PackageInfo _oldPackageInfo = this.packageInfo;
        this.packageInfo = packageInfo;
        firePropertyChange(Fields.PACKAGE_INFO, _oldPackageInfo, this.packageInfo); 
    }

   /**
    *Gets the value of the 'IsBaseLineDeltaSP' property.
    */ 
    public Integer getIsBaseLineDeltaSP(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsBaseLineDeltaSP();
        }
        else{
            return isBaseLineDeltaSP;
        }
    }

   /**
    *Gets the value of the 'IsBaseLineDeltaSP' property.
    */      
    public int getIsBaseLineDeltaSP()
    {
        if(isBaseLineDeltaSP == null)
        {
            isBaseLineDeltaSP = 0;
        }
        return isBaseLineDeltaSP;
    }

   /**
    *Sets the value of the 'IsBaseLineDeltaSP' property.
    */   
    public void setIsBaseLineDeltaSP(int isBaseLineDeltaSP)
    {
        Integer _oldIsBaseLineDeltaSP = this.isBaseLineDeltaSP;
        this.isBaseLineDeltaSP = isBaseLineDeltaSP;
        firePropertyChange(Fields.IS_BASE_LINE_DELTA_SP, _oldIsBaseLineDeltaSP, this.isBaseLineDeltaSP); 
    }

   /**
    *Gets the value of the 'BaselineUpdates' property.
    */ 
    public String getBaselineUpdates(boolean checkNull)
    {
        if(checkNull)
        {
            return getBaselineUpdates();
        }
        else{
            return baselineUpdates;
        }
    }

   /**
    *Gets the value of the 'BaselineUpdates' property.
    */      
    public String getBaselineUpdates()
    {
        if(baselineUpdates == null)
        {
            baselineUpdates = "";
        }
        return baselineUpdates;
    }

   /**
    *Sets the value of the 'BaselineUpdates' property.
    */   
    public void setBaselineUpdates(String baselineUpdates)
    {
        String _oldBaselineUpdates = this.baselineUpdates;
        this.baselineUpdates = baselineUpdates;
        firePropertyChange(Fields.BASELINE_UPDATES, _oldBaselineUpdates, this.baselineUpdates); 
    }

   /**
    *Gets the value of the 'BaselineStatus' property.
    */ 
    public BaselineStatus getBaselineStatus(boolean checkNull)
    {
        if(checkNull)
        {
            return getBaselineStatus();
        }
        else{
            return baselineStatus;
        }
    }

   /**
    *Gets the value of the 'BaselineStatus' property.
    */      
    public BaselineStatus getBaselineStatus()
    {
        if(baselineStatus == null)
        {
            baselineStatus = BaselineStatus.UP_TO_DATE;
        }
        return baselineStatus;
    }

   /**
    *Sets the value of the 'BaselineStatus' property.
    */   
    public void setBaselineStatus(BaselineStatus baselineStatus)
    {
        BaselineStatus _oldBaselineStatus = this.baselineStatus;
        this.baselineStatus = baselineStatus;
        firePropertyChange(Fields.BASELINE_STATUS, _oldBaselineStatus, this.baselineStatus); 
    }

   /**
    *Gets the names of the fields declared in the APPTYPEPATCHSTATUS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PACKAGE_INFO);
        allFields.add(Fields.IS_BASE_LINE_DELTA_SP);
        allFields.add(Fields.BASELINE_UPDATES);
        allFields.add(Fields.BASELINE_STATUS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the APPTYPEPATCHSTATUS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.PackageInfo);
        fDefList.add(FieldDefs.IsBaseLineDeltaSP);
        fDefList.add(FieldDefs.BaselineUpdates);
        fDefList.add(FieldDefs.BaselineStatus);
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
            case 2:
                if (id == 2652692)
                    return FieldDefs.PackageInfo;
                if (id == 11262822)
                    return FieldDefs.IsBaseLineDeltaSP;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 1239749)
                    return FieldDefs.BaselineUpdates;
                if (id == 7019159)
                    return FieldDefs.BaselineStatus;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8784511;
    }

    public int getTagIdValue() 
    {
        return 30;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 2:
                if (id == 2652692)
                        return this.packageInfo;
                if (id == 11262822)
                        return this.isBaseLineDeltaSP;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 1239749)
                        return this.baselineUpdates;
                if (id == 7019159)
                        return this.baselineStatus;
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
            case 2:
                if (id == 2652692)
                {
                    this.packageInfo = (PackageInfo)value;
                    return;
                }
                if (id == 11262822)
                {
                    this.isBaseLineDeltaSP = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 1239749)
                {
                    this.baselineUpdates = (String)value;
                    return;
                }
                if (id == 7019159)
                {
                    this.baselineStatus = (BaselineStatus)value;
                    return;
                }
        }
    }
}
