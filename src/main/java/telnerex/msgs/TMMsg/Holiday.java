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
* <p>Description: Holiday Java Class definition</p>
*/

@Id(5095480)
@TagId(12)
public class Holiday extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLIENT_ID = "clientId";
        String GROUP_ID = "groupId";
        String END_YEAR = "endYear";
        String END_MONTH = "endMonth";
        String END_DAY = "endDay";
        String END_HOUR = "endHour";
        String END_MINUTE = "endMinute";
        String END_SECOND = "endSecond";
        String START_YEAR = "startYear";
        String START_MONTH = "startMonth";
        String START_DAY = "startDay";
        String START_HOUR = "startHour";
        String START_MINUTE = "startMinute";
        String START_SECOND = "startSecond";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ClientId = new BinaryFieldDef(Fields.CLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2438726, false, false);
        BinaryFieldDef GroupId = new BinaryFieldDef(Fields.GROUP_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8215546, false, false);
        BinaryFieldDef EndYear = new BinaryFieldDef(Fields.END_YEAR, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 3514296, false, false);
        BinaryFieldDef EndMonth = new BinaryFieldDef(Fields.END_MONTH, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 14285413, false, false);
        BinaryFieldDef EndDay = new BinaryFieldDef(Fields.END_DAY, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9834689, false, false);
        BinaryFieldDef EndHour = new BinaryFieldDef(Fields.END_HOUR, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3018079, false, false);
        BinaryFieldDef EndMinute = new BinaryFieldDef(Fields.END_MINUTE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1100495, false, false);
        BinaryFieldDef EndSecond = new BinaryFieldDef(Fields.END_SECOND, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1075503, false, false);
        BinaryFieldDef StartYear = new BinaryFieldDef(Fields.START_YEAR, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 1556415, false, false);
        BinaryFieldDef StartMonth = new BinaryFieldDef(Fields.START_MONTH, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3922750, false, false);
        BinaryFieldDef StartDay = new BinaryFieldDef(Fields.START_DAY, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8147930, false, false);
        BinaryFieldDef StartHour = new BinaryFieldDef(Fields.START_HOUR, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1060198, false, false);
        BinaryFieldDef StartMinute = new BinaryFieldDef(Fields.START_MINUTE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 15402262, false, false);
        BinaryFieldDef StartSecond = new BinaryFieldDef(Fields.START_SECOND, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 15377270, false, false);
    }

    protected Integer  clientId = null;
    protected Integer  groupId = null;
    protected Long  endYear = null;
    protected Integer  endMonth = null;
    protected Integer  endDay = null;
    protected Integer  endHour = null;
    protected Integer  endMinute = null;
    protected Integer  endSecond = null;
    protected Long  startYear = null;
    protected Integer  startMonth = null;
    protected Integer  startDay = null;
    protected Integer  startHour = null;
    protected Integer  startMinute = null;
    protected Integer  startSecond = null;

    public Holiday()
    {
    }

   /**
    *Gets the value of the 'ClientId' property.
    */ 
    public Integer getClientId(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientId();
        }
        else{
            return clientId;
        }
    }

   /**
    *Gets the value of the 'ClientId' property.
    */      
    public int getClientId()
    {
        if(clientId == null)
        {
            clientId = 0;
        }
        return clientId;
    }

   /**
    *Sets the value of the 'ClientId' property.
    */   
    public void setClientId(int clientId)
    {
        Integer _oldClientId = this.clientId;
        this.clientId = clientId;
        firePropertyChange(Fields.CLIENT_ID, _oldClientId, this.clientId); 
    }

   /**
    *Gets the value of the 'GroupId' property.
    */ 
    public Integer getGroupId(boolean checkNull)
    {
        if(checkNull)
        {
            return getGroupId();
        }
        else{
            return groupId;
        }
    }

   /**
    *Gets the value of the 'GroupId' property.
    */      
    public int getGroupId()
    {
        if(groupId == null)
        {
            groupId = 0;
        }
        return groupId;
    }

   /**
    *Sets the value of the 'GroupId' property.
    */   
    public void setGroupId(int groupId)
    {
        Integer _oldGroupId = this.groupId;
        this.groupId = groupId;
        firePropertyChange(Fields.GROUP_ID, _oldGroupId, this.groupId); 
    }

   /**
    *Gets the value of the 'EndYear' property.
    */ 
    public Long getEndYear(boolean checkNull)
    {
        if(checkNull)
        {
            return getEndYear();
        }
        else{
            return endYear;
        }
    }

   /**
    *Gets the value of the 'EndYear' property.
    */      
    public long getEndYear()
    {
        if(endYear == null)
        {
            endYear = 0L;
        }
        return endYear;
    }

   /**
    *Sets the value of the 'EndYear' property.
    */   
    public void setEndYear(long endYear)
    {
        Long _oldEndYear = this.endYear;
        this.endYear = endYear;
        firePropertyChange(Fields.END_YEAR, _oldEndYear, this.endYear); 
    }

   /**
    *Gets the value of the 'EndMonth' property.
    */ 
    public Integer getEndMonth(boolean checkNull)
    {
        if(checkNull)
        {
            return getEndMonth();
        }
        else{
            return endMonth;
        }
    }

   /**
    *Gets the value of the 'EndMonth' property.
    */      
    public int getEndMonth()
    {
        if(endMonth == null)
        {
            endMonth = 0;
        }
        return endMonth;
    }

   /**
    *Sets the value of the 'EndMonth' property.
    */   
    public void setEndMonth(int endMonth)
    {
        Integer _oldEndMonth = this.endMonth;
        this.endMonth = endMonth;
        firePropertyChange(Fields.END_MONTH, _oldEndMonth, this.endMonth); 
    }

   /**
    *Gets the value of the 'EndDay' property.
    */ 
    public Integer getEndDay(boolean checkNull)
    {
        if(checkNull)
        {
            return getEndDay();
        }
        else{
            return endDay;
        }
    }

   /**
    *Gets the value of the 'EndDay' property.
    */      
    public int getEndDay()
    {
        if(endDay == null)
        {
            endDay = 0;
        }
        return endDay;
    }

   /**
    *Sets the value of the 'EndDay' property.
    */   
    public void setEndDay(int endDay)
    {
        Integer _oldEndDay = this.endDay;
        this.endDay = endDay;
        firePropertyChange(Fields.END_DAY, _oldEndDay, this.endDay); 
    }

   /**
    *Gets the value of the 'EndHour' property.
    */ 
    public Integer getEndHour(boolean checkNull)
    {
        if(checkNull)
        {
            return getEndHour();
        }
        else{
            return endHour;
        }
    }

   /**
    *Gets the value of the 'EndHour' property.
    */      
    public int getEndHour()
    {
        if(endHour == null)
        {
            endHour = 0;
        }
        return endHour;
    }

   /**
    *Sets the value of the 'EndHour' property.
    */   
    public void setEndHour(int endHour)
    {
        Integer _oldEndHour = this.endHour;
        this.endHour = endHour;
        firePropertyChange(Fields.END_HOUR, _oldEndHour, this.endHour); 
    }

   /**
    *Gets the value of the 'EndMinute' property.
    */ 
    public Integer getEndMinute(boolean checkNull)
    {
        if(checkNull)
        {
            return getEndMinute();
        }
        else{
            return endMinute;
        }
    }

   /**
    *Gets the value of the 'EndMinute' property.
    */      
    public int getEndMinute()
    {
        if(endMinute == null)
        {
            endMinute = 0;
        }
        return endMinute;
    }

   /**
    *Sets the value of the 'EndMinute' property.
    */   
    public void setEndMinute(int endMinute)
    {
        Integer _oldEndMinute = this.endMinute;
        this.endMinute = endMinute;
        firePropertyChange(Fields.END_MINUTE, _oldEndMinute, this.endMinute); 
    }

   /**
    *Gets the value of the 'EndSecond' property.
    */ 
    public Integer getEndSecond(boolean checkNull)
    {
        if(checkNull)
        {
            return getEndSecond();
        }
        else{
            return endSecond;
        }
    }

   /**
    *Gets the value of the 'EndSecond' property.
    */      
    public int getEndSecond()
    {
        if(endSecond == null)
        {
            endSecond = 0;
        }
        return endSecond;
    }

   /**
    *Sets the value of the 'EndSecond' property.
    */   
    public void setEndSecond(int endSecond)
    {
        Integer _oldEndSecond = this.endSecond;
        this.endSecond = endSecond;
        firePropertyChange(Fields.END_SECOND, _oldEndSecond, this.endSecond); 
    }

   /**
    *Gets the value of the 'StartYear' property.
    */ 
    public Long getStartYear(boolean checkNull)
    {
        if(checkNull)
        {
            return getStartYear();
        }
        else{
            return startYear;
        }
    }

   /**
    *Gets the value of the 'StartYear' property.
    */      
    public long getStartYear()
    {
        if(startYear == null)
        {
            startYear = 0L;
        }
        return startYear;
    }

   /**
    *Sets the value of the 'StartYear' property.
    */   
    public void setStartYear(long startYear)
    {
        Long _oldStartYear = this.startYear;
        this.startYear = startYear;
        firePropertyChange(Fields.START_YEAR, _oldStartYear, this.startYear); 
    }

   /**
    *Gets the value of the 'StartMonth' property.
    */ 
    public Integer getStartMonth(boolean checkNull)
    {
        if(checkNull)
        {
            return getStartMonth();
        }
        else{
            return startMonth;
        }
    }

   /**
    *Gets the value of the 'StartMonth' property.
    */      
    public int getStartMonth()
    {
        if(startMonth == null)
        {
            startMonth = 0;
        }
        return startMonth;
    }

   /**
    *Sets the value of the 'StartMonth' property.
    */   
    public void setStartMonth(int startMonth)
    {
        Integer _oldStartMonth = this.startMonth;
        this.startMonth = startMonth;
        firePropertyChange(Fields.START_MONTH, _oldStartMonth, this.startMonth); 
    }

   /**
    *Gets the value of the 'StartDay' property.
    */ 
    public Integer getStartDay(boolean checkNull)
    {
        if(checkNull)
        {
            return getStartDay();
        }
        else{
            return startDay;
        }
    }

   /**
    *Gets the value of the 'StartDay' property.
    */      
    public int getStartDay()
    {
        if(startDay == null)
        {
            startDay = 0;
        }
        return startDay;
    }

   /**
    *Sets the value of the 'StartDay' property.
    */   
    public void setStartDay(int startDay)
    {
        Integer _oldStartDay = this.startDay;
        this.startDay = startDay;
        firePropertyChange(Fields.START_DAY, _oldStartDay, this.startDay); 
    }

   /**
    *Gets the value of the 'StartHour' property.
    */ 
    public Integer getStartHour(boolean checkNull)
    {
        if(checkNull)
        {
            return getStartHour();
        }
        else{
            return startHour;
        }
    }

   /**
    *Gets the value of the 'StartHour' property.
    */      
    public int getStartHour()
    {
        if(startHour == null)
        {
            startHour = 0;
        }
        return startHour;
    }

   /**
    *Sets the value of the 'StartHour' property.
    */   
    public void setStartHour(int startHour)
    {
        Integer _oldStartHour = this.startHour;
        this.startHour = startHour;
        firePropertyChange(Fields.START_HOUR, _oldStartHour, this.startHour); 
    }

   /**
    *Gets the value of the 'StartMinute' property.
    */ 
    public Integer getStartMinute(boolean checkNull)
    {
        if(checkNull)
        {
            return getStartMinute();
        }
        else{
            return startMinute;
        }
    }

   /**
    *Gets the value of the 'StartMinute' property.
    */      
    public int getStartMinute()
    {
        if(startMinute == null)
        {
            startMinute = 0;
        }
        return startMinute;
    }

   /**
    *Sets the value of the 'StartMinute' property.
    */   
    public void setStartMinute(int startMinute)
    {
        Integer _oldStartMinute = this.startMinute;
        this.startMinute = startMinute;
        firePropertyChange(Fields.START_MINUTE, _oldStartMinute, this.startMinute); 
    }

   /**
    *Gets the value of the 'StartSecond' property.
    */ 
    public Integer getStartSecond(boolean checkNull)
    {
        if(checkNull)
        {
            return getStartSecond();
        }
        else{
            return startSecond;
        }
    }

   /**
    *Gets the value of the 'StartSecond' property.
    */      
    public int getStartSecond()
    {
        if(startSecond == null)
        {
            startSecond = 0;
        }
        return startSecond;
    }

   /**
    *Sets the value of the 'StartSecond' property.
    */   
    public void setStartSecond(int startSecond)
    {
        Integer _oldStartSecond = this.startSecond;
        this.startSecond = startSecond;
        firePropertyChange(Fields.START_SECOND, _oldStartSecond, this.startSecond); 
    }

   /**
    *Gets the names of the fields declared in the HOLIDAY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLIENT_ID);
        allFields.add(Fields.GROUP_ID);
        allFields.add(Fields.END_YEAR);
        allFields.add(Fields.END_MONTH);
        allFields.add(Fields.END_DAY);
        allFields.add(Fields.END_HOUR);
        allFields.add(Fields.END_MINUTE);
        allFields.add(Fields.END_SECOND);
        allFields.add(Fields.START_YEAR);
        allFields.add(Fields.START_MONTH);
        allFields.add(Fields.START_DAY);
        allFields.add(Fields.START_HOUR);
        allFields.add(Fields.START_MINUTE);
        allFields.add(Fields.START_SECOND);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the HOLIDAY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ClientId);
        fDefList.add(FieldDefs.GroupId);
        fDefList.add(FieldDefs.EndYear);
        fDefList.add(FieldDefs.EndMonth);
        fDefList.add(FieldDefs.EndDay);
        fDefList.add(FieldDefs.EndHour);
        fDefList.add(FieldDefs.EndMinute);
        fDefList.add(FieldDefs.EndSecond);
        fDefList.add(FieldDefs.StartYear);
        fDefList.add(FieldDefs.StartMonth);
        fDefList.add(FieldDefs.StartDay);
        fDefList.add(FieldDefs.StartHour);
        fDefList.add(FieldDefs.StartMinute);
        fDefList.add(FieldDefs.StartSecond);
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
                if (id == 3922750)
                    return FieldDefs.StartMonth;
                if (id == 8147930)
                    return FieldDefs.StartDay;
                if (id == 15377270)
                    return FieldDefs.StartSecond;
            case 2:
                if (id == 15402262)
                    return FieldDefs.StartMinute;
            case 3:
                if (id == 1075503)
                    return FieldDefs.EndSecond;
                if (id == 14285413)
                    return FieldDefs.EndMonth;
            case 5:
                if (id == 1100495)
                    return FieldDefs.EndMinute;
                if (id == 1556415)
                    return FieldDefs.StartYear;
            case 6:
                if (id == 2438726)
                    return FieldDefs.ClientId;
                if (id == 3514296)
                    return FieldDefs.EndYear;
                if (id == 8215546)
                    return FieldDefs.GroupId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 1060198)
                    return FieldDefs.StartHour;
            case 9:
                if (id == 3018079)
                    return FieldDefs.EndHour;
                if (id == 9834689)
                    return FieldDefs.EndDay;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5095480;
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
                if (id == 3922750)
                        return this.startMonth;
                if (id == 8147930)
                        return this.startDay;
                if (id == 15377270)
                        return this.startSecond;
            case 2:
                if (id == 15402262)
                        return this.startMinute;
            case 3:
                if (id == 1075503)
                        return this.endSecond;
                if (id == 14285413)
                        return this.endMonth;
            case 5:
                if (id == 1100495)
                        return this.endMinute;
                if (id == 1556415)
                        return this.startYear;
            case 6:
                if (id == 2438726)
                        return this.clientId;
                if (id == 3514296)
                        return this.endYear;
                if (id == 8215546)
                        return this.groupId;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 1060198)
                        return this.startHour;
            case 9:
                if (id == 3018079)
                        return this.endHour;
                if (id == 9834689)
                        return this.endDay;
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
                if (id == 3922750)
                {
                    this.startMonth = (Integer)value;
                    return;
                }
                if (id == 8147930)
                {
                    this.startDay = (Integer)value;
                    return;
                }
                if (id == 15377270)
                {
                    this.startSecond = (Integer)value;
                    return;
                }
            case 2:
                if (id == 15402262)
                {
                    this.startMinute = (Integer)value;
                    return;
                }
            case 3:
                if (id == 1075503)
                {
                    this.endSecond = (Integer)value;
                    return;
                }
                if (id == 14285413)
                {
                    this.endMonth = (Integer)value;
                    return;
                }
            case 5:
                if (id == 1100495)
                {
                    this.endMinute = (Integer)value;
                    return;
                }
                if (id == 1556415)
                {
                    this.startYear = (Long)value;
                    return;
                }
            case 6:
                if (id == 2438726)
                {
                    this.clientId = (Integer)value;
                    return;
                }
                if (id == 3514296)
                {
                    this.endYear = (Long)value;
                    return;
                }
                if (id == 8215546)
                {
                    this.groupId = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 1060198)
                {
                    this.startHour = (Integer)value;
                    return;
                }
            case 9:
                if (id == 3018079)
                {
                    this.endHour = (Integer)value;
                    return;
                }
                if (id == 9834689)
                {
                    this.endDay = (Integer)value;
                    return;
                }
        }
    }
}
