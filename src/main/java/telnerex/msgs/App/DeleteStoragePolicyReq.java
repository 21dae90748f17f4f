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
* <p>Description: DeleteStoragePolicyReq Java Class definition</p>
*/

@Id(159164)
@TagId(30)
public class DeleteStoragePolicyReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ARCHIVE_GROUP = "archiveGroup";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ArchiveGroup = new BinaryFieldDef(Fields.ARCHIVE_GROUP, "", "", 504931069, "ArchiveGroup", 0, 0, 0, false, false, false, true, 0, 5066461, false, false);
    }

    protected ArchiveGroup  archiveGroup = null;

    public DeleteStoragePolicyReq()
    {
    }

   /**
    *Gets the value of the 'ArchiveGroup' property.
    */ 
    public ArchiveGroup getArchiveGroup(boolean checkNull)
    {
        if(checkNull)
        {
            return getArchiveGroup();
        }
        else{
            return archiveGroup;
        }
    }

   /**
    *Gets the value of the 'ArchiveGroup' property.
    */      
    public ArchiveGroup getArchiveGroup()
    {
        if(archiveGroup == null)
        {
            archiveGroup = new ArchiveGroup();
        }
        return archiveGroup;
    }

   /**
    *Sets the value of the 'ArchiveGroup' property.
    */   
    public void setArchiveGroup(ArchiveGroup archiveGroup)
    {
        ArchiveGroup _oldArchiveGroup = this.archiveGroup;
        this.archiveGroup = archiveGroup;
        firePropertyChange(Fields.ARCHIVE_GROUP, _oldArchiveGroup, this.archiveGroup); 
    }

   /**
    *Gets the names of the fields declared in the DELETESTORAGEPOLICYREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ARCHIVE_GROUP);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DELETESTORAGEPOLICYREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ArchiveGroup);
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
            case 1:
                if (id == 5066461)
                    return FieldDefs.ArchiveGroup;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 159164;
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
            case 1:
                if (id == 5066461)
                        return this.archiveGroup;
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
            case 1:
                if (id == 5066461)
                {
                    this.archiveGroup = (ArchiveGroup)value;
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
