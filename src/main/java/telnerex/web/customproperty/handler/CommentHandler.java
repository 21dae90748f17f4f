/*
 * Serves the comment-thread endpoints for a file or share-folder item: loading the first page of a
 * discussion, loading the remaining posts, adding, editing and deleting comments, and streaming a
 * user's profile image. Each handler reads the app type from the request, then the optional
 * shareFolderId; only when that is absent and the app type is FILESYSTEM does it also require a
 * subclientId. Those values, together with the guid, select the item that CommentService acts on.
 * Results are serialized with CVGson and written as JSON, except the profile image, which is
 * fetched through serverBroker and written as raw PNG bytes.
 */
package telnerex.web.customproperty.handler;

import telnerex.msgs.web.Api.Comment;
import telnerex.msgs.web.Api.Discussion;
import telnerex.msgs.web.CvEntities.UserEntity;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.RequestContext;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.Util;
import telnerex.web.core.ann.CacheCandidate;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.CVGson;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.customproperty.service.CommentService;
import telnerex.web.model.AppType;
import telnerex.web.model.cci.CachedClientInfo;
import telnerex.web.model.cci.CciKey;
import telnerex.web.util.AppTypeUtil;
import telnerex.web.util.ClientManager;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
@CacheCandidate
public class CommentHandler extends DefaultHandler {
	private static Logger logger = LoggerFactory.getLogger(CommentHandler.class);
	/**
	 * Page sizes are kept as strings because they are passed unchanged to CommentService. The
	 * first load of a discussion asks for NUMBER_OF_COMMENTS comments with NUMBER_OF_REPLIES
	 * replies each, while getMorePosts passes the much larger NUMBER_OF_MORE values.
	 */
	public static final String NUMBER_OF_COMMENTS = "4";
	public static final String NUMBER_OF_REPLIES = "3";
	public static final String NUMBER_OF_MORE_COMMENTS = "100000";
	public static final String NUMBER_OF_MORE_REPLIES = "100000";
	public static final String SORT_DIRECTION = "0";

	@Inject
	private CommentService commentService;
	
	@Inject
	private RequestUtil reqUtil;

	@RequestHandlerMethod(
			url = "getDiscussion.do",
			requestMethod = RequestMethod.GET)
	public void getComments() {
		AppType appType = AppTypeUtil.getAppType(getRequest());
		String subClientId = null;
		// A null shareFolderId means the item is addressed some other way, and for FILESYSTEM apps
		// subclientId then becomes mandatory. In every other case subClientId stays null. The same
		// rule is repeated in each handler below.
		String shareFolderId = reqUtil.getParameter("shareFolderId");
		if(shareFolderId == null && appType == AppType.FILESYSTEM) {
			subClientId = reqUtil.getRequiredParameter("subclientId");
		}
		String guid = reqUtil.getRequiredParameter("guid");
		
		Discussion discussion = commentService.getDisscussion(
				appType, shareFolderId, subClientId, guid, 1, SORT_DIRECTION, NUMBER_OF_COMMENTS, NUMBER_OF_REPLIES);
		
		String json = CVGson.buildGson().toJson(discussion);
		Util.writeResponseAsJson(json);
	}
	
	@RequestHandlerMethod(
			url = "getMorePosts.do",
			requestMethod = RequestMethod.GET)
	public void getMorePosts() {
		AppType appType = AppTypeUtil.getAppType(getRequest());
		String discussionId = reqUtil.getParameter("discussionId");
		// lastCommentId is the only required parameter here. discussionId, commentId, guid and
		// shareFolderId may each be null and are forwarded to the service as they are.
		String lastCommentId = reqUtil.getRequiredParameter("lastCommentId");
		String commentId = reqUtil.getParameter("commentId");
		String guid = reqUtil.getParameter("guid");
		String shareFolderId = reqUtil.getParameter("shareFolderId");
		String subClientId = null;
		if(shareFolderId == null && appType == AppType.FILESYSTEM) {
			subClientId = reqUtil.getRequiredParameter("subclientId");
		}
		
		List<Comment> commentsList = commentService.getMorePosts(
				appType, discussionId, commentId, 1, SORT_DIRECTION, NUMBER_OF_MORE_COMMENTS,
				NUMBER_OF_MORE_REPLIES, lastCommentId, shareFolderId, guid, subClientId);
		
		String json = CVGson.buildGson().toJson(commentsList);
		Util.writeResponseAsJson(json);
	}
	
