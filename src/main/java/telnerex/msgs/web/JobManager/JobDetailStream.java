/*
 * Holds one stream's detail record for a job as a set of nullable fields plus a free-form list of
 * NameValue pairs, where null means a value was never set. Values go in through chained setters
 * and can be duplicated with the copy constructor. They are read through two getter styles. The
 * plain getter replaces a null field with a default and stores it. The boolean overload with false
 * returns the raw field untouched. The static getAllFields list and the Fields constants name the
 * same 45 fields in the same order, and neither includes metaInfo.
 */
package telnerex.msgs.web.JobManager;

import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.DriveEntity;
import telnerex.msgs.web.CvEntities.MediaAgentEntity;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.StoragePolicyCopyEntity;
import telnerex.msgs.web.CvEntities.StoragePolicyEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements Serializable with no transient fields, so every field takes part in default Java
 * serialization. A default that a plain getter has filled in is written out exactly like a value
 * that was set.
 */
public class JobDetailStream implements Serializable {

	/**
	 * Free-form NameValue pairs kept apart from the named fields. The copy constructor does not
	 * copy this list, and getAllFields and Fields leave it out, so a copied object starts with
	 * metaInfo null.
	 */
	protected List<NameValue> metaInfo;

	/**
	 * Every scalar uses a wrapper type and starts null, so null marks a value never set. The plain
	 * getters turn null into 0, 0L, 0.0f, false or an empty string. Only the boolean getters with
	 * false let a reader tell an unset value apart from a real zero.
	 */
	protected Integer num = null;
	protected String status = null;
	protected Long sizeOfApplication = null;
	protected Long compressedData = null;
	protected String transferTime = null;

	/**
	 * This is the only field carrying the Text annotation, here with the text MediaAgent. Nothing
	 * in this class reads the annotation itself.
	 */
	@Text(text = "MediaAgent")
	protected MediaAgentEntity mediaAgent = null;

	/**
	 * The src and dest fields come in pairs: drive, policy copy, stream number and bar code.
	 * Within each pair the getters, setters and copy steps follow the same pattern.
	 */
	protected DriveEntity srcDriveName = null;
	protected DriveEntity destDriveName = null;
	protected StoragePolicyEntity storagePolicy = null;
	protected StoragePolicyCopyEntity srcCopy = null;
	protected StoragePolicyCopyEntity destCopy = null;
	protected String currentlyBackingUp = null;
	protected Float throughput = null;
	protected Integer srcStreamNum = null;
	protected Long numFiles = null;
	protected Long numFailures = null;
	protected Long totalToCopy = null;
	protected Long nwTransBytes = null;
	protected String compressionScheme = null;
	protected String failureReason = null;
	protected Integer destStreamNum = null;
	protected String srcBarCode = null;
	protected String destBarCode = null;
	/**
	 * This is a nested JobDetailThroughput object. Like the entity fields, its plain getter
	 * creates an empty instance rather than a zero value.
	 */
	protected JobDetailThroughput detailThroughput = null;

	/**
	 * The fields from jobId on follow the same null-means-unset rule. The committed counterparts
	 * of unCompBytes, compBytes and writeTime are separate fields, and nothing in this class
	 * derives one from the other.
	 */
	protected Long jobId = null;
	protected Integer commCellID = null;
	protected Integer jobCategory = null;
	protected String jobOperationName = null;
	protected Integer guiAlertColorLevel = null;
	protected Long unCompBytes = null;
	protected Long compBytes = null;
	protected Long writeTime = null;
	protected Long committedUncompBytes = null;
	protected Long committedCompBytes = null;
	protected Long committedWriteTime = null;
	protected Long numFolders = null;
	protected Long numSkipped = null;
	protected Integer phaseNumber = null;
	protected Integer attemptNumber = null;
	protected Long nwTransTime = null;
	protected String activeFile = null;
	protected String delayReason = null;
	protected String failureKBArticle = null;
	protected ClientEntity client = null;
	/**
	 * Because this is a Boolean wrapper it has three states: null for unset, true and false. The
	 * plain getter collapses null to false.
	 */
	protected Boolean isUsingStorageAccelerator = null;

	/**
	 * Leaves every field null, metaInfo included. Values are filled in afterwards through the
	 * chained setters.
	 */
	public JobDetailStream() {}

