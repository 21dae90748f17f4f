/*
 * Lists DM2 entity types, each bound to an integer code. None is 0, and the rest run from 9501 to
 * 9523 with 9515 unused.
 */
package telnerex.msgs.web.DM2ContentIndexing;

/**
 * DM2EntityType : Describes DM2 Entity Types
 */
@SuppressWarnings({"unused", "serial"})
public  enum  DM2EntityType
{
	/**
	 * No Entity Type
	 */
	None(0),
	/**
	 * = 9501, ReviewSet (DM 1.0)
	 */
	ReviewSet(9501),
	/**
	 * Search/QuerySet (DM 1.0)
	 */
	QuerySet(9502),
	/**
	 * DownloadSet (DM 1.0)
	 */
	DownloadSet(9503),
	/**
	 * Tags (custom tags)
	 */
	Tags(9504),
	/**
	 * Legal Hold Set
	 */
	LegalHold(9505),
	/**
	 * Constant for ERM
	 */
	ERM(9506),
	/**
	 * Compliance Director Policy
	 */
	ComplianceDirectorPolicy(9507),
	/**
	 * Compliance Report
	 */
	ComplianceReport(9508),
	/**
	 * View Set (DM 2.0)
	 */
	ViewSet(9509),
	/**
	 * Job Status
	 */
	JobStatus(9510),
	/**
	 * Download Set (DM 2.0)
	 */
	Download(9511),
	/**
	 * Case Manager
	 */
	CaseManager(9512),
	/**
	 * Edge Drive Client
	 */
	EdgeDriveClient(9513),
	/**
	 * Async Export Set
	 */
	AsyncExportSet(9514),
	/**
	 * Classification Entity
	 */
	ClassificationEntity(9516),
	/**
	 * Custom Classification Entity
	 */
	CustomClassificationEntity(9517),
	/**
	 * Entity Sensitivity
	 */
	EntitySensitivity(9518),
	/**
	 * Recent Searches
	 */
	RecentSearches(9519),
	/**
	 * Entity Category Types For Entitlement Engine
	 */
	EntityCategoryTypesForEE(9520),
	LogSet(9521),
	/**
	 * Restore Set
	 */
	RestoreSet(9522),
	/**
	 * Report Set
	 */
	ReportSet(9523),
	;

	// Fixed code per constant. Because 9515 is skipped, ordinal and code drift apart; for example,
	// ClassificationEntity has ordinal 15 and code 9516.
	int value;

	DM2EntityType(int v) {
		value = v;
	}

	// Returns that stored code. There is no reverse lookup from code to constant here, so a caller
	// must search values() itself.
	public int getEnumValue() { return value; }
};
