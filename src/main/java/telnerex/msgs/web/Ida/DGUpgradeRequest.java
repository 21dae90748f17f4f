/*
 * Bundles an instance with an integer dgPolicy as a serializable request, plus an optional
 * name/value metaInfo list. getInstance() and getDgPolicy() replace null with a new empty
 * InstanceEntity or 0 and store it. The getX(boolean) forms with init false return the raw value,
 * which may be null. Setters return this so a request can be built in one chain, for example new
 * DGUpgradeRequest().setInstance(inst).setDgPolicy(2).
 */
package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.InstanceEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DGUpgradeRequest implements Serializable {

	/**{@value #instance}--type: {@link InstanceEntity} --(default: )*/
	protected InstanceEntity instance = null;
	/**{@value #dgPolicy}--type: Integer --(default: )*/
	protected Integer dgPolicy = null;
	
	public DGUpgradeRequest() {
	}
	

	/**
	 * Copies only instance and dgPolicy, each only when it is non-null, so metaInfo starts as null
	 * on the copy. The instance goes through InstanceEntity's own copy constructor.
	 */
	public DGUpgradeRequest(DGUpgradeRequest obj) {
		if (obj == null) { return; }

		if (obj.instance != null) { this.instance = new InstanceEntity(obj.instance);}
		if (obj.dgPolicy != null) { this.dgPolicy = new Integer(obj.dgPolicy); }
	}
	
	/**
	 * @param init - if true initializes 'instance' in the process  
	 * @return - the data in 'instance' element --returns: InstanceEntity
	 */
	public InstanceEntity getInstance(boolean init) {
		if (init) { return getInstance(); }
		return instance;
	}

	/**
	 * @return - the data in 'instance' element --returns: InstanceEntity
	 */
	public InstanceEntity getInstance() {
		if (this.instance == null) {
			this.instance = new InstanceEntity();
		}
		
		return this.instance;
	}
	
	/**
	 * @param instance
	 * InstanceEntity
	 * --sets: instance element
	 * @return this class instance
	 */
	public DGUpgradeRequest setInstance(InstanceEntity instance){
		this.instance = instance;
		return this;
	}
	
	
	/**
	 * @param init - if true initializes 'dgPolicy' in the process  
	 * @return - the data in 'dgPolicy' element --returns: Integer
	 */
	public Integer getDgPolicy(boolean init) {
		if (init) { return getDgPolicy(); }
		return dgPolicy;
	}

	/**
	 * @return - the data in 'dgPolicy' element --returns: Integer
	 */
	public Integer getDgPolicy() {
		// An unset policy reads as 0 and that 0 is kept, so getDgPolicy(false) on the same object
		// then returns 0 rather than null.
		if (this.dgPolicy == null) {
			this.dgPolicy = 0;
		}
		
		return this.dgPolicy;
	}
	
	/**
	 * @param dgPolicy
	 * Integer
	 * --sets: dgPolicy element
	 * @return this class instance
	 */
	public DGUpgradeRequest setDgPolicy(Integer dgPolicy){
		this.dgPolicy = dgPolicy;
		return this;
	}
	
	
	/////////////////////////////////////////
	//	META INFO
	/////////////////////////////////////////

	protected List<NameValue>	metaInfo;
	
	public List<NameValue> getMetaInfo() {
		if (this.metaInfo == null) {
			this.metaInfo = new ArrayList<NameValue>();
		}
		return this.metaInfo;
	}

	/**
	 * @param init - if true initializes 'metaInfo' in the process  
	 * @return - the data in 'metaInfo' element --returns: List<NameValue> 
	 */
	public List<NameValue> getMetaInfo(boolean init) {
		if (init) { return getMetaInfo(); }
		return this.metaInfo;
	}

	/**
	 * @param metaInfo element --type List<NameValue>
	 * @return this class instance
	 */
	public DGUpgradeRequest setMetaInfo(List<NameValue> metaInfo){
		// Keeps the caller's list reference, so a later addMetaInfo appends to that same list.
		this.metaInfo = metaInfo;
		return this;
	}
	
	public DGUpgradeRequest addMetaInfo(NameValue nv){
		getMetaInfo().add(nv);
		return this;
	}

	public DGUpgradeRequest addMetaInfo(String name, String val){
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	//		END METAINFO	//

	
	public static List<String> getAllFields() {
		// Builds a new list on each call with the two field names, matching Fields; metaInfo is
		// not included.
		ArrayList<String> list = new ArrayList<String>();
		 list.add("instance");
		 list.add("dgPolicy");
		return list;
	}

	
	/**
	 * Constant values holder<br>
	 * includes ALL the valid fields names in this entity
	 *
	 */
	public interface Fields {
		public static final String INSTANCE = "instance"; /*type: InstanceEntity*/
		public static final String DG_POLICY = "dgPolicy"; /*type: Integer*/
	}
	
	
}
