/*
 * Response message carrying a list of CommcellUrlpair redirect entries, a GenericResp error and
 * metaInfo name-value pairs. Fields stay null until set, or until a no-arg getter creates an empty
 * list or an empty GenericResp. getAllFields names only the two main fields.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PermittedRedirects implements Serializable {
	
	public PermittedRedirects(){
	}
	/**
	 * The new list is sized to match the source, and each entry goes through the CommcellUrlpair
	 * copy constructor. The error goes through GenericResp's copy constructor. metaInfo is not
	 * copied.
	 */
	public PermittedRedirects(PermittedRedirects obj) {
		if(null == obj){
			return;
		}
		if(null != obj.availableRedirects) {
			availableRedirects = new ArrayList<>(obj.getAvailableRedirects().size());
			for (CommcellUrlpair listObj : obj.getAvailableRedirects()){
				availableRedirects.add(new CommcellUrlpair(listObj));
			}
		}
		if(null != obj.error) {
			error = new GenericResp(obj.error);
		}
	}
	

	public interface Fields {
		String AVAILABLE_REDIRECTS = "availableRedirects";

		String ERROR = "error";

	}
	protected List<CommcellUrlpair> availableRedirects = null;
	
	public List<CommcellUrlpair> getAvailableRedirects(boolean init) {
		if(init) {
			return getAvailableRedirects();
		}
		return availableRedirects;
	}
	public List<CommcellUrlpair> getAvailableRedirects( ) {
		if(null == availableRedirects) {
			availableRedirects = new ArrayList<>();
		}
		return availableRedirects;
	}
	/**
	 * Keeps the given list reference rather than a copy, so the caller and this object share later
	 * changes.
	 */
	public PermittedRedirects setAvailableRedirects(List<CommcellUrlpair> availableRedirects) {
		this.availableRedirects = availableRedirects;
		return this;
	}
	
	protected GenericResp error = null;
	
	public GenericResp getError(boolean init) {
		if(init) {
			return getError();
		}
		return error;
	}
	/**
	 * Always returns an object, creating an empty GenericResp when none was set. To check whether
	 * an error is present, call getError(false) and test for null.
	 */
	public GenericResp getError( ) {
		if(null == error) {
			error = new GenericResp();
		}
		return error;
	}
	public PermittedRedirects setError(GenericResp error) {
		this.error = error;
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

	public PermittedRedirects setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	public PermittedRedirects addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}
	public PermittedRedirects addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<>();
		list.add(Fields.AVAILABLE_REDIRECTS);
		list.add(Fields.ERROR);

		return list;
	}
	
}
