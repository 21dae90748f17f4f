package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.databrowse.SynthRestoreOptions;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: NasOption Java Class definition</p>
*/

@Id(13100437)
@TagId(12)
public class NasOption extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ISILON_RESTORE_OPTIONS = "isilonRestoreOptions";
        String SYNTH_RESTORE = "synthRestore";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef IsilonRestoreOptions = new BinaryFieldDef(Fields.ISILON_RESTORE_OPTIONS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 185788, false, false);
        BinaryFieldDef SynthRestore = new BinaryFieldDef(Fields.SYNTH_RESTORE, "", "", 2038195820, "SynthRestoreOptions", 0, 0, 0, false, true, false, false, 0, 9720754, false, false);
    }

    protected Integer  isilonRestoreOptions = null;
    protected SynthRestoreOptions  synthRestore = null;

    public NasOption()
    {
    }

   /**
    *Gets the value of the 'IsilonRestoreOptions' property.
    */ 
    public Integer getIsilonRestoreOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsilonRestoreOptions();
        }
        else{
            return isilonRestoreOptions;
        }
    }

   /**
    *Gets the value of the 'IsilonRestoreOptions' property.
    */      
    public int getIsilonRestoreOptions()
    {
        if(isilonRestoreOptions == null)
        {
            isilonRestoreOptions = 0;
        }
        return isilonRestoreOptions;
    }

   /**
    *Sets the value of the 'IsilonRestoreOptions' property.
    */   
    public void setIsilonRestoreOptions(int isilonRestoreOptions)
    {
        Integer _oldIsilonRestoreOptions = this.isilonRestoreOptions;
        this.isilonRestoreOptions = isilonRestoreOptions;
        firePropertyChange(Fields.ISILON_RESTORE_OPTIONS, _oldIsilonRestoreOptions, this.isilonRestoreOptions); 
    }

   /**
    *Gets the value of the 'SynthRestore' property.
    */ 
    public SynthRestoreOptions getSynthRestore(boolean checkNull)
    {
        if(checkNull)
        {
            return getSynthRestore();
        }
        else{
            return synthRestore;
        }
    }

   /**
    *Gets the value of the 'SynthRestore' property.
    */      
    public SynthRestoreOptions getSynthRestore()
    {
        return synthRestore;
    }

   /**
    *Sets the value of the 'SynthRestore' property.
    */   
    public void setSynthRestore(SynthRestoreOptions synthRestore)
    {
        SynthRestoreOptions _oldSynthRestore = this.synthRestore;
        this.synthRestore = synthRestore;
        firePropertyChange(Fields.SYNTH_RESTORE, _oldSynthRestore, this.synthRestore); 
    }

   /**
    *Gets the names of the fields declared in the NASOPTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ISILON_RESTORE_OPTIONS);
        allFields.add(Fields.SYNTH_RESTORE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the NASOPTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.IsilonRestoreOptions);
        fDefList.add(FieldDefs.SynthRestore);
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
                if (id == 9720754)
                    return FieldDefs.SynthRestore;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 185788)
                    return FieldDefs.IsilonRestoreOptions;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13100437;
    }

    public int getTagIdValue() 
    {
        return 12;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 4:
                if (id == 9720754)
                        return this.synthRestore;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 185788)
                        return this.isilonRestoreOptions;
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
                if (id == 9720754)
                {
                    this.synthRestore = (SynthRestoreOptions)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 185788)
                {
                    this.isilonRestoreOptions = (Integer)value;
                    return;
                }
        }
    }
}
