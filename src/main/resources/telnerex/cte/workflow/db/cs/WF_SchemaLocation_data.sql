-- The engine's own activity package (WFEngine/workflow_activities.jar): an internal schema
-- location, to which the activities of deployed workflows belong as well.
INSERT INTO WF_SchemaLocation (LocationUrl, LocationType, Modified, Version) VALUES ('workflow_activities.jar', 2, 0, 0);;
