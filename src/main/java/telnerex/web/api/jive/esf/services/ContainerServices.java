/*
 * Exposes JAX-RS endpoints under /JiveEsf/container that back each Jive place with an object-store
 * folder and keep a share of that folder in step with the place's membership. Registration creates
 * the place folder (first creating the tenant root folder on a 404), then Attachments and Uploads
 * subfolders, a share, member grants, an alert link and custom properties. It answers with
 * resource URLs that later membership and delete calls come back through, carrying shareId, paths
 * or emails as query parameters. Every handler reads the UserContext and tenant_id stored as
 * request attributes before it runs. The Jive context is loaded from StorageHandler and saved back
 * whenever a Jive call returns a refreshed one.
 */
package telnerex.web.api.jive.esf.services;

import telnerex.msgs.web.App.ListOperationType;
import telnerex.msgs.web.App.ShareInfo;
import telnerex.msgs.web.App.ShareUserInfo;
import telnerex.msgs.web.App.ShareUserType;
import telnerex.web.api.jive.esf.config.Constants;
import telnerex.web.api.jive.esf.model.ErrorReason;
import telnerex.web.api.jive.esf.model.ExStorageBulkMemberUpdateRequestEntity;
import telnerex.web.api.jive.esf.model.ExStorageBulkMemberUpdateResponseEntity;
import telnerex.web.api.jive.esf.model.ExStorageContainerEntity;
import telnerex.web.api.jive.esf.model.ExStorageContainerRegistrationRequestEntity;
import telnerex.web.api.jive.esf.model.ExStorageContainerRegistrationResponseEntity;
import telnerex.web.api.jive.esf.model.ExStorageErrorEntity;
import telnerex.web.api.jive.esf.model.ExStorageGroupEntity;
import telnerex.web.api.jive.esf.model.ExStorageMembershipEntity;
import telnerex.web.api.jive.esf.model.ExStorageMembershipOperationEntity;
import telnerex.web.api.jive.esf.model.ExStorageMembershipOperationResultEntity;
import telnerex.web.api.jive.esf.model.JiveContext;
import telnerex.web.api.jive.esf.model.JiveGetPeopleApiResponse;
import telnerex.web.api.jive.esf.model.JiveUserEmail;
import telnerex.web.api.jive.esf.model.JiveUserEntity;
import telnerex.web.api.jive.esf.model.ResourceEntity;
import telnerex.web.api.jive.esf.model.UserContext;
import telnerex.web.api.jive.esf.util.ApiCalls;
import telnerex.web.api.jive.esf.util.ShareHandler;
import telnerex.web.api.jive.esf.util.StorageHandler;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.util.UriUtil;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.HeaderParam;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.core.Context;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The only field is the logger, so no state is shared between requests; each handler rebuilds what
 * it needs from request attributes, query parameters and the stored Jive context.
 */
@Path("/JiveEsf/container")
public class ContainerServices
{
    private static final Logger logger = LoggerFactory.getLogger(ContainerServices.class);

