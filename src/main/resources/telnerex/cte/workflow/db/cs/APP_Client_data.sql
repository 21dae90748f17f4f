-- This machine as a client of the CommServe: the engine starts for the client whose GUID the
-- registry lists under Machines (stubs/WorkflowEvent/WorkflowEvent.ini), and looks the CommServe's
-- own client up by the registry's CommServe\sCSCLIENTNAME.
INSERT INTO APP_Client (name, displayName, net_hostname, GUID, origCCId) VALUES ('localhost', 'localhost', 'localhost', '00000000-0000-0000-0000-000000000001', 2);;
