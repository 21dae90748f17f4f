/*
 * Serves as the JVM security manager, which guards file deletion, command execution and file reads
 * and writes, and lets every other check pass through empty overrides. Each guarded check calls
 * getPrinciple, which takes the Subject bound to the current access control context and returns
 * its first SecurityContext principal. When there is no such principal, the operation goes ahead.
 * Otherwise the principal must first be logged into the commcell that WorkflowProperties names,
 * and then be an engine or client admin. A failed step throws EvSecurityFailure, which must be
 * unchecked because the overridden methods declare no exceptions.
 */
package telnerex.cte.workflow;

import telnerex.cte.workflow.logger.CTELogger;

import java.io.FileDescriptor;
import java.net.InetAddress;
import java.security.AccessControlContext;
import java.security.Permission;
import java.security.Principal;
import java.util.ArrayList;
import java.util.List;

import javax.security.auth.Subject;

/**
 * Because checkPermission is empty, base-class checks that are not overridden here, and which
 * route through checkPermission, also always pass.
 */
public class WorkflowSecurityManager extends SecurityManager
{
    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(WorkflowSecurityManager.class);
    
    private static final List<Class> restrictedMembers = new ArrayList<Class>();
    
    static
    {
        restrictedMembers.add(SessionUtil.class);
    }
    
    /**
     * Empty body: any caller may accept socket connections.
     */
    @Override
    public void checkAccept(String host, int port)
    {

    }
    
    /**
     * Empty body, so any code may modify any thread.
     */
    @Override
    public void checkAccess(Thread t)
    {

    }
    
    /**
     * Changes to a thread group are never refused.
     */
    @Override
    public void checkAccess(ThreadGroup g)
    {

    }
    
    /**
     * Outbound connections are allowed whatever the context object holds.
     */
    @Override
    public void checkConnect(String host, int port, Object context)
    {
        
    }
    
    /**
     * The same as the overload above, without a context: no connection is ever refused.
     */
    @Override
    public void checkConnect(String host, int port)
    {

    }
    
    /**
     * Any code may create class loaders.
     */
    @Override
    public void checkCreateClassLoader()
    {

    }

    /**
     * The principal is looked up again on every call, so a change of subject takes effect on the
     * next delete.
     */
    @Override
    public void checkDelete(String file)
    {
        // Null means the call runs outside any Subject that carries a SecurityContext, and the
        // delete goes ahead with no check.
        SecurityContext principle = getPrinciple();
        if(principle != null)
        {
            // The session check runs first. A principal on commcell id 2, under a workflow set up
            // for id 5, is refused here even if it is an admin, and it gets the
            // ADMINISTRATIVE_MANAGEMENT message rather than the capability one.
            if(!(principle.isLoggedIn() && principle.getCommCell().getCommCellId() == WorkflowProperties.getInstance().getCommCell().getCommCellId()))
            {
                String message = String.format("[Delete] user [%s] is not logged into commcell [%s]",
                        principle.getName(), WorkflowProperties.getInstance().getCommCell().getCommCellName());

                // The container carries a message id and its arguments (user, capability display
                // name, client name), while the plain message becomes the exception text.
                EvMessageContainer container = EventMessage.getContainer("GUIMSG_SECURITY_USER_CAPABILITY", principle.getName(),
                        Capability.ADMINISTRATIVE_MANAGEMENT.getDisplayName(), WorkflowProperties.getInstance().getClient().getClientName());

                throw new EvSecurityFailure(message, container);
            }

            // Either admin flag is enough. A logged-in user with neither is refused, and
            // AGENT_MANAGEMENT is named as the missing capability.
            if (!(principle.isEngineAdmin() || principle.isClientAdmin()))
            {
                
                
                // The target path goes into the text, so the failure names the file that was to be
                // deleted.
                String message = String.format("user [%s] cannot perform operation [Delete] on object [%s] due to missing capability [%s]",
                        principle.getName(), file, Capability.AGENT_MANAGEMENT.getDisplayName());
                
                EvMessageContainer container = EventMessage.getContainer("GUIMSG_SECURITY_USER_CAPABILITY", principle.getName(),
                        Capability.AGENT_MANAGEMENT.getDisplayName(), WorkflowProperties.getInstance().getClient().getClientName());
                
                throw new EvSecurityFailure(message, container);
            }
        }
    }
    
