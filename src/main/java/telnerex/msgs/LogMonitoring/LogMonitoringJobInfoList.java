package telnerex.msgs.LogMonitoring;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: LogMonitoringJobInfoList Java Class definition</p>
*/

@Id(4374301)
@TagId(71)
public class LogMonitoringJobInfoList extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String LM_JOB_INFO_LIST = "lmJobInfoList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef LmJobInfoList = new BinaryFieldDef(Fields.LM_JOB_INFO_LIST, "", "", 1192272351, "LogMonitoringJobInfo", 0, 0, 0, true, false, false, true, 0, 8537352, false, false);
    }

    protected List<LogMonitoringJobInfo>  lmJobInfoList = null;

    public LogMonitoringJobInfoList()
    {
    }

   /**
    *Gets the value of the 'LmJobInfoList' property.
    */ 
    public List<LogMonitoringJobInfo> getLmJobInfoList(boolean checkNull)
    {
        if(checkNull)
        {
            return getLmJobInfoList();
        }
        else{
            return lmJobInfoList;
        }
    }

   /**
    *Gets the value of the 'LmJobInfoList' property.
    */      
    public List<LogMonitoringJobInfo> getLmJobInfoList()
    {
        if(lmJobInfoList == null)
        {
            lmJobInfoList = new ArrayList<LogMonitoringJobInfo>();
        }
        return lmJobInfoList;
    }

   /**
    *Sets the value of the 'LmJobInfoList' property.
    */   
    public void setLmJobInfoList(List<LogMonitoringJobInfo> lmJobInfoList)
    {
        List<LogMonitoringJobInfo> _oldLmJobInfoList = this.lmJobInfoList;
        this.lmJobInfoList = lmJobInfoList;
        firePropertyChange(Fields.LM_JOB_INFO_LIST, _oldLmJobInfoList, this.lmJobInfoList); 
    }

   /**
    *Gets the names of the fields declared in the LOGMONITORINGJOBINFOLIST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.LM_JOB_INFO_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the LOGMONITORINGJOBINFOLIST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.LmJobInfoList);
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
                if (id == 8537352)
                    return FieldDefs.LmJobInfoList;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4374301;
    }

    public int getTagIdValue() 
    {
        return 71;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 2:
                if (id == 8537352)
                        return this.lmJobInfoList;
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
            case 2:
                if (id == 8537352)
                {
                    this.lmJobInfoList = (List)value;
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
