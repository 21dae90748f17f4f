package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: UpdateInfo Java Class definition</p>
*/

@Id(2711863)
@TagId(50)
public class UpdateInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String UPDATES = "updates";
        String BASELINE = "baseline";
        String APPTYPES_BASELINE_INFO = "apptypesBaselineInfo";
        String REL_INFO = "relInfo";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Updates = new BinaryFieldDef(Fields.UPDATES, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 450762, false, false);
        BinaryFieldDef Baseline = new BinaryFieldDef(Fields.BASELINE, "", "", 843475123, "BaselineInfo", 0, 0, 0, false, false, false, true, 0, 7267909, false, false);
        BinaryFieldDef ApptypesBaselineInfo = new BinaryFieldDef(Fields.APPTYPES_BASELINE_INFO, "", "", 851535954, "AppTypeUpdateInfo", 0, 0, 0, true, false, false, true, 0, 3915691, false, false);
        BinaryFieldDef RelInfo = new BinaryFieldDef(Fields.REL_INFO, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16030951, false, false);
    }
    protected String  updates = null;
    protected BaselineInfo  baseline = null;
    protected List<AppTypeUpdateInfo>  apptypesBaselineInfo = null;
    protected String  relInfo = null;


    public UpdateInfo()
    {
    }

   /**
    *Gets the value of the 'Updates' property.
    */ 
    public String getUpdates(boolean checkNull)
    {
        if(checkNull)
        {
            return getUpdates();
        }
        else{
            return updates;
        }
    }

   /**
    *Gets the value of the 'Updates' property.
    */      
    public String getUpdates()
    {
        if(updates == null)
        {
            updates = "";
        }
        return updates;
    }

   /**
    *Sets the value of the 'Updates' property.
    */   
    public void setUpdates(String updates)
    {
        String _oldUpdates = this.updates;
        this.updates = updates;
        firePropertyChange(Fields.UPDATES, _oldUpdates, this.updates); 
    }

   /**
    *Gets the value of the 'Baseline' property.
    */ 
    public BaselineInfo getBaseline(boolean checkNull)
    {
        if(checkNull)
        {
            return getBaseline();
        }
        else{
            return baseline;
        }
    }

   /**
    *Gets the value of the 'Baseline' property.
    */      
    public BaselineInfo getBaseline()
    {
        if(baseline == null)
        {
            baseline = new BaselineInfo();
        }
        return baseline;
    }

   /**
    *Sets the value of the 'Baseline' property.
    */   
    public void setBaseline(BaselineInfo baseline)
    {
        BaselineInfo _oldBaseline = this.baseline;
        this.baseline = baseline;
        firePropertyChange(Fields.BASELINE, _oldBaseline, this.baseline); 
    }

   /**
    *Gets the value of the 'ApptypesBaselineInfo' property.
    */ 
    public List<AppTypeUpdateInfo> getApptypesBaselineInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getApptypesBaselineInfo();
        }
        else{
            return apptypesBaselineInfo;
        }
    }

   /**
    *Gets the value of the 'ApptypesBaselineInfo' property.
    */      
    public List<AppTypeUpdateInfo> getApptypesBaselineInfo()
    {
        if(apptypesBaselineInfo == null)
        {
            apptypesBaselineInfo = new ArrayList<AppTypeUpdateInfo>();
        }
        return apptypesBaselineInfo;
    }

   /**
    *Sets the value of the 'ApptypesBaselineInfo' property.
    */   
    public void setApptypesBaselineInfo(List<AppTypeUpdateInfo> apptypesBaselineInfo)
    {
        List<AppTypeUpdateInfo> _oldApptypesBaselineInfo = this.apptypesBaselineInfo;
        this.apptypesBaselineInfo = apptypesBaselineInfo;
        firePropertyChange(Fields.APPTYPES_BASELINE_INFO, _oldApptypesBaselineInfo, this.apptypesBaselineInfo); 
    }

   /**
    *Gets the value of the 'RelInfo' property.
    */ 
    public String getRelInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getRelInfo();
        }
        else{
            return relInfo;
        }
    }

   /**
    *Gets the value of the 'RelInfo' property.
    */      
    public String getRelInfo()
    {
        if(relInfo == null)
        {
            relInfo = "";
        }
        return relInfo;
    }

   /**
    *Sets the value of the 'RelInfo' property.
    */   
    public void setRelInfo(String relInfo)
    {
        String _oldRelInfo = this.relInfo;
        this.relInfo = relInfo;
        firePropertyChange(Fields.REL_INFO, _oldRelInfo, this.relInfo); 
    }

   /**
    *Gets the names of the fields declared in the UPDATEINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.UPDATES);
        allFields.add(Fields.BASELINE);
        allFields.add(Fields.APPTYPES_BASELINE_INFO);
        allFields.add(Fields.REL_INFO);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the UPDATEINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Updates);
        fDefList.add(FieldDefs.Baseline);
        fDefList.add(FieldDefs.ApptypesBaselineInfo);
        fDefList.add(FieldDefs.RelInfo);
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
                if (id == 16030951)
                    return FieldDefs.RelInfo;
                if (id == 3915691)
                    return FieldDefs.ApptypesBaselineInfo;
            case 2:
                if (id == 450762)
                    return FieldDefs.Updates;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 7267909)
                    return FieldDefs.Baseline;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2711863;
    }

    public int getTagIdValue() 
    {
        return 50;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 16030951)
                        return this.relInfo;
                if (id == 3915691)
                        return this.apptypesBaselineInfo;
            case 2:
                if (id == 450762)
                        return this.updates;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 7267909)
                        return this.baseline;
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
                if (id == 16030951)
                {
                    this.relInfo = (String)value;
                    return;
                }
                if (id == 3915691)
                {
                    this.apptypesBaselineInfo = (List)value;
                    return;
                }
            case 2:
                if (id == 450762)
                {
                    this.updates = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 7267909)
                {
                    this.baseline = (BaselineInfo)value;
                    return;
                }
        }
    }
}
