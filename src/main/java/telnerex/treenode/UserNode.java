/*
 * Represents one user account as a node in the explorer tree. It holds that user's profile fields
 * and keeps a row of table column values in the inherited properties vector. It also supplies the
 * popup menu entries and turns each chosen entry into a dialog or a server request. There are two
 * paths. When new security is enabled, data is read and written through SecurityUtils as UserInfo
 * objects. Otherwise requests go to the GUI server, and the replies come back asynchronously
 * through update(), which refills the fields. A copy built with the copy constructor can be edited
 * and then pushed back to the original node with updateActualNode.
 */
package telnerex.treenode;

import telnerex.clientgroup.ClientGroupsNode;
import telnerex.components.INotifier;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.UserOwnershipTransferDialog;
import telnerex.features.UserCommunicator.UserCommunicatorFeature;
import telnerex.features.UserCommunicator.UserCommunicatorStringBank;
import telnerex.features.security.SecurityStringBank;
import telnerex.features.security.SecurityUtils;
import telnerex.features.security.TransferOwnershipInfo;
import telnerex.features.security.UserAndGroupSecurityDialog;
import telnerex.features.security.UserDetailDialog;
import telnerex.features.security.UserDetailDialogXML;
import telnerex.features.security.activedir.ADCache2;
import telnerex.features.security.activedir.ExternalDomain;
import telnerex.features.security.activedir.ExternalDomainUser;
import telnerex.features.security.activedir.ExternalDomainUserPropertiesDialog;
import telnerex.features.security.activedir.ExternalDomainUserPropertiesPresenter;
import telnerex.features.security.activedir.ExternalDomainsNode;
import telnerex.frame.BaseFrame;
import telnerex.msgs.App.GenericResp;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.App.OwnershipTransfer;
import telnerex.msgs.App.UserInfo;
import telnerex.msgs.Common.OperationType;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.msgs.CvEntities.UserGroupEntity;
import telnerex.msgs.GuiServer.CommunicationMessage;
import telnerex.msgs.GuiServer.CommunicationType;
import telnerex.net.CvEntity;
import telnerex.net.DateNameItem;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.XMLServerObject;
import telnerex.oem.OEMType;
import telnerex.oldschedule.JobViewDialog;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.sys.image.ImageManager;

import java.io.IOException;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.SwingUtilities;

/**
 * Implements ObserverEx because the GUI server requests made here pass this node as the observer,
 * so their replies arrive in update().
 */
public class UserNode extends CommNetTreeNode implements ObserverEx 
{
	/**
	 * Holds the user id and full name; getFullName returns "" while this is null, and
	 * getUserEntity reads its id.
	 */
	private IdNameItem	 user;
	/**
	 * The element type depends on the source: IdNameItem when filled from UserInfo or from reply
	 * subtype 1075, and IdIdNameItem, which keeps the group option, when filled from reply subtype
	 * 1072.
	 */
	private	Vector 	 userGroups;
	private String userLoginName;
	private String userEmailAddress;
	private String userPagerAddress;
	private	int 	 userAgingRule;
	/**
	 * setPoperties always resets this to 0, so nodes built from UserInfo carry no expiry time.
	 */
	private	int 	 expireUnixTime;
	private	boolean  userEnabled	= true;
	private	String	 userDesc;
	private String userGuid;
	/**
	 * Both password fields are only stored here and handed to setUser in the delete path without
	 * new security.
	 */
	private String  userPassword;
	private String  currentPassword;
	/**
	 * The node this copy was made from; set only by the copy constructor, so updateActualNode does
	 * nothing on any other node.
	 */
	UserNode actualNode;
	/**
	 * Starts at 1; addUserAction sets 1, modifyUserAction sets 3 and the delete path sets 2 before
	 * calling setUser, which receives it as its first argument.
	 */
	private	int mode				= 1;
	/**
	 * When false, update() still records error items but shows no error dialog.
	 */
	private boolean shouldNotifyError 	= true ;
	/**
	 * The last item taken from an error item (type 2051) in update(); read through getResponse
	 * after waitOnUser returns.
	 */
	private IdNameItem response = null;
	
	
	/**
	 * Fixed menu used instead of the computed one when OEMType.isLittleQOem() is true.
	 */
	private static final	   String[] popupStringsForLittleQ = {"*" + StringBank.NEW_USER_1.getI18n(), "*" + Utilities.DELETE, "", Utilities.PROPERTIES};
	/**
	 * Static and returned as is by getMenuState, so every UserNode shares this one array and a
	 * change through any node affects all of them.
	 */
	static boolean [] menuState ={true,true,false,false,false,false,false,false,false,false,false,false,false,false};
	/**
	 * 0 selects the "offline" icon; any other value selects "active".
	 */
	private int loggedInMode = 0; 
	/**
	 * True only when the login name has a backslash after its first character: "CORP\ann" gives
	 * index 4, so true, while "\ann" gives 0, so false.
	 */
	private boolean isDomainUser = false;
	/**
	 * Set by the UserInfo constructor, by setPoperties and by a successful refresh; enableAction,
	 * disableAction, transferOwnership and the new security delete path read it, so they need a
	 * node on which it has been set.
	 */
	private UserInfo userInfo;
	
	public static final String PAGER1				= 	"Pager1";
	public static final String PAGER2				= 	"Pager2";
	public static final String PAGER3				= 	"Pager3";
		
	/**
	 * Blank node with an empty label; menuAction creates one as the target of addUserAction.
	 */
	public UserNode(IContext context)
	{
		super(context, "", false);
	}
	
	/**
	 * Builds six columns: login, full name, email, enabled, last login time (null when its UTC
	 * time is not positive) and description. setColumnValues later replaces indexes 1 to 5 in
	 * place, so this layout must stay in this order.
	 */
	public UserNode(IContext context, UserInfo userInfo ) {
		super(context, userInfo.getUserEntity().getUserId(), userInfo.getUserEntity().getUserName(), false);
		Id = userInfo.getUserEntity().getUserId();
		setPoperties( userInfo);
		// The capacity of 4 is only a start; the Vector grows to hold all six columns.
		properties = new Vector<Object>(4);
		properties.addElement(userLoginName);
		properties.addElement(userInfo.getFullName());
		properties.addElement(userEmailAddress);
		properties.addElement(new Boolean(userEnabled));
		DateNameItem dateNameItem = Utilities.getDateNameItem("", userInfo.getLastLogIntime());
		if (dateNameItem.getUtcTime() > 0)
		    properties.addElement(dateNameItem);
		else
		    properties.addElement(null);
		properties.addElement(userInfo.getDescription());
		
		setTreeIcon( getIconForUser());
	}
	
	/**
	 * Defaults are an empty group vector, empty strings, zero aging and expiry, disabled, and
	 * loggedInMode 0, which gives the offline icon.
	 */
	public UserNode( IContext context, int id, String fullName)
	{
		this(context, id, fullName, new Vector(), "", "", "",  0, 0, false, "","",0);
	}//UserNode

