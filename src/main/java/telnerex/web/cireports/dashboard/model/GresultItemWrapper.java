/*
 * Holds one result row for a dashboard view as a plain mutable bean: an item name and display
 * name, a size kept both as text and as a Double, a count kept both as text and as a Long, plus
 * file location, commcell number, mail display fields, a stub flag and times stored as strings.
 * Callers fill it through one of the constructors and then the setters. Nothing here derives one
 * field from another, so each pair of text and numeric forms must be set separately.
 */
package telnerex.web.cireports.dashboard.model;

public class GresultItemWrapper {
    private static final long serialVersionUID = 1L;
    private String name;
    private  String displayName;
    private Double percentage;
    private String modifiedTime;
    private String size;
    /**
     * Numeric twin of size, set only by the four-argument Double constructor or setSizeInDouble;
     * it is never computed from size, so the two can disagree.
     */
    private Double sizeInDouble;
    private String path;
    private String count;
    /**
     * Reached only through getCountLong and setCountLong, whose names differ from the field; like
     * sizeInDouble it is independent of the text count.
     */
    private Long countInLong;
    private String clientName;
    private String menuPath;
    /**
     * These boxed Long and Integer fields start as null rather than zero, so an unset file
     * location, commcell or size unit can be told apart from a real value of zero.
     */
    private Long aFileId =null;
    private Long aFileOffset = null;
    private Integer commcellNo = null;
    private Integer sizeUnit=null;
    private String sizeWithSavings;
    private String fromDisp;
    private String mailboxDisp;
    private boolean isStub=false;
    private String backupEndTime;

    public boolean isStub() {
        return isStub;
    }

    public void setStub(boolean stub) {
        isStub = stub;
    }

  
    public String getFromDisp() {
        return fromDisp;
    }

    public void setFromDisp(String fromDisp) {
        this.fromDisp = fromDisp;
    }

    public String getMailboxDisp() {
        return mailboxDisp;
    }

    public void setMailboxDisp(String mailboxDisp) {
        this.mailboxDisp = mailboxDisp;
    }

    public String getSizeWithSavings() {
        return sizeWithSavings;
    }

	public void setSizeWithSavings(String sizeWithSavings) {
		this.sizeWithSavings = sizeWithSavings;
	}

	public Integer getSizeUnit() {
		return sizeUnit;
	}

	public void setSizeUnit(Integer sizeUnit) {
		this.sizeUnit = sizeUnit;
	}
    
    public Integer getCommcellNo() {
		return commcellNo;
	}

	public void setCommcellNo(Integer commcellNo) {
		this.commcellNo = commcellNo;
	}

    public String getMenuPath() {
        return menuPath;
    }

    public void setMenuPath(String menuPath) {
        this.menuPath = menuPath;
    }

    public Long getaFileId() {
        return aFileId;
    }

    public void setaFileId(Long fileId) {
        this.aFileId = fileId;
    }

    public Long getaFileOffset() {
        return aFileOffset;
    }

    public void setaFileOffset(Long fileOffset) {
        this.aFileOffset = fileOffset;
    }

    public String getModifiedTime() {
        return modifiedTime;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    /**
     * Leaves displayName null; use a four-argument overload when a display name is needed.
     */
    public GresultItemWrapper(String name, String size,String count) {
        this.name = name;
        this.size = size;
        this.count=count;
    }

    /**
     * The overload is chosen by the static type of the last argument: a Double selects this one
     * and a String selects the count overload below. A bare null in that position does not
     * compile, because both overloads match.
     */
    public GresultItemWrapper(String name, String displayName, String size,Double sizeInDouble) {
        this.name = name;
        this.displayName = displayName;
        this.size = size;
        this.sizeInDouble = sizeInDouble;
    }

    public GresultItemWrapper(String name, String displayName, String size,String count) {
        this.name = name;
        this.displayName = displayName;
        this.size = size;
        this.count = count;

    }
    public Double getSizeInDouble() {
        return sizeInDouble;
    }

    public void setSizeInDouble(Double sizeInDouble) {
        this.sizeInDouble = sizeInDouble;
    }

    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    /**
     * Leaves every field at its default so the object can be populated purely through setters.
     */
    public GresultItemWrapper() {
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public Long getCountLong(){
    	return countInLong;
    }

    public void setCountLong(Long count) {
       this.countInLong = count;
    }

    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;

    }
    public void setModifiedTime(String modifiedTime) {
    	this.modifiedTime = modifiedTime;
    }

    public String getSize() {
        return size;
    }
    public void setSize(String size) {
        this.size = size;
    }
    public String getPath()
    {
        return path;
    }

    public void setPath(String path)
    {
        this.path = path;
    }

    public void setPercentage(Double percentage) {
        this.percentage = percentage;
    }

        public String getDisplayName() {
            return displayName;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

    public void setBackupEndTime(String backupEndTime) {
        this.backupEndTime = backupEndTime;
    }
    public String getBackupEndTime() { return backupEndTime; }

}
