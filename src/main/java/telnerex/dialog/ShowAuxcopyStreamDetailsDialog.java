/*
 * Builds a modal dialog that shows one row of auxiliary-copy stream data as caption and value
 * pairs. The constructor calls init, which lays out sixteen caption labels beside the text of
 * rowData elements 0 to 15 on tableDetailPanel and places that panel inside detailsPanel. The
 * constructor then switches the content pane to a GridBagLayout holding detailsPanel and a
 * right-aligned button row that keeps only the Close button, creates the help broker and packs.
 * rowData must hold at least sixteen elements, or elementAt throws.
 */
package telnerex.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;
import telnerex.jobmanager.JobmanagerStringBank;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

/**
 * Displays Auxcopy stream details.
 *
 */
public class ShowAuxcopyStreamDetailsDialog extends PropertyDialog {
	
	/**
	 * Set by init; element i supplies the value shown beside the i-th caption below.
	 */
	Vector rowData;
	
	/**
	 * Caption labels, listed in the order init places them, which is also the order of their
	 * rowData indices.
	 */
	JSLabel alertLabel = new JSLabel(DialogStringBank.Alert_Severity7.getI18n());
	JSLabel sourceCopyIdLabel = new JSLabel(DialogStringBank.Source_Copy.getI18n()+":");
	JSLabel sourceStreamLabel = new JSLabel(DialogStringBank.Source_Stream_No.getI18n()+":");
	JSLabel destCopyLabel = new JSLabel(DialogStringBank.Destination_Copy.getI18n()+":");
	JSLabel destStreamLabel = new JSLabel(DialogStringBank.Destination_Stream_No.getI18n()+":");
	JSLabel statusLabel = new JSLabel(StringBank.STATUS.getI18n()+":");
	JSLabel totalDataToCopyLabel = new JSLabel(DialogStringBank.Total_Data_to_Copy.getI18n()+":");
	JSLabel dataCopiedLabel = new JSLabel(DialogStringBank.Data_Copied.getI18n()+":");
	JSLabel throughputLabel = new JSLabel(DialogStringBank.Throughput_3GB26Hr4.getI18n()+":");
	JSLabel dataTransferredLabel = new JSLabel(JobmanagerStringBank.Transferrred_Size7_Colon.getI18n());
	JSLabel sourceMALabel = new JSLabel(DialogStringBank.Source_MediaAgent.getI18n()+":");
	JSLabel sourceDriveLabel = new JSLabel(DialogStringBank.Source_Drive26Mount_Path.getI18n()+":");
	JSLabel sourceMediaLabel = new JSLabel(DialogStringBank.Source_Media.getI18n()+":");
	JSLabel destMALabel = new JSLabel(DialogStringBank.Destination_MediaAgent.getI18n()+":");
	JSLabel destDriveLabel = new JSLabel(DialogStringBank.Destination_Drive26Mount_Path.getI18n()+":");
	JSLabel destMediaLabel = new JSLabel(DialogStringBank.Destination_Media.getI18n()+":");
	
	
	/**
	 * Outer panel with an empty titled border; init places tableDetailPanel inside it.
	 */
	JPanel detailsPanel = new JPanel(new GridBagLayout());
	JPanel tableDetailPanel = new JPanel();
	
