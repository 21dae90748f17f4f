package telnerex.features.licensing;

import telnerex.client.clientbrowse.NetBrowseString;
import telnerex.controlpanel.ControlpanelStringBank;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PDialog;
import telnerex.features.licensing.net.MsgGetLicenseData;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;

import javax.swing.JPanel;

/**
 * Licensing and registration of the CommCell: the registration panel shows the license data
 * that the CommServe returns, the apply panel below it updates the license from a file.
 */
public class LicenseDialog extends PDialog {
	private static final long serialVersionUID = 1L;

	private RegistrationAndOrderingPanel registrationAndOrderingPanel = null;
	private ApplyLicensePanel applyLicensePanel = null;

	public LicenseDialog(IContext context) {
		super(context);
		initComponents();
		layoutComponents();
		expressConversionActionCompleted();
	}

	private void initComponents() {
		registrationAndOrderingPanel = new RegistrationAndOrderingPanel(getContext(), false, this);
		applyLicensePanel = new ApplyLicensePanel(getContext(), this, registrationAndOrderingPanel);
	}

	private void layoutComponents() {
		setTitle(ControlpanelStringBank.LicensingAndRegistration.getI18n());

		JPanel pnl = new JPanel(new GridBagLayout());
		pnl.setOpaque(true);
		pnl.setBackground(Color.white);
		GridbagHelper.addLastInRowComponent(pnl, registrationAndOrderingPanel, new Insets(0, 0, 0, 0), GridBagConstraints.HORIZONTAL);
		GridbagHelper.addLastInRowComponent(pnl, applyLicensePanel, new Insets(5, 0, 0, 0), GridBagConstraints.HORIZONTAL);
		LayoutUtils.fillRemaining(pnl, new JSLabel());

		this.add(pnl);
		pack();
	}

	/**
	 * Reads the license data and shows it as the server answers it: when the dialog opens, and again
	 * after an express conversion has changed the license on the CommServe.
	 */
	public void expressConversionActionCompleted() {
		new Thread() {
			public void run() {
				LicenseData licenseData = new LicenseData(getContext());
				ArrayList errors = new ArrayList();
				setBusyCursor();
				MsgGetLicenseData.send(getContext(), licenseData, errors);
				resetCursor();
				registrationAndOrderingPanel.loadData(licenseData);
			}
		}.start();
	}

	/**
	 * Holds the path and the credentials that the network browse dialog reads and writes. A null
	 * path is stored as empty, so callers can compare against "" without a null check.
	 */
	public static class NetBrowseStringImpl implements NetBrowseString {
		private String userName;
		private String userPassword;
		private String srcPath;

		public NetBrowseStringImpl() {
		}

		public String getSrcPath() {
			return srcPath;
		}

		public void setSrcPath(Object object) {
			if (object == null) {
				this.srcPath = "";
			} else {
				this.srcPath = object.toString();
			}
		}

		public void setUserInfo(String userName, String userPassword) {
			this.userName = userName;
			this.userPassword = userPassword;
		}

		public String getUserName() {
			return userName;
		}

		public String getUserPassword() {
			return userPassword;
		}

		public void repaint() {
		}
	}
}
