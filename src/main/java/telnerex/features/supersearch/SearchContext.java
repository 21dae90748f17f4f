/*
 * Holds the scope and options of one search session and builds the initial SearchInput from
 * whatever the user started it from: a browse tree node, a job, or an application entity. Each
 * factory ends in createContext(CvEntity, SearchRequest, boolean), which picks the old or new
 * input type and sets the mail/file and content-indexing flags. The node- and job-based factories
 * then add clients, app types, client groups, folder or mailbox paths, browse times and owner
 * filters to initRequest. The getters are read later by the search UI to decide which features to
 * offer.
 */
package telnerex.features.supersearch;

import telnerex.CX;
import telnerex.bizdata.appgroup.AppGroupHierarchy;
import telnerex.clientgroup.GroupNode;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.cte.common.xml.AppGroupDef;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.UTF8String;
import telnerex.databrowse.ClientRootNode2;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.features.remotebrowse.RemoteBrowse;
import telnerex.ida.cloudConnector.CloudAppClientUtils;
import telnerex.ida.notes.doc.LNDocPath;
import telnerex.ida.xChange.ExchangeUserMailBoxNode;
import telnerex.ida.xChange.XmbMailboxName;
import telnerex.ida.xChange.mailbox.XmbArchiverApplicationNode;
import telnerex.ida.xChange.op.XopBrowseFolderNode;
import telnerex.ida.xChange.op.XopBrowseMailBoxNode;
import telnerex.ida.xChange.pb.XPBBrowseFolderNode;
import telnerex.jobmanager.CXJob;
import telnerex.msgs.App.CloudAppsInstanceType;
import telnerex.msgs.DM2ContentIndexing.SearchRequest;
import telnerex.msgs.TMMsg.AppTypes;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.BrowseFolderNode;
import telnerex.treenode.BrowseMailBoxNode;
import telnerex.treenode.CommNetTreeNode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

import javax.swing.tree.TreeNode;

public class SearchContext implements SearchUIConstants, CommCellAware {
	private IContext context;

	public IdNameItem getIndexServer() {
		return this.indexServer;
	}

	public SearchContext(IContext context) {
		this.context = context;
	}

	public IContext getContext() {
		return this.context;
	}

	public static enum SearchByJobOptions {
		INVALID, ONLINE_CI_ALL, ONLICE_CI_SUCCESS, ONLICE_CI_ERROR, OFFLINE_CI_ALL, OFFLINE_CI_SUCCESS,
		OFFLINE_CI_ERROR, CI_ALL, CI_SUCCESS, CI_ERROR, BACKUP_CI_ALL, BACKUP_CI_SUCCESS, BACKUP_CI_ERROR,
		BACKUP_CI_SKIPPED, OFFLINE_CI_SKIPPED;
	}

	/**
	 * Built once when the class loads, from the master context, and shared by every instance;
	 * isMultiApptypeSearch walks its groups.
	 */
	public static final AppGroupHierarchy APPGROUP_HIERARCHY = AppGroupHierarchy
			.createHierarchy(RuntimeContext.instance().getMasterCSContext(), StringBank.ALL.getI18n());

	private String separator;
	private boolean pre70Search = false;
	private boolean fileSearch = true;
	private boolean mailSearch = true;
	private CvEntity appId;
	private boolean contentIndexing;

	private int copyPrecedence;
	private boolean useExactIndex;
	private XmbMailboxName mailbox;

	/**
	 * Package-private and created only in createContext(CvEntity, SearchRequest, boolean); every
	 * other factory writes into it straight after that call, so it must not be null by then.
	 */
	SearchInput initRequest = null;

	private int mediaAgent;
	private int drivePool;
	private int library;

	private boolean criticalIndexed = false;

	private CXJob job;

	private int searchJobOption;

	private int subclientBrowseId;

	private RemoteBrowse remoteBrowse;

	private CommNetTreeNode node;
	private boolean imageBrowseSelected = false;

	private boolean customForContentIndexing;

	private long browseOption;

	private TimeZone timeZone;

	private IdNameItem indexServer;

	/**
	 * @param imageBrowseSelected the imageBrowseSelected to set
	 */
	public void setImageBrowseSelected(boolean imageBrowseSelected) {
		this.imageBrowseSelected = imageBrowseSelected;
	}

	public boolean getImageBrowseSelected() {
		return imageBrowseSelected;
	}

	public XmbMailboxName getMailBox() {
		return this.mailbox;
	}

	public boolean isRestrictionSupported() {
		return !isPre70Search();
	}

	public CvEntity getAppIdItem() {
		return this.appId;
	}