	/**
	 * Gives each set field of obj a new box, string or entity object, so a later setter call on
	 * either object does not change what the other one points at. The fields are read directly
	 * rather than through the getters, so copying never writes defaults into obj. metaInfo is not
	 * copied and stays null.
	 */
	public JobDetailStream(JobDetailStream obj) {
		// A null source yields the same all-null object as the no-arg constructor instead of
		// throwing.
		if(obj == null) {
			return;
		}

		// The guard keeps an unset field null in the copy. Without it, new Integer(obj.num) would
		// unbox null and throw NullPointerException.
		if(obj.num != null) {
			this.num = new Integer(obj.num);
		}

		if(obj.status != null) {
			// new String gives an equal but distinct String instance. It would throw on a null
			// status, which is one more reason for the guard.
			this.status = new String(obj.status);
		}

		if(obj.sizeOfApplication != null) {
			this.sizeOfApplication = new Long(obj.sizeOfApplication);
		}

		if(obj.compressedData != null) {
			this.compressedData = new Long(obj.compressedData);
		}

		if(obj.transferTime != null) {
			this.transferTime = new String(obj.transferTime);
		}

		if(obj.mediaAgent != null) {
			// Entities are rebuilt through a constructor that takes the same type, so the copy
			// holds a new top-level object. How much of that object's content is shared depends on
			// that constructor.
			this.mediaAgent = new MediaAgentEntity(obj.mediaAgent);
		}

		if(obj.srcDriveName != null) {
			this.srcDriveName = new DriveEntity(obj.srcDriveName);
		}

		if(obj.destDriveName != null) {
			this.destDriveName = new DriveEntity(obj.destDriveName);
		}

		if(obj.storagePolicy != null) {
			this.storagePolicy = new StoragePolicyEntity(obj.storagePolicy);
		}

		if(obj.srcCopy != null) {
			this.srcCopy = new StoragePolicyCopyEntity(obj.srcCopy);
		}

		if(obj.destCopy != null) {
			this.destCopy = new StoragePolicyCopyEntity(obj.destCopy);
		}

		if(obj.currentlyBackingUp != null) {
			this.currentlyBackingUp = new String(obj.currentlyBackingUp);
		}

		if(obj.throughput != null) {
			// The float value is unboxed and reboxed, so it carries over exactly, NaN and
			// infinities included.
			this.throughput = new Float(obj.throughput);
		}

		if(obj.srcStreamNum != null) {
			this.srcStreamNum = new Integer(obj.srcStreamNum);
		}

		if(obj.numFiles != null) {
			this.numFiles = new Long(obj.numFiles);
		}

		if(obj.numFailures != null) {
			this.numFailures = new Long(obj.numFailures);
		}

		if(obj.totalToCopy != null) {
			this.totalToCopy = new Long(obj.totalToCopy);
		}

		if(obj.nwTransBytes != null) {
			this.nwTransBytes = new Long(obj.nwTransBytes);
		}

		if(obj.compressionScheme != null) {
			this.compressionScheme = new String(obj.compressionScheme);
		}

		if(obj.failureReason != null) {
			this.failureReason = new String(obj.failureReason);
		}

		if(obj.destStreamNum != null) {
			this.destStreamNum = new Integer(obj.destStreamNum);
		}

		if(obj.srcBarCode != null) {
			this.srcBarCode = new String(obj.srcBarCode);
		}

		if(obj.destBarCode != null) {
			this.destBarCode = new String(obj.destBarCode);
		}

		if(obj.detailThroughput != null) {
			// detailThroughput is copied the same way as the entity fields, through the
			// JobDetailThroughput constructor that takes an instance.
			this.detailThroughput = new JobDetailThroughput(obj.detailThroughput);
		}

		if(obj.jobId != null) {
			// jobId and commCellID are copied like any other number. Nothing here checks that they
			// are nonzero.
			this.jobId = new Long(obj.jobId);
		}

		if(obj.commCellID != null) {
			this.commCellID = new Integer(obj.commCellID);
		}

		if(obj.jobCategory != null) {
			this.jobCategory = new Integer(obj.jobCategory);
		}

		if(obj.jobOperationName != null) {
			this.jobOperationName = new String(obj.jobOperationName);
		}

		if(obj.guiAlertColorLevel != null) {
			this.guiAlertColorLevel = new Integer(obj.guiAlertColorLevel);
		}

		if(obj.unCompBytes != null) {
			this.unCompBytes = new Long(obj.unCompBytes);
		}

		if(obj.compBytes != null) {
			this.compBytes = new Long(obj.compBytes);
		}

		if(obj.writeTime != null) {
			this.writeTime = new Long(obj.writeTime);
		}

		if(obj.committedUncompBytes != null) {
			this.committedUncompBytes = new Long(obj.committedUncompBytes);
		}

		if(obj.committedCompBytes != null) {
			this.committedCompBytes = new Long(obj.committedCompBytes);
		}

		if(obj.committedWriteTime != null) {
			this.committedWriteTime = new Long(obj.committedWriteTime);
		}

		if(obj.numFolders != null) {
			this.numFolders = new Long(obj.numFolders);
		}

		if(obj.numSkipped != null) {
			this.numSkipped = new Long(obj.numSkipped);
		}

		if(obj.phaseNumber != null) {
			this.phaseNumber = new Integer(obj.phaseNumber);
		}

		if(obj.attemptNumber != null) {
			this.attemptNumber = new Integer(obj.attemptNumber);
		}

		if(obj.nwTransTime != null) {
			this.nwTransTime = new Long(obj.nwTransTime);
		}

		if(obj.activeFile != null) {
			this.activeFile = new String(obj.activeFile);
		}

		if(obj.delayReason != null) {
			this.delayReason = new String(obj.delayReason);
		}

		if(obj.failureKBArticle != null) {
			this.failureKBArticle = new String(obj.failureKBArticle);
		}

		if(obj.client != null) {
			// The copy gets its own ClientEntity, built from obj.client.
			this.client = new ClientEntity(obj.client);
		}

		if(obj.isUsingStorageAccelerator != null) {
			// new Boolean creates a distinct instance, so comparing the copied flag with ==
			// against Boolean.TRUE gives false even when the value is true. Use equals or unboxing
			// instead.
			this.isUsingStorageAccelerator = new Boolean(obj.isUsingStorageAccelerator);
		}

	}

	/**
	* @return num
	 */

	public Integer getNum(boolean init) {
		// With init true this behaves as getNum(), filling in and storing a default. With init
		// false it returns the field untouched. Example: on a fresh object getNum(false) gives
		// null, then getNum(true) gives 0 and stores it, and a later getNum(false) now gives 0, so
		// the first read has changed the object.
		if(init) return getNum();
		return num;
	}

