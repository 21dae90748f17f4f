/*
 * Describes one platform entry of a package: its architecture, the repository and location of its
 * file, its size and checksum, how it is downloaded, where its readme lives and what it contains,
 * and whether it may be viewed or downloaded publicly. It adds these fields on top of
 * DCLookupEntity. Each field is null until set. The plain getters store and return a default
 * (empty string, zero, false or a new empty object), while getX(false) returns the stored value as
 * is. Setters return this for chaining.
 */
package telnerex.msgs.web.App;

import java.util.ArrayList;
import java.util.List;

public class DCPlatform extends DCLookupEntity {
	/**
	 * Field-name constants; they match the strings in getAllFields one for one and in the same
	 * order.
	 */
	public interface Fields {
		public static final String ARCHITECTURE_NAME = "architectureName";
		public static final String ARCHITECTURE = "architecture";
		public static final String PKG_PLATFORM_MAP_ID = "pkgPlatformMapId";
		public static final String PKG_REPOSITORY = "pkgRepository";
		public static final String LOCATION = "location";
		public static final String SIZE = "size";
		public static final String DOWNLOAD_TYPE = "downloadType";
		public static final String DOWNLOAD_ACTION = "downloadAction";
		public static final String READ_ME_LOCATION = "readMeLocation";
		public static final String README_REPOSITORY = "readmeRepository";
		public static final String READ_ME_FILE_CONTENT = "readMeFileContent";
		public static final String READ_ME_FILE_MIME_TYPE = "readMeFileMimeType";
		public static final String CHECKSUM = "checksum";
		public static final String PUBLIC_VIEW = "publicView";
		public static final String PUBLIC_DOWNLOAD = "publicDownload";
	}

	protected String architectureName  = null;
	protected Integer architecture  = null;
	protected Integer pkgPlatformMapId  = null;
	/**
	 * pkgRepository and readmeRepository are separate fields, so the package file and its readme
	 * can each refer to a different repository object.
	 */
	protected DCPackageRepository pkgRepository  = null;
	protected String location  = null;
	protected Long size  = null;
	/**
	 * Held as a whole DCLookupEntity object, unlike downloadAction, which is a plain Integer code.
	 */
	protected DCLookupEntity downloadType  = null;
	protected Integer downloadAction  = null;
	protected String readMeLocation  = null;
	protected DCPackageRepository readmeRepository  = null;
	protected String readMeFileContent  = null;
	protected String readMeFileMimeType  = null;
	protected String checksum  = null;
	protected Boolean publicView  = null;
	protected Boolean publicDownload  = null;
	
	
	public DCPlatform() {
	}
	
	/**
	 * super(obj) runs before the null check, so the superclass constructor receives obj even when
	 * it is null; the early return then skips only the fields declared here.
	 */
	public DCPlatform(DCPlatform obj) {
		super(obj);
		if(obj == null)
			return;
		
		if(null != obj.architectureName)
			architectureName = new String(obj.architectureName);
		
		if(null != obj.architecture)
			architecture = new Integer(obj.architecture.intValue());
		
		if(null != obj.pkgPlatformMapId)
			pkgPlatformMapId = new Integer(obj.pkgPlatformMapId.intValue());
		
		// The two repository fields and downloadType are rebuilt with new through their own
		// constructors, so the copy holds different top-level objects from the source.
		if(null != obj.pkgRepository)
			pkgRepository = new DCPackageRepository(obj.pkgRepository);
		
		if(null != obj.location)
			location = new String(obj.location);
		
		// size is a Long, so values beyond the int range are kept as they are.
		if(null != obj.size)
			size = new Long(obj.size.longValue());
		
		if(null != obj.downloadType)
			downloadType = new DCLookupEntity(obj.downloadType);
		
		if(null != obj.downloadAction)
			downloadAction = new Integer(obj.downloadAction.intValue());
		
		if(null != obj.readMeLocation)
			readMeLocation = new String(obj.readMeLocation);
		
		if(null != obj.readmeRepository)
			readmeRepository = new DCPackageRepository(obj.readmeRepository);
		
		if(null != obj.readMeFileContent)
			readMeFileContent = new String(obj.readMeFileContent);
		
		if(null != obj.readMeFileMimeType)
			readMeFileMimeType = new String(obj.readMeFileMimeType);
		
		if(null != obj.checksum)
			checksum = new String(obj.checksum);
		
		if(null != obj.publicView)
			publicView = new Boolean(obj.publicView.booleanValue());
		
		if(null != obj.publicDownload)
			publicDownload = new Boolean(obj.publicDownload.booleanValue());
	}