	/**
	 * The tree label is the login name, not the full name; this constructor builds five columns
	 * with no last-login column.
	 */
	public UserNode(IContext context, int id,
					String fullName, 
					Vector membership,
					String userLoginName, 
					String userEmailAddress,
					String userPagerAddress,
					int userAgingRule,
					int expireUnixTime,
					boolean userEnabled,
					String userDesc,
					String userGuid,
					int loggedInMode)
	{
		super(context, userLoginName, false);
		Id = id;
		user = new IdNameItem(id, fullName);
		userGroups = membership;
		this.userLoginName = userLoginName;
		this.userEmailAddress = userEmailAddress;
		this.userPagerAddress = userPagerAddress;
		this.userAgingRule = userAgingRule;
		this.expireUnixTime = expireUnixTime;
		this.userEnabled	= userEnabled;
		this.userDesc = userDesc;
		this.userGuid = userGuid;
		this.loggedInMode = loggedInMode ; 
		// Same rule as in setPoperties: a backslash after position 0 marks a domain login.
		isDomainUser = this.userLoginName != null && this.userLoginName.indexOf("\\")>0;
		properties = new Vector<Object>(4);
		properties.addElement(userLoginName);
		properties.addElement(fullName);
		properties.addElement(userEmailAddress);
		properties.addElement(new Boolean(userEnabled));
		properties.addElement(userDesc);
		setTreeIcon( getIconForUser());
	}//UserNode

	/**
	 * Chooses the tree icon from loggedInMode alone; callers reset it after any change to that
	 * field.
	 */
	private Icon getIconForUser() {
				if (loggedInMode == 0 )
				{
					return 	ImageManager.getInstance().getIcon( "offline");
				}
				else
				{
					return	ImageManager.getInstance().getIcon( "active");
				}
				
	}

	/**
	 * The copy shares the same group Vector object as the original, because getMemberGroups
	 * returns the field and the full constructor stores the vector it is given. Changing that
	 * vector in place therefore changes both nodes.
	 */
	public UserNode(UserNode userNode)
	{
		this( userNode.getContext(),
			userNode.getId(),
			userNode.getFullName(), 
			userNode.getMemberGroups(),
			userNode.getLoginName(),
			userNode.getEmail(),
			userNode.getPager(),
			userNode.getAgingRule(), 
			userNode.getExpireTime(),
			userNode.isEnabled(),
			userNode.getDesc(),
			userNode.getUserGuid(),
			userNode.getLoggedInMode());
		// The delegating constructor has no mode parameter, so mode is copied afterwards.
		mode = userNode.getMode();
		
		this.actualNode = userNode;
	}
	
	/**
	 * With new security this fetches basic properties and overwrites the fields; a null reply
	 * leaves the node as it was. The columns are not rebuilt and explorers are not notified here.
	 * Without new security it only sends a request, and the fields change later in update() when
	 * the reply arrives.
	 */
	public void refresh() {
		if ( Utilities.isNewSecurityEnabled()){
			UserInfo userInfo = SecurityUtils.getUserProperties(getContext(), getUserEntity(),
					ListPropertyLevels.BasicProperties);
			if (userInfo != null) {
				this.userInfo = userInfo;
				user = new IdNameItem(userInfo.getUserEntity().getUserId(), userInfo.getFullName());
				Vector usrGrps = new Vector();
				List<UserGroupEntity> assocGrp = (List<UserGroupEntity>) userInfo.getAssociatedUserGroups();
				for (UserGroupEntity userGroup : assocGrp)
					usrGrps.add( new IdNameItem(userGroup.getUserGroupId(),
							userGroup.getUserGroupName()));
				this.setMemberGroups(usrGrps);
				this.setLoginName(userInfo.getUserEntity().getUserName());
				this.setEmail(userInfo.getEmail());
				this.setAgingRule(userInfo.getAgePasswordDays());
				this.setEnabled((userInfo.getEnableUser()));
				this.setDesc(userInfo.getDescription());
				this.setUserGuid(userInfo.getUserEntity().getGUID());
			}
		} else
			((CommCellRuntimeContext.instance(getContext())).getGUIServer()).refreshUser(getId(), 1610612736, this);	
	}

	/**
	 * Sets the id.
	 * @param id The id to set
	 */
	public void setId(int id)
	{
		Id = id;
		if (user != null)
			user.setId(id);
	}

	/**
	 * Writes this copy's edited fields back to the original node; the GUID and pager address are
	 * not copied. It then rebuilds this node's columns and hands the same Vector to the original
	 * through setProperties. From then on both nodes share one properties object, and the
	 * original's explorers are notified.
	 */
	public void updateActualNode() {
		if (actualNode == null) return ;//don't try to update original item
		actualNode.setFullName( user.getName());
		actualNode.setMemberGroups( userGroups);
		actualNode.setLoginName( userLoginName);
		actualNode.setEmail( userEmailAddress);
		actualNode.setAgingRule( userAgingRule);
		actualNode.setExpireTime( expireUnixTime);
		actualNode.setEnabled( userEnabled);
		actualNode.setDesc( userDesc);
		actualNode.setLoggegInMode( loggedInMode);
		
		properties = new Vector<Object>(4);
		properties.addElement(userLoginName);
		properties.addElement(user.getName());
		properties.addElement(userEmailAddress);
		properties.addElement(new Boolean(userEnabled));
		properties.addElement(userDesc);
		
		setTreeIcon(getIconForUser());
	
		actualNode.setProperties( properties);
	}

	public int getExpireTime() {
		return expireUnixTime;
	}
	
	public void setExpireTime( int expireUnixTime) {
		this.expireUnixTime = expireUnixTime;
	}
	
	public void setMode(int mode) {
		this.mode = mode;
	}
	
	public int getMode() {
		return mode;
	}
		
	
	/**
	 * Sets the properties.
	 * @param properties The properties to set
	 */
	public void setProperties(Vector properties)
	{
		// The argument -1 is the same value update() passes after applying a server reply, so
		// views redraw the same way after both.
		this.properties = properties;
		notifyAllExplorers(-1);
	}

	public Vector getProperties() {
		return properties;
	}