	/**
	 * Constructs the dialog from the passed parameters.
	 */
	public ShowAuxcopyStreamDetailsDialog(IContext ctx, Vector rowData) {
		// The last argument makes the dialog modal.
		super(ctx,BaseFrame.instance(), StringBank.DETAIL_DOT_1.getI18n(), true);
		// Field initializers have already run at this point, so every caption label exists when
		// init lays them out.
		init(rowData);
		
		detailsPanel.setBorder(BorderFactory.createTitledBorder(""));
		
		getContentPane().add(detailsPanel, BorderLayout.CENTER);

		// Add close button  -- Helpbutton is not required
		JPanel bottomPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 5, 0));
		bottomPanel.add(m_gridBtPanel);
		// The cancel button is relabeled and acts as the dialog's Close button.
		cancelButton.setText(StringBank.CLOSE.getI18n());
		m_gridBtPanel.add(okButton);
		m_gridBtPanel.add(cancelButton);
		m_gridBtPanel.add(helpButton);
		GridBagConstraints c;
		// After these removals the button row holds only the cancel button.
		m_gridBtPanel.remove(okButton);
		m_gridBtPanel.remove(helpButton);
		
		Container contentPane1 = getContentPane();
		// Replaces the content pane's layout, so detailsPanel and bottomPanel are placed by the
		// grid constraints below.
		contentPane1.setLayout(new GridBagLayout());
		
		c = new GridBagConstraints();
		// Adds detailsPanel again under the new GridBagLayout constraints.
		contentPane1.add(detailsPanel, Utilities.getConstraints(c, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
				   0, 1, 1.0, 0.0,
				   GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5)));
		// Adds the Close button row to the same grid as detailsPanel.
		contentPane1.add(bottomPanel, Utilities.getConstraints(c, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
								   0, 0, 1.0, 0.0,
								   GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5)));
		// Create the help broker
		createHelpBroker(Utilities.MAINHELPMODULE);
		
		// Pack the dialog
		pack();		
		
		// Called after pack so the final size is known when the dialog is centered over the main
		// frame.
		setLocationRelativeTo(BaseFrame.instance());
		
	}
	
	/**
	 * function to populate the dialog from data in passed parameters.
	 */
	public void init(Vector rowData) {
		this.rowData = rowData;
        // init does not clear tableDetailPanel, so calling it again adds a second set of rows
        // below the first.
        tableDetailPanel.setLayout(new GridBagLayout());
        
        // Constraints for an empty filler label that ends each row (REMAINDER) and takes the spare
        // width (weightx 1.0), which keeps each caption and its value together at the left.
        GridBagConstraints c = new GridBagConstraints();
		c.weightx=1.0;
		c.fill=GridBagConstraints.HORIZONTAL;
		c.gridwidth=GridBagConstraints.REMAINDER;
		c.insets = new Insets (12, 10, 4, 20);
		
		//caption labels for stream details fields		
		GridBagConstraints c0 = new GridBagConstraints();
		// Constraints for the caption cell of each row.
		c0.anchor = GridBagConstraints.WEST;
		c0.insets = new Insets (4, 15, 4, 4);
		
		//value labels for stream details fields		
		GridBagConstraints c1 = new GridBagConstraints();
		// Constraints for the value cell of each row; it uses smaller left padding than the
		// caption.
		c1.anchor = GridBagConstraints.WEST;
		c1.insets = new Insets (4, 4, 4, 4);
		
		tableDetailPanel.add(alertLabel, c0);
		// Concatenating with an empty string turns the element into text, so a null element is
		// shown as "null".
		tableDetailPanel.add(new JSLabel(""+rowData.elementAt(0)), c1);
		tableDetailPanel.add(new JSLabel(), c);
		tableDetailPanel.add(sourceCopyIdLabel, c0);
		tableDetailPanel.add(new JSLabel(""+rowData.elementAt(1)), c1);
		tableDetailPanel.add(new JSLabel(), c);
		tableDetailPanel.add(sourceStreamLabel, c0);
		tableDetailPanel.add(new JSLabel(""+rowData.elementAt(2)), c1);
		tableDetailPanel.add(new JSLabel(), c);
		tableDetailPanel.add(destCopyLabel, c0);
		tableDetailPanel.add(new JSLabel(""+rowData.elementAt(3)), c1);
		tableDetailPanel.add(new JSLabel(), c);
		tableDetailPanel.add(destStreamLabel, c0);
		tableDetailPanel.add(new JSLabel(""+rowData.elementAt(4)), c1);
		tableDetailPanel.add(new JSLabel(), c);
		tableDetailPanel.add(statusLabel, c0);
		tableDetailPanel.add(new JSLabel(""+rowData.elementAt(5)), c1);
		tableDetailPanel.add(new JSLabel(), c);
		tableDetailPanel.add(totalDataToCopyLabel, c0);
		tableDetailPanel.add(new JSLabel(""+rowData.elementAt(6)), c1);
		tableDetailPanel.add(new JSLabel(), c);
		tableDetailPanel.add(dataCopiedLabel, c0);
		tableDetailPanel.add(new JSLabel(""+rowData.elementAt(7)), c1);
		tableDetailPanel.add(new JSLabel(), c);
		tableDetailPanel.add(throughputLabel, c0);
		tableDetailPanel.add(new JSLabel(""+rowData.elementAt(8)), c1);
		tableDetailPanel.add(new JSLabel(), c);
		tableDetailPanel.add(dataTransferredLabel, c0);
		tableDetailPanel.add(new JSLabel(""+rowData.elementAt(9)), c1);
		tableDetailPanel.add(new JSLabel(), c);
		tableDetailPanel.add(sourceMALabel, c0);
		tableDetailPanel.add(new JSLabel(""+rowData.elementAt(10)), c1);
		tableDetailPanel.add(new JSLabel(), c);
		tableDetailPanel.add(sourceDriveLabel, c0);
		tableDetailPanel.add(new JSLabel(""+rowData.elementAt(11)), c1);
		tableDetailPanel.add(new JSLabel(), c);
		tableDetailPanel.add(sourceMediaLabel, c0);
		tableDetailPanel.add(new JSLabel(""+rowData.elementAt(12)), c1);
		tableDetailPanel.add(new JSLabel(), c);
		tableDetailPanel.add(destMALabel, c0);
		tableDetailPanel.add(new JSLabel(""+rowData.elementAt(13)), c1);
		tableDetailPanel.add(new JSLabel(), c);
		tableDetailPanel.add(destDriveLabel, c0);
		tableDetailPanel.add(new JSLabel(""+rowData.elementAt(14)), c1);
		tableDetailPanel.add(new JSLabel(), c);
		tableDetailPanel.add(destMediaLabel, c0);
		tableDetailPanel.add(new JSLabel(""+rowData.elementAt(15)), c1);
		tableDetailPanel.add(new JSLabel(), c);
		// The same constraints object c is handed to Utilities.getConstraints to place
		// tableDetailPanel in detailsPanel.
		detailsPanel.add(tableDetailPanel,Utilities.getConstraints(c, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
	 		0, 1, 1.0, 0.0,
			GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 20, 5, 10)));
	}
}