    /**
     * Handles POST /registerPlace. It returns 200 with the registration entity once the folder and
     * both subfolders exist. It returns 500 with ILLEGAL_NAME when the place folder already
     * exists, and 500 with UNKNOWN for every other failure, including any exception. Sharing,
     * membership, alert and custom-property failures after the folders exist are only logged and
     * do not change the status.
     */
    @POST
    @Path("/registerPlace")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public Response register(@Context HttpServletRequest servletRequest, @HeaderParam("Authorization") String authorization, ExStorageContainerRegistrationRequestEntity request) throws IOException
    {
        logger.info("Request Received for Container Registration");

        // The endpoint and QSDK token of this context authorize every object-store and share call
        // made below.
        UserContext usercontext = (UserContext) servletRequest.getAttribute("usercontext");
        try
        {
            // A permission type containing "space" gives the prefix "[space] ", for example; a
            // null container permission type falls back to "unknown" inside getContainerType
            // instead of failing here.
            String containerType  = getContainerType(request.getContainer());
            logger.debug("ContainerType: " + containerType);

            // A non-null hierarchy marks the place as a space. That flag later routes member
            // grants through an asynchronous workflow and keeps membership results out of the
            // response.
            Boolean spaceType = false;
            String containerNamePrefix = "[" + containerType + "] ";
            if(request.getContainerHierarchy() != null)
            {
                spaceType = true;
                // The hierarchy string drops the last element. For type space, hierarchy
                // ["Root","Eng","Team"] and name "Team", the folder becomes "[space] [Root-Eng]
                // Team".
                String containerHierarchyString = getContainerHierarchyString(request.getContainerHierarchy());
                logger.debug("ContainerHierarchyString: " + containerHierarchyString);
                containerNamePrefix += "[" + containerHierarchyString + "] ";
            }

            String containerName = containerNamePrefix + request.getContainer().getName();
            // The tenant id names the per-tenant root folder, so places of different tenants land
            // under different "JiveStorage<tenantId>" folders.
            String tenantId = (String) servletRequest.getAttribute("tenant_id");
            // The loaded context may be null; the alert, custom-property and response-building
            // block below runs only when it is present.
            JiveContext jiveContext = StorageHandler.loadContext(tenantId, servletRequest);
            
            logger.info("Creating Folder: " + containerName + " in ObjectStore");
            logger.debug("ParentFolder: JiveStorage" + tenantId);
            // The returned array holds the HTTP status as a string at index 0, then the folder
            // GUID and path at indexes 1 and 2 on success. The parent path uses backslash
            // separators.
            String[] apiResponse = ApiCalls.makeFolderInObjectStoreByPath(containerName, "\\JiveStorage" + tenantId, 
                                        usercontext.getEndpoint(), usercontext.getQsdkToken());

            ExStorageContainerRegistrationResponseEntity response = null;
            // A null result skips every branch and ends at the generic 500 after the try block.
            if(apiResponse != null)
            {
                // A 404 means the tenant root folder is missing. The root is created under "\" and
                // the place folder is requested once more; the retried result then goes through
                // the same 201 and 409 checks below.
                if(apiResponse[0].equals("404"))
                {
                    // Create JiveStorage Root Folder (per instance)
                    logger.info("Jive Storage Root folder not found");
                    String[] makeRootFolder = ApiCalls.makeFolderInObjectStoreByPath("JiveStorage" + tenantId, 
                                                "\\", usercontext.getEndpoint(), usercontext.getQsdkToken());
                    // Both 201 and 409 mean the root now exists, the second because another
                    // registration may have created it first.
                    if(makeRootFolder[0].equals("201") || makeRootFolder[0].equals("409")) 
                    {
                        // create folder
                        apiResponse = ApiCalls.makeFolderInObjectStoreByPath(containerName, "\\JiveStorage" + tenantId, 
                                            usercontext.getEndpoint(), usercontext.getQsdkToken());
                    }
                    else // error in creating jivestorages root name folder
                    {
                        logger.error("Error in creating Parent Folder");
                        // Without a root folder the place folder cannot be created, so
                        // registration stops here with UNKNOWN.
                        return Response.status(Response.Status.INTERNAL_SERVER_ERROR).entity(new ExStorageErrorEntity(ErrorReason.UNKNOWN)).type(MediaType.APPLICATION_JSON).build();
                    }
                }
                // Only a fresh 201 continues. A 409 here means a folder with this exact name
                // already exists, and any other code falls through to the generic 500.
                if(apiResponse[0].equals("201") )
                {
                    // The GUID becomes the parent of both subfolders and the target of the share
                    // and custom properties; the path goes into the self resource that delete
                    // later reads.
                    String containerGuidInOs = apiResponse[1];
                    String containerPathInOs = apiResponse[2];
                    logger.info("Creating Attachments Folder");
                    // create Attachment folder in OS
                    String[] makeAttachmentsFolderApiResponse = ApiCalls.makeFolderInObjectStoreByGuid(
                                                        "Attachments",
                                                        containerGuidInOs, 
                                                        usercontext.getEndpoint(),
                                                        usercontext.getQsdkToken()); 
                    // A 409 is accepted for the subfolder as well, so a folder left by an earlier
                    // attempt is reused. Indexes 1 and 2 are read from that response either way.
                    if(makeAttachmentsFolderApiResponse[0].equals("201") ||
                        makeAttachmentsFolderApiResponse[0].equals("409"))
                    {
                        // This GUID and path go into the uploadAttachment resource URL so
                        // attachment uploads find their folder without another lookup.
                        String attachmentFolderGuid = makeAttachmentsFolderApiResponse[1];
                        String attachmentFolderPath = makeAttachmentsFolderApiResponse[2];
                        logger.debug("Attachments Folder Successfully Created with GUID: " + attachmentFolderGuid);

                        logger.info("Creating Uploads Folder");
                        // create Uploads folder in OS
                        String[] makeUploadsFolderApiResponse = ApiCalls.makeFolderInObjectStoreByGuid(
                                                    "Uploads",
                                                    containerGuidInOs, 
                                                    usercontext.getEndpoint(),
                                                    usercontext.getQsdkToken()); 
                        // A subfolder status other than 201 or 409 skips the rest and ends in the
                        // generic 500, leaving the folders already created in place.
                        if(makeUploadsFolderApiResponse[0].equals("201") ||
                            makeUploadsFolderApiResponse[0].equals("409"))
                        {
                            // The uploads GUID appears both in the uploadFile resource URL and in
                            // the custom properties written to the Uploads folder further down.
                            String uploadsFolderGuid = makeUploadsFolderApiResponse[1];
                            String uploadsFolderPath = makeUploadsFolderApiResponse[2];
                            logger.debug("Uploads Folder Successfully Created with GUID: " + uploadsFolderGuid);

                            // 'self', upload file and upload attachment resources of the container
                            List<ResourceEntity> resources = new ArrayList<ResourceEntity>(
                                Arrays.asList(
                                new ResourceEntity("self",
                                    "/service/JiveEsf/container?containerGuid="
                                    + containerGuidInOs + "&containerNamePrefix=" + UriUtil.encodeURIComponent(containerNamePrefix)
                                    + "&containerPath=" + UriUtil.encodeURIComponent(containerPathInOs),
                                    new String[] { "PUT", "DELETE" }),
                                new ResourceEntity("uploadFile",
                                    "/service/JiveEsf/file/upload"
                                    + "?containerGuid=" + uploadsFolderGuid
                                    + "&containerPath=" + UriUtil.encodeURIComponent(uploadsFolderPath) 
                                    + "&objectStorePlaceGuid=" + containerGuidInOs,
                                    new String[] { "POST" }),
                                new ResourceEntity("uploadAttachment",
                                    "/service/JiveEsf/attachment/upload"
                                    + "?AttachmentFolderGuid=" + attachmentFolderGuid
                                    + "&AttachmentFolderPath=" + UriUtil.encodeURIComponent(attachmentFolderPath) 
                                    + "&objectStorePlaceGuid=" + containerGuidInOs,
                                    new String[] { "POST" })));

                            // The result list stays null on the space path, which makes the
                            // response below omit membership results.
                            List<ExStorageMembershipOperationResultEntity> membershipResultEntity = null;
                            String shareId = null;
                            // create share
                            String shareFolderName = "JiveStorage " + tenantId + " " + containerName; 
                            logger.debug("Shared Web Folder Name: " + shareFolderName);
                            // True is passed as the last argument only here, where a new share is
                            // created; every update call in this class passes false.
                            ShareInfo shareInfo = ShareHandler.getShareInfo(shareFolderName, null, ListOperationType.ADD, true);
                            if(shareInfo != null)
                            {
                                // A null or empty share id means sharing failed. The registration
                                // still goes on, but without the members and bulkMembership
                                // resources.
                                shareId = ShareHandler.doCreateShare(shareInfo, containerGuidInOs, usercontext);
                            }
                            if(!CVCoreUtil.isNullOrEmpty(shareId))
                            {
                                // Non-space places get their members added synchronously, and the
                                // per-operation results go back in the response.
                                if(!spaceType)
                                {    
                                    membershipResultEntity = addMembersToShare(shareId, request.getMemberOperations(), spaceType, servletRequest);
                                }
                                else
                                {    
                                    logger.info("Trying to start Add Member workflow");
                                    // For spaces the grants are handed to a workflow job and not
                                    // awaited; failing to start the job is only logged and does
                                    // not fail registration.
                                    String workflowJobId = ApiCalls.executeAddMembersWorkflow(shareId, request.getMemberOperations(), usercontext, jiveContext);
                                    if(!CVCoreUtil.isNullOrEmpty(workflowJobId))
                                    {
                                        logger.info("Started Add Member workflow with JobId: " + workflowJobId); 
                                    }
                                    else
                                    {
                                        logger.info("Failed to start Add Member workflow"); 
                                    }
                                }

                                // add membership resources
                                logger.info("Share Successful with ShareId: " + shareId);
                                // These two resources carry the share id, which is how the later
                                // addMembership and bulkMembership calls find the share without
                                // any lookup.
                                resources.addAll(
                                    Arrays.asList(new ResourceEntity("members",
                                        "/service/JiveEsf/container/addMembership?shareId="
                                        + shareId,
                                        new String[] { "PUT" }),
                                    new ResourceEntity("bulkMembership",
                                        "/service/JiveEsf/container/bulkMembership?shareId="
                                        + shareId,
                                        new String[] { "POST" }))
                                    );
                            }
                            else
                            {
                                logger.error("Sharing Failed ");
                            }

                            // storing custom properties
                            logger.info("Adding Custom Properties for Conatainer");
                            // The response entity is assigned only inside this block, after the
                            // alert and custom-property steps.
                            if(jiveContext != null)
                            {
                                // The share is linked to the configured alert only when the
                                // context marks alerts as configured and carries a non-empty alert
                                // id.
                                if(jiveContext.getIsAlertConfigured())
                                { 
                                    logger.info("Adding share to Alert");
                                    if(!CVCoreUtil.isNullOrEmpty(jiveContext.getAlertId()))
                                    {
                                        Boolean updateAlert = ApiCalls.addShareToAlert(jiveContext.getAlertId(),
                                                                    shareId,
                                                                    usercontext.getEndpoint(),
                                                                    usercontext.getQsdkToken());
                                        if(updateAlert)
                                        {
                                            logger.debug("Successfully added Share (" + shareId + ") to Alert (" + jiveContext.getAlertId() + ")");
                                        }
                                        else
                                        {
                                            logger.error("Failed to Add Share to Alert");
                                        }
                                    }
                                    else
                                    {
                                        logger.error("Failed to get Alert Id from Jive Context");
                                    }
                                }
                                else
                                {
                                    logger.info("Alert is not Configured for this Jive instance"); 
                                }

                                // A null map means no refresh token could be obtained for the
                                // place's OAuth code. In that case no container properties are
                                // written at all.
                                Map<String, String> customPropForContainer = getPropertyMapForContainer(request, jiveContext);
                                if(customPropForContainer != null)
                                {
                                    // The properties are attached to the place folder by GUID so
                                    // later code can read the Jive container id and refresh token
                                    // from the folder itself.
                                    Boolean addCustomPropForContainer = ApiCalls.addCustomPropUsingGuid(containerGuidInOs,
                                                                customPropForContainer,
                                                                usercontext.getEndpoint(),
                                                                usercontext.getQsdkToken());
                                    if(addCustomPropForContainer)
                                    {
                                        logger.info("Custom Properties Successfully added to Container");
                                    }
                                    else
                                    {
                                        logger.error("Failed to add Custom Properties to Container");
                                    }
                                }
                                else
                                {
                                    logger.error("Failed to get Custom Property map for Container");
                                }

                                logger.info("Adding Custom Properties for Uploads Folder");
                                // The Uploads folder properties record its own GUID and the owning
                                // place GUID, linking the two folders.
                                Map<String, String> customPropForUploadsFolder = getPropertyMapForUploadsFolder(containerGuidInOs, uploadsFolderGuid);
                                if(customPropForUploadsFolder != null)
                                {
                                    Boolean addCustomPropForUploads = ApiCalls.addCustomPropUsingGuid(uploadsFolderGuid,
                                                                customPropForUploadsFolder,
                                                                usercontext.getEndpoint(),
                                                                usercontext.getQsdkToken());
                                    if(addCustomPropForUploads)
                                    {
                                        logger.debug("Custom Properties Successfully added to Uploads Folder");
                                    }
                                    else
                                    {
                                        logger.error("Failed to add Custom Properties to Uploads Folder");
                                    }
                                }
                                else
                                {
                                    logger.error("Failed to get Custom Property map for Uploads Folder");
                                }

                                // adding response
                                if(!CVCoreUtil.isNullOrEmpty(membershipResultEntity))
                                {
                                    response = new ExStorageContainerRegistrationResponseEntity(containerGuidInOs, resources, membershipResultEntity);
                                }
                                else
                                {
                                    response = new ExStorageContainerRegistrationResponseEntity(containerGuidInOs, resources);
                                }
                            }
                            logger.info("Returning Response");
                            return Response.status(Response.Status.OK).entity(response).type(MediaType.APPLICATION_JSON).build();
                        }
                    }
                }
                else if(apiResponse[0].equals("409"))
                {
                    ExStorageErrorEntity illegalNameError = new ExStorageErrorEntity(ErrorReason.ILLEGAL_NAME);
                    return Response.status(Response.Status.INTERNAL_SERVER_ERROR).entity(illegalNameError).type(MediaType.APPLICATION_JSON).build();
                }
            }
        }
        catch(Exception e)
        {
            // Any exception is logged and control falls through to the generic UNKNOWN response
            // below.
            logger.error("Register Place Endpoint failing due to Exception ", e );
        }
        // Reached after an exception, a null folder result, an unexpected status for the place
        // folder, or a failed subfolder step.
        logger.error("Error in Creating Folders");
        return Response.status(Response.Status.INTERNAL_SERVER_ERROR).entity(new ExStorageErrorEntity(ErrorReason.UNKNOWN)).type(MediaType.APPLICATION_JSON).build();
    }


