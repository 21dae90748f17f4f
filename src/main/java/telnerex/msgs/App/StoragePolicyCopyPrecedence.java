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
* <p>Description: StoragePolicyCopyPrecedence Java Class definition</p>
*/

@Id(2294828)
@TagId(30)
public class StoragePolicyCopyPrecedence extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PRECEDENCE = "precedence";
        String ARCHIVE_GROUP_COPY = "archiveGroupCopy";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Precedence = new BinaryFieldDef(Fields.PRECEDENCE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8700426, false, false);
        BinaryFieldDef ArchiveGroupCopy = new BinaryFieldDef(Fields.ARCHIVE_GROUP_COPY, "", "", 503644178, "ArchiveGroupCopy", 0, 0, 0, false, false, false, true, 0, 4242418, false, false);
    }

    protected Integer  precedence = null;
    protected ArchiveGroupCopy  archiveGroupCopy = null;

    public StoragePolicyCopyPrecedence()
    {
    }

   /**
    *Gets the value of the 'Precedence' property.
    */ 
    public Integer getPrecedence(boolean checkNull)
    {
        if(checkNull)
        {
            return getPrecedence();
        }
        else{
            return precedence;
        }
    }

   /**
    *Gets the value of the 'Precedence' property.
    */      
    public int getPrecedence()
    {
        if(precedence == null)
        {
            precedence = 0;
        }
        return precedence;
    }

   /**
    *Sets the value of the 'Precedence' property.
    */   
    public void setPrecedence(int precedence)
    {
        Integer _oldPrecedence = this.precedence;
        this.precedence = precedence;
        firePropertyChange(Fields.PRECEDENCE, _oldPrecedence, this.precedence); 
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
    *Gets the names of the fields declared in the STORAGEPOLICYCOPYPRECEDENCE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PRECEDENCE);
        allFields.add(Fields.ARCHIVE_GROUP_COPY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the STORAGEPOLICYCOPYPRECEDENCE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Precedence);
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
            case 6:
                if (id == 8700426)
                    return FieldDefs.Precedence;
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
        return 2294828;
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
            case 6:
                if (id == 8700426)
                        return this.precedence;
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
            case 6:
                if (id == 8700426)
                {
                    this.precedence = (Integer)value;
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
