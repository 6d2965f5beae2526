/*
 * Holds one equation: an optional defining variable equals the constant plus the weighted terms
 * held in the ArrayRow variables. The create methods fill a fresh row from a margin,
 * pickPivotCandidate and pivot choose and install a defining variable, and removeVariable and
 * substitute fold known values or other rows' definitions into this row. When such folding leaves
 * no terms, done is set and the system's hasEmptyRow flag is raised.
 */
package solver;

import storage.VariableCache;

import java.util.ArrayList;

public class LinearRow {
    /**
     * Defining variable of the row, or null before a pivot.
     */
    public Variable variable = null;

    public float constant = 0;

    public final ArrayList constraints = new ArrayList();

    public boolean done = false;

    public final ArrayRow variables;

    public LinearRow(VariableCache cache) {
        this.variables = new ArrayRow(this, cache);
    }

    // Добавляет в строку две новые переменные системы с весами 1 и -1.
    public final void addError(SolverSystem linearSystem, int i) {
        // Each call creates two fresh variables through the system with the same argument i,
        // weighted 1 and -1.
        Variable x0 = linearSystem.createVariable(i);
        this.variables.setWeight(x0, 1.0F);
        Variable x1 = linearSystem.createVariable(i);
        this.variables.setWeight(x1, -1.0F);
    }

    // Заполняет строку неравенства; знак отступа меняет знаки весов.
    public final void createRowGreaterThan(Variable variable0, Variable variable1, Variable slackVariable, int margin) {
        // A negative margin is stored as its absolute value with all three signs flipped. For
        // example, margin -5 gives constant 5 with weights 1, -1 and -1 for variable0, variable1
        // and the slack; a zero margin leaves constant untouched.
        boolean negative = false;
        if (margin != 0) {
            if (margin < 0) {
                margin *= -1;
                negative = true;
            }

            this.constant = margin;
        }

        if (!negative) {
            this.variables.setWeight(variable0, -1.0F);
            this.variables.setWeight(variable1, 1.0F);
            this.variables.setWeight(slackVariable, 1.0F);
        } else {
            this.variables.setWeight(variable0, 1.0F);
            this.variables.setWeight(variable1, -1.0F);
            this.variables.setWeight(slackVariable, -1.0F);
        }
    }

    // Заполняет строку неравенства с обратным знаком у переменной запаса.
    public final void createRowLowerThan(Variable variable0, Variable variable1, Variable slackVariable, int margin) {
        // Differs from the greater-than form only in the slack's sign, e.g. margin 5 gives
        // constant 5 with weights -1, 1 and -1.
        boolean negative = false;
        if (margin != 0) {
            if (margin < 0) {
                margin *= -1;
                negative = true;
            }

            this.constant = margin;
        }

        if (!negative) {
            this.variables.setWeight(variable0, -1.0F);
            this.variables.setWeight(variable1, 1.0F);
            this.variables.setWeight(slackVariable, -1.0F);
        } else {
            this.variables.setWeight(variable0, 1.0F);
            this.variables.setWeight(variable1, -1.0F);
            this.variables.setWeight(slackVariable, 1.0F);
        }
    }

    public Variable pickPivot(boolean[] oldChoices) {
        return this.pickPivotCandidate(oldChoices, null);
    }

	// Проверяет, пуста ли строка.
    public boolean isEmpty() {
        return this.variable == null && this.constant == 0f && this.variables.getSize() == 0;
    }

	// Выбирает переменную типа 3 или 4 с наименьшим отрицательным весом.
    public final Variable pickPivotCandidate(boolean[] oldChoices, Variable exclude) {
        // Entries marked in oldChoices (indexed by id) and the exclude variable are skipped. Ties
        // keep the earliest entry in link order, e.g. weights -2 and -5 pick the -5 one, and null
        // comes back when nothing qualifies.
        Variable pivot = null;
        float strength = 0f;
        int size = this.variables.getSize();

        for (int i = 0; i < size; i++) {
            float value = this.variables.getWeightAt(i);
            if (value < 0f) {
                Variable variable = this.variables.getVariable(i);
                if (oldChoices == null || !oldChoices[variable.id]) {
                    if (variable != exclude) {
                        int x = variable.type;
                        if (x != 3 && x != 4) {
                            continue;
                        }

                        if (value < strength) {
                            strength = value;
                            pivot = variable;
                        }
                    }
                }
            }
        }
        return pivot;
    }

