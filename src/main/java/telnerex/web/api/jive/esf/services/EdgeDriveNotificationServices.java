/*
 * Handles file-creation notifications from Edge Drive and mirrors each new upload or new version
 * into Jive as an external-storage file. The POST handler resolves the tenant's JiveContext and
 * the request's UserContext, then getJiveOperationEntity inspects custom properties of the new
 * file and its parent folder to pick None, UploadFile or UploadFileVersion and to fetch fresh
 * container OAuth tokens. Then the handler reshapes folders and names in ObjectStore through
 * ApiCalls, and notifyFileUpload builds the file and version payloads. A static version-count map,
 * guarded by one lock and also reachable through static methods, carries version numbers between
 * notifications that arrive close together.
 */
package telnerex.web.api.jive.esf.services;

import com.google.gson.JsonObject;

import telnerex.msgs.web.Api.EdgeActivityType;
import telnerex.web.api.jive.esf.config.Constants;
import telnerex.web.api.jive.esf.model.CvFileResource;
import telnerex.web.api.jive.esf.model.EdgeNotificationEntity;
import telnerex.web.api.jive.esf.model.ExStorageFileEntity;
import telnerex.web.api.jive.esf.model.ExStorageFileVersionEntity;
import telnerex.web.api.jive.esf.model.ExStorageUserEntity;
import telnerex.web.api.jive.esf.model.JiveContainerContext;
import telnerex.web.api.jive.esf.model.JiveContext;
import telnerex.web.api.jive.esf.model.JiveOperation;
import telnerex.web.api.jive.esf.model.JiveOperationEntity;
import telnerex.web.api.jive.esf.model.ResourceEntity;
import telnerex.web.api.jive.esf.model.UserContext;
import telnerex.web.api.jive.esf.model.VersionCountValueEntity;
import telnerex.web.api.jive.esf.util.ApiCalls;
import telnerex.web.api.jive.esf.util.MimeTypeUtil;
import telnerex.web.api.jive.esf.util.StorageHandler;
import telnerex.web.api.jive.esf.util.VersionCountMapInspector;
import telnerex.web.core.CVCoreUtil;

import jakarta.servlet.ServletException;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.Context;
import jakarta.ws.rs.core.Response;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Every exit of the resource method returns null, so callers get no response body whatever the
 * outcome, and failures show up only in the log.
 */
@Path("/JiveEsf/edgenotification")
public class EdgeDriveNotificationServices {
    private static final Logger logger = LoggerFactory.getLogger(FileServices.class);
    /**
     * Being static, this single HashMap is shared by every request and instance and is exposed
     * through getVersionCountMap; each write stores a fresh VersionCountValueEntity keyed by the
     * file's parent folder guid.
     */
    private static Map<String, VersionCountValueEntity> versionCountMap = new HashMap<>();  // We store version count for every file notification from Edge Drive in case multiple notifications come close to each other
    private final static Object lock = new Object(); // Guards the version count map against concurrent edge notifications of the same file

