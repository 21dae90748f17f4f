/*
 * Holds the automount table as a list of drive and mount point entries, parsed from and written
 * back to one delimited settings string. Parsing reads triples of status, drive and mount point,
 * drops any entry whose drive or mount point starts with two backslashes, and sorts by drive.
 * Callers then add drives, add or remove rows and edit mount points through the index accessors
 * used by the table model, and formatMountPointString writes the list back with every status set
 * to 0. Every path that adds entries re-sorts, so row indexes can shift after an add.
 */
package telnerex.ida.filerepl.fanin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

public class AutoMountData {

    /**
     * A one-character separator built from character code 21, used for both parsing and formatting
     * so the two stay in step.
     */
    private static final String DELIMITER = new String(new char[] { 21 });

    /**
     * Kept sorted by drive, ignoring case, after every parse and add; the table rows follow this
     * order.
     */
    private List<AutoMountEntry> entries = new ArrayList<AutoMountEntry>();
 
    public AutoMountData(String mpointStr)
    {
        parseFormattedData(mpointStr);
    }
    
    /* This parses from the automount settings format into our data objects */
    private void parseFormattedData(String mpointStr)
    {
    	if (mpointStr == null || mpointStr.length() == 0)
    		return;

	    // StringTokenizer skips empty fields, which is why formatting writes a single space
	    // instead of an empty mount point.
	    StringTokenizer strtok = new StringTokenizer(mpointStr, DELIMITER);
	
	    while (strtok.hasMoreTokens())
	    {
	        /* status token, must be numeric */
	        Integer.parseInt(strtok.nextToken());
	        // Throws NoSuchElementException if the string ends right after a status token.
	        String drive = strtok.nextToken();
	        String mp = "";
	        // The mount point is optional only at the end of the string; a missing one leaves mp
	        // empty.
	        if (strtok.hasMoreTokens())
	        	mp = strtok.nextToken();
	        
	        // shouldn't include network shares here even if supported  
	        if (!drive.startsWith("\\\\") && !mp.startsWith("\\\\"))    
	        	entries.add(new AutoMountEntry(drive, mp));
	    }

	    Collections.sort(entries);
    }
    

    /*
     * Adds a new row entry for each drive letter but doesn't add
     * if it already exists in the list. List will be sorted by drive.
     */
    public void addAutoMountEntries(List<String> drivesList)
    {
    	Iterator<String> itr = drivesList.iterator();
    	while (itr.hasNext())
    	{
    		String drive = itr.next();
    		if (entryExistsForDrive(drive))
    			continue;
    		
    		/* shouldn't include network shares here even if supported */
    		if (drive.startsWith("\\\\"))
    			continue;
    		
    		entries.add(new AutoMountEntry(drive, ""));
    	}
    	
    	/* Now sort it */
    	Collections.sort(entries);
    }

    /*
     *  Returns true the given drive already has an entry or one of the is 
     *  the substring of this drive.
     */
    protected boolean entryExistsForDrive(String drive)
    {
    	Iterator<AutoMountEntry> itr = entries.iterator();
    	while (itr.hasNext())
    	{
    		AutoMountEntry tt = itr.next();
    		String ttDrivename = tt.getDrive().trim().toLowerCase();
    		drive = drive.toLowerCase();
    		if (ttDrivename.startsWith(drive) || drive.startsWith(ttDrivename) || 
    			ttDrivename.equalsIgnoreCase(drive))
    			return true;
    	}
    	
    	return false;
    }
    
    
    /**
     * This formats from the data object back to the automount string
     * @return > status drive mpoint
     */
    public String formatMountPointString()
    {
    	if (entries.size() == 0)
    		return "";

    	StringBuffer sb = new StringBuffer();
    	for (int i=0; i<entries.size(); i++)
    	{
    		AutoMountEntry ent = entries.get(i);
    		/* Default status = 0 [Not Mounted] */
    	    sb.append(0+DELIMITER+ent.getDrive()+DELIMITER+ent.getMountPoint()+DELIMITER);
    	}

    	return sb.toString();
    }
    