	/**
	 * Dispatches on the localized menu label. Properties, Disable, Enable and Transfer Ownership
	 * are matched case-sensitively and the others ignore case. A label that matches none of them
	 * is ignored.
	 */
	public void menuAction(String menuName)
	{
		if (menuName.equals( Utilities.PROPERTIES))
		{
			propertiesAction();
		}
		else if (menuName.equalsIgnoreCase( StringBank.NEW_USER_1.getI18n()))
		{
			// With new security a blank UserInfo opens the XML dialog in add mode; otherwise a
			// fresh blank UserNode runs the older add dialog, so this node's fields stay
			// untouched.
			if (Utilities.isNewSecurityEnabled()) {
				new UserDetailDialogXML(getContext(), new UserInfo(),
						UserDetailDialog.CreatedFrom.MENU, true,
						OperationType.ADD, null, false).setVisible(true);
			} else
				new UserNode(getContext()).addUserAction();
		}
		else if (menuName.equalsIgnoreCase( Utilities.DELETE))
		{	
			deleteUserAction();		
		}
		else if ( menuName.equalsIgnoreCase( Utilities.VIEW_SCHEDULES) ) {
			// The schedule dialog is built on a shared pool thread; an exception while submitting
			// the job is only printed.
			try{
				ThreadPoolManager.runJobInSharedInstance( new Runnable ( ) {
									public void run() {
										new JobViewDialog( UserNode.this).setVisible( true) ;
									}
								}
							);
			}
			catch( Exception err){
				err.printStackTrace( );
			}			
		}
		else if (menuName.equalsIgnoreCase( UserCommunicatorStringBank.Send_Message.getI18n()))
		{
            // This local shadows the user field, so the id is taken through this.user.
            UserEntity user = new UserEntity();
            user.setUserName(userLoginName);
            user.setUserId(this.user.getId());
			sendMessageAction(getContext(), Arrays.asList(new UserEntity[]{user}));
		}
		else if ( menuName.equalsIgnoreCase( StringBank.SECURITY.getI18n())) {
            // Fetches extended properties and puts the user's name into the localized title
            // pattern.
            UserInfo userInfo = SecurityUtils.getUserProperties(getContext(), getUserEntity(),
    				ListPropertyLevels.ExtendedProperties2);
			String title = MessageFormat.format(SecurityStringBank.Edit_Security_for.getI18n(),
                    userInfo.getUserEntity().getUserName());
    		new UserAndGroupSecurityDialog(getContext(), title, userInfo).setVisible(true);
		} else if (menuName.equals(StringBank.DISABLE_1.getI18n())) { //Disable User
			disableAction();
		} else if (menuName.equals(StringBank.ENABLE_1.getI18n())) { //Enable User
			enableAction();
		} else if (menuName.equals(StringBank.TRANSFER_OWNERSHIP.getI18n())) {
				// Passes mayhehaveData as true, so the transfer dialog is offered without first
				// asking the server whether the user owns anything. Because addToHash is false,
				// the request is sent as soon as OK is pressed.
				transferOwnership(false, true);
		}
	}
	
	private void propertiesAction(){
		// Runs on a pool thread because loadUserGroups can wait in blocks of a minute and getLock
		// contacts the server. Running this work on the event thread would freeze the interface
		// while it waits.
		ThreadPoolManager.runJobInSharedInstance( new Runnable() {
			public void run() {
				// Only a domain user without new security gets the domain dialog; every other case
				// uses userPropertiesAction.
				if ( isDomainUser ) {
					if ( Utilities.isNewSecurityEnabled() == false ) {
						domainUserPropertiesAction();	
					} else {
						userPropertiesAction();	
					} 
				} else {
					userPropertiesAction() ;
				}
			}
		});
	}


 	/**
 	 * Splits the login at its first backslash, so "CORP\ann" gives the domain "CORP". It loads the
 	 * cached domain list and looks for a case-insensitive match; if none matches, nothing is
 	 * shown. On a match it loads the external user. It then builds an ExternalDomainUser from this
 	 * node's fields plus the groups held in the cache, and pairs it with a properties dialog
 	 * through a presenter.
 	 */
 	private void domainUserPropertiesAction() {
	    int pos ;
		if ( (pos = userLoginName.indexOf("\\")) > 0) {
			String domain = userLoginName.substring(0, pos);
			ADCache2 adCache = ExternalDomainsNode.instance( getContext()).getCache();
			adCache.loadDomains( BaseFrame.instance( ));
		    List lstDomains = adCache.getDomains();
			ExternalDomain domainNode = null;
			for (Iterator it = lstDomains.iterator(); it.hasNext();) {
				ExternalDomain domainDtl = (ExternalDomain) it.next();
				if ( domainDtl.getDomainName().equalsIgnoreCase( domain)) {
					domainNode = domainDtl;
					break;
				}
			}
			if ( domainNode != null) {
				adCache.loadExternalUser( getId(), domainNode, BaseFrame.instance( ));
				
				ExternalDomainUser thisUser = adCache.getExternalUser( getId());
				ExternalDomainUser newExtUser  = new ExternalDomainUser( user.getName());
				newExtUser.setUserName( userLoginName);
				newExtUser.setEmail( userEmailAddress);
				newExtUser.setDescription( userDesc);
				newExtUser.setDomain( domainNode);
				newExtUser.setExternalGroups( thisUser.getExternalGroups());
				newExtUser.setLocalGroups( thisUser.getLocalGroups());
			    ExternalDomainUserPropertiesDialog externalUserPropDialog = new ExternalDomainUserPropertiesDialog( getContext () , BaseFrame.instance( ), user.getName()) ;
				ExternalDomainUserPropertiesPresenter extDomPropDPresenter = 
					 new ExternalDomainUserPropertiesPresenter(newExtUser, externalUserPropDialog);	
			}
			
		}
		
	}

	/**
	 * Without new security the groups are loaded first when none are held yet. A failed lock is
	 * reported with an OK/Cancel message. An answer of 2 returns without opening the dialog, and
	 * any other answer opens it with lockObtained false. The lock is released only when this call
	 * obtained it, after modifyUserAction returns.
	 */
	private void userPropertiesAction(){
			if ( ( Utilities.isNewSecurityEnabled() == false ) && 
					(userGroups == null || userGroups.size() == 0)) loadUserGroups();
			boolean lockObtained = false;
			if ( getLock(2401, getId(), 0, 0, 0, 0) == true)
			{
				// lock was issued successfully
				lockObtained = true;
			}
			else
			{
				// lock was failed
				if (Utilities.showOKCancelMessage( getLockErrorMessage(), StringBank.WARNING.getI18n(), 1) == 2)
				{
					return;
				}
			}

			modifyUserAction(lockObtained);
			
			if (lockObtained)
			{
				// cancel the Lock that was acquired for this operation
				cancelLock(0);
			}
		
	}
	
	/**
	 * Synchronized so that wait() can release this node's monitor while it waits. A request is
	 * sent only when the node has not been loaded and no load is in progress; if a load is already
	 * running, the call just waits on it. The status message is set before and reset after even
	 * when no request is needed.
	 */
	private synchronized void loadUserGroups()
	{
		RuntimeContext.setRequestStatusMessage();
		if (isVirgin || isLoading)
		{
			if (!isLoading)
			{
				isLoading = true;
				notifyAllExplorers(-7);
				CommCellRuntimeContext.instance(getContext()).getGUIServer().getUserGroups( getId(), this);	
			}
			
			// wait a minute at a time until the user groups reply arrives
			try 
			{
				// Waits in one-minute slices and logs a warning with a stack trace after each
				// slice, until isLoading becomes false.
				while (isLoading)
				{
					wait( 60000L);
					if (isLoading)
					{
						Logger.instance().println( Logger.WARNING, new Object[] { "****************Still waiting for "+this+"("+getClass()+")****************"});
						Utilities.printStackTrace();
					}
				}//while
			}//try
			catch (Exception err)
			{
				err.printStackTrace();
			}//catch
		}
		RuntimeContext.resetStatusMessage();
	}
    
