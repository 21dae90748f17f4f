/*
 * Builds the contents of four report tabs (computers, options, selection and group-by) as Swing
 * panels, picking what goes in each by a numeric report id. Each public method switches on that id
 * and casts the generic ReportController to the concrete controller that branch expects. It then
 * lays out widgets taken from that controller and from the shared AllJobsHistoryReportController
 * in a fresh GridBagLayout panel. The result is a filled panel, an empty panel for ids no case
 * names, or null when the branch offers nothing; most options and selection branches also return
 * null when the view-type selection option is not 2. The class holds no state: the widgets belong
 * to the controllers, and these methods move them into new panels and, in the options and group-by
 * builders, change their enable flags or list entries. Callers must handle null from any builder,
 * and must pass an rc whose runtime class matches the cast made for the id, or a
 * ClassCastException is thrown.
 */
package telnerex.reports;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.TogglePanel;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

/**
 * Has no fields; every method builds new panels from its arguments alone, so one instance can
 * serve any number of calls and any report id.
 */
public class JobSummaryReportDynamicTabOptions {

/**
 * Builds a panel with the cast controller's computer chooser and, for some ids, its
 * application-type chooser. No branch reads ajhrc_p or the view type, so the result depends only
 * on reportId and rc. The outcome is one or two widgets, null for the fourteen ids grouped near
 * the end, or an empty panel for an id no case names.
 */
public JPanel getComputersTab (ReportController rc,int reportId,AllJobsHistoryReportController ajhrc_p)
{
	
	// A new panel is made on every call and the controller's widgets are moved into it. Swing
	// takes a component out of its old parent when it is added to a new one, so a panel built
	// earlier for the same controller loses these widgets.
	JPanel computerTabPanel = new JPanel(new GridBagLayout());		
	// One constraints object is reused for every add in the method. GridBagLayout keeps its own
	// copy of the constraints given to add, so later changes to gbc do not shift components
	// already placed.
	GridBagConstraints gbc = new GridBagConstraints();
	
	// There is no default branch, so an id no case lists adds nothing and the empty panel is
	// returned rather than null.
	switch(reportId){
	case 7715:
	case 7758:
		// Ids 7715 and 7758 require rc to be a BKAndRestoreHistoryReportController. Any other
		// runtime type throws ClassCastException here, before anything is added.
		BKAndRestoreHistoryReportController bkandResController = (BKAndRestoreHistoryReportController)rc;
		// The computer chooser gets width 1 and the application-type chooser width 0, which is
		// GridBagConstraints.REMAINDER, so the two share one row and the second closes it. Both
		// have weights of 1.0 and BOTH fill, so extra width is split evenly between them. The
		// larger 10-pixel left inset on the first widget sets the panel's left margin.
		computerTabPanel.add(bkandResController.getComputerChooserWP()		, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1,1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,		new Insets(5, 10, 5, 5)));
		computerTabPanel.add(bkandResController.getApplicationTypeWP()		, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1,1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,		new Insets(5, 5, 5, 5)));	
		break;
	

	case 7716:
		QRCreationJobHistoryController qrcreatioController = (QRCreationJobHistoryController)rc;
		
		// With a single widget, width and height are both 0 (REMAINDER), so the chooser closes its
		// row and column. With weights of 1.0 and BOTH fill it takes the whole panel.
		computerTabPanel.add(qrcreatioController.getComputerChooserWP()		, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 0,1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,		new Insets(5, 10, 5, 5)));
		break;
	case 7717:
		MigrationJobHistoryController migrationJobController = (MigrationJobHistoryController)rc;
		computerTabPanel.add(migrationJobController.getComputerChooserWP()		, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1,1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,		new Insets(5, 10, 5, 5)));
		computerTabPanel.add(migrationJobController.getApplicationTypeWP()		, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1,1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,		new Insets(5, 5, 5, 5)));
		break;
	case 7718:
		QRRecoveryHistoryReportController qrsimController = (QRRecoveryHistoryReportController)rc;
		computerTabPanel.add(qrsimController.getComputerChooserWP()		, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 0,1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,		new Insets(5, 10, 5, 5)));
		break;
	case 7719:
		DMRecoveryHistoryReportController dmrRcontroller = (DMRecoveryHistoryReportController)rc;
		computerTabPanel.add(dmrRcontroller.getComputerChooserWP()		, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1,1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,		new Insets(5, 10, 5, 5)));
		computerTabPanel.add(dmrRcontroller.getApplicationTypeWP()		, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1,1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,		new Insets(5, 5, 5, 5)));
		break;
	case 7720:
	case 7759:
		BKAndRestoreHistoryReportController bkReportController = (BKAndRestoreHistoryReportController)rc;
		computerTabPanel.add(bkReportController.getComputerChooserWP()		, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1,1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,		new Insets(5, 10, 5, 5)));
		computerTabPanel.add(bkReportController.getApplicationTypeWP()		, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1,1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,		new Insets(5, 5, 5, 5)));
	break;
	case 7732:
		// 7732 gets both choosers here, even though its options and selection tabs are null
		// whatever the view type.
		StubRecallJobHistoryController stubController = (StubRecallJobHistoryController)rc;
		computerTabPanel.add(stubController.getComputerChooserWP()		, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1,1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,		new Insets(5, 10, 5, 5)));
		computerTabPanel.add(stubController.getApplicationTypeWP()		, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1,1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,		new Insets(5, 5, 5, 5)));
		break;
	case 7733:
		ReplicaRecoveryJobHistoryController replicaController = (ReplicaRecoveryJobHistoryController)rc;
		computerTabPanel.add(replicaController.getComputerChooserWP()		, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 0,1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,		new Insets(5, 10, 5, 5)));
		break;
	case 7741:
	case 7742:
	case 7743:
	case 7746:
	case 7775:
	case 7782:
	case 7783:
	case 7784:
	case 7785:
	case 7786:
	case 7787:
	case 7757:
	case 7790:
	case 7795:
		// These ids get no computers tab. The fresh panel is dropped and null is returned, so the
		// caller must treat null as no tab; passing it to Container.add would throw a
		// NullPointerException.
		computerTabPanel=null;
		break;

	case 7788:
		OnlineContentIndexingHistoryReportController onlineController = (OnlineContentIndexingHistoryReportController)rc;

		computerTabPanel.add(onlineController.getComputerChooserWP()		, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1,1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,		new Insets(5, 10, 5, 5)));
		computerTabPanel.add(onlineController.getApplicationTypeWP()		, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1,1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,		new Insets(5, 5, 5, 5)));
	break;
	case 7789:

		SearchRestoreReportController searchrestoreSearchController = (SearchRestoreReportController)rc;

		computerTabPanel.add(searchrestoreSearchController.getComputerChooserWP()		, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1,1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,		new Insets(5, 10, 5, 5)));
		computerTabPanel.add(searchrestoreSearchController.getApplicationTypeWP()		, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1,1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,		new Insets(5, 5, 5, 5)));
		break;
	case 7792:
		// File replication shows only the computer chooser, laid out like the single-widget 7716
		// branch, so it fills the panel alone.
		FileReplicationJobHistoryController fileReplicationCtr=(FileReplicationJobHistoryController)rc;		
		computerTabPanel.add(fileReplicationCtr.getComputerChooserWP()		, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 0,1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,		new Insets(5, 10, 5, 5)));
	break;
	}
	// Returns one of three results: a filled panel, an empty panel for an unlisted id, or null for
	// the grouped ids.
	return computerTabPanel;
}

/**
 * Builds the options panel as one column of filter widgets. Most widgets come from ajhrc_p, not
 * rc, and several branches never cast rc, so for those ids rc may be any ReportController. Every
 * branch except 7732 checks whether the view-type selection option is 2; any other value turns the
 * tab into null. When the panel is built, the branch also sets two enable flags on ajhrc_p's job
 * status widget, which changes that widget wherever it is shown.
 */
