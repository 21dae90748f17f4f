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
* <p>Description: AppGetExchDbRestoreClientsReq Java Class definition</p>
*/

@Id(805113)
@TagId(30)
public class AppGetExchDbRestoreClientsReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String RESTORE_OPTION = "restoreOption";
        String EXCH_VERSION = "exchVersion";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef RestoreOption = new BinaryFieldDef(Fields.RESTORE_OPTION, "", "", 511283501, "ExchDbRestoreOption", 0, 0, 0, false, true, false, false, 0, 6923427, false, false);
        BinaryFieldDef ExchVersion = new BinaryFieldDef(Fields.EXCH_VERSION, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13003104, false, false);
    }

    protected ExchDbRestoreOption  restoreOption = null;
    protected Integer  exchVersion = null;

    public AppGetExchDbRestoreClientsReq()
    {
    }

   /**
    *Gets the value of the 'RestoreOption' property.
    */ 
    public ExchDbRestoreOption getRestoreOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreOption();
        }
        else{
            return restoreOption;
        }
    }

   /**
    *Gets the value of the 'RestoreOption' property.
    */      
    public ExchDbRestoreOption getRestoreOption()
    {
        return restoreOption;
    }

   /**
    *Sets the value of the 'RestoreOption' property.
    */   
    public void setRestoreOption(ExchDbRestoreOption restoreOption)
    {
        ExchDbRestoreOption _oldRestoreOption = this.restoreOption;
        this.restoreOption = restoreOption;
        firePropertyChange(Fields.RESTORE_OPTION, _oldRestoreOption, this.restoreOption); 
    }

   /**
    *Gets the value of the 'ExchVersion' property.
    */ 
    public Integer getExchVersion(boolean checkNull)
    {
        if(checkNull)
        {
            return getExchVersion();
        }
        else{
            return exchVersion;
        }
    }

   /**
    *Gets the value of the 'ExchVersion' property.
    */      
    public int getExchVersion()
    {
        if(exchVersion == null)
        {
            exchVersion = 0;
        }
        return exchVersion;
    }

   /**
    *Sets the value of the 'ExchVersion' property.
    */   
    public void setExchVersion(int exchVersion)
    {
        Integer _oldExchVersion = this.exchVersion;
        this.exchVersion = exchVersion;
        firePropertyChange(Fields.EXCH_VERSION, _oldExchVersion, this.exchVersion); 
    }

   /**
    *Gets the names of the fields declared in the APPGETEXCHDBRESTORECLIENTSREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.RESTORE_OPTION);
        allFields.add(Fields.EXCH_VERSION);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the APPGETEXCHDBRESTORECLIENTSREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.RestoreOption);
        fDefList.add(FieldDefs.ExchVersion);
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
                if (id == 13003104)
                    return FieldDefs.ExchVersion;
            case 7:
                if (id == 6923427)
                    return FieldDefs.RestoreOption;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 805113;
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
                if (id == 13003104)
                        return this.exchVersion;
            case 7:
                if (id == 6923427)
                        return this.restoreOption;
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
                if (id == 13003104)
                {
                    this.exchVersion = (Integer)value;
                    return;
                }
            case 7:
                if (id == 6923427)
                {
                    this.restoreOption = (ExchDbRestoreOption)value;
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
