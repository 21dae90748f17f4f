/*
 * Shows every certificate the server returns in a table and lets the user renew or revoke the
 * selected ones. The constructor stores the two rotation values, builds the table and button rows,
 * and schedules the first load with invokeLater so the dialog is packed before any request runs.
 * Each selection change recomputes which of the two buttons are enabled from the selected rows'
 * status ids and from whether a row's serial number equals its signer. A button click asks for
 * confirmation, then sends a request for the selected row, and a certificate response replaces
 * every table row.
 */
package telnerex.features.certificate;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.cte.CteStringBank;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.Logger;
import telnerex.dialog.PropertyDialog2;
import telnerex.msgs.CVGui.GenericResp;
import telnerex.msgs.CvEntities.CVDate;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.GuiServer.Certificate;
import telnerex.msgs.GuiServer.CertificateReq;
import telnerex.msgs.GuiServer.CertificateResp;
import telnerex.msgs.GuiServer.ClientCertificate;
import telnerex.msgs.GuiServer.Operation;
import telnerex.net.XMLServerObject;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * One listener serves both buttons, told apart by event source, and the same instance also listens
 * to the table's selection model.
 */
public class AllCertificateDialog extends PropertyDialog2 implements CommCellAware, ActionListener, ListSelectionListener {

	private IContext context;

	private JPanel topPanel = new JPanel();

	private JButton revokeButton = new JButton(StringBank.Revoke.getI18n());
	private JButton renewButton = new JButton(StringBank.Renew.getI18n());

	/**
	 * Neither rotation value is shown in the table; both are copied into every renew or revoke
	 * request built by sendRenewRevokeRequest.
	 */
	int rotationValue = 0;
	int caRotationValue = 0;

	private JPanel buttonPanel = null;
	private NTable certificateTable;

	private CertificateTableModel certificateTableModel;


