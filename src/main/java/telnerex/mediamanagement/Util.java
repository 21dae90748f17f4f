/*
 * Fetches the domain's Windows and Unix media agent list from the server and narrows it by
 * software version, OS family and byte order, checking each entry against the cached media-agent
 * tree nodes. The three list filters each send the same request (default domain id, store id 0),
 * show the error and rethrow it unchecked on a RemoteException, and reload the tree at most once
 * per call when an agent id has no node. A configuration lookup decides whether cross-OS
 * candidates may match on byte order alone, and a nonzero config value in the response admits
 * every agent that passes the version check. Static fields build an HTML documentation link that
 * appears in the empty-result dialogs. The remaining helpers test device types for capabilities
 * and list access nodes at or above version 11 and a given minor version.
 */
package telnerex.mediamanagement;

import telnerex.components.IdDisplayNameNameItem;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cvmmInst.treenode.MMDDDeviceNode;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.EVGui.GetMAListOfWinAndUnixReq;
import telnerex.msgs.EVGui.GetMAListOfWinAndUnixResp;
import telnerex.msgs.EVGui.IdName;
import telnerex.msgs.EVGui.MAInfo;
import telnerex.msgs.MediaManager.MMConfigsParam;
import telnerex.msgs.MediaManager.MMConfigsParamReq;
import telnerex.msgs.MediaManager.MMConfigsParamResp;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetBrowserRootNode;

import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

/**
 * <p>Utility class to get details of all MAs across the domain</p>
 */
public class Util {
    /**
     * Only static members are used, so the class is never instantiated.
     */
    private Util() {
    }

    
    /**
     * In getURL this text replaces "default.htm" in the documentation URL, and its trailing >
     * closes the opening anchor tag that url builds around the result.
     */
    static String link =new String("english_us/features/dedup_disk/requirement.htm>");
    
    /**
     * Built once at class initialization by calling getURL, so the documentation URL is fixed at
     * first use of the class. It must stay declared after link, because getURL passes link to
     * String.replace, which throws NullPointerException if link is still null.
     */
    static String url=new String("<html><a href="+getURL().getName() + MediamanagementStringBank.Supported_Platforms.getI18n()+"</a></html>");

