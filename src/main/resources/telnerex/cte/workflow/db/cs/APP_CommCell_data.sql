-- The CommCell (id 2, the registry's default) with this machine as its CommServe client and mail
-- server; the mail server's port and sender are the global parameters EVSMTPport and EVSMTPSender.
INSERT INTO APP_CommCell (id, aliasName, clientId, smtpServer) VALUES (2, 'localhost', 1, 'localhost');;
INSERT INTO GXGlobalParam (name, value, modified) VALUES ('EVSMTPSender', 'workflow@localhost', 0);;
