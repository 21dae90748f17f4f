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
* <p>Description: GetArrayClientVolumesResp Java Class definition</p>
*/

@Id(12341435)
@TagId(50)
public class GetArrayClientVolumesResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SNAPS = "snaps";
        String LUNS = "luns";
        String VOLUMES = "volumes";
        String SUBCLIENT = "subclient";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Snaps = new BinaryFieldDef(Fields.SNAPS, "", "", 841380081, "ArraySnapInfo", 0, 0, 0, true, false, false, true, 0, 8915433, false, false);
        BinaryFieldDef Luns = new BinaryFieldDef(Fields.LUNS, "", "", 838937573, "Lun", 0, 0, 0, true, false, false, true, 0, 3333390, false, false);
        BinaryFieldDef Volumes = new BinaryFieldDef(Fields.VOLUMES, "", "", 842847973, "ClientVolume", 0, 0, 0, true, false, false, true, 0, 11664537, false, false);
        BinaryFieldDef Subclient = new BinaryFieldDef(Fields.SUBCLIENT, "", "", 847556512, "ArraySubclientInfo", 0, 0, 0, true, false, false, true, 0, 14483979, false, false);
    }

    protected List<ArraySnapInfo>  snaps = null;
    protected List<Lun>  luns = null;
    protected List<ClientVolume>  volumes = null;
    protected List<ArraySubclientInfo>  subclient = null;

    public GetArrayClientVolumesResp()
    {
    }

   /**
    *Gets the value of the 'Snaps' property.
    */ 
    public List<ArraySnapInfo> getSnaps(boolean checkNull)
    {
        if(checkNull)
        {
            return getSnaps();
        }
        else{
            return snaps;
        }
    }

   /**
    *Gets the value of the 'Snaps' property.
    */      
    public List<ArraySnapInfo> getSnaps()
    {
        if(snaps == null)
        {
            snaps = new ArrayList<ArraySnapInfo>();
        }
        return snaps;
    }

   /**
    *Sets the value of the 'Snaps' property.
    */   
    public void setSnaps(List<ArraySnapInfo> snaps)
    {
        List<ArraySnapInfo> _oldSnaps = this.snaps;
        this.snaps = snaps;
        firePropertyChange(Fields.SNAPS, _oldSnaps, this.snaps); 
    }

   /**
    *Gets the value of the 'Luns' property.
    */ 
    public List<Lun> getLuns(boolean checkNull)
    {
        if(checkNull)
        {
            return getLuns();
        }
        else{
            return luns;
        }
    }

   /**
    *Gets the value of the 'Luns' property.
    */      
    public List<Lun> getLuns()
    {
        if(luns == null)
        {
            luns = new ArrayList<Lun>();
        }
        return luns;
    }

   /**
    *Sets the value of the 'Luns' property.
    */   
    public void setLuns(List<Lun> luns)
    {
        List<Lun> _oldLuns = this.luns;
        this.luns = luns;
        firePropertyChange(Fields.LUNS, _oldLuns, this.luns); 
    }

   /**
    *Gets the value of the 'Volumes' property.
    */ 
    public List<ClientVolume> getVolumes(boolean checkNull)
    {
        if(checkNull)
        {
            return getVolumes();
        }
        else{
            return volumes;
        }
    }

   /**
    *Gets the value of the 'Volumes' property.
    */      
    public List<ClientVolume> getVolumes()
    {
        if(volumes == null)
        {
            volumes = new ArrayList<ClientVolume>();
        }
        return volumes;
    }

   /**
    *Sets the value of the 'Volumes' property.
    */   
    public void setVolumes(List<ClientVolume> volumes)
    {
        List<ClientVolume> _oldVolumes = this.volumes;
        this.volumes = volumes;
        firePropertyChange(Fields.VOLUMES, _oldVolumes, this.volumes); 
    }

   /**
    *Gets the value of the 'Subclient' property.
    */ 
    public List<ArraySubclientInfo> getSubclient(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubclient();
        }
        else{
            return subclient;
        }
    }

   /**
    *Gets the value of the 'Subclient' property.
    */      
    public List<ArraySubclientInfo> getSubclient()
    {
        if(subclient == null)
        {
            subclient = new ArrayList<ArraySubclientInfo>();
        }
        return subclient;
    }

   /**
    *Sets the value of the 'Subclient' property.
    */   
    public void setSubclient(List<ArraySubclientInfo> subclient)
    {
        List<ArraySubclientInfo> _oldSubclient = this.subclient;
        this.subclient = subclient;
        firePropertyChange(Fields.SUBCLIENT, _oldSubclient, this.subclient); 
    }

   /**
    *Gets the names of the fields declared in the GETARRAYCLIENTVOLUMESRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SNAPS);
        allFields.add(Fields.LUNS);
        allFields.add(Fields.VOLUMES);
        allFields.add(Fields.SUBCLIENT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETARRAYCLIENTVOLUMESRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Snaps);
        fDefList.add(FieldDefs.Luns);
        fDefList.add(FieldDefs.Volumes);
        fDefList.add(FieldDefs.Subclient);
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
                if (id == 3333390)
                    return FieldDefs.Luns;
            case 3:
                if (id == 8915433)
                    return FieldDefs.Snaps;
            case 7:
                if (id == 11664537)
                    return FieldDefs.Volumes;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 14483979)
                    return FieldDefs.Subclient;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12341435;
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
            case 0:
                if (id == 3333390)
                        return this.luns;
            case 3:
                if (id == 8915433)
                        return this.snaps;
            case 7:
                if (id == 11664537)
                        return this.volumes;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 14483979)
                        return this.subclient;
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
                if (id == 3333390)
                {
                    this.luns = (List)value;
                    return;
                }
            case 3:
                if (id == 8915433)
                {
                    this.snaps = (List)value;
                    return;
                }
            case 7:
                if (id == 11664537)
                {
                    this.volumes = (List)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 14483979)
                {
                    this.subclient = (List)value;
                    return;
                }
        }
    }
}
