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
* <p>Description: FtiProperties Java Class definition</p>
*/

@Id(12546254)
@TagId(22)
public class FtiProperties extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String FTI_COMPONENTS = "ftiComponents";
        String BACKUP_FTI = "backupFTI";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef FtiComponents = new BinaryFieldDef(Fields.FTI_COMPONENTS, "", "", 374551368, "DocumentumFTI", 0, 0, 0, true, false, false, true, 0, 10958545, false, false);
        BinaryFieldDef BackupFTI = new BinaryFieldDef(Fields.BACKUP_FTI, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13151289, false, false);
    }

    protected List<DocumentumFTI>  ftiComponents = null;
    protected Boolean  backupFTI = null;

    public FtiProperties()
    {
    }

   /**
    *Gets the value of the 'FtiComponents' property.
    */ 
    public List<DocumentumFTI> getFtiComponents(boolean checkNull)
    {
        if(checkNull)
        {
            return getFtiComponents();
        }
        else{
            return ftiComponents;
        }
    }

   /**
    *Gets the value of the 'FtiComponents' property.
    */      
    public List<DocumentumFTI> getFtiComponents()
    {
        if(ftiComponents == null)
        {
            ftiComponents = new ArrayList<DocumentumFTI>();
        }
        return ftiComponents;
    }

   /**
    *Sets the value of the 'FtiComponents' property.
    */   
    public void setFtiComponents(List<DocumentumFTI> ftiComponents)
    {
List<DocumentumFTI> _oldFtiComponents = this.ftiComponents;
        this.ftiComponents = ftiComponents;
        firePropertyChange(Fields.FTI_COMPONENTS, _oldFtiComponents, this.ftiComponents); 
    }

   /**
    *Gets the value of the 'BackupFTI' property.
    */ 
    public Boolean getBackupFTI(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupFTI();
        }
        else{
            return backupFTI;
        }
    }

   /**
    *Gets the value of the 'BackupFTI' property.
    */      
    public boolean getBackupFTI()
    {
        if(backupFTI == null)
        {
            backupFTI = false;
        }
        return backupFTI;
    }

   /**
    *Sets the value of the 'BackupFTI' property.
    */   
    public void setBackupFTI(boolean backupFTI)
    {
        Boolean _oldBackupFTI = this.backupFTI;
        this.backupFTI = backupFTI;
        firePropertyChange(Fields.BACKUP_FTI, _oldBackupFTI, this.backupFTI); 
    }

   /**
    *Gets the names of the fields declared in the FTIPROPERTIES class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FTI_COMPONENTS);
        allFields.add(Fields.BACKUP_FTI);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the FTIPROPERTIES object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.FtiComponents);
        fDefList.add(FieldDefs.BackupFTI);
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
                if (id == 10958545)
                    return FieldDefs.FtiComponents;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 13151289)
                    return FieldDefs.BackupFTI;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12546254;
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
            case 5:
                if (id == 10958545)
                        return this.ftiComponents;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 13151289)
                        return this.backupFTI;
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
                if (id == 10958545)
                {
                    this.ftiComponents = (List)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 13151289)
                {
                    this.backupFTI = (Boolean)value;
                    return;
                }
        }
    }
}
