package telnerex.ida.common.subclient;

import telnerex.bizdata.scp.IContentProvider;
import telnerex.components.ADPath;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.util.Logger;
import telnerex.ida.common.CommonStringBank;
import telnerex.wcsubclients.WCPath;

import java.text.MessageFormat;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Static helpers that check a path against the content of other subclients; conflicts found along
 * the way are collected in the shared static Conflictingcontent vector, which is never cleared
 * here.
 */
public class ContentValidator
{
	//--- Declarations ---//
    public static boolean isEZOperation = false;
	// add the content that creates a conflict in to this vector.
	public static Vector Conflictingcontent = new Vector( 50, 10 );
	
	//--- Constructors ---//
	/**
	 * Creates a new instance of ContentValidator
	 */
	private ContentValidator()
	{
	}
	
	
	//--- Public Class Methods ---//
	/**
	 * Does a validation of path added by cross checking it with already defined paths in other subclient. <br>
	 * doing a full comparison of sisters as well as parents of path buffer with siblings and parents of sister content. <br>
	 * @param p
	 * @param scName
	 * @param sbs
	 * @param fsSeparator
	 * @param isCaseSensitive
	 * @return
	 */
	public static boolean checkContents(StringPath p, String scName,
			IContentProvider[] sbs, char fsSeparator,
			boolean isCaseSensitive, boolean isApplyOp)
	{
		// the bare separator (root) is never accepted
		if(p.getPath().equals(String.valueOf(fsSeparator)))
			return false;
		
		for(int i =0 ; i < sbs.length; i++)
		{
			// The subclient being edited is skipped so its own content cannot conflict with
			// itself.
			if(! (sbs[i].getName().equals(scName)))
			{
				StringPath[] sps = sbs[i].getContent();
				WCPath inputPath = createPath(p);				

				for(int j = 0; j < sps.length; j++)
				{
					StringPath contentPath = sps[j];
					if(!contentPath.isRoot())
					{
						WCPath testPath = createPath(contentPath);
						// Only paths of the same kind are compared, both wildcard or both plain;
						// for example, a wildcard entry never counts as matching a plain folder
						// here.
						boolean overlapresult = !(inputPath.isWildCard() ^ testPath.isWildCard()) && inputPath.matches(testPath, isCaseSensitive);
						if(overlapresult)
						{
							// add this to a data structure for error listing.
							addConflictingContent(sbs[i], p.toString()+"", p.getPath());
							// The first overlap ends the check; the parent/child pass below does
							// not run.
							return false;
						}
					}
				}
			}
		}

		

		// finally check the parent child relation.

		for(int i =0 ; i < sbs.length; i++)
		{
			if(! (sbs[i].getName().equals(scName)))
			{
				StringPath[] sps = sbs[i].getContent();
				for(int j = 0; j < sps.length; j++)
				{
					StringPath contentPath = sps[j];
					if(!contentPath.isRoot())
					{
						String contentPathStr = contentPath.getPath();
						if(!isCaseSensitive)
							contentPathStr = contentPathStr.toLowerCase();
						// Stored content is the parent of the new path; in this branch the new
						// path is the child.
						if(isSubFolder(contentPathStr, p.getPath(), fsSeparator+"",isCaseSensitive))
						{
							// child conflict
							if(isApplyOp)
							{
								// Apply operations refuse a child at once with a message;
								// otherwise the conflict is only recorded.
								String prntSbcl = p.getPath();
					            if(p instanceof ADPath)
					                prntSbcl = (ADPath.replacecvgxCommaWithComma(StringPath.getStringPath(41, p.getPath(),false).toString()));
						        
								Utilities.showErrorMessage(
									MessageFormat.format(
											CommonStringBank._221001222_is_defined_in_subclient_221011222.getI18n() 
											+ " " 
											+ CommonStringBank.which_is_the_ancestor_of_the_path_2210212226.getI18n()
											+ " " 
											+ CommonStringBank.This_is_not_allowed_for_default_subclient6.getI18n(), 
											contentPathStr,
											sbs[i].getName(),
											prntSbcl
									)
								);
								return false;
							}
							
							String childC = CommonStringBank.wizard_CfFsSubController_key28.getI18n();
							String prntSbcl = p.getPath();
                            if(p instanceof ADPath)
                                prntSbcl = (ADPath.replacecvgxCommaWithComma(StringPath.getStringPath(41, p.getPath(),false).toString()));
							
							
							addConflictingContent(sbs[i], contentPathStr, p.getPath());
						}
						else if(isSubFolder( p.getPath(),contentPathStr, fsSeparator+"",isCaseSensitive))
						{
							// if the current subclient is default subclient return error.
							if(sbs[i].isDefaultSubclient())
							{
								Utilities.showErrorMessage(
										MessageFormat.format(
											 CommonStringBank.components_ContentValidator_key5.getI18n()
											+CommonStringBank.components_ContentValidator_key6.getI18n(),
											contentPathStr, p.getPath()));
								return false;
							}
							else // add this to returning vector
							
							addConflictingContent(sbs[i], contentPathStr, p.getPath());
						}
					}
				}
			}
		}
		return true;
	}
	
	private static WCPath createPath(StringPath p)
	{
		WCPath path = new WCPath(p.isWildCard());
		path.parse(p.toString());
		return path;
	}
	
