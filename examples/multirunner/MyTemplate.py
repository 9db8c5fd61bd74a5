# Expert rules to copy into the applications.
