package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: DeleteStoragePolicyCopyReq Java Class definition</p>
*/

@Id(1726215)
@TagId(30)
public class DeleteStoragePolicyCopyReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String COMM_CELL = "commCell";
        String ARCHIVE_GROUP_COPY = "archiveGroupCopy";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CommCell = new BinaryFieldDef(Fields.COMM_CELL, "", "", 518171310, "CommCell", 0, 0, 0, false, false, false, true, 0, 542350, false, false);
        BinaryFieldDef ArchiveGroupCopy = new BinaryFieldDef(Fields.ARCHIVE_GROUP_COPY, "", "", 503644178, "ArchiveGroupCopy", 0, 0, 0, false, false, false, true, 0, 4242418, false, false);
    }

    protected CommCell  commCell = null;
    protected ArchiveGroupCopy  archiveGroupCopy = null;

    public DeleteStoragePolicyCopyReq()
    {
    }

   /**
    *Gets the value of the 'CommCell' property.
    */ 
    public CommCell getCommCell(boolean checkNull)
    {
        if(checkNull)
        {
            return getCommCell();
        }
        else{
            return commCell;
        }
    }

   /**
    *Gets the value of the 'CommCell' property.
    */      
    public CommCell getCommCell()
    {
        if(commCell == null)
        {
            commCell = new CommCell();
        }
        return commCell;
    }

   /**
    *Sets the value of the 'CommCell' property.
    */   
    public void setCommCell(CommCell commCell)
    {
CommCell _oldCommCell = this.commCell;
        this.commCell = commCell;
        firePropertyChange(Fields.COMM_CELL, _oldCommCell, this.commCell); 
    }

   /**
    *Gets the value of the 'ArchiveGroupCopy' property.
    */ 
    public ArchiveGroupCopy getArchiveGroupCopy(boolean checkNull)
    {
        if(checkNull)
        {
            return getArchiveGroupCopy();
        }
        else{
            return archiveGroupCopy;
        }
    }

   /**
    *Gets the value of the 'ArchiveGroupCopy' property.
    */      
    public ArchiveGroupCopy getArchiveGroupCopy()
    {
        if(archiveGroupCopy == null)
        {
            archiveGroupCopy = new ArchiveGroupCopy();
        }
        return archiveGroupCopy;
    }

   /**
    *Sets the value of the 'ArchiveGroupCopy' property.
    */   
    public void setArchiveGroupCopy(ArchiveGroupCopy archiveGroupCopy)
    {
ArchiveGroupCopy _oldArchiveGroupCopy = this.archiveGroupCopy;
        this.archiveGroupCopy = archiveGroupCopy;
        firePropertyChange(Fields.ARCHIVE_GROUP_COPY, _oldArchiveGroupCopy, this.archiveGroupCopy); 
    }

   /**
    *Gets the names of the fields declared in the DELETESTORAGEPOLICYCOPYREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.COMM_CELL);
        allFields.add(Fields.ARCHIVE_GROUP_COPY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DELETESTORAGEPOLICYCOPYREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CommCell);
        fDefList.add(FieldDefs.ArchiveGroupCopy);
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
                if (id == 542350)
                    return FieldDefs.CommCell;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 4242418)
                    return FieldDefs.ArchiveGroupCopy;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1726215;
    }

    public int getTagIdValue() 
    {
        return 30;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 542350)
                        return this.commCell;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 4242418)
                        return this.archiveGroupCopy;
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
                if (id == 542350)
                {
                    this.commCell = (CommCell)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 4242418)
                {
                    this.archiveGroupCopy = (ArchiveGroupCopy)value;
                    return;
                }
        }
    }
}
