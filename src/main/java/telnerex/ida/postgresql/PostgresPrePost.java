/*
 * Extends the Sybase pre/post process panel with pre-log and post-log backup command fields for
 * PostgreSQL. addPrePostForLogBkp builds these widgets from DbSubClientData and lays them out only
 * for file-system-based PostgreSQL subclients. isUserInputValid and the getters read them
 * afterwards, so they depend on that call having run. Each browse button carries a source id that
 * its action stores in m_sourceIdForBrowse before opening ClientBrowseDialog, and setSrcPath uses
 * that id to put a chosen path into the matching field.
 */
package telnerex.ida.postgresql;

import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.components.FSTextField;
import telnerex.components.SnapProxyPanel;
import telnerex.components.StringPath;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.ClientSelectionForBrowseDialog;
import telnerex.ida.common.PrepostProcessInf;
import telnerex.ida.common.services.DbSubClientData;
import telnerex.ida.sybase.SybasePrePostPanel;
import telnerex.treenode.ClientsNode;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.text.MessageFormat;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;

public class PostgresPrePost extends SybasePrePostPanel{

    private JLabel preLogLabel;	
    private JLabel postLogLabel;
    private FSTextField preLogTf;
    private FSTextField postLogTf;
    private JButton preLogBackupBrowseButton;
    private JButton postLogBackupBrowseButton;

    /**
     * Source ids for the two log browse buttons; setSrcPath leaves any other id stored in
     * m_sourceIdForBrowse to the superclass.
     */
    protected static final int BROWSE_SOURCE_PRELOG = 5;
    protected static final int BROWSE_SOURCE_POSTLOG = 6;
    private JCheckBox runPostLogbkp;

    public PostgresPrePost(IContext ctx,PrepostProcessInf prepostData, SnapProxyPanel proxyPanel){
        super(ctx, prepostData , proxyPanel);
    }

    /**
     * Creates every log-backup widget and fills it from prepostData: stored commands, the
     * run-for-all-attempts flag, and browse titles formatted with the subclient name as argument
     * {0}.
     */
    private void initPrePostLogBkp(DbSubClientData prepostData){

        this.preLogLabel = new JLabel(PostgresqlStringBank.PreLog_Process.getI18n());
        this.postLogLabel = new JLabel(PostgresqlStringBank.PostLog_Process.getI18n());
        this.preLogTf = FSTextField.getTextField(prePostData.isUnixOs()? 19 : 0 );
        this.preLogTf.setColumns(32);
        this.preLogTf.setText(prepostData.getPreLogCommand());
        this.preLogTf.setErrorString(PostgresqlStringBank.Invalid_PRE_LOG_SCRIPT.getI18n());
        this.postLogTf = FSTextField.getTextField(prePostData.isUnixOs()? 19 : 0 );
        this.postLogTf.setColumns(32);
        this.postLogTf.setText(prepostData.getPostLogCommand());
        this.postLogTf.setErrorString(PostgresqlStringBank.Invalid_POST_LOG_SCRIPT.getI18n());
        String preLogBackupTitle, postLogBackupTitle;

        Object[] values = new Object[]{prePostData.getAppId().getSubclientName()};
        preLogBackupTitle = MessageFormat.format(PostgresqlStringBank.Browsing_for_PreLog_process_of_10012.getI18n(), values);
        this.preLogBackupBrowseButton = new JButton(new PgSQLBrowseAction(preLogBackupTitle,BROWSE_SOURCE_PRELOG));
        postLogBackupTitle = MessageFormat.format(PostgresqlStringBank.Browsing_for_PostLog_process_of_10012.getI18n(), values);
        this.postLogBackupBrowseButton = new JButton(new PgSQLBrowseAction(postLogBackupTitle,BROWSE_SOURCE_POSTLOG));
        runPostLogbkp = new JCheckBox(PostgresqlStringBank.Run_Post_Log_For_All_Attempts.getI18n());
        this.runPostLogbkp.setSelected(prepostData.isRunPostLogForAllAttempt());
    }

