package telnerex.msgs.databrowse;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: StatsInfo Java Class definition</p>
*/

@Id(14570957)
@TagId(121)
public class StatsInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String RANGE_PARAMETER = "rangeParameter";
        String DATE_PARAMETER = "dateParameter";
        String STRING_PARAMETER = "stringParameter";
        String STATS_GROUP = "statsGroup";
        String STATISTICS = "statistics";
        String STATS_FIELD = "statsField";
        String RESPONSE_FIELDS = "responseFields";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef RangeParameter = new BinaryFieldDef(Fields.RANGE_PARAMETER, "", "", 2035418443, "StatsRangeParameter", 0, 0, 0, true, false, false, true, 0, 11316972, false, false);
        BinaryFieldDef DateParameter = new BinaryFieldDef(Fields.DATE_PARAMETER, "", "", 2034272604, "StatsDateParameter", 0, 0, 0, true, false, false, true, 0, 632731, false, false);
        BinaryFieldDef StringParameter = new BinaryFieldDef(Fields.STRING_PARAMETER, "", "", 2030922777, "StatsStringParameter", 0, 0, 0, true, false, false, true, 0, 521880, false, false);
        BinaryFieldDef StatsGroup = new BinaryFieldDef(Fields.STATS_GROUP, "", "", 2043816256, "StatsGroup", 0, 0, 0, true, false, false, true, 0, 19744, false, false);
        BinaryFieldDef Statistics = new BinaryFieldDef(Fields.STATISTICS, "", "", 2043139199, "Stats", 0, 0, 0, false, false, false, true, 0, 6074659, false, false);
        BinaryFieldDef StatsField = new BinaryFieldDef(Fields.STATS_FIELD, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15595419, false, false);
        BinaryFieldDef ResponseFields = new BinaryFieldDef(Fields.RESPONSE_FIELDS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 16222810, false, false);
    }

    protected List<StatsRangeParameter>  rangeParameter = null;
    protected List<StatsDateParameter>  dateParameter = null;
    protected List<StatsStringParameter>  stringParameter = null;
    protected List<StatsGroup>  statsGroup = null;
    protected Stats  statistics = null;
    protected String  statsField = null;
    protected List<String>  responseFields = null;

    public StatsInfo()
    {
    }

   /**
    *Gets the value of the 'RangeParameter' property.
    */ 
    public List<StatsRangeParameter> getRangeParameter(boolean checkNull)
    {
        if(checkNull)
        {
            return getRangeParameter();
        }
        else{
            return rangeParameter;
        }
    }

   /**
    *Gets the value of the 'RangeParameter' property.
    */      
    public List<StatsRangeParameter> getRangeParameter()
    {
        if(rangeParameter == null)
        {
            rangeParameter = new ArrayList<StatsRangeParameter>();
        }
        return rangeParameter;
    }

   /**
    *Sets the value of the 'RangeParameter' property.
    */   
    public void setRangeParameter(List<StatsRangeParameter> rangeParameter)
    {
        List<StatsRangeParameter> _oldRangeParameter = this.rangeParameter;
        this.rangeParameter = rangeParameter;
        firePropertyChange(Fields.RANGE_PARAMETER, _oldRangeParameter, this.rangeParameter); 
    }

   /**
    *Gets the value of the 'DateParameter' property.
    */ 
    public List<StatsDateParameter> getDateParameter(boolean checkNull)
    {
        if(checkNull)
        {
            return getDateParameter();
        }
        else{
            return dateParameter;
        }
    }

   /**
    *Gets the value of the 'DateParameter' property.
    */      
    public List<StatsDateParameter> getDateParameter()
    {
        if(dateParameter == null)
        {
            dateParameter = new ArrayList<StatsDateParameter>();
        }
        return dateParameter;
    }

   /**
    *Sets the value of the 'DateParameter' property.
    */   
    public void setDateParameter(List<StatsDateParameter> dateParameter)
    {
        List<StatsDateParameter> _oldDateParameter = this.dateParameter;
        this.dateParameter = dateParameter;
        firePropertyChange(Fields.DATE_PARAMETER, _oldDateParameter, this.dateParameter); 
    }

   /**
    *Gets the value of the 'StringParameter' property.
    */ 
    public List<StatsStringParameter> getStringParameter(boolean checkNull)
    {
        if(checkNull)
        {
            return getStringParameter();
        }
        else{
            return stringParameter;
        }
    }

   /**
    *Gets the value of the 'StringParameter' property.
    */      
    public List<StatsStringParameter> getStringParameter()
    {
        if(stringParameter == null)
        {
            stringParameter = new ArrayList<StatsStringParameter>();
        }
        return stringParameter;
    }

   /**
    *Sets the value of the 'StringParameter' property.
    */   
    public void setStringParameter(List<StatsStringParameter> stringParameter)
    {
        List<StatsStringParameter> _oldStringParameter = this.stringParameter;
        this.stringParameter = stringParameter;
        firePropertyChange(Fields.STRING_PARAMETER, _oldStringParameter, this.stringParameter); 
    }

   /**
    *Gets the value of the 'StatsGroup' property.
    */ 
    public List<StatsGroup> getStatsGroup(boolean checkNull)
    {
        if(checkNull)
        {
            return getStatsGroup();
        }
        else{
            return statsGroup;
        }
    }

   /**
    *Gets the value of the 'StatsGroup' property.
    */      
    public List<StatsGroup> getStatsGroup()
    {
        if(statsGroup == null)
        {
            statsGroup = new ArrayList<StatsGroup>();
        }
        return statsGroup;
    }

   /**
    *Sets the value of the 'StatsGroup' property.
    */   
    public void setStatsGroup(List<StatsGroup> statsGroup)
    {
        List<StatsGroup> _oldStatsGroup = this.statsGroup;
        this.statsGroup = statsGroup;
        firePropertyChange(Fields.STATS_GROUP, _oldStatsGroup, this.statsGroup); 
    }

   /**
    *Gets the value of the 'Statistics' property.
    */ 
    public Stats getStatistics(boolean checkNull)
    {
        if(checkNull)
        {
            return getStatistics();
        }
        else{
            return statistics;
        }
    }

   /**
    *Gets the value of the 'Statistics' property.
    */      
    public Stats getStatistics()
    {
        if(statistics == null)
        {
            statistics = new Stats();
        }
        return statistics;
    }

   /**
    *Sets the value of the 'Statistics' property.
    */   
    public void setStatistics(Stats statistics)
    {
        Stats _oldStatistics = this.statistics;
        this.statistics = statistics;
        firePropertyChange(Fields.STATISTICS, _oldStatistics, this.statistics); 
    }

   /**
    *Gets the value of the 'StatsField' property.
    */ 
    public String getStatsField(boolean checkNull)
    {
        if(checkNull)
        {
            return getStatsField();
        }
        else{
            return statsField;
        }
    }

   /**
    *Gets the value of the 'StatsField' property.
    */      
    public String getStatsField()
    {
        if(statsField == null)
        {
            statsField = "";
        }
        return statsField;
    }

   /**
    *Sets the value of the 'StatsField' property.
    */   
    public void setStatsField(String statsField)
    {
        String _oldStatsField = this.statsField;
        this.statsField = statsField;
        firePropertyChange(Fields.STATS_FIELD, _oldStatsField, this.statsField); 
    }

   /**
    *Gets the value of the 'ResponseFields' property.
    */ 
    public List<String> getResponseFields(boolean checkNull)
    {
        if(checkNull)
        {
            return getResponseFields();
        }
        else{
            return responseFields;
        }
    }

   /**
    *Gets the value of the 'ResponseFields' property.
    */      
    public List<String> getResponseFields()
    {
        if(responseFields == null)
        {
            responseFields = new ArrayList<String>();
        }
        return responseFields;
    }

   /**
    *Sets the value of the 'ResponseFields' property.
    */   
    public void setResponseFields(List<String> responseFields)
    {
        List<String> _oldResponseFields = this.responseFields;
        this.responseFields = responseFields;
        firePropertyChange(Fields.RESPONSE_FIELDS, _oldResponseFields, this.responseFields); 
    }

   /**
    *Gets the names of the fields declared in the STATSINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.RANGE_PARAMETER);
        allFields.add(Fields.DATE_PARAMETER);
        allFields.add(Fields.STRING_PARAMETER);
        allFields.add(Fields.STATS_GROUP);
        allFields.add(Fields.STATISTICS);
        allFields.add(Fields.STATS_FIELD);
        allFields.add(Fields.RESPONSE_FIELDS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the STATSINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.RangeParameter);
        fDefList.add(FieldDefs.DateParameter);
        fDefList.add(FieldDefs.StringParameter);
        fDefList.add(FieldDefs.StatsGroup);
        fDefList.add(FieldDefs.Statistics);
        fDefList.add(FieldDefs.StatsField);
        fDefList.add(FieldDefs.ResponseFields);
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
                if (id == 521880)
                    return FieldDefs.StringParameter;
                if (id == 16222810)
                    return FieldDefs.ResponseFields;
            case 1:
                if (id == 632731)
                    return FieldDefs.DateParameter;
            case 2:
                if (id == 11316972)
                    return FieldDefs.RangeParameter;
            case 4:
                if (id == 19744)
                    return FieldDefs.StatsGroup;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 6074659)
                    return FieldDefs.Statistics;
                if (id == 15595419)
                    return FieldDefs.StatsField;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14570957;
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
                if (id == 521880)
                        return this.stringParameter;
                if (id == 16222810)
                        return this.responseFields;
            case 1:
                if (id == 632731)
                        return this.dateParameter;
            case 2:
                if (id == 11316972)
                        return this.rangeParameter;
            case 4:
                if (id == 19744)
                        return this.statsGroup;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 6074659)
                        return this.statistics;
                if (id == 15595419)
                        return this.statsField;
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
                if (id == 521880)
                {
                    this.stringParameter = (List)value;
                    return;
                }
                if (id == 16222810)
                {
                    this.responseFields = (List)value;
                    return;
                }
            case 1:
                if (id == 632731)
                {
                    this.dateParameter = (List)value;
                    return;
                }
            case 2:
                if (id == 11316972)
                {
                    this.rangeParameter = (List)value;
                    return;
                }
            case 4:
                if (id == 19744)
                {
                    this.statsGroup = (List)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 6074659)
                {
                    this.statistics = (Stats)value;
                    return;
                }
                if (id == 15595419)
                {
                    this.statsField = (String)value;
                    return;
                }
        }
    }
}
