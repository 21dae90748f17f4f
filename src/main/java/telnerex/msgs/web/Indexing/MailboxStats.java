/*
 * Holds per-mailbox counters for one MA: the mailbox GUID, then size, indexed item count and
 * content-indexed item count, each once for active users and once, in the inactive fields, for
 * retention. Every counter is a boxed Long that stays null until set. The no-argument getters
 * store and return 0 for an unset counter, and the boolean getters can read the raw value without
 * that side effect. The copy constructor copies the GUID and all six counters but not metaInfo,
 * and getAllFields gives the wire names in the same order as the Fields constants.
 */
package telnerex.msgs.web.Indexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Object consisting of mailbox specific stats of an MA sytem.
 * Different obj for active and for retention.
 */
public class MailboxStats implements Serializable  {
  /**
   * Wire names of the seven serialized fields; getAllFields returns them in this order and leaves
   * metaInfo out.
   */
  public interface Fields  {
    String MBX_GUID  = "mbxGUID";
    String SIZE  = "size";
    String ITEMS_INDEXED  = "itemsIndexed";
    String ITEMS_CONTENT_INDEXED  = "itemsContentIndexed";
    String INACTIVE_SIZE  = "inactiveSize";
    String INACTIVE_ITEMS_INDEXED  = "inactiveItemsIndexed";
    String INACTIVE_ITEMS_CONTENT_INDEXED  = "inactiveItemsContentIndexed";  
  }                   

  
  protected List<NameValue>        metaInfo;
  protected String                 mbxGUID                  = null;
  /**
   * The three active counters and the three inactive ones below pair up by name: size with
   * inactiveSize, itemsIndexed with inactiveItemsIndexed, and itemsContentIndexed with
   * inactiveItemsContentIndexed.
   */
  protected Long                   size                     = null;
  protected Long                   itemsIndexed             = null;
  protected Long                   itemsContentIndexed      = null;
  protected Long                   inactiveSize             = null;
  protected Long                   inactiveItemsIndexed     = null;
  protected Long                   inactiveItemsContentIndexed = null;
  

  public MailboxStats() {
  }
  
  /**
   * Each field is copied only when the source has it set, so unset counters stay null in the copy
   * instead of becoming 0; metaInfo is left null.
   */
  public MailboxStats(MailboxStats obj) {
    if (obj == null)
      return;

    if (obj.mbxGUID != null)
      this.mbxGUID                =  new  String(obj.mbxGUID);

    // new Long unboxes the source value and boxes it again, giving an equal but distinct Long.
    if (obj.size != null)
      this.size                   =  new  Long(obj.size);

    if (obj.itemsIndexed != null)
      this.itemsIndexed           =  new  Long(obj.itemsIndexed);

    if (obj.itemsContentIndexed != null)
      this.itemsContentIndexed    =  new  Long(obj.itemsContentIndexed);

    if (obj.inactiveSize != null)
      this.inactiveSize           =  new  Long(obj.inactiveSize);

    if (obj.inactiveItemsIndexed != null)
      this.inactiveItemsIndexed   =  new  Long(obj.inactiveItemsIndexed);

    if (obj.inactiveItemsContentIndexed != null)
      this.inactiveItemsContentIndexed =  new  Long(obj.inactiveItemsContentIndexed);

  }

  /**
   * Mailbox GUID
   */
  public String getMbxGUID(boolean init)  {
    if (init) return getMbxGUID();
    return mbxGUID;
  }

  /**
   * Mailbox GUID
   */
  public String getMbxGUID() {
    if (mbxGUID == null) this.mbxGUID = "";
    return mbxGUID;
  }
    
  /**
   * Mailbox GUID
   */
  public MailboxStats setMbxGUID(String mbxGUID)  {
    this.mbxGUID = mbxGUID;
    return this;
  }

  /**
   * Size of all messages for active users on server(landing area)
   */
  public Long getSize(boolean init)  {
    // With init false an unset size comes back as null and the field is left as it is; with init
    // true the call goes through getSize, which stores 0.
    if (init) return getSize();
    return size;
  }

  /**
   * Size of all messages for active users on server(landing area)
   */
  public Long getSize() {
    // Example: a fresh object returns null from getSize(false); after getSize() returns 0,
    // getSize(false) also returns 0, so a read through this getter makes an unset size look like a
    // recorded zero.
    if (size == null) this.size = new Long(0/*default value*/);
    return size;
  }
    
  /**
   * Size of all messages for active users on server(landing area)
   */
  public MailboxStats setSize(Long size)  {
    this.size = size;
    return this;
  }

  /**
   * Indexed items for active users on server
   */
  public Long getItemsIndexed(boolean init)  {
    if (init) return getItemsIndexed();
    return itemsIndexed;
  }

  /**
   * Indexed items for active users on server
   */
  public Long getItemsIndexed() {
    // Same lazy default as getSize: 0 is stored in the field, not only returned.
    if (itemsIndexed == null) this.itemsIndexed = new Long(0/*default value*/);
    return itemsIndexed;
  }
    