	/**
	 * When num is null this writes 0 into it, so afterwards the object no longer records num as
	 * unset, and a serialized copy carries the 0.
	 */
	public Integer getNum() {
		if(num == null) {
			this.num = 0;
		}
		return this.num;
	}

	/**
	* Returns the this JobDetailStream.
	 */

	public JobDetailStream setNum(Integer num) {
		// Stores the value as given, null included, so setNum(null) returns the field to unset.
		// Returning this allows chains such as new JobDetailStream().setNum(1).setStatus(s).
		this.num = num;
		return this;
	}

	/**
	* @return status
	 */

	public String getStatus(boolean init) {
		// Passing false is the only way to learn whether status was ever set, since the plain
		// getter never returns null.
		if(init) return getStatus();
		return status;
	}

	public String getStatus() {
		if(status == null) {
			// An unset status reads as the empty string, and that string is stored. Afterwards it
			// cannot be told apart from a status that was set to empty.
			this.status = "";
		}
		return this.status;
	}

	/**
	* Returns the this JobDetailStream.
	 */

	public JobDetailStream setStatus(String status) {
		this.status = status;
		return this;
	}

	/**
	* @return sizeOfApplication
	 */

	public Long getSizeOfApplication(boolean init) {
		if(init) return getSizeOfApplication();
		return sizeOfApplication;
	}

	public Long getSizeOfApplication() {
		if(sizeOfApplication == null) {
			// Because this never returns null, arithmetic such as getSizeOfApplication() +
			// getCompressedData() cannot throw on unboxing. It does leave both fields set to 0 if
			// they were unset.
			this.sizeOfApplication = new Long(0L);
		}
		return this.sizeOfApplication;
	}

	/**
	* Returns the this JobDetailStream.
	 */

	public JobDetailStream setSizeOfApplication(Long sizeOfApplication) {
		this.sizeOfApplication = sizeOfApplication;
		return this;
	}

	/**
	* @return compressedData
	 */

	public Long getCompressedData(boolean init) {
		if(init) return getCompressedData();
		return compressedData;
	}

	public Long getCompressedData() {
		if(compressedData == null) {
			this.compressedData = new Long(0L);
		}
		return this.compressedData;
	}

	/**
	* Returns the this JobDetailStream.
	 */

	public JobDetailStream setCompressedData(Long compressedData) {
		this.compressedData = compressedData;
		return this;
	}

	/**
	* @return transferTime
	 */

	public String getTransferTime(boolean init) {
		if(init) return getTransferTime();
		return transferTime;
	}

	public String getTransferTime() {
		if(transferTime == null) {
			// transferTime is kept as text, not a number, and defaults to the empty string.
			// Nothing in this class parses it.
			this.transferTime = "";
		}
		return this.transferTime;
	}

	/**
	* Returns the this JobDetailStream.
	 */

	public JobDetailStream setTransferTime(String transferTime) {
		this.transferTime = transferTime;
		return this;
	}

	/**
	* @return mediaAgent
	 */

	public MediaAgentEntity getMediaAgent(boolean init) {
		if(init) return getMediaAgent();
		return mediaAgent;
	}

	/**
	 * On the first call with no media agent, an empty MediaAgentEntity is created and kept. The
	 * same instance comes back on every later call, so a caller may fill it in place and the
	 * change is seen through this object.
	 */
	public MediaAgentEntity getMediaAgent() {
		if(mediaAgent == null) {
			this.mediaAgent = new MediaAgentEntity();
		}
		return this.mediaAgent;
	}

	/**
	* Returns the this JobDetailStream.
	 */

	public JobDetailStream setMediaAgent(MediaAgentEntity mediaAgent) {
		// Stores the caller's instance without copying, so later changes through either reference
		// are shared. Passing null clears the field, and the next plain getter call creates a
		// fresh empty entity.
		this.mediaAgent = mediaAgent;
		return this;
	}

	/**
	* @return srcDriveName
	 */

	public DriveEntity getSrcDriveName(boolean init) {
		if(init) return getSrcDriveName();
		return srcDriveName;
	}

	public DriveEntity getSrcDriveName() {
		if(srcDriveName == null) {
			// Each drive getter creates its own DriveEntity. The src and dest drives share an
			// instance only if a caller passes the same one to both setters.
			this.srcDriveName = new DriveEntity();
		}
		return this.srcDriveName;
	}

	/**
	* Returns the this JobDetailStream.
	 */

	public JobDetailStream setSrcDriveName(DriveEntity srcDriveName) {
		this.srcDriveName = srcDriveName;
		return this;
	}

	/**
	* @return destDriveName
	 */

	public DriveEntity getDestDriveName(boolean init) {
		if(init) return getDestDriveName();
		return destDriveName;
	}

	public DriveEntity getDestDriveName() {
		if(destDriveName == null) {
			this.destDriveName = new DriveEntity();
		}
		return this.destDriveName;
	}

	/**
	* Returns the this JobDetailStream.
	 */

	public JobDetailStream setDestDriveName(DriveEntity destDriveName) {
		this.destDriveName = destDriveName;
		return this;
	}

	/**
	* @return storagePolicy
	 */

	public StoragePolicyEntity getStoragePolicy(boolean init) {
		if(init) return getStoragePolicy();
		return storagePolicy;
	}

	public StoragePolicyEntity getStoragePolicy() {
		if(storagePolicy == null) {
			this.storagePolicy = new StoragePolicyEntity();
		}
		return this.storagePolicy;
	}

