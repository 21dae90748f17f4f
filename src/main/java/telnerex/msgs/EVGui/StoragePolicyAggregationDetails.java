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
* <p>Description: StoragePolicyAggregationDetails Java Class definition</p>
*/

@Id(7952205)
@TagId(50)
public class StoragePolicyAggregationDetails extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ARCH_GRP_COPY_ID = "archGrpCopyId";
        String TOTAL_DATA_TOBE_COPIED = "totalDataTobeCopied";
        String ARCH_GRP_ID = "archGrpId";
        String ARCH_GRP_NAME = "archGrpName";
        String ARCH_GRP_COPY_NAME = "archGrpCopyName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ArchGrpCopyId = new BinaryFieldDef(Fields.ARCH_GRP_COPY_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11042047, false, false);
        BinaryFieldDef TotalDataTobeCopied = new BinaryFieldDef(Fields.TOTAL_DATA_TOBE_COPIED, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 7123984, false, false);
        BinaryFieldDef ArchGrpId = new BinaryFieldDef(Fields.ARCH_GRP_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13826602, false, false);
        BinaryFieldDef ArchGrpName = new BinaryFieldDef(Fields.ARCH_GRP_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16736218, false, false);
        BinaryFieldDef ArchGrpCopyName = new BinaryFieldDef(Fields.ARCH_GRP_COPY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8356207, false, false);
    }

    protected Integer  archGrpCopyId = null;
    protected Long  totalDataTobeCopied = null;
    protected Integer  archGrpId = null;
    protected String  archGrpName = null;
    protected String  archGrpCopyName = null;

    public StoragePolicyAggregationDetails()
    {
    }

   /**
    *Gets the value of the 'ArchGrpCopyId' property.
    */ 
    public Integer getArchGrpCopyId(boolean checkNull)
    {
        if(checkNull)
        {
            return getArchGrpCopyId();
        }
        else{
            return archGrpCopyId;
        }
    }

   /**
    *Gets the value of the 'ArchGrpCopyId' property.
    */      
    public int getArchGrpCopyId()
    {
        if(archGrpCopyId == null)
        {
            archGrpCopyId = 0;
        }
        return archGrpCopyId;
    }

   /**
    *Sets the value of the 'ArchGrpCopyId' property.
    */   
    public void setArchGrpCopyId(int archGrpCopyId)
    {
        Integer _oldArchGrpCopyId = this.archGrpCopyId;
        this.archGrpCopyId = archGrpCopyId;
        firePropertyChange(Fields.ARCH_GRP_COPY_ID, _oldArchGrpCopyId, this.archGrpCopyId); 
    }

   /**
    *Gets the value of the 'TotalDataTobeCopied' property.
    */ 
    public Long getTotalDataTobeCopied(boolean checkNull)
    {
        if(checkNull)
        {
            return getTotalDataTobeCopied();
        }
        else{
            return totalDataTobeCopied;
        }
    }

   /**
    *Gets the value of the 'TotalDataTobeCopied' property.
    */      
    public long getTotalDataTobeCopied()
    {
        if(totalDataTobeCopied == null)
        {
            totalDataTobeCopied = 0L;
        }
        return totalDataTobeCopied;
    }

   /**
    *Sets the value of the 'TotalDataTobeCopied' property.
    */   
    public void setTotalDataTobeCopied(long totalDataTobeCopied)
    {
        Long _oldTotalDataTobeCopied = this.totalDataTobeCopied;
        this.totalDataTobeCopied = totalDataTobeCopied;
        firePropertyChange(Fields.TOTAL_DATA_TOBE_COPIED, _oldTotalDataTobeCopied, this.totalDataTobeCopied); 
    }

   /**
    *Gets the value of the 'ArchGrpId' property.
    */ 
    public Integer getArchGrpId(boolean checkNull)
    {
        if(checkNull)
        {
            return getArchGrpId();
        }
        else{
            return archGrpId;
        }
    }

   /**
    *Gets the value of the 'ArchGrpId' property.
    */      
    public int getArchGrpId()
    {
        if(archGrpId == null)
        {
            archGrpId = 0;
        }
        return archGrpId;
    }

   /**
    *Sets the value of the 'ArchGrpId' property.
    */   
    public void setArchGrpId(int archGrpId)
    {
        Integer _oldArchGrpId = this.archGrpId;
        this.archGrpId = archGrpId;
        firePropertyChange(Fields.ARCH_GRP_ID, _oldArchGrpId, this.archGrpId); 
    }

   /**
    *Gets the value of the 'ArchGrpName' property.
    */ 
    public String getArchGrpName(boolean checkNull)
    {
        if(checkNull)
        {
            return getArchGrpName();
        }
        else{
            return archGrpName;
        }
    }

   /**
    *Gets the value of the 'ArchGrpName' property.
    */      
    public String getArchGrpName()
    {
        if(archGrpName == null)
        {
            archGrpName = "";
        }
        return archGrpName;
    }

   /**
    *Sets the value of the 'ArchGrpName' property.
    */   
    public void setArchGrpName(String archGrpName)
    {
        String _oldArchGrpName = this.archGrpName;
        this.archGrpName = archGrpName;
        firePropertyChange(Fields.ARCH_GRP_NAME, _oldArchGrpName, this.archGrpName); 
    }

   /**
    *Gets the value of the 'ArchGrpCopyName' property.
    */ 
    public String getArchGrpCopyName(boolean checkNull)
    {
        if(checkNull)
        {
            return getArchGrpCopyName();
        }
        else{
            return archGrpCopyName;
        }
    }

   /**
    *Gets the value of the 'ArchGrpCopyName' property.
    */      
    public String getArchGrpCopyName()
    {
        if(archGrpCopyName == null)
        {
            archGrpCopyName = "";
        }
        return archGrpCopyName;
    }

   /**
    *Sets the value of the 'ArchGrpCopyName' property.
    */   
    public void setArchGrpCopyName(String archGrpCopyName)
    {
        String _oldArchGrpCopyName = this.archGrpCopyName;
        this.archGrpCopyName = archGrpCopyName;
        firePropertyChange(Fields.ARCH_GRP_COPY_NAME, _oldArchGrpCopyName, this.archGrpCopyName); 
    }

   /**
    *Gets the names of the fields declared in the STORAGEPOLICYAGGREGATIONDETAILS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ARCH_GRP_COPY_ID);
        allFields.add(Fields.TOTAL_DATA_TOBE_COPIED);
        allFields.add(Fields.ARCH_GRP_ID);
        allFields.add(Fields.ARCH_GRP_NAME);
        allFields.add(Fields.ARCH_GRP_COPY_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the STORAGEPOLICYAGGREGATIONDETAILS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ArchGrpCopyId);
        fDefList.add(FieldDefs.TotalDataTobeCopied);
        fDefList.add(FieldDefs.ArchGrpId);
        fDefList.add(FieldDefs.ArchGrpName);
        fDefList.add(FieldDefs.ArchGrpCopyName);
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
                if (id == 13826602)
                    return FieldDefs.ArchGrpId;
            case 4:
                if (id == 7123984)
                    return FieldDefs.TotalDataTobeCopied;
            case 7:
                if (id == 8356207)
                    return FieldDefs.ArchGrpCopyName;
                if (id == 11042047)
                    return FieldDefs.ArchGrpCopyId;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 16736218)
                    return FieldDefs.ArchGrpName;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7952205;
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
                if (id == 13826602)
                        return this.archGrpId;
            case 4:
                if (id == 7123984)
                        return this.totalDataTobeCopied;
            case 7:
                if (id == 8356207)
                        return this.archGrpCopyName;
                if (id == 11042047)
                        return this.archGrpCopyId;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 16736218)
                        return this.archGrpName;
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
                if (id == 13826602)
                {
                    this.archGrpId = (Integer)value;
                    return;
                }
            case 4:
                if (id == 7123984)
                {
                    this.totalDataTobeCopied = (Long)value;
                    return;
                }
            case 7:
                if (id == 8356207)
                {
                    this.archGrpCopyName = (String)value;
                    return;
                }
                if (id == 11042047)
                {
                    this.archGrpCopyId = (Integer)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 16736218)
                {
                    this.archGrpName = (String)value;
                    return;
                }
        }
    }
}
