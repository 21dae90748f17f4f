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
* <p>Description: ExchDbJobInfo Java Class definition</p>
*/

@Id(12380693)
@TagId(19)
public class ExchDbJobInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SOURCE_DATABASE_STATS = "sourceDatabaseStats";
        String SOURCE_DATABASE_COUNTERS = "sourceDatabaseCounters";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SourceDatabaseStats = new BinaryFieldDef(Fields.SOURCE_DATABASE_STATS, "", "", 333110221, "ExchDbStatusTab", 0, 0, 0, true, false, false, true, 0, 6390665, false, false);
        BinaryFieldDef SourceDatabaseCounters = new BinaryFieldDef(Fields.SOURCE_DATABASE_COUNTERS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 412365, false, false);
    }

    protected List<ExchDbStatusTab>  sourceDatabaseStats = null;
    protected String  sourceDatabaseCounters = null;

    public ExchDbJobInfo()
    {
    }

   /**
    *Gets the value of the 'SourceDatabaseStats' property.
    */ 
    public List<ExchDbStatusTab> getSourceDatabaseStats(boolean checkNull)
    {
        if(checkNull)
        {
            return getSourceDatabaseStats();
        }
        else{
            return sourceDatabaseStats;
        }
    }

   /**
    *Gets the value of the 'SourceDatabaseStats' property.
    */      
    public List<ExchDbStatusTab> getSourceDatabaseStats()
    {
        if(sourceDatabaseStats == null)
        {
            sourceDatabaseStats = new ArrayList<ExchDbStatusTab>();
        }
        return sourceDatabaseStats;
    }

   /**
    *Sets the value of the 'SourceDatabaseStats' property.
    */   
    public void setSourceDatabaseStats(List<ExchDbStatusTab> sourceDatabaseStats)
    {
List<ExchDbStatusTab> _oldSourceDatabaseStats = this.sourceDatabaseStats;
        this.sourceDatabaseStats = sourceDatabaseStats;
        firePropertyChange(Fields.SOURCE_DATABASE_STATS, _oldSourceDatabaseStats, this.sourceDatabaseStats); 
    }

   /**
    *Gets the value of the 'SourceDatabaseCounters' property.
    */ 
    public String getSourceDatabaseCounters(boolean checkNull)
    {
        if(checkNull)
        {
            return getSourceDatabaseCounters();
        }
        else{
            return sourceDatabaseCounters;
        }
    }

   /**
    *Gets the value of the 'SourceDatabaseCounters' property.
    */      
    public String getSourceDatabaseCounters()
    {
        if(sourceDatabaseCounters == null)
        {
            sourceDatabaseCounters = "";
        }
        return sourceDatabaseCounters;
    }

   /**
    *Sets the value of the 'SourceDatabaseCounters' property.
    */   
    public void setSourceDatabaseCounters(String sourceDatabaseCounters)
    {
        String _oldSourceDatabaseCounters = this.sourceDatabaseCounters;
        this.sourceDatabaseCounters = sourceDatabaseCounters;
        firePropertyChange(Fields.SOURCE_DATABASE_COUNTERS, _oldSourceDatabaseCounters, this.sourceDatabaseCounters); 
    }

   /**
    *Gets the names of the fields declared in the EXCHDBJOBINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SOURCE_DATABASE_STATS);
        allFields.add(Fields.SOURCE_DATABASE_COUNTERS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the EXCHDBJOBINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SourceDatabaseStats);
        fDefList.add(FieldDefs.SourceDatabaseCounters);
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
            case 5:
                if (id == 412365)
                    return FieldDefs.SourceDatabaseCounters;
                if (id == 6390665)
                    return FieldDefs.SourceDatabaseStats;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12380693;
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
            case 5:
                if (id == 412365)
                        return this.sourceDatabaseCounters;
                if (id == 6390665)
                        return this.sourceDatabaseStats;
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
            case 5:
                if (id == 412365)
                {
                    this.sourceDatabaseCounters = (String)value;
                    return;
                }
                if (id == 6390665)
                {
                    this.sourceDatabaseStats = (List)value;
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
