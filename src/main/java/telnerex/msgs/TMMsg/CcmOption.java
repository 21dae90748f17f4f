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
* <p>Description: CcmOption Java Class definition</p>
*/

@Id(3413698)
@TagId(12)
public class CcmOption extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String COMMON_OPTIONS = "commonOptions";
        String MERGE_OPTIONS = "mergeOptions";
        String CAPTURE_OPTIONS = "captureOptions";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CommonOptions = new BinaryFieldDef(Fields.COMMON_OPTIONS, "", "", 217182027, "CCMCommmonOptions", 0, 0, 0, false, false, false, true, 0, 8652339, false, false);
        BinaryFieldDef MergeOptions = new BinaryFieldDef(Fields.MERGE_OPTIONS, "", "", 211807392, "CCMMergeOption", 0, 0, 0, false, false, false, true, 0, 11586374, false, false);
        BinaryFieldDef CaptureOptions = new BinaryFieldDef(Fields.CAPTURE_OPTIONS, "", "", 215016558, "CCMCaptureOption", 0, 0, 0, false, false, false, true, 0, 6536312, false, false);
    }

    protected CCMCommmonOptions  commonOptions = null;
    protected CCMMergeOption  mergeOptions = null;
    protected CCMCaptureOption  captureOptions = null;

    public CcmOption()
    {
    }

   /**
    *Gets the value of the 'CommonOptions' property.
    */ 
    public CCMCommmonOptions getCommonOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getCommonOptions();
        }
        else{
            return commonOptions;
        }
    }

   /**
    *Gets the value of the 'CommonOptions' property.
    */      
    public CCMCommmonOptions getCommonOptions()
    {
        if(commonOptions == null)
        {
            commonOptions = new CCMCommmonOptions();
        }
        return commonOptions;
    }

   /**
    *Sets the value of the 'CommonOptions' property.
    */   
    public void setCommonOptions(CCMCommmonOptions commonOptions)
    {
        CCMCommmonOptions _oldCommonOptions = this.commonOptions;
        this.commonOptions = commonOptions;
        firePropertyChange(Fields.COMMON_OPTIONS, _oldCommonOptions, this.commonOptions); 
    }

   /**
    *Gets the value of the 'MergeOptions' property.
    */ 
    public CCMMergeOption getMergeOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getMergeOptions();
        }
        else{
            return mergeOptions;
        }
    }

   /**
    *Gets the value of the 'MergeOptions' property.
    */      
    public CCMMergeOption getMergeOptions()
    {
        if(mergeOptions == null)
        {
            mergeOptions = new CCMMergeOption();
        }
        return mergeOptions;
    }

   /**
    *Sets the value of the 'MergeOptions' property.
    */   
    public void setMergeOptions(CCMMergeOption mergeOptions)
    {
        CCMMergeOption _oldMergeOptions = this.mergeOptions;
        this.mergeOptions = mergeOptions;
        firePropertyChange(Fields.MERGE_OPTIONS, _oldMergeOptions, this.mergeOptions); 
    }

   /**
    *Gets the value of the 'CaptureOptions' property.
    */ 
    public CCMCaptureOption getCaptureOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getCaptureOptions();
        }
        else{
            return captureOptions;
        }
    }

   /**
    *Gets the value of the 'CaptureOptions' property.
    */      
    public CCMCaptureOption getCaptureOptions()
    {
        if(captureOptions == null)
        {
            captureOptions = new CCMCaptureOption();
        }
        return captureOptions;
    }

   /**
    *Sets the value of the 'CaptureOptions' property.
    */   
    public void setCaptureOptions(CCMCaptureOption captureOptions)
    {
        CCMCaptureOption _oldCaptureOptions = this.captureOptions;
        this.captureOptions = captureOptions;
        firePropertyChange(Fields.CAPTURE_OPTIONS, _oldCaptureOptions, this.captureOptions); 
    }

   /**
    *Gets the names of the fields declared in the CCMOPTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.COMMON_OPTIONS);
        allFields.add(Fields.MERGE_OPTIONS);
        allFields.add(Fields.CAPTURE_OPTIONS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CCMOPTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CommonOptions);
        fDefList.add(FieldDefs.MergeOptions);
        fDefList.add(FieldDefs.CaptureOptions);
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
                if (id == 6536312)
                    return FieldDefs.CaptureOptions;
            case 4:
                if (id == 11586374)
                    return FieldDefs.MergeOptions;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 8652339)
                    return FieldDefs.CommonOptions;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3413698;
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
            case 2:
                if (id == 6536312)
                        return this.captureOptions;
            case 4:
                if (id == 11586374)
                        return this.mergeOptions;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 8652339)
                        return this.commonOptions;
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
                if (id == 6536312)
                {
                    this.captureOptions = (CCMCaptureOption)value;
                    return;
                }
            case 4:
                if (id == 11586374)
                {
                    this.mergeOptions = (CCMMergeOption)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 8652339)
                {
                    this.commonOptions = (CCMCommmonOptions)value;
                    return;
                }
        }
    }
}
