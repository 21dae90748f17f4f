-- The CommServe's administrator (user id 1, the master user: flag 0x1000), as whom the engine
-- deploys at its start.
INSERT INTO UMUsers (login, name, password, email, flags) VALUES ('admin', 'admin', '', 'admin@localhost', 4096);;
