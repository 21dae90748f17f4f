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
* <p>Description: GetLiveBrowseRecoveryPointsReq Java Class definition</p>
*/

@Id(16058266)
@TagId(22)
public class GetLiveBrowseRecoveryPointsReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String RP_OBJECT = "rpObject";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef RpObject = new BinaryFieldDef(Fields.RP_OBJECT, "", "", 380552791, "RecoveryPointsObject", 0, 0, 0, false, false, false, true, 0, 6649629, false, false);
    }

    protected RecoveryPointsObject  rpObject = null;

    public GetLiveBrowseRecoveryPointsReq()
    {
    }

   /**
    *Gets the value of the 'RpObject' property.
    */ 
    public RecoveryPointsObject getRpObject(boolean checkNull)
    {
        if(checkNull)
        {
            return getRpObject();
        }
        else{
            return rpObject;
        }
    }

   /**
    *Gets the value of the 'RpObject' property.
    */      
    public RecoveryPointsObject getRpObject()
    {
        if(rpObject == null)
        {
            rpObject = new RecoveryPointsObject();
        }
        return rpObject;
    }

   /**
    *Sets the value of the 'RpObject' property.
    */   
    public void setRpObject(RecoveryPointsObject rpObject)
    {
        RecoveryPointsObject _oldRpObject = this.rpObject;
        this.rpObject = rpObject;
        firePropertyChange(Fields.RP_OBJECT, _oldRpObject, this.rpObject); 
    }

   /**
    *Gets the names of the fields declared in the GETLIVEBROWSERECOVERYPOINTSREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.RP_OBJECT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETLIVEBROWSERECOVERYPOINTSREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.RpObject);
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
            case 9:
                if (id == 6649629)
                    return FieldDefs.RpObject;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16058266;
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
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 6649629)
                        return this.rpObject;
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
            case 9:
                if (id == 6649629)
                {
                    this.rpObject = (RecoveryPointsObject)value;
                    return;
                }
        }
    }
}