	// constructor
	public AllCertificateDialog(IContext iContext, int caRotationDays, int rotationDays) {
		super(iContext);

		caRotationValue = caRotationDays;
		rotationValue = rotationDays;

		// The table row is added to topPanel before the button row, so this call order puts the
		// buttons below the table.
		initTablePanel();
		initBottomButtonPanel();
		LayoutUtils.addRow(topPanel, buttonPanel);

		// Cancel is routed to the overriding method, which only delegates to the superclass.
		cancelButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				cancelButtonActionPerformed(e);
			}
		});

	}



	@Override
	public void cancelButtonActionPerformed(ActionEvent event) {
		super.cancelButtonActionPerformed(event);
	}

	private void initBottomButtonPanel() {
		buttonPanel = new JPanel();
		buttonPanel.setLayout(new FlowLayout());
		buttonPanel.add(revokeButton); 
		revokeButton.addActionListener(this);
		buttonPanel.add(renewButton);
		renewButton.addActionListener(this);
		// Both buttons start disabled, and only valueChanged turns them on once rows are selected.
		revokeButton.setEnabled(false);
		renewButton.setEnabled(false);
	}

	/**
	 * Field initializers run before the constructor body, so both vectors already exist when
	 * initTablePanel fills columnNames and hands tableData to the model.
	 */
	private Vector<String> columnNames = new Vector<String>();
	private Vector<CertificateRuleData> tableData = new Vector<CertificateRuleData>();

	public void initTablePanel() {

		setTitle(StringBank.View_All_Certificate.getI18n());

		topPanel.setLayout(new GridBagLayout());

		// The six header labels are added in the order the columns appear.
		columnNames.addElement(StringBank.SERIAL_NUMBER.getI18n());
		columnNames.addElement(StringBank.CLIENT.getI18n());
		columnNames.addElement(StringBank.Signed_by.getI18n());
		columnNames.addElement(StringBank.Created.getI18n());
		columnNames.addElement(StringBank.Expiration.getI18n());
		columnNames.addElement(StringBank.STATUS.getI18n());

		certificateTableModel = new CertificateTableModel(columnNames, tableData);
		certificateTable = new NTable(certificateTableModel);
		certificateTable.getCVJViewPort().setMinimumSize(new Dimension(450, 150));
		certificateTable.getTable().setPreferredScrollableViewportSize(new Dimension(450, 150));
		certificateTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		certificateTable.getTable().getSelectionModel().addListSelectionListener(this);
		certificateTable.clearSelection();
		certificateTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// The loading text shows until getCertificates adds rows, or is replaced with the
		// no-certificates text if no certificate response arrives.
		certificateTable.getCVJViewPort().setDisplayParams(true, CteStringBank.LOADING_DOTS.getI18n());
		LayoutUtils.addRow(topPanel, certificateTable, true, true);

		getCenterPanel().setLayout(new BorderLayout());
		getCenterPanel().add(topPanel, BorderLayout.CENTER);

		// The dialog is closed with Cancel only, since the work happens through the Revoke and
		// Renew buttons.
		okButton.setVisible(false);

		// Deferring the load lets pack and the dialog setup finish first; the request itself still
		// runs on the event thread when this task executes.
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {				
				getCertificates();
			}
		});

		pack();
	}

	/**
	 * Loads all certificates from the server into the table.
	 */
	private void getCertificates() {
		CertificateReq geRenewCertReq = new CertificateReq();			
		geRenewCertReq.setOperation(Operation.GET);
		// The flag is set to false here and in sendRenewRevokeRequest alike.
		geRenewCertReq.setSendLatestForClient(false);

		CertificateResp renewCertResp = null;
		try {		
			Object getOperationObj = XMLServerObject.getInstance(getContext()).requestServer(geRenewCertReq);
			// A null result, another response type or a RemoteException (only logged) all leave
			// renewCertResp null, which leads to the no-certificates text below.
			if(getOperationObj != null && getOperationObj instanceof CertificateResp) {
				renewCertResp = (CertificateResp)getOperationObj;				
			}
		} catch (RemoteException e) {
			Logger.instance().println(e.getMessage());			
		}

		if (renewCertResp !=  null) {			
			// Each ClientCertificate in the response becomes one row; sendRenewRevokeRequest
			// repeats this same mapping after a successful change.
			for (ClientCertificate clientCertificate : (List<ClientCertificate>) (List) renewCertResp.getCertificateInfo().getCertificates()) {
				CertificateRuleData certificateTableData = new CertificateRuleData(context);
				certificateTableData.setClientName(clientCertificate.getClient().getClientName());
				certificateTableData.setDisplayName(clientCertificate.getClient().getDisplayName());
				certificateTableData.setCreateDate(clientCertificate.getCreated().getTime());
				certificateTableData.setExpirationDate(clientCertificate.getExpiration().getTime());
				// signedBy and srNumber are assigned directly; valueChanged treats a row whose two
				// values are equal as self-signed.
				certificateTableData.signedBy = clientCertificate.getAuthority();
				certificateTableData.srNumber = clientCertificate.getId();
				certificateTableData.setClientId(clientCertificate.getClient().getClientId());
				// The status is kept twice: its enum value gives the id compared against 1 and 2
				// in valueChanged, and the object itself is sent back in requests.
				certificateTableData.setStatus(clientCertificate.getStatus().getEnumValue());
				certificateTableData.setCertStatus(clientCertificate.getStatus());
				certificateTableModel.addRow(certificateTableData);				
			}
		} else {
			certificateTable.getCVJViewPort().setDisplayParams(true, StringBank.No_Certificates.getI18n());				
		}
	}


	/* (non-Javadoc)
	 * @see javax.swing.event.ListSelectionListener#valueChanged(javax.swing.event.ListSelectionEvent)
	 */
	@Override
	public void valueChanged(ListSelectionEvent e) {

		// Every selection change, including zero rows selected, reaches this method, and the
		// decision depends only on how many rows are selected.
		int numberofSelectedRow =  certificateTable.getSelectedRowCount();

		if(numberofSelectedRow == 1) {
			//one row is selected
			CertificateRuleData certificateTableData = null;

			if(certificateTable.getSelectedRow() != -1) {
				//get the selected row from the data table.				
				certificateTableData = certificateTableModel.getSelectedRowAt(certificateTable.getSelectedRowIndexFromView());
			}

			// For a self-signed row with status id 1 only Renew is offered, and the early return
			// skips the shared Renew line below, which is already enabled here.
			if(certificateTableData.srNumber == certificateTableData.signedBy) {
				if(certificateTableData.getStatusId() == 1) {
					revokeButton.setEnabled(false);
					renewButton.setEnabled(true);								
					return;
				} else {
					//a self-signed certificate may only be revoked while another one with status 2 remains
					int activeRootCertCount = 0;
					// The count scans every row in the model, not only the selection. With two
					// rows that have client id 0, are self-signed and have status id 2, the count
					// is 2 and Revoke is enabled; with one it stays disabled.
					for(CertificateRuleData currentCertificateRuleData : (Vector<CertificateRuleData>) certificateTableModel.getData()) {	
						if(currentCertificateRuleData.getClientId() == 0 && currentCertificateRuleData.srNumber == currentCertificateRuleData.signedBy && currentCertificateRuleData.getStatusId() == 2) {
							++activeRootCertCount;
						}
					}
					if(activeRootCertCount > 1) {
						revokeButton.setEnabled(true);
					} else {
						revokeButton.setEnabled(false);
					}
				}
			} else							
				if(certificateTableData.getStatusId() != 1) {
					revokeButton.setEnabled(true);							
				} else {
					revokeButton.setEnabled(false);
				}			
			renewButton.setEnabled(true);			
		} else if (numberofSelectedRow != 1) {
			// This branch covers zero or several selected rows. With zero rows the loop never
			// runs, status stays -1 and both buttons end disabled.
			int[] selectedRows = certificateTable.getSelectedRowIndexesFromView();
			boolean validate = true;
			CertificateRuleData certificateTableData = null;
			int status = -1;
			for(int i =0; i< selectedRows.length; i++)
			{	
				// Each view index is mapped to its model row before the data is read.
				int selectedRow = certificateTable.getActualRowAtIndex(selectedRows[i]);
				certificateTableData = certificateTableModel.getSelectedRowAt(selectedRow);
				// Any self-signed row in a multi-row selection disables both buttons.
				if(certificateTableData.srNumber == certificateTableData.signedBy) {
					validate = false;
					break;
				} else if(status == -1) {
					status = certificateTableData.getStatusId();
				} else if(status != certificateTableData.getStatusId() || certificateTableData.srNumber == certificateTableData.signedBy ) {
					validate = false;
					break;
				}				
			}

			// A uniform status id of 2 allows both actions, a uniform id of 1 allows only Renew,
			// and any other outcome disables both.
			if(validate && status == 2 ) {
				//all selected rows are active
				revokeButton.setEnabled(true);
				renewButton.setEnabled(true);							
			} else if (validate && status == 1) {
				revokeButton.setEnabled(false);
				renewButton.setEnabled(true);
			} else {				
				// mixed statuses, a self-signed certificate or nothing selected
				revokeButton.setEnabled(false);
				renewButton.setEnabled(false);
			}

		}
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		CertificateRuleData certificateTableData = null;
		// Only the row returned for the current selection is acted on, so with several rows
		// selected a single request is sent, for that one row.
		if(certificateTable.getSelectedRow() != -1) {
			//get the selected row from the data table.				
			certificateTableData = certificateTableModel.getSelectedRowAt(certificateTable.getSelectedRowIndexFromView());
		}
		if(e.getSource() == revokeButton) {			
			String parent = "";

			// Client id 0 marks the CA certificate, which gets a fixed warning; other rows get a
			// warning formatted with the serial number and client name. The request is sent only
			// when the yes/no dialog returns 0.
			if(certificateTableData.getClientId() == 0) {
				//for CA cert
				if(0 == Utilities.showYesNoMessage(StringBank.CERT_REVOKE_WARN_1.getI18n(), StringBank.WARNING.getI18n(), parent)) {
					sendRenewRevokeRequest(certificateTableData, Operation.REVOKE);
				}				
			} else {
				if(0 == Utilities.showYesNoMessage(MessageFormat.format(StringBank.CERT_REVOKE_WARN_2.getI18n(), certificateTableData.srNumber, certificateTableData.getClientName()), StringBank.WARNING.getI18n(), parent)) {
					sendRenewRevokeRequest(certificateTableData, Operation.REVOKE);
				}
			}

		} else if(e.getSource() == renewButton) {
			String parent = "";
			if(certificateTableData.getClientId() == 0) {
				//for CA cert
				if(0 == Utilities.showYesNoMessage(StringBank.CERT_RENEW_WARN_1.getI18n(), StringBank.WARNING.getI18n(), parent)) {
					sendRenewRevokeRequest(certificateTableData, Operation.RENEW);
				}				
			} else {
				if(0 == Utilities.showYesNoMessage(MessageFormat.format(StringBank.CERT_RENEW_WARN_2.getI18n(), certificateTableData.getClientName()), StringBank.WARNING.getI18n(), parent)) {
					sendRenewRevokeRequest(certificateTableData, Operation.RENEW);
				}
			}
		} 
	}

	/**
	 * Sends a renew or revoke request for the given certificate and reloads the table from the response.
	 */
	public void sendRenewRevokeRequest(CertificateRuleData certificateRuleData, Operation operation) {
		// The request rebuilds the row as a single ClientCertificate: signer, client entity,
		// creation and expiration dates, id and status object, along with both rotation values
		// from the constructor.
		CertificateReq revokeReq = new CertificateReq();
		revokeReq.setSendLatestForClient(false);
		Certificate revokeCertificate = new Certificate();
		revokeCertificate.setCACertificateRotation(caRotationValue);
		revokeCertificate.setClientCertificateRotation(rotationValue);

		List<ClientCertificate> revokeClientCertificates = new ArrayList<ClientCertificate>();
		ClientCertificate revokeClientCertificate = new ClientCertificate();
		revokeClientCertificate.setAuthority(certificateRuleData.signedBy);

		ClientEntity revokeClientEntity = new ClientEntity();
		revokeClientEntity.set_type_(EntityType.CLIENT_ENTITY);
		revokeClientEntity.setClientId(certificateRuleData.getClientId());
		revokeClientEntity.setClientName(certificateRuleData.getClientName());
		revokeClientCertificate.setClient(revokeClientEntity);			

		CVDate revokeCertificateCreateDate = new CVDate();
		// Both dates are sent as DATE_TIME entities, using the integer times stored on the row.
		revokeCertificateCreateDate.set_type_(EntityType.DATE_TIME);
		revokeCertificateCreateDate.setTime(certificateRuleData.getCreateDateInt());
		revokeClientCertificate.setCreated(revokeCertificateCreateDate);

		CVDate revokeExpiration = new CVDate();
		revokeExpiration.set_type_(EntityType.DATE_TIME);
		revokeExpiration.setTime(certificateRuleData.getExpirationDateInt());
		revokeClientCertificate.setExpiration(revokeExpiration);

		revokeClientCertificate.setId(certificateRuleData.srNumber);
		revokeClientCertificate.setStatus(certificateRuleData.getCertStatus());

		revokeClientCertificates.add(revokeClientCertificate);				
		revokeCertificate.setCertificates(revokeClientCertificates);
		revokeReq.setOperation(operation);
		revokeReq.setCertificateInfo(revokeCertificate);
		Object res = null;
		CertificateResp renewCertResp = null;
		try {			
			res = XMLServerObject.getInstance(getContext()).requestServer(revokeReq);
			// On a certificate response the table is fully replaced. All rows are removed, a
			// success message matching the operation is shown, and the returned list is mapped to
			// rows exactly as in getCertificates.
			if(res != null && res instanceof CertificateResp) {
				renewCertResp = (CertificateResp)res;

				certificateTableModel.removeAllRows();
				if (renewCertResp !=  null) {		

					if(operation == Operation.RENEW) {
						Utilities.showInfoMessage(StringBank.Renew_Successful.getI18n(), StringBank.SUCCESS_1.getI18n());						
					} else if(operation == Operation.REVOKE){
						Utilities.showInfoMessage(StringBank.Revoke_Successful.getI18n(), StringBank.SUCCESS_1.getI18n());
					}

					for (ClientCertificate clientCertificate : (List<ClientCertificate>) (List) renewCertResp.getCertificateInfo().getCertificates()) {
						CertificateRuleData certificateTableData = new CertificateRuleData(context);
						certificateTableData.setClientName(clientCertificate.getClient().getClientName());
						certificateTableData.setDisplayName(clientCertificate.getClient().getDisplayName());
						certificateTableData.setCreateDate(clientCertificate.getCreated().getTime());
						certificateTableData.setExpirationDate(clientCertificate.getExpiration().getTime());
						certificateTableData.signedBy = clientCertificate.getAuthority();
						certificateTableData.srNumber = clientCertificate.getId();
						certificateTableData.setClientId(clientCertificate.getClient().getClientId());
						certificateTableData.setStatus(clientCertificate.getStatus().getEnumValue());
						certificateTableData.setCertStatus(clientCertificate.getStatus());
						certificateTableModel.addRow(certificateTableData);				
					}
				} else {
					certificateTable.getCVJViewPort().setDisplayParams(true, StringBank.No_Certificates.getI18n());				
				}
			}

			// An error response with a nonzero code shows its message and leaves the table as it
			// was; a null result or any other type changes nothing.
			if(res != null && res instanceof GenericResp) {
				GenericResp genericResp = (GenericResp) (res);
				if(genericResp.getErrorCode() != 0) {
					Utilities.showErrorMessage(genericResp.getErrorMessage());
				}	
			}

		} catch (RemoteException e) {
			// A remote failure is both shown to the user and logged, and the table keeps its
			// current rows.
			Utilities.showErrorMessage(e.getMessage());
			Logger.instance().println(e.getMessage());				
		}	
	}
}