	/**
	 * <p>Method isSubFolder.</p>
	 * <p>Does a comparison of parent and child path using a given case sensitivity parameter. <br>
	 * separator is the file system separator.</p>
	 * @param parent a {@link java.lang.String} object.
	 * @param child a {@link java.lang.String} object.
	 * @param fsSeparator a {@link java.lang.String} object.
	 * @param isCaseSensitive a boolean.
	 * @return a boolean.
	 */
	public static boolean isSubFolder(String parent, String child, String fsSeparator, boolean isCaseSensitive)
	{
		Logger.instance().println(new Object[]{"Parent = " + parent + " Child = " + child + " Separator = " + fsSeparator});
		if(parent == null || child == null)
			return false;
		// A longer parent cannot be an ancestor, so no tokens are compared.
		if(parent.length() > child.length())
			return false;
		StringTokenizer st1 = new StringTokenizer(parent, fsSeparator);
		StringTokenizer st2 = new StringTokenizer(child, fsSeparator);
		boolean result = true;
		// Compares only as many segments as both paths have, so "a/b" counts as a subfolder of
		// "a", and identical paths also return true.
		while(st1.hasMoreTokens() && st2.hasMoreTokens())
		{
			if(!isCaseSensitive)
			{
				if(!(st1.nextToken()).equalsIgnoreCase(st2.nextToken()))
				{
					result = false;
					break;
				}
			}
			else
			{
				if(!(st1.nextToken()).equals(st2.nextToken()))
				{
					result = false;
					break;
				}
			}
		}
			
		Logger.instance().println(new Object[]{"Result = " + result});
		
		return result;
	}
	
	/**
	 * Does a simple check wether the path is exists in already added buffers.
	 * @param content
	 * @param p
	 * @return
	 */
	public static boolean checkAddition(StringPath[] content, StringPath p, boolean isCaseSensitive)
	{
		WCPath inputPath = createPath(p);
		for(int i = 0; i < content.length; i++)
		{
			// Root entries and empty paths are skipped, so they never block an addition.
			if(content[i].isRoot() || content[i].getPath().equals(""))
				continue;
			WCPath testPath = createPath(content[i]);
			if (inputPath.overlaps(testPath, isCaseSensitive))
				return false;
		}
		return true;
	}
	
	/**
	 * Does a simple check wether the path is exists in already added buffers.
	 * @param content
	 * @param p
	 * @return
	 */
	public static boolean couldContain(StringPath[] content, StringPath p, boolean isCaseSensitive)
	{
		WCPath inputPath = createPath(p);
		inputPath.parse(p.toString());
		for(int i = 0; i < content.length; i++)
		{
			if(content[i].isRoot() || content[i].getPath().equals(""))
				continue;
			WCPath testPath = createPath(content[i]);
			testPath.parse(content[i].toString());
			// Containment is checked both ways, so either path holding the other rejects the new
			// one.
			if (inputPath.couldContain(testPath, isCaseSensitive) || testPath.couldContain(inputPath, isCaseSensitive))
				return false;
		}
		return true;
	}
	
	//--- Private Class Methods ---//
	/**
	 * This method will add a particular content to the conflicting content for instance <br>
	 * a default subclient can hold the parent of the sub client content but it<br>
	 * conflicts in the above case if the content is existing in the other subclients.
	 * @param s
	 * @param contentStr
	 * @param addStr
	 */ 
	private static void addConflictingContent(IContentProvider s, String contentStr, String addStr)
	{
        // Keeping the content strings as lower case & turning the unc-nt_ prefix into a UNC prefix
        contentStr = contentStr.toLowerCase();
        addStr = addStr.toLowerCase();
        // Both strings are lower-cased first, so the prefix test and replacement see only the
        // lower-case form; "unc-nt_x" becomes "\\x".
        if ( contentStr.startsWith("unc-nt_") || addStr.startsWith("unc-nt_") )
        {
        addStr = addStr.replace( "unc-nt_", "\\\\" );
        contentStr = contentStr.replace( "unc-nt_", "\\\\" );
        }
        
        // A default subclient that already holds all folders is not added to the conflicting content.
        if(!isDefSubClientWithDefContent(s))
        {
			ConflictContentUtils cu = new ConflictContentUtils(s.getName(), contentStr, addStr);
			Conflictingcontent.add(cu);	
        }
	}

	/**
	 * <p>Method isDefSubClientWithDefContent.</p>
	 * <p>A default subclient with default content will never add anything to Conflicting Content list </p>
	 * @param s a {@link telnerex.bizdata.scp.IContentProvider} object.
	 * @return a boolean.
	 */
	private static boolean isDefSubClientWithDefContent(IContentProvider s) 
	{
		String subClName = s.getName();
		
		// Reads the first content entry, so a provider with empty content throws here.
		String sClContent = s.getContent()[0].toString();
		
		// Either the name "default" or the provider's own flag qualifies, but only with the listed
		// whole-drive content values.
		if((subClName.equals("default") || s.isDefaultSubclient()) &&                                    // Default Subclient
        	(	sClContent.equals("\\") || sClContent.equals(StringBank.ALL_FOLDERS.getI18n()) || sClContent.equals("\\MB")   )) // default Content
		{
			return true;
		}
		else
			return false;
	}
}
