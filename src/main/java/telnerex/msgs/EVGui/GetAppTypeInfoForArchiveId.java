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
* <p>Description: GetAppTypeInfoForArchiveId Java Class definition</p>
*/

@Id(2965895)
@TagId(50)
public class GetAppTypeInfoForArchiveId extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ARCHIVE_ID = "archiveId";
        String COMMCELL_ID = "commcellId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ArchiveId = new BinaryFieldDef(Fields.ARCHIVE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11780477, false, false);
        BinaryFieldDef CommcellId = new BinaryFieldDef(Fields.COMMCELL_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11270185, false, false);
    }

    protected Integer  archiveId = null;
    protected Integer  commcellId = null;

    public GetAppTypeInfoForArchiveId()
    {
    }

   /**
    *Gets the value of the 'ArchiveId' property.
    */ 
    public Integer getArchiveId(boolean checkNull)
    {
        if(checkNull)
        {
            return getArchiveId();
        }
        else{
            return archiveId;
        }
    }

   /**
    *Gets the value of the 'ArchiveId' property.
    */      
    public int getArchiveId()
    {
        if(archiveId == null)
        {
            archiveId = 0;
        }
        return archiveId;
    }

   /**
    *Sets the value of the 'ArchiveId' property.
    */   
    public void setArchiveId(int archiveId)
    {
        Integer _oldArchiveId = this.archiveId;
        this.archiveId = archiveId;
        firePropertyChange(Fields.ARCHIVE_ID, _oldArchiveId, this.archiveId); 
    }

   /**
    *Gets the value of the 'CommcellId' property.
    */ 
    public Integer getCommcellId(boolean checkNull)
    {
        if(checkNull)
        {
            return getCommcellId();
        }
        else{
            return commcellId;
        }
    }

   /**
    *Gets the value of the 'CommcellId' property.
    */      
    public int getCommcellId()
    {
        if(commcellId == null)
        {
            commcellId = 0;
        }
        return commcellId;
    }

   /**
    *Sets the value of the 'CommcellId' property.
    */   
    public void setCommcellId(int commcellId)
    {
        Integer _oldCommcellId = this.commcellId;
        this.commcellId = commcellId;
        firePropertyChange(Fields.COMMCELL_ID, _oldCommcellId, this.commcellId); 
    }

   /**
    *Gets the names of the fields declared in the GETAPPTYPEINFOFORARCHIVEID class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ARCHIVE_ID);
        allFields.add(Fields.COMMCELL_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETAPPTYPEINFOFORARCHIVEID object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ArchiveId);
        fDefList.add(FieldDefs.CommcellId);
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
            case 5:
                if (id == 11270185)
                    return FieldDefs.CommcellId;
            case 7:
                if (id == 11780477)
                    return FieldDefs.ArchiveId;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2965895;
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
            case 5:
                if (id == 11270185)
                        return this.commcellId;
            case 7:
                if (id == 11780477)
                        return this.archiveId;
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
            case 5:
                if (id == 11270185)
                {
                    this.commcellId = (Integer)value;
                    return;
                }
            case 7:
                if (id == 11780477)
                {
                    this.archiveId = (Integer)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
