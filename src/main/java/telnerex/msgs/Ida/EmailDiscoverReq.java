package telnerex.msgs.Ida;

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
* <p>Description: EmailDiscoverReq Java Class definition</p>
*/

@Id(1759961)
@TagId(22)
public class EmailDiscoverReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DISCOVER_INFO = "discoverInfo";
        String REFRESH_MAILBOX_DB = "refreshMailboxDb";
        String ENTITY = "entity";
        String SHOW_ALL_MAILBOXES = "showAllMailboxes";
        String FILTER = "filter";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DiscoverInfo = new BinaryFieldDef(Fields.DISCOVER_INFO, "", "", 373066195, "EmailDiscoverInfo", 0, 0, 0, false, false, false, true, 0, 2831415, false, false);
        BinaryFieldDef RefreshMailboxDb = new BinaryFieldDef(Fields.REFRESH_MAILBOX_DB, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2082743, false, false);
        BinaryFieldDef Entity = new BinaryFieldDef(Fields.ENTITY, "", "", 316205518, "SubClientEntity", 0, 0, 0, false, false, false, true, 0, 10347491, false, false);
        BinaryFieldDef ShowAllMailboxes = new BinaryFieldDef(Fields.SHOW_ALL_MAILBOXES, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8961886, false, false);
        BinaryFieldDef Filter = new BinaryFieldDef(Fields.FILTER, "", "", 376289176, "Filter", 0, 0, 0, false, false, false, true, 0, 576376, false, false);
    }

    protected EmailDiscoverInfo  discoverInfo = null;
    protected Boolean  refreshMailboxDb = null;
    protected SubClientEntity  entity = null;
    protected Boolean  showAllMailboxes = null;
    protected Filter  filter = null;

    public EmailDiscoverReq()
    {
    }

   /**
    *Gets the value of the 'DiscoverInfo' property.
    */ 
    public EmailDiscoverInfo getDiscoverInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getDiscoverInfo();
        }
        else{
            return discoverInfo;
        }
    }

   /**
    *Gets the value of the 'DiscoverInfo' property.
    */      
    public EmailDiscoverInfo getDiscoverInfo()
    {
        if(discoverInfo == null)
        {
            discoverInfo = new EmailDiscoverInfo();
        }
        return discoverInfo;
    }

   /**
    *Sets the value of the 'DiscoverInfo' property.
    */   
    public void setDiscoverInfo(EmailDiscoverInfo discoverInfo)
    {
        EmailDiscoverInfo _oldDiscoverInfo = this.discoverInfo;
        this.discoverInfo = discoverInfo;
        firePropertyChange(Fields.DISCOVER_INFO, _oldDiscoverInfo, this.discoverInfo); 
    }

   /**
    *Gets the value of the 'RefreshMailboxDb' property.
    */ 
    public Boolean getRefreshMailboxDb(boolean checkNull)
    {
        if(checkNull)
        {
            return getRefreshMailboxDb();
        }
        else{
            return refreshMailboxDb;
        }
    }

   /**
    *Gets the value of the 'RefreshMailboxDb' property.
    */      
    public boolean getRefreshMailboxDb()
    {
        if(refreshMailboxDb == null)
        {
            refreshMailboxDb = false;
        }
        return refreshMailboxDb;
    }

   /**
    *Sets the value of the 'RefreshMailboxDb' property.
    */   
    public void setRefreshMailboxDb(boolean refreshMailboxDb)
    {
        Boolean _oldRefreshMailboxDb = this.refreshMailboxDb;
        this.refreshMailboxDb = refreshMailboxDb;
        firePropertyChange(Fields.REFRESH_MAILBOX_DB, _oldRefreshMailboxDb, this.refreshMailboxDb); 
    }

   /**
    *Gets the value of the 'Entity' property.
    */ 
    public SubClientEntity getEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getEntity();
        }
        else{
            return entity;
        }
    }

   /**
    *Gets the value of the 'Entity' property.
    */      
    public SubClientEntity getEntity()
    {
        if(entity == null)
        {
            entity = new SubClientEntity();
        }
        return entity;
    }

   /**
    *Sets the value of the 'Entity' property.
    */   
    public void setEntity(SubClientEntity entity)
    {
        SubClientEntity _oldEntity = this.entity;
        this.entity = entity;
        firePropertyChange(Fields.ENTITY, _oldEntity, this.entity); 
    }

   /**
    *Gets the value of the 'ShowAllMailboxes' property.
    */ 
    public Boolean getShowAllMailboxes(boolean checkNull)
    {
        if(checkNull)
        {
            return getShowAllMailboxes();
        }
        else{
            return showAllMailboxes;
        }
    }

   /**
    *Gets the value of the 'ShowAllMailboxes' property.
    */      
    public boolean getShowAllMailboxes()
    {
        if(showAllMailboxes == null)
        {
            showAllMailboxes = false;
        }
        return showAllMailboxes;
    }

   /**
    *Sets the value of the 'ShowAllMailboxes' property.
    */   
    public void setShowAllMailboxes(boolean showAllMailboxes)
    {
        Boolean _oldShowAllMailboxes = this.showAllMailboxes;
        this.showAllMailboxes = showAllMailboxes;
        firePropertyChange(Fields.SHOW_ALL_MAILBOXES, _oldShowAllMailboxes, this.showAllMailboxes); 
    }

   /**
    *Gets the value of the 'Filter' property.
    */ 
    public Filter getFilter(boolean checkNull)
    {
        if(checkNull)
        {
            return getFilter();
        }
        else{
            return filter;
        }
    }

   /**
    *Gets the value of the 'Filter' property.
    */      
    public Filter getFilter()
    {
        if(filter == null)
        {
            filter = new Filter();
        }
        return filter;
    }

   /**
    *Sets the value of the 'Filter' property.
    */   
    public void setFilter(Filter filter)
    {
        Filter _oldFilter = this.filter;
        this.filter = filter;
        firePropertyChange(Fields.FILTER, _oldFilter, this.filter); 
    }

   /**
    *Gets the names of the fields declared in the EMAILDISCOVERREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DISCOVER_INFO);
        allFields.add(Fields.REFRESH_MAILBOX_DB);
        allFields.add(Fields.ENTITY);
        allFields.add(Fields.SHOW_ALL_MAILBOXES);
        allFields.add(Fields.FILTER);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the EMAILDISCOVERREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DiscoverInfo);
        fDefList.add(FieldDefs.RefreshMailboxDb);
        fDefList.add(FieldDefs.Entity);
        fDefList.add(FieldDefs.ShowAllMailboxes);
        fDefList.add(FieldDefs.Filter);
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
                if (id == 10347491)
                    return FieldDefs.Entity;
            case 3:
                if (id == 2082743)
                    return FieldDefs.RefreshMailboxDb;
            case 5:
                if (id == 2831415)
                    return FieldDefs.DiscoverInfo;
            case 6:
                if (id == 576376)
                    return FieldDefs.Filter;
                if (id == 8961886)
                    return FieldDefs.ShowAllMailboxes;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1759961;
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
            case 1:
                if (id == 10347491)
                        return this.entity;
            case 3:
                if (id == 2082743)
                        return this.refreshMailboxDb;
            case 5:
                if (id == 2831415)
                        return this.discoverInfo;
            case 6:
                if (id == 576376)
                        return this.filter;
                if (id == 8961886)
                        return this.showAllMailboxes;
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
                if (id == 10347491)
                {
                    this.entity = (SubClientEntity)value;
                    return;
                }
            case 3:
                if (id == 2082743)
                {
                    this.refreshMailboxDb = (Boolean)value;
                    return;
                }
            case 5:
                if (id == 2831415)
                {
                    this.discoverInfo = (EmailDiscoverInfo)value;
                    return;
                }
            case 6:
                if (id == 576376)
                {
                    this.filter = (Filter)value;
                    return;
                }
                if (id == 8961886)
                {
                    this.showAllMailboxes = (Boolean)value;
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
