package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: Office365OverviewStats Java Class definition</p>
*/

@Id(1697904)
@TagId(30)
public class Office365OverviewStats extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String BACKUP_SIZE = "backupSize";
        String NUMBER_OF_ITEMS = "numberOfItems";
        String NUMBER_OF_USERS = "numberOfUsers";
        String NUMBER_OF_INACTIVE_USERS = "numberOfInactiveUsers";
        String NUMBER_OF_DELETED_USERS = "numberOfDeletedUsers";
        String ITEMS_CONTENT_INDEXED = "itemsContentIndexed";
        String SITE_COUNT = "siteCount";
        String NUMBER_OF_FOLDERS = "numberOfFolders";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef BackupSize = new BinaryFieldDef(Fields.BACKUP_SIZE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 5445859, false, false);
        BinaryFieldDef NumberOfItems = new BinaryFieldDef(Fields.NUMBER_OF_ITEMS, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 9838752, false, false);
        BinaryFieldDef NumberOfUsers = new BinaryFieldDef(Fields.NUMBER_OF_USERS, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 4114152, false, false);
        BinaryFieldDef NumberOfInactiveUsers = new BinaryFieldDef(Fields.NUMBER_OF_INACTIVE_USERS, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 10265917, false, false);
        BinaryFieldDef NumberOfDeletedUsers = new BinaryFieldDef(Fields.NUMBER_OF_DELETED_USERS, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 4235407, false, false);
        BinaryFieldDef ItemsContentIndexed = new BinaryFieldDef(Fields.ITEMS_CONTENT_INDEXED, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 16090648, false, false);
        BinaryFieldDef SiteCount = new BinaryFieldDef(Fields.SITE_COUNT, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 11138568, false, false);
        BinaryFieldDef NumberOfFolders = new BinaryFieldDef(Fields.NUMBER_OF_FOLDERS, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 11793061, false, false);
    }

    protected Long  backupSize = null;
    protected Long  numberOfItems = null;
    protected Long  numberOfUsers = null;
    protected Long  numberOfInactiveUsers = null;
    protected Long  numberOfDeletedUsers = null;
    protected Long  itemsContentIndexed = null;
    protected Long  siteCount = null;
    protected Long  numberOfFolders = null;

    public Office365OverviewStats()
    {
    }

   /**
    *Initializes a new instance of the OFFICE365OVERVIEWSTATS class using the data from an existing OFFICE365OVERVIEWSTATS object.
    */   
    public Office365OverviewStats(Office365OverviewStats existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.backupSize = existingObject.backupSize;

        this.numberOfItems = existingObject.numberOfItems;

        this.numberOfUsers = existingObject.numberOfUsers;

        this.numberOfInactiveUsers = existingObject.numberOfInactiveUsers;

        this.numberOfDeletedUsers = existingObject.numberOfDeletedUsers;

        this.itemsContentIndexed = existingObject.itemsContentIndexed;

        this.siteCount = existingObject.siteCount;

        this.numberOfFolders = existingObject.numberOfFolders;

    }

   /**
    *Gets the value of the 'BackupSize' property.
    */ 
    public Long getBackupSize(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupSize();
        }
        else{
            return backupSize;
        }
    }

   /**
    *Gets the value of the 'BackupSize' property.
    */      
    public long getBackupSize()
    {
        if(backupSize == null)
        {
            backupSize = 0L;
        }
        return backupSize;
    }

   /**
    *Sets the value of the 'BackupSize' property.
    */   
    public void setBackupSize(long backupSize)
    {
        Long _oldBackupSize = this.backupSize;
        this.backupSize = backupSize;
        firePropertyChange(Fields.BACKUP_SIZE, _oldBackupSize, this.backupSize); 
    }

   /**
    *Gets the value of the 'NumberOfItems' property.
    */ 
    public Long getNumberOfItems(boolean checkNull)
    {
        if(checkNull)
        {
            return getNumberOfItems();
        }
        else{
            return numberOfItems;
        }
    }

   /**
    *Gets the value of the 'NumberOfItems' property.
    */      
    public long getNumberOfItems()
    {
        if(numberOfItems == null)
        {
            numberOfItems = 0L;
        }
        return numberOfItems;
    }

   /**
    *Sets the value of the 'NumberOfItems' property.
    */   
    public void setNumberOfItems(long numberOfItems)
    {
        Long _oldNumberOfItems = this.numberOfItems;
        this.numberOfItems = numberOfItems;
        firePropertyChange(Fields.NUMBER_OF_ITEMS, _oldNumberOfItems, this.numberOfItems); 
    }

   /**
    *Gets the value of the 'NumberOfUsers' property.
    */ 
    public Long getNumberOfUsers(boolean checkNull)
    {
        if(checkNull)
        {
            return getNumberOfUsers();
        }
        else{
            return numberOfUsers;
        }
    }

   /**
    *Gets the value of the 'NumberOfUsers' property.
    */      
    public long getNumberOfUsers()
    {
        if(numberOfUsers == null)
        {
            numberOfUsers = 0L;
        }
        return numberOfUsers;
    }

   /**
    *Sets the value of the 'NumberOfUsers' property.
    */   
    public void setNumberOfUsers(long numberOfUsers)
    {
        Long _oldNumberOfUsers = this.numberOfUsers;
        this.numberOfUsers = numberOfUsers;
        firePropertyChange(Fields.NUMBER_OF_USERS, _oldNumberOfUsers, this.numberOfUsers); 
    }

   /**
    *Gets the value of the 'NumberOfInactiveUsers' property.
    */ 
    public Long getNumberOfInactiveUsers(boolean checkNull)
    {
        if(checkNull)
        {
            return getNumberOfInactiveUsers();
        }
        else{
            return numberOfInactiveUsers;
        }
    }

   /**
    *Gets the value of the 'NumberOfInactiveUsers' property.
    */      
    public long getNumberOfInactiveUsers()
    {
        if(numberOfInactiveUsers == null)
        {
            numberOfInactiveUsers = 0L;
        }
        return numberOfInactiveUsers;
    }

   /**
    *Sets the value of the 'NumberOfInactiveUsers' property.
    */   
    public void setNumberOfInactiveUsers(long numberOfInactiveUsers)
    {
        Long _oldNumberOfInactiveUsers = this.numberOfInactiveUsers;
        this.numberOfInactiveUsers = numberOfInactiveUsers;
        firePropertyChange(Fields.NUMBER_OF_INACTIVE_USERS, _oldNumberOfInactiveUsers, this.numberOfInactiveUsers); 
    }

   /**
    *Gets the value of the 'NumberOfDeletedUsers' property.
    */ 
    public Long getNumberOfDeletedUsers(boolean checkNull)
    {
        if(checkNull)
        {
            return getNumberOfDeletedUsers();
        }
        else{
            return numberOfDeletedUsers;
        }
    }

   /**
    *Gets the value of the 'NumberOfDeletedUsers' property.
    */      
    public long getNumberOfDeletedUsers()
    {
        if(numberOfDeletedUsers == null)
        {
            numberOfDeletedUsers = 0L;
        }
        return numberOfDeletedUsers;
    }

   /**
    *Sets the value of the 'NumberOfDeletedUsers' property.
    */   
    public void setNumberOfDeletedUsers(long numberOfDeletedUsers)
    {
        Long _oldNumberOfDeletedUsers = this.numberOfDeletedUsers;
        this.numberOfDeletedUsers = numberOfDeletedUsers;
        firePropertyChange(Fields.NUMBER_OF_DELETED_USERS, _oldNumberOfDeletedUsers, this.numberOfDeletedUsers); 
    }

   /**
    *Gets the value of the 'ItemsContentIndexed' property.
    */ 
    public Long getItemsContentIndexed(boolean checkNull)
    {
        if(checkNull)
        {
            return getItemsContentIndexed();
        }
        else{
            return itemsContentIndexed;
        }
    }

   /**
    *Gets the value of the 'ItemsContentIndexed' property.
    */      
    public long getItemsContentIndexed()
    {
        if(itemsContentIndexed == null)
        {
            itemsContentIndexed = 0L;
        }
        return itemsContentIndexed;
    }

   /**
    *Sets the value of the 'ItemsContentIndexed' property.
    */   
    public void setItemsContentIndexed(long itemsContentIndexed)
    {
        Long _oldItemsContentIndexed = this.itemsContentIndexed;
        this.itemsContentIndexed = itemsContentIndexed;
        firePropertyChange(Fields.ITEMS_CONTENT_INDEXED, _oldItemsContentIndexed, this.itemsContentIndexed); 
    }

   /**
    *Gets the value of the 'SiteCount' property.
    */ 
    public Long getSiteCount(boolean checkNull)
    {
        if(checkNull)
        {
            return getSiteCount();
        }
        else{
            return siteCount;
        }
    }

   /**
    *Gets the value of the 'SiteCount' property.
    */      
    public long getSiteCount()
    {
        if(siteCount == null)
        {
            siteCount = 0L;
        }
        return siteCount;
    }

   /**
    *Sets the value of the 'SiteCount' property.
    */   
    public void setSiteCount(long siteCount)
    {
        Long _oldSiteCount = this.siteCount;
        this.siteCount = siteCount;
        firePropertyChange(Fields.SITE_COUNT, _oldSiteCount, this.siteCount); 
    }

   /**
    *Gets the value of the 'NumberOfFolders' property.
    */ 
    public Long getNumberOfFolders(boolean checkNull)
    {
        if(checkNull)
        {
            return getNumberOfFolders();
        }
        else{
            return numberOfFolders;
        }
    }

   /**
    *Gets the value of the 'NumberOfFolders' property.
    */      
    public long getNumberOfFolders()
    {
        if(numberOfFolders == null)
        {
            numberOfFolders = 0L;
        }
        return numberOfFolders;
    }

   /**
    *Sets the value of the 'NumberOfFolders' property.
    */   
    public void setNumberOfFolders(long numberOfFolders)
    {
        Long _oldNumberOfFolders = this.numberOfFolders;
        this.numberOfFolders = numberOfFolders;
        firePropertyChange(Fields.NUMBER_OF_FOLDERS, _oldNumberOfFolders, this.numberOfFolders); 
    }

   /**
    *Gets the names of the fields declared in the OFFICE365OVERVIEWSTATS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.BACKUP_SIZE);
        allFields.add(Fields.NUMBER_OF_ITEMS);
        allFields.add(Fields.NUMBER_OF_USERS);
        allFields.add(Fields.NUMBER_OF_INACTIVE_USERS);
        allFields.add(Fields.NUMBER_OF_DELETED_USERS);
        allFields.add(Fields.ITEMS_CONTENT_INDEXED);
        allFields.add(Fields.SITE_COUNT);
        allFields.add(Fields.NUMBER_OF_FOLDERS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the OFFICE365OVERVIEWSTATS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.BackupSize);
        fDefList.add(FieldDefs.NumberOfItems);
        fDefList.add(FieldDefs.NumberOfUsers);
        fDefList.add(FieldDefs.NumberOfInactiveUsers);
        fDefList.add(FieldDefs.NumberOfDeletedUsers);
        fDefList.add(FieldDefs.ItemsContentIndexed);
        fDefList.add(FieldDefs.SiteCount);
        fDefList.add(FieldDefs.NumberOfFolders);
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
                if (id == 11793061)
                    return FieldDefs.NumberOfFolders;
            case 2:
                if (id == 4114152)
                    return FieldDefs.NumberOfUsers;
                if (id == 9838752)
                    return FieldDefs.NumberOfItems;
            case 7:
                if (id == 4235407)
                    return FieldDefs.NumberOfDeletedUsers;
                if (id == 10265917)
                    return FieldDefs.NumberOfInactiveUsers;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 11138568)
                    return FieldDefs.SiteCount;
                if (id == 16090648)
                    return FieldDefs.ItemsContentIndexed;
            case 9:
                if (id == 5445859)
                    return FieldDefs.BackupSize;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1697904;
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
            case 1:
                if (id == 11793061)
                        return this.numberOfFolders;
            case 2:
                if (id == 4114152)
                        return this.numberOfUsers;
                if (id == 9838752)
                        return this.numberOfItems;
            case 7:
                if (id == 4235407)
                        return this.numberOfDeletedUsers;
                if (id == 10265917)
                        return this.numberOfInactiveUsers;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 11138568)
                        return this.siteCount;
                if (id == 16090648)
                        return this.itemsContentIndexed;
            case 9:
                if (id == 5445859)
                        return this.backupSize;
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
                if (id == 11793061)
                {
                    this.numberOfFolders = (Long)value;
                    return;
                }
            case 2:
                if (id == 4114152)
                {
                    this.numberOfUsers = (Long)value;
                    return;
                }
                if (id == 9838752)
                {
                    this.numberOfItems = (Long)value;
                    return;
                }
            case 7:
                if (id == 4235407)
                {
                    this.numberOfDeletedUsers = (Long)value;
                    return;
                }
                if (id == 10265917)
                {
                    this.numberOfInactiveUsers = (Long)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 11138568)
                {
                    this.siteCount = (Long)value;
                    return;
                }
                if (id == 16090648)
                {
                    this.itemsContentIndexed = (Long)value;
                    return;
                }
            case 9:
                if (id == 5445859)
                {
                    this.backupSize = (Long)value;
                    return;
                }
        }
    }
}