    /**
     * Handles DELETE on the place's self resource. It removes the folder found at containerPath,
     * which the self URL from registration carries URL-encoded. It answers 200 with the text
     * "ContainerDeleted", or 500 with "Error" on failure or exception.
     */
    @DELETE
    @Produces(MediaType.APPLICATION_JSON)        
    public Response deleteContainer(@Context HttpServletRequest servletRequest, @HeaderParam("Authorization") String authorization, @QueryParam("containerGuid") String containerGuid, @QueryParam("containerPath") String containerPath )
    {
        logger.info("Request received for Deleting Container");
        UserContext usercontext = (UserContext) servletRequest.getAttribute("usercontext");
        try
        {
            // Only the exact string "Success" counts as a deleted folder; any other returned text
            // is reported as a failure.
            String apiResponse = ApiCalls.deleteFileOrFolderByPath(containerPath, usercontext.getEndpoint(), usercontext.getQsdkToken());
            if(apiResponse.equals("Success"))
            {
                logger.info("Container Delete Success");
                return Response.status(200).entity("ContainerDeleted").build();
            }
            else
            {
                logger.error("Container Delete Failed");
                return Response.status(500).entity("Error").build();
            }
        }
        catch(Exception e)
        {
            logger.error("Delete Container endpoint failing due to Exception ", e);
            return Response.status(500).entity("Error").build();
        }
    }

