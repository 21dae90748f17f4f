/*
 * Converts archive-log selection settings between an ArchiveLogOptions model and a fixed-layout
 * binary message. initFrom, reached through the backup or delete entry points, flattens the model
 * into this item's fields and turns unselected time, LSN and SCN bounds into sentinel values.
 * fillArchiveLogOptions reverses that and rebuilds the selected flags from those sentinels.
 * writeTo and readFrom move the same fields in the same order, and getMessageSize gives the byte
 * count that writeTo produces. The backed-up counts travel separately through the extra-item
 * methods.
 */
package telnerex.ida.oracle;

import telnerex.net.GUIMessageIterator;
import telnerex.net.UTFOuputStream;

import java.io.IOException;
import java.util.StringTokenizer;

public class ArchiveLogMessageItem {
	//Message for archive log
    private int backupArchiveLog;
    private int olderThan;
    private int notOlderThan;
    
    /**
     * This flag and isNotBackUpSelected are not part of writeTo or readFrom. They only pass
     * between option objects through initFrom and fillArchiveLogOptions, while the two counts go
     * through the extra-item methods.
     */
    private boolean isBackUpSelected;
    private int backedUpTimes = 0;
    private boolean isNotBackUpSelected;
    private int notBackedUpTimes = 0;
    
    /**
     * 0 means no bound for the two times, and -1 means no bound for the LSN and SCN pairs, so an
     * LSN or SCN of 0 still counts as selected.
     */
    private int startTime;
    private int endTime;
    private long startLSN;
    private long endLSN;
	
    private long startSCN;
    private long endSCN;
    
    private int delBkpArchLogFiles;
    private int archLogDestSelected;
    private int instanceLog;
    
    /**
     * Sent as a fixed 1024-byte zero-filled field, so its UTF-8 form must fit in LIKE_TEXT_LENGTH
     * bytes.
     */
    private String likeExp = "";
    /**
     * Each destination is followed by DELIMITER, so "/a" and "/b" give "/a" + DELIMITER + "/b" +
     * DELIMITER; the field is empty when destinations are not selected.
     */
    private String archLogDestinations = "";
    
    private boolean isFromGenericSchedulePolicy;
    
    private static final String DELIMITER = new String(new char[] { 18 });
    
    private static final int LIKE_TEXT_LENGTH = 1024;
    
    public ArchiveLogMessageItem(ArchiveLogBackupOptions archLogOptions) {    	
    	initFromBackupOptions(archLogOptions);
    }
    
    public ArchiveLogMessageItem(ArchiveLogDeleteOptions deleteArchLogOptions){
         initFromDeleteOptions(deleteArchLogOptions);
    }
    
    /**
     * Leaves every field at its default so that readFrom can fill it.
     */
    public ArchiveLogMessageItem() {
	}

	public String toString() {
    	StringBuffer sb = new StringBuffer();
    	sb.append("backupArchiveLog=").append(this.backupArchiveLog);
    	sb.append(", olderThan=").append(this.olderThan);
    	sb.append(", notOlderThan=").append(this.notOlderThan);
    	sb.append(", startTime=").append(this.startTime);
    	sb.append(", endTime=").append(this.endTime);
    	sb.append(", startLSN=").append(this.startLSN);
    	sb.append(", endLSN=").append(this.endLSN);
    	sb.append(", startSCN=").append(this.startSCN);
    	sb.append(", endSCN=").append(this.endSCN);
    	sb.append(", delBkpArchLogFiles=").append(this.delBkpArchLogFiles);
    	sb.append(", archLogDestSelected=").append(this.archLogDestSelected);
    	sb.append(", likeExp=").append(this.likeExp);
    	sb.append(", archLogDestinations=").append(this.archLogDestinations);
    	sb.append(", instanceLog=").append(this.instanceLog);
    	return sb.toString();
    }
    
    /**
     * The field order here must match readFrom exactly. Ints take 4 bytes and longs 8, which is
     * what getRawMessageSize counts, and the padding written after the variable-length
     * destinations brings the total to getMessageSize.
     */
    public void writeTo(UTFOuputStream outputStream) throws Exception {
        outputStream.writeInt(this.backupArchiveLog);
        outputStream.writeInt(this.olderThan);
        outputStream.writeInt(this.notOlderThan);

        outputStream.writeInt(this.startTime);
        outputStream.writeInt(this.endTime);
        outputStream.writeInt(this.instanceLog);
        
        outputStream.writeLong(this.startLSN);
        outputStream.writeLong(this.endLSN);
        
        outputStream.writeLong(this.startSCN);    	
        outputStream.writeLong(this.endSCN);
        outputStream.writeInt(this.delBkpArchLogFiles);
        outputStream.writeInt(this.archLogDestSelected);
        outputStream.write(getByteArray(this.likeExp, LIKE_TEXT_LENGTH));
        // No length prefix or terminator is written for the destinations; their byte length
        // appears only in the size from getRawMessageSize.
        outputStream.write(this.archLogDestinations.getBytes("UTF-8"));
        
        outputStream.writePadding(getPaddingSize(getRawMessageSize()));
    }
    
