/*
 * Holds a file string and an integer upload status, plus an optional list of name/value metaInfo
 * pairs. The no-argument getters replace a null field with a default ("" or 0) and store it. The
 * getX(false) overloads return the raw field, so a caller can tell a value that was never set from
 * one set to the default. Setters return this so calls can be chained, and getAllFields lists the
 * Fields names.
 */
package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FileUploadStatus implements Serializable 
{
	public interface Fields { 
		public static final String _FILE = "File";
		public static final String UPLOAD_STATUS = "uploadStatus";
	}
	protected String File = null;
	protected Integer uploadStatus = null;

	protected List<NameValue> metaInfo;

	public FileUploadStatus() {
	}

	/**
	 * Copies File and uploadStatus into new objects. metaInfo is not copied, so the copy starts
	 * with it null.
	 */
	public FileUploadStatus(FileUploadStatus obj) 
	{
		if (obj == null) return;
		if (obj.File !=null) {
			this.File = new String(obj.File);
		}
		if (obj.uploadStatus !=null) {
			this.uploadStatus = new Integer(obj.uploadStatus.intValue());
		}
	}

	/**
	 * With init false, the stored value is returned as it is, possibly null. With true, the field
	 * is first given its default.
	 */
	public String getFile(boolean init) {
		if (init) return getFile();
		return File; 
	}
	public String getFile() { 
		if (File == null) {
			File= "";
		}
		return File; 
	}
	public FileUploadStatus setFile(String File) { 
		this.File = File; 
		return this;
	}
	public Integer getUploadStatus(boolean init) {
		if (init) return getUploadStatus();
		return uploadStatus; 
	}
	public Integer getUploadStatus() { 
		if (uploadStatus == null) {
			uploadStatus= 0;
		}
		return uploadStatus; 
	}
	public FileUploadStatus setUploadStatus(Integer uploadStatus) { 
		this.uploadStatus = uploadStatus; 
		return this;
	}

	public List<NameValue> getMetaInfo() {
		if (metaInfo == null) {
			metaInfo =  new ArrayList<NameValue> ();
		}
		return metaInfo;
	}
	public List<NameValue> getMetaInfo(boolean init) {
		if (init) return getMetaInfo();
		return metaInfo;
	}
	public FileUploadStatus setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	public FileUploadStatus addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}
	public FileUploadStatus addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields._FILE);
		list.add(Fields.UPLOAD_STATUS);
		return list;
	}


}
