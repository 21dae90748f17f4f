package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.SubClientEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ReassociateStoragePolicyReq Java Class definition</p>
*/

@Id(11873820)
@TagId(30)
public class ReassociateStoragePolicyReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String NEW_STORAGE_POLICY = "newStoragePolicy";
        String SUB_CLIENTS = "subClients";
        String COMM_CELL = "commCell";
        String FORCE_NEXT_BKP_TO_FULL = "forceNextBkpToFull";
        String RUN_SYNTHETIC_FULL_FOR_TURBO = "runSyntheticFullForTurbo";
        String CURRENT_STORAGE_POLICY = "currentStoragePolicy";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef NewStoragePolicy = new BinaryFieldDef(Fields.NEW_STORAGE_POLICY, "", "", 505559533, "NewStoragePolicy", 0, 0, 0, false, false, false, true, 0, 6157773, false, false);
        BinaryFieldDef SubClients = new BinaryFieldDef(Fields.SUB_CLIENTS, "", "", 316205518, "SubClientEntity", 0, 0, 0, true, false, false, true, 0, 16504744, false, false);
        BinaryFieldDef CommCell = new BinaryFieldDef(Fields.COMM_CELL, "", "", 518171310, "CommCell", 0, 0, 0, false, false, false, true, 0, 542350, false, false);
        BinaryFieldDef ForceNextBkpToFull = new BinaryFieldDef(Fields.FORCE_NEXT_BKP_TO_FULL, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10828019, false, false);
        BinaryFieldDef RunSyntheticFullForTurbo = new BinaryFieldDef(Fields.RUN_SYNTHETIC_FULL_FOR_TURBO, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9426078, false, false);
        BinaryFieldDef CurrentStoragePolicy = new BinaryFieldDef(Fields.CURRENT_STORAGE_POLICY, "", "", 506453684, "CurrentStoragePolicy", 0, 0, 0, false, false, false, true, 0, 6990484, false, false);
    }

    protected NewStoragePolicy  newStoragePolicy = null;
    protected List<SubClientEntity>  subClients = null;
    protected CommCell  commCell = null;
    protected Boolean  forceNextBkpToFull = null;
    protected Boolean  runSyntheticFullForTurbo = null;
    protected CurrentStoragePolicy  currentStoragePolicy = null;

    public ReassociateStoragePolicyReq()
    {
    }

   /**
    *Gets the value of the 'NewStoragePolicy' property.
    */ 
    public NewStoragePolicy getNewStoragePolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getNewStoragePolicy();
        }
        else{
            return newStoragePolicy;
        }
    }

   /**
    *Gets the value of the 'NewStoragePolicy' property.
    */      
    public NewStoragePolicy getNewStoragePolicy()
    {
        if(newStoragePolicy == null)
        {
            newStoragePolicy = new NewStoragePolicy();
        }
        return newStoragePolicy;
    }

   /**
    *Sets the value of the 'NewStoragePolicy' property.
    */   
    public void setNewStoragePolicy(NewStoragePolicy newStoragePolicy)
    {
        NewStoragePolicy _oldNewStoragePolicy = this.newStoragePolicy;
        this.newStoragePolicy = newStoragePolicy;
        firePropertyChange(Fields.NEW_STORAGE_POLICY, _oldNewStoragePolicy, this.newStoragePolicy); 
    }

   /**
    *Gets the value of the 'SubClients' property.
    */ 
    public List<SubClientEntity> getSubClients(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubClients();
        }
        else{
            return subClients;
        }
    }

   /**
    *Gets the value of the 'SubClients' property.
    */      
    public List<SubClientEntity> getSubClients()
    {
        if(subClients == null)
        {
            subClients = new ArrayList<SubClientEntity>();
        }
        return subClients;
    }

   /**
    *Sets the value of the 'SubClients' property.
    */   
    public void setSubClients(List<SubClientEntity> subClients)
    {
        List<SubClientEntity> _oldSubClients = this.subClients;
        this.subClients = subClients;
        firePropertyChange(Fields.SUB_CLIENTS, _oldSubClients, this.subClients); 
    }

   /**
    *Gets the value of the 'CommCell' property.
    */ 
    public CommCell getCommCell(boolean checkNull)
    {
        if(checkNull)
        {
            return getCommCell();
        }
        else{
            return commCell;
        }
    }

   /**
    *Gets the value of the 'CommCell' property.
    */      
    public CommCell getCommCell()
    {
        if(commCell == null)
        {
            commCell = new CommCell();
        }
        return commCell;
    }

   /**
    *Sets the value of the 'CommCell' property.
    */   
    public void setCommCell(CommCell commCell)
    {
        CommCell _oldCommCell = this.commCell;
        this.commCell = commCell;
        firePropertyChange(Fields.COMM_CELL, _oldCommCell, this.commCell); 
    }

   /**
    *Gets the value of the 'ForceNextBkpToFull' property.
    */ 
    public Boolean getForceNextBkpToFull(boolean checkNull)
    {
        if(checkNull)
        {
            return getForceNextBkpToFull();
        }
        else{
            return forceNextBkpToFull;
        }
    }

   /**
    *Gets the value of the 'ForceNextBkpToFull' property.
    */      
    public boolean getForceNextBkpToFull()
    {
        if(forceNextBkpToFull == null)
        {
            forceNextBkpToFull = false;
        }
        return forceNextBkpToFull;
    }

   /**
    *Sets the value of the 'ForceNextBkpToFull' property.
    */   
    public void setForceNextBkpToFull(boolean forceNextBkpToFull)
    {
        Boolean _oldForceNextBkpToFull = this.forceNextBkpToFull;
        this.forceNextBkpToFull = forceNextBkpToFull;
        firePropertyChange(Fields.FORCE_NEXT_BKP_TO_FULL, _oldForceNextBkpToFull, this.forceNextBkpToFull); 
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
    *Gets the value of the 'CurrentStoragePolicy' property.
    */ 
    public CurrentStoragePolicy getCurrentStoragePolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getCurrentStoragePolicy();
        }
        else{
            return currentStoragePolicy;
        }
    }

   /**
    *Gets the value of the 'CurrentStoragePolicy' property.
    */      
    public CurrentStoragePolicy getCurrentStoragePolicy()
    {
        if(currentStoragePolicy == null)
        {
            currentStoragePolicy = new CurrentStoragePolicy();
        }
        return currentStoragePolicy;
    }

   /**
    *Sets the value of the 'CurrentStoragePolicy' property.
    */   
    public void setCurrentStoragePolicy(CurrentStoragePolicy currentStoragePolicy)
    {
        CurrentStoragePolicy _oldCurrentStoragePolicy = this.currentStoragePolicy;
        this.currentStoragePolicy = currentStoragePolicy;
        firePropertyChange(Fields.CURRENT_STORAGE_POLICY, _oldCurrentStoragePolicy, this.currentStoragePolicy); 
    }

   /**
    *Gets the names of the fields declared in the REASSOCIATESTORAGEPOLICYREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.NEW_STORAGE_POLICY);
        allFields.add(Fields.SUB_CLIENTS);
        allFields.add(Fields.COMM_CELL);
        allFields.add(Fields.FORCE_NEXT_BKP_TO_FULL);
        allFields.add(Fields.RUN_SYNTHETIC_FULL_FOR_TURBO);
        allFields.add(Fields.CURRENT_STORAGE_POLICY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the REASSOCIATESTORAGEPOLICYREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.NewStoragePolicy);
        fDefList.add(FieldDefs.SubClients);
        fDefList.add(FieldDefs.CommCell);
        fDefList.add(FieldDefs.ForceNextBkpToFull);
        fDefList.add(FieldDefs.RunSyntheticFullForTurbo);
        fDefList.add(FieldDefs.CurrentStoragePolicy);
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
                if (id == 542350)
                    return FieldDefs.CommCell;
            case 3:
                if (id == 6157773)
                    return FieldDefs.NewStoragePolicy;
            case 4:
                if (id == 6990484)
                    return FieldDefs.CurrentStoragePolicy;
                if (id == 16504744)
                    return FieldDefs.SubClients;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 9426078)
                    return FieldDefs.RunSyntheticFullForTurbo;
            case 9:
                if (id == 10828019)
                    return FieldDefs.ForceNextBkpToFull;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11873820;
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
            case 0:
                if (id == 542350)
                        return this.commCell;
            case 3:
                if (id == 6157773)
                        return this.newStoragePolicy;
            case 4:
                if (id == 6990484)
                        return this.currentStoragePolicy;
                if (id == 16504744)
                        return this.subClients;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 9426078)
                        return this.runSyntheticFullForTurbo;
            case 9:
                if (id == 10828019)
                        return this.forceNextBkpToFull;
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
                if (id == 542350)
                {
                    this.commCell = (CommCell)value;
                    return;
                }
            case 3:
                if (id == 6157773)
                {
                    this.newStoragePolicy = (NewStoragePolicy)value;
                    return;
                }
            case 4:
                if (id == 6990484)
                {
                    this.currentStoragePolicy = (CurrentStoragePolicy)value;
                    return;
                }
                if (id == 16504744)
                {
                    this.subClients = (List)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 9426078)
                {
                    this.runSyntheticFullForTurbo = (Boolean)value;
                    return;
                }
            case 9:
                if (id == 10828019)
                {
                    this.forceNextBkpToFull = (Boolean)value;
                    return;
                }
        }
    }
}