public JPanel getOpionsTab (ReportController rc,int reportId,AllJobsHistoryReportController ajhrc_p)
{
	
	// The panel is created empty before the switch. Each branch either fills it or replaces the
	// reference with null; ids with no case, 7744 aside, leave it empty.
	JPanel optionsTabPanel = new JPanel(new GridBagLayout());		
	GridBagConstraints gbc = new GridBagConstraints();
	
	switch(reportId){
	case 7715:
	case 7758:
		
		BKAndRestoreHistoryReportController bkAndResController = (BKAndRestoreHistoryReportController)rc;
		
		// The selection option is read once, when the method is called; a later change of view
		// type does not reach a panel already built. Any value other than 2, for example 1, takes
		// the else branch and yields null.
		if (ajhrc_p.getReportViewTypeWP().getSelectionOption() == 2){
			// When a job id is already selected, the backup-level and job status widgets are left
			// out and the column starts with the throughput panel. In that case the first row has
			// a 10-pixel top inset rather than the 25 that a leading row gets elsewhere.
			if (!ajhrc_p.isJobIdSelected()){
				// Width 0 is REMAINDER, so each add here closes its own row and the widgets stack
				// top to bottom in the order they are added. Weighty 0.0 keeps each at its
				// preferred height, and the 25-pixel top inset spaces the first row from the tab
				// edge.
				optionsTabPanel.add(bkAndResController.getBackupLevelWP(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH,new Insets(25, 5, 5, 5)));				
				// The job status widget uses NONE fill while backup level uses BOTH, so status
				// keeps its preferred width instead of stretching across the column.
				optionsTabPanel.add(ajhrc_p.getJobStatusWP(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(10, 5, 5, 5)));
			}
			optionsTabPanel.add(ajhrc_p.getThroughPutPanel(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(10, 5, 5, 5)));
			// The bare 2 is in the slot where nearby calls pass a fill constant, and
			// GridBagConstraints.HORIZONTAL is 2. So the size-unit, job-time, percentage and
			// retention panels stretch to the column width, while throughput, with NONE, keeps its
			// preferred width.
			optionsTabPanel.add(ajhrc_p.getSizeUnitPanel(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, 2,new Insets(10, 5, 5, 5)));
			optionsTabPanel.add(ajhrc_p.getJobTimePanel(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, 2,new Insets(10, 5, 5, 5)));
			optionsTabPanel.add(ajhrc_p.getJobPercentageChangePanel(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, 2,new Insets(10, 5, 5, 5)));
			optionsTabPanel.add(ajhrc_p.getRetentionPanel(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, 2,new Insets(10, 5, 5, 5)));
					
			// This empty label has width and height 0 (REMAINDER both ways) and weighty 1.0, and
			// it is the only row with vertical weight, so it takes all spare height and keeps the
			// real widgets packed at the top. Without it, GridBagLayout would centre the whole
			// group vertically, because with every weighty at 0 it splits leftover space evenly
			// above and below the grid.
			optionsTabPanel.add(new JSLabel(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 0, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(5, 5, 5, 5)));
			// Both flags are set after the widgets are placed, and they are set even when the
			// job-id check above left the status widget off this panel. Every building branch sets
			// both flags, so the values set for one report id are overwritten on the next build.
			ajhrc_p.getJobStatusWP().enableOrdisableForAllJobsOption(true);
			ajhrc_p.getJobStatusWP().enableOrdisableNoProtectionAndNoRun(true);
		}else
			
		{
			// With a view type other than 2 the tab becomes null, and neither enable flag on the
			// job status widget is touched on this path.
			optionsTabPanel = null;
		}
		break;
	
	case 7716:
		// The cast comes before the view-type check, so a mismatched rc throws even when the tab
		// would end up null.
		QRCreationJobHistoryController qrcreateJobHistController = (QRCreationJobHistoryController)rc;
		if (ajhrc_p.getReportViewTypeWP().getSelectionOption() == 2){
		
			optionsTabPanel.add(qrcreateJobHistController.getOperationTypeWP(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH,new Insets(25, 5, 5, 5)));				
			// Here the job status widget is taken from the QR creation controller rather than from
			// ajhrc_p as in the other branches, while the two enable calls below still go to
			// ajhrc_p's widget.
			optionsTabPanel.add(qrcreateJobHistController.getJobStatusWP(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(10, 5, 5, 5)));
			optionsTabPanel.add(ajhrc_p.getThroughPutPanel(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(10, 5, 5, 5)));
			optionsTabPanel.add(ajhrc_p.getSizeUnitPanel(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, 2,new Insets(10, 5, 5, 5)));
			optionsTabPanel.add(ajhrc_p.getJobTimePanel(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, 2,new Insets(10, 5, 5, 5)));
			optionsTabPanel.add(new JSLabel(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 0, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(5, 5, 5, 5)));
			
			ajhrc_p.getJobStatusWP().enableOrdisableForAllJobsOption(true);
			ajhrc_p.getJobStatusWP().enableOrdisableNoProtectionAndNoRun(true);
		}else
		{
			optionsTabPanel = null;
		}
		break;
	case 7717:
		if (ajhrc_p.getReportViewTypeWP().getSelectionOption() == 2){
		
			// No backup-level or operation-type widget comes first here, so job status is the
			// first row and takes the 25-pixel top inset.
			optionsTabPanel.add(ajhrc_p.getJobStatusWP(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(25, 5, 5, 5)));
			optionsTabPanel.add(ajhrc_p.getThroughPutPanel(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(10, 5, 5, 5)));
			optionsTabPanel.add(ajhrc_p.getSizeUnitPanel(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, 2,new Insets(10, 5, 5, 5)));
			optionsTabPanel.add(ajhrc_p.getJobTimePanel(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, 2,new Insets(10, 5, 5, 5)));
			// The percentage-change panel uses NONE fill here, while the 7715 branch passes 2
			// (HORIZONTAL), so here it keeps its preferred width.
			optionsTabPanel.add(ajhrc_p.getJobPercentageChangePanel(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(10, 5, 5, 5)));
			optionsTabPanel.add(new JSLabel(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 0, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(5, 5, 5, 5)));

			ajhrc_p.getJobStatusWP().enableOrdisableForAllJobsOption(true);
			ajhrc_p.getJobStatusWP().enableOrdisableNoProtectionAndNoRun(true);
		}else
		{
			optionsTabPanel = null;
		}
		
	break;
	case 7718:
		if (ajhrc_p.getReportViewTypeWP().getSelectionOption() == 2){
		
			optionsTabPanel.add(ajhrc_p.getJobStatusWP(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(25, 5, 5, 5)));				
			optionsTabPanel.add(ajhrc_p.getThroughPutPanel(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(10, 5, 5, 5)));
			optionsTabPanel.add(ajhrc_p.getSizeUnitPanel(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, 2,new Insets(10, 5, 5, 5)));
			optionsTabPanel.add(ajhrc_p.getJobTimePanel(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, 2,new Insets(10, 5, 5, 5)));
			optionsTabPanel.add(new JSLabel(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 0, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(5, 5, 5, 5)));
			// For 7718 the no-protection-and-no-run option is disabled and the all-jobs option is
			// enabled, which differs from the 7715, 7716 and 7717 branches, where both are
			// enabled.
			ajhrc_p.getJobStatusWP().enableOrdisableNoProtectionAndNoRun(false);
			ajhrc_p.getJobStatusWP().enableOrdisableForAllJobsOption(true);
		}else
		{
			optionsTabPanel = null;
		}
		break;
	case 7719:
		
		if (ajhrc_p.getReportViewTypeWP().getSelectionOption() == 2){
			optionsTabPanel.add(ajhrc_p.getJobStatusWP(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(25, 5, 5, 5)));				
			optionsTabPanel.add(ajhrc_p.getThroughPutPanel(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(10, 5, 5, 5)));
			optionsTabPanel.add(ajhrc_p.getSizeUnitPanel(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, 2,new Insets(10, 5, 5, 5)));
			optionsTabPanel.add(ajhrc_p.getJobTimePanel(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, 2,new Insets(10, 5, 5, 5)));
			optionsTabPanel.add(new JSLabel(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 0, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(5, 5, 5, 5)));
			ajhrc_p.getJobStatusWP().enableOrdisableNoProtectionAndNoRun(false);
			ajhrc_p.getJobStatusWP().enableOrdisableForAllJobsOption(true);
			}else
		{
			optionsTabPanel = null;
		}
		break;
		
	case 7720:
	case 7759:
	if (ajhrc_p.getReportViewTypeWP().getSelectionOption() == 2){
		optionsTabPanel.add(ajhrc_p.getJobStatusWP(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(25, 5, 5, 5)));				
		optionsTabPanel.add(ajhrc_p.getThroughPutPanel(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(10, 5, 5, 5)));
		optionsTabPanel.add(ajhrc_p.getSizeUnitPanel(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, 2,new Insets(10, 5, 5, 5)));
		optionsTabPanel.add(ajhrc_p.getJobTimePanel(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, 2,new Insets(10, 5, 5, 5)));
		optionsTabPanel.add(new JSLabel(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 0, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(5, 5, 5, 5)));
		ajhrc_p.getJobStatusWP().enableOrdisableNoProtectionAndNoRun(false);
		ajhrc_p.getJobStatusWP().enableOrdisableForAllJobsOption(true);
	}else
	{
		optionsTabPanel = null;
	}
	break;
		
	case 7732:
		// 7732 is the only id here that returns null without reading the view type, and it sets
		// neither enable flag on the job status widget.
		optionsTabPanel = null; // Nothing to add in Options tab
	break;
	case 7733:
		if (ajhrc_p.getReportViewTypeWP().getSelectionOption() == 2){
			optionsTabPanel.add(ajhrc_p.getJobStatusWP(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(25, 5, 5, 5)));				
			optionsTabPanel.add(ajhrc_p.getThroughPutPanel(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(10, 5, 5, 5)));
			optionsTabPanel.add(ajhrc_p.getSizeUnitPanel(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, 2,new Insets(10, 5, 5, 5)));
			optionsTabPanel.add(ajhrc_p.getJobTimePanel(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, 2,new Insets(10, 5, 5, 5)));
			optionsTabPanel.add(new JSLabel(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 0, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(5, 5, 5, 5)));
			ajhrc_p.getJobStatusWP().enableOrdisableNoProtectionAndNoRun(false);
			ajhrc_p.getJobStatusWP().enableOrdisableForAllJobsOption(true);
		}else
		{
			optionsTabPanel = null;
		}
	break;
		
	
	// These thirteen ids share one column: status, throughput, size unit, then the filler. 7795,
	// grouped with them in the computers builder, has its own branch below, which also adds the
	// job-time panel.
	case 7741:
	case 7742:
	case 7743:
	case 7746:
	case 7775:
	case 7782:
	case 7783:
	case 7784:
	case 7785:
	case 7786:
	case 7787:
	case 7757:
	case 7790:
		// As in the other branches, option 2 builds the column and any other value returns null.
		// Here the no-protection-and-no-run flag ends up false and the all-jobs flag true.
		if (ajhrc_p.getReportViewTypeWP().getSelectionOption() == 2){
			optionsTabPanel.add(ajhrc_p.getJobStatusWP(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(25, 5, 5, 5)));				
			optionsTabPanel.add(ajhrc_p.getThroughPutPanel(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(10, 5, 5, 5)));
			optionsTabPanel.add(ajhrc_p.getSizeUnitPanel(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, 2,new Insets(10, 5, 5, 5)));
			// Filler label that takes up the remaining space
			optionsTabPanel.add(new JSLabel(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 0, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(5, 5, 5, 5)));
			ajhrc_p.getJobStatusWP().enableOrdisableNoProtectionAndNoRun(false);
			ajhrc_p.getJobStatusWP().enableOrdisableForAllJobsOption(true);
		}else
		{
			optionsTabPanel = null;
		}
	break;
	
// 7744 appears only in this builder. In the other three it matches no case, so they return an
// empty panel for it, not null.
case 7744:
	
	if (ajhrc_p.getReportViewTypeWP().getSelectionOption() == 2){
		// The first row here has a top inset of 10, not 25, and only status and job time come
		// before the filler, so the column is two widgets tall. Both flags end up true.
		optionsTabPanel.add(ajhrc_p.getJobStatusWP(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(10, 5, 5, 5)));				
		optionsTabPanel.add(ajhrc_p.getJobTimePanel(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, 2,new Insets(10, 5, 5, 5)));
		optionsTabPanel.add(new JSLabel(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 0, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(5, 5, 5, 5)));
		ajhrc_p.getJobStatusWP().enableOrdisableForAllJobsOption(true);
		ajhrc_p.getJobStatusWP().enableOrdisableNoProtectionAndNoRun(true);
	}else
	{
		optionsTabPanel = null;
	}
break;

case 7788:// OnlineContentIndexing Report

	// The online content-indexing controller supplies a backup-level widget placed above the
	// shared ones, as in the 7715 branch. There is no job-id check here, so backup level and
	// status are shown whenever the view type is 2.
	OnlineContentIndexingHistoryReportController onlCtrl = (OnlineContentIndexingHistoryReportController)rc;
	if (ajhrc_p.getReportViewTypeWP().getSelectionOption() == 2){
	
		optionsTabPanel.add(onlCtrl.getBackupLevelWP(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH,new Insets(25, 5, 5, 5)));				
		optionsTabPanel.add(ajhrc_p.getJobStatusWP(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(10, 5, 5, 5)));
		optionsTabPanel.add(ajhrc_p.getThroughPutPanel(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(10, 5, 5, 5)));
		optionsTabPanel.add(ajhrc_p.getSizeUnitPanel(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, 2,new Insets(10, 5, 5, 5)));
		optionsTabPanel.add(ajhrc_p.getJobTimePanel(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, 2,new Insets(10, 5, 5, 5)));
		optionsTabPanel.add(new JSLabel(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 0, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(5, 5, 5, 5)));

		ajhrc_p.getJobStatusWP().enableOrdisableForAllJobsOption(true);
		ajhrc_p.getJobStatusWP().enableOrdisableNoProtectionAndNoRun(true);
	}else
	{
		optionsTabPanel = null;
	}
	break;


case 7789://Search Restore Report
	
	if (ajhrc_p.getReportViewTypeWP().getSelectionOption() == 2){
		// Search restore uses the four-widget column of status, throughput, size unit and job
		// time, with the first row's 25-pixel inset, and ends with no-protection-and-no-run
		// disabled.
		optionsTabPanel.add(ajhrc_p.getJobStatusWP(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(25, 5, 5, 5)));				
		optionsTabPanel.add(ajhrc_p.getThroughPutPanel(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(10, 5, 5, 5)));
		optionsTabPanel.add(ajhrc_p.getSizeUnitPanel(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, 2,new Insets(10, 5, 5, 5)));
		optionsTabPanel.add(ajhrc_p.getJobTimePanel(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, 2,new Insets(10, 5, 5, 5)));
		// Filler label that takes up the remaining space
		optionsTabPanel.add(new JSLabel(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 0, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(5, 5, 5, 5)));
		ajhrc_p.getJobStatusWP().enableOrdisableNoProtectionAndNoRun(false);
		ajhrc_p.getJobStatusWP().enableOrdisableForAllJobsOption(true);
		
	}else
	{
		optionsTabPanel = null;
	}
	break;
	

case 7792:// File Replication Report 
	
	if (ajhrc_p.getReportViewTypeWP().getSelectionOption() == 2){

		// File replication shows only status and job time. Here job time uses NONE fill where most
		// branches pass 2 (HORIZONTAL), so it keeps its preferred width.
		optionsTabPanel.add(ajhrc_p.getJobStatusWP(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(10, 5, 5, 5)));				
		optionsTabPanel.add(ajhrc_p.getJobTimePanel(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(10, 5, 5, 5)));
		optionsTabPanel.add(new JSLabel(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 0, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(5, 5, 5, 5)));
		ajhrc_p.getJobStatusWP().enableOrdisableForAllJobsOption(true);
		ajhrc_p.getJobStatusWP().enableOrdisableNoProtectionAndNoRun(true);
	}else
	{
		optionsTabPanel = null;
	}
	break;

case 7795:
	
	if (ajhrc_p.getReportViewTypeWP().getSelectionOption() == 2){
		// 7795 builds the same four-row column as the search restore branch; only the order of the
		// two enable calls differs, and the resulting flag values are the same.
		optionsTabPanel.add(ajhrc_p.getJobStatusWP(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(25, 5, 5, 5)));				
		optionsTabPanel.add(ajhrc_p.getThroughPutPanel(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(10, 5, 5, 5)));
		optionsTabPanel.add(ajhrc_p.getSizeUnitPanel(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, 2,new Insets(10, 5, 5, 5)));
		optionsTabPanel.add(ajhrc_p.getJobTimePanel(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, 2,new Insets(10, 5, 5, 5)));
		optionsTabPanel.add(new JSLabel(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 0, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(5, 5, 5, 5)));
		ajhrc_p.getJobStatusWP().enableOrdisableForAllJobsOption(true);
		ajhrc_p.getJobStatusWP().enableOrdisableNoProtectionAndNoRun(false);
	}else
	{
		optionsTabPanel = null;
	}
	break;
	
	}
	// Null means this id, or this view type, has no options tab. An empty panel means the id
	// matched no case.
	return optionsTabPanel;
}

