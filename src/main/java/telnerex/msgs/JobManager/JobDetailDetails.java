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
* <p>Description: JobDetailDetails Java Class definition</p>
*/

@Id(11483156)
@TagId(19)
public class JobDetailDetails extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DETAIL_THROUGHPUT = "detailThroughput";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DetailThroughput = new BinaryFieldDef(Fields.DETAIL_THROUGHPUT, "", "", 332957464, "JobDetailThroughput", 0, 0, 0, false, false, false, true, 0, 9173339, false, false);
    }

    protected JobDetailThroughput  detailThroughput = null;

    public JobDetailDetails()
    {
    }

   /**
    *Gets the value of the 'DetailThroughput' property.
    */ 
    public JobDetailThroughput getDetailThroughput(boolean checkNull)
    {
        if(checkNull)
        {
            return getDetailThroughput();
        }
        else{
            return detailThroughput;
        }
    }

   /**
    *Gets the value of the 'DetailThroughput' property.
    */      
    public JobDetailThroughput getDetailThroughput()
    {
        if(detailThroughput == null)
        {
            detailThroughput = new JobDetailThroughput();
        }
        return detailThroughput;
    }

   /**
    *Sets the value of the 'DetailThroughput' property.
    */   
    public void setDetailThroughput(JobDetailThroughput detailThroughput)
    {
JobDetailThroughput _oldDetailThroughput = this.detailThroughput;
        this.detailThroughput = detailThroughput;
        firePropertyChange(Fields.DETAIL_THROUGHPUT, _oldDetailThroughput, this.detailThroughput); 
    }

   /**
    *Gets the names of the fields declared in the JOBDETAILDETAILS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DETAIL_THROUGHPUT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the JOBDETAILDETAILS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DetailThroughput);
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
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 9173339)
                    return FieldDefs.DetailThroughput;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11483156;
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
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 9173339)
                        return this.detailThroughput;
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
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 9173339)
                {
                    this.detailThroughput = (JobDetailThroughput)value;
                    return;
                }
        }
    }
}