	/**
	* Returns the this JobDetailStream.
	 */

	public JobDetailStream setStoragePolicy(StoragePolicyEntity storagePolicy) {
		this.storagePolicy = storagePolicy;
		return this;
	}

	/**
	* @return srcCopy
	 */

	public StoragePolicyCopyEntity getSrcCopy(boolean init) {
		if(init) return getSrcCopy();
		return srcCopy;
	}

	public StoragePolicyCopyEntity getSrcCopy() {
		if(srcCopy == null) {
			// As with the drives, src and dest copies are created separately when unset, so
			// filling one never touches the other.
			this.srcCopy = new StoragePolicyCopyEntity();
		}
		return this.srcCopy;
	}

	/**
	* Returns the this JobDetailStream.
	 */

	public JobDetailStream setSrcCopy(StoragePolicyCopyEntity srcCopy) {
		this.srcCopy = srcCopy;
		return this;
	}

	/**
	* @return destCopy
	 */

	public StoragePolicyCopyEntity getDestCopy(boolean init) {
		if(init) return getDestCopy();
		return destCopy;
	}

	public StoragePolicyCopyEntity getDestCopy() {
		if(destCopy == null) {
			this.destCopy = new StoragePolicyCopyEntity();
		}
		return this.destCopy;
	}

	/**
	* Returns the this JobDetailStream.
	 */

	public JobDetailStream setDestCopy(StoragePolicyCopyEntity destCopy) {
		this.destCopy = destCopy;
		return this;
	}

	/**
	* @return currentlyBackingUp
	 */

	public String getCurrentlyBackingUp(boolean init) {
		if(init) return getCurrentlyBackingUp();
		return currentlyBackingUp;
	}

	public String getCurrentlyBackingUp() {
		if(currentlyBackingUp == null) {
			// An unset currentlyBackingUp reads as the empty string and is stored that way.
			this.currentlyBackingUp = "";
		}
		return this.currentlyBackingUp;
	}

	/**
	* Returns the this JobDetailStream.
	 */

	public JobDetailStream setCurrentlyBackingUp(String currentlyBackingUp) {
		this.currentlyBackingUp = currentlyBackingUp;
		return this;
	}

	/**
	* @return throughput
	 */

	public Float getThroughput(boolean init) {
		if(init) return getThroughput();
		return throughput;
	}

	public Float getThroughput() {
		if(throughput == null) {
			// Throughput defaults to 0.0f. Through getThroughput(false), a null means no figure
			// was supplied, which a real 0.0f reading cannot express.
			this.throughput = 0.0f;
		}
		return this.throughput;
	}

	/**
	* Returns the this JobDetailStream.
	 */

	public JobDetailStream setThroughput(Float throughput) {
		this.throughput = throughput;
		return this;
	}

	/**
	* @return srcStreamNum
	 */

	public Integer getSrcStreamNum(boolean init) {
		if(init) return getSrcStreamNum();
		return srcStreamNum;
	}

	public Integer getSrcStreamNum() {
		if(srcStreamNum == null) {
			// A 0 from this getter may be the default rather than a real stream number.
			// getSrcStreamNum(false) tells the two apart.
			this.srcStreamNum = 0;
		}
		return this.srcStreamNum;
	}

	/**
	* Returns the this JobDetailStream.
	 */

	public JobDetailStream setSrcStreamNum(Integer srcStreamNum) {
		this.srcStreamNum = srcStreamNum;
		return this;
	}

	/**
	* @return numFiles
	 */

	public Long getNumFiles(boolean init) {
		if(init) return getNumFiles();
		return numFiles;
	}

	public Long getNumFiles() {
		if(numFiles == null) {
			this.numFiles = new Long(0L);
		}
		return this.numFiles;
	}

	/**
	* Returns the this JobDetailStream.
	 */

	public JobDetailStream setNumFiles(Long numFiles) {
		this.numFiles = numFiles;
		return this;
	}

	/**
	* @return numFailures
	 */

	public Long getNumFailures(boolean init) {
		if(init) return getNumFailures();
		return numFailures;
	}

	public Long getNumFailures() {
		if(numFailures == null) {
			this.numFailures = new Long(0L);
		}
		return this.numFailures;
	}

	/**
	* Returns the this JobDetailStream.
	 */

	public JobDetailStream setNumFailures(Long numFailures) {
		this.numFailures = numFailures;
		return this;
	}

	/**
	* @return totalToCopy
	 */

	public Long getTotalToCopy(boolean init) {
		if(init) return getTotalToCopy();
		return totalToCopy;
	}

	public Long getTotalToCopy() {
		if(totalToCopy == null) {
			// totalToCopy defaults to 0L like the other counters. Nothing relates it to numFiles
			// or nwTransBytes here.
			this.totalToCopy = new Long(0L);
		}
		return this.totalToCopy;
	}

	/**
	* Returns the this JobDetailStream.
	 */

	public JobDetailStream setTotalToCopy(Long totalToCopy) {
		this.totalToCopy = totalToCopy;
		return this;
	}

	/**
	* @return nwTransBytes
	 */

	public Long getNwTransBytes(boolean init) {
		if(init) return getNwTransBytes();
		return nwTransBytes;
	}

	public Long getNwTransBytes() {
		if(nwTransBytes == null) {
			this.nwTransBytes = new Long(0L);
		}
		return this.nwTransBytes;
	}

	/**
	* Returns the this JobDetailStream.
	 */

