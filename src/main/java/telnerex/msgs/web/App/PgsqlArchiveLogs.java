/*
 * Message holding a list of file names and metaInfo name-value pairs. It uses chainable setters
 * and getters that leave fields null until first read.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PgsqlArchiveLogs implements Serializable {
	
	public PgsqlArchiveLogs(){
	}
	/**
	 * Copies the names into a new list of the same size, one new String per entry. A null entry
	 * makes the String constructor throw NullPointerException. metaInfo is not copied.
	 */
	public PgsqlArchiveLogs(PgsqlArchiveLogs obj) {
		if(null == obj){
			return;
		}
		if(null != obj.fileNames) {
			fileNames = new ArrayList<>(obj.getFileNames().size());
			for (String listObj : obj.getFileNames()){
				fileNames.add(new String(listObj));
			}
		}
	}
	

	public interface Fields {
		String FILE_NAMES = "fileNames";

	}
	protected List<String> fileNames = null;
	
	public List<String> getFileNames(boolean init) {
		if(init) {
			return getFileNames();
		}
		return fileNames;
	}
	/**
	 * Creates and keeps an empty list on first read, so getFileNames(false) returns that list
	 * instead of null afterwards.
	 */
	public List<String> getFileNames( ) {
		if(null == fileNames) {
			fileNames = new ArrayList<>();
		}
		return fileNames;
	}
	/**
	 * Stores the given list by reference. Passing null returns the field to unset.
	 */
	public PgsqlArchiveLogs setFileNames(List<String> fileNames) {
		this.fileNames = fileNames;
		return this;
	}

	protected List<NameValue> metaInfo;
	
	public List<NameValue> getMetaInfo() {
		if(null == metaInfo) {
			metaInfo = new ArrayList<>();
		}
		return metaInfo;
	}
	
	public List<NameValue> getMetaInfo(boolean init) {
		if(init) {
			return getMetaInfo();
		}
		return metaInfo;
	}

	public PgsqlArchiveLogs setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	public PgsqlArchiveLogs addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}
	public PgsqlArchiveLogs addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<>();
		list.add(Fields.FILE_NAMES);

		return list;
	}
	
}