    @PUT
    @Produces(MediaType.APPLICATION_JSON)
    public Response updateContainer(@Context HttpServletRequest servletRequest, @HeaderParam("Authorization") String authorization, ExStorageContainerEntity request, @QueryParam("containerGuid") String containerGuid, @QueryParam("containerNamePrefix") String containerNamePrefix)
    {
        logger.info("Request Received for Updating Container");

        try
        {
            ExStorageErrorEntity illegalNameError = new ExStorageErrorEntity(ErrorReason.ILLEGAL_NAME);
            return Response.status(Response.Status.INTERNAL_SERVER_ERROR).entity(illegalNameError).type(MediaType.APPLICATION_JSON).build();
        }
        catch(Exception e)
        {
            logger.error("Update Container endpoint failing due to Exception ", e );
        }
        return Response.status(500).entity("Error").build();
    }

    /**
     * Target of the members resource that registration returns. The request entity comes back as
     * the response, and it is filled with externalId and a self resource only when the share
     * update succeeds.
     */
    @PUT
    @Path("/addMembership")
    @Produces(MediaType.APPLICATION_JSON)
    public ExStorageMembershipEntity addMembership(@Context HttpServletRequest servletRequest, ExStorageMembershipEntity request, @QueryParam("shareId") String shareId)
    {
        logger.info("Handling Add Membership Request");
        return addOrUpdateShare(servletRequest, request, shareId);
    }

    /**
     * The self resource of each shared member points here for PUT. It runs the same add path as
     * addMembership, so an update re-sends the member with its current permission.
     */
    @PUT
    @Path("/updateMembership")
    @Produces(MediaType.APPLICATION_JSON)
    public ExStorageMembershipEntity updateMembership(@Context HttpServletRequest servletRequest, ExStorageMembershipEntity request, @QueryParam("shareId") String shareId)
    {
        logger.info("Handling Update Membership Request");
        return addOrUpdateShare(servletRequest, request, shareId);
    }

    /**
     * Removes one email from the share, using the DELETE side of a member's self resource. It
     * answers 200 only when the share update returns 200, and 500 when a parameter is missing, any
     * step returns null, or an exception occurs.
     */
    @DELETE
    @Path("/updateMembership")
    @Produces(MediaType.APPLICATION_JSON)
    public Response deleteMembership(@Context HttpServletRequest servletRequest, @QueryParam("shareId") String shareId, @QueryParam("useremail") String useremail)
    {
        logger.info("Handling Delete Membership Request");
        UserContext usercontext = (UserContext) servletRequest.getAttribute("usercontext");

        try
        {
            if(CVCoreUtil.isNullOrEmpty(shareId) || CVCoreUtil.isNullOrEmpty(useremail))
            {
                logger.error("Required Parameters missing");
            }
            else
            {
                logger.info("Deleting Membership for " + useremail);
                // The variant without a permission is used because a delete only needs to identify
                // the email.
                List<ShareUserInfo> shareUserInfo = ShareHandler.getShareUserInfo(Collections.singletonList(useremail), ShareUserType.EMAIL);
                if(shareUserInfo != null)
                {
                    // The DELETE operation and the false flag make this an update of the existing
                    // share rather than a new share.
                    ShareInfo shareInfo = ShareHandler.getShareInfo(shareId, shareUserInfo, ListOperationType.DELETE, false);

                    if(shareInfo != null)
                    {
                        Response response = ShareHandler.doUpdateShare(shareId, shareInfo, usercontext);
                        // Any status other than 200, or a null response, falls through to the
                        // server error below.
                        if(response!=null && response.getStatus() == 200)
                        {
                            logger.info("Membership Deleted Successfully");
                            return Response.ok().build();
                        }
                    }
                }
            }
        }
        catch(Exception e)
        {
            logger.error("Delete Membership endpoint failing due to Exception ", e);
        }
        logger.error("Returning Server Error Response");
        return Response.serverError().build();
    }

    /**
     * Replaces the whole membership of a share. The share is emptied first and then every
     * operation is applied, so members missing from the request lose access. Operations run with
     * the space flag set, so the returned list is empty on success and null if the share is
     * missing or emptying fails.
     */
    @POST
    @Path("/bulkMembership")
    @Produces(MediaType.APPLICATION_JSON)
    public ExStorageBulkMemberUpdateResponseEntity bulkMembershipUpdate(@Context HttpServletRequest servletRequest, ExStorageBulkMemberUpdateRequestEntity request, @QueryParam("shareId") String shareId)
    {
        logger.info("Handling Bulk Membership Request");
        List<ExStorageMembershipOperationResultEntity> resultEntity = null;
        UserContext usercontext = (UserContext) servletRequest.getAttribute("usercontext");
        try
        {
            if(!CVCoreUtil.isNullOrEmpty(shareId))
            {
                // Emptying must succeed before anything is added; otherwise the share keeps its
                // old members and the response carries a null result.
                Boolean success = ShareHandler.updateToEmptyShare(shareId, usercontext);  // update share to empty share
                if(success)
                {
                    logger.debug("Successfully updated to Empty Share, Adding new members");
                    // add all the group members to the share
                    resultEntity = addMembersToShare(shareId, request.getOperations(), true, servletRequest);
                }
            }
        }
        catch(Exception e)
        {
            logger.error("Bulk Membership endpoint failing due to Exception ", e);
        }
        ExStorageBulkMemberUpdateResponseEntity response = new ExStorageBulkMemberUpdateResponseEntity(resultEntity);
        return response;
    }    

    /**
     * Maps the permission type to a prefix label by lowercase substring checks in the order group,
     * space, project, so the first match wins. A null entity or permission type throws inside the
     * try and yields "unknown", as does a value matching none of the three.
     */
    private String getContainerType(ExStorageContainerEntity container)
    {
        String containerType = "unknown";
        try
        {
            String permissionType =  container.getPermissionType().toLowerCase();
            if(permissionType.contains("group"))
            {
                containerType = "group";
            }
            else if(permissionType.contains("space"))
            {
                containerType = "space";
            }
            else if(permissionType.contains("project"))
            {
                containerType = "project";
            }
        }
        catch(Exception e)
        {
            logger.error("Failing to get Container Type due to Exception ", e);
            containerType = "unknown";
        }
        return containerType;
    }