    /**
     * The sender is the logged-in user. Recipients are a copy of the given list, with the sender
     * appended when contains() reports it absent, so the sender is in the list only once. The time
     * is seconds since the epoch cast to int.
     */
    private static CommunicationMessage prepareMessage(IContext context, List<UserEntity> userList) {

        CommunicationMessage msg = new CommunicationMessage();

        UserEntity user = new UserEntity();
        user.setUserId(CommCellRuntimeContext.instance(context).getUserItem().getId());
        user.setUserName(CommCellRuntimeContext.instance(context).getUserItem().getName());
        msg.setFromUser(user);

        List<UserEntity> users = new ArrayList<UserEntity>();
        users.addAll(userList);
        if (!users.contains(user))
            users.add(user);
        msg.setToUsersList(users);
        msg.setTime((int) (System.currentTimeMillis() / 1000));
        msg.setMessagetype(CommunicationType.CHAT);

        return msg;
    }

    /**
     * Same flow as sendMessageAction, but the group name is passed to the feature. The floating
     * frame is keyed by createKey(msg) and must exist before loadFeature is called.
     */
    public static void sendMessageToGroupAction(final IContext context,
            final List<UserEntity> userList, String userGroup) {
        RuntimeContext.loadDJLib();
        final CommunicationMessage msg = prepareMessage(context, userList);
        UserCommunicatorFeature feature = UserCommunicatorFeature.getUserCommunicatorFeature(msg, context,
                UserCommunicatorFeature.WEB_ENABLED, userGroup);

        BaseFrame.getInstance().getWorkspace().createFloatFrame(feature,
                UserCommunicatorFeature.createKey(msg));
        feature.loadFeature();
	}

    public static void sendMessageAction(final IContext context, final List<UserEntity> userList) {
        RuntimeContext.loadDJLib();

        final CommunicationMessage msg = prepareMessage(context, userList);
        UserCommunicatorFeature feature = UserCommunicatorFeature.getUserCommunicatorFeature(msg, context,
                UserCommunicatorFeature.WEB_ENABLED, null);

        BaseFrame.getInstance().getWorkspace().createFloatFrame(feature,
                UserCommunicatorFeature.createKey(msg));
        feature.loadFeature();
    }

	/**
	 * Always false for this node type.
	 */
	public boolean isPagerUser() {
		return false;
	}

	public boolean[] getMenuState()
	{
		return menuState;
	}	

	/**
	 * Entries are added in menu order. Enable or Disable, Send Message and Delete appear only when
	 * this node's label differs from the logged-in user name, so users are not offered these
	 * actions on their own account. For example, another enabled user with chat on and new
	 * security gives seven entries: Disable, Send Message, Delete, Transfer Ownership, "",
	 * Security, Properties.
	 */
	public String[] getPopupStrings()
	{

		if ( OEMType.isLittleQOem()) return popupStringsForLittleQ;
		
		ArrayList arr = new ArrayList();
		
		if (!((CommCellRuntimeContext.instance(getContext())).getUserName()).equals( toString()))
		{
			if ( userEnabled ) {
				arr.add( StringBank.DISABLE_1.getI18n() );
			} else {
				arr.add( StringBank.ENABLE_1.getI18n() ) ; 
			}
			if (!Utilities.isChatInGUIDisabled()) {
				arr.add( UserCommunicatorStringBank.Send_Message.getI18n() ) ; 
			}			
			arr.add( StringBank.DELETE.getI18n());
		}
		arr.add ( StringBank.TRANSFER_OWNERSHIP.getI18n()  );
		arr.add( "");
		if ( Utilities.isNewSecurityEnabled() ) arr.add( StringBank.SECURITY.getI18n());
		
		arr.add( Utilities.PROPERTIES);
		
		String[] retStr = new String[arr.size()]; 
		arr.toArray( retStr);
		return retStr;
	}
	
	public String getDefaultString(){
		return Utilities.PROPERTIES;
	}

	/**
	 * Opens the dialog as though the lock had been obtained.
	 */
	public void modifyUserAction()
	{					
		modifyUserAction(true);
	}
	
	/**
	 * With new security, all properties are fetched, and a null reply opens nothing. Unless the
	 * table wants a full refresh, the dialog gets a UserNodeNotifier so a saved change can update
	 * this row in place. Without new security, mode 3 is set and the older dialog edits this node
	 * directly.
	 */
	public void modifyUserAction(boolean lockObtained)
	{					
		if ( Utilities.isNewSecurityEnabled()){
            UserInfo userInfo = SecurityUtils.getUserProperties(getContext(), getUserEntity(),
    				ListPropertyLevels.AllProperties);
			if (userInfo != null) {
				UserDetailDialogXML dialog = new UserDetailDialogXML(this.getContext(), userInfo,
						UserDetailDialog.CreatedFrom.MENU, lockObtained,
						OperationType.MODIFY, null, false);
				if (!isFullRefreshRequired())
					dialog.setiNotifier(new UserNodeNotifier());
				dialog.setVisible(true);
			}
		} else {
			setMode( 3);
			new UserDetailDialog(this, lockObtained).setVisible( true);
		}
	}

	/**
	 * Mode 1 is set before the dialog opens; menuAction calls this on a blank node.
	 */
	public void addUserAction()
	{
		setMode( 1);
		new UserDetailDialog( this, UserDetailDialog.CreatedFrom.MENU).setVisible( true);
	
	}


