package telnerex.msgs.JobManager;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ExchJob Java Class definition</p>
*/

@Id(7799845)
@TagId(19)
public class ExchJob extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String IDA_VERSION = "idaVersion";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef IdaVersion = new BinaryFieldDef(Fields.IDA_VERSION, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5928786, false, false);
    }

    protected Integer  idaVersion = null;

    public ExchJob()
    {
    }

   /**
    *Gets the value of the 'IdaVersion' property.
    */ 
    public Integer getIdaVersion(boolean checkNull)
    {
        if(checkNull)
        {
            return getIdaVersion();
        }
        else{
            return idaVersion;
        }
    }

   /**
    *Gets the value of the 'IdaVersion' property.
    */      
    public int getIdaVersion()
    {
        if(idaVersion == null)
        {
            idaVersion = 0;
        }
        return idaVersion;
    }

   /**
    *Sets the value of the 'IdaVersion' property.
    */   
    public void setIdaVersion(int idaVersion)
    {
Integer _oldIdaVersion = this.idaVersion;
        this.idaVersion = idaVersion;
        firePropertyChange(Fields.IDA_VERSION, _oldIdaVersion, this.idaVersion); 
    }

   /**
    *Gets the names of the fields declared in the EXCHJOB class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.IDA_VERSION);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the EXCHJOB object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.IdaVersion);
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
                if (id == 5928786)
                    return FieldDefs.IdaVersion;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7799845;
    }

    public int getTagIdValue() 
    {
        return 19;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 6:
                if (id == 5928786)
                        return this.idaVersion;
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
            case 6:
                if (id == 5928786)
                {
                    this.idaVersion = (Integer)value;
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