    /**
     * Runs in a fixed order: check the payload, tenant and user context, load the JiveContext,
     * resolve the operation, then run the folder and rename steps for that operation. Each step
     * runs only if the one before it succeeded. Exceptions are caught and logged rather than
     * thrown, and JAX-RS sends no entity for the null return.
     */
    @POST
    @Produces("application/json")
    @Consumes("application/json")
    public Response edgeNotificationHandler(@Context HttpServletRequest servletRequest, EdgeNotificationEntity Activity)
            throws IOException, ServletException  {

            try {


                // A missing payload, tenant_id, user context or JiveContext each ends the request
                // at once with a null result, before any ObjectStore call is made.
                if(Activity == null)
                {
                    logger.error("Could not get Edge Drive Activity from Request");
                    return null;
                }

                logger.info("Edge Drive Activity: " + Activity.getActivityName());

                // The tenant id comes from the query or form parameter tenant_id and is the key
                // StorageHandler uses to load the stored JiveContext for this tenant.
                String tenantId = servletRequest.getParameter("tenant_id");

                if (CVCoreUtil.isNullOrEmpty(tenantId)) {
                    logger.error("Could not get tenantId from request");
                    return null;
                }

                // The UserContext must already be on the request as the attribute usercontext; its
                // endpoint and QSDK token are passed to every ApiCalls call below.
                UserContext usercontext = (UserContext)servletRequest.getAttribute("usercontext");
                if(usercontext == null)
                {
                    logger.error("Could not generate user context from request");
                    return null;
                }

                JiveContext jiveContext = StorageHandler.loadContext(tenantId, servletRequest);
                if(jiveContext == null)
                {
                    logger.error("Could not generate jive context from request");
                    return null;
                }

                // getJiveOperationEntity never returns null on its own path, so this check matters
                // only if that changes; a None result is the usual way it signals that nothing
                // should be done.
                JiveOperationEntity jiveOperationEntity = getJiveOperationEntity(Activity, usercontext, jiveContext);
                if(jiveOperationEntity == null)
                {
                    logger.error("Could not get Jive Operation Entity from request");
                    return null;
                }

                String jiveOperation = jiveOperationEntity.getJiveOpertaion().toString();
                logger.info("Jive Operation: " + jiveOperation);
                if(CVCoreUtil.isNullOrEmpty(jiveOperation))
                {
                    return null;
                }
                else
                {
                    // None covers every case getJiveOperationEntity declines: files uploaded from
                    // Jive, unknown folder types, guid mismatches and token failures.
                    if(jiveOperation.equals(JiveOperation.None.toString()))
                    {
                        return null;
                    }
                    else if(jiveOperation.equals(JiveOperation.UploadFile.toString()))
                    {
                        logger.info("Handling Upload File Operation");
                        {
                            if(jiveOperationEntity.getCvFileResource() != null)
                            {
                                // The file first gets its own folder inside the folder it was
                                // uploaded to. The folder starts under a unique temporary name,
                                // the file name plus ".temp" with a suffix if that is taken, so it
                                // cannot clash with an existing folder before it is renamed to the
                                // plain file name.
                                String tempFolderName = getTempFolderName(jiveOperationEntity.getCvFileResource().getName()+".temp",jiveOperationEntity.getCvFileResource().getParentGuid(),usercontext);
                                if(!CVCoreUtil.isNullOrEmpty(tempFolderName))
                                {
                                    // Element 0 of the result holds the HTTP status as a string
                                    // and element 1 the guid of the new folder; both are read
                                    // below.
                                    String [] makeFileParentFolder = ApiCalls.makeFolderInObjectStoreByGuid(tempFolderName, jiveOperationEntity.getCvFileResource().getParentGuid(), usercontext.getEndpoint(), usercontext.getQsdkToken());
                                    if(makeFileParentFolder != null)
                                    {
                                        // Only a 201 continues the upload. A 409 or any other
                                        // status is logged and the uploaded file stays where it
                                        // is, and Jive is not notified.
                                        if(!CVCoreUtil.isNullOrEmpty(makeFileParentFolder[0]) && makeFileParentFolder[0].equals("201"))
                                        {
                                            logger.info("File parent folder created in ObjectStore");
                                            if(!CVCoreUtil.isNullOrEmpty(Activity.getEntityGuid()) && !CVCoreUtil.isNullOrEmpty(makeFileParentFolder[1]))
                                            {
                                                logger.info("Moving uploaded file to Parent Folder");
                                                // From here on the new folder's guid is the ESP file
                                                // id, so the folder, not the uploaded object, stands
                                                // for the Jive file, and each upload inside it is
                                                // one version.
                                                jiveOperationEntity.setEspFileId(makeFileParentFolder[1]);
                                                // The count 0 is stored under the lock before the
                                                // file is moved. A version notification for this
                                                // folder can then take its count from the map, even
                                                // before the folder's custom properties, including
                                                // its stored version count, are written further
                                                // down.
                                                synchronized (lock) {
                                                    logger.info("In Synchronized Block for" + jiveOperationEntity.getCvFileResource().getName());
                                                    setVersionCountInMap(makeFileParentFolder[1], jiveOperationEntity.getVersionCount());
                                                }
                                                // The uploaded object, whose guid is the entity
                                                // guid, is moved into the new folder; later renames
                                                // still address it by that same guid.
                                                if (ApiCalls.moveFileOrFolderByGuid(Activity.getEntityGuid(), makeFileParentFolder[1], usercontext.getEndpoint(), usercontext.getQsdkToken())) {
                                                    logger.info("Uploaded File moved to Parent Folder");

                                                    // The version tag goes just before the last dot. For
                                                    // example "report.pdf" with count 0 becomes "report[
                                                    // version0 ].pdf", and a name with no dot, such as
                                                    // "README", becomes "README [ version0 ]".
                                                    String versionName = "[ version" + jiveOperationEntity.getVersionCount() + " ]";

                                                    if (!CVCoreUtil.isNullOrEmpty(jiveOperationEntity.getCvFileResource().getName())) {
                                                        if (jiveOperationEntity.getCvFileResource().getName().lastIndexOf('.') != -1) {
                                                            versionName = new StringBuffer(jiveOperationEntity.getCvFileResource().getName()).insert(jiveOperationEntity.getCvFileResource().getName().lastIndexOf('.'), versionName).toString();
                                                        } else {
                                                            versionName = jiveOperationEntity.getCvFileResource().getName() + " " + versionName;
                                                        }

                                                        logger.debug("Version Name: " + versionName);

                                                        String renameFile = ApiCalls.renameFileOrFolderByGuid(Activity.getEntityGuid(), versionName, usercontext.getEndpoint(), usercontext.getQsdkToken());

                                                        if (!CVCoreUtil.isNullOrEmpty(renameFile) && renameFile.startsWith("Success")) {

                                                            // The custom properties go on the folder, not the
                                                            // file. Their failure is only logged, so the folder
                                                            // rename and the Jive notification still go ahead
                                                            // without them.
                                                            Map<String, String> CustomPropForFile = FileServices.getPropertyMapForFile(jiveOperationEntity.getContainerGuid(), jiveOperationEntity.getEspFileId(), jiveOperationEntity.getVersionCount());
                                                            if (CustomPropForFile != null) {
                                                                if (ApiCalls.addCustomPropUsingGuid(jiveOperationEntity.getEspFileId(), CustomPropForFile, usercontext.getEndpoint(), usercontext.getQsdkToken())) {
                                                                    logger.info("Custom Properties Successfully added to File Folder");
                                                                } else {
                                                                    logger.error("Failed to add Custom Properties to File Folder");
                                                                }
                                                            } else {
                                                                logger.error("Failed to get Custom Properties for file");
                                                            }

                                                            logger.debug("Renaming Temp Folder");
                                                            // Renaming the temp folder to the original file name
                                                            // makes the folder name carry the file title, which
                                                            // getExStorageVersionEntity later reads back from
                                                            // the parent path for versions.
                                                            String tempFolderRename = ApiCalls.renameFileOrFolderByGuid(jiveOperationEntity.getEspFileId(), jiveOperationEntity.getCvFileResource().getName(), usercontext.getEndpoint(), usercontext.getQsdkToken());
                                                            if (!CVCoreUtil.isNullOrEmpty(tempFolderRename) && tempFolderRename.startsWith("Success")) {
                                                                logger.info("Successfully Renamed Temp Folder, Notifying Jive");

                                                                logger.info("Performing Operation on behalf of " + Activity.getUserEmail());
                                                                // false selects a first-upload notification, so the
                                                                // payload includes the file creator.
                                                                if (notifyFileUpload(Activity, jiveOperationEntity, false)) {
                                                                    logger.info("Successfully Notified Jive with File Upload");
                                                                } else {
                                                                    logger.info("Failed to notify Jive");
                                                                }
                                                            } else {
                                                                logger.error("Error while renaming temp folder");
                                                            }
                                                        } else {
                                                            logger.error("Error while renaming file");
                                                        }
                                                    } else {
                                                        logger.error("No File Name given in Request");
                                                    }
                                                } else {
                                                    logger.error("Failed to move Uploaded file to Parent Folder");
                                                }
                                            }
                                        }
                                        else if(!CVCoreUtil.isNullOrEmpty(makeFileParentFolder[0]) && makeFileParentFolder[0].equals("409"))
                                        {
                                            logger.error("File parent folder already exists in ObjectStore");
                                        }
                                        else
                                            logger.error("Could not create folder in ObjectStore");
                                    }
                                    else
                                        logger.error("Error while creating folder in ObjectStore");
                                }
                                else
                                    logger.error("Failed to get temp folder name");

                            }
                            else
                                logger.error("Could not get Cv File Resource");

                        }

                    }
                    else if(jiveOperation.equals(JiveOperation.UploadFileVersion.toString()))
                    {
                        logger.info("Handling Upload File Version Operation");

                        // The version upload already sits inside the file's folder, whose guid
                        // getJiveOperationEntity set as the ESP file id, so no folder work is
                        // needed; the new object is only renamed and announced.
                        if(jiveOperationEntity.getCvFileResource() != null)
                        {

                            // Same naming rule as the first upload. For example, the fourth upload
                            // into the "report.pdf" folder, with count 4, becomes "report[
                            // version4 ].pdf".
                            String versionName = "[ version" + jiveOperationEntity.getVersionCount() + " ]";

                            if(!CVCoreUtil.isNullOrEmpty(jiveOperationEntity.getCvFileResource().getName()))
                            {
                                if(jiveOperationEntity.getCvFileResource().getName().lastIndexOf('.') != -1)
                                {
                                    versionName = new StringBuffer(jiveOperationEntity.getCvFileResource().getName()).insert(jiveOperationEntity.getCvFileResource().getName().lastIndexOf('.'), versionName).toString();
                                }
                                else
                                {
                                    versionName = jiveOperationEntity.getCvFileResource().getName() + " " + versionName;
                                }

                                String renameFile = ApiCalls.renameFileOrFolderByGuid(Activity.getEntityGuid(),versionName, usercontext.getEndpoint(), usercontext.getQsdkToken());

                                if(!CVCoreUtil.isNullOrEmpty(renameFile) && renameFile.startsWith("Success"))
                                {
                                    logger.info("Performing Operation on behalf of " + Activity.getUserEmail());

                                    // Here the folder's custom properties, which carry the new
                                    // version count, are refreshed only after Jive accepted the
                                    // notification, so a failed notification leaves the stored
                                    // count as it was.
                                    if(notifyFileUpload(Activity, jiveOperationEntity, true)) {
                                        logger.info("Successfully Notified Jive with File Version Upload");
                                        Map<String, String> CustomPropForFile = FileServices.getPropertyMapForFile(jiveOperationEntity.getContainerGuid(),jiveOperationEntity.getEspFileId(),jiveOperationEntity.getVersionCount());
                                        if(CustomPropForFile != null)
                                        {
                                            if(ApiCalls.addCustomPropUsingGuid(jiveOperationEntity.getEspFileId(),CustomPropForFile, usercontext.getEndpoint(), usercontext.getQsdkToken()))
                                            {
                                                logger.info("Custom Properties Successfully added to File Folder");
                                            }
                                            else
                                                logger.error("Failed to add Custom Properties to File Folder");
                                        }
                                        else
                                            logger.error("Failed to get Custom Properties for file");
                                    }
                                    else
                                    {
                                        logger.info("Failed to notify Jive");
                                    }
                                }
                                else
                                {
                                    logger.error("Error while renaming file");
                                }

                            }
                            else
                                logger.error("No File Name given in Request");
                        }
                        else
                            logger.error("Could not get Cv File Resource");

                    }
                }
            }
            catch (Exception e)
            {
                // Any runtime failure, including a malformed version count or a missing context
                // field, lands here and is only logged; the response is still null.
                logger.error("Edge Notification Handler failing due to Exception: ",e);

            }
        // Also reached after every handled operation, whether it succeeded or failed, so the
        // return value carries no status.
        return null;

    }