  /**
   * Indexed items for active users on server
   */
  public MailboxStats setItemsIndexed(Long itemsIndexed)  {
    this.itemsIndexed = itemsIndexed;
    return this;
  }

  /**
   * Content indexed items in active storage policy for active users on server
   */
  public Long getItemsContentIndexed(boolean init)  {
    if (init) return getItemsContentIndexed();
    return itemsContentIndexed;
  }

  /**
   * Content indexed items in active storage policy for active users on server
   */
  public Long getItemsContentIndexed() {
    if (itemsContentIndexed == null) this.itemsContentIndexed = new Long(0/*default value*/);
    return itemsContentIndexed;
  }
    
  /**
   * Content indexed items in active storage policy for active users on server
   */
  public MailboxStats setItemsContentIndexed(Long itemsContentIndexed)  {
    this.itemsContentIndexed = itemsContentIndexed;
    return this;
  }

  /**
   * Retention Size of all message for in active users entire mailbox.
   */
  public Long getInactiveSize(boolean init)  {
    if (init) return getInactiveSize();
    return inactiveSize;
  }

  /**
   * Retention Size of all message for in active users entire mailbox.
   */
  public Long getInactiveSize() {
    // The inactive counters follow the same pattern as the active ones: 0 is written back when the
    // field is null.
    if (inactiveSize == null) this.inactiveSize = new Long(0/*default value*/);
    return inactiveSize;
  }
    
  /**
   * Retention Size of all message for in active users entire mailbox.
   */
  public MailboxStats setInactiveSize(Long inactiveSize)  {
    this.inactiveSize = inactiveSize;
    return this;
  }

  /**
   * Retention Items indexed in inactive users entire mailbox.
   */
  public Long getInactiveItemsIndexed(boolean init)  {
    if (init) return getInactiveItemsIndexed();
    return inactiveItemsIndexed;
  }

  /**
   * Retention Items indexed in inactive users entire mailbox.
   */
  public Long getInactiveItemsIndexed() {
    if (inactiveItemsIndexed == null) this.inactiveItemsIndexed = new Long(0/*default value*/);
    return inactiveItemsIndexed;
  }
    
  /**
   * Retention Items indexed in inactive users entire mailbox.
   */
  public MailboxStats setInactiveItemsIndexed(Long inactiveItemsIndexed)  {
    this.inactiveItemsIndexed = inactiveItemsIndexed;
    return this;
  }

  /**
   * Retention Content indexed items in retention storage policy for inactive users on server
   */
  public Long getInactiveItemsContentIndexed(boolean init)  {
    if (init) return getInactiveItemsContentIndexed();
    return inactiveItemsContentIndexed;
  }

  /**
   * Retention Content indexed items in retention storage policy for inactive users on server
   */
  public Long getInactiveItemsContentIndexed() {
    if (inactiveItemsContentIndexed == null) this.inactiveItemsContentIndexed = new Long(0/*default value*/);
    return inactiveItemsContentIndexed;
  }
    
  /**
   * Retention Content indexed items in retention storage policy for inactive users on server
   */
  public MailboxStats setInactiveItemsContentIndexed(Long inactiveItemsContentIndexed)  {
    this.inactiveItemsContentIndexed = inactiveItemsContentIndexed;
    return this;
  }

  /**
   * Creates and keeps an empty list on the first call, so the returned list can be added to
   * directly.
   */
  public List<NameValue> getMetaInfo() {
    if (metaInfo == null) {
      this.metaInfo = new ArrayList<NameValue>();
    }
    return metaInfo;
  }

  public List<NameValue> getMetaInfo(boolean init)  {
    if (init) return getMetaInfo();
    return metaInfo;
  }

  public MailboxStats setMetaInfo(List<NameValue> metaInfo)  {
    this.metaInfo = metaInfo;
    return this;
  }

  /**
   * A null entry is appended as it is, since ArrayList accepts null; a list given earlier to
   * setMetaInfo is changed in place.
   */
  public MailboxStats addMetaInfo(NameValue nv)  {
    this.getMetaInfo().add(nv);
    return this;
  }

  public MailboxStats addMetaInfo(String name, String val)  {
    return this.addMetaInfo(new NameValue().setName(name).setValue(val));
  }

  /**
   * A new list is built on each call, so callers may change it without affecting later calls.
   */
  public static List<String> getAllFields() {
    ArrayList<String> list = new ArrayList <>();
    list.add(Fields.MBX_GUID);
    list.add(Fields.SIZE);
    list.add(Fields.ITEMS_INDEXED);
    list.add(Fields.ITEMS_CONTENT_INDEXED);
    list.add(Fields.INACTIVE_SIZE);
    list.add(Fields.INACTIVE_ITEMS_INDEXED);
    list.add(Fields.INACTIVE_ITEMS_CONTENT_INDEXED);
    return list;
  }

}
