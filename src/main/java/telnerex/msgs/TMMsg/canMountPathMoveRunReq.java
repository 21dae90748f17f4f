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
* <p>Description: canMountPathMoveRunReq Java Class definition</p>
*/

@Id(12800466)
@TagId(12)
public class canMountPathMoveRunReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String M_P_MOVE_OPTION = "mPMoveOption";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef MPMoveOption = new BinaryFieldDef(Fields.M_P_MOVE_OPTION, "", "", 204150276, "MountPathMoveOption", 0, 0, 0, false, false, false, true, 0, 11399561, false, false);
    }
    protected MountPathMoveOption  mPMoveOption = null;


    public canMountPathMoveRunReq()
    {
    }

   /**
    *Gets the value of the 'MPMoveOption' property.
    */ 
    public MountPathMoveOption getMPMoveOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getMPMoveOption();
        }
        else{
            return mPMoveOption;
        }
    }

   /**
    *Gets the value of the 'MPMoveOption' property.
    */      
    public MountPathMoveOption getMPMoveOption()
    {
        if(mPMoveOption == null)
        {
            mPMoveOption = new MountPathMoveOption();
        }
        return mPMoveOption;
    }

   /**
    *Sets the value of the 'MPMoveOption' property.
    */   
    public void setMPMoveOption(MountPathMoveOption mPMoveOption)
    {
        MountPathMoveOption _oldMPMoveOption = this.mPMoveOption;
        this.mPMoveOption = mPMoveOption;
        firePropertyChange(Fields.M_P_MOVE_OPTION, _oldMPMoveOption, this.mPMoveOption); 
    }

   /**
    *Gets the names of the fields declared in the CANMOUNTPATHMOVERUNREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.M_P_MOVE_OPTION);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CANMOUNTPATHMOVERUNREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.MPMoveOption);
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
                if (id == 11399561)
                    return FieldDefs.MPMoveOption;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12800466;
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
            case 1:
                if (id == 11399561)
                        return this.mPMoveOption;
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
            case 1:
                if (id == 11399561)
                {
                    this.mPMoveOption = (MountPathMoveOption)value;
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