    /**
     * Ordering looks only at the drive and ignores case, while equals and hashCode compare both
     * drive and mount point exactly.
     */
    public static class AutoMountEntry implements Comparable {
    	private String drive;
    	private String mountPoint;
    	
    	public AutoMountEntry(String drive, String mp)
    	{
    		this.drive = drive;
    		this.mountPoint = mp;
    	}
    	
    	public int compareTo(Object arg0) {
    		AutoMountEntry tt = (AutoMountEntry)arg0;
    		return drive.compareToIgnoreCase(tt.drive);
    	}

    	public int hashCode() {
    		final int prime = 31;
    		int result = 1;
    		result = prime * result + ((drive == null) ? 0 : drive.hashCode());
    		result = prime * result + ((mountPoint == null) ? 0 : mountPoint.hashCode());
    		return result;
    	}

    	public boolean equals(Object obj) {
    		if (this == obj)
    			return true;
    		if (obj == null)
    			return false;
    		if (getClass() != obj.getClass())
    			return false;
    		final AutoMountEntry other = (AutoMountEntry) obj;
    		if (drive == null) {
    			if (other.drive != null)
    				return false;
    		} else if (!drive.equals(other.drive))
    			return false;
    		if (mountPoint == null) {
    			if (other.mountPoint != null)
    				return false;
    		} else if (!mountPoint.equals(other.mountPoint))
    			return false;
    		return true;
    	}

    	public String getDrive() { return drive; }
    	public String getMountPoint() {
        if (mountPoint!=null && mountPoint.length() > 0)
    	    return mountPoint;
        else
            return " "; // an empty mount point is reported as a single space
    	}
    	
    	public void setMountPoint(String mountp){ mountPoint = mountp;}
    }
    
    
    /***************** Table model access methods ****************/
    
	public int getRowCount() {
		return entries.size();
	}

	/**
	 * Indexes are positions in the sorted list, which is also the table row order.
	 */
	public String getDriveAt(int idx){ return entries.get(idx).getDrive(); }
	public String getMountPointAt(int idx){ return entries.get(idx).getMountPoint(); }
	
	public void setMountPointAt(int idx, String mountPoint){ 
		entries.get(idx).setMountPoint(mountPoint); }
	
	/* Other utility methods for table addition and deletion */
	public void removeRowAt(int idx)
	{
		entries.remove(idx);
	}
	
	/**
	 * The sort can move the new entry away from the end, so callers must refresh the whole table,
	 * not insert one row.
	 */
	public void addNewRow(AutoMountEntry ent)
	{
		entries.add(ent);
		Collections.sort(entries);
	}

	/**
	 * Returns the live list, so changes made by the caller alter this data and its sort order
	 * directly.
	 */
	public List<AutoMountEntry> getEntries() {
		return entries;
	}
	
    /**
     * Returns the drive of the first entry whose mount point matches by prefix in either
     * direction, ignoring case, or null when none does; for example an existing "X:" clashes with
     * a new "x:" and its drive is returned.
     */
    public String entryExistsForMountPoint(String mountPoint)
    {
        Iterator<AutoMountEntry> itr = entries.iterator();
        while (itr.hasNext())
        {
    	    AutoMountEntry tt = itr.next();
    	    String ttMpName = tt.getMountPoint().trim().toLowerCase();
            /* entries without a mount point cannot conflict */
            if (ttMpName.length() == 0)
                continue;
            mountPoint = mountPoint.toLowerCase();
            if (ttMpName.startsWith(mountPoint) || mountPoint.startsWith(ttMpName) ||
                ttMpName.equalsIgnoreCase(mountPoint))
                return tt.getDrive();
        }
    	    
        return null;            
    }
    
}