    /**
     * Guards process launches with the same login-then-admin order as checkDelete.
     */
    @Override
    public void checkExec(String cmd)
    {
        // With no SecurityContext principal, the command runs without any check.
        SecurityContext principle = getPrinciple();
        if (principle != null)
        {
            
            // A stale session, or one on another commcell, fails here before the role check is
            // reached.
            if (! (principle.isLoggedIn() && principle.getCommCell().getCommCellId() == WorkflowProperties.getInstance().getCommCell().getCommCellId() ))
            {
                String message = String.format("[Exec] user [%s] is not logged into commcell [%s]",
                        principle.getName(), WorkflowProperties.getInstance().getCommCell().getCommCellName());
                
                EvMessageContainer container = EventMessage.getContainer("GUIMSG_SECURITY_USER_CAPABILITY", principle.getName(),
                        Capability.ADMINISTRATIVE_MANAGEMENT.getDisplayName(), WorkflowProperties.getInstance().getClient().getClientName());
                
                throw new EvSecurityFailure(message, container);
            }

            // Only engine or client admins may launch commands; cmd is echoed into the message.
            if (!(principle.isEngineAdmin() || principle.isClientAdmin() ))
            {
                String message = String.format("user [%s] cannot perform operation [Exec] on object [%s] due to missing capability [%s]",
                        principle.getName(), cmd, Capability.AGENT_MANAGEMENT.getDisplayName());
                
                EvMessageContainer container = EventMessage.getContainer("GUIMSG_SECURITY_USER_CAPABILITY", principle.getName(),
                     Capability.AGENT_MANAGEMENT.getDisplayName(), WorkflowProperties.getInstance().getClient().getClientName());
                
                throw new EvSecurityFailure(message, container);
            }
        }
    }
    
    /**
     * Empty body: any code may call System.exit.
     */
    @Override
    public void checkExit(int status)
    {
    
    }
    
    /**
     * Loading a native library is never refused.
     */
    @Override
    public void checkLink(String lib)
    {

    }
    
    /**
     * Listening on any port is allowed.
     */
    @Override
    public void checkListen(int port)
    {

    }
    
    /**
     * Multicast use is not restricted.
     */
    @Override
    public void checkMulticast(InetAddress maddr)
    {

    }
    
    /**
     * Every package may be accessed.
     */
    @Override
    public void checkPackageAccess(String pkg)
    {

    }
    
    /**
     * Classes may be defined in any package.
     */
    @Override
    public void checkPackageDefinition(String pkg)
    {

    }
    
    /**
     * Empty, so this context-based check passes for every permission.
     */
    @Override
    public void checkPermission(Permission perm, Object context)
    {

    }
    
    /**
     * Empty, so every general permission check passes. This covers the permission request
     * Subject.getSubject makes inside getPrinciple, so that request is never refused.
     */
    @Override
    public void checkPermission(Permission perm)
    {

    }
    
    /**
     * Print jobs are allowed.
     */
    @Override
    public void checkPrintJobAccess()
    {

    }
    
    /**
     * Reading or replacing all system properties is allowed.
     */
    @Override
    public void checkPropertiesAccess()
    {

    }
    
    /**
     * Any single system property may be read.
     */
    @Override
    public void checkPropertyAccess(String key)
    {

    }
    
    /**
     * Guards reads through an existing FileDescriptor, in the same login-then-admin order as the
     * path-based reads.
     */
    @Override
    public void checkRead(FileDescriptor fd)
    {
        // Callers without a SecurityContext principal read freely.
        SecurityContext principle = getPrinciple();
        if (principle != null)
        {
            
            // The session must match the configured commcell before roles are looked at.
            if (!(principle.isLoggedIn() && principle.getCommCell().getCommCellId() == WorkflowProperties.getInstance().getCommCell().getCommCellId()))
            {
                String message = String.format("[Read] user [%s] is not logged into commcell [%s]", principle.getName(),
                        WorkflowProperties.getInstance().getCommCell().getCommCellName());
                
                EvMessageContainer container = EventMessage.getContainer("GUIMSG_SECURITY_USER_CAPABILITY", principle.getName(),
                        Capability.ADMINISTRATIVE_MANAGEMENT.getDisplayName(), WorkflowProperties.getInstance().getClient().getClientName());
                
                throw new EvSecurityFailure(message, container);
            }
            
            // fd is formatted through its toString, so the message shows the descriptor object and
            // not a path.
            if (!(principle.isEngineAdmin() || principle.isClientAdmin()))
            {
                String message = String.format("user [%s] cannot perform operation [Read] on object [%s] due to missing capability [%s]",
                        principle.getName(), fd, Capability.AGENT_MANAGEMENT.getDisplayName());
                
                EvMessageContainer container = EventMessage.getContainer("GUIMSG_SECURITY_USER_CAPABILITY", principle.getName(),
                        Capability.AGENT_MANAGEMENT.getDisplayName(), WorkflowProperties.getInstance().getClient().getClientName());
                
                throw new EvSecurityFailure(message, container);
            }
        }
    }
    
