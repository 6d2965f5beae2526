package solver;

import storage.VariableCache;

import java.util.Arrays;

public final class SolverSystem {
    // Shared by the rows of this system: new LinearRow(system.cache).
    public final VariableCache cache = new VariableCache();
    // Set when a row is reduced to no terms.
    public boolean hasEmptyRow;
    public int variableCount;

    // A new error variable (type 4) with the next id, registered in the cache.
    public final Variable createVariable(int strength) {
        Variable variable = new Variable(4);
        variable.id = variableCount++;
        if (variable.id >= cache.variables.length) {
            cache.variables = Arrays.copyOf(cache.variables, cache.variables.length * 2);
        }
        cache.variables[variable.id] = variable;
        return variable;
    }
}
