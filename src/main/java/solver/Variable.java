package solver;

import java.util.ArrayList;

/**
 * A solver variable. id indexes VariableCache.variables and sorts row nodes; usageCount counts the
 * row nodes that hold it; rows lists the rows that use it, each once.
 */
public final class Variable {
    public int id;
    public int usageCount;
    // 3 slack, 4 error: the only kinds a row pivots on.
    public int type;
    // The row this variable defines, -1 if none.
    public int definitionId = -1;
    public boolean isFinal;
    public float value;
    public final ArrayList rows = new ArrayList();

    public Variable(int type) {
        this.type = type;
    }

    public final void addToRow(LinearRow row) {
        if (!rows.contains(row)) {
            rows.add(row);
        }
    }

    // May run twice for one row (LinearRow.removeVariable, ArrayRow.clear), so a missing row is skipped.
    public final void removeFromRow(LinearRow row) {
        rows.remove(row);
    }

    @Override
    public String toString() {
        return "v" + id;
    }
}
