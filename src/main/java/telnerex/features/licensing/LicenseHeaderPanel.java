/*
 * Swing panel that shows a CommCell's license header: ID, CommServe and license IP addresses,
 * edition, mode, expiry, serial number and registration code. The constructor sets up the shared
 * constraints and value labels, then places them in either a three-column or a two-column
 * arrangement; both use the same label objects. loadData later fills those labels from a
 * LicenseData and from RuntimeContext, and getLicenceDetails reads them back into one text block
 * with percent-encoded line breaks. The labels and the details text therefore reflect whichever
 * LicenseData was loaded last.
 */
package telnerex.features.licensing;

import telnerex.commcell.CommCellAware;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.sys.RuntimeContext;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;

public class LicenseHeaderPanel extends JPanel 
{
	private IContext context = CommCellAware.ASSIGNED;
	/**
	 * Uses the three-column layout.
	 */
	public LicenseHeaderPanel(IContext context)
	{
		this(context, false);
	}
	
	public LicenseHeaderPanel(IContext context, boolean boolIsNewHeader) 
	{
		// The field initializer has already run, and its value is replaced here by the caller's
		// context.
		this.context = context;
		
		// Must run before layoutComponents: it creates the value labels and sets the two
		// constraint objects that every add in the layout methods uses.
		initComponents();
		layoutComponents(boolIsNewHeader);
	}
	
	private void initComponents()
	{
		// The instance initializers have already created both constraint objects, so they can be
		// set up here. Each object is reused for every row; GridBagLayout keeps its own copy of
		// the constraints passed with each add, so every component keeps the values it was added
		// with.
		LEFT_CONSTRAINTS.anchor = GridBagConstraints.WEST;
		LEFT_CONSTRAINTS.insets = new Insets(5, 10, 5, 5);
		
		// REMAINDER ends the row after each value label, so each caption/value pair sits on its
		// own row, and weightx 1 with HORIZONTAL fill lets the value column take spare width.
		RIGHT_CONSTRAINTS.gridwidth = GridBagConstraints.REMAINDER;
		RIGHT_CONSTRAINTS.weightx = 1;
		RIGHT_CONSTRAINTS.fill = GridBagConstraints.HORIZONTAL;
		RIGHT_CONSTRAINTS.insets = new Insets(5, 5, 5, 5);
		
        uiCommcellIdTf = new JSLabel();
        uiCommserveIpAddrTf = new JSLabel();
        uiOemTypeTf = new JSLabel();
        uiLicenseModeTf = new JSLabel();
        uiExpiryDateTf = new JSLabel();
        // Unlike the other captions, the expiry caption is a field, so loadData can hide it
        // together with its value.
        uiExpiryDateLb = new JSLabel();
        serialTf = new JSLabel();
        regCodeTf = new JSLabel();
        licenseIpAddressTf = new JSLabel();
	}
	
	private void layoutComponents(final boolean boolIsNewHeader)
	{
        setLayout(new GridBagLayout());

		setOpaque(false);
		
		// The new header uses two columns, with the serial number on the left and the registration
		// code on the right; the other branch uses three columns and puts both in a third column.
		if(boolIsNewHeader)
		    createNewheader();
		else
		{
		    // The first two panels are plain adds that stay in the same row, and the third uses
		    // addLastInRowComponent to close that row.
		    GridbagHelper.addComponent(this, getTopLeftPanel(), null, GridBagConstraints.HORIZONTAL);
		    GridbagHelper.addComponent(this, getTopRightPanel(), new Insets(0, 25, 0, 25), GridBagConstraints.HORIZONTAL);
		    GridbagHelper.addLastInRowComponent(this, createThirdPanel(), new Insets(0, 0, 0, 25), GridBagConstraints.HORIZONTAL);
		}
	}

    private JPanel getTopLeftPanel()
    {
        JPanel leftPanelContent = new JPanel(new GridBagLayout());
        leftPanelContent.setOpaque(false);
        leftPanelContent.add(new JSLabel(LicensingStringBank.CommCell_ID7.getI18n()), LEFT_CONSTRAINTS);
        leftPanelContent.add(uiCommcellIdTf, RIGHT_CONSTRAINTS);
        leftPanelContent.add(new JSLabel(LicensingStringBank.CommServe_IP_Address7.getI18n()), LEFT_CONSTRAINTS);
        leftPanelContent.add(uiCommserveIpAddrTf, RIGHT_CONSTRAINTS);
        leftPanelContent.add(new JSLabel(LicensingStringBank.LicenseIPAddress.getI18n()), LEFT_CONSTRAINTS);
        leftPanelContent.add(licenseIpAddressTf, RIGHT_CONSTRAINTS);
        LayoutUtils.fillRemaining(leftPanelContent, new JSLabel(""));
        return leftPanelContent;
    }