/**
 * Builds the selection panel: a heading label followed by titled groups of include options, with
 * the groups depending on the report id. Every branch except 7732 returns null unless the
 * view-type selection option is 2. In most branches the outer panel has just two rows: an inner
 * panel that stacks the titled groups, then a filler. Groups inside the inner panel are placed at
 * explicit gridy values, so their order on screen follows those values, not the order of the add
 * calls.
 */
public JPanel getSelectionTab(ReportController rc,int reportId, AllJobsHistoryReportController ajhrc_p){
	 // The outer panel is created empty up front; ids with no case, including 7744, get it back
	 // empty rather than null.
	 JPanel selectionTabPanel = new JPanel(new GridBagLayout());		
		// One gbc is shared by the outer panel and every nested panel. Each getConstraints call
		// passes a full set of arguments, and GridBagLayout copies the constraints at add time, so
		// sharing the object does not tie one container's layout to another's.
		GridBagConstraints gbc = new GridBagConstraints();
	
		switch(reportId){
		case 7715:
		case 7758:
			
			// The cast comes before the view-type check, so a wrong controller type throws even
			// when the tab would be null.
			BKAndRestoreHistoryReportController bkandResController = (BKAndRestoreHistoryReportController)rc;
			// diagnosticPanel is declared in this branch, but a switch body is a single block
			// scope, so the 7717 and 7788 branches reuse the name. Java's definite-assignment rule
			// makes them assign it before use, because this initializer does not run when control
			// jumps to their labels.
			JPanel diagnosticPanel = new JPanel(new GridBagLayout());
			// The heading sits at cell (0,0) of the inner panel, with 10 pixels of left and bottom
			// inset; the titled groups below start at gridy 1. It is built before the view-type
			// check, so on the null path it is simply discarded.
			diagnosticPanel.add(new JSLabel(StringBank.INCLUDE_FOLLOWING_1.getI18n()), Utilities.getConstraints(gbc, 0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(0, 10, 10, 0)));
			
			if (ajhrc_p.getReportViewTypeWP().getSelectionOption() == 2){
				
				// Outer row one: the inner panel closes its row with width 0 (REMAINDER) and BOTH
				// fill, and its 25-pixel top inset spaces it from the tab edge.
				selectionTabPanel.add(diagnosticPanel, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH,new Insets(25, 5, 5, 5)));				
				// The filler has REMAINDER width and height and is the only component with weighty
				// 1.0, so it takes the leftover height and keeps the inner panel at the top.
				selectionTabPanel.add(new JSLabel(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 0, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH,new Insets(5, 5, 5, 5)));
				
				// Five titled groups are created, each with a localized title plus a trailing
				// space. They are filled one by one below, then stacked into the inner panel at
				// gridy 1 through 5.
				JPanel DPanel = new JPanel(new GridBagLayout());
				DPanel.setBorder(new TitledBorder(StringBank.DIAGNOSTIC_COLON_1.getI18n() + " "));
				
				JPanel contentPanel = new JPanel(new GridBagLayout());
				contentPanel.setBorder(new TitledBorder(StringBank.CONTENTS_COLON_1.getI18n() + " "));
				
				JPanel storagePanel = new JPanel(new GridBagLayout());
				storagePanel.setBorder(new TitledBorder(ReportsStringBank.Storage7.getI18n() + " "));
				
				JPanel jobPanel = new JPanel(new GridBagLayout());
				jobPanel.setBorder(new TitledBorder(StringBank.JOB_INFORMATION_1.getI18n() + " "));
				
				JPanel advancedPanel = new JPanel(new GridBagLayout());
				advancedPanel.setBorder(new TitledBorder(ReportsStringBank.Advanced7.getI18n() + " "));
				// These insets are reused below: t51 leaves 5 pixels under a widget, and t52 adds
				// 5 above and 15 on the left. The first widget in most rows has its own Insets(0,
				// 15, 5, 0), so rows in different groups line up on a 15-pixel indent.
				Insets t5 = new Insets(0, 0, 0, 0);
				Insets t51 = new Insets(0, 0, 5, 0);
				Insets t52 = new Insets(5, 15, 5, 0);
				 
				// Diagnostic Panel
				DPanel.add(ajhrc_p.getViewFailReasonWP(), Utilities.getConstraints(gbc, 0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(0, 15, 5, 0)));
				// RELATIVE gridx with gridy 1 puts each widget to the right of the one before it
				// in row 1. So the order of these adds is the order on screen: fail reason, job
				// attempts, events, then a spacer.
				DPanel.add(bkandResController.getJobAttemptsWP(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,t51));
				DPanel.add(ajhrc_p.getViewEventsWP(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,t51));
				// The spacer label's text is only spaces, which gives it a fixed preferred width.
				// The 1 in its fill slot is GridBagConstraints.BOTH.
				DPanel.add(new JSLabel("                 "), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 1,t51));
				// DPanel takes the rest of inner row 1 (width 0 = REMAINDER), and fill 1 (BOTH)
				// lets it widen with the inner panel.
				diagnosticPanel.add(DPanel, Utilities.getConstraints(gbc, 0, 1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, 1,t51));
				 
				// The contents group uses two rows. View contents, archive objects and
				// failed-in-files run along gridy 1 from column 1, and content-indexing failures
				// sits alone at (1,2). t52 gives the first widget in each row the extra top and
				// left inset, and fill 0 is GridBagConstraints.NONE, so each widget keeps its
				// preferred size.
				contentPanel.add(bkandResController.getViewContentsWP()				, Utilities.getConstraints(gbc, 1, 1, 1, 1,1.0, 0.0, GridBagConstraints.WEST, 0,	t52));
				contentPanel.add(bkandResController.getIncludeArchiveObjectsWP()		, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0,t51));
				contentPanel.add(bkandResController.getFailedInFilesWP()				, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 1, 1, 1,1.0, 0.0, GridBagConstraints.WEST, 0,	t51));
				contentPanel.add(bkandResController.getIncludeContentIndexingFailuresWP()	, Utilities.getConstraints(gbc, 1, 2, 1, 1,1.0, 0.0, GridBagConstraints.WEST, 0,	t52));
				// This spacer has RELATIVE gridx on gridy 1, so it follows failed-in-files on the
				// first row, not content-indexing failures on the second.
				contentPanel.add(new JSLabel("                 ")			, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 1,t51));
				// Groups below DPanel use fill 2 (HORIZONTAL), so they stretch to a common width,
				// and gridy values 2 through 5 fix their order from top to bottom.
				diagnosticPanel.add(contentPanel, Utilities.getConstraints(gbc, 0, 2, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, 2,t51));
				 
				// Storage row 1 has media at column 0 with the 15-pixel indent and drive at column
				// 1; the storage-policy widget after them gets width 0 (REMAINDER), so it runs to
				// the last column of the row.
				storagePanel.add(bkandResController.getMediaWP(), Utilities.getConstraints(gbc, 0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(0, 15, 5, 0)));
				storagePanel.add(bkandResController.getViewDriveWP(), Utilities.getConstraints(gbc, 1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,t51));
				storagePanel.add(ajhrc_p.getStoragePolicyWP(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,t51));
				storagePanel.add(new JSLabel("                 "), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 2,t51));
				// Media agents starts row 2 at column 0 with the same 15-pixel indent as media, so
				// the two rows line up on the left.
				storagePanel.add(bkandResController.getViewMediaAgentsWP(), Utilities.getConstraints(gbc, 0, 2, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(0, 15, 5, 0)));
				storagePanel.add(new JSLabel("                 "), Utilities.getConstraints(gbc, 1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 1,t51));
				// Storage is the third group, at gridy 3 of the inner panel.
				diagnosticPanel.add(storagePanel, Utilities.getConstraints(gbc, 0, 3, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, 2,t51));
				 
				// The job information row runs advanced options, job description and initiating
				// user along gridy 1. The last two come from ajhrc_p, so these same widget
				// instances move into whichever report's panel was built most recently.
				jobPanel.add(bkandResController.getViewAdvancedOptionsWP(), Utilities.getConstraints(gbc, 0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(0, 15, 5, 0)));
				jobPanel.add(ajhrc_p.getJobDescription(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,t51));
				jobPanel.add(ajhrc_p.getInitiatingUserWP(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0,t51));
				jobPanel.add(new JSLabel("                 "), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 1,t51));
				diagnosticPanel.add(jobPanel, Utilities.getConstraints(gbc, 0, 4, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, 2,t51));
				
				// In the advanced group, aged data at (0,1) and backup copy jobs at (1,1) share a
				// row. Previous unsuccessful jobs takes row 2 with width 0 (REMAINDER), so it
				// spans both columns, and has a smaller 6-pixel left inset.
				advancedPanel.add(bkandResController.getIncludeAgedDataWP()			, Utilities.getConstraints(gbc, 0, 1, 1, 1,1.0, 0.0, GridBagConstraints.WEST, 0,	new Insets(0, 15, 5, 0)));
				advancedPanel.add(bkandResController.getIncludeBkCopyJobsWP()			, Utilities.getConstraints(gbc, 1, 1, 1, 1,1.0, 0.0, GridBagConstraints.WEST, 2,	t51));
				advancedPanel.add(bkandResController.getIncludePreviousUnsuccessfulJobs(), Utilities.getConstraints(gbc, 0, 2, 0, 1,1.0, 0.0, GridBagConstraints.WEST, 2,	new Insets(0, 6, 5, 5)));
				diagnosticPanel.add(advancedPanel, Utilities.getConstraints(gbc, 0, 5, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, 2,t51));
				 
			}
			else
			{
				// A view type other than 2 drops the tab; the heading panel built before the check
				// is discarded with it.
				selectionTabPanel = null;
			
			}
				break;
		
		case 7716:
			QRCreationJobHistoryController qrcreatioController = (QRCreationJobHistoryController)rc;
			if (ajhrc_p.getReportViewTypeWP().getSelectionOption() == 2){
				
				// For 7716 the inner panel is created inside the check under its own name, so
				// nothing is built on the null path.
				JPanel diagnosticPanel_new = new JPanel(new GridBagLayout());
				diagnosticPanel_new.add(new JSLabel(StringBank.INCLUDE_FOLLOWING_1.getI18n()), Utilities.getConstraints(gbc, 0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(0, 10, 10, 0)));
				
				selectionTabPanel.add(diagnosticPanel_new, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH,new Insets(25, 5, 5, 5)));				
				selectionTabPanel.add(new JSLabel(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 0, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH,new Insets(5, 5, 5, 5)));
				
				JPanel DPanel = new JPanel(new GridBagLayout());
				DPanel.setBorder(new TitledBorder(StringBank.DIAGNOSTIC_COLON_1.getI18n() + " "));
				
				JPanel contentPanel = new JPanel(new GridBagLayout());
				contentPanel.setBorder(new TitledBorder(StringBank.CONTENTS_COLON_1.getI18n() + " "));
				
				JPanel storagePanel = new JPanel(new GridBagLayout());
				storagePanel.setBorder(new TitledBorder(ReportsStringBank.Storage7.getI18n() + " "));
				
				JPanel jobPanel = new JPanel(new GridBagLayout());
				jobPanel.setBorder(new TitledBorder(StringBank.JOB_INFORMATION_1.getI18n() + " "));
				
				JPanel advancedPanel = new JPanel(new GridBagLayout());
				advancedPanel.setBorder(new TitledBorder(ReportsStringBank.Advanced7.getI18n() + " "));
				Insets t5 = new Insets(0, 0, 0, 0);
				Insets t51 = new Insets(0, 0, 5, 0);
				Insets t52 = new Insets(5, 15, 5, 0);
				 
				// Diagnostic Panel
				DPanel.add(ajhrc_p.getViewFailReasonWP(), Utilities.getConstraints(gbc, 0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(0, 15, 5, 0)));
				DPanel.add(qrcreatioController.getJobAttemptsWP(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,t51));
				DPanel.add(ajhrc_p.getViewEventsWP(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,t51));
				DPanel.add(new JSLabel("                 "), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 1,t51));
				diagnosticPanel_new.add(DPanel, Utilities.getConstraints(gbc, 0, 1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, 1,t51));
				 
				// QR creation's contents row holds view contents, failed-in-files and
				// content-indexing failures on a single row. There is no archive-objects widget
				// and no second row.
				contentPanel.add(qrcreatioController.getViewContentsWP()				, Utilities.getConstraints(gbc, 1, 1, 1, 1,1.0, 0.0, GridBagConstraints.WEST, 0,	t52));
				contentPanel.add(qrcreatioController.getFailedInFilesWP()				, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 1, 1, 1,1.0, 0.0, GridBagConstraints.WEST, 0,	t51));
				contentPanel.add(qrcreatioController.getIncludeContentIndexingFailuresWP()	, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 1, 1, 1,1.0, 0.0, GridBagConstraints.WEST, 0,	t51));
				contentPanel.add(new JSLabel("                 ")			, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 1,t51));
				diagnosticPanel_new.add(contentPanel, Utilities.getConstraints(gbc, 0, 2, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, 2,t51));
				 
				// Storage here holds only the storage-policy widget, at column 0 with the 15-pixel
				// indent, followed by a spacer.
				storagePanel.add(ajhrc_p.getStoragePolicyWP(), Utilities.getConstraints(gbc, 0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(0, 15, 5, 0)));
				storagePanel.add(new JSLabel("                 "), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 2,t51));
				diagnosticPanel_new.add(storagePanel, Utilities.getConstraints(gbc, 0, 3, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, 2,t51));
				 
				// The report-options widget from ajhrc_p leads the job information row here
				// instead of a controller's advanced-options widget. Job description sits at fixed
				// column 1 with its own 15-pixel indent.
				jobPanel.add(ajhrc_p.getReportOptionsWP(), Utilities.getConstraints(gbc, 0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(0, 15, 5, 0)));
				jobPanel.add(ajhrc_p.getJobDescription(), Utilities.getConstraints(gbc, 1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(0, 15, 5, 0)));
				jobPanel.add(ajhrc_p.getInitiatingUserWP(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0,t51));
				jobPanel.add(new JSLabel("                 "), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 1,t51));
				diagnosticPanel_new.add(jobPanel, Utilities.getConstraints(gbc, 0, 4, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, 2,t51));
				
				// Aged data goes at gridy 0 and previous unsuccessful jobs at gridy 1, so the two
				// stack vertically instead of sharing a row as in the 7715 branch.
				advancedPanel.add(qrcreatioController.getIncludeAgedDataWP()			, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 0, 1, 1,1.0, 0.0, GridBagConstraints.WEST, 0,	new Insets(0, 15, 5, 0)));
				advancedPanel.add(qrcreatioController.getIncludePreviousUnsuccessfulJobs(), Utilities.getConstraints(gbc, 0, 1, 1, 1,1.0, 0.0, GridBagConstraints.WEST, 0,	new Insets(0, 6, 5, 0)));
				diagnosticPanel_new.add(advancedPanel, Utilities.getConstraints(gbc, 0, 5, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, 2,t51));
				}
				else
				{
					selectionTabPanel = null;
				
				}
			
				break;
		case 7717: 
			MigrationJobHistoryController migrationjobController = (MigrationJobHistoryController)rc;
			// Assigns the variable declared in the 7715 branch; a fresh panel is made here, so
			// nothing from an earlier build carries over.
			diagnosticPanel = new JPanel(new GridBagLayout());
			diagnosticPanel.add(new JSLabel(StringBank.INCLUDE_FOLLOWING_1.getI18n()), Utilities.getConstraints(gbc, 0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(0, 10, 10, 0)));
			
			if (ajhrc_p.getReportViewTypeWP().getSelectionOption() == 2){
				
				selectionTabPanel.add(diagnosticPanel, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH,new Insets(25, 5, 5, 5)));				
				selectionTabPanel.add(new JSLabel(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 0, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH,new Insets(5, 5, 5, 5)));
				
				JPanel DPanel = new JPanel(new GridBagLayout());
				DPanel.setBorder(new TitledBorder(StringBank.DIAGNOSTIC_COLON_1.getI18n() + " "));
				
				JPanel contentPanel = new JPanel(new GridBagLayout());
				contentPanel.setBorder(new TitledBorder(StringBank.CONTENTS_COLON_1.getI18n() + " "));
				
				JPanel storagePanel = new JPanel(new GridBagLayout());
				storagePanel.setBorder(new TitledBorder(ReportsStringBank.Storage7.getI18n() + " "));
				
				JPanel jobPanel = new JPanel(new GridBagLayout());
				jobPanel.setBorder(new TitledBorder(StringBank.JOB_INFORMATION_1.getI18n() + " "));
				
				JPanel advancedPanel = new JPanel(new GridBagLayout());
				advancedPanel.setBorder(new TitledBorder(ReportsStringBank.Advanced7.getI18n() + " "));
				Insets t5 = new Insets(0, 0, 0, 0);
				Insets t51 = new Insets(0, 0, 5, 0);
				Insets t52 = new Insets(5, 15, 5, 0);
				 
				// Diagnostic Panel
				DPanel.add(ajhrc_p.getViewFailReasonWP(), Utilities.getConstraints(gbc, 0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(0, 15, 5, 0)));
				DPanel.add(migrationjobController.getJobAttemptsWP(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,t51));
				DPanel.add(ajhrc_p.getViewEventsWP(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,t51));
				DPanel.add(new JSLabel("                 "), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 1,t51));
				diagnosticPanel.add(DPanel, Utilities.getConstraints(gbc, 0, 1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, 1,t51));
				 
				// The contents group switches from GridBagLayout to GridLayout(0, 3, 5, 5). Zero
				// rows means rows are added as needed, with three columns and 5-pixel gaps. The
				// four widgets added next therefore fill row one with three and put
				// content-indexing failures alone in row two. Changing the layout keeps the titled
				// border, which belongs to the panel, not the layout.
				contentPanel.setLayout(new GridLayout(0,3,5,5));

				// GridLayout takes no constraints, so these adds pass none, and their order alone
				// decides the cells, filled left to right and then top to bottom.
				contentPanel.add(migrationjobController.getViewContentsWP());
				contentPanel.add(migrationjobController.getFailedInFilesWP());
				contentPanel.add(migrationjobController.getIncludeArchiveObjectsWP());
				contentPanel.add(migrationjobController.getIncludeContentIndexingFailuresWP());
				diagnosticPanel.add(contentPanel, Utilities.getConstraints(gbc, 0, 2, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, 2,t51));
				 
				// Migration's storage group repeats the 7715 layout: media and drive, then storage
				// policy on row 1, and media agents on row 2.
				storagePanel.add(migrationjobController.getMediaWP(), Utilities.getConstraints(gbc, 0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(0, 15, 5, 0)));
				storagePanel.add(migrationjobController.getViewDriveWP(), Utilities.getConstraints(gbc, 1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,t51));
				storagePanel.add(ajhrc_p.getStoragePolicyWP(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,t51));
				storagePanel.add(new JSLabel("                 "), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 2,t51));
				storagePanel.add(migrationjobController.getViewMediaAgentsWP(), Utilities.getConstraints(gbc, 0, 2, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(0, 15, 5, 0)));
				storagePanel.add(new JSLabel("                 "), Utilities.getConstraints(gbc, 1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 1,t51));
				diagnosticPanel.add(storagePanel, Utilities.getConstraints(gbc, 0, 3, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, 2,t51));
				 
				jobPanel.add(migrationjobController.getViewAdvancedOptionsWP(), Utilities.getConstraints(gbc, 0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(0, 15, 5, 0)));
				jobPanel.add(ajhrc_p.getJobDescription(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,t51));
				jobPanel.add(ajhrc_p.getInitiatingUserWP(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0,t51));
				jobPanel.add(new JSLabel("                 "), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 1,t51));
				diagnosticPanel.add(jobPanel, Utilities.getConstraints(gbc, 0, 4, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, 2,t51));
				
				advancedPanel.add(migrationjobController.getIncludeAgedDataWP()			, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 0, 1, 1,1.0, 0.0, GridBagConstraints.WEST, 0,	new Insets(0, 15, 5, 0)));
				advancedPanel.add(migrationjobController.getIncludePreviousUnsuccessfulJobs(), Utilities.getConstraints(gbc, 0, 1, 1, 1,1.0, 0.0, GridBagConstraints.WEST, 0,	new Insets(0, 6, 5, 0)));
				diagnosticPanel.add(advancedPanel, Utilities.getConstraints(gbc, 0, 5, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, 2,t51));
				 
			}
			else
			{
				selectionTabPanel = null;
			
			}
			
		break;
		case 7718:
			QRRecoveryHistoryReportController qRRecoveryHistoryCtr = (QRRecoveryHistoryReportController)rc;
			if (ajhrc_p.getReportViewTypeWP().getSelectionOption() == 2){

				// 7718 has no storage or advanced group. Its contents group lists failed and
				// successful files, and its job information group holds only the job description.
				JPanel diagnosticPanel_new = new JPanel(new GridBagLayout());
				diagnosticPanel_new.add(new JSLabel(StringBank.INCLUDE_FOLLOWING_1.getI18n()), Utilities.getConstraints(gbc, 0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(0, 10, 10, 0)));
				
				JPanel DPanel = new JPanel(new GridBagLayout());
				DPanel.setBorder(new TitledBorder(StringBank.DIAGNOSTIC_COLON_1.getI18n() + " "));
				
				JPanel contentPanel = new JPanel(new GridBagLayout());
				contentPanel.setBorder(new TitledBorder(StringBank.CONTENTS_COLON_1.getI18n() + " "));
				
				Insets t5 = new Insets(0, 0,0,0);
				Insets t51 = new Insets(0, 0, 5, 0);
				Insets t52 = new Insets(5, 15, 5, 0);
				
				selectionTabPanel.add(diagnosticPanel_new, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH,new Insets(25, 5, 5, 5)));				
				selectionTabPanel.add(new JSLabel(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 0, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH,new Insets(5, 5, 5, 5)));
				
				// Diagnostic Panel
				DPanel.add(ajhrc_p.getViewFailReasonWP(), Utilities.getConstraints(gbc, 0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(0, 15, 5, 0)));
				// No job-attempts widget here, so the diagnostic row is fail reason, events,
				// spacer.
				DPanel.add(ajhrc_p.getViewEventsWP(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,t51));
				DPanel.add(new JSLabel("                 "), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 1,t51));
				diagnosticPanel_new.add(DPanel, Utilities.getConstraints(gbc, 0, 1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, 1,t51));
				 
				contentPanel.add(qRRecoveryHistoryCtr.getFailedFilesWP()				, Utilities.getConstraints(gbc, 1, 1, 1, 1,1.0, 0.0, GridBagConstraints.WEST, 0,	t52));
				contentPanel.add(qRRecoveryHistoryCtr.getSuccessfulFilesWP()			, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0,t51));
				contentPanel.add(new JSLabel("                 ")		, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 1,t51));
				diagnosticPanel_new.add(contentPanel, Utilities.getConstraints(gbc, 0, 2, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, 2,t51));
				 
				// Named processQueuePanel but titled with the job information string; it is the
				// third group, at gridy 3.
				JPanel processQueuePanel = new JPanel(new GridBagLayout());
				processQueuePanel.setBorder(new TitledBorder(StringBank.JOB_INFORMATION_1.getI18n() + " "));

				processQueuePanel.add(ajhrc_p.getJobDescription(), Utilities.getConstraints(gbc, 1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(0, 15, 5, 0)));
				processQueuePanel.add(new JSLabel("                 "), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 1,t51));
				
				diagnosticPanel_new.add(processQueuePanel, Utilities.getConstraints(gbc, 0, 3, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, 2,t51));
			}
				else{
					selectionTabPanel = null;
				
				}
			break;
			
		case 7719:
		
			// 7719 builds the same three-group layout as 7718, using the DM recovery controller's
			// failed and successful files widgets.
			DMRecoveryHistoryReportController recoverjobController = (DMRecoveryHistoryReportController)rc;
			if (ajhrc_p.getReportViewTypeWP().getSelectionOption() == 2){

				JPanel diagnosticPanel_new = new JPanel(new GridBagLayout());
				diagnosticPanel_new.add(new JSLabel(StringBank.INCLUDE_FOLLOWING_1.getI18n()), Utilities.getConstraints(gbc, 0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(0, 10, 10, 0)));
				
				JPanel DPanel = new JPanel(new GridBagLayout());
				DPanel.setBorder(new TitledBorder(StringBank.DIAGNOSTIC_COLON_1.getI18n() + " "));
				
				JPanel contentPanel = new JPanel(new GridBagLayout());
				contentPanel.setBorder(new TitledBorder(StringBank.CONTENTS_COLON_1.getI18n() + " "));
				
				Insets t5 = new Insets(0, 0,0,0);
				Insets t51 = new Insets(0, 0, 5, 0);
				Insets t52 = new Insets(5, 15, 5, 0);
				
				selectionTabPanel.add(diagnosticPanel_new, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH,new Insets(25, 5, 5, 5)));				
				selectionTabPanel.add(new JSLabel(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 0, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH,new Insets(5, 5, 5, 5)));
				
				// Diagnostic Panel
				DPanel.add(ajhrc_p.getViewFailReasonWP(), Utilities.getConstraints(gbc, 0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(0, 15, 5, 0)));
				DPanel.add(ajhrc_p.getViewEventsWP(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,t51));
				DPanel.add(new JSLabel("                 "), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 1,t51));
				diagnosticPanel_new.add(DPanel, Utilities.getConstraints(gbc, 0, 1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, 1,t51));
				 
				contentPanel.add(recoverjobController.getFailedFilesWP()				, Utilities.getConstraints(gbc, 1, 1, 1, 1,1.0, 0.0, GridBagConstraints.WEST, 0,	t52));
				contentPanel.add(recoverjobController.getSuccessfulFilesWP()			, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0,t51));
				contentPanel.add(new JSLabel("                 ")		, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 1,t51));
				diagnosticPanel_new.add(contentPanel, Utilities.getConstraints(gbc, 0, 2, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, 2,t51));
				 
				JPanel processQueuePanel = new JPanel(new GridBagLayout());
				processQueuePanel.setBorder(new TitledBorder(StringBank.JOB_INFORMATION_1.getI18n() + " "));

				processQueuePanel.add(ajhrc_p.getJobDescription(), Utilities.getConstraints(gbc, 1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(0, 15, 5, 0)));
				processQueuePanel.add(new JSLabel("                 "), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 1,t51));
					
				diagnosticPanel_new.add(processQueuePanel, Utilities.getConstraints(gbc, 0, 3, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, 2,t51));
				}
				else{
					selectionTabPanel = null;
				
				}
			break;
	case 7720:
	case 7759:
		// job history reporting for backup and restore
		BKAndRestoreHistoryReportController bkReportController = (BKAndRestoreHistoryReportController)rc;

		// The cast on the line above runs before this check, so a mismatched rc throws even when
		// the tab ends up null.
		if (ajhrc_p.getReportViewTypeWP().getSelectionOption() == 2){

		JPanel diagnosticPanel_new = new JPanel(new GridBagLayout());
		diagnosticPanel_new.add(new JSLabel(StringBank.INCLUDE_FOLLOWING_1.getI18n()), Utilities.getConstraints(gbc, 0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(0, 10, 10, 0)));

		JPanel DPanel = new JPanel(new GridBagLayout());
		DPanel.setBorder(new TitledBorder(StringBank.DIAGNOSTIC_COLON_1.getI18n() + " "));

		JPanel contentPanel = new JPanel(new GridBagLayout());
		contentPanel.setBorder(new TitledBorder(StringBank.CONTENTS_COLON_1.getI18n() + " "));

		JPanel processQueuePanel = new JPanel(new GridBagLayout());
		processQueuePanel.setBorder(new TitledBorder(StringBank.JOB_INFORMATION_1.getI18n() + " "));
		
		Insets t5 = new Insets(0, 0,0,0);
		Insets t51 = new Insets(0, 0, 5, 0);
		Insets t52 = new Insets(5, 15, 5, 0);
		
		selectionTabPanel.add(diagnosticPanel_new, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH,new Insets(25, 5, 5, 5)));				
		selectionTabPanel.add(new JSLabel(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 0, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH,new Insets(5, 5, 5, 5)));

		// Diagnostic Panel
		DPanel.add(ajhrc_p.getViewFailReasonWP(), Utilities.getConstraints(gbc, 0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(0, 15, 5, 0)));
		DPanel.add(ajhrc_p.getViewEventsWP(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,t51));
		DPanel.add(new JSLabel("                 "), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 1,t51));
		diagnosticPanel_new.add(DPanel, Utilities.getConstraints(gbc, 0, 1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, 1,t51));

		contentPanel.add(bkReportController.getFailedFilesWP()				, Utilities.getConstraints(gbc, 1, 1, 1, 1,1.0, 0.0, GridBagConstraints.WEST, 0,	t52));
		contentPanel.add(bkReportController.getSuccessfulFilesWP()				, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0,t51));
		contentPanel.add(new JSLabel("                 ")     , Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 1,t51));
		diagnosticPanel_new.add(contentPanel, Utilities.getConstraints(gbc, 0, 2, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, 2,t51));

		// Report options sits at column 0 and job description at column 1, both with the 15-pixel
		// indent; the 0 in job description's fill slot is GridBagConstraints.NONE.
		processQueuePanel.add(ajhrc_p.getReportOptionsWP()		, Utilities.getConstraints(gbc, 0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(0, 15, 5, 0)));
		processQueuePanel.add(ajhrc_p.getJobDescription()			, Utilities.getConstraints(gbc, 1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0,new Insets(0, 15, 5, 0)));
		processQueuePanel.add(new JSLabel("                 "), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 1,t51));

		// Job information goes at gridy 4 and no component uses gridy 3. GridBagLayout gives a row
		// with no components no height, so the group appears directly under contents.
		diagnosticPanel_new.add(processQueuePanel, Utilities.getConstraints(gbc, 0, 4, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, 2, t51));
	}
		else{
			selectionTabPanel = null;
		}

	break;
		case 7732:
			// 7732 never has a selection tab, whatever the view type.
			selectionTabPanel = null;
			break;
		case 7733:
			// 7733 does not cast rc; every widget comes from ajhrc_p, so there is no contents
			// group and job information sits at gridy 2.
			if (ajhrc_p.getReportViewTypeWP().getSelectionOption() == 2){

				JPanel diagnosticPanel_new = new JPanel(new GridBagLayout());
				diagnosticPanel_new.add(new JSLabel(StringBank.INCLUDE_FOLLOWING_1.getI18n()), Utilities.getConstraints(gbc, 0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(0, 10, 10, 0)));
				
				JPanel DPanel = new JPanel(new GridBagLayout());
				DPanel.setBorder(new TitledBorder(StringBank.DIAGNOSTIC_COLON_1.getI18n() + " "));
				
				JPanel processQueuePanel = new JPanel(new GridBagLayout());
				processQueuePanel.setBorder(new TitledBorder(StringBank.JOB_INFORMATION_1.getI18n() + " "));
				
				Insets t5 = new Insets(0, 0,0,0);
				Insets t51 = new Insets(0, 0, 5, 0);
				Insets t52 = new Insets(5, 15, 5, 0);
				
				selectionTabPanel.add(diagnosticPanel_new, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH,new Insets(25, 5, 5, 5)));				
				selectionTabPanel.add(new JSLabel(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 0, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH,new Insets(5, 5, 5, 5)));
				
				// Diagnostic Panel
				DPanel.add(ajhrc_p.getViewFailReasonWP(), Utilities.getConstraints(gbc, 0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(0, 15, 5, 0)));
				DPanel.add(ajhrc_p.getViewEventsWP(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,t51));
				DPanel.add(new JSLabel("                 "), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 1,t51));
				diagnosticPanel_new.add(DPanel, Utilities.getConstraints(gbc, 0, 1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, 1,t51));
				 
				processQueuePanel.add(ajhrc_p.getReportOptionsWP(), Utilities.getConstraints(gbc, 0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(0, 15, 5, 0)));
				processQueuePanel.add(ajhrc_p.getJobDescription(), Utilities.getConstraints(gbc, 1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(0, 15, 5, 0)));
				processQueuePanel.add(new JSLabel("                 "), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 1,t51));
					
				diagnosticPanel_new.add(processQueuePanel, Utilities.getConstraints(gbc, 0, 2, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, 2,t51));
				}
				else{
					selectionTabPanel = null;
				
				}
			break;
			case 7741:
			case 7742:
			case 7743:	
			case 7746:
			case 7757:
			case 7775:
			case 7782:
			case 7783:
			case 7784:
			case 7785:
			case 7786:
			case 7790:	
			case 7795:	
				// Thirteen ids share this branch, and only 7746 gets a contents group, chosen by
				// the reportId test below. 7787 is not here; it has its own branch with a contents
				// group.
				if (ajhrc_p.getReportViewTypeWP().getSelectionOption() == 2){

					JPanel diagnosticPanel_new = new JPanel(new GridBagLayout());
					diagnosticPanel_new.add(new JSLabel(StringBank.INCLUDE_FOLLOWING_1.getI18n()), Utilities.getConstraints(gbc, 0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(0, 10, 10, 0)));
					
					JPanel DPanel = new JPanel(new GridBagLayout());
					DPanel.setBorder(new TitledBorder(StringBank.DIAGNOSTIC_COLON_1.getI18n() + " "));
					
					Insets t5 = new Insets(0, 0,0,0);
					Insets t51 = new Insets(0, 0, 5, 0);
					Insets t52 = new Insets(5, 15, 5, 0);
					
					selectionTabPanel.add(diagnosticPanel_new, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH,new Insets(25, 5, 5, 5)));				
					selectionTabPanel.add(new JSLabel(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 0, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH,new Insets(5, 5, 5, 5)));
					
					// Diagnostic Panel
					DPanel.add(ajhrc_p.getViewFailReasonWP(), Utilities.getConstraints(gbc, 0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(0, 15, 5, 0)));
					DPanel.add(ajhrc_p.getViewEventsWP(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,t51));
					DPanel.add(new JSLabel("                 "), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 1,t51));
					diagnosticPanel_new.add(DPanel, Utilities.getConstraints(gbc, 0, 1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, 1,t51));
					
					// Inside a shared case, the id is tested again so that only 7746 casts rc to
					// AdminJobHistoryReportController. The other twelve ids in this branch never
					// cast rc and accept any ReportController.
					if(reportId==7746){
						
						JPanel contentPanel = new JPanel(new GridBagLayout());
						contentPanel.setBorder(new TitledBorder(StringBank.CONTENTS_COLON_1.getI18n() + " "));
						
						AdminJobHistoryReportController AdminJobHistoryReportCtr=(AdminJobHistoryReportController)rc;
						
						contentPanel.add( AdminJobHistoryReportCtr.getIncludeArchiveObjectsWP(), Utilities.getConstraints(gbc, 0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(0, 15, 5, 0)));
						contentPanel.add(  AdminJobHistoryReportCtr.getFailedInFilesWP(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, t51));
						// This spacer has a longer run of spaces than the others, so it reserves
						// more width after failed-in-files.
						contentPanel.add(new JSLabel("                                   "), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 1,t51));
					
						// The contents group uses fill 1 (BOTH) at gridy 2. For the other twelve
						// ids gridy 2 stays empty and has no height, so job information at gridy 3
						// sits directly under the diagnostic group.
						diagnosticPanel_new.add( contentPanel, Utilities.getConstraints(gbc, 0, 2, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, 1,t51));
					}
					
					// Job information holds only the job description, placed at column 1. Column 0
					// has no component and so takes no width, which keeps the description at the
					// left.
					JPanel processQueuePanel = new JPanel(new GridBagLayout());
					processQueuePanel.setBorder(new TitledBorder(StringBank.JOB_INFORMATION_1.getI18n() + " "));

					processQueuePanel.add(ajhrc_p.getJobDescription(), Utilities.getConstraints(gbc, 1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(0, 15, 5, 0)));
					processQueuePanel.add(new JSLabel("                 "), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 1,t51));
						
					diagnosticPanel_new.add(processQueuePanel, Utilities.getConstraints(gbc, 0, 3, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, 2,t51));
				}
			else{
				selectionTabPanel = null;
			
			}

			break;
	case 7787:
		
		// 7787, which is null in the computers and group-by builders, gets a selection tab laid
		// out like the 7718 one, using the offline content-indexing controller.
		OfflineContentIndexingHistoryReportController offlineCIRController = (OfflineContentIndexingHistoryReportController)rc;
		if (ajhrc_p.getReportViewTypeWP().getSelectionOption() == 2){

			JPanel diagnosticPanel_new = new JPanel(new GridBagLayout());
			diagnosticPanel_new.add(new JSLabel(StringBank.INCLUDE_FOLLOWING_1.getI18n()), Utilities.getConstraints(gbc, 0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(0, 10, 10, 0)));
			
			JPanel DPanel = new JPanel(new GridBagLayout());
			DPanel.setBorder(new TitledBorder(StringBank.DIAGNOSTIC_COLON_1.getI18n() + " "));
			
			JPanel contentPanel = new JPanel(new GridBagLayout());
			contentPanel.setBorder(new TitledBorder(StringBank.CONTENTS_COLON_1.getI18n() + " "));
			
			Insets t5 = new Insets(0, 0,0,0);
			Insets t51 = new Insets(0, 0, 5, 0);
			Insets t52 = new Insets(5, 15, 5, 0);
			
			selectionTabPanel.add(diagnosticPanel_new, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH,new Insets(25, 5, 5, 5)));				
			selectionTabPanel.add(new JSLabel(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 0, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH,new Insets(5, 5, 5, 5)));
			
			// Diagnostic Panel
			DPanel.add(ajhrc_p.getViewFailReasonWP(), Utilities.getConstraints(gbc, 0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(0, 15, 5, 0)));
			DPanel.add(ajhrc_p.getViewEventsWP(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,t51));
			DPanel.add(new JSLabel("                 "), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 1,t51));
			diagnosticPanel_new.add(DPanel, Utilities.getConstraints(gbc, 0, 1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, 1,t51));
			 
			contentPanel.add(offlineCIRController.getFailedFilesWP()				, Utilities.getConstraints(gbc, 1, 1, 1, 1,1.0, 0.0, GridBagConstraints.WEST, 0,	t52));
			contentPanel.add(offlineCIRController.getSuccessfulFilesWP()			, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0,t51));
			contentPanel.add(new JSLabel("                 ")		, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 1,t51));
			diagnosticPanel_new.add(contentPanel, Utilities.getConstraints(gbc, 0, 2, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, 2,t51));
			 
			JPanel processQueuePanel = new JPanel(new GridBagLayout());
			processQueuePanel.setBorder(new TitledBorder(StringBank.JOB_INFORMATION_1.getI18n() + " "));

			processQueuePanel.add(ajhrc_p.getJobDescription(), Utilities.getConstraints(gbc, 1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(0, 15, 5, 0)));
			processQueuePanel.add(new JSLabel("                 "), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 1,t51));
				
			diagnosticPanel_new.add(processQueuePanel, Utilities.getConstraints(gbc, 0, 3, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, 2,t51));
		}
		else{
			selectionTabPanel = null;
		
		}
		break;
		
