/*
 * Represents an Informix subclient in the tree and routes most of its settings through a shared
 * InfSubClientData object rather than holding them itself. Tree queries climb the parent chain,
 * casting the parent to InfInstanceNode and the grandparent to InfApplicationNode, so the node
 * must sit under an instance before those methods run. The capitalized methods meet the
 * InfSubClientInfo interface by delegating to lowercase base-class methods or to the parent
 * instance. Property editing requests a lock over the ancestor IDs, opens the dialog, then
 * releases the lock.
 */
package telnerex.ida.informix;

import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.UTF8String;
import telnerex.ida.common.backup.BackupTypeOptionDialog;
import telnerex.jobmanager.BackupJobHistoryFilterDialog;
import telnerex.net.IdNameItem;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;

import java.util.Vector;

/**
 * An Informix sub client.
 */
public class InfSubClientNode extends SubClientNode
		implements InfSubClientInfo, InformixInterface {


	/**
	 * Backing store for the subclient's settings. The accessors below dereference it, so a null
	 * handed to a constructor shows up as a NullPointerException on first use.
	 */
	InfSubClientData m_subClientData = null;

	/**
	 * Instantiates a new inf sub client node.
	 * 
	 * @param context
	 *            the context
	 * @param clientData
	 *            the client data
	 */
	public InfSubClientNode(IContext context, InfSubClientData clientData) {
		// Unlike the other constructor, this passes no instance node to the base class, so methods
		// that cast getParent() need the node attached to an instance first.
		super(context, clientData, null, null);
		m_subClientData = clientData;
	}

	public InfSubClientNode(InfSubClientData subClientData,
			CommNetTreeNode instanceNode) {
		super(instanceNode.getContext(), subClientData, instanceNode,
				null);
		this.m_subClientData = subClientData;
	}

	/**
	 * Rebuilds the properties row in column order: display name, data storage group (a placeholder
	 * with ID -1 when unset), the inherited index storage policy, then two empty columns.
	 */
	protected void updatePropertiesVector()
	{
		properties.clear();
		properties.addElement(toString());
		properties.addElement(getDataArchiveGroup());
		properties.addElement(indexStoragePolicy);
		properties.addElement(UTF8String.emptyString);
		properties.addElement(UTF8String.emptyString);
	}


	public void setSubClientData(InfSubClientData subClientData) {
		this.m_subClientData = subClientData;

	}


	public InfSubClientData getSubClientData() {
		return m_subClientData;
	}


	@Override
	public boolean IsSubClientExistsNow(int subClientId) {
		// Defaults to true, so while the parent's ID is zero or negative, any ID counts as
		// existing. Only a parent with a positive ID is searched for a child of that ID; for
		// example, parent ID 0 gives true for every subClientId.
		boolean exists = true;
		if (((CommNetTreeNode) getParent()).getId() > 0) {
			CommNetTreeNode dbEntity = ((CommNetTreeNode) getParent())
					.getChildOfId(subClientId);
			if (dbEntity == null) {
				exists = false;
			}
		}
		return exists;
	}


	@Override
	public boolean IsInstanceExists(String instanceName) {
		// Throws ClassCastException unless the parent is an InfInstanceNode whose own parent is an
		// InfApplicationNode; the instance name is looked up among the application node's
		// children.
		InfApplicationNode appNode = (InfApplicationNode) ((InfInstanceNode) getParent())
				.getParent();
		CommNetTreeNode instanceNode = appNode.getChildOfName(instanceName);
		if (instanceNode != null) {
			return true;
		}
		else {
			return false;
		}
	}


	@Override
	public boolean IsSubClientExists(String subClientName) {
		CommNetTreeNode subClientNode = ((InfInstanceNode) getParent())
				.getChildOfName(subClientName);
		// This node is excluded, so a subclient keeping its own name is not reported as a
		// duplicate of itself.
		if ((subClientNode != null) && (subClientNode != this)) {
			return true;
		}
		else {
			return false;
		}
	}


	@Override
	public void CancelLock() {
		cancelLock();

	}


	@Override
	public void GumRefresh() {
		gumRefresh();

	}


	@Override
	public int GetLockHandle() {

		return getLockHandle();
	}


	@Override
	public Vector GetAllSubClientList() {
		// The list comes from the parent instance node, not from this subclient's data.
		InfInstanceNode instNode = (InfInstanceNode) getParent();
		return instNode.getAllSubClientList();
	}


	@Override
	public String GetSeparator() {
		return getSeparator();
	}


	@Override
	public boolean IsDefault() {
		return isDefault();
	}

	@Override
	public boolean HasMarkedForDeleteName(String instanceName) {
		// Answers from the parent instance's record of names marked for deletion.
		return ((InfInstanceNode) getParent())
				.hasMarkedForDeleteName(instanceName);
	}



	@Override
	public void SetPipelineVector(Vector vectInst) {

		setPipelineVector(vectInst);
	}


	protected void propertyAction() {
		boolean hasLock = false;
		ClientNode ciNode = (ClientsNode.instance(getContext()))
				.getClientForId(getEntity().getClientId());

		// A subclient marked for delete on a client reported as lacking the package gets the
		// dialog with a false lock flag, and no lock is requested.
		if (isMarkedForDelete() && ciNode.isCommCellPackageAbsent()) {
			InfSubClientPropertyDialog d = new InfSubClientPropertyDialog(
					m_subClientData, false);
			d.setVisible(true);
		} else {

			// The lock request pairs a type code with the IDs of the great-grandparent,
			// grandparent and parent nodes, so all three ancestors must exist.
			if (getLock(2009,
					((CommNetTreeNode) (((CommNetTreeNode) getParent())
							.getParent()).getParent()).getId(),
							2230,
							((CommNetTreeNode) (((CommNetTreeNode) getParent())
									.getParent())).getId(), 2011,
									((CommNetTreeNode) getParent()).getId())) {
				hasLock = true;
			} else {
				hasLock = false;
				int option = Utilities.showOKCancelMessage(
						getLockErrorMessage(),
						StringBank.WARNING.getI18n(),
						1);
				// Option 2 from the OK/Cancel prompt ends the action with no dialog. Any other
				// answer still opens the dialog, but with hasLock false.
				if (option == 2) {
					return;
				}
			}

			InfSubClientPropertyDialog d = new InfSubClientPropertyDialog(
					m_subClientData, hasLock);
			d.setVisible(true);
		}


		// The lock is released only if it was taken here, and only after setVisible returns.
		if (hasLock) {
			cancelLock(0);
		}

		// Runs on every path except the cancel return above.
		m_subClientData.dumpSubClientData();
	}


	@Override
	public CommNetTreeNode GetApplicationNode() {
		CommNetTreeNode instanceNode = (CommNetTreeNode) getParent();
		return (CommNetTreeNode) instanceNode.getParent();
	}


	protected void backupAction() {
		String caption = StringBank.BACKUP_OPTIONS_3.getI18n() + " "
				+ this.toString();

		// The backup set goes in as an IdNameItem built from the parent instance's backup set ID
		// with an empty name.
		BackupTypeOptionDialog d = new BackupTypeOptionDialog(caption,
				0,
				m_subClientData.getClientId(), m_subClientData.getAppTypeId(),
				m_subClientData.getInstanceId(), new IdNameItem(
						((InfInstanceNode) getParent()).getBackupSetId(), ""),
						getIdNameItem(), m_subClientData,
						((InfInstanceNode) getParent()).getOStatus());
		d.setVisible(true);
	}


	protected void mDeleteAction() {
		m_subClientData.dumpSubClientData();

		// Hands the client, application type, instance and backup set IDs, this node's IdNameItem
		// and the operation code 2 to the GUI server's subclient control.
		CommCellRuntimeContext.instance(getContext()).getGUIServer().subClientControl(m_subClientData
				.getClientId(), m_subClientData
				.getAppTypeId(),

				m_subClientData.getInstanceId(), m_subClientData
				.getBackupSetId(), getIdNameItem(), 2, this);

	}
	@Override
	public int getBackupSetId() {

		return ((InfInstanceNode) getParent()).getBackupSetId();
	}
	@Override
	public String getBackupSetName() {
		// Always returns the not-applicable text, although getBackupSetId still reports the parent
		// instance's ID.
		return StringBank.NOT_APPLICABLE.getI18n();
	}

	@Override
	public int getInstanceId() {
		// The instance is kept as an IdNameItem; this returns its ID, and getInstanceName returns
		// its name.
		return m_subClientData.getInstanceId().getId();
	}

	public String getInstanceName() {
		return m_subClientData.getInstanceId().getName();
	}

	@Override
	public void menuAction(String command) {
		super.menuAction(command);
	}

	@Override
	protected void viewBackupHistoryAction() {
		// The history filter is keyed by the client, application type and instance IDs, the
		// parent's backup set ID and this node's Id.
		new BackupJobHistoryFilterDialog(this,
				m_subClientData.getClientId().getId(), m_subClientData
				.getAppTypeId().getId(), m_subClientData
				.getInstanceId().getId(),
				((InfInstanceNode) getParent()).getBackupSetId(),
				this.Id).setVisible(true);
	}

	/*Data Content*/
	Vector dataContent=new Vector();

	public void setDataContent(Vector data)
	{
		m_subClientData.setDataContent(data);
	}

	@Override
	public Vector getDataContent()
	{
		// Returns a new Vector holding the stored elements, so adding or removing entries in the
		// result leaves the stored content unchanged.
		Vector vect=new Vector();
		vect.addAll(m_subClientData.getDataContent());
		return vect;
	}



	/*DATA ARCHIVE GROUP*/
	IdNameItem dataArchiveG=null;

	@Override
	public void setDataArchiveGroup(IdNameItem dataArchive)
	{
		m_subClientData.setDataArchiveGroup(dataArchive);
	}

	@Override
	public IdNameItem getDataArchiveGroup()
	{
		// An unset group becomes a new item with ID -1 and an empty name, so callers such as
		// getDataStoragePolicyName get an empty string instead of a NullPointerException.
		if(m_subClientData.getDataArchiveGroup()==null)
			return new IdNameItem(-1,"");
		else
			return m_subClientData.getDataArchiveGroup();
	}


	@Override
	public String getDataStoragePolicyName()
	{
		return getDataArchiveGroup().getName();
	}


	/*INDEX ARCHIVE GROUP*/
	IdNameItem indexArchiveG=null;

	@Override
	public void setIndexArchiveGroup(IdNameItem indexArchive)
	{
		m_subClientData.setIndexArchiveGroup(indexArchive);
	}

	@Override
	public IdNameItem getIndexArchiveGroup()
	{
		// Same placeholder rule as the data archive group: null is replaced by ID -1 with an empty
		// name.
		if(m_subClientData.getIndexArchiveGroup()==null)
			return new IdNameItem(-1,"");
		else
			return m_subClientData.getIndexArchiveGroup();
	}
	/*Informix Option*/
	int backupMode=InformixStaticData.ONLINEDB;

	/**
	 * This and the option getters and setters that follow pass values straight to m_subClientData.
	 */
	public void setBackupMode(int bMode)
	{
		m_subClientData.setBackupMode(bMode);
	}

	@Override
	public int getBackupMode()
	{
		return m_subClientData.getBackupMode();
	}

	boolean backupArchiveLog=false;

	public void setBackupArchiveLog(boolean log)
	{
		m_subClientData.setBackupArchiveLog(log);
	}

	public boolean getBackupArchiveLog()
	{
		return m_subClientData.getBackupArchiveLog();
	}

	int archPerBFS=32;

	public void setArchPerBFS(int archBFS)
	{
		m_subClientData.setArchPerBFS(archBFS);
	}

	public int getArchPerBFS()
	{
		return m_subClientData.getArchPerBFS();
	}

	boolean deleteLog=false;

	public void setDeleteLog(boolean delLog)
	{
		m_subClientData.setDeleteLog(delLog);
	}

	public boolean getDeleteLog()
	{
		return m_subClientData.getDeleteLog();
	}

	String oracleTag=UTF8String.emptyString;

	public void setOracleTag(String tagName)
	{
		m_subClientData.setOracleTag(tagName);
	}

	public String getOracleTag()
	{
		return m_subClientData.getOracleTag();
	}

	int dataFPS=64;

	public void setDataFPS(int fPS)
	{
		m_subClientData.setDataFPS(fPS);
	}

	public int getDataFPS()
	{
		return m_subClientData.getDataFPS();
	}

	boolean resynCatalog=false;

	public void setResynCatalog(boolean resynCat)
	{
		m_subClientData.setResynCatalog(resynCat);
	}

	public boolean getResynCatalog()
	{
		return m_subClientData.getResynCatalog();
	}

	boolean startFile=false;

	public void setStartFile(boolean sFile)
	{
		m_subClientData.setStartFile(sFile);
	}

	public boolean getStartFile()
	{
		return m_subClientData.getStartFile();
	}

	String startFilePath=UTF8String.emptyString;

	/**
	 * Writes the data object's startup file path; getStartFilePath reads the same value back.
	 */
	public void setStartFilePath(String sPath)
	{
		m_subClientData.setStartupFilePath(sPath);
	}

	public String getStartFilePath()
	{
		return m_subClientData.getStartupFilePath();
	}

	boolean lightsOutScript=true;

	public void setLightsOutScript(boolean log)
	{
		m_subClientData.setLightsOutScript(log);
	}

	public boolean getLightsOutScript()
	{
		return m_subClientData.getLightsOutScript();
	}

	boolean backupControllFile=false;

	public void setBackupControllFile(boolean backupCont)
	{
		m_subClientData.setBackupControllFile(backupCont);
	}

	public boolean getBackupControllFile()
	{
		return m_subClientData.getBackupControllFile();
	}

	boolean skipReadOnly=false;

	public void setSkipReadOnly(boolean skipRead)
	{
		m_subClientData.setSkipReadOnly(skipRead);
	}

	public boolean getSkipReadOnly()
	{
		return m_subClientData.getSkipReadOnly();
	}

	boolean skipOffLine=false;

	public void setSkipOffLine(boolean skipoffLine)
	{
		m_subClientData.setSkipOffline(skipoffLine);
	}

	public boolean getSkipOffline()
	{
		return m_subClientData.getSkipOffline();
	}

	boolean skipInaccess=false;

	public void setSkipInaccess(boolean skipinAcc)
	{
		m_subClientData.setSkipInaccess(skipinAcc);
	}

	public boolean getSkipInaccess()
	{
		return m_subClientData.getSkipInaccess();
	}

	int incrLevel=1;

	public void setIncrLevel(int inLvl)
	{
		m_subClientData.setIncrLevel(inLvl);
	}

	public int getIncrLevel()
	{
		return m_subClientData.getIncrLevel();
	}

	boolean cumulIncr=false;

	public void setCumulIncr(boolean cIncr)
	{
		m_subClientData.setCummulIncr(cIncr);
	}

	public boolean getCumulIncr()
	{
		return m_subClientData.getCummulIncr();
	}

	int dataStream=1;

	public int getDataStream()
	{
		return 0;
	}

	public void setDataStream(int dStream)
	{
	}

	int indexStream=1;

	/**
	 * Unlike getDataStream, the index stream count is read from the data object.
	 */
	public int getIndexStream()
	{
		return m_subClientData.getIndexStream();
	}

	public void setIndexStream(int indexStr)
	{
		m_subClientData.setIndexStream(indexStr);
	}

	@Override
	public int getOperation() {
		// A positive ID gives 3 and any other ID gives 1; for example, a node with ID 0 gives 1.
		if (this.getId() > 0) {
			return 3;
		}
		return 1;
	}

	@Override
	public int getAppTypeId() {
		return m_subClientData.getAppTypeId().getId();
	}
	@Override
	public String getDescription()
	{
		return m_subClientData.getDescription();
	}
}
