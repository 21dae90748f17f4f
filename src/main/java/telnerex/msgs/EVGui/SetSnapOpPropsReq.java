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
* <p>Description: SetSnapOpPropsReq Java Class definition</p>
*/

@Id(15158875)
@TagId(50)
public class SetSnapOpPropsReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DEFERRED_CATALOG_OPERATION = "deferredCatalogOperation";
        String SNAPSHOT_TO_TAPE_OPERATION = "snapshotToTapeOperation";
        String SNAPSHOT_TO_TAPE_PROPS = "snapshotToTapeProps";
        String DEFERRED_CATALOG_PROPS = "deferredCatalogProps";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DeferredCatalogOperation = new BinaryFieldDef(Fields.DEFERRED_CATALOG_OPERATION, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5394253, false, false);
        BinaryFieldDef SnapshotToTapeOperation = new BinaryFieldDef(Fields.SNAPSHOT_TO_TAPE_OPERATION, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1722694, false, false);
        BinaryFieldDef SnapshotToTapeProps = new BinaryFieldDef(Fields.SNAPSHOT_TO_TAPE_PROPS, "", "", 846056623, "SnapshotToTapeProps", 0, 0, 0, false, false, false, true, 0, 12190927, false, false);
        BinaryFieldDef DeferredCatalogProps = new BinaryFieldDef(Fields.DEFERRED_CATALOG_PROPS, "", "", 843143798, "DeferredCatalogProps", 0, 0, 0, false, false, false, true, 0, 8136278, false, false);
    }

    protected Integer  deferredCatalogOperation = null;
    protected Integer  snapshotToTapeOperation = null;
    protected SnapshotToTapeProps  snapshotToTapeProps = null;
    protected DeferredCatalogProps  deferredCatalogProps = null;

    public SetSnapOpPropsReq()
    {
    }

   /**
    *Gets the value of the 'DeferredCatalogOperation' property.
    */ 
    public Integer getDeferredCatalogOperation(boolean checkNull)
    {
        if(checkNull)
        {
            return getDeferredCatalogOperation();
        }
        else{
            return deferredCatalogOperation;
        }
    }

   /**
    *Gets the value of the 'DeferredCatalogOperation' property.
    */      
    public int getDeferredCatalogOperation()
    {
        if(deferredCatalogOperation == null)
        {
            deferredCatalogOperation = 0;
        }
        return deferredCatalogOperation;
    }

   /**
    *Sets the value of the 'DeferredCatalogOperation' property.
    */   
    public void setDeferredCatalogOperation(int deferredCatalogOperation)
    {
        Integer _oldDeferredCatalogOperation = this.deferredCatalogOperation;
        this.deferredCatalogOperation = deferredCatalogOperation;
        firePropertyChange(Fields.DEFERRED_CATALOG_OPERATION, _oldDeferredCatalogOperation, this.deferredCatalogOperation); 
    }

   /**
    *Gets the value of the 'SnapshotToTapeOperation' property.
    */ 
    public Integer getSnapshotToTapeOperation(boolean checkNull)
    {
        if(checkNull)
        {
            return getSnapshotToTapeOperation();
        }
        else{
            return snapshotToTapeOperation;
        }
    }

   /**
    *Gets the value of the 'SnapshotToTapeOperation' property.
    */      
    public int getSnapshotToTapeOperation()
    {
        if(snapshotToTapeOperation == null)
        {
            snapshotToTapeOperation = 0;
        }
        return snapshotToTapeOperation;
    }

   /**
    *Sets the value of the 'SnapshotToTapeOperation' property.
    */   
    public void setSnapshotToTapeOperation(int snapshotToTapeOperation)
    {
        Integer _oldSnapshotToTapeOperation = this.snapshotToTapeOperation;
        this.snapshotToTapeOperation = snapshotToTapeOperation;
        firePropertyChange(Fields.SNAPSHOT_TO_TAPE_OPERATION, _oldSnapshotToTapeOperation, this.snapshotToTapeOperation); 
    }

   /**
    *Gets the value of the 'SnapshotToTapeProps' property.
    */ 
    public SnapshotToTapeProps getSnapshotToTapeProps(boolean checkNull)
    {
        if(checkNull)
        {
            return getSnapshotToTapeProps();
        }
        else{
            return snapshotToTapeProps;
        }
    }

   /**
    *Gets the value of the 'SnapshotToTapeProps' property.
    */      
    public SnapshotToTapeProps getSnapshotToTapeProps()
    {
        if(snapshotToTapeProps == null)
        {
            snapshotToTapeProps = new SnapshotToTapeProps();
        }
        return snapshotToTapeProps;
    }

   /**
    *Sets the value of the 'SnapshotToTapeProps' property.
    */   
    public void setSnapshotToTapeProps(SnapshotToTapeProps snapshotToTapeProps)
    {
        SnapshotToTapeProps _oldSnapshotToTapeProps = this.snapshotToTapeProps;
        this.snapshotToTapeProps = snapshotToTapeProps;
        firePropertyChange(Fields.SNAPSHOT_TO_TAPE_PROPS, _oldSnapshotToTapeProps, this.snapshotToTapeProps); 
    }

   /**
    *Gets the value of the 'DeferredCatalogProps' property.
    */ 
    public DeferredCatalogProps getDeferredCatalogProps(boolean checkNull)
    {
        if(checkNull)
        {
            return getDeferredCatalogProps();
        }
        else{
            return deferredCatalogProps;
        }
    }

   /**
    *Gets the value of the 'DeferredCatalogProps' property.
    */      
    public DeferredCatalogProps getDeferredCatalogProps()
    {
        if(deferredCatalogProps == null)
        {
            deferredCatalogProps = new DeferredCatalogProps();
        }
        return deferredCatalogProps;
    }

   /**
    *Sets the value of the 'DeferredCatalogProps' property.
    */   
    public void setDeferredCatalogProps(DeferredCatalogProps deferredCatalogProps)
    {
        DeferredCatalogProps _oldDeferredCatalogProps = this.deferredCatalogProps;
        this.deferredCatalogProps = deferredCatalogProps;
        firePropertyChange(Fields.DEFERRED_CATALOG_PROPS, _oldDeferredCatalogProps, this.deferredCatalogProps); 
    }

   /**
    *Gets the names of the fields declared in the SETSNAPOPPROPSREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DEFERRED_CATALOG_OPERATION);
        allFields.add(Fields.SNAPSHOT_TO_TAPE_OPERATION);
        allFields.add(Fields.SNAPSHOT_TO_TAPE_PROPS);
        allFields.add(Fields.DEFERRED_CATALOG_PROPS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SETSNAPOPPROPSREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DeferredCatalogOperation);
        fDefList.add(FieldDefs.SnapshotToTapeOperation);
        fDefList.add(FieldDefs.SnapshotToTapeProps);
        fDefList.add(FieldDefs.DeferredCatalogProps);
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
            case 3:
                if (id == 5394253)
                    return FieldDefs.DeferredCatalogOperation;
            case 4:
                if (id == 1722694)
                    return FieldDefs.SnapshotToTapeOperation;
            case 7:
                if (id == 12190927)
                    return FieldDefs.SnapshotToTapeProps;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 8136278)
                    return FieldDefs.DeferredCatalogProps;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15158875;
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
            case 3:
                if (id == 5394253)
                        return this.deferredCatalogOperation;
            case 4:
                if (id == 1722694)
                        return this.snapshotToTapeOperation;
            case 7:
                if (id == 12190927)
                        return this.snapshotToTapeProps;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 8136278)
                        return this.deferredCatalogProps;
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
            case 3:
                if (id == 5394253)
                {
                    this.deferredCatalogOperation = (Integer)value;
                    return;
                }
            case 4:
                if (id == 1722694)
                {
                    this.snapshotToTapeOperation = (Integer)value;
                    return;
                }
            case 7:
                if (id == 12190927)
                {
                    this.snapshotToTapeProps = (SnapshotToTapeProps)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 8136278)
                {
                    this.deferredCatalogProps = (DeferredCatalogProps)value;
                    return;
                }
        }
    }
}
