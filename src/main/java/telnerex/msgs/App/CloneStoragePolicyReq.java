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
* <p>Description: CloneStoragePolicyReq Java Class definition</p>
*/

@Id(6866222)
@TagId(30)
public class CloneStoragePolicyReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String COMM_CELL = "commCell";
        String ARCHIVE_GROUP = "archiveGroup";
        String NEW_STORAGE_POLICY_NAME = "newStoragePolicyName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CommCell = new BinaryFieldDef(Fields.COMM_CELL, "", "", 518171310, "CommCell", 0, 0, 0, false, false, false, true, 0, 542350, false, false);
        BinaryFieldDef ArchiveGroup = new BinaryFieldDef(Fields.ARCHIVE_GROUP, "", "", 504931069, "ArchiveGroup", 0, 0, 0, false, false, false, true, 0, 5066461, false, false);
        BinaryFieldDef NewStoragePolicyName = new BinaryFieldDef(Fields.NEW_STORAGE_POLICY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13186552, false, false);
    }

    protected CommCell  commCell = null;
    protected ArchiveGroup  archiveGroup = null;
    protected String  newStoragePolicyName = null;

    public CloneStoragePolicyReq()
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
    *Gets the value of the 'NewStoragePolicyName' property.
    */ 
    public String getNewStoragePolicyName(boolean checkNull)
    {
        if(checkNull)
        {
            return getNewStoragePolicyName();
        }
        else{
            return newStoragePolicyName;
        }
    }

   /**
    *Gets the value of the 'NewStoragePolicyName' property.
    */      
    public String getNewStoragePolicyName()
    {
        if(newStoragePolicyName == null)
        {
            newStoragePolicyName = "";
        }
        return newStoragePolicyName;
    }

   /**
    *Sets the value of the 'NewStoragePolicyName' property.
    */   
    public void setNewStoragePolicyName(String newStoragePolicyName)
    {
        String _oldNewStoragePolicyName = this.newStoragePolicyName;
        this.newStoragePolicyName = newStoragePolicyName;
        firePropertyChange(Fields.NEW_STORAGE_POLICY_NAME, _oldNewStoragePolicyName, this.newStoragePolicyName); 
    }

   /**
    *Gets the names of the fields declared in the CLONESTORAGEPOLICYREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.COMM_CELL);
        allFields.add(Fields.ARCHIVE_GROUP);
        allFields.add(Fields.NEW_STORAGE_POLICY_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CLONESTORAGEPOLICYREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CommCell);
        fDefList.add(FieldDefs.ArchiveGroup);
        fDefList.add(FieldDefs.NewStoragePolicyName);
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
            case 1:
                if (id == 5066461)
                    return FieldDefs.ArchiveGroup;
            case 2:
                if (id == 13186552)
                    return FieldDefs.NewStoragePolicyName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6866222;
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
            case 1:
                if (id == 5066461)
                        return this.archiveGroup;
            case 2:
                if (id == 13186552)
                        return this.newStoragePolicyName;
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
                if (id == 542350)
                {
                    this.commCell = (CommCell)value;
                    return;
                }
            case 1:
                if (id == 5066461)
                {
                    this.archiveGroup = (ArchiveGroup)value;
                    return;
                }
            case 2:
                if (id == 13186552)
                {
                    this.newStoragePolicyName = (String)value;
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