    private JPanel getTopRightPanel()
    {
        JPanel rightPanelContents = new JPanel(new GridBagLayout());
        rightPanelContents.setOpaque(false);
        rightPanelContents.add(new JSLabel(LicensingStringBank.Edition7.getI18n()), LEFT_CONSTRAINTS);
        rightPanelContents.add(uiOemTypeTf, RIGHT_CONSTRAINTS);
        rightPanelContents.add(new JSLabel(LicensingStringBank.License_Mode7.getI18n()), LEFT_CONSTRAINTS);
        rightPanelContents.add(uiLicenseModeTf, RIGHT_CONSTRAINTS);
        // The text is set here because initComponents creates this label blank; createNewheader
        // sets it the same way for its layout.
        uiExpiryDateLb.setText(LicensingStringBank.Expiration_Date7.getI18n());
        rightPanelContents.add(uiExpiryDateLb, LEFT_CONSTRAINTS);
        rightPanelContents.add(uiExpiryDateTf, RIGHT_CONSTRAINTS);
        LayoutUtils.fillRemaining(rightPanelContents, new JSLabel(""));
        return rightPanelContents;
    }
	
	private JPanel createThirdPanel()
	{
        JPanel thirdPanel = new JPanel(new GridBagLayout());
        thirdPanel.setOpaque(false);
        thirdPanel.add(new JSLabel(LicensingStringBank.Serial_No.getI18n()), LEFT_CONSTRAINTS);
        thirdPanel.add(serialTf, RIGHT_CONSTRAINTS);
        thirdPanel.add(new JSLabel(LicensingStringBank.Registration_Code.getI18n()), LEFT_CONSTRAINTS);
        thirdPanel.add(regCodeTf, RIGHT_CONSTRAINTS);
        LayoutUtils.fillRemaining(thirdPanel, new JSLabel(""));
        return thirdPanel;
	}
	
	private void createNewheader()
	{
	    JPanel leftPanelContent = new JPanel(new GridBagLayout());
        leftPanelContent.setOpaque(false);
        leftPanelContent.add(new JSLabel(LicensingStringBank.CommCell_ID7.getI18n()), LEFT_CONSTRAINTS);
        leftPanelContent.add(uiCommcellIdTf, RIGHT_CONSTRAINTS);
        leftPanelContent.add(new JSLabel(LicensingStringBank.CommServe_IP_Address7.getI18n()), LEFT_CONSTRAINTS);
        leftPanelContent.add(uiCommserveIpAddrTf, RIGHT_CONSTRAINTS);
        leftPanelContent.add(new JSLabel(LicensingStringBank.LicenseIPAddress.getI18n()), LEFT_CONSTRAINTS);
        leftPanelContent.add(licenseIpAddressTf, RIGHT_CONSTRAINTS);
        leftPanelContent.add(new JSLabel(LicensingStringBank.Serial_No.getI18n()), LEFT_CONSTRAINTS);
        leftPanelContent.add(serialTf, RIGHT_CONSTRAINTS);
        LayoutUtils.fillRemaining(leftPanelContent, new JSLabel(""));
        
        JPanel rightPanelContents = new JPanel(new GridBagLayout());
        rightPanelContents.setOpaque(false);
        rightPanelContents.add(new JSLabel(LicensingStringBank.Edition7.getI18n()), LEFT_CONSTRAINTS);
        rightPanelContents.add(uiOemTypeTf, RIGHT_CONSTRAINTS);
        rightPanelContents.add(new JSLabel(LicensingStringBank.License_Mode7.getI18n()), LEFT_CONSTRAINTS);
        rightPanelContents.add(uiLicenseModeTf, RIGHT_CONSTRAINTS);
        uiExpiryDateLb.setText(LicensingStringBank.Expiration_Date7.getI18n());
        rightPanelContents.add(uiExpiryDateLb, LEFT_CONSTRAINTS);
        rightPanelContents.add(uiExpiryDateTf, RIGHT_CONSTRAINTS);
        rightPanelContents.add(new JSLabel(LicensingStringBank.Registration_Code.getI18n()), LEFT_CONSTRAINTS);
        rightPanelContents.add(regCodeTf, RIGHT_CONSTRAINTS);
        LayoutUtils.fillRemaining(rightPanelContents, new JSLabel(""));

        GridbagHelper.addComponent(this, leftPanelContent, null, GridBagConstraints.HORIZONTAL);
        GridbagHelper.addLastInRowComponent(this, rightPanelContents, new Insets(0, 0, 0, 25), GridBagConstraints.HORIZONTAL);
	}
	
