/*
 * Lists the kinds of email template. Each constant carries display text in its @Text annotation
 * and a fixed integer code from 1 to 21, set through the constructor.
 */
package telnerex.msgs.web.Api;

import telnerex.cte.common.xml.Text;

public enum EmailTemplateType {
	@Text(text = "Add Company")
	ADD_COMPANY(1), 
	@Text(text = "Create local user")
	INVITE_USER(2),
	@Text(text = "Reset Password local user")
	RESET_PASSWORD(3),
	@Text(text = "Invite AD user")
	INVITE_AD_USER(4),
	@Text(text = "Invite local user")
	INVITE_LOCAL_USER(5),
	@Text(text = "Password confirmation")
	RESET_PASSWORD_CONFIRMATION(6),
	@Text(text = "Reset password AD user")
	RESET_PASSWORD_AD_USER(7),
	@Text(text = "Create AD user")
	CREATE_AD_USER(8),
	@Text(text = "Share content")
	SHARE_CONTENT(9),
	@Text(text = "Invite user edgedrive")
	INVITE_USER_EDGEDRIVE(10),
	@Text(text = "Invite user edgedrive credentials")
	INVITE_USER_EDGEDRIVE_CREDENTIALS(11),
	@Text(text = "Two Factor Authentication With Secret Key")
	TWO_FACTOR_AUTHENTICATION_WITH_SECRET_KEY(12),
	@Text(text = "Two Factor Authentication")
	TWO_FACTOR_AUTHENTICATION(13),
	@Text(text = "Web Report")
	WEB_REPORT(14),
	@Text(text = "Share owner")
	SHARE_OWNER(15),
	@Text(text = "Reshare owner")
	RESHARE_OWNER(16),
	@Text(text = "Share password")
	SHARE_PASSWORD(17),
	@Text(text = "Export Completed")
	EXPORT_COMPLETED(18),
	@Text(text = "Export Failed")
	EXPORT_FAILED(19),
	@Text(text = "Reset password for user having multiple accounts")
	RESET_PASSWORD_MULTIPLE_USER_ACCOUNTS(20),
	@Text(text = "Backup Codes")
	BACKUP_CODES(21);

	/**
	 * This code is separate from ordinal(). ADD_COMPANY has ordinal 0 but value 1, and
	 * BACKUP_CODES has ordinal 20 but value 21, so convert with getEnumValue, not ordinal.
	 */
	int value;

	EmailTemplateType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}
}
