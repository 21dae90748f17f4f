/*
 * Drives a three-page wizard that creates a client of one type, either by registering it or by
 * creating a pseudo-client. The constructor builds one RegisterClientRequest and one
 * CreatePseudoClientRequest and hands them to the pages, so whatever a page edits is what the
 * summary shows and what the server gets. Next and Finish run their work on the shared thread
 * pool. doNext and back both branch on getRegisterClient and move currentIndex so that the
 * optional-data page is shown only when a client is registered. saveChanges and saveAsScriptAction
 * send the same request objects, one as a real submission and one as a script export.
 */
package telnerex.wizard;

import telnerex.bizdata.ClientsUtil;
import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.GradientPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.net.CVRemoteExecption;
import telnerex.cte.util.EnumUtil;
import telnerex.msgs.App.ClientType;
import telnerex.msgs.App.CreatePseudoClientRequest;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.App.RegisterClientRequest;
import telnerex.msgs.App.RegisterClientResponse;
import telnerex.msgs.App.Step;
import telnerex.net.XMLServerObject;
import telnerex.schedule.common.SaveasScriptListener;
import telnerex.sys.ThreadPoolManager;
import telnerex.treenode.ClientsNode;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class RegisterNewClientWizardXML extends DefaultWizardController
		implements CommCellAware, SaveasScriptListener {

	private RegisterNewClientConfigSourceWPXML configSourceWP;
	private RegisterNewClientOptionalDataWPXML optionalDataWP;
	private RegisterNewClientSummaryWPXML summaryWP;

	private RegisterClientRequest registrationProps;
	private CreatePseudoClientRequest createPseudoClientRequest;
	private ClientType clientType;

	private IContext context;

	/**
	 * Passes a null client type, so the title, the pseudo-client type and the help link are built
	 * from null.
	 */
	public RegisterNewClientWizardXML(IContext context, Wizard3 wizard) {
		this(context, wizard, null);
	}

	public RegisterNewClientWizardXML(IContext context, Wizard3 wizard,
			ClientType clientType) {
		super(wizard);
		this.context = context;
		this.clientType = clientType;
		// The wizard calls back into this controller for its Next, Back and Finish buttons.
		this.wizard.setWizardController(this);

		String title = MessageFormat.format(
				WizardStringBank.New_client.getI18n(), EnumUtil
						.getI18n(clientType));

		this.wizard.setTitle(title);
		Dimension dimension = new Dimension(850, 400);
		this.wizard.setSize(dimension);
		// Both request objects live as long as the wizard, and each page holds the same instances
		// rather than its own copy.
		registrationProps = new RegisterClientRequest();
		createPseudoClientRequest = new CreatePseudoClientRequest();
		createPseudoClientRequest.getClientInfo().setClientType(
				this.clientType);

		configSourceWP = new RegisterNewClientConfigSourceWPXML(context,
				this.wizard, registrationProps, createPseudoClientRequest,
				clientType);
		optionalDataWP = new RegisterNewClientOptionalDataWPXML(this.wizard,
				registrationProps);
		summaryWP = new RegisterNewClientSummaryWPXML(this.wizard);

		// The order these pages are added sets the index used by doNext, back and getHelpLink: 0
		// is the config source, 1 is optional data and 2 is the summary.
		controllers.clear();
		controllers.addElement(configSourceWP);
		controllers.addElement(optionalDataWP);
		controllers.addElement(summaryWP);

		((Wizard3) this.wizard).refreshLinksPanel(controllers);
		((Wizard3) this.wizard).setSaveAsScriptButton(createPseudoClientRequest,
				this);
		// Runs only after the page list is filled and the links panel and script button are wired
		// to it.
		start(this, this);
	}

	// Validates the user input on a worker thread
	public void next() {
		// The runnable clears the busy state after doNext returns, which also covers the early
		// return when validation fails.
		ThreadPoolManager.runJobInSharedInstance(new Runnable() {

			public void run() {
				doNext();
				setBusy(false);
			}

		});

	}

	public void doNext() {
		try {
		// currentIndex is the page being left. There is no case for 2 because Next is disabled on
		// the summary page.
		switch (currentIndex) {
		case 0:
			setBusy(true);
			if (!configSourceWP.validateInput()) {
				return;
			}
			if (!createPseudoClientRequest.getRegisterClient()) {
				// skip the optional data page and go to the summary page
				currentIndex = 1;
				// The summary is filled here, before the index is advanced, so it reflects the
				// input that just passed validation.
				summaryWP.init(createPseudoClientRequest, registrationProps);
				wizard.setNextBtnEnabled(false);
				wizard.setBackBtnEnabled(true);
				wizard.setFinishBtnEnabled(true);
			} else { 
				if (registrationProps.getGetConfigurationFromClient())
					registrationProps.getClient().setHostName(
							createPseudoClientRequest.getEntity().getHostName());
					optionalDataWP.hideComponents();
					wizard.setBackBtnEnabled(true);
					wizard.setNextBtnEnabled(true);
			}
			setBusy(false);
			super.next();
			break;
		case 1:
			setBusy(true);
			if (!optionalDataWP.validateInput())
				break;
			summaryWP.init(createPseudoClientRequest, registrationProps);
			wizard.setBackBtnEnabled(true);
			wizard.setNextBtnEnabled(false);
			wizard.setFinishBtnEnabled(true);
			wizard.setHelpBtnEnabled(false);
			setBusy(false);
			super.next();
			break;
		}
		}catch (Exception ex) {
			System.err.println(ex.getMessage());
			ex.printStackTrace();
		}
	}

	// Saves the changes on a worker thread
	public void finish() {
		// Exceptions are only printed here. Server errors are turned into a message box inside
		// doFinish.
		ThreadPoolManager.runJobInSharedInstance(new Runnable() {

			public void run() {
				try {
					doFinish();
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}

		});
	}

	/**
	 * This method will be invoked asynchronously from the finish() method
	 * @see finish
	 */
	public void doFinish() {
		setBusy(true);
		try {
			// The wizard closes only when saving reports success. Any exception leaves it open and
			// shows the error text.
			if (saveChanges())
				super.cancel();
		} catch (Exception e) {
			Utilities.showErrorMessage(e.getMessage());
			e.printStackTrace();
		}
	}

	private boolean saveChanges() throws RemoteException {
		boolean bOk = true;

		// Clears the processing instructions that saveAsScriptAction may have put on both
		// requests, so a real submit is not sent as a script export.
		createPseudoClientRequest.getProcessingInstructionInfo().setScript(
				null);
		registrationProps.setProcessingInstructionInfo(null);
		// For the register path, bOk stays true unless an exception is thrown, so the wizard
		// closes after the status dialog even when a step failed.
		if (createPseudoClientRequest.getRegisterClient()) {
			Object resp = XMLServerObject.getInstance(this.context)
					.requestServer(registrationProps);
			if (resp instanceof RegisterClientResponse) {
				final RegisterClientResponse response = (RegisterClientResponse) resp;
				RegistrationStatusDialog statusDialog = new RegistrationStatusDialog(
						getContext(), response);
				statusDialog.setVisible(true);
				
				// if all steps are successful
				boolean isAllStepsSuccessful = true;
				// A step counts as successful only when its status is 0. The first nonzero status
				// stops the scan.
				for (Step s : (List<Step>) response.getSteps()) {
					if (s.getStatus() != 0) {
						isAllStepsSuccessful = false;
						break;
					}
				}
				
				// refresh the client panel if all steps are success
				if (isAllStepsSuccessful) {					
					ClientsNode.instance(this.context).refresh(null);
				}
			} else if (resp instanceof GenericEntityResponse) {
				final GenericEntityResponse response = (GenericEntityResponse) resp;
				// A nonzero error code becomes a CVRemoteExecption, and doFinish shows its error
				// string.
				if (response.getErrorCode() != 0)
					throw new CVRemoteExecption((int) response.getErrorCode(), response.getErrorString());
			}
		}
		else {			
			bOk = ClientsUtil.sendNewClientCreationRequest(
					createPseudoClientRequest, getContext());
		}
		
		setBusy(false);
		
		return bOk;
	}

	public void back() {
		// Mirrors doNext. From index 1, Back leads to the first page, so Back is disabled.
		switch (currentIndex) {
		case 1:
			wizard.setNextBtnEnabled(true);
			wizard.setFinishBtnEnabled(false);
			wizard.setBackBtnEnabled(false);
			break;
		case 2:
			// On the pseudo-client path the summary was reached from index 0. Setting the index to
			// 1 before super.back() returns to the first page and skips optional data.
			if (!createPseudoClientRequest.getRegisterClient()) {
				currentIndex = 1;
				wizard.setNextBtnEnabled(true);
				wizard.setFinishBtnEnabled(false);
				wizard.setBackBtnEnabled(false);
			} else {
				wizard.setNextBtnEnabled(true);
				wizard.setFinishBtnEnabled(false);
				wizard.setBackBtnEnabled(true);
				// Re-enables Help, which doNext turned off on reaching the summary.
				wizard.setHelpBtnEnabled(true);
			}
			break;
		}
		super.back();
	}

	public static JPanel getHeaderPanel(String stepTitle) {
		JSLabel topLabel = new JSLabel(stepTitle);
		topLabel.setFont(new Font("Frame", Font.BOLD, 16));
		topLabel.setHorizontalAlignment(SwingConstants.CENTER);
		JPanel topPanel = new GradientPanel();
		topPanel.setLayout(new GridBagLayout());
		topPanel.add(topLabel,
				Utilities.getConstraints(new GridBagConstraints(), -1, -1, 0,
						1, 0.0D, 0.0D, 10, 2, new Insets(2, 0, 2, 0)));

		return topPanel;
	}

	public IContext getContext() {
		return context;
	}

	public void saveAsScriptAction() throws RemoteException {
		Object object = null;
		if (createPseudoClientRequest.getRegisterClient()) {
			// The register request has no script info of its own, so it borrows the pseudo-client
			// request's. saveChanges clears it again before a real submit.
			registrationProps.setProcessingInstructionInfo(createPseudoClientRequest.getProcessingInstructionInfo());
			object = XMLServerObject.getInstance(context).requestServer(registrationProps);
		} else {
			object = XMLServerObject.getInstance(context).requestServer(createPseudoClientRequest);
		}
		if (object instanceof GenericEntityResponse) {
			final GenericEntityResponse response = (GenericEntityResponse) object;
			if (response.getErrorCode() != 0) {
				// Detaches the borrowed info on failure before throwing.
				registrationProps.setProcessingInstructionInfo(null);
				throw new CVRemoteExecption((int) response.getErrorCode(),response.getErrorString());
			}
		}
	}

	public boolean validateUserInput() {
		// Always passes. Validation is done page by page in doNext.
		return true;
	}
	
	/** 
	 * Getting help link from active wizard page, in the format
	 * 
	 * <wizard_class_name>(<wizard_page_class_name>(<client_type>))
	 */
	public String getHelpLink() {
		String wizardClassName = getWizardClassName();
		WizardPage  wp = null;
		// The class name comes from the page at the current index, not from the wizard. For wizard
		// class W, page class P and type T, the link is "W(P(T))". A null type appends "null".
		String wpClassName = ((WizardController)this.controllers.get(currentIndex)).getClass().getSimpleName();

		StringBuffer buffer = new StringBuffer(100);
		buffer.append(wizardClassName);
		buffer.append("(");
		buffer.append(wpClassName);
		buffer.append("(");
		buffer.append(this.clientType);
		buffer.append(")");
		buffer.append(")");
		
		return buffer.toString();
	}
}
