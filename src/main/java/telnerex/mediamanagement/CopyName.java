/*
 * Holds a storage policy name paired with a copy name, and optionally the id-and-name items they
 * came from; the string constructor leaves both items null, while the item constructor takes both
 * names from the items.
 */
package telnerex.mediamanagement;

import telnerex.components.StringBank;
import telnerex.net.IdNameItem;

/**
 * CopyName Class, 
 * to store the storagepolicy and copy pair
 */
public class CopyName {

    /**
     * Localized labels, looked up once when the class loads.
     */
    public static final String STORAGE_POLICY            = StringBank.STORAGE_POLICY.getI18n();
    public static final String COPY_NAME            = StringBank.COPY_NAME_1.getI18n();
    
    String sp = null;
    String copyName = null;
    
    IdNameItem spItem = null;
    IdNameItem copyItem = null;
    
    public CopyName(String sp, String copyName)
    {
        this.sp = sp;
        this.copyName = copyName;
    }
    
    /**
     * Both items must be non-null, because their names are read here.
     */
    public CopyName(IdNameItem spItem, IdNameItem copyItem)
    {
       this.spItem= spItem;
       this.copyItem= copyItem;
       this.sp = spItem.getName();
       this.copyName = copyItem.getName();
       
    }
    
    public String getSP()
    {
        return this.sp;
    }
    
    public String getCopyName()
    {
        return this.copyName;
    }
    
    /**
     * Null when built from plain names.
     */
    public IdNameItem getSPItem()
    {
        return this.spItem;
    }
    
    public IdNameItem getCopyItem()
    {
        return this.copyItem;
    }
}
