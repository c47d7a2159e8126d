-- Stand-in for the base module's (cn.com.ixvolio.v2xbase) tables that rabase reads.
CREATE TABLE IF NOT EXISTS v2x_hostcstore (
    id VARCHAR(64) PRIMARY KEY,
    name VARCHAR(255),
    crt TEXT,
    privk TEXT,
    online BOOLEAN
);

CREATE TABLE IF NOT EXISTS v2x_cert_template (
    id VARCHAR(64) PRIMARY KEY,
    name VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS v2x_user (
    id VARCHAR(64) PRIMARY KEY,
    username VARCHAR(255)
);