	@RequestHandlerMethod(
			url = "addComment.do",
			requestMethod = RequestMethod.POST)
	public void addComment() {
		AppType appType = AppTypeUtil.getAppType(getRequest());
		// The cached client info is looked up by a key built from the request URL, and only its
		// isPublic flag is used, which is forwarded to the service.
		CachedClientInfo cci = ClientManager.getClientInfo(CciKey.createCciKeyFromUrl(getRequest(), appType));
		String shareFolderId = reqUtil.getParameter("shareFolderId");
		String content = reqUtil.getRequiredParameter("commentContent");
		String discussionId = reqUtil.getParameter("discussionId");
		String guid = reqUtil.getParameter("guid");
		String parentCommentId = reqUtil.getParameter("parentCommentId");
		String subClientId = null;
		if(shareFolderId == null && appType == AppType.FILESYSTEM) {
			subClientId = reqUtil.getRequiredParameter("subclientId");
		}

		Comment newComment = new Comment();
		newComment.setContent(content);
		// A parentCommentId makes this a reply at depth 1, whose parent is a stub carrying only
		// the id. Without it the comment is top-level at depth 0. A non-numeric parentCommentId
		// throws NumberFormatException from Integer.parseInt.
		if(parentCommentId != null) {
			newComment.setDepth(1);
			Comment newParentComment = new Comment();
			newParentComment.setCommentId(Integer.parseInt(parentCommentId));
			newComment.setParentComment(newParentComment);
		} else {
			newComment.setDepth(0);
		}
		
		UserEntity owner = new UserEntity();
		// The owner comes from session attributes, not request parameters. USERID is stored as a
		// String and parsed, so a missing or non-numeric value throws here before any service call
		// is made.
		owner.setUserId(Integer.parseInt((String)(RequestContext.getSession().getAttribute("USERID"))));
		owner.setUserName((String)(RequestContext.getSession().getAttribute("LOGIN_ID")));
		owner.setNewName((String)(RequestContext.getSession().getAttribute("username")));
		newComment.setOwner(owner);
		
		String json;
		if(discussionId == null) { //user creating a new discussion on a file
			List<Comment> commentsList = new LinkedList<Comment>();
			commentsList.add(newComment);
			Discussion newDiscussion = new Discussion();
			newDiscussion.setComments(commentsList);
			newDiscussion.setOwner(owner);
			newDiscussion.setEntityGUID(guid);
			// The new discussion holds the first comment and the same owner as that comment. The
			// response is the whole created discussion rather than the single comment.
			Discussion createdDiscussion = commentService.createDiscussion(
					appType, shareFolderId, newDiscussion, guid, cci.getIsPublic(), subClientId);
			json = CVGson.buildGson().toJson(createdDiscussion);
		} else { //user is able to comment under the existing discussion
			// Both replies and further top-level comments take this path, and the response
			// contains only the added comment.
			Comment addedComment = commentService.addComment(
					appType, shareFolderId, discussionId, newComment, guid, cci.getIsPublic(), subClientId);
			json = CVGson.buildGson().toJson(addedComment);
		}
		Util.writeResponseAsJson(json);
	}
	
