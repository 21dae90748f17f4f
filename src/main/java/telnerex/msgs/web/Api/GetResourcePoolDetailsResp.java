/*
 * Wraps a ResourcePoolInfo and a GenericResp error, with lazy getters, chained setters, a copy
 * constructor and a metaInfo name/value list.
 */
package telnerex.msgs.web.Api;

import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetResourcePoolDetailsResp implements Serializable {

	public static interface Fields{
		final public static String RESOURCE_POOL = "resourcePool";
		final public static String ERROR = "error";
	}

	protected List<NameValue> metaInfo;
	@Text(text="ResourcePool Info")
	protected ResourcePoolInfo resourcePool = null;
	protected GenericResp error = null;
	public GetResourcePoolDetailsResp () {}

	/**
	 * Only resourcePool and error are copied, each through its copy constructor; metaInfo is left
	 * null in the copy.
	 */
	public GetResourcePoolDetailsResp(GetResourcePoolDetailsResp obj) {
		if(obj == null) return;
		if(obj.resourcePool != null) {
			this.resourcePool = new ResourcePoolInfo(obj.resourcePool);
		}
		if(obj.error != null) {
			this.error = new GenericResp(obj.error);
		}
	}

	public ResourcePoolInfo getResourcePool(boolean init){
		if(init){
			return getResourcePool();
		}else{
			return resourcePool;
		}
	}

	public ResourcePoolInfo getResourcePool() {
		if(resourcePool == null) resourcePool = new ResourcePoolInfo ();
		return resourcePool;
	}

	public  GetResourcePoolDetailsResp setResourcePool(ResourcePoolInfo resourcePool) {
		this.resourcePool = resourcePool;
		return this;
	}

	public GenericResp getError(boolean init){
		if(init){
			return getError();
		}else{
			return error;
		}
	}

	public GenericResp getError() {
		if(error == null) error = new GenericResp ();
		return error;
	}

	public  GetResourcePoolDetailsResp setError(GenericResp error) {
		this.error = error;
		return this;
	}

	public List<NameValue> getMetaInfo() {
		if(metaInfo == null) metaInfo = new ArrayList<>();
		return metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init){
		if(init){
			return getMetaInfo();
		}else{
			return metaInfo;
		}
	}

	public  GetResourcePoolDetailsResp setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	/**
	 * The first call creates the metaInfo list through getMetaInfo(), so adds never hit a null
	 * list.
	 */
	public  GetResourcePoolDetailsResp addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}

	public  GetResourcePoolDetailsResp addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	 * Yields a fresh two-item list, RESOURCE_POOL then ERROR, matching the Fields constants.
	 */
	public static  List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<>();
		list.add(Fields.RESOURCE_POOL);
		list.add(Fields.ERROR);
		return list;
	}
}
