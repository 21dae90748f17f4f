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
* <p>Description: SetLiveBrowseRecoveryPointsReq Java Class definition</p>
*/

@Id(856846)
@TagId(22)
public class SetLiveBrowseRecoveryPointsReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String RP_OBJECT_LIST = "rpObjectList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef RpObjectList = new BinaryFieldDef(Fields.RP_OBJECT_LIST, "", "", 380552791, "RecoveryPointsObject", 0, 0, 0, true, false, false, true, 0, 9356635, false, false);
    }

    protected List<RecoveryPointsObject>  rpObjectList = null;

    public SetLiveBrowseRecoveryPointsReq()
    {
    }

   /**
    *Gets the value of the 'RpObjectList' property.
    */ 
    public List<RecoveryPointsObject> getRpObjectList(boolean checkNull)
    {
        if(checkNull)
        {
            return getRpObjectList();
        }
        else{
            return rpObjectList;
        }
    }

   /**
    *Gets the value of the 'RpObjectList' property.
    */      
    public List<RecoveryPointsObject> getRpObjectList()
    {
        if(rpObjectList == null)
        {
            rpObjectList = new ArrayList<RecoveryPointsObject>();
        }
        return rpObjectList;
    }

   /**
    *Sets the value of the 'RpObjectList' property.
    */   
    public void setRpObjectList(List<RecoveryPointsObject> rpObjectList)
    {
        List<RecoveryPointsObject> _oldRpObjectList = this.rpObjectList;
        this.rpObjectList = rpObjectList;
        firePropertyChange(Fields.RP_OBJECT_LIST, _oldRpObjectList, this.rpObjectList); 
    }

   /**
    *Gets the names of the fields declared in the SETLIVEBROWSERECOVERYPOINTSREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.RP_OBJECT_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SETLIVEBROWSERECOVERYPOINTSREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.RpObjectList);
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
                if (id == 9356635)
                    return FieldDefs.RpObjectList;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 856846;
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
                if (id == 9356635)
                        return this.rpObjectList;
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
            case 5:
                if (id == 9356635)
                {
                    this.rpObjectList = (List)value;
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
