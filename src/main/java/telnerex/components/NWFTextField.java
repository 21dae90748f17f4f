/*
 * Text field that builds NWFPath objects for its text and shows its own error message. It rejects
 * a path whose part before the first colon holds a forbidden character; otherwise NetWarePath
 * decides whether the path parses.
 */
package telnerex.components;

import telnerex.cte.util.Logger;
import telnerex.ida.common.subclient.SubClientPropertyDialog;

public class NWFTextField extends FSTextField{
	public NWFTextField(String str, int cols)
	{
		super(str,cols);
	}
	@Override
	protected StringPath newStringPath(String str)
	{
		return new NWFPath(str,separator,1,true);
	}
	@Override
	protected void UtilitiesshowErrorMessage()
	{
		if(m_showErrorMessage)
		{
			Utilities.showErrorMessage(ComponentsStringBank.Invalid_NetWare_file_system_path6.getI18n());
		}
	}
	
	private boolean hasCharacters(String str,String chars)
	{
		// Returns false when either string is null; otherwise true if any single character of
		// chars occurs in str.
		if(chars== null || str == null) return false;
		for(int i=0;i<chars.length();i++)
			if(str.indexOf(chars.charAt(i))!=-1)
				return true;
		return false;
	}
	private String getVolumeName(String str)
	{
		// Returns the text before the first colon, with a leading pair of backslashes or slashes
		// dropped; for example, //VOL1:dir gives VOL1, and text with no colon gives null.
		int index = str.indexOf(':');
		if(index== -1)
			return null;
		if((str.charAt(0)=='\\' && str.charAt(1)=='\\') ||
			(str.charAt(0)=='/' && str.charAt(1)=='/'))
			return str.substring(2,index);
		else
			return str.substring(0,index);
		
	}
	@Override
	public boolean validatePath(String str,String sep)
	{
		String bad="<>+-*^=, .?|[]\\/{}`~;'\"";
		boolean flag =true;
		String volume =getVolumeName(str);
		// Any listed character in that part, such as a space or a dot, fails validation before
		// NetWarePath is called.
		if(volume != null && hasCharacters(volume,bad))
			flag=false;
		if(flag)
		{
			flag =NetWarePath.instance().SetNativePath(str,0);
			Logger.instance().println(new Object[]{"Validate return = "+flag});
		}
		return flag;
			
	}
	@Override
	protected boolean isPattern(String str)
	{
		if(SubClientPropertyDialog.isPattern(str,separator) && !str.endsWith(":"))
			return true;
		else return false;
	}
}
