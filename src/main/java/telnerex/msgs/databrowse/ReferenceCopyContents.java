package telnerex.msgs.databrowse;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.CVTimeZone;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ReferenceCopyContents Java Class definition</p>
*/

@Id(6583418)
@TagId(121)
public class ReferenceCopyContents extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CRITERIAS = "criterias";
        String FROM_TIME = "fromTime";
        String TO_TIME = "toTime";
        String USE_LATEST_CYCLE = "useLatestCycle";
        String TIME_ZONE = "timeZone";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Criterias = new BinaryFieldDef(Fields.CRITERIAS, "", "", 2035031584, "FilteredBrowseCriteria", 0, 0, 0, true, false, false, true, 0, 14814452, false, false);
        BinaryFieldDef FromTime = new BinaryFieldDef(Fields.FROM_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13629847, false, false);
        BinaryFieldDef ToTime = new BinaryFieldDef(Fields.TO_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3547112, false, false);
        BinaryFieldDef UseLatestCycle = new BinaryFieldDef(Fields.USE_LATEST_CYCLE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2665880, false, false);
        BinaryFieldDef TimeZone = new BinaryFieldDef(Fields.TIME_ZONE, "", "", 306251180, "CVTimeZone", 0, 0, 0, false, false, false, true, 0, 3193881, false, false);
    }

    protected List<FilteredBrowseCriteria>  criterias = null;
    protected Integer  fromTime = null;
    protected Integer  toTime = null;
    protected Boolean  useLatestCycle = null;
    protected CVTimeZone  timeZone = null;

    public ReferenceCopyContents()
    {
    }

   /**
    *Gets the value of the 'Criterias' property.
    */ 
    public List<FilteredBrowseCriteria> getCriterias(boolean checkNull)
    {
        if(checkNull)
        {
            return getCriterias();
        }
        else{
            return criterias;
        }
    }

   /**
    *Gets the value of the 'Criterias' property.
    */      
    public List<FilteredBrowseCriteria> getCriterias()
    {
        if(criterias == null)
        {
            criterias = new ArrayList<FilteredBrowseCriteria>();
        }
        return criterias;
    }

   /**
    *Sets the value of the 'Criterias' property.
    */   
    public void setCriterias(List<FilteredBrowseCriteria> criterias)
    {
List<FilteredBrowseCriteria> _oldCriterias = this.criterias;
        this.criterias = criterias;
        firePropertyChange(Fields.CRITERIAS, _oldCriterias, this.criterias); 
    }

   /**
    *Gets the value of the 'FromTime' property.
    */ 
    public Integer getFromTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getFromTime();
        }
        else{
            return fromTime;
        }
    }

   /**
    *Gets the value of the 'FromTime' property.
    */      
    public int getFromTime()
    {
        if(fromTime == null)
        {
            fromTime = 0;
        }
        return fromTime;
    }

   /**
    *Sets the value of the 'FromTime' property.
    */   
    public void setFromTime(int fromTime)
    {
        Integer _oldFromTime = this.fromTime;
        this.fromTime = fromTime;
        firePropertyChange(Fields.FROM_TIME, _oldFromTime, this.fromTime); 
    }

   /**
    *Gets the value of the 'ToTime' property.
    */ 
    public Integer getToTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getToTime();
        }
        else{
            return toTime;
        }
    }

   /**
    *Gets the value of the 'ToTime' property.
    */      
    public int getToTime()
    {
        if(toTime == null)
        {
            toTime = 0;
        }
        return toTime;
    }

   /**
    *Sets the value of the 'ToTime' property.
    */   
    public void setToTime(int toTime)
    {
        Integer _oldToTime = this.toTime;
        this.toTime = toTime;
        firePropertyChange(Fields.TO_TIME, _oldToTime, this.toTime); 
    }

   /**
    *Gets the value of the 'UseLatestCycle' property.
    */ 
    public Boolean getUseLatestCycle(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseLatestCycle();
        }
        else{
            return useLatestCycle;
        }
    }

   /**
    *Gets the value of the 'UseLatestCycle' property.
    */      
    public boolean getUseLatestCycle()
    {
        if(useLatestCycle == null)
        {
            useLatestCycle = false;
        }
        return useLatestCycle;
    }

   /**
    *Sets the value of the 'UseLatestCycle' property.
    */   
    public void setUseLatestCycle(boolean useLatestCycle)
    {
        Boolean _oldUseLatestCycle = this.useLatestCycle;
        this.useLatestCycle = useLatestCycle;
        firePropertyChange(Fields.USE_LATEST_CYCLE, _oldUseLatestCycle, this.useLatestCycle); 
    }

   /**
    *Gets the value of the 'TimeZone' property.
    */ 
    public CVTimeZone getTimeZone(boolean checkNull)
    {
        if(checkNull)
        {
            return getTimeZone();
        }
        else{
            return timeZone;
        }
    }

   /**
    *Gets the value of the 'TimeZone' property.
    */      
    public CVTimeZone getTimeZone()
    {
        if(timeZone == null)
        {
            timeZone = new CVTimeZone();
        }
        return timeZone;
    }

   /**
    *Sets the value of the 'TimeZone' property.
    */   
    public void setTimeZone(CVTimeZone timeZone)
    {
        CVTimeZone _oldTimeZone = this.timeZone;
        this.timeZone = timeZone;
        firePropertyChange(Fields.TIME_ZONE, _oldTimeZone, this.timeZone); 
    }

   /**
    *Gets the names of the fields declared in the REFERENCECOPYCONTENTS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CRITERIAS);
        allFields.add(Fields.FROM_TIME);
        allFields.add(Fields.TO_TIME);
        allFields.add(Fields.USE_LATEST_CYCLE);
        allFields.add(Fields.TIME_ZONE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the REFERENCECOPYCONTENTS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Criterias);
        fDefList.add(FieldDefs.FromTime);
        fDefList.add(FieldDefs.ToTime);
        fDefList.add(FieldDefs.UseLatestCycle);
        fDefList.add(FieldDefs.TimeZone);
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
                if (id == 2665880)
                    return FieldDefs.UseLatestCycle;
            case 1:
                if (id == 3193881)
                    return FieldDefs.TimeZone;
            case 2:
                if (id == 3547112)
                    return FieldDefs.ToTime;
                if (id == 14814452)
                    return FieldDefs.Criterias;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 13629847)
                    return FieldDefs.FromTime;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6583418;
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
            case 0:
                if (id == 2665880)
                        return this.useLatestCycle;
            case 1:
                if (id == 3193881)
                        return this.timeZone;
            case 2:
                if (id == 3547112)
                        return this.toTime;
                if (id == 14814452)
                        return this.criterias;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 13629847)
                        return this.fromTime;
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
                if (id == 2665880)
                {
                    this.useLatestCycle = (Boolean)value;
                    return;
                }
            case 1:
                if (id == 3193881)
                {
                    this.timeZone = (CVTimeZone)value;
                    return;
                }
            case 2:
                if (id == 3547112)
                {
                    this.toTime = (Integer)value;
                    return;
                }
                if (id == 14814452)
                {
                    this.criterias = (List)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 13629847)
                {
                    this.fromTime = (Integer)value;
                    return;
                }
        }
    }
}