    /**
     * The context argument is not consulted; the principal comes from the calling thread's own
     * access control context, as in the other guarded checks.
     */
    @Override
    public void checkRead(String file, Object context)
    {
        // No principal means the read is allowed.
        SecurityContext principle = getPrinciple();
        if (principle != null)
        {
            
            // The login failure is reported under the ADMINISTRATIVE_MANAGEMENT capability.
            if (!(principle.isLoggedIn() && principle.getCommCell().getCommCellId() == WorkflowProperties.getInstance().getCommCell().getCommCellId()))
            {
                String message = String.format("[Read] user [%s] is not logged into commcell [%s]", principle.getName(),
                        WorkflowProperties.getInstance().getCommCell().getCommCellName());
                
                EvMessageContainer container = EventMessage.getContainer("GUIMSG_SECURITY_USER_CAPABILITY", principle.getName(),
                        Capability.ADMINISTRATIVE_MANAGEMENT.getDisplayName(), WorkflowProperties.getInstance().getClient().getClientName());
                
                throw new EvSecurityFailure(message, container);
            }
            
            // Non-admins are refused, with the file name in the message.
            if (!(principle.isEngineAdmin() || principle.isClientAdmin()))
            {
                String message = String.format("user [%s] cannot perform operation [Read] on object [%s] due to missing capability [%s]",
                        principle.getName(), file, Capability.AGENT_MANAGEMENT.getDisplayName());
                
                EvMessageContainer container = EventMessage.getContainer("GUIMSG_SECURITY_USER_CAPABILITY", principle.getName(),
                        Capability.AGENT_MANAGEMENT.getDisplayName(), WorkflowProperties.getInstance().getClient().getClientName());
                
                throw new EvSecurityFailure(message, container);
            }
        }
    }
    
    /**
     * Uses the same rule as the other read checks; only the object named in the message differs.
     */
    @Override
    public void checkRead(String file)
    {
        // Code with no SecurityContext principal is not limited.
        SecurityContext principle = getPrinciple();
        if (principle != null)
        {
            
            // Checked before the admin flags, so a logged-out admin is still refused.
            if (!(principle.isLoggedIn() && principle.getCommCell().getCommCellId() == WorkflowProperties.getInstance().getCommCell().getCommCellId()))
            {
                String message = String.format("[Read] user [%s] is not logged into commcell [%s]", principle.getName(),
                        WorkflowProperties.getInstance().getCommCell().getCommCellName());
                
                EvMessageContainer container = EventMessage.getContainer("GUIMSG_SECURITY_USER_CAPABILITY", principle.getName(),
                        Capability.ADMINISTRATIVE_MANAGEMENT.getDisplayName(), WorkflowProperties.getInstance().getClient().getClientName());
                
                throw new EvSecurityFailure(message, container);
            }
            
            // An engine or client admin flag is required to read.
            if (!(principle.isEngineAdmin() || principle.isClientAdmin()))
            {
                String message = String.format("user [%s] cannot perform operation [Read] on object [%s] due to missing capability [%s]",
                        principle.getName(), file, Capability.AGENT_MANAGEMENT.getDisplayName());
                
                EvMessageContainer container = EventMessage.getContainer("GUIMSG_SECURITY_USER_CAPABILITY", principle.getName(),
                        Capability.AGENT_MANAGEMENT.getDisplayName(), WorkflowProperties.getInstance().getClient().getClientName());
                
                throw new EvSecurityFailure(message, container);
            }
        }
    }
    
    /**
     * Every security API target is allowed.
     */
    @Override
    public void checkSecurityAccess(String target)
    {

    }
    
