/*
 * Shows an external domain user's properties in a dialog with a General tab and a Groups tab. The
 * constructor builds the labels, label-like text fields and the two scrolling group lists, adds
 * them to the tabs, packs the dialog and places it relative to the owner. The fields start empty.
 * loadViewFromModel must be called afterwards to copy a user's name, last login time, e-mail,
 * description and group lists into the view. For users whose domain is not Active Directory, that
 * call also drops the Groups tab.
 */
package telnerex.features.security.activedir;

import telnerex.components.StringBank;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LabelLikeTextField;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PDialog;
import telnerex.features.security.SecurityStringBank;

import java.awt.GridBagLayout;
import java.text.MessageFormat;

import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class ExternalDomainUserPropertiesDialog
	extends PDialog
{

	private static final String USER_PROPERTIES		= SecurityStringBank.User_Properties.getI18n();
	private static final String E_MAIL				= SecurityStringBank.E15mail.getI18n();
	private static final String LOCAL_GROUPS		= SecurityStringBank.Local_Groups.getI18n();
	private static final String EXTERNAL_GROUPS		= SecurityStringBank.External_Groups.getI18n();
	private static final String LAST_LOGGED_IN_TIME	= SecurityStringBank.Last_Logged_In_Time.getI18n();
	
	private JSLabel 				uiNameLb;
	private JSLabel 				uiTimeLb;
	private JSLabel 				uiExtGroupsLb;
	private JSLabel 				uiLocalGroupsLb;
	private JSLabel 				uiDescLb;
	private JSLabel 				uiEmailLb;
	private LabelLikeTextField 		uiNameTf;
	private LabelLikeTextField 		uiTimeTf;
	private LabelLikeTextField 		uiDescTf;
	private LabelLikeTextField 		uiEmailTf;
	private JList 					uiExtGroupsLst;
	private JList 					uiLocalGroupsLst;
	private JScrollPane 			uiExtGroupsScrl;
	private JScrollPane 			uiLocalGroupsScrl;

	public ExternalDomainUserPropertiesDialog(IContext context, JFrame owner, String userName)
	{
		// The title comes from MessageFormat.format, which puts userName into the localized
		// USER_PROPERTIES pattern wherever that pattern has a placeholder.
		super(context, owner, MessageFormat.format(USER_PROPERTIES, userName), true);
		// The dialog is built and packed before setLocationRelativeTo, because placing it relative
		// to the owner depends on its final size.
		initDialog();
		setLocationRelativeTo(owner);
	}
	
	private void initDialog()
	{
		// The components must exist before layoutDialog adds them to panels, and pack runs last so
		// the size covers the contents of both tabs.
		initComponents();
		layoutDialog();
		pack();
	}

	private void initComponents()
	{
		uiNameLb 		= new JSLabel(StringBank.NAME_1.getI18n());
		// A colon is appended to the SecurityStringBank labels here, while the name and
		// description labels use their StringBank entries unchanged.
		uiTimeLb 		= new JSLabel(LAST_LOGGED_IN_TIME + ":");
		uiExtGroupsLb 	= new JSLabel(EXTERNAL_GROUPS + ":");
		uiLocalGroupsLb = new JSLabel(LOCAL_GROUPS + ":");
		uiDescLb 		= new JSLabel(StringBank.DESCRIPTION_2.getI18n());
		uiEmailLb 		= new JSLabel(E_MAIL + ":");
		
		// Each field is created with 25 columns, which sets its preferred width.
		uiNameTf 		= new LabelLikeTextField(25, true);
		uiTimeTf 		= new LabelLikeTextField(25, true);
		uiDescTf		= new LabelLikeTextField(25, true);
		uiEmailTf		= new LabelLikeTextField(25, true);
		
		uiExtGroupsLst	= new JList();
		uiLocalGroupsLst= new JList();
		// A prototype cell value makes JList size every cell from this one string, so the list's
		// width and row height do not depend on the groups loaded later and stay the same when a
		// list is empty.
		uiExtGroupsLst.setPrototypeCellValue("AAAAAAAAAAAAAA");
		uiLocalGroupsLst.setPrototypeCellValue("AAAAAAAAAAAAAA");
		
		uiExtGroupsScrl	= new JScrollPane(uiExtGroupsLst);
		uiLocalGroupsScrl= new JScrollPane(uiLocalGroupsLst);
	}
	
	private void layoutDialog()
	{
		// Tab order matters: General is index 0 and Groups is index 1, and loadViewFromModel
		// removes the Groups tab by that index.
		tabbedPane.add(StringBank.GENERAL.getI18n(), createGeneralPanel());
		tabbedPane.add(SecurityStringBank.Groups.getI18n(), createGroupsPanel());
	}
	
	private JPanel createGeneralPanel()
	{
		JPanel panel = new JPanel(new GridBagLayout());
		GridbagHelper.addGapOnTop(panel);
		GridbagHelper.addLabelTextField(panel, uiNameLb, uiNameTf);
		GridbagHelper.addLabelTextField(panel, uiTimeLb, uiTimeTf);
		GridbagHelper.addLabelTextField(panel, uiEmailLb, uiEmailTf);
		GridbagHelper.addLabelTextField(panel, uiDescLb, uiDescTf);
		GridbagHelper.addPanelStretched(panel, new JPanel());
		return panel;
	}
	
	private JPanel createGroupsPanel()
	{
		JPanel panel = new JPanel(new GridBagLayout());
		GridbagHelper.addGapOnTop(panel);
		GridbagHelper.addLabelListAndButtons(panel, uiExtGroupsLb, uiExtGroupsScrl, null);
		GridbagHelper.addLabelListAndButtons(panel, uiLocalGroupsLb, uiLocalGroupsScrl, null);
		GridbagHelper.addGapAtBottom(panel);
		return panel;
	}

	public void loadViewFromModel(ExternalDomainUser user)
	{
		uiNameTf.setText(user.getName());
		uiTimeTf.setText(user.getLastLoggedInTimeAsWrapper().toString());
		uiEmailTf.setText(user.getEmail());
		uiDescTf.setText(user.getDescription());
	
		// Each list is replaced wholesale with a typed array sized to the collection. The list
		// renderer then displays each group object.
		uiExtGroupsLst.setListData(user.getExternalGroups().toArray(new ExternalDomainUserGroup[user.getExternalGroups().size()]));
		uiLocalGroupsLst.setListData(user.getLocalGroups().toArray(new GalaxyUserGroup[user.getLocalGroups().size()]));
		
		// The groups tab only applies to Active Directory domains
		if (user.getDomain().getServiceType() != NameServerTypes.AD.getEnumValue())
		{
			// The tab is removed by position, so this relies on layoutDialog having added Groups
			// as the second tab.
			tabbedPane.removeTabAt(1);
		}
	}
}
