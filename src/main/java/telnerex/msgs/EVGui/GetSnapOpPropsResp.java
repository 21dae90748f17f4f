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
* <p>Description: GetSnapOpPropsResp Java Class definition</p>
*/

@Id(2876479)
@TagId(50)
public class GetSnapOpPropsResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ERROR = "error";
        String SNAPSHOT_TO_TAPE_PROPS = "snapshotToTapeProps";
        String DEFERRED_CATALOG_PROPS = "deferredCatalogProps";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Error = new BinaryFieldDef(Fields.ERROR, "", "", 854769191, "GenericResp", 0, 0, 0, false, false, false, true, 0, 12898824, false, false);
        BinaryFieldDef SnapshotToTapeProps = new BinaryFieldDef(Fields.SNAPSHOT_TO_TAPE_PROPS, "", "", 846056623, "SnapshotToTapeProps", 0, 0, 0, false, false, false, true, 0, 12190927, false, false);
        BinaryFieldDef DeferredCatalogProps = new BinaryFieldDef(Fields.DEFERRED_CATALOG_PROPS, "", "", 843143798, "DeferredCatalogProps", 0, 0, 0, false, false, false, true, 0, 8136278, false, false);
    }

    protected GenericResp  error = null;
    protected SnapshotToTapeProps  snapshotToTapeProps = null;
    protected DeferredCatalogProps  deferredCatalogProps = null;

    public GetSnapOpPropsResp()
    {
    }

   /**
    *Gets the value of the 'Error' property.
    */ 
    public GenericResp getError(boolean checkNull)
    {
        if(checkNull)
        {
            return getError();
        }
        else{
            return error;
        }
    }

   /**
    *Gets the value of the 'Error' property.
    */      
    public GenericResp getError()
    {
        if(error == null)
        {
            error = new GenericResp();
        }
        return error;
    }

   /**
    *Sets the value of the 'Error' property.
    */   
    public void setError(GenericResp error)
    {
GenericResp _oldError = this.error;
        this.error = error;
        firePropertyChange(Fields.ERROR, _oldError, this.error); 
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
    *Gets the names of the fields declared in the GETSNAPOPPROPSRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ERROR);
        allFields.add(Fields.SNAPSHOT_TO_TAPE_PROPS);
        allFields.add(Fields.DEFERRED_CATALOG_PROPS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETSNAPOPPROPSRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Error);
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
            case 4:
                if (id == 12898824)
                    return FieldDefs.Error;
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
        return 2876479;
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
                if (id == 12898824)
                        return this.error;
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
            case 4:
                if (id == 12898824)
                {
                    this.error = (GenericResp)value;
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
