package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: InfoMgmtDeletePendingJobsReq Java Class definition</p>
*/

@Id(7423659)
@TagId(50)
public class InfoMgmtDeletePendingJobsReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String COMPLIANCE_ID = "complianceId";
        String BKPJOB_IDS = "bkpjobIds";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ComplianceId = new BinaryFieldDef(Fields.COMPLIANCE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4333206, false, false);
        BinaryFieldDef BkpjobIds = new BinaryFieldDef(Fields.BKPJOB_IDS, "", "", 849817169, "InfoMgmtBkpsJobs", 0, 0, 0, true, false, false, true, 0, 3520962, false, false);
    }

    protected Integer  complianceId = null;
    protected List<InfoMgmtBkpsJobs>  bkpjobIds = null;

    public InfoMgmtDeletePendingJobsReq()
    {
    }

   /**
    *Gets the value of the 'ComplianceId' property.
    */ 
    public Integer getComplianceId(boolean checkNull)
    {
        if(checkNull)
        {
            return getComplianceId();
        }
        else{
            return complianceId;
        }
    }

   /**
    *Gets the value of the 'ComplianceId' property.
    */      
    public int getComplianceId()
    {
        if(complianceId == null)
        {
            complianceId = 0;
        }
        return complianceId;
    }

   /**
    *Sets the value of the 'ComplianceId' property.
    */   
    public void setComplianceId(int complianceId)
    {
        Integer _oldComplianceId = this.complianceId;
        this.complianceId = complianceId;
        firePropertyChange(Fields.COMPLIANCE_ID, _oldComplianceId, this.complianceId); 
    }

   /**
    *Gets the value of the 'BkpjobIds' property.
    */ 
    public List<InfoMgmtBkpsJobs> getBkpjobIds(boolean checkNull)
    {
        if(checkNull)
        {
            return getBkpjobIds();
        }
        else{
            return bkpjobIds;
        }
    }

   /**
    *Gets the value of the 'BkpjobIds' property.
    */      
    public List<InfoMgmtBkpsJobs> getBkpjobIds()
    {
        if(bkpjobIds == null)
        {
            bkpjobIds = new ArrayList<InfoMgmtBkpsJobs>();
        }
        return bkpjobIds;
    }

   /**
    *Sets the value of the 'BkpjobIds' property.
    */   
    public void setBkpjobIds(List<InfoMgmtBkpsJobs> bkpjobIds)
    {
        List<InfoMgmtBkpsJobs> _oldBkpjobIds = this.bkpjobIds;
        this.bkpjobIds = bkpjobIds;
        firePropertyChange(Fields.BKPJOB_IDS, _oldBkpjobIds, this.bkpjobIds); 
    }

   /**
    *Gets the names of the fields declared in the INFOMGMTDELETEPENDINGJOBSREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.COMPLIANCE_ID);
        allFields.add(Fields.BKPJOB_IDS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the INFOMGMTDELETEPENDINGJOBSREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ComplianceId);
        fDefList.add(FieldDefs.BkpjobIds);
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
                if (id == 3520962)
                    return FieldDefs.BkpjobIds;
            case 6:
                if (id == 4333206)
                    return FieldDefs.ComplianceId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7423659;
    }

    public int getTagIdValue() 
    {
        return 50;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 2:
                if (id == 3520962)
                        return this.bkpjobIds;
            case 6:
                if (id == 4333206)
                        return this.complianceId;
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
                if (id == 3520962)
                {
                    this.bkpjobIds = (List)value;
                    return;
                }
            case 6:
                if (id == 4333206)
                {
                    this.complianceId = (Integer)value;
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