	@RequestHandlerMethod(
			url = "deleteComment.do",
			requestMethod = RequestMethod.GET)
	public void deleteComment() {
		AppType appType = AppTypeUtil.getAppType(getRequest());
		CachedClientInfo cci = ClientManager.getClientInfo(CciKey.createCciKeyFromUrl(getRequest(), appType));
		String shareFolderId = reqUtil.getParameter("shareFolderId");
		String discussionId = reqUtil.getRequiredParameter("discussionId");
		String commentId = reqUtil.getRequiredParameter("commentId");
		String guid = reqUtil.getParameter("guid");
		String subClientId = null;
		if(shareFolderId == null && appType == AppType.FILESYSTEM) {
			subClientId = reqUtil.getRequiredParameter("subclientId");
		}
		
		// Only the comment id is set on the stub passed to the service. Whatever deleteComment
		// returns is ignored, and the response is always the literal "success" once the call
		// completes without throwing.
		Comment commentToDelete = new Comment();
		commentToDelete.setCommentId(Integer.parseInt(commentId));
		commentService.deleteComment(appType, shareFolderId, discussionId, commentToDelete, guid, 
				cci.getIsPublic(), subClientId);
		
		Util.writeResponseAsJson("success");		
	}
	
	@RequestHandlerMethod(
			url = "editPost.do",
			requestMethod = RequestMethod.POST)
	public void editPost() {
		AppType appType = AppTypeUtil.getAppType(getRequest());
		CachedClientInfo cci = ClientManager.getClientInfo(CciKey.createCciKeyFromUrl(getRequest(), appType));
		String commentId = reqUtil.getRequiredParameter("commentId");
		String content = reqUtil.getRequiredParameter("commentContent");
		String discussionId = reqUtil.getParameter("discussionId");
		String guid = reqUtil.getParameter("guid");
		String shareFolderId = reqUtil.getParameter("shareFolderId");
		String subClientId = null;
		if(shareFolderId == null && appType == AppType.FILESYSTEM) {
			subClientId = reqUtil.getRequiredParameter("subclientId");
		}
		
		// The body carries only the new content; the target is named by the separately passed
		// commentId, and discussionId may be null.
		Comment newComment = new Comment();
		newComment.setContent(content);
		
		Comment editedComment = commentService.editComment(
				appType, discussionId, commentId, newComment, shareFolderId, guid, cci.getIsPublic(), subClientId);
		
		String json = CVGson.buildGson().toJson(editedComment);
		Util.writeResponseAsJson(json);
	}
		
	@RequestHandlerMethod(
			url = "getProfileImg.do",
			requestMethod = RequestMethod.GET)
	public void getProfileImg() {
		// The id is parsed and re-formatted as an int before it goes into the URL path, so only a
		// plain number reaches the request; for example " 42 " becomes User/42. On a parse failure
		// the method logs at debug level and returns without writing anything.
		String userId = reqUtil.getRequiredParameter("USERID");
		int numericUserId;
		try {
			numericUserId = Integer.parseInt(userId.trim());
		} catch (NumberFormatException e) {
			logger.debug("Invalid user id for profile image", e);
			return;
		}
		// The resulting URL is the base URL followed by
		// User/<id>/ProfileImage?imageSize=Size_32x32, fetched with GET as raw bytes.
		StringBuilder url = new StringBuilder(getBaseURL());
		url.append("User/"+numericUserId);
		url.append("/ProfileImage?imageSize=Size_32x32");
		
		RequestObject ro = new RequestObject(url.toString());
		ro.setRequestMethod(RequestMethod.GET);
		byte[] data;
		try {
			data = serverBroker.getByteArrayResponse(ro);
			
			// An empty body, or any exception from the broker, ends the call with nothing written
			// to the response.
			if(data.length == 0) {
				logger.debug("No content returned for profile image");
				return;
			}
		} catch (Exception e) {
			logger.debug("Exception", e);
			return;
		}
		
		try {
			HttpServletResponse resp = RequestContext.getResponse();
			// The content type is always image/png whatever the server sent, and a failure while
			// writing is only logged.
			resp.setContentType("image/png");
			resp.getOutputStream().write(data);
		} catch (IOException e) {
			logger.error("Error", e);
		}
	}
	
}
