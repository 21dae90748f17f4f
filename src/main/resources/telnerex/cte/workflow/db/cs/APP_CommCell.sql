create table APP_CommCell (
    id int NOT NULL,
    aliasName nvarchar(255),
    clientId int,
    smtpServer nvarchar(255),
    primary key (id)
);;
