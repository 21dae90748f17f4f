package telnerex.msgs.Api;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: PlanAddons Java Class definition</p>
*/

@Id(11335388)
@TagId(118)
public class PlanAddons extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DATABASE = "database";
        String SNAP = "snap";
        String FILESYSTEM = "filesystem";
        String INDEX_COPY = "indexCopy";
        String SNAP_STATUS = "snapStatus";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Database = new BinaryFieldDef(Fields.DATABASE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11080059, false, false);
        BinaryFieldDef Snap = new BinaryFieldDef(Fields.SNAP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3534794, false, false);
        BinaryFieldDef Filesystem = new BinaryFieldDef(Fields.FILESYSTEM, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4545195, false, false);
        BinaryFieldDef IndexCopy = new BinaryFieldDef(Fields.INDEX_COPY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14062439, false, false);
        BinaryFieldDef SnapStatus = new BinaryFieldDef(Fields.SNAP_STATUS, "", "", 1983878706, "AddonStatus", 0, 0, 0, false, false, false, true, 0, 10759260, false, false);
    }

    protected Boolean  database = null;
    protected Boolean  snap = null;
    protected Boolean  filesystem = null;
    protected Boolean  indexCopy = null;
    protected AddonStatus  snapStatus = null;

    public PlanAddons()
    {
    }

   /**
    *Gets the value of the 'Database' property.
    */ 
    public Boolean getDatabase(boolean checkNull)
    {
        if(checkNull)
        {
            return getDatabase();
        }
        else{
            return database;
        }
    }

   /**
    *Gets the value of the 'Database' property.
    */      
    public boolean getDatabase()
    {
        if(database == null)
        {
            database = false;
        }
        return database;
    }

   /**
    *Sets the value of the 'Database' property.
    */   
    public void setDatabase(boolean database)
    {
        Boolean _oldDatabase = this.database;
        this.database = database;
        firePropertyChange(Fields.DATABASE, _oldDatabase, this.database); 
    }

   /**
    *Gets the value of the 'Snap' property.
    */ 
    public Boolean getSnap(boolean checkNull)
    {
        if(checkNull)
        {
            return getSnap();
        }
        else{
            return snap;
        }
    }

   /**
    *Gets the value of the 'Snap' property.
    */      
    public boolean getSnap()
    {
        if(snap == null)
        {
            snap = false;
        }
        return snap;
    }

   /**
    *Sets the value of the 'Snap' property.
    */   
    public void setSnap(boolean snap)
    {
        Boolean _oldSnap = this.snap;
        this.snap = snap;
        firePropertyChange(Fields.SNAP, _oldSnap, this.snap); 
    }

   /**
    *Gets the value of the 'Filesystem' property.
    */ 
    public Boolean getFilesystem(boolean checkNull)
    {
        if(checkNull)
        {
            return getFilesystem();
        }
        else{
            return filesystem;
        }
    }

   /**
    *Gets the value of the 'Filesystem' property.
    */      
    public boolean getFilesystem()
    {
        if(filesystem == null)
        {
            filesystem = false;
        }
        return filesystem;
    }

   /**
    *Sets the value of the 'Filesystem' property.
    */   
    public void setFilesystem(boolean filesystem)
    {
        Boolean _oldFilesystem = this.filesystem;
        this.filesystem = filesystem;
        firePropertyChange(Fields.FILESYSTEM, _oldFilesystem, this.filesystem); 
    }

   /**
    *Gets the value of the 'IndexCopy' property.
    */ 
    public Boolean getIndexCopy(boolean checkNull)
    {
        if(checkNull)
        {
            return getIndexCopy();
        }
        else{
            return indexCopy;
        }
    }

   /**
    *Gets the value of the 'IndexCopy' property.
    */      
    public boolean getIndexCopy()
    {
        if(indexCopy == null)
        {
            indexCopy = false;
        }
        return indexCopy;
    }

   /**
    *Sets the value of the 'IndexCopy' property.
    */   
    public void setIndexCopy(boolean indexCopy)
    {
        Boolean _oldIndexCopy = this.indexCopy;
        this.indexCopy = indexCopy;
        firePropertyChange(Fields.INDEX_COPY, _oldIndexCopy, this.indexCopy); 
    }

   /**
    *Gets the value of the 'SnapStatus' property.
    */ 
    public AddonStatus getSnapStatus(boolean checkNull)
    {
        if(checkNull)
        {
            return getSnapStatus();
        }
        else{
            return snapStatus;
        }
    }

   /**
    *Gets the value of the 'SnapStatus' property.
    */      
    public AddonStatus getSnapStatus()
    {
        if(snapStatus == null)
        {
            snapStatus = new AddonStatus();
        }
        return snapStatus;
    }

   /**
    *Sets the value of the 'SnapStatus' property.
    */   
    public void setSnapStatus(AddonStatus snapStatus)
    {
        AddonStatus _oldSnapStatus = this.snapStatus;
        this.snapStatus = snapStatus;
        firePropertyChange(Fields.SNAP_STATUS, _oldSnapStatus, this.snapStatus); 
    }

   /**
    *Gets the names of the fields declared in the PLANADDONS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DATABASE);
        allFields.add(Fields.SNAP);
        allFields.add(Fields.FILESYSTEM);
        allFields.add(Fields.INDEX_COPY);
        allFields.add(Fields.SNAP_STATUS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the PLANADDONS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Database);
        fDefList.add(FieldDefs.Snap);
        fDefList.add(FieldDefs.Filesystem);
        fDefList.add(FieldDefs.IndexCopy);
        fDefList.add(FieldDefs.SnapStatus);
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
                if (id == 10759260)
                    return FieldDefs.SnapStatus;
            case 4:
                if (id == 3534794)
                    return FieldDefs.Snap;
            case 5:
                if (id == 4545195)
                    return FieldDefs.Filesystem;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 11080059)
                    return FieldDefs.Database;
                if (id == 14062439)
                    return FieldDefs.IndexCopy;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11335388;
    }

    public int getTagIdValue() 
    {
        return 118;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 10759260)
                        return this.snapStatus;
            case 4:
                if (id == 3534794)
                        return this.snap;
            case 5:
                if (id == 4545195)
                        return this.filesystem;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 11080059)
                        return this.database;
                if (id == 14062439)
                        return this.indexCopy;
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
                if (id == 10759260)
                {
                    this.snapStatus = (AddonStatus)value;
                    return;
                }
            case 4:
                if (id == 3534794)
                {
                    this.snap = (Boolean)value;
                    return;
                }
            case 5:
                if (id == 4545195)
                {
                    this.filesystem = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 11080059)
                {
                    this.database = (Boolean)value;
                    return;
                }
                if (id == 14062439)
                {
                    this.indexCopy = (Boolean)value;
                    return;
                }
        }
    }
}
