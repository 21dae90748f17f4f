/*
 * Lists localizable strings for certificate dialogs, each constant carrying its default text in
 * @Text. The _END_ constant is marked not to be localized and serves as the key for loading the
 * shared resource bundle. getI18n looks a constant's text up once and caches it in the constant
 * until setIsLocalChanged clears it.
 */
package telnerex.components;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

@Externalise
public enum CertificateStringBank implements I18nAware {

	@Text(text = "App Certificate")
	App_Certificate,
	@Text(text = "App")
	AppCert,
	@Text(text = "Client")
	ClientCert,
	@Text(text = "Certificate Type")
	CertType,
	@Text(text = "Passphrase dialog")
	passphrase_dialog,
	@Text(text = "Passphrase cannot be empty.")
	passphrase_empty_error,
	@Text(text = "Expiry in months")
	app_cert_duration_label,
	@Text(text = "Enter passphrase:")
	enter_passphrase,
	@Text(text = "This will create an app certificate")
	certificate_dialog_text5,

	@Text(localise=false)
	_END_;

	/**
	 * Loaded once when the enum class initializes, keyed by the _END_ constant.
	 */
	static ResourceBundle rb = CVResourceBundle.getBundle(_END_);

	@Text(localise = false)
	String i18nString = null;

	@Override
	public String getI18n() {
		if (i18nString == null) {
			// The first call per constant resolves the text from the bundle; later calls return
			// the cached value.
			i18nString = EnumUtil.getI18n(rb, this);
		}
		return i18nString;
	}


	/**
	 * Reloads the bundle but leaves cached strings alone; constants return new text only after
	 * setIsLocalChanged clears them.
	 */
	public static void resetRb() {
		rb = CVResourceBundle.getBundle(_END_);
	}

	@Override
	public void setIsLocalChanged() {
		i18nString = null;
	}


}
