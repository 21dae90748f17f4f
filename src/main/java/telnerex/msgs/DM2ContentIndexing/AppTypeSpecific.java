package telnerex.msgs.DM2ContentIndexing;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: AppTypeSpecific Java Class definition</p>
*/

@Id(5136173)
@TagId(97)
public class AppTypeSpecific extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String FILES = "files";
        String E_MAIL = "EMail";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Files = new BinaryFieldDef(Fields.FILES, "", "", 1628162647, "Files", 0, 0, 0, false, false, false, true, 0, 13548151, false, false);
        BinaryFieldDef EMail = new BinaryFieldDef(Fields.E_MAIL, "", "", 1643171740, "EMail", 0, 0, 0, false, false, false, true, 0, 15781788, false, false);
    }

    protected Files  files = null;
    protected EMail  EMail = null;

    public AppTypeSpecific()
    {
    }

   /**
    *Gets the value of the 'Files' property.
    */ 
    public Files getFiles(boolean checkNull)
    {
        if(checkNull)
        {
            return getFiles();
        }
        else{
            return files;
        }
    }

   /**
    *Gets the value of the 'Files' property.
    */      
    public Files getFiles()
    {
        if(files == null)
        {
            files = new Files();
        }
        return files;
    }

   /**
    *Sets the value of the 'Files' property.
    */   
    public void setFiles(Files files)
    {
        Files _oldFiles = this.files;
        this.files = files;
        firePropertyChange(Fields.FILES, _oldFiles, this.files); 
    }

   /**
    *Gets the value of the 'EMail' property.
    */ 
    public EMail getEMail(boolean checkNull)
    {
        if(checkNull)
        {
            return getEMail();
        }
        else{
            return EMail;
        }
    }

   /**
    *Gets the value of the 'EMail' property.
    */      
    public EMail getEMail()
    {
        if(EMail == null)
        {
            EMail = new EMail();
        }
        return EMail;
    }

   /**
    *Sets the value of the 'EMail' property.
    */   
    public void setEMail(EMail EMail)
    {
        EMail _oldEMail = this.EMail;
        this.EMail = EMail;
        firePropertyChange(Fields.E_MAIL, _oldEMail, this.EMail); 
    }

   /**
    *Gets the names of the fields declared in the APPTYPESPECIFIC class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FILES);
        allFields.add(Fields.E_MAIL);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the APPTYPESPECIFIC object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Files);
        fDefList.add(FieldDefs.EMail);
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
                if (id == 13548151)
                    return FieldDefs.Files;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 15781788)
                    return FieldDefs.EMail;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5136173;
    }

    public int getTagIdValue() 
    {
        return 97;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 13548151)
                        return this.files;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 15781788)
                        return this.EMail;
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
                if (id == 13548151)
                {
                    this.files = (Files)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 15781788)
                {
                    this.EMail = (EMail)value;
                    return;
                }
        }
    }
}
