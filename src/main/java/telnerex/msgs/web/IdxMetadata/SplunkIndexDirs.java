/*
 * Holds the set of Splunk index directory paths as strings, each stored next to a matching "Exp"
 * string for the home, cold and thawed paths, plus three single paths. All fields start null. The
 * no-argument getters replace null with "" and store it, while the getters taking a boolean can
 * return the raw field so that unset values stay visible. Setters return this for chaining. A
 * NameValue list sits beside the paths and is left out of both Fields and the copy constructor.
 */
package telnerex.msgs.web.IdxMetadata;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SplunkIndexDirs implements Serializable {
	public SplunkIndexDirs() {
	}

	/**
	 * Copies each non-null path into a new String and leaves null paths null. A null source yields
	 * an object with everything unset. metaInfo is not copied, so the new object has no metaInfo
	 * list until one is set or read.
	 */
	public SplunkIndexDirs(final SplunkIndexDirs obj) {
		if (obj == null) {
			return;
		}
		if (obj.homePath != null) {
			this.homePath = new String(obj.homePath);
		}
		if (obj.homePathExp != null) {
			this.homePathExp = new String(obj.homePathExp);
		}
		if (obj.coldPath != null) {
			this.coldPath = new String(obj.coldPath);
		}
		if (obj.coldPathExp != null) {
			this.coldPathExp = new String(obj.coldPathExp);
		}
		if (obj.thawedPath != null) {
			this.thawedPath = new String(obj.thawedPath);
		}
		if (obj.thawedPathExp != null) {
			this.thawedPathExp = new String(obj.thawedPathExp);
		}
		if (obj.summaryHomePath != null) {
			this.summaryHomePath = new String(obj.summaryHomePath);
		}
		if (obj.tStatHomePath != null) {
			this.tStatHomePath = new String(obj.tStatHomePath);
		}
		if (obj.remotePath != null) {
			this.remotePath = new String(obj.remotePath);
		}

	}

	/**
	 * With init false this returns the stored value, null included. With init true it goes through
	 * getHomePath(), which writes "" into a null field before returning it.
	 */
	public String getHomePath(final boolean init) {
		if (init) {
			return getHomePath();
		}
		return this.homePath;
	}

	/**
	 * Lazily stores "" so that later reads never see null. The same pattern repeats for every path
	 * field below.
	 */
	public String getHomePath() {
		if (this.homePath == null) {
			this.homePath = "";
		}
		return this.homePath;
	}

	/**
	 * Accepts null, which puts the field back into the unset state that getHomePath(false)
	 * reports.
	 */
	public SplunkIndexDirs setHomePath(final String homePath) {
		this.homePath = homePath;
		return this;
	}

	public String getHomePathExp(final boolean init) {
		if (init) {
			return getHomePathExp();
		}
		return this.homePathExp;
	}

	public String getHomePathExp() {
		if (this.homePathExp == null) {
			this.homePathExp = "";
		}
		return this.homePathExp;
	}

	public SplunkIndexDirs setHomePathExp(final String homePathExp) {
		this.homePathExp = homePathExp;
		return this;
	}

	public String getColdPath(final boolean init) {
		if (init) {
			return getColdPath();
		}
		return this.coldPath;
	}

	public String getColdPath() {
		if (this.coldPath == null) {
			this.coldPath = "";
		}
		return this.coldPath;
	}

	public SplunkIndexDirs setColdPath(final String coldPath) {
		this.coldPath = coldPath;
		return this;
	}

	public String getColdPathExp(final boolean init) {
		if (init) {
			return getColdPathExp();
		}
		return this.coldPathExp;
	}

	public String getColdPathExp() {
		if (this.coldPathExp == null) {
			this.coldPathExp = "";
		}
		return this.coldPathExp;
	}

	public SplunkIndexDirs setColdPathExp(final String coldPathExp) {
		this.coldPathExp = coldPathExp;
		return this;
	}

	public String getThawedPath(final boolean init) {
		if (init) {
			return getThawedPath();
		}
		return this.thawedPath;
	}

	public String getThawedPath() {
		if (this.thawedPath == null) {
			this.thawedPath = "";
		}
		return this.thawedPath;
	}

	public SplunkIndexDirs setThawedPath(final String thawedPath) {
		this.thawedPath = thawedPath;
		return this;
	}

	public String getThawedPathExp(final boolean init) {
		if (init) {
			return getThawedPathExp();
		}
		return this.thawedPathExp;
	}

	public String getThawedPathExp() {
		if (this.thawedPathExp == null) {
			this.thawedPathExp = "";
		}
		return this.thawedPathExp;
	}

	public SplunkIndexDirs setThawedPathExp(final String thawedPathExp) {
		this.thawedPathExp = thawedPathExp;
		return this;
	}

	public String getSummaryHomePath(final boolean init) {
		if (init) {
			return getSummaryHomePath();
		}
		return this.summaryHomePath;
	}

	public String getSummaryHomePath() {
		if (this.summaryHomePath == null) {
			this.summaryHomePath = "";
		}
		return this.summaryHomePath;
	}

	public SplunkIndexDirs setSummaryHomePath(final String summaryHomePath) {
		this.summaryHomePath = summaryHomePath;
		return this;
	}

	public String getTStatHomePath(final boolean init) {
		if (init) {
			return getTStatHomePath();
		}
		return this.tStatHomePath;
	}

	public String getTStatHomePath() {
		if (this.tStatHomePath == null) {
			this.tStatHomePath = "";
		}
		return this.tStatHomePath;
	}

	public SplunkIndexDirs setTStatHomePath(final String tStatHomePath) {
		this.tStatHomePath = tStatHomePath;
		return this;
	}

	public String getRemotePath(final boolean init) {
		if (init) {
			return getRemotePath();
		}
		return this.remotePath;
	}

	public String getRemotePath() {
		if (this.remotePath == null) {
			this.remotePath = "";
		}
		return this.remotePath;
	}

	public SplunkIndexDirs setRemotePath(final String remotePath) {
		this.remotePath = remotePath;
		return this;
	}


	/**
	 * Creates the list on first read and hands back the stored instance, so adding to the result
	 * updates this object.
	 */
	public List<NameValue> getMetaInfo() {
		if (metaInfo == null) {
			metaInfo = new ArrayList<>();
		}
		return metaInfo;
	}

	public List<NameValue> getMetaInfo(final boolean init) {
		if (init) {
			return getMetaInfo();
		}
		return metaInfo;
	}

	/**
	 * Keeps the caller's list itself rather than a copy, so the two share later changes.
	 */
	public SplunkIndexDirs setMetaInfo(final List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	/**
	 * Goes through getMetaInfo() so that a null list is created before the append instead of
	 * failing.
	 */
	public SplunkIndexDirs addMetaInfo(final NameValue obj) {
		this.getMetaInfo().add(obj);
		return this;
	}

	/**
	 * Builds a NameValue from the two strings and appends it. Repeated names are kept as separate
	 * entries.
	 */
	public SplunkIndexDirs addMetaInfo(final String name, final String value) {
		return this.addMetaInfo(new NameValue()
				.setName(name)
				.setValue(value));
	}

	protected String homePath = null;
	protected String homePathExp = null;
	protected String coldPath = null;
	protected String coldPathExp = null;
	protected String thawedPath = null;
	protected String thawedPathExp = null;
	protected String summaryHomePath = null;
	protected String tStatHomePath = null;
	protected String remotePath = null;

	/**
	 * Declared after the path fields and not part of Fields, so getAllFields does not report it.
	 */
	protected List<NameValue> metaInfo;

	/**
	 * Holds the string key of each path field, each matching the Java field name exactly.
	 */
	public interface Fields {
		String HOME_PATH = "homePath";
		String HOME_PATH_EXP = "homePathExp";
		String COLD_PATH = "coldPath";
		String COLD_PATH_EXP = "coldPathExp";
		String THAWED_PATH = "thawedPath";
		String THAWED_PATH_EXP = "thawedPathExp";
		String SUMMARY_HOME_PATH = "summaryHomePath";
		String T_STAT_HOME_PATH = "tStatHomePath";
		String REMOTE_PATH = "remotePath";
	}

	/**
	 * Returns a new list of the nine path keys each time, in the same order as the field
	 * declarations.
	 */
	public static List<String> getAllFields() {
		final ArrayList<String> list=new ArrayList<>();
		list.add(Fields.HOME_PATH);
		list.add(Fields.HOME_PATH_EXP);
		list.add(Fields.COLD_PATH);
		list.add(Fields.COLD_PATH_EXP);
		list.add(Fields.THAWED_PATH);
		list.add(Fields.THAWED_PATH_EXP);
		list.add(Fields.SUMMARY_HOME_PATH);
		list.add(Fields.T_STAT_HOME_PATH);
		list.add(Fields.REMOTE_PATH);
		return list;
	}
}