    // Делает переменную определяющей для строки и нормирует остальные веса.
    public final void pivot(Variable variable) {
        // The old defining variable goes back into the terms with weight -1 and loses its
        // definitionId. The new one is taken out, and the constant and all weights are divided by
        // the negation of its weight. For example, a removed weight of 2 divides everything by -2,
        // while a removed weight of -1 gives a divisor of 1 and skips the loop.
        if (this.variable != null) {
            this.variables.setWeight(this.variable, -1.0F);
            this.variable.definitionId = -1;
            this.variable = null;
        }

        float weight = this.variables.remove(variable, true) * -1.0F;
        this.variable = variable;
        if (weight != 1.0F) {
            this.constant /= weight;
            ArrayRow variables = this.variables;
            int idx = variables.head;
            int counter = 0;

            while (idx != -1 && counter < variables.size) {
                variables.weights[idx] /= weight;
                idx = variables.nextIndices[idx];
                counter++;
            }
        }
    }

	// Удаляет переменную, внося её значение в константу.
    public final void removeVariable(SolverSystem system, Variable variable, boolean remove) {
        // Acts only on a variable marked final. Weight times value moves into the constant and the
        // term is dropped, e.g. weight 3 and value 4 add 12; a variable not in the row has weight
        // 0 and adds nothing.
        if (variable != null && variable.isFinal) {
            float weight = this.variables.getWeight(variable);
            this.constant += weight * variable.value;
            this.variables.remove(variable, remove);
            if (remove) {
                variable.removeFromRow(this);
            }

            if (this.variables.getSize() == 0) {
                this.done = true;
                system.hasEmptyRow = true;
            }
        }
    }

	// Подставляет вместо переменной другой строки её определение из этой строки.
    public void substitute(SolverSystem system, LinearRow row, boolean removeFromDefinition) {
        // Replaces row.variable here with row's terms and constant, scaled by its weight in this
        // row; e.g. weight 2 against row "x = 3 + y" adds 2 y and 6. addVariable sums into
        // existing terms, so matching ids merge and cancelling ones vanish. When row.variable is
        // absent the weight is 0, so every term is ignored and the constant is unchanged.
        ArrayRow variables = this.variables;
        float weight = variables.getWeight(row.variable);
        ArrayRow ownVariables = this.variables;
        ownVariables.remove(row.variable, removeFromDefinition);
        ArrayRow otherVariables = row.variables;
        int size = otherVariables.getSize();

        for (int i = 0; i < size; i++) {
            Variable variable = otherVariables.getVariable(i);
            float weight2 = otherVariables.getWeight(variable);
            ownVariables.addVariable(variable, weight2 * weight, removeFromDefinition);
        }

        this.constant += row.constant * weight;
        if (removeFromDefinition) {
            row.variable.removeFromRow(this);
        }

        if (this.variable != null && this.variables.getSize() == 0) {
            this.done = true;
            system.hasEmptyRow = true;
        }
    }

	// Возвращает строковое представление строки.
    @Override
    public String toString() {
        // Prints "variable = constant terms", leaving out a zero constant and the number on a
        // weight of 1. It falls back to 0.0 when no constant or term is printed, e.g. "x = 2.0 - y
        // + 3.0 z".
        String b = this.variable == null ? "0" : "" + this.variable;
        b = b + " = ";
        boolean isSet = false;
        float f = this.constant;
        if (f != 0.0F) {
            b = b + this.constant;
            isSet = true;
        }

        int count = this.variables.getSize();

        for (int i = 0; i < count; i++) {
            Variable variable = this.variables.getVariable(i);
            if (variable != null) {
                float amount = this.variables.getWeightAt(i);
                if (amount != 0.0F) {
                    String name = variable.toString();
                    if (!isSet) {
                        if (amount < 0.0F) {
                            b = b + "- ";
                            amount *= -1.0F;
                        }
                    } else if (amount > 0.0F) {
                        b = b + " + ";
                    } else {
                        b = b + " - ";
                        amount *= -1.0F;
                    }

                    if (amount == 1.0F) {
                        b = b + name;
                    } else {
                        b = b + amount + " " + name;
                    }

                    isSet = true;
                }
            }
        }

        return !isSet ? b + "0.0" : b;
    }
}
