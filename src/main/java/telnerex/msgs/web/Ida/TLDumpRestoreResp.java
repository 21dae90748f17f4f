/*
 * Holds a GenericResp error, a list of piece strings, and the maxSCN, control file piece and
 * completion time strings, plus a list of NameValue pairs. The plain getters replace a null field
 * with a default (a new GenericResp, an empty list or an empty string) and keep it, and the
 * boolean getters can expose the null. Setters return this for chaining. The copy constructor
 * duplicates the error through GenericResp's copy constructor and copies the pieces list element
 * by element.
 */
package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TLDumpRestoreResp implements Serializable {

	protected List<NameValue> metaInfo;

	protected GenericResp error = null;
	protected List<String> pieces = null;
	protected String maxSCN = null;
	protected String controlFilePiece = null;
	protected String completionTime = null;

	public TLDumpRestoreResp() {
	}

	/**
	 * A null source yields an empty object. Each non-null source field is rebuilt in new objects,
	 * so later edits to the source's pieces list do not show up in the copy. The pieces list must
	 * hold no null elements, since each one is passed to new String.
	 */
	public TLDumpRestoreResp(TLDumpRestoreResp obj) {
		if(obj == null) {
			return;
		}

		if(obj.error != null) {
			this.error = new GenericResp(obj.error);
		}
		if(obj.pieces != null) {
			this.pieces = new ArrayList<String> (obj.getPieces().size());
			for(String listObj : obj.getPieces()) {
				this.pieces.add(new String(listObj));
			}
		}
		if(obj.maxSCN != null) {
			this.maxSCN = new String(obj.maxSCN);
		}
		if(obj.controlFilePiece != null) {
			this.controlFilePiece = new String(obj.controlFilePiece);
		}
		if(obj.completionTime != null) {
			this.completionTime = new String(obj.completionTime);
		}
	}

	/**
	 * With false, a never-set error stays null, so callers can check whether any error was
	 * attached without creating one.
	 */
	public GenericResp getError(boolean init) {
		if(init) { return getError(); }
		return error;
	}

	/**
	 * Reading the error this way attaches a fresh default GenericResp to the response as a side
	 * effect.
	 */
	public GenericResp getError() {
		if(this.error == null) {
			this.error = new GenericResp();
		}
		return this.error;
	}

	public TLDumpRestoreResp setError(GenericResp error) {
		this.error = error;
		return this;
	}

	public List<String> getPieces(boolean init) {
		if(init) { return getPieces(); }
		return pieces;
	}

	/**
	 * Returns the live list, so appending to it changes this response directly.
	 */
	public List<String> getPieces() {
		if(this.pieces == null) {
			this.pieces = new ArrayList<String>();
		}
		return this.pieces;
	}

	public TLDumpRestoreResp setPieces(List<String> pieces) {
		this.pieces = pieces;
		return this;
	}

	public String getMaxSCN(boolean init) {
		if(init) { return getMaxSCN(); }
		return maxSCN;
	}

	/**
	 * An unset maxSCN comes back as an empty string, not a number, and that empty string is
	 * stored.
	 */
	public String getMaxSCN() {
		if(this.maxSCN == null) {
			this.maxSCN = "";
		}
		return this.maxSCN;
	}

	public TLDumpRestoreResp setMaxSCN(String maxSCN) {
		this.maxSCN = maxSCN;
		return this;
	}

	public String getControlFilePiece(boolean init) {
		if(init) { return getControlFilePiece(); }
		return controlFilePiece;
	}

	public String getControlFilePiece() {
		if(this.controlFilePiece == null) {
			this.controlFilePiece = "";
		}
		return this.controlFilePiece;
	}

	public TLDumpRestoreResp setControlFilePiece(String controlFilePiece) {
		this.controlFilePiece = controlFilePiece;
		return this;
	}

	public String getCompletionTime(boolean init) {
		if(init) { return getCompletionTime(); }
		return completionTime;
	}

	public String getCompletionTime() {
		if(this.completionTime == null) {
			this.completionTime = "";
		}
		return this.completionTime;
	}

	public TLDumpRestoreResp setCompletionTime(String completionTime) {
		this.completionTime = completionTime;
		return this;
	}

	public List<NameValue> getMetaInfo() {
		if(this.metaInfo == null) {
			this.metaInfo = new ArrayList<NameValue>();
		}
		return this.metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init) {
		if(init) { return getMetaInfo(); }
		return metaInfo;
	}

	public TLDumpRestoreResp setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	public TLDumpRestoreResp addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}

	public TLDumpRestoreResp addMetaInfo(String name, String val) {
		return  addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	public interface Fields {
		public static final String ERROR = "error";
		public static final String PIECES = "pieces";
		public static final String MAX_SCN = "maxSCN";
		public static final String CONTROL_FILE_PIECE = "controlFilePiece";
		public static final String COMPLETION_TIME = "completionTime";
	}

	/**
	 * Five names with error first, in a new list on each call.
	 */
	public static List<String> getAllFields() {
		List<String> list = new ArrayList<String>();
		list.add(Fields.ERROR);
		list.add(Fields.PIECES);
		list.add(Fields.MAX_SCN);
		list.add(Fields.CONTROL_FILE_PIECE);
		list.add(Fields.COMPLETION_TIME);

		return list;
	}
}
