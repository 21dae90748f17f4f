package telnerex.msgs.Indexing;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: IdxArchiveFileInfo Java Class definition</p>
*/

@Id(4849359)
@TagId(48)
public class IdxArchiveFileInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String AFILE_ID = "afileId";
        String COMMCELL_NO = "commcellNo";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AfileId = new BinaryFieldDef(Fields.AFILE_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 4522840, false, false);
        BinaryFieldDef CommcellNo = new BinaryFieldDef(Fields.COMMCELL_NO, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11270351, false, false);
    }

    protected Long  afileId = null;
    protected Integer  commcellNo = null;

    public IdxArchiveFileInfo()
    {
    }

   /**
    *Initializes a new instance of the IDXARCHIVEFILEINFO class using the data from an existing IDXARCHIVEFILEINFO object.
    */   
    public IdxArchiveFileInfo(IdxArchiveFileInfo existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.afileId = existingObject.afileId;

        this.commcellNo = existingObject.commcellNo;

    }

   /**
    *Gets the value of the 'AfileId' property.
    */ 
    public Long getAfileId(boolean checkNull)
    {
        if(checkNull)
        {
            return getAfileId();
        }
        else{
            return afileId;
        }
    }

   /**
    *Gets the value of the 'AfileId' property.
    */      
    public long getAfileId()
    {
        if(afileId == null)
        {
            afileId = 0L;
        }
        return afileId;
    }

   /**
    *Sets the value of the 'AfileId' property.
    */   
    public void setAfileId(long afileId)
    {
        Long _oldAfileId = this.afileId;
        this.afileId = afileId;
        firePropertyChange(Fields.AFILE_ID, _oldAfileId, this.afileId); 
    }

   /**
    *Gets the value of the 'CommcellNo' property.
    */ 
    public Integer getCommcellNo(boolean checkNull)
    {
        if(checkNull)
        {
            return getCommcellNo();
        }
        else{
            return commcellNo;
        }
    }

   /**
    *Gets the value of the 'CommcellNo' property.
    */      
    public int getCommcellNo()
    {
        if(commcellNo == null)
        {
            commcellNo = 0;
        }
        return commcellNo;
    }

   /**
    *Sets the value of the 'CommcellNo' property.
    */   
    public void setCommcellNo(int commcellNo)
    {
        Integer _oldCommcellNo = this.commcellNo;
        this.commcellNo = commcellNo;
        firePropertyChange(Fields.COMMCELL_NO, _oldCommcellNo, this.commcellNo); 
    }

   /**
    *Gets the names of the fields declared in the IDXARCHIVEFILEINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.AFILE_ID);
        allFields.add(Fields.COMMCELL_NO);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the IDXARCHIVEFILEINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AfileId);
        fDefList.add(FieldDefs.CommcellNo);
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
                if (id == 4522840)
                    return FieldDefs.AfileId;
            case 1:
                if (id == 11270351)
                    return FieldDefs.CommcellNo;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4849359;
    }

    public int getTagIdValue() 
    {
        return 48;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 4522840)
                        return this.afileId;
            case 1:
                if (id == 11270351)
                        return this.commcellNo;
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
                if (id == 4522840)
                {
                    this.afileId = (Long)value;
                    return;
                }
            case 1:
                if (id == 11270351)
                {
                    this.commcellNo = (Integer)value;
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
