/*
 * Response that adds a passphrase byte array and a KeyManagementServerEntity provider to
 * GenericResp, with the same defaulting getters and chaining setters as the other message classes.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.Password;
import telnerex.msgs.web.CvEntities.KeyManagementServerEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("serial")
public class GenericKeyProviderResp extends GenericResp {

	@Password
	protected byte[] passphrase = null;

	protected KeyManagementServerEntity provider = null;

	public GenericKeyProviderResp() {
	}

	public GenericKeyProviderResp(GenericKeyProviderResp obj) {
		// Java requires the super call first, so the base class receives obj before this
		// constructor's null check runs.
		super(obj);
		if (obj == null) {
			return;
		}

		passphrase = obj.passphrase;

		if (obj.provider != null) {
			provider = new KeyManagementServerEntity(obj.provider);
		}

	}

	public byte[] getPassphrase(boolean init) {
		if (init) {
			return getPassphrase();
		}
		return this.passphrase;
	}

	/**
	 * Unlike getProvider, this never creates a default: it returns null while no passphrase is
	 * set.
	 */
	public byte[] getPassphrase() {
		return this.passphrase;
	}

	public GenericKeyProviderResp setPassphrase(byte[] passphrase) {
		this.passphrase = passphrase;
		return this;
	}

	public KeyManagementServerEntity getProvider(boolean init) {
		if (init) {
			return getProvider();
		}
		return this.provider;
	}

	/**
	 * Creates an empty provider on first call and keeps it.
	 */
	public KeyManagementServerEntity getProvider() {
		if (provider == null) {
			provider = new KeyManagementServerEntity();
		}
		return this.provider;
	}

	public GenericKeyProviderResp setProvider(KeyManagementServerEntity provider) {
		this.provider = provider;
		return this;
	}

	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<>();
		list.add(Fields.PASSPHRASE);
		list.add(Fields.PROVIDER);
		return list;
	}

	public static interface Fields {
		public static final String PASSPHRASE = "passphrase";

		public static final String PROVIDER = "provider";
	}

}
