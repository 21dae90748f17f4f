/*
 * A Vector row of five strings for one mailbox: display name, alias, SMTP address, store name and
 * path at indices 0 to 4. The path is also kept in string, which backs getPath, toString and
 * equals, so two nodes are equal when their paths match.
 */
package telnerex.ida.xChange.mailbox;

import telnerex.cte.util.UTF8String;

import java.util.Vector;

public class ThinXmbMailboxNode extends Vector
{
	// Tracks whether the mailbox content was auto-discovered.
	private boolean isContentAutoDiscovered=false;
	public boolean isContentAutoDiscovered() { return isContentAutoDiscovered;	}
	public void setContentAutoDiscovered(boolean autoDiscovered) {isContentAutoDiscovered=autoDiscovered;	}
	
	protected String string = UTF8String.emptyString;
	public ThinXmbMailboxNode(String path, String aliasName, String smtpAddress,  String displayName,  
		String storeName ) 
	{
		addElement(displayName);
		addElement(aliasName);
		addElement(smtpAddress);
		addElement(storeName);
		addElement(path);

		string = path;
	}

	public String getPath()
	{
		return string;
	}
	
	public String getPathWithoutStoreName()
	{
		String prefix = get(3).toString();
		
		// Example: path "A/B/Store" with store "Store" gives pos 4 and returns "A/B"; if the store
		// name is absent (pos -1) or at index 0, the whole path is returned.
		int pos = string.lastIndexOf(prefix); //find last occurrence of the store name
		
		if((pos - 1) >= 0 && pos < string.length())
			return string.substring(0, pos - 1); // substring from 0 to pos - 1 to take away slash
		else
			return string;
	}

	public String toString()
	{
		return string;
	}
	
	public boolean equals(Object object)
	{
		// Compares paths only; a null argument throws NullPointerException.
		return this.toString().equals(object.toString());
	}

	public ThinXmbMailboxNode theClone() 
	{
		// The last element is the path (index 4 for a five-element row), so the arguments are
		// reordered to match the constructor, and the auto-discovery flag is copied across.
		ThinXmbMailboxNode result = new ThinXmbMailboxNode(this.elementAt(this.size()-1).toString(), 
														this.elementAt(1).toString(),
														this.elementAt(2).toString(),
														this.elementAt(0).toString(),
														this.elementAt(3).toString());
		result.isContentAutoDiscovered=this.isContentAutoDiscovered;
		return result;
	}
}
