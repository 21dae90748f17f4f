/*
 * Holds a response with one boolean about parallel dumps, an error object, and name/value
 * metadata. Each property has three accessors: a getter taking a flag that returns the raw field,
 * a plain getter that fills in a default on first read and keeps it, and a setter that returns the
 * object for chaining. The copy constructor copies the two named properties but not the metadata.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AppPostgresIsParallelDumpEnabledAtTimeResp implements Serializable {


	protected Boolean hasParallelDumps = null;
	protected GenericResponse error = null;
	protected List<NameValue> metaInfo;

	public AppPostgresIsParallelDumpEnabledAtTimeResp() {
	}



	/**
	 * Copies hasParallelDumps into a new Boolean and copies error through the GenericResponse copy
	 * constructor. Null source fields are skipped and stay null, and metaInfo is never copied, so
	 * the copy starts without metadata.
	 */
	public AppPostgresIsParallelDumpEnabledAtTimeResp(AppPostgresIsParallelDumpEnabledAtTimeResp obj) {
		if (obj == null) return;
		if (obj.hasParallelDumps != null) this.hasParallelDumps = new Boolean( obj.hasParallelDumps.booleanValue() );
		if (obj.error != null) this.error = new GenericResponse( obj.error );
	}

	public Boolean getHasParallelDumps(boolean init) {
		if (init)
			return getHasParallelDumps();
		return hasParallelDumps;
	}

	/**
	 * This read has a side effect. A null field becomes false and stays false, so a later
	 * getHasParallelDumps(false) no longer shows it as unset.
	 */
	public Boolean getHasParallelDumps() {
		if (hasParallelDumps == null)
			hasParallelDumps = Boolean.valueOf(false);
		return hasParallelDumps;
	}

	public AppPostgresIsParallelDumpEnabledAtTimeResp setHasParallelDumps(Boolean hasParallelDumps) {
		this.hasParallelDumps = hasParallelDumps;
		return this;
	}

	public GenericResponse getError(boolean init) {
		if (init)
			return getError();
		return error;
	}

	public GenericResponse getError() {
		if (error == null)
			error = new GenericResponse();
		return error;
	}

	public AppPostgresIsParallelDumpEnabledAtTimeResp setError(GenericResponse error) {
		this.error = error;
		return this;
	}

	public List<NameValue> getMetaInfo() {
		if (this.metaInfo == null) {
			this.metaInfo = new ArrayList<>();
		}
		return this.metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init) {
		if (init)
			return getMetaInfo();
		return this.metaInfo;
	}

	public AppPostgresIsParallelDumpEnabledAtTimeResp setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	public AppPostgresIsParallelDumpEnabledAtTimeResp addMetaInfo(NameValue nv) {
		getMetaInfo().add( nv );
		return this;
	}

	public AppPostgresIsParallelDumpEnabledAtTimeResp addMetaInfo(String name, String val) {
		return addMetaInfo( new NameValue().setName( name ).setValue( val ) );
	}


	public interface Fields {
		public static final String HAS_PARALLEL_DUMPS = "hasParallelDumps";
		public static final String ERROR = "error";
	}

	/**
	 * Returns a new list of the two property names in declaration order, without metaInfo.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.HAS_PARALLEL_DUMPS);
		list.add(Fields.ERROR);
		return list;
	}

}