    /**
     * Picks the operation and fills the entity. Only a CreateFile activity with an entity guid is
     * looked at, and a file whose own custom property marks it as uploaded from Jive is skipped.
     * Otherwise the parent folder's Folder Type chooses the branch: UPLOADS gives a new file and
     * FILE a new version. Both branches need a valid container context and a successful write-back
     * of the container's refresh token; if any check fails the default None is returned.
     */
    private JiveOperationEntity getJiveOperationEntity(EdgeNotificationEntity Activity, UserContext usercontext, JiveContext jiveContext){

        JiveOperationEntity jiveOperationEntity = new JiveOperationEntity();
        jiveOperationEntity.setJiveOpertaion(JiveOperation.None); // default operation is "None", we do nothing in this case.

            if(!CVCoreUtil.isNullOrEmpty(Activity.getActivityName()))
            {
                String entityGuid = Activity.getEntityGuid();

                if(!CVCoreUtil.isNullOrEmpty(entityGuid))
                {
                    logger.debug("Entity Guid " + entityGuid);

                    if(Activity.getActivityName().equals(EdgeActivityType.CreateFile.toString()))
                    {
                        logger.info("Handling Create File Activity");

                        /* Get Custom Property of the file, if the file has been uploaded from Jive, then return
                           as upload already handled from Jive. */
                        Map<String, String> UploadedFileCustomProp = ApiCalls.getCustomPropUsingGuid(entityGuid, usercontext.getEndpoint(), usercontext.getQsdkToken());
                        // A missing property map does not stop the flow; only an explicit JIVE
                        // value in "Uploaded From" ends it with None.
                        if(UploadedFileCustomProp != null)
                        {
                            String UploadedFrom = UploadedFileCustomProp.get("Uploaded From");
                            if(Constants.UPLOADED_FROM.JIVE.toString().equals(UploadedFrom))
                            {
                                logger.info("File Uploaded from Jive");
                                return jiveOperationEntity;
                            }
                        }

                        /* Get CV File Resource using Entity Guid, its parent folder tells where the file was uploaded */
                        CvFileResource cvFileResource = ApiCalls.getCvFileResourceUsingGuid(entityGuid, usercontext.getEndpoint(), usercontext.getQsdkToken());
                        if(cvFileResource != null)
                        {
                            String parentGuid = cvFileResource.getParentGuid();
                            if(!CVCoreUtil.isNullOrEmpty(parentGuid))
                            {
                                // The parent folder's custom properties carry its folder type, its
                                // own guid, the container guid and, for file folders, the stored
                                // version count; every later decision reads from this one map.
                                Map<String, String> parentFolderCustomProp = ApiCalls.getCustomPropUsingGuid(parentGuid, usercontext.getEndpoint(), usercontext.getQsdkToken());
                                if(parentFolderCustomProp != null)
                                {
                                    /*  Check if file is being uploaded to Edge Drive Uploads folder or File's Parent Folder */

                                    String parentFolderType = parentFolderCustomProp.get("Folder Type");
                                    if(!CVCoreUtil.isNullOrEmpty(parentFolderType))
                                    {
                                        // An upload to an UPLOADS folder is a brand-new file that
                                        // still needs its own folder, which the handler's
                                        // UploadFile branch creates.
                                        if(parentFolderType.equals(Constants.FOLDER_TYPE.UPLOADS.toString()))
                                        {
                                            String uploadsFolderGuidFromProp = parentFolderCustomProp.get("ObjectStore Uploads Folder Guid");
                                            // The guid stored in the folder's own properties must
                                            // equal the actual parent guid; if they differ, the
                                            // operation stays None.
                                            if(!CVCoreUtil.isNullOrEmpty(uploadsFolderGuidFromProp) && uploadsFolderGuidFromProp.equals(cvFileResource.getParentGuid()))
                                            {
                                                logger.info("File Uploaded in Uploads Folder");

                                                // Building the container context also refreshes its
                                                // OAuth tokens, so by the time the null check below
                                                // runs it holds a newly issued refresh token.
                                                JiveContainerContext jiveContainerContext = getJiveContainerContext(parentFolderCustomProp.get("ObjectStore Container Guid"), usercontext, jiveContext);

                                                // The Edge Drive user name is turned into an email
                                                // address. If the lookup returns nothing, the
                                                // activity keeps the email it arrived with, which
                                                // then becomes the creator.
                                                String userEmail = ApiCalls.getUserEmailWithUserName(Activity.getUser(),usercontext.getEndpoint(),usercontext.getQsdkToken());
                                                if(!CVCoreUtil.isNullOrEmpty(userEmail))
                                                {
                                                    Activity.setUserEmail(userEmail);
                                                }

                                                if((jiveContainerContext != null) && (!CVCoreUtil.isNullOrEmpty(jiveContainerContext.getContainerRefreshToken())))
                                                {
                                                    // The newly issued refresh token is saved on the
                                                    // container before the operation is set, so the next
                                                    // notification for this container finds the latest
                                                    // token.
                                                    if(updateContainerRefreshTokenProp(jiveContainerContext.getContainerRefreshToken(),parentFolderCustomProp.get("ObjectStore Container Guid"),usercontext))
                                                    {
                                                        jiveOperationEntity.setJiveOpertaion(JiveOperation.UploadFile);
                                                        jiveOperationEntity.setEspVersionId(entityGuid);
                                                        jiveOperationEntity.setContainerGuid(parentFolderCustomProp.get("ObjectStore Container Guid"));
                                                        jiveOperationEntity.setCvFileResource(cvFileResource);
                                                        // A new file starts at count 0, which names the
                                                        // upload "[ version0 ]" and is sent to Jive as a
                                                        // version count of 1.
                                                        jiveOperationEntity.setVersionCount(0);
                                                        jiveOperationEntity.setEspFileCreator(Activity.getUserEmail());
                                                        jiveOperationEntity.setEspVersionCreator(Activity.getUserEmail());
                                                        jiveOperationEntity.setJiveContainerContext(jiveContainerContext);
                                                    }
                                                    else
                                                    {
                                                        logger.error("Could not update Refresh Tokens for this Container");
                                                    }

                                                }
                                                else
                                                    logger.error("Could not get Jive Container Context");



                                            }
                                            else
                                                logger.error("Uploads Folder Guid does not match");
                                        }
                                        else if(parentFolderType.equals(Constants.FOLDER_TYPE.FILE.toString()))
                                        {
                                            // A FILE folder is the folder that the UploadFile path
                                            // created for an earlier upload and renamed to the
                                            // file name, so a new object in it is another version
                                            // of that file.
                                            String parentFolderGuidFromProp = parentFolderCustomProp.get("ObjectStore File Folder Guid");
                                            if(!CVCoreUtil.isNullOrEmpty(parentFolderGuidFromProp) && parentFolderGuidFromProp.equals(cvFileResource.getParentGuid()))
                                            {
                                                logger.info("File Uploaded in File's Parent Folder");

                                                JiveContainerContext jiveContainerContext = getJiveContainerContext(parentFolderCustomProp.get("ObjectStore Container Guid"), usercontext, jiveContext);

                                                String userEmail = ApiCalls.getUserEmailWithUserName(Activity.getUser(),usercontext.getEndpoint(),usercontext.getQsdkToken());
                                                if(!CVCoreUtil.isNullOrEmpty(userEmail))
                                                {
                                                    Activity.setUserEmail(userEmail);
                                                }

                                                if((jiveContainerContext != null) && (!CVCoreUtil.isNullOrEmpty(jiveContainerContext.getContainerRefreshToken())))
                                                {
                                                    if(updateContainerRefreshTokenProp(jiveContainerContext.getContainerRefreshToken(),parentFolderCustomProp.get("ObjectStore Container Guid"),usercontext))
                                                    {
                                                        // We check if we have a version number in our map, if so we use that and increment it by 1
                                                        // else we use the version count from ObjectStore and increment that by 1

                                                        jiveOperationEntity.setEspVersionId(entityGuid);
                                                        jiveOperationEntity.setContainerGuid(parentFolderCustomProp.get("ObjectStore Container Guid"));
                                                        // The existing folder is the ESP file id, so the new
                                                        // version is attached to the Jive file that folder
                                                        // already stands for.
                                                        jiveOperationEntity.setEspFileId(parentGuid);
                                                        jiveOperationEntity.setCvFileResource(cvFileResource);
                                                        jiveOperationEntity.setEspVersionCreator(Activity.getUserEmail());
                                                        jiveOperationEntity.setJiveContainerContext(jiveContainerContext);

                                                        Integer versionCountForFile = null;
                                                        // The read of the count and the write of the
                                                        // incremented count happen under one lock, so two
                                                        // close notifications for the same folder get
                                                        // different numbers rather than both reading the
                                                        // same value.
                                                        synchronized (lock) {
                                                            logger.info("In Synchronized Block for " + jiveOperationEntity.getCvFileResource().getName());
                                                            if (getVersionCountFromMap(parentGuid) != null)  //Get Version Count from Map if present
                                                            {
                                                                // For example, a map entry of 3 gives version 4;
                                                                // with no entry, a stored "ObjectStore File Version
                                                                // Count" of "2" gives 3.
                                                                versionCountForFile = getVersionCountFromMap(parentGuid) + 1;
                                                            } else  // else get Version Count from ObjectStore
                                                                versionCountForFile = Integer.valueOf(parentFolderCustomProp.get("ObjectStore File Version Count")) + 1;


                                                            if (versionCountForFile != null)  //If we are able to get a version count, then update operation
                                                            {
                                                                jiveOperationEntity.setJiveOpertaion(JiveOperation.UploadFileVersion);
                                                                // The map is updated before any rename or
                                                                // notification, so the next notification for this
                                                                // folder counts on from here even though the
                                                                // folder's stored count is refreshed only after Jive
                                                                // is notified.
                                                                setVersionCountInMap(parentGuid, versionCountForFile);
                                                                jiveOperationEntity.setVersionCount(versionCountForFile);
                                                            }
                                                        }
                                                    }
                                                    else
                                                    {
                                                        logger.error("Could not update Refresh Token for this Container");
                                                    }

                                                }
                                                else
                                                    logger.error("Could not get Jive Container Context");
                                            }
                                            else
                                                logger.error("Parent Folder Guid does not match");
                                        }
                                        else
                                            logger.info("File Uploaded in Unknown Folder");
                                    }
                                    else
                                        logger.error("Could not get Parent Folder Type from Custom Prop");

                                }
                                else
                                    logger.error("Could not get Parent Folder Custom Prop");

                            }
                            else
                                logger.error("Could not Parent Guid from CVFileResource");

                        }
                        else
                            logger.error("Could not get CvFileResource for [ " +entityGuid + " ]");
                    }
                }
                else
                    logger.error("No Entity Guid given in Request");

            }
            else
                logger.error("No Activity Name given in request");

            // Returns the entity in every case; its operation stays None unless one of the two
            // branches filled it completely.
            return jiveOperationEntity;

    }

