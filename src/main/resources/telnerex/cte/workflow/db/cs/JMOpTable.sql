create table JMOpTable (
    id int NOT NULL,
    operation int,
    primary key (id)
);;