case 7788:// OnlineIndexing tab
	
	OnlineContentIndexingHistoryReportController onlineCIRController = (OnlineContentIndexingHistoryReportController)rc;
	// Reuses the diagnosticPanel variable from the 7715 branch; as there, the heading panel is
	// built before the view-type check and discarded on the null path.
	diagnosticPanel = new JPanel(new GridBagLayout());
	diagnosticPanel.add(new JSLabel(StringBank.INCLUDE_FOLLOWING_1.getI18n()), Utilities.getConstraints(gbc, 0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(0, 10, 10, 0)));
	
	if (ajhrc_p.getReportViewTypeWP().getSelectionOption() == 2){
	
		selectionTabPanel.add(diagnosticPanel, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH,new Insets(25, 5, 5, 5)));				
		selectionTabPanel.add(new JSLabel(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 0, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH,new Insets(5, 5, 5, 5)));
		
		JPanel DPanel = new JPanel(new GridBagLayout());
		DPanel.setBorder(new TitledBorder(StringBank.DIAGNOSTIC_COLON_1.getI18n() + " "));
		
		JPanel contentPanel = new JPanel(new GridBagLayout());
		contentPanel.setBorder(new TitledBorder(StringBank.CONTENTS_COLON_1.getI18n() + " "));
		
		JPanel storagePanel = new JPanel(new GridBagLayout());
		storagePanel.setBorder(new TitledBorder(ReportsStringBank.Storage7.getI18n() + " "));
		
		JPanel jobPanel = new JPanel(new GridBagLayout());
		jobPanel.setBorder(new TitledBorder(StringBank.JOB_INFORMATION_1.getI18n() + " "));
		
		JPanel advancedPanel = new JPanel(new GridBagLayout());
		advancedPanel.setBorder(new TitledBorder(ReportsStringBank.Advanced7.getI18n() + " "));
		Insets t5 = new Insets(0, 0, 0, 0);
		Insets t51 = new Insets(0, 0, 5, 0);
		Insets t52 = new Insets(5, 15, 5, 0);
		 
		// Diagnostic Panel
		DPanel.add(ajhrc_p.getViewFailReasonWP(), Utilities.getConstraints(gbc, 0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(0, 15, 5, 0)));
		DPanel.add(onlineCIRController.getJobAttemptsWP(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,t51));
		DPanel.add(ajhrc_p.getViewEventsWP(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,t51));
		DPanel.add(new JSLabel("                 "), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 1,t51));
		diagnosticPanel.add(DPanel, Utilities.getConstraints(gbc, 0, 1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, 1,t51));
		 
		// The online content-indexing contents group matches the 7715 one: three widgets on row 1
		// from column 1, and content-indexing failures alone on row 2.
		contentPanel.add(onlineCIRController.getViewContentsWP()				, Utilities.getConstraints(gbc, 1, 1, 1, 1,1.0, 0.0, GridBagConstraints.WEST, 0,	t52));
		contentPanel.add(onlineCIRController.getIncludeArchiveObjectsWP()		, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0,t51));
		contentPanel.add(onlineCIRController.getFailedInFilesWP()				, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 1, 1, 1,1.0, 0.0, GridBagConstraints.WEST, 0,	t51));
		contentPanel.add(onlineCIRController.getIncludeContentIndexingFailuresWP()	, Utilities.getConstraints(gbc, 1, 2, 1, 1,1.0, 0.0, GridBagConstraints.WEST, 0,	t52));
		contentPanel.add(new JSLabel("                 ")			, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 1,t51));
		diagnosticPanel.add(contentPanel, Utilities.getConstraints(gbc, 0, 2, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, 2,t51));
		 
		storagePanel.add(onlineCIRController.getMediaWP(), Utilities.getConstraints(gbc, 0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(0, 15, 5, 0)));
		storagePanel.add(onlineCIRController.getViewDriveWP(), Utilities.getConstraints(gbc, 1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,t51));
		storagePanel.add(ajhrc_p.getStoragePolicyWP(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,t51));
		storagePanel.add(new JSLabel("                 "), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 2,t51));
		storagePanel.add(onlineCIRController.getViewMediaAgentsWP(), Utilities.getConstraints(gbc, 0, 2, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(0, 15, 5, 0)));
		storagePanel.add(new JSLabel("                 "), Utilities.getConstraints(gbc, 1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 1,t51));
		diagnosticPanel.add(storagePanel, Utilities.getConstraints(gbc, 0, 3, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, 2,t51));
		 
		jobPanel.add(onlineCIRController.getViewAdvancedOptionsWP(), Utilities.getConstraints(gbc, 0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(0, 15, 5, 0)));
		// Unlike the 7715 branch, job description is pinned to column 1 here, with its own
		// 15-pixel indent, rather than following advanced options via RELATIVE.
		jobPanel.add(ajhrc_p.getJobDescription(), Utilities.getConstraints(gbc, 1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(0, 15, 5, 0)));
		jobPanel.add(ajhrc_p.getInitiatingUserWP(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0,t51));
		jobPanel.add(new JSLabel("                 "), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 1,t51));
		diagnosticPanel.add(jobPanel, Utilities.getConstraints(gbc, 0, 4, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, 2,t51));
		
		advancedPanel.add(onlineCIRController.getIncludeAgedDataWP()			, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 0, 1, 1,1.0, 0.0, GridBagConstraints.WEST, 0,	new Insets(0, 15, 5, 0)));
		advancedPanel.add(onlineCIRController.getIncludePreviousUnsuccessfulJobs(), Utilities.getConstraints(gbc, 0, 1, 1, 1,1.0, 0.0, GridBagConstraints.WEST, 0,	new Insets(0, 6, 5, 0)));
		diagnosticPanel.add(advancedPanel, Utilities.getConstraints(gbc, 0, 5, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, 2,t51));
		 
	}
	else
	{
		selectionTabPanel = null;
	
	}
	break;
		case 7789: // Search Job
				
			// The cast comes before the check. Search restore shows diagnostic, contents and a job
			// information group made of report options and job description, with no storage or
			// advanced group.
			SearchRestoreReportController searchrestoreSearchController = (SearchRestoreReportController)rc;
			if (ajhrc_p.getReportViewTypeWP().getSelectionOption() == 2){
				
				JPanel diagnosticPanel_new = new JPanel(new GridBagLayout());
				diagnosticPanel_new.add(new JSLabel(StringBank.INCLUDE_FOLLOWING_1.getI18n()), Utilities.getConstraints(gbc, 0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(0, 10, 10, 0)));
				
				JPanel DPanel = new JPanel(new GridBagLayout());
				DPanel.setBorder(new TitledBorder(StringBank.DIAGNOSTIC_COLON_1.getI18n() + " "));
				
				JPanel contentPanel = new JPanel(new GridBagLayout());
				contentPanel.setBorder(new TitledBorder(StringBank.CONTENTS_COLON_1.getI18n() + " "));
				
				JPanel jobPanel = new JPanel(new GridBagLayout());
				jobPanel.setBorder(new TitledBorder(StringBank.JOB_INFORMATION_1.getI18n() + " "));
				
				Insets t5 = new Insets(0, 0,0,0);
				Insets t51 = new Insets(0, 0, 5, 0);
				Insets t52 = new Insets(5, 15, 5, 0);
				
				selectionTabPanel.add(diagnosticPanel_new, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH,new Insets(25, 5, 5, 5)));				
				selectionTabPanel.add(new JSLabel(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 0, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH,new Insets(5, 5, 5, 5)));
				
				// Diagnostic Panel
				DPanel.add(ajhrc_p.getViewFailReasonWP(), Utilities.getConstraints(gbc, 0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(0, 15, 5, 0)));
				DPanel.add(ajhrc_p.getViewEventsWP(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,t51));
				DPanel.add(new JSLabel("                 "), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 1,t51));
				diagnosticPanel_new.add(DPanel, Utilities.getConstraints(gbc, 0, 1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, 1,t51));
				 
				contentPanel.add(searchrestoreSearchController.getFailedFilesWP()				, Utilities.getConstraints(gbc, 1, 1, 1, 1,1.0, 0.0, GridBagConstraints.WEST, 0,	t52));
				contentPanel.add(searchrestoreSearchController.getSuccessfulFilesWP()			, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0,t51));
				contentPanel.add(new JSLabel("                 ")		, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 1,t51));
				diagnosticPanel_new.add(contentPanel, Utilities.getConstraints(gbc, 0, 2, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, 2,t51));
				
				jobPanel.add(ajhrc_p.getReportOptionsWP(), Utilities.getConstraints(gbc, 0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(0, 15, 5, 0)));
				jobPanel.add(ajhrc_p.getJobDescription(), Utilities.getConstraints(gbc, 1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(0, 15, 5, 0)));
				jobPanel.add(new JSLabel("                 "), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 1,t51));
				
				// Placed at gridy 4 with gridy 3 empty; the empty row has no height, so this group
				// follows contents directly.
				diagnosticPanel_new.add(jobPanel, Utilities.getConstraints(gbc, 0, 4, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, 2,t51));
			}
			else
			{
				selectionTabPanel = null;
			
			}
			
			break;
		case 7792://File Replication Tab
			
			FileReplicationJobHistoryController fileReplicationCtr=(FileReplicationJobHistoryController)rc;
			if (ajhrc_p.getReportViewTypeWP().getSelectionOption() == 2){
				
				// For file replication, two TogglePanels are built, each given a widget from the
				// controller. Each then has its layout set to GridBagLayout, the layout the
				// constraint objects passed to add below are meant for.
				TogglePanel replicationStatPnl = new TogglePanel(fileReplicationCtr.getReplicationStatisticsCB());
				replicationStatPnl.setLayout(new GridBagLayout());
				TogglePanel ccpPnl = new TogglePanel(fileReplicationCtr.getConsistancyPointStatCB());
				ccpPnl.setLayout(new GridBagLayout());
				
				Insets t5 = new Insets(0, 0,0,0);
				Insets t51 = new Insets(0, 0, 5, 0);
				Insets t52 = new Insets(5, 15, 5, 0);
				
				// The replication statistics toggle holds failed-in-files, attempts and a spacer
				// in order along gridy 1, with the usual 15-pixel indent on the first widget.
				replicationStatPnl.add(fileReplicationCtr.getFailedInFilesWP()     , Utilities.getConstraints(gbc, 0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(0, 15, 5, 0)));
				replicationStatPnl.add(fileReplicationCtr.getAttemptsWP()     	 , Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,t51));
				replicationStatPnl.add(new JSLabel("                 ")          , Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 1,t51));
				
				// Here the heading label goes straight into the outer panel, not into an inner
				// panel, with fill 2 (HORIZONTAL). The outer panel ends up with four rows:
				// heading, the two toggle panels, and the filler.
				selectionTabPanel.add(new JSLabel(StringBank.INCLUDE_FOLLOWING_1.getI18n()), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, 2,new Insets(25, 5, 5, 5)));

				// Each toggle panel closes its row with width 0 (REMAINDER) and stretches
				// horizontally, so the two stack in the order added.
				selectionTabPanel.add(replicationStatPnl, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, 2,new Insets(5, 5, 5, 5)));
				selectionTabPanel.add(ccpPnl, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, 2,new Insets(5, 5, 5, 5)));

				// The filler is again the only row with weighty 1.0, so it holds the heading and
				// both toggles at the top.
				selectionTabPanel.add(new JSLabel(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 0, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH,new Insets(5, 5, 5, 5)));

				// The titles, not the variable names, tell the groups apart: contentPnl carries
				// the diagnostic title, contentPnl1 contents, contentPnl2 job information and
				// contentPnl3 advanced.
				JPanel contentPnl=new JPanel(new GridBagLayout());
				contentPnl.setBorder(new TitledBorder(StringBank.DIAGNOSTIC_COLON_1.getI18n() + " "));
				JPanel contentPnl1=new JPanel(new GridBagLayout());
				contentPnl1.setBorder(new TitledBorder(StringBank.CONTENTS_COLON_1.getI18n() + " "));
				JPanel storagePnl=new JPanel(new GridBagLayout());
				storagePnl.setBorder(new TitledBorder(ReportsStringBank.Storage7.getI18n() + " "));
				JPanel contentPnl2=new JPanel(new GridBagLayout());
				contentPnl2.setBorder(new TitledBorder(StringBank.JOB_INFORMATION_1.getI18n() + " "));
				JPanel contentPnl3=new JPanel(new GridBagLayout());
				contentPnl3.setBorder(new TitledBorder(ReportsStringBank.Advanced7.getI18n() + " "));

				contentPnl.add(ajhrc_p.getViewFailReasonWP(), Utilities.getConstraints(gbc, 0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(0, 15, 5, 0)));
				contentPnl.add(fileReplicationCtr.getJobAttemptsWP(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,t51));
				contentPnl.add(ajhrc_p.getViewEventsWP(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,t51));
				contentPnl.add(new JSLabel("                 "), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 1,t51));
				// The groups go into ccpPnl at gridy 1, 2, 4 and 5. gridy 3 holds no component and
				// has no height, so job information follows contents directly.
				ccpPnl.add(contentPnl, Utilities.getConstraints(gbc, 0, 1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, 1,t51));
				
				// contentPnl1 holds only the widget from getApplicationsAndVolumesCB, at column 1
				// with the t52 inset, followed by a spacer.
				contentPnl1.add(fileReplicationCtr.getApplicationsAndVolumesCB(), Utilities.getConstraints(gbc, 1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,t52));
				contentPnl1.add(new JSLabel("                 "), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 1,t51));
				ccpPnl.add(contentPnl1, Utilities.getConstraints(gbc, 0, 2, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, 2,t51));
				
				// Job information here has report options, job description and initiating user in
				// that order, the same set as the 7716 branch.
				contentPnl2.add(ajhrc_p.getReportOptionsWP(), Utilities.getConstraints(gbc, 0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(0, 15, 5, 0)));
				contentPnl2.add(ajhrc_p.getJobDescription(), Utilities.getConstraints(gbc, 1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0,new Insets(0, 15, 5, 0)));
				contentPnl2.add(ajhrc_p.getInitiatingUserWP(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0,t51));
				contentPnl2.add(new JSLabel("                 "), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 1,t51));
				ccpPnl.add(contentPnl2, Utilities.getConstraints(gbc, 0, 4, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, 2,t51));
				
				// The advanced group holds only the previous-unsuccessful-jobs widget and a
				// spacer, on a single row.
				contentPnl3.add(fileReplicationCtr.getIncludePreviousUnsuccessfulJobs(), Utilities.getConstraints(gbc, 0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(0, 15, 5, 0)));
				contentPnl3.add(new JSLabel("                 "), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 1,t51));
				ccpPnl.add(contentPnl3, Utilities.getConstraints(gbc, 0, 5, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, 2,t51));
				
			}
			else
			{
				selectionTabPanel = null;
			
			}
			
			break;
		}
		// Null means this id, or this view type, has no selection tab; an empty panel means the id
		// matched no case.
		return selectionTabPanel;
	
}