    /**
     * Thin wrapper that turns a blank refresh token, a missing JiveContext, a null result or an
     * exception into null, so its one caller only has to test for null.
     */
    private JsonObject getTokensForContainer(String refreshToken, JiveContext jiveContext)
    {
        JsonObject ContainerOAuthObject = null;
        try
        {
            if(CVCoreUtil.isNullOrEmpty(refreshToken) || (jiveContext == null))
                return null;
           ContainerOAuthObject = ApiCalls.getTokensForContainerUsingRefreshToken(refreshToken,jiveContext);
                if(ContainerOAuthObject == null)
                    return null;
            return ContainerOAuthObject;
            }
        catch(Exception e)
        {
            logger.error("Could not get OAuth Object for Container due to Exception: ",e);
            return null;
        }
    }

    /**
     * Builds the Jive version payload from the stored CvFileResource. For a version, the title is
     * the parent folder's name, which is the plain file name; for a first upload, it is the file's
     * own name.
     */
    private ExStorageFileVersionEntity getExStorageVersionEntity(JiveOperationEntity jiveOperationEntity, Boolean isVersion)
    {
            try
            {
                ExStorageFileVersionEntity versionEntity = new ExStorageFileVersionEntity();
                String fileTitle = null;
                if(isVersion)
                {
                    // Parent paths are split on backslashes. For example
                    // "Drive\Uploads\report.pdf" gives the title "report.pdf"; a path with no
                    // backslash leaves the title unset here.
                    String parentPath = jiveOperationEntity.getCvFileResource().getParentPath();
                    if(!CVCoreUtil.isNullOrEmpty(parentPath) && parentPath.lastIndexOf("\\")!=-1)
                    {
                        fileTitle = parentPath.substring(parentPath.lastIndexOf("\\")+1);
                    }

                }
                else
                {
                    fileTitle = jiveOperationEntity.getCvFileResource().getName();
                }

                if(!CVCoreUtil.isNullOrEmpty(fileTitle))
                {
                    versionEntity.setTitle(fileTitle);
                }
                else
                {
                    // Falls back to the object's current name, which on both paths is the
                    // versioned name the handler gave it.
                    versionEntity.setTitle(jiveOperationEntity.getCvFileResource().getName());
                }
                versionEntity.setExternalId(jiveOperationEntity.getEspVersionId());
                versionEntity.setFileName(jiveOperationEntity.getCvFileResource().getName());
                // The content type comes from the file name's extension through MimeTypeUtil, and
                // falls back to "TBD" when none is found.
                versionEntity.setContentType(getContentType(jiveOperationEntity.getCvFileResource().getName()));
                versionEntity.setSize(jiveOperationEntity.getCvFileResource().getSizeinBytes());
                versionEntity.setCreationDate(jiveOperationEntity.getCvFileResource().getModifiedTime());

                ExStorageUserEntity versionCreator = new ExStorageUserEntity(jiveOperationEntity.getEspVersionCreator());

                // Version resources are keyed only by the version's object guid.
                ResourceEntity[] versionResources = FileServices.getFileVersionResources(jiveOperationEntity.getEspVersionId());

                versionEntity.setResources(versionResources);
                versionEntity.setCreator(versionCreator);
                return versionEntity;
            }
            catch (Exception e)
            {
                logger.error("Could not get Version Entity due to Exception: ", e);
                return null;
            }


    }