	/**
	 * Same pattern for every field: init true stores and returns the default, and init false
	 * returns the raw field, which may be null.
	 */
	public String  getArchitectureName(boolean init) {
		if(init)
			return getArchitectureName();
		else
			return architectureName;
	}	
	/**
	 * Stores the empty string it returns, so a later getArchitectureName(false) also gives ""
	 * instead of null.
	 */
	public String  getArchitectureName() {
		if(null == architectureName)
			architectureName  = "";
		return architectureName;
	}
	
	
	
	public DCPlatform setArchitectureName(String architectureName) {
		this.architectureName = architectureName;
		return this;
	}

	public Integer  getArchitecture(boolean init) {
		if(init)
			return getArchitecture();
		else
			return architecture;
	}	
	public Integer  getArchitecture() {
		if(null == architecture)
			architecture  = 0;
		return architecture;
	}
	
	
	
	public DCPlatform setArchitecture(Integer architecture) {
		this.architecture = architecture;
		return this;
	}

	public Integer  getPkgPlatformMapId(boolean init) {
		if(init)
			return getPkgPlatformMapId();
		else
			return pkgPlatformMapId;
	}	
	public Integer  getPkgPlatformMapId() {
		if(null == pkgPlatformMapId)
			pkgPlatformMapId  = 0;
		return pkgPlatformMapId;
	}
	
	
	
	public DCPlatform setPkgPlatformMapId(Integer pkgPlatformMapId) {
		this.pkgPlatformMapId = pkgPlatformMapId;
		return this;
	}

	public DCPackageRepository  getPkgRepository(boolean init) {
		if(init)
			return getPkgRepository();
		else
			return pkgRepository;
	}	
	/**
	 * Creates and keeps an empty DCPackageRepository when none is set. Changes made to the
	 * returned object are therefore seen through this platform, and repeated calls return that
	 * same instance.
	 */
	public DCPackageRepository  getPkgRepository() {
		if(null == pkgRepository)
			pkgRepository  = new DCPackageRepository();
		return pkgRepository;
	}
	
	
	
	public DCPlatform setPkgRepository(DCPackageRepository pkgRepository) {
		this.pkgRepository = pkgRepository;
		return this;
	}

	public String  getLocation(boolean init) {
		if(init)
			return getLocation();
		else
			return location;
	}	
	public String  getLocation() {
		if(null == location)
			location  = "";
		return location;
	}
	
	
	
	public DCPlatform setLocation(String location) {
		this.location = location;
		return this;
	}

	public Long  getSize(boolean init) {
		if(init)
			return getSize();
		else
			return size;
	}	
	/**
	 * An unset size reads as 0 and that zero is stored in the field.
	 */
	public Long  getSize() {
		if(null == size)
			size  = new Long(0);
		return size;
	}
	
	
	
	public DCPlatform setSize(Long size) {
		this.size = size;
		return this;
	}

	public DCLookupEntity  getDownloadType(boolean init) {
		if(init)
			return getDownloadType();
		else
			return downloadType;
	}	
	/**
	 * Like the repositories, an empty DCLookupEntity is created once and stored, so two calls
	 * return the same object.
	 */
	public DCLookupEntity  getDownloadType() {
		if(null == downloadType)
			downloadType  = new DCLookupEntity();
		return downloadType;
	}
	
	
	
	public DCPlatform setDownloadType(DCLookupEntity downloadType) {
		this.downloadType = downloadType;
		return this;
	}