/**
 * Builds the group-by panel around the cast controller's group-by widget and changes that widget's
 * entries according to the view type. Unlike the other builders, the view type never makes this
 * tab null. With option 2 the localized job-id entry is added, otherwise it is removed, and the
 * widget is placed either way. Fifteen ids return null, and any id without a case, such as 7733 or
 * 7744, reaches the default and returns an empty panel.
 */
public JPanel getGroupByPanel(ReportController rc,int reportId,AllJobsHistoryReportController ajhrc_p){
	
		// The panel is created before the switch, so the default case and every building case
		// return this same object.
		JPanel groupByPanel = new JPanel(new GridBagLayout());		
		GridBagConstraints gbc = new GridBagConstraints();
		
		switch(reportId){
		case 7720:
		case 7759:
			
			BKAndRestoreHistoryReportController bkandResController = (BKAndRestoreHistoryReportController)rc;
			
			// rearrangeComponents is called before the widget is added and before its entries
			// change. The widget belongs to the controller, so each call moves it into the newly
			// built panel and out of any earlier one.
			bkandResController.getGroupByWP().rearrangeComponents();
			
			// A single row at gridy 0: width 0 (REMAINDER), HORIZONTAL fill and weightx 1.0
			// stretch the widget across the panel. No component has vertical weight, so if the
			// panel is taller than the widget, GridBagLayout splits the spare height above and
			// below it.
			groupByPanel.add(bkandResController.getGroupByWP() , Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 0, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,new Insets(5, 5, 0, 5)));		
			// The entry change runs after the widget is placed; with option 2 the JOB_ID text is
			// passed to addElement, and with any other value it is passed to removeElement.
			if (ajhrc_p.getReportViewTypeWP().getSelectionOption() == 2){
				bkandResController.getGroupByWP().addElement(StringBank.JOB_ID.getI18n());
			}
			else {
				bkandResController.getGroupByWP().removeElement(StringBank.JOB_ID.getI18n());
			}
		break;
		
		case 7716:
		QRCreationJobHistoryController qrcreationcontroller = (QRCreationJobHistoryController)rc;
			
			qrcreationcontroller.getGroupByWP().rearrangeComponents();
			
			groupByPanel.add(qrcreationcontroller.getGroupByWP() , Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 0, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,new Insets(5, 5, 0, 5)));		
			if (ajhrc_p.getReportViewTypeWP().getSelectionOption() == 2){
				qrcreationcontroller.getGroupByWP().addElement(StringBank.JOB_ID.getI18n());
			}
			else {
				qrcreationcontroller.getGroupByWP().removeElement(StringBank.JOB_ID.getI18n());
			}
		break;
		
		case 7718:
			 QRRecoveryHistoryReportController qrRecoveryController = (QRRecoveryHistoryReportController)rc;
				
				qrRecoveryController.getGroupByWP().rearrangeComponents();
				
				groupByPanel.add(qrRecoveryController.getGroupByWP() , Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 0, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,new Insets(5, 5, 0, 5)));		
				if (ajhrc_p.getReportViewTypeWP().getSelectionOption() == 2){
					qrRecoveryController.getGroupByWP().addElement(StringBank.JOB_ID.getI18n());
				}
				else {
					qrRecoveryController.getGroupByWP().removeElement(StringBank.JOB_ID.getI18n());
				}
		break;
		case 7732:
		case 7741:
		case 7742:
		case 7743:
		case 7746:
		case 7775:
		case 7782:
		case 7783:
		case 7784:
		case 7785:
		case 7786:
		case 7757:
		case 7790:
		case 7787:
		case 7795:
			// These ids have no group-by tab whatever the view type, and no controller widget is
			// touched on this path.
			groupByPanel = null;
		
		break;	
		
		case 7717:
			MigrationJobHistoryController migrationjobController = (MigrationJobHistoryController)rc;
				
				migrationjobController.getGroupByWP().rearrangeComponents();
				
				groupByPanel.add(migrationjobController.getGroupByWP(),  Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 0, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,new Insets(5, 5, 0, 5)));			
				if (ajhrc_p.getReportViewTypeWP().getSelectionOption() == 2){
					migrationjobController.getGroupByWP().addElement(StringBank.JOB_ID.getI18n());
				}
				else
				{
					migrationjobController.getGroupByWP().removeElement(StringBank.JOB_ID.getI18n());
				}
			
		break;
		
		case 7719:
		DMRecoveryHistoryReportController recoverjobController = (DMRecoveryHistoryReportController)rc;
			
			recoverjobController.getGroupByWP().rearrangeComponents();
			
			groupByPanel.add(recoverjobController.getGroupByWP(),  Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 0, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,new Insets(5, 5, 0, 5)));			
			if (ajhrc_p.getReportViewTypeWP().getSelectionOption() == 2){
				recoverjobController.getGroupByWP().addElement(StringBank.JOB_ID.getI18n());
			}
			else
			{
				recoverjobController.getGroupByWP().removeElement(StringBank.JOB_ID.getI18n());
			}
		break;
		
		case 7788:
			OnlineContentIndexingHistoryReportController onlineCIRController = (OnlineContentIndexingHistoryReportController)rc;
			
			onlineCIRController.getGroupByWP().rearrangeComponents();
			
			groupByPanel.add(onlineCIRController.getGroupByWP() , Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 0, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,new Insets(5, 5, 0, 5)));		
			if (ajhrc_p.getReportViewTypeWP().getSelectionOption() == 2){
				onlineCIRController.getGroupByWP().addElement(StringBank.JOB_ID.getI18n());
			}
			else {
				onlineCIRController.getGroupByWP().removeElement(StringBank.JOB_ID.getI18n());
			}
		break;
		case 7789: 
			SearchRestoreReportController searchrestoreSearchController = (SearchRestoreReportController)rc;
				
				searchrestoreSearchController.getGroupByWP().rearrangeComponents();
				
				groupByPanel.add(searchrestoreSearchController.getGroupByWP(),  Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 0, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,new Insets(5, 5, 0, 5)));			
				if (ajhrc_p.getReportViewTypeWP().getSelectionOption() == 2){
					searchrestoreSearchController.getGroupByWP().addElement(StringBank.JOB_ID.getI18n());
				}
				else
				{
					searchrestoreSearchController.getGroupByWP().removeElement(StringBank.JOB_ID.getI18n());
				}
		break;