    /**
     * Builds the Jive file payload around the folder guid. The count sent is one more than the
     * zero-based version count, and resources are built from the ids, count, size, parent path and
     * container.
     */
    private ExStorageFileEntity getExStorageFileEntity(JiveOperationEntity jiveOperationEntity, Boolean isVersion)
    {
            try
            {
                ExStorageFileEntity fileEntity = new ExStorageFileEntity();
                fileEntity.setExternalId(jiveOperationEntity.getEspFileId());
                fileEntity.setCreationDate(jiveOperationEntity.getCvFileResource().getModifiedTime());
                // For example, a first upload with count 0 is sent as 1, and the version with
                // count 4 is sent as 5.
                fileEntity.setVersionCount(jiveOperationEntity.getVersionCount()+1);

                // The creator is set only for a first upload; a version payload leaves the file
                // creator unset.
                if(!isVersion)
                {
                    ExStorageUserEntity fileCreator = new ExStorageUserEntity(jiveOperationEntity.getEspFileCreator());
                    fileEntity.setCreator(fileCreator);
                }
                //else the File Creator should not be included in the payload

                ResourceEntity[] fileResources = FileServices.getFileResources(jiveOperationEntity.getEspFileId(),jiveOperationEntity.getEspVersionId(), jiveOperationEntity.getVersionCount(), jiveOperationEntity.getCvFileResource().getSizeinBytes(), jiveOperationEntity.getCvFileResource().getParentPath(), jiveOperationEntity.getContainerGuid());

                fileEntity.setResources(fileResources);

                return fileEntity;
            }
            catch (Exception e)
            {
                logger.error("Could not get File Entity due to Exception: ", e);
                return null;
            }


    }

