/*
 * Wraps a list of VMConfig_Tag entries and an optional NameValue list in a Serializable holder.
 * Both lists start null and are created empty on the first no-argument get. Setters return the
 * instance for chaining.
 */
package telnerex.msgs.web.VirtualServer;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VMCustomMetadata
		implements Serializable
{
	protected List<NameValue> metaInfo;
	protected List<VMConfig_Tag> customMetadata;

	public VMCustomMetadata() {
		this.customMetadata = null;
	}

	/**
	 * Deep-copies the tag list into a new list sized to the source, rebuilding each tag with the
	 * VMConfig_Tag copy constructor. A null entry therefore becomes a tag whose fields are all
	 * null. A null obj or a null list leaves customMetadata null.
	 */
	public VMCustomMetadata(VMCustomMetadata obj) {
		if (obj == null) {
			return;
		}
		if (obj.customMetadata != null) {
			this.customMetadata = new ArrayList(obj.getCustomMetadata().size());
			for (VMConfig_Tag listObj : obj.getCustomMetadata()) {
				this.customMetadata.add(new VMConfig_Tag(listObj));
			}
		}
	}

	public List<VMConfig_Tag> getCustomMetadata(boolean init) {
		if (init) {
			return getCustomMetadata();
		}
		return this.customMetadata;
	}

	public List<VMConfig_Tag> getCustomMetadata() {
		if (this.customMetadata == null) {
			this.customMetadata = new ArrayList();
		}
		return this.customMetadata;
	}

	/**
	 * Stores the given list itself rather than a copy, so later changes the caller makes to that
	 * list show up here. Passing null returns the field to its unset state.
	 */
	public VMCustomMetadata setCustomMetadata(List<VMConfig_Tag> customMetadata) {
		this.customMetadata = customMetadata;
		return this;
	}

	public List<NameValue> getMetaInfo() {
		if (this.metaInfo == null) {
			this.metaInfo = new ArrayList();
		}
		return this.metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init) {
		if (init) {
			return getMetaInfo();
		}
		return this.metaInfo;
	}

	public VMCustomMetadata setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	public VMCustomMetadata addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}

	public VMCustomMetadata addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	public static List<String> getAllFields() {
		List fields = new ArrayList();
		fields.add("customMetadata");
		return fields;
	}

	public static abstract interface Fields
	{
		public static final String CUSTOM_METADATA = "customMetadata";
	}
}