    /**
     * Mirrors writeTo field for field. The selected flags and backed-up counts are not touched, so
     * they keep whatever values the item already had.
     */
    public void readFrom(GUIMessageIterator mi) throws IOException {
        this.backupArchiveLog = mi.readInt();
        this.olderThan = mi.readInt();
        this.notOlderThan = mi.readInt();

        this.startTime = mi.readInt();
        this.endTime = mi.readInt();
        this.instanceLog = mi.readInt();
        
        this.startLSN = mi.readLong();
        this.endLSN = mi.readLong();
        
        this.startSCN = mi.readLong();
        this.endSCN = mi.readLong();
        this.delBkpArchLogFiles = mi.readInt();
        this.archLogDestSelected = mi.readInt();
        this.likeExp = mi.getString(LIKE_TEXT_LENGTH);
        this.archLogDestinations = mi.getString();
    }
    
    /**
     * Gives the total bytes that writeTo emits. For example, destinations "/a" + DELIMITER take 3
     * UTF-8 bytes, so the raw size is 32+32+1024+3 = 1091, plus whatever getPaddedLength returns
     * for 1091.
     */
    public int getMessageSize() throws Exception {
        int rawSize = getRawMessageSize();
        int paddingSize = getPaddingSize(rawSize);
        return rawSize + paddingSize;
    }
    
    /**
     * Counts eight ints (backupArchiveLog through archLogDestSelected) and four longs (LSN and SCN
     * bounds). The destinations are measured in UTF-8 bytes, not characters, to match what writeTo
     * writes.
     */
    private int getRawMessageSize() throws Exception {
        //32 bytes for integers
        //32 bytes for longs
    	//1024 for like
    	//variable: archLogDestinations
    	return 32 + 32 + LIKE_TEXT_LENGTH + archLogDestinations.getBytes("UTF-8").length;
    }
    
    private int getPaddingSize(int size) {
        return UTFOuputStream.getPaddedLength(size);
    }

    /**
     * Returns a zero-filled array of exactly size bytes with str's UTF-8 bytes at the start. If
     * those bytes exceed size, System.arraycopy throws IndexOutOfBoundsException.
     */
    private byte[] getByteArray(String str, int size) throws Exception {
        byte[] bArr = new byte[size];
        byte[] strByteArr = str.getBytes("UTF-8");
        System.arraycopy(strByteArr, 0, bArr, 0, strByteArr.length);
        return bArr;
    }
    
    /**
     * Only this entry point copies the delete-backed-up flag, as 1 or 0; items built from delete
     * options keep 0.
     */
    public void initFromBackupOptions(ArchiveLogBackupOptions options) {
    	initFrom(options);
        this.delBkpArchLogFiles = (options.isDeleteBackedupArchiveLog()? 1 : 0);
	}

    /**
     * Rebuilds each selected flag from the sentinels set by initFrom: startTime 0 gives an
     * unselected start time, while startLSN 0 gives a selected one. Destinations are appended to
     * the list the options already hold rather than replacing it.
     */
    private void fillArchiveLogOptions(final ArchiveLogOptions options) {
		options.setExecuteOperation(this.backupArchiveLog > 0);
        options.setSelectBy(this.backupArchiveLog);
        options.setOlderThanDays(this.olderThan);
        options.setNotOlderThanDays(this.notOlderThan);
        
        options.setBackupSelected(this.isBackUpSelected);
        options.setBackedUpTimes(this.backedUpTimes);
        options.setNotBackupSelected(this.isNotBackUpSelected);
        options.setNotBackedUpTimes(this.notBackedUpTimes);
        
        options.setLogStartTime(this.startTime);
        options.setLogStartTimeSelected(this.startTime > 0);
        options.setLogEndTime(this.endTime);
        options.setLogEndTimeSelected(this.endTime > 0);
        
        options.setStartLsn(this.startLSN);
        options.setStartLsnSelected(this.startLSN > -1);
        options.setEndLsn(this.endLSN);
        options.setEndLsnSelected(this.endLSN > -1);
        
        options.setStartScn(this.startSCN);
        options.setStartScnSelected(this.startSCN > -1);
        options.setEndScn(this.endSCN);
        options.setEndScnSelected(this.endSCN > -1);
        
        options.setArchiveLogDestinationsSelected(this.archLogDestSelected > 0);
        options.setLikeText(this.likeExp);
        
        // StringTokenizer skips empty tokens, so the trailing DELIMITER produces no empty
        // destination.
        if((this.archLogDestSelected > 0) && (this.archLogDestinations.length() > 0)){
	        StringTokenizer st = new StringTokenizer(this.archLogDestinations, DELIMITER);
			while (st.hasMoreTokens()) {
				options.getArchiveLogDestinations().add(st.nextToken());
			}        	
        } 
 
        options.setBackupInstanceArchiveLog(this.instanceLog > 0);
        
        options.setFromGenericSchedulePolicy(this.isFromGenericSchedulePolicy);
	}
	
