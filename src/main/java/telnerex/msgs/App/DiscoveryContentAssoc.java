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
* <p>Description: DiscoveryContentAssoc Java Class definition</p>
*/

@Id(14011596)
@TagId(30)
public class DiscoveryContentAssoc extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SC_ENTITY = "scEntity";
        String CONTENT_INFO = "contentInfo";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ScEntity = new BinaryFieldDef(Fields.SC_ENTITY, "", "", 316205518, "SubClientEntity", 0, 0, 0, false, false, false, true, 0, 3334739, false, false);
        BinaryFieldDef ContentInfo = new BinaryFieldDef(Fields.CONTENT_INFO, "", "", 511578391, "DiscoveryContentInfo", 0, 0, 0, true, false, false, true, 0, 13183175, false, false);
    }

    protected SubClientEntity  scEntity = null;
    protected List<DiscoveryContentInfo>  contentInfo = null;

    public DiscoveryContentAssoc()
    {
    }

   /**
    *Gets the value of the 'ScEntity' property.
    */ 
    public SubClientEntity getScEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getScEntity();
        }
        else{
            return scEntity;
        }
    }

   /**
    *Gets the value of the 'ScEntity' property.
    */      
    public SubClientEntity getScEntity()
    {
        if(scEntity == null)
        {
            scEntity = new SubClientEntity();
        }
        return scEntity;
    }

   /**
    *Sets the value of the 'ScEntity' property.
    */   
    public void setScEntity(SubClientEntity scEntity)
    {
        SubClientEntity _oldScEntity = this.scEntity;
        this.scEntity = scEntity;
        firePropertyChange(Fields.SC_ENTITY, _oldScEntity, this.scEntity); 
    }

   /**
    *Gets the value of the 'ContentInfo' property.
    */ 
    public List<DiscoveryContentInfo> getContentInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getContentInfo();
        }
        else{
            return contentInfo;
        }
    }

   /**
    *Gets the value of the 'ContentInfo' property.
    */      
    public List<DiscoveryContentInfo> getContentInfo()
    {
        if(contentInfo == null)
        {
            contentInfo = new ArrayList<DiscoveryContentInfo>();
        }
        return contentInfo;
    }

   /**
    *Sets the value of the 'ContentInfo' property.
    */   
    public void setContentInfo(List<DiscoveryContentInfo> contentInfo)
    {
        List<DiscoveryContentInfo> _oldContentInfo = this.contentInfo;
        this.contentInfo = contentInfo;
        firePropertyChange(Fields.CONTENT_INFO, _oldContentInfo, this.contentInfo); 
    }

   /**
    *Gets the names of the fields declared in the DISCOVERYCONTENTASSOC class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SC_ENTITY);
        allFields.add(Fields.CONTENT_INFO);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DISCOVERYCONTENTASSOC object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ScEntity);
        fDefList.add(FieldDefs.ContentInfo);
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
                if (id == 13183175)
                    return FieldDefs.ContentInfo;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 3334739)
                    return FieldDefs.ScEntity;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14011596;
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
            case 5:
                if (id == 13183175)
                        return this.contentInfo;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 3334739)
                        return this.scEntity;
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
                if (id == 13183175)
                {
                    this.contentInfo = (List)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 3334739)
                {
                    this.scEntity = (SubClientEntity)value;
                    return;
                }
        }
    }
}
