# Expert rules of Line B.
