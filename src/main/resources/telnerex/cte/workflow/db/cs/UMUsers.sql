create table UMUsers (
    id int IDENTITY NOT NULL,
    login nvarchar(255),
    name nvarchar(255),
    password nvarchar(255),
    email nvarchar(255),
    userGuid nvarchar(64),
    flags int,
    primary key (id)
);;
