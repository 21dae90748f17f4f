/*
 * Pairs a client entity with three credential records (AzureCredentialInfo, AmazonCredentialInfo
 * and KMIPCredentialInfo) plus name/value metadata, in a serializable message object. Nested
 * objects are built on demand: the plain getters create and store an empty instance the first time
 * they see null, so a caller can write through getAwsCredential() without setting it first. The
 * getters taking init let readers check which parts were really supplied, since passing false
 * returns the stored reference or null. Setters store the reference as given and return this for
 * chaining.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EncKeyProviderAccessNode implements Serializable {
	public EncKeyProviderAccessNode() {}
	/**
	 * Each present part is rebuilt through its own type's copy constructor rather than sharing the
	 * source reference. Parts that are null in the source stay null, and metaInfo is not copied.
	 */
	public EncKeyProviderAccessNode(EncKeyProviderAccessNode obj) {
		if (obj == null)	return ;
		if (obj.accessNode != null) {
			accessNode = new ClientEntity(obj.accessNode);
		}
		if (obj.keyVaultCredential != null) {
			keyVaultCredential = new AzureCredentialInfo(obj.keyVaultCredential);
		}
		if (obj.awsCredential != null) {
			awsCredential = new AmazonCredentialInfo(obj.awsCredential);
		}
		if (obj.kmipCredential != null) {
			kmipCredential = new KMIPCredentialInfo(obj.kmipCredential);
		}
	}
	protected ClientEntity accessNode;
	public static interface Fields {
		public static final String ACCESS_NODE = "accessNode";
		public static final String KEY_VAULT_CREDENTIAL = "keyVaultCredential";
		public static final String AWS_CREDENTIAL = "awsCredential";
		public static final String KMIP_CREDENTIAL = "kmipCredential";
	}
	public ClientEntity getAccessNode(boolean init) {
		if (init) return getAccessNode(); 
	else return this.accessNode;
	}

	/**
	 * Calling this on a fresh node leaves accessNode non-null, so a later getAccessNode(false) no
	 * longer shows that it was never set.
	 */
	public ClientEntity getAccessNode() {
		if (this.accessNode == null) this.accessNode = new ClientEntity();
		return this.accessNode;
	}
	/**
	 * Passing null clears the field; the next plain getter call replaces it with a new empty
	 * ClientEntity.
	 */
	public EncKeyProviderAccessNode setAccessNode(ClientEntity accessNode) {
		this.accessNode = accessNode;
		return this;
	}
	protected AzureCredentialInfo keyVaultCredential;
	public AzureCredentialInfo getKeyVaultCredential(boolean init) {
		if (init) return getKeyVaultCredential(); 
	else return this.keyVaultCredential;
	}

	public AzureCredentialInfo getKeyVaultCredential() {
		if (this.keyVaultCredential == null) this.keyVaultCredential = new AzureCredentialInfo();
		return this.keyVaultCredential;
	}
	public EncKeyProviderAccessNode setKeyVaultCredential(AzureCredentialInfo keyVaultCredential) {
		this.keyVaultCredential = keyVaultCredential;
		return this;
	}
	protected AmazonCredentialInfo awsCredential;
	public AmazonCredentialInfo getAwsCredential(boolean init) {
		if (init) return getAwsCredential(); 
	else return this.awsCredential;
	}

	public AmazonCredentialInfo getAwsCredential() {
		if (this.awsCredential == null) this.awsCredential = new AmazonCredentialInfo();
		return this.awsCredential;
	}
	public EncKeyProviderAccessNode setAwsCredential(AmazonCredentialInfo awsCredential) {
		this.awsCredential = awsCredential;
		return this;
	}
	protected KMIPCredentialInfo kmipCredential;
	public KMIPCredentialInfo getKmipCredential(boolean init) {
		if (init) return getKmipCredential(); 
	else return this.kmipCredential;
	}

	public KMIPCredentialInfo getKmipCredential() {
		if (this.kmipCredential == null) this.kmipCredential = new KMIPCredentialInfo();
		return this.kmipCredential;
	}
	public EncKeyProviderAccessNode setKmipCredential(KMIPCredentialInfo kmipCredential) {
		this.kmipCredential = kmipCredential;
		return this;
	}
	protected List<NameValue> metaInfo;
	public List<NameValue> getMetaInfo() {
		if (this.metaInfo == null) this.metaInfo = new ArrayList<NameValue>();
		return this.metaInfo;
	}
	public List<NameValue> getMetaInfo(boolean init) {
		if (init) return getMetaInfo();
	else return this.metaInfo;
	}
	public EncKeyProviderAccessNode setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	/**
	 * Goes through getMetaInfo(), so the first add creates the list. A list passed to setMetaInfo
	 * is used directly, so entries land in the caller's own list.
	 */
	public EncKeyProviderAccessNode addMetaInfo(NameValue nv) {	this.getMetaInfo().add(nv); return this; }
	 	public EncKeyProviderAccessNode addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	
	/**
	 * Lists the four Fields names in declaration order. A new list is built on each call, so
	 * changing the returned list does not affect later calls.
	 */
	public static List<String> getAllFields() {
		List<String> list = new ArrayList<String>();
	 	list.add(EncKeyProviderAccessNode.Fields.ACCESS_NODE);
	 	list.add(EncKeyProviderAccessNode.Fields.KEY_VAULT_CREDENTIAL);
	 	list.add(EncKeyProviderAccessNode.Fields.AWS_CREDENTIAL);
	 	list.add(EncKeyProviderAccessNode.Fields.KMIP_CREDENTIAL);
		return list;
	 }
	

}
