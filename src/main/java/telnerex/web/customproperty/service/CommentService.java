/*
 * Reads and changes threaded comments on a file through the server's REST API, one HTTP call per
 * public method. Every method first rejects app types other than SYNCFOLDER and FILESYSTEM, and
 * the write methods also reject public shares, before any request is built. getApiUrl then picks
 * the file's base path (share, drive or subclient), the method appends the discussion and comment
 * segments, and the request goes through serverBroker inherited from DefaultService. A non-null,
 * non-zero error code in the reply becomes a ServerException; otherwise the discussion, comment or
 * comment list from the reply is returned.
 */
package telnerex.web.customproperty.service;

import telnerex.msgs.web.Api.Comment;
import telnerex.msgs.web.Api.CommentOperationResp;
import telnerex.msgs.web.Api.CommentsOperationResp;
import telnerex.msgs.web.Api.Discussion;
import telnerex.msgs.web.Api.DiscussionOperationResp;
import telnerex.web.core.DefaultService;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerException;
import telnerex.web.model.AppType;

import jakarta.enterprise.context.ApplicationScoped;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@ApplicationScoped
public class CommentService extends DefaultService{
	
	private static Logger logger = LoggerFactory.getLogger(CommentService.class);



	/**
	 * Builds the file-level prefix that every comment URL shares; callers then append their
	 * /Discussion path. shareId wins over the app type: with shareId "7" and guid "g" the result
	 * is getBaseURL() + "ShareFolder/7/file/g", even for SYNCFOLDER. Without a share, SYNCFOLDER
	 * gives "drive/file/g" and any other type gives "SubClient/<subClientId>/file/g". A
	 * StringBuilder is returned so the caller can keep appending.
	 */
	private StringBuilder getApiUrl(String shareId,String guid,AppType appType,String subClientId){

		StringBuilder url = new StringBuilder(getBaseURL());
		if(shareId != null) {
			url.append("ShareFolder/");
			url.append(shareId);
			url.append("/file/"+guid);
		}
		else if(appType == AppType.SYNCFOLDER){
			url.append("drive/file/");
			url.append(guid);
		}
		else {
			url.append("SubClient/");
			url.append(subClientId);
			url.append("/file/");
			url.append(guid);
		}
		return url;
	}

	/**
	 * depth goes into the URL as a query parameter, while sort direction, page size and reply
	 * count go as custom headers on the GET.
	 */
	public Discussion getDisscussion(AppType appType,String shareId,String subClientId,String guid,int depth, String sortDirection, String pageSize, String numberOfReplies) {
		if(!appTypeAllowed(appType)) {
			throw new ServerException("Comments are only supported for SYNCFOLDER and FILESYSTEM AppType");
		}
		
		StringBuilder url = getApiUrl(shareId,guid,appType,subClientId);
		url.append("/Discussion");
		url.append("?depth=" + depth);
		
		//create request object
		RequestObject ro = new RequestObject(url.toString());
		ro.setRequestMethod(RequestMethod.GET);
		Map<String, String> headersMap = new HashMap<String,String>();
		headersMap.put("SORT-DIRECTION", sortDirection);
		headersMap.put("PAGE-SIZE", pageSize);
		headersMap.put("NBREPLIES", numberOfReplies);
		// Unlike getMorePosts, which forwards the caller's lastCommentId in this header, this call
		// always sends Integer.MAX_VALUE, so its starting point never depends on caller input.
		headersMap.put("LAST-COMMENT-ID", "" + Integer.MAX_VALUE);
		
		ro.setCustomHeaders(headersMap);
		//perform operation
		DiscussionOperationResp response = (DiscussionOperationResp) serverBroker.getResponse(ro, DiscussionOperationResp.class);
		// A null error code counts as success, as does 0; any other value ends the call before the
		// discussion is read. getError() itself must be present in the reply.
		if (response.getError().getErrorCode() != null && response.getError().getErrorCode() != 0) {
			throw new ServerException("error while getting discussion-" + response.getError().getErrorMessage());
		}
		
		Discussion d = response.getDiscussion();
		
		return d;
	}
	
	/**
	 * Posts newDiscussion as the body to .../Discussion and returns the discussion from the reply.
	 * The app-type check runs before the public-share check, so an unsupported type reports that
	 * error even for a public share.
	 */
	public Discussion createDiscussion (AppType appType, String shareId, Discussion newDiscussion, String guid, boolean isPublic, String subClientId) {
		if(!appTypeAllowed(appType)) {
			throw new ServerException("Comments are only supported for SYNCFOLDER and FILESYSTEM AppType");
		}
		if (isPublic) {
			throw new ServerException("Editing comments is not supported for Public shares");
		}
		StringBuilder url = getApiUrl(shareId,guid,appType,subClientId);
		url.append("/Discussion");
		
		RequestObject ro = new RequestObject(url.toString(),newDiscussion);
		ro.setRequestMethod(RequestMethod.POST);
		
		DiscussionOperationResp response = (DiscussionOperationResp) serverBroker.getResponse(ro, DiscussionOperationResp.class);
		if (response.getError().getErrorCode() != null && response.getError().getErrorCode() != 0) {
			// The write methods wrap the server message in a nested Exception, whereas the read
			// methods build the ServerException from message text.
			throw new ServerException(new Exception(response.getError().getErrorMessage()));
		}
		return response.getDiscussion();
	}
	
