package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CDRDestinationDrivesOnClientResp Java Class definition</p>
*/

@Id(11331168)
@TagId(50)
public class CDRDestinationDrivesOnClientResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DEST_VOLS = "destVols";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DestVols = new BinaryFieldDef(Fields.DEST_VOLS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 9675714, false, false);
    }

    protected List  destVols = null;

    public CDRDestinationDrivesOnClientResp()
    {
    }

   /**
    *Gets the value of the 'DestVols' property.
    */ 
    public List getDestVols(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestVols();
        }
        else{
            return destVols;
        }
    }

   /**
    *Gets the value of the 'DestVols' property.
    */      
    public List getDestVols()
    {
        if(destVols == null)
        {
            destVols = new ArrayList<Object>();
        }
        return destVols;
    }

   /**
    *Sets the value of the 'DestVols' property.
    */   
    public void setDestVols(List destVols)
    {
        List _oldDestVols = this.destVols;
        this.destVols = destVols;
        firePropertyChange(Fields.DEST_VOLS, _oldDestVols, this.destVols); 
    }

   /**
    *Gets the names of the fields declared in the CDRDESTINATIONDRIVESONCLIENTRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DEST_VOLS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CDRDESTINATIONDRIVESONCLIENTRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DestVols);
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
                if (id == 9675714)
                    return FieldDefs.DestVols;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11331168;
    }

    public int getTagIdValue() 
    {
        return 50;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 4:
                if (id == 9675714)
                        return this.destVols;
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
                if (id == 9675714)
                {
                    this.destVols = (List)value;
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