	public boolean isScheduleSupported() {
		// In a pre70 search, scheduling is offered only for archiver applications; otherwise it is
		// always offered.
		return !isPre70Search() || GUIMessage.isArchiver(appId.getApplicationId());
	}

	public boolean isSearchQuerySupported() {
		return this.contentIndexing;
	}

	public boolean isPre70Search() {
		return this.pre70Search;
	}

	public boolean isFileSearch() {
		return this.fileSearch;
	}

	public boolean isMailSearch() {
		return this.mailSearch;
	}

	public boolean isContentSearchSupported() {
		return this.contentIndexing;
	}

	public int getCopyPrecedence() {
		return this.copyPrecedence;
	}

	public boolean useExactIndex() {
		return this.useExactIndex;
	}

	public int getMediaAgent() {
		return this.mediaAgent;
	}

	public void setMediaAgent(int mediaAgent) {
		this.mediaAgent = mediaAgent;
	}

	public int getDrivePool() {
		return this.drivePool;
	}

	public int getLibrary() {
		return this.library;
	}

	public String getSeparator() {
		return this.separator;
	}

	public boolean isCustomForContentIndexing() {
		return this.customForContentIndexing;
	}

	public void setCustomForContentIndexing(boolean customForContentIndexing) {
		this.customForContentIndexing = customForContentIndexing;
	}

	public static SearchContext createContext(CommNetTreeNode node) {
		return createContext(node, false);
	}

	public static SearchContext createContext(CXJob job, SearchByJobOptions option, boolean customForContentIndexing) {
		int appTypeId = job.getAppType().getId();
		int backupSetId = job.getBackupSet().getId();
		int instanceId = job.getInstance().getId();

		// Zeroing these widens the entity to the whole client, so the search is not tied to the
		// job's app type, instance or backup set.
		if (customForContentIndexing) {
			appTypeId = 0;
			backupSetId = 0;
			instanceId = 0;
		}
		CvEntity entity = new CvEntity(job.getContext(), job.getClient().getId(), appTypeId, instanceId, backupSetId,
				0);

		// A null request means the input starts from defaults; the job id and CI state option are
		// then put into its advanced input.
		SearchContext context = createContext(entity, null, false);
		context.setSearchJobOption(option.ordinal());

		// The job id is stored as text in the advanced search input.
		context.initRequest.getAdvancedSearchInput().setCIJobId(String.valueOf(job.getJobId()));
		context.initRequest.getAdvancedSearchInput().setCIStateSearchOption(option);
		context.job = job;

		return context;
	}

	public static SearchContext createContext(CXJob job, SearchByJobOptions option, boolean customForContentIndexing,
			boolean excludeCurrentStoragePolicyFilter) {
		SearchContext context = createContext(job, option, customForContentIndexing);
		// The stored flag takes the fourth argument, while the third argument only decided above
		// whether app type, instance and backup set were cleared.
		context.customForContentIndexing = excludeCurrentStoragePolicyFilter;
		return context;
	}

	public static SearchContext createContext(CommNetTreeNode node, boolean pre70Search) {
		return createContext(node, null, pre70Search);
	}

