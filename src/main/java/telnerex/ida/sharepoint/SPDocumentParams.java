/*
 * Holds the fields describing one SharePoint document version for the browse nodes: name, version
 * numbers, owner, title, size, times and stored path. Three constructors fill it from different
 * sources: a BrowseItem, a BrowseData record, or a single string that packs the fields after a
 * "->" marker, separated by the 0x12 control character. Fields a constructor does not set keep the
 * defaults declared here.
 */
package telnerex.ida.sharepoint;

import telnerex.cte.util.UTF8String;
import telnerex.msgs.databrowse.BrowseData;
import telnerex.net.BrowseItem;

import java.util.StringTokenizer;

public class SPDocumentParams
{	
	public String name = UTF8String.emptyString;
	public String version = UTF8String.emptyString;
	public String authur = UTF8String.emptyString;
	public String title = UTF8String.emptyString;
	public long size;
	public int modified;
	public int referenceTime = 0;	
	/**
	 * Package-private; read by SPDBrowseFileNode.getSourcePath and returned by getPath, and it
	 * stays null when the object is built from a packed string.
	 */
	String path;
	
	/**
	 * In the packed string, SEP1 marks where the name ends and SEP2 separates the fields after it.
	 */
	public static final String SEP1 = "->";
	public static final String SEP2 = new String(new char[] {0x12});

	/**
	 * Stays "0" unless a constructor finds a non-empty version, or the packed string supplies one.
	 */
	public String sharepointVersion = "0";
	
	private BrowseData browseData;

	/**
	 * Set only by the BrowseItem constructor, which makes it true when the item's flags return a
	 * symlink value; SPDBrowseFileNode copies it into version-browse tasks.
	 */
	boolean restoreVersionInOlderWay = false;
	
	public boolean isRestoreVersionInOlderWay() {
		return restoreVersionInOlderWay;
	}

	public SPDocumentParams( BrowseItem oneItem )
	{
		name = oneItem.getName();
		size = oneItem.getSize();
		modified = oneItem.getModificationTime();
		referenceTime = oneItem.getReferenceTime();
		version = Integer.toString(oneItem.getVersion());
		String tmpsharepointVersion = oneItem.getBrowseMetaData().getSharePointIdxMetaData().getVersion();
		if (tmpsharepointVersion != null && tmpsharepointVersion.length() > 0){
			sharepointVersion = tmpsharepointVersion;
		}
		authur = oneItem.getBrowseMetaData().getSharePointIdxMetaData().getOwner();
		title = oneItem.getBrowseMetaData().getSharePointIdxMetaData().getTitle();
		path = oneItem.getPath();
		
		restoreVersionInOlderWay = oneItem.getFlags().getSymLink(false) != null;
	}
	
	
	

	/**
	 * Unlike the BrowseItem constructor, this one keeps the BrowseData for getBrowseData and never
	 * sets title or restoreVersionInOlderWay, so both keep their defaults.
	 */
	public SPDocumentParams( BrowseData oneItem )
	{
		this.setBrowseData(oneItem);
		name = oneItem.getName();
		size = oneItem.getSize();
		modified = oneItem.getModificationTime();
		referenceTime = oneItem.getAdvancedData().getReferenceTime();
		String tmpsharepointVersion = oneItem.getAdvancedData().getBrowseMetaData().getSharePointIdxMetaData().getVersion();

		version = Integer.toString(oneItem.getVersion());
		authur = oneItem.getAdvancedData().getBrowseMetaData().getSharePointIdxMetaData().getOwner();
		if (tmpsharepointVersion != null && tmpsharepointVersion.length() > 0){
			sharepointVersion = tmpsharepointVersion;
		}
		path =  oneItem.getPath();
	}
	
	
	
	/**
	 * Parses a packed name; on any failure it logs and returns early, leaving the fields not yet
	 * assigned at their defaults.
	 */
	public SPDocumentParams(String fullName, int mtime, int refTime, int docVersion)
	{
		try
		{
			modified = mtime;
			referenceTime = refTime;
			
			// The 0x12 separator must occur, and SEP1 is then searched only in the text before its
			// first occurrence, using the last "->" found there.
			int index = fullName.indexOf( SEP2 );
			if(index < 0)
			{
				System.err.println("Exception in SPDocumentParams: filename with delimiter 0x12: " + fullName );
				return;
			}
			
			int sepIndex1 = fullName.substring( 0, index ).lastIndexOf( SEP1 );
			if( sepIndex1 < 0  )
			{
				System.err.println("Exception in SPDocumentParams: filename: " + fullName );
				return;
			}
			// The name stops one character before SEP1, so the character just before "->" is
			// dropped as well. Example: "Doc ->2.0", 0x12, "owner", 0x12, "title", 0x12, "512"
			// gives name "Doc", sharepointVersion "2.0", authur "owner", title "title" and size
			// 512, while version comes from docVersion.
			name = fullName.substring( 0, sepIndex1 - 1 );

			String newString = fullName.substring(sepIndex1 + 2);
			StringTokenizer st = new StringTokenizer( newString, SEP2 );
			version = Integer.toString(docVersion);
			
			
			//The version may end with a "!" char.
			String tmpsharepointVersion = st.nextToken();
			if(tmpsharepointVersion.endsWith("!") )
				tmpsharepointVersion = tmpsharepointVersion.substring( 0 , tmpsharepointVersion.length() -1 );
			try{
				sharepointVersion = tmpsharepointVersion.trim();
				Double sharepointVersionDouble = Double.parseDouble(sharepointVersion);
				if( sharepointVersionDouble  == -1.0)
				{
					//A version of -1.0 defaults to 1.0.
					sharepointVersion = ""+1.0;
				}
			}catch(Exception e){
				//If parsing as a double fails, the trimmed value assigned above is kept.
				e.printStackTrace();
			}
			
			
			authur = st.nextToken();
			title = st.nextToken();
			// Missing tokens throw NoSuchElementException and a non-numeric size throws
			// NumberFormatException. Both land in the outer catch, which keeps whatever was
			// assigned so far.
			size = new Long(st.nextToken()).longValue();		
		}
		catch(Exception e)
		{
			System.err.println("Exception in SPDocumentParams: filename: " + fullName );
			e.printStackTrace();
		}
	}
	
	public void setBrowseData(BrowseData browseData) {
		this.browseData = browseData;
	}
	
	public BrowseData getBrowseData() {
		return browseData;
	}

	public String getPath()	{
		return path;
	}
}
