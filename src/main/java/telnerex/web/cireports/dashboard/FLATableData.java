/*
 * Table data returned to the FLA grid, adding to DataTableData a page display length, flags for
 * email-only or file-only tables and the counters used to page through duplicate groups. The
 * duplicate counters have setters only. Their setter names differ from the field names:
 * setCurrentPage writes currentCount, setAllPage writes allCount, and setDuplicateCount writes
 * dupcount.
 */
package telnerex.web.cireports.dashboard;

import telnerex.web.model.DataTableData;

public class FLATableData extends DataTableData {
	private int iDisplayLength;
	private boolean emailSpecific = false;
	private boolean fileSpecific = false;
	
	// duplicate report metadata
	private String currentdupcount;
	private String currentCount;
	private String allCount;
	private String dupcount;
	private String currentdupfile;

	
	public boolean isFileSpecific() {
		return fileSpecific;
	}

	public void setFileSpecific(boolean fileSpecific) {
		this.fileSpecific = fileSpecific;
	}

	public boolean isEmailSpecific() {
		return emailSpecific;
	}

	public void setEmailSpecific(boolean emailSpecific) {
		this.emailSpecific = emailSpecific;
	}

	public FLATableData(String sEcho) {
		// The sEcho value goes to DataTableData unchanged.
		super(sEcho);
	}

	public int getiDisplayLength() {
		return iDisplayLength;
	}

	public void setiDisplayLength(int iDisplayLength) {
		this.iDisplayLength = iDisplayLength;
	}
	
    public void setCurrentDupCount(String curdupcount) {
        this.currentdupcount = curdupcount;
    }
    
    public void setCurrentPage(String currentCount) {
        this.currentCount = currentCount;
    }
    
    public void setDuplicateCount(String dupcount) {
        this.dupcount = dupcount;
    }
    
    public void setCurrentDupFile(String dupfile) {
        this.currentdupfile = dupfile;
    }
    
    public void setAllPage(String allCount) {
        this.allCount = allCount;
    }


}