	public JobDetailStream setNwTransBytes(Long nwTransBytes) {
		this.nwTransBytes = nwTransBytes;
		return this;
	}

	/**
	* @return compressionScheme
	 */

	public String getCompressionScheme(boolean init) {
		if(init) return getCompressionScheme();
		return compressionScheme;
	}

	public String getCompressionScheme() {
		if(compressionScheme == null) {
			// An unset compressionScheme reads as the empty string. This class does not check the
			// text against any list of schemes.
			this.compressionScheme = "";
		}
		return this.compressionScheme;
	}

	/**
	* Returns the this JobDetailStream.
	 */

	public JobDetailStream setCompressionScheme(String compressionScheme) {
		this.compressionScheme = compressionScheme;
		return this;
	}

	/**
	* @return failureReason
	 */

	public String getFailureReason(boolean init) {
		if(init) return getFailureReason();
		return failureReason;
	}

	public String getFailureReason() {
		if(failureReason == null) {
			// A record with no failure gives the empty string here. Code that tests for failure by
			// checking for a non-empty string works the same whether the field was unset or set to
			// empty.
			this.failureReason = "";
		}
		return this.failureReason;
	}

	/**
	* Returns the this JobDetailStream.
	 */

	public JobDetailStream setFailureReason(String failureReason) {
		this.failureReason = failureReason;
		return this;
	}

	/**
	* @return destStreamNum
	 */

	public Integer getDestStreamNum(boolean init) {
		if(init) return getDestStreamNum();
		return destStreamNum;
	}

	public Integer getDestStreamNum() {
		if(destStreamNum == null) {
			// destStreamNum defaults to 0 independently of srcStreamNum. Setting one never fills
			// in the other.
			this.destStreamNum = 0;
		}
		return this.destStreamNum;
	}

	/**
	* Returns the this JobDetailStream.
	 */

	public JobDetailStream setDestStreamNum(Integer destStreamNum) {
		this.destStreamNum = destStreamNum;
		return this;
	}

	/**
	* @return srcBarCode
	 */

	public String getSrcBarCode(boolean init) {
		if(init) return getSrcBarCode();
		return srcBarCode;
	}

	public String getSrcBarCode() {
		if(srcBarCode == null) {
			this.srcBarCode = "";
		}
		return this.srcBarCode;
	}

	/**
	* Returns the this JobDetailStream.
	 */

	public JobDetailStream setSrcBarCode(String srcBarCode) {
		this.srcBarCode = srcBarCode;
		return this;
	}

	/**
	* @return destBarCode
	 */

	public String getDestBarCode(boolean init) {
		if(init) return getDestBarCode();
		return destBarCode;
	}

	public String getDestBarCode() {
		if(destBarCode == null) {
			this.destBarCode = "";
		}
		return this.destBarCode;
	}

	/**
	* Returns the this JobDetailStream.
	 */

	public JobDetailStream setDestBarCode(String destBarCode) {
		this.destBarCode = destBarCode;
		return this;
	}

	/**
	* @return detailThroughput
	 */

	public JobDetailThroughput getDetailThroughput(boolean init) {
		if(init) return getDetailThroughput();
		return detailThroughput;
	}

	public JobDetailThroughput getDetailThroughput() {
		if(detailThroughput == null) {
			// An unset detailThroughput becomes a new empty JobDetailThroughput, which is then
			// kept and returned on every later call.
			this.detailThroughput = new JobDetailThroughput();
		}
		return this.detailThroughput;
	}

	/**
	* Returns the this JobDetailStream.
	 */

	public JobDetailStream setDetailThroughput(JobDetailThroughput detailThroughput) {
		this.detailThroughput = detailThroughput;
		return this;
	}

	/**
	* @return jobId
	 */

	public Long getJobId(boolean init) {
		if(init) return getJobId();
		return jobId;
	}

	public Long getJobId() {
		if(jobId == null) {
			// An unset jobId reads as 0 and is then stored. Code that groups records by getJobId()
			// would therefore put every unset record under 0.
			this.jobId = new Long(0L);
		}
		return this.jobId;
	}

	/**
	* Returns the this JobDetailStream.
	 */

	public JobDetailStream setJobId(Long jobId) {
		this.jobId = jobId;
		return this;
	}

	/**
	* @return commCellID
	 */

	public Integer getCommCellID(boolean init) {
		if(init) return getCommCellID();
		return commCellID;
	}

	public Integer getCommCellID() {
		if(commCellID == null) {
			// commCellID defaults to 0 like the other integers, and the stored 0 is
			// indistinguishable from a real id of 0 afterwards.
			this.commCellID = 0;
		}
		return this.commCellID;
	}

	/**
	* Returns the this JobDetailStream.
	 */

	public JobDetailStream setCommCellID(Integer commCellID) {
		this.commCellID = commCellID;
		return this;
	}

	/**
	* @return jobCategory
	 */

	public Integer getJobCategory(boolean init) {
		if(init) return getJobCategory();
		return jobCategory;
	}

	public Integer getJobCategory() {
		if(jobCategory == null) {
			this.jobCategory = 0;
		}
		return this.jobCategory;
	}

	/**
	* Returns the this JobDetailStream.
	 */

	public JobDetailStream setJobCategory(Integer jobCategory) {
		this.jobCategory = jobCategory;
		return this;
	}

	/**
	* @return jobOperationName
	 */

	public String getJobOperationName(boolean init) {
		if(init) return getJobOperationName();
		return jobOperationName;
	}