	public Integer  getDownloadAction(boolean init) {
		if(init)
			return getDownloadAction();
		else
			return downloadAction;
	}	
	/**
	 * An unset downloadAction reads as 0 and that value is stored; the code does not tell an unset
	 * value from an explicit 0 once this getter has run.
	 */
	public Integer  getDownloadAction() {
		if(null == downloadAction)
			downloadAction  = 0;
		return downloadAction;
	}
	
	
	
	public DCPlatform setDownloadAction(Integer downloadAction) {
		this.downloadAction = downloadAction;
		return this;
	}

	public String  getReadMeLocation(boolean init) {
		if(init)
			return getReadMeLocation();
		else
			return readMeLocation;
	}	
	public String  getReadMeLocation() {
		if(null == readMeLocation)
			readMeLocation  = "";
		return readMeLocation;
	}
	
	
	
	public DCPlatform setReadMeLocation(String readMeLocation) {
		this.readMeLocation = readMeLocation;
		return this;
	}

	public DCPackageRepository  getReadmeRepository(boolean init) {
		if(init)
			return getReadmeRepository();
		else
			return readmeRepository;
	}	
	public DCPackageRepository  getReadmeRepository() {
		if(null == readmeRepository)
			readmeRepository  = new DCPackageRepository();
		return readmeRepository;
	}
	
	
	
	public DCPlatform setReadmeRepository(DCPackageRepository readmeRepository) {
		this.readmeRepository = readmeRepository;
		return this;
	}

	public String  getReadMeFileContent(boolean init) {
		if(init)
			return getReadMeFileContent();
		else
			return readMeFileContent;
	}	
	public String  getReadMeFileContent() {
		if(null == readMeFileContent)
			readMeFileContent  = "";
		return readMeFileContent;
	}
	
	
	
	public DCPlatform setReadMeFileContent(String readMeFileContent) {
		this.readMeFileContent = readMeFileContent;
		return this;
	}

	public String  getReadMeFileMimeType(boolean init) {
		if(init)
			return getReadMeFileMimeType();
		else
			return readMeFileMimeType;
	}	
	public String  getReadMeFileMimeType() {
		if(null == readMeFileMimeType)
			readMeFileMimeType  = "";
		return readMeFileMimeType;
	}
	
	
	
	public DCPlatform setReadMeFileMimeType(String readMeFileMimeType) {
		this.readMeFileMimeType = readMeFileMimeType;
		return this;
	}

	public String  getChecksum(boolean init) {
		if(init)
			return getChecksum();
		else
			return checksum;
	}	
	public String  getChecksum() {
		if(null == checksum)
			checksum  = "";
		return checksum;
	}
	
	
	
	public DCPlatform setChecksum(String checksum) {
		this.checksum = checksum;
		return this;
	}

	public Boolean  getPublicView(boolean init) {
		if(init)
			return getPublicView();
		else
			return publicView;
	}	
	/**
	 * publicView and publicDownload both read as false when unset, so a fresh platform reports
	 * neither flag as set.
	 */
	public Boolean  getPublicView() {
		if(null == publicView)
			publicView  = false;
		return publicView;
	}
	
	
	
	public DCPlatform setPublicView(Boolean publicView) {
		this.publicView = publicView;
		return this;
	}

	public Boolean  getPublicDownload(boolean init) {
		if(init)
			return getPublicDownload();
		else
			return publicDownload;
	}	
	public Boolean  getPublicDownload() {
		if(null == publicDownload)
			publicDownload  = false;
		return publicDownload;
	}
	
	
	
	public DCPlatform setPublicDownload(Boolean publicDownload) {
		this.publicDownload = publicDownload;
		return this;
	}

	/**
	 * Lists only the fifteen names declared in this class, in declaration order, and none from
	 * DCLookupEntity; a new list is built on each call.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<>();
		list.add("architectureName");
		list.add("architecture");
		list.add("pkgPlatformMapId");
		list.add("pkgRepository");
		list.add("location");
		list.add("size");
		list.add("downloadType");
		list.add("downloadAction");
		list.add("readMeLocation");
		list.add("readmeRepository");
		list.add("readMeFileContent");
		list.add("readMeFileMimeType");
		list.add("checksum");
		list.add("publicView");
		list.add("publicDownload");
		return list;
	}
}
