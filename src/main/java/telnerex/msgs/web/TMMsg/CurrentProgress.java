/*
 * Reports a job's current progress as a mutable bean holding flags, a percentage for the current
 * phase and a text note, plus free-form name/value pairs. Fields start null to mean "not set".
 * No-arg getters replace null with 0 or an empty string on first read and store it, while
 * getX(false) returns the raw value. Setters return this for chaining.
 */
package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** <code>CurrentProgress</code> - This class holds the current progress of the job */
public class CurrentProgress implements Serializable {
	
	/** 
	 * Any information regarding the progress.
	 */
	protected  Integer							flags = null;
	
	/** 
	 * reflects the actual percentage completion of current phase.
	 */
	protected  Integer							progress = null;
	
	/** 
	 * Any string information regarding the progress.
	 */
	protected  String							progressStr = null;
	
	/**
	 * Name/value pairs, null until getMetaInfo or addMetaInfo creates the list.
	 */
	protected List<NameValue>						metaInfo;
	public CurrentProgress() {}
	
	/**
	 * Copies the set fields into new Integer and String objects; a null obj, or a null field in
	 * it, leaves the matching value null here.
	 */
	public CurrentProgress(CurrentProgress obj) {
		if (obj == null) {
			return;
		}
		if (obj.flags != null) {
			this.flags = new Integer(obj.flags.intValue());
		}
		if (obj.progress != null) {
			this.progress = new Integer(obj.progress.intValue());
		}
		if (obj.progressStr != null) {
			this.progressStr = new String(obj.progressStr);
		}
	}
	
	/** 
	 * Gets Any information regarding the progress.
	 * @param init if <b>false</b> return the property value as it was set, else initialize and return
	 * @return Integer
	 */
	public Integer getFlags(final boolean init) {
		if (init) {
			return this.getFlags();
		}
		return flags;
	}
	
	/**
	 * An unset flags value reads as 0 and is stored in the field.
	 */
	public Integer getFlags() {
		if (flags == null) {
			flags = 0;
		}
		return flags;
	}
	
	public CurrentProgress setFlags(final Integer flags) {
		this.flags = flags;
		return this;
	}
	
	/** 
	 * Gets reflects the actual percentage completion of current phase.
	 * @param init if <b>false</b> return the property value as it was set, else initialize and return
	 * @return Integer
	 */
	public Integer getProgress(final boolean init) {
		if (init) {
			return this.getProgress();
		}
		return progress;
	}
	
	/**
	 * Returns 0 when unset and stores it. setProgress applies no range check, so a value such as
	 * 150 is kept and returned as is.
	 */
	public Integer getProgress() {
		if (progress == null) {
			progress = 0;
		}
		return progress;
	}
	
	public CurrentProgress setProgress(final Integer progress) {
		this.progress = progress;
		return this;
	}
	
	/** 
	 * Gets Any string information regarding the progress.
	 * @param init if <b>false</b> return the property value as it was set, else initialize and return
	 * @return String
	 */
	public String getProgressStr(final boolean init) {
		if (init) {
			return this.getProgressStr();
		}
		return progressStr;
	}
	
	/**
	 * An unset note reads as an empty string, which is then stored.
	 */
	public String getProgressStr() {
		if (progressStr == null) {
			progressStr = "";
		}
		return progressStr;
	}
	
	public CurrentProgress setProgressStr(final String progressStr) {
		this.progressStr = progressStr;
		return this;
	}
	
	public List<NameValue> getMetaInfo() {
		if (metaInfo == null) {
			metaInfo = new ArrayList<NameValue>();
		}
		return metaInfo;
	}
	
	public List<NameValue> getMetaInfo(final boolean init) {
		if (init) {
			return this.getMetaInfo();
		}
		return metaInfo;
	}
	
	public CurrentProgress setMetaInfo(final List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	
	/**
	 * Appends through getMetaInfo(), creating the list on first use; entries with a repeated name
	 * are not merged here.
	 */
	public CurrentProgress addMetaInfo(final NameValue nv) {
		this.getMetaInfo().add(nv);
		return this;
	}
	
	public CurrentProgress addMetaInfo(final String name, final String val) {
		return this.addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	
	public interface Fields {
		/** 
		 * Any information regarding the progress.
		 */
		public static final String FLAGS = "flags";
		
		/** 
		 * reflects the actual percentage completion of current phase.
		 */
		public static final String PROGRESS = "progress";
		
		/** 
		 * Any string information regarding the progress.
		 */
		public static final String PROGRESS_STR = "progressStr";
	}
	
	/**
	 * Returns List of all the attribute names, (attribute are defined in {@link CurrentProgress.Fields})
	 */
	public static List<String> getAllFields() {
		
		// Returns a new list of the three names on each call, in the order FLAGS, PROGRESS,
		// PROGRESS_STR.
		final ArrayList<String> list = new ArrayList<String>();	
		
		list.add(Fields.FLAGS);
		list.add(Fields.PROGRESS);
		list.add(Fields.PROGRESS_STR);
		
		return list;
	}
	
}
