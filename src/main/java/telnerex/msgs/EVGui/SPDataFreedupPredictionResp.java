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
* <p>Description: SPDataFreedupPredictionResp Java Class definition</p>
*/

@Id(3270283)
@TagId(50)
public class SPDataFreedupPredictionResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SP_PREDICTION = "spPrediction";
        String SP_COPY_PREDICTION = "spCopyPrediction";
        String SP_JOB_PREDICTION = "spJobPrediction";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SpPrediction = new BinaryFieldDef(Fields.SP_PREDICTION, "", "", 842832923, "SPDataFreedupPrediction", 0, 0, 0, true, false, false, true, 0, 14967500, false, false);
        BinaryFieldDef SpCopyPrediction = new BinaryFieldDef(Fields.SP_COPY_PREDICTION, "", "", 842832923, "SPDataFreedupPrediction", 0, 0, 0, true, false, false, true, 0, 3832225, false, false);
        BinaryFieldDef SpJobPrediction = new BinaryFieldDef(Fields.SP_JOB_PREDICTION, "", "", 848843970, "SPJobFreedupPrediction", 0, 0, 0, true, false, false, true, 0, 1366223, false, false);
    }

    protected List<SPDataFreedupPrediction>  spPrediction = null;
    protected List<SPDataFreedupPrediction>  spCopyPrediction = null;
    protected List<SPJobFreedupPrediction>  spJobPrediction = null;

    public SPDataFreedupPredictionResp()
    {
    }

   /**
    *Gets the value of the 'SpPrediction' property.
    */ 
    public List<SPDataFreedupPrediction> getSpPrediction(boolean checkNull)
    {
        if(checkNull)
        {
            return getSpPrediction();
        }
        else{
            return spPrediction;
        }
    }

   /**
    *Gets the value of the 'SpPrediction' property.
    */      
    public List<SPDataFreedupPrediction> getSpPrediction()
    {
        if(spPrediction == null)
        {
            spPrediction = new ArrayList<SPDataFreedupPrediction>();
        }
        return spPrediction;
    }

   /**
    *Sets the value of the 'SpPrediction' property.
    */   
    public void setSpPrediction(List<SPDataFreedupPrediction> spPrediction)
    {
        List<SPDataFreedupPrediction> _oldSpPrediction = this.spPrediction;
        this.spPrediction = spPrediction;
        firePropertyChange(Fields.SP_PREDICTION, _oldSpPrediction, this.spPrediction); 
    }

   /**
    *Gets the value of the 'SpCopyPrediction' property.
    */ 
    public List<SPDataFreedupPrediction> getSpCopyPrediction(boolean checkNull)
    {
        if(checkNull)
        {
            return getSpCopyPrediction();
        }
        else{
            return spCopyPrediction;
        }
    }

   /**
    *Gets the value of the 'SpCopyPrediction' property.
    */      
    public List<SPDataFreedupPrediction> getSpCopyPrediction()
    {
        if(spCopyPrediction == null)
        {
            spCopyPrediction = new ArrayList<SPDataFreedupPrediction>();
        }
        return spCopyPrediction;
    }

   /**
    *Sets the value of the 'SpCopyPrediction' property.
    */   
    public void setSpCopyPrediction(List<SPDataFreedupPrediction> spCopyPrediction)
    {
        List<SPDataFreedupPrediction> _oldSpCopyPrediction = this.spCopyPrediction;
        this.spCopyPrediction = spCopyPrediction;
        firePropertyChange(Fields.SP_COPY_PREDICTION, _oldSpCopyPrediction, this.spCopyPrediction); 
    }

   /**
    *Gets the value of the 'SpJobPrediction' property.
    */ 
    public List<SPJobFreedupPrediction> getSpJobPrediction(boolean checkNull)
    {
        if(checkNull)
        {
            return getSpJobPrediction();
        }
        else{
            return spJobPrediction;
        }
    }

   /**
    *Gets the value of the 'SpJobPrediction' property.
    */      
    public List<SPJobFreedupPrediction> getSpJobPrediction()
    {
        if(spJobPrediction == null)
        {
            spJobPrediction = new ArrayList<SPJobFreedupPrediction>();
        }
        return spJobPrediction;
    }

   /**
    *Sets the value of the 'SpJobPrediction' property.
    */   
    public void setSpJobPrediction(List<SPJobFreedupPrediction> spJobPrediction)
    {
        List<SPJobFreedupPrediction> _oldSpJobPrediction = this.spJobPrediction;
        this.spJobPrediction = spJobPrediction;
        firePropertyChange(Fields.SP_JOB_PREDICTION, _oldSpJobPrediction, this.spJobPrediction); 
    }

   /**
    *Gets the names of the fields declared in the SPDATAFREEDUPPREDICTIONRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SP_PREDICTION);
        allFields.add(Fields.SP_COPY_PREDICTION);
        allFields.add(Fields.SP_JOB_PREDICTION);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SPDATAFREEDUPPREDICTIONRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SpPrediction);
        fDefList.add(FieldDefs.SpCopyPrediction);
        fDefList.add(FieldDefs.SpJobPrediction);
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
                if (id == 14967500)
                    return FieldDefs.SpPrediction;
            case 3:
                if (id == 1366223)
                    return FieldDefs.SpJobPrediction;
            case 5:
                if (id == 3832225)
                    return FieldDefs.SpCopyPrediction;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3270283;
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
            case 0:
                if (id == 14967500)
                        return this.spPrediction;
            case 3:
                if (id == 1366223)
                        return this.spJobPrediction;
            case 5:
                if (id == 3832225)
                        return this.spCopyPrediction;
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
                if (id == 14967500)
                {
                    this.spPrediction = (List)value;
                    return;
                }
            case 3:
                if (id == 1366223)
                {
                    this.spJobPrediction = (List)value;
                    return;
                }
            case 5:
                if (id == 3832225)
                {
                    this.spCopyPrediction = (List)value;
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
