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
* <p>Description: JobDetail Java Class definition</p>
*/

@Id(6045262)
@TagId(19)
public class JobDetail extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DETAIL_INFO = "detailInfo";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DetailInfo = new BinaryFieldDef(Fields.DETAIL_INFO, "", "", 330250260, "JobDetailDetails", 0, 0, 0, false, false, false, true, 0, 3563679, false, false);
    }

    protected JobDetailDetails  detailInfo = null;

    public JobDetail()
    {
    }

   /**
    *Gets the value of the 'DetailInfo' property.
    */ 
    public JobDetailDetails getDetailInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getDetailInfo();
        }
        else{
            return detailInfo;
        }
    }

   /**
    *Gets the value of the 'DetailInfo' property.
    */      
    public JobDetailDetails getDetailInfo()
    {
        if(detailInfo == null)
        {
            detailInfo = new JobDetailDetails();
        }
        return detailInfo;
    }

   /**
    *Sets the value of the 'DetailInfo' property.
    */   
    public void setDetailInfo(JobDetailDetails detailInfo)
    {
JobDetailDetails _oldDetailInfo = this.detailInfo;
        this.detailInfo = detailInfo;
        firePropertyChange(Fields.DETAIL_INFO, _oldDetailInfo, this.detailInfo); 
    }

   /**
    *Gets the names of the fields declared in the JOBDETAIL class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DETAIL_INFO);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the JOBDETAIL object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DetailInfo);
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
                if (id == 3563679)
                    return FieldDefs.DetailInfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6045262;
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
                if (id == 3563679)
                        return this.detailInfo;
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
                if (id == 3563679)
                {
                    this.detailInfo = (JobDetailDetails)value;
                    return;
                }
        }
    }
}