	public String getJobOperationName() {
		if(jobOperationName == null) {
			this.jobOperationName = "";
		}
		return this.jobOperationName;
	}

	/**
	* Returns the this JobDetailStream.
	 */

	public JobDetailStream setJobOperationName(String jobOperationName) {
		this.jobOperationName = jobOperationName;
		return this;
	}

	/**
	* @return guiAlertColorLevel
	 */

	public Integer getGuiAlertColorLevel(boolean init) {
		if(init) return getGuiAlertColorLevel();
		return guiAlertColorLevel;
	}

	public Integer getGuiAlertColorLevel() {
		if(guiAlertColorLevel == null) {
			// This is a plain integer with default 0. This class gives no meaning to particular
			// levels.
			this.guiAlertColorLevel = 0;
		}
		return this.guiAlertColorLevel;
	}

	/**
	* Returns the this JobDetailStream.
	 */

	public JobDetailStream setGuiAlertColorLevel(Integer guiAlertColorLevel) {
		this.guiAlertColorLevel = guiAlertColorLevel;
		return this;
	}

	/**
	* @return unCompBytes
	 */

	public Long getUnCompBytes(boolean init) {
		if(init) return getUnCompBytes();
		return unCompBytes;
	}

	public Long getUnCompBytes() {
		if(unCompBytes == null) {
			this.unCompBytes = new Long(0L);
		}
		return this.unCompBytes;
	}

	/**
	* Returns the this JobDetailStream.
	 */

	public JobDetailStream setUnCompBytes(Long unCompBytes) {
		this.unCompBytes = unCompBytes;
		return this;
	}

	/**
	* @return compBytes
	 */

	public Long getCompBytes(boolean init) {
		if(init) return getCompBytes();
		return compBytes;
	}

	public Long getCompBytes() {
		if(compBytes == null) {
			// compBytes and unCompBytes default separately, so dividing them after both were unset
			// gives 0/0. With long values that division throws ArithmeticException.
			this.compBytes = new Long(0L);
		}
		return this.compBytes;
	}

	/**
	* Returns the this JobDetailStream.
	 */

	public JobDetailStream setCompBytes(Long compBytes) {
		this.compBytes = compBytes;
		return this;
	}

	/**
	* @return writeTime
	 */

	public Long getWriteTime(boolean init) {
		if(init) return getWriteTime();
		return writeTime;
	}

	public Long getWriteTime() {
		if(writeTime == null) {
			this.writeTime = new Long(0L);
		}
		return this.writeTime;
	}

	/**
	* Returns the this JobDetailStream.
	 */

	public JobDetailStream setWriteTime(Long writeTime) {
		this.writeTime = writeTime;
		return this;
	}

	/**
	* @return committedUncompBytes
	 */

	public Long getCommittedUncompBytes(boolean init) {
		if(init) return getCommittedUncompBytes();
		return committedUncompBytes;
	}

	public Long getCommittedUncompBytes() {
		if(committedUncompBytes == null) {
			// The committed byte and time counters default to 0L each, independently of their
			// uncommitted counterparts.
			this.committedUncompBytes = new Long(0L);
		}
		return this.committedUncompBytes;
	}

	/**
	* Returns the this JobDetailStream.
	 */

	public JobDetailStream setCommittedUncompBytes(Long committedUncompBytes) {
		this.committedUncompBytes = committedUncompBytes;
		return this;
	}

	/**
	* @return committedCompBytes
	 */

	public Long getCommittedCompBytes(boolean init) {
		if(init) return getCommittedCompBytes();
		return committedCompBytes;
	}

	public Long getCommittedCompBytes() {
		if(committedCompBytes == null) {
			this.committedCompBytes = new Long(0L);
		}
		return this.committedCompBytes;
	}

	/**
	* Returns the this JobDetailStream.
	 */

	public JobDetailStream setCommittedCompBytes(Long committedCompBytes) {
		this.committedCompBytes = committedCompBytes;
		return this;
	}

	/**
	* @return committedWriteTime
	 */

	public Long getCommittedWriteTime(boolean init) {
		if(init) return getCommittedWriteTime();
		return committedWriteTime;
	}

	public Long getCommittedWriteTime() {
		if(committedWriteTime == null) {
			this.committedWriteTime = new Long(0L);
		}
		return this.committedWriteTime;
	}

	/**
	* Returns the this JobDetailStream.
	 */

	public JobDetailStream setCommittedWriteTime(Long committedWriteTime) {
		this.committedWriteTime = committedWriteTime;
		return this;
	}

	/**
	* @return numFolders
	 */

	public Long getNumFolders(boolean init) {
		if(init) return getNumFolders();
		return numFolders;
	}

	public Long getNumFolders() {
		if(numFolders == null) {
			this.numFolders = new Long(0L);
		}
		return this.numFolders;
	}

	/**
	* Returns the this JobDetailStream.
	 */

	public JobDetailStream setNumFolders(Long numFolders) {
		this.numFolders = numFolders;
		return this;
	}

	/**
	* @return numSkipped
	 */

	public Long getNumSkipped(boolean init) {
		if(init) return getNumSkipped();
		return numSkipped;
	}

	public Long getNumSkipped() {
		if(numSkipped == null) {
			this.numSkipped = new Long(0L);
		}
		return this.numSkipped;
	}

	/**
	* Returns the this JobDetailStream.
	 */

	public JobDetailStream setNumSkipped(Long numSkipped) {
		this.numSkipped = numSkipped;
		return this;
	}