	public void loadData(LicenseData data) 
	{
        uiCommcellIdTf.setText(data.getCommcellIdString());
        // The CommServe IP row comes from RuntimeContext, while the license IP row is decoded from
        // the LicenseData's commserveId, so the two rows can show different addresses.
        uiCommserveIpAddrTf.setText(RuntimeContext.getCommserveIPAdress());
        licenseIpAddressTf.setText(data.getCommserveIpAddress());
        uiOemTypeTf.setText(data.getOemName());
        uiLicenseModeTf.setText(data.getOperatingModeString());
        uiExpiryDateTf.setText(data.getFormattedExpiryDate());
        String commserveGUID = RuntimeContext.getCommserveGUID();
        String serialAndRegCode = "";
        // A null or blank GUID skips this block and leaves the serial and registration labels
        // holding whatever text they already had.
        if(commserveGUID!=null && !commserveGUID.trim().isEmpty()){
            // After the dashes are removed the string needs at least 32 characters, or substring
            // throws StringIndexOutOfBoundsException. Characters 0 to 21 become the serial in
            // 4-4-4-4-6 groups (XXXX-XXXX-XXXX-XXXX-XXXXXX), characters 22 to 31 become the
            // registration code in 3-3-4 groups (XXX-XXX-XXXX), and anything past 32 is ignored. A
            // 36-character GUID with four dashes leaves exactly 32.
            serialAndRegCode = commserveGUID.replace("-", "");
            StringBuilder serialNumber = new StringBuilder();
            serialNumber.append( serialAndRegCode.substring(0, 4)).append("-");
            serialNumber.append(serialAndRegCode.substring(4, 8)).append("-");
            serialNumber.append(serialAndRegCode.substring(8, 12)).append("-");
            serialNumber.append(serialAndRegCode.substring(12, 16)).append("-");
            serialNumber.append(serialAndRegCode.substring(16, 22));
            serialTf.setText(serialNumber.toString());
            
            StringBuilder regCode = new StringBuilder();
            regCode.append( serialAndRegCode.substring(22, 25)).append("-");
            regCode.append(serialAndRegCode.substring(25, 28)).append("-");
            regCode.append(serialAndRegCode.substring(28, 32));
            regCodeTf.setText(regCode.toString());
        }
        // The expiry row shows only for a positive timestamp; 0 or a negative value hides both
        // caption and value.
        if (data.getExpiryDateUnixTime() > 0) 
        {
            makeExpiryDateFieldInvisible(false);
        } else 
        {
            makeExpiryDateFieldInvisible(true);
        }	    
	}
	   
    
	/**
	 * Passing true hides the caption and the value; false shows both.
	 */
	private void makeExpiryDateFieldInvisible(boolean enabled) 
	{
		uiExpiryDateLb.setVisible(!enabled);
        uiExpiryDateTf.setVisible(!enabled);
	}
	public String getLicenceDetails() 
	{
		StringBuilder details = new StringBuilder();
		// Percent-encoded CR LF, so each line break in the result is the literal text %0D%0A; the
		// captions and values themselves are not encoded.
		String nextLine = "%0D%0A";
		// The text starts with two encoded line breaks before the first row. Values are read back
		// from the labels, so they reflect the last loadData, and the expiry row is included even
		// while it is hidden.
		details.append(nextLine + nextLine + COMMCELL_ID_ + " " + uiCommcellIdTf.getText() + nextLine);
		details.append(COMMSERVE_IP_ADDRESS_ + " " + uiCommserveIpAddrTf.getText() + nextLine);
		details.append(EXPIRY_DATE + " " + uiExpiryDateTf.getText() + nextLine);
		details.append(OEM_TYPE_ + " " + uiOemTypeTf.getText() + nextLine);
		details.append(LICENSE_MODE_ + " " + uiLicenseModeTf.getText() + nextLine);
		details.append(LicensingStringBank.Serial_No.getI18n() + " " + serialTf.getText() + nextLine);
		details.append(LicensingStringBank.Registration_Code.getI18n() + " " + regCodeTf.getText() + nextLine);
		return details.toString();
	}
	
    private JSLabel uiCommcellIdTf;
    private JSLabel uiCommserveIpAddrTf;
    private JSLabel uiOemTypeTf;
    private JSLabel uiLicenseModeTf;
    private JSLabel uiExpiryDateTf;
    private JSLabel serialTf;
    private JSLabel regCodeTf;
    private JSLabel licenseIpAddressTf;
    
    private JSLabel uiExpiryDateLb;
    
    /**
     * Captions resolved once at class load for getLicenceDetails, from the same string keys the
     * on-screen captions use.
     */
    private static final String COMMCELL_ID_ = LicensingStringBank.CommCell_ID7.getI18n();
    private static final String COMMSERVE_IP_ADDRESS_ = LicensingStringBank.CommServe_IP_Address7.getI18n();
    private static final String EXPIRY_DATE = LicensingStringBank.Expiration_Date7.getI18n();
    private static final String OEM_TYPE_ = LicensingStringBank.Edition7.getI18n();
    private static final String LICENSE_MODE_ = LicensingStringBank.License_Mode7.getI18n();
    
    /**
     * Instance fields set up in initComponents, so each panel has its own pair.
     */
    private GridBagConstraints LEFT_CONSTRAINTS = new GridBagConstraints();
    private GridBagConstraints RIGHT_CONSTRAINTS = new GridBagConstraints();
}
