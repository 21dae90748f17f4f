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
* <p>Description: MediaRefreshProperties Java Class definition</p>
*/

@Id(2041610)
@TagId(30)
public class MediaRefreshProperties extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String REFRESH_FLAGS = "refreshFlags";
        String MONTHS_AFTER_MEDIA_WRITTEN = "monthsAfterMediaWritten";
        String MONTHS_BEFORE_MEDIA_AGED = "monthsBeforeMediaAged";
        String PERCENTAGE = "percentage";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef RefreshFlags = new BinaryFieldDef(Fields.REFRESH_FLAGS, "", "", 513624656, "MediaRefreshFlags", 0, 0, 0, false, false, false, true, 0, 14351468, false, false);
        BinaryFieldDef MonthsAfterMediaWritten = new BinaryFieldDef(Fields.MONTHS_AFTER_MEDIA_WRITTEN, "", "", 515702460, "MonthsAfterMediaWritten", 0, 0, 0, false, false, false, true, 0, 15738588, false, false);
        BinaryFieldDef MonthsBeforeMediaAged = new BinaryFieldDef(Fields.MONTHS_BEFORE_MEDIA_AGED, "", "", 505654775, "MonthsBeforeMediaAged", 0, 0, 0, false, false, false, true, 0, 4349463, false, false);
        BinaryFieldDef Percentage = new BinaryFieldDef(Fields.PERCENTAGE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 914074, false, false);
    }

    protected MediaRefreshFlags  refreshFlags = null;
    protected MonthsAfterMediaWritten  monthsAfterMediaWritten = null;
    protected MonthsBeforeMediaAged  monthsBeforeMediaAged = null;
    protected Integer  percentage = null;

    public MediaRefreshProperties()
    {
    }

   /**
    *Gets the value of the 'RefreshFlags' property.
    */ 
    public MediaRefreshFlags getRefreshFlags(boolean checkNull)
    {
        if(checkNull)
        {
            return getRefreshFlags();
        }
        else{
            return refreshFlags;
        }
    }

   /**
    *Gets the value of the 'RefreshFlags' property.
    */      
    public MediaRefreshFlags getRefreshFlags()
    {
        if(refreshFlags == null)
        {
            refreshFlags = new MediaRefreshFlags();
        }
        return refreshFlags;
    }

   /**
    *Sets the value of the 'RefreshFlags' property.
    */   
    public void setRefreshFlags(MediaRefreshFlags refreshFlags)
    {
        MediaRefreshFlags _oldRefreshFlags = this.refreshFlags;
        this.refreshFlags = refreshFlags;
        firePropertyChange(Fields.REFRESH_FLAGS, _oldRefreshFlags, this.refreshFlags); 
    }

   /**
    *Gets the value of the 'MonthsAfterMediaWritten' property.
    */ 
    public MonthsAfterMediaWritten getMonthsAfterMediaWritten(boolean checkNull)
    {
        if(checkNull)
        {
            return getMonthsAfterMediaWritten();
        }
        else{
            return monthsAfterMediaWritten;
        }
    }

   /**
    *Gets the value of the 'MonthsAfterMediaWritten' property.
    */      
    public MonthsAfterMediaWritten getMonthsAfterMediaWritten()
    {
        if(monthsAfterMediaWritten == null)
        {
            monthsAfterMediaWritten = new MonthsAfterMediaWritten();
        }
        return monthsAfterMediaWritten;
    }

   /**
    *Sets the value of the 'MonthsAfterMediaWritten' property.
    */   
    public void setMonthsAfterMediaWritten(MonthsAfterMediaWritten monthsAfterMediaWritten)
    {
MonthsAfterMediaWritten _oldMonthsAfterMediaWritten = this.monthsAfterMediaWritten;
        this.monthsAfterMediaWritten = monthsAfterMediaWritten;
        firePropertyChange(Fields.MONTHS_AFTER_MEDIA_WRITTEN, _oldMonthsAfterMediaWritten, this.monthsAfterMediaWritten); 
    }

   /**
    *Gets the value of the 'MonthsBeforeMediaAged' property.
    */ 
    public MonthsBeforeMediaAged getMonthsBeforeMediaAged(boolean checkNull)
    {
        if(checkNull)
        {
            return getMonthsBeforeMediaAged();
        }
        else{
            return monthsBeforeMediaAged;
        }
    }

   /**
    *Gets the value of the 'MonthsBeforeMediaAged' property.
    */      
    public MonthsBeforeMediaAged getMonthsBeforeMediaAged()
    {
        if(monthsBeforeMediaAged == null)
        {
            monthsBeforeMediaAged = new MonthsBeforeMediaAged();
        }
        return monthsBeforeMediaAged;
    }

   /**
    *Sets the value of the 'MonthsBeforeMediaAged' property.
    */   
    public void setMonthsBeforeMediaAged(MonthsBeforeMediaAged monthsBeforeMediaAged)
    {
        MonthsBeforeMediaAged _oldMonthsBeforeMediaAged = this.monthsBeforeMediaAged;
        this.monthsBeforeMediaAged = monthsBeforeMediaAged;
        firePropertyChange(Fields.MONTHS_BEFORE_MEDIA_AGED, _oldMonthsBeforeMediaAged, this.monthsBeforeMediaAged); 
    }

   /**
    *Gets the value of the 'Percentage' property.
    */ 
    public Integer getPercentage(boolean checkNull)
    {
        if(checkNull)
        {
            return getPercentage();
        }
        else{
            return percentage;
        }
    }

   /**
    *Gets the value of the 'Percentage' property.
    */      
    public int getPercentage()
    {
        if(percentage == null)
        {
            percentage = 0;
        }
        return percentage;
    }

   /**
    *Sets the value of the 'Percentage' property.
    */   
    public void setPercentage(int percentage)
    {
        Integer _oldPercentage = this.percentage;
        this.percentage = percentage;
        firePropertyChange(Fields.PERCENTAGE, _oldPercentage, this.percentage); 
    }

   /**
    *Gets the names of the fields declared in the MEDIAREFRESHPROPERTIES class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.REFRESH_FLAGS);
        allFields.add(Fields.MONTHS_AFTER_MEDIA_WRITTEN);
        allFields.add(Fields.MONTHS_BEFORE_MEDIA_AGED);
        allFields.add(Fields.PERCENTAGE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MEDIAREFRESHPROPERTIES object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.RefreshFlags);
        fDefList.add(FieldDefs.MonthsAfterMediaWritten);
        fDefList.add(FieldDefs.MonthsBeforeMediaAged);
        fDefList.add(FieldDefs.Percentage);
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
            case 3:
                if (id == 4349463)
                    return FieldDefs.MonthsBeforeMediaAged;
            case 4:
                if (id == 914074)
                    return FieldDefs.Percentage;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 15738588)
                    return FieldDefs.MonthsAfterMediaWritten;
                if (id == 14351468)
                    return FieldDefs.RefreshFlags;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2041610;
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
            case 3:
                if (id == 4349463)
                        return this.monthsBeforeMediaAged;
            case 4:
                if (id == 914074)
                        return this.percentage;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 15738588)
                        return this.monthsAfterMediaWritten;
                if (id == 14351468)
                        return this.refreshFlags;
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
            case 3:
                if (id == 4349463)
                {
                    this.monthsBeforeMediaAged = (MonthsBeforeMediaAged)value;
                    return;
                }
            case 4:
                if (id == 914074)
                {
                    this.percentage = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 15738588)
                {
                    this.monthsAfterMediaWritten = (MonthsAfterMediaWritten)value;
                    return;
                }
                if (id == 14351468)
                {
                    this.refreshFlags = (MediaRefreshFlags)value;
                    return;
                }
        }
    }
}
