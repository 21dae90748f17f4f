/*
 * Declares the subclient requests sent to the server, covering subclient policies and the
 * templates they contain. Each kind of change reports failure with its own checked exception:
 * create, delete, clone or update. Lookups return arrays, or a single policy found by name.
 * Template create and delete calls are keyed by the owning policy id, while template updates take
 * only the template.
 */
package telnerex.bizdata.scp;

import telnerex.msgs.App.SecurityAssociationForEntityList;

import java.util.Vector;

/**
 * Defines the interface class to handle subclient requests to the server.
 */
public interface ISubclientService {

  /**
   * Initial templates, associations, type, security and description all arrive in this one call,
   * which may also throw the unchecked IllegalArgumentException.
   */
  public ISubclientPolicy createSubclientPolicy( String name, FileSystemType fileSystemType, ISubclientTemplate[] subclients, Vector policyAssociations, ISubclientPolicy.SubClientType subClientType, SecurityAssociationForEntityList securityAssociation, String description)
    throws CreateFailedException, IllegalArgumentException;
  public void deleteSubclientPolicy( int subclientPolicyId, String name ) throws DeleteFailedException;
  public void cloneSubclientPolicy( int subclientPolicyId, String name ) throws CloneFailedException;
  public void updateSubclientPolicy( ISubclientPolicy subclientPolicy) throws UpdateFailedException;

  public ISubclientPolicy[] getSubclientPolicies();
  public ISubclientPolicy[] getAssignableSubclientPolicies(int entityId, int appId);
  public ISubclientPolicy findSubclientPolicy( String name );

  public ISubclientTemplate createSubclientTemplate( int subclientPolicyId, ISubclientTemplate subclient ) throws CreateFailedException;
  public void deleteSubclientTemplate( int subclientPolicyId, int subclientId ) throws DeleteFailedException;
  public void updateSubclientTemplate( ISubclientTemplate subclient) throws UpdateFailedException;
  public ISubclientTemplate[] getSubclientTemplates(  int subclientPolicyId );
  public void updateSubclientPoliciesCache();
}