    /**
     * Any caller may set socket and URL stream handler factories.
     */
    @Override
    public void checkSetFactory()
    {
        
    }
    
    /**
     * Writes through an existing descriptor go through the same two-step rule.
     */
    @Override
    public void checkWrite(FileDescriptor fd)
    {
        // With no principal, the write goes ahead.
        SecurityContext principle = getPrinciple();
        if (principle != null)
        {
            
            // A session on the wrong commcell, or one not logged in, stops here.
            if (!(principle.isLoggedIn() && principle.getCommCell().getCommCellId() == WorkflowProperties.getInstance().getCommCell().getCommCellId()))
            {
                String message = String.format("[Write] user [%s] is not logged into commcell [%s]", principle.getName(),
                        WorkflowProperties.getInstance().getCommCell().getCommCellName());
                
                EvMessageContainer container = EventMessage.getContainer("GUIMSG_SECURITY_USER_CAPABILITY", principle.getName(),
                        Capability.ADMINISTRATIVE_MANAGEMENT.getDisplayName(), WorkflowProperties.getInstance().getClient().getClientName());
                
                throw new EvSecurityFailure(message, container);
            }
            
            // Only admins may write; fd appears through its toString.
            if (!(principle.isEngineAdmin() || principle.isClientAdmin()))
            {
                
                String message = String.format("user [%s] cannot perform operation [Write] on object [%s] due to missing capability [%s]",
                        principle.getName(), fd, Capability.AGENT_MANAGEMENT.getDisplayName());
                
                EvMessageContainer container = EventMessage.getContainer("GUIMSG_SECURITY_USER_CAPABILITY", principle.getName(),
                        Capability.AGENT_MANAGEMENT.getDisplayName(), WorkflowProperties.getInstance().getClient().getClientName());
                
                throw new EvSecurityFailure(message, container);
            }
        }
    }
    
    /**
     * File writes, including file creation, must pass the session check and then the admin check.
     */
    @Override
    public void checkWrite(String file)
    {
        // A null principal skips both checks.
        SecurityContext principle = getPrinciple();
        if (principle != null)
        {
            
            // The commcell ids of the principal and of WorkflowProperties must be equal.
            if (!(principle.isLoggedIn() && principle.getCommCell().getCommCellId() == WorkflowProperties.getInstance().getCommCell().getCommCellId()))
            {
                String message = String.format("[Write] user [%s] is not logged into commcell [%s]", principle.getName(),
                        WorkflowProperties.getInstance().getCommCell().getCommCellName());
                
                EvMessageContainer container = EventMessage.getContainer("GUIMSG_SECURITY_USER_CAPABILITY", principle.getName(),
                        Capability.ADMINISTRATIVE_MANAGEMENT.getDisplayName(), WorkflowProperties.getInstance().getClient().getClientName());
                
                throw new EvSecurityFailure(message, container);
            }
            
            // The admin check is reached only after the session check passes.
            if (!(principle.isEngineAdmin() || principle.isClientAdmin()))
            {
                String message = String.format("user [%s] cannot perform operation [Write] on object [%s] due to missing capability [%s]",
                        principle.getName(), file, Capability.AGENT_MANAGEMENT.getDisplayName());
                
                EvMessageContainer container = EventMessage.getContainer("GUIMSG_SECURITY_USER_CAPABILITY", principle.getName(),
                        Capability.AGENT_MANAGEMENT.getDisplayName(), WorkflowProperties.getInstance().getClient().getClientName());
                
                throw new EvSecurityFailure(message, container);
            }
        }
    }
    
    // returns the first SecurityContext principal of the current subject, or null if there is none
    private SecurityContext getPrinciple()
    {
        // getSecurityContext is not overridden, so it returns the base class's
        // AccessControlContext for the current thread, which makes this cast hold.
        AccessControlContext context = (AccessControlContext) getSecurityContext();
        // Gives the Subject bound to that context by Subject.doAs, or null when the code runs
        // outside one.
        Subject s = Subject.getSubject(context);
        if (s != null && s.getPrincipals().size() > 0)
        {
            // Principals are visited in the set's iteration order. The first SecurityContext wins,
            // and other principal types are skipped.
            for (Principal p : s.getPrincipals())
            {
                if (p instanceof SecurityContext)
                {
                    return (SecurityContext) p;
                }
            }
        }
        
        // Null makes every guarded check allow the operation.
        return null;
    }
    
}