	public static SearchContext createContext(CommNetTreeNode node, CvEntity entity, boolean pre70Search) {
		if (entity == null) {
			entity = CvEntity.getAppIdItem(node);

			// inherit the browse subclient id from the nearest ancestor that has one
			CommNetTreeNode parent = node;
			// Walks up while the id is -1. If no ancestor has one, parent ends as null and the
			// node keeps -1.
			while (parent != null) {
				if (parent.getSubClientIdForBrowse() == -1)
					parent = (CommNetTreeNode) parent.getParentNode();
				else {
					break;
				}
			}
			if (parent != null) {
				node.setSubClientIdForBrowse(parent.getSubClientIdForBrowse());
			}

		}

		SearchContext appIdContext = createContext(entity, null, pre70Search);
		appIdContext.setNode(node);
		appIdContext.separator = node.getSeparator();
		if ((GUIMessage.isArchiver(appIdContext.appId.getApplicationId()))
				&& (((Object) node instanceof XmbArchiverApplicationNode))) {
			// Archiver application nodes are redirected to their default backup set. The recursion
			// builds a fresh context, so nothing set on appIdContext so far is kept.
			return createContext(((XmbArchiverApplicationNode) (Object) node).getDefaultBackupSet(), pre70Search);
		}

		if (GUIMessage.isProxyHostOnlyAppType(appIdContext.appId.getApplicationId())
				|| GUIMessage.isImageIDA(appIdContext.appId.getApplicationId())) {
			// For these app types the backup set comes from the node, not from the entity.
			appIdContext.appId.setBackupsetId(node.getBackupSetId());
		}

		if (node instanceof GroupNode) {
			appIdContext.initRequest.getAdvancedSearchInput().getClientGroups().add(((GroupNode) node).getId());
		} else if ((Object) node instanceof ExchangeUserMailBoxNode) {
			updateMailboxInfo((ExchangeUserMailBoxNode) (Object) node, appIdContext);
		}

		// The client, and its app type when positive, are added as filters only for the new-style
		// input; pre70 searches skip them.
		if ((appIdContext.appId.getClientId() > 0) && (!pre70Search)) {
			appIdContext.initRequest.getAdvancedSearchInput().getClients()
					.add(Integer.valueOf(appIdContext.appId.getClientIdNameItem().getId()));
			if (appIdContext.getAppIdItem().getAppTypeIdNameItem().getId() > 0) {
				appIdContext.initRequest.getAdvancedSearchInput().getIDAs()
						.add(Integer.valueOf(appIdContext.getAppIdItem().getAppTypeIdNameItem().getId()));
			}
		}

		TreeNode treeNode = node.getRoot();
		int rTime = 0;
		// Only a ClientRootNode2 root carries browse settings (copy precedence, media agent,
		// library, drive pool, browse times, remote browse); under other roots these fields keep
		// their defaults.
		if ((treeNode instanceof ClientRootNode2)) {
			ClientRootNode2 root = (ClientRootNode2) treeNode;
			appIdContext.copyPrecedence = root.getCopyPrecedence();
			appIdContext.useExactIndex = root.isUseExactIndex();
			appIdContext.mediaAgent = root.getMediaAgentId();
			appIdContext.library = root.getLibrary();
			appIdContext.drivePool = root.getDrivePoolId();
			appIdContext.initRequest.setBrowseTime(root.getFromTime(), root.getActualRefTime(), -1);
			rTime = root.getActualRefTime();
			if (root.getRemoteBrowse() != null) {
				appIdContext.setRemoteBrowse(root.getRemoteBrowse());
			}
			if ((node instanceof CommNetBrowseTreeNode)) {
				updatePathInfo(node, appIdContext);
			}

		}

		if ((GUIMessage.isDMA(appIdContext.getAppIdItem().getApplicationId())))
		{
			// With no reference time from the root, the current time in seconds is used. For
			// example, rTime 1,700,000,000 and searchRangeDays 30 give a window starting at
			// 1,697,408,000.
			if (rTime == 0) {
				rTime = (int) (new Date().getTime() / 1000L);
			}
			appIdContext.initRequest.setBrowseTime(rTime - CX.ConsoleParams.searchRangeDays * 24 * 60 * 60, rTime, -1);
		}
		// When end users are enabled and the user name contains a backslash, new-style searches
		// are limited to items owned by that user.
		if ((!pre70Search) && (CommCellRuntimeContext.instance(node).getUserName().indexOf('\\') >= 0)
				&& (RuntimeContext.instance().isEndUserEnabled())) {
			appIdContext.initRequest.getAdvancedSearchInput()
					.setOwnerList(Arrays.asList(new String[] { CommCellRuntimeContext.instance(node).getUserName() }));
		}

		// Reads the node's id, which the ancestor walk above may have filled in when the entity
		// was not passed.
		appIdContext.subclientBrowseId = node.getSubClientIdForBrowse();

		return appIdContext;
	}

	private static void updateMailboxInfo(ExchangeUserMailBoxNode node, SearchContext context) {
		// The mailbox path is the user's GUID wrapped in braces.
		String folderPath = "{" + node.getUserMailBoxInfo().getUser().getUserGUID() + "}";
		context.initRequest.setEmailFolderPath(folderPath);
	}

	private void setNode(CommNetTreeNode node) {
		this.node = node;
	}

