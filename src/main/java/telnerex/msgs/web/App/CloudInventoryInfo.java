/*
 * Represents one node of a tree of inventory items, where each node has a type, name, display
 * name, path and a list of child nodes of the same type. The copy constructor walks the whole
 * subtree recursively, so the copy shares no node with its source. The no-arg getters for lists
 * and strings store defaults: an empty list, or "" for strings.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CloudInventoryInfo implements Serializable {

	public interface Fields {
		final static String CHILDREN = "children";
		final static String INVENTORY_TYPE = "inventoryType";
		final static String NAME = "name";
		final static String DISPLAY_NAME = "displayName";
		final static String PATH = "path";
	}
	/**
	 * Child nodes of this same type, which is what makes an instance the root of a tree.
	 */
	protected List<CloudInventoryInfo> children = null;
	protected CloudInventoryType inventoryType = null;
	protected String name = null;
	protected String displayName = null;
	protected String path = null;
	protected List<NameValue> metaInfo;
	
	public CloudInventoryInfo() {
	
	}
	
	/**
	 * The copy recurses through every level. For example, a root with 2 children that each have 1
	 * child produces 5 new CloudInventoryInfo objects. A null argument leaves all fields null.
	 */
	public CloudInventoryInfo(CloudInventoryInfo obj) {
	
		if(obj == null) {
			return;
		}
		
		if(obj.children != null) {
			this.children = new ArrayList<CloudInventoryInfo>(obj.getChildren().size());
			for (CloudInventoryInfo listObj : obj.getChildren() ) {
				this.children.add(new CloudInventoryInfo(listObj));
			}
		}
		// inventoryType is an enum constant, so the reference is shared rather than copied.
		this.inventoryType = obj.inventoryType;
		if(obj.name != null) {
			// new String gives a separate String object with the same characters, and null stays
			// null.
			this.name = new String(obj.name);
		}
		if(obj.displayName != null) {
			this.displayName = new String(obj.displayName);
		}
		if(obj.path != null) {
			this.path = new String(obj.path);
		}
	}

	public List<CloudInventoryInfo> getChildren(boolean init) {
		if(init) {
			return this.getChildren();
		} else {
			return this.children;
		}
	}
	
	/**
	* children getter.
	* <br><br>
	* Getter auto initializes (if necessary) and returns the member {@link #children }.
	@return {@link #children } , never null
	*/
	public List<CloudInventoryInfo> getChildren() {
		if(this.children == null) {
			this.children = new ArrayList<CloudInventoryInfo>();
		}
		return this.children;
	}

	/**
	* children setter.
	* Setter sets the value of member {@link #children }.
	* @param children {@link #children }
	* @return this
	*/
	
	public CloudInventoryInfo setChildren(List<CloudInventoryInfo> children) {
		this.children = children;
		return this;
	}   
	
	
	/**
	 * getInventoryType() has no default, so both branches can return null.
	 */
	public CloudInventoryType getInventoryType(boolean init) {
		if(init) {
			return this.getInventoryType();
		} else {
			return this.inventoryType;
		}
	}
	
	/**
	* inventoryType getter.
	* <br><br>
	* Getter returns the member {@link #inventoryType }.
	@return {@link #inventoryType }
	*/
	public CloudInventoryType getInventoryType() {
		return this.inventoryType;
	}

	/**
	* inventoryType setter.
	* Setter sets the value of member {@link #inventoryType }.
	* @param inventoryType {@link #inventoryType }
	* @return this
	*/
	
	public CloudInventoryInfo setInventoryType(CloudInventoryType inventoryType) {
		this.inventoryType = inventoryType;
		return this;
	}   
	
	
	public String getName(boolean init) {
		if(init) {
			return this.getName();
		} else {
			return this.name;
		}
	}
	
	/**
	* name getter.
	* <br><br>
	* Getter auto initializes (if necessary) and returns the member {@link #name }.
	@return {@link #name } , never null
	*/
	public String getName() {
		// A null name is replaced by "" and stored, so getName(false) afterwards returns ""
		// instead of null.
		if(this.name == null) {
			this.name = "";
		}
		return this.name;
	}

	/**
	* name setter.
	* Setter sets the value of member {@link #name }.
	* @param name {@link #name }
	* @return this
	*/
	
	public CloudInventoryInfo setName(String name) {
		this.name = name;
		return this;
	}   
	
	
	public String getDisplayName(boolean init) {
		if(init) {
			return this.getDisplayName();
		} else {
			return this.displayName;
		}
	}
	
	/**
	* displayName getter.
	* <br><br>
	* Getter auto initializes (if necessary) and returns the member {@link #displayName }.
	@return {@link #displayName } , never null
	*/
	public String getDisplayName() {
		if(this.displayName == null) {
			this.displayName = "";
		}
		return this.displayName;
	}

	/**
	* displayName setter.
	* Setter sets the value of member {@link #displayName }.
	* @param displayName {@link #displayName }
	* @return this
	*/
	
	public CloudInventoryInfo setDisplayName(String displayName) {
		this.displayName = displayName;
		return this;
	}   
	
	
	public String getPath(boolean init) {
		if(init) {
			return this.getPath();
		} else {
			return this.path;
		}
	}
	
	/**
	* path getter.
	* <br><br>
	* Getter auto initializes (if necessary) and returns the member {@link #path }.
	@return {@link #path } , never null
	*/
	public String getPath() {
		// Same lazy default as name: after this call the stored path is "" rather than null.
		if(this.path == null) {
			this.path = "";
		}
		return this.path;
	}

	/**
	* path setter.
	* Setter sets the value of member {@link #path }.
	* @param path {@link #path }
	* @return this
	*/
	
	public CloudInventoryInfo setPath(String path) {
		this.path = path;
		return this;
	}   
	

	
	/**
	 * Creates the name-value list on first use and keeps it, so addMetaInfo always has a list to
	 * append to.
	 */
	public List<NameValue> getMetaInfo() {
		if(this.metaInfo == null) {
			this.metaInfo = new ArrayList<NameValue>();
		}
		return metaInfo;
	}
	
	/**
	* metaInfo getter.
	* <br><br>
	* Vendor can pass additional details those are very specific to their usecase in "metaInfo" list 
	* in the form of name-value pair
	* @return List {@link #metaInfo } , never null if init is true
	*/
	
	public List<NameValue> getMetaInfo(boolean init) {
		if(init) {
			return this.getMetaInfo();
		} else {
			return this.metaInfo;
		}
	}

	/**
	 * metaInfo setter.
	 * Setter sets the value of member {@link #metaInfo }.
	 * 
	 * @param metaInfo
	 *            {@link #metaInfo }
	 * @return this
	 */
	public CloudInventoryInfo setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	
	
	
	/**
	 * Appends through getMetaInfo(), so the first call creates the list, and repeated names are
	 * added as new entries.
	 */
	public CloudInventoryInfo addMetaInfo(NameValue nv) {
		this.getMetaInfo().add(nv);
		return this;
	}
	
	public CloudInventoryInfo addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	
	/**
	 * returns field names as List
	 */
	public static List<String> getAllFields() {
		
		// Returns a new list on each call, in declaration order, so callers may change it freely.
		ArrayList<String> list = new ArrayList<String>();

		list.add( Fields.CHILDREN);
		list.add( Fields.INVENTORY_TYPE);
		list.add( Fields.NAME);
		list.add( Fields.DISPLAY_NAME);
		list.add( Fields.PATH);

				return list;
	}


}