		/**
		 * Asks for a yes/no confirmation and returns on an answer of 1. It then keeps asking for
		 * typed text until it equals the Delete_user string, after trimming and ignoring case;
		 * cancelling the input returns. Next comes the ownership transfer, and the user is deleted
		 * only if that reports success. The remaining work runs on the new security path or the
		 * GUI server path.
		 */
		public void deleteUserAction() {
			Object result = null;
			if (Utilities.showYesNoMessage(
					BaseFrame.instance(),
					TreenodeStringBank.Are_you_sure_you_want_to_delete_this_User9
							.getI18n(), StringBank.CONFIRM_DELETE.getI18n()) == 1)
				return;

			String messageString = SecurityStringBank.Confirm_this_action
					.getI18n();

			String confirmString = new String(
					SecurityStringBank.Delete_user.getI18n());

			messageString = MessageFormat.format(messageString, this
					.toString(), confirmString);
			String returnedEnteredConfirmationText = UTF8String.emptyString;
			while (true) {

				// Open the dialog where admin should enter the confirmation
				// Text.
				returnedEnteredConfirmationText = Utilities
						.showInputDialog(
								getContext(),
								BaseFrame.instance(),
								messageString,
								StringBank.ENTER_CONFIRMATION_TEXT_1
										.getI18n(),
								2, 0);

				if (returnedEnteredConfirmationText == null) {
					return;
				}
				// A mismatch shows an error and loops back to the input dialog; the loop leaves
				// only on a match or a cancel.
				if (returnedEnteredConfirmationText.trim().equalsIgnoreCase(
						confirmString)) {
					break;
				} else {

					Utilities
							.showErrorMessage(TreenodeStringBank.The_input_string_is_incorrect6__Please_retype6
									.getI18n());
				}
			}
			Logger.instance().println(new Object[] { "Delete Confirmed by user : "
					+ returnedEnteredConfirmationText });

			// addToHash is true here, so under new security the transfer request is not sent on
			// its own; it is attached to userInfo below and goes out with the DELETE request.
			TransferOwnershipInfo transferedInfo = transferOwnership(true, false);
			if (transferedInfo.getIsTransferred()) { //delete user
				if ( Utilities.isNewSecurityEnabled()){
					List<UserInfo> users = new ArrayList<UserInfo>();
					this.userInfo.setTransferInfo(transferedInfo.getTransferOwnershipObject()); 
					users.add(this.userInfo);
					if (SecurityUtils.sendUserOperationRequest(getContext(), users,
							OperationType.DELETE)) {
						// Both the users list and the client groups are reloaded only when the
						// delete request reports success.
						UsersNode.instance( getContext()).refresh(null);
						ClientGroupsNode.instance(getContext()).refresh();
					}
				} else {
					// Mode 2 is set before setUser reads it through getMode(); the server reply
					// arrives later in update().
					setMode(2);
					CommCellRuntimeContext
							.instance(getContext())
							.getGUIServer()
							.setUser(
									getMode(),
									new IdNameItem(getId(), getFullName()),
									getCurrentPassword(), getPassword(),
									getDesc(), getLoginName(), getEmail(),
									getAgingRule(), 0,
									isEnabled() ? 1 : 0, getMemberGroups(),
									this);
				}
		
				if (result != null
						&& ((GenericResp) result).getWarningCode() != 0) {
					Utilities.showWarningMessage(((GenericResp) result)
							.getWarningMessage());
				}
			}
		}
	
	/**
	 * status starts true, so the result counts as transferred when no dialog is needed: the user
	 * owns nothing, or the parent is not a UsersNode. A cancelled dialog gives false. On OK the
	 * request is built from the selected owner; without new security it is always sent, and with
	 * new security it is sent only when addToHash is false. The request and selected item stay
	 * null unless OK was chosen.
	 */
	private TransferOwnershipInfo transferOwnership(boolean addToHash, boolean mayhehaveData) {
		boolean status = true;
		GenericEntity selectedItem = null;
		OwnershipTransfer ownershipTransferRequest = null;
		GenericEntity checkEntity = new GenericEntity();
		checkEntity.set_type_(EntityType.USER_ENTITY);
		checkEntity.setUserId(userInfo.getUserEntity().getUserId());
		checkEntity.setUserName(userInfo.getUserEntity().getUserName());
		if (mayhehaveData
				|| SecurityUtils.doesUserOrGroupOwnsAnyEntities(getContext(),
						checkEntity)) {
			Object parent = getParent();
			if (parent instanceof UsersNode) {
				UsersNode usersNode = (UsersNode) parent;
				if (usersNode != null) {
					UserOwnershipTransferDialog dialog = new UserOwnershipTransferDialog(
							getContext(),
							checkEntity,
							StringBank.TRANSFER_OWNERSHIP.getI18n()
									+ " "
									+ DialogStringBank.fromUser.getI18n()
									+ " : "
									+ userInfo.getUserEntity()
											.getUserName());
					dialog.setVisible(true);
					if (dialog.getActionCommand() != null
							&& dialog.getActionCommand() == UserOwnershipTransferDialog.OK) {
						selectedItem = dialog.getSelectedItem();
						ownershipTransferRequest = SecurityUtils.getOwnershipTranferObject(
								this.user.getId(), dialog.getSelectedItem());
						if ( !Utilities.isNewSecurityEnabled())
							status = sendOwnershipTransferRequest(ownershipTransferRequest);
						else if ( !addToHash )
							status = sendNewOwnershipTransferRequest(ownershipTransferRequest);
						}else {
						status = false;
					}
					dialog.dispose();
				}
			}
		}
			return new TransferOwnershipInfo(status, selectedItem,ownershipTransferRequest);
	}

	/**
	 * @param ownershipTransferRequest
	 */
	private boolean sendNewOwnershipTransferRequest(OwnershipTransfer ownershipTransferRequest) {
		GenericResp response = null;
		Object result = null;
		boolean status = false;

		try {
			result = XMLServerObject.getInstance(getContext()).requestServer(
					ownershipTransferRequest);
			if (result instanceof GenericResp) {
				response = (GenericResp) result;
				if (response != null && response.getErrorCode() != 0) {
					Utilities.showErrorMessage(response
							.getErrorMessage());
					status = false;
				} else {
				    status = true;
					if (response != null && response.getErrorCode() == 0 && userInfo != null) {
						String xmlNewName = "";
						String xmlMessage = "";
						xmlNewName = userInfo.getUserEntity().getUserName();
						if (ownershipTransferRequest.getNewUserGroup(false) != null) {
							String newUG = ownershipTransferRequest.getNewUserGroup().getUserGroupName();
							xmlMessage = MessageFormat.format(SecurityStringBank.OwnershipSuccessfullyTransferredToGroup.getI18n(), xmlNewName, newUG);
						} else if (ownershipTransferRequest.getNewUser(false) != null) {
							String newUser = ownershipTransferRequest.getNewUser().getUserName();							
							xmlMessage = MessageFormat.format(SecurityStringBank.OwnershipSuccessfullyTransferredToUser.getI18n(), xmlNewName, newUser);
						}
						Utilities.showInfoMessage(xmlMessage);
					}
				}
			}
		} catch (RemoteException e) {
            if (e.getMessage() != null && !e.getMessage().isEmpty()) {
                Utilities.showErrorMessage(e.getMessage());
            }
			status = false;
		}
		return status;
	}

	/**
	 * Silent version: a RemoteException, a null result or a nonzero error code each give false,
	 * with no message shown.
	 */
	private boolean sendOwnershipTransferRequest(OwnershipTransfer ownershipTransferRequest) {
		Object result = null;
		GenericResp response = null;

		try {
			result = XMLServerObject.getInstance(getContext()).requestServer(
					ownershipTransferRequest);
		} catch (RemoteException e) {
			return false;
		}

		if (result == null)
			return false;

		response = (GenericResp) result;

		if (response.getErrorCode() != 0) {
			return false;
		}
		return true;
	}