    /**
     * Joins every hierarchy element except the last with "-". ["A","B","C"] gives "A-B", while a
     * one-element or empty array gives "", because the loop bound length-1 is 0 or -1.
     */
    private String getContainerHierarchyString(String[] containerHierarchy)
    {
        String containerHierarchyString = "";
        try
        {
            if(containerHierarchy != null)
            {
                for(int i=0 ; i<containerHierarchy.length-1 ; i++)
                {
                    if(containerHierarchyString.length() > 0)
                    {
                        containerHierarchyString += "-";
                    }
                    containerHierarchyString += containerHierarchy[i];
                }
            }
        }
        catch(Exception e)
        {
            logger.error("Failing to get Container Hierarchy String due to Exception ", e);
            containerHierarchyString = "";
        }
        return containerHierarchyString;
    }

    /**
     * Exchanges the request's OAuth code for a refresh token and returns null when none comes
     * back, so a place is never given partial properties. The map holds the Jive container id,
     * refresh token, API suffix and the CONTAINER folder type.
     */
    private Map<String, String> getPropertyMapForContainer(ExStorageContainerRegistrationRequestEntity request, JiveContext context)
    {
        try
        {
            String refreshToken = ApiCalls.getRefreshTokenForContainer(request.getOauthCode(), context);
            if(CVCoreUtil.isNullOrEmpty(refreshToken))
            {
                return null;
            }
            Map<String, String> customProp = new HashMap<String, String>();
            customProp.put("JiveContainerId", String.valueOf(request.getContainer().getId()));
            customProp.put("JiveContainerRefreshToken", refreshToken);
            customProp.put("JiveContainerApiSuffix", request.getContainerApiSuffix());
            customProp.put("Folder Type", Constants.FOLDER_TYPE.CONTAINER.toString());
            return customProp;
        }
        catch(Exception e)
        {
            logger.error("Failing to create custom property for Container map due to Exception ", e);
            return null;
        }
    }

    /**
     * Builds the properties that tag a folder as UPLOADS and record both its own GUID and the
     * owning place GUID.
     */
    private Map<String, String> getPropertyMapForUploadsFolder(String containerGuid, String uploadsFolderGuid)
    {
        try
        {
            Map<String, String> customProp = new HashMap<String, String>();
            customProp.put("ObjectStore Container Guid", containerGuid);
            customProp.put("ObjectStore Uploads Folder Guid", uploadsFolderGuid);
            customProp.put("Folder Type", Constants.FOLDER_TYPE.UPLOADS.toString());
            return customProp;
        }
        catch(Exception e)
        {
            logger.error("Failing to create custom property map for Uploads Folder due to Exception ", e);
            return null;
        }
    }

    /**
     * Shared body of addMembership and updateMembership. The request entity is returned as is when
     * shareId is missing, the user is null, or an exception occurs; only performUpdateShare adds
     * externalId and resources to it.
     */
    private ExStorageMembershipEntity addOrUpdateShare(HttpServletRequest servletRequest, ExStorageMembershipEntity request, String shareId)
    {
        UserContext usercontext = (UserContext) servletRequest.getAttribute("usercontext");
        ExStorageMembershipEntity response = request;
        try
        {
            if(!CVCoreUtil.isNullOrEmpty(shareId))
            {
                if(request.getUser() != null)
                {
                    // perform update share
                    response = performUpdateShare(request, shareId, usercontext);
                }
            }
            else
            {
                logger.error("Required Parameters Missing");
            }
        }
        catch(Exception e)
        {
            logger.error("Update Membership endpoint failing due to Exception ", e);
        }
        return response;
    }

    /**
     * Applies membership operations to a share. A registered-users entry is handled first, by
     * paging through every Jive user; then each operation is sent as a delete, a user grant and/or
     * a group grant. An item with both a user and a group is shared for both. Results are
     * collected only when spaceType is false, and a failed operation adds a null entry. The method
     * returns an empty list for no operations and null on exception.
     */
    private List<ExStorageMembershipOperationResultEntity> addMembersToShare(String shareId, Collection<ExStorageMembershipOperationEntity> membershipOperation, Boolean spaceType, HttpServletRequest servletRequest)
    {
        List<ExStorageMembershipOperationResultEntity> resultEntity = new ArrayList<ExStorageMembershipOperationResultEntity>();
        UserContext usercontext = (UserContext) servletRequest.getAttribute("usercontext");
        try
        {
            logger.debug("Trying to add Members to share with ShareId " + shareId);
            if(!CVCoreUtil.isNullOrEmpty(membershipOperation))
            {
                // check for all reg users
                ExStorageMembershipOperationEntity allRegUsersEntity = getAllRegUsersEntity(membershipOperation);
                // Only the first registered-users entry is expanded; the loop below skips it
                // again, because deleteShare returns early for it and its item carries a special
                // group id.
                if(allRegUsersEntity != null)
                {
                    // The action string decides between adding and deleting every Jive user's
                    // email.
                    ListOperationType oper = getOperation(allRegUsersEntity.getAction());
                    ExStorageMembershipOperationResultEntity result = shareForAllRegUsers(shareId, allRegUsersEntity, oper, servletRequest);
                    if(result != null && !spaceType)
                    {
                        resultEntity.add(result);
                    }
                }

                for(ExStorageMembershipOperationEntity member : membershipOperation)
                {
                    // Membership operations
                    ListOperationType oper = getOperation(member.getAction());

                    // Delete operations are routed before the item check because they identify the
                    // member by id and may carry no item.
                    if(oper == ListOperationType.DELETE)
                    {
                        ExStorageMembershipOperationResultEntity result = deleteShare(shareId, member, oper, usercontext);
                        if(!spaceType)
                        {
                            resultEntity.add(result);
                        }
                    }
                    else if(member.getItem() != null)
                    {
                        if(member.getItem().getUser() != null)
                        {
                            ExStorageMembershipOperationResultEntity result = shareForMember(shareId, member, oper, usercontext);
                            if(!spaceType)
                            {
                                resultEntity.add(result);
                            }
                        }
                        if(member.getItem().getGroup() != null)
                        {
                            ExStorageGroupEntity group = member.getItem().getGroup();
                            // Groups with a special group id are skipped here; the
                            // registered-users group was already expanded above, and other special
                            // groups get no grant.
                            if(group.getSpecialGroupId() == null)
                            {
                                ExStorageMembershipOperationResultEntity result = shareForGroup(shareId, member, oper ,servletRequest);
                                if(!spaceType)
                                {
                                    resultEntity.add(result);
                                }
                            }
                        }
                    }
                }
            }
            return resultEntity;
        }
        catch(Exception e)
        {
            logger.error("Failing to Add Members to Share due to Exception ", e);
            // Null here, unlike the empty list for no operations, lets a caller tell an exception
            // from having nothing to do.
            return null;
        }
    }

