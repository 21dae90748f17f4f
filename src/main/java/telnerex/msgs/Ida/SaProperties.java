package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SaProperties Java Class definition</p>
*/

@Id(14664257)
@TagId(22)
public class SaProperties extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SA_COMPONENTS = "saComponents";
        String BACKUP_SA = "backupSA";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SaComponents = new BinaryFieldDef(Fields.SA_COMPONENTS, "", "", 369816225, "DocumentumSA", 0, 0, 0, true, false, false, true, 0, 10183684, false, false);
        BinaryFieldDef BackupSA = new BinaryFieldDef(Fields.BACKUP_SA, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8001424, false, false);
    }

    protected List<DocumentumSA>  saComponents = null;
    protected Boolean  backupSA = null;

    public SaProperties()
    {
    }

   /**
    *Gets the value of the 'SaComponents' property.
    */ 
    public List<DocumentumSA> getSaComponents(boolean checkNull)
    {
        if(checkNull)
        {
            return getSaComponents();
        }
        else{
            return saComponents;
        }
    }

   /**
    *Gets the value of the 'SaComponents' property.
    */      
    public List<DocumentumSA> getSaComponents()
    {
        if(saComponents == null)
        {
            saComponents = new ArrayList<DocumentumSA>();
        }
        return saComponents;
    }

   /**
    *Sets the value of the 'SaComponents' property.
    */   
    public void setSaComponents(List<DocumentumSA> saComponents)
    {
        List<DocumentumSA> _oldSaComponents = this.saComponents;
        this.saComponents = saComponents;
        firePropertyChange(Fields.SA_COMPONENTS, _oldSaComponents, this.saComponents); 
    }

   /**
    *Gets the value of the 'BackupSA' property.
    */ 
    public Boolean getBackupSA(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupSA();
        }
        else{
            return backupSA;
        }
    }

   /**
    *Gets the value of the 'BackupSA' property.
    */      
    public boolean getBackupSA()
    {
        if(backupSA == null)
        {
            backupSA = false;
        }
        return backupSA;
    }

   /**
    *Sets the value of the 'BackupSA' property.
    */   
    public void setBackupSA(boolean backupSA)
    {
Boolean _oldBackupSA = this.backupSA;
        this.backupSA = backupSA;
        firePropertyChange(Fields.BACKUP_SA, _oldBackupSA, this.backupSA); 
    }

   /**
    *Gets the names of the fields declared in the SAPROPERTIES class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SA_COMPONENTS);
        allFields.add(Fields.BACKUP_SA);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SAPROPERTIES object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SaComponents);
        fDefList.add(FieldDefs.BackupSA);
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
                if (id == 8001424)
                    return FieldDefs.BackupSA;
                if (id == 10183684)
                    return FieldDefs.SaComponents;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14664257;
    }

    public int getTagIdValue() 
    {
        return 22;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 4:
                if (id == 8001424)
                        return this.backupSA;
                if (id == 10183684)
                        return this.saComponents;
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
            case 4:
                if (id == 8001424)
                {
                    this.backupSA = (Boolean)value;
                    return;
                }
                if (id == 10183684)
                {
                    this.saComponents = (List)value;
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