	public String getFullName()
	{
		String fullNameStr = null;
		
		if (user!= null)
			fullNameStr = user.getName();
		else
			fullNameStr = "";
		
		return  fullNameStr;
	}//getFullName
	
	/**
	 * Creates the item when missing; it then carries only the name, with no id set here.
	 */
	public void setFullName(String fullNameStr)
	{
		if (user== null)
			user = new IdNameItem();
			
		user.setName(fullNameStr);
	}//setFullName

	public Vector getMemberGroups()
	{
		return userGroups;
	}//getMemberGroups
	
	public void setMemberGroups(Vector userGroups)
	{
		this.userGroups = userGroups;
	}//setMemberGroups
	
	public String getLoginName()
	{
		return userLoginName;
	}//getLoginName
	
	public void setLoginName(String userLoginName)
	{
		this.userLoginName = userLoginName;
	}//setLoginName
	
	public String getEmail()
	{
		return userEmailAddress;
	}//getEmail

	public String getPager()
	{
		return userPagerAddress;
	}//getPager

	public void setPager(String userPagerAddress)
	{
		this.userPagerAddress = userPagerAddress;
	}//setPager

	public void setEmail(String userEmailAddress)
	{
		this.userEmailAddress = userEmailAddress;
	}//setEmail

	public int getAgingRule()
	{
		return userAgingRule;
	}//getAgingRule

	public void setAgingRule(int userAgingRule)
	{
		this.userAgingRule = userAgingRule;
	}//setAgingRule

	public boolean isEnabled()
	{
		return userEnabled;
	}//isEnabled

	public void setEnabled(boolean userEnabled)
	{
		this.userEnabled = userEnabled;
	}//setEnabled
	
	public String getDesc()
	{
		return userDesc;
	}//getDesc

	public void setDesc(String userDesc)
	{
		this.userDesc = userDesc;
	}//setDesc

	public void setCurrentPassword(String password)
	{
		currentPassword= password;
	}

	public String getCurrentPassword()
	{
		return currentPassword;
	}

	public void setPassword(String password)
	{
		this.userPassword = password;
	}//setPassword

	public String getPassword()
	{
		return userPassword;
	}//getPassword	
	
	
	
	/**
	 * Handles replies from the GUI server.
	 * @param o java.util.Observable
	 * @param item java.lang.Object
	 */
	public void update(Observable o, Object item)
	{
		int type;

		GUIMessageIterator iter         	= (GUIMessageIterator)item;
		switch( type = iter.getType())
		{
			case 8:
			{
				// update was called
				notifyAllExplorers(-1);
				releaseLock();
			}
			break;

				
			case 9:
			{
				try
				{
					int noOfItems	= iter.getNoOfItems();
					Logger.instance().println(new Object[] { "Number of Items = " ,  noOfItems });
					
					int replyType  = iter.getSubType();
					
					if (replyType == 1024)
					{
						IdNameItem userItem 	= null;

						// Every item is read in turn; only type 2051 is acted on, and every other
						// type goes to the default case.
						while(iter.next() == true)
						{
							int itemType 		= iter.getItemType();
							int itemSize 		= iter.getItemSize();
							Logger.instance().println(new Object[] { "Type = "+itemType+" Size = "+itemSize });
							
							switch(itemType)
							{
								case 2051:
								{
									// if an error item is returned then it contains the entity id and name of
									// the entity where an error occurred
									int grpId = 0;
									String errName = null;
									
									userItem = iter.getIdNameItem();
									response = userItem;
									grpId = userItem.getId();
									errName = userItem.getName();
									responseRecieved = true ;
									// notifyAll must be called while holding this node's monitor;
									// it wakes a thread blocked in waitOnUser.
									synchronized (this) {
										notifyAll();
									}
									
									// error
									if (grpId == 0 && shouldNotifyError) {
										Utilities.showErrorMessage(StringBank.RECEIVED_ERROR_1.getI18n() + " " + errName, TreenodeStringBank.Action_Error.getI18n());
									} //error
								}
								break;
								
								default:
								break;
							}
						}
						
						// Both parent lists reload on the event thread after every 1024 reply,
						// whether or not an error item came back.
						SwingUtilities.invokeLater( new Runnable() {
							public void run() {
								UsersNode.instance(getContext()).reloadChildren();
								UserGroupsNode.instance(getContext()).reloadChildren();
							}
					 } );	
											
						RuntimeContext.instance().getStatusBar().resetStatusMessage();
							
					}
					else if (replyType == 1072)
					{
						//reset
						int userId = 0;
						String userName = null;
						Vector userGroups = null;
						String userLoginName =  null;
						String userEmailAddress =  null;
						int userAgingRule = 0;
						int expireUnixTime = 0;
						boolean userEnabled = false;
						String userDesc = null;
						String userGuid = null;
	
						int count 			= 0;

						while(iter.next() == true)
						{
							int itemType 		= iter.getItemType();
							int itemSize 		= iter.getItemSize();
							Logger.instance().println(new Object[] { "Type = "+itemType+" Size = "+itemSize });
							
							switch(itemType)
							{
								case 2401:
								{
									IdNameItem userItem = iter.getDecryptedIdNameItem();
									userId = userItem.getId();
									userName = userItem.getName();
									Logger.instance().println(new Object[] { "USER_NAME_ITEM id = " ,  userId, " Name = " ,  userName });
								}
								break;
								case 2410:
								{
									int id = iter.readInt();
									int option = iter.readInt();
									String streamString = iter.getUTFString();
									Logger.instance().println(new Object[] { "User Group id = " + id + "; GroupOption = "+option+"; GroupName = "+streamString});
									if (userGroups == null)
										userGroups = new Vector();
										
									userGroups.addElement(new IdIdNameItem(id, option, streamString));
								}
								break;
								case 2404:
								{
									userLoginName = iter.getDecryptedUTFString();
									Logger.instance().println(new Object[] { "USER_LOGIN_ITEM = " + userLoginName });
								}
								break;
								case 2405:
								{
									userEmailAddress = iter.getUTFString();
									Logger.instance().println(new Object[] { "USER_EMAIL_ITEM = " + userEmailAddress });
								}
								break;
								
								case 2406:
								{
									userAgingRule = iter.readInt();
									Logger.instance().println(new Object[] { "User aging rule = " + userAgingRule });
									
									expireUnixTime	= iter.readInt();
									Logger.instance().println(new Object[] { "Expire Unix Time = " + expireUnixTime });
									
									int userEnabledInt = iter.readInt();
									if ( userEnabledInt == 0)
									{
										userEnabled = false;
									}
									else
									{
										userEnabled = true;
									}
										
									Logger.instance().println(new Object[] { "User Enabled = " + userEnabled });
								}
								break;
								case 2407:
								{
									userDesc = iter.getUTFString();
									Logger.instance().println(new Object[] { "USER_DESCRIPTION_ITEM = " ,  userDesc });
								}
								break;									
								case 9381:
								{
									userGuid = iter.getUTFString();
									Logger.instance().println(new Object[] { "USER_GUID_ITEM = " ,  userGuid });
								}
								break;
								case 10240:
								{
									// value is read and not used
									int loggedInMode = iter.readInt();
									Logger.instance().println(new Object[] { "Type = "+itemType+" Size = "+itemSize });
								}
								break;								
								case 2052:
								{
									iter.discard();
									Logger.instance().println( new Object[] { "Received EndItem" });
									
									// Any item missing from the reply leaves its local at null, 0
									// or false, and that value overwrites the field here.
									user = new IdNameItem(userId, userName);
									setMemberGroups(userGroups);
									setLoginName(userLoginName);
									setEmail(userEmailAddress);
									setAgingRule(userAgingRule);
									setEnabled(userEnabled);
									setDesc(userDesc);
									setUserGuid(userGuid);
									notifyAllExplorers(-1);
								}
								break;
								
								default:
								{
									Logger.instance().println( new Object[] { "Received Unknown Type: " + itemType + ";Size="+itemSize });
									iter.discard();
								}
								break;
							}
							// count is increased after the progress update, so 4 items report 0,
							// 25, 50 and 75 percent.
							RuntimeContext.instance().getStatusBar().setProgress(100 * count / noOfItems);
							count++;
						}
					}
					else if (replyType == 1075)
					{
						Vector userGroups = null;
						String userDesc = null;
						
						int count 			= 0;
						
						while(iter.next() == true)
						{
							int itemType 		= iter.getItemType();
							int itemSize 		= iter.getItemSize();
							Logger.instance().println(new Object[] { "Type = "+itemType+" Size = "+itemSize });
							
							switch(itemType)
							{
								case 2410:
								{
									int id = iter.readInt();
									int option = iter.readInt();
									String streamString = iter.getUTFString();
									Logger.instance().println(new Object[] { "User Group id = " + id + "; GroupOption = "+option+"; GroupName = "+streamString});
									if (userGroups == null)
										userGroups = new Vector();
										
									userGroups.addElement(new IdNameItem(id, streamString));
								}
								break;

								case 2407:
								{
									userDesc = iter.getUTFString();
									Logger.instance().println(new Object[] { "USER_DESCRIPTION_ITEM = " ,  userDesc });
								}
								break;									

								case 2052:
								{
									iter.discard();
									Logger.instance().println( new Object[] { "Received EndItem" });
									
									if (userDesc != null)
										setDesc(userDesc);
										
									if (userGroups != null)
										setMemberGroups(userGroups);
										
									notifyAllExplorers(-1);
								}
								break;
								
								default:
								{
									Logger.instance().println( new Object[] { "Received Unknown Type: " + itemType + ";Size="+itemSize });
									iter.discard();
								}
								break;
							}
							RuntimeContext.instance().getStatusBar().setProgress(100 * count / noOfItems);
							count++;
						}
					}
				}
				catch(IOException e)
				{
					e.printStackTrace();
				}
			}
			break;
		}
	}//update

		
	/**
	 * Set by update() when an error item arrives and cleared by waitOnUser after it wakes from
	 * wait().
	 */
	boolean responseRecieved=false ;
	/**
	 * Returns at once without clearing the flag when the reply has already arrived; otherwise it
	 * blocks until update() calls notifyAll. An interrupt is printed and the call returns.
	 */
	public void waitOnUser(){
		synchronized ( this) {
			if ( responseRecieved == false ) {
				try {
					wait();
					responseRecieved=false;
				} catch (InterruptedException e) {
					System.out.println( e);
				}
			}
		}
	}

