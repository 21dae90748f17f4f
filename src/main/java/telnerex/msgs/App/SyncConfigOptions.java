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
* <p>Description: SyncConfigOptions Java Class definition</p>
*/

@Id(5535233)
@TagId(30)
public class SyncConfigOptions extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DESTINATION_OPTIONS = "destinationOptions";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DestinationOptions = new BinaryFieldDef(Fields.DESTINATION_OPTIONS, "", "", 508428491, "SyncDestinationOptions", 0, 0, 0, false, false, false, true, 0, 7655088, false, false);
    }

    protected SyncDestinationOptions  destinationOptions = null;

    public SyncConfigOptions()
    {
    }

   /**
    *Gets the value of the 'DestinationOptions' property.
    */ 
    public SyncDestinationOptions getDestinationOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestinationOptions();
        }
        else{
            return destinationOptions;
        }
    }

   /**
    *Gets the value of the 'DestinationOptions' property.
    */      
    public SyncDestinationOptions getDestinationOptions()
    {
        if(destinationOptions == null)
        {
            destinationOptions = new SyncDestinationOptions();
        }
        return destinationOptions;
    }

   /**
    *Sets the value of the 'DestinationOptions' property.
    */   
    public void setDestinationOptions(SyncDestinationOptions destinationOptions)
    {
        SyncDestinationOptions _oldDestinationOptions = this.destinationOptions;
        this.destinationOptions = destinationOptions;
        firePropertyChange(Fields.DESTINATION_OPTIONS, _oldDestinationOptions, this.destinationOptions); 
    }

   /**
    *Gets the names of the fields declared in the SYNCCONFIGOPTIONS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DESTINATION_OPTIONS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SYNCCONFIGOPTIONS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DestinationOptions);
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
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 7655088)
                    return FieldDefs.DestinationOptions;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5535233;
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
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 7655088)
                        return this.destinationOptions;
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
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 7655088)
                {
                    this.destinationOptions = (SyncDestinationOptions)value;
                    return;
                }
        }
    }
}
