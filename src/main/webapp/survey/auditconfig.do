# The entity types of the configuration audit (AuditConfig, read by ConfigManager: lines starting with # are left out).
# For each type, keyed by its id (entityTypeId): the SurveyMessages keys of its name, description and plural name, the
# metrics stored procedure that lists its entities and audits them (spName), the columns of the procedure's rows that
# hold an entity's id, name and description (entityColumns), the property columns shown green when they differ
# (greenColumns) and the rules applied to the result (rules). Type 2 is read by LibraryAuditGenerator (its rows also
# hold MountPath ID and MountPath), 3 takes a property group of the CommCell's parameters, 4 a client with its agent,
# instance, backup set and subclient.
{
  "entityConfigs": {
    "0": {"id": "0", "name": "Storage_Policy", "desc": "Storage_Policy_Audit_Desc", "pluralName": "Storage_Policies",
          "spName": "RptAuditStoragePolicy",
          "entityColumns": {"id": "Storage Policy ID", "value": "Storage Policy", "desc": "CommServ Name"},
          "greenColumns": "Retention Days", "rules": "noDataIfOneRow"},
    "2": {"id": "2", "name": "Library", "desc": "Library_Audit_Desc", "pluralName": "Libraries",
          "spName": "RptAuditLibrary",
          "entityColumns": {"id": "Library ID", "value": "Library", "desc": "CommServ Name"},
          "greenColumns": "", "rules": "noDataIfOneRow"},
    "3": {"id": "3", "name": "CommCell_Parameters", "pluralName": "CommCell_Parameters",
          "spName": "RptAuditCommCellParams",
          "entityColumns": {"id": "ID", "value": "CommServ Name"},
          "greenColumns": "", "rules": ""},
    "4": {"id": "4", "name": "Client", "desc": "Client_Audit_Desc", "pluralName": "Clients",
          "spName": "RptAuditClient",
          "entityColumns": {"id": "Client ID", "value": "Client", "desc": "CommServ Name"},
          "greenColumns": "", "rules": "noDataIfOneRow"}
  }
}
