/*
 * Holds a list of GenericEntity nodes plus name/value metadata. The no-argument getters create and
 * keep an empty list when the field is null. The variants taking a boolean return the raw field,
 * so passing false can yield null. Setters store the given reference and return this for chaining.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("serial")
public class VSAProperties implements Serializable
{
	protected List<GenericEntity> fileIndexAccessNodes = null;
	protected java.util.List<NameValue> metaInfo;

	public VSAProperties() {}

	/**
	 * Copy constructor: rebuilds the node list at the source's size by passing each element to new
	 * GenericEntity(element). A null source or a null list leaves the field null.
	 */
	public VSAProperties(VSAProperties obj) {
		if(obj == null) {
			return;
		}

		if(obj.fileIndexAccessNodes != null) {
			fileIndexAccessNodes = new ArrayList<> (obj.getFileIndexAccessNodes().size());
			for(GenericEntity listObj : obj.getFileIndexAccessNodes()) {
				fileIndexAccessNodes.add(new GenericEntity(listObj));
			}
		}
	}

	public List<GenericEntity> getFileIndexAccessNodes(boolean init) {
		if(init) {
			return getFileIndexAccessNodes();
		}
		return fileIndexAccessNodes;
	}

	public List<GenericEntity> getFileIndexAccessNodes() {
		if (fileIndexAccessNodes == null) {
			fileIndexAccessNodes = new ArrayList<>();
		}
		return fileIndexAccessNodes;
	}

	public VSAProperties setFileIndexAccessNodes(List<GenericEntity> fileIndexAccessNodes)
	{
		this.fileIndexAccessNodes = (List<GenericEntity>) fileIndexAccessNodes;
		return this;
	}

	public java.util.List<NameValue> getMetaInfo() {
		if (metaInfo == null) {
			metaInfo = new ArrayList<>();
		}
		return metaInfo;
	}

	public java.util.List<NameValue> getMetaInfo(boolean init) {
		if(init) {
			return getMetaInfo();
		}
		return metaInfo;
	}

	public VSAProperties setMetaInfo(java.util.List<NameValue> value) {
		this.metaInfo = value;
		return this;
	}

	public VSAProperties addMetaInfo(NameValue value) {
		getMetaInfo().add(value);
		return this;
	}

	public  VSAProperties addMetaInfo(String Name, String Value)
	{
		return this.addMetaInfo(new NameValue().setName(Name).setValue(Value));
	}

	public interface Fields  {
			String FILE_INDEX_ACCESS_NODES = "fileIndexAccessNodes";
}

	/**
	 * Builds a new mutable list of the property names on every call, so callers may change the
	 * result without affecting later calls.
	 */
	public static List<String> getAllFields()  {
		ArrayList<String> list  =  new ArrayList<String>();
			list.add("fileIndexAccessNodes");
		return list;
	}


}
