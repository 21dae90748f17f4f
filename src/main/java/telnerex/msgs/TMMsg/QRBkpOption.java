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
* <p>Description: QRBkpOption Java Class definition</p>
*/

@Id(9341819)
@TagId(12)
public class QRBkpOption extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String MAKE_SHADOW_TRANSPORTABLE = "makeShadowTransportable";
        String IMPORT_SNAPSHOT = "importSnapshot";
        String ACTIVATE_SNAPSHOT = "activateSnapshot";
        String MAKE_SNAPSHOT_WRITABLE = "makeSnapshotWritable";
        String CLEAR_READ_ONLY = "clearReadOnly";
        String EXECUTION_HOST_ID = "executionHostId";
        String VSS_SOURCE_DEST_MAP = "vssSourceDestMap";
        String DESTINATION_VOLUMES_SELECTED = "destinationVolumesSelected";
        String MOUNT_POINTS_SELECTED = "mountPointsSelected";
        String SOURCE_DESTINATION_MAP = "sourceDestinationMap";
        String MOUNT_DESTINATION_SNAPS = "mountDestinationSnaps";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef MakeShadowTransportable = new BinaryFieldDef(Fields.MAKE_SHADOW_TRANSPORTABLE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2443765, false, false);
        BinaryFieldDef ImportSnapshot = new BinaryFieldDef(Fields.IMPORT_SNAPSHOT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3094665, false, false);
        BinaryFieldDef ActivateSnapshot = new BinaryFieldDef(Fields.ACTIVATE_SNAPSHOT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 158679, false, false);
        BinaryFieldDef MakeSnapshotWritable = new BinaryFieldDef(Fields.MAKE_SNAPSHOT_WRITABLE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12466066, false, false);
        BinaryFieldDef ClearReadOnly = new BinaryFieldDef(Fields.CLEAR_READ_ONLY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4698063, false, false);
        BinaryFieldDef ExecutionHostId = new BinaryFieldDef(Fields.EXECUTION_HOST_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9009691, false, false);
        BinaryFieldDef VssSourceDestMap = new BinaryFieldDef(Fields.VSS_SOURCE_DEST_MAP, "", "", 207410017, "IdIdName", 0, 0, 0, true, false, false, true, 0, 8634633, false, false);
        BinaryFieldDef DestinationVolumesSelected = new BinaryFieldDef(Fields.DESTINATION_VOLUMES_SELECTED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11714662, false, false);
        BinaryFieldDef MountPointsSelected = new BinaryFieldDef(Fields.MOUNT_POINTS_SELECTED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11438359, false, false);
        BinaryFieldDef SourceDestinationMap = new BinaryFieldDef(Fields.SOURCE_DESTINATION_MAP, "", "", 207410017, "IdIdName", 0, 0, 0, true, false, false, true, 0, 9449321, false, false);
        BinaryFieldDef MountDestinationSnaps = new BinaryFieldDef(Fields.MOUNT_DESTINATION_SNAPS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12868788, false, false);
    }
    protected Boolean  makeShadowTransportable = null;
    protected Boolean  importSnapshot = null;
    protected Boolean  activateSnapshot = null;
    protected Boolean  makeSnapshotWritable = null;
    protected Boolean  clearReadOnly = null;
    protected Integer  executionHostId = null;
    protected List<IdIdName>  vssSourceDestMap = null;
    protected Boolean  destinationVolumesSelected = null;
    protected Boolean  mountPointsSelected = null;
    protected List<IdIdName>  sourceDestinationMap = null;
    protected Boolean  mountDestinationSnaps = null;


    public QRBkpOption()
    {
    }

   /**
    *Gets the value of the 'MakeShadowTransportable' property.
    */ 
    public Boolean getMakeShadowTransportable(boolean checkNull)
    {
        if(checkNull)
        {
            return getMakeShadowTransportable();
        }
        else{
            return makeShadowTransportable;
        }
    }

   /**
    *Gets the value of the 'MakeShadowTransportable' property.
    */      
    public boolean getMakeShadowTransportable()
    {
        if(makeShadowTransportable == null)
        {
            makeShadowTransportable = false;
        }
        return makeShadowTransportable;
    }

   /**
    *Sets the value of the 'MakeShadowTransportable' property.
    */   
    public void setMakeShadowTransportable(boolean makeShadowTransportable)
    {
        Boolean _oldMakeShadowTransportable = this.makeShadowTransportable;
        this.makeShadowTransportable = makeShadowTransportable;
        firePropertyChange(Fields.MAKE_SHADOW_TRANSPORTABLE, _oldMakeShadowTransportable, this.makeShadowTransportable); 
    }

   /**
    *Gets the value of the 'ImportSnapshot' property.
    */ 
    public Boolean getImportSnapshot(boolean checkNull)
    {
        if(checkNull)
        {
            return getImportSnapshot();
        }
        else{
            return importSnapshot;
        }
    }

   /**
    *Gets the value of the 'ImportSnapshot' property.
    */      
    public boolean getImportSnapshot()
    {
        if(importSnapshot == null)
        {
            importSnapshot = false;
        }
        return importSnapshot;
    }

   /**
    *Sets the value of the 'ImportSnapshot' property.
    */   
    public void setImportSnapshot(boolean importSnapshot)
    {
        Boolean _oldImportSnapshot = this.importSnapshot;
        this.importSnapshot = importSnapshot;
        firePropertyChange(Fields.IMPORT_SNAPSHOT, _oldImportSnapshot, this.importSnapshot); 
    }

   /**
    *Gets the value of the 'ActivateSnapshot' property.
    */ 
    public Boolean getActivateSnapshot(boolean checkNull)
    {
        if(checkNull)
        {
            return getActivateSnapshot();
        }
        else{
            return activateSnapshot;
        }
    }

   /**
    *Gets the value of the 'ActivateSnapshot' property.
    */      
    public boolean getActivateSnapshot()
    {
        if(activateSnapshot == null)
        {
            activateSnapshot = false;
        }
        return activateSnapshot;
    }

   /**
    *Sets the value of the 'ActivateSnapshot' property.
    */   
    public void setActivateSnapshot(boolean activateSnapshot)
    {
        Boolean _oldActivateSnapshot = this.activateSnapshot;
        this.activateSnapshot = activateSnapshot;
        firePropertyChange(Fields.ACTIVATE_SNAPSHOT, _oldActivateSnapshot, this.activateSnapshot); 
    }

   /**
    *Gets the value of the 'MakeSnapshotWritable' property.
    */ 
    public Boolean getMakeSnapshotWritable(boolean checkNull)
    {
        if(checkNull)
        {
            return getMakeSnapshotWritable();
        }
        else{
            return makeSnapshotWritable;
        }
    }

   /**
    *Gets the value of the 'MakeSnapshotWritable' property.
    */      
    public boolean getMakeSnapshotWritable()
    {
        if(makeSnapshotWritable == null)
        {
            makeSnapshotWritable = false;
        }
        return makeSnapshotWritable;
    }

   /**
    *Sets the value of the 'MakeSnapshotWritable' property.
    */   
    public void setMakeSnapshotWritable(boolean makeSnapshotWritable)
    {
Boolean _oldMakeSnapshotWritable = this.makeSnapshotWritable;
        this.makeSnapshotWritable = makeSnapshotWritable;
        firePropertyChange(Fields.MAKE_SNAPSHOT_WRITABLE, _oldMakeSnapshotWritable, this.makeSnapshotWritable); 
    }

   /**
    *Gets the value of the 'ClearReadOnly' property.
    */ 
    public Boolean getClearReadOnly(boolean checkNull)
    {
        if(checkNull)
        {
            return getClearReadOnly();
        }
        else{
            return clearReadOnly;
        }
    }

   /**
    *Gets the value of the 'ClearReadOnly' property.
    */      
    public boolean getClearReadOnly()
    {
        if(clearReadOnly == null)
        {
            clearReadOnly = false;
        }
        return clearReadOnly;
    }

   /**
    *Sets the value of the 'ClearReadOnly' property.
    */   
    public void setClearReadOnly(boolean clearReadOnly)
    {
Boolean _oldClearReadOnly = this.clearReadOnly;
        this.clearReadOnly = clearReadOnly;
        firePropertyChange(Fields.CLEAR_READ_ONLY, _oldClearReadOnly, this.clearReadOnly); 
    }

   /**
    *Gets the value of the 'ExecutionHostId' property.
    */ 
    public Integer getExecutionHostId(boolean checkNull)
    {
        if(checkNull)
        {
            return getExecutionHostId();
        }
        else{
            return executionHostId;
        }
    }

   /**
    *Gets the value of the 'ExecutionHostId' property.
    */      
    public int getExecutionHostId()
    {
        if(executionHostId == null)
        {
            executionHostId = 0;
        }
        return executionHostId;
    }

   /**
    *Sets the value of the 'ExecutionHostId' property.
    */   
    public void setExecutionHostId(int executionHostId)
    {
Integer _oldExecutionHostId = this.executionHostId;
        this.executionHostId = executionHostId;
        firePropertyChange(Fields.EXECUTION_HOST_ID, _oldExecutionHostId, this.executionHostId); 
    }

   /**
    *Gets the value of the 'VssSourceDestMap' property.
    */ 
    public List<IdIdName> getVssSourceDestMap(boolean checkNull)
    {
        if(checkNull)
        {
            return getVssSourceDestMap();
        }
        else{
            return vssSourceDestMap;
        }
    }

   /**
    *Gets the value of the 'VssSourceDestMap' property.
    */      
    public List<IdIdName> getVssSourceDestMap()
    {
        if(vssSourceDestMap == null)
        {
            vssSourceDestMap = new ArrayList<IdIdName>();
        }
        return vssSourceDestMap;
    }

   /**
    *Sets the value of the 'VssSourceDestMap' property.
    */   
    public void setVssSourceDestMap(List<IdIdName> vssSourceDestMap)
    {
        List<IdIdName> _oldVssSourceDestMap = this.vssSourceDestMap;
        this.vssSourceDestMap = vssSourceDestMap;
        firePropertyChange(Fields.VSS_SOURCE_DEST_MAP, _oldVssSourceDestMap, this.vssSourceDestMap); 
    }

   /**
    *Gets the value of the 'DestinationVolumesSelected' property.
    */ 
    public Boolean getDestinationVolumesSelected(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestinationVolumesSelected();
        }
        else{
            return destinationVolumesSelected;
        }
    }

   /**
    *Gets the value of the 'DestinationVolumesSelected' property.
    */      
    public boolean getDestinationVolumesSelected()
    {
        if(destinationVolumesSelected == null)
        {
            destinationVolumesSelected = false;
        }
        return destinationVolumesSelected;
    }

   /**
    *Sets the value of the 'DestinationVolumesSelected' property.
    */   
    public void setDestinationVolumesSelected(boolean destinationVolumesSelected)
    {
        Boolean _oldDestinationVolumesSelected = this.destinationVolumesSelected;
        this.destinationVolumesSelected = destinationVolumesSelected;
        firePropertyChange(Fields.DESTINATION_VOLUMES_SELECTED, _oldDestinationVolumesSelected, this.destinationVolumesSelected); 
    }

   /**
    *Gets the value of the 'MountPointsSelected' property.
    */ 
    public Boolean getMountPointsSelected(boolean checkNull)
    {
        if(checkNull)
        {
            return getMountPointsSelected();
        }
        else{
            return mountPointsSelected;
        }
    }

   /**
    *Gets the value of the 'MountPointsSelected' property.
    */      
    public boolean getMountPointsSelected()
    {
        if(mountPointsSelected == null)
        {
            mountPointsSelected = false;
        }
        return mountPointsSelected;
    }

   /**
    *Sets the value of the 'MountPointsSelected' property.
    */   
    public void setMountPointsSelected(boolean mountPointsSelected)
    {
        Boolean _oldMountPointsSelected = this.mountPointsSelected;
        this.mountPointsSelected = mountPointsSelected;
        firePropertyChange(Fields.MOUNT_POINTS_SELECTED, _oldMountPointsSelected, this.mountPointsSelected); 
    }

   /**
    *Gets the value of the 'SourceDestinationMap' property.
    */ 
    public List<IdIdName> getSourceDestinationMap(boolean checkNull)
    {
        if(checkNull)
        {
            return getSourceDestinationMap();
        }
        else{
            return sourceDestinationMap;
        }
    }

   /**
    *Gets the value of the 'SourceDestinationMap' property.
    */      
    public List<IdIdName> getSourceDestinationMap()
    {
        if(sourceDestinationMap == null)
        {
            sourceDestinationMap = new ArrayList<IdIdName>();
        }
        return sourceDestinationMap;
    }

   /**
    *Sets the value of the 'SourceDestinationMap' property.
    */   
    public void setSourceDestinationMap(List<IdIdName> sourceDestinationMap)
    {
        List<IdIdName> _oldSourceDestinationMap = this.sourceDestinationMap;
        this.sourceDestinationMap = sourceDestinationMap;
        firePropertyChange(Fields.SOURCE_DESTINATION_MAP, _oldSourceDestinationMap, this.sourceDestinationMap); 
    }

   /**
    *Gets the value of the 'MountDestinationSnaps' property.
    */ 
    public Boolean getMountDestinationSnaps(boolean checkNull)
    {
        if(checkNull)
        {
            return getMountDestinationSnaps();
        }
        else{
            return mountDestinationSnaps;
        }
    }

   /**
    *Gets the value of the 'MountDestinationSnaps' property.
    */      
    public boolean getMountDestinationSnaps()
    {
        if(mountDestinationSnaps == null)
        {
            mountDestinationSnaps = false;
        }
        return mountDestinationSnaps;
    }

   /**
    *Sets the value of the 'MountDestinationSnaps' property.
    */   
    public void setMountDestinationSnaps(boolean mountDestinationSnaps)
    {
        Boolean _oldMountDestinationSnaps = this.mountDestinationSnaps;
        this.mountDestinationSnaps = mountDestinationSnaps;
        firePropertyChange(Fields.MOUNT_DESTINATION_SNAPS, _oldMountDestinationSnaps, this.mountDestinationSnaps); 
    }

   /**
    *Gets the names of the fields declared in the QRBKPOPTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.MAKE_SHADOW_TRANSPORTABLE);
        allFields.add(Fields.IMPORT_SNAPSHOT);
        allFields.add(Fields.ACTIVATE_SNAPSHOT);
        allFields.add(Fields.MAKE_SNAPSHOT_WRITABLE);
        allFields.add(Fields.CLEAR_READ_ONLY);
        allFields.add(Fields.EXECUTION_HOST_ID);
        allFields.add(Fields.VSS_SOURCE_DEST_MAP);
        allFields.add(Fields.DESTINATION_VOLUMES_SELECTED);
        allFields.add(Fields.MOUNT_POINTS_SELECTED);
        allFields.add(Fields.SOURCE_DESTINATION_MAP);
        allFields.add(Fields.MOUNT_DESTINATION_SNAPS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the QRBKPOPTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.MakeShadowTransportable);
        fDefList.add(FieldDefs.ImportSnapshot);
        fDefList.add(FieldDefs.ActivateSnapshot);
        fDefList.add(FieldDefs.MakeSnapshotWritable);
        fDefList.add(FieldDefs.ClearReadOnly);
        fDefList.add(FieldDefs.ExecutionHostId);
        fDefList.add(FieldDefs.VssSourceDestMap);
        fDefList.add(FieldDefs.DestinationVolumesSelected);
        fDefList.add(FieldDefs.MountPointsSelected);
        fDefList.add(FieldDefs.SourceDestinationMap);
        fDefList.add(FieldDefs.MountDestinationSnaps);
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
                if (id == 9449321)
                    return FieldDefs.SourceDestinationMap;
                if (id == 9009691)
                    return FieldDefs.ExecutionHostId;
            case 2:
                if (id == 11714662)
                    return FieldDefs.DestinationVolumesSelected;
            case 3:
                if (id == 8634633)
                    return FieldDefs.VssSourceDestMap;
                if (id == 4698063)
                    return FieldDefs.ClearReadOnly;
            case 5:
                if (id == 3094665)
                    return FieldDefs.ImportSnapshot;
                if (id == 2443765)
                    return FieldDefs.MakeShadowTransportable;
            case 6:
                if (id == 12466066)
                    return FieldDefs.MakeSnapshotWritable;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 12868788)
                    return FieldDefs.MountDestinationSnaps;
            case 9:
                if (id == 11438359)
                    return FieldDefs.MountPointsSelected;
                if (id == 158679)
                    return FieldDefs.ActivateSnapshot;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9341819;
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
                if (id == 9449321)
                        return this.sourceDestinationMap;
                if (id == 9009691)
                        return this.executionHostId;
            case 2:
                if (id == 11714662)
                        return this.destinationVolumesSelected;
            case 3:
                if (id == 8634633)
                        return this.vssSourceDestMap;
                if (id == 4698063)
                        return this.clearReadOnly;
            case 5:
                if (id == 3094665)
                        return this.importSnapshot;
                if (id == 2443765)
                        return this.makeShadowTransportable;
            case 6:
                if (id == 12466066)
                        return this.makeSnapshotWritable;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 12868788)
                        return this.mountDestinationSnaps;
            case 9:
                if (id == 11438359)
                        return this.mountPointsSelected;
                if (id == 158679)
                        return this.activateSnapshot;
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
                if (id == 9449321)
                {
                    this.sourceDestinationMap = (List)value;
                    return;
                }
                if (id == 9009691)
                {
                    this.executionHostId = (Integer)value;
                    return;
                }
            case 2:
                if (id == 11714662)
                {
                    this.destinationVolumesSelected = (Boolean)value;
                    return;
                }
            case 3:
                if (id == 8634633)
                {
                    this.vssSourceDestMap = (List)value;
                    return;
                }
                if (id == 4698063)
                {
                    this.clearReadOnly = (Boolean)value;
                    return;
                }
            case 5:
                if (id == 3094665)
                {
                    this.importSnapshot = (Boolean)value;
                    return;
                }
                if (id == 2443765)
                {
                    this.makeShadowTransportable = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 12466066)
                {
                    this.makeSnapshotWritable = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 12868788)
                {
                    this.mountDestinationSnaps = (Boolean)value;
                    return;
                }
            case 9:
                if (id == 11438359)
                {
                    this.mountPointsSelected = (Boolean)value;
                    return;
                }
                if (id == 158679)
                {
                    this.activateSnapshot = (Boolean)value;
                    return;
                }
        }
    }
}
