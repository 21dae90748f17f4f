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
* <p>Description: SetSubclientAndStoragePolicyListReq Java Class definition</p>
*/

@Id(3235105)
@TagId(50)
public class SetSubclientAndStoragePolicyListReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DELTA_LIST = "deltaList";
        String RUN_SYNTHETIC_FULL_FOR_TURBO = "runSyntheticFullForTurbo";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DeltaList = new BinaryFieldDef(Fields.DELTA_LIST, "", "", 855308025, "SubclientArchiveGroupAssociation", 0, 0, 0, true, false, false, true, 0, 2114678, false, false);
        BinaryFieldDef RunSyntheticFullForTurbo = new BinaryFieldDef(Fields.RUN_SYNTHETIC_FULL_FOR_TURBO, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9426078, false, false);
    }

    protected List<SubclientArchiveGroupAssociation>  deltaList = null;
    protected Boolean  runSyntheticFullForTurbo = null;

    public SetSubclientAndStoragePolicyListReq()
    {
    }

   /**
    *Gets the value of the 'DeltaList' property.
    */ 
    public List<SubclientArchiveGroupAssociation> getDeltaList(boolean checkNull)
    {
        if(checkNull)
        {
            return getDeltaList();
        }
        else{
            return deltaList;
        }
    }

   /**
    *Gets the value of the 'DeltaList' property.
    */      
    public List<SubclientArchiveGroupAssociation> getDeltaList()
    {
        if(deltaList == null)
        {
            deltaList = new ArrayList<SubclientArchiveGroupAssociation>();
        }
        return deltaList;
    }

   /**
    *Sets the value of the 'DeltaList' property.
    */   
    public void setDeltaList(List<SubclientArchiveGroupAssociation> deltaList)
    {
        List<SubclientArchiveGroupAssociation> _oldDeltaList = this.deltaList;
        this.deltaList = deltaList;
        firePropertyChange(Fields.DELTA_LIST, _oldDeltaList, this.deltaList); 
    }

   /**
    *Gets the value of the 'RunSyntheticFullForTurbo' property.
    */ 
    public Boolean getRunSyntheticFullForTurbo(boolean checkNull)
    {
        if(checkNull)
        {
            return getRunSyntheticFullForTurbo();
        }
        else{
            return runSyntheticFullForTurbo;
        }
    }

   /**
    *Gets the value of the 'RunSyntheticFullForTurbo' property.
    */      
    public boolean getRunSyntheticFullForTurbo()
    {
        if(runSyntheticFullForTurbo == null)
        {
            runSyntheticFullForTurbo = false;
        }
        return runSyntheticFullForTurbo;
    }

   /**
    *Sets the value of the 'RunSyntheticFullForTurbo' property.
    */   
    public void setRunSyntheticFullForTurbo(boolean runSyntheticFullForTurbo)
    {
        Boolean _oldRunSyntheticFullForTurbo = this.runSyntheticFullForTurbo;
        this.runSyntheticFullForTurbo = runSyntheticFullForTurbo;
        firePropertyChange(Fields.RUN_SYNTHETIC_FULL_FOR_TURBO, _oldRunSyntheticFullForTurbo, this.runSyntheticFullForTurbo); 
    }

   /**
    *Gets the names of the fields declared in the SETSUBCLIENTANDSTORAGEPOLICYLISTREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DELTA_LIST);
        allFields.add(Fields.RUN_SYNTHETIC_FULL_FOR_TURBO);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SETSUBCLIENTANDSTORAGEPOLICYLISTREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DeltaList);
        fDefList.add(FieldDefs.RunSyntheticFullForTurbo);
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
                if (id == 2114678)
                    return FieldDefs.DeltaList;
                if (id == 9426078)
                    return FieldDefs.RunSyntheticFullForTurbo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3235105;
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
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 2114678)
                        return this.deltaList;
                if (id == 9426078)
                        return this.runSyntheticFullForTurbo;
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
                if (id == 2114678)
                {
                    this.deltaList = (List)value;
                    return;
                }
                if (id == 9426078)
                {
                    this.runSyntheticFullForTurbo = (Boolean)value;
                    return;
                }
        }
    }
}