    /**
     * Grants one Jive user access, using the user's mapping value as the share email and the
     * item's permission. On a 200 it sets externalId to that email and adds a self resource
     * pointing at updateMembership with the email URL-encoded. It returns a success result, or
     * null when the email is empty, any builder returns null, the update fails, or an exception
     * occurs.
     */
    private ExStorageMembershipOperationResultEntity shareForMember(String shareId, ExStorageMembershipOperationEntity member, ListOperationType oper, UserContext usercontext)
    {
        ExStorageMembershipOperationResultEntity resultEntity = null;
        try
        {
            logger.debug("Sharing for Member");
            List<ShareUserInfo> shareUserInfo = null;
            String useremail = null;
            useremail = member.getItem().getUser().getUserMappingValue();
            if(!CVCoreUtil.isNullOrEmpty(useremail))
            {
                shareUserInfo = ShareHandler.getShareUserInfo(Collections.singletonList(useremail), member.getItem().getPermission(), ShareUserType.EMAIL);
            }

            if(CVCoreUtil.isNullOrEmpty(shareUserInfo))
            {
                return resultEntity;
            }

            ShareInfo shareInfo = ShareHandler.getShareInfo(shareId, shareUserInfo, oper, false);

            if(shareInfo == null)
            {
                return resultEntity;
            }
            Response response = ShareHandler.doUpdateShare(shareId, shareInfo, usercontext);

            if(response!=null && response.getStatus() == 200)
            {
                logger.info("Successfully Added member to the Share");
                // The email stored as externalId is what the self URL and later delete requests
                // use to identify this member.
                member.getItem().setExternalId(useremail);

                ResourceEntity[] resources = new ResourceEntity[1];
                resources[0] = new ResourceEntity("self",
                                "/service/JiveEsf/container/updateMembership?shareId=" + shareId + "&useremail=" + UriUtil.encodeURIComponent(useremail),
                                new String[] { "PUT", "DELETE" });
                member.getItem().setResources(resources);

                resultEntity = new ExStorageMembershipOperationResultEntity(true,
                                member.getAction(),
                                member.getOperationId(),
                                member.getItem());
                return resultEntity;
            }
            else
            {
                return null;
            }
        }
        catch(Exception e)
        {
            logger.error("Failing to Share for Member due to Exception ", e);
            return null;
        }
    }

    /**
     * Grants a Jive group access through the group's primary email, resolved by getGroupEmail.
     * Unlike shareForMember, it attaches no resources to the item. It returns null when no email
     * is found, the update does not return 200, or an exception occurs.
     */
    private ExStorageMembershipOperationResultEntity shareForGroup(String shareId, ExStorageMembershipOperationEntity member, ListOperationType oper, HttpServletRequest request)
    {
        ExStorageMembershipOperationResultEntity resultEntity = null;
        UserContext usercontext = (UserContext) request.getAttribute("usercontext");
        try
        {
            logger.debug("Sharing for User Group");
            List<ShareUserInfo> shareUserInfo = null;
            String groupEmail = null;

            String tenantId = (String) request.getAttribute("tenant_id");
            // The context is loaded per group because getGroupEmail needs the Jive URL and may
            // save a refreshed token back to storage.
            JiveContext jiveContext = StorageHandler.loadContext(tenantId, request);

            ExStorageGroupEntity group = member.getItem().getGroup();
            groupEmail = getGroupEmail(group, jiveContext, request);
            if(!CVCoreUtil.isNullOrEmpty(groupEmail))
            {
                shareUserInfo = ShareHandler.getShareUserInfo(Collections.singletonList(groupEmail), member.getItem().getPermission(), ShareUserType.EMAIL);
            }

            if(CVCoreUtil.isNullOrEmpty(shareUserInfo))
            {
                return resultEntity;
            }

            ShareInfo shareInfo = ShareHandler.getShareInfo(shareId, shareUserInfo, oper, false);

            if(shareInfo != null)
            {
                Response response = ShareHandler.doUpdateShare(shareId, shareInfo, usercontext);
                if(response!=null && response.getStatus() == 200)
                {
                    logger.info("Successfully Added Group to the Share");
                    member.getItem().setExternalId(groupEmail);
                    resultEntity = new ExStorageMembershipOperationResultEntity(true, 
                                    member.getAction(),
                                    member.getOperationId(),
                                    member.getItem());
                    return resultEntity;
                }
                else
                {
                    return null;
                }
            }
        }
        catch(Exception e)
        {
            logger.error("Failing to Share for Group due to Exception ", e);
            return null;
        }
        return resultEntity;
    }

    /**
     * Removes one member. The email is taken from the operation's id, because delete operations
     * identify the member that way rather than through an item. The registered-users entry returns
     * null here since shareForAllRegUsers already handled it. The result is successful only on a
     * 200 share update.
     */
    private ExStorageMembershipOperationResultEntity deleteShare(String shareId, ExStorageMembershipOperationEntity member, ListOperationType oper, UserContext usercontext)
    {
        ExStorageMembershipOperationResultEntity resultEntity = null;
        List<ShareUserInfo> shareUserInfo = null;
        String useremail = null;
        try
        {
            if(isAllRegUsersEntity(member))
            {
                return resultEntity;
            }
            // This id must be the email stored as externalId when the member was added, or the
            // delete matches nobody.
            useremail = member.getId();
            if(!CVCoreUtil.isNullOrEmpty(useremail))
            {
                shareUserInfo = ShareHandler.getShareUserInfo(Collections.singletonList(useremail), ShareUserType.EMAIL);
            }

            if(CVCoreUtil.isNullOrEmpty(shareUserInfo))
            {
                return resultEntity;
            }

            ShareInfo shareInfo = ShareHandler.getShareInfo(shareId, shareUserInfo, oper, false);

            if(shareInfo == null)
            {
                return resultEntity;
            }

            Response response = ShareHandler.doUpdateShare(shareId, shareInfo, usercontext);
            if(response!=null && response.getStatus() == 200)
            {
                logger.info("Successfully Deleted member from Share");
                resultEntity = new ExStorageMembershipOperationResultEntity(true,
                                member.getAction(),
                                member.getOperationId(),
                                member.getItem());
                return resultEntity;
            }
            else
            {
                return null ;
            }
        }
        catch(Exception e)
        {
            logger.error("Could not delete Share due to Exception ", e);
            return null;
        }
    }

