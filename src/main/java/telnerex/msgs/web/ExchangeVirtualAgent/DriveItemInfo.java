/*
 * Describes one file or folder of a Teams drive: its id, whether it is a file or folder, its
 * folder type and path, its parent id, a hidden flag and an offset, plus name/value metadata.
 * Fields start null. The plain getters for the strings, the hidden flag and the offset store and
 * return "", false or 0 when unset, while the two enum getters return null. The getX(boolean)
 * overloads with false return the raw value without storing anything. Setters return this for
 * chaining, and getAllFields lists the seven field names declared in Fields.
 */
package telnerex.msgs.web.ExchangeVirtualAgent;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.IdxMetadata.TeamsDriveFolderType;
import telnerex.msgs.web.IdxMetadata.TeamsDriveItemType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//--------------------------------------------------------------------------------------------
// DriveItemInfo describes a single file or folder of a Teams drive
//--------------------------------------------------------------------------------------------
@SuppressWarnings({"serial", "NullableProblems"})
public class DriveItemInfo implements Serializable {

	//
	// Fields
	//
	protected String            		itemId = null;  // Item identifier, could be either file or folder
	// itemType and folderType have no default and read back as null until they are set.
	protected TeamsDriveItemType        itemType = null;  // Indicates whether this item is a file or folder
	protected TeamsDriveFolderType		folderType = null;  // Folder type
	protected String					folderPath = null;  // Fully qualified folder path
	protected String            		parentId = null;  // Item identifier of the parent folder
	// The flag is boxed so that unset can be told apart from false through getHiddenItem(false).
	protected Boolean					hiddenItem = null;  // Indicates whether this is a hidden item
	protected Long              		itemOffset = null;  // Item offset


	@SuppressWarnings("unused")
	public DriveItemInfo() {}

	// Copy constructor: a null source yields an all-null item. Strings and wrappers get new
	// objects, the two enum values are copied by reference, and metaInfo is not copied.
	public DriveItemInfo(DriveItemInfo obj){
		if(obj == null) {
			return;
		}else{}

		if(obj.itemId != null) {
			this.itemId = new String(obj.itemId);
		}else{}

		this.itemType = obj.itemType;

		this.folderType = obj.folderType;

		if(obj.folderPath != null) {
			this.folderPath = new String(obj.folderPath);
		}else{}

		if(obj.parentId != null) {
			this.parentId = new String(obj.parentId);
		}else{}

		if(obj.hiddenItem != null) {
			this.hiddenItem = new Boolean(obj.hiddenItem.booleanValue());
		}else{}

		if(obj.itemOffset != null) {
			this.itemOffset = new Long(obj.itemOffset.longValue());
		}else{}

	}

    ///////////////////////////

	@SuppressWarnings("unused")
	public String getItemId(boolean init) { return init ? getItemId() : this.itemId; }

	//
	// Getters
	//
	public String getItemId(){
		// The first plain read of an unset id stores "", so the item holds "" rather than null
		// from then on.
		if (this.itemId == null) {
			this.itemId = "";
		} else {}

		return this.itemId;
	}

	//
	// Setters
	//
	@SuppressWarnings("UnusedReturnValue")
	public DriveItemInfo setItemId (String itemId){
		this.itemId = itemId;
		return this;
	}

	@SuppressWarnings("unused")
	public TeamsDriveItemType getItemType(boolean init) { return init ? getItemType() : this.itemType; }

	// There is no default here, so this may return null.
	public TeamsDriveItemType getItemType(){
		return this.itemType;
	}

	@SuppressWarnings("UnusedReturnValue")
	public DriveItemInfo setItemType (TeamsDriveItemType itemType){
		this.itemType = itemType;
		return this;
	}

	@SuppressWarnings("unused")
	public TeamsDriveFolderType getFolderType(boolean init) {
		return init ? getFolderType() : this.folderType;
	}

	public TeamsDriveFolderType getFolderType(){
		return this.folderType;
	}

	@SuppressWarnings("UnusedReturnValue")
	public DriveItemInfo setFolderType (TeamsDriveFolderType folderType){
		this.folderType = folderType;
		return this;
	}

	@SuppressWarnings("unused")
	public String getFolderPath(boolean init) {
		return init ? getFolderPath() : this.folderPath;
	}

	//
	// Getters
	//
	public String getFolderPath(){
		// An unset path reads as "" and that value is stored, the same as for the ids.
		if (this.folderPath == null) {
			this.folderPath = "";
		} else {}

		return this.folderPath;
	}

