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
* <p>Description: ViewJobsOptions Java Class definition</p>
*/

@Id(16732515)
@TagId(19)
public class ViewJobsOptions extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SHOW_CRITICAL = "showCritical";
        String SHOW_MAJOR = "showMajor";
        String SHOW_MINOR = "showMinor";
        String APPLY_SPECIFIED_TIME_ZONE = "applySpecifiedTimeZone";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ShowCritical = new BinaryFieldDef(Fields.SHOW_CRITICAL, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9660860, false, false);
        BinaryFieldDef ShowMajor = new BinaryFieldDef(Fields.SHOW_MAJOR, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8863932, false, false);
        BinaryFieldDef ShowMinor = new BinaryFieldDef(Fields.SHOW_MINOR, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9106104, false, false);
        BinaryFieldDef ApplySpecifiedTimeZone = new BinaryFieldDef(Fields.APPLY_SPECIFIED_TIME_ZONE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8844315, false, false);
    }

    protected Boolean  showCritical = null;
    protected Boolean  showMajor = null;
    protected Boolean  showMinor = null;
    protected Boolean  applySpecifiedTimeZone = null;

    public ViewJobsOptions()
    {
    }

   /**
    *Gets the value of the 'ShowCritical' property.
    */ 
    public Boolean getShowCritical(boolean checkNull)
    {
        if(checkNull)
        {
            return getShowCritical();
        }
        else{
            return showCritical;
        }
    }

   /**
    *Gets the value of the 'ShowCritical' property.
    */      
    public boolean getShowCritical()
    {
        if(showCritical == null)
        {
            showCritical = false;
        }
        return showCritical;
    }

   /**
    *Sets the value of the 'ShowCritical' property.
    */   
    public void setShowCritical(boolean showCritical)
    {
        Boolean _oldShowCritical = this.showCritical;
        this.showCritical = showCritical;
        firePropertyChange(Fields.SHOW_CRITICAL, _oldShowCritical, this.showCritical); 
    }

   /**
    *Gets the value of the 'ShowMajor' property.
    */ 
    public Boolean getShowMajor(boolean checkNull)
    {
        if(checkNull)
        {
            return getShowMajor();
        }
        else{
            return showMajor;
        }
    }

   /**
    *Gets the value of the 'ShowMajor' property.
    */      
    public boolean getShowMajor()
    {
        if(showMajor == null)
        {
            showMajor = false;
        }
        return showMajor;
    }

   /**
    *Sets the value of the 'ShowMajor' property.
    */   
    public void setShowMajor(boolean showMajor)
    {
        Boolean _oldShowMajor = this.showMajor;
        this.showMajor = showMajor;
        firePropertyChange(Fields.SHOW_MAJOR, _oldShowMajor, this.showMajor); 
    }

   /**
    *Gets the value of the 'ShowMinor' property.
    */ 
    public Boolean getShowMinor(boolean checkNull)
    {
        if(checkNull)
        {
            return getShowMinor();
        }
        else{
            return showMinor;
        }
    }

   /**
    *Gets the value of the 'ShowMinor' property.
    */      
    public boolean getShowMinor()
    {
        if(showMinor == null)
        {
            showMinor = false;
        }
        return showMinor;
    }

   /**
    *Sets the value of the 'ShowMinor' property.
    */   
    public void setShowMinor(boolean showMinor)
    {
        Boolean _oldShowMinor = this.showMinor;
        this.showMinor = showMinor;
        firePropertyChange(Fields.SHOW_MINOR, _oldShowMinor, this.showMinor); 
    }

   /**
    *Gets the value of the 'ApplySpecifiedTimeZone' property.
    */ 
    public Boolean getApplySpecifiedTimeZone(boolean checkNull)
    {
        if(checkNull)
        {
            return getApplySpecifiedTimeZone();
        }
        else{
            return applySpecifiedTimeZone;
        }
    }

   /**
    *Gets the value of the 'ApplySpecifiedTimeZone' property.
    */      
    public boolean getApplySpecifiedTimeZone()
    {
        if(applySpecifiedTimeZone == null)
        {
            applySpecifiedTimeZone = false;
        }
        return applySpecifiedTimeZone;
    }

   /**
    *Sets the value of the 'ApplySpecifiedTimeZone' property.
    */   
    public void setApplySpecifiedTimeZone(boolean applySpecifiedTimeZone)
    {
        Boolean _oldApplySpecifiedTimeZone = this.applySpecifiedTimeZone;
        this.applySpecifiedTimeZone = applySpecifiedTimeZone;
        firePropertyChange(Fields.APPLY_SPECIFIED_TIME_ZONE, _oldApplySpecifiedTimeZone, this.applySpecifiedTimeZone); 
    }

   /**
    *Gets the names of the fields declared in the VIEWJOBSOPTIONS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SHOW_CRITICAL);
        allFields.add(Fields.SHOW_MAJOR);
        allFields.add(Fields.SHOW_MINOR);
        allFields.add(Fields.APPLY_SPECIFIED_TIME_ZONE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VIEWJOBSOPTIONS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ShowCritical);
        fDefList.add(FieldDefs.ShowMajor);
        fDefList.add(FieldDefs.ShowMinor);
        fDefList.add(FieldDefs.ApplySpecifiedTimeZone);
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
                if (id == 9660860)
                    return FieldDefs.ShowCritical;
            case 2:
                if (id == 8863932)
                    return FieldDefs.ShowMajor;
            case 4:
                if (id == 9106104)
                    return FieldDefs.ShowMinor;
            case 5:
                if (id == 8844315)
                    return FieldDefs.ApplySpecifiedTimeZone;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16732515;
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
                if (id == 9660860)
                        return this.showCritical;
            case 2:
                if (id == 8863932)
                        return this.showMajor;
            case 4:
                if (id == 9106104)
                        return this.showMinor;
            case 5:
                if (id == 8844315)
                        return this.applySpecifiedTimeZone;
            case 7:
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
            case 0:
                if (id == 9660860)
                {
                    this.showCritical = (Boolean)value;
                    return;
                }
            case 2:
                if (id == 8863932)
                {
                    this.showMajor = (Boolean)value;
                    return;
                }
            case 4:
                if (id == 9106104)
                {
                    this.showMinor = (Boolean)value;
                    return;
                }
            case 5:
                if (id == 8844315)
                {
                    this.applySpecifiedTimeZone = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