case 7792:// filereplication
	
	FileReplicationJobHistoryController fileReplicationCtr=(FileReplicationJobHistoryController)rc;
	
	fileReplicationCtr.getGroupByWP().rearrangeComponents();
	
	groupByPanel.add(fileReplicationCtr.getGroupByWP(),  Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 0, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,new Insets(5, 5, 0, 5)));			
	if (ajhrc_p.getReportViewTypeWP().getSelectionOption() == 2){
		fileReplicationCtr.getGroupByWP().addElement(StringBank.JOB_ID.getI18n());
	}
	else
	{
		fileReplicationCtr.getGroupByWP().removeElement(StringBank.JOB_ID.getI18n());
	}
break;
// 7715 and 7758 have their own case here, with the same controller type and the same steps as 7720
// and 7759 at the top of the switch.
case 7715:
case 7758:
	BKAndRestoreHistoryReportController bkandResControllerBK = (BKAndRestoreHistoryReportController)rc;
	
	bkandResControllerBK.getGroupByWP().rearrangeComponents();
	
	groupByPanel.add(bkandResControllerBK.getGroupByWP() , Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 0, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,new Insets(5, 5, 0, 5)));		
	if (ajhrc_p.getReportViewTypeWP().getSelectionOption() == 2){
		bkandResControllerBK.getGroupByWP().addElement(StringBank.JOB_ID.getI18n());
	}
	else {
		bkandResControllerBK.getGroupByWP().removeElement(StringBank.JOB_ID.getI18n());
	}
break;	
		// An unlisted id keeps the empty panel created above, not null.
		default:
			break;
	}
	
	// Returns the filled panel, the empty one from the default case, or null for the grouped ids.
	return groupByPanel;
}


}
