package telnerex.schedule.admin.ccm;

/**
 * enum for registration types
 *
 */
enum GRCRegistrationType {
	
	/**
	 * Registration modes; only CloudImport is checked in the properties panel.
	 */
	RegularMonitoring,
	CloudImport,
	CloudExport;
}