    /**
     * Returns true only when the chosen ApiCalls notification returns a response entity. A missing
     * container context, a failed payload build, a null response or an exception all give false,
     * and each is logged only once, where it happens.
     */
    private Boolean notifyFileUpload(EdgeNotificationEntity Activity, JiveOperationEntity jiveOperationEntity, Boolean isVersion)
    {
        try
        {
            JiveContainerContext jiveContainerContext = jiveOperationEntity.getJiveContainerContext();
            if(jiveContainerContext == null)
                logger.error("Could not get Jive Container Context");
            else
            {

                ExStorageFileVersionEntity versionEntity = getExStorageVersionEntity(jiveOperationEntity,isVersion);
                if(versionEntity == null)
                    logger.error("Could not get Version Entity for [ " + jiveOperationEntity.getEspVersionId() +" ]");
                else
                {
                    ExStorageFileEntity fileEntity = getExStorageFileEntity(jiveOperationEntity,isVersion);
                    if(fileEntity == null)
                        logger.error("Could not get File Entity for [ " + jiveOperationEntity.getEspVersionId() + " ]");
                    else
                    {
                        // The Jive container id is read from the container properties as a string
                        // and parsed here, so a non-numeric value throws and is caught, giving
                        // false.
                        fileEntity.setId(Long.valueOf(jiveContainerContext.getJiveContainerId()));
                        fileEntity.setVersion(versionEntity);

                        ExStorageFileEntity fileEntityResponse = null;
                        if(isVersion)
                            fileEntityResponse = ApiCalls.notifyFileVersionUploadtoJive(fileEntity,versionEntity.getCreator(),jiveContainerContext);
                        else
                            fileEntityResponse = ApiCalls.notifyFileUploadtoJive(fileEntity,versionEntity.getCreator(),jiveContainerContext);


                        // Only the presence of a response counts as success; its contents are not
                        // checked.
                        if(fileEntityResponse != null)
                            return true;

                    }
                }
            }
        }
        catch(Exception e)
        {
            logger.error("Failed to notify file upload due to Exception: ",e);
        }

        return false;
    }

