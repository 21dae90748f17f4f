-- The store's categories by the ids that StoreDataGenerator names (reports, workflows, alerts,
-- tools, media kits, policies); reports and workflows are public, with two subcategories each.
INSERT INTO DCCategory (CategoryId, CategoryName) VALUES (2, 'Reports'), (3, 'Workflows'), (4, 'Alerts'), (5, 'Tools'), (6, 'Media Kits'), (7, 'Policies');;
INSERT INTO DCSubCategory (SubCategoryId, CategoryId, SubCategoryName) VALUES (21, 2, 'Backup'), (22, 2, 'Storage'), (31, 3, 'Automation'), (32, 3, 'Approvals');;
INSERT INTO DCEntityProperty (EntityId, EntityType, PropertyName, PropertyValue) VALUES (2, 0, 'IsPublic', 'true'), (3, 0, 'IsPublic', 'true'), (4, 0, 'IsPublic', 'false');;
INSERT INTO UMGroups (name, GUID) VALUES ('everyone', 'F6C1B2A0-0000-4000-8000-000000000001');;