	public static void updatePathInfo(CommNetTreeNode node, SearchContext appIdContext) {
		if ((node instanceof CommNetBrowseTreeNode)) {
			CommNetBrowseTreeNode papthNode = (CommNetBrowseTreeNode) node;
			String path = papthNode.getSourcePath();

			if ((GUIMessage.isNotesDoc(appIdContext.getAppIdItem().getApplicationId()))
					&& (path.endsWith(LNDocPath.DATA_DOC_PATH))) {
				// Notes document paths lose their data-document suffix, so the folder above it is
				// searched.
				path = path.substring(0, path.lastIndexOf(LNDocPath.DATA_DOC_PATH));
			}

			if (appIdContext.isFileSearch()) {
				// A "\UNC-NT_server\share" path becomes "\\server\share".
				if (path.startsWith("\\UNC-NT_")) {
					path = "\\\\".concat(path.substring("\\UNC-NT_".length()));
				}

				// A bare root separator sets no folder filter, so the whole source is searched.
				if ((!path.equals("\\")) && (!path.equals("/")))
					appIdContext.initRequest.setFolderPath(path);
			} else { // mail search
				if ((node instanceof BrowseFolderNode)) {
					BrowseFolderNode mailboxNode = (BrowseFolderNode) node;
					String newPath = mailboxNode.getOnlyFolders(UTF8String.emptyString);
					appIdContext.initRequest.setEmailFolderPath(newPath);
					// Switching to the owning mailbox node lets the check below record the mailbox
					// for folder nodes as well.
					node = mailboxNode.getMailBoxNode();
				} else if ((node instanceof XPBBrowseFolderNode) || (node instanceof XopBrowseFolderNode)
						|| (node instanceof XopBrowseMailBoxNode)) {
					// Strips the "\MB" prefix and one following backslash, e.g. "\MB\Inbox"
					// becomes "Inbox".
					if (path.startsWith("\\MB")) {
						path = path.substring("\\MB".length());
						if (path.startsWith("\\")) {
							path = path.substring(1);
						}
					}
					appIdContext.initRequest.setEmailFolderPath(path);
				}
				if ((node instanceof BrowseMailBoxNode)) {
					appIdContext.mailbox = ((XmbMailboxName) ((BrowseMailBoxNode) node).getUserObject());
				}
			}
		}
	}

	public static SearchContext createContext(CvEntity app, SearchRequest request, boolean pre70Search) {
		SearchContext appIdContext = new SearchContext(app.getContext());

		// Pre70 searches get OldSearchInput, which ignores the request; otherwise the request
		// seeds SearchInputImpl.
		appIdContext.initRequest = (pre70Search ? new OldSearchInput(appIdContext)
				: new SearchInputImpl(appIdContext, request));

		// A backup set id taken from the request overrides the one on the entity.
		if ((app != null) && (appIdContext.initRequest.getAdvancedSearchInput() != null)
				&& (appIdContext.initRequest.getAdvancedSearchInput().getBackupsetId() > 0)) {
			app.setBackupsetId(appIdContext.initRequest.getAdvancedSearchInput().getBackupsetId());
		}

		if (app.getApplicationId() > 0) {
			// Mail search applies to email app types and Google Mail cloud instances, and
			// fileSearch is always its opposite. With application id 0 both keep their default of
			// true.
			appIdContext.mailSearch = ((Util.isEmailApptype(app.getApplicationId()))
					|| ((CloudAppClientUtils.getCloudInstanceType(app.getContext(), app) == CloudAppsInstanceType.GOOGLE_MAIL)));
			if ((pre70Search) && (GUIMessage.isNotesDocDataMigrator(app.getApplicationId()))) {
				appIdContext.mailSearch = false;
			}
			appIdContext.fileSearch = !appIdContext.mailSearch;
		}

		appIdContext.appId = app;
		// Client id 0 counts as content-indexed; other clients need fast or critical search
		// support.
		appIdContext.contentIndexing = ((app.getClientId() == 0)
				|| (Util.isFastSearchSupported(app.getContext(), app.getClientId()))
				|| (Util.isCriticalSearchSupported(app.getContext(), app.getClientId())));

		// Non-short-circuit OR keeps any earlier value; a positive backup set on a client with
		// critical search support turns the flag on.
		appIdContext.setCriticalIndexed(appIdContext.isCriticalIndexed()
				| ((app.getBackupsetId() > 0) && (Util.isCriticalSearchSupported(app.getContext(), app.getClientId()))));

		appIdContext.pre70Search = pre70Search;

		return appIdContext;
	}

	public SearchInput getInitSearchInput() {
		return this.initRequest;
	}

	public void setOldSearch(boolean oldSearch) {
		this.pre70Search = oldSearch;
	}

	public CXJob getJob() {
		return this.job;
	}

	public void setJob(CXJob job) {
		this.job = job;
	}

	public int getSearchJobOption() {
		return searchJobOption;
	}

	public void setSearchJobOption(int searchJobOption) {
		this.searchJobOption = searchJobOption;
	}

	public void setCriticalIndexed(boolean criticalIndexed) {
		this.criticalIndexed = criticalIndexed;
	}