    /**
     * Stores the refresh token as the JiveContainerRefreshToken property on the container object;
     * returns the result of ApiCalls, or false on an exception.
     */
    private Boolean updateContainerRefreshTokenProp(String refreshToken, String ContainerGuid, UserContext usercontext)
    {
        try
        {
            return (ApiCalls.addCustomPropUsingGuid(ContainerGuid,"JiveContainerRefreshToken",refreshToken,usercontext.getEndpoint(), usercontext.getQsdkToken()));
        }
        catch(Exception e)
        {
            logger.error("Could not update Refresh Token Custom Prop for Container due to Exception: ", e);
            return false;
        }
    }


    /**
     * Builds the per-container Jive context. It needs JiveContainerId, JiveContainerRefreshToken
     * and JiveContainerApiSuffix on the container; the Jive URL comes from the tenant JiveContext.
     * It then exchanges a refresh token for fresh container tokens. Any missing piece or exception
     * yields null, which callers treat as no operation.
     */
    private JiveContainerContext getJiveContainerContext(String containerGuid, UserContext usercontext, JiveContext jiveContext)
    {
        JiveContainerContext jiveContainerContext = null;
        try
        {
            if(CVCoreUtil.isNullOrEmpty(containerGuid))
            {
                logger.error("Empty Container Guid");
                return null;
            }
            else
            {
                Map<String, String> CustomProp = ApiCalls.getCustomPropUsingGuid(containerGuid, usercontext.getEndpoint(), usercontext.getQsdkToken());
                if(CustomProp == null)
                {
                    logger.error("Failing to get Container Custom Properties from ObjectStore");
                    return null;
                }
                else
                {
                    // All three properties must be present and non-empty, or no context is built.
                    if(CVCoreUtil.isNullOrEmpty(CustomProp.get("JiveContainerId")) || CVCoreUtil.isNullOrEmpty(CustomProp.get("JiveContainerRefreshToken")) || CVCoreUtil.isNullOrEmpty(CustomProp.get("JiveContainerApiSuffix")))
                    {
                        logger.error("Could not get the required Custom Properties for Container");
                        return null;
                    }
                    else
                    {
                        jiveContainerContext = new JiveContainerContext();
                        jiveContainerContext.setJiveContainerId(CustomProp.get("JiveContainerId"));
                        jiveContainerContext.setContainerRefreshToken(CustomProp.get("JiveContainerRefreshToken"));
                        jiveContainerContext.setJiveContainerApiPrefix(CustomProp.get("JiveContainerApiSuffix"));
                        jiveContainerContext.setJiveUrl(jiveContext.getJiveUrl());

                        // The tenant-level tokens are written over the container values, so the
                        // second setContainerRefreshToken call replaces the one read from the
                        // properties, and the tenant's refresh token is the one exchanged next.
                        jiveContainerContext.setContainerAccessToken(jiveContext.getAccess_token());
                        jiveContainerContext.setContainerRefreshToken(jiveContext.getRefresh_token());

                        // A successful exchange returns new tokens, which replace the tenant ones
                        // below; the handler later saves the new refresh token on the container.
                        JsonObject ContainerOAuthObject = getTokensForContainer(jiveContainerContext.getContainerRefreshToken(), jiveContext);
                        if(ContainerOAuthObject == null)
                        {
                            logger.error("Could not get Container OAuth Object");
                            return null;
                        }
                        else
                        {
                            // If either member is absent, Gson's get returns null and getAsString
                            // throws; the catch below then turns that into a null context.
                            String accessTokenForContainer = ContainerOAuthObject.get("access_token").getAsString();
                            String refreshTokenForContainer = ContainerOAuthObject.get("refresh_token").getAsString();
                            if(CVCoreUtil.isNullOrEmpty(accessTokenForContainer) || CVCoreUtil.isNullOrEmpty(refreshTokenForContainer))
                            {
                                logger.error("Could not get Access Token for Container");
                                return null;
                            }
                            else
                            {
                                jiveContainerContext.setContainerAccessToken(accessTokenForContainer);
                                jiveContainerContext.setContainerRefreshToken(refreshTokenForContainer);
                                return jiveContainerContext;
                            }
                        }
                    }
                }
            }
        }
        catch (Exception e)
        {
            logger.error("Could not get Container Context due to Exception: ", e);
            return null;
        }

    }