	/**
	* @return phaseNumber
	 */

	public Integer getPhaseNumber(boolean init) {
		if(init) return getPhaseNumber();
		return phaseNumber;
	}

	public Integer getPhaseNumber() {
		if(phaseNumber == null) {
			// phaseNumber defaults to 0. Nothing here limits it to a range.
			this.phaseNumber = 0;
		}
		return this.phaseNumber;
	}

	/**
	* Returns the this JobDetailStream.
	 */

	public JobDetailStream setPhaseNumber(Integer phaseNumber) {
		this.phaseNumber = phaseNumber;
		return this;
	}

	/**
	* @return attemptNumber
	 */

	public Integer getAttemptNumber(boolean init) {
		if(init) return getAttemptNumber();
		return attemptNumber;
	}

	public Integer getAttemptNumber() {
		if(attemptNumber == null) {
			// attemptNumber defaults to 0 when unset. A stored 0 can then be mistaken for a
			// reported attempt.
			this.attemptNumber = 0;
		}
		return this.attemptNumber;
	}

	/**
	* Returns the this JobDetailStream.
	 */

	public JobDetailStream setAttemptNumber(Integer attemptNumber) {
		this.attemptNumber = attemptNumber;
		return this;
	}

	/**
	* @return nwTransTime
	 */

	public Long getNwTransTime(boolean init) {
		if(init) return getNwTransTime();
		return nwTransTime;
	}

	public Long getNwTransTime() {
		if(nwTransTime == null) {
			this.nwTransTime = new Long(0L);
		}
		return this.nwTransTime;
	}

	/**
	* Returns the this JobDetailStream.
	 */

	public JobDetailStream setNwTransTime(Long nwTransTime) {
		this.nwTransTime = nwTransTime;
		return this;
	}

	/**
	* @return activeFile
	 */

	public String getActiveFile(boolean init) {
		if(init) return getActiveFile();
		return activeFile;
	}

	public String getActiveFile() {
		if(activeFile == null) {
			this.activeFile = "";
		}
		return this.activeFile;
	}

	/**
	* Returns the this JobDetailStream.
	 */

	public JobDetailStream setActiveFile(String activeFile) {
		this.activeFile = activeFile;
		return this;
	}

	/**
	* @return delayReason
	 */

	public String getDelayReason(boolean init) {
		if(init) return getDelayReason();
		return delayReason;
	}

	public String getDelayReason() {
		if(delayReason == null) {
			this.delayReason = "";
		}
		return this.delayReason;
	}

	/**
	* Returns the this JobDetailStream.
	 */

	public JobDetailStream setDelayReason(String delayReason) {
		this.delayReason = delayReason;
		return this;
	}

	/**
	* @return failureKBArticle
	 */

	public String getFailureKBArticle(boolean init) {
		if(init) return getFailureKBArticle();
		return failureKBArticle;
	}

	public String getFailureKBArticle() {
		if(failureKBArticle == null) {
			// failureKBArticle defaults to the empty string. It is kept as text without any format
			// check.
			this.failureKBArticle = "";
		}
		return this.failureKBArticle;
	}

	/**
	* Returns the this JobDetailStream.
	 */

	public JobDetailStream setFailureKBArticle(String failureKBArticle) {
		this.failureKBArticle = failureKBArticle;
		return this;
	}

	/**
	* @return client
	 */

	public ClientEntity getClient(boolean init) {
		if(init) return getClient();
		return client;
	}

	public ClientEntity getClient() {
		if(client == null) {
			// The client getter creates and keeps an empty ClientEntity on first use, like the
			// other entity getters.
			this.client = new ClientEntity();
		}
		return this.client;
	}

	/**
	* Returns the this JobDetailStream.
	 */

	public JobDetailStream setClient(ClientEntity client) {
		this.client = client;
		return this;
	}

	/**
	* @return isUsingStorageAccelerator
	 */

	public Boolean getIsUsingStorageAccelerator(boolean init) {
		if(init) return getIsUsingStorageAccelerator();
		return isUsingStorageAccelerator;
	}

	public Boolean getIsUsingStorageAccelerator() {
		if(isUsingStorageAccelerator == null) {
			// An unset flag reads as false, and false is then stored, so nothing afterwards shows
			// that the flag was never reported.
			this.isUsingStorageAccelerator = false;
		}
		return this.isUsingStorageAccelerator;
	}

	/**
	* Returns the this JobDetailStream.
	 */

	public JobDetailStream setIsUsingStorageAccelerator(Boolean isUsingStorageAccelerator) {
		// Passing null returns the flag to its unset third state.
		this.isUsingStorageAccelerator = isUsingStorageAccelerator;
		return this;
	}

	/**
	* @return List<NameValue>
	 */

	public List<NameValue> getMetaInfo() {
		// Creates an empty ArrayList the first time and returns the live list. Adding to or
		// clearing the returned list changes this object directly.
		if(metaInfo == null) {
			metaInfo = new ArrayList<NameValue>();
		}
		return this.metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init) {
		// With false this returns metaInfo as it stands, possibly null, without creating a list.
		if(init) return getMetaInfo();
		return metaInfo;
	}

	/**
	* Returns the this JobDetailStream.
	 */

	public JobDetailStream setMetaInfo(List<NameValue> metaInfo) {
		// Keeps the caller's list itself, not a copy, and null resets it. If the list passed in is
		// unmodifiable, a later addMetaInfo call throws UnsupportedOperationException from add.
		this.metaInfo = metaInfo;
		return this;
	}

