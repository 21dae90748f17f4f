-- The CommServe's administrator (user id 1), as whom the engine deploys at its start.
INSERT INTO UMUsers (login, name, password, email) VALUES ('admin', 'admin', '', 'admin@localhost');;
