/*
 * Holds a secret key as a byte array marked @Password, plus name/value metadata. Unlike the other
 * fields, the key has no default: both getters return whatever was set, which may be null.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.Password;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"serial", "unused", "RedundantSuppression", "DuplicatedCode"})
public class SetSecretKeyForUserReq implements Serializable
{
	protected List<NameValue> metaInfo;

	@Password
	protected byte[] secretKey = null;

	public SetSecretKeyForUserReq() {}

	// Assigns the source's key field directly. metaInfo is not copied and stays null.
	public SetSecretKeyForUserReq(SetSecretKeyForUserReq obj)
	{
		 if (obj == null) {
		 	 return;
		 }

		secretKey = obj.secretKey;
	}

	// The init flag makes no difference here, because getSecretKey() does not fill in a null key.
	public byte[] getSecretKey(boolean init)
	{
		if (init) {
			return getSecretKey();
		}

		return secretKey;
	}

	// Returns the stored array as it is, with no null check or default.
	public byte[] getSecretKey() {

		return secretKey;
	}

	public SetSecretKeyForUserReq setSecretKey(byte[] secretKey) {
		this.secretKey = secretKey;
		return this;
	}

	public List<NameValue> getMetaInfo() {
		if (metaInfo == null) {
			metaInfo = new ArrayList<>();
		}
		return metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init) {
		if (init) {
			return getMetaInfo();
		}
		return metaInfo;
	}

	public SetSecretKeyForUserReq setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	public SetSecretKeyForUserReq addMetaInfo(NameValue nv) {
		this.getMetaInfo().add(nv);
		return this;
	}

	public SetSecretKeyForUserReq addMetaInfo(String name, String val) {
		return this.addMetaInfo(new NameValue().setName(name).setValue(val));
	}



	// Lists only secretKey; metaInfo is not among the names.
	public static List<String> getAllFields()
	{
		final ArrayList<String> list = new ArrayList<>();
		list.add(Fields.SECRET_KEY);
		return list;
	}

	public interface Fields{
		String SECRET_KEY = "secretKey";
	}




}
