package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.CVDate;
import telnerex.msgs.CvEntities.UserEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: EntityAudit Java Class definition</p>
*/

@Id(2647448)
@TagId(30)
public class EntityAudit extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String USER = "user";
        String SEVERITY = "severity";
        String DATE = "date";
        String NOTES = "notes";
        String FLAGS = "flags";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef User = new BinaryFieldDef(Fields.USER, "", "", 310399918, "UserEntity", 0, 0, 0, false, false, false, true, 0, 3599307, false, false);
        BinaryFieldDef Severity = new BinaryFieldDef(Fields.SEVERITY, "", "", 512541877, "EntityAuditSeverity", 0, 0, 0, false, true, false, false, 0, 1905405, false, false);
        BinaryFieldDef Date = new BinaryFieldDef(Fields.DATE, "", "", 305199809, "CVDate", 0, 0, 0, false, false, false, true, 0, 3076014, false, false);
        BinaryFieldDef Notes = new BinaryFieldDef(Fields.NOTES, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4345537, false, false);
        BinaryFieldDef Flags = new BinaryFieldDef(Fields.FLAGS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13627015, false, false);
    }

    protected UserEntity  user = null;
    protected EntityAuditSeverity  severity = null;
    protected CVDate  date = null;
    protected String  notes = null;
    protected Integer  flags = null;

    public EntityAudit()
    {
    }

   /**
    *Gets the value of the 'User' property.
    */ 
    public UserEntity getUser(boolean checkNull)
    {
        if(checkNull)
        {
            return getUser();
        }
        else{
            return user;
        }
    }

   /**
    *Gets the value of the 'User' property.
    */      
    public UserEntity getUser()
    {
        if(user == null)
        {
            user = new UserEntity();
        }
        return user;
    }

   /**
    *Sets the value of the 'User' property.
    */   
    public void setUser(UserEntity user)
    {
        UserEntity _oldUser = this.user;
        this.user = user;
        firePropertyChange(Fields.USER, _oldUser, this.user); 
    }

   /**
    *Gets the value of the 'Severity' property.
    */ 
    public EntityAuditSeverity getSeverity(boolean checkNull)
    {
        if(checkNull)
        {
            return getSeverity();
        }
        else{
            return severity;
        }
    }

   /**
    *Gets the value of the 'Severity' property.
    */      
    public EntityAuditSeverity getSeverity()
    {
        return severity;
    }

   /**
    *Sets the value of the 'Severity' property.
    */   
    public void setSeverity(EntityAuditSeverity severity)
    {
        EntityAuditSeverity _oldSeverity = this.severity;
        this.severity = severity;
        firePropertyChange(Fields.SEVERITY, _oldSeverity, this.severity); 
    }

   /**
    *Gets the value of the 'Date' property.
    */ 
    public CVDate getDate(boolean checkNull)
    {
        if(checkNull)
        {
            return getDate();
        }
        else{
            return date;
        }
    }

   /**
    *Gets the value of the 'Date' property.
    */      
    public CVDate getDate()
    {
        if(date == null)
        {
            date = new CVDate();
        }
        return date;
    }

   /**
    *Sets the value of the 'Date' property.
    */   
    public void setDate(CVDate date)
    {
        CVDate _oldDate = this.date;
        this.date = date;
        firePropertyChange(Fields.DATE, _oldDate, this.date); 
    }

   /**
    *Gets the value of the 'Notes' property.
    */ 
    public String getNotes(boolean checkNull)
    {
        if(checkNull)
        {
            return getNotes();
        }
        else{
            return notes;
        }
    }

   /**
    *Gets the value of the 'Notes' property.
    */      
    public String getNotes()
    {
        if(notes == null)
        {
            notes = "";
        }
        return notes;
    }

   /**
    *Sets the value of the 'Notes' property.
    */   
    public void setNotes(String notes)
    {
        String _oldNotes = this.notes;
        this.notes = notes;
        firePropertyChange(Fields.NOTES, _oldNotes, this.notes); 
    }

   /**
    *Gets the value of the 'Flags' property.
    */ 
    public Integer getFlags(boolean checkNull)
    {
        if(checkNull)
        {
            return getFlags();
        }
        else{
            return flags;
        }
    }

   /**
    *Gets the value of the 'Flags' property.
    */      
    public int getFlags()
    {
        if(flags == null)
        {
            flags = 0;
        }
        return flags;
    }

   /**
    *Sets the value of the 'Flags' property.
    */   
    public void setFlags(int flags)
    {
        Integer _oldFlags = this.flags;
        this.flags = flags;
        firePropertyChange(Fields.FLAGS, _oldFlags, this.flags); 
    }

   /**
    *Gets the names of the fields declared in the ENTITYAUDIT class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.USER);
        allFields.add(Fields.SEVERITY);
        allFields.add(Fields.DATE);
        allFields.add(Fields.NOTES);
        allFields.add(Fields.FLAGS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ENTITYAUDIT object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.User);
        fDefList.add(FieldDefs.Severity);
        fDefList.add(FieldDefs.Date);
        fDefList.add(FieldDefs.Notes);
        fDefList.add(FieldDefs.Flags);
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
            case 4:
                if (id == 3076014)
                    return FieldDefs.Date;
            case 5:
                if (id == 1905405)
                    return FieldDefs.Severity;
                if (id == 13627015)
                    return FieldDefs.Flags;
            case 7:
                if (id == 3599307)
                    return FieldDefs.User;
                if (id == 4345537)
                    return FieldDefs.Notes;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2647448;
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
            case 4:
                if (id == 3076014)
                        return this.date;
            case 5:
                if (id == 1905405)
                        return this.severity;
                if (id == 13627015)
                        return this.flags;
            case 7:
                if (id == 3599307)
                        return this.user;
                if (id == 4345537)
                        return this.notes;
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
            case 4:
                if (id == 3076014)
                {
                    this.date = (CVDate)value;
                    return;
                }
            case 5:
                if (id == 1905405)
                {
                    this.severity = (EntityAuditSeverity)value;
                    return;
                }
                if (id == 13627015)
                {
                    this.flags = (Integer)value;
                    return;
                }
            case 7:
                if (id == 3599307)
                {
                    this.user = (UserEntity)value;
                    return;
                }
                if (id == 4345537)
                {
                    this.notes = (String)value;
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