    /**
     * Returns list of Windows and Unix MediaAgents based upon software version
     *
     * @param commCellContext reference to IContext object
     * @param swVersion  software version
     * @return list of IdDisplayNameNameItem objects
     */
    public static List<IdDisplayNameNameItem> getWinAndUnixMediaAgents(IContext commCellContext, int swVersion) {
        GetMAListOfWinAndUnixReq objMsg = new GetMAListOfWinAndUnixReq();
        // Default Domain ID
        objMsg.setCommCellId(CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
        objMsg.setSIDBStoreId(0);
        GetMAListOfWinAndUnixResp objRes = null;
        try {
        	// The server reply is cast straight to the response type, so a reply of any other type
        	// would fail here with ClassCastException.
        	objRes = (GetMAListOfWinAndUnixResp) (XMLServerObject.getInstance(commCellContext)).requestServer(objMsg);
        } catch (RemoteException e) {
        	// The user sees the error before it is rethrown unchecked, so the caller gets no
        	// partial list.
        	Utilities.showErrorMessage(e.getMessage());
        	throw new RuntimeException(e);
        }
        List<MAInfo> vecMAList = objRes.getMAList();
        List<IdDisplayNameNameItem> UnixWinMAsList = new ArrayList<IdDisplayNameNameItem>();
        // Limits the tree reload to the first unknown agent id; later ids still missing after that
        // reload are skipped, not reloaded again.
        boolean reloaded = false;
		for (MAInfo subMaInfo : vecMAList) {
			MediaAgentNode tempMANode = MediaAgentsNode.instance(commCellContext).getMediaAgentForId(subMaInfo.getMaId());			
			if(tempMANode == null && !reloaded)
	        {
				MediaAgentsNode.instance(commCellContext).reloadChildren();
				reloaded = true;
				tempMANode = MediaAgentsNode.instance(commCellContext).getMediaAgentForId(subMaInfo.getMaId());
	        }
				

			// Version ids must be exactly equal to swVersion; agents without a tree node are
			// dropped.
			if(tempMANode != null && tempMANode.getVersionID() == swVersion){
				// The item takes its id, name and display name from the nested MediaAgent object,
				// not from the top-level MAInfo fields.
				UnixWinMAsList.add(
						new IdDisplayNameNameItem(subMaInfo.getMediaAgent().getMediaAgentId()
												  ,subMaInfo.getMediaAgent().getMediaAgentName()
												  ,subMaInfo.getMediaAgent().getDisplayName()));
			}
		}
        // Unlike the other two filters, an empty result throws after the message, so callers must
        // expect an exception rather than an empty list.
        if (UnixWinMAsList.isEmpty()) {
        	Utilities.showErrorMessage(MediamanagementStringBank.No_Media_Agents_Found.getI18n());
            throw new RuntimeException();
        }
        return UnixWinMAsList;
    }
    
    /**
     * return the list of Windows and Unix based Media Agent
     * @param commCellContext
     * @param miVersionId
     * @param byteOrder
     * @param nodeID 
     * @return
     */
    public static List<IdName> getWinAndUnixMediaAgentsForParallelDedupCreation(IContext commCellContext,
            int miVersionId, boolean byteOrder, List<Integer> nodeID) {
    	
    	// The inner call shows a dialog and returns an empty list when nothing matches, so this
    	// method returns an empty list in that case and does not throw.
    	List<IdName> miList = getIdNamefromMAInfo(getWinAndUnixMAInfoForParallelDedupCreation(commCellContext,miVersionId,byteOrder,nodeID));
    	return miList;
    }
    
    /**
	 * GEt Id Name List from MA INfo List 
	 * @param winUnixMAs
	 * @return
	 */
    public static List<IdName> getIdNamefromMAInfo(List<MAInfo> winUnixMAs) {
    	
    	List<IdName> miList = new ArrayList<IdName>();
    	
    	// A null input yields an empty list, and only the id and name of each entry are copied, in
    	// input order.
    	if (winUnixMAs != null){
    		for (MAInfo winUnixMA : winUnixMAs){
		        IdName id = new IdName();
		        id.setId(winUnixMA.getMaId());
		        id.setName(winUnixMA.getMaName());
		            
		        miList.add(id);
		    }
    	}
        
        return miList;
    }
    
    /**
     * this method filter list of Media Agents based on MA version(as per input), 
     *  
     * @param commCellContext IContext
     * @param version int ma version 
     * @param byteOrder boolean
     * @param nodeID List<Integer> source media agent
     * @return list of MAInfo
     */
    public static List<MAInfo> getWinAndUnixMAInfoForParallelDedupCreation(IContext commCellContext,int version, boolean byteOrder, List<Integer> nodeID) {
        GetMAListOfWinAndUnixReq objMsg = new GetMAListOfWinAndUnixReq();
        objMsg.setCommCellId(CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
        objMsg.setSIDBStoreId(0);
        GetMAListOfWinAndUnixResp objRes = null;
        try {
            objRes = (GetMAListOfWinAndUnixResp) (XMLServerObject.getInstance(commCellContext)).requestServer(objMsg);
        } catch (RemoteException e) {
        	Utilities.showErrorMessage(e.getMessage());
            throw new RuntimeException(e);
        }
        List<MAInfo> vecMAList = objRes.getMAList();
        List<MAInfo> UnixWinMAsList = new ArrayList<MAInfo>();
        boolean reloaded = false;
        // Fetched once before the loop, at the cost of one more server request per call.
        boolean crossOSAllowed = isCrossOSMovePartitionAllowed(commCellContext);
        for (MAInfo info : vecMAList) {
        	String sourceByteOrder = "";
            MediaAgentNode tempMANode = MediaAgentsNode.instance(commCellContext).getMediaAgentById(info.getMaId());
            if(tempMANode == null && !reloaded)
            {
            	MediaAgentsNode.instance(commCellContext).reloadChildren();
            	reloaded = true;
            	tempMANode = MediaAgentsNode.instance(commCellContext).getMediaAgentById(info.getMaId());
            }

            // Only agents whose version id equals the requested version go on to the OS and
            // byte-order checks.
            if(tempMANode != null && tempMANode.getVersionID() == version) {
            	IdNameItem os = null;
            	// Find source byte order
            	if (nodeID != null && !nodeID.isEmpty()){
            		MediaAgentNode tmpNode = MediaAgentsNode.instance(commCellContext).getMediaAgentForId(nodeID.get(0)); 
            		if(tmpNode != null)
            			os = tmpNode.getOSType();
            		
            		for (MAInfo mainfo : vecMAList) {
						// The source byte order comes from the list entry whose agent id equals
						// the source node's host id; if no entry matches, it stays empty.
						if(tmpNode != null && mainfo.getMaId() == tmpNode.getHostId()){
							sourceByteOrder = mainfo.getByteOrder();
							break;
						}
					}            		
            	}
            	
            	// Check for allow cross OS partition copy configuration key
            	if (objRes.getConfig() != 0){
            		UnixWinMAsList.add(new MAInfo(info));
            		continue;
            	}
            	// With no source OS, byteOrder true accepts any Windows or Linux agent, and false
            	// accepts only 64-bit Windows, 64-bit Linux, or a generic 64-bit Linux identified
            	// by simos id and processor type.
            	if (os == null) {
                    if (byteOrder) {
                        if ((GUIMessage.isWindowsOS(tempMANode.getOSType().getId())) || (GUIMessage.isLinuxOS(tempMANode.getOSType().getId()))) {
                            UnixWinMAsList.add(new MAInfo(info));
                        }
                    } else {
                        if ((GUIMessage.isWindows64BitOS(tempMANode.getOSType().getId())) 
                        		|| (GUIMessage.isNewGenericLinux64OS(info.getSimosId(), info.getProcessorType()))
                        		|| (GUIMessage.isLinux64OS(tempMANode.getOSType().getId()))) {
                            UnixWinMAsList.add(new MAInfo(info));
                        }
                    }
                } else {
                	
                	//if cross OS is allowed, collect MAs with the same byte order as the source
                	if (crossOSAllowed && info.getByteOrder().equalsIgnoreCase(sourceByteOrder)){
                		UnixWinMAsList.add(new MAInfo(info));
                		continue;
                	}

                	// otherwise collect MAs of the same OS family as the source
                	if (GUIMessage.isWindowsOS(os.getId())) {
                    	if (byteOrder) {
                            if ((GUIMessage.isWindowsOS(tempMANode.getOSType().getId()))) {
                                UnixWinMAsList.add(new MAInfo(info));
                            }
                        } else {
                            if ((GUIMessage.isWindows64BitOS(tempMANode.getOSType().getId()))) {
                                UnixWinMAsList.add(new MAInfo(info));
                            }
                        }
                    } else {
                    	if (byteOrder) {
                    		if ((GUIMessage.isLinuxOS(tempMANode.getOSType().getId()))) {
                    			UnixWinMAsList.add(new MAInfo(info));
                            }
                        } else {
                        	if ((GUIMessage.isLinux64OS(tempMANode.getOSType().getId()))) {                        		                      		
                        		UnixWinMAsList.add(new MAInfo(info));
                            }
                        }
                    }
                }
            }
        }
        // The dialog embeds the documentation link from url, and the empty list is still returned
        // to the caller.
        if (UnixWinMAsList.isEmpty()) {
			Utilities.showMessageWithLink(commCellContext,new JDialog(),MessageFormat.format(MediamanagementStringBank.No_9_0_Or_Later_Media_Agents_Found.getI18n(),url),StringBank.ERROR.getI18n(),JOptionPane.ERROR_MESSAGE);
        }
        return UnixWinMAsList;
    }
    
    /***
     * This method would return Media Agents of SW version which is identical to the Media Agent Ndoe passed as an argument and List of 
     * Media Agents which are of greater SW version than the Media Agent Node passed as an argument.
     * @param commCellContext context passed on to the method
     * @param miVersionId minimum media agent version id
     * @param objMana source media agent node
     * @return List of MA Info containing Media Agents of SW Version identical to source Node and above.
     */
    public static List<MAInfo> filterMediaAgentsBasedOnCurrentMediaAgentOS(IContext commCellContext,int miVersionId,MediaAgentNode objMana) {
		GetMAListOfWinAndUnixReq objRqst = new GetMAListOfWinAndUnixReq();
		int srcVersionId = 0; // Media Agent Version.
		int srcOsType = 0;
		String srcHostByteOrder = "";
		// A null source node leaves the version and OS type at 0 and the byte order empty, so
		// every later comparison runs against those defaults.
		if(objMana != null)
			srcVersionId = objMana.getVersionID();
		if(objMana != null)
			srcOsType = objMana.getOSType().getId();
		
		objRqst.setCommCellId(CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
	    objRqst.setSIDBStoreId(0);
		
	    GetMAListOfWinAndUnixResp objRes = null;		
		try{
			objRes = (GetMAListOfWinAndUnixResp) (XMLServerObject.getInstance(commCellContext)).requestServer(objRqst);
		}catch(RemoteException e)
		{
			Utilities.showErrorMessage(e.getMessage());
	        throw new RuntimeException(e);
		}
		List<MAInfo> availableMediaAgentVector = objRes.getMAList();
		List<MAInfo> filteredMediaAgentList = new ArrayList<MAInfo>();
		// Finds the source byte order by matching the source node's host id against the list,
		// stopping at the first hit.
		for (MAInfo info : availableMediaAgentVector) {
			if (objMana != null && info.getMaId() == objMana.getHostId()) {
				srcHostByteOrder = info.getByteOrder();
				break;
			}
		}
		boolean crossOSAllowed = isCrossOSMovePartitionAllowed(commCellContext);
		boolean reloaded = false;
		for (MAInfo info : availableMediaAgentVector) {    		
    		MediaAgentNode mNode = MediaAgentsNode.instance(commCellContext).getMediaAgentForId(info.getMaId());
    		if(mNode == null && !reloaded)
            {
    			MediaAgentsNode.instance(commCellContext).reloadChildren();
    			reloaded = true;
    			mNode = MediaAgentsNode.instance(commCellContext).getMediaAgentForId(info.getMaId());
            }
			// Agents still unknown after the single reload are skipped.
			if(mNode == null)
				continue;
			int mediaAgentMajorVersion = 0;
    		String version = mNode.getSWVersion();
            // The major version is the text before the first space, parsed as an int: "11 SP20"
            // gives 11. A version with no space leaves 0, and a non-numeric prefix throws
            // NumberFormatException out of the method.
            if (version != null && version.trim().length() > 0 && version.indexOf(" ") != -1) {
            	mediaAgentMajorVersion = Integer.parseInt(version.substring(0, version.indexOf(" ")));
             }
			int mediaAgentVersionId = mNode.getVersionID();
			
			// An agent is dropped only when both tests fail. For example, with miVersionId 11,
			// major 11, a source version id of 5 and a candidate version id of 3, the agent is
			// kept because 11 is not below 11. With miVersionId 0, any agent whose version id is
			// below the source's is dropped.
			if((mediaAgentMajorVersion < miVersionId || miVersionId == 0) && (mediaAgentVersionId < srcVersionId)) {
        		continue; // If Media Agent has SW Version Lesser than Source Media Agent 	Node then skip current iteration.
        	}
			// Check for allow cross OS partition copy configuration key
        	if (objRes.getConfig() != 0){
        		filteredMediaAgentList.add( new MAInfo(info));
        		continue;
        	}
        	
        	// When cross-OS moves are allowed, a candidate with the same byte order as the source
        	// host is accepted whatever its OS.
        	if (crossOSAllowed && info.getByteOrder().equalsIgnoreCase(srcHostByteOrder)){
        		filteredMediaAgentList.add( new MAInfo(info));
        		continue;
        	}

			// cross OS not allowed, So check the OS of source MA
			if (GUIMessage.isWindows64BitOS(srcOsType)) {
				if (GUIMessage.isWindows64BitOS(mNode.getOSType().getId())) {
					filteredMediaAgentList.add( new MAInfo(info));
					continue;
				}
			}
			if (GUIMessage.isLinux64OS(srcOsType)) {
                if (GUIMessage.isLinux64OS(mNode.getOSType().getId())) {
                    filteredMediaAgentList.add(new MAInfo(info));
                    continue;
                }
            }
			if (GUIMessage.isWindowsOS(srcOsType)) {
				if (GUIMessage.isWindowsOS(mNode.getOSType().getId())) {
					filteredMediaAgentList.add( new MAInfo(info));
					continue;
				}
			}
			if (GUIMessage.isLinuxOS(srcOsType)) {
                if (GUIMessage.isLinuxOS(mNode.getOSType().getId())) {
                    filteredMediaAgentList.add(new MAInfo(info));
                    continue;
                }
            }
			if (GUIMessage.isSolarisOS(srcOsType)) {
				if (GUIMessage.isSolarisOS(mNode.getOSType().getId())) {
					filteredMediaAgentList.add( new MAInfo(info));
					continue;
				}
			}
			if (GUIMessage.isMacOs(srcOsType)) {
				if (GUIMessage.isMacOs(mNode.getOSType().getId())) {
					filteredMediaAgentList.add( new MAInfo(info));
					continue;
				}
			}
			if (GUIMessage.isFreeBSDOS(srcOsType)) {
				if (GUIMessage.isFreeBSDOS(mNode.getOSType().getId())) {
					filteredMediaAgentList.add( new MAInfo(info));
					continue;
				}
			}
			if (GUIMessage.isHPOS(srcOsType)) {
				if (GUIMessage.isHPOS(mNode.getOSType().getId())) {
					filteredMediaAgentList.add( new MAInfo(info));
					continue;
				}
			}			
			if (GUIMessage.isNetwareOS(srcOsType)) {
				if (GUIMessage.isHPOS(mNode.getOSType().getId())) {
					filteredMediaAgentList.add( new MAInfo(info));
					continue;
				}
			}
			if (GUIMessage.isAixOS(srcOsType)) {
				if (GUIMessage.isAixOS(mNode.getOSType().getId())) {
					filteredMediaAgentList.add( new MAInfo(info));
					continue;
				}
			}
				
    	}
    	// An empty result shows the linked error dialog but returns the empty list instead of
    	// throwing.
    	if (filteredMediaAgentList.isEmpty()) {
			Utilities.showMessageWithLink(commCellContext,new JDialog(),MessageFormat.format(MediamanagementStringBank.No_9_0_Or_Later_Media_Agents_Found.getI18n(),url),StringBank.ERROR.getI18n(),JOptionPane.ERROR_MESSAGE);
        }
		return filteredMediaAgentList;
    }
	
	/*
	 * get the url string 
	 */
	public static IdNameItem getURL(){
		String version = null;
		IdNameItem item=new IdNameItem();
		// Always reads the master CommServe context, not a caller's context, and uses the
		// alternate documentation URL only when the remote IIS option is positive.
		if(CommNetBrowserRootNode.instance(RuntimeContext.instance().getMasterCSContext()).useRemoteIISOptionForBooksOnline > 0){
			version = CommNetBrowserRootNode.instance(RuntimeContext.instance().getMasterCSContext()).alternateDocumentationURL; 
			
		}
		else{
			version = CommNetBrowserRootNode.instance(RuntimeContext.instance().getMasterCSContext()).defaultDocumentationURL;
		}		
		Logger.instance().println(new Object[]{"URL : "+version});
		
		Logger.instance().println(new Object[]{"URL="+version});
		// String.replace substitutes every occurrence of "default.htm", so a URL without it is
		// returned unchanged.
		version=version.replace("default.htm", link);
		// Callers read the URL from the item's name; its id is never set.
		item.setName(version);
		
		return item;
	}
	
	/**
	 * Checks whether the MMS2_CONFIG_ALLOW_CROSS_OS_MOVE_PARTITION configuration parameter is enabled.
	 * @param commcellContext
	 * @return
	 */
	static boolean isCrossOSMovePartitionAllowed(IContext commcellContext){
		MMConfigsParamReq request = new MMConfigsParamReq();
		// Asks for this single parameter by name, and the same name is matched again in the
		// response below.
		request.getParamReqList().add("MMS2_CONFIG_ALLOW_CROSS_OS_MOVE_PARTITION");
		MMConfigsParamResp response = null;
		try {
			response = (MMConfigsParamResp) XMLServerObject.getInstance(commcellContext).requestServer(request);
		} catch (RemoteException e) {
			// A remote failure is only printed, so the response stays null and the method reports
			// false.
			e.printStackTrace();
		}
		// Any nonzero error code also counts as disabled.
		if (response != null && response.getError().getErrorCode() == 0){
    		// The loop returns on its first entry either way, so the answer depends only on the
    		// first parameter in the response, and it is true only if that entry has this name and
    		// value 1.
    		for (MMConfigsParam param : response.getParamRespList()){
    			if (param.getName().equals("MMS2_CONFIG_ALLOW_CROSS_OS_MOVE_PARTITION") && param.getValue() == 1){
    				return true;
    			}
    			return false;
    		}
    	}
		return false;
	}
	/**
	 * isWORMSupported
	 * @param deviceType
	 * @return
	 */
      public static boolean isHardwareWORMSupported(int deviceType) {
        // A fixed set of device types always qualifies, two more depend on the global all-vendors
        // setting, and every other type falls back to the S3-compatibility check.
        switch (deviceType) {
          case 2:
          case 3:
          case 19:
          case 206:
          return true;

          case 26:
          case 30:
            return Utilities.hardwareWORMSupportEnabledForAllVendors();

          default:
            return MMDDDeviceNode.isS3compatible(deviceType);
        }
      }
      
      /**
       * IsObjectLevelLockSupported method
       * @param deviceType
       * @return
       */
      public static boolean isObjectLevelLockSupported(int deviceType) {
          // Only the four listed device types qualify; all others return false.
          switch (deviceType) {
            case 2:
            case 3:
            case 40:
            case 59:
              return true;
          default:
            return false;
          }
        }
      
      
      public static boolean isConfigureDDBSubclientsEnabled(IContext context) {
        return false;

      }
      
      /**
      * @param commCellContext context passed to server request which target to server and storage policy node.
      * @return list of Media Agents wherein MA version is at least 11 with minor version 25
      * */

      public static Vector<ClientEntity> getAccessNodeList(IContext commCellContext, boolean excludeCurrent) {
    	  // Uses minimum minor version 25, so an agent qualifies at 11.25 or later, or at any
    	  // major version above 11.
    	  return getAccessNodeList(commCellContext, excludeCurrent, 25);
      }
      
      public static Vector<ClientEntity> getAccessNodeList(IContext commCellContext, boolean excludeCurrent, int minor) {
          int major = 11;
          int minorVersion = minor;  //minimum minor version for access node list

          CommNetBrowserRootNode commRootNode = CommNetBrowserRootNode.instance(commCellContext);
          
          Vector<ClientEntity> mediaAgentVector = new Vector<ClientEntity>();

          List<IdDisplayNameNameItem> mediaAgentDTO = MediaAgentsNode
  				.instance(commCellContext).getListOfMediaAgentsWithDisplayName();

          for (int i = 0; i < mediaAgentDTO.size(); i++) {
              // The current node is excluded by comparing the root node's name with the agent
              // name, so agents are matched by name, not by id.
              if (excludeCurrent && commRootNode.getIdNameItem().getName()
  						.equals(mediaAgentDTO.get(i).getName())) {
  				continue;
  			}
              
              // Expects every listed agent to have a tree node; a missing one would throw
              // NullPointerException here.
              String version = MediaAgentsNode.instance(commCellContext).getMediaAgentForId(((IdDisplayNameNameItem)mediaAgentDTO.get(i)).getId()).getSWVersion();
              // After conversion the version is split on dots: "11.28" gives major 11 and minor
              // 28.
              version = Utilities.convertVersion(version);
              
              String[] array = version.split("\\.");

              int miMajorVersion = 0;
              int miMinorVersion = 0;

              // Parse failures are ignored and leave the default 0. For "11" alone, major parses
              // as 11, array[1] throws, minor stays 0, and the agent is rejected for any minimum
              // minor above 0.
              try {
                  miMajorVersion = Integer.parseInt(array[0]);
                  miMinorVersion = Integer.parseInt(array[1]);
              } catch (Exception e) {
              }

              // With major 11 and minimum minor 25: "12.0" passes on the major version, "11.28"
              // passes on the minor, and "11.20" fails.
              if (miMajorVersion > major || (miMajorVersion == major && miMinorVersion >= minorVersion)) {
                  // The entity carries only the client id and name copied from the agent list.
                  ClientEntity tempClientEntity = new ClientEntity();
                  tempClientEntity.setClientId(mediaAgentDTO.get(i).getId());
				  tempClientEntity.setClientName(mediaAgentDTO.get(i).getName());
                  
                  mediaAgentVector.add(tempClientEntity);
              }
          }

          return mediaAgentVector;
      }


}
