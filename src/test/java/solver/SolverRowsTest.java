package solver;

import static org.junit.Assert.*;


import org.junit.Test;

public class SolverRowsTest {
    private final SolverSystem system = new SolverSystem();

    private Variable[] vars(int n) {
        Variable[] v = new Variable[n];
        for (int i = 0; i < n; i++) {
            v[i] = system.createVariable(1);
        }
        return v;
    }

    // Terms stay in id order, the pivot is the most negative slack/error term, and pivoting
    // makes it the defining variable of a rescaled row.
    @Test
    public void rowKeepsOrderedTermsAndPivots() {
        Variable[] v = vars(3);
        v[2].type = 1;
        LinearRow row = new LinearRow(system.cache);
        row.constant = 8f;
        row.variables.setWeight(v[2], -6f);
        row.variables.setWeight(v[0], 2f);
        row.variables.addVariable(v[1], -4f, true);
        assertEquals(" -> 2.0 : v0 -> -4.0 : v1 -> -6.0 : v2", row.variables.toString());
        assertTrue(v[1].rows.contains(row));
        assertSame(v[1], row.pickPivot(null));
        assertNull(row.pickPivot(new boolean[] {false, true, false}));
        row.pivot(v[1]);
        assertEquals("v1 = 2.0 + 0.5 v0 - 1.5 v2", row.toString());
        assertFalse(v[1].rows.contains(row));

        LinearRow errors = new LinearRow(system.cache);
        errors.addError(system, 5);
        assertEquals(" -> 1.0 : v3 -> -1.0 : v4", errors.variables.toString());
    }

    @Test
    public void accumulateRemoveAndClearRules() {
        Variable[] v = vars(2);
        LinearRow row = new LinearRow(system.cache);
        ArrayRow terms = row.variables;
        terms.addVariable(v[0], 0.0005f, true);
        assertEquals(0, terms.getSize());
        terms.addVariable(v[0], 1f, true);
        terms.addVariable(v[0], -0.9995f, false);
        assertEquals(0, terms.getSize());
        assertEquals(0, v[0].usageCount);
        assertTrue(v[0].rows.contains(row));

        terms.setWeight(v[1], 3f);
        terms.setWeight(v[1], 5f);
        assertEquals(1, v[1].usageCount);
        assertEquals(5f, terms.remove(v[1], true), 0f);
        assertEquals(0f, terms.remove(v[1], true), 0f);
        assertFalse(v[1].rows.contains(row));

        terms.setWeight(v[0], 1f);
        terms.clear();
        assertEquals(0, terms.getSize());
        assertFalse(v[0].rows.contains(row));
    }

    @Test
    public void inequalityRowsFlipSignsForNegativeMargin() {
        Variable[] v = vars(3);
        LinearRow greater = new LinearRow(system.cache);
        greater.createRowGreaterThan(v[0], v[1], v[2], -3);
        assertEquals("0 = 3.0 + v0 - v1 - v2", greater.toString());
        LinearRow lower = new LinearRow(system.cache);
        lower.createRowLowerThan(v[0], v[1], v[2], 2);
        assertEquals("0 = 2.0 - v0 + v1 - v2", lower.toString());
    }

    @Test
    public void foldingSubstitutionAndRepivot() {
        Variable[] v = vars(4);
        LinearRow row = new LinearRow(system.cache);
        row.variables.setWeight(v[0], 2f);
        row.variables.setWeight(v[1], 1f);
        row.removeVariable(system, v[1], true);
        v[0].isFinal = true;
        v[0].value = 3f;
        row.removeVariable(system, v[0], true);
        assertEquals("0 = 6.0 + v1", row.toString());

        // v2 = 1 + v3 substituted into 6 + v1 + 2 v2.
        LinearRow definition = new LinearRow(system.cache);
        definition.constant = 1f;
        definition.variable = v[2];
        definition.variables.setWeight(v[3], 1f);
        row.variables.setWeight(v[2], 2f);
        row.substitute(system, definition, true);
        assertEquals("0 = 8.0 + v1 + 2.0 v3", row.toString());

        row.pivot(v[1]);
        v[1].definitionId = 0;
        row.pivot(v[3]);
        assertEquals(-1, v[1].definitionId);
        assertEquals("v3 = -4.0 - 0.5 v1", row.toString());
        assertFalse(row.done || system.hasEmptyRow);

        LinearRow last = new LinearRow(system.cache);
        last.variable = v[0];
        last.variables.setWeight(v[2], 1f);
        LinearRow zero = new LinearRow(system.cache);
        zero.variable = v[2];
        last.substitute(system, zero, true);
        assertTrue(last.done && system.hasEmptyRow);
    }
}