    /**
     * Expands the registered-users group into individual grants. The method pages through every
     * Jive person, 100 per request, and sends one share update per page with the primary emails of
     * users who have logged in. A failed page update returns null at once, leaving earlier pages
     * applied. The success result is built on the page that has no links.
     */
    private ExStorageMembershipOperationResultEntity shareForAllRegUsers(String shareId, ExStorageMembershipOperationEntity allRegUsersEntity, ListOperationType oper, HttpServletRequest request)
    {
        ExStorageMembershipOperationResultEntity resultEntity = null;
        List<JiveUserEntity> jiveUsers = null;
        UserContext usercontext = (UserContext) request.getAttribute("usercontext");
        try
        {
            logger.debug("Trying to Share for All registered Users");
            logger.info("Getting Jive Users From Api Call");

            String tenantId = (String) request.getAttribute("tenant_id");
            JiveContext jiveContext = StorageHandler.loadContext(tenantId, request);
            // count=100 sets the page size; following pages come from the next links of each
            // response.
            String jivePeopleUrl = jiveContext.getJiveUrl() + "/api/core/v3/people/@all";
            jivePeopleUrl += "?count=100&fields=-resources,emails,initialLogin,displayName";  // specify query parameters and filters on fields (-)

            while(!CVCoreUtil.isNullOrEmpty(jivePeopleUrl))
            {
                JiveGetPeopleApiResponse jiveGetPeopleApiResponse = ApiCalls.getPeopleFromJive(jivePeopleUrl, jiveContext);
                // A non-null context in the response means the token was refreshed. It is saved so
                // later requests use the new token.
                if(jiveGetPeopleApiResponse.getJiveContext() != null)
                {
                    logger.debug("Saving new Access Token to Storage");
                    StorageHandler.saveContext(jiveGetPeopleApiResponse.getJiveContext(), request);
                }
                // A page without a list sends no update, but the next link is still followed.
                if(jiveGetPeopleApiResponse.getList() != null)
                {
                    jiveUsers = jiveGetPeopleApiResponse.getList();
                    List<String> useremails = getAllUserEmails(jiveUsers);
                    if(!CVCoreUtil.isNullOrEmpty(useremails))
                    {
                        List<ShareUserInfo> shareUserInfo = null;
                        // Deletes omit the permission because they only remove emails; adds apply
                        // the registered-users item's permission to every user.
                        if(oper == ListOperationType.DELETE)
                        {
                            shareUserInfo = ShareHandler.getShareUserInfo(useremails, ShareUserType.EMAIL);
                        }
                        else
                        {
                            shareUserInfo = ShareHandler.getShareUserInfo(useremails, allRegUsersEntity.getItem().getPermission(), ShareUserType.EMAIL);
                        }
                        if(!CVCoreUtil.isNullOrEmpty(shareUserInfo))
                        {
                            ShareInfo shareInfo = ShareHandler.getShareInfo(shareId, shareUserInfo, oper, false);
                            if(shareInfo != null)
                            {
                                Response response = ShareHandler.doUpdateShare(shareId, shareInfo, usercontext);
                                // Only a 200 lets paging continue; any other result discards the
                                // whole operation's result even though earlier pages were granted.
                                if(response!=null && response.getStatus() == 200)
                                {
                                    logger.info("Successfully Added members to the Share");
                                }
                                else
                                {
                                    return null;
                                }
                            }
                        }
                    }
                }
                // get next set of people
                if(jiveGetPeopleApiResponse.getLinks() != null)
                {
                    // While links are present the loop continues with the next URL and stops once
                    // that is null or empty.
                    jivePeopleUrl = jiveGetPeopleApiResponse.getLinks().getNext();
                }
                else
                {
                    jivePeopleUrl = null;
                    if(oper != ListOperationType.DELETE)
                    {
                        // The externalId "RegisteredUsersGroup" matches the id that
                        // isAllRegUsersEntity recognises in later delete requests, so the group
                        // can be removed as a whole.
                        allRegUsersEntity.getItem().setExternalId("RegisteredUsersGroup");
                    }
                    resultEntity = new ExStorageMembershipOperationResultEntity(true,
                                        allRegUsersEntity.getAction(),
                                        allRegUsersEntity.getOperationId(),
                                        allRegUsersEntity.getItem());
                }
            }
            return resultEntity;
        }
        catch(Exception e)
        {
            logger.error("Failing to Share For All Reg Users due to Exception ", e);
            return null;
        }
    }

    /**
     * Looks up the group as a Jive person whose username is the group's delegation id. The email
     * is accepted only if the returned display name equals the entity's display name exactly; then
     * the first email flagged primary is returned. It returns null when the lookup fails, a name
     * or email list is missing, the names differ, no email is primary, or an exception occurs.
     */
    private String getGroupEmail(ExStorageGroupEntity groupEntity, JiveContext jiveContext, HttpServletRequest request)
    {
        try
        {
            String groupname = groupEntity.getDelegationId();
            String jiveUserUrl = jiveContext.getJiveUrl() + "/api/core/v3/people/username/" + groupname ;
            jiveUserUrl += "?fields=-resources,emails,initialLogin,displayName";  // specify query parameters and filters on fields (-)

            logger.info("Trying to get Group email from Jive");
            JiveUserEntity groupFromJive = ApiCalls.getUserFromJive(jiveUserUrl, jiveContext);
            if(groupFromJive != null)
            {
                // A refreshed context from the lookup is saved so the next Jive call does not
                // reuse an expired token.
                if(groupFromJive.getJiveContext() != null)
                {
                    logger.debug("Saving new Access Token to Storage");
                    StorageHandler.saveContext(groupFromJive.getJiveContext(), request);
                }
                String groupDisplayName = groupEntity.getDisplayName();
                List<JiveUserEmail> groupEmails = groupFromJive.getEmails();

                if(!CVCoreUtil.isNullOrEmpty(groupDisplayName) && !CVCoreUtil.isNullOrEmpty(groupEmails))
                { 
                    if(groupDisplayName.equals(groupFromJive.getDisplayName()))
                    {
                        for(JiveUserEmail email: groupEmails)
                        {
                            if(email.getPrimary())
                            {
                                return email.getValue();
                            }
                        }
                    } 
                }
            }
        }
        catch(Exception e)
        {
            logger.error("Failing to get Group email due to Exception ", e);
        }
        return null;
    }

