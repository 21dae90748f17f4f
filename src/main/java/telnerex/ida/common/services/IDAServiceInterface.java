/*
 * Declares read access to an application agent's instances, backup sets and subclients by id or by
 * name, and to their property objects. It also declares whether instances and backup sets can
 * exist for the agent, and none of its methods takes a request item.
 */
package telnerex.ida.common.services;

import telnerex.net.IdNameItem;

import java.util.Vector;

public interface IDAServiceInterface
{
  public Object getIDAPropertyObject();
  public Vector getInstances();
  public Vector getBackupsets(int idaid);
  public Vector getSubClients(int backupsetid, int subclientid);
  public IdNameItem getInstanceByName(String name);
  public IdNameItem getInstanceById(int id);
  public IdNameItem getBackupSetByName(String name);
  public IdNameItem getBackupSetById(int id);
  public IdNameItem getIdNameItem();
  public IdNameItem getClientIdNameItem();
  public Object getInstancePropertyObject(IdNameItem instanceIdNameItem);
  public Object getBackupSetPropertyObject(IdNameItem backupSetIdNameItem, IdNameItem instanceIdNameItem);
  public Object getSubClientPropertyObject(IdNameItem subClientIdNameItem, IdNameItem backupSetIdNameItem, IdNameItem instanceIdNameItem);

  public boolean isInstanceSupported();
  public boolean isBackupSetSupported();

}
