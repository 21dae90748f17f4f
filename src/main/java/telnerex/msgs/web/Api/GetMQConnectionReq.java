/*
 * Holds a serializable request made of a ClientEntity and an isPersistentConn flag, plus
 * name-value meta information. Getters either return raw fields or store a default on first read:
 * a new ClientEntity, or false. The copy constructor copies the client through its own copy
 * constructor and rebuilds the flag.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetMQConnectionReq implements Serializable {

	protected ClientEntity client = null;
	protected Boolean isPersistentConn = null;
	public GetMQConnectionReq() {
		super();
	}
	/**
	 * A null source leaves both fields unset. A null field in a non-null source also stays null
	 * rather than being defaulted.
	 */
	public GetMQConnectionReq(GetMQConnectionReq obj) {
		super();
		if ( obj == null ) {
			return;
		}
		if ( obj.client != null ) {
			this.client = new ClientEntity(obj.client);
		}
		if ( obj.isPersistentConn != null ) {
			this.isPersistentConn = new Boolean(obj.isPersistentConn.booleanValue());
		}
	}
	public ClientEntity getClient(
		boolean lookup) {
		if ( lookup ) {
			return this.getClient();
		}
		return this.client;
	}
	/**
	 * Never returns null. An empty ClientEntity is created and kept, so edits made to the returned
	 * object land in this request.
	 */
	public ClientEntity getClient() {
		if ( this.client == null ) {
			this.client = new ClientEntity();
		}
		return this.client;
	}
	public GetMQConnectionReq setClient(
		ClientEntity client) {
		this.client = client;
		return this;
	}
	public Boolean getIsPersistentConn(
		boolean lookup) {
		if ( lookup ) {
			return this.getIsPersistentConn();
		}
		return this.isPersistentConn;
	}
	/**
	 * Unset reads as false and is stored. Call getIsPersistentConn(false) to tell an explicit
	 * false from a flag that was never set.
	 */
	public Boolean getIsPersistentConn() {
		if ( this.isPersistentConn == null ) {
			this.isPersistentConn = false;
		}
		return this.isPersistentConn;
	}
	
	public GetMQConnectionReq setIsPersistentConn(
		Boolean isPersistentConn) {
		this.isPersistentConn = isPersistentConn;
		return this;
	}
	protected List<NameValue> metaInfo;
	public List<NameValue> getMetaInfo() {
		if (this.metaInfo == null) {
			this.metaInfo = new ArrayList<NameValue>();
		}
		return this.metaInfo;
	}
	public List<NameValue> getMetaInfo(boolean lookup) {
		if (lookup) {
			return this.getMetaInfo();
		}
		return this.metaInfo;
	}
	public GetMQConnectionReq setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	public GetMQConnectionReq addMetaInfo(NameValue nv) {
		this.getMetaInfo().add(nv);
		return this;
	}
	/**
	 * Creates the NameValue through its chained setters and appends it through the defaulting
	 * meta-info getter.
	 */
	public GetMQConnectionReq addMetaInfo(String name, String val) {
		return this.addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.CLIENT);
		list.add(Fields.IS_PERSISTENT_CONN);
		return list;
	}
	public interface Fields {
		public final static String CLIENT = "client";
		public final static String IS_PERSISTENT_CONN = "isPersistentConn";
	}
}