    /***
     * Method to get the membershipOperation entity for all registered users if exists
     * @param membershipOperation
     * @return the entity for all registered users, or null if there is none
     */
    private ExStorageMembershipOperationEntity getAllRegUsersEntity(Collection<ExStorageMembershipOperationEntity> membershipOperation)
    {
        try
        {
            // The first match wins, so any later registered-users entries in the same request are
            // not expanded.
            for(ExStorageMembershipOperationEntity member: membershipOperation)
            {
                if(isAllRegUsersEntity(member))
                {
                    return member;
                }
            }
        }
        catch(Exception e)
        {
            logger.error("Failing to get All Reg Users Entity due to Exception ", e);
        }
        return null;
    }

    /***
     * Method to get the primary emails of the users in jiveUsers that have logged in
     * @param jiveUsers
     * @return list of primary emails
     */
    private List<String> getAllUserEmails(List<JiveUserEntity> jiveUsers)
    {
        List<String> useremails = new ArrayList<String>();
        try
        {
            if(!CVCoreUtil.isNullOrEmpty(jiveUsers))
            {
                for(JiveUserEntity user: jiveUsers)
                {
                    // Users without an initial login are skipped, so people who have never signed
                    // in to Jive get no access. Every email flagged primary is added, even when
                    // one user has more than one.
                    if(!CVCoreUtil.isNullOrEmpty(user.getInitialLogin()) && !CVCoreUtil.isNullOrEmpty(user.getEmails())) 
                    {
                        for(JiveUserEmail email: user.getEmails())
                        {
                            if(email.getPrimary())
                            {
                                useremails.add(email.getValue());
                            }
                        }
                    }
                }
            }
            return useremails;
        }
        catch(Exception e )
        {
            logger.error("Failing to get user emails due to Exception ", e);
            // On an exception the emails already collected are dropped and an empty list is
            // returned, so that page sends no share update.
            return Collections.emptyList();
        }
    }

    /**
     * Grants or re-grants one user with the entity's permission, always as an ADD operation. Both
     * the mapping email and the permission must be non-empty. The same entity is returned; on a
     * 200 it gains externalId and a self resource, and on any failure it comes back unchanged.
     */
    private ExStorageMembershipEntity performUpdateShare(ExStorageMembershipEntity member, String shareId, UserContext usercontext)
    {
        try
        {
            String useremail = member.getUser().getUserMappingValue();
            String jiveUserPermission = member.getPermission();
            logger.info("Sharing ObjectStore Folder to [ "  + useremail + " ]");

            if(!CVCoreUtil.isNullOrEmpty(useremail) && !CVCoreUtil.isNullOrEmpty(jiveUserPermission))
            {
                List<ShareUserInfo> shareUserInfo = ShareHandler.getShareUserInfo(Collections.singletonList(useremail), jiveUserPermission, ShareUserType.EMAIL);
                if(shareUserInfo != null)
                {
                    ShareInfo shareInfo = ShareHandler.getShareInfo(shareId, shareUserInfo, ListOperationType.ADD, false);
                    if(shareInfo != null)
                    {
                        Response response = ShareHandler.doUpdateShare(shareId, shareInfo, usercontext);
                        if(response!=null && response.getStatus() == 200)
                        {
                            // The externalId and self URL both carry the email, so a later DELETE
                            // on this resource can find the member without a lookup.
                            member.setExternalId(useremail);

                            ResourceEntity[] resources = new ResourceEntity[1];
                            resources[0] = new ResourceEntity("self",
                                "/service/JiveEsf/container/updateMembership?shareId=" + shareId 
                                + "&useremail=" + UriUtil.encodeURIComponent(useremail),
                                new String[] { "PUT", "DELETE" });
                            member.setResources(resources);
                            logger.info("Share Updated Successfully");
                        }
                    }
                }
            }
        }
        catch(Exception e)
        {
            logger.error("Could not perform Update due to Exception ", e);
        }
        return member;
    }

    /**
     * Maps an action string to a share operation. Null or empty, "Add" and "Update" all map to
     * ADD, matched case-insensitively, so an update is sent as an add carrying the member's
     * permission. "Delete" maps to DELETE, and any other value gives null.
     */
    private ListOperationType getOperation(String action)
    {
        try
        {
            if(CVCoreUtil.isNullOrEmpty(action))
            {
                return ListOperationType.ADD;
            }

            if(action.equalsIgnoreCase("Add")
                    || action.equalsIgnoreCase("Update"))
            {
                return ListOperationType.ADD;
            }
            else if(action.equalsIgnoreCase("Delete"))
            {
                return ListOperationType.DELETE;
            }
        }
        catch(Exception e)
        {
            logger.error("Failing to get Operation due to Exception ", e);
        }
        return null;
    }

    /**
     * Recognises the registered-users group in both forms a request can use: add operations carry
     * it as the item's special group id, and delete operations carry it only as the operation id.
     * The id is checked only when the item is absent, so an item with an ordinary group never
     * matches.
     */
    private boolean isAllRegUsersEntity(ExStorageMembershipOperationEntity member)
    {
        if(member.getItem() != null)
        {
            ExStorageGroupEntity group = member.getItem().getGroup();
            if(group!=null)
            {
                String specialGroupId = group.getSpecialGroupId();
                if(!CVCoreUtil.isNullOrEmpty(specialGroupId) && specialGroupId.equals("RegisteredUsersGroup"))
                {
                    return true;
                }
            }
        }
        else if(!CVCoreUtil.isNullOrEmpty(member.getId()) && member.getId().equals("RegisteredUsersGroup")) // in delete case
        {
            return true;
        }
        return false;
    }
}