	private void initFrom(final ArchiveLogOptions options) {
		this.backupArchiveLog = (options.isExecuteOperation() ? options.getSelectBy() : 0);
		this.olderThan = options.getOlderThanDays();
		this.notOlderThan = options.getNotOlderThanDays();
		
		this.isBackUpSelected = options.isBackupSelected();
		this.backedUpTimes = options.getBackedUpTimes();
		this.isNotBackUpSelected = options.isNotBackupSelected();
       	this.notBackedUpTimes = options.getNotBackedUpTimes();
       	
       	// The long times are cast to int, so values outside the int range are truncated.
       	this.startTime = (options.isLogStartTimeSelected() ? (int) options.getLogStartTime() : 0);
       	this.endTime = (options.isLogEndTimeSelected() ? (int) options.getLogEndTime() : 0);
        
       	this.startLSN = (options.isStartLsnSelected() ? options.getStartLsn() : -1);
       	this.endLSN = (options.isEndLsnSelected()? options.getEndLsn() : -1);
        
       	this.startSCN = (options.isStartScnSelected() ? options.getStartScn() : -1);
       	this.endSCN = (options.isEndScnSelected() ? options.getEndScn() : -1);
        
       	this.archLogDestSelected = (options.isArchiveLogDestinationsSelected()? 1 : 0);
       	this.likeExp = options.getLikeText();
       	
       	// This appends to the current archLogDestinations, so the result assumes the field is
       	// still empty, as it is in a newly constructed item.
       	if(options.isArchiveLogDestinationsSelected()){
       		for (String strDest : options.getArchiveLogDestinations()) {
				this.archLogDestinations = this.archLogDestinations + strDest + DELIMITER;
			}
       	} else {
       		this.archLogDestinations = "";
       	}
       	
        this.instanceLog = (options.isBackupInstanceArchiveLog()? 1 : 0);
      
        this.isFromGenericSchedulePolicy = options.isFromGenericSchedulePolicy();
	}

	public void initFromDeleteOptions(ArchiveLogDeleteOptions options) {
		initFrom(options);
	}

	public void fillDeleteOptions(ArchiveLogDeleteOptions options) {
		fillArchiveLogOptions(options);
	}

	/**
	 * Does the same as fillDeleteOptions, and also sets the delete-backed-up flag when
	 * delBkpArchLogFiles is above 0.
	 */
	public void fillBackupOptions(ArchiveLogOptions options) {
		fillArchiveLogOptions(options);
		options.setDeleteBackedupArchiveLog(this.delBkpArchLogFiles > 0);
	}

    public boolean isFromGenericSchedulePolicy() {
		return isFromGenericSchedulePolicy;
	}

	public void setFromGenericSchedulePolicy(boolean isFromGenericSchedulePolicy) {
		this.isFromGenericSchedulePolicy = isFromGenericSchedulePolicy;
	}
	
	/**
	 * Two ints, backedUpTimes and notBackedUpTimes, which writeExtraItemTo writes and
	 * readExtraItemFrom reads back in that order.
	 */
	public int getExtraItemMessageSize() throws Exception {
		//backedUpTimes, notBackedUpTimes
		return 8;
    }
	
	public void writeExtraItemTo(UTFOuputStream outputStream) throws Exception {
		outputStream.writeInt(this.backedUpTimes);
        outputStream.writeInt(this.notBackedUpTimes);
    }
    
    public void readExtraItemFrom(GUIMessageIterator mi) throws IOException {
        this.backedUpTimes = mi.readInt();
        this.notBackedUpTimes = mi.readInt();
    }
    
    public String toExtraItemString() {
    	StringBuffer sb = new StringBuffer();
    	sb.append("backedUpTimes=").append(this.backedUpTimes);
    	sb.append(", notBackedUpTimes=").append(this.notBackedUpTimes);
    	return sb.toString();
    }
}
