/*
 * Describes one sole-tenancy node group by name, node type and zone, plus a list of node names and
 * a free-form list of name/value metadata. Fields start null, meaning unset. No-argument getters
 * replace null with "" or an empty list and store it, while the boolean getters can return the raw
 * field. Setters and adders return this for chaining. The copy constructor duplicates the name
 * fields and the node list element by element.
 */
package telnerex.msgs.web.EVGui;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VMSoleTenancyNodeGroupInfo implements Serializable {

	protected String 	name  = null; 
	protected String 	nodeType  = null; 
	protected String 	zone  = null; 
	/**
	 * Stays null until it is set or read through getNodes(); an empty list and null are therefore
	 * different states under getNodes(false).
	 */
	protected List<String> nodes  = null; 

	protected  List<telnerex.msgs.web.CvEntities.NameValue> metaInfo;

	public VMSoleTenancyNodeGroupInfo() { }

	/**
	 * @param obj object to be copied; null leaves all fields unset
	 */
	public VMSoleTenancyNodeGroupInfo(VMSoleTenancyNodeGroupInfo obj) {
		// A null source leaves every field null.
		if (obj == null) return;

		if (obj.name != null) {
			this.name = new String(obj.name); 
		}

		if (obj.nodeType != null) {
			this.nodeType = new String(obj.nodeType); 
		}

		if (obj.zone != null) {
			this.zone = new String(obj.zone); 
		}

		if (obj.nodes != null) {
			// getNodes() is called only after the null check, so it returns the existing list;
			// presizing to its size avoids regrowth while copying.
			this.nodes = new ArrayList<String>(obj.getNodes().size()); 
			// Each element is copied into a new String, so a null element throws
			// NullPointerException here.
			for (String listObj : obj.getNodes()) this.nodes.add(new String(listObj)); 
		}

	}

	public interface Fields
	{
		public static final String NAME  = "name"; 
		public static final String NODE_TYPE  = "nodeType"; 
		public static final String ZONE  = "zone"; 
		public static final String NODES  = "nodes"; 
	}

	/**
	 * @getter name
	 */
	public String getName(boolean init) {
		if (init) {
			return getName(); 
		} else {
			return this.name; 
		}

	}

	public String getName() {
		if (this.name == null ) {
			this.name = ""; 
		}

		return this.name; 
	}

	/**
	 * @setter name
	 */
	public VMSoleTenancyNodeGroupInfo setName(String name)  {
		this.name = name; 
		return this; 
	}

	/**
	 * @getter nodeType
	 */
	public String getNodeType(boolean init) {
		if (init) {
			return getNodeType(); 
		} else {
			return this.nodeType; 
		}

	}

	public String getNodeType() {
		if (this.nodeType == null ) {
			this.nodeType = ""; 
		}

		return this.nodeType; 
	}

	/**
	 * @setter nodeType
	 */
	public VMSoleTenancyNodeGroupInfo setNodeType(String nodeType)  {
		this.nodeType = nodeType; 
		return this; 
	}

	/**
	 * @getter zone
	 */
	public String getZone(boolean init) {
		if (init) {
			return getZone(); 
		} else {
			return this.zone; 
		}

	}

	public String getZone() {
		if (this.zone == null ) {
			this.zone = ""; 
		}

		return this.zone; 
	}

	/**
	 * @setter zone
	 */
	public VMSoleTenancyNodeGroupInfo setZone(String zone)  {
		this.zone = zone; 
		return this; 
	}

	/**
	 * @getter nodes
	 */
	public List<String> getNodes(boolean init) {
		if (init) {
			return getNodes(); 
		} else {
			return this.nodes; 
		}

	}

	public List<String> getNodes() {
		if (this.nodes == null ) {
			// Storing the new list means later getNodes().add calls persist on this object.
			this.nodes = new ArrayList<String>(); 
		}

		return this.nodes; 
	}

	/**
	 * @setter nodes
	 */
	public VMSoleTenancyNodeGroupInfo setNodes(List<String> nodes)  {
		// Keeps the caller's list by reference; the copy constructor is the only path shown that
		// duplicates it.
		this.nodes = nodes; 
		return this; 
	}

	/**
	 * @getter metaInfo
	 */
	public List<telnerex.msgs.web.CvEntities.NameValue> getMetaInfo() {
		if (this.metaInfo == null ) {
			this.metaInfo = new ArrayList<telnerex.msgs.web.CvEntities.NameValue>(); 
		}

		return this.metaInfo; 
	}

	public List<telnerex.msgs.web.CvEntities.NameValue> getMetaInfo(boolean init) {
		if (init) {
			return getMetaInfo(); 
		} else {
			return this.metaInfo; 
		}

	}

	/**
	 * @setter metaInfo
	 */
	public VMSoleTenancyNodeGroupInfo setMetaInfo(List<telnerex.msgs.web.CvEntities.NameValue> metaInfo)  {
		this.metaInfo = metaInfo; 
		return this; 
	}

	/**
	 * @adder metaInfo
	 */
	public VMSoleTenancyNodeGroupInfo addMetaInfo(telnerex.msgs.web.CvEntities.NameValue metaInfoVal)  {
		// The list is created on first use; entries are appended with no duplicate or null check.
		this.getMetaInfo().add(metaInfoVal); 
		return this; 
	}

	/**
	 * @adder metaInfo
	 */
	public VMSoleTenancyNodeGroupInfo addMetaInfo(String name, String val) { 
		return addMetaInfo(new telnerex.msgs.web.CvEntities.NameValue().setName(name).setValue(val)); 
	}

	/**
	 * Returns a new list of the four property names from Fields; metaInfo is not included.
	 */
	public static List<String> getAllFields() {
		List<String> list = new ArrayList<>(); 
		list.add(Fields.NAME);
		list.add(Fields.NODE_TYPE);
		list.add(Fields.ZONE);
		list.add(Fields.NODES);
		return list; 
	}

}