	//
	// Setters
	//
	@SuppressWarnings("UnusedReturnValue")
	public DriveItemInfo setFolderPath (String folderPath){
		this.folderPath = folderPath;
		return this;
	}

	@SuppressWarnings("unused")
	public String getParentId(boolean init) {
		return init ? getParentId() : this.parentId;
	}

	//
	// Getters
	//
	public String getParentId(){
		// Same lazy "" default as itemId, so an unset parent id reads as an empty string after the
		// first plain read.
		if (this.parentId == null) {
			this.parentId = "";
		} else {}

		return this.parentId;
	}

	//
	// Setters
	//
	@SuppressWarnings("UnusedReturnValue")
	public DriveItemInfo setParentId (String parentId){
		this.parentId = parentId;
		return this;
	}

	@SuppressWarnings("unused")
	public Boolean getHiddenItem(boolean init) { return init ? getHiddenItem() : this.hiddenItem; }

	//
	// Getters
	//
	public Boolean getHiddenItem(){
		// false is autoboxed and kept, so getHiddenItem(false) returns false after this instead of
		// null.
		if (this.hiddenItem == null) {
			this.hiddenItem = false;
		} else {}

		return this.hiddenItem;
	}

	//
	// Setters
	//
	@SuppressWarnings("UnusedReturnValue")
	public DriveItemInfo setHiddenItem (Boolean hiddenItem){
		this.hiddenItem = hiddenItem;
		return this;
	}

	@SuppressWarnings("unused")
	public Long getItemOffset(boolean init) {
		return init ? getItemOffset() : this.itemOffset;
	}

	public Long getItemOffset(){
		// Example: a new item's getItemOffset() stores 0 and returns 0; setItemOffset(null) makes
		// the offset unset again.
		if (this.itemOffset == null) {
			this.itemOffset = new Long(0);
		} else {}

		return this.itemOffset;
	}

	@SuppressWarnings("UnusedReturnValue")
	public DriveItemInfo setItemOffset (Long itemOffset){
		this.itemOffset = itemOffset;
		return this;
	}

    //
    //	end Setters
    //

    ///////////////////////////

    protected List<NameValue>		metaInfo;

    //
    // Getters
    //
    public List<NameValue> getMetaInfo()
    {
        // The list is created on first use and kept, so additions through the returned list remain
        // on this item.
        if (this.metaInfo == null) {
            this.metaInfo = new ArrayList<>() ;
        } else {}

        return this.metaInfo;
    }

    @SuppressWarnings("unused")
	public List<NameValue> getMetaInfo(boolean init)
    {
        return init ? getMetaInfo() : this.metaInfo;
    }

    //
    // Setter
    //
    @SuppressWarnings("UnusedReturnValue")
	public DriveItemInfo setMetaInfo( List<NameValue> metaInfo )
    {
        // Stores the given list itself, so the caller and this item share it from then on.
        this.metaInfo = metaInfo;
        return this;
    }

    //
    // add Accessors
    //
    public DriveItemInfo addMetaInfo(NameValue nv)
    {
        // The first add creates the list through getMetaInfo; entries keep call order.
        this.getMetaInfo().add( nv );
        return this;
    }

    public DriveItemInfo addMetaInfo(String name, String val)
    {
        // Wraps the pair in a new NameValue and appends it.
        return this.addMetaInfo( new NameValue().setName( name ).setValue( val ) );
    }

    //
    // Interface
    //
    public interface Fields
    {
        /**
         * Names match the Java fields one for one; metaInfo has no entry here.
         */
        String ITEM_ID             = "itemId";
        String ITEM_TYPE           = "itemType";
        String FOLDER_TYPE         = "folderType";
        String FOLDER_PATH         = "folderPath";
        String PARENT_ID           = "parentId";
        String HIDDEN_ITEM         = "hiddenItem";
        String ITEM_OFFSET         = "itemOffset";
    }


    // Returns a new list on each call, in declaration order.
    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<>();
        list.add(Fields.ITEM_ID);
        list.add(Fields.ITEM_TYPE);
        list.add(Fields.FOLDER_TYPE);
        list.add(Fields.FOLDER_PATH);
        list.add(Fields.PARENT_ID);
        list.add(Fields.HIDDEN_ITEM);
        list.add(Fields.ITEM_OFFSET);
        return list;
    }

	///////////////////////////
}