    @Override
    protected void addPrePostForLogBkp(Container con) {
    	DbSubClientData prepostData = null;
		// Other data types get no log-backup rows, and the widgets stay unset.
		if (this.prePostData instanceof DbSubClientData) {
			prepostData = (DbSubClientData) this.prePostData;
		} else {
			return;
		}
        initPrePostLogBkp(prepostData);
        // The widgets are created in either case but only shown for file-system-based subclients;
        // the command getters still read them when hidden.
        if(prepostData.isPgSQLFSBased()){
            LayoutUtils.addRow(con, preLogLabel);
            addBrowseRow(con,preLogTf, preLogBackupBrowseButton, false);
            LayoutUtils.addRow(con, postLogLabel);
            addBrowseRow(con,postLogTf, postLogBackupBrowseButton, false /*not last row*/);
            LayoutUtils.addRow(con, runPostLogbkp, false /*not last row*/);
            LayoutUtils.fillRemaining(con);
        }
    }
    
@Override
public boolean isUserInputValid(){
        
        // An empty field is allowed; a non-empty one fails when its path cannot be produced, and
        // only then is the superclass check skipped.
        if ((preLogTf.getText().length() > 0) && (getPreLogBackupCommand() == null))
            return false;
        
        if ((postLogTf.getText().length() > 0) && (getPostLogBackupCommand() == null))
            return false;
         
        
        return super.isUserInputValid();
    }

   public StringPath getPreLogBackupCommand() {
        if (preLogTf.getText().length() > 0)
            return preLogTf.getPath();

        return null;
    }

   public StringPath getPostLogBackupCommand() {
        if (postLogTf.getText().length() > 0)
            return postLogTf.getPath();

        return null;
    }

    public boolean isRunPostLogForAllAttempt(){
        return runPostLogbkp.isSelected();
    }

    @Override
    public void setSrcPath( Object path ){

        String sPath = path.toString();
        if( sPath == null ) return;

        // m_sourceIdForBrowse was set by PgSQLBrowseAction.actionPerformed just before the browse
        // dialog opened.
        switch(m_sourceIdForBrowse) {
            case BROWSE_SOURCE_PRELOG:
                preLogTf.setText(sPath);
                break;
            case BROWSE_SOURCE_POSTLOG:
                postLogTf.setText(sPath);
                break;
            default:
                super.setSrcPath(path);
                break;
        }
    }

    protected class PgSQLBrowseAction extends SybasePrePostPanel.BrowseAction{
        public PgSQLBrowseAction(String title , int brSourceId){
            super(title, brSourceId);
        }

        @Override
        public void actionPerformed(ActionEvent e) {
        	// Record which button was pressed first, so setSrcPath routes the chosen path to the
        	// right field.
        	m_sourceIdForBrowse = this.browseSourceId;
        	ClientNode node = null;
        	// Only the log browse ids choose a client node; for any other id, node stays null when
        	// passed to the dialog.
        	if(m_sourceIdForBrowse == BROWSE_SOURCE_PRELOG || m_sourceIdForBrowse == BROWSE_SOURCE_POSTLOG) {
        		// on a cluster the user picks which client to browse
        		if(isPgCluster) {
        			ClientSelectionForBrowseDialog clientDlg = new ClientSelectionForBrowseDialog(
                            getContext(),
                            125,
                            prePostData.getAppId().getInstanceId());
                    clientDlg.setVisible(true);
                    // Read after setVisible returns, then looked up among the children of
                    // ClientsNode for this context.
                    int selectedCId = clientDlg.getSelectedClient();
                    node = (ClientNode) ClientsNode.instance(getContext()).getChildOfId(selectedCId);
        		}
        		else {
        			// Without a cluster, the browse runs on the subclient's own client.
        			node = (ClientNode) ClientsNode.instance(getContext()).getChildOfId(prePostData.getAppId().getClientId());
        		}
        	}
        	new ClientBrowseDialog(
              false, PostgresPrePost.this,
              node, 0, 1025,
              0,
              title,
              false,
              prePostData.isUnixOs()? 19 : 1).setVisible(true);
        }
    }

}
