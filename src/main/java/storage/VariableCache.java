package storage;

import solver.Variable;

// id -> Variable table shared by the rows of one system.
public final class VariableCache {
    public Variable[] variables = new Variable[32];
}
