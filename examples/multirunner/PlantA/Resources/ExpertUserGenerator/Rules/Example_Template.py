# Expert rules of Plant A.