	public boolean isCriticalIndexed() {
		return criticalIndexed;
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static boolean isMultiApptypeSearch(List<Integer> appIds) {
		// Null or empty input counts as multi-apptype. Mail app types from the three mail groups
		// are first merged and removed from the list. The method then returns true once the
		// remaining ids overlap two app groups, or one group when mail types were present. For
		// example, a list holding only mail types ends empty after removal and gives false.
		if ((null == appIds) || (0 == appIds.size()))
			return true;
		List appIdList = new ArrayList(appIds);
		boolean mailApps = false;

		// addAll is called on the set returned by getApptypeIds, so the result depends on that set
		// accepting additions.
		Set allmailAppGrpAppTypeIds = AppTypes.APPGRP_JOURNALED_MAILS.getApptypeIds();
		allmailAppGrpAppTypeIds.addAll(AppTypes.APPGRP_ARCHIVED_MAILS.getApptypeIds());
		allmailAppGrpAppTypeIds.addAll(AppTypes.APPGRP_BACKEDUP_MAILS.getApptypeIds());
		mailApps = !Collections.disjoint(allmailAppGrpAppTypeIds, appIdList);

		appIdList.removeAll(allmailAppGrpAppTypeIds);

		for (AppGroupDef appGrp : APPGROUP_HIERARCHY.getAllGroups()) {
			boolean appTypesFromOneAppgrp = !Collections.disjoint(appGrp.getApptypeIds(), appIdList);
			if ((mailApps) && (appTypesFromOneAppgrp)) {
				return true;
			}

			if (appTypesFromOneAppgrp) {
				mailApps = appTypesFromOneAppgrp;
			}
		}
		return false;
	}

	public static int getRepApptypeId(List<Integer> appIds)
	{
		// Journal types are checked first and give the first backed-up mail type; archived mail
		// types give the first archived type. Any other list gives its own first element, which
		// must exist.
		boolean isJournal = !Collections.disjoint(AppTypes.APPGRP_JOURNALED_MAILS.getApptypeIds(), appIds);
		if (isJournal) {
			return (Integer) AppTypes.APPGRP_BACKEDUP_MAILS.getApptypeIds().iterator().next();
		}
		boolean isArchiver = !Collections.disjoint(AppTypes.APPGRP_ARCHIVED_MAILS.getApptypeIds(), appIds);
		if (isArchiver) {
			return (Integer) AppTypes.APPGRP_ARCHIVED_MAILS.getApptypeIds().iterator().next();
		}
		return appIds.get(0);
	}

	public String getTitle() {
		if (node != null) {
			StringBuffer title = new StringBuffer();
			TreeNode[] paths = node.getPath();
			for (TreeNode p : paths) {
				title.append(p.toString());
				title.append("\\");
			}
			// Removes the trailing separator, so a path Root, Client, C: gives "Root\Client\C:".
			// Without a node there is no title and null is returned.
			title.deleteCharAt(title.length() - 1);
			return title.toString();
		}
		return null;
	}

	public int getSubclientBrowseId() {
		return subclientBrowseId;
	}

	public void setSubclientBrowseId(int subclientBrowseId) {
		this.subclientBrowseId = subclientBrowseId;
	}

	public RemoteBrowse getRemoteBrowse() {
		return remoteBrowse;
	}

	public void setRemoteBrowse(RemoteBrowse remoteBrowse) {
		this.remoteBrowse = remoteBrowse;
	}

	public CommNetTreeNode getNode() {
		return this.node;
	}

	public long getBrowseOption() {
		return browseOption;
	}

	/**
	 * @return the imageBrowseSelected
	 */
	public boolean isImageBrowseSelected() {
		return imageBrowseSelected;
	}

	public boolean includeAgedData() {
		// True only when the single bit 62 of browseOption is set, whatever the other bits are.
		return (getBrowseOption() & 0x4000000000000000L) == 0x4000000000000000L;
	}

	public TimeZone getTimeZone() {
		return timeZone;
	}

	public void setTimeZone(TimeZone timeZone) {
		this.timeZone = timeZone;
	}

	public boolean isUseExactIndex() {
		return useExactIndex;
	}

	public void setUseExactIndex(boolean useExactIndex) {
		this.useExactIndex = useExactIndex;
	}

	public XmbMailboxName getMailbox() {
		return mailbox;
	}

	public void setMailbox(XmbMailboxName mailbox) {
		this.mailbox = mailbox;
	}

	public void setSeparator(String separator) {
		this.separator = separator;
	}

	public void setCopyPrecedence(int copyPrecedence) {
		this.copyPrecedence = copyPrecedence;
	}

	public boolean isOfflineCIJobType(CXJob job) {
		// A null job gives false; otherwise the job type is compared with 53.
		if (job != null)
			return job.getJobType() == 53;
		else
			return false;
	}

	public void setIndexServer(IdNameItem idNameItem) {
		this.indexServer = idNameItem;
	}

}
