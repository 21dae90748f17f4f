/*
 * Builds one fixed set of report parameters that every report receives, each one named with the
 * sys_ prefix. The list is filled once when the class loads. Each Parameter is created by
 * buildParameter with a name, a data type, a list flag and a single script string as its only
 * value. Callers get their own copy of the list through getSystemParameters. Only sys_companies is
 * flagged as a list, and only sys_userid is typed Integer.
 */
package telnerex.web.reportsplus.common;

import telnerex.msgs.web.ReportPlus.DataType;
import telnerex.msgs.web.ReportPlus.Parameter;

import java.util.ArrayList;
import java.util.List;

public class SystemParameters
{

	public static final String PARAM_USERID_NAME = "sys_userid";
	public static final String PARAM_USERNAME_NAME = "sys_username";
	public static final String PARAM_EMAIL_NAME = "sys_email";
	public static final String PARAM_LOCALE_NAME = "sys_locale";
	public static final String PARAM_TIMEZONE_NAME = "sys_timezone";
	public static final String PARAM_COMPANY = "sys_company";
	public static final String PARAM_COMPANIES = "sys_companies";

	/**
	 * The names are in a different order from sys_parameters (locale and timezone come before
	 * email here), so a position in this array does not match a position in the list from
	 * getSystemParameters.
	 */
	public static final String[] ALL_PARAMETER_NAMES =
	{ PARAM_USERID_NAME, PARAM_USERNAME_NAME, PARAM_LOCALE_NAME, PARAM_TIMEZONE_NAME, PARAM_EMAIL_NAME, PARAM_COMPANY,
			PARAM_COMPANIES };

	private static final List<Parameter> sys_parameters = new ArrayList<Parameter>();

	static
	{
		sys_parameters.add(buildParameter(PARAM_USERID_NAME, DataType.Integer, false, ":=user.getUserId()"));
		sys_parameters.add(buildParameter(PARAM_USERNAME_NAME, DataType.String, false, ":=user.getUserName()"));
		sys_parameters.add(buildParameter(PARAM_EMAIL_NAME, DataType.String, false, ":=user.getEmail()"));
		sys_parameters.add(buildParameter(PARAM_LOCALE_NAME, DataType.String, false, ":=query.getLocale()"));
		sys_parameters.add(buildParameter(PARAM_TIMEZONE_NAME, DataType.String, false, ":=query.getTimeZone()"));
		sys_parameters.add(buildParameter(PARAM_COMPANY, DataType.String, false, ":=query.getCompany()"));
		sys_parameters.add(buildParameter(PARAM_COMPANIES, DataType.String, true, ":=query.getCompanies()"));
	}

	public static List<Parameter> getSystemParameters()
	{
		// Callers may add or remove entries in the returned list without touching the shared one,
		// but the Parameter objects inside are the same instances, so editing one changes it for
		// every later caller.
		return new ArrayList<>(sys_parameters);
	}

	/**
	 * The script string becomes the first and only entry of the parameter's values list and is
	 * stored exactly as passed.
	 */
	private static Parameter buildParameter(String name, DataType type, boolean list, String script)
	{
		Parameter p = new Parameter();
		p.setName(name);
		p.setDataType(type);
		p.setIsList(list);
		p.getValues().add(script);

		return p;
	}
}