    /**
     * Finds a folder name not yet taken in the given folder. It starts from the given name and
     * adds "(n)" with n counting up from 1. If the listing fails, the name is returned unchanged;
     * an exception returns null.
     */
    private String getTempFolderName(String tempFolderName, String UploadsFolderGuid, UserContext usercontext )
    {
        String newTempFolderName = tempFolderName;
        try{
        List <String> files = ApiCalls.listFolderContentsByGuid(UploadsFolderGuid, usercontext.getEndpoint(), usercontext.getQsdkToken());
            int foldernum = 0;
            // For example, with "report.pdf.temp" and "report.pdf.temp(1)" both listed, the loop
            // ends at "report.pdf.temp(2)". The suffix always goes on the base name, so suffixes
            // never stack.
            if(files!= null) {
                // Append (1), (2), ... until the name is not taken
                while (files.contains(newTempFolderName)) {
                    foldernum++;
                    newTempFolderName = tempFolderName + "(" + foldernum + ")";
                }
            }
            else
            {
                logger.error("Failed to get List of files from Edge Drive Folder");
            }

            // With a null listing, the unchecked base name is returned, and the later create call
            // is what finds out whether it clashes.
            return newTempFolderName;

        }
        catch (Exception e)
        {
            logger.error("Get Temp Folder Name failing due to Exception ", e);
            return null;
        }
    }

    /**
     * Hands out the shared map itself, not a copy, so anyone changing it through this reference
     * should hold the same lock the writers here use.
     */
    public static Map<String, VersionCountValueEntity> getVersionCountMap() {
        return versionCountMap;

    }


    /**
     * Writes without taking the lock, so callers must already hold it, as both callers in this
     * class do. Each write also makes sure the VersionCountMapInspector is started.
     */
    private void setVersionCountInMap(String parentFolderGuid, Integer versionCount)
    {
        versionCountMap.put(parentFolderGuid, new VersionCountValueEntity(versionCount  ));
        // The isRunning check and start happen under the caller's lock, so two writers cannot both
        // find it stopped and start it twice.
        if(!VersionCountMapInspector.isRunning())
        {
            logger.info("Starting Version Count Map Inspector");
            VersionCountMapInspector.start();
        }
        else
        {
            logger.info("Version Count Map Inspector is already running");
        }
    }

    /**
     * Reads without taking the lock, so the caller must hold it; a missing entry or any exception
     * gives null, which the caller reads as "use the stored count".
     */
    private Integer getVersionCountFromMap(String parentFolderGuid)
    {
        try
        {
            if(versionCountMap.get(parentFolderGuid) == null)
                return null;
            else
                return versionCountMap.get(parentFolderGuid).getVersionCount();
        }
        catch(Exception e)
        {
            logger.error("Failed to get Version Count for "+ parentFolderGuid + " From map due to Exception: " + e);
            return null;
        }

    }

    /**
     * Same write as setVersionCountInMap, but it takes the lock itself, so code outside this class
     * can update a folder's count without touching the lock directly.
     */
    public static void syncUpdateVersionCountInMap(String parentFolderGuid, Integer versionCount)
    {
        synchronized (lock)
        {
            versionCountMap.put(parentFolderGuid, new VersionCountValueEntity(versionCount  ));
            if(!VersionCountMapInspector.isRunning())
            {
                logger.info("Starting Version Count Map Inspector");
                VersionCountMapInspector.start();
            }
            else
            {
                logger.info("Version Count Map Inspector is already running");
            }
        }


    }

    /**
     * Wraps MimeTypeUtil so that both an empty result and an exception give the placeholder "TBD",
     * and the version payload always gets a content type.
     */
    private String getContentType(String fileName)
    {
        try
        {
            String contentType = MimeTypeUtil.getMimeType(fileName);

            if(CVCoreUtil.isNullOrEmpty(contentType))
                return "TBD";
            else
                return contentType;
        }
        catch(Exception e)
        {
            logger.error("Could not get MimeType due to Exception: ", e);
            return "TBD";
        }


    }

}
