/*
 * Path type without wildcard support that converts between native and top-down forms through the
 * shared NetWarePath converter in mode 1.
 */
package telnerex.components;

public class NWPath extends StringPath {
	public NWPath(String path, String sep,int sourceType,boolean resolve) {
		super(path,sep,sourceType,resolve);
		if (!path.equals("") && (string == null || string.equals("")))
			string = path;
	}
	@Override
	public boolean isSupportsWildCard()
	{
		return false;
	}
	@Override
	public String reversePath( String str , boolean Native)
	{
		// The lock covers each set-and-get pair on the shared converter, so no other conversion
		// can change its state in between.
		synchronized (NetWarePath.instance())
		{
			if(Native)
			{
				NetWarePath.instance().SetNativePath(str,1);
				return NetWarePath.instance().GetTopDownPath();
			}
			else
			{
				NetWarePath.instance().SetTopDownPath(str,1);
				return NetWarePath.instance().GetNativePath();
			}
		}
	}
	@Override
	public String getPath()
	{
		String path = super.getPath();
		// "Schema" and "Server Specific Info" get the separator in front, the same rule NWFPath
		// applies.
		if(path.equals("Schema") || path.equals("Server Specific Info"))
				path=separator+path;
		return path;
	}
	
}
