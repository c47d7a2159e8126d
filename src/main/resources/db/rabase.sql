-- Tables of the rabase module.
CREATE TABLE IF NOT EXISTS v2x_ca (
    id VARCHAR(64) PRIMARY KEY,
    name VARCHAR(255),
    descr VARCHAR(255),
    enabled BOOLEAN,
    oca_id VARCHAR(64),
    init_time DATETIME,
    unit VARCHAR(255),
    j INT
);

CREATE TABLE IF NOT EXISTS v2x_ca_crt_relation (
    id VARCHAR(64) PRIMARY KEY,
    ca_id VARCHAR(64),
    crt_id VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS v2x_ca_issue_crt_relation (
    id VARCHAR(64) PRIMARY KEY,
    ca_id VARCHAR(64),
    crt_id VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS v2x_ca_crt_template_relation (
    id VARCHAR(64) PRIMARY KEY,
    ca_id VARCHAR(64),
    template_id VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS v2x_ca_ma_relation (
    id VARCHAR(64) PRIMARY KEY,
    ca_id VARCHAR(64),
    ma_id VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS v2x_ca_ra_relation (
    id VARCHAR(64) PRIMARY KEY,
    ca_id VARCHAR(64),
    ra_id VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS v2x_ca_user_relation (
    id VARCHAR(64) PRIMARY KEY,
    ca_id VARCHAR(64),
    user_id VARCHAR(64),
    descr VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS v2x_certificates (
    id VARCHAR(64) PRIMARY KEY,
    cert TEXT,
    status INT,
    cert_id VARCHAR(255),
    ra_id VARCHAR(64),
    template_id VARCHAR(64),
    csr TEXT,
    issued_time DATETIME,
    descr VARCHAR(255),
    not_after TIMESTAMP NULL
);

CREATE TABLE IF NOT EXISTS v2x_certificates_history (
    id VARCHAR(64) PRIMARY KEY,
    status INT,
    certificate_id VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS v2x_dcm (
    id VARCHAR(64) PRIMARY KEY,
    name VARCHAR(255),
    url VARCHAR(255),
    descr VARCHAR(255),
    crt_id VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS v2x_la (
    id VARCHAR(64) PRIMARY KEY,
    name VARCHAR(255),
    url VARCHAR(255),
    descr VARCHAR(255),
    crt_id VARCHAR(64),
    la_id VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS v2x_la_group (
    id VARCHAR(64) PRIMARY KEY,
    name VARCHAR(255),
    descr VARCHAR(255),
    la1_id VARCHAR(64),
    la2_id VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS v2x_ma (
    id VARCHAR(64) PRIMARY KEY,
    name VARCHAR(255),
    descr VARCHAR(255),
    enabled BOOLEAN,
    url VARCHAR(255),
    display_id VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS v2x_ma_crt_relation (
    id VARCHAR(64) PRIMARY KEY,
    ma_id VARCHAR(64),
    crt_id VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS v2x_pc_zip (
    id VARCHAR(64) PRIMARY KEY
);

CREATE TABLE IF NOT EXISTS v2x_pg_config (
    id VARCHAR(64) PRIMARY KEY,
    name VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS v2x_ra (
    id VARCHAR(64) PRIMARY KEY,
    name VARCHAR(255),
    descr VARCHAR(255),
    attribute VARCHAR(255),
    enabled BOOLEAN,
    la_group_id VARCHAR(64),
    ca_service VARCHAR(255),
    ca_id VARCHAR(64),
    default_ra BOOLEAN,
    ora_id VARCHAR(64),
    imax INT,
    ca_speed INT,
    la_speed INT,
    dcm_id VARCHAR(64),
    pg_id VARCHAR(64),
    cert_id_length INT,
    era_url VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS v2x_ra_crt_relation (
    id VARCHAR(64) PRIMARY KEY,
    ra_id VARCHAR(64),
    crt_id VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS v2x_ra_group (
    id VARCHAR(64) PRIMARY KEY,
    name VARCHAR(255),
    descr VARCHAR(255),
    ara_id VARCHAR(64),
    pra_id VARCHAR(64),
    default_ra BOOLEAN
);
