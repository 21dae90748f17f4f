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
* <p>Description: SapLogBrowseResp Java Class definition</p>
*/

@Id(7009084)
@TagId(19)
public class SapLogBrowseResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SAP_LOGS = "sapLogs";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SapLogs = new BinaryFieldDef(Fields.SAP_LOGS, "", "", 326749329, "SapLogs", 0, 0, 0, true, false, false, true, 0, 4273329, false, false);
    }

    protected List<SapLogs>  sapLogs = null;

    public SapLogBrowseResp()
    {
    }

   /**
    *Gets the value of the 'SapLogs' property.
    */ 
    public List<SapLogs> getSapLogs(boolean checkNull)
    {
        if(checkNull)
        {
            return getSapLogs();
        }
        else{
            return sapLogs;
        }
    }

   /**
    *Gets the value of the 'SapLogs' property.
    */      
    public List<SapLogs> getSapLogs()
    {
        if(sapLogs == null)
        {
            sapLogs = new ArrayList<SapLogs>();
        }
        return sapLogs;
    }

   /**
    *Sets the value of the 'SapLogs' property.
    */   
    public void setSapLogs(List<SapLogs> sapLogs)
    {
        List<SapLogs> _oldSapLogs = this.sapLogs;
        this.sapLogs = sapLogs;
        firePropertyChange(Fields.SAP_LOGS, _oldSapLogs, this.sapLogs); 
    }

   /**
    *Gets the names of the fields declared in the SAPLOGBROWSERESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SAP_LOGS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SAPLOGBROWSERESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SapLogs);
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
                if (id == 4273329)
                    return FieldDefs.SapLogs;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7009084;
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
                if (id == 4273329)
                        return this.sapLogs;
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
                if (id == 4273329)
                {
                    this.sapLogs = (List)value;
                    return;
                }
        }
    }
}
