package telnerex.msgs.Api;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.App.VSAFailoverStatus;
import telnerex.msgs.EVGui.TapeMediaCount;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: Summary Java Class definition</p>
*/

@Id(8339334)
@TagId(118)
public class Summary extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String FAIL_OVER_STATUS = "failOverStatus";
        String SUMMARYLIST = "summarylist";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef FailOverStatus = new BinaryFieldDef(Fields.FAIL_OVER_STATUS, "", "", 514285000, "VSAFailoverStatus", 0, 0, 0, false, true, false, false, 0, 2158500, false, false);
        BinaryFieldDef Summarylist = new BinaryFieldDef(Fields.SUMMARYLIST, "", "", 843291245, "TapeMediaCount", 0, 0, 0, true, false, false, true, 0, 15799620, false, false);
    }

    protected VSAFailoverStatus  failOverStatus = null;
    protected List<TapeMediaCount>  summarylist = null;

    public Summary()
    {
    }

   /**
    *Gets the value of the 'FailOverStatus' property.
    */ 
    public VSAFailoverStatus getFailOverStatus(boolean checkNull)
    {
        if(checkNull)
        {
            return getFailOverStatus();
        }
        else{
            return failOverStatus;
        }
    }

   /**
    *Gets the value of the 'FailOverStatus' property.
    */      
    public VSAFailoverStatus getFailOverStatus()
    {
        return failOverStatus;
    }

   /**
    *Sets the value of the 'FailOverStatus' property.
    */   
    public void setFailOverStatus(VSAFailoverStatus failOverStatus)
    {
        VSAFailoverStatus _oldFailOverStatus = this.failOverStatus;
        this.failOverStatus = failOverStatus;
        firePropertyChange(Fields.FAIL_OVER_STATUS, _oldFailOverStatus, this.failOverStatus); 
    }

   /**
    *Gets the value of the 'Summarylist' property.
    */ 
    public List<TapeMediaCount> getSummarylist(boolean checkNull)
    {
        if(checkNull)
        {
            return getSummarylist();
        }
        else{
            return summarylist;
        }
    }

   /**
    *Gets the value of the 'Summarylist' property.
    */      
    public List<TapeMediaCount> getSummarylist()
    {
        if(summarylist == null)
        {
            summarylist = new ArrayList<TapeMediaCount>();
        }
        return summarylist;
    }

   /**
    *Sets the value of the 'Summarylist' property.
    */   
    public void setSummarylist(List<TapeMediaCount> summarylist)
    {
List<TapeMediaCount> _oldSummarylist = this.summarylist;
        this.summarylist = summarylist;
        firePropertyChange(Fields.SUMMARYLIST, _oldSummarylist, this.summarylist); 
    }

   /**
    *Gets the names of the fields declared in the SUMMARY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FAIL_OVER_STATUS);
        allFields.add(Fields.SUMMARYLIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SUMMARY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.FailOverStatus);
        fDefList.add(FieldDefs.Summarylist);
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
                if (id == 15799620)
                    return FieldDefs.Summarylist;
                if (id == 2158500)
                    return FieldDefs.FailOverStatus;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8339334;
    }

    public int getTagIdValue() 
    {
        return 118;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 15799620)
                        return this.summarylist;
                if (id == 2158500)
                        return this.failOverStatus;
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
                if (id == 15799620)
                {
                    this.summarylist = (List)value;
                    return;
                }
                if (id == 2158500)
                {
                    this.failOverStatus = (VSAFailoverStatus)value;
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