	public Comment addComment (AppType appType, String shareId, String discussionId, Comment comment, String guid,boolean isPublic, String subClientId) {
		if(!appTypeAllowed(appType)) {
			throw new ServerException("Comments are only supported for SYNCFOLDER AppType");
		}
		
		if (isPublic) {
			throw new ServerException("Editing comments is not supported for Public shares");
		}
		
		StringBuilder url = getApiUrl(shareId,guid,appType,subClientId);
		url.append("/Discussion/" + discussionId);
		url.append("/Comment");
		
		RequestObject ro = new RequestObject(url.toString(),comment);
		ro.setRequestMethod(RequestMethod.POST);
		
		CommentOperationResp response = (CommentOperationResp) serverBroker.getResponse(ro, CommentOperationResp.class);
		if (response.getError().getErrorCode() != null && response.getError().getErrorCode() != 0) {
			throw new ServerException(new Exception(response.getError().getErrorMessage()));
		}
		
		return response.getComment();
	}
	
	/**
	 * isPublic is a boxed Boolean here, so a null value is unboxed by the if below and throws
	 * NullPointerException before any URL is built.
	 */
	public void deleteComment (AppType appType,String shareId, String discussionId, Comment commentToDelete, String guid, Boolean isPublic,String subClientId) {
		if(!appTypeAllowed(appType)) {
			throw new ServerException("Comments are only supported for SYNCFOLDER AppType");
		}
		if (isPublic) {
			throw new ServerException("Editing comments is not supported for Public shares");
		}
		
		StringBuilder url = getApiUrl(shareId,guid,appType,subClientId);
		
		url.append("/Discussion");
		url.append("/" + discussionId);
		url.append("/Comment");
		// The comment id in the path comes from commentToDelete, which is also sent as the body of
		// the DELETE; the reply's comment is checked for errors but not returned.
		url.append("/" + commentToDelete.getCommentId());
		
		RequestObject ro = new RequestObject(url.toString(), commentToDelete);
		ro.setRequestMethod(RequestMethod.DELETE);
		
		CommentOperationResp response = (CommentOperationResp) serverBroker.getResponse(ro, CommentOperationResp.class);
		if (response.getError().getErrorCode() != null && response.getError().getErrorCode() != 0) {
			throw new ServerException(new Exception(response.getError().getErrorMessage()));
		}
	}
	
	/**
	 * Fetches a further page of posts: with a commentId, the replies of that comment
	 * (.../Comment/<id>/Replies); with a null commentId, the top-level comments of the discussion
	 * (.../Comments).
	 */
	public List<Comment> getMorePosts(AppType appType, String discussionId, String commentId ,int depth ,String sortDirection, String numberOfMoreComments, String numberOfMoreReplies, String lastCommentId,String shareId,String guid,String subClientId) {
		if(!appTypeAllowed(appType)) {
			throw new ServerException("Comments are only supported for SYNCFOLDER AppType");
		}
		
		StringBuilder url = getApiUrl(shareId,guid,appType,subClientId);
		url.append("/Discussion/" + discussionId);
		if (commentId != null) {
			url.append("/Comment/" + commentId);
			url.append("/Replies");
		}
		else {
			url.append("/Comments");
		}

		
		//create request object
		RequestObject ro = new RequestObject(url.toString());
		ro.setRequestMethod(RequestMethod.GET);
		Map<String, String> headersMap = new HashMap<String,String>();
		headersMap.put("SORT-DIRECTION", sortDirection);
		// Same headers as getDisscussion, filled here from numberOfMoreComments and
		// numberOfMoreReplies instead of pageSize and numberOfReplies.
		headersMap.put("PAGE-SIZE", numberOfMoreComments);
		headersMap.put("NBREPLIES", numberOfMoreReplies);
		// The "" + prefix turns a null lastCommentId into the text "null" rather than a null
		// header value.
		headersMap.put("LAST-COMMENT-ID", "" + lastCommentId);
		
		ro.setCustomHeaders(headersMap);
		//perform operation
		CommentsOperationResp response = (CommentsOperationResp) serverBroker.getResponse(ro, CommentsOperationResp.class);
		if (response.getError().getErrorCode() != null && response.getError().getErrorCode() != 0) {
			throw new ServerException("error while getting discussion-" + response.getError().getErrorMessage());
		}
		
		List<Comment> commentsList = response.getComments();
		
		return commentsList;
	}
	
	/**
	 * Replaces the comment at .../Discussion/<discussionId>/Comment/<commentId> via PUT with
	 * newComment as the body. The id in the path comes from the commentId argument, not from
	 * newComment. Returns the comment the server sends back.
	 */
	public Comment editComment (AppType appType,String discussionId,String commentId,Comment newComment,String shareId,String guid,boolean isPublic,String subClientId) {
		if(!appTypeAllowed(appType)) {
			throw new ServerException("Comments are only supported for SYNCFOLDER AppType");
		}
		
		if (isPublic) {
			throw new ServerException("Editing comments is not supported for Public shares");
		}
		
		StringBuilder url = getApiUrl(shareId,guid,appType,subClientId);
		url.append("/Discussion/" + discussionId);
		url.append("/Comment/" + commentId);
		
		RequestObject ro = new RequestObject(url.toString(),newComment);
		ro.setRequestMethod(RequestMethod.PUT);
		
		CommentOperationResp response = (CommentOperationResp) serverBroker.getResponse(ro, CommentOperationResp.class);
		if (response.getError().getErrorCode() != null && response.getError().getErrorCode() != 0) {
			throw new ServerException(new Exception(response.getError().getErrorMessage()));
		}
		
		return response.getComment();

	}
	
	
	/**
	 * The single gate used by every public method: only SYNCFOLDER and FILESYSTEM pass, and a null
	 * appType fails the same way as any other type.
	 */
	private boolean appTypeAllowed(AppType appType) {
		return appType == AppType.SYNCFOLDER || appType == AppType.FILESYSTEM;
	}
	
}
