/*
 * Path type that converts between native and encoded forms through the shared NetWarePath
 * converter in mode 0.
 */
package telnerex.components;

import telnerex.ida.common.subclient.SubClientPropertyDialog;

public class NWFPath extends StringPath {
	public NWFPath(String str,String sep, int type,boolean resolve)
	{
		super(str,sep,type,resolve);
		// If the superclass left string null or empty, the raw non-empty input is kept instead.
		if (!str.equals("") && (string == null || string.equals("")))
			string = str;
	}
	@Override
	public String reversePath(String str, boolean isNative)
	{
		if(!isNative)
		{
			// Holding the shared converter's lock stops another conversion from running between
			// the set call and the get call.
			synchronized (NetWarePath.instance())
			{
				NetWarePath.instance().SetEncodedPath(str,0);
				return NetWarePath.instance().GetNativePath();
			}
		}
		else
		{
			synchronized (NetWarePath.instance())
			{
				NetWarePath.instance().SetNativePath(str,0);
				return NetWarePath.instance().GetEncodedPath();
			}
		}
	}
	@Override
	protected boolean isPattern(String str)
	{
		// A string ending in ':' is not treated as a pattern, even if the pattern check accepts
		// it.
		if(SubClientPropertyDialog.isPattern(str,separator) && !str.endsWith(":"))
			return true;
		else return false;
	}
	@Override
	public String getPath()
	{
		String path = super.getPath();
		// These two names get the separator in front; for example, "Schema" with separator "/"
		// becomes "/Schema".
		if(path.equals("Schema") || path.equals("Server Specific Info"))
				path=separator+path;
		return path;
	}
	
}
