/*
 * Extends ExchangeAdminAccount with one more string, the admin SMTP address, and carries
 * DescriptionField and Text annotations. The no-argument getter turns a null address into the
 * empty string and stores it. The boolean getter can skip that step.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.DescriptionField;
import telnerex.cte.common.xml.Text;

import java.util.ArrayList;
import java.util.List;

@DescriptionField(functionName = "GetIdForO365ServiceAccount")
public class Office365ServiceAccount extends ExchangeAdminAccount {
	@Text(text = "Admin Smtp Address")
	protected String AdminSmtpAddress;

	public Office365ServiceAccount() {
		super();
		this.AdminSmtpAddress = null;
	}

	/**
	 * The parent copy constructor runs with obj first, even when obj is null. Then the address is
	 * copied into a new String.
	 */
	public Office365ServiceAccount(Office365ServiceAccount obj) {
		super(obj);
		if (obj == null) {
			return;
		}

		if (obj.AdminSmtpAddress != null) {
			this.AdminSmtpAddress = new String(obj.AdminSmtpAddress);
		}
	}

	public String getAdminSmtpAddress(boolean init) {
		if (init) {
			return getAdminSmtpAddress();
		}
		return AdminSmtpAddress;
	}

	public String getAdminSmtpAddress() {
		if (this.AdminSmtpAddress == null) {
			this.AdminSmtpAddress = "";
		}

		return AdminSmtpAddress;
	}

	public Office365ServiceAccount setAdminSmtpAddress(String AdminSmtpAddress) {
		this.AdminSmtpAddress = AdminSmtpAddress;
		return this;
	}

	/**
	 * Names only this class's own field, not those of ExchangeAdminAccount.
	 */
	public static List<String> getAllFields() {
		List<String> list = new ArrayList<String>();
		list.add(Fields._ADMIN_SMTP_ADDRESS);
		return list;
	}

	public static interface Fields {
		public static final String _ADMIN_SMTP_ADDRESS = "AdminSmtpAddress";
	}

}