	public IdNameItem getResponse() {
		return response;
	}

	public boolean isShouldNotifyError() {
		return shouldNotifyError;
	}

	public void setShouldNotifyError(boolean b) {
		shouldNotifyError = b;
	}

	public String getUserGuid() {
		return userGuid;
	}

	private void setUserGuid(String string) {
		userGuid = string;
	}

	public int getLoggedInMode() {
		return loggedInMode;
	}

	private void setLoggegInMode(int loggedInMode) {
		this.loggedInMode = loggedInMode;
	}

	/**
	 * Built from the login name and the id in user, not from userInfo, so it needs user to be
	 * non-null.
	 */
	public UserEntity getUserEntity() {
		UserEntity entity = new UserEntity();
		entity.setUserName(userLoginName);
		entity.setUserId(user.getId());
		return entity;
	}

	public boolean isDomainUser() {
		return isDomainUser;
	}

	/**
	 * @return Returns the userInfo.
	 */
	public UserInfo getUserInfo() {
		return userInfo;
	}

	/**
	 * Does nothing without new security. It sends a minimal UserInfo with just the entity and the
	 * enable flag. On success it updates on the event thread: the row is refreshed in place
	 * through UserNodeNotifier unless the table needs a full refresh, in which case the parent is
	 * refreshed. The status reset is queued behind the in-place update so it runs afterwards.
	 */
	public void enableAction() {
		if ( Utilities.isNewSecurityEnabled()) {
			List<UserInfo> users = new ArrayList<UserInfo>();
			UserInfo userInfo = new UserInfo();
			userInfo.setUserEntity(this.userInfo.getUserEntity());
			userInfo.setEnableUser( true);
			users.add( userInfo ) ;
			if (SecurityUtils.sendUserOperationRequest(getContext(), users,
					OperationType.MODIFY)) {
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {						
						INotifier iNotifier = null ;   
						if ( isFullRefreshRequired() == false) 
							 iNotifier = new UserNodeNotifier() ; 
						if ( iNotifier != null && UserNode.this.userInfo != null ) {
							iNotifier.notifyChanges( UserNode.this.userInfo) ;
							SwingUtilities.invokeLater( new Runnable() {
								public void run() {
									RuntimeContext.instance().getStatusBar().resetStatusMessage();
								}
							}) ;						
						} else {
						getParentNode().refresh(null);
						RuntimeContext.instance().getStatusBar().resetStatusMessage();
						}
					} 			
				}) ; 
			}
		}
	}
	
	/**
	 * Does nothing without new security. After the yes/no confirmation it checks ownership and
	 * offers a transfer, which is sent at once. If the transfer fails or is cancelled, a second
	 * question decides: an answer of 0 disables the user anyway, and any other answer stops. The
	 * request and refresh that follow match enableAction.
	 */
	public void disableAction() {
		
		if ( Utilities.isNewSecurityEnabled()) {
			if ( Utilities.showYesNoMessage( BaseFrame.instance( ), SecurityStringBank.Are_you_sure_you_want_to_disable_this_User.getI18n(), StringBank.Confirm_Disable.getI18n( )) == 1)
			return;
								
			TransferOwnershipInfo transInfo = transferOwnership(false, false);	
			if ( !transInfo.getIsTransferred())
			{
				if (Utilities.showYesNoMessage( BaseFrame.instance( ), SecurityStringBank.ownershipTransferredToAnotherUserFailed.getI18n(), StringBank.Confirm_Disable.getI18n( )) != 0 )
				return;
				else transInfo.setIsTransferred( true ) ; 
			}
			if (transInfo.getIsTransferred()) {
				List<UserInfo> users = new ArrayList<UserInfo>();
				UserInfo userInfo = new UserInfo();
				userInfo.setUserEntity(this.userInfo.getUserEntity());
				userInfo.setEnableUser( false);
				users.add( userInfo ) ;
				if (SecurityUtils.sendUserOperationRequest(getContext(), users,
						OperationType.MODIFY)) {
					SwingUtilities.invokeLater(new Runnable() {
						public void run() {						
							INotifier iNotifier = null ; 
							if ( isFullRefreshRequired() == false ) 
								 iNotifier = new UserNodeNotifier() ; 
							if ( iNotifier != null && UserNode.this.userInfo != null ) {
								iNotifier.notifyChanges( UserNode.this.userInfo) ;
								SwingUtilities.invokeLater( new Runnable() {
									public void run() {
										RuntimeContext.instance().getStatusBar().resetStatusMessage();
									}
								}) ;						
							} else {
							getParentNode().refresh(null);
							RuntimeContext.instance().getStatusBar().resetStatusMessage();
							}
						} 			
					}) ; 
				}			
			}
		}
	}

	/**
	 * Uses the tree label from toString() as the user name, unlike getUserEntity, which uses the
	 * login name.
	 */
	public CvEntity getEntity() {
		CvEntity entity = new CvEntity(getContext());
		entity.set_type_(EntityType.USER_ENTITY);
		entity.setUserId( getId());
		entity.setUserName( toString());
		return entity;
	}

	/**
	 * Copies every field from userInfo, resets the expiry to 0 and works out isDomainUser again.
	 * It does not touch the properties columns or the icon.
	 */
	private void setPoperties(UserInfo userInfo) {
		this.userInfo = userInfo ;
		user = new IdNameItem (userInfo.getUserEntity().getUserId(), userInfo.getFullName());
		userGroups = new Vector();
		for(UserGroupEntity usrGrp: (List<UserGroupEntity>) userInfo.getAssociatedUserGroups()){
			userGroups.add(new IdNameItem(usrGrp.getUserGroupId(), usrGrp.getUserGroupName()));
		}
		userLoginName = userInfo.getUserEntity().getUserName();
		userEmailAddress = userInfo.getEmail();
		userPagerAddress = userInfo.getPagerAddress();
		userAgingRule = userInfo.getAgePasswordDays(); 
		expireUnixTime = 0;
		userEnabled = userInfo.getEnableUser();
		userDesc =  userInfo.getDescription();
		userGuid = userInfo.getUserEntity().getGUID();
		loggedInMode = userInfo.getLoggedInMode();
		isDomainUser = this.userLoginName != null && this.userLoginName.indexOf("\\")>0;

	}

	/**
	 * A rename is detected when the inherited item's name differs from the new login. If a renamed
	 * node sits under a UsersNode whose table is sorted, the node is replaced by a new UserNode
	 * and the children are sorted again, since its position may change. In an unsorted table, the
	 * name map, label and column 0 are updated in place, followed by the other columns. A node
	 * that is not renamed only gets its columns updated.
	 */
	public void updateProperties(UserInfo userInfo){
		String userName = userInfo.getUserEntity().getUserName();
		boolean renameUser = false ;
		if ( idNameItem != null && idNameItem.getName() != null && !idNameItem.getName().equals( userName)) renameUser = true ;
		currentSelectedTableRow = -1 ; 
		if ( renameUser && ( getParent() instanceof UsersNode ) ){
			UsersNode userParentNode = (UsersNode)getParent() ;
			List sortingColumnList = null ;   
			if (userParentNode != null ) {
				sortingColumnList = ( Utilities.getTable() == null ? null :
										Utilities.getTable().getSortingColumns() ) ;
				currentSelectedTableRow = Utilities.getCurrentSelectedTableRow() ;
				if ( sortingColumnList !=null && sortingColumnList.size() > 0 ) {
					CommNetTreeNode entityNode = (CommNetTreeNode) userParentNode
							.getLogicalChild(idNameItem);
					userParentNode.removeLogicalChild((entityNode == null ? this
							: entityNode), false);
					userParentNode.addLogicalChild( new UserNode( getContext(), userInfo ));
					userParentNode.sortChildren();
				} else {
					userParentNode.resetIdNameItemMap( userName, idNameItem); 
					setUserObject( userName);
					// Column 0 holds the login name; remove then insert keeps the other columns at
					// their indexes.
					properties.remove(0) ;
					properties.insertElementAt( userName, 0);
					setColumnValues( userInfo) ;
				}
			}
		} else {
			setColumnValues( userInfo) ;
		}
		setTreeIcon( getIconForUser());
		refreshAfterPropertyChanges(userName, StringBank.USER_NAME_1.getI18n()) ;
	}
	
	/**
	 * Refreshes the fields, then replaces columns 1 to 5 one at a time by removing and inserting
	 * at the same index. It relies on the six-column layout built by the UserInfo constructor.
	 * Column 4 becomes null when the last login time is not positive.
	 */
	private void setColumnValues(UserInfo userInfo) {
		setPoperties( userInfo) ;
		properties.remove(1) ;
		properties.insertElementAt( userInfo.getFullName(), 1);			
		properties.remove(2) ;
		properties.insertElementAt( userEmailAddress, 2);			
		properties.remove(3) ;
		properties.insertElementAt( new Boolean(userEnabled), 3);			
		DateNameItem dateNameItem1 = Utilities.getDateNameItem("", userInfo.getLastLogIntime());
		properties.remove(4) ;
		properties.insertElementAt(dateNameItem1.getUtcTime() > 0 ? dateNameItem1
				: null, 4);
		properties.remove(5) ;
		properties.insertElementAt( userInfo.getDescription(), 5);
	}

	/**
	 * Reports false when there is no table, so an in-place update is chosen.
	 */
	private boolean isFullRefreshRequired() {
		if ( Utilities.getTable() != null) {
			return Utilities.getTable().isFullRefresh( ) ; 
		}
		return false; 
	}
	
	/**
	 * Inner class so it updates the enclosing node. It fetches basic properties again for the
	 * given user and applies them through updateProperties. An argument that is not a UserInfo, or
	 * a null reply, is ignored.
	 */
	private class UserNodeNotifier implements INotifier{
		
		public UserNodeNotifier() {
			super();
		}
		
		public void notifyChanges(Object o) {
			if ( o instanceof UserInfo) {
				UserInfo userInfo = (UserInfo) o ;
				UserInfo userInfo1 = SecurityUtils.getUserProperties(getContext(), userInfo.getUserEntity(),
	    				ListPropertyLevels.BasicProperties);
				if (userInfo1 != null) {
					updateProperties(userInfo1);
				}
			}
		}
		
	}
}
