/*
 * Request carrying a host name, a ConsoleTypes value and name-value metadata. The no-argument
 * getters turn a null hostName or metaInfo into an empty default and store it, while
 * getConsoleType always returns the raw field.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("serial")
public class GetActiveGuiSessionReq implements Serializable {

	protected String hostName = null;

	protected ConsoleTypes consoleType = null;

	public GetActiveGuiSessionReq() {
	}

	public GetActiveGuiSessionReq(GetActiveGuiSessionReq obj) {
		if (obj == null) {
			return;
		}

		if (obj.hostName != null) {
			// new String gives the copy its own String object with the same characters, whereas
			// consoleType below is shared by reference.
			hostName = new String(obj.hostName);
		}

		consoleType = obj.consoleType;

	}

	public String getHostName(boolean init) {
		if (init) {
			return getHostName();
		}
		return this.hostName;
	}

	/**
	 * Worked case: on a new instance getHostName(false) returns null; this method stores and
	 * returns the empty string; getHostName(false) then returns that empty string too.
	 */
	public String getHostName() {
		if (hostName == null) {
			hostName = "";
		}
		return this.hostName;
	}

	public GetActiveGuiSessionReq setHostName(String hostName) {
		this.hostName = hostName;
		return this;
	}

	public ConsoleTypes getConsoleType(boolean init) {
		if (init) {
			return getConsoleType();
		}
		return this.consoleType;
	}

	public ConsoleTypes getConsoleType() {
		return this.consoleType;
	}

	public GetActiveGuiSessionReq setConsoleType(ConsoleTypes consoleType) {
		this.consoleType = consoleType;
		return this;
	}

	protected List<NameValue> metaInfo;

	public List<NameValue> getMetaInfo() {
		if (metaInfo == null) {
			metaInfo = new ArrayList<>();
		}
		return this.metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init) {
		if (init) {
			return getMetaInfo();
		}
		return this.metaInfo;
	}

	public GetActiveGuiSessionReq setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	public GetActiveGuiSessionReq addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}

	/**
	 * Builds the entry with chained setName and setValue and defers to addMetaInfo(NameValue),
	 * which creates the list if needed; entries with equal names are not merged.
	 */
	public GetActiveGuiSessionReq addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<>();
		list.add(Fields.HOST_NAME);
		list.add(Fields.CONSOLE_TYPE);
		return list;
	}

	public static interface Fields {
		public static final String HOST_NAME = "hostName";

		public static final String CONSOLE_TYPE = "consoleType";
	}

}
