/*
 * Carries summary figures for an archive service, with an error object and name/value metadata.
 * The figures are a cost-savings value, license usage and purchase counts, archived and restored
 * file totals, and a backup size. Every property uses the same three accessors: a flagged getter
 * returning the raw field, a plain getter that stores a zero or a new GenericResp when the field
 * is null, and a setter that returns this for chaining. getAllFields reports the seven named
 * properties in declaration order, omitting metaInfo.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ArchiveServiceSummaryResp implements Serializable {


	/**
	 * The counters use different wrapper types. License usage, file totals and backup size are
	 * Long while licensePurchased is Integer, so comparing usage with purchases involves an
	 * int-to-long widening.
	 */
	protected Float totalCostSavings = null;
	protected Long licenseUsage = null;
	protected Integer licensePurchased = null;
	protected Long totalFilesArchived = null;
	protected Long totalFilesRestored = null;
	protected Long totalBackupSize = null;
	protected GenericResp genericError = null;
	protected List<NameValue> metaInfo;

	public ArchiveServiceSummaryResp() {
	}



	/**
	 * Each non-null numeric field is rebuilt as a new wrapper of the same value, and genericError
	 * goes through GenericResp's copy constructor. Null fields stay null, and metaInfo is left
	 * unset in the copy.
	 */
	public ArchiveServiceSummaryResp(ArchiveServiceSummaryResp obj) {
		if (obj == null) return;
		if (obj.totalCostSavings != null) this.totalCostSavings = new Float( obj.totalCostSavings.floatValue() );
		if (obj.licenseUsage != null) this.licenseUsage = new Long( obj.licenseUsage.longValue() );
		if (obj.licensePurchased != null) this.licensePurchased = new Integer( obj.licensePurchased.intValue() );
		if (obj.totalFilesArchived != null) this.totalFilesArchived = new Long( obj.totalFilesArchived.longValue() );
		if (obj.totalFilesRestored != null) this.totalFilesRestored = new Long( obj.totalFilesRestored.longValue() );
		if (obj.totalBackupSize != null) this.totalBackupSize = new Long( obj.totalBackupSize.longValue() );
		if (obj.genericError != null) this.genericError = new GenericResp( obj.genericError );
	}

	public Float getTotalCostSavings(boolean init) {
		if (init)
			return getTotalCostSavings();
		return totalCostSavings;
	}

	/**
	 * Example: a fresh response reads 0.0 here and keeps 0.0f in the field, so
	 * getTotalCostSavings(false) afterwards also gives 0.0 instead of null.
	 */
	public Float getTotalCostSavings() {
		if (totalCostSavings == null)
			totalCostSavings = Float.valueOf(0.0f);
		return totalCostSavings;
	}

	public ArchiveServiceSummaryResp setTotalCostSavings(Float totalCostSavings) {
		this.totalCostSavings = totalCostSavings;
		return this;
	}

	public Long getLicenseUsage(boolean init) {
		if (init)
			return getLicenseUsage();
		return licenseUsage;
	}

	/**
	 * Long.valueOf(0) receives the int literal 0 widened to long, so the stored default is 0L.
	 */
	public Long getLicenseUsage() {
		if (licenseUsage == null)
			licenseUsage = Long.valueOf(0);
		return licenseUsage;
	}

	public ArchiveServiceSummaryResp setLicenseUsage(Long licenseUsage) {
		this.licenseUsage = licenseUsage;
		return this;
	}

	public Integer getLicensePurchased(boolean init) {
		if (init)
			return getLicensePurchased();
		return licensePurchased;
	}

	public Integer getLicensePurchased() {
		if (licensePurchased == null)
			licensePurchased = Integer.valueOf(0);
		return licensePurchased;
	}

	public ArchiveServiceSummaryResp setLicensePurchased(Integer licensePurchased) {
		this.licensePurchased = licensePurchased;
		return this;
	}

	public Long getTotalFilesArchived(boolean init) {
		if (init)
			return getTotalFilesArchived();
		return totalFilesArchived;
	}

	public Long getTotalFilesArchived() {
		if (totalFilesArchived == null)
			totalFilesArchived = Long.valueOf(0);
		return totalFilesArchived;
	}

	public ArchiveServiceSummaryResp setTotalFilesArchived(Long totalFilesArchived) {
		this.totalFilesArchived = totalFilesArchived;
		return this;
	}

	public Long getTotalFilesRestored(boolean init) {
		if (init)
			return getTotalFilesRestored();
		return totalFilesRestored;
	}

	public Long getTotalFilesRestored() {
		if (totalFilesRestored == null)
			totalFilesRestored = Long.valueOf(0);
		return totalFilesRestored;
	}

	public ArchiveServiceSummaryResp setTotalFilesRestored(Long totalFilesRestored) {
		this.totalFilesRestored = totalFilesRestored;
		return this;
	}

	public Long getTotalBackupSize(boolean init) {
		if (init)
			return getTotalBackupSize();
		return totalBackupSize;
	}

	public Long getTotalBackupSize() {
		if (totalBackupSize == null)
			totalBackupSize = Long.valueOf(0);
		return totalBackupSize;
	}

	public ArchiveServiceSummaryResp setTotalBackupSize(Long totalBackupSize) {
		this.totalBackupSize = totalBackupSize;
		return this;
	}

	public GenericResp getGenericError(boolean init) {
		if (init)
			return getGenericError();
		return genericError;
	}

	/**
	 * Creates and stores a GenericResp when none was set. Reading the error on a response that had
	 * none therefore makes getGenericError(false) non-null from then on.
	 */
	public GenericResp getGenericError() {
		if (genericError == null)
			genericError = new GenericResp();
		return genericError;
	}

	public ArchiveServiceSummaryResp setGenericError(GenericResp genericError) {
		this.genericError = genericError;
		return this;
	}

	public List<NameValue> getMetaInfo() {
		if (this.metaInfo == null) {
			this.metaInfo = new ArrayList<>();
		}
		return this.metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init) {
		if (init)
			return getMetaInfo();
		return this.metaInfo;
	}

	public ArchiveServiceSummaryResp setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	/**
	 * Appends through getMetaInfo(), so the list is created on the first add. A null NameValue is
	 * added as is, since nothing here checks it.
	 */
	public ArchiveServiceSummaryResp addMetaInfo(NameValue nv) {
		getMetaInfo().add( nv );
		return this;
	}

	public ArchiveServiceSummaryResp addMetaInfo(String name, String val) {
		return addMetaInfo( new NameValue().setName( name ).setValue( val ) );
	}


	public interface Fields {
		public static final String TOTAL_COST_SAVINGS = "totalCostSavings";
		public static final String LICENSE_USAGE = "licenseUsage";
		public static final String LICENSE_PURCHASED = "licensePurchased";
		public static final String TOTAL_FILES_ARCHIVED = "totalFilesArchived";
		public static final String TOTAL_FILES_RESTORED = "totalFilesRestored";
		public static final String TOTAL_BACKUP_SIZE = "totalBackupSize";
		public static final String GENERIC_ERROR = "genericError";
	}

	/**
	 * Builds a new ArrayList on each call, so callers may change the result freely.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.TOTAL_COST_SAVINGS);
		list.add(Fields.LICENSE_USAGE);
		list.add(Fields.LICENSE_PURCHASED);
		list.add(Fields.TOTAL_FILES_ARCHIVED);
		list.add(Fields.TOTAL_FILES_RESTORED);
		list.add(Fields.TOTAL_BACKUP_SIZE);
		list.add(Fields.GENERIC_ERROR);
		return list;
	}

}
