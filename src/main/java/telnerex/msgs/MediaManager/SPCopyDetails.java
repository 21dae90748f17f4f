package telnerex.msgs.MediaManager;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SPCopyDetails Java Class definition</p>
*/

@Id(2223728)
@TagId(10)
public class SPCopyDetails extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DP_INFO = "DPInfo";
        String DEDUP = "dedup";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DPInfo = new BinaryFieldDef(Fields.DP_INFO, "", "", 175505501, "DataPathInfo", 0, 0, 0, false, false, false, true, 0, 9681754, false, false);
        BinaryFieldDef Dedup = new BinaryFieldDef(Fields.DEDUP, "", "", 178605037, "Deduplication", 0, 0, 0, false, false, false, true, 0, 11574750, false, false);
    }

    protected DataPathInfo  DPInfo = null;
    protected Deduplication  dedup = null;

    public SPCopyDetails()
    {
    }

   /**
    *Gets the value of the 'DPInfo' property.
    */ 
    public DataPathInfo getDPInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getDPInfo();
        }
        else{
            return DPInfo;
        }
    }

   /**
    *Gets the value of the 'DPInfo' property.
    */      
    public DataPathInfo getDPInfo()
    {
        if(DPInfo == null)
        {
            DPInfo = new DataPathInfo();
        }
        return DPInfo;
    }

   /**
    *Sets the value of the 'DPInfo' property.
    */   
    public void setDPInfo(DataPathInfo DPInfo)
    {
        DataPathInfo _oldDPInfo = this.DPInfo;
        this.DPInfo = DPInfo;
        firePropertyChange(Fields.DP_INFO, _oldDPInfo, this.DPInfo); 
    }

   /**
    *Gets the value of the 'Dedup' property.
    */ 
    public Deduplication getDedup(boolean checkNull)
    {
        if(checkNull)
        {
            return getDedup();
        }
        else{
            return dedup;
        }
    }

   /**
    *Gets the value of the 'Dedup' property.
    */      
    public Deduplication getDedup()
    {
        if(dedup == null)
        {
            dedup = new Deduplication();
        }
        return dedup;
    }

   /**
    *Sets the value of the 'Dedup' property.
    */   
    public void setDedup(Deduplication dedup)
    {
        Deduplication _oldDedup = this.dedup;
        this.dedup = dedup;
        firePropertyChange(Fields.DEDUP, _oldDedup, this.dedup); 
    }

   /**
    *Gets the names of the fields declared in the SPCOPYDETAILS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DP_INFO);
        allFields.add(Fields.DEDUP);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SPCOPYDETAILS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DPInfo);
        fDefList.add(FieldDefs.Dedup);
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
                if (id == 11574750)
                    return FieldDefs.Dedup;
            case 4:
                if (id == 9681754)
                    return FieldDefs.DPInfo;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2223728;
    }

    public int getTagIdValue() 
    {
        return 10;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 11574750)
                        return this.dedup;
            case 4:
                if (id == 9681754)
                        return this.DPInfo;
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
                if (id == 11574750)
                {
                    this.dedup = (Deduplication)value;
                    return;
                }
            case 4:
                if (id == 9681754)
                {
                    this.DPInfo = (DataPathInfo)value;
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
