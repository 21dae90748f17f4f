package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: OracleCrossMachineRestoreOptions Java Class definition</p>
*/

@Id(15496245)
@TagId(12)
public class OracleCrossMachineRestoreOptions extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ONLINE_LOG_DEST = "onlineLogDest";
        String DO_NID_FOR_CROSS_MACHINE_RESTORE = "doNidForCrossMachineRestore";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef OnlineLogDest = new BinaryFieldDef(Fields.ONLINE_LOG_DEST, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9273907, false, false);
        BinaryFieldDef DoNidForCrossMachineRestore = new BinaryFieldDef(Fields.DO_NID_FOR_CROSS_MACHINE_RESTORE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14305340, false, false);
    }

    protected String  onlineLogDest = null;
    protected Boolean  doNidForCrossMachineRestore = null;

    public OracleCrossMachineRestoreOptions()
    {
    }

   /**
    *Gets the value of the 'OnlineLogDest' property.
    */      
    public String getOnlineLogDest()
    {
        if(onlineLogDest == null)
        {
            onlineLogDest = "";
        }
        return onlineLogDest;
    }

   /**
    *Sets the value of the 'OnlineLogDest' property.
    */   
    public void setOnlineLogDest(String onlineLogDest)
    {
        String _oldOnlineLogDest = this.onlineLogDest;
        this.onlineLogDest = onlineLogDest;
        firePropertyChange(Fields.ONLINE_LOG_DEST, _oldOnlineLogDest, this.onlineLogDest); 
    }

   /**
    *Gets the value of the 'DoNidForCrossMachineRestore' property.
    */      
    public boolean getDoNidForCrossMachineRestore()
    {
        if(doNidForCrossMachineRestore == null)
        {
            doNidForCrossMachineRestore = false;
        }
        return doNidForCrossMachineRestore;
    }

   /**
    *Sets the value of the 'DoNidForCrossMachineRestore' property.
    */   
    public void setDoNidForCrossMachineRestore(boolean doNidForCrossMachineRestore)
    {
        Boolean _oldDoNidForCrossMachineRestore = this.doNidForCrossMachineRestore;
        this.doNidForCrossMachineRestore = doNidForCrossMachineRestore;
        firePropertyChange(Fields.DO_NID_FOR_CROSS_MACHINE_RESTORE, _oldDoNidForCrossMachineRestore, this.doNidForCrossMachineRestore); 
    }

   /**
    *Gets the names of the fields declared in the ORACLECROSSMACHINERESTOREOPTIONS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ONLINE_LOG_DEST);
        allFields.add(Fields.DO_NID_FOR_CROSS_MACHINE_RESTORE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ORACLECROSSMACHINERESTOREOPTIONS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.OnlineLogDest);
        fDefList.add(FieldDefs.DoNidForCrossMachineRestore);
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
                if (id == 14305340)
                    return FieldDefs.DoNidForCrossMachineRestore;
            case 7:
                if (id == 9273907)
                    return FieldDefs.OnlineLogDest;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15496245;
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
            case 0:
                if (id == 14305340)
                        return this.doNidForCrossMachineRestore;
            case 7:
                if (id == 9273907)
                        return this.onlineLogDest;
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
                if (id == 14305340)
                {
                    this.doNidForCrossMachineRestore = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 9273907)
                {
                    this.onlineLogDest = (String)value;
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