	/**
	 * Returns the this JobDetailStream.
	 */

	public JobDetailStream addMetaInfo(NameValue nv) {
		// Goes through getMetaInfo so the list exists before the add. Duplicate names are not
		// checked, so adding the same name twice keeps both entries in insertion order.
		getMetaInfo().add(nv);
		return this;
	}

	/**
	 * Returns the this JobDetailStream.
	 */

	public JobDetailStream addMetaInfo(String name, String val) {
		// Builds a fresh NameValue from the two strings using its chained setters, then hands it
		// to the other overload, so both paths share the lazy list creation.
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	public static List<String> getAllFields() {
		// A new mutable list is built on every call, so a caller may change it without affecting
		// anyone else. It holds the 45 field names in declaration order, matches the Fields
		// constants one for one, and leaves out metaInfo.
		ArrayList<String> list = new ArrayList<String>();
		list.add("num");
		list.add("status");
		list.add("sizeOfApplication");
		list.add("compressedData");
		list.add("transferTime");
		list.add("mediaAgent");
		list.add("srcDriveName");
		list.add("destDriveName");
		list.add("storagePolicy");
		list.add("srcCopy");
		list.add("destCopy");
		list.add("currentlyBackingUp");
		list.add("throughput");
		list.add("srcStreamNum");
		list.add("numFiles");
		list.add("numFailures");
		list.add("totalToCopy");
		list.add("nwTransBytes");
		list.add("compressionScheme");
		list.add("failureReason");
		list.add("destStreamNum");
		list.add("srcBarCode");
		list.add("destBarCode");
		list.add("detailThroughput");
		list.add("jobId");
		list.add("commCellID");
		list.add("jobCategory");
		list.add("jobOperationName");
		list.add("guiAlertColorLevel");
		list.add("unCompBytes");
		list.add("compBytes");
		list.add("writeTime");
		list.add("committedUncompBytes");
		list.add("committedCompBytes");
		list.add("committedWriteTime");
		list.add("numFolders");
		list.add("numSkipped");
		list.add("phaseNumber");
		list.add("attemptNumber");
		list.add("nwTransTime");
		list.add("activeFile");
		list.add("delayReason");
		list.add("failureKBArticle");
		list.add("client");
		// A field added to the class needs a matching entry here, in Fields, in the copy
		// constructor, and in a getter and setter pair. Nothing in the code ties these places
		// together.
		list.add("isUsingStorageAccelerator");
		return list;
	}

	/**
	 * Interface constants are implicitly public static final, so these names are compile-time
	 * constants usable in switch labels. Each value equals the name of the field it stands for.
	 */
	public interface Fields {
		 String NUM = "num";
		 String STATUS = "status";
		 String SIZE_OF_APPLICATION = "sizeOfApplication";
		 String COMPRESSED_DATA = "compressedData";
		 String TRANSFER_TIME = "transferTime";
		 String MEDIA_AGENT = "mediaAgent";
		 String SRC_DRIVE_NAME = "srcDriveName";
		 String DEST_DRIVE_NAME = "destDriveName";
		 String STORAGE_POLICY = "storagePolicy";
		 String SRC_COPY = "srcCopy";
		 String DEST_COPY = "destCopy";
		 String CURRENTLY_BACKING_UP = "currentlyBackingUp";
		 String THROUGHPUT = "throughput";
		 String SRC_STREAM_NUM = "srcStreamNum";
		 String NUM_FILES = "numFiles";
		 String NUM_FAILURES = "numFailures";
		 String TOTAL_TO_COPY = "totalToCopy";
		 String NW_TRANS_BYTES = "nwTransBytes";
		 String COMPRESSION_SCHEME = "compressionScheme";
		 String FAILURE_REASON = "failureReason";
		 String DEST_STREAM_NUM = "destStreamNum";
		 String SRC_BAR_CODE = "srcBarCode";
		 String DEST_BAR_CODE = "destBarCode";
		 String DETAIL_THROUGHPUT = "detailThroughput";
		 String JOB_ID = "jobId";
		 String COMM_CELL_ID = "commCellID";
		 String JOB_CATEGORY = "jobCategory";
		 String JOB_OPERATION_NAME = "jobOperationName";
		 String GUI_ALERT_COLOR_LEVEL = "guiAlertColorLevel";
		 String UN_COMP_BYTES = "unCompBytes";
		 String COMP_BYTES = "compBytes";
		 String WRITE_TIME = "writeTime";
		 String COMMITTED_UNCOMP_BYTES = "committedUncompBytes";
		 String COMMITTED_COMP_BYTES = "committedCompBytes";
		 String COMMITTED_WRITE_TIME = "committedWriteTime";
		 String NUM_FOLDERS = "numFolders";
		 String NUM_SKIPPED = "numSkipped";
		 String PHASE_NUMBER = "phaseNumber";
		 String ATTEMPT_NUMBER = "attemptNumber";
		 String NW_TRANS_TIME = "nwTransTime";
		 String ACTIVE_FILE = "activeFile";
		 String DELAY_REASON = "delayReason";
		 /**
		  * The constant is spelled FAILURE_KBARTICLE, with no underscore between KB and ARTICLE.
		  * Its value is still failureKBArticle.
		  */
		 String FAILURE_KBARTICLE = "failureKBArticle";
		 String CLIENT = "client";
		 String IS_USING_STORAGE_ACCELERATOR = "isUsingStorageAccelerator";
	}
}
